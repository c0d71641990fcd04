/*
 * Checks that an employee saved through the account service shows up in the write-off
 * authorisation list. The row opens the employee's information, and its switch writes IsAuto as 1
 * or 0 into the server store. When the server is gone, switching off fails, a toast is shown and
 * the switch stays on. It also holds await and shows, the static helpers that RankingTest imports.
 */
package com.tordetra.palmeshopcarefree.activity.verification;

import com.google.gson.JsonObject;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.account_management.EmployeeInformationActivity;
import com.tordetra.palmeshopcarefree.entity.EmployeeAccount;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.tordetra.palmeshopcarefree.view.SwitchButton;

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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Verification: the shop's employees are listed for write-off authorisation; an employee's information and auto authorisation. */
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
        // At most 1000 rounds of 30 ms looper idling plus 30 ms of real sleep, about a minute in
        // all. The sleep lets io-thread answers arrive, and idleFor runs the main-thread callbacks
        // they post. A timeout is not reported here; the caller's next assertion fails instead.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
            Thread.sleep(30);
        }
        // One more idle after the condition holds, so UI work posted by the same answer (such as
        // an adapter refresh) also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
    }

    /** Whether a TextView under the view shows the text. */
    static boolean shows(View v, String text) {
        // Uses contains rather than equals, so a label that only includes the text still counts.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        // Searches depth first and returns at the first match. An empty group, or a view that is
        // neither a TextView nor a ViewGroup, gives false.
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
        // Checking isSuccess here makes a failed save fail at this line instead of as a timeout in
        // the list wait.
        assertTrue(NetWorkManager.getServiceRequest(AccountApiService.class).SaveEmployee(employee).blockingFirst().isSuccess());

        VerificationManagementActivity activity = Robolectric.buildActivity(VerificationManagementActivity.class).setup().get();
        // Waits only for a non-empty list, then asserts exactly one row: the single employee saved
        // above.
        await(() -> activity.rcv_verification_management.getAdapter().getItemCount() > 0);

        assertEquals(1, activity.rcv_verification_management.getAdapter().getItemCount());
        assertTrue(shows(activity.rcv_verification_management, "王师傅"));

        // The row opens the employee's information; its switch turns write-off auto authorisation on and off.
        activity.rcv_verification_management.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_content).performClick();
        EmployeeInformationActivity info = Robolectric.buildActivity(EmployeeInformationActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView phone = info.findViewById(R.id.tv_phone);
        await(() -> "13900000002".equals(phone.getText().toString()));
        assertEquals("13900000002", phone.getText().toString());
        assertEquals("王师傅", ((TextView) info.findViewById(R.id.tv_real_name)).getText().toString());
        // The id is needed to read this employee's setting straight from the store.
        String id = server.store.first("Employees", "EmployeeName", "王师傅").get("EmployeeId").getAsString();
        info.findViewById(R.id.sb_verification).performClick();
        // Each tap sends a request; the store's IsAuto becomes 1 on the first tap and 0 on the
        // second.
        await(() -> "1".equals(isAuto(id)));
        assertEquals("1", isAuto(id));
        info.findViewById(R.id.sb_verification).performClick();
        await(() -> "0".equals(isAuto(id)));
        assertEquals("0", isAuto(id));

        // With the network gone, turning it off fails: the user is told, and the switch stays on as the server keeps it.
        SwitchButton auto = info.findViewById(R.id.sb_verification);
        // Turned on again first, so the failure case starts from the on state.
        auto.performClick();
        await(() -> "1".equals(isAuto(id)));
        // From here on every request fails, including the one the next tap sends.
        server.shutdown();
        auto.performClick();
        await(() -> ShadowToast.showedToast("取消授权失败"));
        assertTrue(ShadowToast.showedToast("取消授权失败"));
        assertTrue(auto.isChecked());
    }

    /** The employee's stored auto authorisation (IsAuto), or null. */
    private String isAuto(String employeeId) {
        // Takes the first MarketingEmployees record for the id. It returns null when there is no
        // record or no IsAuto field, so a wait for "1" or "0" keeps going until the write lands.
        JsonObject setting = server.store.first("MarketingEmployees", "EmployeeId", employeeId);
        return setting == null || !setting.has("IsAuto") ? null : setting.get("IsAuto").getAsString();
    }
}
