package com.telnero.utils;

import android.content.Context;
import android.util.Log;

import com.telnero.model.LicInfo;

/**
 * 识别库信息输出：writes the engine's licence information to the log.
 */
public class SDKMessageUtil {

    private static final String TAG = "SDKMessage";

    /**
     * @param sdkType     识别库类型（3 为 VIN 码）
     * @param licenseId   授权文件名
     * @param versionCode 识别库版本号
     */
    public static void logSDKMassage(Context context, LicInfo licInfo, int sdkType, String licenseId, int versionCode) {
        Log.i(TAG, "package:" + context.getPackageName()
                + " sdkType:" + sdkType
                + " licenseId:" + licenseId
                + " version:" + licInfo.ocrVersion + "." + versionCode
                + " endTime:" + licInfo.endTime
                + " licType:" + licInfo.licType
                + " platFrom:" + licInfo.platFrom
                + " licVersion:" + licInfo.licVersion
                + " products(" + licInfo.productCount + "):" + licInfo.productStr);
    }
}
