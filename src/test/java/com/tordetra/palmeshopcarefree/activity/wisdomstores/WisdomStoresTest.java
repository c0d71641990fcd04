/*
 * Drives the maintenance-due screens end to end under Robolectric, against a StandInServer seeded
 * with two pending type-15 reminders and a MaintainDay of 30. Each test builds the home screen,
 * then builds each next screen from the Intent the previous one started: the due summary, then the
 * per-type list. The first test reminds both customers at once from the list and checks the counts
 * and the stored status. The second reminds one customer from its details screen, then marks that
 * customer as no longer reminded, and pauses and resumes the list after each step before checking
 * its counts.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.wisdomstores.customer.CustomerMaintainExpireActivity;
import com.tordetra.palmeshopcarefree.activity.wisdomstores.customer.CustomerMaintainExpireDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.wisdomstores.customer.CustomerMaintainExpireListActivity;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.started;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** Wisdom stores: maintenance coming due, counted per type, listed, and reminded by SMS. */
@RunWith(RobolectricTestRunner.class)
public class WisdomStoresTest {
    /**
     * Started in setUp and shut down in tearDown, so seeded records last for one test only; the
     * first test reads its store to check what the screens sent.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Started first, because the seeding below writes into its store.
        server = StandInServer.start();
        TestLogin.logIn();
        // Seeds M1 and M2 (customers 客户1 and 客户2) with MaintainType 15 and Status 0; the tests
        // expect exactly these 2 as pending and 0 as reminded under the engine-oil row.
        for (int i = 1; i <= 2; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("MaintainId", "M" + i);
            r.addProperty("MaintainType", "15");
            r.addProperty("MaintainName", "机油保养");
            r.addProperty("MaintainTime", "2026-12-20T00:00:00");
            r.addProperty("ConsumerName", "客户" + i);
            r.addProperty("CarCode", "京A1000" + i);
            r.addProperty("Status", "0");
            server.store.add("MaintainReminds", r);
        }
        // MaintainDay 30 is the window that the due-summary hint repeats in the first test.
        JsonObject set = new JsonObject();
        set.addProperty("MaintainDay", "30");
        server.store.add("NoticeSets", set);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Clicks, then idles the main looper, so that work the click posted (starting an activity,
     * showing a dialog) has run before the caller inspects the result.
     */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What a row reads: the words of its texts, in order. */
    static String words(View row) {
        // Joins the trimmed text of each direct child with single spaces, and every direct child
        // must be a TextView or the cast throws; for example, children 机油保养, 待提醒, 2, 已提醒, 0 give
        // "机油保养 待提醒 2 已提醒 0".
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
            all.append(' ').append(((TextView) ((ViewGroup) row).getChildAt(i)).getText().toString().trim());
        }
        return all.toString().trim();
    }

    @Test
    public void maintenanceDueIsCountedListedAndReminded() {
        // setup() takes the home screen through create, start and resume, so its rows are inflated
        // before they are read.
        WisdomStoresActivity home = Robolectric.buildActivity(WisdomStoresActivity.class).setup().get();
        // each reminder row reads the list it opens
        int[] rows = {R.id.ll_birthday_expire, R.id.ll_maintain_expire, R.id.ll_insurance_expire, R.id.ll_vip_expire, R.id.ll_annual_inspection_expire};
        // Index-matched to the row ids above: each row's only words are the title of the list it
        // opens.
        String[] lists = {"生日提醒", "保养到期提醒", "保险到期提醒", "会员到期提醒", "年检到期提醒"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(lists[i], words(home.findViewById(rows[i])));
            Screens.seen(home.findViewById(rows[i]));
        }
        // Only the maintenance row is followed; peekNextStartedActivity leaves the Intent queued
        // and returns it, and that Intent is used to build the next screen.
        click(home.findViewById(R.id.ll_maintain_expire));
        Intent toExpire = shadowOf(home).peekNextStartedActivity();
        assertEquals(CustomerMaintainExpireActivity.class.getName(), toExpire.getComponent().getClassName());

        CustomerMaintainExpireActivity expire = Robolectric.buildActivity(CustomerMaintainExpireActivity.class, toExpire).setup().get();
        TextView oil = expire.findViewById(R.id.tv_remind_engine_oil);
        // The count is filled in after setup returns, so the test waits for text before asserting;
        // 2 is the two seeded reminders, and 0 are reminded because both have Status 0.
        waitFor(() -> oil.getText().length() > 0);
        assertEquals("2", oil.getText().toString());
        assertEquals("0", ((TextView) expire.findViewById(R.id.tv_remind_engine_oil_yjtx)).getText().toString());
        assertEquals("以下为30天内保养到期的客户", ((TextView) expire.findViewById(R.id.tv_customer_maintain_expire_hint)).getText().toString());
        // each figure with its caption, each row with its list's title
        assertEquals("机油保养 待提醒 2 已提醒 0", words(expire.findViewById(R.id.ll_remind_engine_oil)));
        assertEquals("终检 待提醒 0 已提醒 0", words(expire.findViewById(R.id.ll_remind_inspection)));
        Screens.seen(expire.findViewById(R.id.tv_remind_inspection_yjtx));
        // The TYPE extra of 15 matches the seeded MaintainType, so the list that opens covers the
        // seeded pair.
        click(expire.findViewById(R.id.ll_remind_engine_oil));
        Intent toList = shadowOf(expire).peekNextStartedActivity();
        assertEquals(15, toList.getIntExtra(BaseActivity.TYPE, 0));

        CustomerMaintainExpireListActivity list = Robolectric.buildActivity(CustomerMaintainExpireListActivity.class, toList).setup().get();
        View empty = list.findViewById(R.id.ll_layout_empty);
        // The empty layout going GONE is the sign that the list has received rows.
        waitFor(() -> empty.getVisibility() == View.GONE);
        // Check-all selects both rows, and only then is the confirm-remind bar expected to be
        // visible.
        click(list.findViewById(R.id.rb_wisdom_stores_list_check_all));
        View confirm = list.findViewById(R.id.ll_wisdom_stores_confirm_remind);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        click(confirm);
        // The confirm-remind click shows a dialog, and its confirm button sends the reminder.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.confirm_btn));
        TextView reminded = list.findViewById(R.id.tv_wisdom_stores_list_number_two);
        // After sending, both customers count as reminded (2) and none remain pending (0).
        waitFor(() -> "2".equals(reminded.getText().toString()));
        assertEquals("2", reminded.getText().toString());
        assertEquals("0", ((TextView) list.findViewById(R.id.tv_wisdom_stores_list_number_one)).getText().toString());
        // reminded (1), by SMS (8)
        assertEquals("9", server.store.first("MaintainReminds", "MaintainId", "M2").get("Status").getAsString());
    }

    /** The customer shown by the list's only row ("" while it shows none or more). */
    private static String rowOf(RecyclerView rows) {
        // findViewById on the RecyclerView returns the first matching descendant, so the text is
        // used only when the adapter holds exactly one item; otherwise "" is returned, which never
        // matches a customer name in the waits.
        View row = rows.findViewById(R.id.tv_wisdom_stores_list_item_customer_message);
        return row == null || rows.getAdapter().getItemCount() != 1 ? "" : ((TextView) row).getText().toString();
    }

    /** A reminder sent from its details shows how and when it went; 不再提醒 takes it out of the list. */
    @Test
    public void detailsShowTheLastReminderAndNoLongerRemindCloses() {
        WisdomStoresActivity home = Robolectric.buildActivity(WisdomStoresActivity.class).setup().get();
        click(home.findViewById(R.id.ll_maintain_expire));
        CustomerMaintainExpireActivity expire = Robolectric.buildActivity(CustomerMaintainExpireActivity.class,
                started(home, CustomerMaintainExpireActivity.class)).setup().get();
        TextView oil = expire.findViewById(R.id.tv_remind_engine_oil);
        waitFor(() -> oil.getText().length() > 0);
        // Opens the engine-oil list once the summary has its counts.
        click(expire.findViewById(R.id.ll_remind_engine_oil));
        // Kept as an ActivityController so that the test can pause and resume the list after each
        // details screen finishes.
        ActivityController<CustomerMaintainExpireListActivity> listing = Robolectric.buildActivity(CustomerMaintainExpireListActivity.class,
                started(expire, CustomerMaintainExpireListActivity.class)).setup();
        CustomerMaintainExpireListActivity list = listing.get();
        RecyclerView rows = list.findViewById(R.id.rv_wisdom_stores_list);
        // Waits for both items and for a row view to exist, because the click below finds the
        // first row view.
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewById(R.id.ll_wisdom_stores_list_item) != null);

        // Opens the first row's details; the later check that only 客户2 remains pending shows that
        // this row is 客户1.
        click(rows.findViewById(R.id.ll_wisdom_stores_list_item));
        CustomerMaintainExpireDetailsActivity details = Robolectric.buildActivity(CustomerMaintainExpireDetailsActivity.class,
                started(list, CustomerMaintainExpireDetailsActivity.class)).setup().get();
        // Sending by SMS asks for confirmation; on success the details screen finishes and shows
        // the toast 发送成功.
        click(details.findViewById(R.id.ll_customer_maintain_expire_details_sms));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        waitFor(details::isFinishing);
        assertTrue(ShadowToast.showedToast("发送成功"));

        // Pause and resume the list, then wait for one pending (客户2) and one reminded.
        listing.pause().resume();
        TextView need = list.findViewById(R.id.tv_wisdom_stores_list_number_one);
        TextView reminded = list.findViewById(R.id.tv_wisdom_stores_list_number_two);
        waitFor(() -> "1".equals(reminded.getText().toString()) && "1".equals(need.getText().toString()) && rowOf(rows).equals("客户2"));
        // Switches the list to reminded customers, where 客户1, who was just reminded, is the only
        // row.
        click(list.findViewById(R.id.ll_wisdom_stores_remind));
        waitFor(() -> rowOf(rows).equals("客户1"));
        click(rows.findViewById(R.id.ll_wisdom_stores_list_item));
        CustomerMaintainExpireDetailsActivity again = Robolectric.buildActivity(CustomerMaintainExpireDetailsActivity.class,
                started(list, CustomerMaintainExpireDetailsActivity.class)).setup().get();
        // A reminded customer's details show the last way (短信) and today's date in LocalDate's ISO
        // yyyy-MM-dd form.
        assertEquals("短信", ((TextView) again.findViewById(R.id.tv_vip_expire_remind_details_last_time_remind_way)).getText().toString());
        assertEquals(LocalDate.now().toString(), ((TextView) again.findViewById(R.id.tv_vip_expire_remind_details_last_time_remind_time)).getText().toString());

        // 不再提醒 asks for confirmation, then the screen finishes and shows the toast 设置成功.
        click(again.findViewById(R.id.tv_customer_maintain_expire_details_no_remind));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        waitFor(again::isFinishing);
        assertTrue(ShadowToast.showedToast("设置成功"));
        listing.pause().resume();
        // After resuming, the reminded list counts 0 and shows the empty layout, while 客户2 still
        // counts as pending (1).
        waitFor(() -> "0".equals(reminded.getText().toString()) && list.findViewById(R.id.ll_layout_empty).getVisibility() == View.VISIBLE);
        assertEquals("1", need.getText().toString());
    }
}
