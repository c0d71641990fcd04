/*
 * Drives the order-taking screens under Robolectric against a local server whose store holds JSON
 * tables. Each test builds the activities one at a time and hands each screen's result back to the
 * screen that opened it. setUp logs in, saves the account's powers, and seeds one customer, one
 * car and one open earlier order; individual tests add catalogue items or an earlier use of a
 * service where they need them. openOrderMessage walks reception → new order → order message,
 * openQuickOrder takes the quick-order route, and addWash and pick feed picker results into an
 * order screen. waitFor polls while running main-looper tasks so that network callbacks land, and
 * the assertions read both the screens' text and the rows the server stored.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.SelectPartsActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.service.AddServiceActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.service.SelectServiceActivity;
import com.tordetra.palmeshopcarefree.activity.customer.AddCustomerActivity;
import com.tordetra.palmeshopcarefree.activity.customer.CustomerQueryActivity;
import com.tordetra.palmeshopcarefree.activity.order_management.DispatchingActivity;
import com.tordetra.palmeshopcarefree.activity.order_management.OrderManagementDetailAcitivity;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.view.CarCodeInput;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.function.BooleanSupplier;

import me.iwf.photopicker.PhotoPagerActivity;
import me.iwf.photopicker.PhotoPreview;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.StandInServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reception and new work order: pick the customer's car, go on to the order, add a service and open the order; an order's photo (also a quick order's) shown in it. */
@RunWith(RobolectricTestRunner.class)
public class NewOrderTest {
    /**
     * Started fresh for each test in setUp and shut down in tearDown. Tests read and seed its
     * store tables ("Customers", "Cars", "Orders", "ProdItems", …) directly.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The server must be running before TestLogin.logIn, which presumably signs in through it;
        // every seeded row below goes into this server's store.
        server = StandInServer.start();
        User user = TestLogin.logIn();
        // The account's powers, kept as LoginActivity keeps them.
        StringBuilder powers = new StringBuilder();
        // Each power gets a '-' in front of it, so powers 3 and 5 are saved as "-3-5"; with no
        // powers the saved string is empty.
        for (int power : user.getAppPowers()) {
            powers.append('-').append(power);
        }
        SharedTools.saveData(SharedTools.Permission, powers.toString());
        String shopId = String.valueOf(user.getShopId());
        // The single known customer, consumer 1 in the logged-in user's shop. Tests look it up
        // again by ConsumerId "1".
        JsonObject customer = new JsonObject();
        customer.addProperty("ConsumerId", "1");
        customer.addProperty("Id", "1");
        customer.addProperty("Name", "张三");
        customer.addProperty("Status", "1");
        customer.addProperty("Mobile", "13912345678");
        customer.addProperty("ShopId", shopId);
        server.store.add("Customers", customer);
        // Car 1 with plate 京A12345 belongs to consumer 1. Every order flow below picks this plate.
        JsonObject car = new JsonObject();
        car.addProperty("Id", "1");
        car.addProperty("CarId", "1");
        car.addProperty("ConsumerId", "1");
        car.addProperty("CarCode", "京A12345");
        server.store.add("Cars", car);
        // An earlier order for the same consumer and car, with no CarCode. Lookups by CarCode
        // 京A12345 therefore find only orders the tests create, while earlierUseOfTheService
        // reaches this one by OrderId "1".
        JsonObject earlier = new JsonObject();
        earlier.addProperty("OrderId", "1");
        earlier.addProperty("ConsumerId", "1");
        earlier.addProperty("CarId", "1");
        earlier.addProperty("Status", "1");
        server.store.add("Orders", earlier);
    }

    @After
    public void tearDown() throws Exception {
        // Runs what the last click posted (ButterKnife lets the next click through after it).
        shadowOf(Looper.getMainLooper()).idle();
        // Shut down only after the idle above, so work already posted by the last click still runs
        // while the server is up.
        server.shutdown();
    }

    /**
     * Polls up to 600 times, 50 ms apart (about 30 s). After each sleep it idles the main looper
     * so that responses posted from background threads are handled. On timeout, the failure
     * message is the latest toast's text (or "null"), which usually says why the screen gave up.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), done.getAsBoolean());
    }

    /** Reception -> customer query (its answer) -> NewOrderActivity -> NewOrderMessageActivity, as the screens start each other. */
    private NewOrderMessageActivity openOrderMessage() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist before the tap below.
        OrderReceptionActivity reception = Robolectric.buildActivity(OrderReceptionActivity.class).setup().get();
        reception.findViewById(R.id.ll_order_reception_select_customer).performClick();
        // Robolectric does not launch started activities itself. The test takes the recorded
        // intent and hands back the customer query's result by hand.
        Intent query = shadowOf(reception).getNextStartedActivity();
        assertEquals(CustomerQueryActivity.class.getName(), query.getComponent().getClassName());
        Customer chosen = new Customer();
        chosen.setCarCode("京A12345");
        // The chosen customer carries only a car code; NewOrderActivity is expected to show
        // exactly that plate.
        shadowOf(reception).receiveResult(query, Activity.RESULT_OK, new Intent().putExtra("customer", chosen));
        Intent next = Screens.started(reception, NewOrderActivity.class);

        NewOrderActivity newOrder = Robolectric.buildActivity(NewOrderActivity.class, next).setup().get();
        // Runs what NewOrderActivity posted while starting up, such as its request for the car's
        // history, before the plate is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("京A12345", ((TextView) newOrder.findViewById(R.id.tv_new_order_car_code)).getText().toString());
        TextView histories = newOrder.findViewById(R.id.tv_new_order_histories);
        // The history line only reaches this text once the server's answer has been handled, which
        // needs waitFor rather than one idle.
        waitFor(() -> histories.getText().toString().equals("消费、未完工单"));
        ((TextView) newOrder.findViewById(R.id.tv_new_order_maintain_mileage)).setText("12000");
        newOrder.findViewById(R.id.ll_new_order_order).performClick();
        Intent message = shadowOf(newOrder).getNextStartedActivity();
        assertEquals(NewOrderMessageActivity.class.getName(), message.getComponent().getClassName());
        // Each screen is built from the exact intent its predecessor started, so every extra
        // passed along the chain reaches it.
        NewOrderMessageActivity orderMessage = Robolectric.buildActivity(NewOrderMessageActivity.class, message).setup().get();
        // The shop's negative-stock setting, kept for the stock checks.
        waitFor(() -> SharedTools.getBooleanFalse(SharedTools.NegativeStock));
        return orderMessage;
    }

    @Test
    public void receptionToNewOrder() throws Exception {
        NewOrderMessageActivity orderMessage = openOrderMessage();
        // ProdItemModel for 精洗: list price 50, actual unit price 40, count 2. The receivable below
        // comes out as 40 × 2 = 80.00, so the actual price wins over the list price.
        ProdItemModel wash = new ProdItemModel();
        wash.setProdItemId("7");
        wash.setProdItemName("精洗");
        wash.setProdType("服务");
        wash.setPrice("50");
        wash.setActualUnitPrice("40");
        wash.setSelectNumber(2);
        LinkedHashMap<String, ProdItemModel> chosen = new LinkedHashMap<>();
        chosen.put("7", wash);
        orderMessage.findViewById(R.id.ll_new_order_add_service_item).performClick();
        Intent picker = shadowOf(orderMessage).getNextStartedActivity();
        // The picker's answer is a JSON map from item id to model, serialized with the app's own
        // GsonUtil so it parses back the way the screen expects.
        shadowOf(orderMessage).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(chosen)));
        assertEquals("80.00", ((TextView) orderMessage.findViewById(R.id.tv_order_receivable)).getText().toString());
        // Runs what the picker result posted; as tearDown notes, the next click goes through only
        // after that.
        shadowOf(Looper.getMainLooper()).idle();
        orderMessage.findViewById(R.id.ll_order_order).performClick();
        Intent detail = Screens.started(orderMessage, OrderManagementDetailAcitivity.class);
        // The detail screen is opened with the new order's id; that id finds the row the server
        // saved, whose plate and receivable must match the screen.
        JsonObject order = server.store.first("Orders", "OrderId", detail.getStringExtra("orderId"));
        assertNotNull(order);
        assertEquals("京A12345", order.get("CarCode").getAsString());
        assertEquals("80.00", order.get("ReceivableAmount").getAsString());
        assertTrue(ShadowToast.showedToast("开单成功"));
    }

    /** The order's photo grid (rv_new_order_message): its add tile, 从相册, and the album's picture of that name. */
    private static void addPhoto(Activity order, String name) throws Exception {
        // Goes through Screens.addPhoto with the order's photo grid and the picker option id
        // tv_pp_xchq; the picture is picked by its file name.
        Screens.addPhoto(order, order.findViewById(R.id.rv_new_order_message), R.id.tv_pp_xchq, name);
    }

    /** The picker hands the order screen the service 精洗, once. */
    private static void addWash(Activity order, int addService) {
        // Unlike the wash in receptionToNewOrder, this one has no actual unit price and a count of
        // 1, so its line is worth the list price of 50.
        ProdItemModel wash = new ProdItemModel();
        wash.setProdItemId("7");
        wash.setProdItemName("精洗");
        wash.setProdType("服务");
        wash.setPrice("50");
        wash.setSelectNumber(1);
        LinkedHashMap<String, ProdItemModel> chosen = new LinkedHashMap<>();
        chosen.put("7", wash);
        order.findViewById(addService).performClick();
        // The picker the click started is answered at once, without building it.
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(chosen)));
    }

    /** Orders; the order's detail opens and shows its one photo, which the order keeps under the file's name. */
    private OrderManagementDetailAcitivity orderedWithPhoto(Activity order, String name) throws InterruptedException {
        // Tapping 开单 saves the order; the detail screen is built from the intent that saving
        // starts.
        order.findViewById(R.id.ll_order_order).performClick();
        OrderManagementDetailAcitivity detail = Robolectric.buildActivity(OrderManagementDetailAcitivity.class,
                Screens.started(order, OrderManagementDetailAcitivity.class)).setup().get();
        RecyclerView shown = detail.findViewById(R.id.rv_order_management_photo);
        // The photo list is filled after the detail loads from the server, so waitFor waits for an
        // adapter holding exactly one photo.
        waitFor(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() == 1);
        // The seeded earlier order has no CarCode, so this finds the order just saved. Its first
        // picList entry's Code is the stored photo name.
        String code = server.store.first("Orders", "CarCode", "京A12345").getAsJsonArray("picList").get(0).getAsJsonObject().get("Code").getAsString();
        // Only the ending is checked because the stored Code may carry a path or prefix in front
        // of the file name.
        assertTrue(code, code.endsWith(name));
        return detail;
    }

    @Test
    public void anOrdersPhotoIsUploadedAndShownInTheOrder() throws Exception {
        // Camera and storage permissions are granted up front so the photo picker opens without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewOrderMessageActivity orderMessage = openOrderMessage();
        addWash(orderMessage, R.id.ll_new_order_add_service_item);
        addPhoto(orderMessage, "order-front.png");
        OrderManagementDetailAcitivity detail = orderedWithPhoto(orderMessage, "order-front.png");
        RecyclerView shown = detail.findViewById(R.id.rv_order_management_photo);
        // A tap previews it at the address the grid shows: there the very picture picked.
        Screens.tapItem(shown, 0);
        // The preview screen receives the photo addresses in PhotoPreview.EXTRA_PHOTOS; the first
        // one belongs to the tapped item.
        String shownAt = Screens.started(detail, PhotoPagerActivity.class).getStringArrayListExtra(PhotoPreview.EXTRA_PHOTOS).get(0);
        // The address is fetched over HTTP with a blocking OkHttp call, so what is compared is
        // what the server actually serves.
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(shownAt).build()).execute().body().bytes();
        // The served bytes must equal those of the file of that name in the app's cache directory,
        // which is where the picked album picture is expected to sit.
        assertArrayEquals(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getCacheDir(), "order-front.png").toPath()), served);
    }

    /** Reception in 快速开单 mode, the customer picked: the quick order (AddOrderActivity). */
    private static AddOrderActivity openQuickOrder() {
        // Same entry screen as openOrderMessage, but the quick-order radio button leads to
        // AddOrderActivity instead of NewOrderActivity.
        OrderReceptionActivity reception = Robolectric.buildActivity(OrderReceptionActivity.class).setup().get();
        ((android.widget.CompoundButton) reception.findViewById(R.id.rb_order_reception_quick_order)).setChecked(true);
        // Switching mode may pop up a dialog. If one is showing, its confirm button is tapped;
        // otherwise nothing is done.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        }
        reception.findViewById(R.id.ll_order_reception_select_customer).performClick();
        Intent query = shadowOf(reception).getNextStartedActivity();
        Customer picked = new Customer();
        picked.setCarCode("京A12345");
        shadowOf(reception).receiveResult(query, Activity.RESULT_OK, new Intent().putExtra("customer", picked));
        // Unlike the normal route, no history wait or mileage step is needed here before the quick
        // order is built.
        AddOrderActivity order = Robolectric.buildActivity(AddOrderActivity.class, Screens.started(reception, AddOrderActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return order;
    }

    @Test
    public void aQuickOrdersPhotoIsUploadedAndShownInTheOrder() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AddOrderActivity order = openQuickOrder();
        addWash(order, R.id.ll_add_order_add_service_item);
        addPhoto(order, "quick-front.png");
        orderedWithPhoto(order, "quick-front.png");
    }

    /** The quick order's customer and car row opens 完善信息; saved as it stands, the order shows the car again. */
    @Test
    public void theQuickOrdersCustomerSavedAsItStands() throws Exception {
        // The stored customer gets a Sex value before the quick order opens, so the 完善信息 screen
        // loads a customer with that field already set.
        server.store.first("Customers", "ConsumerId", "1").addProperty("Sex", "男");
        AddOrderActivity order = openQuickOrder();
        order.findViewById(R.id.tv_add_order_message).performClick();
        Intent opened = Screens.started(order, AddCustomerActivity.class);
        // The 完善信息 screen is built from the intent the quick order started, so it receives the
        // customer and car the order passes it.
        AddCustomerActivity complete = Robolectric.buildActivity(AddCustomerActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        complete.findViewById(R.id.ll_add_customer_save).performClick();
        // Saving goes to the server first; the screen finishes only after the answer comes back.
        waitFor(complete::isFinishing);
        // Robolectric does not route results between activities that were built separately. The
        // code and intent that AddCustomerActivity set are handed to the order by hand.
        shadowOf(order).receiveResult(opened, shadowOf(complete).getResultCode(), shadowOf(complete).getResultIntent());
        assertEquals("京A12345", ((TextView) order.findViewById(R.id.tv_add_order_car_code)).getText().toString());
    }

    /** Back from 派工 with nobody picked, a row's + still counts: the order is saved with the count shown. */
    @Test
    public void aQuickOrdersCountRaisedAfterDispatchingIsOrdered() throws Exception {
        AddOrderActivity order = openQuickOrder();
        // Adds the 50-a-time wash with a count of 1, then idles so the dispatch click below is not
        // dropped.
        addWash(order, R.id.ll_add_order_add_service_item);
        shadowOf(Looper.getMainLooper()).idle();
        order.findViewById(R.id.ll_add_order_dispatching).performClick();
        Intent opened = Screens.started(order, DispatchingActivity.class);
        DispatchingActivity dispatching = Robolectric.buildActivity(DispatchingActivity.class, opened).setup().get();
        // A dispatch row appears only after the staff list has loaded from the server.
        waitFor(() -> dispatching.findViewById(R.id.ll_dispatching_item_click) != null);
        // Confirms without ticking anyone, so the order gets back a dispatch result with nobody
        // picked.
        dispatching.findViewById(R.id.iv_sure).performClick();
        shadowOf(order).receiveResult(opened, shadowOf(dispatching).getResultCode(), shadowOf(dispatching).getResultIntent());
        // Raises the wash's count from 1 to 2 on the row after dispatch; the shown count must
        // follow.
        order.findViewById(R.id.tv_new_order_servier_parts_number_add).performClick();
        assertEquals("2", ((TextView) order.findViewById(R.id.tv_order_service_parts_item_number)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        order.findViewById(R.id.ll_order_order).performClick();
        Screens.started(order, OrderManagementDetailAcitivity.class);
        // The saved Amount is the list price times the raised count: 50 × 2 = 100.00.
        assertEquals("100.00", server.store.first("Orders", "CarCode", "京A12345").get("Amount").getAsString());
    }

    /** With the network gone, the quick order's save fails: no 开单中 dialog stays over the order. */
    @Test
    public void aQuickOrderThatCannotBeSavedClosesItsDialogs() throws Exception {
        AddOrderActivity order = openQuickOrder();
        addWash(order, R.id.ll_add_order_add_service_item);
        shadowOf(Looper.getMainLooper()).idle();
        // Stopping the server before 开单 makes the save request fail. The quick order must then
        // close its dialogs and stay open.
        server.shutdown();
        order.findViewById(R.id.ll_order_order).performClick();
        // The latest dialog right after the click is the one shown while saving.
        Dialog saving = ShadowDialog.getLatestDialog();
        waitFor(() -> !saving.isShowing());
        // Checks every dialog shown during the test, not just the saving one, so no other dialog
        // is left open either.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown.isShowing());
        }
        assertFalse(order.isFinishing());
    }

    /** A scanned VIN whose brand the shop's brand list lacks: the lookup says so and its loading dialog closes. */
    @Test
    public void aQuickOrdersVinOfAnUnlistedBrand() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JsonObject type = new JsonObject();
        // The VIN prefix is the first 8 characters of the VIN scanned below. The brand 特斯拉 is
        // meant to be absent from the shop's brand list.
        type.addProperty("VinPrefix", "5YJ3E1EA");
        type.addProperty("BrandName", "特斯拉");
        type.addProperty("VehicleTypeName", "Model 3");
        server.store.add("VehicleTypes", type);
        AddOrderActivity order = openQuickOrder();
        order.findViewById(R.id.iv_add_order_vin_scan).performClick();
        // The scan screen is answered at once with a full VIN in the extra "VIN".
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("VIN", "5YJ3E1EA7KF123456"));
        waitFor(() -> ShadowToast.showedToast("没有匹配的车型"));
        // Reads the order's dialog field directly; the loading dialog must be closed once the
        // no-match toast has shown.
        assertFalse(order.dialog.isShowing());
    }

    @Test
    public void aNewPlateAtReceptionMakesItsCustomer() throws Exception {
        // No customer is picked here: the plate is typed and confirmed at reception.
        OrderReceptionActivity reception = Robolectric.buildActivity(OrderReceptionActivity.class).setup().get();
        ((CarCodeInput) reception.findViewById(R.id.cci_order_reception)).setText("川A88888");
        reception.findViewById(R.id.ll_order_reception_confirm).performClick();
        // The customer is created on the server before NewOrderActivity starts, so the start is
        // polled for rather than expected right after the click.
        waitFor(() -> shadowOf(reception).peekNextStartedActivity() != null);
        Intent next = shadowOf(reception).getNextStartedActivity();
        assertEquals(NewOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("川A88888", ((Car) next.getSerializableExtra("car")).getCarCode());
        Customer customer = (Customer) next.getSerializableExtra("customer");
        // The new customer's stored ConsumerName is the plate itself.
        assertEquals("川A88888", server.store.first("Customers", "ConsumerId", customer.getConsumerId()).get("ConsumerName").getAsString());
    }

    /** Ticks the first row of the picker a button of the order opens, and hands its result back. */
    private static void pick(Activity order, int button, Class<? extends Activity> picker, int list, int tick, int done) throws InterruptedException {
        // Idles first so the order screen takes the click (see tearDown).
        shadowOf(Looper.getMainLooper()).idle();
        order.findViewById(button).performClick();
        Intent opened = shadowOf(order).getNextStartedActivity();
        // The picker is built from the intent the order started. Its list loads from the server,
        // so the test waits until the first row and its tick box exist.
        Activity p = Robolectric.buildActivity(picker, opened).setup().get();
        RecyclerView rows = p.findViewById(list);
        waitFor(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(tick) != null);
        rows.getChildAt(0).findViewById(tick).performClick();
        // Runs what the tick posted before done is tapped, so the tick is counted in the result.
        shadowOf(Looper.getMainLooper()).idle();
        p.findViewById(done).performClick();
        // The picker's own result code and intent are handed back to the order, just as Android
        // would deliver them.
        shadowOf(order).receiveResult(opened, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    /** The shop's catalogue: a service 换油工时 (id 21, 60) and a part 机油 (id 22, 100). */
    private void catalogue() {
        // Each row holds id, ProdType, name and price. Type "1" is the service and "2" is the
        // part, as the pickers below expect.
        String[][] catalogue = {{"21", "1", "换油工时", "60"}, {"22", "2", "机油", "100"}};
        for (String[] c : catalogue) {
            JsonObject item = new JsonObject();
            item.addProperty("ProdItemId", c[0]);
            item.addProperty("ProdType", c[1]);
            item.addProperty("ProdItemName", c[2]);
            item.addProperty("Price", c[3]);
            item.addProperty("Status", "1");
            // Every item gets WorkHour 1.5 and StoreNum 10, so the part has stock for the
            // negative-stock check and the service line shows 1.5 hours.
            item.addProperty("WorkHour", "1.5");
            item.addProperty("StoreNum", "10");
            server.store.add("ProdItems", item);
        }
    }

    @Test
    public void aCatalogueServiceAndPartOrderedAndPaidInCash() throws Exception {
        // Turns off the spoken receipt before paying.
        SharedTools.saveData(SharedTools.IsOpenReceivingVoice, false);
        catalogue();
        NewOrderMessageActivity orderMessage = openOrderMessage();
        pick(orderMessage, R.id.ll_new_order_add_service_item, SelectServiceActivity.class, R.id.mrv_service, R.id.cb_service_item_select, R.id.ll_service_complete);
        pick(orderMessage, R.id.ll_new_order_add_parts_item, SelectPartsActivity.class, R.id.mrv_parts, R.id.cb_parts_item_select, R.id.ll_parts_complete);
        // One service at 60 plus one part at 100 gives 160.00.
        assertEquals("160.00", ((TextView) orderMessage.findViewById(R.id.tv_order_receivable)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        orderMessage.findViewById(R.id.ll_order_order).performClick();
        // Here the start of the detail screen is polled for, because saving the order first waits
        // for the server's answer.
        waitFor(() -> shadowOf(orderMessage).peekNextStartedActivity() != null);

        OrderManagementDetailAcitivity detail = Robolectric.buildActivity(OrderManagementDetailAcitivity.class,
                shadowOf(orderMessage).getNextStartedActivity()).setup().get();
        ViewGroup lines = detail.findViewById(R.id.ll_order_detail_consumption_content);
        // One consumption line per ordered item: the service and the part.
        waitFor(() -> lines.getChildCount() == 2);
        // The service line shows its price 60.00, the rate shown as 100%, and the catalogue's
        // WorkHour 1.5.
        assertEquals("￥60.00*100%x1.5", ((TextView) lines.getChildAt(0).findViewById(R.id.tv_records_consumption_itme_content)).getText().toString());
        detail.findViewById(R.id.tv_order_settlement).performClick();
        SettlementActivity settlement = Robolectric.buildActivity(SettlementActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView money = settlement.findViewById(R.id.tv_settlement_money);
        waitFor(() -> "160.00".equals(money.getText().toString()));
        settlement.findViewById(R.id.ll_settlement_choose_payment_method).performClick();
        // Screens.payWays builds the way-of-paying screen from the intent the settlement screen
        // started.
        SettlementWayActivity way = Screens.payWays(shadowOf(settlement).getNextStartedActivity());
        way.findViewById(R.id.ll_settlement_cash).performClick();
        // Cash asks for confirmation in a dialog; the screen finishes only after the server books
        // the payment.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        waitFor(way::isFinishing);
        // Paying 160.00 in cash leaves the new order with PayStatus "1".
        assertEquals("1", server.store.first("Orders", "CarCode", "京A12345").get("PayStatus").getAsString());
    }

    /** The customer's earlier order (id 1) had the service 换油工时 at 55.00 a time. */
    private void earlierUseOfTheService() {
        // One earlier use of service 21 at 55.00, once. It differs from the catalogue's 60, so
        // tests can tell which price a screen shows.
        JsonObject used = new JsonObject();
        used.addProperty("ProdItemId", "21");
        used.addProperty("ProdType", "服务");
        used.addProperty("Price", "55.00");
        used.addProperty("SaleNum", "1");
        JsonArray items = new JsonArray();
        items.add(used);
        JsonObject earlier = server.store.first("Orders", "OrderId", "1");
        // The items and creation time are added to the seeded order 1 in place, so the server's
        // history lookups see them.
        earlier.add("Items", items);
        earlier.addProperty("CreateTime", "2026-03-01 10:00:00");
    }

    /** A known customer's line: 修改 shows the last price the customer paid for it; a new unit price changes the total. */
    @Test
    public void aLinesPriceChangedForAKnownCustomer() throws Exception {
        catalogue();
        earlierUseOfTheService();
        NewOrderMessageActivity orderMessage = openOrderMessage();
        pick(orderMessage, R.id.ll_new_order_add_service_item, SelectServiceActivity.class, R.id.mrv_service, R.id.cb_service_item_select, R.id.ll_service_complete);
        // The order holds only the picked service, so this taps the 修改 button of its single line.
        orderMessage.findViewById(R.id.ll_order_service_parts_item_update).performClick();
        // The edit dialog fills in the last price after a server lookup, so the test waits until
        // the last-price field exists.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_order_item_update_last_transaction_price) != null);
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("55.00", ((TextView) edit.findViewById(R.id.tv_order_item_update_last_transaction_price)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_order_item_update_unit_price)).setText("50");
        edit.findViewById(R.id.ll_order_item_confirm).performClick();
        // With a count of 1, a unit price of 50 makes the receivable 50.00.
        assertEquals("50.00", ((TextView) orderMessage.findViewById(R.id.tv_order_receivable)).getText().toString());
    }

    /** + in the service picker: the service saved in use comes back ticked and the picker closes on it. */
    @Test
    public void aServiceAddedFromThePickerComesBackTicked() throws Exception {
        NewOrderMessageActivity orderMessage = openOrderMessage();
        shadowOf(Looper.getMainLooper()).idle();
        orderMessage.findViewById(R.id.ll_new_order_add_service_item).performClick();
        Intent opened = shadowOf(orderMessage).getNextStartedActivity();
        SelectServiceActivity picker = Robolectric.buildActivity(SelectServiceActivity.class, opened).setup().get();
        // The + button of the picker opens AddServiceActivity, whose result must come back to the
        // picker by hand.
        picker.findViewById(R.id.iv_service_add).performClick();
        Intent toAdd = Screens.started(picker, AddServiceActivity.class);
        AddServiceActivity add = Robolectric.buildActivity(AddServiceActivity.class, toAdd).setup().get();
        ((EditText) add.findViewById(R.id.et_add_service_name)).setText("四轮定位");
        ((EditText) add.findViewById(R.id.et_add_service_sales_price)).setText("120");
        // Switches on the 启用 toggle so the new service is saved in use, which the picker needs to
        // return it ticked.
        add.findViewById(R.id.sb_add_service_employ).performClick();
        add.findViewById(R.id.ll_add_service_save).performClick();
        waitFor(add::isFinishing);
        shadowOf(picker).receiveResult(toAdd, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // The picker closes by itself once it gets the added service back; its result then goes to
        // the order screen.
        waitFor(picker::isFinishing);
        shadowOf(orderMessage).receiveResult(opened, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The new service at 120 with a count of 1 gives 120.00.
        assertEquals("120.00", ((TextView) orderMessage.findViewById(R.id.tv_order_receivable)).getText().toString());
    }

    /** The service picker's history tab: the car's earlier service, with its last use; ticked, it goes into the order. */
    @Test
    public void thePickersHistoryTab() throws Exception {
        catalogue();
        earlierUseOfTheService();
        NewOrderMessageActivity orderMessage = openOrderMessage();
        shadowOf(Looper.getMainLooper()).idle();
        orderMessage.findViewById(R.id.ll_new_order_add_service_item).performClick();
        Intent opened = shadowOf(orderMessage).getNextStartedActivity();
        SelectServiceActivity picker = Robolectric.buildActivity(SelectServiceActivity.class, opened).setup().get();
        TabLayout tabs = picker.findViewById(R.id.tl_select_service);
        // The second tab (index 1) is the history tab.
        assertEquals("历史服务", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        RecyclerView rows = picker.findViewById(R.id.mrv_history_service);
        // History rows load from the server, so the test waits for the first row's name field.
        waitFor(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tv_service_item_name) != null);
        View row = rows.getChildAt(0);
        Screens.seen(row);
        assertEquals("换油工时", ((TextView) row.findViewById(R.id.tv_service_item_name)).getText().toString());
        // Only the day part of the earlier order's CreateTime is shown.
        assertEquals("2026-03-01", ((TextView) row.findViewById(R.id.tv_service_item_time)).getText().toString());
        // On the history tab, the picker's main content area is hidden.
        assertEquals(View.GONE, picker.findViewById(R.id.ll_select_service_content).getVisibility());
        row.findViewById(R.id.cb_service_item_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(R.id.ll_service_complete).performClick();
        shadowOf(orderMessage).receiveResult(opened, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The ticked history row goes into the order at its catalogue price of 60.00, not the
        // earlier 55.00.
        assertEquals("60.00", ((TextView) orderMessage.findViewById(R.id.tv_order_receivable)).getText().toString());
    }

    @Test
    public void anOrderWithoutItemsIsRefused() throws Exception {
        NewOrderMessageActivity orderMessage = openOrderMessage();
        // Tapped right after the order screen opens, with no service or part added.
        orderMessage.findViewById(R.id.ll_order_order).performClick();
        assertTrue(ShadowToast.showedToast("请选择项目!"));
    }

    @Test
    public void typingAPlateFillsItsBoxes() throws Exception {
        OrderReceptionActivity reception = Robolectric.buildActivity(OrderReceptionActivity.class).setup().get();
        CarCodeInput plate = reception.findViewById(R.id.cci_order_reception);
        // Tapping the first plate box opens the plate keyboard as a popup window.
        plate.findViewById(R.id.et_car_code_input_one).performClick();
        for (String key : new String[]{"粤", "A", "7", "K", "3", "2", "1"}) {
            // the keyboard the focused box shows: provinces first, then letters and digits
            View keyboard = shadowOf(reception.getApplication()).getLatestPopupWindow().getContentView();
            GridView keys = keyboard.findViewById(R.id.gv_keyboard_provinces);
            // The popup holds either the province grid or the letter-and-digit grid; whichever one
            // is present is used.
            keys = keys != null ? keys : keyboard.findViewById(R.id.gv_keyboard_digital_letter);
            for (int i = 0; i < keys.getCount(); i++) {
                // Grid items are compared to the wanted key as strings; only a matching cell is
                // clicked.
                if (key.equals(keys.getItemAtPosition(i))) {
                    // Clicking by position with no view is enough to type that key into the
                    // focused box.
                    keys.performItemClick(null, i, i);
                }
            }
            // Runs what the key press posted, such as moving focus and replacing the keyboard,
            // before the next key.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The seven keys fill the boxes in order: province, then six letters and digits.
        assertEquals("粤A7K321", plate.getText());
    }
}
