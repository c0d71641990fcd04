/*
 * Downloads an APK over HTTP and writes it to a timestamped file under FileUtil.getAPKPath(),
 * reporting through a DownloadListener. downApkFile enqueues the request on the single shared
 * instance. A successful response is passed to a FileDownloadRun thread, which calls
 * writeResponseBodyToDisk to stream the body to disk in 4 KB chunks. A failed request only
 * produces onError. A file write produces onStart, then onProgress once per chunk, then exactly
 * one of onFinish or onError, all on that worker thread, so listeners that update views must post
 * back to the UI thread.
 */
package com.tordetra.palmeshopcarefree.util.downloadFile;

import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.FileUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 名称：文件下载类
 */

public class Download {

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile Download download;

    private Download() {

    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static Download getInstance() {
        if (download == null) {
            synchronized (Download.class) {
                if (download == null) {
                    download = new Download();
                }
            }
        }
        return download;
    }

    /**
     * 下载APK
     *
     * @param url
     */
    public void downApkFile(String url, DownloadListener mDownloadApkListener) {
        NetWorkManager.getServiceRequest(AccountApiService.class).downloadFileUrl(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    MLog.i("server contacted and has file");
                    // The body is read on a new thread so that the network stream and file writes
                    // do not run on the callback's thread.
                    new Thread(new FileDownloadRun(response, mDownloadApkListener)).start();
                } else {
                    MLog.i("server contact failed");
                    if (mDownloadApkListener != null) {
                        // Non-2xx responses report only the HTTP status code as text, for example
                        // "404".
                        mDownloadApkListener.onError("" + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                MLog.i("error");
                if (mDownloadApkListener != null) {
                    // Concatenating with "" turns a null message into the text "null" rather than
                    // passing null.
                    mDownloadApkListener.onError("" + t.getMessage());
                }
            }

        });
    }

    /**
     * 写入本地文件
     *
     * @param body
     * @return
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, DownloadListener downloadApkListener) {
        // This can be -1 when the server gives no length. That value is passed to onStart
        // unchanged, and the progress percent then stays 0.
        long fileSize = body.contentLength();
        if (downloadApkListener != null) {
            downloadApkListener.onStart(fileSize);
        }
        // Set once a final callback has fired, so that an IOException thrown while closing the
        // streams in the finally block does not cause a second onError in the outer catch.
        boolean notified = false;
        try {

            // The name comes from the current time to the millisecond, so repeated downloads
            // normally create new files rather than overwrite.
            File file = new File(FileUtil.getAPKPath() + DateUtils.getNowTimeYYYYMMDDHHmmssSSS() + ".apk");

            MLog.i("writeResponseBodyToDisk() file=" + file.getPath());

            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Each pass reads up to 4096 bytes and writes exactly the number of bytes read.
                byte[] fileReader = new byte[4096];

                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;
                    if (downloadApkListener != null) {
                        // Multiplying before dividing keeps precision in long arithmetic. For
                        // example, 250,000 of 1,000,000 bytes gives 100*250000/1000000 = 25.
                        downloadApkListener.onProgress(fileSize > 0 ? (int) (100 * fileSizeDownloaded / fileSize) : 0, fileSizeDownloaded);
                    }
                }
                outputStream.flush();
                notified = true;
                if (downloadApkListener != null) {
                    downloadApkListener.onFinish(file.getPath());
                }

                return true;
            } catch (IOException e) {
                notified = true;
                if (downloadApkListener != null) {
                    downloadApkListener.onError("" + e.getMessage());
                }
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // Reached when the file cannot be created, before any stream is open, or when closing
            // fails. In the second case notified is already true, so no duplicate error is sent.
            if (!notified && downloadApkListener != null) {
                downloadApkListener.onError("" + e.getMessage());
            }
            return false;
        }
    }

    /**
     * A non-static inner class, so run can call the outer instance's writeResponseBodyToDisk.
     */
    private class FileDownloadRun implements Runnable {

        Response<ResponseBody> mResponseBody;
        DownloadListener mDownloadApkListener;

        public FileDownloadRun(Response<ResponseBody> responseBody, DownloadListener downloadApkListener) {
            mResponseBody = responseBody;
            mDownloadApkListener = downloadApkListener;
        }

        @Override
        public void run() {
            writeResponseBodyToDisk(mResponseBody.body(), mDownloadApkListener);
        }
    }
}
