/*
 * Covers adding and editing a customer's car on UpdateCarActivity against the server started in
 * setUp. pickUp types a plate on LicensePlateActivity through press and plate, picks an insurance
 * company, saves and checks the stored car. The two photo tests add a licence photo to a car
 * stored by storeCar and opened by openStoredCar, then check that it is saved and shown again, or
 * that a failed upload leaves the car unsaved. The last test checks the plate keyboard's length
 * rule. Pickers are started for a result, built from that intent, used, and their result is handed
 * back with receiveResult before the form is checked.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.util.GsonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** Pick-up: a customer's new car, its plate typed on the plate keyboards and its insurance company picked, saved; a car's licence photo kept. */
@RunWith(RobolectricTestRunner.class)
public class PickUpTest {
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

    /**
     * Finds key's position in the string array chosen by the grid's id and clicks that position
     * with a freshly made item view; key must be in that array, since a missing one gives position
     * -1.
     */
    static void press(GridView keys, String key) {
        // gv_lp_sf maps to lp_sf_one, gv_lp_zm to lp_zm and any other grid, such as gv_lp_sz, to
        // lp_sz_one; the grid's adapter positions are assumed to follow that array.
        String[] all = keys.getResources().getStringArray(keys.getId() == R.id.gv_lp_sf ? R.array.lp_sf_one
                : keys.getId() == R.id.gv_lp_zm ? R.array.lp_zm : R.array.lp_sz_one);
        int position = Arrays.asList(all).indexOf(key);
        keys.performItemClick(keys.getAdapter().getView(position, null, keys), position, position);
    }

    static String plate(LicensePlateActivity keyboard, String... keys) {
        for (String key : keys) {
            // Digits go to the number grid, capital letters to the letter grid and anything else
            // to gv_lp_sf, so 粤, B, 1 press gv_lp_sf, gv_lp_zm and gv_lp_sz in turn.
            int grid = key.matches("[0-9]") ? R.id.gv_lp_sz : key.matches("[A-Z]") ? R.id.gv_lp_zm : R.id.gv_lp_sf;
            press(keyboard.findViewById(grid), key);
        }
        keyboard.findViewById(R.id.tv_lp_wc).performClick();
        // The latest toast is returned so a refused plate's message can be checked; after an
        // accepted plate it may be an older toast or none.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The car 粤B12345 (Id and CarId 1) as the server stores it. */
    private JsonObject storeCar() {
        // The object returned is the one put in the store, and the photo test later reads picList
        // from it, so that test relies on the save updating this row in place.
        JsonObject stored = new JsonObject();
        stored.addProperty("Id", "1");
        stored.addProperty("CarId", "1");
        stored.addProperty("CarCode", "粤B12345");
        server.store.add("Cars", stored);
        return stored;
    }

    /** The car's screen, opened with the stored car as the customer's details open it. */
    private static UpdateCarActivity openStoredCar(JsonObject stored) {
        return Robolectric.buildActivity(UpdateCarActivity.class, new Intent()
                .putExtra("car", GsonUtil.getInstance().fromJson(stored, Car.class)).putExtra("customer", new Customer()).putExtra("type", 1504)).setup().get();
    }

    @Test
    public void pickUp() throws Exception {
        JsonObject consumer = new JsonObject();
        consumer.addProperty("ConsumerId", "501");
        consumer.addProperty("ConsumerName", "李先生");
        consumer.addProperty("Mobile", "13900000001");
        // Stored with the same id, 501, that the form's Customer extra carries.
        server.store.add("Customers", consumer);
        Customer customer = new Customer();
        customer.setConsumerId("501");
        customer.setConsumerName("李先生");
        UpdateCarActivity update = Robolectric.buildActivity(UpdateCarActivity.class,
                new Intent().putExtra("customer", customer).putExtra("type", 1501)).setup().get();
        TextView source = update.findViewById(R.id.tv_update_car_sources_vehicle);
        // The form's startup loads are done once the vehicle source shows text.
        waitFor(() -> source.getText().length() > 0);

        update.findViewById(R.id.et_update_car_code).performClick();
        Intent toKeyboard = shadowOf(update).getNextStartedActivityForResult().intent;
        LicensePlateActivity keyboard = Robolectric.buildActivity(LicensePlateActivity.class, toKeyboard).setup().get();
        // Seven keys make the full plate, which the keyboard returns to the form through its
        // result.
        plate(keyboard, "粤", "B", "1", "2", "3", "4", "5");
        shadowOf(update).receiveResult(toKeyboard, shadowOf(keyboard).getResultCode(), shadowOf(keyboard).getResultIntent());
        assertEquals("粤B12345", ((TextView) update.findViewById(R.id.et_update_car_code)).getText().toString());

        // Idled before the next tap so posted work from the plate result runs first.
        shadowOf(Looper.getMainLooper()).idle();
        update.findViewById(R.id.ll_update_car_insuranceCompany).performClick();
        Intent toCompanies = shadowOf(update).getNextStartedActivityForResult().intent;
        InsuranceCompanyActivity companies = Robolectric.buildActivity(InsuranceCompanyActivity.class, toCompanies).setup().get();
        RecyclerView list = companies.findViewById(R.id.rv_fuel_meter_filling_amount);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 1, the second company, must match row 1 of the server's InsuranceCompanies
        // table, which the assertion after the save reads.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_item).performClick();
        shadowOf(update).receiveResult(toCompanies, shadowOf(companies).getResultCode(), shadowOf(companies).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        update.findViewById(R.id.ll_update_car_save).performClick();
        // The screen finishes only once the server has accepted the new car.
        waitFor(update::isFinishing);
        assertEquals("添加成功!", ShadowToast.getTextOfLatestToast());
        JsonObject car = server.store.first("Cars", "CarCode", "粤B12345");
        assertNotNull(car);
        assertEquals(server.store.table("InsuranceCompanies").get(1).getAsJsonObject().get("InsuranceCompanyName").getAsString(),
                car.get("InsuranceCompany").getAsString());
    }

    @Test
    public void aCarsLicencePhotoIsUploadedAndShownAgain() throws Exception {
        // Camera and storage permissions are granted before the photo is added, so the app's
        // permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JsonObject stored = storeCar();
        UpdateCarActivity update = openStoredCar(stored);
        // (as the customer's details open the car) 行驶证's add tile, 从相册, and the album's picture
        RecyclerView licence = update.findViewById(R.id.recycler_view_xsz);
        Screens.addPhoto(update, licence, R.id.tv_pp_xchq, "licence.png");
        update.findViewById(R.id.ll_update_car_save).performClick();
        waitFor(update::isFinishing);
        assertTrue(ShadowToast.showedToast("修改成功!"));
        // The first stored picture must carry KeyValue 20001 and a Code ending in the picked
        // file's name.
        JsonObject pic = stored.getAsJsonArray("picList").get(0).getAsJsonObject();
        assertEquals(20001, pic.get("KeyValue").getAsInt());
        assertTrue(pic.get("Code").getAsString().endsWith("licence.png"));

        // opened again with the car as stored, the licence grid shows it before its add tile
        UpdateCarActivity again = openStoredCar(stored);
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.recycler_view_xsz)).getAdapter().getItemCount());
    }

    /** With the network gone, the licence photo's upload fails once: its progress closes and the car stays open, unsaved. */
    @Test
    public void aLicencePhotoThatCannotBeSentEndsTheSave() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JsonObject stored = storeCar();
        UpdateCarActivity update = openStoredCar(stored);
        Screens.addPhoto(update, update.findViewById(R.id.recycler_view_xsz), R.id.tv_pp_xchq, "licence.png");
        // The server goes down after the photo is chosen but before the save, so the upload is the
        // step that fails.
        server.shutdown();

        update.findViewById(R.id.ll_update_car_save).performClick();
        // Read straight after the tap, the latest dialog is the save's progress dialog, whose
        // closing marks the end of the attempt.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        assertFalse(update.isFinishing());
        // No picList on the stored row shows that nothing reached the server.
        assertFalse(stored.has("picList"));
    }

    @Test
    public void platesOfAWrongLengthAreRefused() throws Exception {
        LicensePlateActivity keyboard = Robolectric.buildActivity(LicensePlateActivity.class,
                new Intent().putExtra("type", 1103)).setup().get();
        // Five keys fall short of a full plate; the keyboard refuses with a toast and stays open.
        assertEquals("车牌号不合法!", plate(keyboard, "粤", "B", "1", "2", "3"));
        assertEquals(false, keyboard.isFinishing());
    }
}
