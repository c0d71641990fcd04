/*
 * Drives the order-management screens under Robolectric against a server that each test starts
 * fresh, checking views, toasts and the rows in server.store. Each test posts orders through
 * OrderApiService, then edits the stored order rows (PayStatus, Status, CreateTime, OrderExtend)
 * to put them in the state it needs. It opens each screen by building an activity from the intent
 * the previous screen started, since Robolectric only records started intents. The waitFor helper
 * polls while idling the main looper, so network callbacks reach the UI. The option helper finds a
 * control by its visible word, and moreMenu opens the detail's 更多 popup.
 */
package com.tordetra.palmeshopcarefree.activity.order_management;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.Urls;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.EShop_Consumption;
import com.tordetra.palmeshopcarefree.entity.EShop_Consumption_Details_Serv;
import com.tordetra.palmeshopcarefree.entity.OrderExtend;
import com.tordetra.palmeshopcarefree.entity.PostConsumptionEntry;
import com.tordetra.palmeshopcarefree.entity.ReturnOrderSave;
import com.tordetra.palmeshopcarefree.entity.ReturnOrderSaveProductItem;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.OrderApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.iwf.photopicker.PhotoPagerActivity;
import me.iwf.photopicker.PhotoPreview;
import standin.StandInServer;
import woyou.aidlservice.jiuiv5.ICallback;
import woyou.aidlservice.jiuiv5.IWoyouService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Order management: the list and its filters, dispatching to an employee, construction information, operation records,
 * pickup information, the photos' preview, order return, statements and the transparent workshop.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderManagementTest {
    /**
     * Replaced for every test. Tests read and change its store tables (Orders, Employees, Cars,
     * YSCameras, ReturnOrders) directly, and the screens then load that data.
     */
    private StandInServer server;
    /**
     * The logged-in user, whose shop id entry() puts on each order as its shop code.
     */
    private User user;

    @Before
    public void setUp() throws Exception {
        // The server starts before the login, so a new server instance is already listening when
        // TestLogin.logIn runs.
        server = StandInServer.start();
        user = TestLogin.logIn();
    }

    @After
    public void tearDown() throws Exception {
        // Runs any main-thread work still queued, such as posted UI updates, while the server is
        // still up, then stops the server.
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    /**
     * Polls up to 600 times with a 50 ms sleep, about 30 seconds in all. Each round idles the main
     * looper so callbacks posted from network threads are delivered. A condition that is already
     * true returns at once without sleeping. On timeout the assertion's message is the latest
     * toast's text, so an error the app showed as a toast appears in the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), done.getAsBoolean());
    }

    /** An order of one service, as NewOrderMessageActivity sends it. */
    private PostConsumptionEntry entry(String plate, String customerName) {
        // Car id "1" matches the Id of the car that pickupInformation adds to the Cars table.
        EShop_Consumption main = new EShop_Consumption();
        main.setShopCode(String.valueOf(user.getShopId()));
        main.setCarId("1");
        main.set_srddc_CarCode(plate);
        main.set_prddc_CustomerName(customerName);
        main.setCreateName("王五");
        // Price 50 and RatePrice 40 give the amounts the tests expect. One wash at 40 reads ￥40.00
        // in returns and "40.00×1  40.00" on the receipt. 40 / 50 gives the 80% in the return row.
        EShop_Consumption_Details_Serv wash = new EShop_Consumption_Details_Serv();
        wash.setServerId("7");
        wash.setServerName("精洗");
        wash.setPrice("50");
        wash.setRatePrice("40");
        wash.setNumber("1");
        PostConsumptionEntry entry = new PostConsumptionEntry();
        entry.setMain(main);
        entry.setConsumptionSrvMs(Collections.singletonList(wash));
        return entry;
    }

    /** Sends the order; answers its id. */
    private String post(PostConsumptionEntry entry) {
        // blockingFirst holds the test thread until the first response arrives. Prefixing "" turns
        // the returned code into a String. Posting an entry whose main has a ConsumptionId updates
        // that order, as the photo test does.
        return "" + NetWorkManager.getServiceRequest(OrderApiService.class).PostConsumption(entry).blockingFirst().getCode();
    }

    /**
     * Shorthand for a one-service order with no extras, returning the new order's id.
     */
    private String order(String plate, String customerName) {
        return post(entry(plate, customerName));
    }

    /** The order's detail as the list opens it, once loaded. */
    private OrderManagementDetailAcitivity detail(String orderId) throws InterruptedException {
        // setup() runs create, start and resume. The order code's text being filled is taken as
        // the sign that the detail has loaded.
        OrderManagementDetailAcitivity detail = Robolectric.buildActivity(OrderManagementDetailAcitivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        TextView code = detail.findViewById(R.id.tv_order_detail_order_code);
        waitFor(() -> code.getText().length() > 0);
        return detail;
    }

    /** The detail's 更多 menu. */
    private View moreMenu(OrderManagementDetailAcitivity detail) {
        // The click is followed by an idle so the popup is really shown. This relies on the 更多
        // popup being the most recent popup window the application saw.
        detail.findViewById(R.id.tv_order_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The option under v that shows the word (its text, else its hint), or null. */
    private static View option(View v, String word) {
        // isShown also requires every ancestor to be visible, so words in hidden branches never
        // match. An empty text falls back to the hint. Concatenating "" makes a String, so a null
        // hint becomes "null" rather than failing.
        if (v instanceof TextView && v.isShown()) {
            TextView t = (TextView) v;
            if (word.equals((t.getText().length() > 0 ? t.getText() : t.getHint()) + "")) {
                return v;
            }
        }
        // Depth-first in child order, so the first matching view is returned. For a view that is
        // not a ViewGroup the loop condition fails at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = option(((ViewGroup) v).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Casts without a check, so the id must name a TextView that exists under parent.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void orderListAndItsFilters() throws Exception {
        order("京A12345", "张三");
        // Only the second order is marked paid, directly in the stored row, so the state filter
        // below has exactly one unpaid order to keep.
        String paid = order("京B67890", "李四");
        server.store.first("Orders", "OrderId", paid).addProperty("PayStatus", "1");

        OrderManagementActivity list = Robolectric.buildActivity(OrderManagementActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_order_management);
        // Both orders are loaded before any filter is applied.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);

        // The search box: plate, customer or order code.
        ((EditText) list.findViewById(R.id.et_search)).setText("京B");
        // The search narrows the list as the text changes, with no submit. "京B" matches only the
        // second plate, and clearing the box brings both rows back.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        ((EditText) list.findViewById(R.id.et_search)).setText("");
        waitFor(() -> rv.getAdapter().getItemCount() == 2);

        // The state filter: each option shows its own word; 未结算 only, picked by its word.
        list.findViewById(R.id.ll_order_state).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The three other state words must each appear in the popup, as shown TextViews.
        for (String word : new String[]{"部分结算", "待派工", "已派工"}) {
            assertTrue(word, option(popup.getContentView(), word) != null);
        }
        View pick = option(popup.getContentView(), "未结算");
        // The label itself may carry no listener, so the walk climbs to the nearest ancestor that
        // has one and clicks that.
        while (!pick.hasOnClickListeners()) {
            pick = (View) pick.getParent();
        }
        pick.performClick();
        popup.getContentView().findViewById(R.id.tv_sure).performClick();
        // After 未结算 and tv_sure only the unpaid order remains. Its row reads 待结算, a different word
        // from the filter option.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // A RecyclerView binds no view holders until it is measured and laid out. Without this,
        // findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(0);
        assertEquals("待结算", ((TextView) row.itemView.findViewById(R.id.tv_state)).getText().toString());
    }

    /** The shop's employee 赵师傅 (EmployeeId 31), working. */
    private void addZhao() {
        // Id "31" is the SalesMan that homeListsByPaymentDateAndEmployee sets. The name is what
        // the dispatch dialog, the construction information and the 员工 popup are expected to show.
        JsonObject employee = new JsonObject();
        employee.addProperty("EmployeeId", "31");
        employee.addProperty("EmployeeName", "赵师傅");
        employee.addProperty("Status", "1");
        server.store.add("Employees", employee);
    }

    /** The plate of the list's first row once the list shows that many rows. */
    private static String firstPlate(RecyclerView rv, int rows) {
        // Waits through Screens.waitFor, not this class's waitFor, then lays the list out so row 0
        // has a view holder to read.
        Screens.waitFor(() -> rv.getAdapter().getItemCount() == rows);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_license_plate);
    }

    /** From Home: 收款 leaves out the settled order; in 下单管理 a start date in 筛选 and the 员工 tab (the 销售顾问) each leave one of the two. */
    @Test
    public void homeListsByPaymentDateAndEmployee() throws Exception {
        addZhao();
        PostConsumptionEntry sold = entry("京A12345", "张三");
        sold.getMain().setSalesMan("31");
        // The settled order gets salesman 31 and an old CreateTime. The unpaid order keeps the
        // time the server gave it, so the date filter and the employee filter each keep a
        // different one.
        JsonObject old = server.store.first("Orders", "OrderId", post(sold));
        old.addProperty("CreateTime", "2020-05-01 10:00:00");
        old.addProperty("PayStatus", "1");
        order("京B67890", "李四");

        MainActivity main = Screens.openMain();
        main.findViewById(R.id.ll_home_receipt).performClick();
        // Screens.started returns the intent the home screen started. Building the list from it
        // carries that intent's extras, which is how the 收款 entry leaves out the paid order.
        OrderManagementActivity cashier = Robolectric.buildActivity(OrderManagementActivity.class, Screens.started(main, OrderManagementActivity.class)).setup().get();
        assertEquals("京B67890", firstPlate(cashier.findViewById(R.id.rv_order_management), 1));

        Screens.homeMenu(main, "下单管理");
        OrderManagementActivity list = Robolectric.buildActivity(OrderManagementActivity.class, Screens.started(main, OrderManagementActivity.class)).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_order_management);
        // Under 下单管理 both orders are listed before any filter.
        firstPlate(rv, 2);

        // 筛选: from today to today
        list.findViewById(R.id.ll_screening).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View screening = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (String date : new String[]{"开始时间", "结束时间"}) {
            // Each date option opens a DatePickerDialog. Its positive button accepts the
            // preselected date without any change, giving the range the comment above describes.
            option(screening, date).performClick();
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        screening.findViewById(R.id.tv_sure).performClick();
        // Only the unpaid order falls in that range, so 京B67890 is the single row.
        assertEquals("京B67890", firstPlate(rv, 1));

        // 员工: 赵师傅 (the dates are dropped)
        list.findViewById(R.id.ll_order_employees).performClick();
        // The employee popup's content arrives from the server, so the test waits for it to show
        // before searching it.
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        View pick = option(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "赵师傅");
        while (!pick.hasOnClickListeners()) {
            pick = (View) pick.getParent();
        }
        pick.performClick();
        // Only the order whose SalesMan is 31 is kept, even though its CreateTime lies outside the
        // range set above.
        assertEquals("京A12345", firstPlate(rv, 1));
    }

    @Test
    public void dispatchingThenConstructionInformationAndOperationRecords() throws Exception {
        String orderId = order("京A12345", "张三");
        addZhao();

        // Detail -> 派工, as the detail opens it.
        OrderManagementDetailAcitivity detail = Robolectric.buildActivity(OrderManagementDetailAcitivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        TextView code = detail.findViewById(R.id.tv_order_detail_order_code);
        waitFor(() -> code.getText().length() > 0);
        // Robolectric does not launch the next screen. getNextStartedActivity returns its intent,
        // which is checked and then used to build DispatchingActivity.
        detail.findViewById(R.id.tv_order_the_dispatching).performClick();
        Intent toDispatching = shadowOf(detail).getNextStartedActivity();
        assertEquals(DispatchingActivity.class.getName(), toDispatching.getComponent().getClassName());
        DispatchingActivity dispatching = Robolectric.buildActivity(DispatchingActivity.class, toDispatching).setup().get();
        // The dispatch row exists only once the order's services have loaded. Its item name is the
        // single service, 精洗.
        waitFor(() -> dispatching.findViewById(R.id.ll_dispatching_item_click) != null);
        assertEquals("精洗", ((TextView) dispatching.findViewById(R.id.tv_dispatching_xmmc)).getText().toString());

        // Nobody chosen: the code's own message.
        dispatching.findViewById(R.id.iv_sure).performClick();
        assertTrue(ShadowToast.showedToast("请选择派工人员!"));

        dispatching.findViewById(R.id.ll_dispatching_item_click).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        // The choose dialog lists 赵师傅 because addZhao put him in the Employees table.
        CheckBox master = choose.findViewById(R.id.cb_dispatching_employee_item);
        assertEquals("赵师傅", master.getText().toString());
        master.setChecked(true);
        choose.findViewById(R.id.ll_dispatching_employee_save).performClick();
        dispatching.findViewById(R.id.iv_sure).performClick();
        // A successful dispatch closes the screen. After that the stored order's Status is "4",
        // the value completingADispatchedOrder presets.
        waitFor(dispatching::isFinishing);
        assertTrue(ShadowToast.showedToast("派工成功！"));
        JsonObject order = server.store.first("Orders", "OrderId", orderId);
        assertEquals("4", order.get("Status").getAsString());

        // Completed orders open their construction information: the item and who worked on it.
        order.addProperty("Status", "5");
        ConstructionInformationActivity construction = Robolectric.buildActivity(ConstructionInformationActivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        RecyclerView items = construction.findViewById(R.id.rcv);
        waitFor(() -> items.getAdapter().getItemCount() == 1);
        items.measure(0, 0);
        items.layout(0, 0, 1080, 1920);
        TextView employees = items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_employees);
        assertTrue(employees.getText().toString(), employees.getText().toString().contains("赵师傅"));

        // 操作记录 from the detail's title bar: the order made, then dispatched.
        detail.findViewById(R.id.iv_right).performClick();
        Intent toRecords = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderOperationRecordsActivity.class.getName(), toRecords.getComponent().getClassName());
        OrderOperationRecordsActivity records = Robolectric.buildActivity(OrderOperationRecordsActivity.class, toRecords).setup().get();
        RecyclerView lines = records.findViewById(R.id.rv_order_management);
        waitFor(() -> lines.getAdapter().getItemCount() == 2);
    }

    /** 完工 on a dispatched order in the list: the row then reads 已完工, the detail's title too, and its 完工 opens the construction information. */
    @Test
    public void completingADispatchedOrder() throws Exception {
        String orderId = order("京A12345", "张三");
        server.store.first("Orders", "OrderId", orderId).addProperty("Status", "4"); // as dispatching leaves it

        OrderManagementActivity list = Robolectric.buildActivity(OrderManagementActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_order_management);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // The row's 完工 button asks for confirmation first, so the dialog's confirm_btn is what
        // sends the request.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_order_completion).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        waitFor(() -> ShadowToast.showedToast("完工成功"));
        // The row is laid out again on every poll because the list is refreshed after the toast.
        // Between refreshes the holder can be null or still show the old state.
        waitFor(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(0);
            return row != null && "已完工".equals(text(row.itemView, R.id.tv_order_state));
        });

        OrderManagementDetailAcitivity detail = detail(orderId);
        // The detail's state text ends with "/已完工" after the row's change. The assertion message
        // is that text, for a readable failure.
        assertTrue(text(detail.getWindow().getDecorView(), R.id.tv_order_state), text(detail.getWindow().getDecorView(), R.id.tv_order_state).endsWith("/已完工"));
        moreMenu(detail).findViewById(R.id.tv_order_detail_pop_construction).performClick();
        // The construction option of 更多 must start ConstructionInformationActivity. The returned
        // intent is not used.
        Screens.started(detail, ConstructionInformationActivity.class);
    }

    @Test
    public void pickupInformation() throws Exception {
        // The car row gives the last mileage and its update time. The screen shows the mileage
        // with 公里 appended and the timestamp cut to its date part.
        JsonObject car = new JsonObject();
        car.addProperty("Id", "1");
        car.addProperty("CarCode", "京A12345");
        car.addProperty("Mileage", "35000");
        car.addProperty("MileageUpdateTime", "2024-03-01T10:00:00");
        server.store.add("Cars", car);
        PostConsumptionEntry entry = entry("京A12345", "张三");
        entry.getMain().setCurrentOilMass("1/2");
        entry.getMain().setSalesManName("孙顾问");
        // These extend fields come back as the sender, the expected pickup and the next
        // maintenance. The screen shows the times as date only and the mileage with 公里.
        OrderExtend extend = new OrderExtend();
        extend.setSendMan("钱七");
        extend.setSendMobile("13900000002");
        extend.setPrePickCarTime("2024-03-05T18:00:00");
        extend.setMaintainMileage("40000");
        extend.setMaintainTime("2024-09-01T00:00:00");
        entry.setOrderExtend(extend);
        OrderManagementDetailAcitivity detail = detail(post(entry));

        detail.findViewById(R.id.ll_order_detail_more_pickup).performClick();
        Intent toPickup = shadowOf(detail).getNextStartedActivity();
        assertEquals(MorePickupInformationActivity.class.getName(), toPickup.getComponent().getClassName());
        MorePickupInformationActivity pickup = Robolectric.buildActivity(MorePickupInformationActivity.class, toPickup).setup().get();
        View screen = pickup.getWindow().getDecorView();
        // Every field is filled in the same load, so waiting for one of them is enough before all
        // are read.
        waitFor(() -> text(screen, R.id.tv_more_pickup_last_mileage).length() > 0);
        assertEquals("35000公里", text(screen, R.id.tv_more_pickup_last_mileage));
        assertEquals("2024-03-01", text(screen, R.id.tv_more_pickup_last_update_time));
        assertEquals("钱七", text(screen, R.id.tv_more_pickup_send_name));
        assertEquals("13900000002", text(screen, R.id.tv_more_pickup_send_phone));
        assertEquals("1/2", text(screen, R.id.tv_more_pickup_fuel_meter));
        assertEquals("孙顾问", text(screen, R.id.tv_more_pickup_sales_consultant));
        assertEquals("2024-03-05", text(screen, R.id.tv_more_pickup_expected_delivery_time));
        assertEquals("40000公里", text(screen, R.id.tv_more_pickup_next_maintenance_mileage));
        assertEquals("2024-09-01", text(screen, R.id.tv_more_pickup_next_maintenance_time));
    }

    /** The order gains a second picture while its detail is left; back there, a tap on it previews the pictures as they now stand. */
    @Test
    public void aPhotoTappedAfterReturningShowsThePicturesNow() throws Exception {
        PostConsumptionEntry entry = entry("京A12345", "张三");
        // A mutable list, since setPicList is given a new list again before the second post.
        entry.setPicList(new ArrayList<>(Arrays.asList("front.png")));
        String orderId = post(entry);
        ActivityController<OrderManagementDetailAcitivity> opened = Robolectric.buildActivity(OrderManagementDetailAcitivity.class,
                new Intent().putExtra("orderId", orderId)).setup();
        RecyclerView photos = opened.get().findViewById(R.id.rv_order_management_photo);
        // The adapter may not exist yet when the screen opens, hence the null check before the
        // count.
        waitFor(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 1);

        // With the ConsumptionId set, the second post updates the same order, to two pictures,
        // while the detail is still open.
        entry.getMain().setConsumptionId(orderId);
        entry.setPicList(new ArrayList<>(Arrays.asList("front.png", "back.png")));
        post(entry);
        // pause().resume() stands for leaving the detail and coming back. The detail then reloads
        // and shows two photos.
        opened.pause().resume();
        waitFor(() -> photos.getAdapter().getItemCount() == 2);
        Screens.tapItem(photos, 1);
        // The preview gets every picture's full URL (Urls.BASE_IMAGE followed by the file name) in
        // order, and starts at index 1, the tapped one.
        Intent preview = Screens.started(opened.get(), PhotoPagerActivity.class);
        assertEquals(Arrays.asList(Urls.BASE_IMAGE + "front.png", Urls.BASE_IMAGE + "back.png"), preview.getStringArrayListExtra(PhotoPreview.EXTRA_PHOTOS));
        assertEquals(1, preview.getIntExtra(PhotoPreview.EXTRA_CURRENT_ITEM, -1));
    }

    @Test
    public void orderReturn() throws Exception {
        String orderId = order("京A12345", "张三");
        // Only a paid order is offered for return here. The return screen shows it as 已结算/待派工.
        server.store.first("Orders", "OrderId", orderId).addProperty("PayStatus", "1");
        OrderManagementDetailAcitivity detail = detail(orderId);

        // 更多 -> 退货: the order as it can be returned.
        moreMenu(detail).findViewById(R.id.tv_order_detail_pop_return).performClick();
        OrderReturnActivity ret = Robolectric.buildActivity(OrderReturnActivity.class, Screens.started(detail, OrderReturnActivity.class)).setup().get();
        View screen = ret.getWindow().getDecorView();
        LinearLayout rows = ret.findViewById(R.id.ll_order_return_content);
        assertEquals("已结算/待派工", text(screen, R.id.tv_order_return_state));
        assertEquals(1, rows.getChildCount());
        // One row per returnable item. The row shows the wash as "￥40.00*80%×1": the rate price,
        // its share of the price 50, and the count.
        assertEquals("￥40.00*80%×1", text(rows.getChildAt(0), R.id.tv_return_itme_content));

        // No reason: the code's own message.
        ret.findViewById(R.id.tv_order_return_sure).performClick();
        // Checked right away, with no wait, so the reason check runs before any request is sent.
        assertEquals("请填写退货原因", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) ret.findViewById(R.id.et_order_return_why)).setText("客户取消");
        ret.findViewById(R.id.tv_order_return_sure).performClick();
        View warehousing = ret.findViewById(R.id.tv_order_return_commodity_warehousing);
        // A saved return shows the warehousing button. The state then reads 待退款 with the full
        // ￥40.00 still owed, and the row reads 退1.
        waitFor(() -> warehousing.getVisibility() == View.VISIBLE);
        assertEquals("待退款 ￥40.00", text(screen, R.id.tv_order_return_state));
        assertEquals("退1", text(rows.getChildAt(0), R.id.tv_return_itme_number));

        // 入库, nothing lost: then only the refund is left.
        warehousing.performClick();
        // tv_sure of the warehousing dialog confirms with nothing marked as lost. The button then
        // hides and the refund button appears.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> warehousing.getVisibility() == View.GONE);
        assertTrue(ShadowToast.showedToast("入库成功"));
        assertEquals(View.VISIBLE, ret.findViewById(R.id.tv_order_return_refund).getVisibility());

        // 退款: a way must be chosen; in cash.
        ret.findViewById(R.id.tv_order_return_refund).performClick();
        Dialog refund = ShadowDialog.getLatestDialog();
        assertEquals("￥40.00", text(refund.getWindow().getDecorView(), R.id.tv_refund_price));
        refund.findViewById(R.id.tv_sure).performClick();
        // With no refund method picked, tv_sure only toasts, and the dialog stays open for the
        // cash choice.
        assertEquals("请选择退款方式", ShadowToast.getTextOfLatestToast());
        refund.findViewById(R.id.rb_refund_cash).performClick();
        refund.findViewById(R.id.tv_sure).performClick();
        // After a cash refund the state reads 已退款 for the same amount, and the refund button
        // hides.
        waitFor(() -> text(screen, R.id.tv_order_return_state).equals("已退款 ￥40.00"));
        assertEquals(View.GONE, ret.findViewById(R.id.tv_order_return_refund).getVisibility());

        // The detail now lists the return, which opens it; nothing is left to return.
        OrderManagementDetailAcitivity again = detail(orderId);
        LinearLayout records = again.findViewById(R.id.ll_order_detail_return_record_content);
        assertEquals(1, records.getChildCount());
        assertEquals("￥40.00", text(records, R.id.tv_order_detail_return_price));
        records.findViewById(R.id.ll_order_detail_return_record).performClick();
        // The record's click starts a screen whose OReturnOrderID is "1", the id the server gave
        // this test's single return.
        assertEquals("1", shadowOf(again).getNextStartedActivity().getStringExtra("OReturnOrderID"));
        moreMenu(again).findViewById(R.id.tv_order_detail_pop_return).performClick();
        // Waited for rather than read at once, so the toast can come after an asynchronous check;
        // a fully returned order cannot be returned again.
        waitFor(() -> "该订单不可退单".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A saved return, opened from the order's detail, is voided (作废): the order can be returned again. */
    @Test
    public void voidingAReturn() throws Exception {
        String orderId = order("京A12345", "张三");
        JsonObject order = server.store.first("Orders", "OrderId", orderId);
        order.addProperty("PayStatus", "1");
        ReturnOrderSaveProductItem row = new ReturnOrderSaveProductItem();
        // The return's product item is the order's first stored item, read from its Items array,
        // so the return points at the real line of this order.
        row.setProdItemID(order.getAsJsonArray("Items").get(0).getAsJsonObject().get("ProdItemId").getAsString());
        row.setNum("1");
        row.setUnitPrice("40.00");
        ReturnOrderSave save = new ReturnOrderSave();
        save.setOrderID(orderId);
        save.setItems(Collections.singletonList(row));
        save.setRemark("客户取消");
        save.setStatus("1");
        save.setPayStatus("2");
        // The return is saved straight through ApiService with no screen. getResult gives its id,
        // used below to find its stored row.
        String returnId = NetWorkManager.getServiceRequest(ApiService.class).SaveReturnOrder(save).blockingFirst().getResult();

        OrderManagementDetailAcitivity detail = detail(orderId);
        // The detail lists the saved return, and tapping it starts OrderReturnActivity with that
        // return.
        detail.findViewById(R.id.ll_order_detail_return_record).performClick();
        OrderReturnActivity ret = Robolectric.buildActivity(OrderReturnActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        View invalid = ret.findViewById(R.id.tv_order_return_invalid);
        // tv_order_return_invalid appears only after the return has loaded.
        waitFor(() -> invalid.getVisibility() == View.VISIBLE);
        invalid.performClick();
        waitFor(ret::isFinishing);
        assertEquals("作废成功", ShadowToast.getTextOfLatestToast());
        // Voiding closes the screen and leaves the stored return with Status 5.
        assertEquals(5, server.store.first("ReturnOrders", "OReturnOrderID", returnId).get("Status").getAsInt());

        OrderManagementDetailAcitivity again = detail(orderId);
        // The reopened detail lists no return records, and 更多 -> 退货 now starts the return screen
        // again instead of refusing.
        assertEquals(0, ((LinearLayout) again.findViewById(R.id.ll_order_detail_return_record_content)).getChildCount());
        moreMenu(again).findViewById(R.id.tv_order_detail_pop_return).performClick();
        Screens.started(again, OrderReturnActivity.class);
    }

    /** 反结算 of a settled order, dated 当天: the detail shows the unpaid copy with today's time; the old order is voided. */
    @Test
    public void resettingASettledOrder() throws Exception {
        String orderId = order("京A12345", "张三");
        JsonObject old = server.store.first("Orders", "OrderId", orderId);
        old.addProperty("PayStatus", "1");
        // An old CreateTime makes the copy's time, today, differ from the original's.
        old.addProperty("CreateTime", "2020-05-01 10:00:00");
        OrderManagementDetailAcitivity detail = detail(orderId);
        TextView code = detail.findViewById(R.id.tv_order_detail_order_code);
        // Kept so the wait below can tell when the detail shows a different order, the copy made
        // by the reset.
        String oldCode = code.getText().toString();

        moreMenu(detail).findViewById(R.id.tv_order_detail_pop_the_settlement).performClick();
        View when = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The date dialog's words are found with option, as 当天 and 确定.
        option(when, "当天").performClick();
        option(when, "确定").performClick();
        waitFor(() -> !code.getText().toString().equals(oldCode));
        assertTrue(ShadowToast.showedToast("反结算成功"));
        assertTrue(text(detail.getWindow().getDecorView(), R.id.tv_order_state).startsWith("待结算"));
        // The copy's time is today, formatted yyyy-MM-dd in the default locale and time zone, and
        // the old stored order's Status becomes "3".
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(detail.getWindow().getDecorView(), R.id.tv_order_detail_order_time));
        assertEquals("3", old.get("Status").getAsString());
    }

    /** 作废 with a reason: the reopened detail shows it, and the list's search finds the order 已作废. */
    @Test
    public void voidingAnOrder() throws Exception {
        String orderId = order("京A12345", "张三");
        OrderManagementDetailAcitivity detail = detail(orderId);

        moreMenu(detail).findViewById(R.id.tv_order_detail_pop_invalid).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.et_reason)).setText("客户不修了");
        // The reason typed in et_reason is sent with the void. The reopened detail shows it after
        // 作废,原因 in its state text.
        reason.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> ShadowToast.showedToast("作废成功"));

        OrderManagementDetailAcitivity again = detail(orderId);
        assertEquals("作废,原因客户不修了", text(again.getWindow().getDecorView(), R.id.tv_order_state));
        // A new list searched by the plate finds the voided order, and its row state reads 已作废.
        OrderManagementActivity list = Robolectric.buildActivity(OrderManagementActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_order_management);
        ((EditText) list.findViewById(R.id.et_search)).setText("京A12345");
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals("已作废", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_state));
    }

    /** On a Sunmi P2: 更多 -> 打印 prints the order's receipt, with the QR of its linked camera's live view. */
    @Test
    public void printingAnOrderOnAPos() throws Exception {
        // Collects what the app prints, in order: texts trimmed of surrounding whitespace and line
        // breaks, and QR data prefixed with "QR ". Every other printer call is accepted and
        // ignored.
        List<String> printed = new ArrayList<>();
        IWoyouService.Stub printer = new IWoyouService.Stub() {
            @Override
            public void printerInit(ICallback callback) {
            }

            @Override
            public void setAlignment(int alignment, ICallback callback) {
            }

            @Override
            public void printText(String text, ICallback callback) {
                printed.add(text.trim());
            }

            @Override
            public void lineWrap(int n, ICallback callback) {
            }

            @Override
            public void printQRCode(String data, int modulesize, int errorlevel, ICallback callback) {
                printed.add("QR " + data);
            }

            @Override
            public void printBitmap(Bitmap bitmap, ICallback callback) {
            }
        };
        // Registers the stub as the binder returned when the app binds an intent with this action
        // and package, so the print calls reach printed.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("woyou.aidlservice.jiuiv5.IWoyouService").setPackage("woyou.aidlservice.jiuiv5"),
                new ComponentName("woyou.aidlservice.jiuiv5", "PrinterService"), printer);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The device model and the storage permission are both set before the print click.
        ShadowBuild.setModel("P2");
        // Assumes the YSCameras table already holds a camera with this serial. The order's
        // OrderExtend links to it, and the receipt's QR is its live-view link, "/LiveVideo?id=1"
        // after Urls.BASE_IMAGE.
        server.store.first("YSCameras", "deviceSerial", "C12345678").addProperty("Added", true);
        String orderId = order("京A12345", "张三");
        JsonObject extend = new JsonObject();
        extend.addProperty("YSDeviceSerial", "C12345678");
        JsonObject order = server.store.first("Orders", "OrderId", orderId);
        order.add("OrderExtend", extend);
        OrderManagementDetailAcitivity detail = detail(orderId);

        moreMenu(detail).findViewById(R.id.tv_order_detail_pop_print).performClick();
        // 谢谢惠顾 is taken as the receipt's last text, so every other line has been printed once it
        // appears.
        waitFor(() -> printed.contains("谢谢惠顾"));
        assertTrue(printed.toString(), printed.contains("工单号：" + order.get("OrderCode").getAsString()));
        // The service line is the name, the rate price times the count, and the total: 40.00×1 =
        // 40.00.
        assertTrue(printed.toString(), printed.contains("精洗  40.00×1  40.00"));
        assertTrue(printed.toString(), printed.contains("QR " + Urls.BASE_IMAGE + "/LiveVideo?id=1"));
    }

    @Test
    public void statement() throws Exception {
        String orderId = order("京A12345", "张三");
        OrderManagementDetailAcitivity detail = detail(orderId);

        // Only an account bound to WeChat has statements.
        SharedTools.saveData(SharedTools.AuthorizeStatu, false);
        detail.findViewById(R.id.tv_order_generate_statement).performClick();
        assertEquals("当前账号未绑定微信，无法查看结算单二维码", ShadowToast.getTextOfLatestToast());
        SharedTools.saveData(SharedTools.AuthorizeStatu, true);
        // Idle after the false case so its toast and any queued work finish before the second
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.tv_order_generate_statement).performClick();
        Intent toStatement = shadowOf(detail).getNextStartedActivity();
        assertEquals(GenerateStatementActivity.class.getName(), toStatement.getComponent().getClassName());

        // The statement's QR code, whose link is copied.
        GenerateStatementActivity statement = Robolectric.buildActivity(GenerateStatementActivity.class, toStatement).setup().get();
        // The latest dialog right after setup is the statement's loading dialog. Once it hides,
        // the QR request has been answered.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        // The QR picture (not the small placeholder) fills the view.
        android.widget.ImageView qr = statement.findViewById(R.id.iv_statement);
        // The placeholder is smaller than the view. Equal widths mean the generated QR image has
        // replaced it.
        waitFor(() -> qr.getWidth() > 0 && qr.getDrawable().getIntrinsicWidth() == qr.getWidth());
        statement.findViewById(R.id.tv_statement_copy).performClick();
        assertEquals("链接已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) statement.getSystemService(Context.CLIPBOARD_SERVICE);
        String orderCode = server.store.first("Orders", "OrderId", orderId).get("OrderCode").getAsString();
        // The copied link holds the order's code as stored on the server.
        assertTrue(clipboard.getText().toString(), clipboard.getText().toString().contains(orderCode));
    }

    @Test
    public void transparentWorkshop() throws Exception {
        // Every stored camera is marked added, so the workshop lists them all, two of them.
        for (JsonElement camera : server.store.table("YSCameras")) {
            camera.getAsJsonObject().addProperty("Added", true);
        }
        String orderId = order("京A12345", "张三");
        OrderManagementDetailAcitivity detail = detail(orderId);

        moreMenu(detail).findViewById(R.id.tv_order_detail_pop_transparent_workshop).performClick();
        Intent toWorkshop = shadowOf(detail).getNextStartedActivity();
        assertEquals(TransparentWorkshopActivity.class.getName(), toWorkshop.getComponent().getClassName());
        TransparentWorkshopActivity workshop = Robolectric.buildActivity(TransparentWorkshopActivity.class, toWorkshop).setup().get();
        RecyclerView devices = workshop.findViewById(R.id.rv_transparent_workshop);
        waitFor(() -> devices.getAdapter().getItemCount() == 2);
        devices.measure(0, 0);
        devices.layout(0, 0, 1080, 1920);
        // Position 0 is the online camera and position 1 the offline one, named 车间摄像头. Only the
        // online one can be linked.
        View online = devices.findViewHolderForAdapterPosition(0).itemView;
        View offline = devices.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("车间摄像头", text(offline, R.id.tv_transparent_workshop_name));

        // An offline camera can't be linked.
        offline.findViewById(R.id.ll_transparent_workshop_item).performClick();
        assertEquals("此设备不在线!", ShadowToast.getTextOfLatestToast());
        online.findViewById(R.id.ll_transparent_workshop_item).performClick();
        // Linking closes the screen, and the order's stored OrderExtend now names the chosen
        // camera's serial, C12345678.
        waitFor(workshop::isFinishing);
        assertEquals("操作成功!", ShadowToast.getTextOfLatestToast());
        JsonObject extend = server.store.first("Orders", "OrderId", orderId).getAsJsonObject("OrderExtend");
        assertEquals("C12345678", extend.get("YSDeviceSerial").getAsString());
    }
}
