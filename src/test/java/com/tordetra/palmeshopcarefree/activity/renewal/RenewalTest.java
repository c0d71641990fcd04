package com.tordetra.palmeshopcarefree.activity.renewal;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.view.MessageDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Renewal: the versions on sale, an order placed for the chosen one, and the purchase answering unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RenewalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
        SharedTools.saveData("Version", 2);
        SharedTools.saveData("OldVersion", "标准版");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    private static RenewalActivity open() {
        RenewalActivity a = Robolectric.buildActivity(RenewalActivity.class).setup().get();
        TextView price = a.findViewById(R.id.tv_renewal_price);
        waitFor(() -> price.getText().length() > 0);
        return a;
    }

    @Test
    public void renewalOrderAnswersUnpaid() {
        // the device has a payment app (Alipay) that takes the order
        Intent alipay = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.eg.android.AlipayGphone";
        info.activityInfo.name = "AlipayLauncher";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(alipay, info);

        ActivityController<RenewalActivity> c = Robolectric.buildActivity(RenewalActivity.class).setup();
        RenewalActivity a = c.get();
        TextView price = a.findViewById(R.id.tv_renewal_price);
        waitFor(() -> price.getText().length() > 0);
        assertEquals("1580.00", price.getText().toString());

        a.findViewById(R.id.tv_renewal_pay).performClick();
        waitFor(() -> server.store.table("VasOrders").size() == 1);
        JsonObject order = server.store.table("VasOrders").get(0).getAsJsonObject();
        assertEquals(2, order.getAsJsonArray("OrderDetail").get(0).getAsJsonObject().get("GoodsSPUId").getAsInt());

        // back from the payment app: the screen asks, then the server's answer decides
        waitFor(a::isPay);
        c.pause().resume();
        ShadowDialog.getLatestDialog().dismiss();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog
                && "支付失败".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_dialog_content)).getText().toString()));
        assertEquals("支付失败", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_dialog_content)).getText().toString());
        assertFalse(a.isFinishing());
    }

    @Test
    public void payingNeedsThePaymentApp() {
        RenewalActivity a = open();
        a.findViewById(R.id.tv_renewal_pay).performClick();
        assertEquals("请先安装支付宝", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store.table("VasOrders").size());
    }
}
