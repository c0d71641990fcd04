/*
 * Drives the member-card return screen against a StandInServer. setUp saves an employee through
 * the account API, stores a cash account and a card with one metered service, opens the screen,
 * and polls until both the refund-way grid and the employee list have loaded. The tests then pick
 * the first way and the first person and either confirm a refund or check the order of the
 * validation toasts. Results are read from the stored card row and the MemberCardEdits table.
 */
package com.tordetra.palmeshopcarefree.activity.member_card;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.EmployeeAccount;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Member cards: returning a card refunds the suggested amount through a chosen account and closes the card. */
@RunWith(RobolectricTestRunner.class)
public class MemberCardReturnTest {
    /**
     * Shared by setUp and the tests: the server whose store is read, the stored card row and the
     * screen under test.
     */
    private StandInServer server;
    private JsonObject card;
    private MemberCardReturnActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
        EmployeeAccount employee = new EmployeeAccount();
        employee.setEmployeeName("王师傅");
        employee.setMobile("13900000002");
        employee.setStatus(1);
        // blockingFirst waits for the save, so the employee exists before the screen asks for
        // staff.
        NetWorkManager.getServiceRequest(AccountApiService.class).SaveEmployee(employee).blockingFirst();
        // the shop's cash account, as the finance side keeps it
        JsonObject account = new JsonObject();
        account.addProperty("CustBankAccountID", 7);
        account.addProperty("CustBankAccountName", "现金");
        server.store.add("BankAccounts", account);
        // a customised card with one service left, as ConfirmOpenCustCard keeps it
        card = new JsonObject();
        card.addProperty("Id", "1");
        card.addProperty("CardCode", "MN0001");
        card.addProperty("PackageId", "0");
        card.addProperty("PackageName", "储值卡");
        // An Amount of 120 is what the screen offers as the suggested refund.
        card.addProperty("Amount", "120");
        card.addProperty("Status", "1");
        JsonArray items = new JsonArray();
        JsonObject wash = new JsonObject();
        wash.addProperty("Name", "洗车");
        wash.addProperty("Price", "30");
        wash.addProperty("Num", "5");
        // Number "3" is the count the residue line shows as "余：3".
        wash.addProperty("Number", "3");
        wash.addProperty("ProdCateId", "1");
        wash.addProperty("TypeName", "服务");
        wash.addProperty("Donate", "false");
        items.add(wash);
        card.add("Items", items);
        server.store.add("MemberCards", card);

        MemberCard memberCard = new MemberCard();
        memberCard.setId("1");
        memberCard.setCardCode("MN0001");
        memberCard.setPackageId("0");
        memberCard.setPackageName("储值卡");
        activity = Robolectric.buildActivity(MemberCardReturnActivity.class,
                new Intent().putExtra("memberCard", memberCard)).setup().get();
        // the card's details and the staff who may refund come with two answers
        for (int i = 0; i < 600 && (activity.mgv_member_card_return_way.getAdapter() == null || activity.eShop_employeeList.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    /** Taps a view of the screen (idling first: ButterKnife takes one tap per looper pass). */
    private void click(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    private void chooseWayAndPerson() {
        // Picks the first refund way; the view argument is null because the grid's item listener
        // is the part under test.
        activity.mgv_member_card_return_way.performItemClick(null, 0, 0);
        click(R.id.ll_member_card_return_amount_people);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView people = dialog.findViewById(R.id.lv_dialog);
        // Picks the first person in the staff dialog, which is the employee saved in setUp.
        shadowOf(people).performItemClick(0);
    }

    @Test
    public void theReturnedCardIsClosed() throws Exception {
        assertEquals("自定义—储值卡", activity.tv_member_card_return_member_type.getText().toString());
        assertEquals("￥120.00", activity.tv_member_card_return_suggest_amount.getText().toString());
        assertTrue(TransactMemberCardTest.find(activity.ll_member_card_return_residue_items, "服务 — 洗车") != null);
        assertTrue(TransactMemberCardTest.find(activity.ll_member_card_return_residue_items, "余：3") != null);
        // A practical refund of 100, lower than the suggested 120.
        activity.tv_member_card_return_practical_amount.setText("100");
        chooseWayAndPerson();
        assertEquals("王师傅", activity.tv_member_card_return_amount_people.getText().toString());
        click(R.id.ll_member_card_return_confirm);
        for (int i = 0; i < 600 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(ShadowToast.showedToast("退卡成功"));
        // Status moves from "1" to "3" when the card is returned.
        assertEquals("3", card.get("Status").getAsString());
        JsonObject edit = server.store.table("MemberCardEdits").get(0).getAsJsonObject();
        // The edit records the practical 100 as ReturnAmt and the prior balance of 120 as
        // OldAmount.
        assertEquals(100.0, edit.get("ReturnAmt").getAsDouble(), 0.001);
        assertEquals(120.0, edit.get("OldAmount").getAsDouble(), 0.001);
    }

    @Test
    public void aWayAndAPersonAreRequired() {
        // The checks run in order: first the way, then the person; each missing choice stops with
        // its own toast.
        click(R.id.ll_member_card_return_confirm);
        assertEquals("请选择退款方式", ShadowToast.getTextOfLatestToast());
        activity.mgv_member_card_return_way.performItemClick(null, 0, 0);
        click(R.id.ll_member_card_return_confirm);
        assertEquals("请选择退款人", ShadowToast.getTextOfLatestToast());
        // Neither rejected confirm changed the card's status.
        assertEquals("1", card.get("Status").getAsString());
    }
}
