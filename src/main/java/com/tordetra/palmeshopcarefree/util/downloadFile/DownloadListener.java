package com.tordetra.palmeshopcarefree.util.downloadFile;

/**
 * 文件下载监听器
 */

public interface DownloadListener {


    /**
     * 文件下载即将开始
     */
    void onStart(long fileSize);

    /**
     * 文件下载过程中
     *
     * @param percent
     * @param progress
     */
    void onProgress(int percent, long progress);

    /**
     * 文件下载完成
     *
     * @param path
     */
    void onFinish(String path);

    /**
     * 文件下载失败
     *
     * @param error
     */
    void onError(String error);
}
