/*
 * Drives UpdateCustomerActivity against a local server, with one started and stopped per test.
 * Customers are saved through the app's own call and then fetched again; open() copies Id into
 * ConsumerId and passes the customer with type 1503. The tests edit the name, the mobile or the
 * consultant, or switch the customer type, and tap the right-hand title button. Afterwards they
 * check the toasts, the result code and the Customers record in the store. The merge test also
 * goes through CustomerDetailsActivity: it opens the edit screen from there, confirms the merge
 * dialog, and then feeds the edit screen's result back to the details screen so that it reloads.
 */
package com.tordetra.palmeshopcarefree.activity.customer;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.SharedTools;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.started;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** Editing a customer (UpdateCustomerActivity as the customer details open it, type 1503). */
@RunWith(RobolectricTestRunner.class)
public class UpdateCustomerTest {
    /**
     * Started in setUp and shut down in tearDown; its store is where saved customers, employees
     * and orders are read and written.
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
        // The result plus "" gives a String id whatever its type; a null result would give "null".
        return NetWorkManager.getServiceRequest(CustomerApiService.class).SaveConsumerWithCar(cac).blockingFirst().getResult() + "";
    }

    /** A tap; the looper runs first, as between a user's taps. */
    static void click(android.app.Activity a, int id) throws Exception {
        // Idles the main looper before the click, so responses and posted updates from earlier
        // steps are applied first.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    /**
     * Reads a view's text as a String; the edit fields are read this way too, since EditText
     * extends TextView.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private UpdateCustomerActivity open(String id) {
        // The fetched customer's Id is copied into ConsumerId before the screen gets it; the store
        // lookups in these tests all go by ConsumerId.
        Customer customer = NetWorkManager.getServiceRequest(CustomerApiService.class).GetConsumer("1", id, "").blockingFirst().getResult();
        customer.setConsumerId(customer.getId());
        Intent intent = new Intent().putExtra("type", 1503).putExtra("customer", customer);
        return Robolectric.buildActivity(UpdateCustomerActivity.class, intent).setup().get();
    }

    @Test
    public void savesTheEditedNameAndMobile() throws Exception {
        String id = addCustomer("张三", "13900000001", "粤A11111");
        UpdateCustomerActivity a = open(id);
        // The name field is filled from the customer it was opened with.
        assertEquals("张三", text(a, R.id.et_update_customer_name));
        ((EditText) a.findViewById(R.id.et_update_customer_name)).setText("张三丰");
        ((EditText) a.findViewById(R.id.et_update_customer_mobile)).setText("13900000009");
        click(a, R.id.tv_right);
        waitFor(a::isFinishing);

        assertTrue(ShadowToast.showedToast("修改成功"));
        // The result code set on finishing equals the type the screen was opened with, 1503.
        assertEquals(1503, shadowOf(a).getResultCode());
        JsonObject saved = server.store.first("Customers", "ConsumerId", id);
        assertEquals("张三丰", saved.get("Name").getAsString());
        assertEquals("13900000009", saved.get("Mobile").getAsString());
    }

    /** A user who may not see full mobiles renames a customer: the mobile, shown masked, stays the customer's own. */
    @Test
    public void keepsTheMobileShownMasked() throws Exception {
        // Drops the "-"-prefixed AppSeeConsumerMobile entry from the saved permissions, so the
        // screen masks mobiles; if the entry is absent, nothing changes.
        SharedTools.saveData(SharedTools.Permission, SharedTools.getString(SharedTools.Permission).replace("-" + Permission.AppSeeConsumerMobile.getValue(), ""));
        String id = addCustomer("张三", "13900000001", "粤A11111");
        UpdateCustomerActivity a = open(id);
        // Masking keeps the first three and last four digits: 13900000001 shows as 139****0001.
        assertEquals("139****0001", text(a, R.id.et_update_customer_mobile));
        ((EditText) a.findViewById(R.id.et_update_customer_name)).setText("张三丰");
        click(a, R.id.tv_right);
        waitFor(a::isFinishing);

        JsonObject saved = server.store.first("Customers", "ConsumerId", id);
        assertEquals("张三丰", saved.get("Name").getAsString());
        // Only the name was edited, and the stored mobile stays the full 13900000001 rather than
        // the masked text.
        assertEquals("13900000001", saved.get("Mobile").getAsString());
    }

    /** The customer's own consultant shows; another one picked in the consultant row is saved. */
    @Test
    public void showsAndChangesTheConsultant() throws Exception {
        // Two employees, 31 and 32, are written straight into the store, each with Status "1".
        for (String[] e : new String[][]{{"31", "赵师傅"}, {"32", "钱师傅"}}) {
            JsonObject employee = new JsonObject();
            employee.addProperty("EmployeeId", e[0]);
            employee.addProperty("EmployeeName", e[1]);
            employee.addProperty("Status", "1");
            server.store.add("Employees", employee);
        }
        String id = addCustomer("张三", "13900000001", "粤A11111");
        // AdviserId is set on the stored customer before the screen opens, so the screen should
        // show 赵师傅 as the current consultant.
        server.store.first("Customers", "ConsumerId", id).addProperty("AdviserId", "31");
        UpdateCustomerActivity a = open(id);
        // employees holds three entries for the two stored employees, and the test waits for both
        // the consultant name and that count before picking.
        waitFor(() -> text(a, R.id.tv_update_customer_exclusive_consultant).equals("赵师傅") && a.employees.size() == 3);

        click(a, R.id.tv_update_customer_exclusive_consultant);
        ListView consultants = ShadowDialog.getLatestDialog().findViewById(R.id.lv_dialog);
        // With three entries, position 2 is the second stored employee, 钱师傅 with id 32, which the
        // next assertion checks and the store then holds.
        consultants.performItemClick(null, 2, 2);
        assertEquals("钱师傅", text(a, R.id.tv_update_customer_exclusive_consultant));
        click(a, R.id.tv_right);
        waitFor(a::isFinishing);
        assertEquals("32", server.store.first("Customers", "ConsumerId", id).get("AdviserId").getAsString());
    }

    @Test
    public void refusesAnEmptyNameOrCompany() throws Exception {
        UpdateCustomerActivity a = open(addCustomer("张三", "13900000001", "粤A11111"));
        ((EditText) a.findViewById(R.id.et_update_customer_name)).setText("");
        click(a, R.id.tv_right);
        // Clearing the name triggers the empty-name toast.
        assertTrue(ShadowToast.showedToast("客户名称不能为空"));

        ((EditText) a.findViewById(R.id.et_update_customer_name)).setText("张三");
        // Switching to the enterprise type makes the company name required, and with no company
        // name the save is refused.
        click(a, R.id.rb_update_customer_type_enterprise);
        click(a, R.id.tv_right);
        assertTrue(ShadowToast.showedToast("企业名称不能为空"));
    }

    /** Another customer's mobile entered and the merge confirmed: that customer is kept with both customers' cars and orders. */
    @Test
    public void mergesIntoTheCustomerOfTheMobileEntered() throws Exception {
        String zhang = addCustomer("张三", "13900000001", "粤A11111");
        String li = addCustomer("李四", "13900000002", "粤B22222");
        JsonObject order = new JsonObject();
        order.addProperty("OrderId", "1");
        // The order belongs to 张三 and should move to 李四 along with the merge.
        order.addProperty("ConsumerId", zhang);
        server.store.add("Orders", order);
        Customer listed = new Customer();
        listed.setConsumerId(zhang);
        // The details screen is kept as a controller so that it can later be paused and resumed
        // around the result delivery.
        ActivityController<CustomerDetailsActivity> opened = Robolectric.buildActivity(CustomerDetailsActivity.class,
                new Intent().putExtra("customer", listed)).setup();
        CustomerDetailsActivity details = opened.get();
        waitFor(() -> text(details, R.id.tv_customer_details_name).equals("张三") && details.carList.size() == 1);

        click(details, R.id.iv_customer_details_update);
        // The edit screen is built from the intent that the details screen started, so it gets
        // whatever the details screen passed.
        UpdateCustomerActivity a = Robolectric.buildActivity(UpdateCustomerActivity.class, started(details, UpdateCustomerActivity.class)).setup().get();
        ((EditText) a.findViewById(R.id.et_update_customer_mobile)).setText("13900000002");
        click(a, R.id.tv_right);
        // The confirm dialog appears asynchronously, so the test waits until a dialog with a
        // message view is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        waitFor(a::isFinishing);
        assertTrue(ShadowToast.showedToast("修改成功"));

        // Pausing, delivering the edit screen's result code and intent, then resuming mimics
        // returning from the edit screen, so the details screen reloads.
        opened.pause();
        shadowOf(details).receiveResult(new Intent(details, UpdateCustomerActivity.class), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        opened.resume();
        // After the reload, the details show both cars and 李四's mobile.
        waitFor(() -> details.carList.size() == 2 && text(details, R.id.tv_customer_details_mobile).equals("13900000002"));
        assertEquals(li, details.customer.getConsumerId());
        // The merged-away customer 张三 is gone from the store, its order now belongs to 李四, and the
        // details screen holds 李四's id.
        assertNull(server.store.first("Customers", "ConsumerId", zhang));
        assertEquals(li, server.store.first("Orders", "OrderId", "1").get("ConsumerId").getAsString());
    }
}
