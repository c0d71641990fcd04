/*
 * Robolectric test for CustomerHistoryRecordsActivity against a StandInServer. setUp logs in and
 * creates one order for customer 1 and car 1 through the app's own OrderApiService PostConsumption
 * call, and keeps the order code the server returns. The test adds two check orders for the car,
 * then opens the screen with that customer and car. It waits for each section to fill: the order
 * count and total, the order list, unfinished orders and debts, the annual-inspection reminder,
 * and the check records. waitFor polls the main looper.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordetra.commonlib.entity.User;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.EShop_Consumption;
import com.tordetra.palmeshopcarefree.entity.EShop_Consumption_Details_Serv;
import com.tordetra.palmeshopcarefree.entity.PostConsumptionEntry;
import com.tordetra.palmeshopcarefree.http.api.OrderApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Customer history: the customer's orders, their count and total, debts and unfinished orders, the car's reminders. */
@RunWith(RobolectricTestRunner.class)
public class CustomerHistoryTest {
    private StandInServer server;
    /**
     * The code returned for the order posted in setUp; the first row of the order list must show
     * it.
     */
    private String orderCode;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        User user = TestLogin.logIn();
        // One order of the customer (2 x 40.00), sent as NewOrderMessageActivity sends it.
        EShop_Consumption main = new EShop_Consumption();
        // The order is placed under the logged-in user's shop.
        main.setShopCode(String.valueOf(user.getShopId()));
        main.setCarId("1");
        main.setCustomerCode("1");
        main.set_srddc_CarCode("京A12345");
        main.set_prddc_CustomerName("张三");
        EShop_Consumption_Details_Serv wash = new EShop_Consumption_Details_Serv();
        wash.setServerId("7");
        wash.setServerName("精洗");
        wash.setPrice("50");
        // Price 50 and rate price 40, ordered twice: the expected total of ￥80.00 is 2 × 40, not 2
        // × 50.
        wash.setRatePrice("40");
        wash.setNumber("2");
        PostConsumptionEntry entry = new PostConsumptionEntry();
        entry.setMain(main);
        entry.setConsumptionSrvMs(Collections.singletonList(wash));
        // blockingFirst holds the test thread until the server answers, so the order exists before
        // any test opens the screen.
        orderCode = NetWorkManager.getServiceRequest(OrderApiService.class).PostConsumption(entry).blockingFirst().getResult();
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), done.getAsBoolean());
    }

    @Test
    public void customerHistoryRecords() throws Exception {
        // Two check orders of the car, as the check-car screens keep them.
        for (String id : new String[]{"8", "9"}) {
            JsonObject check = new JsonObject();
            check.addProperty("CheckOrderId", id);
            check.addProperty("CarId", "1");
            check.addProperty("CarCode", "京A12345");
            // Both records use the same car id and plate as the order, which is how they link to
            // the car passed to the screen.
            check.addProperty("Status", "1");
            check.add("Items", new JsonArray());
            server.store.add("CheckOrders", check);
        }
        // As NewOrderActivity opens it: the customer and the car.
        Customer customer = new Customer();
        customer.setId("1");
        customer.setConsumerId("1");
        Car car = new Car();
        car.setId("1");
        // Only the date part, "2027-03-01", is expected in the reminder.
        car.setAnnualDate("2027-03-01T00:00:00");
        CustomerHistoryRecordsActivity history = Robolectric.buildActivity(CustomerHistoryRecordsActivity.class,
                new Intent().putExtra("customer", customer).putExtra("car", car)).setup().get();
        TextView number = history.findViewById(R.id.tv_order_history_records_total_number);
        TextView amount = history.findViewById(R.id.tv_order_history_records_total_amount);
        // The order count appears as "1次", once the one order has loaded.
        waitFor(() -> "1次".equals(number.getText().toString()));
        assertEquals("￥80.00", amount.getText().toString());
        RecyclerView orders = history.findViewById(R.id.mrv_order_history_records);
        waitFor(() -> orders.getAdapter().getItemCount() == 1);
        orders.measure(0, 0);
        orders.layout(0, 0, 1080, 1920);
        TextView code = orders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_order_history_records_order_code);
        assertEquals(orderCode, code.getText().toString());

        // The order is unpaid and unfinished: no debt (part paid / on account), one unfinished order.
        RecyclerView debts = history.findViewById(R.id.mrv_debt_history_records);
        RecyclerView unfinished = history.findViewById(R.id.mrv_nocomplete_order_history_records);
        waitFor(() -> unfinished.getAdapter().getItemCount() == 1);
        // Debts are checked once the unfinished list has loaded; an unpaid, unfinished order is
        // expected under unfinished and not as a debt.
        assertEquals(0, debts.getAdapter().getItemCount());
        assertEquals("2027-03-01", ((TextView) history.findViewById(R.id.tv_other_remind_njdq)).getText().toString());
        // Every check record of the car is listed.
        RecyclerView checks = history.findViewById(R.id.mrv_check_car_history_records);
        waitFor(() -> checks.getAdapter().getItemCount() == 2);
    }
}
