package com.tordetra.palmeshopcarefree.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache on the settings screen: the size of the internal and external cache folders,
 * shown as "xxKB" / "xxMB" / "xxGB", and clearing both.
 */
public class CacheClearUtil {
    private static volatile CacheClearUtil cacheClearUtil;

    private CacheClearUtil() {
    }

    public static CacheClearUtil getInstance() {
        if (cacheClearUtil == null) {
            synchronized (CacheClearUtil.class) {
                if (cacheClearUtil == null) {
                    cacheClearUtil = new CacheClearUtil();
                }
            }
        }
        return cacheClearUtil;
    }

    /**
     * 获取缓存大小
     */
    public String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 清除缓存
     */
    public void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes what the folder holds; the folder itself stays.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteDir(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null) {
            return 0;
        }
        File[] fileList = file.listFiles();
        if (fileList == null) {
            return file.isFile() ? file.length() : 0;
        }
        for (File f : fileList) {
            if (f.isDirectory()) {
                size += getFolderSize(f);
            } else {
                size += f.length();
            }
        }
        return size;
    }

    /**
     * 格式化单位：不足1MB按KB，不足1GB按MB，两位小数
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return format(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return format(megaByte) + "MB";
        }
        return format(gigaByte) + "GB";
    }

    private static String format(double value) {
        BigDecimal result = new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP);
        if (result.signum() == 0) {
            return "0";
        }
        return result.stripTrailingZeros().toPlainString();
    }
}
