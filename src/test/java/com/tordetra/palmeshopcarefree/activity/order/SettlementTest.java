/*
 * Robolectric tests that settle one order in several ways: cash, the shop's own outer WeChat
 * receiving code, on account, the customer's WeChat pay code through the scanner, a coupon plus
 * cash, and a member card with a pay password. setUp starts a local server, logs in, stores the
 * account's powers, turns off the receipt voice, and posts an order with one service at 2 x 40.00
 * through the app's own API, so each test starts from an unpaid order with 80.00 receivable. Each
 * test builds every screen from the Intent the previous screen started, and feeds scanner and
 * picker results in with receiveResult. waitFor runs the main looper until replies arrive, and
 * assertions then read the server store's Orders, CodePayments and PayRecords. customersOrder and
 * cardWithPassword attach a customer and a card to that order, and settlementFromDetail opens the
 * settlement the way the order detail opens it.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.financial_management.receipt.PayResultActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.discount_coupon.DiscountCouponDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.member_card.MemberCardDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.member_card.MemberCardHistoryActivity;
import com.tordetra.palmeshopcarefree.activity.member_card.MemberCardMessageActivity;
import com.tordetra.palmeshopcarefree.activity.order_management.OrderManagementActivity;
import com.tordetra.palmeshopcarefree.activity.order_management.OrderManagementDetailAcitivity;
import com.tordetra.palmeshopcarefree.activity.scan.ScanActivity;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.CouponPushRequest;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.CustomerAndCar;
import com.tordetra.palmeshopcarefree.entity.EShop_Consumption;
import com.tordetra.palmeshopcarefree.entity.EShop_Consumption_Details_Serv;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.entity.PostConsumptionEntry;
import com.tordetra.palmeshopcarefree.http.api.CrmApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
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
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static com.tordetra.palmeshopcarefree.activity.member_card.TransactMemberCardTest.find;
import static com.tordetra.palmeshopcarefree.activity.member_card.TransactMemberCardTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settlement: an order opened in its detail is paid in full in cash (detail -> settlement -> way of paying). */
@RunWith(RobolectricTestRunner.class)
public class SettlementTest {
    /**
     * Started anew for each test; every request the screens make goes to it, and assertions read
     * its store.
     */
    private StandInServer server;
    /**
     * The new order's id as a string, used both for Intent extras and for store lookups.
     */
    private String orderId;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        User user = TestLogin.logIn();
        // The account's powers, kept as LoginActivity keeps them.
        StringBuilder powers = new StringBuilder();
        // Joins the powers with a leading dash before each one; for example, powers 3 and 7 are
        // stored as "-3-7".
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
        // Price 50 is the list price and RatePrice 40 the charged one, so 2 x 40.00 gives the
        // 80.00 every settlement screen shows.
        wash.setPrice("50");
        wash.setRatePrice("40");
        wash.setNumber("2");
        List<EShop_Consumption_Details_Serv> services = new ArrayList<>();
        services.add(wash);
        PostConsumptionEntry entry = new PostConsumptionEntry();
        entry.setMain(main);
        entry.setConsumptionSrvMs(services);
        // blockingFirst waits for the reply on the test thread; the reply's Code is taken as the
        // order id, and the empty-string prefix turns it into a String.
        orderId = "" + NetWorkManager.getServiceRequest(OrderApiService.class).PostConsumption(entry).blockingFirst().getCode();
    }

    @After
    public void tearDown() throws Exception {
        // Runs what the last click posted (ButterKnife lets the next click through after it).
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    /**
     * Same polling as elsewhere: at most 600 rounds of 50 ms, idling the main looper each time,
     * and on timeout it fails with the latest toast's text.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), done.getAsBoolean());
    }

    @Test
    public void payAnOrderInFullInCash() throws Exception {
        // The detail is given only the order id and loads the order from the server; an empty
        // order-code field means the load has not arrived.
        OrderManagementDetailAcitivity detail = Robolectric.buildActivity(OrderManagementDetailAcitivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        TextView code = detail.findViewById(R.id.tv_order_detail_order_code);
        waitFor(() -> code.getText().length() > 0);
        assertEquals(server.store.first("Orders", "OrderId", orderId).get("OrderCode").getAsString(), code.getText().toString());

        // Tapping settle starts SettlementActivity, and the test checks that the detail started
        // it.
        detail.findViewById(R.id.tv_order_settlement).performClick();
        Intent toSettlement = shadowOf(detail).getNextStartedActivity();
        assertEquals(SettlementActivity.class.getName(), toSettlement.getComponent().getClassName());
        SettlementActivity settlement = Robolectric.buildActivity(SettlementActivity.class, toSettlement).setup().get();
        TextView money = settlement.findViewById(R.id.tv_settlement_money);
        // 80.00 = 2 x 40.00; the amount appears once the settlement's own request has returned.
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
        // Cash first opens a confirm dialog; only its confirm button pays, and the way screen then
        // finishes.
        way.findViewById(R.id.ll_settlement_cash).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        sure.findViewById(R.id.confirm_btn).performClick();
        waitFor(way::isFinishing);
        assertTrue(ShadowToast.showedToast("支付成功"));
        JsonObject order = server.store.first("Orders", "OrderId", orderId);
        // After full payment the order shows 80.00 received and PayStatus "1".
        assertEquals("80.00", order.get("ReceivedAmount").getAsString());
        assertEquals("1", order.get("PayStatus").getAsString());
    }

    /** 外部 -> 微信's 二维码: the shop's own WeChat receiving code shows for the customer to scan. */
    @Test
    public void theShopsReceivingCodeOnAnOuterPayWay() throws Exception {
        SettlementActivity settlement = settlementFromDetail();
        settlement.findViewById(R.id.ll_settlement_choose_payment_method).performClick();
        SettlementWayActivity way = Screens.payWays(shadowOf(settlement).getNextStartedActivity());
        // Opens the list of outer pay ways, whose rows load from the server, so the test waits for
        // the first row.
        way.findViewById(R.id.ll_settlement_way_system_outer).performClick();
        RecyclerView outer = way.findViewById(R.id.rv_settlement_way_system_outer);
        waitFor(() -> outer.getChildCount() > 0);
        View qrcode = outer.getChildAt(0).findViewById(R.id.tv_settlement_way_system_outer_item_qrcode);
        Screens.seen(qrcode);
        qrcode.performClick();
        // The latest dialog counts as the QR dialog only once it holds the title view.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_settlement_qrcode_title) != null);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("微信支付", ((TextView) shown.findViewById(R.id.tv_settlement_qrcode_title)).getText().toString());
        // The code's picture (200 px, not the 24 px placeholder) is loaded.
        ImageView qr = shown.findViewById(R.id.iv_settlement_qrcode);
        waitFor(() -> qr.getDrawable() != null && qr.getDrawable().getIntrinsicWidth() > 100);
        Screens.seen(qr);
    }

    /** 挂账 with a repayment date picked: the order list shows the order on account. */
    @Test
    public void putAnOrderOnAccount() throws Exception {
        SettlementActivity settlement = settlementFromDetail();
        // The on-account button opens a dialog; its time field opens a DatePickerDialog for the
        // repayment date.
        settlement.findViewById(R.id.ll_settlement_pending_order).performClick();
        Dialog onAccount = ShadowDialog.getLatestDialog();
        onAccount.findViewById(R.id.tv_time).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar week = Calendar.getInstance();
        // Seven days ahead; Calendar.add rolls over into the next month or year when needed.
        week.add(Calendar.DAY_OF_MONTH, 7);
        date.updateDate(week.get(Calendar.YEAR), week.get(Calendar.MONTH), week.get(Calendar.DAY_OF_MONTH));
        // Pressing the picker's positive button fills in the date before the dialog is confirmed.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        onAccount.findViewById(R.id.tv_sure).performClick();
        waitFor(settlement::isFinishing);
        assertTrue(ShadowToast.showedToast("挂账成功"));

        // A fresh order list loads from the server; the store holds only setUp's order, so a count
        // of 1 means it has loaded.
        OrderManagementActivity list = Robolectric.buildActivity(OrderManagementActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_order_management);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // Layout is forced so the row's view holder exists before its state text is read.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals("已挂账", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_state)).getText().toString());
    }

    @Test
    public void payAnOrderByTheCustomersWechatPayCode() throws Exception {
        // Turns on the LaKaLa payment setting with type "2", under which tapping the WeChat row
        // starts the scanner here.
        SharedTools.saveData(SharedTools.IsOpenLaKaLaPayment, true);
        SharedTools.saveData(SharedTools.IsOpenLaKaLaPaymentType, "2");
        // Robolectric denies permissions unless they are granted, so camera and storage are
        // granted before the scanner is reached.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The same JsonObject is asserted on after paying, so the test relies on the store
        // updating this object in place.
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
        // The WeChat row starts the scanner for a result, so the test takes that
        // started-for-result Intent.
        Intent scan = shadowOf(way).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner hands back the customer's WeChat pay code (its result code is the TYPE it was given).
        shadowOf(way).receiveResult(scan, 2805, new Intent().putExtra("qrCode", "134567890123456789"));
        // Once it has the pay code, the way screen moves straight on to PayResultActivity.
        Intent next = shadowOf(way).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), next.getComponent().getClassName());

        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, next).setup().get();
        // Building PayResultActivity is enough to complete the payment; the test waits for its
        // success toast.
        waitFor(() -> ShadowToast.showedToast("支付成功"));
        // The first code-payment row holds the 80.00 amount, the WECHAT channel and the scanned
        // code as AuthCode.
        JsonObject pay = server.store.table("CodePayments").get(0).getAsJsonObject();
        assertEquals("80.00", pay.get("PayAmount").getAsString());
        assertEquals("WECHAT", pay.get("PayChlTyp").getAsString());
        assertEquals("134567890123456789", pay.get("AuthCode").getAsString());
        assertEquals("80.00", order.get("ReceivedAmount").getAsString());
        assertEquals("1", order.get("PayStatus").getAsString());
        // The order's first pay record names WeChat as the way of paying, with 80.00.
        JsonObject record = order.getAsJsonArray("PayRecords").get(0).getAsJsonObject();
        assertEquals("微信", record.get("Payment").getAsString());
        assertEquals("80.00", record.get("PayAmount").getAsString());
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_pay_result_success_loading_content).getVisibility());
    }
    /** A new order's detail (TYPE 2) opens the quick settlement; the settling employee picked, a scanned WeChat pay code pays the order. */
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
        // the settling employee picked and shown, with no settlement failure reported
        settlement.findViewById(R.id.ll_settlement_user_name).performClick();
        Intent pick = shadowOf(settlement).getNextStartedActivityForResult().intent;
        EShop_Employee employee = new EShop_Employee();
        employee.setEmployeeId("2");
        employee.setEmployeeName("李四");
        shadowOf(settlement).receiveResult(pick, 2702, new Intent().putExtra("employee", employee));
        assertEquals("李四", ((TextView) settlement.findViewById(R.id.tv_settlement_user_name)).getText().toString());
        // Picking the employee must not trigger a settlement attempt that reports failure.
        assertFalse(ShadowToast.showedToast("结算失败！"));
        // Idles before the next click, for the same reason given in tearDown.
        shadowOf(Looper.getMainLooper()).idle();
        settlement.findViewById(R.id.ll_settlement_wechat).performClick();
        Intent scan = shadowOf(settlement).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        // As in the other pay-code test, the scanner's result is fed back under code 2805 together
        // with the pay code.
        shadowOf(settlement).receiveResult(scan, 2805, new Intent().putExtra("qrCode", "134567890123456789"));

        // Only building PayResultActivity is needed here; the assertions read the server store,
        // not this screen.
        Robolectric.buildActivity(PayResultActivity.class, shadowOf(settlement).getNextStartedActivity()).setup();
        waitFor(() -> ShadowToast.showedToast("支付成功"));
        JsonObject order = server.store.first("Orders", "OrderId", orderId);
        assertEquals("134567890123456789", server.store.table("CodePayments").get(0).getAsJsonObject().get("AuthCode").getAsString());
        assertEquals("80.00", order.get("ReceivedAmount").getAsString());
        assertEquals("微信", order.getAsJsonArray("PayRecords").get(0).getAsJsonObject().get("Payment").getAsString());
    }

    /** A customer with a car (the app's own save), whose order the setUp's order becomes; answers the customer's id. */
    private String customersOrder(String mobile, String cardCode) {
        // SaveConsumerWithCar's reply Result is the new customer id, made into a string.
        Customer customer = new Customer();
        customer.setName("张三");
        customer.setConsumerName("张三");
        customer.setMobile(mobile);
        customer.setConsumerType("1");
        Car car = new Car();
        car.setCarCode("京A12345");
        CustomerAndCar cac = new CustomerAndCar();
        cac.setConsumer(customer);
        cac.setCar(Collections.singletonList(car));
        String id = NetWorkManager.getServiceRequest(CustomerApiService.class).SaveConsumerWithCar(cac).blockingFirst().getResult() + "";
        // as PostConsumption keeps an order made for that customer (on that card)
        JsonObject order = server.store.first("Orders", "OrderId", orderId);
        order.addProperty("ConsumerId", id);
        order.addProperty("CardCode", cardCode);
        return id;
    }

    /** The settlement the order detail opens, once it shows the order's amount. */
    private SettlementActivity settlementFromDetail() {
        OrderManagementDetailAcitivity detail = Robolectric.buildActivity(OrderManagementDetailAcitivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        // Waits for the order code before tapping settle, then waits on the settlement until it
        // reads 80.00, so callers start from a loaded settlement.
        Screens.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_order_detail_order_code)).getText().length() > 0);
        detail.findViewById(R.id.tv_order_settlement).performClick();
        SettlementActivity settlement = Robolectric.buildActivity(SettlementActivity.class, Screens.started(detail, SettlementActivity.class)).setup().get();
        Screens.waitFor(() -> "80.00".equals(((TextView) settlement.findViewById(R.id.tv_settlement_money)).getText().toString()));
        return settlement;
    }

    /** A coupon received by the customer (valid 30 days after receipt) takes 20.00 off, cash pays the rest; the coupon is then used: its report counts it and it is offered no more. */
    @Test
    public void payAnOrderWithACoupon() throws Exception {
        String customerId = customersOrder("13912345678", "");
        // a coupon on the shelf as AddDiscountCouponActivity saves it, pushed to the customer
        JsonObject coupon = new JsonObject();
        coupon.addProperty("ID", "C1");
        coupon.addProperty("CouponName", "满50减20");
        coupon.addProperty("CouponNum", "20");
        coupon.addProperty("TopUseNum", "50");
        coupon.addProperty("ValidType", 2);
        coupon.addProperty("ValidDays", "30");
        coupon.addProperty("Status", 2);
        server.store.add("Coupons", coupon);
        CouponPushRequest push = new CouponPushRequest();
        push.setCouponId("C1");
        // The push needs an int id, so the customer id must parse as an integer.
        push.setCustomerIdArr(new int[]{Integer.parseInt(customerId)});
        NetWorkManager.getServiceRequest(CrmApiService.class).PushCouponToCustomer(push).blockingFirst();

        SettlementActivity settlement = settlementFromDetail();
        settlement.findViewById(R.id.ll_settlement_discount_coupon).performClick();
        Intent toCoupons = shadowOf(settlement).getNextStartedActivityForResult().intent;
        DiscountCouponActivity coupons = Robolectric.buildActivity(DiscountCouponActivity.class, toCoupons).setup().get();
        RecyclerView list = coupons.findViewById(R.id.rv_discount_coupon);
        // The customer holds exactly one coupon, so a count of 1 means the picker's list has
        // loaded.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Tapping the row selects the coupon, and the idle lets the confirm click go through.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_discount_coupon_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        coupons.findViewById(R.id.ll_discount_coupon_confirm).performClick();
        // Activities built separately in Robolectric are not linked, so the picker's result code
        // and Intent are handed to the settlement by hand.
        shadowOf(settlement).receiveResult(toCoupons, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals("20.00", ((TextView) settlement.findViewById(R.id.tv_settlemtn_discount_coupon)).getText().toString());
        // 80.00 - 20.00 = 60.00 left to pay.
        assertEquals("60.00", ((TextView) settlement.findViewById(R.id.tv_settlement_surplus_money)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        settlement.findViewById(R.id.ll_settlement_choose_payment_method).performClick();
        SettlementWayActivity way = Screens.payWays(Screens.started(settlement, SettlementWayActivity.class));
        // The way screen asks only for the 60.00 left after the coupon.
        assertEquals("60.00", ((TextView) way.findViewById(R.id.tv_settlement_way_money)).getText().toString());
        way.findViewById(R.id.ll_settlement_cash).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        waitFor(way::isFinishing);
        assertTrue(ShadowToast.showedToast("支付成功"));
        JsonObject order = server.store.first("Orders", "OrderId", orderId);
        // ReceivedAmount is 80.00 even though cash paid 60.00, so the coupon's 20.00 counts toward
        // it.
        assertEquals("80.00", order.get("ReceivedAmount").getAsString());
        assertEquals("1", order.get("PayStatus").getAsString());

        // the coupon's report (as its list row opens it) counts it used
        DiscountCouponDetailsActivity report = Robolectric.buildActivity(DiscountCouponDetailsActivity.class, new Intent()
                .putExtra("CouponId", "C1").putExtra("CouponName", "满50减20")).setup().get();
        TextView used = report.findViewById(R.id.tv_discount_coupon_details_used_number);
        waitFor(() -> used.length() > 0);
        assertEquals("1", used.getText().toString());
        // and the next settlement offers it no more
        DiscountCouponActivity again = Robolectric.buildActivity(DiscountCouponActivity.class, toCoupons).setup().get();
        waitFor(() -> ((CheckBox) again.findViewById(R.id.cb_discount_coupon_nonuse)).isChecked());
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.rv_discount_coupon)).getAdapter().getItemCount());
    }

    /** The customer's card of 200.00 with a pay password and one wash left, as ConfirmOpenCustCard keeps it. */
    private void cardWithPassword(String customerId) {
        // The card's single item, service id "7", matches the order's ServerId "7".
        JsonObject wash = new JsonObject();
        wash.addProperty("ProdItemId", "7");
        wash.addProperty("Name", "精洗");
        wash.addProperty("TypeName", "服务");
        wash.addProperty("Number", "1");
        wash.addProperty("Donate", "false");
        JsonArray items = new JsonArray();
        items.add(wash);
        JsonObject card = new JsonObject();
        card.addProperty("Id", "1");
        card.addProperty("CardCode", "MC100001");
        card.addProperty("PackageName", "储值卡");
        card.addProperty("Amount", "200");
        card.addProperty("ConsumerId", customerId);
        card.addProperty("ConsumerName", "张三");
        // NeedPassword makes the settlement ask for the pay password before the card is charged.
        card.addProperty("NeedPassword", true);
        card.addProperty("Password", "123456");
        card.addProperty("Status", "1");
        card.addProperty("CreateTime", "2024-01-01T10:00:00");
        card.add("Items", items);
        server.store.add("MemberCards", card);
    }

    /** The card pays after its password: a wrong one is refused with the dialog left open; then the card list shows the balance lowered. */
    @Test
    public void payAnOrderByAMemberCardWithAPassword() throws Exception {
        // The order is linked to the customer and to card MC100001 before the card row exists; the
        // card is then stored under that customer.
        cardWithPassword(customersOrder("13912345678", "MC100001"));
        SettlementActivity settlement = settlementFromDetail();
        ((CheckBox) settlement.findViewById(R.id.rb_settlement_member_card)).performClick();
        // A 200.00 balance covers the whole 80.00, so the card's share is 80.00.
        assertEquals("80.00", ((TextView) settlement.findViewById(R.id.tv_settlement_member_card)).getText().toString());
        // The same button used for on-account opens a confirm dialog here, and its confirm brings
        // up the password dialog.
        settlement.findViewById(R.id.ll_settlement_pending_order).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.et_mcvp_pwd)).setText("111111");
        password.findViewById(R.id.confirm_btn).performClick();
        waitFor(() -> ShadowToast.showedToast("密码错误"));
        // A wrong password shows a toast and leaves the password dialog open for another try.
        assertTrue(password.isShowing());
        ((EditText) password.findViewById(R.id.et_mcvp_pwd)).setText("123456");
        password.findViewById(R.id.confirm_btn).performClick();
        // The right password pays the order, and the settlement finishes.
        waitFor(settlement::isFinishing);
        assertTrue(ShadowToast.showedToast("支付成功"));
        JsonObject order = server.store.first("Orders", "OrderId", orderId);
        assertEquals("会员卡", order.getAsJsonArray("PayRecords").get(0).getAsJsonObject().get("Payment").getAsString());
        assertEquals("1", order.get("PayStatus").getAsString());

        MemberCardMessageActivity cards = Robolectric.buildActivity(MemberCardMessageActivity.class).setup().get();
        waitFor(() -> cards.findViewById(R.id.tv_member_card_balance) != null);
        // 200.00 - 80.00 = 120.00 left on the card.
        assertEquals("￥120.00", ((TextView) cards.findViewById(R.id.tv_member_card_balance)).getText().toString());
    }

    /** 会员卡管理 → the card that paid the order → 历史记录: its 消费记录 shows the order, what the card paid, its balance after and the order's line. */
    @Test
    public void theCardsHistoryShowsTheOrderItPaid() throws Exception {
        cardWithPassword(customersOrder("13912345678", "MC100001"));
        SettlementActivity settlement = settlementFromDetail();
        ((CheckBox) settlement.findViewById(R.id.rb_settlement_member_card)).performClick();
        settlement.findViewById(R.id.ll_settlement_pending_order).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.et_mcvp_pwd)).setText("123456");
        password.findViewById(R.id.confirm_btn).performClick();
        waitFor(settlement::isFinishing);

        MemberCardMessageActivity cards = Robolectric.buildActivity(MemberCardMessageActivity.class).setup().get();
        // Waits until a view in the card list shows the card code, then taps that row to open the
        // card's details.
        waitFor(() -> find(cards.getWindow().getDecorView(), "MC100001") != null);
        tapRow(cards, "MC100001");
        MemberCardDetailsActivity card = Robolectric.buildActivity(MemberCardDetailsActivity.class, Screens.started(cards, MemberCardDetailsActivity.class)).setup().get();
        // The customer's name appears once the card detail has loaded.
        waitFor(() -> "张三".equals(((TextView) card.findViewById(R.id.tv_member_card_detials_customer_name)).getText().toString()));
        card.findViewById(R.id.iv_history).performClick();
        MemberCardHistoryActivity history = Robolectric.buildActivity(MemberCardHistoryActivity.class, Screens.started(card, MemberCardHistoryActivity.class)).setup().get();
        View uses = history.findViewById(R.id.rv_member_card_consumption_history);
        String code = server.store.first("Orders", "OrderId", orderId).get("OrderCode").getAsString();
        // The history is ready when a view in it shows the order's code.
        waitFor(() -> find(uses, code) != null);
        Screens.seen(find(uses, code));
        // What the card paid (80.00) and its balance afterwards (200.00 - 80.00 = 120.00).
        assertEquals("￥80.00", ((TextView) uses.findViewById(R.id.tv_member_card_history_order_price)).getText().toString());
        assertEquals("￥120.00", ((TextView) uses.findViewById(R.id.tv_member_card_history_order_balance)).getText().toString());
        assertNotNull(find(uses, "精洗"));
    }

    /** A new order's quick settlement: the card pays once its password is right (it is not asked again). */
    @Test
    public void quickSettlementByAMemberCardWithAPassword() throws Exception {
        cardWithPassword(customersOrder("13912345678", "MC100001"));
        OrderManagementDetailAcitivity detail = Robolectric.buildActivity(OrderManagementDetailAcitivity.class,
                new Intent().putExtra("orderId", orderId).putExtra(OrderManagementDetailAcitivity.TYPE, 2)).setup().get();
        // As in the other quick settlement, the detail starts the settlement by itself once the
        // order has loaded.
        waitFor(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);
        OrderSettlementActivity settlement = Robolectric.buildActivity(OrderSettlementActivity.class,
                shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        // the card's balance shown once the order's card has come
        waitFor(() -> ((TextView) settlement.findViewById(R.id.tv_settlement_member_card_balance)).getText().toString().contains("200.00"));
        ((CheckBox) settlement.findViewById(R.id.rb_settlement_member_card)).performClick();
        // Here the settle button goes straight to the password dialog, without the confirm dialog
        // SettlementActivity shows.
        settlement.findViewById(R.id.ll_order_settlement).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.et_mcvp_pwd)).setText("123456");
        password.findViewById(R.id.confirm_btn).performClick();
        // One correct password completes the payment, and the settlement finishes with 80.00
        // received by member card.
        waitFor(settlement::isFinishing);
        assertTrue(ShadowToast.showedToast("支付成功"));
        JsonObject order = server.store.first("Orders", "OrderId", orderId);
        assertEquals("80.00", order.get("ReceivedAmount").getAsString());
        assertEquals("会员卡", order.getAsJsonArray("PayRecords").get(0).getAsJsonObject().get("Payment").getAsString());
    }
}
