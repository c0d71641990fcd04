/*
 * Robolectric tests for InspectionAppearanceActivity, the car-appearance diagram screen, against a
 * StandInServer. openNew opens it as a new inspection. Tests tap the diagram to add marks, save
 * through a confirm dialog, and return to the order with the saved id. They also reopen with a
 * saved id, share, and check that a mark keeps its place when the diagram is resized. A saved
 * inspection is stored in CarVisualInspections. waitFor idles the main looper until a toast, a
 * dialog or the loaded state appears.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.view.MessageDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reception: the car's appearance is marked on the diagram and saved; its id goes back to the order; a saved one is shared. */
@RunWith(RobolectricTestRunner.class)
public class InspectionAppearanceTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
        // Camera and storage permissions are granted to the app before any screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    /**
     * Polls up to 600 times with 50 ms between polls, idling the main looper each time; on failure
     * it reports the latest toast text.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), done.getAsBoolean());
    }

    /** As NewOrderActivity opens it: the car, the customer, no inspection yet. */
    private static InspectionAppearanceActivity openNew(Car car) {
        return Robolectric.buildActivity(InspectionAppearanceActivity.class, new Intent()
                .putExtra("car", car).putExtra("customer", new Customer()).putExtra("InspectionAppearanceId", "")
                .putExtra(InspectionAppearanceActivity.TYPE, 1)).setup().get();
    }

    @Test
    public void markAScratchAndSave() throws Exception {
        Car car = new Car();
        car.setId("1");
        car.setCarCode("京A12345");
        InspectionAppearanceActivity screen = openNew(car);
        // the send button reads its word
        TextView send = screen.findViewById(R.id.tv_inspection_appearance_send);
        assertEquals("发送", send.getText().toString());
        Screens.seen(send);
        ViewGroup diagram = screen.findViewById(R.id.idl_bg);
        // Child 0 of the diagram is the picture; each mark is added as a further child.
        View picture = diagram.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // The down event sets the point and the click that follows places a mark there; the child
        // count rising to 2 shows one mark was added.
        picture.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        picture.performClick();
        assertEquals(2, diagram.getChildCount());

        screen.findViewById(R.id.ll_inspection_appearance_save).performClick();
        ((MessageDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.confirm_btn).performClick();
        waitFor(() -> ShadowToast.showedToast("保存成功"));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_inspection_appearance_save).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_inspection_appearance_send).getVisibility());
        JsonObject saved = server.store.first("CarVisualInspections", "CarCode", "京A12345");
        JsonArray images = saved.getAsJsonArray("CarVisualImage");
        assertEquals(1, images.size());
        // The saved record holds one image, with KeyValue 20012; shareASavedInspection seeds its
        // record the same way.
        assertEquals(20012, images.get(0).getAsJsonObject().get("KeyValue").getAsInt());

        // Back to the order with the inspection's id.
        screen.findViewById(R.id.iv_left).performClick();
        // The back button returns result code 1901 with the saved record's CheckOrderId.
        assertEquals(1901, shadowOf(screen).getResultCode());
        String id = shadowOf(screen).getResultIntent().getStringExtra("InspectionAppearanceId");
        assertEquals(saved.get("CheckOrderId").getAsString(), id);

        // Opened again with that id, it is shown to share, no longer to save.
        InspectionAppearanceActivity again = Robolectric.buildActivity(InspectionAppearanceActivity.class, new Intent()
                .putExtra("car", car).putExtra("customer", new Customer()).putExtra("InspectionAppearanceId", id)
                .putExtra(InspectionAppearanceActivity.TYPE, 1)).setup().get();
        // Once the saved inspection is in, the marking buttons are off.
        waitFor(() -> !again.findViewById(R.id.ll_inspection_appearance_scratch).isClickable());
        assertEquals("分享", ((TextView) again.findViewById(R.id.tv_inspection_appearance_send)).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.ll_inspection_appearance_save).getVisibility());
    }

    /** A mark keeps its spot on the car when the diagram is laid out at another size. */
    @Test
    public void aMarkFollowsTheDiagramWhenItIsResized() {
        Car car = new Car();
        car.setCarCode("京A12345");
        ViewGroup diagram = openNew(car).findViewById(R.id.idl_bg);
        View picture = diagram.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // The mark is placed at the centre of the picture.
        picture.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, picture.getWidth() / 2f, picture.getHeight() / 2f, 0));
        picture.performClick();
        View mark = diagram.getChildAt(1);

        // Half the current width, with the height left unspecified, so the picture can take a new
        // height.
        int width = diagram.getWidth() / 2;
        diagram.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        diagram.layout(0, 0, width, diagram.getMeasuredHeight());
        // After the relayout the picture has its new size; the mark's centre must be within 1 px
        // of the picture's new centre.
        assertEquals(picture.getWidth() / 2f, (mark.getLeft() + mark.getRight()) / 2f, 1);
        assertEquals(picture.getHeight() / 2f, (mark.getTop() + mark.getBottom()) / 2f, 1);
    }

    /** 发送 on a new inspection saves it once and shares it; sending again shares, it does not save another. */
    @Test
    public void sendANewInspection() throws Exception {
        Car car = new Car();
        car.setId("1");
        car.setCarCode("京A12345");
        InspectionAppearanceActivity screen = openNew(car);
        screen.findViewById(R.id.ll_inspection_appearance_send).performClick();
        // Send on a new inspection saves it first, then shows the share dialog with its WeChat
        // option, and the label changes to 分享.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_wechat) != null);
        assertEquals("分享", ((TextView) screen.findViewById(R.id.tv_inspection_appearance_send)).getText().toString());
        Dialog shared = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.ll_inspection_appearance_send).performClick();
        // A new dialog instance shows the second send shared again; the table still holds one row,
        // so no second save took place.
        waitFor(() -> ShadowDialog.getLatestDialog() != shared && ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_wechat) != null);
        assertEquals(1, server.store.table("CarVisualInspections").size());
    }

    @Test
    public void shareASavedInspection() throws Exception {
        JsonObject saved = new JsonObject();
        // CheckOrderId "1" matches the id passed in the intent, so the screen loads this record.
        saved.addProperty("CheckOrderId", "1");
        saved.addProperty("CarCode", "京B54321");
        JsonObject diagram = new JsonObject();
        diagram.addProperty("KeyValue", 20012);
        diagram.addProperty("Code", "CarVisual/1/surface.png");
        JsonArray images = new JsonArray();
        images.add(diagram);
        saved.add("CarVisualImage", images);
        server.store.add("CarVisualInspections", saved);
        Car car = new Car();
        car.setCarCode("京B54321");
        // As NewOrderActivity opens it once the inspection is saved.
        InspectionAppearanceActivity screen = Robolectric.buildActivity(InspectionAppearanceActivity.class, new Intent()
                .putExtra("car", car).putExtra("customer", new Customer()).putExtra("InspectionAppearanceId", "1")
                .putExtra(InspectionAppearanceActivity.TYPE, 1)).setup().get();
        waitFor(() -> !screen.findViewById(R.id.ll_inspection_appearance_scratch).isClickable());

        screen.findViewById(R.id.ll_inspection_appearance_send).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_wechat) != null);
        // The shared link opens the record's page: its plate and its pictures.
        String link = ReflectionHelpers.getField(screen, "share_url");
        String page = new OkHttpClient().newCall(new Request.Builder().url(link).build()).execute().body().string();
        assertTrue(page, page.contains("京B54321") && page.contains("车身外观标注图"));
    }
}
