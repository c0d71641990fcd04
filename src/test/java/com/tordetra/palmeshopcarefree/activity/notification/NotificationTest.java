/*
 * Checks that tapping a notice in the notification list opens its details screen and marks the
 * notice read. The two static helpers are also used by the reminder tests. notice seeds a notice
 * into the server store. openFirstNotice opens the list, waits for it to fill, taps the first row
 * and returns the intent that tap started, without launching the screen. Callers seed with notice
 * first, because the list loads from the server when it is built.
 */
package com.tordetra.palmeshopcarefree.activity.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** The notification list (NotificationActivity): a notice opens its details (NotificationDetailsActivity) and is marked read. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** A notice as the server makes it. */
    public static JsonObject notice(StandInServer server, int id, int type, String title) {
        // These are the fields the list and the reminder screens read. IsRead starts false so a
        // test can watch it change. The object returned is the one store.add gave back, and
        // callers may extend it, as with Content in the test below.
        JsonObject n = new JsonObject();
        n.addProperty("NoticeId", id);
        n.addProperty("NoticeType", type);
        n.addProperty("Title", title);
        n.addProperty("CustName", "李四");
        n.addProperty("CustMobile", "13900000002");
        n.addProperty("CarCode", "粤B22222");
        n.addProperty("NoticeTime", "2024-05-01T09:00:00");
        n.addProperty("CreateTime", "2024-05-01T09:00:00");
        n.addProperty("IsRead", false);
        return server.store.add("Notices", n);
    }

    /** Opens the list and taps the first notice; the screen it starts. */
    public static Intent openFirstNotice(Activity[] list) throws Exception {
        NotificationActivity a = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // The list screen is handed back through the one-element array, because the return value
        // is already taken by the started intent.
        list[0] = a;
        // Waits on the activity's notificationList field, which fills once the server's answer
        // arrives. The rows exist only after that.
        waitFor(() -> a.notificationList.size() > 0);
        ViewGroup rows = a.findViewById(R.id.rv_notification);
        rows.getChildAt(0).findViewById(R.id.ll_notification_content).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void aNoticeOpensItsDetailsAndIsRead() throws Exception {
        // This notice has type 26 and carries a Content field. The assertion below shows that this
        // type opens NotificationDetailsActivity.
        JsonObject n = notice(server, 7, 26, "续费提醒");
        n.addProperty("Content", "您的门店版本将于30天后到期");
        Intent details = openFirstNotice(new Activity[1]);
        assertEquals(NotificationDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The read flag turns true only after the tap's request, so the test polls for it.
        waitFor(() -> n.get("IsRead").getAsBoolean());
        assertTrue(n.get("IsRead").getAsBoolean());

        // Built from the tapped intent, the details screen shows the Content added above.
        NotificationDetailsActivity d = Robolectric.buildActivity(NotificationDetailsActivity.class, details).setup().get();
        assertEquals("您的门店版本将于30天后到期", ((TextView) d.findViewById(R.id.tv_notification_details_content)).getText().toString());
    }
}
