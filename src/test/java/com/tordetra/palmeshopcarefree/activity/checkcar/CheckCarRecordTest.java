/*
 * Drives the check-record screens under Robolectric against a StandInServer started before each
 * test and shut down after it, with a login in between. startCheck builds NewCheckActivity for a
 * car, waits for the depth option to be checked and taps start, which leaves a draft check behind.
 * The tests then build CheckCarRecordActivity, TaskDetailsActivity or
 * CustomerHistoryRecordsActivity and poll with waitFor until lists and counters settle before
 * asserting. row reads a field of the first record by binding it into a fresh holder, so it does
 * not depend on laid-out children.
 */
package com.tordetra.palmeshopcarefree.activity.checkcar;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.google.android.material.tabs.TabLayout;
import com.tordetra.palmeshopcarefree.activity.myTask.TaskDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.order.CustomerHistoryRecordsActivity;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.Customer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.started;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** Check records: a check started on a car is listed as a draft, with the totals; the state and search filters; a car's own checks in its history. */
@RunWith(RobolectricTestRunner.class)
public class CheckCarRecordTest {
    /**
     * A new server is started for each test in setUp and shut down in tearDown.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
    }

    @After
    public void tearDown() throws Exception {
        // JUnit runs @After methods even when the test fails, so the server is shut down after
        // every test.
        server.shutdown();
    }

    /** Starts a check on a car the way NewCheckActivity does; the check is saved as a draft. */
    static void startCheck(String carId, String carCode) throws Exception {
        // Only the id and the plate are set; the record list and the history later match on these
        // two values.
        Car car = new Car();
        car.setId(carId);
        car.setCarCode(carCode);
        // setup() takes the activity through create, start and resume, so it has already begun
        // loading when it is returned.
        NewCheckActivity newCheck = Robolectric.buildActivity(NewCheckActivity.class,
                new Intent().putExtra("car", car)).setup().get();
        RadioButton depth = newCheck.findViewById(R.id.rb_customer_depth_checkcar);
        // The test waits until the depth option is checked before tapping start, so the check
        // starts with it chosen.
        waitFor(depth::isChecked);
        newCheck.findViewById(R.id.ll_customer_start_checkCar).performClick();
        // A started activity showing up is the sign that starting went through; it is only peeked,
        // not consumed, and the screen it names is never built.
        waitFor(() -> shadowOf(newCheck).peekNextStartedActivity() != null);
    }

    /**
     * Creates and binds a holder for position 0 directly on the adapter, so the text can be read
     * even if the RecyclerView has no attached children; raw types let the adapter take a holder
     * without naming its type. Position 0 is always used, so callers first wait for checkOrderList
     * to be non-empty.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static String row(CheckCarRecordActivity record, int id) {
        RecyclerView.Adapter adapter = record.checkCarRecordAdapter;
        RecyclerView.ViewHolder holder = adapter.createViewHolder(record.rv_check_car_record, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void checkCarRecord() throws Exception {
        startCheck("7", "粤B12345");
        CheckCarRecordActivity record = Robolectric.buildActivity(CheckCarRecordActivity.class).setup().get();
        TextView total = record.findViewById(R.id.tv_check_car_record_detection_number);
        // The list and the total may fill at different times, so the wait covers both before
        // either is asserted.
        waitFor(() -> record.checkOrderList.size() > 0 && total.getText().length() > 0);
        assertEquals(1, record.checkOrderList.size());
        assertEquals("粤B12345", row(record, R.id.tv_checkcar_record_item_carCode));
        assertEquals("草稿", row(record, R.id.tv_checkcar_record_item_state));
        assertEquals("1", total.getText().toString());
        assertEquals("0", ((TextView) record.findViewById(R.id.tv_check_car_record_order_number)).getText().toString());

        // Finished checks only: the draft is not among them.
        record.findViewById(R.id.ll_order_state).performClick();
        // The tap above opened the popup, so its content view exists here; choosing this option
        // reloads checkOrderList with the new state.
        record.orderStatePopup.getContentView().findViewById(R.id.ll_order_state_cancelled).performClick();
        waitFor(() -> record.checkOrderList.isEmpty());
        // The empty view is checked only after the list has emptied, so it reflects the finished
        // reload.
        assertEquals(View.VISIBLE, record.findViewById(R.id.ll_empty).getVisibility());

        // Drafts: it is back.
        record.findViewById(R.id.ll_order_state).performClick();
        // Choosing this option reloads the list, and the draft shows up in it again.
        record.orderStatePopup.getContentView().findViewById(R.id.ll_order_state_no_settlement).performClick();
        waitFor(() -> record.checkOrderList.size() > 0);
        assertEquals(View.GONE, record.findViewById(R.id.ll_empty).getVisibility());

        // Searching by another plate finds nothing; by its own plate finds it.
        ((EditText) record.findViewById(R.id.et_search)).setText("粤A");
        // Setting the text alone starts the search, with no submit tap, so the test waits on the
        // list instead of clicking.
        waitFor(() -> record.checkOrderList.isEmpty());
        assertEquals(0, record.checkOrderList.size());
        ((EditText) record.findViewById(R.id.et_search)).setText("B123");
        // The partial plate B123 is enough to find 粤B12345, so the search matches part of a plate.
        waitFor(() -> record.checkOrderList.size() > 0);
        assertEquals("粤B12345", row(record, R.id.tv_checkcar_record_item_carCode));
    }

    /** An unfinished check opened from the records and deleted: it leaves the records and their total. */
    @Test
    public void deletesAnUnfinishedCheckTask() throws Exception {
        startCheck("7", "粤B12345");
        ActivityController<CheckCarRecordActivity> opened = Robolectric.buildActivity(CheckCarRecordActivity.class).setup();
        CheckCarRecordActivity record = opened.get();
        TextView total = record.findViewById(R.id.tv_check_car_record_detection_number);
        // The wait covers the row view being attached, not just the total, because the next step
        // clicks that view.
        waitFor(() -> "1".equals(total.getText().toString()) && record.rv_check_car_record.findViewById(R.id.ll_check_car_item) != null);
        // Tapping the row starts TaskDetailsActivity for the unfinished check; started() takes
        // that intent from the record screen.
        record.rv_check_car_record.findViewById(R.id.ll_check_car_item).performClick();

        // The started intent is handed to a new controller, because Robolectric does not launch
        // started activities on its own.
        TaskDetailsActivity task = Robolectric.buildActivity(TaskDetailsActivity.class, started(record, TaskDetailsActivity.class)).setup().get();
        View delete = task.findViewById(R.id.ll_task_details_delete);
        // The delete action becomes visible only once the task has loaded.
        waitFor(() -> delete.getVisibility() == View.VISIBLE);
        delete.performClick();
        // Delete asks for confirmation in a dialog, and its confirm button carries out the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        waitFor(task::isFinishing);
        assertTrue(ShadowToast.showedToast("删除成功"));

        // Pausing and resuming the same record screen is what makes it reload here; the test
        // relies on that to see the total drop to 0 without building a new activity.
        opened.pause().resume();
        waitFor(() -> "0".equals(total.getText().toString()) && record.checkOrderList.isEmpty());
        assertEquals(View.VISIBLE, record.findViewById(R.id.ll_empty).getVisibility());
    }

    /** A car's history (as an order's screen opens it for its customer and car) → 查车: that car's check, not another car's later one. */
    @Test
    public void aCarsHistoryListsOnlyItsOwnCheck() throws Exception {
        startCheck("7", "粤B12345");
        // Car 8's check comes after car 7's, so the history has to filter by car and not just show
        // the latest check.
        startCheck("8", "粤A54321");
        // Only the id is set on this car and the customer is empty, so the filter can rest only on
        // car id 7.
        Car car = new Car();
        car.setId("7");
        CustomerHistoryRecordsActivity history = Robolectric.buildActivity(CustomerHistoryRecordsActivity.class,
                new Intent().putExtra("customer", new Customer()).putExtra("car", car)).setup().get();
        ((TabLayout) history.findViewById(R.id.tl_customer_history_records)).getTabAt(3).select();
        // The tab at index 3 was selected just above; this is its list of checks.
        RecyclerView checks = history.findViewById(R.id.mrv_check_car_history_records);
        // findViewById on a RecyclerView finds only attached children, so the wait covers a
        // laid-out row as well as the count.
        waitFor(() -> checks.getAdapter().getItemCount() > 0 && checks.findViewById(R.id.tv_check_car_history_records_car_code) != null);
        // Exactly one item, because car 8's check is left out.
        assertEquals(1, checks.getAdapter().getItemCount());
        assertEquals("粤B12345", ((TextView) checks.findViewById(R.id.tv_check_car_history_records_car_code)).getText().toString());
    }
}
