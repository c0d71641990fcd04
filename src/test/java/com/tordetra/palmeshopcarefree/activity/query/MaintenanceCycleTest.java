package com.tordetra.palmeshopcarefree.activity.query;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Maintenance cycles: a cycle of the vehicle opens its items. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceCycleTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Each test starts its own server here and shuts it down in tearDown, so these two calls
        // must stay paired.
        server = StandInServer.start();
        TestLogin.logIn();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aCycleShowsItsItems() {
        // ScanResultActivity passes the vehicle's cycles (GetVTMaintenanceCycleList) as JSON.
        String cycles = server.store.table("VTMaintenanceCycles").toString();
        // The whole table is serialised and passed as one string, with the VIN and vehicle type id
        // beside it; setup() takes the activity through create, start and resume.
        CycleOneActivity one = Robolectric.buildActivity(CycleOneActivity.class, new Intent().putExtra("cycleList", cycles)
                .putExtra("vinCode", "LFV2A21K6E4123456").putExtra("VehicleTypeId", "VT1001")).setup().get();
        RecyclerView list = one.findViewById(R.id.rcv_cycle);
        // Runs the tasks posted to the main looper so the list has child rows; without it
        // getChildAt(0) can still be null.
        idle();
        assertEquals("7500公里或6个月", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The click goes to the row's ll_item view, not to the row itself.
        list.getChildAt(0).findViewById(R.id.ll_item).performClick();
        // The second screen is built from the intent the first one started, so it gets the same
        // extras the click put in.
        CycleTwoActivity two = Robolectric.buildActivity(CycleTwoActivity.class, Screens.started(one, CycleTwoActivity.class)).setup().get();
        RecyclerView items = two.findViewById(R.id.rcv_cycle);
        idle();
        assertEquals("7500公里或6个月", ((TextView) two.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(2, items.getAdapter().getItemCount());
        assertEquals("更换机油", ((TextView) items.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("5W-30 全合成 4L", ((TextView) items.getChildAt(0).findViewById(R.id.tv_description)).getText().toString());
        // The second item shows 暂无 where the first shows its description text.
        assertEquals("暂无", ((TextView) items.getChildAt(1).findViewById(R.id.tv_description)).getText().toString());
    }

    /**
     * Drains the paused main looper once; the test calls it after each screen is built, before
     * reading its rows.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
        assertTrue("the screen did not get its answer", done.getAsBoolean());
    }
}
