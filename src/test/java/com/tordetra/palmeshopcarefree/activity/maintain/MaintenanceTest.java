/*
 * Exercises the maintenance screens: the wearing parts of a car, the recommended maintenance list,
 * and adding a maintenance record. Each test logs in against a fresh StandInServer and either
 * seeds its store or reads back what the app saved. Data comes from requests made off the main
 * thread, so waitFor polls the main looper until a condition holds. The first test checks the
 * periods and the car's order, then follows a chosen period into MaintainRecommendedActivity. The
 * second checks that a saved quantity survives a part being chosen for another project. The third
 * checks the record form's rules, the fields the server stores, and the record list refreshing on
 * resume.
 */
package com.tordetra.palmeshopcarefree.activity.maintain;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.MaintenanceProject;
import com.tordetra.palmeshopcarefree.entity.MaintenanceProjectItem;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Maintenance: recommended maintenance with its records; a record added (rules, save) and then listed. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
    }

    @After
    public void tearDown() throws Exception {
        // Runs main-thread work still queued by the test before the server goes away.
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 600 rounds of 50 ms, about 30 seconds.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The message of the final assertion is the latest toast text, so a timeout shows the last
        // error the screen reported, or "null" if no toast was shown.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), done.getAsBoolean());
    }

    @Test
    public void wearingPartsShowThePeriodsAndTheCarsOrdersAndLeadToRecommendedMaintenance() throws Exception {
        // Seeds one order for car "1" with a single line "精洗" and an amount of 80.00. The
        // order-items and order-amount views are expected to show these values.
        JsonObject order = new JsonObject();
        order.addProperty("OrderId", "1");
        order.addProperty("CarId", "1");
        order.addProperty("ReceivableAmount", "80.00");
        order.add("Items", new com.google.gson.JsonArray());
        JsonObject line = new JsonObject();
        line.addProperty("ProductName", "精洗");
        order.getAsJsonArray("Items").add(line);
        server.store.add("Orders", order);
        // As NewOrderActivity's 维修保养 opens it: the car and the mileage entered.
        Car car = new Car();
        car.setId("1");
        car.setCarCode("京A12345");
        WearingPartsActivity parts = Robolectric.buildActivity(WearingPartsActivity.class,
                new Intent().putExtra("car", car).putExtra("currentMileage", "12000")).setup().get();
        ViewGroup periods = parts.findViewById(R.id.ll_wearing_parts_period);
        // Three period rows are expected. Row 1 reads "15000KM/18个月", a value this test does not
        // seed, so it comes from the server's own data.
        waitFor(() -> periods.getChildCount() == 3);
        assertEquals("15000KM/18个月", ((TextView) periods.getChildAt(1).findViewById(R.id.tv_period)).getText().toString());
        // The order loads apart from the periods, so it is waited for on its own.
        waitFor(() -> "精洗".contentEquals(((TextView) parts.findViewById(R.id.tv_order_items)).getText()));
        assertEquals("￥80.00", ((TextView) parts.findViewById(R.id.tv_order_amount)).getText().toString());
        // the pre-check control reads 预检
        TextView checkCar = (TextView) ((ViewGroup) parts.findViewById(R.id.ll_wearing_parts_checkCar)).getChildAt(0);
        assertEquals("预检", checkCar.getText().toString().trim());
        Screens.seen(checkCar);

        // Choosing period row 1 and then tapping add starts the recommended screen. The projects
        // of that period go into the "maintenanceProjectList" extra, and the first of them is 机油.
        periods.getChildAt(1).findViewById(R.id.ll_item).performClick();
        parts.findViewById(R.id.ll_wearing_parts_add).performClick();
        Intent next = shadowOf(parts).getNextStartedActivity();
        assertEquals(MaintainRecommendedActivity.class.getName(), next.getComponent().getClassName());
        List<MaintenanceProject> chosen = (List<MaintenanceProject>) next.getSerializableExtra("maintenanceProjectList");
        assertEquals("机油", chosen.get(0).getProdCateName());
    }

    /** The row of the recommended list whose view of that id shows the text, or null. */
    private static View row(ViewGroup list, int id, String text) {
        // Looks only at the rows the list currently has as child views, so a row not laid out
        // returns null. The first row whose view of that id contains the text wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(id);
            if (shown != null && shown.getText().toString().contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** As WearingPartsActivity opens it: the car, its mileage and the chosen projects. */
    private static ActivityController<MaintainRecommendedActivity> recommended(MaintenanceProject... projects) {
        // Car id "1" with plate 京A12345, the same plate that addMaintenanceRecord later looks up
        // in MaintainRecords.
        Car car = new Car();
        car.setId("1");
        car.setCarCode("京A12345");
        // Arrays.asList is copied into an ArrayList so that the putExtra(String, Serializable)
        // overload applies. setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(MaintainRecommendedActivity.class, new Intent().putExtra("car", car)
                .putExtra("currentMileage", "12000").putExtra("maintenanceProjectList", new ArrayList<>(Arrays.asList(projects)))).setup();
    }

    @Test
    public void aQuantitySavedStaysWhenAnotherPartIsChosen() throws Exception {
        // The oil project has one item priced 50. The filter project starts with no items, and its
        // row is the one whose update control reads 添加.
        MaintenanceProjectItem oilItem = new MaintenanceProjectItem();
        oilItem.setProdItemID("P1");
        oilItem.setProductName("全合成机油");
        oilItem.setPrice("50");
        MaintenanceProject oil = new MaintenanceProject();
        oil.setProdCateID("101");
        oil.setProdCateName("机油");
        oil.setProductItemList(new ArrayList<>(java.util.Collections.singletonList(oilItem)));
        MaintenanceProject filter = new MaintenanceProject();
        filter.setProdCateID("102");
        filter.setProdCateName("机滤");
        filter.setProductItemList(new ArrayList<>());
        MaintainRecommendedActivity recommended = recommended(oil, filter).get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup list = recommended.findViewById(R.id.elv_maintenance_project);

        // 编辑, + twice, 保存: three of the oil
        View oilRow = row(list, R.id.tv_maintenance_project_name, "全合成机油");
        // Edit, then plus twice, then save gives 1 + 2 = 3 units of oil, so the total is 3 × 50 =
        // 150.00.
        oilRow.findViewById(R.id.tv_maintenance_project_update).performClick();
        oilRow.findViewById(R.id.iv_maintain_recommended_jia).performClick();
        oilRow.findViewById(R.id.iv_maintain_recommended_jia).performClick();
        oilRow.findViewById(R.id.tv_maintenance_project_update).performClick();
        assertEquals("150.00", ((TextView) recommended.findViewById(R.id.tv_maintenance_project_count)).getText().toString());

        // a filter is chosen for the empty project; the list is drawn again
        row(list, R.id.tv_maintenance_project_update, "添加").findViewById(R.id.tv_maintenance_project_update).performClick();
        // This is the activity started to choose a part. Its result comes back with request code
        // 9002, a ProdItemModel priced 30, group 1 (the filter project) and child 0.
        Intent toParts = shadowOf(recommended).getNextStartedActivity();
        ProdItemModel chosen = new ProdItemModel();
        chosen.setProdItemId("P2");
        chosen.setProdItemName("机油滤芯");
        chosen.setPrice("30");
        shadowOf(recommended).receiveResult(toParts, 9002, new Intent().putExtra("prodItemModel", chosen)
                .putExtra("groupId", 1).putExtra("childId", 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The oil row is found again because the list was redrawn. "×3" shows the saved quantity
        // was kept, and the total becomes 150 + 30 = 180.00.
        assertEquals("×3", ((TextView) row(list, R.id.tv_maintenance_project_name, "全合成机油").findViewById(R.id.tv_maintenance_project_number_according)).getText().toString());
        assertEquals("180.00", ((TextView) recommended.findViewById(R.id.tv_maintenance_project_count)).getText().toString());
    }

    @Test
    public void addMaintenanceRecord() throws Exception {
        // An oil project with no items; the record form is opened from the recommended screen so
        // that it receives the car.
        MaintenanceProject oil = new MaintenanceProject();
        oil.setProdCateID("101");
        oil.setProdCateName("机油");
        oil.setProductItemList(new ArrayList<>());
        ActivityController<MaintainRecommendedActivity> controller = recommended(oil);
        MaintainRecommendedActivity recommended = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView records = recommended.findViewById(R.id.alv_maintenance_record);
        // A fresh server store holds no records for this car.
        assertEquals(0, records.getAdapter().getItemCount());

        recommended.findViewById(R.id.ll_maintenance_record_add).performClick();
        Intent toAdd = shadowOf(recommended).getNextStartedActivity();
        assertEquals(AddMaintenanceRecordActivity.class.getName(), toAdd.getComponent().getClassName());
        AddMaintenanceRecordActivity add = Robolectric.buildActivity(AddMaintenanceRecordActivity.class, toAdd).setup().get();
        GridView items = add.findViewById(R.id.gv_maintenance_record);
        // The item grid loads from a request, so it is waited on before any item is clicked.
        waitFor(() -> items.getAdapter().getCount() > 0);

        // The form's rules: mileage first, then at least one item.
        add.findViewById(R.id.ll_maintenance_record_add).performClick();
        // Mileage is checked before items, so the empty form gives the mileage toast first.
        assertEquals("请输入保养里程!", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) add.findViewById(R.id.et_maintenance_record_mileage)).setText("12000");
        add.findViewById(R.id.ll_maintenance_record_add).performClick();
        assertEquals("请选择保养项目!", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        // getView with a null convertView builds a fresh item view. Clicking it selects item 0,
        // which the saved ProdCateIDList shows as category 101.
        items.getAdapter().getView(0, null, items).performClick();
        // the day it was serviced, picked in the date dialog
        add.findViewById(R.id.tv_maintenance_record_time).performClick();
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 is May and the stored date is 2024-05-20.
        day.updateDate(2024, 4, 20);
        day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.ll_maintenance_record_add).performClick();
        // The save runs off the main thread; the form finishing marks that it succeeded.
        waitFor(add::isFinishing);
        assertTrue(ShadowToast.showedToast("添加成功!"));
        // The saved record is found by the car's plate and checked for mileage, category and date.
        JsonObject saved = server.store.first("MaintainRecords", "CarCode", "京A12345");
        assertEquals("12000", saved.get("Mileage").getAsString());
        assertEquals("101", saved.get("ProdCateIDList").getAsString());
        assertEquals("2024-05-20", saved.get("MaintainTime").getAsString());

        // Back on the records: the new record is listed.
        controller.pause().resume();
        waitFor(() -> records.getAdapter().getItemCount() == 1);
    }
}
