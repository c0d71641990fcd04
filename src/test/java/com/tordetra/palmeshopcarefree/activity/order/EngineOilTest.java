/*
 * Robolectric test for OrderEngineOilActivity against a StandInServer. setUp seeds an engine-oil
 * maintenance item for vehicle type VT1001. The test opens the screen with a car whose VIN starts
 * with that type's seeded prefix. It then checks the brand and model line and the four oil fields
 * filled from the item's Detail.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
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

/** New order: the engine oil reference of the car, looked up by its VIN. */
@RunWith(RobolectricTestRunner.class)
public class EngineOilTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
        // The engine oil item of the seeded vehicle type (VinPrefix LFV2A21K).
        JsonObject item = new JsonObject();
        item.addProperty("VehicleTypeId", "VT1001");
        // CType "1040" together with the vehicle type id is what the item row is matched by;
        // Detail holds the values the screen shows.
        item.addProperty("CType", "1040");
        item.addProperty("ItemCode", "FL010001");
        item.addProperty("ItemName", "机油");
        JsonObject detail = new JsonObject();
        // Num, OI, VG and OG appear as dosage, composition, viscosity level and grade.
        detail.addProperty("Num", "4.5L");
        detail.addProperty("OI", "全合成");
        detail.addProperty("VG", "5W-30");
        detail.addProperty("OG", "SN");
        item.add("Detail", detail);
        server.store.add("VTMaintenanceCycleItems", item);
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    @Test
    public void showTheEngineOilOfTheCar() throws Exception {
        // As AddOrderActivity opens it: the order's car.
        Car car = new Car();
        // The first eight characters, LFV2A21K, match the seeded prefix that leads to VT1001.
        car.setVINCode("LFV2A21K0A3012345");
        car.setBrand("大众");
        car.setModel("速腾");
        OrderEngineOilActivity screen = Robolectric.buildActivity(OrderEngineOilActivity.class,
                new Intent().putExtra("car", car)).setup().get();
        TextView dosage = screen.findViewById(R.id.tv_order_engine_oil_dosage);
        // Polls for up to about 5 s (100 × 50 ms) without failing; if the data never arrives, the
        // dosage assertion below reports it.
        for (int i = 0; i < 100 && !"4.5L".contentEquals(dosage.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Brand and model are joined by two spaces.
        assertEquals("大众  速腾", ((TextView) screen.findViewById(R.id.tv_order_engine_oil_message)).getText().toString());
        assertEquals("4.5L", dosage.getText().toString());
        assertEquals("全合成", ((TextView) screen.findViewById(R.id.tv_order_engine_oil_composition)).getText().toString());
        assertEquals("5W-30", ((TextView) screen.findViewById(R.id.tv_order_engine_oil_level)).getText().toString());
        assertEquals("SN", ((TextView) screen.findViewById(R.id.tv_order_engine_oil_grade)).getText().toString());
    }
}
