/*
 * Checks that the way-of-paying screen hands an 80.00 order's sale to the payment app chosen by
 * the device model and the installed packages, and then books the answer on the order. setUp posts
 * a consumption with one service line (40 × 2) through the order API, keeps the stored order row,
 * and makes the device an N900 with com.allinpay.usdk installed. Each test then changes the model,
 * the packages or the bound services before sendSaleToTerminal opens settlement and taps WeChat.
 * The test inspects the outgoing intent or AIDL request, feeds back the terminal's answer through
 * receiveResult, a broadcast or the store, and assertBooked checks the toast and the order's paid
 * fields.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.allinpay.usdk.core.data.Busi_Data;
import com.allinpay.usdk.core.data.RequestData;
import com.allinpay.usdk.core.data.ResponseData;
import com.google.gson.JsonObject;
import com.koolpos.invokepay.SmartPosPayEx;
import com.google.gson.JsonParser;
import com.sunmi.payment.PaymentAidlInterface;
import com.sunmi.payment.PaymentService;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.order_management.OrderManagementDetailAcitivity;
import com.tordetra.palmeshopcarefree.entity.EShop_Consumption;
import com.tordetra.palmeshopcarefree.entity.EShop_Consumption_Details_Serv;
import com.tordetra.palmeshopcarefree.entity.PostConsumptionEntry;
import com.tordetra.palmeshopcarefree.http.api.OrderApiService;
import com.tordetra.palmeshopcarefree.util.pay.LianDiPayUtil;

import cn.koolcloud.pos.service.IMerchService;
import cn.koolcloud.pos.service.ISecureService;
import cn.koolcloud.pos.service.PaymentInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Payment on a POS terminal: on a Newland N900 with the Allinpay uSDK app (the terminal the code
 * picks by device model and installed app) or with the KoolCloud app, a Sunmi P2 with the Sunmi
 * payment app, or a Landi APOS A8, the way-of-paying screen hands the order's sale to the terminal
 * app, and the terminal's answer comes back to it and books the payment. Any other device pays by
 * a LaKaLa QR order the customer scans.
 */
@RunWith(RobolectricTestRunner.class)
public class PosTerminalPaymentTest {
    private StandInServer server;
    /**
     * The stored order row found right after posting. assertBooked reads ReceivedAmount, PayStatus
     * and PayRecords from this object once payment is done.
     */
    private JsonObject order;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        User user = TestLogin.logIn();
        // Turns off the spoken receipt so that paying does not try to play it.
        SharedTools.saveData(SharedTools.IsOpenReceivingVoice, false);
        EShop_Consumption main = new EShop_Consumption();
        main.setShopCode(String.valueOf(user.getShopId()));
        main.setCarId("1");
        main.set_srddc_CarCode("京A12345");
        main.set_prddc_CustomerName("张三");
        EShop_Consumption_Details_Serv wash = new EShop_Consumption_Details_Serv();
        wash.setServerId("7");
        wash.setServerName("精洗");
        // Rate price 40 with a count of 2, so the order's receivable is 80.00, the amount every
        // test expects.
        wash.setRatePrice("40");
        wash.setNumber("2");
        PostConsumptionEntry entry = new PostConsumptionEntry();
        entry.setMain(main);
        entry.setConsumptionSrvMs(Collections.singletonList(wash));
        // The consumption is posted through the app's own API client to the server; the code in
        // the answer is the new order's id.
        String orderId = "" + NetWorkManager.getServiceRequest(OrderApiService.class).PostConsumption(entry).blockingFirst().getCode();
        order = server.store.first("Orders", "OrderId", orderId);
        // The terminal: a Newland N900 with the Allinpay payment app installed.
        ShadowBuild.setModel("N900");
        PackageInfo usdk = new PackageInfo();
        usdk.packageName = "com.allinpay.usdk";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(usdk);
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 1200 times, 50 ms apart (about 60 s), idling the main looper after each
        // sleep. On timeout, the latest toast's text is the failure message.
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), done.getAsBoolean());
    }

    /** Order settlement -> way of paying -> WeChat: the sale goes to the terminal app. */
    private SettlementWayActivity sendSaleToTerminal() throws Exception {
        // The settlement screen is started directly, with the order's id, code and receivable from
        // the stored row and nothing received yet.
        Intent toSettlement = new Intent(RuntimeEnvironment.getApplication(), SettlementActivity.class)
                .putExtra("payType", 2).putExtra("orderId", order.get("OrderId").getAsString())
                .putExtra("orderCode", order.get("OrderCode").getAsString())
                .putExtra("receivableAmount", order.get("ReceivableAmount").getAsString())
                .putExtra("receivedAmount", "0").putExtra("type", 1);
        SettlementActivity settlement = Robolectric.buildActivity(SettlementActivity.class, toSettlement).setup().get();
        TextView money = settlement.findViewById(R.id.tv_settlement_money);
        // The screen shows the amount only after loading the order, hence the wait for 80.00.
        waitFor(() -> "80.00".equals(money.getText().toString()));
        settlement.findViewById(R.id.ll_settlement_choose_payment_method).performClick();
        SettlementWayActivity way = Screens.payWays(shadowOf(settlement).getNextStartedActivity());
        // Tapping WeChat starts the sale on whichever terminal path the device's model and
        // packages select.
        way.findViewById(R.id.ll_settlement_wechat).performClick();
        return way;
    }

    /** The screen closes with "支付成功" and the order is paid 80.00 in WeChat. */
    private void assertBooked(SettlementWayActivity way) throws InterruptedException {
        // Booking goes through the server, so the screen's finishing is waited for before the
        // order's fields are checked.
        waitFor(way::isFinishing);
        assertTrue(ShadowToast.showedToast("支付成功"));
        assertEquals("80.00", order.get("ReceivedAmount").getAsString());
        assertEquals("1", order.get("PayStatus").getAsString());
        // The first payment record must name WeChat as 微信.
        assertEquals("微信", order.getAsJsonArray("PayRecords").get(0).getAsJsonObject().get("Payment").getAsString());
    }

    @Test
    public void saleOnTheTerminalIsBookedOnTheOrder() throws Exception {
        SettlementWayActivity way = sendSaleToTerminal();
        // On the default N900 with the uSDK package installed, the sale is started for a result in
        // that package.
        ShadowActivity.IntentForResult sale = shadowOf(way).getNextStartedActivityForResult();
        assertEquals("com.allinpay.usdk", sale.intent.getComponent().getPackageName());
        RequestData request = (RequestData) sale.intent.getExtras().getSerializable("REQUEST");
        // The amount goes out in fen, zero-padded to 12 digits: 80.00 × 100 = 8000, sent as
        // 000000008000.
        assertEquals("000000008000", request.getValue("AMOUNT"));
        assertEquals(Busi_Data.BUSI_SALE_QR, request.getValue("BUSINESS_ID"));

        // The terminal refuses the first sale: its reason shows and nothing is booked.
        ResponseData refused = new ResponseData();
        refused.putValue("REJCODE_CN", "余额不足");
        Bundle answer = new Bundle();
        answer.putSerializable("RESPONSE", refused);
        // RESULT_OK alone does not book anything: a response carrying REJCODE_CN is shown as a
        // toast and nothing is booked.
        shadowOf(way).receiveResult(sale.intent, Activity.RESULT_OK, new Intent().putExtras(answer));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // No row in Settlements means the refused sale was not booked.
        assertEquals(0, server.store.table("Settlements").size());

        // Tapped again (the screen ignores a second tap within a second), the terminal answers paid (result code 0).
        Thread.sleep(1000);
        way.findViewById(R.id.ll_settlement_wechat).performClick();
        sale = shadowOf(way).getNextStartedActivityForResult();
        answer.putSerializable("RESPONSE", new ResponseData());
        // The second answer uses result code 0 and an empty ResponseData, which the screen treats
        // as paid.
        shadowOf(way).receiveResult(sale.intent, 0, new Intent().putExtras(answer));
        assertBooked(way);
    }

    /** Sunmi P2: the sale goes to the payment app's service; its result comes back as a broadcast. */
    @Test
    public void sunmiSaleIsBookedOnTheOrder() throws Exception {
        // The payment app's service, bound by PaymentService.init (MyApplication ran it before this
        // service was set up, so it is bound again here).
        List<String> requests = new ArrayList<>();
        PaymentAidlInterface.Stub paymentApp = new PaymentAidlInterface.Stub() {
            @Override
            public void call(String jsonRequest) {
                requests.add(jsonRequest);
            }
        };
        // The bind intent that PaymentService.init uses; Robolectric answers it with the stub
        // above.
        Intent entry = new Intent("sunmi.payment.action.entry.aidl").setPackage("com.sunmi.payment");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                entry, new ComponentName("com.sunmi.payment", "PaymentService"), paymentApp);
        // init runs again so the service binds to this stub rather than to nothing.
        PaymentService.getInstance().init(RuntimeEnvironment.getApplication());
        ShadowBuild.setModel("P2");
        PackageInfo sunmi = new PackageInfo();
        sunmi.packageName = "com.sunmi.payment";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(sunmi);

        SettlementWayActivity way = sendSaleToTerminal();
        // Exactly one JSON request reaches the payment app's call for the single tap.
        assertEquals(1, requests.size());
        JsonObject request = JsonParser.parseString(requests.get(0)).getAsJsonObject();
        // The amount goes out in fen as a number: 80.00 becomes 8000.
        assertEquals(8000, request.get("amount").getAsLong());
        assertEquals("00", request.get("transType").getAsString());
        assertEquals("01", request.get("appType").getAsString());

        // The result reaches the screen as this broadcast with a JSON response extra, not through
        // an activity result.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("sunmi.payment.action.result")
                .putExtra("response", "{\"resultCode\":\"T00\",\"amount\":8000,\"transType\":\"00\"}"));
        assertBooked(way);
    }

    /** Any other device: a LaKaLa QR order for the customer to scan; the screen polls it until paid. */
    @Test
    public void laKaLaQrSaleIsBookedOnceTheCustomerPays() throws Exception {
        // A model that matches no terminal, so WeChat falls to the LaKaLa QR path once it is
        // switched on below.
        ShadowBuild.setModel("MI 8");
        // Both settings have to be saved for the QR path: the switch itself and its type "1".
        SharedTools.saveData(SharedTools.IsOpenLaKaLaPayment, true);
        SharedTools.saveData(SharedTools.IsOpenLaKaLaPaymentType, "1");
        SettlementWayActivity way = sendSaleToTerminal();
        // Waits for the server to hold the QR order and for the dialog showing the QR code, which
        // comes after the server's answer.
        waitFor(() -> server.store.table("QrOrders").size() > 0 && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_settlement_qrcode) != null);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_settlement_qrcode_title);
        assertEquals("微信支付", title.getText().toString());
        JsonObject qr = server.store.table("QrOrders").get(0).getAsJsonObject();
        // Tapping WeChat makes the QR order's platform Wechat, for the full 80.00.
        assertEquals("Wechat", qr.get("PaymentPlatform").getAsString());
        assertEquals("80.00", qr.get("PayAmount").getAsString());

        // The customer scans and pays: LaKaLa marks the order paid.
        qr.addProperty("Status", "BD");
        // The screen keeps polling the QR order, so changing its Status in the store is enough for
        // assertBooked to pass.
        assertBooked(way);
    }

    /** Landi APOS A8: the sale goes to the terminal's payment app, which answers the screen. */
    @Test
    public void landiSaleIsBookedOnTheOrder() throws Exception {
        // With APOS A8 and no 收银宝 package, the sale goes out as LianDiPayUtil's pay action.
        ShadowBuild.setModel("APOS A8");
        SettlementWayActivity way = sendSaleToTerminal();
        ShadowActivity.IntentForResult sale = shadowOf(way).getNextStartedActivityForResult();
        assertEquals(LianDiPayUtil.ACTION_PAY, sale.intent.getAction());
        assertEquals(LianDiPayUtil.REQUEST_CODE, sale.requestCode);
        assertEquals("wechat", sale.intent.getStringExtra("payType"));
        // Here the amount is a decimal string in yuan (80.0), not fen as on the other paths.
        assertEquals(80.0, Double.parseDouble(sale.intent.getStringExtra("amount")), 0.001);
        assertEquals(order.get("OrderCode").getAsString(), sale.intent.getStringExtra("orderNo"));

        // An empty RESULT_OK answer is enough for the sale to be booked.
        shadowOf(way).receiveResult(sale.intent, Activity.RESULT_OK, new Intent());
        assertBooked(way);
    }

    /** A new order's quick settlement on an APOS A8 without 收银宝: WeChat hands the order's sale to the Landi app. */
    @Test
    public void quickSettlementSaleGoesToTheLandiApp() throws Exception {
        ShadowBuild.setModel("APOS A8");
        // TYPE 2 makes the detail screen start settlement for a result by itself once the order
        // has loaded, which the wait below catches.
        OrderManagementDetailAcitivity detail = Robolectric.buildActivity(OrderManagementDetailAcitivity.class, new Intent()
                .putExtra("orderId", order.get("OrderId").getAsString()).putExtra(OrderManagementDetailAcitivity.TYPE, 2)).setup().get();
        waitFor(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);
        OrderSettlementActivity settlement = Robolectric.buildActivity(OrderSettlementActivity.class,
                shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        TextView money = settlement.findViewById(R.id.tv_settlement_money);
        waitFor(() -> "80.00".equals(money.getText().toString()));
        // Tapping WeChat on this screen goes straight to the terminal, with no separate
        // way-of-paying screen in between.
        settlement.findViewById(R.id.ll_settlement_wechat).performClick();
        ShadowActivity.IntentForResult sale = shadowOf(settlement).getNextStartedActivityForResult();
        assertEquals(LianDiPayUtil.ACTION_PAY, sale.intent.getAction());
        assertEquals("wechat", sale.intent.getStringExtra("payType"));
        assertEquals(order.get("OrderCode").getAsString(), sale.intent.getStringExtra("orderNo"));
    }

    /** APOS A8 with the 收银宝 app: the sale goes to its screen with the amount in 12 digits of fen. */
    @Test
    public void shouYinBaoSaleIsBookedOnTheOrder() throws Exception {
        ShadowBuild.setModel("APOS A8");
        PackageInfo shouYinBao = new PackageInfo();
        // Installing this package on an APOS A8 switches the sale from the Landi pay action to
        // this app's screen.
        shouYinBao.packageName = "com.landicorp.android.shouyinbao";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(shouYinBao);
        SettlementWayActivity way = sendSaleToTerminal();
        ShadowActivity.IntentForResult sale = shadowOf(way).getNextStartedActivityForResult();
        assertEquals("com.landicorp.android.shouyinbao", sale.intent.getComponent().getPackageName());
        // The request code is the screen's own ShouYinBaoPay field, so the answer is matched to
        // this path.
        assertEquals(way.ShouYinBaoPay, sale.requestCode);
        assertEquals("000000008000", sale.intent.getStringExtra("amount"));
        // The transaction name 扫码支付 is sent along with the amount.
        assertEquals("扫码支付", sale.intent.getStringExtra("transName"));

        shadowOf(way).receiveResult(sale.intent, Activity.RESULT_OK, new Intent());
        assertBooked(way);
    }

    /** N900 without the Allinpay app: the KoolCloud app's services give its ways of paying, its pay screen takes the sale. */
    @Test
    public void koolCloudSaleIsBookedOnTheOrder() throws Exception {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Without the uSDK package, an N900 turns to the KoolCloud app.
        packages.deletePackage("com.allinpay.usdk");
        IMerchService.Stub merch = new IMerchService.Stub() {
            @Override
            public List<PaymentInfo> getPaymentInfos() {
                // A single payment option; its id P07 is what the pay intent must carry.
                return Collections.singletonList(new PaymentInfo("P07", "微信支付", "0301", "微信"));
            }
        };
        ISecureService.Stub secure = new ISecureService.Stub() {
        };
        // Each service is registered in package cn.koolcloud.pos.mobile2 under its interface's
        // class name as the action, and binding to it returns the matching stub.
        for (Object[] service : new Object[][]{{IMerchService.class, merch}, {ISecureService.class, secure}}) {
            String action = ((Class<?>) service[0]).getName();
            ComponentName name = new ComponentName("cn.koolcloud.pos.mobile2", action);
            packages.addServiceIfNotPresent(name);
            packages.addIntentFilterForService(name, new IntentFilter(action));
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent(action).setComponent(name), name, (android.os.IBinder) service[1]);
        }

        SettlementWayActivity way = sendSaleToTerminal();
        // Runs the bind callbacks and the payment-option lookup before the sale intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult sale = shadowOf(way).getNextStartedActivityForResult();
        assertEquals(SmartPosPayEx.ACTION_PAY_SCREEN, sale.intent.getAction());
        // The amount goes out in fen as a plain string: 80.00 becomes "8000".
        assertEquals("8000", sale.intent.getStringExtra("transAmount"));
        assertEquals("P07", sale.intent.getStringExtra("paymentId"));
        assertEquals(order.get("OrderCode").getAsString(), sale.intent.getStringExtra("orderNo"));

        // The answer carries a result, the terminal's own order number and a JSON detail list;
        // with these the screen books the sale.
        shadowOf(way).receiveResult(sale.intent, Activity.RESULT_OK, new Intent().putExtra("result", "2")
                .putExtra("orderNo", "KC0001").putExtra("detailList", "[{\"alipayAccount\":\"\",\"transTime\":\"20240101120000\"}]"));
        assertBooked(way);
    }
}
