/*
 * Maps licence error codes of the recognition core to Chinese messages for display.
 */
package com.minovel.utils;

import java.util.HashMap;

/**
 * 配置文件
 * 功能：识别核心返回码的说明（VIN 码识别，同车牌、行驶证识别的返回码）
 */
public class ConstantConfig {

    /**
     * 功能：返回错误信息
     * @param code 错误编码
     */
    public static String getErrorInfo(int code) {
        String erStr = "";
        // Only codes 20 to 25 have text, so any other code, 0 included, returns the empty string.
        // The map is rebuilt on every call; e.g. 24 gives 授权信息验证失败.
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
