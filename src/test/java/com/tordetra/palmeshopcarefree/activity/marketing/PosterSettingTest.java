package com.tordetra.palmeshopcarefree.activity.marketing;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.Urls;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.SecondsKillEntity;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.webview.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static com.tordetra.palmeshopcarefree.activity.marketing.PromotionsManagementTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Promotions: the poster settings of a saved gift pack show its poster, open the web editor for the
 * chosen picture (poster or banner) and submit the creation. Opened as the price screen opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class PosterSettingTest {
    /**
     * Started in setUp and shut down in tearDown, so each test sees only the data it creates.
     */
    private StandInServer server;
    private String activityId;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
        SecondsKillEntity send = new SecondsKillEntity();
        send.setShopCode(SharedTools.getString(SharedTools.ShopCode));
        send.setAcTitle("春季保养礼包");
        send.setBeginTime("2020-01-01 00:00:00");
        send.setEndTime("2099-12-31 23:59:59");
        send.setFee("99");
        send.setAdUrl("/poster/spring.png");
        // blockingFirst waits on the test thread for the server's answer, so the id exists before
        // any screen opens.
        activityId = NetWorkManager.getServiceRequest(CarShopApiService.class).AddActivityByLiBao(send).blockingFirst().getResult().getActivityId();
    }

    @After
    public void tearDown() throws Exception {
        // Runs whatever is still queued on the main looper while the server is still up, before it
        // is shut down.
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    private PosterSettingActivity open() throws Exception {
        // setup() takes the screen through create, start and resume, but the poster arrives
        // asynchronously, so await polls until posterImage is set.
        PosterSettingActivity setting = Robolectric.buildActivity(PosterSettingActivity.class,
                new Intent().putExtra("PromotionsType", 0).putExtra("ActivityId", activityId)).setup().get();
        await(() -> setting.posterImage != null);
        return setting;
    }

    @Test
    public void theBannerOpensInTheWebEditor() throws Exception {
        PosterSettingActivity setting = open();
        // The AdUrl sent in setUp comes back as the poster's image url.
        assertEquals("/poster/spring.png", setting.posterImage.getAcHaiBaoImgUrl());

        // Selecting the banner turns its label blue, and that colour is how the selection is
        // checked.
        setting.findViewById(R.id.ll_poster_setting_ad).performClick();
        assertEquals(setting.getResources().getColor(R.color.blue), setting.tv_poster_setting_ad.getCurrentTextColor());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one tap per frame
        setting.findViewById(R.id.tv_poster_setting_edit).performClick();
        // getNextStartedActivity removes the recorded intent, so a later call returns only
        // activities started after this one.
        Intent toEditor = shadowOf(setting).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), toEditor.getComponent().getClassName());
        assertEquals("顶图编辑", toEditor.getStringExtra("title"));
        // With the banner selected, the address is PosterH5, then the activity id, then
        // AcPostPicType=2.
        String url = Urls.PosterH5 + activityId + "&AcPostPicType=2";
        assertEquals(url, toEditor.getStringExtra("url"));
        // the editor is the vendor's web page: the web view is handed its address (nothing is fetched here)
        WebViewActivity editor = Robolectric.buildActivity(WebViewActivity.class, toEditor).setup().get();
        // The editor puts its web view as the first child of ll_content.
        WebView web = (WebView) ((LinearLayout) editor.findViewById(R.id.ll_content)).getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // Idled again for the same one-tap-per-frame reason before the preview tap.
        shadowOf(Looper.getMainLooper()).idle();
        setting.findViewById(R.id.tv_poster_setting_preview).performClick();
        Intent toPreview = shadowOf(setting).getNextStartedActivity();
        assertEquals(PromotionsDetailsActivity.class.getName(), toPreview.getComponent().getClassName());
        assertEquals(activityId, toPreview.getStringExtra("ActivityId"));
    }

    @Test
    public void creatingSubmitsThePromotion() throws Exception {
        PosterSettingActivity setting = open();
        // The create request is asynchronous, and the screen only finishes once the server
        // answers, so the test waits for isFinishing.
        setting.findViewById(R.id.tv_poster_setting_create).performClick();
        await(setting::isFinishing);
        assertTrue(setting.isFinishing());
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        // This test saved the only activity, so index 0 is that activity, and creating leaves its
        // AcState at -1.
        assertEquals(-1, server.store.table("Activities").get(0).getAsJsonObject().get("AcState").getAsInt());
        // After a successful create, the shared jump flag holds 2.
        assertEquals(2, SharedTools.getInt(SharedTools.isJumpNotOn));
    }
}
