package com.tordetra.palmeshopcarefree.activity.verification;

import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.EmployeeAccount;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Verification: the shop's employees are listed for write-off authorisation. */
@RunWith(RobolectricTestRunner.class)
public class VerificationManagementTest {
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

    /** Idles the main looper until the condition holds (the requests answer on the io thread). */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
    }

    /** Whether a TextView under the view shows the text. */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theShopsEmployeesAreListed() throws Exception {
        EmployeeAccount employee = new EmployeeAccount();
        employee.setEmployeeName("王师傅");
        employee.setUserName("wang");
        employee.setMobile("13900000002");
        assertTrue(NetWorkManager.getServiceRequest(AccountApiService.class).SaveEmployee(employee).blockingFirst().isSuccess());

        VerificationManagementActivity activity = Robolectric.buildActivity(VerificationManagementActivity.class).setup().get();
        await(() -> activity.rcv_verification_management.getAdapter().getItemCount() > 0);

        assertEquals(1, activity.rcv_verification_management.getAdapter().getItemCount());
        assertTrue(shows(activity.rcv_verification_management, "王师傅"));
    }
}
