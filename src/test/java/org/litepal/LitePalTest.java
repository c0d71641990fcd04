package org.litepal;

import android.app.Application;
import android.content.ContentValues;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.LitePalSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The stand-in keeps what the app saves: save, find by condition, update and delete by id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LitePalTest {

    public static class Note extends LitePalSupport {
        private int id;
        private String userId;
        private String content;
        private boolean isSelect;
        private double amount;
        private String[] pictures;

        public int getId() {
            return id;
        }
    }

    private static Note note(String userId, String content, boolean isSelect) {
        Note note = new Note();
        note.userId = userId;
        note.content = content;
        note.isSelect = isSelect;
        note.amount = 12.5;
        note.pictures = new String[]{"a.jpg"};
        return note;
    }

    @Before
    public void setUp() {
        LitePal.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void saveFindUpdateDelete() {
        Note first = note("7", "换机油", true);
        assertTrue(first.save());
        assertTrue(first.getId() > 0);
        LitePal.saveAll(Arrays.asList(note("7", "洗车", false), note("8", "补胎", true)));

        List<Note> notes = LitePal.where("userId=?", "7").order("id desc").find(Note.class);
        assertEquals(2, notes.size());
        assertEquals("洗车", notes.get(0).content);
        assertEquals("换机油", notes.get(1).content);
        assertEquals(first.getId(), notes.get(1).getId());
        assertEquals(12.5, notes.get(1).amount, 0);
        assertEquals(2, LitePal.where("isSelect=?", "1").limit(10).find(Note.class).size());

        ContentValues values = new ContentValues();
        values.put("content", "换机油和机滤");
        LitePal.update(Note.class, values, first.getId());
        assertEquals("换机油和机滤", LitePal.where("id=?", "" + first.getId()).find(Note.class).get(0).content);

        LitePal.delete(Note.class, first.getId());
        assertEquals(2, LitePal.findAll(Note.class).size());
        LitePal.deleteAll(Note.class);
        assertEquals(0, LitePal.findAll(Note.class).size());
    }
}
