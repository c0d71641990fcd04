package com.tordetra.palmeshopcarefree.activity.verification;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.account_management.EmployeesAccountActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.PromotionsCommissionSetActivity;
import com.tordetra.palmeshopcarefree.entity.ActivityListBean;
import com.tordetra.palmeshopcarefree.entity.EmpAchievementsByActiveItem;
import com.tordetra.palmeshopcarefree.entity.EmpAchievementsByActiveRequest;
import com.tordetra.palmeshopcarefree.entity.EmployeeAccount;
import com.tordetra.palmeshopcarefree.entity.SecondsKillEntity;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import standin.StandInServer;

import static com.tordetra.palmeshopcarefree.activity.verification.VerificationManagementTest.await;
import static com.tordetra.palmeshopcarefree.activity.verification.VerificationManagementTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Verification: the commission ranking of a promotion's employees (opened from its commission
 * screen) lists the total first, then the employees by commission, and re-sorts on the column.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {
    /**
     * Started at the top of setUp and shut down in tearDown, so each test has its own server; its
     * store is both seeded and read directly.
     */
    private StandInServer server;
    /**
     * The promotion handed to the commission screen as an extra; its ActivityId is the one the
     * server returned when the promotion was created.
     */
    private ActivityListBean bean;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
        SecondsKillEntity send = new SecondsKillEntity();
        send.setShopCode(SharedTools.getString(SharedTools.ShopCode));
        send.setAcTitle("春季保养礼包");
        send.setBeginTime("2020-01-01 00:00:00");
        // The end lies far ahead, so the promotion still counts as running on whatever day the
        // test runs.
        send.setEndTime("2099-12-31 23:59:59");
        send.setFee("99");
        bean = new ActivityListBean();
        // blockingFirst waits for the creation to answer; the returned id is used by the sales
        // records, the commission request and the intents that follow.
        bean.setActivityId(NetWorkManager.getServiceRequest(CarShopApiService.class).AddActivityByLiBao(send).blockingFirst().getResult().getActivityId());
        bean.setAcName("春季保养礼包");

        // two employees with a commission each (10 and 5 a sale): 王 sells once, 李 three times
        List<EmpAchievementsByActiveItem> commissions = new ArrayList<>();
        // Each row is name, mobile, commission per sale and number of sales. 王 earns 1 × 10 = 10
        // and 李 earns 3 × 5 = 15, which gives the asserted total of 25.00 and puts 李 first.
        String[][] employees = {{"王师傅", "13900000002", "10", "1"}, {"李师傅", "13900000003", "5", "3"}};
        for (String[] e : employees) {
            EmployeeAccount employee = new EmployeeAccount();
            employee.setEmployeeName(e[0]);
            employee.setMobile(e[1]);
            NetWorkManager.getServiceRequest(AccountApiService.class).SaveEmployee(employee).blockingFirst();
            // The new EmployeeId is found in the store by mobile rather than read from the save's
            // answer, so the two mobiles must differ.
            String id = server.store.first("Employees", "Mobile", e[1]).get("EmployeeId").getAsString();
            EmpAchievementsByActiveItem item = new EmpAchievementsByActiveItem();
            item.setMemID(id);
            item.setPrincom(e[2]);
            commissions.add(item);
            // Adds e[3] purchase records for this employee: 1 for 王 and 3 for 李.
            for (int i = 0; i < Integer.parseInt(e[3]); i++) {
                // a purchase made on the car owners' side through the employee's share
                JsonObject join = new JsonObject();
                join.addProperty("ActivityId", bean.getActivityId());
                join.addProperty("SalesMemId", id);
                join.addProperty("PayFee", "99");
                // Stamped with the current time, so these sales count as today's. The account
                // screen's 今日 figures (10.00 and 1) depend on this.
                join.addProperty("ClickTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                server.store.add("ActivityJoins", join);
            }
        }
        EmpAchievementsByActiveRequest request = new EmpAchievementsByActiveRequest();
        request.setShopCode(SharedTools.getString(SharedTools.ShopCode));
        request.setActivityId(bean.getActivityId());
        request.setAchievementsEmployeeList(commissions);
        // Sent only after the loop, because each commission item needs the EmployeeId that the
        // store assigned.
        NetWorkManager.getServiceRequest(CarShopApiService.class).SetEmpAchievementsByAcId(request).blockingFirst();
    }

    @After
    public void tearDown() throws Exception {
        // Runs main-looper work that is still queued while the server is up, before it is shut
        // down.
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    /**
     * Clicks the ranking entry on a real commission screen and builds RankingActivity from the
     * intent it started, so the ranking gets exactly the extras the app passes along.
     */
    private RankingActivity open() throws Exception {
        PromotionsCommissionSetActivity set = Robolectric.buildActivity(PromotionsCommissionSetActivity.class,
                new Intent().putExtra("ActivityListBean", bean).putExtra("AcType", 0).putExtra("state", 0)).setup().get();
        set.findViewById(R.id.tv_ranking).performClick();
        Intent toRanking = shadowOf(set).getNextStartedActivity();
        assertEquals(RankingActivity.class.getName(), toRanking.getComponent().getClassName());
        RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class, toRanking).setup().get();
        // Three rows means the total row plus the two employees.
        await(() -> ranking.dataList.size() == 3);
        return ranking;
    }

    @Test
    public void theEmployeesAreRankedByCommission() throws Exception {
        RankingActivity ranking = open();
        assertEquals("春季保养礼包", ranking.tv_active_name.getText().toString());
        // Row 0 is the total row: 10 + 15 = 25.00.
        assertEquals("合计", ranking.dataList.get(0).getNickName());
        assertEquals("25.00", ranking.dataList.get(0).getAchievementTotal());
        // In the default order the higher commission comes first: 李 with 15 is above 王 with 10.
        assertEquals("李师傅", ranking.dataList.get(1).getMemName());
        assertEquals("王师傅", ranking.dataList.get(2).getMemName());
        assertTrue(shows(ranking.rcv, "合计"));
        // 15.00 is 李's 3 sales × 5.
        assertTrue(shows(ranking.rcv, "15.00"));

        // Tapping the commission column reverses the order. 王 moves up to row 1, and the total
        // stays in row 0 with the same 25.00.
        ranking.findViewById(R.id.ll_commission).performClick();
        await(() -> "王师傅".equals(ranking.dataList.get(1).getMemName()));
        assertEquals("王师傅", ranking.dataList.get(1).getMemName());
        assertEquals("25.00", ranking.dataList.get(0).getAchievementTotal());

        // Lets the RecyclerView lay out its rows, because findViewByPosition returns only rows
        // that have been laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // an employee's row opens the employee's account with the chosen promotion
        ranking.rcv.getLayoutManager().findViewByPosition(1).findViewById(R.id.ll_item).performClick();
        Intent toEmployee = shadowOf(ranking).getNextStartedActivity();
        assertEquals(EmployeesAccountActivity.class.getName(), toEmployee.getComponent().getClassName());
        // The promotion goes along as a serializable extra, and the account screen receives the
        // same ActivityId.
        assertEquals(bean.getActivityId(), ((ActivityListBean) toEmployee.getSerializableExtra("ActivityListBean")).getActivityId());
        // 王师傅's sales of today in that promotion: 1 at 10
        EmployeesAccountActivity account = Robolectric.buildActivity(EmployeesAccountActivity.class, toEmployee).setup().get();
        TextView today = account.findViewById(R.id.tv_today_results);
        // The account figures arrive asynchronously, so the test waits until the text is no longer
        // empty.
        await(() -> today.getText().length() > 0);
        // 王 has one sale today at a commission of 10: 1 × 10 = 10.00.
        assertEquals("今日业绩 10.00 元", today.getText().toString());
        assertEquals("今日出售 1 个", ((TextView) account.findViewById(R.id.tv_today_sell)).getText().toString());
    }

    @Test
    public void theStartCannotFollowTheEnd() throws Exception {
        RankingActivity ranking = open();
        // Keeps the shown start date, to check later that the rejected choice left it unchanged.
        String start = ranking.tv_start_time.getText().toString();
        ranking.findViewById(R.id.tv_start_time).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so this picks 1 January 2099, which the test expects to
        // fall after the end date.
        dialog.updateDate(2099, 0, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Compared with the string resource, so a change of wording does not break the check.
        assertEquals(ranking.getString(R.string.error_start_end_time), ShadowToast.getTextOfLatestToast());
        assertEquals(start, ranking.tv_start_time.getText().toString());
    }
}
