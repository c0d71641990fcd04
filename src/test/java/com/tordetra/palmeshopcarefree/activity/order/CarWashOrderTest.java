/*
 * Tests the car wash order screen: the shop's wash services are listed, and ticking one sets the
 * total. An order is then placed either for a chosen customer's car or as a walk-in paid in cash.
 * setUp seeds two services, a customer of the logged-in shop and that customer's car, but the
 * screen lists only one of the services. Each test opens the screen through open(), ticks the wash
 * with tickTheWash and clicks an order or payment button. It then finds the created order in the
 * store by the orderId extra of the details screen that was started.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.customer.CustomerQueryActivity;
import com.tordetra.palmeshopcarefree.activity.order_management.OrderManagementDetailAcitivity;
import com.tordetra.palmeshopcarefree.entity.Customer;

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

/** Car wash order: the shop's wash services are listed, the ticked ones make the order (and may be paid in cash). */
@RunWith(RobolectricTestRunner.class)
public class CarWashOrderTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        User user = TestLogin.logIn();
        // Only this service appears in the list. The second one, in category 101, is left out, as
        // open() checks with a count of 1.
        service("7", "精洗", "121", "30");
        service("8", "换机油", "101", "80");
        JsonObject customer = new JsonObject();
        customer.addProperty("ConsumerId", "1");
        customer.addProperty("Id", "1");
        customer.addProperty("Name", "张三");
        customer.addProperty("Status", "1");
        // Set from the logged-in user, so the customer belongs to the same shop as the user.
        customer.addProperty("ShopId", String.valueOf(user.getShopId()));
        server.store.add("Customers", customer);
        JsonObject car = new JsonObject();
        car.addProperty("Id", "1");
        car.addProperty("ConsumerId", "1");
        car.addProperty("CarCode", "京A12345");
        // The car is linked to the customer through ConsumerId "1", so a car code can lead to the
        // customer.
        server.store.add("Cars", car);
    }

    private void service(String id, String name, String cate, String price) {
        JsonObject item = new JsonObject();
        item.addProperty("ProdItemId", id);
        item.addProperty("ProdItemName", name);
        item.addProperty("ProdType", "1");
        item.addProperty("ProdCateId", cate);
        item.addProperty("Price", price);
        item.addProperty("Status", "1");
        server.store.add("ProdItems", item);
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    /**
     * Polls up to 600 times with a 50 ms sleep, so about 30 seconds in all. Each round idles the
     * main looper so that posted callbacks run. If the condition still fails, the latest toast
     * text becomes the assertion message.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), done.getAsBoolean());
    }

    /** Opened as HomeFragment opens it (no extras); the wash services listed. */
    private CarWashOrderActivity open() throws InterruptedException {
        CarWashOrderActivity screen = Robolectric.buildActivity(CarWashOrderActivity.class).setup().get();
        RecyclerView items = screen.findViewById(R.id.rv_car_wash_order);
        waitFor(() -> items.getAdapter().getItemCount() > 0);
        assertEquals(1, items.getAdapter().getItemCount());
        // Measuring and laying out the list in a 1080x1920 frame makes the RecyclerView create its
        // row views, which tickTheWash then finds by id.
        items.measure(0, 0);
        items.layout(0, 0, 1080, 1920);
        return screen;
    }

    private static void tickTheWash(CarWashOrderActivity screen) {
        RecyclerView items = screen.findViewById(R.id.rv_car_wash_order);
        // findViewById on the RecyclerView reaches the first matching row, which is the only
        // service listed.
        assertEquals("精洗", ((TextView) items.findViewById(R.id.tv_car_wash_order_item_name)).getText().toString());
        items.findViewById(R.id.ll_car_wash_order_item).performClick();
        // Ticking the service priced "30" sets the total to "30.00".
        assertEquals("30.00", ((TextView) screen.findViewById(R.id.tv_car_wash_order_total)).getText().toString());
    }

    @Test
    public void washTheCustomersCar() throws Exception {
        CarWashOrderActivity screen = open();
        screen.findViewById(R.id.ll_car_wash_order_select_customer).performClick();
        Intent query = shadowOf(screen).getNextStartedActivity();
        assertEquals(CustomerQueryActivity.class.getName(), query.getComponent().getClassName());
        Customer chosen = new Customer();
        chosen.setCarCode("京A12345");
        // Returns from the customer query with result code 2517 and a Customer that carries only
        // the car code. The customer name then appears only after a later load, which is why the
        // test waits for it.
        shadowOf(screen).receiveResult(query, 2517, new Intent().putExtra("customer", chosen));
        TextView name = screen.findViewById(R.id.tv_car_wash_order_customer_name);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("张三", name.getText().toString());
        assertEquals("京A12345", ((TextView) screen.findViewById(R.id.tv_car_wash_order_car_code)).getText().toString());
        tickTheWash(screen);
        // Settles the tick's main-thread work before the order click.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.ll_car_wash_order_order).performClick();
        Intent detail = Screens.started(screen, OrderManagementDetailAcitivity.class);
        // The order is found by the orderId extra. Its car code and receivable amount come from
        // the chosen car and the ticked wash.
        JsonObject order = server.store.first("Orders", "OrderId", detail.getStringExtra("orderId"));
        assertEquals("京A12345", order.get("CarCode").getAsString());
        assertEquals("30.00", order.get("ReceivableAmount").getAsString());
        assertTrue(ShadowToast.showedToast("开单成功!"));
    }

    @Test
    public void payAWalkInWashInCash() throws Exception {
        // The shop's setting "voice on receipt" off: Robolectric's MediaPlayer has no sound to play.
        SharedTools.saveData(SharedTools.IsOpenReceivingVoice, false);
        CarWashOrderActivity screen = open();
        // Paying before any wash is ticked only shows a toast.
        screen.findViewById(R.id.ll_car_wash_order_cash_settlement).performClick();
        assertTrue(ShadowToast.showedToast("请选择洗车项目!"));
        shadowOf(Looper.getMainLooper()).idle();
        tickTheWash(screen);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.ll_car_wash_order_cash_settlement).performClick();
        // With no customer chosen, the cash payment still creates an order and opens its details.
        Intent detail = Screens.started(screen, OrderManagementDetailAcitivity.class);
        assertTrue(ShadowToast.showedToast("支付成功"));
        JsonObject order = server.store.first("Orders", "OrderId", detail.getStringExtra("orderId"));
        // The received amount equals the ticked wash's price, "30.00".
        assertEquals("30.00", order.get("ReceivedAmount").getAsString());
    }
}
