/*
 * Static front end for a VIN recognition engine. initVinKernal prepares a license file and three
 * model files, then initializes the engine and records whether that succeeded. getVinVersion
 * depends on that recorded result, and the setters only write flags into VinConfig static fields.
 */
package com.telnero.vin;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.telnero.utils.StreamUtil;
import com.telnero.utils.VinConfig;

public class VinOcrApi {

    private static boolean isInit = false;

    /**
     * 传入:
     * 上下文，授权文件名(如xxxx.lic,只需输入xxxx)
     * 返回0为初始化成功
     */
    public static int initVinKernal(Context context, String licName) {
        // TextUtils.isEmpty is true for null as well as for an empty string, so both throw instead
        // of returning a code.
        if (TextUtils.isEmpty(licName)) {
            throw new RuntimeException("please set right lic info (context,licName");
        }

        VinConfig.licenseId = licName + ".lic";

        // The four files are handled before the engine's own initVinKernal runs; the license name
        // gets the same ".lic" suffix that was stored in VinConfig.licenseId.
        StreamUtil.initLicenseFile(context, licName + ".lic");
        StreamUtil.initLicenseFile(context, "vin_line_moblie.mnn");
        StreamUtil.initLicenseFile(context, "vin_recog_moblie.dic");
        StreamUtil.initLicenseFile(context, "vin_recog_moblie.mnn");
        int code = VINAPI.getVinInstance().initVinKernal(context);
        Log.d("初始化返回码:", code + "");
        // Only a return code of 0 marks the engine as initialized; any other code makes
        // getVinVersion return an empty string.
        isInit = code == 0;
        String version = VINAPI.getVinInstance().VinGetVersionInfo();
        Log.d("Vin-OCR版本号:", version + "." + VINAPI.getVinInstance().VERSION_CODE);
        return code;
    }

    /**
     * 释放引擎资源
     */
    public static void releaseVinKernal() {
        VINAPI.getVinInstance().releaseKernal();
    }

    /**
     * 获取库的版本号
     */
    public static String getVinVersion() {
        if (!isInit) return "";
        String version = VINAPI.getVinInstance().VinGetVersionInfo();
        Log.d("Vin-OCR版本号:", version + "." + VINAPI.getVinInstance().VERSION_CODE);
        // The result joins the engine's version text and VERSION_CODE with a dot.
        return version + "." + VINAPI.getVinInstance().VERSION_CODE;
    }

    public static void setImportCrop(boolean crop) {
        VinConfig.isImportCrop = crop;
    }

    public static void setScanImport(boolean show) {
        VinConfig.isImportScan = show;
    }

    public static void setLicTip(boolean show) {
        VinConfig.isLicTip = show;
    }

    public static void setDebugScanGet(boolean debugGet) {
        VinConfig.isDebugGet = debugGet;
    }

    public static void setDebugScanBack(boolean debugScanBack) {
        VinConfig.isDebugBack = debugScanBack;
    }

}
