/*
 * Tests the reminder screens that the notification list opens for birthday and annual-inspection
 * notices, plus the remind settings and SMS recharge screens. Notices are seeded and opened
 * through NotificationTest's helpers, and the returned intent builds the reminder screen. Actions
 * that need confirmation go through tapAndConfirm, which clicks a view and then the confirm button
 * of the newest dialog. Results are checked in the UI, through toasts, dialogs and finishing
 * screens, and in the server store, through changed or removed notice records.
 */
package com.tordetra.palmeshopcarefree.activity.notification.remind;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static com.tordetra.palmeshopcarefree.activity.notification.NotificationTest.notice;
import static com.tordetra.palmeshopcarefree.activity.notification.NotificationTest.openFirstNotice;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Birthday and annual-inspection reminders as the notification list opens them, the remind settings, and SMS recharge (no message bought). */
@RunWith(RobolectricTestRunner.class)
public class RemindTest {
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

    /**
     * Reads a TextView's text by id. It is used both in assertions and inside waitFor conditions.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps a view, then the confirm button of the dialog it shows. */
    private static void tapAndConfirm(Activity a, int id) throws Exception {
        // Runs queued main-thread work before the click, so that earlier loads have settled and
        // the dialog read next is the one this click opens.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm_btn).performClick();
    }

    private BirthdayRemindActivity openBirthday() throws Exception {
        // Seeds notice 3 with type 1, which the assertion below shows opens
        // BirthdayRemindActivity.
        notice(server, 3, 1, "客户生日");
        Intent remind = openFirstNotice(new Activity[1]);
        assertEquals(BirthdayRemindActivity.class.getName(), remind.getComponent().getClassName());
        BirthdayRemindActivity a = Robolectric.buildActivity(BirthdayRemindActivity.class, remind).setup().get();
        // The customer name fills in only after the details load, so the screen is returned with
        // its data already shown.
        waitFor(() -> text(a, R.id.tv_annual_inspection_remind_details_customer_name).equals("李四"));
        return a;
    }

    @Test
    public void aBirthdayReminderIsSentByWeChat() throws Exception {
        BirthdayRemindActivity a = openBirthday();
        assertEquals("粤B22222", text(a, R.id.tv_annual_inspection_remind_details_car_code));
        tapAndConfirm(a, R.id.ll_annual_inspection_remind_details_wechat);
        // A successful WeChat send finishes the screen, so waiting for isFinishing waits for the
        // request to complete.
        waitFor(a::isFinishing);
        assertTrue(ShadowToast.showedToast("发送成功"));
        // The send is recorded on the stored notice, whose LastNoticeType becomes 2.
        assertEquals(2, server.store.first("Notices", "NoticeId", "3").get("LastNoticeType").getAsInt());
    }

    @Test
    public void anSmsReminderNeedsBoughtMessagesAndRechargeShowsNoneLeft() throws Exception {
        BirthdayRemindActivity a = openBirthday();
        tapAndConfirm(a, R.id.ll_annual_inspection_remind_details_sms);
        // Captures the confirm dialog just used, so the next step can tell a new dialog apart from
        // it.
        Dialog first = ShadowDialog.getLatestDialog();
        // Polls until a newer dialog replaces it, which is the hint dialog shown after the SMS
        // attempt.
        waitFor(() -> ShadowDialog.getLatestDialog() != first);
        assertEquals(a.getString(R.string.wisdom_stores_hint),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_dialog_content)).getText().toString());
        // Unlike the WeChat path, the refused SMS send leaves the screen open.
        assertTrue(!a.isFinishing());

        a.findViewById(R.id.ll_annual_inspection_remind_details_sms_recharge).performClick();
        // The recharge screen is built from the intent that the recharge click started.
        Intent recharge = shadowOf(a).getNextStartedActivity();
        SMSRechargeActivity r = Robolectric.buildActivity(SMSRechargeActivity.class, recharge).setup().get();
        // The balance comes from the server, and with no messages bought it reads "0".
        waitFor(() -> text(r, R.id.tv_sms_recharge_balance).equals("0"));
        assertEquals("0", text(r, R.id.tv_sms_recharge_balance));
    }

    @Test
    public void anAnnualInspectionReminderCanBeStopped() throws Exception {
        // Seeds notice 4 with type 2, which the assertion below shows opens
        // AnnualInspectionRemindDetailsActivity.
        notice(server, 4, 2, "年检到期");
        Intent remind = openFirstNotice(new Activity[1]);
        assertEquals(AnnualInspectionRemindDetailsActivity.class.getName(), remind.getComponent().getClassName());
        AnnualInspectionRemindDetailsActivity a = Robolectric.buildActivity(AnnualInspectionRemindDetailsActivity.class, remind).setup().get();
        waitFor(() -> text(a, R.id.tv_annual_inspection_remind_details_car_code).equals("粤B22222"));
        assertEquals("李四", text(a, R.id.tv_annual_inspection_remind_details_customer_name));
        tapAndConfirm(a, R.id.tv_annual_inspection_remind_details_no_remind);
        waitFor(() -> ShadowToast.showedToast("设置成功"));
        assertTrue(ShadowToast.showedToast("设置成功"));
        // Stopping the reminder removes the notice from the store, so the lookup by NoticeId
        // returns null.
        assertNull(server.store.first("Notices", "NoticeId", "4"));
    }

    @Test
    public void theRemindSettingsAreSavedAndShownAgain() throws Exception {
        RemindSetActivity a = Robolectric.buildActivity(RemindSetActivity.class).setup().get();
        // typed once the stored settings (GetNoticeSet) have filled the form and its loading dialog is gone
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) a.findViewById(R.id.et_remind_set_birthday)).setText("3");
        ((EditText) a.findViewById(R.id.et_remind_set_vehicle_inspection)).setText("1");
        ((EditText) a.findViewById(R.id.et_remind_set_maintain)).setText("7");
        ((EditText) a.findViewById(R.id.et_remind_set_insurance)).setText("30");
        ((EditText) a.findViewById(R.id.et_remind_set_vip)).setText("15");
        ((EditText) a.findViewById(R.id.et_remind_set_vip_two)).setText("100");
        // Runs queued main-thread work from the edits before the save click.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.ll_remind_set_save).performClick();
        // Saving finishes the screen once the server answers.
        waitFor(a::isFinishing);
        assertTrue(ShadowToast.showedToast("设置成功"));

        // A second, freshly built screen loads the settings from the server again, so what it
        // shows is what the save stored.
        RemindSetActivity again = Robolectric.buildActivity(RemindSetActivity.class).setup().get();
        waitFor(() -> text(again, R.id.et_remind_set_maintain).equals("7"));
        assertEquals("7", text(again, R.id.et_remind_set_maintain));
        // The amount typed as "100" comes back as "100.00", while the day count "7" comes back
        // unchanged.
        assertEquals("100.00", text(again, R.id.et_remind_set_vip_two));
    }
}
