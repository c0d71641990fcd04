package com.telnero.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具类：copies the engine's licence and model files from assets into the cache directory,
 * where the engine reads them, and saves recognition pictures.
 */
public class StreamUtil {

    private static final String TAG = "StreamUtil";

    /**
     * 复制 assets 中的文件到 CacheDir。A file missing from assets leaves the cache as it is.
     */
    public static void initLicenseFile(Context context, String fileName) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getAssets().open(fileName);
            out = new FileOutputStream(new File(context.getCacheDir(), fileName));
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            out.flush();
        } catch (IOException e) {
            Log.i(TAG, fileName + " 不在assets中");
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 保存图像为 jpg，文件名为前缀加时间，返回保存路径（失败为空串）
     */
    public String saveBitmapFile(Bitmap bitmap, String dirPath, String prefix) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, prefix + "_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "图像保存失败", e);
            return "";
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 竖屏识别的图像：the crop comes from the landscape preview, so it is turned 90 degrees before
     * it is saved.
     */
    public String saveBitmapFile2(Bitmap bitmap, String dirPath, String prefix) {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        String path = saveBitmapFile(rotated, dirPath, prefix);
        if (rotated != bitmap) {
            rotated.recycle();
        }
        return path;
    }
}
