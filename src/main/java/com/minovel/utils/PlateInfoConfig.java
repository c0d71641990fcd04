/*
 * Holds the constants used for recognition setup and turns license error codes into user-facing
 * messages.
 */
package com.minovel.utils;

import android.os.Environment;

import java.util.HashMap;

/**
 * 配置文件
 * 功能：机构参数
 */

public class PlateInfoConfig {
    public static final String licenseId = "566653E235E6F35A6D3B.lic";  // 车牌识别 licenseId
    public static final int nAultType = 3;                              // 授权类型
    public static final Boolean isSaveImage = true;                                  //是否保存图像标记
    public static final Boolean isSaveAreaImage = isSaveImage;                             //是否保存区域图像标记
    /**
     * Built once at class initialization from the external storage root plus PlateNumber/.
     */
    public static final String saveImagePath = Environment.getExternalStorageDirectory()+"/PlateNumber/";       //图像保存路径

    /**
     * Car
     * 功能：返回错误信息
     * @param code 错误编码
     */
    public static String getErrorInfo(int code){
        String erStr = "";
        // Only codes 20 to 25 have messages; any other code, including 0, returns an empty string.
        // For example, 21 gives the message that the license file could not be read, and 20 and 23
        // both refer to the developer documentation.
        if (code > 19 && code < 26){
            HashMap<Integer,String> tagArr = new HashMap<Integer,String>();
            tagArr.put(20,"请参考开发文档");
            tagArr.put(21,"未读取到授权文件");
            tagArr.put(22,"授权文件名称不能修改");
            tagArr.put(23,"请参考开发文档");
            tagArr.put(24,"授权信息验证失败");
            tagArr.put(25,"授权已到期");
            erStr = tagArr.get(code);
        }
        return erStr;
    }
}
