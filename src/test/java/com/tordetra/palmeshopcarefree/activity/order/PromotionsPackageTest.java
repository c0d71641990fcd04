/*
 * Robolectric tests that use up a promotion package the customer bought, driving the reception,
 * package, new-order and order-message screens against a local server. setUp starts the server,
 * logs in and seeds its store with a customer, a car, an activity whose one pack detail has 3
 * uses, and a join row that ties that activity to member id m1. Each test builds its screens one
 * after another, taking each Intent from the screen before it, and waitFor runs the main looper
 * until the server's replies show. The first test orders two uses and checks that a rescan shows 1
 * use left. The second opens the package screen for a result and checks the cap on uses and the
 * lines it hands back.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tordetra.commonlib.entity.User;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.util.GsonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reception: uses of a promotion package the customer bought are written off as 0.00 lines of the order, which lower the uses left. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsPackageTest {
    /**
     * Started anew before each test and shut down after it; assertions read its store directly.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        User user = TestLogin.logIn();
        JsonObject customer = new JsonObject();
        customer.addProperty("ConsumerId", "1");
        customer.addProperty("Id", "1");
        customer.addProperty("Name", "张三");
        customer.addProperty("Status", "1");
        customer.addProperty("Mobile", "13912345678");
        // The shop id is taken from the logged-in user, so the customer row belongs to the shop
        // the app works as.
        customer.addProperty("ShopId", String.valueOf(user.getShopId()));
        server.store.add("Customers", customer);
        JsonObject car = new JsonObject();
        car.addProperty("Id", "1");
        car.addProperty("ConsumerId", "1");
        car.addProperty("CarCode", "京A12345");
        server.store.add("Cars", car);
        // A wash package of 3 uses, bought by the customer on the car owners' side.
        JsonObject wash = new JsonObject();
        wash.addProperty("ActivityPackDetailId", "D1");
        wash.addProperty("PackName", "精洗");
        // PackNum 3 is the count of uses the package screen first shows as left.
        wash.addProperty("PackNum", 3);
        wash.addProperty("Prices", "30");
        wash.addProperty("WorkingHours", "0.5");
        JsonArray details = new JsonArray();
        details.add(wash);
        JsonObject activity = new JsonObject();
        activity.addProperty("ActivityId", "A1");
        activity.addProperty("AcTitle", "洗车礼包");
        activity.addProperty("Fee", "60");
        activity.add("ActivityPackDetail", details);
        server.store.add("Activities", activity);
        // The join ties activity A1 to Mid m1, the member id that the scanned qrCode carries as
        // ActivityMemId; without it the scan finds no package.
        JsonObject join = new JsonObject();
        join.addProperty("ActivityId", "A1");
        join.addProperty("Mid", "m1");
        join.addProperty("Mobile", "13912345678");
        join.addProperty("PayFee", "60");
        join.addProperty("JoinNum", "1");
        join.addProperty("ClickTime", "2024-05-01 10:00:00");
        server.store.add("ActivityJoins", join);
    }

    @After
    public void tearDown() throws Exception {
        // Runs whatever the last clicks posted to the main looper before the server goes away.
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 600 times with 50 ms sleeps, about 30 seconds, and idles the main looper
        // each round so callbacks posted from network threads reach the views.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On timeout the failure message is the latest toast's text.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), done.getAsBoolean());
    }

    /**
     * Waits until the package list holds at least one item, judged by the presence of an item's
     * add button.
     */
    private static RecyclerView shown(PromotionsPackageActivity screen) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.rv_promotions_package);
        waitFor(() -> {
            // A RecyclerView in Robolectric creates item views only when it is laid out, so each
            // poll measures it and lays it out at 1080 x 1920.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.findViewById(R.id.tv_promotions_package_item_number_add) != null;
        });
        return list;
    }

    private static LinkedHashMap<String, ProdItemModel> lines(String json) {
        // The anonymous TypeToken subclass keeps the generic map type for Gson; the map's keys are
        // ProdItemIds, as the lookup in the first test shows.
        return GsonUtil.getInstance().fromJson(json, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {}.getType());
    }

    @Test
    public void scanTheCodeAndOpenTheOrder() throws Exception {
        // As the scan hands the owner's code to reception (TYPE 3).
        OrderReceptionActivity reception = Robolectric.buildActivity(OrderReceptionActivity.class, new Intent()
                .putExtra(OrderReceptionActivity.TYPE, 3).putExtra("qrCode", "ActivityMemId=m1&RandomStr=r1&ShopCode=1")).setup().get();
        // The package screen is built from the very Intent that reception started, so it gets the
        // extras the app passes.
        Intent toPackage = Screens.started(reception, PromotionsPackageActivity.class);

        PromotionsPackageActivity screen = Robolectric.buildActivity(PromotionsPackageActivity.class, toPackage).setup().get();
        RecyclerView list = shown(screen);
        assertEquals("洗车礼包", ((TextView) list.findViewById(R.id.tv_promotions_package_name)).getText().toString());
        // 3 = PackNum with no uses taken yet.
        assertEquals("3", ((TextView) list.findViewById(R.id.tv_promotions_package_item_surplus_number)).getText().toString());
        list.findViewById(R.id.tv_promotions_package_item_number_add).performClick();
        list.findViewById(R.id.tv_promotions_package_item_number_add).performClick();
        // Two taps on add raise the count from 0 to 2.
        assertEquals("2", ((TextView) list.findViewById(R.id.tv_promotions_package_item_number)).getText().toString());
        screen.findViewById(R.id.ll_promotions_package_confirm).performClick();
        // The pack item gets a service of its own, then the customer, cars and cards are looked up.
        Intent toOrder = Screens.started(screen, NewOrderActivity.class);
        // The order screen is opened with TYPE 2515; the second test opens the package screen with
        // 2516 so that it returns a result instead.
        assertEquals(2515, toOrder.getIntExtra(PromotionsPackageActivity.TYPE, 0));
        // The pack item had no service row before confirming; the lookup finds the one created
        // under PackName, and its ProdItemId keys the line.
        JsonObject service = server.store.first("ProdItems", "ProdItemName", "精洗");
        String id = service.get("ProdItemId").getAsString();
        ProdItemModel line = lines(toOrder.getStringExtra("prodItemModelMap")).get(id);
        assertEquals(2, line.getSelectNumber());
        // Each use is a 0.00 line that carries member id m1 as its package id and item type 4.
        assertEquals("0.00", line.getActualUnitPrice());
        assertEquals("m1", line.getActivityPackId());
        assertEquals(4, line.getOrderItemType());

        // The order of the two uses is made.
        NewOrderActivity newOrder = Robolectric.buildActivity(NewOrderActivity.class, toOrder).setup().get();
        // Lets the requests the order screen made during setup deliver their replies.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) newOrder.findViewById(R.id.tv_new_order_maintain_mileage)).setText("12000");
        newOrder.findViewById(R.id.ll_new_order_order).performClick();
        // Tapping order starts the order-message screen, which is built from that Intent.
        NewOrderMessageActivity message = Robolectric.buildActivity(NewOrderMessageActivity.class, shadowOf(newOrder).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        message.findViewById(R.id.ll_order_order).performClick();
        waitFor(() -> ShadowToast.showedToast("开单成功"));
        // scanned again: one use left
        OrderReceptionActivity rescan = Robolectric.buildActivity(OrderReceptionActivity.class, reception.getIntent()).setup().get();
        PromotionsPackageActivity again = Robolectric.buildActivity(PromotionsPackageActivity.class, Screens.started(rescan, PromotionsPackageActivity.class)).setup().get();
        assertEquals("1", ((TextView) shown(again).findViewById(R.id.tv_promotions_package_item_surplus_number)).getText().toString());
    }

    @Test
    public void pickFromTheOrderAndHandTheLinesBack() throws Exception {
        // As NewOrderMessageActivity opens it: the owner's mobile and the order's lines so far.
        PromotionsPackageActivity screen = Robolectric.buildActivity(PromotionsPackageActivity.class, new Intent()
                .putExtra("Mobile", "13912345678").putExtra("prodItemModelMap", "{}")
                .putExtra(PromotionsPackageActivity.TYPE, 2516)).setup().get();
        RecyclerView list = shown(screen);
        // Confirming with nothing picked shows a toast and leaves the screen open.
        screen.findViewById(R.id.ll_promotions_package_confirm).performClick();
        assertTrue(ShadowToast.showedToast("请选择需要核销的项目"));
        // ButterKnife lets the next click through once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        // Four taps against 3 uses: the fourth is refused with a toast and the count stays at 3.
        for (int i = 0; i < 4; i++) {
            list.findViewById(R.id.tv_promotions_package_item_number_add).performClick();
        }
        assertTrue(ShadowToast.showedToast("数量超出"));
        assertEquals("3", ((TextView) list.findViewById(R.id.tv_promotions_package_item_number)).getText().toString());
        screen.findViewById(R.id.ll_promotions_package_confirm).performClick();
        // A valid confirm finishes the screen; the result code equals the TYPE it was opened with,
        // and the result holds a single line for the pack item with count 3.
        waitFor(screen::isFinishing);
        assertEquals(2516, shadowOf(screen).getResultCode());
        LinkedHashMap<String, ProdItemModel> back = lines(shadowOf(screen).getResultIntent().getStringExtra("prodItemModelMap"));
        assertEquals(1, back.size());
        ProdItemModel line = back.values().iterator().next();
        assertEquals("精洗", line.getProdItemName());
        assertEquals(3, line.getSelectNumber());
    }
}
