/*
 * Takes money through ReceiptActivity in three ways, cash, a scanned pay code and a QR order,
 * against a StandInServer that is started before each test and shut down after it. SharedTools
 * flags saved before the activity is built decide the outcome: IsOpenLaKaLaPayment false gives the
 * not opened toast, and IsOpenLaKaLaPaymentType "2" leads to the scanner while "1" leads to a QR
 * dialog. Each successful path starts PayResultActivity, which is built from the queued Intent and
 * waited on until its success content shows. The tests then read the FinanceRecords, CodePayments
 * or QrOrders tables to check what the app sent.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management.receipt;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.scan.ScanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/**
 * Receipt: money taken at the counter (cash, the customer's pay code, or a QR order the customer
 * scans) is booked as other income, and the pay result shows it done.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiptTest {
    /**
     * One instance per test; its tables hold the income, pay code charges and QR orders the app
     * writes.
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

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cashReceiptIsBookedAsIncome() {
        // Saved before the activity is built, so the screen starts with payment marked as opened.
        SharedTools.saveData(SharedTools.IsOpenLaKaLaPayment, true);
        // the receiving voice (on by default) plays the app's sound
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ReceiptActivity receipt = Robolectric.buildActivity(ReceiptActivity.class).setup().get();
        ((EditText) receipt.findViewById(R.id.et_receipt_amount)).setText("58.567");
        ((EditText) receipt.findViewById(R.id.et_receipt_remark)).setText("补差价");
        click(receipt.findViewById(R.id.ll_receipt_cash));
        // Cash asks for confirmation in a dialog, and its confirm button is what starts the result
        // screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        Intent next = shadowOf(receipt).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), next.getComponent().getClassName());
        // The extra key is spelled "payAmont", and the amount travels in it as a string.
        assertEquals("58.56", next.getStringExtra("payAmont"));

        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, next).setup().get();
        // Success content showing means the income booking has been answered, so the
        // FinanceRecords table can be read straight after.
        waitFor(() -> result.findViewById(R.id.ll_pay_result_success_loading_content).getVisibility() == View.VISIBLE);
        JsonObject income = server.store.table("FinanceRecords").get(0).getAsJsonObject();
        assertEquals("其他收入", income.get("RecordType").getAsString());
        assertEquals("现金", income.get("Payment").getAsString());
        assertEquals(58.56, income.get("PayAmount").getAsDouble(), 0.001);
        assertEquals("补差价", income.get("Remark").getAsString());
        assertEquals(View.GONE, result.findViewById(R.id.ll_pay_result_loading_content).getVisibility());
        // 1500 ms of main looper time are run, and the order content still stays hidden for a cash
        // receipt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.GONE, result.findViewById(R.id.ll_pay_result_order_content).getVisibility());
    }

    @Test
    public void receiptNeedsAnAmountAndOpenedPayment() {
        SharedTools.saveData(SharedTools.IsOpenLaKaLaPayment, false);
        ReceiptActivity receipt = Robolectric.buildActivity(ReceiptActivity.class).setup().get();
        // With no amount entered, the amount check comes before the payment check.
        click(receipt.findViewById(R.id.ll_receipt_cash));
        assertEquals("请输入收款金额", ShadowToast.getTextOfLatestToast());
        ((EditText) receipt.findViewById(R.id.et_receipt_amount)).setText("20");
        click(receipt.findViewById(R.id.ll_receipt_wechat));
        assertEquals("未开通支付", ShadowToast.getTextOfLatestToast());
        // Neither refused click started a screen.
        assertNull(shadowOf(receipt).getNextStartedActivity());
    }

    @Test
    public void payCodeReceiptIsChargedAndBooked() {
        SharedTools.saveData(SharedTools.IsOpenLaKaLaPayment, true);
        // Type "2" sends a wechat click to the scanner for the customer's pay code.
        SharedTools.saveData(SharedTools.IsOpenLaKaLaPaymentType, "2");
        // Granted up front, so the scanner can start without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ReceiptActivity receipt = Robolectric.buildActivity(ReceiptActivity.class).setup().get();
        ((EditText) receipt.findViewById(R.id.et_receipt_amount)).setText("36.5");
        click(receipt.findViewById(R.id.ll_receipt_wechat));
        // The scanner is started for a result, so it is taken from the for-result queue rather
        // than the plain one.
        Intent scan = shadowOf(receipt).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        // the scanner hands back the customer's Wechat pay code
        shadowOf(receipt).receiveResult(scan, 2701, new Intent().putExtra("qrCode", "134567890123456789"));
        Intent next = shadowOf(receipt).getNextStartedActivity();

        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, next).setup().get();
        waitFor(() -> result.findViewById(R.id.ll_pay_result_success_loading_content).getVisibility() == View.VISIBLE);
        JsonObject pay = server.store.table("CodePayments").get(0).getAsJsonObject();
        // Entered as "36.5", the charge sends the amount as a two-decimal string, while the income
        // record stores it as a number.
        assertEquals("36.50", pay.get("PayAmount").getAsString());
        assertEquals("WECHAT", pay.get("PayChlTyp").getAsString());
        assertEquals("134567890123456789", pay.get("AuthCode").getAsString());
        JsonObject income = server.store.table("FinanceRecords").get(0).getAsJsonObject();
        assertEquals("微信", income.get("Payment").getAsString());
        assertEquals(36.5, income.get("PayAmount").getAsDouble(), 0.001);
    }

    @Test
    public void qrReceiptIsBookedOnceTheCustomerPays() {
        SharedTools.saveData(SharedTools.IsOpenLaKaLaPayment, true);
        // Type "1" makes a wechat click create a QR order and show its code in a dialog rather
        // than open the scanner.
        SharedTools.saveData(SharedTools.IsOpenLaKaLaPaymentType, "1");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ReceiptActivity receipt = Robolectric.buildActivity(ReceiptActivity.class).setup().get();
        ((EditText) receipt.findViewById(R.id.et_receipt_amount)).setText("80");
        click(receipt.findViewById(R.id.ll_receipt_wechat));
        // Waits both for the order to reach the server and for the dialog to show the QR image.
        waitFor(() -> server.store.table("QrOrders").size() > 0 && ShadowDialog.getLatestDialog().findViewById(R.id.iv_settlement_qrcode) != null);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_settlement_qrcode_title);
        assertEquals("微信支付", title.getText().toString());
        JsonObject order = server.store.table("QrOrders").get(0).getAsJsonObject();
        assertEquals("Wechat", order.get("PaymentPlatform").getAsString());
        // Entered as "80", the order carries "80.00".
        assertEquals("80.00", order.get("PayAmount").getAsString());
        // peek leaves the queue untouched, and while the order is unpaid no screen has been
        // started.
        assertNull(shadowOf(receipt).peekNextStartedActivity());

        // the customer scans and pays: the provider marks the order paid
        order.addProperty("Status", "BD");
        // After the status change the receipt screen goes on to start PayResultActivity, whose
        // Intent is taken here.
        Intent next = Screens.started(receipt, PayResultActivity.class);
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, next).setup().get();
        waitFor(() -> result.findViewById(R.id.ll_pay_result_success_loading_content).getVisibility() == View.VISIBLE);
        JsonObject income = server.store.table("FinanceRecords").get(0).getAsJsonObject();
        assertEquals("微信", income.get("Payment").getAsString());
        assertEquals(80, income.get("PayAmount").getAsDouble(), 0.001);
    }
}
