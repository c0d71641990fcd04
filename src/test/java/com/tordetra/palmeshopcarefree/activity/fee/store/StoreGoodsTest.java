package com.tordetra.palmeshopcarefree.activity.fee.store;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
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

import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Store: the hardware goods, one opened and ordered in two pieces (confirm order), the order staying unpaid. */
@RunWith(RobolectricTestRunner.class)
public class StoreGoodsTest {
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

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void storeGoodsOrderedAndConfirmedStayUnpaid() {
        StoreManagementActivity store = Robolectric.buildActivity(StoreManagementActivity.class).setup().get();
        RecyclerView goods = store.findViewById(R.id.mrv_store_fragment);
        waitFor(() -> goods.getChildCount() >= 2);
        View pos = goods.getChildAt(1);
        assertEquals("收银POS机", ((TextView) pos.findViewById(R.id.tv_store_item_name)).getText().toString());
        click(pos.findViewById(R.id.ll_store_item));
        Intent toDetails = shadowOf(store).getNextStartedActivity();
        assertEquals(22, toDetails.getIntExtra("GoodsSPUId", 0));

        StoreGoodsDetailsActivity details = Robolectric.buildActivity(StoreGoodsDetailsActivity.class, toDetails).setup().get();
        assertEquals("999.00", ((TextView) details.findViewById(R.id.tv_store_goods_details_price)).getText().toString());
        click(details.findViewById(R.id.ll_store_goods_details_buy));
        Intent toConfirm = shadowOf(details).getNextStartedActivity();

        ActivityController<ConfirmOrderActivity> controller = Robolectric.buildActivity(ConfirmOrderActivity.class, toConfirm).setup();
        ConfirmOrderActivity confirm = controller.get();
        TextView total = confirm.findViewById(R.id.tv_confirm_order_money_total);
        waitFor(() -> total.getText().length() > 0);
        click(confirm.findViewById(R.id.tv_confirm_order_item_number_add));
        assertEquals("￥1998.00", total.getText().toString());
        click(confirm.findViewById(R.id.ll_confirm_order_buy));
        waitFor(() -> server.store.table("VasOrders").size() == 1);
        JsonObject order = server.store.table("VasOrders").get(0).getAsJsonObject();
        assertEquals(3, order.get("OrderType").getAsInt());
        assertEquals(2, order.getAsJsonArray("OrderDetail").get(0).getAsJsonObject().get("BuyNum").getAsInt());
        assertEquals(1998.0, order.get("ActualAmount").getAsDouble(), 0.001);

        // back from the payment app: the user says it was paid, the server knows better
        waitFor(() -> confirm.isPay);
        controller.pause().resume();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn) != null);
        Dialog asked = ShadowDialog.getLatestDialog();
        click(asked.findViewById(R.id.confirm_btn));
        waitFor(() -> ShadowToast.showedToast("支付失败"));
        assertTrue(ShadowToast.showedToast("支付失败"));
    }
}
