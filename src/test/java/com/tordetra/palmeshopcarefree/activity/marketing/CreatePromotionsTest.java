/*
 * Creates a gift-pack promotion from the 保养礼包 template and checks what reaches the server.
 * openCreate goes from the template list to CreatePromotionsActivity. openPriceScreen picks start
 * and end dates in next year, can hand back a picked picture, and opens
 * CreatePromotionsDataActivity with an original price of 150.00. The tests then set price and
 * quantity, save, and read the Activities table. Other tests cover a picture upload that fails
 * after the server is shut down, a decimal service quantity cut to a whole number, and the price
 * rules.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import me.iwf.photopicker.PhotoPicker;
import standin.StandInServer;

import static com.tordetra.palmeshopcarefree.activity.marketing.PromotionsDataTest.row;
import static com.tordetra.palmeshopcarefree.activity.marketing.PromotionsManagementTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Promotions: a gift pack created from a template (template list, content, price) is saved and
 * goes on to the poster settings; a picture picked for it is uploaded and kept as its AdUrl. The screens start at the template list, as the marketing tab's
 * "use a template" opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class CreatePromotionsTest {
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

    private static void click(Activity a, int id) {
        // Idles first so the work of the previous step, such as a loaded list or a closed dialog,
        // is done before the click.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    private static void pick(int year, int month, int day) {
        // Fills the latest date dialog and confirms it. Months are zero-based, so (next, 0, 1) is
        // January 1 and (next, 11, 31) is December 31.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Template list -> 保养礼包's content screen. */
    private CreatePromotionsActivity openCreate() throws Exception {
        SelectTemplateActivity templates = Robolectric.buildActivity(SelectTemplateActivity.class).setup().get();
        // The row is only searched once the template list has loaded.
        await(() -> templates.acList.size() > 0 && row(templates.mrv_select_template, "保养礼包") != null);
        row(templates.mrv_select_template, "保养礼包").performClick();
        // peek leaves the intent queued, unlike getNextStartedActivity, which removes it.
        Intent toCreate = shadowOf(templates).peekNextStartedActivity();
        assertEquals(CreatePromotionsActivity.class.getName(), toCreate.getComponent().getClassName());
        return Robolectric.buildActivity(CreatePromotionsActivity.class, toCreate).setup().get();
    }

    /** Template list -> content with dates (and the picture picked from the album, if any) -> the price screen. */
    private CreatePromotionsDataActivity openPriceScreen(String picture) throws Exception {
        CreatePromotionsActivity create = openCreate();
        // The title is filled from the template after a request, so dates are picked only once it
        // reads 保养礼包.
        await(() -> "保养礼包".equals(create.et_promotions_title.getText().toString()));
        // Both dates fall in the next calendar year, so the range lies after today whenever the
        // test runs.
        int next = Calendar.getInstance().get(Calendar.YEAR) + 1;
        click(create, R.id.ll_promotions_start_time);
        pick(next, 0, 1);
        click(create, R.id.ll_promotions_end_time);
        pick(next, 11, 31);
        if (picture != null) {
            click(create, R.id.iv_promotions_select_image);
            // The picture-source popup opens, and its tv_pp_xchq entry starts an activity. That
            // activity's result is delivered as RESULT_OK with a one-path PhotoPicker list.
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pp_xchq).performClick();
            shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                    PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Collections.singletonList(picture))));
        }
        click(create, R.id.ll_promotions_next);
        Intent toData = shadowOf(create).peekNextStartedActivity();
        // The latest toast is the assertion message, so a refused form shows its reason.
        assertNotNull(ShadowToast.getTextOfLatestToast(), toData);
        assertEquals(CreatePromotionsDataActivity.class.getName(), toData.getComponent().getClassName());
        CreatePromotionsDataActivity data = Robolectric.buildActivity(CreatePromotionsDataActivity.class, toData).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The original price of 150.00 comes from the template's content.
        assertEquals("150.00", data.tv_create_promotions_original_price.getText().toString());
        return data;
    }

    /** The price screen of a promotion whose picture, promotion-ad.png, is picked from the album (the camera and storage permitted). */
    private CreatePromotionsDataActivity openPriceScreenWithAPicturePicked() throws Exception {
        // Camera and storage permissions are granted so the picture can be picked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A real 4×4 PNG is written to the cache directory, so the upload has a non-empty file
        // named promotion-ad.png.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "promotion-ad.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return openPriceScreen(png.getAbsolutePath());
    }

    @Test
    public void aPromotionFromATemplateIsSaved() throws Exception {
        CreatePromotionsDataActivity data = openPriceScreen(null);
        data.et_create_promotions_current_price.setText("99");
        data.et_create_promotions_number_available.setText("10");
        click(data, R.id.ll_crate_promotions_data_next);
        Screens.started(data, PosterSettingActivity.class);

        // One activity is saved. Its fee is written with two decimals as 99.00, while LimitNum
        // stays "10".
        assertEquals(1, server.store.table("Activities").size());
        JsonObject saved = server.store.table("Activities").get(0).getAsJsonObject();
        assertEquals("保养礼包", saved.get("AcTitle").getAsString());
        assertEquals("99.00", saved.get("Fee").getAsString());
        assertEquals("10", saved.get("LimitNum").getAsString());
    }

    @Test
    public void aPromotionWithItsOwnPictureKeepsIt() throws Exception {
        CreatePromotionsDataActivity data = openPriceScreenWithAPicturePicked();
        data.et_create_promotions_current_price.setText("99");
        data.et_create_promotions_number_available.setText("10");
        click(data, R.id.ll_crate_promotions_data_next);
        Screens.started(data, PosterSettingActivity.class);
        String adUrl = server.store.table("Activities").get(0).getAsJsonObject().get("AdUrl").getAsString();
        // AdUrl must be an http address ending in the file name, so the uploaded picture's address
        // is stored and not the local path.
        assertTrue(adUrl, adUrl.startsWith("http") && adUrl.endsWith("promotion-ad.png"));
    }

    /** With the network gone, the picture's upload fails once: the save ends and the price screen stays open for another try. */
    @Test
    public void aPromotionPictureThatCannotBeSentEndsTheSave() throws Exception {
        CreatePromotionsDataActivity data = openPriceScreenWithAPicturePicked();
        data.et_create_promotions_current_price.setText("99");
        data.et_create_promotions_number_available.setText("10");
        // The server is shut down after the screen is ready, so only the save's requests fail.
        server.shutdown();

        click(data, R.id.ll_crate_promotions_data_next);
        // Waits for the upload dialog to close. The picture toast, the re-enabled next button and
        // the screen still open show the save stopped and can be tried again.
        await(() -> !data.dialogUpload.isShowing());
        assertFalse(data.dialogUpload.isShowing());
        assertEquals("图片出现问题,请重新拍照选择!", ShadowToast.getTextOfLatestToast());
        assertTrue(data.ll_crate_promotions_data_next.isEnabled());
        assertFalse(data.isFinishing());
    }

    @Test
    public void aServiceQuantityTypedWithADecimalIsTakenWhole() throws Exception {
        // A service line with quantity 1 is added to template AT1 in the store before the create
        // screen loads, so the screen shows exactly one service row.
        JsonObject wash = new JsonObject();
        wash.addProperty("PackName", "精洗");
        wash.addProperty("PackNum", 1);
        wash.addProperty("WorkingHours", "1");
        wash.addProperty("Prices", "30");
        wash.addProperty("PackType", "0");
        server.store.first("ActivityTemplates", "ActivityTemplateId", "AT1").getAsJsonArray("ActivityPackDetail").add(wash);
        CreatePromotionsActivity create = openCreate();
        await(() -> create.ll_promotions_service_item.getChildCount() == 1);

        View service = create.ll_promotions_service_item.getChildAt(0);
        service.findViewById(R.id.ll_promotions_service_parts_item_update).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_order_item_update_number)).setText("2.5");
        // Confirming "2.5" closes the dialog and shows 2, the whole part of the number.
        edit.findViewById(R.id.ll_order_item_confirm).performClick();
        assertFalse(edit.isShowing());
        assertEquals("2", ((TextView) service.findViewById(R.id.tv_promotions_service_parts_item_number)).getText().toString());
    }

    @Test
    public void thePriceMustBeBelowTheOriginal() throws Exception {
        CreatePromotionsDataActivity data = openPriceScreen(null);
        // With no price the missing-price toast appears. 150 equals the original 150.00 rather
        // than being below it, so it is refused too, and nothing is saved.
        click(data, R.id.ll_crate_promotions_data_next);
        assertEquals("请填写活动现价", ShadowToast.getTextOfLatestToast());
        data.et_create_promotions_current_price.setText("150");
        click(data, R.id.ll_crate_promotions_data_next);
        assertEquals("活动现价必须小于活动原价", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store.table("Activities").size());
    }
}
