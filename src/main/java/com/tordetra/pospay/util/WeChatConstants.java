/*
 * Holds WeChat credentials that are read from the build config when the class first loads. It also
 * holds static fields that any code can change.
 */
package com.tordetra.pospay.util;

//------------------------------------------------------------------------------------
// 所需参数向微信官方申请的app相关信息
//------------------------------------------------------------------------------------
public class WeChatConstants {

    /**
     * Evaluated once, when the class loads. A value that is missing at that moment stays empty for
     * the life of the process.
     */
    public static final String APP_ID = PayBuildConfigUtil.getBuildConfigValue("WechatAPPID");
    public static final String AppSecret = PayBuildConfigUtil.getBuildConfigValue("WechatAppsecret");

    public static String code = "";
    public static String uuid;
    public static boolean refresh = false;
}
