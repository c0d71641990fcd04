package com.tordetra.palmeshopcarefree.activity.query;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.PopupWindow;

import com.google.zxing.BarcodeFormat;
import com.telnero.utils.VinConfig;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import me.iwf.photopicker.PhotoPicker;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * VIN recognition from a picture: the album pick on the query home reads the VIN label (the
 * engine stand-in reads its barcode) and opens the confirmation with the VIN. The camera is a
 * device, so the picture comes from a file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecognitionTest {
    private static final String VIN = "LFV2A21K6E4123456";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        VinConfig.licenseId = "";
        server.shutdown();
    }

    @Test
    public void aPictureOfTheVinLabelOpensTheConfirmationWithItsVin() throws Exception {
        // The engine's licence: none ships with the app, the test puts one in place.
        VinConfig.licenseId = "test.lic";
        Screens.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "test.lic"), "endTime=2099-12-31\n");

        QueryActivity query = pickPicture(label(VIN));
        Intent confirm = Screens.started(query, IdentifyConfirmationActivity.class);
        assertEquals(VIN, confirm.getStringExtra("VIN"));
        assertEquals(0, confirm.getIntExtra("saveType", -1));
    }

    @Test
    public void withoutALicenceNothingIsRecognised() throws Exception {
        QueryActivity query = pickPicture(label(VIN));
        // (the analytics SDK stand-in may toast after it)
        Screens.waitFor(() -> ShadowToast.showedToast("识别失败，请重新识别"));
        assertEquals(null, shadowOf(query).getNextStartedActivity());
    }

    /** "图片识别" on the query home, then "相册" in its popup, and the picker's answer. */
    private static QueryActivity pickPicture(String path) {
        QueryActivity query = Robolectric.buildActivity(QueryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        query.findViewById(R.id.tv_image_recognition).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_photo_album).performClick();
        Intent picker = shadowOf(query).getNextStartedActivity();
        shadowOf(query).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Collections.singletonList(path))));
        return query;
    }

    /** A picture of a VIN label: the VIN's Code 128 barcode on white. */
    private static String label(String vin) throws Exception {
        Bitmap bitmap = Screens.codePicture(BarcodeFormat.CODE_128, vin);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "vin-label.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
