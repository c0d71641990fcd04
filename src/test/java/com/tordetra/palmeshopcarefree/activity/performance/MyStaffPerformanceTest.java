package com.tordetra.palmeshopcarefree.activity.performance;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My staff's performance: an employee's month totals from the stand-in's records, its list of records and the list's filter. */
@RunWith(RobolectricTestRunner.class)
public class MyStaffPerformanceTest {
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

    @Test
    public void anEmployeesMonthShowsItsTotalsAndFilteredRecords() {
        // As StaffPerformanceActivity opens it for one employee and month.
        Intent toMine = new Intent().putExtra("TYPE", 2).putExtra("year", "2024").putExtra("month", "5")
                .putExtra("EmployeeId", "1").putExtra("employeeName", "店长");
        Activity mine = Robolectric.buildActivity(MyStaffPerformanceActivity.class, toMine).setup().get();
        TextView total = mine.findViewById(R.id.tv_my_staff_performance_total);
        waitFor(() -> "100.00".equals(total.getText().toString()));
        assertEquals("30.00", ((TextView) mine.findViewById(R.id.tv_my_sales_commissions)).getText().toString());
        assertEquals("50.00", ((TextView) mine.findViewById(R.id.tv_my_construction_commission)).getText().toString());
        assertEquals("20.00", ((TextView) mine.findViewById(R.id.tv_my_sales_member_card)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        mine.findViewById(R.id.ll_my_staff_performance_details).performClick();
        Activity list = Robolectric.buildActivity(MyStaffPerformanceListActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(list, "施工提成"));
        assertTrue(shows(list, "+50.00"));
        assertTrue(shows(list, "销售提成"));

        list.findViewById(R.id.tv_my_staff_performance_list_screening).performClick();
        Intent toFilter = shadowOf(list).peekNextStartedActivity();
        assertEquals(MyStaffPerformanceFiltrateActivity.class.getName(), toFilter.getComponent().getClassName());
        Activity filter = Robolectric.buildActivity(MyStaffPerformanceFiltrateActivity.class, toFilter).setup().get();
        filter.findViewById(R.id.ll_my_sales_commissions).performClick();
        shadowOf(list).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        waitFor(() -> !shows(list, "施工提成"));
        assertTrue(shows(list, "销售提成"));
        assertTrue(shows(list, "+30.00"));
        assertFalse(shows(list, "+50.00"));
    }

    private static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lets the main looper run until the stand-in's answer has been shown (the requests run on RxJava's io thread). */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
