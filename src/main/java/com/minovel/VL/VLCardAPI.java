/*
 * Wraps a native card-recognition library behind a lazily created singleton. Callers get the
 * instance, call initVLKernal to start the native kernel with a license path in the app cache
 * directory, then use the native recognize, line-detect and result methods, and call releaseKernal
 * to shut the kernel down. The static isInitKernal flag is shared across instances and makes
 * repeated init calls return 0 without calling into native code.
 */
package com.minovel.VL;

import android.content.Context;
import android.graphics.Bitmap;
import android.telephony.TelephonyManager;

import com.minovel.utils.PlateInfoConfig;

import java.io.File;

/**
 * VL import items
 * 功能：VL单例对象
 */

public class VLCardAPI {
    private static VLCardAPI vlApi = null;
    /**
     * Static, so it outlives any one instance; it is set only when native init returns 0 and is
     * cleared by releaseKernal.
     */
    private static boolean isInitKernal = false;
    /**
     * Stays -10 when init is skipped because vlApi is null and no native init was attempted;
     * otherwise it holds the last native init code.
     */
    private int initCode = -10;

    /**
    * Common
    * 功能：获取单例对象
    */

    public static VLCardAPI getVlInstance(){
        // Lazily creates the single instance under the class lock; after releaseKernal nulls the
        // field, the next call builds a fresh one.
        synchronized (VLCardAPI.class){
            if (vlApi == null){
                vlApi = new VLCardAPI();
            }
        }
        return vlApi;
    }

    /**
    * VLCard
    * 功能：初始化内核
    */

    public int initVLKernal(Context context){
        if (isInitKernal == false && vlApi != null){
            String liceseFilename = PlateInfoConfig.licenseId;
            String initKey = "";
            // The user name is the license file name up to the first dot, so name.lic gives name;
            // a name with no dot is used whole.
            String useNameArr[] = liceseFilename.split("\\.");
            String strUserName = useNameArr[0];
            // Only the path is built here; nothing in this class copies the license file into the
            // cache directory.
            File liceseFile = new File(context.getCacheDir(), liceseFilename);
            String licenseFileAbsoluteFilePath = liceseFile.getAbsoluteFile().toString(); // 授权文件路径
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int kernalPlateType = 5;
            // Kernel type 5 and the license type from PlateInfoConfig go to native init; a
            // non-zero code is returned unchanged and leaves the flag false, so the next call
            // retries.
            initCode = vlApi.VLKernalInit(initKey , licenseFileAbsoluteFilePath, strUserName, kernalPlateType, PlateInfoConfig.nAultType,
                    telephonyManager, context);
            if (initCode == 0){
                isInitKernal = true;
            }
        }
        else if (isInitKernal == true && vlApi != null){
            //内核已初始化成功，直接返回成功
            return 0;
        }

        return initCode;
    }

    /**
    * VLCard
    * 功能：释放内核
    */

    public void releaseKernal(){
        if (vlApi != null){
            vlApi.VLKernalUnInit();
            // Clearing both the singleton and the flag means a later getVlInstance followed by
            // initVLKernal runs native init again.
            vlApi = null;
            isInitKernal = false;
        }
    }

    /**
     * Assistant
     * 功能：内核操作函数
     */

    private native int VLKernalInit(String key, String licensePath, String licenseName, int vlCardType, int aultType,
                                      TelephonyManager telephonyManager, Context context);
    private native void VLKernalUnInit();
    public native int VLRecognizePhoto(byte[] imgData, int imgSize);
    public native int VLRecognizeDPPhoto(byte[] imgData, int imgSize);

    public native int VLDetectLine(byte[] imgData, int imgWidth, int imgHeight, int[] angleR, int[] lineCoordinateArray);

    public native int VLDPDetectLine(byte[] imgData, int imgWidth, int imgHeight, int[] dpAngle, int[] dpLineCoordinateArray);

    public native int VLRecognizeBitmapImage(Bitmap bmp);

    public native int VLRecognizeDPBitmapImage(Bitmap bmp);

    public native int VLRecognizeImageFileW(String imgFullPath);

    public native int VLRecognizeDPImageFile(String imgFullPath);

    public native String VLGetResult(int paramInt);

    public native String VLGetDPResult(int paramInt);

    public native String VLGetEndTime();

    /**
     * Static
     * 功能：加载链接库
     */

    static {
        // Runs once when the class is first initialized so the native methods can bind; if the
        // library cannot be loaded, class initialization fails.
        System.loadLibrary("AndroidVLCard");
    }
}
