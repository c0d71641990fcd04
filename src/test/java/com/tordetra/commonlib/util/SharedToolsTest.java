/*
 * Checks SharedTools' object storage under Robolectric: a Serializable object saved under the User
 * key reads back with its fields, and a key never written reads as null.
 */
package com.tordetra.commonlib.util;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.Serializable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedToolsTest {

    static class Account implements Serializable {
        String name;
        int shopId;
    }

    @Before
    public void setUp() {
        // The plain Application named in @Config runs none of the app's start-up, so the
        // preferences SharedTools reads and writes are opened here before each test.
        SharedTools.sp = RuntimeEnvironment.getApplication()
                .getSharedPreferences("PalmeshopCarefree", Context.MODE_PRIVATE);
    }

    @Test
    public void savedObjectIsReadBack() {
        Account account = new Account();
        account.name = "张三";
        account.shopId = 12;
        SharedTools.saveObject(SharedTools.User, account);

        // readObject's result is assigned to Account with no cast.
        Account read = SharedTools.readObject(SharedTools.User);
        assertEquals("张三", read.name);
        assertEquals(12, read.shopId);
    }

    @Test
    public void missingObjectIsNull() {
        assertNull(SharedTools.readObject("NoSuchKey"));
    }
}
