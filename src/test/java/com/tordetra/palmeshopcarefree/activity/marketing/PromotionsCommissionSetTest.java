package com.tordetra.palmeshopcarefree.activity.marketing;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.verification.SelectVerificationEmployeesActivity;
import com.tordetra.palmeshopcarefree.entity.ActivityListBean;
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
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static com.tordetra.palmeshopcarefree.activity.marketing.PromotionsManagementTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Promotions: a commission set for an employee of a gift pack is then counted on the commission screen. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsCommissionSetTest {
    private StandInServer server;
    /**
     * Its id is the one the server returned, and its name, dates and fee copy what was sent.
     */
    private ActivityListBean bean;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
        EmployeeAccount employee = new EmployeeAccount();
        employee.setEmployeeName("王师傅");
        employee.setMobile("13900000002");
        // This is the only employee saved, so select-all on the write-off screen counts exactly 1.
        NetWorkManager.getServiceRequest(AccountApiService.class).SaveEmployee(employee).blockingFirst();
        SecondsKillEntity send = new SecondsKillEntity();
        send.setShopCode(SharedTools.getString(SharedTools.ShopCode));
        send.setAcTitle("春季保养礼包");
        send.setBeginTime("2020-01-01 00:00:00");
        send.setEndTime("2099-12-31 23:59:59");
        send.setFee("99");
        bean = new ActivityListBean();
        bean.setActivityId(NetWorkManager.getServiceRequest(CarShopApiService.class).AddActivityByLiBao(send).blockingFirst().getResult().getActivityId());
        bean.setAcName("春季保养礼包");
        bean.setBeginTime("2020-01-01 00:00:00");
        bean.setEndTime("2099-12-31 23:59:59");
        // A fee of 99 is the limit a commission is checked against: 10 passes and 100 is refused.
        bean.setFee("99");
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    private PromotionsCommissionContentSetActivity openContentSet() throws Exception {
        PromotionsCommissionSetActivity set = Robolectric.buildActivity(PromotionsCommissionSetActivity.class,
                new Intent().putExtra("ActivityListBean", bean).putExtra("AcType", 0).putExtra("state", 0)).setup().get();
        // The count text fills in once the server answers, and with no commission yet it reads 0
        // employees.
        await(() -> set.tv_performance_num.getText().length() > 0);
        assertEquals("共有0位员工有绩效", set.tv_performance_num.getText().toString());
        set.findViewById(R.id.tv_set_performance).performClick();
        Intent toContent = shadowOf(set).getNextStartedActivity();
        assertEquals(PromotionsCommissionContentSetActivity.class.getName(), toContent.getComponent().getClassName());
        PromotionsCommissionContentSetActivity content = Robolectric.buildActivity(PromotionsCommissionContentSetActivity.class, toContent).setup().get();
        // Rows are added to ll_content only after the data arrives, so waiting for a child
        // guarantees there is a price field to fill.
        await(() -> content.ll_content.getChildCount() > 0);
        return content;
    }

    @Test
    public void theCommissionIsSaved() throws Exception {
        PromotionsCommissionContentSetActivity content = openContentSet();
        ((EditText) content.ll_content.getChildAt(0).findViewById(R.id.et_price)).setText("10");
        // Lets the main looper run anything the text change queued before the confirm tap.
        shadowOf(Looper.getMainLooper()).idle();
        content.findViewById(R.id.tv_sure).performClick();
        await(content::isFinishing);
        assertTrue(ShadowToast.showedToast("设置成功"));

        // A fresh overview screen fetches the count again, so reading 1 shows the commission was
        // stored, not just displayed.
        PromotionsCommissionSetActivity again = Robolectric.buildActivity(PromotionsCommissionSetActivity.class,
                new Intent().putExtra("ActivityListBean", bean).putExtra("AcType", 0).putExtra("state", 0)).setup().get();
        await(() -> "共有1位员工有绩效".equals(again.tv_performance_num.getText().toString()));
        assertEquals("共有1位员工有绩效", again.tv_performance_num.getText().toString());
    }

    @Test
    public void aCommissionAboveThePriceIsRefused() throws Exception {
        PromotionsCommissionContentSetActivity content = openContentSet();
        ((EditText) content.ll_content.getChildAt(0).findViewById(R.id.et_price)).setText("100");
        shadowOf(Looper.getMainLooper()).idle();
        content.findViewById(R.id.tv_sure).performClick();
        // 100 is above the fee of 99, so the refusal shows at once with no wait. The empty
        // MarketingEmployees table shows no request was stored.
        assertEquals("提成金额不能大于活动价格", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store.table("MarketingEmployees").size());
    }

    @Test
    public void anEmployeeIsAuthorisedForWriteOffs() throws Exception {
        PromotionsCommissionSetActivity set = Robolectric.buildActivity(PromotionsCommissionSetActivity.class,
                new Intent().putExtra("ActivityListBean", bean).putExtra("AcType", 0).putExtra("state", 0)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        set.findViewById(R.id.tv_add_employee).performClick();
        Intent toEmployees = shadowOf(set).getNextStartedActivity();
        assertEquals(SelectVerificationEmployeesActivity.class.getName(), toEmployees.getComponent().getClassName());
        SelectVerificationEmployeesActivity employees = Robolectric.buildActivity(SelectVerificationEmployeesActivity.class, toEmployees).setup().get();
        // The employee list loads asynchronously, so the test waits until the saved employee's
        // name appears.
        await(() -> PromotionsManagementTest.shows(employees.findViewById(R.id.rcv), "王师傅"));
        assertEquals("核销授权(0)", verification(employees));
        // Select-all marks the single employee, which moves the button count from 0 to 1.
        employees.findViewById(R.id.cb_select_all).performClick();
        assertEquals("核销授权(1)", verification(employees));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        android.view.ViewGroup content = employees.findViewById(R.id.ll_content);
        // The authorise button is the last child of ll_content, the same view verification()
        // reads.
        content.getChildAt(content.getChildCount() - 1).performClick();
        await(employees::isFinishing);
        assertEquals("授权成功", ShadowToast.getTextOfLatestToast());

        // The screen is reopened from the same intent, so showing 1 proves the authorisation came
        // back from the server.
        SelectVerificationEmployeesActivity again = Robolectric.buildActivity(SelectVerificationEmployeesActivity.class, toEmployees).setup().get();
        await(() -> "核销授权(1)".equals(verification(again)));
        assertEquals("核销授权(1)", verification(again));
    }

    /** The text of the screen's own button, the last view of its content (the list rows carry the same id). */
    private static String verification(android.app.Activity employees) {
        android.view.ViewGroup content = employees.findViewById(R.id.ll_content);
        // ViewGroup.getChildAt returns null for an index out of range, so the content must have at
        // least one child.
        return ((TextView) content.getChildAt(content.getChildCount() - 1)).getText().toString();
    }
}
