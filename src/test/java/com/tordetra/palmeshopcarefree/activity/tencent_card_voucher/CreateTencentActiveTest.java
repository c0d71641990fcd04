/*
 * Drives a card voucher through its three creation screens, then through the list, detail and data
 * screens, checking what the server kept. Each screen is built from the intent the previous one
 * queued. await() polls the main looper while requests answer, click() idles before clicking, and
 * pick() answers the date dialogs. After creation, the test writes an approval field and one
 * received record into the store and reads them back through the detail and data screens.
 */
package com.tordetra.palmeshopcarefree.activity.tencent_card_voucher;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

import java.util.Calendar;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Card vouchers: a voucher created through its three screens (rules, stores, poster) is kept. */
@RunWith(RobolectricTestRunner.class)
public class CreateTencentActiveTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
    }

    @After
    public void tearDown() throws Exception {
        // Runs whatever the last screen still has posted before the server shuts down.
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    /**
     * Polls up to 600 times, 50 ms apart, idling the main looper. It does not assert, so the
     * checks after each call are what fail when it times out.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles only before the click, so callers that need the click's effects must idle or await
     * themselves.
     */
    private static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    /** Picks a date in the date dialog the screen opened. */
    private static void pick(int year, int month, int day) {
        // Takes the latest dialog, so it must be called straight after the click that opened the
        // date picker.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, so pick(next, 11, 31) is shown as next-12-31.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCreatedVoucherIsKept() throws Exception {
        CreateTencentActiveActivity create = Robolectric.buildActivity(CreateTencentActiveActivity.class).setup().get();
        create.et_active_name.setText("到店有礼");
        create.et_card_name.setText("洗车券");
        // Using next year keeps both dates in the future on whatever day the test runs.
        int next = Calendar.getInstance().get(Calendar.YEAR) + 1;
        click(create, R.id.ll_start_time);
        pick(next, 0, 1);
        click(create, R.id.ll_end_time);
        pick(next, 11, 31);
        assertEquals(next + "-12-31", create.tv_end_time.getText().toString());
        create.et_limit_num.setText("100");
        create.et_validity.setText("30");
        click(create, R.id.ll_next);
        Intent toStores = shadowOf(create).peekNextStartedActivity();
        // The latest toast is the failure message, so a refused step shows its reason.
        assertEquals(ShadowToast.getTextOfLatestToast(), StoresInformationActivity.class.getName(), toStores.getComponent().getClassName());

        StoresInformationActivity stores = Robolectric.buildActivity(StoresInformationActivity.class, toStores).setup().get();
        // Both adapter items and laid-out children are needed, since getChildAt(0) below reads a
        // bound row.
        await(() -> stores.rcv.getAdapter().getItemCount() > 0 && stores.rcv.getChildCount() > 0);
        click(stores, R.id.tv_next);
        // Going on without a chosen store is refused.
        assertEquals("请选择门店", ShadowToast.getTextOfLatestToast());
        stores.rcv.getChildAt(0).findViewById(R.id.ll_item).performClick();
        stores.et_name.setText("张店长");
        stores.et_phone.setText("13900000009");
        click(stores, R.id.tv_next);
        Intent toPoster = shadowOf(stores).peekNextStartedActivity();
        assertEquals(SelectTencentTemplateTwoActivity.class.getName(), toPoster.getComponent().getClassName());

        SelectTencentTemplateTwoActivity poster = Robolectric.buildActivity(SelectTencentTemplateTwoActivity.class, toPoster).setup().get();
        await(() -> poster.rcv_content.getChildCount() > 0);
        // the first poster of the first kind comes chosen
        poster.rcv_content.getChildAt(0).findViewById(R.id.ll_select_template).performClick();
        click(poster, R.id.tv_create);
        // The create button first asks for confirmation in a dialog, and its confirm button sends
        // the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        await(poster::isFinishing);

        assertTrue(ShadowToast.showedToast("创建成功"));
        assertEquals(1, server.store.table("TencentActivities").size());
        JsonObject kept = server.store.table("TencentActivities").get(0).getAsJsonObject();
        assertEquals("洗车券", kept.get("CardName").getAsString());
        assertEquals("张店长", kept.get("AcContacts").getAsString());
        // The card name comes from the first screen, the contact from the stores screen and the
        // material id from the chosen poster, so all three screens' data end up in one record.
        assertEquals("PM1", kept.get("SysPictureMaterialId").getAsString());

        // the platform approves it, and one voucher is received on the car owners' side
        kept.addProperty("AuditStatus", 1);
        JsonObject receive = new JsonObject();
        // The received record is linked to the voucher by the ActivityId the server assigned.
        receive.addProperty("ActivityId", kept.get("ActivityId").getAsString());
        receive.addProperty("NickName", "小李");
        receive.addProperty("PayTime", "2024-05-01 10:00:00");
        server.store.add("TencentReceives", receive);
        // the voucher list (on its 未上架 tab, where the poster screen sends it) opens the details and the data
        TencentCardVoucherActivity list = Robolectric.buildActivity(TencentCardVoucherActivity.class).setup().get();
        await(() -> row(list) != null);
        row(list).performClick();
        TencentActiveDetailActivity detail = Robolectric.buildActivity(TencentActiveDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        await(() -> detail.tv_card_name.length() > 0);
        assertEquals("洗车券", detail.tv_card_name.getText().toString());
        assertEquals("张店长", detail.tv_contacts.getText().toString());
        // The limit of 100 typed on the first screen is shown here as 限量100份.
        assertEquals("限量100份", detail.tv_total_num.getText().toString());
        ((View) row(list).getParent()).findViewById(R.id.ll_promotions_data).performClick();
        TencentActiveDataActivity data = Robolectric.buildActivity(TencentActiveDataActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        await(() -> data.tv_receive.length() > 0);
        assertEquals("到店有礼", data.tv_name.getText().toString());
        // One received record, none verified, and one row in the data list.
        assertEquals("1", data.tv_receive.getText().toString());
        assertEquals("0", data.tv_verification.getText().toString());
        assertEquals(1, data.rcv.getAdapter().getItemCount());
    }

    /** The first voucher row of the list, once shown. */
    private static View row(TencentCardVoucherActivity list) {
        // Scans the laid-out children for the first one holding a voucher item view. It returns
        // null until one is bound, which await() polls for.
        for (int i = 0; i < list.rcv.getChildCount(); i++) {
            View item = list.rcv.getChildAt(i).findViewById(R.id.ll_promotions_item);
            if (item != null) {
                return item;
            }
        }
        return null;
    }
}
