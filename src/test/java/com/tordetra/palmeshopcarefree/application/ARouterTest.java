/*
 * Checks that ARouter paths and the support-centre entry start the expected activities, by reading
 * the Intents that Robolectric records on the application. next() is the shared reader: after
 * idling the main looper it returns the next started Intent that names a component, or null when
 * none is queued. The main screen starts Intents of its own, so the support-centre test drains
 * those first and then attributes the next Intent to its click.
 */
package com.tordetra.palmeshopcarefree.application;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.tordetra.commonlib.activityurl.ConstanceAddedServiceUrl;
import com.tordetra.commonlib.activityurl.ConstanceAppUrl;
import com.tordetra.commonlib.activityurl.ConstanceWebViewUrl;
import com.tordetra.network.Urls;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.webview.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** ARouter's paths (com.tordetra.commonlib.activityurl) reach their screens. */
@RunWith(RobolectricTestRunner.class)
public class ARouterTest {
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

    /**
     * Idles first, so that navigation posted to the main looper has started its activity; with
     * nothing queued, the loop ends and null is returned.
     */
    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(app).getNextStartedActivity(); // permission requests
        }
        return intent;
    }

    @Test
    public void theSupportCentreOpensItsPageThroughTheWebViewPath() {
        MainActivity main = Screens.openMain();
        TabLayout tabs = main.findViewById(R.id.tl_main_menu);
        // Selects the last tab, which holds the support-centre entry clicked below.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every queued Intent, so the next() after the click returns that click's Intent.
        while (next() != null) {
            // what the main screen started itself
        }
        main.findViewById(R.id.rl_my_support_center).performClick();
        Intent page = next();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page to show travels as the url extra.
        assertEquals(Urls.HelpQuestion, page.getStringExtra("url"));
    }

    @Test
    public void eachRegisteredPathStartsItsActivity() {
        String[][] routes = {
                {ConstanceAppUrl.ACTIVITY_URL_MAIN, "MainActivity"},
                {ConstanceAppUrl.ACTIVITY_URL_QUERY_SCAN, "QueryScanActivity"},
                {ConstanceWebViewUrl.ACTIVITY_WEB_VIEW, "WebViewActivity"},
                {ConstanceAddedServiceUrl.ACTIVITY_CLASS_ROOM, "ClassRoomActivity"}};
        for (String[] route : routes) {
            ARouter.getInstance().build(route[0]).navigation();
            // Strips everything up to the last dot from the short class name, so
            // ".activity.MainActivity" becomes "MainActivity"; the path is the assertion message,
            // so a failure names its route, and a path that starts nothing fails here with a
            // NullPointerException.
            assertEquals(route[0], route[1], next().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
    }
}
