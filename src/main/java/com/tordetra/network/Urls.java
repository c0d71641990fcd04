/*
 * Holds the app's endpoint and page URLs as static strings. The final HOST, BASE_PATH and BASE
 * constants are the prefixes BaseUrlInterceptor matches and replaces. DomainName is the text
 * DomainNameInterceptor swaps out, and NetWorkManager uses BASE and HOST as Retrofit base URLs.
 * Non-final fields can be reassigned at runtime, which affects only later reads.
 */
package com.tordetra.network;

public class Urls {
    public static String BASE_GET_IMAGE = "http://web.vendor-one.example";
    public static String BASE_IMAGE = "http://api.vendor-one.example";
    /**
     * BaseUrlInterceptor checks this first, so a URL containing it is rewritten from the BASE_PATH
     * configuration field.
     */
    public static final String BASE_PATH = "http://api.vendor-one.example/api/";

    /**
     * This is the second prefix BaseUrlInterceptor checks. It is not final, so reassigning it
     * changes which URLs match.
     */
    public static String BASE_BOOS = "http://boss.vendor-one-tools.example/BossTools/";
    public static String BASE_IMAGE_LOGO = "http://img.vendor-two.example/Images/BrandLogo/";
    public static final String qixiuketang = "http://cdwyapph5.vendor-two.example/#/qixiuketang";

    /**
     * DomainNameInterceptor replaces this wherever it appears in a request URL, not only in the
     * host part.
     */
    public static String DomainName = "testpubapi.vendor-two.example";
    public static String PosterH5 = "https://mallapi.vendor-two.example/indexApp.html?ActivityID=";
    public static String Order_Goods = "http://apscmapph5.vendor-one.example/dinghuoh5/#/";
    public static String BASE_CARICON_IMAGE = "http://img.vendor-two.example";
    public static final String Service_Agreement = "https://mallh5.vendor-two.example/xieyi/index.html";
    public static final String indexTengXun = "https://mallh5.vendor-two.example/xieyi/indexTengXun.html";
    public static String BASE_CARSHOP_IMAGE = "http://mall.vendor-two.example/";
    public static String RegisterPath = "https://merchanth5.vendor-two.example/dms.app/";
    public static String RegisterPathAdd = "https://merchanth5.vendor-two.example/register/index.html";
    public static String Report = "https://report.vendor-two.example/";
    public static String lakalaonline = "http://merchanth5.vendor-two.example/lakalaonline/";//卡拉清结算功能
    public static String AppUpApply = "http://merchanth5.vendor-two.example/CDWYAppUpApply/#/AppUpApply?shopcode=";
    public static String CheckCarDetail = "http://web.vendor-one.example/Wechat/CheckOrderDetail";
    public static String AddImgForCheckItem = "http://api.vendor-one.example/api/CarCheck/AddImgForCheckItem";

    /**
     * HOST and BASE hold the same text. HOST is what BaseUrlInterceptor matches and what
     * initNoHeader trims, while BASE is the main Retrofit base URL.
     */
    public static final String HOST = "https://pubapi.vendor-two.example/";
    /**
     * This is the same host over http, so URLs built on it do not contain HOST and skip that
     * rewrite branch.
     */
    public static final String BASE_tu = "http://pubapi.vendor-two.example/";
    public static final String BASE = "https://pubapi.vendor-two.example/";

    /**
     * Each path below is a compile-time constant. Those built on HOST are rewritten by its branch,
     * while BASE_ESHOP_PATH_tu is not.
     */
    public static final String BASE_OAUTH_PATH =     HOST +  "OAuth/";           // 授权地址
    public static final String BASE_PAY_PATH =       HOST +  "Pay/";
    public static final String BASE_QUERY_PATH =     HOST +  "Vehicle/";
    public static final String BASE_QPT_PATH =       HOST +  "Parts/";
    public static final String BASE_ESHOP_PATH_tu =  BASE_tu + "EShop/";
    public static final String BASE_ESHOP_PATH =     HOST +  "EShop/";
    public static final String BASE_ESHOP_UPLOAD =   HOST +  "Vehicle/File/UploadFile";
    public static final String BASE_CARSHOP_PATH =   HOST +  "CarShop/";
    public static final String BASE_GOODS_PATH =     HOST +  "InnerPay/";
    public static final String BASE_DMSPATH =        HOST +  "DMS/";
    public static final String BASE_CHEBAOBAO =      HOST +  "CheBaoBao/";

    public static String HelpQuestion = "http://cdwyapph5.vendor-two.example/#/helpQuestion";


}
