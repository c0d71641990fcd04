/*
 * Drives the ordering mall end to end: each test opens MainActivity, taps the online-ordering
 * entry on the Workbench tab, and builds WebViewActivity from the Intent the main screen started.
 * Each test then makes the page's calls by hand, either on the JavaScriptObjectGoods registered as
 * AndroidJs or on the WebView's client. It checks what follows: a finished mall whose result sets
 * the main tab, a started scanner, or a link routed to the browser. setUp prepares the server, the
 * login and the parts-center record the mall entry depends on, and tearDown shuts the server after
 * every test.
 */
package com.tordetra.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.query.QueryScanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ordering mall (the vendor's web app, which runs no script here): the page's calls to the app
 * are made on the bridge WebViewActivity hands its WebView, as the page makes them.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderingMallTest {
    /**
     * One server per test: started in setUp and shut down in tearDown.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        User user = TestLogin.logIn();
        // the shop's company has online ordering activated in the parts center, as the login keeps it
        JsonObject dms = new JsonObject();
        dms.addProperty("DMSCode", user.getDMSCode());
        dms.addProperty("Active", "1");
        // The record carries the logged-in user's DMSCode, so logIn must run before it; Active is
        // the string "1", not a number.
        server.store.add("PartsCenterDMS", dms);
        // Saved before any test opens MainActivity, so every screen built afterwards sees the
        // order-assistant flag set.
        SharedTools.saveData(SharedTools.IsOrderAssistant, true);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** 在线订货 (订购商品) tapped in the Workbench's parts purchase grid: the mall the main screen opens for its result. */
    private static Intent openMall(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tl_main_menu)).getTabAt(2).select();
        RecyclerView grid = main.findViewById(R.id.rv_workbench_part_purchase);
        // The grid fills only after tab 2 is selected, so the search waits until it has children.
        Screens.waitFor(() -> grid.getChildCount() > 0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Matches by the shown title against R.string.order_goods rather than by position, so
            // reordering the grid does not break it; every matching item is clicked.
            if (main.getString(R.string.order_goods).equals(((TextView) grid.getChildAt(i).findViewById(R.id.tv_workbench_function_title)).getText().toString())) {
                grid.getChildAt(i).findViewById(R.id.ll_workbench_function_item).performClick();
            }
        }
        // The returned Intent is used twice: to build the mall, and later to hand its result back
        // to MainActivity.
        return Screens.started(main, WebViewActivity.class);
    }

    /** The bridge the mall hands its page. */
    private static JavaScriptObjectGoods bridge(WebViewActivity mall) {
        // The WebView is taken as the first child of ll_content, so the layout must keep it there.
        WebView page = (WebView) ((ViewGroup) mall.findViewById(R.id.ll_content)).getChildAt(0);
        // Looked up under AndroidJs, the name the page calls it by; the cast fails if another
        // object is registered under that name.
        return (JavaScriptObjectGoods) shadowOf(page).getJavascriptInterface("AndroidJs");
    }

    @Test
    public void theMallsTabSwitchLandsTheMainScreenOnThatTab() {
        MainActivity main = Screens.openMain();
        Intent opened = openMall(main);
        WebViewActivity mall = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();

        bridge(mall).tabActivity(1);
        assertTrue(mall.isFinishing());
        // Robolectric passes no result between these activities on its own, so the mall's code and
        // data go to main by hand, with the launching Intent so the request can be matched.
        shadowOf(main).receiveResult(opened, shadowOf(mall).getResultCode(), shadowOf(mall).getResultIntent());
        // Runs the main looper so that anything the result handler posted runs before the tab is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((TabLayout) main.findViewById(R.id.tl_main_menu)).getSelectedTabPosition());
    }

    @Test
    public void theMallsVinScanOpensTheScanner() {
        WebViewActivity mall = Robolectric.buildActivity(WebViewActivity.class, openMall(Screens.openMain())).setup().get();

        // sacnVin keeps the bridge method's own spelling.
        bridge(mall).sacnVin(0);
        Screens.started(mall, QueryScanActivity.class);
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserNotInTheMall() {
        WebViewActivity mall = Robolectric.buildActivity(WebViewActivity.class, openMall(Screens.openMain())).setup().get();
        WebView page = (WebView) ((ViewGroup) mall.findViewById(R.id.ll_content)).getChildAt(0);
        // The URL loaded during setup, kept to show that the foreign link does not replace it.
        String shown = shadowOf(page).getLastLoadedUrl();

        // Called as WebView would call it for a tapped link; a host other than the mall's should
        // go to an ACTION_VIEW intent.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://elsewhere.example/page");
        Intent browser = shadowOf(mall).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/page", browser.getDataString());
        assertEquals(shown, shadowOf(page).getLastLoadedUrl());

        // a link on the mall's own site opens in the mall
        String own = Uri.parse(shown).getScheme() + "://" + Uri.parse(shown).getAuthority() + "/dinghuoh5/#/cart";
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, own);
        assertEquals(own, shadowOf(page).getLastLoadedUrl());
    }
}
