package com.tordetra.palmeshopcarefree.activity.marketing;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.ActivityListBean;
import com.tordetra.palmeshopcarefree.entity.SecondsKillEntity;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import standin.StandInServer;

import static com.tordetra.palmeshopcarefree.activity.marketing.PromotionsManagementTest.await;
import static com.tordetra.palmeshopcarefree.activity.marketing.PromotionsManagementTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Promotions: the data of a gift pack (income, orders) lists its buyers, and a buyer's participation opens. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsDataTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    /** The view under v showing the text that takes taps (the row around it). */
    static View row(View v, String text) {
        // The text must match exactly, unlike shows(), which accepts a substring.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            // Precondition: the matching view or one of its ancestors has a click listener,
            // because the climb only stops at such a view.
            while (!v.hasOnClickListeners()) {
                v = (View) v.getParent();
            }
            return v;
        }
        if (v instanceof ViewGroup) {
            // Children are searched depth-first in order, so the first match in layout order wins,
            // and null means no view matched.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = row(((ViewGroup) v).getChildAt(i), text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** A gift pack of the shop's, bought by 13911112222 on the car owners' side; its id. */
    private String giftPackBought() {
        SecondsKillEntity send = new SecondsKillEntity();
        send.setShopCode(SharedTools.getString(SharedTools.ShopCode));
        send.setAcTitle("春季保养礼包");
        send.setBeginTime("2020-01-01 00:00:00");
        send.setEndTime("2099-12-31 23:59:59");
        send.setFee("99");
        String activityId = NetWorkManager.getServiceRequest(CarShopApiService.class).AddActivityByLiBao(send).blockingFirst().getResult().getActivityId();
        JsonObject join = new JsonObject();
        join.addProperty("ActivityId", activityId);
        join.addProperty("Mid", "m1");
        join.addProperty("Mobile", "13911112222");
        join.addProperty("PayFee", "99");
        join.addProperty("JoinNum", "1");
        join.addProperty("CardUseType", 1);
        join.addProperty("IsNewUser", 1);
        // ClickTime is set to now, which is why these joins also count as today's orders.
        join.addProperty("ClickTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        server.store.add("ActivityJoins", join);
        return activityId;
    }

    @Test
    public void theBuyersOfAPromotionAreListed() throws Exception {
        String activityId = giftPackBought();
        ActivityListBean bean = new ActivityListBean();
        bean.setActivityId(activityId);
        bean.setAcName("春季保养礼包");
        PromotionsDataActivity data = Robolectric.buildActivity(PromotionsDataActivity.class,
                new Intent().putExtra("ActivityBean", bean).putExtra("AcType", 0)).setup().get();
        // The test waits for both the list and the income, so neither assertion reads an empty
        // field.
        await(() -> data.dataList.size() > 0 && data.tv_promotions_data_total_income.getText().length() > 0);
        // 99 paid is shown with two decimals.
        assertEquals("99.00", data.tv_promotions_data_total_income.getText().toString());
        assertEquals("1", data.tv_promotions_data_gross_order.getText().toString());
        assertTrue(shows(data.rv_promotions_data, "13911112222"));

        row(data.rv_promotions_data, "13911112222").performClick();
        // peekNextStartedActivity reads the intent without removing it.
        Intent toDetails = shadowOf(data).peekNextStartedActivity();
        assertEquals(ParticipateDetailsActivity.class.getName(), toDetails.getComponent().getClassName());
        ParticipateDetailsActivity details = Robolectric.buildActivity(ParticipateDetailsActivity.class, toDetails).setup().get();
        await(() -> details.tv_participate_details_customer.getText().length() > 0);
        assertEquals("13911112222", details.tv_participate_details_customer.getText().toString());
        // The details list shows the paid amount with a ￥ sign and two decimals.
        assertTrue(shows(details.rv_participate_details, "￥99.00"));
    }

    /** 满减活动 → the shop's promotion in progress → 促销数据, once its buyers' list shows. */
    private PromotionsDataActivity openData() throws Exception {
        MainActivity main = Screens.openMain();
        ((TabLayout) main.findViewById(R.id.tl_main_menu)).getTabAt(1).select();
        main.findViewById(R.id.ll_marketing_promotions).performClick();
        PromotionsManagementActivity list = Robolectric.buildActivity(PromotionsManagementActivity.class, Screens.started(main, PromotionsManagementActivity.class)).setup().get();
        // it opens on its third tab, where none of the shop's promotions stands; 进行中 lists it
        Screens.waitFor(() -> !list.mrv_promotions_management.isShown());
        list.tl_promotions_management.getTabAt(0).select();
        // Once tab 0 is selected, the test waits until the list is visible and non-empty before
        // taking its first row.
        Screens.waitFor(() -> list.mrv_promotions_management.isShown() && list.dataList.size() > 0);
        // This is the data button of the first row, which is the shop's only promotion.
        list.mrv_promotions_management.getLayoutManager().findViewByPosition(0).findViewById(R.id.ll_promotions_data).performClick();
        PromotionsDataActivity data = Robolectric.buildActivity(PromotionsDataActivity.class, Screens.started(list, PromotionsDataActivity.class)).setup().get();
        Screens.waitFor(() -> shows(data.rv_promotions_data, "13911112222"));
        Screens.seen(data.rv_promotions_data);
        return data;
    }

    /** The shop bound to WeChat, as 满减活动 asks before it lists promotions. */
    private void wechatBound() {
        JsonObject bound = new JsonObject();
        // logIn is called again for its result, the DMS shop code the binding is keyed by.
        bound.addProperty("ShopCode", TestLogin.logIn().getDMSShopCode());
        server.store.add("WechatBindings", bound);
    }

    /** 满减活动 → the gift pack's 促销数据 → 浏览客户: the browsers' list shows in place of the buyers'. */
    @Test
    public void theBrowseTabHidesTheBuyers() throws Exception {
        wechatBound();
        giftPackBought();

        PromotionsDataActivity data = openData();
        // The data screen opens on the buyers' list, with the browsers' list hidden.
        assertTrue(!data.rv_promotions_data_browse_customers.isShown());

        data.tl_promotions_data.getTabAt(1).select();
        Screens.waitFor(() -> data.rv_promotions_data_browse_customers.isShown());
        // The single join also lists the buyer as a browser.
        assertTrue(shows(data.rv_promotions_data_browse_customers, "13911112222"));
        assertTrue(!data.rv_promotions_data.isShown());
    }

    /**
     * 促销数据 of a gift pack bought by a new user, bought by an old one whose card was used, and
     * visited by another new user: both buyers are listed, the visit is no order, and each kind
     * of user's joins that paid show as a whole percent.
     */
    @Test
    public void aBuyerWhoseCardWasUsedIsListedAndOnlyPurchasesAreOrders() throws Exception {
        wechatBound();
        String activityId = giftPackBought();
        // deepCopy keeps the stored join unchanged. The copy keeps the same ActivityId, a PayFee
        // of 99 and a ClickTime of today.
        JsonObject cardUsed = server.store.first("ActivityJoins", "ActivityId", activityId).deepCopy();
        cardUsed.addProperty("Mid", "m2");
        cardUsed.addProperty("Mobile", "13933334444");
        cardUsed.addProperty("CardUseType", 2);
        cardUsed.addProperty("IsNewUser", 0);
        server.store.add("ActivityJoins", cardUsed);
        // This copy inherits the second join's fields, then has its payment set to 0 and is marked
        // as a new user.
        JsonObject visit = cardUsed.deepCopy();
        visit.addProperty("Mid", "m3");
        visit.addProperty("Mobile", "13955556666");
        visit.addProperty("PayFee", "0");
        visit.addProperty("IsNewUser", 1);
        server.store.add("ActivityJoins", visit);

        PromotionsDataActivity data = openData();
        // The test waits for the old-user percentage, then reads the other figures.
        Screens.waitFor(() -> data.tv_promotions_data_old_percent_conversion.getText().length() > 0);
        assertTrue(shows(data.rv_promotions_data, "13933334444"));
        assertTrue(!shows(data.rv_promotions_data, "13955556666"));
        // m1 and m2 paid and m3 paid nothing, so there are 2 orders, and both fall today because
        // ClickTime is now.
        assertEquals("2", data.tv_promotions_data_gross_order.getText().toString());
        assertEquals("2", data.tv_promotions_data_today_order.getText().toString());
        // New users m1 (paid) and m3 (unpaid) give 1 of 2, shown as 50%, and the old user m2 paid,
        // giving 1 of 1, shown as 100%.
        assertEquals("50%", data.tv_promotions_data_percent_conversion.getText().toString());
        assertEquals("100%", data.tv_promotions_data_old_percent_conversion.getText().toString());
    }
}
