/*
 * Route path constants for the main and query-scan activities.
 */
package com.tordetra.commonlib.activityurl;

/**ARouter 路由 Url*/
public class ConstanceAppUrl {
    public static final String ACTIVITY_URL_MAIN = "/app/MainActivity";
    public static final String ACTIVITY_URL_QUERY_SCAN = "/app/QueryScanActivity";
}
