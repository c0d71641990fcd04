/*
 * Static helpers for the monitoring screens: they look up a camera by index without throwing, and
 * write a captured bitmap to disk as a JPEG.
 */
package com.tordetra.palmeshopcarefree.util.monitoring;

import android.graphics.Bitmap;

import com.videogo.exception.InnerException;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 萤石设备的小工具：取设备的第几个摄像头，保存截图。
 */
public class EZUtils {

    /**
     * 设备的第 cameraIndex 个摄像头；设备为空、没有摄像头或下标越界时为 null。
     */
    public static EZCameraInfo getCameraInfoFromDevice(EZDeviceInfo deviceInfo, int cameraIndex) {
        if (deviceInfo == null || deviceInfo.getCameraInfoList() == null) {
            return null;
        }
        // Example: a list of two cameras accepts indexes 0 and 1; index 2 or -1 gives null.
        if (cameraIndex < 0 || cameraIndex >= deviceInfo.getCameraInfoList().size()) {
            return null;
        }
        return deviceInfo.getCameraInfoList().get(cameraIndex);
    }

    /**
     * 把截图存成 JPEG 到 filePath，目录不存在时先建好。写不成功抛 InnerException。
     */
    public static void saveCapturePictrue(String filePath, Bitmap bitmap) throws InnerException {
        File file = new File(filePath);
        File parent = file.getParentFile();
        // Directory creation is tried only when the parent is missing, and a failed mkdirs stops
        // before any file is opened.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new InnerException("无法创建目录 " + parent, 400001);
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            // The IOException is rewrapped so callers handle a single exception type, and its
            // message is kept in the text.
            throw new InnerException("保存截图失败 " + e.getMessage(), 400002);
        } finally {
            // The stream is closed on every path, and a failure to close is swallowed so it cannot
            // replace the earlier outcome.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
