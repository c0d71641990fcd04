/*
 * Static helpers that send content through ShareSDK. Each method looks up a platform by name,
 * fills a new ShareParams, attaches the caller's PlatformActionListener and calls share(). Success
 * or failure reaches the caller only through that listener. The Wechat and WechatMoments methods
 * come in pairs: a webpage share with title, link, text and an optional image, and an image-only
 * share from a local file path.
 */
package com.tordetra.commonlib.util.ShareUtil;

import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareUtils {

    /**
     * Sends the title, title link, text and bitmap to the QQ platform with no explicit share type.
     * The image goes only as bitmap data.
     */
    public static void shareQQ(String title,String shareurl,String text,String imageUrl,Bitmap ImageData,PlatformActionListener listener){
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title); // 标题
        sp.setTitleUrl(shareurl); // 标题链接
        sp.setText(text); // 分享文本
        sp.setImageData(ImageData);
        // The listener is attached to the platform before share() so that callbacks for this share
        // reach the caller.
        qq.setPlatformActionListener(listener);
        qq.share(sp); // 执行分享
    }
    /**
     * Shares to QZone as a webpage. Unlike the QQ method, the image is passed by URL and no bitmap
     * is taken.
     */
    public static void shareQQzone(String title,String shareurl,String text,String imageUrl,PlatformActionListener listener) {
        Platform platform = ShareSDK.getPlatform(QZone.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(text);
        //当分享类型为网页形式时，标题
        shareParams.setTitle(title);
        shareParams.setTitleUrl(shareurl);
        //title和titleUrl对应，即点击标题跳转url
        shareParams.setImageUrl(imageUrl);
        platform.setPlatformActionListener(listener);
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        platform.share(shareParams);
    }
    /**
     * Webpage share to Wechat. The link goes through setUrl instead of setTitleUrl as on QQ.
     */
    public static void shareWechat(String title,String shareurl,String text,String imageUrl,Bitmap ImageData,PlatformActionListener listener){
        Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE); // 非常重要：一定要设置分享属性
        sp.setTitle(title); // 标题
        // The image URL wins over the bitmap. If both are given, only the URL is sent. If both are
        // null, the share carries no image.
        if(imageUrl!=null){
            sp.setImageUrl(imageUrl);
        }else if(ImageData!=null){
            sp.setImageData(ImageData);
        }
        sp.setUrl(shareurl); // 标题链接
        sp.setText(text); // 分享文本
        weixin.setPlatformActionListener(listener);
        weixin.share(sp); // 执行分享
    }
    /**
     * Image-only overload: SHARE_IMAGE with a local file path and no title, text or link.
     */
    public static void shareWechat(String imagePath,PlatformActionListener listener){
        Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE); // 非常重要：一定要设置分享属性
        sp.setImagePath(imagePath);
        weixin.setPlatformActionListener(listener);
        weixin.share(sp); // 执行分享
    }
    /**
     * Same steps and image rule as the webpage shareWechat, but sent to the WechatMoments
     * platform.
     */
    public static void sharepyq(String title,String shareurl,String text,String imageUrl,Bitmap ImageData,PlatformActionListener listener){
        Platform weixin = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE); // 非常重要：一定要设置分享属性
        sp.setTitle(title); // 标题
        if(imageUrl!=null){
            sp.setImageUrl(imageUrl);
        }else if(ImageData!=null){
            sp.setImageData(ImageData);
        }
        sp.setUrl(shareurl); // 标题链接
        sp.setText(text); // 分享文本
        weixin.setPlatformActionListener(listener);
        weixin.share(sp); // 执行分享
    }
    /**
     * Image-only overload for WechatMoments, matching the path-based shareWechat.
     */
    public static void sharepyq(String imagePath,PlatformActionListener listener){
        Platform weixin = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE); // 非常重要：一定要设置分享属性
        sp.setImagePath(imagePath);
        weixin.setPlatformActionListener(listener);
        weixin.share(sp); // 执行分享
    }

}
