/*
 * Tests the check-car task details screen and the notify-owner screen under Robolectric. Each test
 * runs against a StandInServer that setUp starts before logging in and tearDown shuts down. The
 * details test seeds a check order into the server store, opens the screen for that order and
 * waits for the loaded fields before asserting. The notify-owner tests build that screen from
 * intent extras alone. The failure case also reads a WeChat binding for the shop from the store.
 */
package com.tordetra.palmeshopcarefree.activity.myTask;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordetra.commonlib.entity.User;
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
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** My tasks: a check-car task's details (TaskDetailsActivity) and notifying the owner (NotifyOwnerActivity). */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailsTest {
    private StandInServer server;
    /**
     * Kept from login so a test can key its seeded records to the logged-in user's shop code.
     */
    private User user;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        user = TestLogin.logIn();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsTheTaskAndOpensNotifyingTheOwner() throws Exception {
        // This is the check order the details screen loads. Its id "9" matches the checkOrderId
        // extra passed when the screen is built.
        JsonObject order = new JsonObject();
        order.addProperty("CheckOrderId", "9");
        order.addProperty("CheckOrderCode", "CC000009");
        order.addProperty("CarCode", "粤B22222");
        order.addProperty("ModelName", "常规检查");
        order.addProperty("Status", 0);
        server.store.add("CheckOrders", order);

        TaskDetailsActivity a = Robolectric.buildActivity(TaskDetailsActivity.class, new Intent().putExtra("checkOrderId", "9")).setup().get();
        TextView plate = a.findViewById(R.id.tv_task_details_carCode);
        // The plate appears only after the details request returns, so the test polls for it
        // instead of reading the view right after setup.
        waitFor(() -> plate.getText().toString().equals("粤B22222"));
        assertEquals("粤B22222", plate.getText().toString());
        // The order's ModelName is what fills the check-car requirements field.
        assertEquals("常规检查", ((TextView) a.findViewById(R.id.tv_task_details_checkcar_requirements)).getText().toString());

        a.findViewById(R.id.ll_task_details_notify_owner).performClick();
        // getNextStartedActivity returns the intent the click started, so the target class is
        // checked without launching it.
        Intent notify = shadowOf(a).getNextStartedActivity();
        assertEquals(NotifyOwnerActivity.class.getName(), notify.getComponent().getClassName());
    }

    @Test
    public void anOwnerNotReachedIsShownTheShopsQrCode() throws Exception {
        JsonObject bound = new JsonObject();
        // A WeChat binding keyed by the logged-in user's shop code, seeded so the failure case has
        // a shop QR code to load.
        bound.addProperty("ShopCode", user.getDMSShopCode());
        server.store.add("WechatBindings", bound);
        // as the check-car report opens it when the push to the owner failed
        Intent intent = new Intent().putExtra("status", false).putExtra("message", "车主未关注门店公众号")
                .putExtra("checkOrderId", "9").putExtra("carCode", "粤B22222");
        NotifyOwnerActivity a = Robolectric.buildActivity(NotifyOwnerActivity.class, intent).setup().get();
        // The shop's QR picture, larger than the 24px loading placeholder.
        android.widget.ImageView qr = a.findViewById(R.id.iv_notify_owner_qrCode);
        // Polling until the drawable is wider than 24 skips the moment when only the placeholder
        // is drawn. A null drawable also keeps the loop waiting.
        waitFor(() -> qr.getDrawable() != null && qr.getDrawable().getIntrinsicWidth() > 24);
        assertEquals(true, qr.getDrawable().getIntrinsicWidth() > 24);
        assertEquals("车主未关注门店公众号", ((TextView) a.findViewById(R.id.tv_notify_owner_state)).getText().toString());
        // The hint is the notify_owner_ts string formatted with the carCode extra.
        assertEquals(a.getString(R.string.notify_owner_ts, "粤B22222"), ((TextView) a.findViewById(R.id.tv_notify_owner_ts)).getText().toString());
        // On failure the QR block is shown and the WeChat block is hidden. The success test below
        // checks that the WeChat block is shown.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_erweima).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_notify_owner_weChat).getVisibility());
    }

    @Test
    public void anOwnerReachedIsToldSo() throws Exception {
        // Only the status extra is passed, because the success case needs no server data.
        NotifyOwnerActivity a = Robolectric.buildActivity(NotifyOwnerActivity.class, new Intent().putExtra("status", true)).setup().get();
        assertEquals(a.getString(R.string.notify_owner_success), ((TextView) a.findViewById(R.id.tv_notify_owner_state)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_notify_owner_weChat).getVisibility());
    }
}
