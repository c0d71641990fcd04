package com.tordetra.palmeshopcarefree.view.cameraView;

import android.graphics.BitmapFactory;

/**
 * Picture helpers of the clipping view; callers use only the sample size worked out for a
 * sampled decode.
 */
public class ClipViewLayout {

    /**
     * 计算图片的缩放值：返回2的幂，取使解码后的宽高仍不小于要求宽高的最大值（图片本身不大于要求时为1）
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
