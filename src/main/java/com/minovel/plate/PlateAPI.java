/*
 * Plate-recognition wrapper built the same way: a lazily created singleton that starts a native
 * plate kernel and exposes native recognition calls. initPlateKernal first copies the named
 * license file from the app assets into the cache directory. It then passes that file's absolute
 * path, the file name before the first dot, plate type 6 and the caller's license type to native
 * init. A static flag records success so later init calls return 0, and releaseKernal tears down
 * the kernel and drops the singleton so the cycle can start again.
 */
package com.minovel.plate;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 车牌识别
 * 功能：车牌识别内核接口
 */

public class PlateAPI {
    private static PlateAPI plateAPI = null;                //单例对象
    private static boolean isInitKernal = false;
    /**
     * Stays -10 if no native init was ever attempted; otherwise it holds the last native init
     * code.
     */
    private int nRet = -10;                                 //初始化结果
    /**
     * Common
     * 功能：获取单例对象
     */

    public static PlateAPI getPlateInstance() {
        synchronized (PlateAPI.class) {
            if (plateAPI == null) {
                plateAPI = new PlateAPI();
            }
        }
        return plateAPI;
    }

    /**
     * 功能：创建内核
     * */

    public int initPlateKernal(Context context, String licenseFileName, int nAultType) {
        if (!isInitKernal && plateAPI != null){
            //初始化授权文件
            initLicenseFile(context,licenseFileName);
            String licenseFileAbsoluteFilePath = new File(context.getCacheDir(), licenseFileName).getAbsoluteFile().toString(); // 授权文件路径
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String initKey = "";
            String useNameArr[] = licenseFileName.split("\\.");
            String strUserName = useNameArr[0];
            int nPlateType = 6;
            // Only a return of 0 sets the flag, so a failed init is repeated in full, including
            // the asset copy, on the next call.
            nRet = plateAPI.ETInitPlateKernal(initKey,licenseFileAbsoluteFilePath,strUserName, nPlateType, nAultType,telephonyManager,context);
            if (nRet == 0){
                isInitKernal = true;
            }
        }
        else if (isInitKernal && plateAPI != null){
            //内核已初始化成功，直接返回成功
            return 0;
        }
        return nRet;
    }

    /**
     * Car
     * 功能：释放内核
     */

    public void releaseKernal(){
        if (plateAPI != null){
            plateAPI.ETUnInitPlateKernal();
            plateAPI = null;
            isInitKernal = false;
        }
    }

    private native int ETInitPlateKernal(String key, String licensePath, String licenseName, int nPlateType, int type, TelephonyManager telephonyManager, Context context);
    private native void ETUnInitPlateKernal();

    /**
     * Plate
     * 功能：识别内核
     */

    public native int RecognizePlateNV21(byte[] yuvData, int nWidth, int nHeight, int rotate, char[] resultData, int dataTotal, int[] posData);
    public native void ETSetPlateROI(int[] cropRectData, int yuvWidth, int yuvHeight);
    public native int SavePlateImg(String filename, int type);
    public native String GetRecogResult(int type);
    public native String GetEndTime();

    /**
     * 加载library
     */

    static {
        System.loadLibrary("AndroidPlate");
    }

    /**
     * Private
     * 功能：初始化车牌授权
     * @param mContext 上下文
     * @param liceseFileName   授权文件
     */
    private void initLicenseFile(Context mContext,String liceseFileName){
        /**
         * 初始化授权
         * 1.授权文件在Assets 文件夹，先复制到 CacheDir
         * 2.复制到 CacheDir 后再进行初始化
         */
        File mCache = new File(mContext.getCacheDir(), liceseFileName);
        // Any earlier copy is removed first so the asset always replaces it.
        if(mCache.exists()){
            mCache.delete();
        }
        InputStream myInput = null;
        OutputStream myOutput = null;
        try {
            myInput = mContext.getAssets().open(liceseFileName);

            myOutput = new FileOutputStream(mCache);

            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, so the loop copies 1024-byte chunks until the
            // asset is exhausted.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Streams are flushed and closed only when both of them were opened.
                if (myInput != null && myOutput != null) {
                    myOutput.flush();
                    myOutput.close();
                    myInput.close();
                }
            } catch (IOException e) {
                e.fillInStackTrace();
            }
        }
    }

}
