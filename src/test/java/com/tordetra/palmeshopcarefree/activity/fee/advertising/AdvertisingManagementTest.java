/*
 * A Robolectric test that takes an advertising purchase through to a paid order and then checks
 * the management list built from it. It buys as AdvertisingBuyTest does, but marks the stored
 * order paid in the server's VasOrders table before resuming the buy screen, so the payment check
 * that runs on resume sees it as paid. The management screen, opened from the buy screen's started
 * intent, must then list that one order.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;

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

import static com.tordetra.palmeshopcarefree.activity.fee.advertising.AdvertisingBuyTest.click;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Advertising management: a paid ad package opens the management list, which shows the order. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisingManagementTest {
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

    @Test
    public void paidAdPackageShowsInManagement() {
        SharedTools.saveData(SharedTools.AuthorizeStatu, true);
        ActivityController<AdvertisingBuyActivity> c = Robolectric.buildActivity(AdvertisingBuyActivity.class).setup();
        AdvertisingBuyActivity buy = c.get();
        TextView price = buy.findViewById(R.id.tv_advertising_buy);
        waitFor(() -> price.getText().length() > 0);
        click(buy.findViewById(R.id.cb_advertising_buy_notice));
        click(buy.findViewById(R.id.ll_advertising_buy));
        waitFor(() -> buy.isPay);
        // the payment app (not on this machine) has been paid
        JsonObject order = server.store.table("VasOrders").get(0).getAsJsonObject();
        // Setting PayStatus to 1 directly in the store is what makes the check after resume
        // succeed; when it is left unchanged, AdvertisingBuyTest shows the same flow reporting
        // failure.
        order.addProperty("PayStatus", 1);
        c.pause().resume();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        // On success the buy screen finishes itself and starts the management screen, so the test
        // waits for finishing before it reads the started intent.
        waitFor(buy::isFinishing);
        assertTrue(ShadowToast.showedToast("支付成功"));
        Intent next = shadowOf(buy).getNextStartedActivity();
        assertEquals(AdvertisingManagementActivity.class.getName(), next.getComponent().getClassName());

        AdvertisingManagementActivity m = Robolectric.buildActivity(AdvertisingManagementActivity.class, next).setup().get();
        RecyclerView list = m.findViewById(R.id.mrv_advertising_management);
        // The list field fills from the server, and one entry means the paid order; the content
        // and empty views then swap visibility.
        waitFor(() -> m.dealerOrderlistResponseList.size() == 1);
        assertEquals(View.VISIBLE, m.findViewById(R.id.ll_advertising_management_content).getVisibility());
        assertEquals(View.GONE, m.findViewById(R.id.ll_advertising_management_nodata).getVisibility());
        // Measuring with zero (unspecified) specs and laying out at 1000 by 2000 makes the
        // RecyclerView create and bind its children, which it does not do while it has no layout.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = null;
        // Stops at the first child that contains the item layout and skips any other children. If
        // none match, row stays null and the next line fails.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            row = list.getChildAt(i).findViewById(R.id.ll_advertising_management_item) != null ? list.getChildAt(i) : null;
        }
        assertEquals("朋友圈广告套餐", ((TextView) row.findViewById(R.id.tv_advertising_management_item_name)).getText().toString());
        // The price shows with two decimals, matching the 3000.00 total on the buy button.
        assertEquals("3000.00", ((TextView) row.findViewById(R.id.tv_advertising_management_item_price)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_advertising_management_item_time)).getText().length() > 0);
    }
}
