/*
 * Walks a new check on a car through dispatching: NewCheckActivity refuses to dispatch until a
 * check technician and then a check station are chosen, and dispatches once both are set. Each
 * choice comes from a picker activity started for a result, built from that intent, tapped and
 * confirmed, with its result handed back through receiveResult. The latest toast after each
 * dispatch tap shows the order of the checks, technician before station. After the final tap the
 * new order's id is read from the TaskDetailsActivity intent and the order the server stored is
 * checked.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.checkcar.NewCheckActivity;
import com.tordetra.palmeshopcarefree.activity.myTask.TaskDetailsActivity;
import com.tordetra.palmeshopcarefree.entity.Car;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** Dispatching: a new check given a technician and a station and dispatched; the two required choices. */
@RunWith(RobolectricTestRunner.class)
public class DispatchingTest {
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
    public void dispatching() throws Exception {
        Car car = new Car();
        car.setId("8");
        car.setCarCode("粤B54321");
        NewCheckActivity newCheck = Robolectric.buildActivity(NewCheckActivity.class,
                new Intent().putExtra("car", car)).setup().get();
        RadioButton depth = newCheck.findViewById(R.id.rb_customer_depth_checkcar);
        // The depth check type is selected once the screen has loaded, so the first tap waits for
        // it.
        waitFor(() -> depth.isChecked());

        // Both choices are required before dispatching.
        newCheck.findViewById(R.id.ll_customer_determine_dispatching).performClick();
        // With neither choice made, the technician message is the one shown.
        assertEquals("请选择查车技师!", ShadowToast.getTextOfLatestToast());
        // Idling between taps runs posted work first, as PurchaseTest.click notes for clicks
        // re-enabled by a post.
        shadowOf(Looper.getMainLooper()).idle();

        newCheck.findViewById(R.id.ll_customer_checkcar_technician).performClick();
        Intent toTechnicians = shadowOf(newCheck).getNextStartedActivityForResult().intent;
        TechnicianChooseActivity technicians = Robolectric.buildActivity(TechnicianChooseActivity.class, toTechnicians).setup().get();
        RecyclerView list = technicians.findViewById(R.id.rcv_technician_choose);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        technicians.findViewById(R.id.tv_determine).performClick();
        // Confirming with no technician ticked is refused and the picker stays open for the
        // selection below.
        assertEquals("请选择技师!", ShadowToast.getTextOfLatestToast());
        // A fixed measure and layout make the RecyclerView bind its rows, so the view holder at
        // position 0 exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        technicians.findViewById(R.id.tv_determine).performClick();
        shadowOf(newCheck).receiveResult(toTechnicians, shadowOf(technicians).getResultCode(), shadowOf(technicians).getResultIntent());
        // The first technician the server lists is the one expected on the form.
        assertEquals("王技师", ((TextView) newCheck.findViewById(R.id.tv_customer_checkcar_technician)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        newCheck.findViewById(R.id.ll_customer_determine_dispatching).performClick();
        // With a technician set, the station is now the missing choice.
        assertEquals("请选择查车工位!", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        newCheck.findViewById(R.id.ll_customer_checkcar_parking_space).performClick();
        Intent toStations = shadowOf(newCheck).getNextStartedActivityForResult().intent;
        ParkingSpaceChooseActivity stations = Robolectric.buildActivity(ParkingSpaceChooseActivity.class, toStations).setup().get();
        // The station list is a ListView despite its id; its adapter may still be null until data
        // arrives, so the wait checks that before the count.
        ListView stationList = stations.findViewById(R.id.rcv_parking_space_choose);
        waitFor(() -> stationList.getAdapter() != null && stationList.getAdapter().getCount() > 0);
        // performItemClick with a freshly made row view selects position 0 without laying the list
        // out.
        stationList.performItemClick(stationList.getAdapter().getView(0, null, stationList), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        stations.findViewById(R.id.tv_sure).performClick();
        shadowOf(newCheck).receiveResult(toStations, shadowOf(stations).getResultCode(), shadowOf(stations).getResultIntent());
        String station = ((TextView) newCheck.findViewById(R.id.tv_customer_checkcar_parking_space)).getText().toString();
        // The form shows item 0 in its string form, so the expected text is built the same way
        // from the adapter.
        assertEquals(String.valueOf(stationList.getAdapter().getItem(0)), station);

        shadowOf(Looper.getMainLooper()).idle();
        newCheck.findViewById(R.id.ll_customer_determine_dispatching).performClick();
        // The screen finishes only after the server has taken the dispatch, so the wait watches
        // isFinishing.
        waitFor(newCheck::isFinishing);
        assertEquals("派工成功!", ShadowToast.getTextOfLatestToast());
        Intent task = shadowOf(newCheck).getNextStartedActivity();
        assertEquals(TaskDetailsActivity.class.getName(), task.getComponent().getClassName());
        // The order is looked up by the id passed to the task details screen, tying that screen to
        // what was saved.
        JsonObject order = server.store.first("CheckOrders", "CheckOrderId", task.getStringExtra("checkOrderId"));
        assertEquals("粤B54321", order.get("CarCode").getAsString());
        assertEquals(station, order.get("Station").getAsString());
        assertEquals("王技师", order.getAsJsonArray("Technicians").get(0).getAsJsonObject().get("EmployeeName").getAsString());
    }
}
