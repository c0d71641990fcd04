package com.tordetra.palmeshopcarefree.activity.order;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.financial_management.receipt.PayResultActivity;
import com.tordetra.palmeshopcarefree.activity.order_management.OrderManagementActivity;
import com.tordetra.palmeshopcarefree.activity.order_management.OrderManagementDetailAcitivity;
import com.tordetra.palmeshopcarefree.activity.scan.ScanActivity;
import com.tordetra.palmeshopcarefree.entity.EShop_Consumption;
import com.tordetra.palmeshopcarefree.entity.EShop_Consumption_Details_Serv;
import com.tordetra.palmeshopcarefree.entity.PostConsumptionEntry;
import com.tordetra.palmeshopcarefree.http.api.OrderApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settlement: an order opened in its detail is paid in full in cash (detail -> settlement -> way of paying). */
@RunWith(RobolectricTestRunner.class)
public class SettlementTest {
    private StandInServer server;
    private String orderId;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        User user = TestLogin.logIn();
        // The account's powers, kept as LoginActivity keeps them.
        StringBuilder powers = new StringBuilder();
        for (int power : user.getAppPowers()) {
            powers.append('-').append(power);
        }
        SharedTools.saveData(SharedTools.Permission, powers.toString());
        // The shop's setting "voice on receipt" off: Robolectric's MediaPlayer has no sound to play.
        SharedTools.saveData(SharedTools.IsOpenReceivingVoice, false);
        // An order of one service (2 x 40.00), sent as NewOrderMessageActivity sends it.
        EShop_Consumption main = new EShop_Consumption();
        main.setShopCode(String.valueOf(user.getShopId()));
        main.setCarId("1");
        main.set_srddc_CarCode("京A12345");
        main.set_prddc_CustomerName("张三");
        EShop_Consumption_Details_Serv wash = new EShop_Consumption_Details_Serv();
        wash.setServerId("7");
        wash.setServerName("精洗");
        wash.setPrice("50");
        wash.setRatePrice("40");
        wash.setNumber("2");
        List<EShop_Consumption_Details_Serv> services = new ArrayList<>();
        services.add(wash);
        PostConsumptionEntry entry = new PostConsumptionEntry();
        entry.setMain(main);
        entry.setConsumptionSrvMs(services);
        orderId = "" + NetWorkManager.getServiceRequest(OrderApiService.class).PostConsumption(entry).blockingFirst().getCode();
    }

    @After
    public void tearDown() throws Exception {
        // Runs what the last click posted (ButterKnife lets the next click through after it).
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), done.getAsBoolean());
    }

    @Test
    public void payAnOrderInFullInCash() throws Exception {
        OrderManagementDetailAcitivity detail = Robolectric.buildActivity(OrderManagementDetailAcitivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        TextView code = detail.findViewById(R.id.tv_order_detail_order_code);
        waitFor(() -> code.getText().length() > 0);
        assertEquals(server.store.first("Orders", "OrderId", orderId).get("OrderCode").getAsString(), code.getText().toString());

        detail.findViewById(R.id.tv_order_settlement).performClick();
        Intent toSettlement = shadowOf(detail).getNextStartedActivity();
        assertEquals(SettlementActivity.class.getName(), toSettlement.getComponent().getClassName());
        SettlementActivity settlement = Robolectric.buildActivity(SettlementActivity.class, toSettlement).setup().get();
        TextView money = settlement.findViewById(R.id.tv_settlement_money);
        waitFor(() -> "80.00".equals(money.getText().toString()));
        settlement.findViewById(R.id.ll_settlement_choose_payment_method).performClick();
        Intent toWay = shadowOf(settlement).getNextStartedActivity();
        assertEquals(SettlementWayActivity.class.getName(), toWay.getComponent().getClassName());

        SettlementWayActivity way = Screens.payWays(toWay);
        // each way's row reads its way
        TextView cash = (TextView) ((ViewGroup) way.findViewById(R.id.ll_settlement_cash)).getChildAt(0);
        TextView cloudMis = (TextView) ((ViewGroup) way.findViewById(R.id.ll_settlement_cloudmispay)).getChildAt(0);
        assertEquals("现金", cash.getText().toString());
        assertEquals("云MIS", cloudMis.getText().toString());
        Screens.seen(cash);
        Screens.seen(cloudMis);
        way.findViewById(R.id.ll_settlement_cash).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        sure.findViewById(R.id.confirm_btn).performClick();
        waitFor(way::isFinishing);
        assertTrue(ShadowToast.showedToast("支付成功"));
        JsonObject order = server.store.first("Orders", "OrderId", orderId);
        assertEquals("80.00", order.get("ReceivedAmount").getAsString());
        assertEquals("1", order.get("PayStatus").getAsString());
    }

    /** 挂账 with a repayment date picked: the order list shows the order on account. */
    @Test
    public void putAnOrderOnAccount() throws Exception {
        OrderManagementDetailAcitivity detail = Robolectric.buildActivity(OrderManagementDetailAcitivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_order_detail_order_code)).getText().length() > 0);
        detail.findViewById(R.id.tv_order_settlement).performClick();
        SettlementActivity settlement = Robolectric.buildActivity(SettlementActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor(() -> "80.00".equals(((TextView) settlement.findViewById(R.id.tv_settlement_money)).getText().toString()));
        settlement.findViewById(R.id.ll_settlement_pending_order).performClick();
        Dialog onAccount = ShadowDialog.getLatestDialog();
        onAccount.findViewById(R.id.tv_time).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar week = Calendar.getInstance();
        week.add(Calendar.DAY_OF_MONTH, 7);
        date.updateDate(week.get(Calendar.YEAR), week.get(Calendar.MONTH), week.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        onAccount.findViewById(R.id.tv_sure).performClick();
        waitFor(settlement::isFinishing);
        assertTrue(ShadowToast.showedToast("挂账成功"));

        OrderManagementActivity list = Robolectric.buildActivity(OrderManagementActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_order_management);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals("已挂账", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_state)).getText().toString());
    }

    @Test
    public void payAnOrderByTheCustomersWechatPayCode() throws Exception {
        SharedTools.saveData(SharedTools.IsOpenLaKaLaPayment, true);
        SharedTools.saveData(SharedTools.IsOpenLaKaLaPaymentType, "2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        JsonObject order = server.store.first("Orders", "OrderId", orderId);
        // The settlement as the order detail opens it (its extras), then the way of paying.
        SettlementActivity settlement = Robolectric.buildActivity(SettlementActivity.class, new Intent()
                .putExtra("payType", 2).putExtra("orderId", orderId).putExtra("orderCode", order.get("OrderCode").getAsString())
                .putExtra("receivableAmount", order.get("ReceivableAmount").getAsString())
                .putExtra("receivedAmount", "0.0").putExtra("type", 1)).setup().get();
        TextView money = settlement.findViewById(R.id.tv_settlement_money);
        waitFor(() -> "80.00".equals(money.getText().toString()));
        settlement.findViewById(R.id.ll_settlement_choose_payment_method).performClick();
        SettlementWayActivity way = Screens.payWays(shadowOf(settlement).getNextStartedActivity());
        way.findViewById(R.id.ll_settlement_wechat).performClick();
        Intent scan = shadowOf(way).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner hands back the customer's WeChat pay code (its result code is the TYPE it was given).
        shadowOf(way).receiveResult(scan, 2805, new Intent().putExtra("qrCode", "134567890123456789"));
        Intent next = shadowOf(way).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), next.getComponent().getClassName());

        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, next).setup().get();
        waitFor(() -> ShadowToast.showedToast("支付成功"));
        JsonObject pay = server.store.table("CodePayments").get(0).getAsJsonObject();
        assertEquals("80.00", pay.get("PayAmount").getAsString());
        assertEquals("WECHAT", pay.get("PayChlTyp").getAsString());
        assertEquals("134567890123456789", pay.get("AuthCode").getAsString());
        assertEquals("80.00", order.get("ReceivedAmount").getAsString());
        assertEquals("1", order.get("PayStatus").getAsString());
        JsonObject record = order.getAsJsonArray("PayRecords").get(0).getAsJsonObject();
        assertEquals("微信", record.get("Payment").getAsString());
        assertEquals("80.00", record.get("PayAmount").getAsString());
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_pay_result_success_loading_content).getVisibility());
    }
    /** A new order's detail (TYPE 2) opens the quick settlement; a scanned WeChat pay code pays the order. */
    @Test
    public void quickSettlementOfANewOrderByPayCode() throws Exception {
        SharedTools.saveData(SharedTools.IsOpenLaKaLaPayment, true);
        SharedTools.saveData(SharedTools.IsOpenLaKaLaPaymentType, "2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        OrderManagementDetailAcitivity detail = Robolectric.buildActivity(OrderManagementDetailAcitivity.class,
                new Intent().putExtra("orderId", orderId).putExtra(OrderManagementDetailAcitivity.TYPE, 2)).setup().get();
        waitFor(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);
        Intent toSettlement = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(OrderSettlementActivity.class.getName(), toSettlement.getComponent().getClassName());
        OrderSettlementActivity settlement = Robolectric.buildActivity(OrderSettlementActivity.class, toSettlement).setup().get();
        TextView money = settlement.findViewById(R.id.tv_settlement_money);
        waitFor(() -> "80.00".equals(money.getText().toString()));
        settlement.findViewById(R.id.ll_settlement_wechat).performClick();
        Intent scan = shadowOf(settlement).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(settlement).receiveResult(scan, 2805, new Intent().putExtra("qrCode", "134567890123456789"));

        Robolectric.buildActivity(PayResultActivity.class, shadowOf(settlement).getNextStartedActivity()).setup();
        waitFor(() -> ShadowToast.showedToast("支付成功"));
        JsonObject order = server.store.first("Orders", "OrderId", orderId);
        assertEquals("134567890123456789", server.store.table("CodePayments").get(0).getAsJsonObject().get("AuthCode").getAsString());
        assertEquals("80.00", order.get("ReceivedAmount").getAsString());
        assertEquals("微信", order.getAsJsonArray("PayRecords").get(0).getAsJsonObject().get("Payment").getAsString());
    }
}
