package com.tordetra.palmeshopcarefree.activity.wisdomstores;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.notification.remind.AnnualInspectionRemindDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.wisdomstores.insurance.AnnualInspectionListActivity;
import com.tordetra.palmeshopcarefree.activity.wisdomstores.insurance.InsuranceExpireActivity;
import com.tordetra.palmeshopcarefree.activity.wisdomstores.insurance.InsuranceExpireDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.wisdomstores.insurance.InsuranceExpireListActivity;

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

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

import static com.tordetra.palmeshopcarefree.activity.wisdomstores.WisdomStoresTest.click;
import static com.tordetra.palmeshopcarefree.activity.wisdomstores.WisdomStoresTest.words;
import static com.tordetra.palmeshopcarefree.Screens.seen;
import static com.tordetra.palmeshopcarefree.Screens.started;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Wisdom stores, insurance and annual inspection coming due (category 2 of the same reminder
 * records as maintenance): counted per type, listed per type with the settings' span.
 */
@RunWith(RobolectricTestRunner.class)
public class InsuranceAndAnnualInspectionTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
        // 15 cars' commercial insurance (18) to remind and one already reminded; 15 cars' annual inspection (12).
        List<String[]> due = new ArrayList<>();
        // I0 is the single commercial-insurance record already reminded (status 1); it gives the
        // "已提醒 1".
        due.add(new String[]{"I0", "18", "1"});
        // Adds I1 to I15 (type 18) and A1 to A15 (type 12), all still to remind, which gives the
        // 15 asserted for each type.
        for (int i = 1; i <= 15; i++) {
            due.add(new String[]{"I" + i, "18", "0"});
            due.add(new String[]{"A" + i, "12", "0"});
        }
        for (String[] d : due) {
            JsonObject r = new JsonObject();
            r.addProperty("MaintainId", d[0]);
            r.addProperty("MaintainType", d[1]);
            // Every record has the same fixed due time.
            r.addProperty("MaintainTime", "2026-12-28T00:00:00");
            r.addProperty("ConsumerName", "客户" + d[0]);
            r.addProperty("CarCode", "京B" + d[0]);
            r.addProperty("Status", d[2]);
            server.store.add("MaintainReminds", r);
        }
        JsonObject set = new JsonObject();
        // CarInsurance 20 appears in the list hint as "20天内", and CarCheckRemindMonth 2 appears as
        // "2个月内".
        set.addProperty("MaintainDay", "30");
        set.addProperty("CarInsurance", "20");
        set.addProperty("CarCheckRemindMonth", "2");
        server.store.add("NoticeSets", set);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Casts to TextView, so an id of another kind of view throws ClassCastException.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void insuranceAndAnnualInspectionDueAreCountedAndListed() {
        WisdomStoresActivity home = Robolectric.buildActivity(WisdomStoresActivity.class).setup().get();
        click(home.findViewById(R.id.ll_insurance_expire));
        Intent toInsurance = shadowOf(home).getNextStartedActivity();
        InsuranceExpireActivity insurance = Robolectric.buildActivity(InsuranceExpireActivity.class, toInsurance).setup().get();
        waitFor(() -> text(insurance, R.id.tv_insurance_commercial_insurance).length() > 0);
        assertEquals("15", text(insurance, R.id.tv_insurance_commercial_insurance));
        assertEquals("1", text(insurance, R.id.tv_insurance_commercial_insurance_yjtx));
        // No record of another insurance type is seeded, so this count is 0.
        assertEquals("0", text(insurance, R.id.tv_insurance_mandatory_insurance));
        assertEquals("商业险到期提醒 待提醒 15 已提醒 1", words(insurance.findViewById(R.id.ll_insurance_commercial_insurance)));
        seen(insurance.findViewById(R.id.tv_insurance_mandatory_insurance_yjtx));

        click(insurance.findViewById(R.id.ll_insurance_commercial_insurance));
        Intent toList = shadowOf(insurance).getNextStartedActivity();
        // The list is told which type to show through a string extra; 18 is the type of the seeded
        // commercial records.
        assertEquals("18", toList.getStringExtra("maintainType"));
        InsuranceExpireListActivity list = Robolectric.buildActivity(InsuranceExpireListActivity.class, toList).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_wisdom_stores_list);
        // Waits for both the rows (the empty view is gone) and the settings-based hint before
        // asserting.
        waitFor(() -> list.findViewById(R.id.ll_layout_empty).getVisibility() == View.GONE
                && "以下为20天内保险到期的车辆".equals(text(list, R.id.tv_annual_inspection_list_hint)));
        assertEquals("商业险到期提醒", text(list, R.id.tv_title));
        assertEquals("15", text(list, R.id.tv_wisdom_stores_list_number_one));
        // Only the 15 records still to remind are rows; the reminded I0 is not among them.
        assertEquals(15, rows.getAdapter().getItemCount());
        seen(rows.findViewById(R.id.ll_wisdom_stores_list_item));
        // with a long list, 全选 and 确认提醒 stay on screen below it
        seen(list.findViewById(R.id.ll_wisdom_stores_list_check_all));
        seen(list.findViewById(R.id.ll_wisdom_stores_confirm_remind));

        // The home screen is still alive, so its annual-inspection entry can be tapped after the
        // insurance screens.
        click(home.findViewById(R.id.ll_annual_inspection_expire));
        Intent toAnnual = shadowOf(home).getNextStartedActivity();
        AnnualInspectionListActivity annual = Robolectric.buildActivity(AnnualInspectionListActivity.class, toAnnual).setup().get();
        waitFor(() -> "以下为2个月内年检到期的车辆".equals(text(annual, R.id.tv_annual_inspection_list_hint))
                && annual.findViewById(R.id.ll_wisdom_stores_list_item) != null);
        assertEquals("15", text(annual, R.id.tv_wisdom_stores_list_number_one));
        // None of the A records has been reminded.
        assertEquals("0", text(annual, R.id.tv_wisdom_stores_list_number_two));
        seen(annual.findViewById(R.id.ll_wisdom_stores_list_item));
        seen(annual.findViewById(R.id.ll_wisdom_stores_confirm_remind));
    }

    /** Taps the control and confirms the detail screen's action (the message dialog's 确定). */
    private static void confirm(android.app.Activity a, int id) {
        click(a.findViewById(id));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        waitFor(a::isFinishing);
    }

    /** An insurance reminder sent from its details shows how it went; 不再提醒 takes insurance and annual-inspection reminders out of their lists. */
    @Test
    public void noLongerRemindTakesARemindOutOfItsList() {
        WisdomStoresActivity home = Robolectric.buildActivity(WisdomStoresActivity.class).setup().get();
        click(home.findViewById(R.id.ll_insurance_expire));
        InsuranceExpireActivity insurance = Robolectric.buildActivity(InsuranceExpireActivity.class, started(home, InsuranceExpireActivity.class)).setup().get();
        waitFor(() -> text(insurance, R.id.tv_insurance_commercial_insurance).length() > 0);
        click(insurance.findViewById(R.id.ll_insurance_commercial_insurance));
        ActivityController<InsuranceExpireListActivity> listing = Robolectric.buildActivity(InsuranceExpireListActivity.class,
                started(insurance, InsuranceExpireListActivity.class)).setup();
        InsuranceExpireListActivity list = listing.get();
        RecyclerView rows = list.findViewById(R.id.rv_wisdom_stores_list);
        // Waits for the full first list and for a laid-out row, because findViewById on the
        // RecyclerView finds only views that exist.
        waitFor(() -> rows.getAdapter().getItemCount() == 15 && rows.findViewById(R.id.ll_wisdom_stores_list_item) != null);
        // The first row found is I1; later it shows up as 京BI1 in the reminded list.
        click(rows.findViewById(R.id.ll_wisdom_stores_list_item));
        confirm(Robolectric.buildActivity(InsuranceExpireDetailsActivity.class, started(list, InsuranceExpireDetailsActivity.class)).setup().get(),
                R.id.ll_annual_inspection_remind_details_sms);

        // Pausing and resuming the list makes it reload. Sending to I1 moves it across: 15 − 1 =
        // 14 to remind, 1 + 1 = 2 reminded.
        listing.pause().resume();
        waitFor(() -> "14".equals(text(list, R.id.tv_wisdom_stores_list_number_one)) && "2".equals(text(list, R.id.tv_wisdom_stores_list_number_two))
                && rows.getAdapter().getItemCount() == 14);
        // Switches the list to the reminded records, of which there are 2 (I0 and I1).
        click(list.findViewById(R.id.ll_wisdom_stores_remind));
        // Position 1 is I1, the record reminded just now; the wait also needs its view holder to
        // be laid out.
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null);
        click(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_wisdom_stores_list_item));
        InsuranceExpireDetailsActivity details = Robolectric.buildActivity(InsuranceExpireDetailsActivity.class,
                started(list, InsuranceExpireDetailsActivity.class)).setup().get();
        assertEquals("京BI1", text(details, R.id.tv_annual_inspection_remind_details_car_code));
        assertEquals("短信", text(details, R.id.tv_annual_inspection_remind_details_last_time_remind_way));
        // The last reminder was made by SMS today, so the shown date equals LocalDate.now().
        assertEquals(LocalDate.now().toString(), text(details, R.id.tv_annual_inspection_remind_details_last_time_remind_time));
        // 不再提醒 on a reminded record takes it out: reminded drops from 2 to 1, and to-remind stays
        // at 14.
        confirm(details, R.id.tv_annual_inspection_remind_details_no_remind);
        assertTrue(ShadowToast.showedToast("设置成功"));
        listing.pause().resume();
        waitFor(() -> "1".equals(text(list, R.id.tv_wisdom_stores_list_number_two)) && rows.getAdapter().getItemCount() == 1);
        assertEquals("14", text(list, R.id.tv_wisdom_stores_list_number_one));

        click(home.findViewById(R.id.ll_annual_inspection_expire));
        ActivityController<AnnualInspectionListActivity> annualListing = Robolectric.buildActivity(AnnualInspectionListActivity.class,
                started(home, AnnualInspectionListActivity.class)).setup();
        AnnualInspectionListActivity annual = annualListing.get();
        RecyclerView annualRows = annual.findViewById(R.id.rv_wisdom_stores_list);
        // The annual list starts at 15 to remind, since no A record has been touched yet.
        waitFor(() -> "15".equals(text(annual, R.id.tv_wisdom_stores_list_number_one)) && annualRows.findViewById(R.id.ll_wisdom_stores_list_item) != null);
        click(annualRows.findViewById(R.id.ll_wisdom_stores_list_item));
        confirm(Robolectric.buildActivity(AnnualInspectionRemindDetailsActivity.class, started(annual, AnnualInspectionRemindDetailsActivity.class)).setup().get(),
                R.id.tv_annual_inspection_remind_details_no_remind);
        annualListing.pause().resume();
        // After 不再提醒 the record leaves the to-remind count (15 → 14) without being counted as
        // reminded, which stays at 0.
        waitFor(() -> "14".equals(text(annual, R.id.tv_wisdom_stores_list_number_one)) && annualRows.getAdapter().getItemCount() == 14);
        assertEquals("0", text(annual, R.id.tv_wisdom_stores_list_number_two));
    }
}
