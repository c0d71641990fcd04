/*
 * Drives AddCustomerActivity in Robolectric against a local server whose store the assertions read
 * back. Each test starts its own server in setUp, logs in, and shuts the server down in tearDown.
 * Tests open the screen either empty, as the customer list does, or pre-filled from the server, as
 * an order does. They then fill fields, pick a plate through the picker's result, and tap save.
 * After that they check the result code, the toasts, or the Customers and Cars records the save
 * wrote.
 */
package com.tordetra.palmeshopcarefree.activity.customer;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/**
 * Adding a customer with a car (AddCustomerActivity as the customer list opens it, type 2401), and
 * completing an order's customer and car (as the order opens it, type 2520).
 */
@RunWith(RobolectricTestRunner.class)
public class AddCustomerTest {
    /**
     * Started in setUp and shut down in tearDown, so each test talks to its own server; its store
     * is where saved customers and cars are looked up.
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
     * Builds the screen with type 2401 and no customer or car, then runs it through setup() so its
     * views exist before any field is touched.
     */
    private AddCustomerActivity open() {
        Intent intent = new Intent().putExtra("type", 2401);
        return Robolectric.buildActivity(AddCustomerActivity.class, intent).setup().get();
    }

    /** As an order opens it to complete its customer and car (type 2520): both as the server has them. */
    private AddCustomerActivity openFromOrder(String id) {
        // Both customer and car are fetched through the app's own API service; blockingFirst waits
        // for the first response. Only the first car in the result is used, so a customer with no
        // car would fail here.
        Customer customer = NetWorkManager.getServiceRequest(CustomerApiService.class).GetConsumer("1", id, "").blockingFirst().getResult();
        Car car = NetWorkManager.getServiceRequest(CustomerApiService.class).GetCar("2", id, "").blockingFirst().getResult().get(0);
        // The fetched objects go into the intent as extras, so the screen starts from exactly what
        // the server returned.
        Intent intent = new Intent().putExtra("type", 2520).putExtra("customer", customer).putExtra("car", car);
        return Robolectric.buildActivity(AddCustomerActivity.class, intent).setup().get();
    }

    /** The plate as the plate picker returns it. */
    private void pickPlate(AddCustomerActivity a, String plate) throws Exception {
        // Tapping the plate field starts the picker; the test asserts that its intent carries type
        // 1704 and then hands the plate back as the "cph" extra with RESULT_OK, as the picker
        // would.
        click(a, R.id.tv_add_customer_carCode);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(1704, started.getIntExtra("type", 0));
        shadowOf(a).receiveResult(started, android.app.Activity.RESULT_OK, new Intent().putExtra("cph", plate));
    }

    /** A tap; the looper runs first, as between a user's taps. */
    static void click(android.app.Activity a, int id) throws Exception {
        // Idling the main looper first lets posted work from earlier steps, such as network
        // callbacks, finish before the click lands.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    @Test
    public void savesTheCustomerWithTheCar() throws Exception {
        AddCustomerActivity a = open();
        pickPlate(a, "粤B12345");
        ((EditText) a.findViewById(R.id.et_ac_name)).setText("李四");
        ((EditText) a.findViewById(R.id.et_ac_sjh)).setText("13912345678");
        click(a, R.id.ll_add_customer_save);
        // Saving is asynchronous, so the test waits for the screen to finish before it reads the
        // store.
        waitFor(a::isFinishing);

        assertTrue(a.isFinishing());
        assertEquals(2401, shadowOf(a).getResultCode());
        // The customer is found by the mobile typed in and the car by the picked plate; matching
        // ConsumerId values show that the car was tied to the new customer.
        JsonObject customer = server.store.first("Customers", "Mobile", "13912345678");
        assertEquals("李四", customer.get("Name").getAsString());
        JsonObject car = server.store.first("Cars", "CarCode", "粤B12345");
        assertEquals(customer.get("ConsumerId").getAsString(), car.get("ConsumerId").getAsString());
    }

    /**
     * A user who may not see full mobiles saves an order's customer and car as they stand: the
     * customer keeps its own mobile, the car its brand and model.
     */
    @Test
    public void savesTheOrdersCustomerAndCarAsTheyStand() throws Exception {
        // Removes the "-"-prefixed AppSeeConsumerMobile entry from the saved permission string, so
        // the screen acts for a user without that permission; if the entry is absent, replace
        // changes nothing.
        SharedTools.saveData(SharedTools.Permission, SharedTools.getString(SharedTools.Permission).replace("-" + Permission.AppSeeConsumerMobile.getValue(), ""));
        String id = UpdateCustomerTest.addCustomer("张三", "13900000001", "粤A11111");
        JsonObject stored = server.store.first("Cars", "CarCode", "粤A11111");
        // Brand and model are set on the stored car record before the screen fetches the car, so
        // the save has to carry them through unchanged.
        stored.addProperty("Brand", "大众");
        stored.addProperty("Model", "朗逸");
        AddCustomerActivity a = openFromOrder(id);
        // With the permission gone, the mobile is shown masked, keeping its first three and last
        // four digits: 13900000001 becomes 139****0001.
        assertEquals("139****0001", ((EditText) a.findViewById(R.id.et_ac_sjh)).getText().toString());
        click(a, R.id.ll_add_customer_save);
        waitFor(a::isFinishing);

        assertEquals(2520, shadowOf(a).getResultCode());
        List<JsonObject> cars = server.store.where("Cars", "CarCode", "粤A11111");
        // Takes the last record with the plate in the list the store returns, so if the save wrote
        // another record for the same plate, that one is the one checked.
        JsonObject car = cars.get(cars.size() - 1);
        assertEquals("大众", car.get("Brand").getAsString());
        assertEquals("朗逸", car.get("Model").getAsString());
        JsonObject saved = server.store.first("Customers", "ConsumerId", car.get("ConsumerId").getAsString());
        // Although only the masked text was on screen, the saved customer must still hold the full
        // mobile.
        assertEquals("13900000001", saved.get("Mobile").getAsString());
    }

    /** A VIN whose brand the shop lists but not its model: the model shows the brand alone, and the car is saved so. */
    @Test
    public void aVinOfAnUnlistedModelGivesTheBrandAlone() throws Exception {
        AddCustomerActivity a = open();
        pickPlate(a, "粤B12345");
        ((EditText) a.findViewById(R.id.et_ac_name)).setText("李四");
        ((EditText) a.findViewById(R.id.et_add_customer_vin)).setText("LFV2A21K0E4000001");
        TextView model = a.findViewById(R.id.tv_add_customer_car_model);
        // Entering the VIN starts a lookup whose result fills the model view later; the test waits
        // for that text before it asserts.
        waitFor(() -> model.getText().length() > 0);
        assertEquals("大众", model.getText().toString());
        click(a, R.id.ll_add_customer_save);
        waitFor(a::isFinishing);

        JsonObject car = server.store.first("Cars", "CarCode", "粤B12345");
        assertEquals("大众", car.get("Brand").getAsString());
        // The screen showed only the brand, and the saved car matches it: Brand is 大众 and Model is
        // empty.
        assertEquals("", car.get("Model").getAsString());
    }

    @Test
    public void refusesAMissingPlateOrNameOrABadPhone() throws Exception {
        AddCustomerActivity a = open();
        click(a, R.id.ll_add_customer_save);
        // With nothing filled in, the plate check fires first; the name check only shows once a
        // plate has been picked.
        assertTrue(ShadowToast.showedToast("车牌号不能为空!"));

        pickPlate(a, "粤B12345");
        click(a, R.id.ll_add_customer_save);
        assertTrue(ShadowToast.showedToast("客户姓名不能为空!"));

        ((EditText) a.findViewById(R.id.et_ac_name)).setText("李四");
        ((EditText) a.findViewById(R.id.et_ac_sjh)).setText("1391234");
        click(a, R.id.ll_add_customer_save);
        // A name and a 7-digit mobile pass the first two checks and fail only the mobile-format
        // one.
        assertTrue(ShadowToast.showedToast("手机号格式不正确"));
    }
}
