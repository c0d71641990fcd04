/*
 * Walks the store's goods and order screens on Robolectric against a StandInServer that is started
 * before, and shut down after, every test. The first test goes from the goods list to the details
 * screen of one item and then to ConfirmOrderActivity, where it orders two. It reads the single
 * VasOrders record the app wrote, then fakes a return from payment and expects the failure toast.
 * The second test seeds a paid VasOrders record, opens the order tab and follows the row to its
 * details. No screen starts another by itself: each is built from the Intent the previous one
 * queued, taken through its shadow.
 */
package com.tordetra.palmeshopcarefree.activity.fee.store;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.android.material.tabs.TabLayout;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** Store: the hardware goods, one opened and ordered in two pieces (confirm order), the order staying unpaid. */
@RunWith(RobolectricTestRunner.class)
public class StoreGoodsTest {
    /**
     * A new instance for every test; its store tables are read to check what the app sent and
     * written to seed records before a screen opens.
     */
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
     * Idles the main looper after the click, so handlers and UI updates the click posted have run
     * before the next lookup or assertion.
     */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void storeGoodsOrderedAndConfirmedStayUnpaid() {
        // setup() takes the activity through create, start and resume, so its views and first
        // network requests exist before the lookups below.
        StoreManagementActivity store = Robolectric.buildActivity(StoreManagementActivity.class).setup().get();
        RecyclerView goods = store.findViewById(R.id.mrv_store_fragment);
        // The list fills after the server answers, so this waits for a second row that has been
        // bound to a goods item; the item checked is at index 1.
        waitFor(() -> goods.getChildCount() >= 2 && goods.getChildAt(1).findViewById(R.id.tv_store_item_name) != null);
        View pos = goods.getChildAt(1);
        assertEquals("收银POS机", ((TextView) pos.findViewById(R.id.tv_store_item_name)).getText().toString());
        click(pos.findViewById(R.id.ll_store_item));
        // Robolectric only records a started activity, so the queued Intent is taken here and used
        // to build the details screen by hand.
        Intent toDetails = shadowOf(store).getNextStartedActivity();
        // A missing extra would give the default 0 and fail here, so this also proves that the id
        // was passed at all.
        assertEquals(22, toDetails.getIntExtra("GoodsSPUId", 0));

        StoreGoodsDetailsActivity details = Robolectric.buildActivity(StoreGoodsDetailsActivity.class, toDetails).setup().get();
        assertEquals("999.00", ((TextView) details.findViewById(R.id.tv_store_goods_details_price)).getText().toString());
        click(details.findViewById(R.id.ll_store_goods_details_buy));
        Intent toConfirm = shadowOf(details).getNextStartedActivity();

        // The controller is kept so that the screen can be paused and resumed later, as it would
        // be when the user leaves for the payment app.
        ActivityController<ConfirmOrderActivity> controller = Robolectric.buildActivity(ConfirmOrderActivity.class, toConfirm).setup();
        ConfirmOrderActivity confirm = controller.get();
        TextView total = confirm.findViewById(R.id.tv_confirm_order_money_total);
        // The total is empty until the order data has loaded, so the add click waits for that.
        waitFor(() -> total.getText().length() > 0);
        // The quantity starts at 1, so one add click makes it 2 and the total 2 × 999.00 =
        // 1998.00.
        click(confirm.findViewById(R.id.tv_confirm_order_item_number_add));
        assertEquals("￥1998.00", total.getText().toString());
        click(confirm.findViewById(R.id.ll_confirm_order_buy));
        // The buy click sends the order on another thread; this waits until exactly one record has
        // reached the store.
        waitFor(() -> server.store.table("VasOrders").size() == 1);
        JsonObject order = server.store.table("VasOrders").get(0).getAsJsonObject();
        // The same OrderType value that the second test seeds for its store order.
        assertEquals(3, order.get("OrderType").getAsInt());
        assertEquals(2, order.getAsJsonArray("OrderDetail").get(0).getAsJsonObject().get("BuyNum").getAsInt());
        // The amount is stored as a number, so it is compared as a double with a tolerance of
        // 0.001.
        assertEquals(1998.0, order.get("ActualAmount").getAsDouble(), 0.001);

        // back from the payment app: the user says it was paid, the server knows better
        waitFor(() -> confirm.isPay);
        // Waiting for isPay first makes sure the pause and resume come after the activity has
        // marked the payment as started, which is when resuming asks the user about it.
        controller.pause().resume();
        // Other dialogs can be shown first, so this waits until the latest one is the question
        // with a confirm button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn) != null);
        Dialog asked = ShadowDialog.getLatestDialog();
        // The recorded order was never given a paid status, so confirming that it was paid leads
        // to the failure toast.
        click(asked.findViewById(R.id.confirm_btn));
        waitFor(() -> ShadowToast.showedToast("支付失败"));
        assertTrue(ShadowToast.showedToast("支付失败"));
    }
    @Test
    public void paidOrderIsListedWithItsDetails() {
        // an order for the POS machine that the payment provider reported paid
        JsonObject line = new JsonObject();
        // 22 is the GoodsSPUId that the first test sees on the POS item, so the details screen can
        // resolve the name asserted further down.
        line.addProperty("GoodsSPUId", 22);
        line.addProperty("BuyNum", 1.0);
        line.addProperty("ActualAmount", 999.0);
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject order = new JsonObject();
        order.addProperty("OrderId", "VAS1");
        // logIn() hands back the logged-in user, and its shop code ties the seeded order to the
        // shop the order list asks for.
        order.addProperty("ShopCode", TestLogin.logIn().getDMSShopCode());
        order.addProperty("OrderType", 3);
        // The paid state named in the comment above; the row and details status texts asserted
        // below follow from it.
        order.addProperty("PayStatus", 1);
        order.addProperty("TotalAmount", 999.0);
        order.addProperty("ReceivePerson", "张三");
        order.add("OrderDetail", lines);
        server.store.add("VasOrders", order);

        StoreManagementActivity store = Robolectric.buildActivity(StoreManagementActivity.class).setup().get();
        TabLayout menu = store.findViewById(R.id.tl_store_menu);
        // Tab 1 holds the order list; idling lets the tab switch and the list request start before
        // the wait below.
        menu.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView orders = store.findViewById(R.id.mrv_store_order);
        // the list's own footer is a child too: wait for the order's row
        waitFor(() -> orders.getChildCount() >= 1 && orders.getChildAt(0).findViewById(R.id.tv_store_item_code) != null);
        View row = orders.getChildAt(0);
        assertEquals("VAS1", ((TextView) row.findViewById(R.id.tv_store_item_code)).getText().toString());
        assertEquals("待发货", ((TextView) row.findViewById(R.id.tv_store_item_status)).getText().toString());
        click(row.findViewById(R.id.ll_store_order_item));
        Intent toDetails = shadowOf(store).getNextStartedActivity();

        // Built from the Intent the row click queued, in the same way as the goods details in the
        // first test.
        StoreOrderDetailsActivity details = Robolectric.buildActivity(StoreOrderDetailsActivity.class, toDetails).setup().get();
        TextView name = details.findViewById(R.id.tv_store_order_details_name);
        // The name is filled only once the details request answers, so every assertion below waits
        // on it.
        waitFor(() -> name.getText().length() > 0);
        assertEquals("收银POS机", name.getText().toString());
        assertEquals("待发货", ((TextView) details.findViewById(R.id.tv_store_order_details_status)).getText().toString());
        // Comes from TotalAmount 999.0, shown with the currency sign and two decimals.
        assertEquals("￥999.00", ((TextView) details.findViewById(R.id.tv_store_order_details_money)).getText().toString());
        assertEquals("张三", ((TextView) details.findViewById(R.id.tv_confirm_order_contacts_name)).getText().toString());
    }
}
