/*
 * End-to-end tests of member cards run through the real screens against StandInServer: opening a
 * standard card from a customer's details, listing it, extending it and returning it; opening a
 * customised card; showing a sold card's items; and recomputing a customised card's total. setUp
 * logs in, stores the receiving-voice setting as off and seeds one package. Customers are created
 * through CustomerApiService the way the new-customer screen saves them. The static helpers click,
 * find and tapRow are shared with MemberReplaceServiceTest. A payment goes through
 * SettlementWayActivity's cash choice and its confirm dialog, after which the server's MemberCards
 * table is checked.
 */
package com.tordetra.palmeshopcarefree.activity.member_card;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.business_set.member_card_package.MemberCardPackageSetActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.service.SelectServiceActivity;
import com.tordetra.palmeshopcarefree.activity.customer.CustomerDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.order.SettlementWayActivity;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.CustCardItemDetial;
import com.tordetra.palmeshopcarefree.entity.CustCardModel;
import com.tordetra.palmeshopcarefree.entity.EmployeeAccount;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.CustomerAndCar;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.tordetra.network.Urls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** Member cards: a standard card opened from the customer's details, paid in cash, is then among the customer's cards and the card list, and is extended and returned. */
@RunWith(RobolectricTestRunner.class)
public class TransactMemberCardTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        User user = TestLogin.logIn();
        SharedTools.saveData(SharedTools.IsOpenReceivingVoice, false);
        // a package as the package screens keep it
        JsonObject pkg = new JsonObject();
        pkg.addProperty("CustCardPkgID", 1);
        pkg.addProperty("Name", "洗车年卡");
        pkg.addProperty("Price", 300);
        pkg.addProperty("RechargeAmount", 300);
        // RechargeAmount 300 plus GiveAmount 50 gives the ￥350.00 balance that the card list, the
        // card details and the return screen all assert. Price 300 is the "300.00" total on the
        // opening screen.
        pkg.addProperty("GiveAmount", 50);
        pkg.addProperty("EndDay", 12);
        pkg.addProperty("ProdDiscount", 90);
        pkg.addProperty("Discount", 80);
        pkg.addProperty("Status", 1);
        // The package belongs to the logged-in user's shop, which is what the extension screen's
        // "标准—洗车年卡" type relies on.
        pkg.addProperty("CompanyID", user.getShopId());
        pkg.add("Items", new JsonArray());
        pkg.add("DisItems", new JsonArray());
        pkg.add("DisCateList", new JsonArray());
        server.store.add("MemberCardPackages", pkg);
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    /**
     * This helper drains the main looper before the click, not after, so work posted by the click
     * itself is still pending. Callers follow it with waitFor, an idle, or a read of the shadow's
     * started-activity queue.
     */
    static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    /** The TextView under v showing the text, or null. */
    public static TextView find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the list row that shows the text (the nearest view around it that takes taps). */
    public static void tapRow(Activity a, String text) {
        // The text must be on screen and sit under a view that has a click listener. The loop
        // climbs parents until it reaches that view, so a tap on a label lands on its row.
        View v = find(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** A customer with one car, saved as 新建客户 saves one; answers the customer's id. */
    static String customerWithCar(String name, String mobile, String plate) {
        Customer customer = new Customer();
        customer.setName(name);
        customer.setConsumerName(name);
        customer.setMobile(mobile);
        customer.setConsumerType("1");
        Car car = new Car();
        car.setCarCode(plate);
        CustomerAndCar cac = new CustomerAndCar();
        cac.setConsumer(customer);
        cac.setCar(Collections.singletonList(car));
        // The call blocks until the API answers. Appending "" turns the returned result into the
        // String id that the tests put on a Customer.
        return NetWorkManager.getServiceRequest(CustomerApiService.class).SaveConsumerWithCar(cac).blockingFirst().getResult() + "";
    }

    @Test
    public void theOpenedCardIsAmongTheCustomersCards() throws Exception {
        String id = customerWithCar("李四", "13900000002", "粤A22222");
        Customer listed = new Customer();
        listed.setConsumerId(id);
        listed.setConsumerName("李四");

        // the package holds a service: its row comes before the screen's own 结算
        JsonObject wash = new JsonObject();
        wash.addProperty("CustCardPkgItemID", "1");
        wash.addProperty("ProdItemName", "精洗");
        wash.addProperty("TopProductId", "1");
        wash.addProperty("Num", "10");
        // This edits the stored package object in place, so the package list shows the service
        // without the package being stored again.
        server.store.first("MemberCardPackages", "CustCardPkgID", "1").getAsJsonArray("Items").add(wash);

        CustomerDetailsActivity details = Robolectric.buildActivity(CustomerDetailsActivity.class,
                new Intent().putExtra("customer", listed)).setup().get();
        // the customer and the car are loaded
        waitFor(() -> ((TextView) details.findViewById(R.id.tv_customer_details_mobile)).getText().length() > 0
                && find(details.getWindow().getDecorView(), "粤A22222") != null);
        // Advances the main looper's clock by 300 ms so that delayed posts from the details screen
        // run before the add-card button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        click(details, R.id.tv_customer_detials_add_member_card);
        Intent toTransact = shadowOf(details).getNextStartedActivity();
        // If no screen was started, the failure message shows the latest toast, which is how the
        // details screen reports a refusal.
        assertNotNull(ShadowToast.getTextOfLatestToast(), toTransact);
        TransactMemberCardActivity transact = Robolectric.buildActivity(TransactMemberCardActivity.class, toTransact).setup().get();

        // the package, chosen in the package list
        click(transact, R.id.ll_transact_member_card_package);
        // peekNextStartedActivity reads the queued intent without removing it, unlike
        // getNextStartedActivity.
        Intent toPackages = shadowOf(transact).peekNextStartedActivity();
        assertEquals(MemberCardPackageSetActivity.class.getName(), toPackages.getComponent().getClassName());
        MemberCardPackageSetActivity packages = Robolectric.buildActivity(MemberCardPackageSetActivity.class, toPackages).setup().get();
        waitFor(() -> find(packages.getWindow().getDecorView(), "洗车年卡") != null);
        tapRow(packages, "洗车年卡");
        assertTrue(packages.isFinishing());
        shadowOf(transact).receiveResult(toPackages, shadowOf(packages).getResultCode(), shadowOf(packages).getResultIntent());
        // The total appears only after the package's data arrives, formatted with two decimals:
        // Price 300 becomes "300.00".
        waitFor(() -> "300.00".equals(transact.tv_transact_member_card_total.getText().toString()));
        assertEquals("洗车年卡", transact.tv_transact_member_card_package.getText().toString());

        // Waiting for the service row makes sure the package's items are laid out before the
        // settle row is tapped.
        waitFor(() -> find(transact.getWindow().getDecorView(), "服务 — 精洗") != null);
        tapRow(transact, "结算");
        // The settle step can first start other screens or wait on the server, so this waits until
        // SettlementWayActivity is the next started screen.
        waitFor(() -> shadowOf(transact).peekNextStartedActivity() != null
                && SettlementWayActivity.class.getName().equals(shadowOf(transact).peekNextStartedActivity().getComponent().getClassName()));
        Intent toWay = shadowOf(transact).getNextStartedActivity();
        assertEquals(SettlementWayActivity.class.getName(), toWay.getComponent().getClassName());
        SettlementWayActivity way = Screens.payWays(toWay);
        click(way, R.id.ll_settlement_cash);
        Dialog sure = ShadowDialog.getLatestDialog();
        // Choosing cash opens a confirmation dialog, and the payment is made only once its
        // confirm_btn is pressed.
        sure.findViewById(R.id.confirm_btn).performClick();
        waitFor(way::isFinishing);
        assertTrue(ShadowToast.showedToast("支付成功"));
        // Exactly one card has been stored by the server, so a card opened more than once would
        // fail here.
        assertEquals(1, server.store.table("MemberCards").size());

        // back in the customer's details, the card is listed
        CustomerDetailsActivity again = Robolectric.buildActivity(CustomerDetailsActivity.class,
                new Intent().putExtra("customer", listed)).setup().get();
        waitFor(() -> find(again.findViewById(R.id.ll_customer_details_card), "洗车年卡") != null);
        // The code shown on the opening screen is the card's code. It is what the details, the
        // card list and the card row are searched for.
        String code = transact.et_transact_member_card_code.getText().toString();
        assertNotNull(find(again.findViewById(R.id.ll_customer_details_card), code));

        // the card list shows its customer and what the package gives (300 + 50); its row opens the card
        MemberCardMessageActivity cards = Robolectric.buildActivity(MemberCardMessageActivity.class).setup().get();
        waitFor(() -> find(cards.getWindow().getDecorView(), code) != null);
        assertNotNull(find(cards.getWindow().getDecorView(), "李四"));
        assertNotNull(find(cards.getWindow().getDecorView(), "￥350.00"));
        tapRow(cards, code);
        MemberCardDetailsActivity card = Robolectric.buildActivity(MemberCardDetailsActivity.class, Screens.started(cards, MemberCardDetailsActivity.class)).setup().get();
        waitFor(() -> "李四".equals(card.tv_member_card_detials_customer_name.getText().toString()));
        assertEquals("￥350.00", card.tv_member_card_balance.getText().toString());

        // 延期: a card of the shop's own package
        click(card, R.id.ll_member_card_details_extended_validity_period);
        MemberCardExtendedValidityPeriodActivity extend = Robolectric.buildActivity(MemberCardExtendedValidityPeriodActivity.class,
                Screens.started(card, MemberCardExtendedValidityPeriodActivity.class)).setup().get();
        assertEquals("标准—洗车年卡", extend.tv_member_card_extended_validity_period_type.getText().toString());
        extend.tv_member_card_customer_new_validity_period.setText("2099-12-31"); // the date picker writes it
        click(extend, R.id.iv_save);
        waitFor(extend::isFinishing);
        assertTrue(ShadowToast.showedToast("保存成功"));

        // 退卡: the shop's account and staff are offered, the balance refunded
        JsonObject account = new JsonObject();
        account.addProperty("CustBankAccountID", 7);
        account.addProperty("CustBankAccountName", "现金");
        server.store.add("BankAccounts", account); // as the finance side keeps it
        EmployeeAccount employee = new EmployeeAccount();
        employee.setEmployeeName("王师傅");
        employee.setMobile("13900000009");
        employee.setStatus(1);
        // Saving an employee through the API fills the return screen's staff list, which the
        // waitFor below requires to be non-empty.
        NetWorkManager.getServiceRequest(AccountApiService.class).SaveEmployee(employee).blockingFirst();
        click(card, R.id.ll_member_card_details_return_card);
        MemberCardReturnActivity back = Robolectric.buildActivity(MemberCardReturnActivity.class, Screens.started(card, MemberCardReturnActivity.class)).setup().get();
        waitFor(() -> back.mgv_member_card_return_way.getAdapter() != null && !back.eShop_employeeList.isEmpty());
        assertEquals("标准—洗车年卡", back.tv_member_card_return_member_type.getText().toString());
        // The suggested refund equals the card's whole balance: 300 recharged plus 50 given.
        assertEquals("￥350.00", back.tv_member_card_return_suggest_amount.getText().toString());
        // Picks the first refund way. The adapter view's item click does not need a row view, so
        // null is passed.
        back.mgv_member_card_return_way.performItemClick(null, 0, 0);
        click(back, R.id.ll_member_card_return_amount_people);
        // Picks the first person in the dialog's list as the one who handles the refund.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_dialog)).performItemClick(0);
        click(back, R.id.ll_member_card_return_confirm);
        waitFor(back::isFinishing);
        assertTrue(ShadowToast.showedToast("退卡成功"));
    }

    @Test
    public void aCustomisedCardPaidInCashIsSaved() throws Exception {
        String id = customerWithCar("王五", "13900000003", "粤A33333");
        Customer listed = new Customer();
        listed.setConsumerId(id);
        listed.setConsumerName("王五");

        CustomerDetailsActivity details = Robolectric.buildActivity(CustomerDetailsActivity.class,
                new Intent().putExtra("customer", listed)).setup().get();
        // the customer and the car are loaded
        waitFor(() -> ((TextView) details.findViewById(R.id.tv_customer_details_mobile)).getText().length() > 0
                && find(details.getWindow().getDecorView(), "粤A33333") != null);
        click(details, R.id.tv_customer_detials_add_custom_card);
        Intent toCustom = shadowOf(details).getNextStartedActivity();
        assertNotNull(ShadowToast.getTextOfLatestToast(), toCustom);
        TransanctCustomizeMemberCardActivity custom = Robolectric.buildActivity(TransanctCustomizeMemberCardActivity.class, toCustom).setup().get();
        // The contact field is filled from the saved customer's mobile.
        assertEquals("13900000003", custom.et_transact_customize_member_card_contact_information.getText().toString());
        custom.et_transact_customize_member_card_limited_period.setText("12");
        custom.et_transact_customize_member_card_parts_discount.setText("100");
        custom.et_transact_customize_member_card_service_discount.setText("100");
        custom.et_transact_customize_member_card_package_name.setText("自定义储值卡");
        custom.et_transact_customize_member_card_recharge.setText("500");
        // With recharge 500, a receivable of 400 is refused with a toast and no screen is started.
        // Setting it to 500 below passes, so equal amounts are accepted.
        custom.et_transact_customize_member_card_receivable.setText("400");
        click(custom, R.id.ll_transact_customize_member_card_settlement);
        assertEquals("实收金额不能小于充值金额!", ShadowToast.getTextOfLatestToast());
        custom.et_transact_customize_member_card_receivable.setText("500");
        click(custom, R.id.ll_transact_customize_member_card_settlement);
        Intent toWay = Screens.started(custom, SettlementWayActivity.class);
        SettlementWayActivity way = Screens.payWays(toWay);
        click(way, R.id.ll_settlement_cash);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        waitFor(way::isFinishing);
        assertTrue(ShadowToast.showedToast("支付成功"));
        // The first stored card carries the package name typed in and the code the screen
        // generated.
        JsonObject card = server.store.table("MemberCards").get(0).getAsJsonObject();
        assertEquals("自定义储值卡", card.get("PackageName").getAsString());
        assertEquals(custom.et_transact_customize_member_card_code.getText().toString(), card.get("CardCode").getAsString());
    }

    /** Home → 会员卡管理 → a sold card: its details list the card's service with what is left of it, and the given part apart. */
    @Test
    public void theSoldCardsDetailsListItsItems() throws Exception {
        String id = customerWithCar("赵六", "13900000004", "粤A44444");
        // the card sold and paid, its items as TransactMemberCardActivity sends them
        CustCardModel sold = new CustCardModel();
        sold.setCustomerID(id);
        sold.setCustCardPkgID("1");
        sold.setCardPkgName("洗车年卡");
        sold.setCardCode("MC200001");
        sold.setRechargeAmount("300");
        sold.setGiveAmount("50");
        sold.setEndTime("2099-12-31");
        CustCardItemDetial wash = new CustCardItemDetial();
        wash.setObjID("7");
        wash.setObjTyp("1");
        wash.setObjName("精洗");
        wash.setAmount("40");
        wash.setNum("10");
        wash.setTopProdCateID("1");
        wash.setPresentedItem("0");
        sold.setCustCardItemDetialList(Collections.singletonList(wash));
        CustCardItemDetial oil = new CustCardItemDetial();
        oil.setObjID("8");
        oil.setObjTyp("1");
        oil.setObjName("机油");
        oil.setAmount("60");
        // Num "2.0" is asserted below as "余 2", so the remaining count is shown without the
        // trailing ".0".
        oil.setNum("2.0");
        oil.setTopProdCateID("2");
        oil.setPresentedItem("0");
        sold.setPresentedItemList(Collections.singletonList(oil));
        CustomerApiService api = NetWorkManager.getServiceRequest(CustomerApiService.class);
        // Opening takes two calls. PreOpenCustCard answers a key, and ConfirmOpenCustCard takes
        // that key in its query string.
        String key = api.PreOpenCustCard(sold).blockingFirst().getResult();
        api.ConfirmOpenCustCard(Urls.HOST + "EShop/Consumer/ConfirmOpenCustCard?key=" + key).blockingFirst();

        MainActivity main = Screens.openMain();
        Screens.homeMenu(main, "会员卡管理");
        MemberCardMessageActivity cards = Robolectric.buildActivity(MemberCardMessageActivity.class, Screens.started(main, MemberCardMessageActivity.class)).setup().get();
        waitFor(() -> find(cards.getWindow().getDecorView(), "MC200001") != null);
        tapRow(cards, "MC200001");
        MemberCardDetailsActivity card = Robolectric.buildActivity(MemberCardDetailsActivity.class, Screens.started(cards, MemberCardDetailsActivity.class)).setup().get();
        waitFor(() -> find(card.findViewById(R.id.ll_member_card_details_items), "服务 — 精洗") != null);
        View items = card.findViewById(R.id.ll_member_card_details_items);
        Screens.seen(find(items, "服务 — 精洗"));
        assertNotNull(find(items, "余 10"));
        // The item's Amount "40" is shown as "￥40.00".
        assertNotNull(find(items, "￥40.00"));
        // Items from the presented list show in their own container, apart from the bought items.
        // The oil's TopProdCateID "2" is labelled "配件".
        View given = card.findViewById(R.id.ll_member_card_details_give_items);
        assertNotNull(find(given, "配件 — 机油"));
        assertNotNull(find(given, "余 2"));
    }

    /** A customised card's service, picked and then deleted, no longer counts in the total. */
    @Test
    public void aDeletedServiceLeavesTheCustomisedCardsTotal() throws Exception {
        JsonObject wash = new JsonObject();
        wash.addProperty("ProdItemId", "21");
        wash.addProperty("ProdType", "1");
        wash.addProperty("ProdItemName", "精洗");
        wash.addProperty("Price", "60");
        wash.addProperty("Status", "1");
        // Storing one active service gives the picker exactly one row, the one ticked below.
        server.store.add("ProdItems", wash);
        Customer customer = new Customer();
        customer.setMobile("13900000005");
        TransanctCustomizeMemberCardActivity custom = Robolectric.buildActivity(TransanctCustomizeMemberCardActivity.class,
                new Intent().putExtra("customer", customer)).setup().get();
        custom.et_transact_customize_member_card_recharge.setText("500");
        click(custom, R.id.ll_transact_customize_metering_item_add_service);
        Intent opened = shadowOf(custom).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(SelectServiceActivity.class, opened).setup().get();
        RecyclerView rows = picker.findViewById(R.id.mrv_service);
        waitFor(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.cb_service_item_select) != null);
        rows.getChildAt(0).findViewById(R.id.cb_service_item_select).performClick();
        click(picker, R.id.ll_service_complete);
        shadowOf(custom).receiveResult(opened, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The total is the recharge plus the picked service's price: 500 + 60 = "560.00".
        assertEquals("560.00", custom.tv_transact_customize_member_card_total.getText().toString());

        // The label's parent is the metering row that holds the row's delete control.
        View row = (View) find(custom.getWindow().getDecorView(), "服务 — 精洗").getParent();
        row.findViewById(R.id.ll_transact_customize_metering_item_delete).performClick();
        // Once the service is deleted, the total falls back to the recharge alone, "500.00".
        assertEquals("500.00", custom.tv_transact_customize_member_card_total.getText().toString());
    }
}
