/*
 * Tests binding a station code to the shop on AchineCodeActivateActivity, opened as for a shop
 * with no code bound. The bind helper types a code one character per box, confirms it in the
 * dialog, waits for an answer and returns the status text, so a test can compare it and then check
 * the toast and the server's StationCodes store. Incomplete, unknown and already taken codes are
 * each refused in their own way.
 */
package com.tordetra.palmeshopcarefree.activity.my;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** Machine-code activation (AchineCodeActivateActivity): a station code label bound to the shop; unknown and taken codes refused. */
@RunWith(RobolectricTestRunner.class)
public class MachineCodeActivationTest {
    /**
     * Started in setUp and shut down in tearDown, so each test has its own server.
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

    /** Opened from My as MyFragment does for a shop with no label bound. */
    private static AchineCodeActivateActivity open() {
        // isBind false and an empty stationcode open the screen in its unbound state.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AchineCodeActivateActivity.class)
                .putExtra("isBind", false).putExtra("stationcode", "");
        return Robolectric.buildActivity(AchineCodeActivateActivity.class, intent).setup().get();
    }

    private static String bind(AchineCodeActivateActivity a, String code) {
        for (int i = 0; i < code.length(); i++) {
            // The input boxes are looked up by name, tv_achine_code_activate_code_1 upwards, one
            // character each; an eight-character code fills boxes 1 to 8.
            int id = a.getResources().getIdentifier("tv_achine_code_activate_code_" + (i + 1), "id", a.getPackageName());
            ((EditText) a.findViewById(id)).setText(code.substring(i, i + 1));
        }
        a.findViewById(R.id.ll_achine_code_activate).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog shows the code spaced out: replacing the empty string puts a space around
        // every character, so A1B2C3D4 becomes A 1 B 2 C 3 D 4 after trim.
        assertEquals(code.replace("", " ").trim(), ((TextView) confirm.findViewById(R.id.tv_achine_code_activate_dialog_code)).getText().toString());
        confirm.findViewById(R.id.ll_determine).performClick();
        TextView status = a.findViewById(R.id.tv_achine_code_activate_status);
        // The wait ends when the status text changes or the activity's dialog is hidden; an
        // unknown code leaves the status unchanged, so only the second condition ends that wait.
        waitFor(() -> !"当前未绑定".equals(status.getText().toString()) || !a.dialog.isShowing());
        return status.getText().toString();
    }

    @Test
    public void stationCodeIsBoundToTheShop() {
        AchineCodeActivateActivity a = open();
        assertEquals("台码绑定成功", bind(a, "A1B2C3D4"));
        assertTrue(ShadowToast.showedToast("绑定成功"));
        // The bound code is stored with the logged-in shop's code S0001.
        assertEquals("S0001", server.store.first("StationCodes", "stationcode", "A1B2C3D4").get("shopcode").getAsString());
        assertEquals("知道了", ((TextView) a.findViewById(R.id.tv_achine_code_activate_txt)).getText().toString());
    }

    @Test
    public void incompleteUnknownAndTakenCodesAreRefused() {
        AchineCodeActivateActivity a = open();
        ((EditText) a.findViewById(R.id.tv_achine_code_activate_code_1)).setText("A");
        a.findViewById(R.id.ll_achine_code_activate).performClick();
        assertTrue(ShadowToast.showedToast("请输入完整的台码编号"));

        // The unknown code leaves the status unbound and shows its own toast.
        assertEquals("当前未绑定", bind(a, "00000000"));
        assertTrue(ShadowToast.showedToast("台码不存在"));

        // This code already belongs to shop S0999, so binding fails, the input row is hidden and
        // the stored owner is left unchanged.
        assertEquals("台码绑定失败", bind(a, "Z9Y8X7W6"));
        assertEquals(View.GONE, a.findViewById(R.id.ll_achine_code_activate_code).getVisibility());
        assertEquals("S0999", server.store.first("StationCodes", "stationcode", "Z9Y8X7W6").get("shopcode").getAsString());
    }
}
