/*
 * Feeds JPush broadcasts straight into MyReceiver and checks what follows: a PushNotification row
 * in LitePal for the logged-in user, a system notification, and the screen that starts when the
 * notification's saved Intent goes to NotificationBroadcastReceiver. message() builds each
 * broadcast in the shape the receiver reads, with the payload as a JSON string inside the EXTRA.
 * setUp logs in and saves the password, because the last test shows that without a saved password
 * the message is not kept. The tests cover order and mall-page targets, two messages whose id plus
 * type are equal, and the cases where nothing is shown.
 */
package com.tordetra.palmeshopcarefree.util.JPushUtil;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.network.Urls;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.order_management.OrderManagementDetailAcitivity;
import com.tordetra.palmeshopcarefree.entity.PushNotification;
import com.tordetra.palmeshopcarefree.util.notification.NotificationBroadcastReceiver;
import com.tordetra.webview.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A JPush message handed to MyReceiver (no push service runs here) is kept, shown as a notification, and opening it starts the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
        // A saved password is required for messages to be kept; the last test clears it to show
        // that.
        SharedTools.saveData(SharedTools.Password, TestLogin.PASSWORD);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * MESSAGE carries the text to show. EXTRA is a JSON object whose extraJson field holds the
     * payload as a string, so quote() wraps the payload and escapes its inner quotes.
     */
    private static Intent message(String text, String extraJson) {
        return new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.MESSAGE", text)
                .putExtra("cn.jpush.android.EXTRA", "{\"extraJson\":" + org.json.JSONObject.quote(extraJson) + "}");
    }

    @Test
    public void aPushMessageShowsANotificationThatOpensTheOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Type 4 with orderId 12 is expected to open the order details screen.
        new MyReceiver().onReceive(app, message("您有一个新工单", "{\"voiceMsg\":\"新工单\",\"type\":4,\"orderId\":12}"));

        // Kept rows are found by objectId, which here is the orderId 12.
        List<PushNotification> kept = LitePal.where("objectId=?", "12").find(PushNotification.class);
        assertEquals(1, kept.size());
        assertEquals("您有一个新工单", kept.get(0).getNotificationMessage());
        // kept for the user logged in when it arrives (the receiver's class was loaded at the app's start, before this login)
        assertEquals(((User) SharedTools.readObject(SharedTools.User)).getUserId(), kept.get(0).getUserId());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("您有一个新工单", shadowOf(shown.get(0)).getContentText().toString());

        // the user opens the notification
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        // The PendingIntent's saved Intent is handed to the receiver directly, as a tap would hand
        // it; the receiver starts the order screen with orderId as a String extra.
        new NotificationBroadcastReceiver().onReceive(app, tap);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderManagementDetailAcitivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("12", opened.getStringExtra("orderId"));
    }

    @Test
    public void anOrderingNoticeOpensItsPageInTheMall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The page already carries a query (?id=7), so the shop code is expected to follow with &
        // rather than ?.
        String page = Urls.Order_Goods + "orderDetail?id=7";
        // Type 9 carries the mall page in voiceMsg instead of spoken text.
        new MyReceiver().onReceive(app, message("您的订单已发货", "{\"voiceMsg\":\"" + page + "\",\"type\":9,\"orderId\":7}"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // the user opens the notification: Android hands the receiver the application's context
        new NotificationBroadcastReceiver().onReceive(app, shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        WebViewActivity mall = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();
        // The WebView that loaded the page is expected as the first child of ll_content.
        WebView shown = (WebView) ((ViewGroup) mall.findViewById(R.id.ll_content)).getChildAt(0);
        // Only the prefix is fixed; the Eshop_DMSCode value is not checked.
        assertTrue(shadowOf(shown).getLastLoadedUrl().startsWith(page + "&Eshop_DMSCode="));
    }

    @Test
    public void twoMessagesWithTheSameIdAndTypeSumBothShow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // check order 12 (type 3) and order 10 (type 5) both sum to 15
        new MyReceiver().onReceive(app, message("车检单已完成", "{\"voiceMsg\":\"\",\"type\":3,\"checkOrderId\":12}"));
        // Type 5 carries orderId, while type 3 carried checkOrderId.
        new MyReceiver().onReceive(app, message("您有一个新工单", "{\"voiceMsg\":\"新工单\",\"type\":5,\"orderId\":10}"));
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(2, shown.size());
        // each opens its own object
        int first = shadowOf(shown.get(0).contentIntent).getSavedIntent().getIntExtra("objectId", 0);
        int second = shadowOf(shown.get(1).contentIntent).getSavedIntent().getIntExtra("objectId", 0);
        assertEquals(22, first + second);
        assertTrue(first == 12 || first == 10);
    }

    @Test
    public void withoutASavedLoginOrWithNotificationsOffNothingShows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        int before = LitePal.findAll(PushNotification.class).size();
        // With notifications switched off, the message is still kept (one more row) but nothing is
        // shown.
        SharedTools.saveData(SharedTools.IsOpenNotification, false);
        new MyReceiver().onReceive(app, message("预约提醒", "{\"voiceMsg\":\"\",\"type\":7,\"apptId\":3}"));
        assertEquals(before + 1, LitePal.findAll(PushNotification.class).size());
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        // With the saved password cleared, the message is not kept either, and the count stays at
        // before + 1; notifications are still off, so only the stored rows are checked.
        SharedTools.saveData(SharedTools.Password, "");
        new MyReceiver().onReceive(app, message("预约提醒", "{\"voiceMsg\":\"\",\"type\":7,\"apptId\":4}"));
        assertEquals(before + 1, LitePal.findAll(PushNotification.class).size());
    }
}
