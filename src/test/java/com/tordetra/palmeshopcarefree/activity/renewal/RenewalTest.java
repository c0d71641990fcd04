package com.tordetra.palmeshopcarefree.activity.renewal;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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


import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** Renewal and purchase: the versions on sale, an order placed for the chosen one (renewed, or bought from its details with a code sent to the buyer), answering unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RenewalTest {
    /**
     * Started in setUp and shut down in tearDown, so each test has its own server, whose store it
     * reads back to check the orders and codes the screens sent.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
        // Saved before any activity exists; both paying tests expect a GoodsSPUId of 2 on the
        // stored order, which equals this value.
        SharedTools.saveData("Version", 2);
        SharedTools.saveData("OldVersion", "标准版");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** The device has a payment app (Alipay) that takes the order. */
    private static void alipayInstalled() {
        // Robolectric's package manager resolves no intent by default, so without this
        // registration nothing handles the alipays: URI; payingNeedsThePaymentApp depends on that.
        Intent alipay = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.eg.android.AlipayGphone";
        info.activityInfo.name = "AlipayLauncher";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(alipay, info);
    }

    /**
     * Builds and fully starts the screen, then waits until the price text is non-empty, so callers
     * start from a screen whose price has been shown.
     */
    private static RenewalActivity open() {
        RenewalActivity a = Robolectric.buildActivity(RenewalActivity.class).setup().get();
        TextView price = a.findViewById(R.id.tv_renewal_price);
        waitFor(() -> price.getText().length() > 0);
        return a;
    }

    @Test
    public void renewalOrderAnswersUnpaid() {
        alipayInstalled();
        // The controller is kept, not only the activity, because the test later pauses and resumes
        // the screen through it.
        ActivityController<RenewalActivity> c = Robolectric.buildActivity(RenewalActivity.class).setup();
        RenewalActivity a = c.get();
        TextView price = a.findViewById(R.id.tv_renewal_price);
        waitFor(() -> price.getText().length() > 0);
        assertEquals("1580.00", price.getText().toString());

        a.findViewById(R.id.tv_renewal_pay).performClick();
        waitFor(() -> server.store.table("VasOrders").size() == 1);
        JsonObject order = server.store.table("VasOrders").get(0).getAsJsonObject();
        // Only the first detail line is checked; its GoodsSPUId must equal the Version of 2 saved
        // in setUp.
        assertEquals(2, order.getAsJsonArray("OrderDetail").get(0).getAsJsonObject().get("GoodsSPUId").getAsInt());

        // back from the payment app: the screen asks, then the server's answer decides
        waitFor(a::isPay);
        // Pausing and then resuming once isPay turns true is how the test leaves for the payment
        // app and comes back.
        c.pause().resume();
        ShadowDialog.getLatestDialog().dismiss();
        // The instanceof test comes first, so && skips findViewById on any dialog that is not a
        // MessageDialog; the wait ends only on one showing 支付失败.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog
                && "支付失败".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_dialog_content)).getText().toString()));
        assertEquals("支付失败", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_dialog_content)).getText().toString());
        assertFalse(a.isFinishing());
    }

    @Test
    public void versionBoughtFromItsDetailsAnswersUnpaid() {
        alipayInstalled();
        // the versions on sale (as registration opens them), one version's details
        ProductSelectionActivity selection = Robolectric.buildActivity(ProductSelectionActivity.class).setup().get();
        RecyclerView versions = selection.findViewById(R.id.rcv_renewal);
        // findViewHolderForAdapterPosition returns null until that row has been laid out, so the
        // wait covers both the three versions arriving and row 1 being bound.
        waitFor(() -> versions.getAdapter().getItemCount() == 3 && versions.findViewHolderForAdapterPosition(1) != null);
        // paying before a version is chosen stays on the versions
        selection.findViewById(R.id.tv_renewal_pay).performClick();
        // No activity was started, so paying before any version is chosen leaves the user on the
        // versions.
        assertNull(shadowOf(selection).getNextStartedActivity());
        versions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_item_detail).performClick();
        // Robolectric records started activities without launching them, so the recorded intent is
        // passed to buildActivity to open the details screen.
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                shadowOf(selection).getNextStartedActivity()).setup().get();
        assertEquals("标准版", ((TextView) detail.findViewById(R.id.tv_product_detail_name)).getText().toString());
        assertEquals("1580.00", ((TextView) detail.findViewById(R.id.tv_product_detail_price)).getText().toString());

        // bought: confirmed with the buyer's mobile and the code sent to it
        detail.findViewById(R.id.tv_renewal_pay).performClick();
        ActivityController<PurchaseConfirmationActivity> c = Robolectric.buildActivity(PurchaseConfirmationActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        PurchaseConfirmationActivity a = c.get();
        assertEquals("1580.00", ((TextView) a.findViewById(R.id.tv_renewal_price)).getText().toString());
        ((EditText) a.findViewById(R.id.et_update_password_mobile)).setText("13900000002");
        a.findViewById(R.id.ll_update_password_get_verification_code).performClick();
        waitFor(() -> ShadowToast.showedToast("验证码发送成功"));
        // Paying with the mobile filled in but the code field empty is rejected at once, with the
        // toast asserted next.
        a.findViewById(R.id.tv_renewal_pay).performClick();
        assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());
        // The code is taken from the server's VasSmsCodes row for this mobile, so the test enters
        // whatever code was stored instead of a fixed one.
        String code = server.store.first("VasSmsCodes", "Mobile", "13900000002").get("Code").getAsString();
        ((EditText) a.findViewById(R.id.et_update_password_verification_code)).setText(code);
        a.findViewById(R.id.tv_renewal_pay).performClick();
        waitFor(() -> server.store.table("VasOrders").size() == 1);
        JsonObject order = server.store.table("VasOrders").get(0).getAsJsonObject();
        assertEquals("13900000002", order.get("Mobile").getAsString());
        assertEquals(2, order.getAsJsonArray("OrderDetail").get(0).getAsJsonObject().get("GoodsSPUId").getAsInt());

        // back from the payment app: the server's answer decides
        waitFor(() -> a.isPay());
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
        // Checked right after the click; the empty VasOrders table then shows that no order was
        // made without the payment app.
        assertEquals("请先安装支付宝", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store.table("VasOrders").size());
    }
}
