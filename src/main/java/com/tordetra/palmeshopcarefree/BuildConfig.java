package com.tordetra.palmeshopcarefree;

import com.tordetra.network.Urls;

/**
 * The build's settings, read directly and by reflection (BaseUrlInterceptor, BuildConfigUtil).
 * BASE, BASE_PATH and BASE_BOOS point the app at its server: the system property "server.base"
 * (for example http://127.0.0.1:18431/) sets all three, else the hosts in Urls are used.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.tordetra.palmeshopcarefree";
    public static final String BASE = System.getProperty("server.base", Urls.BASE);
    public static final String BASE_PATH = System.getProperty("server.base") == null ? Urls.BASE_PATH : BASE + "api/";
    public static final String BASE_BOOS = System.getProperty("server.base") == null ? Urls.BASE_BOOS : BASE + "BossTools/";
    public static final String ShareSDKAPPID = "";
    public static final String WechatAPPID = "";
    public static final String WechatAppsecret = "";
}
