/*
 * Handles push SDK broadcasts by action. A custom message is parsed, stored as a PushNotification
 * record and shown as a system notification. An opened notification either brings the running app
 * forward or launches its splash screen. A custom message needs a saved password, or it is dropped
 * before parsing. Its payload is a JSON object whose extraJson field holds a second JSON string,
 * and that object's type picks which id field becomes objectId. Any exception in onReceive is
 * printed and swallowed.
 */
package com.tordetra.palmeshopcarefree.util.JPushUtil;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.PushNotification;
import com.tordetra.palmeshopcarefree.util.notification.NotificationBroadcastReceiver;
import com.tordetra.palmeshopcarefree.util.notification.NotificationUtil;

import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    /**
     * Read when the class loads and again before each message is saved. When it is null, saved
     * notifications carry no user id.
     */
    static User user = (User) SharedTools.readObject(SharedTools.User);

    @Override
    public void onReceive(final Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                MLog.i("[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                String message = bundle.getString("cn.jpush.android.MESSAGE");
                String extra = bundle.getString("cn.jpush.android.EXTRA");
                // When the extra is empty, the message body itself is parsed as the payload.
                if (extra.equals("")) {
                    extra = message;
                }
                MLog.i("[MyReceiver] 接收到推送下来的自定义消息: " + extra);

                // Without a saved password the message is neither stored nor shown, and this
                // return comes before any JSON parsing.
                String pwd = SharedTools.getString(SharedTools.Password);
                if (pwd.equals("")) {
                    return;
                }
                // A missing extraJson key, a non-JSON string or a missing field throws
                // JSONException, which the outer catch prints. In that case nothing is saved or
                // shown.
                JSONObject json = new JSONObject(extra);
                String str = json.getString("extraJson");
                JSONObject json2 = new JSONObject(str);
                String url = "";
                int objectId = 0;
                // voiceMsg is required for every type. It becomes the url extra of the
                // notification intent.
                String voiceMsg = json2.getString("voiceMsg");
                int type = json2.getInt("type");
                // Each type reads its id from a different key. Types 4 and 5 share orderId, and
                // type 9 also stores voiceMsg as the record's url. Any other type keeps objectId 0
                // and an empty url. Example: {"type":7,"apptId":12,"voiceMsg":"x"} gives objectId
                // 12.
                switch (type) {
                    case 3:
                        objectId = json2.getInt("checkOrderId");
                        break;
                    case 10:
                        objectId = json2.getInt("activeId");
                        break;
                    case 4:
                    case 5:
                        objectId = json2.getInt("orderId");
                        break;
                    case 9:
                        objectId = json2.getInt("orderId");
                        url = json2.getString("voiceMsg");
                        break;
                    case 6:
                        objectId = json2.getInt("storeItemId");
                        break;
                    case 7:
                        objectId = json2.getInt("apptId");
                        break;

                }
                PushNotification notification = new PushNotification();
                notification.setNotificationMessage(message);
                notification.setObjectId(objectId);
                notification.setObjectType(type);
                notification.setUrl(url);
                // Read again here so a user who logged in after the class loaded is attached to
                // the record.
                user = (User) SharedTools.readObject(SharedTools.User);
                if (user != null) {
                    notification.setUserId(user.getUserId());
                }
                // The record is saved before simpleNotify runs, so it exists even when system
                // notifications are turned off.
                notification.save();
                simpleNotify(message, voiceMsg, context, objectId, type);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                MLog.i("[MyReceiver] 接收到推送下来的通知");
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                MLog.i("[MyReceiver] 用户点击打开了通知" + bundle.getString("cn.jpush.android.EXTRA"));
                // A running app is only moved to the front if it is not already in the foreground.
                // Otherwise the splash activity starts in a new task, with TYPE set to
                // NotificationUtil.ToLogin.
                if (Util.isAppRunning(context, context.getPackageName())) {
                    if (!NotificationUtil.getInstance().isRunningForeground(context)) {
                        NotificationUtil.getInstance().setTopApp(context);
                    }
                    MLog.i("应用正在运行");
                } else {
                    Intent launchIntent = new Intent(Intent.ACTION_MAIN);
                    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    launchIntent.putExtra("TYPE", NotificationUtil.ToLogin);
                    // The activity class name is the package name plus a fixed relative path.
                    ComponentName cn = new ComponentName(context.getPackageName(), context.getPackageName() + ".activity.login.SplashActivity");
                    launchIntent.setComponent(cn);
                    context.startActivity(launchIntent);
                    MLog.i("应用未运行");
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                MLog.i("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // A missing extra counts as disconnected.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                MLog.i("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                MLog.i("[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Broadcasts a home-refresh intent, then builds and posts the notification if the user enabled
     * notifications, then wakes the screen.
     */
    private void simpleNotify(String message, String voiceMsg, Context context, int objectId, int type) {
        Intent intent1 = new Intent();
        intent1.setAction(context.getPackageName() + ".notification.message.home");
        // The ordered broadcast is sent before the IsOpenNotification check, so listeners hear of
        // every message even when notifications are off.
        context.sendOrderedBroadcast(intent1, null);
        if (!SharedTools.getBoolean(SharedTools.IsOpenNotification)) {
            return;
        }
        NotificationCompat.Builder builder = NotificationUtil.getInstance().getNotificationBuilderByChannel("Message", context);
        builder.setContentTitle(context.getString(R.string.app_name));
        builder.setContentText(message);
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.mipmap.icon_lucency);
        builder.setColor(context.getResources().getColor(R.color.blue));
        // Pattern in milliseconds: start at once, vibrate 500, pause 1000, vibrate 500.
        long[] vibrate = {0, 500, 1000, 500};
        builder.setVibrate(vibrate);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon));

        // A tap is delivered to NotificationBroadcastReceiver with the objectId, the voiceMsg as
        // url and the objectType as extras.
        Intent intent = new Intent(context, NotificationBroadcastReceiver.class);
        Bundle bundle = new Bundle();
        bundle.putInt("objectId", objectId);
        bundle.putString("url", voiceMsg);
        bundle.putInt("objectType", type);
        intent.putExtras(bundle);
        intent.setData(Uri.fromParts("notification", objectId + "/" + type, null));
        // objectId + type is the request code, and the data keeps each objectId and type pair
        // apart. The notification is tagged with the type and identified by objectId, so only the
        // same pair replaces an earlier one. FLAG_UPDATE_CURRENT refreshes the extras of a
        // matching PendingIntent.
        PendingIntent intent2 = PendingIntent.getBroadcast(context, objectId + type, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(intent2);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = builder.build();
        notificationManager.notify(String.valueOf(type), objectId, notification);
        // A failure to wake the screen is printed without affecting the notification that was
        // already posted.
        try {
            turnOnScreen(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MLog.i("发送了通知栏消息");
    }

    /**
     * Turns the screen on once by acquiring a bright wake lock with ACQUIRE_CAUSES_WAKEUP.
     */
    public void turnOnScreen(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "tag");
        // 打开屏幕
        mWakeLock.acquire();
        // Releasing right away means the lock is not held, and the screen then follows its normal
        // timeout.
        mWakeLock.release();
        MLog.i("亮屏");
    }

}
