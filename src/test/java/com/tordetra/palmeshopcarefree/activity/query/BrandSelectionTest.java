/*
 * Robolectric tests of the brand screens. BrandActivity saves a followed brand into SharedTools.
 * SelectBrandActivity and SelectProductClassActivity return their ticked lists in the result
 * intent, and a sure press with nothing changed cancels. Each screen is built from an intent
 * carrying the extras its caller would pass. ListView rows are laid out with populateItems,
 * clicked, and the main looper is idled before asserting. waitFor polls for data the screen loads
 * from the StandInServer that each test starts and then shuts down.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.BrandInfo;
import com.tordetra.palmeshopcarefree.entity.CDProductClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Brand and product class selection: following a brand of the vehicle, ticking brands and classes. */
@RunWith(RobolectricTestRunner.class)
public class BrandSelectionTest {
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

    @Test
    public void aBrandOfTheVehicleIsFollowed() {
        // ScanResultActivity's brand maintenance cell opens it with the VIN and vehicle type.
        BrandActivity brands = Robolectric.buildActivity(BrandActivity.class, new Intent()
                .putExtra("vinCode", "LFV2A21K6E4123456").putExtra("VehicleTypeId", "VT1001")).setup().get();
        ListView list = brands.findViewById(R.id.lv_contact);
        // The three rows come from the server's answer rather than the intent, so the test polls
        // the adapter until they arrive. populateItems then lays the rows out, so getChildAt
        // returns real views.
        waitFor(() -> list.getAdapter().getCount() == 3);
        shadowOf(list).populateItems();
        View first = list.getChildAt(0);
        assertEquals("博世", ((TextView) first.findViewById(R.id.tv_brand_name)).getText().toString());
        // Tapping the add mark on the first row saves the followed brands as a JSON array under
        // SharedTools.Brand. Reading it back with Gson checks that exactly one entry, brand 101,
        // was stored.
        first.findViewById(R.id.tv_brand_add).performClick();
        BrandInfo[] followed = new Gson().fromJson(SharedTools.getString(SharedTools.Brand), BrandInfo[].class);
        assertEquals(1, followed.length);
        assertEquals(101, followed[0].getProductBrandId());
    }

    @Test
    public void tickedBrandsAndClassesGoBackToTheDirectory() {
        // SmartDirectoryActivity's "全部品牌" cell passes its whole list and the brands ticked.
        ArrayList<BrandInfo> total = new ArrayList<>();
        total.add(brand(101, "博世"));
        total.add(brand(102, "马勒"));
        // The screen opens with 101 already ticked. Tapping row 1 ticks 102, so the returned list
        // holds 1 + 1 = 2 brands.
        SelectBrandActivity selectBrand = Robolectric.buildActivity(SelectBrandActivity.class, new Intent()
                .putParcelableArrayListExtra("totalBrandInfoList", total)
                .putParcelableArrayListExtra("sBrandInfoList", new ArrayList<>(total.subList(0, 1)))).setup().get();
        ListView brandList = selectBrand.findViewById(R.id.lv_contact);
        shadowOf(brandList).populateItems();
        brandList.getChildAt(1).findViewById(R.id.ll_comparator_item).performClick();
        // The tick takes effect only once the main looper has run the click's queued work, so this
        // must come before sure is pressed.
        idle();
        selectBrand.findViewById(R.id.tv_sure).performClick();
        ShadowActivity brandResult = shadowOf(selectBrand);
        // The brand screen returns its list under result code 6003; the test only checks that
        // value.
        assertEquals(6003, brandResult.getResultCode());
        ArrayList<BrandInfo> ticked = brandResult.getResultIntent().getParcelableArrayListExtra("sBrandInfoList");
        assertEquals(2, ticked.size());

        ArrayList<CDProductClass> classes = new ArrayList<>();
        classes.add(productClass(11, "机油滤清器"));
        classes.add(productClass(12, "空气滤清器"));
        // The ticks trace as follows: start {11}; tapping row 0 unticks it, giving {}; tapping row
        // 1 gives {12}. So one class, id 12, comes back.
        SelectProductClassActivity selectClass = Robolectric.buildActivity(SelectProductClassActivity.class, new Intent()
                .putParcelableArrayListExtra("totalClassificationList", classes)
                .putParcelableArrayListExtra("sProductClassList", new ArrayList<>(classes.subList(0, 1)))).setup().get();
        ListView classList = selectClass.findViewById(R.id.lv_contact);
        shadowOf(classList).populateItems();
        // "机油" and "空气": the second row is 空气滤清器; untick the first, tick the second.
        classList.getChildAt(0).findViewById(R.id.ll_comparator_item).performClick();
        idle();
        classList.getChildAt(1).findViewById(R.id.ll_comparator_item).performClick();
        idle();
        selectClass.findViewById(R.id.tv_sure).performClick();
        // The class screen uses 6004, and the ticked list travels under the same extra name it was
        // given.
        assertEquals(6004, shadowOf(selectClass).getResultCode());
        ArrayList<CDProductClass> tickedClasses = shadowOf(selectClass).getResultIntent().getParcelableArrayListExtra("sProductClassList");
        assertEquals(1, tickedClasses.size());
        assertEquals(12, tickedClasses.get(0).getProductClassId());
        assertTrue(selectClass.isFinishing());
    }

    @Test
    public void sureWithoutAChangeReturnsNothing() {
        ArrayList<BrandInfo> total = new ArrayList<>();
        total.add(brand(101, "博世"));
        // Nothing is ticked on entry and nothing is tapped, so sure sends no list: the result
        // stays RESULT_CANCELED and the screen still finishes.
        SelectBrandActivity selectBrand = Robolectric.buildActivity(SelectBrandActivity.class, new Intent()
                .putParcelableArrayListExtra("totalBrandInfoList", total)
                .putParcelableArrayListExtra("sBrandInfoList", new ArrayList<>())).setup().get();
        selectBrand.findViewById(R.id.tv_sure).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(selectBrand).getResultCode());
        assertTrue(selectBrand.isFinishing());
    }

    /**
     * Only the id and name are set; every other BrandInfo field keeps its default.
     */
    private static BrandInfo brand(int id, String name) {
        BrandInfo b = new BrandInfo();
        b.setProductBrandId(id);
        b.setProductBrandName(name);
        return b;
    }

    private static CDProductClass productClass(int id, String name) {
        CDProductClass c = new CDProductClass();
        c.setProductClassId(id);
        c.setProductClassName(name);
        return c;
    }

    /**
     * Runs every task queued on the main looper. Clicks, toasts and adapter updates posted there
     * show only after this call.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 1200 rounds, idling the main looper and sleeping 20 ms each round, which is
     * about 24 seconds at most. A final idle and check turn a timeout into an assertion failure
     * carrying the message.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt during the sleep fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        idle();
        assertTrue("the screen did not get its answer", done.getAsBoolean());
    }
}
