package com.tordetra.palmeshopcarefree.activity.marketing;

import android.content.Intent;

import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.SecondsKillEntity;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Promotions: a gift-pack promotion the shop saved shows in the management list (on-shelf tab). */
@RunWith(RobolectricTestRunner.class)
public class PromotionsManagementTest {
    /**
     * Started in setUp and shut down in tearDown, so each test sees only the data it creates.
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

    /** Idles the main looper until the condition holds (the requests answer on the io thread). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // The loop runs at most 100 rounds of 30 ms looper time plus 30 ms of real sleep, about 3
        // s in all, and then returns without failing. The sleep gives the io thread real time to
        // post its results, since idleFor only moves the looper's clock.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
            Thread.sleep(30);
        }
        // One more idle, even when the condition held at once, runs any callbacks posted at the
        // last check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
    }

    /** Whether a TextView under the view shows the text. */
    static boolean shows(View v, String text) {
        // The text only has to be contained, so it may sit inside a longer label. The search is
        // depth-first and returns false when nothing matches.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aSavedPromotionIsListed() throws Exception {
        SecondsKillEntity send = new SecondsKillEntity();
        send.setShopCode(SharedTools.getString(SharedTools.ShopCode));
        send.setAcTitle("春季保养礼包");
        send.setBeginTime("2020-01-01 00:00:00");
        send.setEndTime("2099-12-31 23:59:59");
        send.setFee("99");
        // isSuccess confirms the save before the list is opened.
        assertTrue(NetWorkManager.getServiceRequest(CarShopApiService.class).AddActivityByLiBao(send).blockingFirst().isSuccess());

        // MarketingFragment resets the jump flag before it opens the list with TYPE 1.
        SharedTools.saveData(SharedTools.isJumpNotOn, 0);
        Intent intent = new Intent().putExtra("TYPE", 1);
        PromotionsManagementActivity activity = Robolectric.buildActivity(PromotionsManagementActivity.class, intent).setup().get();
        await(() -> activity.dataList.size() > 0);

        // Exactly one promotion, the only one saved in this test.
        assertEquals(1, activity.dataList.size());
        assertEquals("春季保养礼包", activity.dataList.get(0).getAcName());
        assertTrue(shows(activity.mrv_promotions_management, "春季保养礼包"));
    }

    @Test
    public void aCreatedPromotionIsListedUnderTheTabTheAppJumpsTo() throws Exception {
        SecondsKillEntity send = new SecondsKillEntity();
        send.setShopCode(SharedTools.getString(SharedTools.ShopCode));
        // No begin time or fee is set here, unlike the other test.
        send.setAcTitle("洗车特惠");
        send.setEndTime("2099-12-31 23:59:59");
        String id = NetWorkManager.getServiceRequest(CarShopApiService.class).AddActivityByLiBao(send).blockingFirst().getResult().getActivityId();
        PosterSettingActivity setting = Robolectric.buildActivity(PosterSettingActivity.class, new Intent().putExtra("ActivityId", id)).setup().get();
        setting.findViewById(R.id.tv_poster_setting_create).performClick(); // 创建: AcState -1
        // The test waits for the screen to finish, so the creation is stored before the list
        // loads.
        await(setting::isFinishing);

        PromotionsManagementActivity activity = Robolectric.buildActivity(PromotionsManagementActivity.class, new Intent().putExtra("TYPE", 1)).setup().get();
        await(() -> activity.dataList.size() > 0);
        // After a creation the list opens on tab index 2, where the new promotion shows as 未审批.
        assertEquals(2, activity.tl_promotions_management.getSelectedTabPosition());
        assertTrue(shows(activity.mrv_promotions_management, "未审批"));
        // This is the first row's submit-for-approval button, and its state text changes to 审批中
        // once the server answers.
        activity.mrv_promotions_management.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_promotions_submit_audit).performClick();
        await(() -> shows(activity.mrv_promotions_management, "审批中"));
        assertTrue(shows(activity.mrv_promotions_management, "审批中"));
    }
}
