/*
 * Exercises CustomerQueryActivity against a local server that is started before and stopped after
 * each test. Customers come from the app's own save call, and a member card is written straight
 * into the store. The screen is opened either directly or from the intent that Home started after
 * a menu tap. The tests then check the activity's customerList as the keyword search and the type
 * popup narrow it, and the intent a row click starts.
 */
package com.tordetra.palmeshopcarefree.activity.customer;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.Screens;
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

/** Finding customers (CustomerQueryActivity as Home and Workbench open it): the list, the keyword search and the 类型 filter. */
@RunWith(RobolectricTestRunner.class)
public class CustomerQueryTest {
    /**
     * One server per test, started in setUp and shut down in tearDown; its store holds the
     * customers and cards that the list shows.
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
    public static String addCustomer(String name, String mobile, String plate) {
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
        // Idles the main looper first, so pending callbacks run before the click, as they would
        // between a user's taps.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheCustomersAndFindsOneByPlateThenOpensItsDetails() throws Exception {
        addCustomer("张三", "13900000001", "粤A11111");
        addCustomer("李四", "13900000002", "粤B22222");
        CustomerQueryActivity a = Robolectric.buildActivity(CustomerQueryActivity.class).setup().get();
        // The list loads asynchronously; it should hold exactly the two saved customers.
        waitFor(() -> a.customerList.size() == 2);
        assertEquals(2, a.customerList.size());

        ((EditText) a.findViewById(R.id.et_customer_list_search)).setText("粤B");
        waitFor(() -> a.customerList.size() == 1);
        assertEquals(1, a.customerList.size());
        assertEquals("李四", a.customerList.get(0).getConsumerName());

        // Walks the recycler's children and clicks the first one that contains the item layout,
        // then stops, so only one row is clicked. If no child had it, nothing would start and the
        // next line would get null.
        android.view.ViewGroup list = a.findViewById(R.id.rv_customer_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View row = list.getChildAt(i).findViewById(R.id.ll_customer_list_item);
            if (row != null) {
                row.performClick();
                break;
            }
        }
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(CustomerDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The details screen receives the clicked row's customer as a serializable extra.
        assertEquals("李四", ((Customer) started.getSerializableExtra("customer")).getConsumerName());
    }

    /** Home → 客户管理 → 类型 → 会员 lists only the customer who holds a member card. */
    @Test
    public void theMemberTypeListsOnlyTheCardHolder() throws Exception {
        String holder = addCustomer("张三", "13900000001", "粤A11111");
        addCustomer("李四", "13900000002", "粤B22222");
        // a member card of 张三's, as ConfirmOpenCustCard keeps it
        JsonObject card = new JsonObject();
        // The card belongs to holder's ConsumerId, so only that customer should count as a member.
        card.addProperty("Id", "1");
        card.addProperty("ConsumerId", holder);
        card.addProperty("CardCode", "MN0001");
        card.addProperty("Amount", "200");
        server.store.add("MemberCards", card);
        // Opens the main screen and taps the 客户管理 entry; the intent that Home started is then used
        // to build the query screen, so it opens exactly as Home opens it.
        MainActivity main = Screens.openMain();
        Screens.homeMenu(main, "客户管理");
        CustomerQueryActivity a = Robolectric.buildActivity(CustomerQueryActivity.class, Screens.started(main, CustomerQueryActivity.class)).setup().get();
        waitFor(() -> a.customerList.size() == 2);

        // Opening the type filter creates typePopup; its rows reuse the order-state view ids, and
        // the row with hint 会员 is the one checked and clicked.
        click(a, R.id.ll_customer_list_type);
        TextView member = a.typePopup.getContentView().findViewById(R.id.tv_order_state_settled);
        assertEquals("会员", member.getHint().toString());
        a.typePopup.getContentView().findViewById(R.id.ll_order_state_settled).performClick();
        // After the filter is picked, only the card holder remains, and the list entry carries the
        // card's code MN0001.
        waitFor(() -> a.customerList.size() == 1);
        assertEquals("张三", a.customerList.get(0).getConsumerName());
        assertEquals("MN0001", a.customerList.get(0).getCardCode());
    }
}
