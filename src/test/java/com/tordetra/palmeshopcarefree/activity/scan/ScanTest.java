package com.tordetra.palmeshopcarefree.activity.scan;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.minovel.utils.PlateInfoConfig;
import com.telnero.utils.VinConfig;
import com.tordetra.commonlib.entity.User;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.marketing.VerificationInvalidActivity;
import com.tordetra.palmeshopcarefree.activity.order.MoreReceptionMatterActivity;
import com.tordetra.palmeshopcarefree.activity.order.NewOrderActivity;
import com.tordetra.palmeshopcarefree.activity.order.OrderReceptionActivity;
import com.tordetra.palmeshopcarefree.entity.Customer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Scanning at reception: a VIN label's photo fills the new order's VIN, a plate's photo opens that
 * car's customer, a driving licence's photo fills the owner; Home's 扫码作废 opens the voiding of an activity code. The camera is a device, so its photo
 * is a picture written where the scanner asked (the engine stand-ins read the codes printed in it).
 * The engines' licences: none ships with the app, each test puts one in place.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {
    private static final String LICENCE = "endTime=2099-12-31\n";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        User user = TestLogin.logIn();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        JsonObject customer = new JsonObject();
        customer.addProperty("ConsumerId", "1");
        customer.addProperty("Id", "1");
        customer.addProperty("Name", "张三");
        customer.addProperty("ConsumerName", "张三");
        customer.addProperty("Status", "1");
        customer.addProperty("Mobile", "13912345678");
        customer.addProperty("ShopId", String.valueOf(user.getShopId()));
        server.store.add("Customers", customer);
        JsonObject car = new JsonObject();
        car.addProperty("Id", "1");
        car.addProperty("CarId", "1");
        car.addProperty("ConsumerId", "1");
        car.addProperty("CarCode", "京A12345");
        server.store.add("Cars", car);
    }

    @After
    public void tearDown() throws Exception {
        VinConfig.licenseId = "";
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    @Test
    public void aVinLabelsPhotoFillsTheNewOrdersVin() throws Exception {
        NewOrderActivity order = newOrder();
        // the VIN licence under the name Home gave the engine
        Screens.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), VinConfig.licenseId), LICENCE);

        order.findViewById(R.id.ll_new_order_scan_vin).performClick();
        scan(order, Screens.codePicture(BarcodeFormat.CODE_128, "LFV2A21K6E4123456"));
        assertEquals("LFV2A21K6E4123456", ((TextView) order.findViewById(R.id.tv_new_order_car_vin)).getText().toString());
    }

    @Test
    public void aPlatesPhotoAtReceptionOpensThatCarsCustomer() throws Exception {
        // PlateAPI copies its licence from the app's assets: the test adds it there, in a package
        // of its own, as an installed app would carry it.
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/" + PlateInfoConfig.licenseId));
            zip.write(LICENCE.getBytes("UTF-8"));
        }
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(RuntimeEnvironment.getApplication().getAssets(), apk.getPath());
        OrderReceptionActivity reception = reception();

        reception.findViewById(R.id.ll_order_reception_car_recognition).performClick();
        scan(reception, Screens.codePicture(BarcodeFormat.QR_CODE, "京A12345"));
        NewOrderActivity order = Robolectric.buildActivity(NewOrderActivity.class, Screens.started(reception, NewOrderActivity.class)).setup().get();
        assertEquals("京A12345", ((TextView) order.findViewById(R.id.tv_new_order_car_code)).getText().toString());
        assertEquals("张三", ((TextView) order.findViewById(R.id.tv_new_order_customer_message)).getText().toString());
    }

    @Test
    public void aDrivingLicencesPhotoFillsTheOwner() throws Exception {
        Screens.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), PlateInfoConfig.licenseId), LICENCE);
        NewOrderActivity order = newOrder();
        order.findViewById(R.id.ll_new_order_reception_more).performClick();
        MoreReceptionMatterActivity more = Robolectric.buildActivity(MoreReceptionMatterActivity.class,
                Screens.started(order, MoreReceptionMatterActivity.class)).setup().get();

        more.findViewById(R.id.iv_more_reception_matter_driving_license).performClick();
        scan(more, Screens.codePicture(BarcodeFormat.QR_CODE, "京A12345\n小型轿车\n李四\n北京市朝阳区\n非营运\n大众汽车牌FV7145\n"
                + "LFV2A21K6E4123456\nE12345\n2014-05-06\n2014-05-06"));
        assertEquals("李四", ((EditText) more.findViewById(R.id.tv_more_reception_matter_driving_license)).getText().toString());
    }

    @Test
    public void homesScanForVoidingOpensTheCodesVoidScreen() throws Exception {
        MainActivity main = Screens.openMain();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens the main screen opens by itself
        }
        main.findViewById(R.id.ll_home_scan).performClick();
        // the system recreates the scanner while the camera is in front; the scanner still reads its photo
        scan(main, R.id.tv_scan_invalid, Screens.codePicture(BarcodeFormat.QR_CODE, "ActivityMemId=m1&RandomStr=r1&ShopCode=S0001"), true);
        assertEquals("ActivityMemId=m1&RandomStr=r1&ShopCode=S0001",
                Screens.started(main, VerificationInvalidActivity.class).getStringExtra("qrCode"));
    }

    /** Home's 开单: the reception screen. */
    private static OrderReceptionActivity reception() {
        MainActivity main = Screens.openMain();
        main.findViewById(R.id.ll_home_billing).performClick();
        return Robolectric.buildActivity(OrderReceptionActivity.class, Screens.started(main, OrderReceptionActivity.class)).setup().get();
    }

    /** Reception -> the customer picked -> the new order of the car. */
    private static NewOrderActivity newOrder() {
        OrderReceptionActivity reception = reception();
        reception.findViewById(R.id.ll_order_reception_select_customer).performClick();
        Customer chosen = new Customer();
        chosen.setCarCode("京A12345");
        shadowOf(reception).receiveResult(shadowOf(reception).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("customer", chosen));
        NewOrderActivity order = Robolectric.buildActivity(NewOrderActivity.class, Screens.started(reception, NewOrderActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return order;
    }

    /** The scanner the screen opened: 拍照, the camera's photo written where it asked, and the scanner's answer back to the screen. */
    private static void scan(Activity screen, Bitmap photo) throws IOException {
        scan(screen, R.id.tv_scan_take_picture, photo, false);
    }

    /** The same through that control of the scanner; recreated: the system rebuilt the scanner while the camera was in front. */
    private static void scan(Activity screen, int control, Bitmap photo, boolean recreated) throws IOException {
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), opened.intent.getComponent().getClassName());
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class, opened.intent).setup();
        ScanActivity scanner = controller.get();
        scanner.findViewById(control).performClick();
        Intent camera = shadowOf(scanner).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        try (OutputStream out = scanner.getContentResolver().openOutputStream((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        if (recreated) {
            scanner = controller.recreate().get();
        }
        shadowOf(scanner).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue("the scanner read nothing", scanner.isFinishing());
        shadowOf(screen).receiveResult(opened.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
