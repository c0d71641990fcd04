/*
 * Checks the defence plan of a camera end to end under Robolectric against a StandInServer. A plan
 * is built on DefencePlanActivity through time pickers and a day picker, saved, checked in the
 * server's store, and then read back by a freshly opened settings screen. The settings helper goes
 * through the device list as a user would, so it needs exactly one camera on the server. Activity
 * results are handed back by hand with receiveResult, because Robolectric records started
 * activities instead of running them.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.http.api.InsuranceMaintainApiService;
import com.tordetra.palmeshopcarefree.util.monitoring.EZOpenSDKUtil;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Defence plan: set on a camera's settings (times, days), kept by the cloud, read back by the settings. */
@RunWith(RobolectricTestRunner.class)
public class DefencePlanTest {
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
    public void aPlanIsSetAndReadBack() {
        // The camera is added straight through the API, and blockingFirst makes sure it exists
        // before the list is loaded.
        NetWorkManager.getServiceRequest(InsuranceMaintainApiService.class).AddDevice("C12345678", "ABCDEF").blockingFirst();
        MonitoringSetActivity set = settings();
        TextView when = set.findViewById(R.id.tv_ds_bfjh_sj);
        // The settings screen shows a dialog while it loads, and the wait lasts until that dialog
        // is hidden; only then is the plan text final.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("未设置", when.getText().toString());

        click(set, R.id.rl_ds_bfjh);
        DefencePlanActivity plan = Robolectric.buildActivity(DefencePlanActivity.class,
                shadowOf(set).getNextStartedActivity()).setup().get();
        // With no plan set, the days row shows the every-day default.
        assertEquals("每天", ((TextView) plan.findViewById(R.id.tv_dp_cf)).getText().toString());
        plan.findViewById(R.id.sb_dp_txsjd).performClick();
        // pickTime sets 08:30 as the start and 18:00 as the end; they are stored below as 08:30
        // and 18:00.
        pickTime(plan, R.id.rl_dp_kqsj, 8, 30);
        pickTime(plan, R.id.rl_dp_jssj, 18, 0);
        // The cloud's first plan ends the next day; this one ends the same day.
        ((CheckBox) plan.findViewById(R.id.cb_dp_jssj_det)).setChecked(false);

        // Days: Saturday and Sunday off.
        click(plan, R.id.rl_dp_cf);
        // The days row's intent is kept, because receiveResult needs the same intent to route the
        // day picker's result back.
        Intent days = shadowOf(plan).getNextStartedActivity();
        SetDefencePlanDateActivity date = Robolectric.buildActivity(SetDefencePlanDateActivity.class, days).setup().get();
        // Clicking two day rows removes those two days; the left icon then finishes the picker
        // with its result.
        click(date, R.id.rl_sdpd_zl);
        click(date, R.id.rl_sdpd_zr);
        click(date, R.id.iv_left);
        assertTrue(date.isFinishing());
        // The result code and intent the picker set are delivered to the plan screen, which
        // rewrites its days row from them.
        shadowOf(plan).receiveResult(days, shadowOf(date).getResultCode(), shadowOf(date).getResultIntent());
        assertEquals("周一、周二、周三、周四、周五", ((TextView) plan.findViewById(R.id.tv_dp_cf)).getText().toString());

        click(plan, R.id.ll_dp_qd);
        // Saving is asynchronous, and the plan screen finishes once the server has accepted it.
        waitFor(plan::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject kept = server.store.first("YSCameras", "deviceSerial", "C12345678").getAsJsonObject("plan");
        assertEquals("08:30", kept.get("startTime").getAsString());
        assertEquals("18:00", kept.get("stopTime").getAsString());
        // The five remaining days are stored as the period 0,1,2,3,4.
        assertEquals("0,1,2,3,4", kept.get("period").getAsString());
        assertEquals(1, kept.get("enable").getAsInt());

        // Opened again, the settings read the plan from the cloud: the camera is not armed, so
        // the next start (the day depends on today).
        MonitoringSetActivity again = settings();
        TextView next = again.findViewById(R.id.tv_ds_bfjh_sj);
        // Only the time part is fixed, so the wait checks the suffix; the day in front of it
        // depends on today's date.
        waitFor(() -> next.getText().toString().endsWith(" 08:30"));
        assertEquals("下次开启时间", ((TextView) again.findViewById(R.id.tv_ds_bfjh)).getText().toString());
    }

    @Test
    public void aSameDayPlanMustEndAfterItStarts() {
        // The plan screen is built straight from an intent with a serial; the refusal below
        // happens before anything is sent.
        DefencePlanActivity plan = Robolectric.buildActivity(DefencePlanActivity.class,
                new Intent().putExtra("deviceSerial", "C12345678")).setup().get();
        // Start 18:00 and end 08:30 on the same day is refused, and the screen stays open.
        pickTime(plan, R.id.rl_dp_kqsj, 18, 0);
        pickTime(plan, R.id.rl_dp_jssj, 8, 30);
        click(plan, R.id.ll_dp_qd);
        assertEquals("结束时间必须大于开始时间", ShadowToast.getTextOfLatestToast());
        assertTrue(!plan.isFinishing());
    }

    /** The home screen sets the EZVIZ SDK up; the device list's settings button opens the settings. */
    private static MonitoringSetActivity settings() {
        // The SDK is initialised on a plain activity before the list is built, as the list's
        // device loading needs.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        EZOpenSDKUtil.initSDK(home);
        MonitoringManagementActivity list = Robolectric.buildActivity(MonitoringManagementActivity.class).setup().get();
        RecyclerView devices = list.findViewById(R.id.rv_monitoring_management);
        // Exactly one row is expected, so this helper only works after one camera has been added.
        waitFor(() -> devices.getChildCount() == 1);
        devices.getChildAt(0).findViewById(R.id.iv_monitoring_item_set).performClick();
        // Each call builds a new settings activity, so the plan is read again from the server.
        return Robolectric.buildActivity(MonitoringSetActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    private static void pickTime(Activity activity, int row, int hour, int minute) {
        click(activity, row);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime sets the picker's values and the positive button confirms them; the idle lets
        // the screen apply the chosen time.
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) {
        // Up to 1200 rounds of idle plus a 20 ms sleep, about 24 seconds, before the final check
        // fails.
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the screen did not get its answer", done.getAsBoolean());
    }
}
