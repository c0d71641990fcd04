/*
 * Edits the introduction of a new promotion on the poster-edit screen and hands it back to the
 * create screen. setUp logs in, grants camera and storage permissions, opens a type-1
 * CreatePromotionsActivity and clicks its introduction row to capture the intent to
 * PosterEditActivity. The first test picks a picture through PhotoPickerActivity and adds a
 * caption and a title. It then saves, checks the 3003 result and its introduceList JSON, and
 * delivers that result to the create screen. The second test checks that the title is required.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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

import java.io.File;
import java.io.FileOutputStream;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Promotions: the introduction of a new promotion (a title, pictures from the album with captions)
 * is edited on the poster-edit screen and handed back to the create screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PosterEditTest {
    private StandInServer server;
    private CreatePromotionsActivity create;
    private Intent toEdit;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The create screen is opened with only PromotionsType 1, without a template.
        create = Robolectric.buildActivity(CreatePromotionsActivity.class, new Intent().putExtra("PromotionsType", 1)).setup().get();
        create.findViewById(R.id.ll_promotions_introduce).performClick();
        toEdit = shadowOf(create).getNextStartedActivity();
        assertEquals(PosterEditActivity.class.getName(), toEdit.getComponent().getClassName());
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    @Test
    public void anIntroductionWithAPictureIsHandedBack() throws Exception {
        PosterEditActivity edit = Robolectric.buildActivity(PosterEditActivity.class, toEdit).setup().get();
        edit.findViewById(R.id.ll_poster_edit_change_image).performClick();
        // pop is the popup the change-image click shows; its album entry starts
        // PhotoPickerActivity.
        edit.pop.getContentView().findViewById(R.id.tv_photo_album).performClick();
        Intent toPicker = shadowOf(edit).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), toPicker.getComponent().getClassName());

        // the album hands the picker a picture, the picker hands its copy back
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shop.png");
        // A blue 4×4 bitmap is written as a PNG so the picked file has content.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, toPicker).setup().get();
        // The activity the picker started returns the file URI. The picker then ends with
        // RESULT_OK and a KEY_SELECTED_PHOTOS list whose first path is the one it hands on.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        String picked = shadowOf(picker).getResultIntent().getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS).get(0);
        // The picker's result intent reaches the edit screen as the answer to toPicker.
        shadowOf(edit).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        // One picture gives one content row, which holds the caption field.
        assertEquals(1, edit.ll_content.getChildCount());
        ((EditText) edit.ll_content.getChildAt(0).findViewById(R.id.et_content)).setText("新店开业");
        edit.et_poster_edit.setText("到店保养享优惠");
        edit.findViewById(R.id.tv_poster_edit_save_image).performClick();
        assertTrue(edit.isFinishing());
        // The edit screen finishes with result code 3003, and the same code is used when the
        // result is delivered to the create screen.
        assertEquals(3003, shadowOf(edit).getResultCode());
        Intent result = shadowOf(edit).getResultIntent();
        JsonArray list = JsonParser.parseString(result.getStringExtra("introduceList")).getAsJsonArray();
        assertEquals(1, list.size());
        JsonObject item = list.get(0).getAsJsonObject();
        assertEquals(picked, item.get("Pic").getAsString());
        // The path handed back must point to a file with content, not an empty one.
        assertTrue(new File(picked).length() > 0);
        assertEquals("新店开业", item.get("PicDesc").getAsString());

        shadowOf(create).receiveResult(toEdit, 3003, result);
        // The create screen marks the introduction as entered, keeps the title as the view's tag,
        // and holds one introduction item.
        assertEquals("已输入", create.tv_promotions_introduce.getText().toString());
        assertEquals("到店保养享优惠", create.tv_promotions_introduce.getTag());
        assertEquals(1, create.introduceList.size());
    }

    @Test
    public void theTitleIsRequired() throws Exception {
        PosterEditActivity edit = Robolectric.buildActivity(PosterEditActivity.class, toEdit).setup().get();
        // Saving with an empty title gives the title toast and keeps the screen open.
        edit.findViewById(R.id.tv_poster_edit_save_image).performClick();
        assertEquals("请填写活动介绍", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }
}
