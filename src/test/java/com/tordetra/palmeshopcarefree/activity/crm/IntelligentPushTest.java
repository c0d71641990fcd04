/*
 * Tests IntelligentPushActivity, opened for one customer with TYPE 1, against a StandInServer.
 * Before each test it is seeded with a WeChat binding for the logged-in user's shop and two
 * coupons, c1 with Status 2 and c2 with Status 1. open waits until the coupon adapter holds
 * exactly one item, so only one of the two is offered. The tests pick a coupon or promotion row,
 * name the push and confirm. They then check the toast and the push row written to the store, or
 * the toast that refuses an incomplete push. Helpers for customers, taps and waits come from
 * CustomerRelationshipTest and Screens.
 */
package com.tordetra.palmeshopcarefree.activity.crm;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tordetra.commonlib.entity.User;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.Customer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static com.tordetra.palmeshopcarefree.activity.crm.CustomerRelationshipTest.addCustomer;
import static com.tordetra.palmeshopcarefree.activity.crm.CustomerRelationshipTest.click;
import static com.tordetra.palmeshopcarefree.activity.crm.CustomerRelationshipTest.tapRow;
import static com.tordetra.palmeshopcarefree.Screens.seen;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Intelligent push (IntelligentPushActivity, as a customer's relationship details open it): an on-shelf coupon or 拼团 activity of the shop sent to the customer. */
@RunWith(RobolectricTestRunner.class)
public class IntelligentPushTest {
    private StandInServer server;
    /**
     * The logged-in user, kept so that the binding and the activities carry its shop code.
     */
    private User user;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        user = TestLogin.logIn();
        // the shop's WeChat account is bound (pushes go to the customers' WeChat)
        JsonObject bound = new JsonObject();
        bound.addProperty("ShopCode", user.getDMSShopCode());
        bound.addProperty("NickName", "门店公众号");
        server.store.add("WechatBindings", bound);
        JsonObject coupon = new JsonObject();
        coupon.addProperty("ID", "c1");
        coupon.addProperty("CouponName", "洗车券");
        coupon.addProperty("CouponNum", "20"); // money
        coupon.addProperty("CouponAmount", "100"); // count
        coupon.addProperty("Status", 2); // 进行中 (on the shelf)
        server.store.add("Coupons", coupon);
        // Gson's deepCopy means changing ID and Status here leaves the first coupon's JSON
        // unchanged.
        JsonObject notBegun = coupon.deepCopy();
        notBegun.addProperty("ID", "c2");
        notBegun.addProperty("Status", 1); // 未开始: not offered
        server.store.add("Coupons", notBegun);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * The string id is parsed into a one-element int array, so it must be numeric or parseInt
     * throws. The wait for one coupon means the screen has loaded and offers only the one coupon.
     */
    private IntelligentPushActivity open(String id) throws Exception {
        Intent intent = new Intent().putExtra("CustomerIdArr", new int[]{Integer.parseInt(id)}).putExtra("TYPE", 1);
        IntelligentPushActivity a = Robolectric.buildActivity(IntelligentPushActivity.class, intent).setup().get();
        waitFor(() -> a.pushCouponAdapter.getItemCount() == 1);
        return a;
    }

    /** The shop's activity a1 of the type given, on the shelf and running. */
    private void addActivity(int acType, String title) {
        JsonObject activity = new JsonObject();
        // The id is always a1, and each test here calls this at most once.
        activity.addProperty("ActivityId", "a1");
        activity.addProperty("ShopCode", user.getDMSShopCode());
        activity.addProperty("AcType", acType);
        activity.addProperty("AcState", 1); // on the shelf
        activity.addProperty("AcTitle", title);
        activity.addProperty("BeginTime", "2020-01-01 00:00:00");
        activity.addProperty("EndTime", "2099-12-31 23:59:59");
        server.store.add("Activities", activity);
    }

    @Test
    public void sendsTheChosenCouponToTheCustomer() throws Exception {
        String id = addCustomer("李四", "13900000002", "粤B22222", "1");
        IntelligentPushActivity a = open(id);
        // This selects the only coupon row, c1.
        tapRow(a.findViewById(R.id.rcv_intelligent_push_coupon), R.id.ll_discount_coupon_item);
        ((EditText) a.findViewById(R.id.et_intelligent_push_name)).setText("五一洗车");
        // On a successful send the screen finishes, so the wait below is on isFinishing.
        click(a.findViewById(R.id.tv_sure));
        waitFor(a::isFinishing);
        assertTrue(ShadowToast.showedToast("发送成功"));
        // The push is found in CouponPushes by customer id, and it records coupon c1 and the typed
        // name.
        JsonObject push = server.store.first("CouponPushes", "ConsumerId", id);
        assertEquals("c1", push.get("CouponId").getAsString());
        assertEquals("五一洗车", push.get("SendName").getAsString());

        // the customer's details list the pushed coupon under 礼品
        Customer c = new Customer();
        c.setConsumerId(id);
        // The details screen is built from the customer id alone.
        CustomerRelationshipDetailActivity d = Robolectric.buildActivity(CustomerRelationshipDetailActivity.class, new Intent().putExtra("customer", c)).setup().get();
        click(d.findViewById(R.id.rl_customer_detail_card_gift));
        ViewGroup coupons = d.findViewById(R.id.rcv_customer_detail_coupon);
        // One coupon row: the one just pushed.
        waitFor(() -> coupons.getChildCount() == 1);
        seen(coupons.getChildAt(0));
    }

    @Test
    public void pushesAGroupBuyingToTheCustomer() throws Exception {
        addActivity(1, "双人保养拼团"); // 拼团
        String id = addCustomer("李四", "13900000002", "粤B22222", "1");
        IntelligentPushActivity a = open(id);
        // Switching to the group-buying tab reloads pushActiveAdapter with the shop's activities
        // for that tab.
        click(a.findViewById(R.id.rb_intelligent_push_spellgroup));
        // One item: activity a1, added with AcType 1.
        waitFor(() -> a.pushActiveAdapter.getItemCount() == 1);
        seen(((ViewGroup) a.findViewById(R.id.rcv_intelligent_push_active)).getChildAt(0));
        tapRow(a.findViewById(R.id.rcv_intelligent_push_active), R.id.ll_promotions_item);
        ((EditText) a.findViewById(R.id.et_intelligent_push_name)).setText("周末拼团");
        click(a.findViewById(R.id.tv_sure));
        waitFor(a::isFinishing);
        assertTrue(ShadowToast.showedToast("推送成功"));
        JsonObject push = server.store.first("ActivePushes", "ConsumerId", id);
        assertEquals("a1", push.get("ActivityId").getAsString());
        // The push's ActiveType is 2 while the activity's AcType is 1; this assertion fixes the
        // value the screen sends from this tab.
        assertEquals("2", push.get("ActiveType").getAsString());
        assertEquals("周末拼团", push.get("SendName").getAsString());
    }

    @Test
    public void aFlashSaleCheckedOnItsTabIsNotPushedFromTheGroupBuyingTab() throws Exception {
        addActivity(0, "限时秒杀洗车"); // 秒杀
        String id = addCustomer("李四", "13900000002", "粤B22222", "1");
        IntelligentPushActivity a = open(id);
        click(a.findViewById(R.id.rb_intelligent_push_secondskill));
        waitFor(() -> a.pushActiveAdapter.getItemCount() == 1);
        // This checks a1 on the flash-sale tab.
        tapRow(a.findViewById(R.id.rcv_intelligent_push_active), R.id.ll_promotions_item);
        click(a.findViewById(R.id.rb_intelligent_push_spellgroup));
        // The group-buying list is empty because the only activity is a flash sale, and the choice
        // made on the other tab does not carry over.
        waitFor(() -> a.pushActiveAdapter.getItemCount() == 0);
        ((EditText) a.findViewById(R.id.et_intelligent_push_name)).setText("周末拼团");
        click(a.findViewById(R.id.tv_sure));
        // With no activity chosen on the current tab, confirming is refused even though a name is
        // set.
        assertTrue(ShadowToast.showedToast("请选择活动"));
    }

    @Test
    public void aPushNeedsANameAndACoupon() throws Exception {
        IntelligentPushActivity a = open(addCustomer("李四", "13900000002", "粤B22222", "1"));
        // The name is checked first: with neither a name nor a coupon, the name message is the one
        // shown.
        click(a.findViewById(R.id.tv_sure));
        assertTrue(ShadowToast.showedToast("请输入名称"));
        ((EditText) a.findViewById(R.id.et_intelligent_push_name)).setText("五一洗车");
        click(a.findViewById(R.id.tv_sure));
        // Once a name is set, the missing coupon is what blocks the push.
        assertTrue(ShadowToast.showedToast("请选择优惠券"));
    }
}
