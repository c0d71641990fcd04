package com.tordetra.palmeshopcarefree.application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.tordetra.commonlib.activityurl.ConstanceAddedServiceUrl;
import com.tordetra.commonlib.activityurl.ConstanceAppUrl;
import com.tordetra.commonlib.activityurl.ConstanceWebViewUrl;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.activity.query.QueryScanActivity;
import com.tordetra.palmeshopcarefree.module_addedservices.classroom.activity.ClassRoomActivity;
import com.tordetra.webview.WebViewActivity;

import java.util.Map;

/**
 * The ARouter paths the app navigates to (com.tordetra.commonlib.activityurl), registered without
 * ARouter's annotation processor: one route group per path group, added through ARouter's dynamic
 * registration. They go in before ARouter.init, together with arouter-api's own group (its
 * interceptor and autowired services, which a device finds by scanning its dex files), so that
 * init finds the interceptor service that every activity navigation passes through.
 */
public class ARouterRoutes {

    public static void register() {
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            LogisticsCenter.addRouteGroupDynamic("app", new IRouteGroup() {
                @Override
                public void loadInto(Map<String, RouteMeta> atlas) {
                    atlas.put(ConstanceAppUrl.ACTIVITY_URL_MAIN, activity(MainActivity.class, ConstanceAppUrl.ACTIVITY_URL_MAIN, "app"));
                    atlas.put(ConstanceAppUrl.ACTIVITY_URL_QUERY_SCAN, activity(QueryScanActivity.class, ConstanceAppUrl.ACTIVITY_URL_QUERY_SCAN, "app"));
                }
            });
            LogisticsCenter.addRouteGroupDynamic("webview", new IRouteGroup() {
                @Override
                public void loadInto(Map<String, RouteMeta> atlas) {
                    atlas.put(ConstanceWebViewUrl.ACTIVITY_WEB_VIEW, activity(WebViewActivity.class, ConstanceWebViewUrl.ACTIVITY_WEB_VIEW, "webview"));
                }
            });
            LogisticsCenter.addRouteGroupDynamic("addedservices", new IRouteGroup() {
                @Override
                public void loadInto(Map<String, RouteMeta> atlas) {
                    atlas.put(ConstanceAddedServiceUrl.ACTIVITY_CLASS_ROOM, activity(ClassRoomActivity.class, ConstanceAddedServiceUrl.ACTIVITY_CLASS_ROOM, "addedservices"));
                }
            });
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static RouteMeta activity(Class<?> destination, String path, String group) {
        return RouteMeta.build(RouteType.ACTIVITY, destination, path, group, null, -1, Integer.MIN_VALUE);
    }
}
