/*
 * Loads images into ImageViews with Glide, using one lazily created shared instance. Each network
 * loader wraps a non-empty URL in a GlideUrl carrying an Authorization header built from the
 * access token in SharedTools. That token is read at call time, so it must be saved before images
 * are requested. Each request first shows a thumbnail at one tenth of the target size and shows a
 * drawable while loading or on error. Null or empty URLs skip the header and load an empty model
 * instead. The variants differ only in scaling (centerCrop or the view's own), GIF decoding, the
 * drawables used, or the source type (resource id, Uri, local file path).
 */
package com.tordetra.palmeshopcarefree.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.commonlib.util.SharedTools;

import java.io.File;

/**
 * Gilde框架使用
 */
public class GlideUtil {

    /**
     * volatile makes the fully built instance visible to other threads once getInstance publishes
     * it.
     */
    private static volatile GlideUtil glideUtil;

    private GlideUtil() {
    }

    //懒加载方式实现单例模式
    public static GlideUtil getInstance() {
        // The first check avoids locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (glideUtil == null) {
            synchronized (GlideUtil.class) {
                if (glideUtil == null) {
                    glideUtil = new GlideUtil();
                }
            }
        }
        return glideUtil;
    }

    /**
     * 图片加载
     * @param context
     * @param imageUrl
     * @param imageView
     */
    public void loadImage(Context context, String imageUrl, ImageView imageView) {
        // For a null or empty URL, no header is built and an empty model is loaded, so the view
        // falls back to the image_loading drawable.
        if (TextUtils.isEmpty(imageUrl)) {
            Glide.with(context)
                    //传递一个空字符串
                    .load("")
                    //0.1f表示缩略图的比例（0-1之间）
                    .thumbnail(0.1f)
                    .apply(new RequestOptions()
                            .centerCrop().placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading))
                    .into(imageView);

            return;
        }
        // The header value is "IAuth " followed by the stored token; for example, a stored token
        // abc gives "IAuth abc".
        GlideUrl url = new GlideUrl(imageUrl, new LazyHeaders.Builder().addHeader("Authorization", "IAuth " + SharedTools.getString(SharedTools.Token)).build());
        // thumbnail(0.1f) loads the same image at 10% size first; for a 300×300 target, a 30×30
        // version appears before the full one.
        Glide.with(context)
                .load(url)
                //0.1f表示缩略图的比例（0-1之间）
                .thumbnail(0.1f)
                .apply(new RequestOptions()
                        .centerCrop().placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading))
                .into(imageView);

    }


    /**
     * 图片加载  默认的缩放方式
     * @param context
     * @param imageUrl
     * @param imageView
     */
    public void loadImageScaleTypeDefault(Context context, String imageUrl, ImageView imageView) {
        // Same as loadImage but without centerCrop, so the ImageView's own scaleType decides how
        // the image fits.
        if (TextUtils.isEmpty(imageUrl)) {
            Glide.with(context)
                    //传递一个空字符串
                    .load("")
                    //0.1f表示缩略图的比例（0-1之间）
                    .thumbnail(0.1f)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading))
                    .into(imageView);

            return;
        }
        GlideUrl url = new GlideUrl(imageUrl, new LazyHeaders.Builder().addHeader("Authorization", "IAuth " + SharedTools.getString(SharedTools.Token)).build());
        Glide.with(context)
                .load(url)
                //0.1f表示缩略图的比例（0-1之间）
                .thumbnail(0.1f)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading))
                .into(imageView);

    }


    /**
     * 图片加载  加载Gif的
     * @param context
     * @param imageUrl
     * @param imageView
     */
    public void loadImageGif(Context context, String imageUrl, ImageView imageView) {
        // Only the URL branch below decodes as GIF; the empty branch is an ordinary request.
        if (TextUtils.isEmpty(imageUrl)) {
            Glide.with(context)
                    //传递一个空字符串
                    .load("")
                    //0.1f表示缩略图的比例（0-1之间）
                    .thumbnail(0.1f)
                    .apply(new RequestOptions()
                            .centerCrop().placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading))
                    .into(imageView);

            return;
        }
        GlideUrl url = new GlideUrl(imageUrl, new LazyHeaders.Builder().addHeader("Authorization", "IAuth " + SharedTools.getString(SharedTools.Token)).build());
        // asGif() expects GIF data, so other formats fail and the error drawable is shown.
        Glide.with(context)
                .asGif()
                .load(url)
                //0.1f表示缩略图的比例（0-1之间）
                .thumbnail(0.1f)
                .apply(new RequestOptions()
                        .centerCrop().placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading))
                .into(imageView);

    }

    /**
     * 图片加载
     * @param context
     * @param imageUrl
     * @param imageView
     * @param placeholder
     * @param error
     */
    public void loadImage(Context context, String imageUrl, ImageView imageView, int placeholder, int error) {
        // The caller supplies the resource ids for the placeholder and error drawables in place of
        // image_loading.
        if (TextUtils.isEmpty(imageUrl)) {
            Glide.with(context).load("").thumbnail(0.1f).apply(new RequestOptions().centerCrop().placeholder(placeholder).error(error)).into(imageView);
            return;
        }
        GlideUrl url = new GlideUrl(imageUrl, new LazyHeaders.Builder().addHeader("Authorization", "IAuth " + SharedTools.getString(SharedTools.Token)).build());
        Glide.with(context)
                .load(url)
                //0.1f表示缩略图的比例（0-1之间）
                .thumbnail(0.1f)
                .apply(new RequestOptions().centerCrop().placeholder(placeholder).error(error)).into(imageView);
    }

    /**
     * 图片加载
     * @param context
     * @param imageUrl
     * @param imageView
     */
    public void loadImage(Context context, int imageUrl, ImageView imageView) {
        // Loads a drawable resource id. No header is added because nothing is fetched over the
        // network.
        Glide.with(context)
                .load(imageUrl)
                //0.1f表示缩略图的比例（0-1之间）
                .thumbnail(0.1f)
                .apply(new RequestOptions()
                        .centerCrop().placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading)).into(imageView);
    }


    /**
     * 图片加载
     * @param context
     * @param imageUrl
     * @param imageView
     */
    public void loadImageCarLogo(Context context, String imageUrl, ImageView imageView) {
        // car_logo serves as both placeholder and error image, so a missing or failed logo shows
        // the generic one.
        if (TextUtils.isEmpty(imageUrl)) {
            Glide.with(context).load("").thumbnail(0.1f).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.car_logo).error(R.mipmap.car_logo)).into(imageView);
            return;
        }
        GlideUrl url = new GlideUrl(imageUrl, new LazyHeaders.Builder().addHeader("Authorization", "IAuth " + SharedTools.getString(SharedTools.Token)).build());
        Glide.with(context)
                .load(url)
                //0.1f表示缩略图的比例（0-1之间）
                .thumbnail(0.1f)
                .apply(new RequestOptions()
                        .centerCrop().placeholder(R.mipmap.car_logo).error(R.mipmap.car_logo)).into(imageView);
    }

    /**
     * 相册图片加载
     * @param context
     * @param uri
     * @param imageView
     */
    public void loadImage(Context context, Uri uri, ImageView imageView) {
        // Loads a Uri as given, such as one from the gallery, with no Authorization header.
        Glide.with(context)
                .load(uri)
                //0.1f表示缩略图的比例（0-1之间）
                .thumbnail(0.1f)
                .apply(new RequestOptions()
                        .centerCrop().placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading))
                .into(imageView);
    }

    /**
     * 加载本地图片
     * @param context
     * @param file
     * @param imageView
     */
    public void loadFileImage(Context context, String file, ImageView imageView) {

        Uri uri;
        uri = Uri.fromFile(new File(file));
        Glide.with(context)
                .load(uri)
                //0.1f表示缩略图的比例（0-1之间）
                .thumbnail(0.1f)
                .apply(new RequestOptions()
                        .centerCrop().placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading))
                .into(imageView);
    }

}
