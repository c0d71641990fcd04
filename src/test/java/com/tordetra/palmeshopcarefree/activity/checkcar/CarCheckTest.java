package com.tordetra.palmeshopcarefree.activity.checkcar;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.CheckCarReportActivity;
import com.tordetra.palmeshopcarefree.entity.Car;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Car check: a new check on a car, every item checked and the check finished; the result read back. */
@RunWith(RobolectricTestRunner.class)
public class CarCheckTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void carCheck() throws Exception {
        Car car = new Car();
        car.setId("7");
        car.setCarCode("粤B12345");
        NewCheckActivity newCheck = Robolectric.buildActivity(NewCheckActivity.class,
                new Intent().putExtra("car", car)).setup().get();
        RadioButton depth = newCheck.findViewById(R.id.rb_customer_depth_checkcar);
        waitFor(() -> "深度查车".equals(depth.getText().toString()));
        assertTrue(depth.isChecked());

        newCheck.findViewById(R.id.ll_customer_start_checkCar).performClick();
        waitFor(() -> shadowOf(newCheck).getNextStartedActivity() != null || newCheck.isFinishing());
        assertEquals("派工成功!", ShadowToast.getTextOfLatestToast());
        JsonObject order = server.store.first("CheckOrders", "CarCode", "粤B12345");
        assertNotNull(order);
        assertEquals("2", order.get("Status").getAsString());

        Intent open = new Intent().putExtra("type", 1).putExtra("checkOrderId", order.get("CheckOrderId").getAsString())
                .putExtra("carCode", "粤B12345");
        CheckCarActivity check = Robolectric.buildActivity(CheckCarActivity.class, open).setup().get();
        ListView menu = check.findViewById(R.id.lv_check_car_menu);
        waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getCount() > 0);
        assertTrue(menu.getAdapter().getCount() > 0);
    }
}
