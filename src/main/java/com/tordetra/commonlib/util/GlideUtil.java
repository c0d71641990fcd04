/*
 * Loads images into ImageViews with Glide from network URLs, resource ids, content Uris and file
 * paths, all through the one instance that getInstance() returns. Every method also requests a
 * thumbnail at a tenth of the target size and shows resource images while loading and on failure.
 * The URL methods add an Authorization header built from the token that SharedTools returns at
 * each call, so a changed token applies to the next load; an empty or null URL skips the header
 * and loads "".
 */
package com.tordetra.commonlib.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.tordetra.commonlib.R;

import java.io.File;

public class GlideUtil {

    /**
     * volatile lets the double-checked locking in getInstance() hand the fully built instance to
     * other threads.
     */
    private volatile static GlideUtil glideUtil;

    private GlideUtil() {
    }

    /**
     * The outer null check skips locking once the instance exists; the inner one, made under the
     * class lock, stops two threads that both saw null from each creating an instance.
     */
    public static GlideUtil getInstance() {
        if (glideUtil == null) {
            synchronized (GlideUtil.class) {
                if (glideUtil == null)
                    glideUtil = new GlideUtil();
            }
        }
        return glideUtil;
    }


    /**
     * 加载网络图片
     */
    public void loadImage(Context mContext, String url, ImageView imageView){
        // TextUtils.isEmpty is true for both null and "", so both take this branch, which still
        // sends a request into the view and so replaces any earlier load there.
        if (TextUtils.isEmpty(url)){
            Glide.with(mContext)
                    .load("")
                    .thumbnail(0.1f)
                    .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading))
                    .into(imageView);
        }else{

            // The header value is "IAuth " followed by the stored token; with the token "abc" the
            // request sends Authorization: IAuth abc.
            GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
            .addHeader("Authorization", "IAuth " + SharedTools.getString(SharedTools.Token))
            .build());
            // thumbnail(0.1f) also loads the same URL at a tenth of the target size; for a 400 by
            // 400 view that is 40 by 40.
            Glide.with(mContext)
                    .load(glideUrl)
                    .thumbnail(0.1f)
                    .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading))
                    .into(imageView);
        }
    }

    /**
     * Same as the three-argument loadImage for URLs but without centerCrop, so how the image fits
     * follows the ImageView's own scale type.
     */
    public void loadImageScaleTypeDefault(Context mContext, String url, ImageView imageView){
        if (TextUtils.isEmpty(url)){
            Glide.with(mContext)
                    .load("")
                    .thumbnail(0.1f)
                    .apply(new RequestOptions().placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading))
                    .into(imageView);
        }else{

            GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                    .addHeader("Authorization", "IAuth " + SharedTools.getString(SharedTools.Token))
                    .build());

            Glide.with(mContext)
                    .load(glideUrl)
                    .thumbnail(0.1f)
                    .apply(new RequestOptions().placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading))
                    .into(imageView);
        }
    }

    public void loadImageScaleTypeDefault(Context mContext, String url, ImageView imageView,int errorId,boolean isSizeOriginal){
        // Zero means no error image was chosen, so image_loading stands in; the placeholder here
        // is always image_loading.
        if (errorId == 0){
            errorId = R.mipmap.image_loading;
        }
        if (TextUtils.isEmpty(url)){
            Glide.with(mContext)
                    .load("")
                    .thumbnail(0.1f)
                    .apply(new RequestOptions().placeholder(R.mipmap.image_loading).error(errorId))
                    .into(imageView);
        }else{

            GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                    .addHeader("Authorization", "IAuth " + SharedTools.getString(SharedTools.Token))
                    .build());

            // SIZE_ORIGINAL decodes at full pixel size, so RGB_565 is requested to halve memory: a
            // 2000 by 1500 image takes 6,000,000 bytes at 2 bytes per pixel instead of 12,000,000
            // at 4.
            if (isSizeOriginal){
                Glide.with(mContext)
                        .load(glideUrl)
                        .thumbnail(0.1f)
                        .apply(new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).format(DecodeFormat.PREFER_RGB_565).placeholder(R.mipmap.image_loading).error(errorId))
                        .into(imageView);
            }else {
                Glide.with(mContext)
                        .load(glideUrl)
                        .thumbnail(0.1f)
                        .apply(new RequestOptions().placeholder(R.mipmap.image_loading).error(errorId))
                        .into(imageView);
            }

        }
    }

    public void loadImageGif(Context mContext, String url, ImageView imageView){
        if (TextUtils.isEmpty(url)){
            Glide.with(mContext)
                    .load("")
                    .thumbnail(0.1f)
                    .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading))
                    .into(imageView);
        }else{

            GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                    .addHeader("Authorization", "IAuth " + SharedTools.getString(SharedTools.Token))
                    .build());
            // asGif() decodes the response as an animated GIF; the empty-URL branch above does not
            // call it.
            Glide.with(mContext)
                    .asGif()
                    .load(glideUrl)
                    .thumbnail(0.1f)
                    .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading))
                    .into(imageView);
        }
    }

    /**
     * Placeholder and error ids go to Glide as given, with no substitution for 0 as in
     * loadImageScaleTypeDefault.
     */
    public void loadImage(Context mContext, String url, ImageView imageView,int placeHolderId,int errorId){
        if (TextUtils.isEmpty(url)){
            Glide.with(mContext)
                    .load("")
                    .thumbnail(0.1f)
                    .apply(new RequestOptions().centerCrop().placeholder(placeHolderId).error(errorId))
                    .into(imageView);
        }else{

            GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                    .addHeader("Authorization", "IAuth " + SharedTools.getString(SharedTools.Token))
                    .build());

            Glide.with(mContext)
                    .load(glideUrl)
                    .thumbnail(0.1f)
                    .apply(new RequestOptions().centerCrop().placeholder(placeHolderId).error(errorId))
                    .into(imageView);
        }
    }

    /**
     * 使用Mipmap图片资源加载图片
     */
    public void loadImage(Context mContext, int imageId, ImageView imageView){
        // Loads a resource id, so there is no empty check and no Authorization header.
        Glide.with(mContext)
                .load(imageId)
                .thumbnail(0.1f)
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading))
                .into(imageView);
    }

    /**
     * 加载网络车品牌图片
     */
    public void loadImageCarLogo(Context mContext, String url, ImageView imageView){
        // Uses car_logo instead of image_loading as both placeholder and error image.
        if (TextUtils.isEmpty(url)){
            Glide.with(mContext)
                    .load("")
                    .thumbnail(0.1f)
                    .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.car_logo).error(R.mipmap.car_logo))
                    .into(imageView);
        }else{

            GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                    .addHeader("Authorization", "IAuth " + SharedTools.getString(SharedTools.Token))
                    .build());

            Glide.with(mContext)
                    .load(glideUrl)
                    .thumbnail(0.1f)
                    .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.car_logo).error(R.mipmap.car_logo))
                    .into(imageView);
        }
    }

    /**
     * 加载相册图片（图片）
     */
    public void loadImage(Context mContext, Uri imageUri, ImageView imageView){
        // The Uri is loaded directly, without the token header that URL strings get.
        Glide.with(mContext)
                .load(imageUri)
                .thumbnail(0.1f)
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading))
                .into(imageView);
    }

    /**
     * 加载本地图片（图片）
     */
    public void loadFileImage(Context mContext, String fileUrl, ImageView imageView){
        // new File throws NullPointerException for a null fileUrl; whether the path exists is not
        // checked here.
        Uri fileUri = Uri.fromFile(new File(fileUrl));
        Glide.with(mContext)
                .load(fileUri)
                .thumbnail(0.1f)
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading))
                .into(imageView);
    }
}
