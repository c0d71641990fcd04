package com.tordetra.palmeshopcarefree.activity.quotation;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.business_set.service.SelectServiceActivity;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.entity.QuotationSystem;
import com.tordetra.palmeshopcarefree.entity.QuotationSystemItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static com.tordetra.palmeshopcarefree.Screens.seen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Quotations: add one for a customer's car (the way the customer query opens it), then find it in the list. */
@RunWith(RobolectricTestRunner.class)
public class QuotationsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // The customer is stored under the logged-in shop's id, so it belongs to the shop the
        // screens work for.
        String shopId = String.valueOf(TestLogin.logIn().getShopId());
        JsonObject customer = new JsonObject();
        // ConsumerId 1 is the key that addCar's cars point to.
        customer.addProperty("ConsumerId", "1");
        customer.addProperty("Id", "1");
        customer.addProperty("Name", "张三");
        customer.addProperty("Status", "1");
        customer.addProperty("Mobile", "13912345678");
        customer.addProperty("ShopId", shopId);
        server.store.add("Customers", customer);
        addCar("1", "京A12345");
    }

    /** A car of customer 1, as the store keeps it. */
    private void addCar(String id, String carCode) {
        JsonObject car = new JsonObject();
        car.addProperty("Id", id);
        car.addProperty("CarId", id);
        car.addProperty("ConsumerId", "1");
        car.addProperty("CarCode", carCode);
        server.store.add("Cars", car);
    }

    @After
    public void tearDown() throws Exception {
        // Runs what the last click posted (ButterKnife lets the next click through after it).
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    /**
     * Sleeps before idling, up to 600 rounds of 50 ms, about 30 seconds. On failure the message is
     * the latest toast text, so an error the screen toasted shows up in the failure;
     * String.valueOf gives "null" when there was no toast.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), done.getAsBoolean());
    }

    /**
     * The screen gets only a car code. Seeing 张三 in the name field shows that the customer for
     * that car has been loaded from the server.
     */
    private AddQuotationActivity openAdd() throws InterruptedException {
        Customer customer = new Customer();
        customer.setCarCode("京A12345");
        Intent intent = new Intent().putExtra("customer", customer);
        AddQuotationActivity add = Robolectric.buildActivity(AddQuotationActivity.class, intent).setup().get();
        TextView name = add.findViewById(R.id.tv_add_quotation_customer_name);
        waitFor(() -> "张三".equals(name.getText().toString()));
        return add;
    }

    @Test
    public void addQuotationAndListIt() throws Exception {
        AddQuotationActivity add = openAdd();
        // four services, two of each: more than the screen holds
        LinkedHashMap<String, ProdItemModel> chosen = new LinkedHashMap<>();
        for (String name : new String[]{"精洗", "打蜡", "补胎", "镀膜"}) {
            ProdItemModel service = new ProdItemModel();
            // Ids are the map's size plus 7 at each insert: 7, 8, 9, 10.
            service.setProdItemId(String.valueOf(chosen.size() + 7));
            service.setProdItemName(name);
            service.setProdType("服务");
            service.setPrice("50");
            service.setActualUnitPrice("40");
            service.setSelectNumber(2);
            chosen.put(service.getProdItemId(), service);
        }
        add.findViewById(R.id.ll_quotation_add_service_item).performClick();
        Intent picked = shadowOf(add).getNextStartedActivity();
        assertEquals(SelectServiceActivity.class.getName(), picked.getComponent().getClassName());
        // The picker's answer is fed straight to the screen as an OK result, with the map
        // serialised to JSON by GsonUtil.
        shadowOf(add).receiveResult(picked, Activity.RESULT_OK,
                new Intent().putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(chosen)));
        // The receivable uses the actual unit price, not the list price: 4 services × 2 each × 40
        // = 320.00.
        assertEquals("320.00", ((TextView) add.findViewById(R.id.tv_quotation_receivable)).getText().toString());
        // the last row, 生成工单 and 保存 are reached by scrolling
        TextView last = ((ViewGroup) add.findViewById(R.id.ll_quotation_service_item)).getChildAt(3).findViewById(R.id.tv_order_service_parts_item_name);
        assertEquals("镀膜", last.getText().toString());
        seen(last);
        seen(add.findViewById(R.id.ll_quotation_order));
        seen(add.findViewById(R.id.ll_quotation_save));
        add.findViewById(R.id.ll_quotation_save).performClick();
        waitFor(add::isFinishing);
        assertTrue(ShadowToast.showedToast("保存成功"));

        QuotationListActivity list = Robolectric.buildActivity(QuotationListActivity.class).setup().get();
        // Reads the activity's quotationSystemList field directly and waits for the saved
        // quotation to load.
        waitFor(() -> list.quotationSystemList.size() == 1);
        assertEquals("京A12345", list.quotationSystemList.get(0).getCarCode());
        // The saved amount matches the receivable shown before saving.
        assertEquals("320.00", list.quotationSystemList.get(0).getAmount());
        // and the list draws it as a row
        RecyclerView rows = list.findViewById(R.id.mrv_quotation_list);
        // The row exists only once the layout manager has laid out position 0.
        waitFor(() -> rows.getLayoutManager().findViewByPosition(0) != null);
        View row = rows.getLayoutManager().findViewByPosition(0);
        assertEquals("京A12345", ((TextView) row.findViewById(R.id.tv_quotation_list_car_code)).getText().toString());
        // The row names the quotation's first item, 精洗.
        assertEquals("精洗", ((TextView) row.findViewById(R.id.tv_quotation_list_item_name)).getText().toString());
    }

    @Test
    public void savingWithoutItemsIsRefused() throws Exception {
        AddQuotationActivity add = openAdd();
        // The save click, with nothing chosen, must be refused by toast.
        add.findViewById(R.id.ll_quotation_save).performClick();
        assertTrue(ShadowToast.showedToast("请选择报价内容!"));
    }

    @Test
    public void anEditedQuotationOfTheSecondCarIsSavedForThatCar() throws Exception {
        // A second car of the same customer, so which car the save picks can be told apart.
        addCar("2", "京B67890");
        QuotationSystemItem wash = new QuotationSystemItem();
        wash.setProdItemId("7");
        wash.setItemName("精洗");
        wash.setItemType("1");
        wash.setNum("1");
        wash.setOldPrice("50");
        wash.setDisPrice("40");
        QuotationSystem quoted = new QuotationSystem();
        quoted.setCarCode("京B67890");
        quoted.setConsumerName("张三");
        quoted.setItems(Collections.singletonList(wash));
        // TYPE 2, with a QuotationSystem that carries only the car code, the customer's name and
        // one item.
        Intent intent = new Intent().putExtra(AddQuotationActivity.TYPE, 2).putExtra("quotationSystem", quoted);
        AddQuotationActivity edit = Robolectric.buildActivity(AddQuotationActivity.class, intent).setup().get();
        ViewGroup rows = edit.findViewById(R.id.ll_quotation_service_item);
        // The one item becomes a single service row.
        waitFor(() -> rows.getChildCount() == 1);
        edit.findViewById(R.id.ll_quotation_save).performClick();
        waitFor(edit::isFinishing);
        // The stored CarId of 2 can only come from matching 京B67890 to the second car, since the
        // quotation passed in carries no car id.
        JsonObject saved = server.store.table("Quotations").get(0).getAsJsonObject();
        assertEquals("京B67890", saved.get("CarCode").getAsString());
        assertEquals("2", saved.get("CarId").getAsString());
    }
}
