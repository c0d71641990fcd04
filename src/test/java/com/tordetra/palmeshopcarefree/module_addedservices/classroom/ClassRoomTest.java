/*
 * Walks the classroom from its ARouter path, through the lessons grouped by category and one
 * category's list, to a lesson's details. The server is seeded with three lessons: two in category
 * 1 and one in category 3. Each next screen is built from the Intent the previous one started, and
 * waits cover data that arrives after setup.
 */
package com.tordetra.palmeshopcarefree.module_addedservices.classroom;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.module_addedservices.classroom.activity.ClassRommListActivity;
import com.tordetra.palmeshopcarefree.module_addedservices.classroom.activity.ClassRoomActivity;
import com.tordetra.palmeshopcarefree.module_addedservices.classroom.activity.ClassRoomDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** Classroom: opened by its ARouter path, the lessons per category, a category's list and a lesson. */
@RunWith(RobolectricTestRunner.class)
public class ClassRoomTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
        // Within category 1, 机油保养 is seeded second, which is the lesson the test expects at list
        // index 1.
        lesson(1, 1, "刹车片更换");
        lesson(2, 1, "机油保养");
        lesson(3, 3, "开单操作");
    }

    /**
     * Adds one record to the store's Lessons; the cover is left empty and the video URL is built
     * from the id.
     */
    private void lesson(int id, int cate, String title) {
        JsonObject l = new JsonObject();
        l.addProperty("LessonId", id);
        l.addProperty("CateId", cate);
        l.addProperty("Title", title);
        l.addProperty("VideoUrl", "http://127.0.0.1:18431/video/" + id + ".mp4");
        l.addProperty("CoverUrl", "");
        server.store.add("Lessons", l);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Clicks, then idles the main looper so that the started Intent is queued before it is read.
     */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lessonsByCategoryListAndDetails() {
        // as Home opens it
        ARouter.getInstance().build("/addedservices/ClassRoomActivity").navigation();
        // Idles so that ARouter's navigation has started the activity before the Intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent toRoom = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ClassRoomActivity.class.getName(), toRoom.getComponent().getClassName());

        ClassRoomActivity room = Robolectric.buildActivity(ClassRoomActivity.class, toRoom).setup().get();
        // Waits for two groups, one per seeded category, and for the dialog to hide; the first
        // group holds both category-1 lessons.
        waitFor(() -> room.getLessonDataList().size() == 2 && !room.getDialog().isShowing());
        assertEquals("汽修门店之技术宝典", room.getLessonDataList().get(0).getTitle());
        assertEquals(2, room.getLessonDataList().get(0).getLessonList().size());
        assertEquals("车店无忧产品使用操作视频", room.getLessonDataList().get(1).getTitle());

        // The technique-handbook entry opens the list with cateId 1.
        click(room.findViewById(R.id.ll_mas_class_room_jsbd));
        Intent toList = shadowOf(room).getNextStartedActivity();
        assertEquals(1, toList.getIntExtra("cateId", 0));
        ClassRommListActivity list = Robolectric.buildActivity(ClassRommListActivity.class, toList).setup().get();
        RecyclerView rv = list.findViewById(R.id.mrv_class_room_list);
        // The list holding 2 lessons is not enough on its own: at least two row views must be
        // attached before child 1 is read.
        waitFor(() -> list.getLessonList().size() == 2 && rv.getChildCount() >= 2);
        assertEquals("机油保养", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_class_room_list_item_title)).getText().toString());

        // Child 1 is 机油保养, and its details show its title and the name of its category's group.
        click(rv.getChildAt(1).findViewById(R.id.ll_class_list_item));
        Intent toDetails = shadowOf(list).getNextStartedActivity();
        ClassRoomDetailsActivity details = Robolectric.buildActivity(ClassRoomDetailsActivity.class, toDetails).setup().get();
        TextView title = details.findViewById(R.id.tv_class_room_details_title);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("机油保养", title.getText().toString());
        assertEquals("汽修门店之技术宝典", ((TextView) details.findViewById(R.id.tv_class_room_details_type_name)).getText().toString());
    }
}
