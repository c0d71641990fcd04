/*
 * Robolectric tests for buying the advertising package. Each test starts a StandInServer, logs in,
 * sets the account's authentication flag in SharedTools, and reads or edits the server's store
 * tables to check what the app sent. open() waits until the buy button shows a total loaded from
 * the server and asserts it; the tests then tick the notice box and tap buy. The shared click()
 * helper performs a click and then idles the main looper, so posted work has run before anything
 * is asserted.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.my.ContactUsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** Advertising buy: the ad package with its service, ordered, and the purchase answering unpaid; the offer Home's banner opens. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisingBuyTest {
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

    /**
     * Package-private so the other advertising test classes in this package can import it
     * statically.
     */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActivityController<AdvertisingBuyActivity> open(String total) {
        ActivityController<AdvertisingBuyActivity> c = Robolectric.buildActivity(AdvertisingBuyActivity.class).setup();
        TextView buy = c.get().findViewById(R.id.tv_advertising_buy);
        // The label stays empty until the goods come back from the server, so a non-empty label
        // signals that loading finished.
        waitFor(() -> buy.getText().length() > 0);
        assertEquals("提交购买（" + total + "元）", buy.getText().toString());
        return c;
    }

    @Test
    public void adPackageOrderAnswersUnpaid() {
        // the shop's official account is authenticated
        SharedTools.saveData(SharedTools.AuthorizeStatu, true);
        ActivityController<AdvertisingBuyActivity> c = open("3000.00");
        AdvertisingBuyActivity a = c.get();
        click(a.findViewById(R.id.cb_advertising_buy_notice));
        click(a.findViewById(R.id.ll_advertising_buy));
        // The order is written asynchronously; waiting for exactly one row also shows that the tap
        // did not submit twice.
        waitFor(() -> server.store.table("VasOrders").size() == 1);
        JsonObject order = server.store.table("VasOrders").get(0).getAsJsonObject();
        assertEquals(2, order.get("OrderType").getAsInt());
        assertEquals(3000.0, order.get("ActualAmount").getAsDouble(), 0.001);
        // Two detail lines, for the package and its bundled service, which together make the
        // 3000.00 total.
        assertEquals(2, order.getAsJsonArray("OrderDetail").size());

        // isPay is set once the app has handed off to payment; only after that does returning to
        // the screen make it check the order.
        waitFor(() -> a.isPay);
        // Pausing and resuming mimics leaving for the payment app and coming back, and the resume
        // is what raises the confirm dialog.
        c.pause().resume();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn) != null);
        Dialog asked = ShadowDialog.getLatestDialog();
        click(asked.findViewById(R.id.confirm_btn));
        // Nothing changed the order's PayStatus, so confirming reports the purchase as failed.
        waitFor(() -> ShadowToast.showedToast("支付失败"));
        assertTrue(ShadowToast.showedToast("支付失败"));
    }

    @Test
    public void aPackageWithoutServiceIsOrderedAlone() {
        SharedTools.saveData(SharedTools.AuthorizeStatu, true);
        // the ad package is sold without its service
        server.store.first("VasGoods", "GoodsSPUId", "31").remove("SubGoodsSPUId");
        AdvertisingBuyActivity a = open("2800.00").get();
        click(a.findViewById(R.id.cb_advertising_buy_notice));
        click(a.findViewById(R.id.ll_advertising_buy));
        waitFor(() -> server.store.table("VasOrders").size() == 1);
        JsonObject order = server.store.table("VasOrders").get(0).getAsJsonObject();
        assertEquals(2800.0, order.get("ActualAmount").getAsDouble(), 0.001);
        assertEquals(1, order.getAsJsonArray("OrderDetail").size());
    }

    @Test
    public void homeBannerOpensTheAdOfferWithItsWaysOn() {
        // the platform links the home banner to the advertising offer
        server.store.first("Advertisements", "Id", "2").addProperty("Url", "跳转微信");
        MainActivity main = Screens.openMain();
        ViewPager banner = main.findViewById(R.id.viewPage_home_advertising);
        waitFor(() -> banner.getAdapter() != null && banner.getChildCount() > 0);
        // Empties the queue of activities started while Home opened, so the next started activity
        // is the one the banner tap causes.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the start opened by itself
        }
        click(banner.getChildAt(0));
        Intent toOffer = shadowOf(main).getNextStartedActivity();
        assertEquals(CalculateCarResultActivity.class.getName(), toOffer.getComponent().getClassName());

        CalculateCarResultActivity offer = Robolectric.buildActivity(CalculateCarResultActivity.class, toOffer).setup().get();
        click(offer.findViewById(R.id.ll_calculate_car_result_buy));
        assertEquals(AdvertisingBuyActivity.class.getName(), shadowOf(offer).getNextStartedActivity().getComponent().getClassName());
        click(offer.findViewById(R.id.ll_calculate_car_result_time));
        assertEquals(AdvertisingManagementActivity.class.getName(), shadowOf(offer).getNextStartedActivity().getComponent().getClassName());
        click(offer.findViewById(R.id.ll_advertising_service));
        Intent service = shadowOf(offer).getNextStartedActivity();
        assertEquals(ContactUsActivity.class.getName(), service.getComponent().getClassName());
        // The contact screen is told which kind of contact through the TYPE extra, and 2 is the
        // value this entry passes.
        assertEquals(2, service.getIntExtra(BaseActivity.TYPE, 0));
    }

    @Test
    public void buyingNeedsTheNoticeAndAnAuthenticatedAccount() {
        // the shop's official account is not authenticated
        SharedTools.saveData(SharedTools.AuthorizeStatu, false);
        AdvertisingBuyActivity a = open("3000.00").get();
        // Without the notice ticked, the tap is refused with a toast.
        click(a.findViewById(R.id.ll_advertising_buy));
        assertTrue(ShadowToast.showedToast("请先阅读《购买充值须知》后提交购买"));
        click(a.findViewById(R.id.cb_advertising_buy_notice));
        click(a.findViewById(R.id.ll_advertising_buy));
        // With the notice ticked but the account unauthenticated, still no order is written; a
        // message dialog shows the login hint text instead.
        assertEquals(0, server.store.table("VasOrders").size());
        assertEquals(a.getString(R.string.login_wechat_hint),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_dialog_content)).getText().toString());
    }
}
