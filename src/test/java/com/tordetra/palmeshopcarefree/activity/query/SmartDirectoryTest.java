package com.tordetra.palmeshopcarefree.activity.query;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.CDProductClass;
import com.tordetra.palmeshopcarefree.entity.VehicleTypeInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static com.tordetra.palmeshopcarefree.Screens.addPhoto;
import static com.tordetra.palmeshopcarefree.Screens.seen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Smart directory: a followed brand's parts for the vehicle; a product's error correction with its photo. */
@RunWith(RobolectricTestRunner.class)
public class SmartDirectoryTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
    }

    @After
    public void tearDown() throws Exception {
        // Runs the work left posted on the main looper while the server is still up.
        idle();
        server.shutdown();
    }

    @Test
    public void aBrandShowsItsPartsForTheVehicleAndAnErrorIsReported() throws Exception {
        // ScanResultActivity's brand cell: the brand id, the vehicle type, the VIN.
        VehicleTypeInfo vehicle = new Gson().fromJson(server.store.first("VehicleTypes", "VehicleTypeId", "VT1001"), VehicleTypeInfo.class);
        // Brand 101 is the brand whose product is checked below.
        SmartDirectoryActivity directory = Robolectric.buildActivity(SmartDirectoryActivity.class, new Intent()
                .putExtra("ProductBrandId", 101).putExtra("vehicleTypeInfo", vehicle)
                .putExtra("vinCode", "LFV2A21K6E4123456").putExtra("VehicleTypeId", "VT1001")).setup().get();
        RecyclerView products = directory.findViewById(R.id.rcv_smart_directoryc_content);
        // Waits for a product name view to appear, which happens only after the directory's data
        // has arrived.
        waitFor(() -> products.findViewById(R.id.tv_name_category_name) != null);
        // First class 滤清器 of the brand's two, its one sub-class 机油滤清器, the brand's product in it.
        assertEquals("(滤清器)", ((TextView) directory.findViewById(R.id.tv_smart_directoryc_classification_title)).getText().toString());
        assertEquals("机油滤清器", ((TextView) directory.findViewById(R.id.tv_smart_directoryc_classification_two)).getText().toString());
        // Brand 101 has exactly one product in the first sub-class.
        assertEquals(1, products.getAdapter().getItemCount());
        assertEquals("博世机油滤清器 0986AF0051", ((TextView) products.findViewById(R.id.tv_name_category_name)).getText().toString());

        products.findViewById(R.id.tv_error_correction).performClick();
        Intent next = shadowOf(directory).getNextStartedActivity();
        assertEquals(ErrorCorrectionActivity.class.getName(), next.getComponent().getClassName());
        ErrorCorrectionActivity correction = Robolectric.buildActivity(ErrorCorrectionActivity.class, next).setup().get();
        // Submitting before any content is typed must be refused with a toast.
        correction.findViewById(R.id.tv_error_correction_submit).performClick();
        assertTrue(ShadowToast.showedToast("请填写纠错内容"));
        // Runs what the refused click posted before the fields are filled and the button is
        // clicked again.
        idle();
        ((EditText) correction.findViewById(R.id.et_error_correction_content)).setText("扣件号不对");
        ((EditText) correction.findViewById(R.id.et_error_correction_phone)).setText("13800000001");
        // a photo of the part: the grid's add tile, 相册, and the album's picture
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView photos = correction.findViewById(R.id.rcv_et_error_correction);
        addPhoto(correction, photos, R.id.tv_photo_album, "part-label.png");
        correction.findViewById(R.id.tv_error_correction_submit).performClick();
        // A successful submit finishes the screen.
        waitFor(correction::isFinishing);
        assertTrue(ShadowToast.showedToast("纠错已提交"));
        // P1 is the product shown in the row whose correction was opened.
        JsonObject error = server.store.first("ProductErrors", "ProductId", "P1");
        assertEquals("扣件号不对", error.get("SubmitContent").getAsString());
        assertEquals("VT1001", error.get("VehicleTypeId").getAsString());
        // The regex drops everything after the last slash, so a path like /VehicleFile/abc.png
        // becomes /VehicleFile/. Only the folder is checked, not the generated file name.
        assertEquals("/VehicleFile/", error.getAsJsonArray("SubmitterPicList").get(0).getAsString().replaceAll("[^/]*$", ""));
    }

    @Test
    public void bothChosenPartsOfAClassAreReached() {
        // QueryFragment's class cell (TYPE 1): the class, the vehicle type, the VIN.
        VehicleTypeInfo vehicle = new Gson().fromJson(server.store.first("VehicleTypes", "VehicleTypeId", "VT1001"), VehicleTypeInfo.class);
        // A class built by hand, with id 1 and name 滤清器.
        CDProductClass filters = new CDProductClass();
        filters.setProductClassId(1);
        filters.setProductClassName("滤清器");
        // The cast selects the Parcelable overload of putExtra.
        SmartDirectoryActivity directory = Robolectric.buildActivity(SmartDirectoryActivity.class, new Intent()
                .putExtra("TYPE", 1).putExtra("CDProductClass", (Parcelable) filters).putExtra("vehicleTypeInfo", vehicle)
                .putExtra("vinCode", "LFV2A21K6E4123456").putExtra("VehicleTypeId", "VT1001")).setup().get();
        RecyclerView products = directory.findViewById(R.id.rcv_smart_directoryc_content);
        // At first only one brand is chosen, so the class shows one product.
        waitFor(() -> products.getChildCount() == 1);
        // the second brand (马勒) is chosen too: both parts of the class
        RecyclerView brands = directory.findViewById(R.id.rcv_smart_directoryc_brand);
        // The holder at adapter position 1 is the second brand. Clicking its ll_item adds that
        // brand's product to the list.
        brands.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_item).performClick();
        // Both brands chosen: one product each.
        waitFor(() -> products.getChildCount() == 2);
        seen(products.getChildAt(0));
        seen(products.getChildAt(1));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Up to 1200 rounds of idle plus a 20 ms sleep, about 24 seconds, then one last idle and the
     * assertion; an interrupt fails the test.
     */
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
