/*
 * Exercises the customer relationship list, a customer's relationship details and the car-brand
 * picker under Robolectric against a StandInServer started before each test and shut down after
 * it. addCustomer saves a customer with one car through the app's own CustomerApiService call and
 * returns the new id as text. The other helpers idle the main looper before a tap, tap the first
 * list row that holds a given child id, and read a TextView's text. Tests seed data through
 * addCustomer or straight into server.store, build activities, pass started intents along by hand
 * and return results with receiveResult.
 */
package com.tordetra.palmeshopcarefree.activity.crm;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.CarBrand;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.CustomerAndCar;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** The customer relationship list (CustomerRelationshipManagementActivity), a customer's relationship details with its tabs, and the car brand filter (CarBrandSelectActivity). */
@RunWith(RobolectricTestRunner.class)
public class CustomerRelationshipTest {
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

    /** A customer with one car of a brand, saved through the app's own call; its id. */
    public static String addCustomer(String name, String mobile, String plate, String brandId) {
        Customer customer = new Customer();
        customer.setName(name);
        customer.setConsumerName(name);
        customer.setMobile(mobile);
        customer.setConsumerType("1");
        Car car = new Car();
        car.setCarCode(plate);
        car.setBrandId(brandId);
        CustomerAndCar cac = new CustomerAndCar();
        cac.setConsumer(customer);
        // The car goes in a one-element list, so each customer added here has exactly one car.
        cac.setCar(Collections.singletonList(car));
        // blockingFirst waits for the first emission of the call, so the customer already exists
        // on the server when this returns; string concatenation turns the result into the text
        // that callers compare with getConsumerId.
        return NetWorkManager.getServiceRequest(CustomerApiService.class).SaveConsumerWithCar(cac).blockingFirst().getResult() + "";
    }

    /**
     * All pending main-looper work runs before the tap, so views shown or bound by an earlier step
     * are in place with their listeners set.
     */
    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /** Taps the first row of a list that holds a view of the id. */
    static void tapRow(View list, int id) {
        // Idling first lets the list lay out its children before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        android.view.ViewGroup g = (android.view.ViewGroup) list;
        // Only direct children are searched, so rows the RecyclerView has not attached are not
        // found; the first child holding the id is the one tapped.
        for (int i = 0; i < g.getChildCount(); i++) {
            View row = g.getChildAt(i).findViewById(id);
            if (row != null) {
                row.performClick();
                return;
            }
        }
        // This is reached only when no child holds the id, and it fails the test.
        throw new AssertionError("no row");
    }

    /**
     * The cast is unchecked, so the id must name a TextView in the activity's layout.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheCustomerAndOpensItsDetailsTabs() throws Exception {
        String id = addCustomer("李四", "13900000002", "粤B22222", "1");
        // a member card of the customer's, as ConfirmOpenCustCard keeps it
        JsonObject card = new JsonObject();
        card.addProperty("Id", "1");
        card.addProperty("ConsumerId", id);
        card.addProperty("CardCode", "MN0001");
        card.addProperty("PackageName", "储值卡");
        card.addProperty("EndTime", "2099-12-31T00:00:00");
        card.add("Items", new JsonArray());
        card.add("DisItems", new JsonArray());
        // The card goes straight into the store under MemberCards, with no app call, and its
        // ConsumerId ties it to the customer just added.
        server.store.add("MemberCards", card);
        CustomerRelationshipManagementActivity list = Robolectric.buildActivity(CustomerRelationshipManagementActivity.class).setup().get();
        // the list's first row holds the chosen labels
        waitFor(() -> list.customerRelationshipManagermentAdapter.getItemCount() == 2);
        // This taps the first child that holds ll_item, and the next assertion shows it is the
        // customer's row.
        tapRow(list.findViewById(R.id.rcv_customer_relationship_management), R.id.ll_item);
        // getNextStartedActivity consumes the intent, and that same intent then builds the details
        // screen.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(id, ((Customer) detail.getSerializableExtra("customer")).getConsumerId());

        CustomerRelationshipDetailActivity d = Robolectric.buildActivity(CustomerRelationshipDetailActivity.class, detail).setup().get();
        // The name shows only after the details have loaded, so the wait is on the name.
        waitFor(() -> text(d, R.id.tv_customer_details_name).equals("李四"));
        assertEquals("13900000002", text(d, R.id.tv_customer_details_mobile));
        // Opening the customer care tab shows its panel and hides the car panel.
        click(d.findViewById(R.id.rl_customer_detail_customer_care));
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_customer_detail_customer_care).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.ll_customer_detail_car).getVisibility());
        // With no visits recorded, the count reads 共0条记录 and the no-data view shows.
        waitFor(() -> text(d, R.id.tv_customer_detail_customer_care_num).equals("共0条记录"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_no_data_customer_care).getVisibility());
        // the cards and gifts: the card's row shows its name and code
        click(d.findViewById(R.id.rl_customer_detail_card_gift));
        RecyclerView cards = d.findViewById(R.id.rcv_customer_detail_card);
        // One child: the card stored above.
        waitFor(() -> cards.getChildCount() == 1);
        assertEquals("储值卡", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_member_card_item_customer_name)).getText().toString());
        assertEquals("MN0001", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_member_card_code)).getText().toString());
    }

    @Test
    public void theBrandFilterKeepsTheCustomersWithACarOfThatBrand() throws Exception {
        addCustomer("李四", "13900000002", "粤B22222", "1");
        addCustomer("王五", "13900000003", "粤B33333", "2");
        CustomerRelationshipManagementActivity list = Robolectric.buildActivity(CustomerRelationshipManagementActivity.class).setup().get();
        // Two customers, with brand ids 1 and 2, plus the first row make 3.
        waitFor(() -> list.customerRelationshipManagermentAdapter.getItemCount() == 3);

        RecyclerView tabs = list.findViewById(R.id.rcv_customer_relationship_management_tab);
        // Tapping the tab at position 2 sets up carPopup. The field is read by reflection with
        // setAccessible, because the test cannot reach it directly.
        click(tabs.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_item));
        java.lang.reflect.Field f = CustomerRelationshipManagementActivity.class.getDeclaredField("carPopup");
        f.setAccessible(true);
        PopupWindow carPopup = (PopupWindow) f.get(list);
        // Tapping the car-model row starts CarBrandSelectActivity with TYPE 7201 in its intent.
        click(carPopup.getContentView().findViewById(R.id.ll_car_modle));
        Intent pick = shadowOf(list).getNextStartedActivity();
        assertEquals(7201, pick.getIntExtra("TYPE", 0));

        CarBrandSelectActivity brands = Robolectric.buildActivity(CarBrandSelectActivity.class, pick).setup().get();
        ListView lv = brands.findViewById(R.id.lv_car_brand);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if ("奥迪".equals(((CarBrand) lv.getAdapter().getItem(i)).getCateName())) {
                // Each brand named 奥迪 is clicked. AdapterView.performItemClick with a null view
                // still calls the list's item click listener.
                lv.performItemClick(null, i, i);
            }
        }
        click(brands.findViewById(R.id.tv_sure));
        // The picker finishes with result code 7201, the same value as the request's TYPE.
        assertEquals(7201, shadowOf(brands).getResultCode());
        List<?> chosen = (List<?>) shadowOf(brands).getResultIntent().getSerializableExtra("carBrandSelectList");
        assertEquals(1, chosen.size());

        // The result is delivered to the list by hand, because Robolectric does not chain
        // activities; the popup's label then shows the chosen brand.
        shadowOf(list).receiveResult(pick, 7201, shadowOf(brands).getResultIntent());
        assertEquals("奥迪", ((TextView) carPopup.getContentView().findViewById(R.id.tv_car_modle)).getText().toString());
        click(carPopup.getContentView().findViewById(R.id.tv_sure));
        // Confirming the popup reloads the list: 2 is the first row plus the one customer whose
        // car is of the chosen brand.
        waitFor(() -> list.customerRelationshipManagermentAdapter.getItemCount() == 2);
        assertEquals(2, list.customerRelationshipManagermentAdapter.getItemCount());
    }
}
