/*
 * Checks the finance screens against a StandInServer that is started before each test and shut
 * down after it. addIncome fills in AddIncomeActivity, picks cash and saves, waiting until the
 * screen closes itself. PaymentListActivity then loads the saved records back and shows the
 * totals, the rows and, through detailOfOnlyRecord, the detail screen of a record. The validation
 * tests click save with one more field filled each time, check the prompt toast at each step and
 * check that FinanceRecords stays empty. row() lays out a list that has no children yet and
 * returns the view with a given id from the nth row that holds one.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** Finance: other income entered on AddIncomeActivity shows in the payment list and its totals. */
@RunWith(RobolectricTestRunner.class)
public class FinanceTotalsTest {
    /**
     * One instance per test; the FinanceRecords table is read to check what each save sent.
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

    /** A click on a ButterKnife @OnClick view; its debouncing lets the next click through once the main looper has run. */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call builds a new AddIncomeActivity and leaves one more income record in the store; it
     * fails if the save does not end with the success toast.
     */
    private void addIncome(String statement, String price) {
        ActivityController<AddIncomeActivity> c = Robolectric.buildActivity(AddIncomeActivity.class).setup();
        AddIncomeActivity a = c.get();
        ((EditText) a.findViewById(R.id.et_add_income_statement)).setText(statement);
        ((EditText) a.findViewById(R.id.et_add_income_price)).setText(price);
        // Opens the payment popup; paymentPop is only used after this click.
        click(a.findViewById(R.id.ll_add_income_payment));
        // Clicked without idling the looper; the assertion just below shows that the choice
        // reaches the label straight away.
        a.paymentPop.getContentView().findViewById(R.id.ll_payment_cash).performClick();
        assertEquals("现金", ((TextView) a.findViewById(R.id.tv_add_income_payment)).getText().toString());
        click(a.findViewById(R.id.tv_save));
        // The screen finishes itself only after a successful save, so this waits for the server
        // round trip.
        waitFor(a::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void incomeEnteredShowsInTheListAndTotals() {
        // 120.5 + 30 = 150.50, the income total asserted below.
        addIncome("洗车收入", "120.5");
        addIncome("废品回收", "30");

        PaymentListActivity list = Robolectric.buildActivity(PaymentListActivity.class).setup().get();
        TextView income = list.findViewById(R.id.tv_payment_list_income);
        // The totals are empty until loaded and gain the currency sign when set, so the prefix
        // marks the answer as in.
        waitFor(() -> income.getText().toString().startsWith("￥"));
        assertEquals("￥150.50", income.getText().toString());
        // Only income was entered, so spending stays at zero.
        assertEquals("￥0.00", ((TextView) list.findViewById(R.id.tv_payment_list_spending)).getText().toString());
        assertEquals(2, list.dataList.size());
        assertEquals(View.GONE, list.findViewById(R.id.ll_no_data).getVisibility());
        // each row is listed under the name it was entered with
        RecyclerView rows = list.findViewById(R.id.rv_payment_list);
        // The rows are not asserted in any order, so both names are joined and the assertion below
        // checks that each appears; the joined text doubles as the failure message.
        String names = ((TextView) row(rows, R.id.tv_payment_item_type, 0)).getText() + "," + ((TextView) row(rows, R.id.tv_payment_item_type, 1)).getText();
        assertTrue(names, names.contains("洗车收入") && names.contains("废品回收"));
    }

    @Test
    public void incomeNeedsStatementAmountAndPayment() {
        // Each save click stops at the first missing field, so the prompts come in the order
        // statement, amount, payment.
        AddIncomeActivity a = Robolectric.buildActivity(AddIncomeActivity.class).setup().get();
        click(a.findViewById(R.id.tv_save));
        assertEquals("请输入收入说明", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_add_income_statement)).setText("洗车收入");
        click(a.findViewById(R.id.tv_save));
        assertEquals("请输入收入金额！", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_add_income_price)).setText("10");
        click(a.findViewById(R.id.tv_save));
        assertEquals("请选择收入方式！", ShadowToast.getTextOfLatestToast());
        // None of the refused saves reached the server.
        assertEquals(0, server.store.table("FinanceRecords").size());
    }

    /** The row of a list (laid out first if the window has not) that holds the view id, by its order. */
    static View row(RecyclerView list, int id, int index) {
        // Without a window the RecyclerView may not have laid out any rows, so it is measured 1000
        // wide and up to 4000 high and laid out to bind them.
        if (list.getChildCount() == 0) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1000, list.getMeasuredHeight());
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View found = list.getChildAt(i).findViewById(id);
            // index is compared before it is decremented, so for index 1 the first matching row
            // takes it to 0 and the second matching row is returned.
            if (found != null && index-- == 0) {
                return found;
            }
        }
        // index has by now been lowered once for every match, so asking for row 4 when only 2 rows
        // match reports "no row 2".
        throw new AssertionError("no row " + index);
    }

    /** Opens the payment list and the detail screen of its only record, as a tap on the row does. */
    private Intent detailOfOnlyRecord() {
        PaymentListActivity list = Robolectric.buildActivity(PaymentListActivity.class).setup().get();
        // Waits until the list has loaded exactly one record, which is the row at index 0 that
        // gets tapped.
        waitFor(() -> list.dataList.size() == 1);
        click(row(list.findViewById(R.id.rv_payment_list), R.id.ll_item, 0));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertNotNull(detail);
        return detail;
    }

    @Test
    public void incomeEnteredShowsInItsDetails() {
        addIncome("洗车收入", "88");
        Intent detail = detailOfOnlyRecord();
        // The detail screen depends on the kind of record; an income record opens
        // OtherIncomeDetailsActivity.
        assertEquals(OtherIncomeDetailsActivity.class.getName(), detail.getComponent().getClassName());
        OtherIncomeDetailsActivity a = Robolectric.buildActivity(OtherIncomeDetailsActivity.class, detail).setup().get();
        assertEquals("洗车收入", ((TextView) a.findViewById(R.id.tv_other_income_statement)).getText().toString());
        // Entered as "88" and shown with two decimals.
        assertEquals("88.00", ((TextView) a.findViewById(R.id.tv_other_income_price)).getText().toString());
        // The record carries the day it was saved, compared in yyyy-MM-dd form with today's date.
        assertEquals(Util.getCurrentTime("yyyy-MM-dd"), ((TextView) a.findViewById(R.id.tv_other_income_time)).getText().toString());
        assertEquals("现金", ((TextView) a.findViewById(R.id.tv_other_income_payment)).getText().toString());
    }

    @Test
    public void spendingEnteredShowsInItsDetails() {
        AddSpendingActivity add = Robolectric.buildActivity(AddSpendingActivity.class).setup().get();
        click(add.findViewById(R.id.ll_add_spending_type));
        // the second category, 管理类, then its 电费
        View types = add.spendingTypePop.getContentView();
        // Index 1 in the left list is the second category; index 4 in the right list is the fifth
        // entry under it.
        click(row(types.findViewById(R.id.rcv_left), R.id.ll_spending_type_name_item, 1));
        click(row(types.findViewById(R.id.rcv_right), R.id.ll_spending_type_name_item, 4));
        assertEquals("电费", ((TextView) add.findViewById(R.id.tv_add_spending_type)).getText().toString());
        ((EditText) add.findViewById(R.id.et_add_spending_statement)).setText("六月电费");
        ((EditText) add.findViewById(R.id.et_add_spending_price)).setText("256.8");
        click(add.findViewById(R.id.ll_add_spending_payment));
        // Picks the wechat payment entry, which the detail screen later shows as the payment.
        add.paymentPop.getContentView().findViewById(R.id.ll_payment_wechat).performClick();
        ((EditText) add.findViewById(R.id.et_add_spending_note)).setText("店面");
        click(add.findViewById(R.id.tv_save));
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // getAsString lets this pass whether ObjType was stored as the number 205 or as the
        // string.
        assertEquals("205", server.store.table("FinanceRecords").get(0).getAsJsonObject().get("ObjType").getAsString());

        Intent detail = detailOfOnlyRecord();
        // A spending record opens SpendingDetailsActivity rather than the income details screen.
        assertEquals(SpendingDetailsActivity.class.getName(), detail.getComponent().getClassName());
        SpendingDetailsActivity a = Robolectric.buildActivity(SpendingDetailsActivity.class, detail).setup().get();
        assertEquals("六月电费", ((TextView) a.findViewById(R.id.tv_spending_statement)).getText().toString());
        // Entered as "256.8" and shown with two decimals.
        assertEquals("256.80", ((TextView) a.findViewById(R.id.tv_spending_price)).getText().toString());
        assertEquals("微信", ((TextView) a.findViewById(R.id.tv_spending_payment)).getText().toString());
        assertEquals("店面", ((TextView) a.findViewById(R.id.tv_spending_note)).getText().toString());
    }

    @Test
    public void spendingNeedsTypeStatementAmountAndPayment() {
        AddSpendingActivity a = Robolectric.buildActivity(AddSpendingActivity.class).setup().get();
        click(a.findViewById(R.id.tv_save));
        assertEquals("请选择支出类型！", ShadowToast.getTextOfLatestToast());
        ((TextView) a.findViewById(R.id.tv_add_spending_type)).setText("运费");
        click(a.findViewById(R.id.tv_save));
        assertEquals("请输入支出说明", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_add_spending_statement)).setText("运费");
        click(a.findViewById(R.id.tv_save));
        assertEquals("请输入支出金额！", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_add_spending_price)).setText("10");
        click(a.findViewById(R.id.tv_save));
        assertEquals("请选择支出方式！", ShadowToast.getTextOfLatestToast());
        // None of the refused saves reached the server.
        assertEquals(0, server.store.table("FinanceRecords").size());
    }
}
