/*
 * Handles a tap on a notification that arrives as a broadcast. It reads objectId, objectType and
 * url from the extras. If the app process is alive, it brings the app's task forward and opens the
 * matching detail screen through NotificationUtil. Otherwise it cold-starts the splash screen and
 * passes the same extras on.
 */
package com.tordetra.palmeshopcarefree.util.notification;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.Util;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // getExtras must be non-null. A missing key reads as 0, or as null for url, and type 0
        // matches no case in notificationToAcitivty, so nothing opens.
        int objectId = intent.getExtras().getInt("objectId");
        int objectType = intent.getExtras().getInt("objectType");
        String url=intent.getExtras().getString("url");
        if (Util.isAppRunning(context, context.getPackageName())) {
            if (!NotificationUtil.getInstance().isRunningForeground(context)) {
                NotificationUtil.getInstance().setTopApp(context);
            }
            NotificationUtil.getInstance().notificationToAcitivty(context, objectType, objectId,url);
            MLog.i("应用正在运行");
        } else {
            Intent intentLogin = new Intent(Intent.ACTION_MAIN);
            intentLogin.addCategory(Intent.CATEGORY_LAUNCHER);
            intentLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentLogin.putExtra("objectId", objectId);
            intentLogin.putExtra("TYPE", NotificationUtil.ToLogin);
            intentLogin.putExtra("objectType", objectType);
            intentLogin.putExtra("url",url);
            // The class name is built from the package name, so the splash activity must sit at
            // exactly this path.
            ComponentName cn = new ComponentName(context.getPackageName(), context.getPackageName() + ".activity.login.SplashActivity");
            intentLogin.setComponent(cn);
            context.startActivity(intentLogin);
            MLog.i("应用未运行");
        }
    }
}
