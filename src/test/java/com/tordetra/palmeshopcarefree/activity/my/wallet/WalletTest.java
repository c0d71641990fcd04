package com.tordetra.palmeshopcarefree.activity.my.wallet;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.account_management.EmployeesAccountActivity;
import com.tordetra.palmeshopcarefree.activity.account_management.StaffAccountsTest;
import com.tordetra.palmeshopcarefree.activity.financial_management.PaymentWithdrawalDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.login.LoginTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** Wallet: the balance and scan turnover, income records, a withdrawal confirmed by SMS code, and an employee's sales of today. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
        // the shop's WeChat binding (set at login on a bound account) opens income and withdrawal
        SharedTools.saveData(SharedTools.AuthorizeStatu, true);
        // an owner bought a promotion: the shop's marketing income
        JsonObject income = new JsonObject();
        income.addProperty("ShopCode", "S0001");
        income.addProperty("NickName", "王先生");
        income.addProperty("TransactionDes", "拼团收入");
        income.addProperty("TransactionTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        income.addProperty("TransactionMoney", "150");
        income.addProperty("TransactionType", "0");
        server.store.add("CapitalRecords", income);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WalletDetailsActivity openWallet() {
        WalletDetailsActivity a = Robolectric.buildActivity(WalletDetailsActivity.class).setup().get();
        TextView balance = a.findViewById(R.id.tv_wallet_details_withdraw);
        waitFor(() -> balance.getText().length() > 0 && !a.dialog.isShowing());
        return a;
    }

    @Test
    public void walletShowsBalanceScanTurnoverAndRecords() {
        JsonObject merchant = new JsonObject();
        merchant.addProperty("ShopCode", "S0001");
        merchant.addProperty("MerchantType", 0);
        merchant.addProperty("Status", 1);
        merchant.addProperty("StlOac", "6222021234567890");
        server.store.add("Merchants", merchant);
        JsonObject sale = new JsonObject();
        sale.addProperty("ShopCode", "S0001");
        sale.addProperty("_trade_date", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        sale.addProperty("_trade_amount", "12345");
        server.store.add("MerchantTransactions", sale);

        WalletDetailsActivity a = openWallet();
        assertEquals("150.00", ((TextView) a.findViewById(R.id.tv_wallet_details_marketing_balance)).getText().toString());
        assertEquals("150.00", ((TextView) a.findViewById(R.id.tv_wallet_details_withdraw)).getText().toString());
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_wallet_details_scan_balance)).getText().length() > 0);
        assertEquals("123.45", ((TextView) a.findViewById(R.id.tv_wallet_details_scan_balance)).getText().toString());
        assertEquals("(卡号：622****7890)", ((TextView) a.findViewById(R.id.tv_wallet_details_scan_cardcode)).getText().toString());

        click(a.findViewById(R.id.ll_wallet_details_marketing_detail));
        Intent next = shadowOf(a).getNextStartedActivity();
        WalletRecordActivity r = Robolectric.buildActivity(WalletRecordActivity.class, next).setup().get();
        TextView income = r.findViewById(R.id.tv_wallet_record_income);
        waitFor(() -> income.getText().length() > 0);
        assertEquals("￥150.00", income.getText().toString());
        assertEquals("￥0.00", ((TextView) r.findViewById(R.id.tv_wallet_record_expenditure)).getText().toString());
    }

    @Test
    public void aScanEnrolmentOfAnotherTypeUnderReviewSaysSo() {
        JsonObject merchant = new JsonObject();
        merchant.addProperty("ShopCode", "S0001");
        merchant.addProperty("MerchantType", 1);
        merchant.addProperty("Status", 0);
        server.store.add("Merchants", merchant);
        WalletDetailsActivity a = openWallet();
        assertEquals("审核中", ((TextView) a.findViewById(R.id.tv_wallet_details_scan_on)).getText().toString());
    }

    @Test
    public void anEmployeesWalletShowsTodaysSales() throws Exception {
        StaffAccountsTest.addZhaoWithLogin();
        // who sold a promotion at 20.5 a sale twice today and once yesterday
        String id = server.store.first("Employees", "UserName", "zhaoshifu").get("EmployeeId").getAsString();
        JsonObject commission = new JsonObject();
        commission.addProperty("EmployeeId", id);
        commission.addProperty("ActivityId", "A1");
        commission.addProperty("Princom", "20.5");
        server.store.add("MarketingEmployees", commission);
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        for (long ago : new long[]{0, 0, 86_400_000L}) {
            JsonObject join = new JsonObject();
            join.addProperty("ActivityId", "A1");
            join.addProperty("SalesMemId", id);
            join.addProperty("ClickTime", time.format(new Date(System.currentTimeMillis() - ago)));
            server.store.add("ActivityJoins", join);
        }
        EmployeesAccountActivity wallet = employeesWallet();
        assertEquals("今日业绩 41.00 元", ((TextView) wallet.findViewById(R.id.tv_today_results)).getText().toString());
        assertEquals("今日出售 2 个", ((TextView) wallet.findViewById(R.id.tv_today_sell)).getText().toString());
    }

    /** Logs in as 赵师傅 and opens 我的 → 钱包 (an employee's account) once its loads have answered. */
    private static EmployeesAccountActivity employeesWallet() throws Exception {
        LoginTest.waitFor(LoginTest.logIn("zhaoshifu", "c123456"), "\u0000");
        MainActivity main = Screens.openMain();
        ((TabLayout) main.findViewById(R.id.tl_main_menu)).getTabAt(4).select();
        click(main.findViewById(R.id.rl_my_wallet));
        EmployeesAccountActivity wallet = Robolectric.buildActivity(EmployeesAccountActivity.class,
                Screens.started(main, EmployeesAccountActivity.class)).setup().get();
        // its day's figures, and the balance that its 提现 hands on
        TextView today = wallet.findViewById(R.id.tv_today_results);
        waitFor(() -> today.getText().length() > 0 && ReflectionHelpers.getField(wallet, "accountBalance") != null);
        return wallet;
    }

    @Test
    public void anEmployeesWithdrawalShowsInTheDetails() throws Exception {
        StaffAccountsTest.addZhaoWithLogin();
        EmployeesAccountActivity wallet = employeesWallet();
        click(wallet.findViewById(R.id.ll_withdrawal));
        WithdrawActivity w = Robolectric.buildActivity(WithdrawActivity.class, Screens.started(wallet, WithdrawActivity.class)).setup().get();
        ((EditText) w.findViewById(R.id.et_withdraw_money)).setText("100");
        click(w.findViewById(R.id.ll_withdraw));
        WalletVerificationActivity v = Robolectric.buildActivity(WalletVerificationActivity.class, Screens.started(w, WalletVerificationActivity.class)).setup().get();
        click(v.findViewById(R.id.ll_wallet_verification_code));
        waitFor(() -> ShadowToast.showedToast("发送成功"));
        String code = server.store.table("WalletSmsCodes").get(0).getAsJsonObject().get("Code").getAsString();
        ((EditText) v.findViewById(R.id.et_withdraw_verification_code)).setText(code);
        click(v.findViewById(R.id.ll_withdraw_submit));
        Screens.started(v, WithdrawResultActivity.class);

        click(wallet.findViewById(R.id.ll_payment_details));
        PaymentWithdrawalDetailsActivity details = Robolectric.buildActivity(PaymentWithdrawalDetailsActivity.class,
                Screens.started(wallet, PaymentWithdrawalDetailsActivity.class)).setup().get();
        TextView withdrawn = details.findViewById(R.id.tv_total_withdrawal_price);
        waitFor(() -> withdrawn.getText().length() > 0);
        // the shop's own income (setUp) is not the employee's
        assertEquals("0.00", ((TextView) details.findViewById(R.id.tv_total_income_price)).getText().toString());
        assertEquals("100.00", withdrawn.getText().toString());
        click(details.findViewById(R.id.rl_withdrawal));
        RecyclerView list = details.findViewById(R.id.rcv);
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_price) != null);
        View row = list.getChildAt(0);
        Screens.seen(row);
        assertEquals("提现", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("-100.00", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void withdrawWithTheSmsCode() {
        WalletDetailsActivity a = openWallet();
        click(a.findViewById(R.id.ll_wallet_details_marketing_withdraw));
        WithdrawActivity w = Robolectric.buildActivity(WithdrawActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("138****0001", ((TextView) w.findViewById(R.id.tv_withdraw_account)).getText().toString());
        ((EditText) w.findViewById(R.id.et_withdraw_money)).setText("100");
        assertEquals("提现手续费￥0.6，到账金额￥99.4", ((TextView) w.findViewById(R.id.tv_withdraw_money_hint)).getText().toString());
        click(w.findViewById(R.id.ll_withdraw));

        WalletVerificationActivity v = Robolectric.buildActivity(WalletVerificationActivity.class, shadowOf(w).getNextStartedActivity()).setup().get();
        click(v.findViewById(R.id.ll_wallet_verification_code));
        waitFor(() -> ShadowToast.showedToast("发送成功"));
        String code = server.store.table("WalletSmsCodes").get(0).getAsJsonObject().get("Code").getAsString();
        ((EditText) v.findViewById(R.id.et_withdraw_verification_code)).setText(code);
        click(v.findViewById(R.id.ll_withdraw_submit));
        WithdrawResultActivity result = Robolectric.buildActivity(WithdrawResultActivity.class, Screens.started(v, WithdrawResultActivity.class)).setup().get();
        assertEquals("￥100.00", ((TextView) result.findViewById(R.id.tv_withdraw_result_money)).getText().toString());
        assertEquals("138****0001", ((TextView) result.findViewById(R.id.tv_withdraw_result_account)).getText().toString());
        assertEquals("￥50.00", ((TextView) result.findViewById(R.id.tv_withdraw_result_balance)).getText().toString());
        assertEquals("50.00", ((TextView) openWallet().findViewById(R.id.tv_wallet_details_withdraw)).getText().toString());
    }

    @Test
    public void withdrawalRules() {
        WalletDetailsActivity a = openWallet();
        click(a.findViewById(R.id.ll_wallet_details_marketing_withdraw));
        Intent toWithdraw = shadowOf(a).getNextStartedActivity();
        WithdrawActivity w = Robolectric.buildActivity(WithdrawActivity.class, toWithdraw).setup().get();
        EditText money = w.findViewById(R.id.et_withdraw_money);
        money.setText("200");
        click(w.findViewById(R.id.ll_withdraw));
        assertTrue(ShadowToast.showedToast("金额超出"));
        money.setText("0.5");
        click(w.findViewById(R.id.ll_withdraw));
        assertTrue(ShadowToast.showedToast("最小提现金额须大于1元"));
        assertNull(shadowOf(w).getNextStartedActivity());

        money.setText("100");
        click(w.findViewById(R.id.ll_withdraw));
        WalletVerificationActivity v = Robolectric.buildActivity(WalletVerificationActivity.class, shadowOf(w).getNextStartedActivity()).setup().get();
        click(v.findViewById(R.id.ll_withdraw_submit));
        assertTrue(ShadowToast.showedToast("请输入验证码"));
        click(v.findViewById(R.id.ll_wallet_verification_code));
        waitFor(() -> ShadowToast.showedToast("发送成功"));
        ((EditText) v.findViewById(R.id.et_withdraw_verification_code)).setText("wrong");
        click(v.findViewById(R.id.ll_withdraw_submit));
        waitFor(() -> ShadowToast.showedToast("验证码错误"));
        assertTrue(ShadowToast.showedToast("验证码错误"));
        assertNull(shadowOf(v).getNextStartedActivity());
        assertEquals(1, server.store.table("CapitalRecords").size());
    }
}
