/*
 * Notification helper reached through one lazily created shared instance. On Android 8 and later
 * it registers two high-importance channels, and it builds NotificationCompat builders that are
 * tied to a channel there or use high priority on older releases. When a notification is tapped,
 * the receiver uses isRunningForeground and setTopApp to raise the app's task. It then calls
 * notificationToAcitivty, which maps an objectType to a detail activity or to a web page whose
 * query string is filled from the saved User and token.
 */
package com.tordetra.palmeshopcarefree.util.notification;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.network.Urls;
import com.tordetra.palmeshopcarefree.activity.inventory_management.InventoryDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.myTask.TaskDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.order_management.OrderManagementDetailAcitivity;
import com.tordetra.palmeshopcarefree.activity.reservation.ReservationDetailsActivity;
import com.tordetra.webview.WebViewActivity;

import java.util.Iterator;
import java.util.List;

public class NotificationUtil {
    private NotificationUtil(){

    }

    private static NotificationUtil notificationUtil;


    /**
     * Creates the instance on the first call and returns the same one afterwards; the class keeps
     * no per-instance state.
     */
    public static  NotificationUtil getInstance(){
        if(notificationUtil==null){
            notificationUtil=new NotificationUtil();
        }
        return notificationUtil;
    }
    public static  final  String notificationBroadcast = "notification.message";
    public static  final  String notificationBroadcastHome = ".notification.message.home";
    /**
     * Value the receiver puts into the TYPE extra when it has to cold-start the splash screen.
     */
    public static  final  int ToLogin = 1002;
    public static final String channelMessageId = "Message";
    public static final String channelMemorandumId = "memorandum";
    /**
     * Channels exist only from API 26, so on older devices this does nothing. Creating a channel
     * whose id already exists does not reset the user's settings for it, so this can be called on
     * every start.
     */
    public void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "工单、派工、预约的通知";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            createNotificationChannel(channelMessageId, channelName, importance,context);
            String channelMemorandumName = "备忘录通知";
            int importanceMemorandum = NotificationManager.IMPORTANCE_HIGH;
            createNotificationChannel(channelMemorandumId, channelMemorandumName, importanceMemorandum,context);
        }
    }


    private void createNotificationChannel(String channelId,String channelName,int importance, Context context) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Below API 26 the channel id is ignored and priority plays the role of importance, so
     * PRIORITY_HIGH matches the IMPORTANCE_HIGH given to both channels.
     */
    public NotificationCompat.Builder getNotificationBuilderByChannel(String channelID, Context context){
        NotificationCompat.Builder notification = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            notification = new NotificationCompat.Builder(context,channelID);
        } else {
           notification = new NotificationCompat.Builder(context);
            notification.setPriority(NotificationCompat.PRIORITY_HIGH);

        }
       return notification;
    }
    /**
     * Scans at most 100 running tasks and moves to the front the first one whose top activity
     * belongs to this package. Nothing happens when the app is already in the foreground or no
     * task matches. On newer Android, getRunningTasks returns only the caller's own tasks, which
     * is all this loop needs.
     */
    public void setTopApp(Context context){
        if(!isRunningForeground(context)){
            ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(100);
            for(ActivityManager.RunningTaskInfo task : taskInfos){
                if(task.topActivity.getPackageName().equals(context.getPackageName())){
                    activityManager.moveTaskToFront(task.id, 0);
                    break;
                }
            }
        }

    }

    /**
     * True only if a process reported as IMPORTANCE_FOREGROUND has the same process name as this
     * app's main process.
     */
    public boolean isRunningForeground (Context context) {
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = activityManager.getRunningAppProcesses();
        for(ActivityManager.RunningAppProcessInfo appProcess : appProcessInfos){
            if(appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND){
                if(appProcess.processName.equals(context.getApplicationInfo().processName)){
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Maps objectType to a screen: 3 task details, 4 and 5 order details, 6 inventory, 7
     * reservation, 8 a fixed web list, 9 the notification's own url, and any other value opens
     * nothing. The id travels as a String, and every intent gets FLAG_ACTIVITY_NEW_TASK because
     * the context may belong to a receiver rather than an Activity.
     */
    public void notificationToAcitivty(Context context, int objectType, int objectId,String url) {
        User user;
        Intent intent;
        // Cases 8 and 9 read fields from this saved User, so they need a user stored on disk.
        user= (User) SharedTools.readObject(SharedTools.User);
        switch (objectType) {
            case 3:
                //任务详情
                intent = new Intent(context, TaskDetailsActivity.class);
                intent.putExtra("checkOrderId", objectId + "");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 4:
            case 5:
                //工单详情
                intent = new Intent(context, OrderManagementDetailAcitivity.class);
                intent.putExtra("orderId", objectId + "");
                // Both order types open the same screen with type 1.
                intent.putExtra("type",1);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;

            case 6:
                //库存详情
                intent = new Intent(context, InventoryDetailsActivity.class);
                intent.putExtra("storeItemId", objectId + "");
                intent.putExtra("TYPE", 2);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 7:
                //预约详情
                intent = new Intent(context, ReservationDetailsActivity.class);
                intent.putExtra("apptId", objectId + "");
                intent.putExtra("TYPE", 2);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 8:
                //还款列表网页
                String url_list= Urls.Order_Goods;
                // Shop and company names go through Uri.encode because they may hold spaces or
                // non-ASCII text; the codes, the mobile number and the token are appended as they
                // are.
                url_list+="repaymentList?Eshop_DMSCode="+user.getDMSCode()+
                        "&Eshop_ShopCode="+user.getDMSShopCode()+
                        "&UserType="+user.getDMSAccountType()+
                        "&tab=2"+
                        "&Eshop_Name="+Uri.encode(user.getShopName())+
                        "&Eshop_Company="+Uri.encode(user.getCompanyName())+
                        "&Eshop_Mobile="+user.getMobile()+
                        "&Eshop_UserToken="+ SharedTools.getString(SharedTools.Token)+
                        "&PlatformType=" + 13;
                WebViewActivity.startCommonWebView(context,"",url_list,2602,false);
                break;

           case 9:
                //通知自带的网页地址
                String url_web=url+"&Eshop_DMSCode="+user.getDMSCode()+
                        "&Eshop_ShopCode="+user.getDMSShopCode()+
                        "&UserType="+user.getDMSAccountType()+
                        "&tab=2"+
                        "&Eshop_Name="+Uri.encode(user.getShopName())+
                        "&Eshop_Company="+Uri.encode(user.getCompanyName())+
                        "&Eshop_Mobile="+user.getMobile()+
                        "&Eshop_UserToken="+ SharedTools.getString(SharedTools.Token)+
                        "&PlatformType=" + 13;
                WebViewActivity.startCommonWebView(context,"",url_web,2602,false);
                break;
        }
    }
}
