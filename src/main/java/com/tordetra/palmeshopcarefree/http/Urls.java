/*
 * Holds the app's endpoint addresses as static strings. They fall into three groups: API base
 * prefixes that service paths are appended to, image and file hosts, and web pages opened as full
 * URLs. Most API prefixes are built by concatenating BASE with a segment, so they follow any
 * change to BASE. The concatenations run once when the class initializes, so reassigning a
 * non-final field later does not change strings already built from it.
 */
package com.tordetra.palmeshopcarefree.http;

/**
 * 网络请求URL
 */

public class Urls {

    public static final String BASE = "https://api.vendor-one.example/";
    public static final String BASE_BOOS = "http://boss.vendor-three.example/BossTools/";
    public static final String lakalaonline = "http://merchant.vendor-one.example/lakalaonline/";//拉卡拉收银机接口
    public static String BASE_PATH = "https://api.vendor-three.example/api/";
    public static String BASE_IMAGE = "http://api.vendor-three.example";
    public static String BASE_GET_IMAGE = "https://images.vendor-one.example";
    /**
     * Built from BASE_GET_IMAGE when the class initializes; reassigning BASE_GET_IMAGE afterwards
     * does not change this value.
     */
    public static String CheckCarDetail = BASE_GET_IMAGE +"/Wechat/CheckOrderDetail";//检查单详情

    public static final String BASE_PAY_PATH = BASE + "Pay/";//智能支付 供应商
    public static String AddImgForCheckItem = BASE_PATH + "CarCheck/AddImgForCheckItem";//上传图片类接口
    public static final String BASE_DMSPATH = BASE + "DMS/";
    public static final String BASE_GOODS_PATH = BASE + "InnerPay/";//商品服务类接口统一地址
    public static final String BASE_QPT_PATH = BASE + "Parts/";//汽配通
    /**
     * Written out in full rather than built from BASE, so it does not follow a change to BASE.
     */
    public static final String BASE_OAUTH_PATH =  "https://api.vendor-one.example/OAuth/";//授权登录
    public static final String BASE_CHEBAOBAO = BASE + "CheBaoBao/";//车险类--车宝宝
    public static final String BASE_QUERY_PATH = BASE + "Vehicle/";
    public static final String BASE_ESHOP_PATH = BASE + "EShop/";
    /**
     * This is a complete upload endpoint rather than a prefix for further paths.
     */
    public static final String BASE_ESHOP_UPLOAD = BASE + "Vehicle/File/UploadFile";//上传文件
    public static final String BASE_CARSHOP_PATH = BASE + "CarShop/";//汽车4s店服务接口



    public static final String BASE_CARSHOP_IMAGE = "http://carshop.vendor-one.example/";
    public static final String BASE_CARICON_IMAGE = "https://images.vendor-one.example";//车、品牌图标

    public static String BASE_IMAGE_LOGO = BASE_CARICON_IMAGE + "/Images/BrandLogo/";//品牌图标

    /**
     * Host name only, with no scheme or slash. NetWorkManager pings it, and DomainNameInterceptor
     * replaces this same host text in request URLs.
     */
    public static final String DomainName = "api.vendor-one.example";
    /**
     * Retrofit base URL for both NetWorkManager clients; Retrofit requires a trailing slash, which
     * BASE has.
     */
    public static final String HOST = BASE;
    public static final String Service_Agreement = "https://h5.vendor-one.example/xieyi/index.html";//服务协议；

    public static final String Report = "http://report.vendor-one.example/";//报表地址
    public static  String Order_Goods = "http://orders.vendor-two.example/dinghuoh5/#/";//订货商城h5地址
    /**
     * Ends with an empty shopcode parameter, so the caller appends the shop code.
     */
    public static final String AppUpApply = "http://merchant.vendor-one.example/CDWYAppUpApply/#/AppUpApply?shopcode=";//联系客户经理
    public static final String indexTengXun = "https://h5.vendor-one.example/xieyi/indexTengXun.html";//腾讯云视频合作协议
    /**
     * Ends with an empty ActivityID parameter, so the caller appends the activity ID.
     */
    public static String PosterH5 = "https://poster.vendor-one.example/indexApp.html?ActivityID=";//海报类接口地址
    public static final String qixiuketang = "http://app.vendor-one.example/#/qixiuketang";//汽修课堂地址
    public static final String RegisterPath = "https://dms.vendor-one.example/dms.app/?platformtype=2";//手机注册地址
    public static String HelpQuestion = "http://app.vendor-one.example/#/helpQuestion";//帮助

}
