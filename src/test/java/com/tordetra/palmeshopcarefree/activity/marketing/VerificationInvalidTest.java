package com.tordetra.palmeshopcarefree.activity.marketing;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.fragment.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** Invalid verifications: a scanned activity code lists the purchase; the checked one is made void. */
@RunWith(RobolectricTestRunner.class)
public class VerificationInvalidTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
        // a wash pack bought by a car owner, as the promotion screens keep it
        JsonObject wash = new JsonObject();
        wash.addProperty("ActivityPackDetailId", "D1");
        wash.addProperty("PackName", "精洗");
        wash.addProperty("PackNum", 3);
        JsonArray details = new JsonArray();
        details.add(wash);
        JsonObject activity = new JsonObject();
        // A1 is what ties this activity to the join below.
        activity.addProperty("ActivityId", "A1");
        activity.addProperty("AcTitle", "洗车礼包");
        activity.addProperty("Fee", "60");
        activity.add("ActivityPackDetail", details);
        server.store.add("Activities", activity);
        JsonObject join = new JsonObject();
        join.addProperty("ActivityId", "A1");
        // m1 is the member id the scanned code carries as ActivityMemId, and it is what the void
        // record stores.
        join.addProperty("Mid", "m1");
        join.addProperty("Mobile", "13912345678");
        join.addProperty("PayFee", "60");
        join.addProperty("JoinNum", "1");
        server.store.add("ActivityJoins", join);
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    @Test
    public void aScannedPurchaseIsMadeVoid() throws Exception {
        // Home's scanner answers with TYPE 7 and the code it read
        MainActivity main = Screens.openMain();
        shadowOf(Looper.getMainLooper()).idle();
        // Each call removes one recorded start, so once the loop ends the next intent is the one
        // caused by the scan.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens the main screen opens by itself
        }
        HomeFragment home = null;
        // The last HomeFragment found is used, and home stays null if there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = (HomeFragment) f;
            }
        }
        // onActivityResult is called directly in place of the scanner returning its result.
        home.onActivityResult(2601, 2601, new Intent().putExtra("TYPE", 7)
                .putExtra("qrCode", "ActivityMemId=m1&RandomStr=r1&ShopCode=s1"));
        Intent toInvalid = shadowOf(main).getNextStartedActivity();
        assertEquals(VerificationInvalidActivity.class.getName(), toInvalid.getComponent().getClassName());

        VerificationInvalidActivity invalid = Robolectric.buildActivity(VerificationInvalidActivity.class, toInvalid).setup().get();
        // The purchase rows arrive asynchronously, so the test waits for the adapter to have an
        // item.
        waitFor(() -> invalid.rcv.getAdapter().getItemCount() > 0);
        assertEquals("13912345678", invalid.tv_phone.getText().toString());
        invalid.tv_invalid.performClick();
        // Voiding with no row checked only shows a toast, so no wait is needed.
        assertEquals("请选择活动", ShadowToast.getTextOfLatestToast());

        RecyclerView rcv = invalid.rcv;
        // Measuring and laying out give the RecyclerView a size so that it creates its row views,
        // and without this getChildAt(0) would find nothing.
        rcv.measure(0, 0);
        rcv.layout(0, 0, 1000, 2000);
        // the row's own check box, its last view (the pack rows inside it carry the same id)
        ViewGroup row = (ViewGroup) rcv.getChildAt(0);
        row.getChildAt(row.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        invalid.tv_invalid.performClick();
        // Voiding asks for confirmation in a dialog, and its confirm button sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        waitFor(invalid::isFinishing);
        assertEquals("作废成功", ShadowToast.getTextOfLatestToast());
        // The first void record holds m1, the ActivityMemId from the scanned code.
        assertEquals("m1", server.store.table("HeXiaoToVoids").get(0).getAsJsonObject().get("ActivityMemId").getAsString());
    }
}
