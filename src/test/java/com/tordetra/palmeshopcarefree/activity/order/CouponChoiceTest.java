/*
 * Robolectric tests for DiscountCouponActivity, the screen that offers coupons during settlement,
 * run against a StandInServer. setUp seeds one customer and two received coupons; some tests add
 * more rows before opening the screen. Each test opens the screen with the same order, mobile and
 * amount extras. It then uses waitFor, which idles the main looper until the list has rows, and
 * lays out the RecyclerView so view holders exist. The checks cover which coupons are listed, how
 * a row's amount and term are shown, and what confirming returns. tearDown drains the looper
 * before it stops the server.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.CouponOrder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settling an order: the customer's received coupons that the amount reaches, within their term, are offered; the one picked goes back. */
@RunWith(RobolectricTestRunner.class)
public class CouponChoiceTest {
    /**
     * A new server is started for each test and shut down in tearDown; the screen's requests read
     * the rows put into its store.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
        JsonObject customer = new JsonObject();
        customer.addProperty("ConsumerId", "1");
        customer.addProperty("Mobile", "13912345678");
        // The customer's mobile matches the mobile on every received row and the "mobile" extra
        // the tests pass, so these rows belong to the customer the screen asks about.
        server.store.add("Customers", customer);
        // C1 needs an order of at least 100 and C2 at least 500; with the tests' amount of 300,
        // only C1 qualifies, which is why pickACoupon expects one row.
        received(coupon("C1", "满100减20", "20", "100"), 0);
        received(coupon("C2", "满500减80", "80", "500"), 0);
    }

    /**
     * Adds a coupon row with Status "2" and returns it, so a caller can pass it to received or add
     * more fields such as a validity type.
     */
    private JsonObject coupon(String id, String name, String amount, String minimum) {
        JsonObject c = new JsonObject();
        c.addProperty("ID", id);
        c.addProperty("CouponName", name);
        // CouponNum is the amount shown on the row (20 shows as "20.00"), and TopUseNum is the
        // order amount the coupon needs.
        c.addProperty("CouponNum", amount);
        c.addProperty("TopUseNum", minimum);
        c.addProperty("Status", "2");
        server.store.add("Coupons", c);
        return c;
    }

    /** The coupon received by the customer some days ago, as a push keeps it (with its code). */
    private void received(JsonObject coupon, int daysAgo) {
        Calendar day = Calendar.getInstance();
        // Moves the receipt day back by daysAgo; with 0 the receipt is now.
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        JsonObject taken = new JsonObject();
        taken.addProperty("CouponId", coupon.get("ID").getAsString());
        taken.addProperty("Mobile", "13912345678");
        taken.addProperty("GetDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(day.getTime()));
        // The code counts up with the table: the first receipt gets YHQ1, the next YHQ2, so C1,
        // received first in setUp, carries YHQ1.
        taken.addProperty("CouponInfoCode", "YHQ" + (server.store.table("CouponReceives").size() + 1));
        server.store.add("CouponReceives", taken);
    }

    @After
    public void tearDown() throws Exception {
        // Runs callbacks still queued on the main looper before the server goes away.
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    /**
     * Polls up to 600 times with 50 ms between polls (about 30 s), idling the main looper each
     * time so posted responses reach the views. On failure, the message is the latest toast text,
     * which usually carries the screen's error.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), done.getAsBoolean());
    }

    @Test
    public void pickACoupon() throws Exception {
        // As SettlementActivity opens it: the order, the customer's mobile, the amount to pay.
        DiscountCouponActivity screen = Robolectric.buildActivity(DiscountCouponActivity.class, new Intent()
                .putExtra("OrderID", "1").putExtra("mobile", "13912345678").putExtra("amount", "300")).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_discount_coupon);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // An exact count is checked only after the first rows arrive.
        assertEquals(1, list.getAdapter().getItemCount());
        // Measuring and laying out the list creates its view holders; otherwise
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("20.00", ((android.widget.TextView) row.findViewById(R.id.tv_discount_coupon_money)).getText().toString());
        row.findViewById(R.id.ll_discount_coupon_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.ll_discount_coupon_confirm).performClick();
        assertTrue(screen.isFinishing());
        // 1001 is the result code the screen sets when it returns a chosen coupon.
        assertEquals(1001, shadowOf(screen).getResultCode());
        CouponOrder chosen = (CouponOrder) shadowOf(screen).getResultIntent().getSerializableExtra("couponOrder");
        assertEquals("满100减20", chosen.getCouponName());
        // The returned coupon carries the code of the receipt, not only the coupon's name.
        assertEquals("YHQ1", chosen.getCouponInfoCode());
    }

    /** A coupon valid 7 days after receipt: the one received 3 days ago is offered with its term, the one received 10 days ago is not. */
    @Test
    public void aCouponValidSomeDaysAfterReceiptIsOfferedWithinThem() throws Exception {
        // A minimum of "0" lets the 300 order reach this coupon, so only its term decides whether
        // it is offered.
        JsonObject week = coupon("C3", "七天洗车券", "15", "0");
        week.addProperty("ValidType", 2);
        week.addProperty("ValidDays", "7");
        // 10 days ago plus 7 valid days ended 3 days ago, so this receipt is expected to be left
        // out. The one from 3 days ago is still within its term, so the expected rows are C1 and
        // this receipt.
        received(week, 10);
        received(week, 3);
        DiscountCouponActivity screen = Robolectric.buildActivity(DiscountCouponActivity.class, new Intent()
                .putExtra("OrderID", "1").putExtra("mobile", "13912345678").putExtra("amount", "300")).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_discount_coupon);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Position 1 is the second row; C1 takes position 0.
        android.view.View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("七天洗车券", ((android.widget.TextView) row.findViewById(R.id.tv_discount_coupon_name)).getText().toString());
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, -3);
        Calendar to = Calendar.getInstance();
        // The term runs from the receipt day (3 days ago) to 7 days after it, which is 4 days from
        // now.
        to.add(Calendar.DAY_OF_MONTH, 4);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        assertEquals("有效期 " + day.format(from.getTime()) + " 至 " + day.format(to.getTime()),
                ((android.widget.TextView) row.findViewById(R.id.tv_discount_coupon_time)).getText().toString());
    }

    @Test
    public void confirmWithNoCouponPickedAfterUnticking() throws Exception {
        DiscountCouponActivity screen = Robolectric.buildActivity(DiscountCouponActivity.class, new Intent()
                .putExtra("OrderID", "1").putExtra("mobile", "13912345678").putExtra("amount", "300")).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_discount_coupon);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Unticking leaves nothing picked, so confirming shows a toast instead of finishing the
        // screen.
        screen.findViewById(R.id.ll_discount_coupon_nonuse).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.ll_discount_coupon_confirm).performClick();
        assertTrue(ShadowToast.showedToast("请选择优惠券"));
    }
}
