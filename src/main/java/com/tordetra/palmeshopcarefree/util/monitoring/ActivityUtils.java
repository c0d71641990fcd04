/*
 * Tells the user the monitoring login has lapsed and finishes the given activity, which is the
 * screen that hit the session error.
 */
package com.tordetra.palmeshopcarefree.util.monitoring;

import android.app.Activity;

import com.tordetra.commonlib.util.ToastUtil;

/**
 * 萤石接口返回会话异常（110002/110003/120004：accessToken 失效或账号异常）时的处理。
 * accessToken 由监控管理页进入时向服务器获取，所以提示后关闭当前页，重新进入监控即取得新的 accessToken。
 */
public class ActivityUtils {

    public static void handleSessionException(Activity activity) {
        ToastUtil.show("监控账号登录已失效,请重新进入");
        activity.finish();
    }
}
