/*
 * Checks how the My tab shows the shop's service term. Each test rewrites ExpireDate on the seeded
 * S0001 ShopVersions row relative to the current clock, opens MainActivity on tab position 4 and
 * waits for the expiry text. It then reads the date, the flags saved in SharedTools and the
 * dialogs shown. One test first adds a VasOrders row for S0001, and expects the shown term to move
 * a year later. Expected dates are built from the same clock as the seeded ones, so the assertions
 * do not depend on the day the tests run.
 */
package com.tordetra.palmeshopcarefree.activity.fragment;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The My tab shows the shop's service term from the platform's record (GetShopAccountInfo) and reminds or stops the shop as it ends. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    /**
     * Started per test in setUp, so each test's rewritten ExpireDate and added orders start from
     * the seeded rows.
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

    /** Sets the shop's term to end in the given number of days, opens the My tab and waits for the term to show. */
    private MainActivity openMyTabEndingIn(int days) {
        // Rewrites ExpireDate on the first ShopVersions row whose ShopCode is S0001, so that row
        // must already be seeded. The 24L makes the product a long, which an int would overflow
        // past about 24 days. Ten days is 864,000,000 ms, and -1 puts the end one day in the past.
        server.store.first("ShopVersions", "ShopCode", "S0001").addProperty("ExpireDate",
                DateUtils.getTime(new Date(System.currentTimeMillis() + days * 24L * 3600 * 1000), "yyyy-MM-dd HH:mm:ss"));
        MainActivity main = Screens.openMain();
        ((TabLayout) main.findViewById(R.id.tl_main_menu)).getTabAt(4).select();
        TextView expiry = main.findViewById(R.id.tv_my_wallet_period_validity);
        // Any text at all means the term has loaded; each test checks the date itself afterwards.
        Screens.waitFor(() -> expiry.getText().length() > 0);
        return main;
    }

    /** The shown dialog whose view of that id reads the text (Home's own prompts may show above it). */
    private static Dialog shown(int id, String text) {
        // Returns the first match in ShadowDialog's shown order, or null. The comparison is on
        // exact text.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView view = dialog.findViewById(id);
            if (view != null && text.equals(view.getText().toString())) return dialog;
        }
        return null;
    }

    private static String date(int days) {
        // Same clock arithmetic as openMyTabEndingIn, formatted date-only to match what the expiry
        // view shows.
        return DateUtils.getTime(new Date(System.currentTimeMillis() + days * 24L * 3600 * 1000), "yyyy-MM-dd");
    }

    @Test
    public void myTabShowsTheVersionAndExpiryAndRemindsBeforeTheEnd() throws Exception {
        MainActivity main = openMyTabEndingIn(10);
        TextView expiry = main.findViewById(R.id.tv_my_wallet_period_validity);
        assertEquals(date(10), expiry.getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_my_version).getVisibility());
        assertEquals(2, SharedTools.getInt("Version"));
        // within the reminder days: the date turns red and the renewal reminder shows
        assertEquals(main.getResources().getColor(R.color.red), expiry.getCurrentTextColor());
        // With ten days left, isExpiredNotify and VersionPastStatus are both 1. An expired term
        // gives VersionPastStatus 2, and a renewed term gives 0 for both.
        assertEquals(1, SharedTools.getInt("isExpiredNotify"));
        assertEquals(1, SharedTools.getInt("VersionPastStatus"));
        // The reminder dialog is found by the text of its cancel button.
        assertNotNull(shown(R.id.tv_cancel_btn, "稍后续费"));
    }

    @Test
    public void anExpiredTermStopsTheShop() throws Exception {
        MainActivity main = openMyTabEndingIn(-1);
        assertEquals(date(-1), ((TextView) main.findViewById(R.id.tv_my_wallet_period_validity)).getText().toString());
        assertEquals(2, SharedTools.getInt("VersionPastStatus"));
        Dialog expired = shown(R.id.tv_version_past_date_dialog_status, "您的系统使用权已过期");
        // idle() lets the click's follow-up run, so LoginData has been cleared and LoginActivity
        // started before either is checked.
        expired.findViewById(R.id.cancel_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", SharedTools.getString(SharedTools.LoginData));
        // A started activity must be queued here, or the chained calls throw. The regex keeps only
        // the simple class name.
        assertEquals("LoginActivity", shadowOf(main).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void aPaidRenewalExtendsTheTermByAYear() throws Exception {
        // An order for S0001 created now, with one detail line whose BuyNum is 1.0, is added
        // before the tab opens.
        com.google.gson.JsonObject order = new com.google.gson.JsonObject();
        order.addProperty("ShopCode", "S0001");
        order.addProperty("OrderType", 5);
        order.addProperty("PayStatus", 1);
        order.addProperty("BusCreateTime", DateUtils.getTime(new Date(), "yyyy-MM-dd HH:mm:ss"));
        com.google.gson.JsonArray lines = new com.google.gson.JsonArray();
        com.google.gson.JsonObject line = new com.google.gson.JsonObject();
        line.addProperty("BuyNum", 1.0);
        lines.add(line);
        order.add("OrderDetail", lines);
        server.store.add("VasOrders", order);
        MainActivity main = openMyTabEndingIn(10);
        // Expected end = today + 10 days (the seeded term) + 1 year (the renewal). E.g. a term
        // ending on the 20th of a month moves to the 20th of that month a year later.
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.add(java.util.Calendar.DAY_OF_MONTH, 10);
        end.add(java.util.Calendar.YEAR, 1);
        assertEquals(DateUtils.getTime(end.getTime(), "yyyy-MM-dd"), ((TextView) main.findViewById(R.id.tv_my_wallet_period_validity)).getText().toString());
        // Both flags are 0 because the renewed term is more than a year away.
        assertEquals(0, SharedTools.getInt("VersionPastStatus"));
        assertEquals(0, SharedTools.getInt("isExpiredNotify"));
    }
}
