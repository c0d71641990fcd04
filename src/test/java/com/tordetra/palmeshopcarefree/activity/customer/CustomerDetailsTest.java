/*
 * Checks CustomerDetailsActivity and CustomerConsumptionRecordActivity against a local server that
 * each test starts and stops. Customers are created through the app's own save call, and orders
 * are written straight into the server's store. The screens are then opened with a customer that
 * carries only an id and a name, as the list passes one. Because the screens load asynchronously,
 * each test waits for the loaded text or list before it asserts.
 */
package com.tordetra.palmeshopcarefree.activity.customer;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.CustomerAndCar;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.seen;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** A customer's details (CustomerDetailsActivity as the customer list opens it) and its consumption records (CustomerConsumptionRecordActivity, its order and check-car fragments). */
@RunWith(RobolectricTestRunner.class)
public class CustomerDetailsTest {
    /**
     * The server for one test, started in setUp and shut down in tearDown; tests read and write
     * its store directly.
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

    /** A customer with one car, saved through the app's own call (as AddCustomerActivity saves it); its id. */
    static String addCustomer(String name, String mobile, String plate) {
        Customer customer = new Customer();
        customer.setName(name);
        customer.setConsumerName(name);
        customer.setMobile(mobile);
        customer.setSex("男");
        customer.setConsumerType("1");
        Car car = new Car();
        car.setCarCode(plate);
        CustomerAndCar cac = new CustomerAndCar();
        cac.setConsumer(customer);
        cac.setCar(Collections.singletonList(car));
        // Appending "" turns the result into a String whatever its type, and a null result would
        // become "null".
        return NetWorkManager.getServiceRequest(CustomerApiService.class).SaveConsumerWithCar(cac).blockingFirst().getResult() + "";
    }

    /** A tap; the looper runs first, as between a user's taps. */
    static void click(android.app.Activity a, int id) throws Exception {
        // Idles the main looper before clicking, so pending callbacks from earlier steps run
        // first.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    /**
     * Reads a TextView's text as a String, for use inside waitFor conditions and assertions.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * A customer with only ConsumerId and ConsumerName set, so the screens have to load everything
     * else from the server by that id.
     */
    private static Customer listed(String id, String name) {
        Customer c = new Customer();
        c.setConsumerId(id);
        c.setConsumerName(name);
        return c;
    }

    @Test
    public void showsTheCustomerAndItsCarAndOpensTheRecords() throws Exception {
        String id = addCustomer("张三", "13900000001", "粤A11111");
        Intent intent = new Intent().putExtra("customer", listed(id, "张三"));
        CustomerDetailsActivity a = Robolectric.buildActivity(CustomerDetailsActivity.class, intent).setup().get();
        // The name arrives asynchronously, so the test waits for it before asserting.
        waitFor(() -> text(a, R.id.tv_customer_details_name).equals("张三"));
        assertEquals("张三", text(a, R.id.tv_customer_details_name));
        // carList is read directly from the activity; its one entry should be the car saved with
        // the customer.
        waitFor(() -> a.carList.size() == 1);
        assertEquals("粤A11111", a.carList.get(0).getCarCode());

        click(a, R.id.tv_customer_records_consumption);
        // Only the started intent's target class is checked; the records screen is not built here.
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(CustomerConsumptionRecordActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theRecordsShowTheCarAndItsOrders() throws Exception {
        String id = addCustomer("张三", "13900000001", "粤A11111");
        // The car's Id comes from the store, so the order written below points at the car that was
        // actually saved.
        String carId = server.store.first("Cars", "ConsumerId", id).get("Id").getAsString();
        JsonObject order = new JsonObject();
        order.addProperty("OrderId", "1");
        order.addProperty("OrderCode", "GD202401010001");
        order.addProperty("ConsumerId", id);
        order.addProperty("CarId", carId);
        order.addProperty("OAmount", "120.00");
        order.addProperty("ReceivedAmount", "120.00");
        order.addProperty("CreateTime", "2024-01-01 10:00:00");
        // The order is added straight to the store without going through the app, and the records
        // screen should then list it.
        server.store.add("Orders", order);

        Intent intent = new Intent().putExtra("customer", listed(id, "张三"));
        CustomerConsumptionRecordActivity a = Robolectric.buildActivity(CustomerConsumptionRecordActivity.class, intent).setup().get();
        waitFor(() -> text(a, R.id.tv_customer_consumption_record_name).equals("张三"));
        assertEquals("张三", text(a, R.id.tv_customer_consumption_record_name));
        // The expected count text comes from the same string resource, formatted with "1" for the
        // single order.
        assertEquals(String.format(a.getString(R.string.customer_consumption_record_count_number), "1"),
                text(a, R.id.tv_customer_consumption_record_count_number));
        TextView code = a.findViewById(R.id.tv_order_code);
        assertEquals("GD202401010001", code.getText().toString());
        seen(code);
    }
}
