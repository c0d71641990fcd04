/*
 * Robolectric test of the car bag. It opens a car's article list and has the screening screen pick
 * a part, then a fault, then a state. It checks the toasts shown when a level is missing and hands
 * the screening result back to the bag, which narrows the list. The screening screen is built from
 * the intent the bag started for a result, and its result is delivered back with receiveResult.
 * Each test starts a StandInServer and logs in first, and shuts the server down afterwards.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.VehicleTypeInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Car bag: a car's articles, narrowed by part, fault and state chosen on the screening screen. */
@RunWith(RobolectricTestRunner.class)
public class CarBagTest {
    /**
     * Kept in a field so tearDown can shut it down even after a failed test.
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

    @Test
    public void aCarsArticlesNarrowByPartFaultAndState() {
        VehicleTypeInfo car = new VehicleTypeInfo();
        car.setBrandName("大众");
        car.setVehicleTypeName("朗逸");
        Intent open = new Intent().putExtra(BaseActivity.TYPE, 2).putExtra("vehicleTypeInfo", car);
        // TYPE 2 plus the vehicleTypeInfo extra open the bag for one car. Its three unfiltered
        // articles come from the server, which is why the test waits for them.
        CarBagActivity bag = Robolectric.buildActivity(CarBagActivity.class, open).setup().get();
        RecyclerView results = bag.findViewById(R.id.rcv_car_bag);
        waitFor(() -> results.getChildCount() == 3);

        click(bag, R.id.iv_car_bag_screening);
        // Keeping the request lets the test build the screening screen from the same intent and
        // later route its result back.
        ShadowActivity.IntentForResult asked = shadowOf(bag).getNextStartedActivityForResult();
        CarBagScreeningActivity screening = Robolectric.buildActivity(CarBagScreeningActivity.class, asked.intent).setup().get();
        RecyclerView parts = screening.findViewById(R.id.rcv_parts);
        RecyclerView faults = screening.findViewById(R.id.rcv_fault);
        RecyclerView states = screening.findViewById(R.id.rcv_state);
        waitFor(() -> parts.getChildCount() == 2);
        // Sure with no part picked only shows the "请选择部位" toast and leaves the screen open.
        click(screening, R.id.tv_sure);
        assertEquals("请选择部位", ShadowToast.getTextOfLatestToast());

        // Each pick loads the next grid. A part fills two faults and a fault fills one state, so
        // each wait checks one step of that chain.
        pick(parts, "发动机");
        waitFor(() -> faults.getChildCount() == 2);
        pick(faults, "抖动");
        waitFor(() -> states.getChildCount() == 1);
        click(screening, R.id.tv_sure);
        assertEquals("请选择状态", ShadowToast.getTextOfLatestToast());
        pick(states, "怠速时");
        click(screening, R.id.tv_sure);
        // With a part, fault and state all chosen, sure finishes the screen with its choice.
        assertTrue(screening.isFinishing());

        // The screening result is passed to the bag as the system would deliver it. The bag then
        // reloads to one article, whose title begins with the vehicle type name set on the car
        // above.
        shadowOf(bag).receiveResult(asked.intent, shadowOf(screening).getResultCode(), shadowOf(screening).getResultIntent());
        waitFor(() -> results.getChildCount() == 1);
        assertEquals("朗逸怠速发动机抖动的原因",
                ((TextView) results.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    /** Taps the grid's cell showing the text. */
    private static void pick(RecyclerView grid, String text) {
        // Only laid-out children are searched. The first cell whose tv_item text matches is tapped
        // through its rl_item, and no match fails the test.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView item = grid.getChildAt(i).findViewById(R.id.tv_item);
            if (text.equals(item.getText().toString())) {
                grid.getChildAt(i).findViewById(R.id.rl_item).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /**
     * Idling after the click lets posted work, such as a toast or a started screen, be seen by the
     * next assertion.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 1200 rounds of idle plus a 20 ms sleep, about 24 seconds at most. One last idle
     * and a check follow, so a timeout fails with the message.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the screen did not get its answer", done.getAsBoolean());
    }
}
