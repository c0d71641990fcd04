package com.telnero.utils;

import android.os.Environment;

/**
 * Settings of the VIN scan: where pictures are saved, the recognition box as fractions of the
 * preview, and the switches that VinOcrApi sets.
 */
public class VinConfig {

    /** 识别图像存储位置 */
    public static String saveImgPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/VinOcr/";
    /** 调试图像存储位置 */
    public static String saveDebugImgPath = saveImgPath + "debug/";

    /** 授权文件名，VinOcrApi.initVinKernal sets it to licName + ".lic" */
    public static String licenseId = "";

    public static boolean isImportCrop = false;
    public static boolean isImportScan = false;
    public static boolean isLicTip = false;
    public static boolean isDebugGet = false;
    public static boolean isDebugBack = false;

    /** 竖屏识别框：top and bottom of the band, as fractions of the preview width (screen height). */
    public static final double TOP_V_SCALE = 0.3;
    public static final double BUTTOM_V_SCALE = 0.45;

    /** 横屏识别框：left and right as fractions of the preview width, top of the preview height. */
    public static final double LEFT_H_SCALE = 0.15;
    public static final double RIGHT_H_SCALE = 0.8;
    public static final double TOP_H_SCALE = 0.375;

    /**
     * Text shown after a kernel init code. 0 is success; the kernel's list of other codes is
     * not in the app, so every other code reads as a failed activation.
     */
    public static String getErrorInfo(int code) {
        if (code == 0) {
            return "(成功)";
        }
        return "(授权激活失败)";
    }
}
