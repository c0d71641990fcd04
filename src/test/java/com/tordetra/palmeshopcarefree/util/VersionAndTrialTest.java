/*
 * Checks how the shop version record served by GetShopVersion decides what the main screen allows.
 * The trial test changes the seeded ShopVersions record for S0001 before opening main, and the
 * full-version test uses that record unchanged. trialPrompt() finds the trial dialog among the
 * dialogs shown so far.
 */
package com.tordetra.palmeshopcarefree.util;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.view.MessageDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shop's version from the stand-in server (GetShopVersion) decides what the main screen
 * allows: a trial shop gets the trial prompt and stays off the Marketing and Query tabs, a full
 * version shop does not.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionAndTrialTest {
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
     * Returns the first showing MessageDialog whose content contains 试用, or null; the && order
     * means content.getText() only runs once the type and showing checks pass.
     */
    private static Dialog trialPrompt() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView content = d.findViewById(R.id.tv_message_dialog_content);
            if (d instanceof MessageDialog && d.isShowing() && content.getText().toString().contains("试用")) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void aTrialShopGetsTheTrialPromptAndStaysOffTheMarketingTab() throws Exception {
        // the platform's record of a trial shop opened 40 days ago
        JsonObject version = server.store.first("ShopVersions", "ShopCode", "S0001");
        version.addProperty("Version", "车店无忧试用版");
        // 40L keeps the millisecond arithmetic in long: 40 × 24 × 3600 × 1000 = 3,456,000,000,
        // which is past int's maximum of 2,147,483,647.
        version.addProperty("CreateTime", DateUtils.getTime(new Date(System.currentTimeMillis() - 40L * 24 * 3600 * 1000), "yyyy-MM-dd HH:mm:ss"));
        MainActivity main = Screens.openMain();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_home_trial_version).getVisibility());

        TabLayout tabs = main.findViewById(R.id.tl_main_menu);
        // Selecting tab 1 is refused: after idling, the selection is back on tab 0 and the expired
        // prompt is showing.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, tabs.getSelectedTabPosition());
        Dialog prompt = trialPrompt();
        assertNotNull(prompt);
        assertEquals("您的试用版已到期", ((TextView) prompt.findViewById(R.id.tv_message_dialog_content)).getText().toString());
        // Confirming the prompt starts RenewalActivity, which is compared by its class name after
        // the last dot.
        prompt.findViewById(R.id.confirm_btn).performClick();
        assertEquals("RenewalActivity", shadowOf(main).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void theSeededFullVersionShopOpensEveryTab() throws Exception {
        // Uses the seeded record unchanged, which is a full-version shop, so the trial label stays
        // hidden.
        MainActivity main = Screens.openMain();
        assertEquals(View.GONE, main.findViewById(R.id.tv_home_trial_version).getVisibility());
        TabLayout tabs = main.findViewById(R.id.tl_main_menu);
        // Tabs 1 and 3 are both allowed, so the selection ends on 3 and no trial prompt appears.
        tabs.getTabAt(1).select();
        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, tabs.getSelectedTabPosition());
        assertTrue(trialPrompt() == null);
        // For this full-version shop, changeVersion(false) returns false.
        assertFalse(main.changeVersion(false));
    }
}
