/*
 * Runs the car check flow against a StandInServer. A check is started for car 7, its items are
 * filled in on CheckCarActivity through CheckCarItemDetailsActivity, and the check is completed.
 * The saved order in the server's store, the report, the reopened check and the records list are
 * then read back. Two shorter tests tick an element's check method and save a draft, and try to
 * start a check when the template table is empty. newCheck builds the shared starting screen, and
 * waitFor comes from Screens.
 */
package com.tordetra.palmeshopcarefree.activity.checkcar;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.RadioButton;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.CheckCarReportActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.CheckCarReportTabsTest;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.ModelItems;
import com.tordetra.network.NetWorkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** Car check: a new check on a car, every item checked and the check finished; the result read back. */
@RunWith(RobolectricTestRunner.class)
public class CarCheckTest {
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

    /** The new check screen for car 7, 粤B12345. */
    private static NewCheckActivity newCheck() {
        // Only the id and plate are set on the car handed to the new-check screen.
        Car car = new Car();
        car.setId("7");
        car.setCarCode("粤B12345");
        return Robolectric.buildActivity(NewCheckActivity.class, new Intent().putExtra("car", car)).setup().get();
    }

    @Test
    public void carCheck() throws Exception {
        NewCheckActivity newCheck = newCheck();
        RadioButton depth = newCheck.findViewById(R.id.rb_customer_depth_checkcar);
        // The check-type button gets its label once the templates have loaded, so this waits for
        // the screen's data before starting.
        waitFor(() -> "深度查车".equals(depth.getText().toString()));
        assertTrue(depth.isChecked());

        newCheck.findViewById(R.id.ll_customer_start_checkCar).performClick();
        // Starting either opens another screen or finishes this one; either ends the wait.
        waitFor(() -> shadowOf(newCheck).getNextStartedActivity() != null || newCheck.isFinishing());
        assertEquals("派工成功!", ShadowToast.getTextOfLatestToast());
        JsonObject order = server.store.first("CheckOrders", "CarCode", "粤B12345");
        assertNotNull(order);
        // After dispatch the order is stored with Status 2.
        assertEquals("2", order.get("Status").getAsString());

        // This Intent opens the check and is reused later to reopen the saved one.
        Intent open = new Intent().putExtra("type", 1).putExtra("checkOrderId", order.get("CheckOrderId").getAsString())
                .putExtra("carCode", "粤B12345");
        CheckCarActivity check = Robolectric.buildActivity(CheckCarActivity.class, open).setup().get();
        ListView menu = check.findViewById(R.id.lv_check_car_menu);
        // The lights list exists only after the check's items have loaded.
        waitFor(() -> check.findViewById(R.id.lv_light_content) != null);
        // The row is built straight from the adapter with getView, so it can be read whether or
        // not the ListView has laid it out.
        assertEquals("灯光电子系统", ((TextView) menu.getAdapter().getView(0, null, menu).findViewById(R.id.tv_check_car_meun_name)).getText().toString());

        // The first light item (前大灯): its first element found abnormal, with a fault description.
        ListView lights = check.findViewById(R.id.lv_light_content);
        // A fresh adapter view is passed as the clicked row, which opens the item details for a
        // result.
        lights.performItemClick(lights.getAdapter().getView(0, null, lights), 0, 0);
        Intent toDetails = shadowOf(check).getNextStartedActivityForResult().intent;
        CheckCarItemDetailsActivity details = Robolectric.buildActivity(CheckCarItemDetailsActivity.class, toDetails).setup().get();
        details.findViewById(R.id.rb_check_car_item_details_abnormal).performClick();
        // skip tapped, then thought better of: the result entered stays
        details.findViewById(R.id.ll_check_car_item_details_skip).performClick();
        // Cancelling the skip must leave the abnormal choice in place, as the result checked below
        // shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) details.findViewById(R.id.et_check_car_item_details_fault_description)).setText("远光灯不亮");
        details.findViewById(R.id.ll_check_car_item_details_complete).performClick();
        // The abnormal choice comes back as 不合格 in the returned ModelItems and is saved as Result
        // 3.
        assertEquals("不合格", ((ModelItems) shadowOf(details).getResultIntent().getSerializableExtra("modelItem")).getResults());
        shadowOf(check).receiveResult(toDetails, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        // The rest of the light items in one go; the brake's 刹车片 to be watched; then the check finished.
        check.findViewById(R.id.ll_check_car_inspection_qualified).performClick();
        // The bulk mark takes effect only after this confirm.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Menu row 2 switches the content to the brake items.
        menu.getAdapter().getView(2, null, menu).findViewById(R.id.ll_check_car_menu_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView brakes = check.findViewById(R.id.lv_break_content);
        brakes.performItemClick(brakes.getAdapter().getView(0, null, brakes), 0, 0);
        Intent toBrake = shadowOf(check).getNextStartedActivityForResult().intent;
        CheckCarItemDetailsActivity brake = Robolectric.buildActivity(CheckCarItemDetailsActivity.class, toBrake).setup().get();
        // The observe choice puts this item in the report's watch list.
        brake.findViewById(R.id.rb_check_car_item_details_pay_attention_observe).performClick();
        brake.findViewById(R.id.ll_check_car_item_details_complete).performClick();
        shadowOf(check).receiveResult(toBrake, shadowOf(brake).getResultCode(), shadowOf(brake).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Completing saves the check, finishes the screen and starts the report.
        check.findViewById(R.id.ll_check_car_complete).performClick();
        waitFor(() -> check.isFinishing());
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        Intent report = shadowOf(check).getNextStartedActivity();
        assertEquals(CheckCarReportActivity.class.getName(), report.getComponent().getClassName());

        // The order object fetched before the check is read again and shows the store's update:
        // Status went from 2 at dispatch to 1 on completion.
        assertEquals("1", order.get("Status").getAsString());
        // Items keep the template order: 0 is the headlight and 1 the turn light.
        JsonObject headlight = order.getAsJsonArray("Items").get(0).getAsJsonObject();
        assertEquals("远光灯不亮", headlight.get("ErrorDescription").getAsString());
        assertEquals("3", headlight.getAsJsonArray("Elements").get(0).getAsJsonObject().get("Result").getAsString());
        JsonObject turnLight = order.getAsJsonArray("Items").get(1).getAsJsonObject();
        // Result 1 is the value the bulk qualified mark saved.
        assertEquals("1", turnLight.getAsJsonArray("Elements").get(0).getAsJsonObject().get("Result").getAsString());

        // The report it opens: one item needing repair, one to watch, one good, 机油 (and 前大灯's second element) unchecked; rows named.
        CheckCarReportActivity reportScreen = Robolectric.buildActivity(CheckCarReportActivity.class, report).setup().get();
        TextView bad = reportScreen.findViewById(R.id.tv_check_car_report_badly_need_maintenance_number);
        // The report's counter and its unchecked list both arrive with its load, so both are
        // awaited.
        waitFor(() -> bad.getText().length() > 0 && reportScreen.findViewById(R.id.lv_check_car_report_unchecked) != null);
        assertEquals("粤B12345", ((TextView) reportScreen.findViewById(R.id.tv_check_car_report_carCode)).getText().toString());
        assertEquals("1", bad.getText().toString());
        assertEquals("1", ((TextView) reportScreen.findViewById(R.id.tv_check_car_report_good_number)).getText().toString());
        assertEquals("前大灯", CheckCarReportTabsTest.rowName(CheckCarReportTabsTest.findContent(reportScreen, R.id.ll_check_car_report_error_noData), 0));
        assertEquals("刹车片", CheckCarReportTabsTest.rowName(CheckCarReportTabsTest.findContent(reportScreen, R.id.ll_check_car_report_observe_noData), 0));
        assertEquals("转向灯", CheckCarReportTabsTest.listName(reportScreen.findViewById(R.id.lv_check_car_report_good), 0));
        assertEquals("机油", CheckCarReportTabsTest.listName(reportScreen.findViewById(R.id.lv_check_car_report_unchecked), 1));

        // Opened again, the saved result is read back: one failed item under the lights.
        CheckCarActivity again = Robolectric.buildActivity(CheckCarActivity.class, open).setup().get();
        ListView againMenu = again.findViewById(R.id.lv_check_car_menu);
        waitFor(() -> again.findViewById(R.id.lv_light_content) != null);
        // The error count in the first menu row is rebuilt from the saved order.
        assertEquals("1", ((TextView) againMenu.getAdapter().getView(0, null, againMenu).findViewById(R.id.tv_check_car_meun_errorNumber)).getText().toString());

        // The check records list it with its counts.
        CheckCarRecordActivity records = Robolectric.buildActivity(CheckCarRecordActivity.class).setup().get();
        // checkOrderList fills when the records answer arrives, so its size shows the load has
        // finished.
        waitFor(() -> records.checkOrderList.size() > 0);
        assertEquals("异常 1", CheckCarRecordTest.row(records, R.id.tv_checkcar_record_item_checkcar_abnormal));
        assertEquals("留待观察 1", CheckCarRecordTest.row(records, R.id.tv_checkcar_record_item_checkcar_warning));
    }

    @Test
    public void aTickedCheckMethodIsSavedWithItsElement() throws Exception {
        // the template's 远光灯 is checked by a method, 目测
        JsonObject highBeam = server.store.table("CheckModels").get(0).getAsJsonObject().getAsJsonArray("modelItems")
                .get(0).getAsJsonObject().getAsJsonArray("Elements").get(0).getAsJsonObject();
        highBeam.addProperty("CheckMethod", true);
        highBeam.addProperty("CheckMethodName", "目测");
        NewCheckActivity newCheck = newCheck();
        waitFor(() -> "深度查车".equals(((RadioButton) newCheck.findViewById(R.id.rb_customer_depth_checkcar)).getText().toString()));
        newCheck.findViewById(R.id.ll_customer_start_checkCar).performClick();
        // Waits only for the order to exist in the store.
        waitFor(() -> server.store.first("CheckOrders", "CarCode", "粤B12345") != null);
        JsonObject order = server.store.first("CheckOrders", "CarCode", "粤B12345");
        Intent open = new Intent().putExtra("type", 1).putExtra("checkOrderId", order.get("CheckOrderId").getAsString())
                .putExtra("carCode", "粤B12345");
        CheckCarActivity check = Robolectric.buildActivity(CheckCarActivity.class, open).setup().get();
        waitFor(() -> check.findViewById(R.id.lv_light_content) != null);

        // 前大灯: the method ticked and the element found good, then the check saved as a draft
        ListView lights = check.findViewById(R.id.lv_light_content);
        lights.performItemClick(lights.getAdapter().getView(0, null, lights), 0, 0);
        Intent toDetails = shadowOf(check).getNextStartedActivityForResult().intent;
        CheckCarItemDetailsActivity details = Robolectric.buildActivity(CheckCarItemDetailsActivity.class, toDetails).setup().get();
        // Ticking the method is what makes the element save CheckMethodName as its Method.
        details.findViewById(R.id.cb_check_car_item_details_testing_way).performClick();
        details.findViewById(R.id.rb_check_car_item_details_good).performClick();
        details.findViewById(R.id.ll_check_car_item_details_complete).performClick();
        shadowOf(check).receiveResult(toDetails, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The draft saves the items without completing the check.
        check.findViewById(R.id.tv_check_car_save_draft).performClick();
        // The draft's arrival shows as Items appearing on the same order object.
        waitFor(() -> order.has("Items") && order.getAsJsonArray("Items").size() > 0);

        JsonObject saved = order.getAsJsonArray("Items").get(0).getAsJsonObject().getAsJsonArray("Elements").get(0).getAsJsonObject();
        assertEquals("1", saved.get("Result").getAsString());
        assertEquals("目测", saved.get("Method").getAsString());
    }

    @Test
    public void aCheckCannotStartWithoutATemplate() throws Exception {
        // the shop has no check templates
        JsonArray models = server.store.table("CheckModels");
        // Empties the store's own array in place, so the server has no templates.
        while (models.size() > 0) {
            models.remove(0);
        }
        NewCheckActivity newCheck = newCheck();
        // Waits until OkHttp has no running calls, so the template request has returned before the
        // start click; no text on screen marks this.
        waitFor(() -> NetWorkManager.getOkhttpClient().dispatcher().runningCallsCount() == 0);
        newCheck.findViewById(R.id.ll_customer_start_checkCar).performClick();
        // With no template there is no check type to choose, so starting is refused with a toast.
        assertEquals("请选择查车类型!", ShadowToast.getTextOfLatestToast());
        // The refusal also means no order was created.
        assertNull(server.store.first("CheckOrders", "CarCode", "粤B12345"));
    }
}
