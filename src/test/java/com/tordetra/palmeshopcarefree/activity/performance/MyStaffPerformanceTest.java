/*
 * Drives the staff performance screens under Robolectric against a StandInServer started for each
 * test, and checks the figures and captions they show once their requests have been answered. Each
 * next screen is built from the intent the previous one started, taken from its shadow, and a
 * filter screen's result is fed back through receiveResult. Records either already sit on the
 * server or are posted first through the app's own API services with blockingFirst. Answers arrive
 * off the main thread, so every check of loaded data goes through waitFor, and shows and caption
 * inspect only the visible view tree.
 */
package com.tordetra.palmeshopcarefree.activity.performance;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.google.gson.JsonObject;
import com.tordetra.palmeshopcarefree.entity.AddEmployeeWages;
import com.tordetra.palmeshopcarefree.entity.EShop_Consumption;
import com.tordetra.palmeshopcarefree.entity.EShop_Consumption_Details_Serv;
import com.tordetra.palmeshopcarefree.entity.EShop_Finance_SettleAccountsRecords;
import com.tordetra.palmeshopcarefree.entity.EShop_Shop_Employee_WorkList;
import com.tordetra.palmeshopcarefree.entity.PostConsumptionEntry;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.OrderApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My staff's performance: an employee's month totals from the stand-in's records, its list of records and the list's filter; a settled order's performance in the staff list and the wages generated from it; the salary statement; the help page. */
@RunWith(RobolectricTestRunner.class)
public class MyStaffPerformanceTest {
    /**
     * Started in setUp and shut down in tearDown, so each test gets its own server; the
     * settled-order test also writes an employee straight into its store.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void anEmployeesMonthShowsItsTotalsAndFilteredRecords() {
        // As StaffPerformanceActivity opens it for one employee and month.
        Intent toMine = new Intent().putExtra("TYPE", 2).putExtra("year", "2024").putExtra("month", "5")
                .putExtra("EmployeeId", "1").putExtra("employeeName", "店长");
        Activity mine = Robolectric.buildActivity(MyStaffPerformanceActivity.class, toMine).setup().get();
        TextView total = mine.findViewById(R.id.tv_my_staff_performance_total);
        // The total is the last figure filled in, and it is 30.00 sales plus 50.00 construction
        // plus 20.00 member card, so waiting on it also covers the three figures checked below.
        waitFor(() -> "100.00".equals(total.getText().toString()));
        assertEquals("30.00", ((TextView) mine.findViewById(R.id.tv_my_sales_commissions)).getText().toString());
        assertEquals("50.00", ((TextView) mine.findViewById(R.id.tv_my_construction_commission)).getText().toString());
        assertEquals("20.00", ((TextView) mine.findViewById(R.id.tv_my_sales_member_card)).getText().toString());
        assertEquals("业绩合计：", caption(total));
        assertEquals("会员卡提成：", caption(mine.findViewById(R.id.tv_my_sales_member_card)));

        // Runs any tasks still queued on the main looper so the page has settled before the click.
        shadowOf(Looper.getMainLooper()).idle();
        mine.findViewById(R.id.ll_my_staff_performance_details).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, and the list screen is
        // then built from exactly the extras the page put in it.
        Activity list = Robolectric.buildActivity(MyStaffPerformanceListActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(list, "施工提成"));
        assertTrue(shows(list, "+50.00"));
        assertTrue(shows(list, "销售提成"));

        list.findViewById(R.id.tv_my_staff_performance_list_screening).performClick();
        // peekNextStartedActivity leaves the intent queued, because receiveResult later looks up
        // the request code for this same intent.
        Intent toFilter = shadowOf(list).peekNextStartedActivity();
        assertEquals(MyStaffPerformanceFiltrateActivity.class.getName(), toFilter.getComponent().getClassName());
        Activity filter = Robolectric.buildActivity(MyStaffPerformanceFiltrateActivity.class, toFilter).setup().get();
        // Picking the sales commissions row sets the filter's result code and result intent, which
        // are read back from its shadow on the next line.
        filter.findViewById(R.id.ll_my_sales_commissions).performClick();
        shadowOf(list).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // The filtered reload is done once the construction record has gone; after that only the
        // 30.00 sales record may be left.
        waitFor(() -> !shows(list, "施工提成"));
        assertTrue(shows(list, "销售提成"));
        assertTrue(shows(list, "+30.00"));
        assertFalse(shows(list, "+50.00"));
    }

    @Test
    public void aSalaryStatementShowsTheWagesAndTakesADeduction() {
        AddEmployeeWages wages = new AddEmployeeWages();
        wages.setEmployeeId("1");
        wages.setYear("2024");
        wages.setMonth("5");
        wages.setSaleC(30);
        wages.setConstructionC(50);
        wages.setCardC(20);
        // As StaffPerformanceActivity's "generate" sends it.
        assertTrue(NetWorkManager.getServiceRequest(AccountApiService.class)
                .AddEmployeeWages(Collections.singletonList(wages)).blockingFirst().isSuccess());

        Intent toMine = new Intent().putExtra("TYPE", 2).putExtra("year", "2024").putExtra("month", "5")
                .putExtra("EmployeeId", "1").putExtra("employeeName", "店长");
        Activity mine = Robolectric.buildActivity(MyStaffPerformanceActivity.class, toMine).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        mine.findViewById(R.id.ll_my_salary_statements).performClick();
        Activity salary = Robolectric.buildActivity(SalaryStatementsActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        TextView total = salary.findViewById(R.id.tv_salary_statements_amout);
        // 100.00 is the sum of the posted commissions, 30 + 50 + 20, and the statement shows it
        // with a plus sign.
        waitFor(() -> "+100.00".equals(total.getText().toString()));
        assertTrue(shows(salary, "店长 "));
        assertEquals("+50.00", ((TextView) salary.findViewById(R.id.tv_salary_statements_construction_commission)).getText().toString());
        assertEquals("施工提成：", caption(salary.findViewById(R.id.tv_salary_statements_construction_commission)));

        salary.findViewById(R.id.ll_add_deductions_subsidies_reward).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with the amount still empty must not save; it only raises a toast asking for
        // an amount.
        dialog.findViewById(R.id.ll_add_deductions_subsidies_reward_dialog_confirm).performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        // Choosing the withhold option turns the amount into a deduction, so 20 is taken off:
        // 100.00 - 20.00 leaves +80.00 and the deduction line shows -20.00.
        dialog.findViewById(R.id.rb_add_deductions_subsidies_reward_dialog_withhold).performClick();
        ((EditText) dialog.findViewById(R.id.tv_add_deductions_subsidies_reward_dialog_money)).setText("20");
        dialog.findViewById(R.id.ll_add_deductions_subsidies_reward_dialog_confirm).performClick();
        waitFor(() -> "+80.00".equals(total.getText().toString()));
        assertEquals("-20.00", ((TextView) salary.findViewById(R.id.tv_salary_statements_deductions)).getText().toString());
        assertEquals("扣款：", caption(salary.findViewById(R.id.tv_salary_statements_deductions)));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSettledOrdersSaleAndWorkAreTheFirstEmployeesPerformanceAndWages() {
        JsonObject worker = new JsonObject();
        worker.addProperty("EmployeeId", 13);
        worker.addProperty("EmployeeName", "李师傅");
        worker.addProperty("Wage", 3000);
        // The Wage of 3000 becomes the basic salary checked at the end, shown as +3000.00.
        server.store.add("Employees", worker);
        // An order of one service (2 x 40.00) sold by him, dispatched to him and paid in cash, as the order screens send it.
        EShop_Consumption main = new EShop_Consumption();
        main.setSalesMan("13");
        EShop_Consumption_Details_Serv wash = new EShop_Consumption_Details_Serv();
        wash.setServerName("精洗");
        wash.setRatePrice("40");
        wash.setNumber("2");
        PostConsumptionEntry entry = new PostConsumptionEntry();
        entry.setMain(main);
        entry.setConsumptionSrvMs(Collections.singletonList(wash));
        // The new order's id comes back in the answer's code; the empty string in front turns the
        // number into the String that the later records need.
        String orderId = "" + NetWorkManager.getServiceRequest(OrderApiService.class).PostConsumption(entry).blockingFirst().getCode();
        EShop_Shop_Employee_WorkList work = new EShop_Shop_Employee_WorkList();
        work.setConsumptionId(orderId);
        // The detail id is the order id followed by -1, which is how the work record points at the
        // order's first (and only) service line.
        work.setDetailId(orderId + "-1");
        work.setEmployeeId("13");
        NetWorkManager.getServiceRequest(ApiService.class).PostEmployeeWork(Collections.singletonMap("list", Collections.singletonList(work))).blockingFirst();
        EShop_Finance_SettleAccountsRecords cash = new EShop_Finance_SettleAccountsRecords();
        cash.setEntityID(orderId);
        cash.setCashReceive("80");
        // PreFinance returns a key, and ConfirmFinance settles the payment only when that key is
        // passed in its query, so both steps are needed.
        String key = NetWorkManager.getServiceRequest(OrderApiService.class).PreFinance(cash).blockingFirst().getResult();
        NetWorkManager.getServiceRequest(OrderApiService.class).ConfirmFinance("EShop/FinanceAPI/ConfirmFinance?key=" + key).blockingFirst();

        // This month: row 0 is the totals, the employee the first row after it (sale 8.00 + work 20.00).
        Activity staff = Robolectric.buildActivity(StaffPerformanceActivity.class).setup().get();
        RecyclerView list = staff.findViewById(R.id.mrv_staff_performance);
        waitFor(() -> shows(staff, "李师傅"));
        // The first row is the totals row, so the employee's own row is child 1.
        assertEquals("合计", ((TextView) list.getChildAt(0).findViewById(R.id.tv_staff_performance_item_name)).getText().toString());
        assertTrue(shows(list.getChildAt(1), "李师傅") && shows(list.getChildAt(1), "28.00"));
        assertEquals("提成：", caption(list.getChildAt(1).findViewById(R.id.tv_staff_performance_item_commission)));
        // Only checked rows take part in generate, and generate asks for confirmation in a dialog
        // before it sends anything.
        list.getChildAt(1).findViewById(R.id.cb_staff_performance_item).performClick();
        staff.findViewById(R.id.ll_staff_performance_generate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        // After the success toast the list reloads, so the wait also needs the employee's row to
        // be shown again before child 1 is used.
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()) && shows(staff, "李师傅"));

        list.getChildAt(1).findViewById(R.id.ll_staff_performance_item).performClick();
        Activity mine = Robolectric.buildActivity(MyStaffPerformanceActivity.class, shadowOf(staff).getNextStartedActivity()).setup().get();
        TextView total = mine.findViewById(R.id.tv_my_staff_performance_total);
        waitFor(() -> "28.00".equals(total.getText().toString()));
        assertEquals("8.00", ((TextView) mine.findViewById(R.id.tv_my_sales_commissions)).getText().toString());
        // The basic salary comes from the employee record added at the start, not from the order.
        assertEquals("+3000.00", ((TextView) mine.findViewById(R.id.tv_salary_statements_basic_salary)).getText().toString());
        assertEquals("基本工资：", caption(mine.findViewById(R.id.tv_salary_statements_basic_salary)));
    }

    @Test
    public void theHelpPageCopiesTheAddressAndDialsUs() {
        Activity staff = Robolectric.buildActivity(StaffPerformanceActivity.class).setup().get();
        // This month has no records yet: the list answers empty and the generate bar goes.
        waitFor(() -> staff.findViewById(R.id.ll_staff_performance_generate_content).getVisibility() == View.GONE);
        staff.findViewById(R.id.iv_staff_performance_help).performClick();
        Activity help = Robolectric.buildActivity(StaffPerformanceHelpActivity.class, shadowOf(staff).getNextStartedActivity()).setup().get();

        // The copy writes the address to the clipboard as the primary clip's first item and
        // confirms it with a toast.
        help.findViewById(R.id.iv_staff_performance_help).performClick();
        ClipboardManager clipboard = (ClipboardManager) help.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://shop-service.example/", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // Lets the main looper finish its pending work before the second click.
        shadowOf(Looper.getMainLooper()).idle();
        help.findViewById(R.id.ll_staff_performance_help).performClick();
        Intent dial = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + help.getString(R.string.about_us_moblie), dial.getDataString());
    }

    /** The words shown just before a figure on its line. */
    private static String caption(View figure) {
        // A figure's caption must be its sibling just before it in the same parent, so the figure
        // cannot be the first child.
        ViewGroup line = (ViewGroup) figure.getParent();
        View before = line.getChildAt(line.indexOfChild(figure) - 1);
        // A matching top and a visible caption show that the two are on one line and that the
        // caption really appears.
        assertTrue(before.isShown() && before.getTop() == figure.getTop());
        return ((TextView) before).getText().toString();
    }

    private static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        // Searches the tree depth first and returns at the first visible TextView whose text
        // contains the string; isShown also requires every ancestor to be visible.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lets the main looper run until the stand-in's answer has been shown (the requests run on RxJava's io thread). */
    private static void waitFor(BooleanSupplier done) {
        // At most 600 rounds of 50 ms, about 30 seconds, each running the main looper so that
        // results posted from the io thread reach the views.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt stops the wait as an unchecked failure, so no test method needs a
                // throws clause.
                throw new IllegalStateException(e);
            }
        }
        // One last idle so that work posted during the final sleep is applied; the test then fails
        // if the condition still does not hold.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
