/*
 * Tests StationManagementActivity, which loads the shop's station counts from the server and saves
 * edits with tv_sure. Each test sets SharedTools.Permission before the screen is built. With the
 * permission string "2401501", a changed wash count reaches the server's Stations table and the
 * screen closes. With an empty permission string, saving is refused with 暂无权限 and the stored count
 * stays as loaded.
 */
package com.tordetra.palmeshopcarefree.activity.my;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** Station management: the shop's stations shown and saved; saving needs the service power. */
@RunWith(RobolectricTestRunner.class)
public class StationManagementTest {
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

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the screen and blocks until the quick field is filled, so callers start from the
     * loaded counts rather than from empty fields.
     */
    private static StationManagementActivity open() {
        StationManagementActivity a = Robolectric.buildActivity(StationManagementActivity.class).setup().get();
        EditText quick = a.findViewById(R.id.et_station_management_quick);
        waitFor(() -> quick.getText().length() > 0);
        return a;
    }

    @Test
    public void stationsAreShownAndSaved() {
        // the user's powers, as the login keeps them
        SharedTools.saveData(SharedTools.Permission, "2401501");
        StationManagementActivity a = open();
        // The counts loaded from the server's Stations row: quick 2, wash 2, other 1.
        assertEquals("2", ((EditText) a.findViewById(R.id.et_station_management_quick)).getText().toString());
        assertEquals("2", ((EditText) a.findViewById(R.id.et_station_management_wash)).getText().toString());
        assertEquals("1", ((EditText) a.findViewById(R.id.et_station_management_other)).getText().toString());

        ((EditText) a.findViewById(R.id.et_station_management_wash)).setText("3");
        // Saves after the wash field was changed from 2 to 3.
        click(a.findViewById(R.id.tv_sure));
        // The save request is asynchronous; the screen finishes only once it has succeeded.
        waitFor(a::isFinishing);
        assertTrue(ShadowToast.showedToast("保存成功"));
        // The wash field's value lands in the row's CleanStation column: 3 after the edit.
        assertEquals(3, server.store.table("Stations").get(0).getAsJsonObject().get("CleanStation").getAsInt());
    }

    @Test
    public void savingNeedsThePower() {
        // An empty permission string, in contrast to the value used in the first test.
        SharedTools.saveData(SharedTools.Permission, "");
        StationManagementActivity a = open();
        ((EditText) a.findViewById(R.id.et_station_management_wash)).setText("3");
        click(a.findViewById(R.id.tv_sure));
        assertTrue(ShadowToast.showedToast("暂无权限"));
        assertFalse(a.isFinishing());
        // Still 2, the count the first test shows as loaded, so the refused save sent nothing.
        assertEquals(2, server.store.table("Stations").get(0).getAsJsonObject().get("CleanStation").getAsInt());
    }
}
