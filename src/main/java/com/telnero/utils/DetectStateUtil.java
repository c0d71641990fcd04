/*
 * Estimates scene brightness by averaging every tenth luma byte of a camera frame and maps it to a
 * status code. The instance field keeps a run of dark frames across calls, so results depend on
 * reusing one instance for successive frames.
 */
package com.telnero.utils;

/**
 * 检测状态工具类
 */

public class DetectStateUtil {

    private int count = 0;//摄像头下检测次数

    /**
     * 测试全局光线明暗
     */
    public int detectExposureLight(byte[] data, int width, int height) {

        long pixelLightCount = 0L;
        long pixeCount = width * height;
        final int checkStep = 10;

        // Only buffers of 1.5 × width × height bytes, the YUV 4:2:0 frame size whose first width ×
        // height bytes are luma, are measured; any other length returns 0.
        if (Math.abs(data.length - pixeCount * 1.5f) < 0.00001f) {

            for (int i = 0; i < pixeCount; i += checkStep) {
                pixelLightCount += ((int) data[i]) & 0xffL;
            }

            // For 640×480, indexes 0, 10, …, 307190 give 30720 samples, and dividing by 30720
            // yields their mean on the 0–255 scale.
            long cameraLight = pixelLightCount / (pixeCount / checkStep);

            //环境亮度50--110判定亮度正常
            if (cameraLight >= 50) {
                if (cameraLight > 50 && cameraLight < 110) {

                    return -200;//亮度正常

                } else if (cameraLight > 110) {

                    return -1;//过亮

                } else {

                    // Reached only for a brightness of exactly 50 or 110; it returns 0 and clears
                    // the dark-frame run.
                    count = 0;
                }
            } else {
                //当累计六次低于50亮度
                if (++count > 5) {

                    // The sixth consecutive dark frame and each later one returns 3; earlier ones
                    // return 0.
                    return 3;//太暗
                }
            }
        }
        return 0;
    }
}
