package com.tordetra.palmeshopcarefree.activity.financial_management;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Finance: other income entered on AddIncomeActivity shows in the payment list and its totals. */
@RunWith(RobolectricTestRunner.class)
public class FinanceTotalsTest {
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

    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    /** A click on a ButterKnife @OnClick view; its debouncing lets the next click through once the main looper has run. */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void addIncome(String statement, String price) {
        ActivityController<AddIncomeActivity> c = Robolectric.buildActivity(AddIncomeActivity.class).setup();
        AddIncomeActivity a = c.get();
        ((EditText) a.findViewById(R.id.et_add_income_statement)).setText(statement);
        ((EditText) a.findViewById(R.id.et_add_income_price)).setText(price);
        click(a.findViewById(R.id.ll_add_income_payment));
        a.paymentPop.getContentView().findViewById(R.id.ll_payment_cash).performClick();
        assertEquals("现金", ((TextView) a.findViewById(R.id.tv_add_income_payment)).getText().toString());
        click(a.findViewById(R.id.tv_save));
        waitFor(a::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void incomeEnteredShowsInTheListAndTotals() {
        addIncome("洗车收入", "120.5");
        addIncome("废品回收", "30");

        PaymentListActivity list = Robolectric.buildActivity(PaymentListActivity.class).setup().get();
        TextView income = list.findViewById(R.id.tv_payment_list_income);
        waitFor(() -> income.getText().toString().startsWith("￥"));
        assertEquals("￥150.50", income.getText().toString());
        assertEquals("￥0.00", ((TextView) list.findViewById(R.id.tv_payment_list_spending)).getText().toString());
        assertEquals(2, list.dataList.size());
        assertEquals(View.GONE, list.findViewById(R.id.ll_no_data).getVisibility());
    }

    @Test
    public void incomeNeedsStatementAmountAndPayment() {
        AddIncomeActivity a = Robolectric.buildActivity(AddIncomeActivity.class).setup().get();
        click(a.findViewById(R.id.tv_save));
        assertEquals("请输入收入说明", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_add_income_statement)).setText("洗车收入");
        click(a.findViewById(R.id.tv_save));
        assertEquals("请输入收入金额！", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_add_income_price)).setText("10");
        click(a.findViewById(R.id.tv_save));
        assertEquals("请选择收入方式！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store.table("FinanceRecords").size());
    }
}
