package com.tordetra.palmeshopcarefree.smoke;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.crm.*;
import com.tordetra.palmeshopcarefree.activity.notification.*;
import com.tordetra.palmeshopcarefree.activity.notification.remind.*;
import com.tordetra.palmeshopcarefree.activity.reservation.*;
import com.tordetra.palmeshopcarefree.activity.myTask.*;
import com.tordetra.palmeshopcarefree.entity.Customer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZSmokeTest {
    StandInServer server;
    @Before public void up() throws Exception { server = StandInServer.start(); TestLogin.logIn(); }
    @After public void down() throws Exception { server.shutdown(); }

    void open(Class<? extends Activity> c, Intent i) {
        try {
            Robolectric.buildActivity(c, i).setup();
            for (int k = 0; k < 20; k++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
            System.err.println("SMOKEOK " + c.getSimpleName());
        } catch (Throwable t) {
            System.err.println("SMOKEFAIL " + c.getSimpleName() + " " + t);
            Throwable r = t; while (r.getCause() != null) r = r.getCause();
            System.err.println("SMOKEFAIL   root " + r);
            for (StackTraceElement e : r.getStackTrace()) if (e.getClassName().contains("tordetra")) { System.err.println("SMOKEFAIL   at " + e); break; }
        }
    }

    @Test public void all() {
        Customer cu = new Customer(); cu.setConsumerId("1");
        open(CustomerRelationshipManagementActivity.class, new Intent());
        open(CustomerRelationshipDetailActivity.class, new Intent().putExtra("customer", cu));
        open(WaitReturnVisitActivity.class, new Intent());
        open(ReturnVisitActivity.class, new Intent().putExtra("ConsumerId", "1"));
        open(IntelligentPushActivity.class, new Intent().putExtra("TYPE", 1).putExtra("CustomerIdArr", new int[]{1}));
        open(CarBrandSelectActivity.class, new Intent().putExtra("TYPE", 7201));
        open(NotificationActivity.class, new Intent());
        open(RemindSetActivity.class, new Intent());
        open(SMSRechargeActivity.class, new Intent());
        open(ReservationManagementActivity.class, new Intent());
        open(ReservationSetActivity.class, new Intent());
        open(AddReservationSetTimeActivity.class, new Intent().putExtra("TYPE", 1));
        open(TaskDetailsActivity.class, new Intent().putExtra("checkOrderId", "1"));
        open(NotifyOwnerActivity.class, new Intent().putExtra("type", 1).putExtra("checkOrderId", "1").putExtra("carCode", "粤A1"));
    }
}
