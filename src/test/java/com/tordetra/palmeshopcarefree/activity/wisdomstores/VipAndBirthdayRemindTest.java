/*
 * Seeds notice settings for birthdays, card expiry and low balance, then adds member cards, cars
 * and customers in each test. It drives the member-card and birthday screens from the
 * wisdom-stores home. Dates are built from LocalDate.now, so each card or birthday falls inside or
 * outside a span on whatever day the test runs. The tests check the counts, list rows and details,
 * and that sending a reminder or choosing 不再提醒 moves the record out of the to-remind list after
 * resume. Two more cases cover details opened for a record the server lacks, and a birthday list
 * reloaded after paging.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.notification.remind.BirthdayRemindActivity;
import com.tordetra.palmeshopcarefree.activity.wisdomstores.birthday.BirthdayRemindListActivity;
import com.tordetra.palmeshopcarefree.activity.wisdomstores.vip.VipExpireActivity;
import com.tordetra.palmeshopcarefree.activity.wisdomstores.vip.VipExpireDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.wisdomstores.vip.VipExpireListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import standin.StandInServer;

import static com.tordetra.palmeshopcarefree.activity.wisdomstores.WisdomStoresTest.click;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Wisdom stores, member cards and birthdays coming due within the reminder settings' spans:
 * counted, listed, opened, and reminded (or no longer reminded) from the details.
 */
@RunWith(RobolectricTestRunner.class)
public class VipAndBirthdayRemindTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
        JsonObject set = new JsonObject();
        // Birthdays within 7 days count. Card expiry uses 30 days, shown as "最近30天", and balance
        // uses 100, shown as "余额不足100.00".
        set.addProperty("Birthday", "7");
        set.addProperty("CardExpired", "30");
        set.addProperty("CardBalance", "100");
        server.store.add("NoticeSets", set);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The id is used as the card Id and ConsumerId and is appended to the mobile, so "1" gives
     * 13900000001. The date gets a T00:00:00 time, and every card is created with Status 1.
     */
    private void card(String id, String name, LocalDate end, String amount, JsonArray items) {
        JsonObject c = new JsonObject();
        c.addProperty("Id", id);
        c.addProperty("ConsumerId", id);
        c.addProperty("ConsumerName", name);
        c.addProperty("ConsumerMobile", "1390000000" + id);
        c.addProperty("EndTime", end + "T00:00:00");
        c.addProperty("CreateTime", "2025-01-02T10:00:00");
        c.addProperty("Amount", amount);
        c.addProperty("Status", "1");
        c.add("Items", items);
        server.store.add("MemberCards", c);
    }

    /**
     * Waits until the RecyclerView has a laid-out child that contains a list item, then returns
     * child 0, the first row on screen.
     */
    private static View row(RecyclerView rows) {
        waitFor(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.ll_wisdom_stores_list_item) != null);
        return rows.getChildAt(0);
    }

    @Test
    public void expiredCardsAreCountedListedAndRemindedFromTheDetails() {
        LocalDate today = LocalDate.now();
        JsonArray items = new JsonArray();
        JsonObject wash = new JsonObject();
        wash.addProperty("Name", "洗车");
        wash.addProperty("Number", "3");
        // The wash service falls due in 10 days, inside the 30-day span.
        wash.addProperty("DueDate", today.plusDays(10) + "T00:00:00");
        items.add(wash);
        // Card 1 expired with a service due soon; card 2 due soon with a low balance; card 3 neither.
        card("1", "张三", today.minusDays(5), "500", items);
        card("2", "王五", today.plusDays(10), "50", new JsonArray());
        card("3", "赵六", today.plusDays(100), "1000", new JsonArray());
        JsonObject car = new JsonObject();
        car.addProperty("ConsumerId", "1");
        car.addProperty("CarCode", "京A12345");
        // Links a car to consumer 1, so 张三's row shows 京A12345.
        server.store.add("Cars", car);

        WisdomStoresActivity home = Robolectric.buildActivity(WisdomStoresActivity.class).setup().get();
        click(home.findViewById(R.id.ll_vip_expire));
        VipExpireActivity index = Robolectric.buildActivity(VipExpireActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> text(index, R.id.tv_vip_expire_hykgq_tx).length() > 0);
        // The expected counts follow from the three cards. 张三's card expired 5 days ago and has a
        // wash due in 10 days. 王五's card ends in 10 days with 50, under the 100 limit. 赵六's card
        // is 100 days out with 1000, so it counts nowhere.
        assertEquals("1", text(index, R.id.tv_vip_expire_hykgq_tx));
        assertEquals("0", text(index, R.id.tv_vip_expire_hykfw_tx));
        assertEquals("1", text(index, R.id.tv_vip_expire_hykdq90_tx));
        assertEquals("1", text(index, R.id.tv_vip_expire_hykfw90_tx));
        assertEquals("1", text(index, R.id.tv_vip_expire_yebzhyk_tx));
        assertEquals("最近30天有到期会员卡", text(index, R.id.tv_vip_expire_hykdq90_hint));
        assertEquals("余额不足100.00的会员卡", text(index, R.id.tv_tv_vip_expire_yebzhyk_tx_hint));

        click(index.findViewById(R.id.ll_vip_expire_hykgq_tx));
        Intent toList = shadowOf(index).getNextStartedActivity();
        // TYPE 1 picks the expired-card list; the default of 0 would mean the extra was missing.
        assertEquals(1, toList.getIntExtra(BaseActivity.TYPE, 0));
        ActivityController<VipExpireListActivity> listController = Robolectric.buildActivity(VipExpireListActivity.class, toList).setup();
        VipExpireListActivity list = listController.get();
        RecyclerView rows = list.findViewById(R.id.rv_wisdom_stores_list);
        View first = row(rows);
        // the title comes with the counts (CardRemindIndex), apart from the rows
        waitFor(() -> text(list, R.id.tv_title).length() > 0);
        assertEquals("会员卡过期提醒", text(list, R.id.tv_title));
        assertEquals(1, rows.getAdapter().getItemCount());
        // The row shows the name and mobile joined by a slash.
        assertEquals("张三/13900000001", ((TextView) first.findViewById(R.id.tv_wisdom_stores_list_item_customer_message)).getText().toString());
        assertEquals("京A12345", ((TextView) first.findViewById(R.id.tv_wisdom_stores_list_item_car_code)).getText().toString());

        click(first.findViewById(R.id.ll_wisdom_stores_list_item));
        VipExpireDetailsActivity details = Robolectric.buildActivity(VipExpireDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The validity is the card's EndTime date, 5 days before today.
        assertEquals(today.minusDays(5).toString(), text(details, R.id.tv_vip_expire_remind_details_validity));
        assertEquals("￥500.00", text(details, R.id.tv_vip_expire_remind_details_balance));
        // One service item on the card gives one child view in the items layout.
        assertEquals(1, ((LinearLayout) details.findViewById(R.id.ll_vip_expire_details_items)).getChildCount());
        click(details.findViewById(R.id.ll_vip_expire_remind_details_sms));
        // Confirms the send in the message dialog. The details screen closes on success and shows
        // a 发送成功 toast.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        waitFor(details::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

        // Back on the list, the card has moved from "to remind" to "reminded".
        listController.pause().resume();
        // Waits until both the reminded count is 1 and the to-remind list shows its empty view.
        waitFor(() -> "1".equals(text(list, R.id.tv_wisdom_stores_list_number_two)) && list.findViewById(R.id.ll_layout_empty).getVisibility() == View.VISIBLE);
        assertEquals("0", text(list, R.id.tv_wisdom_stores_list_number_one));
        assertEquals("1", text(list, R.id.tv_wisdom_stores_list_number_two));
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void birthdaysWithinTheSpanAreListedAndCanBeNoLongerReminded() {
        LocalDate today = LocalDate.now();
        // 李四's birthday is today in 1992, which is within the 7 days. 1992 is a leap year, so a 29
        // February today keeps its day. 周七's birthday is 60 days ahead in 1985, so it falls
        // outside the span.
        String[][] customers = {{"1", "李四", today.withYear(1992).toString()}, {"2", "周七", today.plusDays(60).withYear(1985).toString()}};
        for (String[] c : customers) {
            JsonObject consumer = new JsonObject();
            consumer.addProperty("ConsumerId", c[0]);
            consumer.addProperty("ConsumerName", c[1]);
            consumer.addProperty("Mobile", "1380000000" + c[0]);
            consumer.addProperty("Birthday", c[2]);
            server.store.add("Customers", consumer);
        }

        WisdomStoresActivity home = Robolectric.buildActivity(WisdomStoresActivity.class).setup().get();
        click(home.findViewById(R.id.ll_birthday_expire));
        Intent toList = shadowOf(home).getNextStartedActivity();
        ActivityController<BirthdayRemindListActivity> listController = Robolectric.buildActivity(BirthdayRemindListActivity.class, toList).setup();
        BirthdayRemindListActivity list = listController.get();
        RecyclerView rows = list.findViewById(R.id.rv_wisdom_stores_list);
        View first = row(rows);
        waitFor(() -> text(list, R.id.tv_birthday_remind_list_hint).length() > 0);
        // Only the birthday of today lies within the 7 days; the other one is two months away.
        assertEquals("本月共有1位客户过生日", text(list, R.id.tv_birthday_remind_list_hint));
        assertEquals("1", text(list, R.id.tv_wisdom_stores_list_number_one));
        assertEquals("0", text(list, R.id.tv_wisdom_stores_list_number_two));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("李四/13800000001", ((TextView) first.findViewById(R.id.tv_wisdom_stores_list_item_customer_message)).getText().toString());

        click(first.findViewById(R.id.ll_wisdom_stores_list_item));
        Intent toDetails = shadowOf(list).getNextStartedActivity();
        // The birthday details are opened with TYPE 2.
        assertEquals(2, toDetails.getIntExtra(BaseActivity.TYPE, 0));
        BirthdayRemindActivity details = Robolectric.buildActivity(BirthdayRemindActivity.class, toDetails).setup().get();
        assertEquals("李四", text(details, R.id.tv_annual_inspection_remind_details_customer_name));
        // 不再提醒 opens a message dialog, and its 确定 applies the choice.
        click(details.findViewById(R.id.tv_annual_inspection_remind_details_no_remind));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        waitFor(details::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        // No longer reminded: out of the list and of the counts.
        listController.pause().resume();
        // After the reload the only birthday is gone, so the list is empty and both counts are 0.
        waitFor(() -> list.findViewById(R.id.ll_layout_empty).getVisibility() == View.VISIBLE && "0".equals(text(list, R.id.tv_wisdom_stores_list_number_one)));
        assertEquals("0", text(list, R.id.tv_wisdom_stores_list_number_one));
        assertEquals("0", text(list, R.id.tv_wisdom_stores_list_number_two));
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void aReminderThatCannotBeLoadedClosesItsDetails() {
        // Opened from a notice whose reminder the server no longer has.
        Intent intent = new Intent().putExtra(BaseActivity.TYPE, 2).putExtra("MaintainId", "99");
        VipExpireDetailsActivity details = Robolectric.buildActivity(VipExpireDetailsActivity.class, intent).setup().get();
        waitFor(details::isFinishing);
        assertTrue(ShadowToast.showedToast("记录不存在"));
    }

    @Test
    public void comingBackAfterLoadingMoreListsNoBirthdayTwice() {
        // Adds 16 customers (ids 10 to 25) whose birthday is today in 1992. The mobile gets the
        // two-digit id appended, for example 13800000010.
        for (int i = 10; i < 26; i++) {
            JsonObject consumer = new JsonObject();
            consumer.addProperty("ConsumerId", String.valueOf(i));
            consumer.addProperty("ConsumerName", "客户" + i);
            consumer.addProperty("Mobile", "138000000" + i);
            consumer.addProperty("Birthday", LocalDate.now().withYear(1992).toString());
            server.store.add("Customers", consumer);
        }
        ActivityController<BirthdayRemindListActivity> listController = Robolectric.buildActivity(BirthdayRemindListActivity.class).setup();
        RecyclerView rows = listController.get().findViewById(R.id.rv_wisdom_stores_list);
        // The first page holds 15 of the 16 birthdays.
        waitFor(() -> rows.getAdapter().getItemCount() == 15);
        // Scrolled to the end of the first page, the second one (the 16th birthday) is loaded.
        rows.scrollToPosition(14);
        shadowOf(Looper.getMainLooper()).idle();
        rows.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> rows.getAdapter().getItemCount() == 16);

        // Resuming reloads the list. The count must move away from 16 and then stay at 16 or
        // fewer, so rows already loaded are not listed a second time.
        listController.pause().resume();
        waitFor(() -> rows.getAdapter().getItemCount() != 16);
        assertTrue("rows: " + rows.getAdapter().getItemCount(), rows.getAdapter().getItemCount() <= 16);
    }
}
