/*
 * APP_ID and AppSecret are read once, at class initialization, through BuildConfigUtil, and stay
 * "" if that lookup fails.
 */
package com.tordetra.commonlib.util;

public class WeChatConstants {
    public static final String APP_ID = BuildConfigUtil.getBuildConfigValue("WechatAPPID"); // 微信公众平台AppID
    public static final String AppSecret = BuildConfigUtil.getBuildConfigValue("WechatAppsecret"); //微信公众秘钥
    public static String code="";
    public static boolean refresh=false;
    public static String uuid;
}
