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

/** Editing a customer (UpdateCustomerActivity as the customer details open it, type 1503). */
@RunWith(RobolectricTestRunner.class)
public class UpdateCustomerTest {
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
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private UpdateCustomerActivity open(String id) {
        Customer customer = NetWorkManager.getServiceRequest(CustomerApiService.class).GetConsumer("1", id, "").blockingFirst().getResult();
        customer.setConsumerId(customer.getId());
        Intent intent = new Intent().putExtra("type", 1503).putExtra("customer", customer);
        return Robolectric.buildActivity(UpdateCustomerActivity.class, intent).setup().get();
    }

    @Test
    public void savesTheEditedNameAndMobile() throws Exception {
        String id = addCustomer("张三", "13900000001", "粤A11111");
        UpdateCustomerActivity a = open(id);
        assertEquals("张三", text(a, R.id.et_update_customer_name));
        ((EditText) a.findViewById(R.id.et_update_customer_name)).setText("张三丰");
        ((EditText) a.findViewById(R.id.et_update_customer_mobile)).setText("13900000009");
        click(a, R.id.tv_right);
        waitFor(a::isFinishing);

        assertTrue(ShadowToast.showedToast("修改成功"));
        assertEquals(1503, shadowOf(a).getResultCode());
        JsonObject saved = server.store.first("Customers", "ConsumerId", id);
        assertEquals("张三丰", saved.get("Name").getAsString());
        assertEquals("13900000009", saved.get("Mobile").getAsString());
    }

    @Test
    public void refusesAnEmptyNameOrCompany() throws Exception {
        UpdateCustomerActivity a = open(addCustomer("张三", "13900000001", "粤A11111"));
        ((EditText) a.findViewById(R.id.et_update_customer_name)).setText("");
        click(a, R.id.tv_right);
        assertTrue(ShadowToast.showedToast("客户名称不能为空"));

        ((EditText) a.findViewById(R.id.et_update_customer_name)).setText("张三");
        click(a, R.id.rb_update_customer_type_enterprise);
        click(a, R.id.tv_right);
        assertTrue(ShadowToast.showedToast("企业名称不能为空"));
    }
}
