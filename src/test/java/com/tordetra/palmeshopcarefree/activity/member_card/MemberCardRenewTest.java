/*
 * Drives the member-card renewal screen against a StandInServer. A card row is seeded into the
 * store, and the screen is opened with a MemberCard carrying that card's id, package and consumer.
 * The first test types a recharge, pays in cash through SettlementWayActivity and checks the
 * stored balance and edit record. The second checks how a chargeable service that follows a given
 * item is rendered and charged. The click helper idles the main looper before each tap.
 */
package com.tordetra.palmeshopcarefree.activity.member_card;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.order.SettlementWayActivity;
import com.tordetra.palmeshopcarefree.entity.MemberCard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** Member cards: renewing a card with a recharge, paid in cash, raises its balance and records the renewal. */
@RunWith(RobolectricTestRunner.class)
public class MemberCardRenewTest {
    /**
     * Started before each test and shut down after it, once pending main-thread work has run.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
        // Turns off the IsOpenReceivingVoice setting before any screen opens.
        SharedTools.saveData(SharedTools.IsOpenReceivingVoice, false);
    }

    @After
    public void tearDown() throws Exception {
        // Runs queued main-thread callbacks while the server is still up, before it shuts down.
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    private static void click(Activity a, int id) {
        // Idles first so the tap is not dropped by the one-click-per-frame guard.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    @Test
    public void theRechargeIsAddedToTheBalance() throws Exception {
        // Returns the id of a new customer that has a car, which the card row links to as
        // ConsumerId.
        String consumerId = TransactMemberCardTest.customerWithCar("王五", "13900000003", "粤A33333");
        // a customised card (no package) as ConfirmOpenCustCard keeps it
        JsonObject card = new JsonObject();
        card.addProperty("Id", "1");
        card.addProperty("CardCode", "MN0001");
        card.addProperty("PackageId", "0");
        card.addProperty("PackageName", "储值卡");
        card.addProperty("Amount", "100");
        card.addProperty("RechargeAmount", "100");
        card.addProperty("GiveAmount", "0");
        card.addProperty("ConsumerId", consumerId);
        card.addProperty("EndTime", "2099-12-31");
        // An empty Items array: the card has no metered items.
        card.add("Items", new JsonArray());

        MemberCardRenewActivity renew = renew(card);
        waitFor(() -> "￥100.00".equals(renew.tv_member_card_renew_original_balance.getText().toString()));
        assertEquals("￥100.00", renew.tv_member_card_renew_original_balance.getText().toString());
        renew.et_member_card_renew_recharge.setText("200");
        shadowOf(Looper.getMainLooper()).idle();
        // The new balance is the original 100 plus the 200 recharge, which gives "￥300.00".
        assertEquals("￥300.00", renew.tv_member_card_renew_now_balance.getText().toString());

        click(renew, R.id.ll_member_card_renew_settlement);
        Intent toWay = shadowOf(renew).getNextStartedActivity();
        assertEquals(SettlementWayActivity.class.getName(), toWay.getComponent().getClassName());
        SettlementWayActivity way = Screens.payWays(toWay);
        // The cash option opens a confirm dialog, and confirming sends the payment.
        click(way, R.id.ll_settlement_cash);
        Dialog sure = ShadowDialog.getLatestDialog();
        sure.findViewById(R.id.confirm_btn).performClick();
        waitFor(way::isFinishing);

        assertTrue(ShadowToast.showedToast("支付成功"));
        // Amount is stored as a string and compared as a number to within 0.001.
        assertEquals(300.0, Double.parseDouble(card.get("Amount").getAsString()), 0.001);
        // One edit record is written for the renewal.
        assertEquals(1, server.store.table("MemberCardEdits").size());
    }

    /** A card's service listed after a given item still gets its row, and what is added of it is charged. */
    @Test
    public void aServiceAfterAGivenItemIsCharged() throws Exception {
        JsonObject card = new JsonObject();
        card.addProperty("Id", "2");
        card.addProperty("CardCode", "MN0002");
        card.addProperty("PackageId", "0");
        card.addProperty("PackageName", "计次卡");
        card.addProperty("Amount", "0");
        card.addProperty("ConsumerId", TransactMemberCardTest.customerWithCar("王五", "13900000003", "粤A33333"));
        card.addProperty("EndTime", "2099-12-31");
        // The given part (Donate "true") comes before the chargeable service in the list.
        JsonArray items = new JsonArray();
        items.add(item("8", "机油", "配件", "true"));
        items.add(item("7", "精洗", "服务", "false"));
        card.add("Items", items);

        MemberCardRenewActivity renew = renew(card);
        waitFor(() -> "￥0.00".equals(renew.tv_member_card_renew_original_balance.getText().toString()));
        // find looks for the row label "服务 — 精洗"; a non-null result shows the service got its row.
        TextView wash = TransactMemberCardTest.find(renew.ll_member_card_renew_metering_item_content, "服务 — 精洗");
        assertNotNull(wash);
        ((EditText) ((View) wash.getParent()).findViewById(R.id.tv_member_card_renew_metering_item_add_number)).setText("2");
        // Adding 2 of the service at Price 40 gives 2 × 40 = "80.00".
        assertEquals("80.00", renew.tv_member_card_renew_total.getText().toString());
    }

    /** The card kept (a customised one, no package) and the renewal screen opened on it. */
    private MemberCardRenewActivity renew(JsonObject card) {
        server.store.add("MemberCards", card);
        MemberCard memberCard = new MemberCard();
        memberCard.setId(card.get("Id").getAsString());
        memberCard.setPackageId("0");
        memberCard.setConsumerId(card.get("ConsumerId").getAsString());
        return Robolectric.buildActivity(MemberCardRenewActivity.class, new Intent().putExtra("memberCard", memberCard)).setup().get();
    }

    /**
     * Each item has Number "3" and a Price and CalcPrice of "40"; only the id, name, type and
     * Donate flag vary.
     */
    private static JsonObject item(String id, String name, String type, String donate) {
        JsonObject item = new JsonObject();
        item.addProperty("ProdItemId", id);
        item.addProperty("Name", name);
        item.addProperty("TypeName", type);
        item.addProperty("Donate", donate);
        item.addProperty("Number", "3");
        item.addProperty("Price", "40");
        item.addProperty("CalcPrice", "40");
        return item;
    }
}
