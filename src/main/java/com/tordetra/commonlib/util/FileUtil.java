/*
 * Resolves the app's folders under the external storage root, creating them on first use, and
 * writes JPEG files there named by the current time to the millisecond. Both saving paths end in
 * addToGallery so the file is registered with the media store: saveBitmapName handles an in-memory
 * Bitmap and downImage handles a URL download. downImage does its network and disk work on a new
 * thread and returns at once; the outcome reaches the user as a toast posted to the main looper.
 */
package com.tordetra.commonlib.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 应用在外部存储上的目录，以及把图片存进相册。
 */
public class FileUtil {

    /**
     * Computed once at class load from the external storage root; every other path here is built
     * from it.
     */
    private static final String BASE_PATH = Environment.getExternalStorageDirectory().getPath() + "/PalmeshopCarefree";

    /**
     * 监控截图的目录，下面按设备序列号分子目录。
     */
    public static String CapturePicturePath = BASE_PATH + "/CapturePicture/";

    private static FileUtil instance;

    /**
     * Lazily creates one shared instance; FileUtil has no instance fields, so the instance only
     * gives access to the non-static methods.
     */
    public static FileUtil getInstance() {
        if (instance == null) {
            instance = new FileUtil();
        }
        return instance;
    }

    public static String getBasePath() {
        return BASE_PATH;
    }

    /**
     * 图片目录，以 "/" 结尾，后面直接接文件名。
     */
    public static String getBaseImagePath() {
        return BASE_PATH + "/Image/";
    }

    /**
     * 安装包目录，以 "/" 结尾。
     */
    public static String getAPKPath() {
        String path = BASE_PATH + "/APK/";
        // mkdirs creates any missing parents; its false result when the folder already exists is
        // ignored.
        new File(path).mkdirs();
        return path;
    }

    /**
     * 图片目录下一个新的 jpg 文件路径。
     */
    public static String getRandomImgPath() {
        new File(getBaseImagePath()).mkdirs();
        // The file name comes from the timestamp, e.g. "20200101103000123.jpg".
        return getBaseImagePath() + DateUtils.getNowTimeYYYYMMDDHHmmssSSS() + ".jpg";
    }

    /**
     * 把图片存成 jpg 并加进相册，返回保存的路径（失败时为 ""）。
     */
    public String saveBitmapName(Bitmap bitmap, Context context) {
        String path = getRandomImgPath();
        try {
            FileOutputStream out = new FileOutputStream(path);
            // Quality 100 is the highest JPEG setting. The file is flushed and closed before the
            // gallery insert so the media store sees complete data.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            addToGallery(context, path);
            return path;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 在后台下载 url 的图片存进相册，完成后提示。
     */
    public void downImage(final String url, final Context context) {
        // The application context is kept so the background thread and the later toast hold no
        // reference to the calling screen.
        final Context appContext = context.getApplicationContext();
        // Handler on the main looper, because the toast has to be shown from the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String msg;
                try {
                    Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                    String path;
                    try {
                        if (!response.isSuccessful()) {
                            // A non-2xx status becomes an exception so it ends in the same failure
                            // toast as network errors.
                            throw new IOException("HTTP " + response.code());
                        }
                        path = getRandomImgPath();
                        InputStream in = response.body().byteStream();
                        FileOutputStream out = new FileOutputStream(path);
                        try {
                            byte[] buffer = new byte[8192];
                            int len;
                            while ((len = in.read(buffer)) != -1) {
                                out.write(buffer, 0, len);
                            }
                        } finally {
                            // Streams close in the inner finally and the response in the outer
                            // one, so each is released even if copying fails; the gallery insert
                            // runs only after both.
                            out.close();
                            in.close();
                        }
                    } finally {
                        response.close();
                    }
                    addToGallery(appContext, path);
                    msg = "图片已保存到相册";
                } catch (Exception e) {
                    e.printStackTrace();
                    msg = "图片保存失败";
                }
                final String text = msg;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }

    private static void addToGallery(Context context, String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Registers the path as a JPEG row in the media store; if the insert yields no Uri, a
        // media-scanner broadcast for the file is sent instead.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            context.sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
        }
    }
}
