/*
 * Keeps the license and image-saving settings for vehicle-document recognition and turns license
 * error codes into messages.
 */
package com.minovel.utils;

import android.os.Environment;

import java.util.HashMap;

/**
 * 配置文件
 * 功能：机构参数
 */

public class VehicleConfig {
    public static final String licenseId = "566653E235E6F35A6D3B.lic";  // 识别 licenseId
    public static final int nAultType = 3;                             // 授权类型
    public static final boolean isSaveImg = true;                       //是否保存图像
    public static final boolean isShowBottom = true;                    //是否显示行驶证附页
    /**
     * Evaluated once at class initialization as the external storage path followed by
     * /Android/Camera/.
     */
    public static final String saveImgPath = Environment.getExternalStorageDirectory().getPath()+"/Android/Camera/"; //图像保存路径

    /**
     * Car
     * 功能：返回错误信息
     * @param code 错误编码
     */
    public static String getErrorInfo(int code) {
        String erStr = "";
        // Codes 20 through 25 map to messages, so 25 gives the license-expired text; any other
        // code, including 0, yields an empty string.
        if (code > 19 && code < 26) {
            HashMap<Integer, String> tagArr = new HashMap<Integer, String>();
            tagArr.put(20, "请参考开发文档");
            tagArr.put(21, "未读取到授权文件");
            tagArr.put(22, "授权文件名称不能修改");
            tagArr.put(23, "请参考开发文档");
            tagArr.put(24, "授权信息验证失败");
            tagArr.put(25, "授权已到期");
            erStr = tagArr.get(code);
        }
        return erStr;
    }
}
