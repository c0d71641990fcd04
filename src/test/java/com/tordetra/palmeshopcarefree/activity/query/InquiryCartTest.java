/*
 * Robolectric tests of the inquiry cart. partInCart opens the smart directory for a vehicle taken
 * from the StandInServer store and adds its first part to the cart. One test asks for a price from
 * QueryActivity's cart tab, checks the order the server stored, then follows the history tab into
 * the inquiry details. The other takes the ticked part through customer picking and reception into
 * a new order, building each next screen from what the previous one started, via Screens.started.
 * Both depend on setUp having logged in and saved IsOrderAssistant.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.customer.CustomerQueryActivity;
import com.tordetra.palmeshopcarefree.activity.customer.CustomerQueryTest;
import com.tordetra.palmeshopcarefree.activity.order.NewOrderActivity;
import com.tordetra.palmeshopcarefree.activity.order.NewOrderMessageActivity;
import com.tordetra.palmeshopcarefree.activity.order.OrderReceptionActivity;
import com.tordetra.palmeshopcarefree.activity.query.fragment.QueryHistoricalInquiryFragment;
import com.tordetra.palmeshopcarefree.activity.query.fragment.QueryInquiryShoppingCartFragment;
import com.tordetra.palmeshopcarefree.entity.VehicleTypeInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Inquiry cart: a part added from the smart directory, asked for from the cart, its inquiry's details; or taken into an order. */
@RunWith(RobolectricTestRunner.class)
public class InquiryCartTest {
    /**
     * Besides being shut down in tearDown, its store is read to check the records the screens
     * caused the server to keep.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
        // The home screen keeps whether the shop orders online (HasActiveDMSInCenter); the cart's
        // inquiry button shows only then.
        SharedTools.saveData(SharedTools.IsOrderAssistant, true);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** The parts directory of a vehicle, its first part put into the inquiry cart. */
    private SmartDirectoryActivity partInCart() {
        // The vehicle passed in is the server's own VT1001 record, parsed from its store, so the
        // directory asks about a car the server knows.
        VehicleTypeInfo vehicle = new Gson().fromJson(server.store.first("VehicleTypes", "VehicleTypeId", "VT1001"), VehicleTypeInfo.class);
        SmartDirectoryActivity directory = Robolectric.buildActivity(SmartDirectoryActivity.class, new Intent()
                .putExtra("ProductBrandId", 101).putExtra("vehicleTypeInfo", vehicle)
                .putExtra("vinCode", "LFV2A21K6E4123456").putExtra("VehicleTypeId", "VT1001")).setup().get();
        RecyclerView products = directory.findViewById(R.id.rcv_smart_directoryc_content);
        // Waits until a product row renders its join button. findViewById returns the first match,
        // so the first part is the one put in the cart.
        waitFor(() -> products.findViewById(R.id.tv_join_inquiry) != null);
        products.findViewById(R.id.tv_join_inquiry).performClick();
        return directory;
    }

    @Test
    public void aPartInTheCartIsAskedForAndItsInquiryShowsItsDetails() {
        partInCart();

        // The Query tab's cart button opens QueryActivity at position 2.
        QueryActivity query = Robolectric.buildActivity(QueryActivity.class, new Intent().putExtra("position", 2)).setup().get();
        // Lets the pager's fragments attach before fragment() searches the manager for them.
        idle();
        View cart = fragment(query, QueryInquiryShoppingCartFragment.class).getView();
        ViewGroup rows = cart.findViewById(R.id.ll_inquiry_shopping_cart_content);
        // One row, the part that partInCart added.
        assertEquals(1, rows.getChildCount());
        View row = rows.getChildAt(0);
        assertEquals("机油滤清器", text(row, R.id.tv_name));
        assertEquals("博世", text(row, R.id.tv_brand));
        // The plus button raises the count from 1 to 2. That 2 is what the saved inquiry order
        // later reports as PriceQueryOrderCount.
        row.findViewById(R.id.iv_itme_add).performClick();
        assertEquals("2", text(row, R.id.tv_itme_number));

        // Shown only because setUp saved IsOrderAssistant as true.
        assertEquals(View.VISIBLE, cart.findViewById(R.id.tv_inquiry_shopping_cart_inquiry).getVisibility());
        click(cart, R.id.tv_inquiry_shopping_cart_inquiry);
        // Asking with nothing ticked only shows the "请勾选产品" toast.
        assertEquals("请勾选产品", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.cb_item).performClick();
        click(cart, R.id.tv_inquiry_shopping_cart_inquiry);
        // After ticking, the request goes to the server and the success toast arrives
        // asynchronously; the cart then shows its no-data view.
        waitFor(() -> "询价成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_no_data).getVisibility());
        // The stored order is found by the shop code S0001.
        JsonObject order = server.store.first("PriceQueryOrders", "SubordinateShopCode", "S0001");
        assertEquals(2, order.get("PriceQueryOrderCount").getAsInt());

        // The inquiry lands on the history tab; its row opens the details.
        RecyclerView history = fragment(query, QueryHistoricalInquiryFragment.class).getView().findViewById(R.id.rcv_historical_inquiry);
        waitFor(() -> history.findViewById(R.id.tv_generate_purchase_order_number) != null);
        // The history row shows the OrderCode the server stored, with state "未处理".
        assertEquals(order.get("OrderCode").getAsString(), text(history, R.id.tv_generate_purchase_order_number));
        assertEquals("未处理", text(history, R.id.tv_state));
        history.findViewById(R.id.ll_item).performClick();
        // The row's click starts the details screen, which is built from that started intent.
        InquiryDetailsActivity details = Robolectric.buildActivity(InquiryDetailsActivity.class,
                shadowOf(query).getNextStartedActivity()).setup().get();
        ViewGroup parts = details.findViewById(R.id.ll_inquiry_details_content);
        // The details load from the server, so the test waits for their single part row. Its name,
        // brand and unit match the part in the cart.
        waitFor(() -> parts.getChildCount() == 1);
        assertEquals("示例汽修店", ((TextView) details.findViewById(R.id.tv_inquiry_details_name)).getText().toString());
        assertEquals("机油滤清器", text(parts, R.id.tv_name));
        assertEquals("博世", text(parts, R.id.tv_brand));
        assertEquals("个", text(parts, R.id.tv_unit));
    }

    @Test
    public void theCartsTickedPartGoesIntoAnOrder() {
        // A customer is added first, so the customer list has a row to pick later.
        CustomerQueryTest.addCustomer("张三", "13900000001", "粤A11111");
        SmartDirectoryActivity directory = partInCart();
        // The directory's cart button starts the cart screen, and Screens.started gives that
        // intent.
        click(directory.getWindow().getDecorView(), R.id.fl_query_shopping_cart);
        QueryInquiryShoppingCartActivity cart = Robolectric.buildActivity(QueryInquiryShoppingCartActivity.class,
                Screens.started(directory, QueryInquiryShoppingCartActivity.class)).setup().get();
        View row = ((ViewGroup) cart.findViewById(R.id.ll_inquiry_shopping_cart_content)).getChildAt(0);
        row.findViewById(R.id.iv_itme_add).performClick();
        row.findViewById(R.id.cb_item).performClick();
        // The ticked part, at quantity 2, is submitted. The next screen is customer picking, and
        // the part now exists as a shop item in ProdItems.
        click(cart.getWindow().getDecorView(), R.id.tv_inquiry_shopping_cart_submit_inquiry_order);

        // The part is the shop's now; the customer is picked for the order it goes into.
        CustomerQueryActivity customers = Robolectric.buildActivity(CustomerQueryActivity.class,
                Screens.started(cart, CustomerQueryActivity.class)).setup().get();
        JsonObject part = server.store.first("ProdItems", "BrandName", "博世");
        // The stored item name begins with the part name, a space, then the brand.
        assertTrue(part.get("ProdItemName").getAsString().startsWith("机油滤清器 博世"));
        RecyclerView list = customers.findViewById(R.id.rv_customer_list);
        waitFor(() -> list.findViewById(R.id.ll_customer_list_item) != null);
        list.findViewById(R.id.ll_customer_list_item).performClick();
        OrderReceptionActivity reception = Robolectric.buildActivity(OrderReceptionActivity.class,
                Screens.started(customers, OrderReceptionActivity.class)).setup().get();
        NewOrderActivity newOrder = Robolectric.buildActivity(NewOrderActivity.class,
                Screens.started(reception, NewOrderActivity.class)).setup().get();
        ((TextView) newOrder.findViewById(R.id.tv_new_order_maintain_mileage)).setText("12000");
        click(newOrder.getWindow().getDecorView(), R.id.ll_new_order_order);
        NewOrderMessageActivity order = Robolectric.buildActivity(NewOrderMessageActivity.class,
                Screens.started(newOrder, NewOrderMessageActivity.class)).setup().get();
        ViewGroup parts = order.findViewById(R.id.ll_new_order_parts_item);
        assertEquals(1, parts.getChildCount());
        Screens.seen(parts.getChildAt(0));
        assertEquals(part.get("ProdItemName").getAsString(), text(parts, R.id.tv_order_service_parts_item_name));
        // The quantity of 2 set in the cart shows as "2.0" on the order.
        assertEquals("2.0", text(parts, R.id.tv_order_service_parts_item_number));
    }

    /**
     * Returns the first attached fragment of the given type, in the manager's order, and fails
     * naming the class if none is attached.
     */
    private static Fragment fragment(QueryActivity query, Class<? extends Fragment> type) {
        for (Fragment f : query.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * Reads the first descendant with the id. On a container of rows, this is the first row's
     * text.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Clicks, then idles so the click's queued work has run before the next step.
     */
    private static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 1200 rounds of idle plus a 20 ms sleep, about 24 seconds, then idles once more
     * and asserts. A timeout fails with the message.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
        assertTrue("the screen did not get its answer", done.getAsBoolean());
    }
}
