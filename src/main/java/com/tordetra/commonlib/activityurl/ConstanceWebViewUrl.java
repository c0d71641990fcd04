package com.tordetra.commonlib.activityurl;

/**ARouter 路由 Url*/
public class ConstanceWebViewUrl {
    //WebView
    public static final String ACTIVITY_WEB_VIEW = "/webview/WebView";
}
