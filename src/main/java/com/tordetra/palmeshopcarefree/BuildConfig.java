package com.tordetra.palmeshopcarefree;

import com.tordetra.network.Urls;

/**
 * The build's settings, read directly and by reflection (BaseUrlInterceptor, BuildConfigUtil).
 * BASE, BASE_PATH and BASE_BOOS point the app at its server: the system property "server.base"
 * (for example http://127.0.0.1:18431/) sets all three, else the hosts in Urls are used.
 * WECHAT, the WeChat sign-in's host (api.weixin.qq.com), is pointed there by the same property.
 * OUTSIDE_HOSTS, the hosts that screens name in full (CloseAppt, AddCarImages, UploadEShopFileImg,
 * DeleteCustCardPkg, Vehicle/File/UploadFile): with that property BaseUrlInterceptor sends them to
 * BASE too; without it, none.
 * BASE_IMAGE, the host that the screens put before a picture's code (an order's, a car's, an
 * appearance inspection's), is BASE with that property too.
 * MyApplication copies the page and image addresses below into Urls.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.tordetra.palmeshopcarefree";
    public static final String BASE = System.getProperty("server.base", Urls.BASE);
    public static final String BASE_PATH = System.getProperty("server.base") == null ? Urls.BASE_PATH : BASE + "api/";
    public static final String BASE_BOOS = System.getProperty("server.base") == null ? Urls.BASE_BOOS : BASE + "BossTools/";
    public static final String WECHAT = System.getProperty("server.base", "https://api.weixin.qq.com/");
    public static final String OUTSIDE_HOSTS = System.getProperty("server.base") == null ? ""
            : "https://(api|api\\.garage|api\\.shop|pubapi\\.carservice|pubapi\\.shopservice|pubapi\\.vendor|pubapi\\.vehicle-service)\\.example/";
    public static final String BASE_GET_IMAGE = Urls.BASE_GET_IMAGE;
    public static final String BASE_IMAGE = System.getProperty("server.base") == null ? Urls.BASE_IMAGE : BASE;
    public static final String BASE_IMAGE_LOGO = Urls.BASE_IMAGE_LOGO;
    public static final String DomainName = Urls.DomainName;
    public static final String PosterH5 = Urls.PosterH5;
    public static final String Order_Goods = Urls.Order_Goods;
    public static final String BASE_CARICON_IMAGE = Urls.BASE_CARICON_IMAGE;
    public static final String RegisterPath = Urls.RegisterPath;
    public static final String Report = Urls.Report;
    public static final String lakalaonline = Urls.lakalaonline;
    public static final String AppUpApply = Urls.AppUpApply;
    public static final String CheckCarDetail = Urls.CheckCarDetail;
    public static final String ShareSDKAPPID = "";
    public static final String WechatAPPID = "";
    public static final String WechatAppsecret = "";
    /** Patch updates on (Util.getTordaVex); the TordaVex stand-in has no patch server and loads nothing. */
    public static final String TordaVex = "true";
}
