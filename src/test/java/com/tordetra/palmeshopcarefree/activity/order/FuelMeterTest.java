/*
 * Robolectric test for FuelMeterFillingAmountActivity, which lists fuel levels. The test opens it
 * with a current level of "50%", lays out the list and taps one level. It then checks that the
 * screen finishes at once and returns that level under the screen's result code.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;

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

/** Reception: the fuel meter at arrival is picked from the screen's levels and handed back to the order. */
@RunWith(RobolectricTestRunner.class)
public class FuelMeterTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    @Test
    public void pickTheFuelMeter() {
        // As NewOrderActivity opens it: the level shown so far.
        FuelMeterFillingAmountActivity fuel = Robolectric.buildActivity(FuelMeterFillingAmountActivity.class,
                new Intent().putExtra("fuelMeter", "50%")).setup().get();
        // Runs queued main-looper work so the adapter holds its levels before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView levels = fuel.findViewById(R.id.rv_fuel_meter_filling_amount);
        // The screen lists five levels; index 3 is the one that returns "75%".
        assertEquals(5, levels.getAdapter().getItemCount());
        levels.measure(0, 0);
        levels.layout(0, 0, 1080, 1920);
        // Tapping a row finishes the screen directly; there is no separate confirm step.
        levels.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ll_filtrate_item).performClick();
        assertTrue(fuel.isFinishing());
        assertEquals(FuelMeterFillingAmountActivity.NewOrder_FuelMeterFillingAmount, shadowOf(fuel).getResultCode());
        assertEquals("75%", shadowOf(fuel).getResultIntent().getStringExtra("fuelMeter"));
    }
}
