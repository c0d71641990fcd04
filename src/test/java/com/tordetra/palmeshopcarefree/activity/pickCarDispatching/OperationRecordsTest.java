/*
 * Starts a check on a car from NewCheckActivity, finds the check order the server stored for the
 * plate, and opens OperationRecordsActivity on that order's id. The first record row must describe
 * the new check order with its plate and show the creator name from the order's first log entry.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.checkcar.NewCheckActivity;
import com.tordetra.palmeshopcarefree.entity.Car;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** Operation records: a check started on a car shows its record, by whom. */
@RunWith(RobolectricTestRunner.class)
public class OperationRecordsTest {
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
    public void operationRecords() throws Exception {
        Car car = new Car();
        car.setId("7");
        car.setCarCode("粤B12345");
        NewCheckActivity newCheck = Robolectric.buildActivity(NewCheckActivity.class,
                new Intent().putExtra("car", car)).setup().get();
        // The depth check type is selected once the screen has loaded, so the start tap waits for
        // it.
        waitFor(() -> ((android.widget.RadioButton) newCheck.findViewById(R.id.rb_customer_depth_checkcar)).isChecked());
        newCheck.findViewById(R.id.ll_customer_start_checkCar).performClick();
        // An activity is started only after the server has saved the order; peeking leaves that
        // intent unconsumed.
        waitFor(() -> shadowOf(newCheck).peekNextStartedActivity() != null);
        // The order is found by plate because its id is assigned by the server.
        JsonObject order = server.store.first("CheckOrders", "CarCode", "粤B12345");

        OperationRecordsActivity records = Robolectric.buildActivity(OperationRecordsActivity.class,
                new Intent().putExtra("checkOrderId", order.get("CheckOrderId").getAsString())).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_order_management);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Measuring and laying out the RecyclerView makes it bind row 0, which
        // findViewHolderForAdapterPosition needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("【新建查车单】", ((TextView) row.findViewById(R.id.tv_operation_records_old_state)).getText().toString());
        assertEquals("车牌 粤B12345", ((TextView) row.findViewById(R.id.tv_operation_records_new_state)).getText().toString());
        JsonObject log = order.getAsJsonArray("Logs").get(0).getAsJsonObject();
        // The operator's name comes from the stored log entry rather than a fixed string, so it
        // follows whichever user the login used.
        assertEquals(log.get("CreateName").getAsString(), ((TextView) row.findViewById(R.id.tv_operation_records_employees)).getText().toString());
    }
}
