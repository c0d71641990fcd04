package com.tordetra.palmeshopcarefree.activity.reservation;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.customer.CustomerQueryTest;
import com.google.gson.reflect.TypeToken;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.activity.order.NewOrderActivity;
import com.tordetra.palmeshopcarefree.activity.order.NewOrderMessageActivity;
import com.tordetra.palmeshopcarefree.activity.order_management.OrderManagementDetailAcitivity;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.entity.Car;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** Reservations: the month's reservations (ReservationManagementActivity), one's details and its cancelling (ReservationDetailsActivity), and closed dates (ReservationSetActivity, AddReservationSetTimeActivity). */
@RunWith(RobolectricTestRunner.class)
public class ReservationTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
    }

    @After
    public void tearDown() throws Exception {
        // Runs what the last click posted (ButterKnife lets the next click through after it).
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    static void tap(Activity a, int id) {
        // Idling before the click runs any work a previous click posted, so taps made one after
        // another are each delivered; callers idle or wait afterwards when they need the click's
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps a date field and picks the day in the date dialog it shows. */
    static void pickDate(Activity a, int id, int year, int month, int day) {
        tap(a, id);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker counts months from zero, so the 1-based month is lowered by one: month 10
        // reaches the picker as 9, which is October.
        dialog.updateDate(year, month - 1, day);
        // Only the positive button hands the date to the screen's listener; updateDate on its own
        // just moves the picker.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMonthShowsTodaysReservationWhichCanBeCancelled() throws Exception {
        JsonObject appt = new JsonObject();
        appt.addProperty("APPTID", "1");
        appt.addProperty("ApptCode", "YY0001");
        // Today at 10:00, in yyyy-MM-dd'T'HH:mm:ss form, so the row falls in the current month the
        // screen opens on.
        appt.addProperty("StartTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "T10:00:00");
        // Status 2 must read 已申请 on the details screen, and cancelling must change it to 3.
        appt.addProperty("Status", 2);
        appt.addProperty("Name", "李四");
        appt.addProperty("Mobile", "13900000002");
        appt.addProperty("CarCode", "粤B22222");
        // The later Status and HandleRemark assertions read this local object after the screens
        // act, not a fresh lookup.
        server.store.add("Appts", appt);

        ReservationManagementActivity a = Robolectric.buildActivity(ReservationManagementActivity.class).setup().get();
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the + 1; the expected header joins year, 年, month
        // and 月 with no padding, so a March header ends in 3月.
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", text(a, R.id.tv_reservation_date));
        // the calendar reports the month it shows first, and the screen loads that month
        waitFor(() -> a.dayYuYueBeanList.size() == 1);
        ListView list = a.findViewById(R.id.lv_appt);
        // With a null view and id 0, this still fires the list's item click listener for position
        // 0, the one reservation.
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(a).getNextStartedActivity();

        ReservationDetailsActivity d = Robolectric.buildActivity(ReservationDetailsActivity.class, detail).setup().get();
        assertEquals("YY0001", text(d, R.id.tv_reservation_details_code));
        assertEquals("已申请", text(d, R.id.tv_reservation_details_status));
        assertEquals("李四", text(d, R.id.tv_reservation_details_customer_name));
        // Confirming with no reason only shows a toast, and the same dialog is then used again for
        // the second confirm.
        tap(d, R.id.ll_reservation_details_cancel);
        Dialog cancel = ShadowDialog.getLatestDialog();
        cancel.findViewById(R.id.ll_reservation_details_dialog_confirm).performClick();
        assertTrue(ShadowToast.showedToast("请输入取消原因"));
        ((EditText) cancel.findViewById(R.id.et_reservation_details_cancel_cause)).setText("车主改期");
        cancel.findViewById(R.id.ll_reservation_details_dialog_confirm).performClick();
        // Waiting for the details screen to finish gives the cancel request time to come back
        // before the toast and the stored row are checked.
        waitFor(d::isFinishing);
        assertTrue(ShadowToast.showedToast("取消预约成功"));
        // Cancelling moves Status from 2 to 3 and stores the typed reason as HandleRemark.
        assertEquals(3, appt.get("Status").getAsInt());
        assertEquals("车主改期", appt.get("HandleRemark").getAsString());
    }

    /** A reservation of the car for 精洗 today at that hour, as the car owners' side leaves it (Status 2). */
    private JsonObject washReservation(String apptId, String carCode, String hour) {
        JsonObject item = new JsonObject();
        // ProdItemId 7 is the key washLine looks up in the order's item map.
        item.addProperty("ProdItemId", "7");
        item.addProperty("ProductName", "精洗");
        item.addProperty("Price", "50");
        item.addProperty("Type", "1");
        item.addProperty("Num", "1");
        JsonObject appt = new JsonObject();
        appt.addProperty("APPTID", apptId);
        appt.addProperty("StartTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "T" + hour + ":00:00");
        appt.addProperty("Status", 2);
        appt.addProperty("CarCode", carCode);
        appt.add("ApptItemList", new JsonArray());
        appt.getAsJsonArray("ApptItemList").add(item);
        server.store.add("Appts", appt);
        return appt;
    }

    /** The day's only reservation, opened from the list; its 转开单 tapped. */
    private ReservationDetailsActivity takeTheOnlyReservation() throws Exception {
        ReservationManagementActivity a = Robolectric.buildActivity(ReservationManagementActivity.class).setup().get();
        // Callers seed exactly one reservation for today, which both the size 1 wait and the click
        // at position 0 depend on.
        waitFor(() -> a.dayYuYueBeanList.size() == 1);
        ((ListView) a.findViewById(R.id.lv_appt)).performItemClick(null, 0, 0);
        ReservationDetailsActivity d = Robolectric.buildActivity(ReservationDetailsActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // The details screen is returned straight after the order tap; callers wait for or read
        // the NewOrderActivity it starts.
        tap(d, R.id.ll_reservation_details_order);
        return d;
    }

    @Test
    public void aReservationOfACustomerAddedByTheAppIsTakenIntoAnOrder() throws Exception {
        // The customer's car has the plate the reservation names, and that plate is then checked
        // on the Car passed to the new order.
        CustomerQueryTest.addCustomer("王五", "13900000003", "粤B33333");
        JsonObject appt = washReservation("2", "粤B33333", "10");
        ReservationDetailsActivity d = takeTheOnlyReservation();
        // The new order starts after a delay, so the test waits with peekNextStartedActivity,
        // which leaves the intent in place, and then takes it.
        waitFor(() -> shadowOf(d).peekNextStartedActivity() != null);
        Intent order = shadowOf(d).getNextStartedActivity();
        assertEquals(NewOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("粤B33333", ((Car) order.getSerializableExtra("car")).getCarCode());
        // apptId ties the order to reservation 2, and prodItemModelMap is a JSON string of the
        // items carried over from it.
        assertEquals("2", order.getStringExtra("apptId"));
        assertTrue(order.getStringExtra("prodItemModelMap").contains("精洗"));

        // the order is made: the reservation is closed with it and the order opens
        NewOrderActivity newOrder = Robolectric.buildActivity(NewOrderActivity.class, order).setup().get();
        ((TextView) newOrder.findViewById(R.id.tv_new_order_maintain_mileage)).setText("12000");
        // Ordering with the mileage filled in opens NewOrderMessageActivity, whose recorded intent
        // is used to build it.
        tap(newOrder, R.id.ll_new_order_order);
        NewOrderMessageActivity message = Robolectric.buildActivity(NewOrderMessageActivity.class, Screens.started(newOrder, NewOrderMessageActivity.class)).setup().get();
        waitFor(() -> SharedTools.getBooleanFalse(SharedTools.NegativeStock));
        tap(message, R.id.ll_order_order);
        Intent detail = Screens.started(message, OrderManagementDetailAcitivity.class);
        assertTrue(ShadowToast.showedToast("开单成功"));
        // Status 4 and the new order's OrderId, written on the reservation, show that it was
        // closed with that order.
        assertEquals(4, appt.get("Status").getAsInt());
        assertEquals(detail.getStringExtra("orderId"), appt.get("OrderId").getAsString());
        // The stored order is found by the id the detail screen received, and it must carry the
        // reserved car's plate.
        assertEquals("粤B33333", server.store.first("Orders", "OrderId", detail.getStringExtra("orderId")).get("CarCode").getAsString());
    }

    /** 赵六's car reserved for 精洗 today from a wash package of 3 uses, bought twice on the car owners' side; an order used 1, so 5 are left. */
    private void packageReservation() throws Exception {
        CustomerQueryTest.addCustomer("赵六", "13900000004", "粤B44444");
        JsonObject wash = new JsonObject();
        wash.addProperty("ActivityPackDetailId", "D1");
        wash.addProperty("PackName", "精洗");
        // PackNum 3 per package times JoinNum 2 bought gives 6 uses; the UseNum 1 row for D1
        // leaves the 5 that both package tests expect.
        wash.addProperty("PackNum", 3);
        JsonObject activity = new JsonObject();
        activity.addProperty("ActivityId", "A1");
        activity.add("ActivityPackDetail", new JsonArray());
        activity.getAsJsonArray("ActivityPackDetail").add(wash);
        server.store.add("Activities", activity);
        JsonObject join = new JsonObject();
        join.addProperty("ActivityId", "A1");
        join.addProperty("Mobile", "13900000004");
        join.addProperty("JoinNum", "2");
        server.store.add("ActivityJoins", join);
        JsonObject used = new JsonObject();
        used.addProperty("ActivityPackDetailId", "D1");
        used.addProperty("UseNum", 1);
        // The use row names package detail D1, the same id later set as the reservation item's
        // ObjId.
        server.store.add("HeXiaos", used);
        JsonObject item = washReservation("3", "粤B44444", "11").getAsJsonArray("ApptItemList").get(0).getAsJsonObject();
        // SourceType 2 and ObjId D1 mark the reserved wash item as coming from package line D1.
        item.addProperty("SourceType", 2);
        item.addProperty("ObjId", "D1");
    }

    /** The 精洗 line of the new order the screen opened. */
    private static ProdItemModel washLine(Intent order) {
        // Parses the JSON string back into a LinkedHashMap of ProdItemModel keyed by item id and
        // returns the entry for 7, the wash's ProdItemId; a map without that key gives null.
        return GsonUtil.getInstance().<LinkedHashMap<String, ProdItemModel>>fromJson(order.getStringExtra("prodItemModelMap"),
                new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                }.getType()).get("7");
    }

    @Test
    public void aReservationOfAPackageItemIsTakenIntoAnOrderWithTheUsesLeft() throws Exception {
        packageReservation();
        ReservationDetailsActivity d = takeTheOnlyReservation();
        ProdItemModel line = washLine(Screens.started(d, NewOrderActivity.class));
        // The order's wash line must point at package detail D1 and carry 5 as its uses left.
        assertEquals("D1", line.getActivityPackDetailId());
        assertEquals("5", line.getTotalNumber());
    }

    @Test
    public void aReservationOfAPackageItemIsTakenIntoAnOrderFromTheListWithTheUsesLeft() throws Exception {
        packageReservation();
        ReservationManagementActivity a = Robolectric.buildActivity(ReservationManagementActivity.class).setup().get();
        waitFor(() -> a.dayYuYueBeanList.size() == 1);
        // Idling after the data arrives lets the list lay out its rows, so getChildAt(0) has a row
        // view to search.
        shadowOf(Looper.getMainLooper()).idle();
        View order = ((ListView) a.findViewById(R.id.lv_appt)).getChildAt(0).findViewById(R.id.ll_order);
        Screens.seen(order);
        order.performClick();
        ProdItemModel line = washLine(Screens.started(a, NewOrderActivity.class));
        assertEquals("D1", line.getActivityPackDetailId());
        assertEquals("5", line.getTotalNumber());
    }

    @Test
    public void aClosedTimeIsSetAndListed() throws Exception {
        ReservationSetActivity set = Robolectric.buildActivity(ReservationSetActivity.class).setup().get();
        set.tl_reservation_set.getTabAt(1).select(); // 预约时间设置
        tap(set, R.id.ll_reservation_set_time_add);
        Intent add = shadowOf(set).getNextStartedActivity();
        AddReservationSetTimeActivity a = Robolectric.buildActivity(AddReservationSetTimeActivity.class, add).setup().get();
        pickDate(a, R.id.ll_add_reservation_set_start_time, 2030, 10, 1);
        pickDate(a, R.id.ll_add_reservation_set_end_time, 2030, 10, 7);
        ((TextView) a.findViewById(R.id.tv_add_reservation_set_remark)).setText("国庆休息");
        tap(a, R.id.ll_add_reservation_set_add);
        waitFor(a::isFinishing);
        assertTrue(ShadowToast.showedToast("保存成功"));
        // The first NoApptDates row is the one just saved; only the first ten characters of
        // ClosedTimeS, the yyyy-MM-dd part, are compared, so any time suffix does not matter.
        JsonObject closed = server.store.table("NoApptDates").get(0).getAsJsonObject();
        assertEquals("2030-10-01", closed.get("ClosedTimeS").getAsString().substring(0, 10));
        assertEquals("国庆休息", closed.get("Remark").getAsString());

        // A second, separate screen is built so that the listing comes from what the server
        // stored, not from the screen that added it.
        ReservationSetActivity again = Robolectric.buildActivity(ReservationSetActivity.class).setup().get();
        waitFor(() -> again.noApptDateListList.size() == 1);
        assertEquals("国庆休息", again.noApptDateListList.get(0).getRemark());
    }

    @Test
    public void aClosedTimeNeedsItsStart() throws Exception {
        // Built with no intent and no date picked, so saving stops at the start-time check with
        // the toast asserted below.
        AddReservationSetTimeActivity a = Robolectric.buildActivity(AddReservationSetTimeActivity.class).setup().get();
        tap(a, R.id.ll_add_reservation_set_add);
        assertTrue(ShadowToast.showedToast("请选择起始时间"));
    }
}
