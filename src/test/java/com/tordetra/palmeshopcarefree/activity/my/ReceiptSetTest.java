/*
 * Drives ReceiptSetActivity under Robolectric, with a local server started and a login made before
 * each test. The test waits for the selected-template label to load and checks that the szb option
 * is marked. It then clicks the gjb row and checks four results: the label changes, the szb mark
 * is hidden, the shop's PrintTemp in the server store is updated, and ReceiptPreviewActivity is
 * started with that same template number.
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

/** Receipt settings: the shop's receipt template shown, another chosen and kept, its preview opened. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptSetTest {
    /**
     * Started anew before each test and shut down after it; tests read its store to see what the
     * screen saved.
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

    /**
     * Runs the work the click posted to the main looper before returning, so the assertions that
     * follow see its effects.
     */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void receiptTemplateIsChosen() {
        ReceiptSetActivity a = Robolectric.buildActivity(ReceiptSetActivity.class).setup().get();
        TextView selected = a.findViewById(R.id.tv_receipt_set_select);
        // The label is filled only once the template loads, so the test polls until it has text.
        waitFor(() -> selected.getText().length() > 0);
        assertEquals(a.getString(R.string.receipt_set_szb), selected.getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_receipt_set_szb).getVisibility());

        click(a.findViewById(R.id.ll_receipt_set_gjb));
        // The label changes only after the choice is handled, so the test waits for the gjb text
        // itself rather than for any text.
        waitFor(() -> a.getString(R.string.receipt_set_gjb).equals(selected.getText().toString()));
        assertEquals(a.getString(R.string.receipt_set_gjb), selected.getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.iv_receipt_set_szb).getVisibility());
        // The shop row with ShopId "1" now holds 3, the same number the preview intent carries as
        // "temp" below.
        assertEquals(3, server.store.first("Shops", "ShopId", "1").get("PrintTemp").getAsInt());
        // getNextStartedActivity hands back the intent the screen started, here the one for the
        // preview.
        android.content.Intent preview = shadowOf(a).getNextStartedActivity();
        assertEquals(ReceiptPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(3, preview.getIntExtra("temp", 0));
    }
}
