/*
 * Sends a synthetic swipe from the left edge through an activity's decor view, then checks which
 * screens are finishing. MainActivity, opened first and alone, must stay open. A
 * CustomerQueryActivity must finish, and MainActivity must still be open. That activity is built
 * from the intent the Home menu's 客户管理 entry started.
 */
package com.tordetra.palmeshopcarefree.activity.fragment;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.customer.CustomerQueryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Swipe-back: a finger drawn from the left edge past half the screen goes back only where a screen lies beneath. */
@RunWith(RobolectricTestRunner.class)
public class SwipeBackTest {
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

    /** The finger's way, through the screen's window as the touch screen delivers it. */
    private static void swipeFromLeftEdge(Activity screen) {
        // The gesture moves from x = 2 at mid-height, to a quarter of the width at 50 ms, then up
        // at half the width at 100 ms. On a 1080 px display that is 2, 270 and 540. All three
        // events share the same down time, so they form one gesture.
        View decor = screen.getWindow().getDecorView();
        int width = decor.getResources().getDisplayMetrics().widthPixels;
        float y = decor.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 2, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, width / 4f, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, width / 2f, y, 0));
        // Runs what the gesture posted, so any finish it triggered has happened before isFinishing
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void edgeSwipeLeavesTheMainScreenOpenAndClosesAScreenOpenedFromIt() {
        MainActivity main = Screens.openMain();
        swipeFromLeftEdge(main);
        // This first swipe happens before any other screen has been opened.
        assertFalse("the main screen, the only one, was closed", main.isFinishing());

        Screens.homeMenu(main, "客户管理");
        // Built from the exact intent the menu tap started. setup() takes the screen through
        // create, start and resume, so its window can receive the swipe.
        CustomerQueryActivity customers = Robolectric.buildActivity(CustomerQueryActivity.class, Screens.started(main, CustomerQueryActivity.class)).setup().get();
        swipeFromLeftEdge(customers);
        assertTrue(customers.isFinishing());
        assertFalse(main.isFinishing());
    }
}
