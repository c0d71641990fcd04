/*
 * Seeds the server's store with two sync requests for shop 1 and their goods. One request is then
 * followed from the parts list to its details and agreed to. The test checks that its goods appear
 * in the parts list and that the request list shows it agreed, with the approver's name. Request 1
 * has two goods and no approval fields; request 2 already has an approver and one good. The shows,
 * item and waitFor helpers come from MemberCardPackagesTest.
 */
package com.tordetra.palmeshopcarefree.activity.business_set;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonParser;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.PartsActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.synchronization_parts.SynchronizationPartDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.synchronization_parts.SynchronizationPartListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static com.tordetra.palmeshopcarefree.activity.business_set.MemberCardPackagesTest.item;
import static com.tordetra.palmeshopcarefree.activity.business_set.MemberCardPackagesTest.shows;
import static com.tordetra.palmeshopcarefree.activity.business_set.MemberCardPackagesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Synchronised parts: a supplier's request, opened from the parts list, is agreed to and its goods become parts. */
@RunWith(RobolectricTestRunner.class)
public class SynchronizationPartsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // Only logs in; no powers are saved here, unlike the catalogue tests.
        TestLogin.logIn();
        // a supplier's side has sent the shop (ShopId 1) two requests, one of them already rejected
        add("SyncProds", "{'SyncProdId': 1, 'ShopId': 1, 'SCode': 'TB0001', 'SupplierName': '示例供货商', 'CreateTime': '2024-05-10T09:00:00', 'ApprovalTime': '', 'ApprovalUserId': '', 'ApprovalUserName': '', 'Status': 1, 'Remark': '新品同步'}");
        add("SyncProds", "{'SyncProdId': 2, 'ShopId': 1, 'SCode': 'TB0002', 'SupplierName': '示例供货商', 'CreateTime': '2024-04-02T10:00:00', 'ApprovalTime': '2024-04-03T11:00:00', 'ApprovalUserId': '1', 'ApprovalUserName': '店长', 'Status': 3, 'Remark': '重复商品'}");
        // Items 1 and 2 belong to request 1, giving its row a count of two; item 3 belongs to
        // request 2.
        add("SyncProdItems", "{'SyncProdItemId': 1, 'SyncProdId': 1, 'ProductName': '空气滤清器', 'Spec': '标准', 'MainUnit': '个', 'ModelNum': 'AF-100', 'ProdCateId': '101', 'ProdCateName': '常规保养', 'BrandName': '博世', 'Num': 0}");
        add("SyncProdItems", "{'SyncProdItemId': 2, 'SyncProdId': 1, 'ProductName': '空调滤清器', 'Spec': '活性炭', 'MainUnit': '个', 'ModelNum': 'CF-200', 'ProdCateId': '101', 'ProdCateName': '常规保养', 'BrandName': '博世', 'Num': 0}");
        add("SyncProdItems", "{'SyncProdItemId': 3, 'SyncProdId': 2, 'ProductName': '机油滤清器', 'Spec': '', 'MainUnit': '个', 'ModelNum': 'OF-300', 'ProdCateId': '101', 'ProdCateName': '常规保养', 'BrandName': '博世', 'Num': 0}");
    }

    private void add(String table, String record) {
        // Gson parses the single-quoted text leniently into an object, which is appended to the
        // named table.
        server.store.add(table, JsonParser.parseString(record).getAsJsonObject());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void anAgreedRequestAddsItsGoodsToTheParts() {
        Activity parts = Robolectric.buildActivity(PartsActivity.class).setup().get();
        parts.findViewById(R.id.tv_synchronization_part_list).performClick();
        Activity list = Robolectric.buildActivity(SynchronizationPartListActivity.class, shadowOf(parts).getNextStartedActivity()).setup().get();
        // The list loads from the server, so it is awaited before both rows are checked.
        waitFor(() -> shows(list, "TB0001"));
        assertTrue(shows(list, "TB0002"));
        assertTrue(shows(item(list, "TB0001"), "待审批"));
        // The count of goods in request 1 is shown with its unit.
        assertTrue(shows(item(list, "TB0001"), "2个"));

        item(list, "TB0001").findViewById(R.id.ll_synchronization_part_item).performClick();
        Intent toDetails = shadowOf(list).getNextStartedActivity();
        // The details screen is keyed by the request id, passed as a string extra.
        assertEquals("1", toDetails.getStringExtra("SyncProdId"));
        Activity details = Robolectric.buildActivity(SynchronizationPartDetailsActivity.class, toDetails).setup().get();
        waitFor(() -> shows(details, "同步商品数（2）"));
        assertTrue(shows(details, "空气滤清器") && shows(details, "空调滤清器") && shows(details, "待审核"));
        // Agreeing asks for confirmation in a dialog, and the success toast follows only the
        // confirm click.
        details.findViewById(R.id.ll_synchronization_part_details_agreed).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shows(details, "已同意"));
        // Once agreed, the agree button is hidden.
        assertFalse(details.findViewById(R.id.ll_synchronization_part_details_agreed).isShown());

        // A new list built with no Intent must now hold both goods of request 1.
        Activity again = Robolectric.buildActivity(PartsActivity.class).setup().get();
        waitFor(() -> shows(again, "空气滤清器"));
        assertTrue(shows(again, "空调滤清器"));
        Activity listAgain = Robolectric.buildActivity(SynchronizationPartListActivity.class).setup().get();
        waitFor(() -> shows(listAgain, "TB0001"));
        // The reloaded row carries the new status and the recorded approver.
        assertTrue(shows(item(listAgain, "TB0001"), "已同意") && shows(item(listAgain, "TB0001"), "店长"));
    }
}
