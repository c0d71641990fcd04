/*
 * Drives the car form for a customer's new car through its pickers and checks that each chosen
 * label lands in the form's matching field. setUp starts the server, logs in and builds
 * UpdateCarActivity with type 1501, then waits until the vehicle-source field has text, which
 * shows the form's startup loads are done. Each picker test taps a form row, builds the activity
 * the form started for a result, taps a choice and hands the result code and intent back through
 * receiveResult. The pick helper does this for the list pickers, the colour test does it for the
 * colour screen's fixed rows, and the VIN test uses no picker.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.Customer;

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

/** The car form's pickers: colour, drive way, air intake form, gearbox and vehicle source; each choice comes back to the form. */
@RunWith(RobolectricTestRunner.class)
public class CarFormPickersTest {
    /**
     * Started in setUp and shut down in tearDown, around each test.
     */
    private StandInServer server;
    private UpdateCarActivity form;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
        Customer customer = new Customer();
        customer.setConsumerId("501");
        customer.setConsumerName("李先生");
        form = Robolectric.buildActivity(UpdateCarActivity.class,
                new Intent().putExtra("customer", customer).putExtra("type", 1501)).setup().get();
        TextView source = form.findViewById(R.id.tv_update_car_sources_vehicle);
        // Every test's first tap waits on this, so the form's data from the server has arrived
        // before anything is clicked.
        waitFor(() -> source.getText().length() > 0);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Taps the form's row, opens the picker it starts, picks the list's row at position and hands the answer back. */
    private String pick(int row, Class<? extends Activity> picker, int position, int textView) throws Exception {
        // Queued main-thread work runs before the tap so posted callbacks finish first, for the
        // same reason PurchaseTest.click gives.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(row).performClick();
        // The intent the form started for a result; the next assertion fails if the row opened
        // some other screen.
        Intent toPicker = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(picker.getName(), toPicker.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(picker, toPicker).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_fuel_meter_filling_amount);
        waitFor(() -> list.getAdapter().getItemCount() > position);
        // The list is given a fixed 1080 by 1920 size and laid out because a RecyclerView binds no
        // view holders until then, and findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // position is 0-based, so 1 is the list's second row.
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        String label = ((TextView) item.findViewById(R.id.tv_filtrate_item_name)).getText().toString();
        item.findViewById(R.id.ll_filtrate_item).performClick();
        // The picker must finish on the row tap itself, with no separate confirm.
        assertEquals(true, screen.isFinishing());
        // Hands the picker's result to the form as if the picker had returned; the form must then
        // show the same label in textView.
        shadowOf(form).receiveResult(toPicker, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals(label, ((TextView) form.findViewById(textView)).getText().toString());
        return label;
    }

    @Test
    public void colour() throws Exception {
        // The colour screen has one fixed view per colour, so no list is laid out and the blue
        // row's id is tapped directly.
        form.findViewById(R.id.ll_update_car_color).performClick();
        Intent toColours = shadowOf(form).getNextStartedActivityForResult().intent;
        CarColorActivity colours = Robolectric.buildActivity(CarColorActivity.class, toColours).setup().get();
        colours.findViewById(R.id.ll_car_color_blue).performClick();
        shadowOf(form).receiveResult(toColours, shadowOf(colours).getResultCode(), shadowOf(colours).getResultIntent());
        assertEquals("蓝色", ((TextView) form.findViewById(R.id.tv_update_car_color)).getText().toString());
    }

    /**
     * A VIN's guide price against the shop's grade price bounds gives the car's grade; its brand,
     * whose model the shop does not list, gives the model row the brand alone.
     */
    @Test
    public void vinGivesTheGrade() throws Exception {
        ((TextView) form.findViewById(R.id.et_update_car_VIN)).setText("LFV2A21K0E4000001");
        TextView level = form.findViewById(R.id.et_car_level);
        // The grade only fills after the VIN lookup answers, so the test waits for any text before
        // comparing.
        waitFor(() -> level.getText().length() > 0);
        assertEquals("中端车", level.getText().toString());
        assertEquals("大众", ((TextView) form.findViewById(R.id.tv_update_car_model)).getText().toString());
    }

    @Test
    public void driveWayAndAirIntakeForm() throws Exception {
        // Position 1 of the drive ways and position 3 of the air intake forms must carry these
        // labels; reordering either list breaks this test.
        assertEquals("后轮驱动", pick(R.id.ll_update_car_drive_way, DriveWayActivity.class, 1, R.id.tv_update_car_drive_way));
        assertEquals("涡轮增压", pick(R.id.ll_ucm_car_jqxx, AirIntakeFormAcitivity.class, 3, R.id.tv_ucm_car_jqxx));
    }

    @Test
    public void gearboxAndVehicleSourceFromTheServer() throws Exception {
        assertEquals("自动", pick(R.id.ll_update_car_variableBox, VariableBoxActivity.class, 1, R.id.tv_update_car_variableBox));
        // The expected source is row 1 of the server's CarWorkOrderApproaches table, so the
        // picker's position 1 must follow that table's stored order.
        assertEquals(server.store.table("CarWorkOrderApproaches").get(1).getAsJsonObject().get("Text").getAsString(),
                pick(R.id.ll_update_car_sources_vehicle, SourcesVehicleActivity.class, 1, R.id.tv_update_car_sources_vehicle));
    }
}
