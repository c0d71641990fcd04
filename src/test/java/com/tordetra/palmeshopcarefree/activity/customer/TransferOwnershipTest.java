/*
 * Tests TransferWwnershipActivity against a local server that each test starts and shuts down. A
 * helper saves customers through the app's own call, and open() fetches the owner and the owner's
 * first car and passes them to the screen with type 1112. The tests enter a new owner's name and
 * mobile and tap confirm. They then check either the success toast and the car's new ConsumerId in
 * the store, or the refusal toasts shown along the way.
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
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** Transferring a car to another owner (TransferWwnershipActivity as the car screen opens it, type 1112). */
@RunWith(RobolectricTestRunner.class)
public class TransferOwnershipTest {
    /**
     * This test's server, started in setUp and shut down in tearDown; the car's owner is read back
     * from its store.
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
        return NetWorkManager.getServiceRequest(CustomerApiService.class).SaveConsumerWithCar(cac).blockingFirst().getResult() + "";
    }

    /** A tap; the looper runs first, as between a user's taps. */
    static void click(android.app.Activity a, int id) throws Exception {
        // Idles the main looper before the click, so earlier posted work such as text changes and
        // responses has run.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private TransferWwnershipActivity open(String ownerId) {
        // Owner and car are fetched through the app's API and blocked on; get(0) means the owner
        // needs at least one car.
        CustomerApiService api = NetWorkManager.getServiceRequest(CustomerApiService.class);
        Customer owner = api.GetConsumer("1", ownerId, "").blockingFirst().getResult();
        Car car = api.GetCar("2", ownerId, "").blockingFirst().getResult().get(0);
        Intent intent = new Intent().putExtra("type", 1112).putExtra("car", car).putExtra("customer", owner);
        return Robolectric.buildActivity(TransferWwnershipActivity.class, intent).setup().get();
    }

    @Test
    public void movesTheCarToTheCustomerOfTheMobile() throws Exception {
        String owner = addCustomer("张三", "13900000001", "粤A11111");
        String buyer = addCustomer("李四", "13900000002", "粤B22222");
        TransferWwnershipActivity a = open(owner);
        // The plate view is filled asynchronously, so the test waits for the owner's plate 粤A11111
        // to appear.
        waitFor(() -> text(a, R.id.tv_transfer_wwnership_car_code).equals("粤A11111"));
        assertEquals("粤A11111", text(a, R.id.tv_transfer_wwnership_car_code));

        ((EditText) a.findViewById(R.id.et_transfer_wwnership_name)).setText("李四");
        ((EditText) a.findViewById(R.id.et_transfer_wwnership_mobile)).setText("13900000002");
        click(a, R.id.ll_transfer_wwnership_sure);
        // The transfer completes asynchronously; the screen finishing marks the end of it.
        waitFor(a::isFinishing);

        assertTrue(ShadowToast.showedToast("过户成功"));
        // The car's ConsumerId in the store should now be the buyer's id, matched through the
        // mobile 13900000002 that was entered.
        assertEquals(buyer, server.store.first("Cars", "CarCode", "粤A11111").get("ConsumerId").getAsString());
    }

    @Test
    public void refusesNoNameABadMobileOrTheOwnerHimself() throws Exception {
        TransferWwnershipActivity a = open(addCustomer("张三", "13900000001", "粤A11111"));
        // With no name entered, the name check fires first.
        click(a, R.id.ll_transfer_wwnership_sure);
        assertTrue(ShadowToast.showedToast("请填写客户名称"));

        ((EditText) a.findViewById(R.id.et_transfer_wwnership_name)).setText("张三");
        ((EditText) a.findViewById(R.id.et_transfer_wwnership_mobile)).setText("139");
        click(a, R.id.ll_transfer_wwnership_sure);
        assertTrue(ShadowToast.showedToast("手机号格式不正确"));

        ((EditText) a.findViewById(R.id.et_transfer_wwnership_mobile)).setText("13900000001");
        // The owner's own mobile passes both field checks; the self-transfer refusal is awaited
        // because it appears only after asynchronous work following the click.
        click(a, R.id.ll_transfer_wwnership_sure);
        waitFor(() -> ShadowToast.showedToast("客户本人车辆不能过户给本人"));
        assertTrue(ShadowToast.showedToast("客户本人车辆不能过户给本人"));
    }
}
