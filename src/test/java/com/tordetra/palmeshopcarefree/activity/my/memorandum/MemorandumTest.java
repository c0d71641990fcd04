/*
 * Tests the memorandum list and its add screen. Each test adds a note on AddMemorandumActivity,
 * then drives a pause and resume on the list's ActivityController to bring the list back. After
 * that it runs the main looper and lays out the RecyclerView so its first row can be read. The
 * first test checks the count label and the note's text. The second picks a reminder date and time
 * through the title-bar menu's date and time dialogs and reads it back from the row. The third
 * shows that a note with no text is refused.
 */
package com.tordetra.palmeshopcarefree.activity.my.memorandum;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tordetra.commonlib.util.SharedTools;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** Memorandum: a note added on the add screen shows in the list, with the count and a picked reminder time; a note needs its text. */
@RunWith(RobolectricTestRunner.class)
public class MemorandumTest {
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

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addedNoteIsListed() {
        // The controller is kept, not only the activity, so the list can later be paused and
        // resumed to reload.
        org.robolectric.android.controller.ActivityController<MemorandumActivity> c = Robolectric.buildActivity(MemorandumActivity.class).setup();
        MemorandumActivity list = c.get();
        TextView count = list.findViewById(R.id.tv_memorandum_number);
        // The count text before any note is added, kept to show the label changed.
        String none = count.getText().toString();

        // This view on the list opens the add screen; its intent is then used to build
        // AddMemorandumActivity.
        click(list.findViewById(R.id.ll_add_memorandum_save));
        Intent toAdd = shadowOf(list).getNextStartedActivity();
        AddMemorandumActivity add = Robolectric.buildActivity(AddMemorandumActivity.class, toAdd).setup().get();
        ((EditText) add.findViewById(R.id.et_add_memorandum_content)).setText("周五给王先生回电话");
        click(add.findViewById(R.id.ll_add_memorandum_complete));
        assertTrue(ShadowToast.showedToast("保存成功"));
        assertTrue(add.isFinishing());

        // Pausing and resuming stands for coming back from the add screen; the idle that follows
        // lets the reload finish.
        c.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The count is the memorandum_number format string filled with 1, the one note just added.
        assertEquals(String.format(list.getString(R.string.memorandum_number), 1), count.getText().toString());
        assertFalse(none.equals(count.getText().toString()));
        androidx.recyclerview.widget.RecyclerView rv = list.findViewById(R.id.mrv_memorandum);
        // Without measure and layout the RecyclerView creates no rows, and getChildAt(0) would
        // return null.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        assertEquals("周五给王先生回电话", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_memorandum_name)).getText().toString());
    }

    @Test
    public void aPickedReminderTimeIsKeptWithTheNote() {
        org.robolectric.android.controller.ActivityController<MemorandumActivity> c = Robolectric.buildActivity(MemorandumActivity.class).setup();
        MemorandumActivity list = c.get();
        click(list.findViewById(R.id.ll_add_memorandum_save));
        AddMemorandumActivity add = Robolectric.buildActivity(AddMemorandumActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.et_add_memorandum_content)).setText("提醒王先生年检");
        // 设置提醒 in the title bar's menu, then the day and the time
        click(add.findViewById(R.id.iv_memorandum_operation));
        ListView menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_top_right_menu);
        // Clicks item 0 with no view, which is enough to fire the list's item handler.
        menu.performItemClick(null, 0, 0);
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, since DatePickerDialog counts months from 0; with the 9:30 set
        // below, the row must read 2030-01-15 09:30.
        day.updateDate(2030, 0, 15);
        day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the date dialog's handler run, which raises the time dialog read on the next line.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Saves only after both dialogs are done, so the note carries the picked time.
        click(add.findViewById(R.id.ll_add_memorandum_complete));
        assertTrue(ShadowToast.showedToast("保存成功"));

        c.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView rv = list.findViewById(R.id.mrv_memorandum);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        // The picked reminder shows in the row's time field as yyyy-MM-dd HH:mm.
        assertEquals("2030-01-15 09:30", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_memorandum_create_time)).getText().toString());
    }

    @Test
    public void noteNeedsText() {
        // The add screen is built directly with TYPE 1, without going through the list.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddMemorandumActivity.class).putExtra("TYPE", 1);
        AddMemorandumActivity add = Robolectric.buildActivity(AddMemorandumActivity.class, intent).setup().get();
        // Completes with the content field left empty; the screen must refuse and stay open.
        click(add.findViewById(R.id.ll_add_memorandum_complete));
        assertTrue(ShadowToast.showedToast("请输入内容"));
        assertFalse(add.isFinishing());
    }
}
