package com.tordetra.palmeshopcarefree.activity.query;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static com.tordetra.palmeshopcarefree.Screens.addPhoto;
import static com.tordetra.palmeshopcarefree.Screens.seen;
import static com.tordetra.palmeshopcarefree.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Parts query by VIN: the VIN typed in, the vehicle type it belongs to, the scan result; an unknown VIN's picture sent. */
@RunWith(RobolectricTestRunner.class)
public class PartsQueryTest {
    /**
     * A full 17-character VIN that the store knows: the lookup lists a vehicle for it and a visit
     * row is stored under it.
     */
    private static final String VIN = "LFV2A21K6E4123456";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
    }

    @After
    public void tearDown() throws Exception {
        // Runs whatever the last screen left posted before the server stops, so those callbacks
        // still find it running.
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    @Test
    public void aTypedVinShowsItsVehicleAndTheScanResult() {
        // QueryHomeFragment's "手动输入" opens VinInput with TYPE 2803.
        VinInput input = Robolectric.buildActivity(VinInput.class, new Intent().putExtra("TYPE", 2803)).setup().get();
        type(input, VIN);
        input.findViewById(R.id.tv_vin_input_sure).performClick();
        // getNextStartedActivity takes the intent off the queue, so a later call sees only intents
        // started after it.
        Intent next = shadowOf(input).getNextStartedActivity();
        assertEquals(IdentifyResultActivity.class.getName(), next.getComponent().getClassName());

        IdentifyResultActivity identify = Robolectric.buildActivity(IdentifyResultActivity.class, next).setup().get();
        RecyclerView results = identify.findViewById(R.id.rcv_identify_result);
        // The lookup answers asynchronously; the list has no rows until that answer arrives.
        waitFor(() -> results.getChildCount() > 0);
        View item = results.getChildAt(0);
        // The identify list shows the maker prefix 一汽-大众, while the scan result further on shows
        // 大众 before the same type name.
        assertEquals("一汽-大众  速腾 1.4T 自动舒适型", ((TextView) item.findViewById(R.id.tv_filtrate_item_name)).getText().toString());
        item.findViewById(R.id.ll_filtrate_item).performClick();
        // The item click starts the scan screen only after a server round trip. peek leaves the
        // intent on the queue, so getNextStartedActivity can still take it below.
        waitFor(() -> shadowOf(identify).peekNextStartedActivity() != null);

        // The looked-up VIN is kept as a visit of the shop.
        JsonObject visit = server.store.first("VisitVehicleVins", "VinCode", VIN);
        assertEquals("速腾 1.4T 自动舒适型", visit.get("VehicleTypeName").getAsString());

        Intent scan = shadowOf(identify).getNextStartedActivity();
        ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, scan).setup().get();
        TextView brand = result.findViewById(R.id.tv_scan_result_brand);
        waitFor(() -> brand.getText().length() > 0);
        assertEquals("大众 速腾 1.4T 自动舒适型", brand.getText().toString());
        assertEquals("1.4T", ((TextView) result.findViewById(R.id.tv_scan_result_engine)).getText().toString());
        assertEquals("2014", ((TextView) result.findViewById(R.id.tv_scan_result_paragraph)).getText().toString());

        // the brand directory's add cell (after the followed brands, none yet) opens the brands to follow
        RecyclerView directory = result.findViewById(R.id.rcv_scan_result_brand_directory);
        // No brands are followed yet, so the first cell of the directory is the add cell.
        View add = directory.getChildAt(0);
        seen(add);
        // The touch point is the cell's centre, for example left 0 and width 200 give x = 100.
        // Sending a raw down and up through the RecyclerView makes its own touch handling find the
        // cell, instead of calling performClick on the view.
        float x = add.getLeft() + add.getWidth() / 2f, y = add.getTop() + add.getHeight() / 2f;
        directory.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        directory.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // The touch on the add cell must start BrandActivity.
        started(result, BrandActivity.class);

        // "更多信息" shows the recognised vehicle's details.
        result.findViewById(R.id.ll_scan_result_more).performClick();
        ScanResultCarMoreActivity more = Robolectric.buildActivity(ScanResultCarMoreActivity.class,
                shadowOf(result).getNextStartedActivity()).setup().get();
        assertEquals("速腾", ((TextView) more.findViewById(R.id.tv_car_brand_name)).getText().toString());
        assertEquals("双离合", ((TextView) more.findViewById(R.id.tv_car_gearbox_type)).getText().toString());
        assertEquals("CSS", ((TextView) more.findViewById(R.id.tv_car_engine_model)).getText().toString());
        assertEquals("7", ((TextView) more.findViewById(R.id.tv_car_transmission_number)).getText().toString());

        // The scan record tab (the Query tab opens it with position 1) lists the visit.
        QueryActivity query = Robolectric.buildActivity(QueryActivity.class, new Intent().putExtra("position", 1)).setup().get();
        RecyclerView records = query.findViewById(R.id.rcv_query_scan_record);
        // findViewById on the list returns the first matching descendant, so this waits until at
        // least one record row is drawn.
        waitFor(() -> records.findViewById(R.id.tv_vin) != null);
        assertEquals(VIN, ((TextView) records.findViewById(R.id.tv_vin)).getText().toString());
        assertEquals("速腾 1.4T 自动舒适型", ((TextView) records.findViewById(R.id.tv_modle)).getText().toString());
    }

    @Test
    public void aShortVinIsRefusedAndAnUnknownOnesPictureIsUploaded() throws Exception {
        VinInput input = Robolectric.buildActivity(VinInput.class, new Intent().putExtra("TYPE", 2803)).setup().get();
        // Nine characters fill only the first nine cells.
        type(input, "LFV2A21K6");
        input.findViewById(R.id.tv_vin_input_sure).performClick();
        assertEquals("请输入17位VIN码", ShadowToast.getTextOfLatestToast());
        // The refused VIN starts no screen.
        assertEquals(null, shadowOf(input).getNextStartedActivity());

        // Opened directly with a VIN the store has no vehicle for, so the no-data panel becomes
        // visible.
        IdentifyResultActivity identify = Robolectric.buildActivity(IdentifyResultActivity.class,
                new Intent().putExtra("VIN", "WDD2050421F123456")).setup().get();
        View noData = identify.findViewById(R.id.ll_identify_result_no_data);
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals("WDD2050421F123456", ((TextView) identify.findViewById(R.id.tv_identify_result_carcode)).getText().toString());

        // a picture of its VIN plate: the add tile, 相册, the album's picture, 上传
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView photos = identify.findViewById(R.id.rcv_identify_result_upload);
        addPhoto(identify, photos, R.id.tv_photo_album, "vin-plate.png");
        identify.findViewById(R.id.tv_upload).performClick();
        // A successful upload ends by finishing the screen, which is what this waits for.
        waitFor(identify::isFinishing);
        assertTrue(ShadowToast.showedToast("上传成功"));
    }

    /** Types the VIN into the input's cells, one character each, as its keyboard does. */
    private static void type(VinInput input, String vin) {
        // Cells are gathered in view-tree order, and character i goes into cell i. A VIN longer
        // than the cell count throws IndexOutOfBoundsException; a shorter one leaves the later
        // cells empty.
        List<EditText> cells = new ArrayList<>();
        collect(input.findViewById(R.id.vci_vin_input), cells);
        for (int i = 0; i < vin.length(); i++) {
            cells.get(i).setText(String.valueOf(vin.charAt(i)));
        }
    }

    /**
     * Depth-first and pre-order: each EditText is added when it is reached, and its children are
     * not searched.
     */
    private static void collect(View view, List<EditText> cells) {
        if (view instanceof EditText) {
            cells.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), cells);
            }
        }
    }

    /**
     * Polls up to 1200 times, idling the looper and sleeping 20 ms each round, so it waits about
     * 24 seconds at most. A final idle and a check follow. An interrupt becomes an AssertionError,
     * so the test fails instead of going on half-waited.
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
