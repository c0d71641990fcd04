/*
 * Runs the app from SplashActivity as a user would, against a local server started for each test.
 * Each screen started by the one before is taken from the application's shadow, built with its own
 * intent and shown; the guide is skipped, the login form filled with TestLogin's account and
 * submitted, and every tab of the main screen selected in turn. Each screen is drawn to a numbered
 * PNG under target/screens, the shot counter giving the order. The final check that the last tab
 * is selected shows the tab loop reached its end.
 */
package com.tordetra.palmeshopcarefree;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;



import com.google.android.material.tabs.TabLayout;
import com.tordetra.palmeshopcarefree.activity.login.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start, as a device runs it, against the stand-in server (README: the start
 * command): the launcher, the guide of the first start, the login with the seeded employee, the
 * main screen and each of its tabs. A picture of each screen goes to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramRun {
    private StandInServer server;
    /**
     * Pictures taken so far in this test; snap pads it to two digits so the files sort in order,
     * e.g. 03_login.png.
     */
    private int shot;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void fromTheLauncherToEachTabOfTheMainScreen() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        snap(splash, "splash");
        Activity guide = follow("GuideActivity");
        snap(guide, "guide");
        // Skipping the guide is what starts the login screen that follow waits for next.
        guide.findViewById(R.id.ll_guide_skip).performClick();

        Activity login = follow("LoginActivity");
        snap(login, "login");
        ((EditText) login.findViewById(R.id.et_login_account)).setText(TestLogin.ACCOUNT);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(TestLogin.PASSWORD);
        login.findViewById(R.id.ll_login).performClick();

        // mainLoaded waits until the shop version is stored and no request is running, so the tabs
        // are tapped only after the main screen's loads have answered.
        Activity main = Screens.mainLoaded(follow("MainActivity"));
        TabLayout tabs = main.findViewById(R.id.tl_main_menu);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            idle();
            // The tab's text goes into the file name after its index.
            snap(main, "main_tab_" + i + "_" + tabs.getTabAt(i).getText());
        }
        assertEquals(tabs.getTabCount() - 1, tabs.getSelectedTabPosition());
    }

    /** Waits for the next screen the program starts (requests answer on other threads) and opens it. */
    private Activity follow(String name) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = null;
        // At most 100 rounds with a 100 ms sleep after each empty one: about 10 s before the
        // assertNotNull fails.
        for (int i = 0; i < 100 && next == null; i++) {
            idle();
            next = shadowOf(app).getNextStartedActivity();
            // Setting next back to null keeps the loop polling for the following start.
            if (next != null && next.getComponent() == null) {
                next = null; // a permission request the screen makes on its way, not a screen of the program
            } else if (next == null) {
                Thread.sleep(100);
            }
        }
        assertNotNull("no screen started before " + name, next);
        // Everything up to the last dot is stripped, so ".activity.login.LoginActivity" becomes
        // "LoginActivity", whatever package holds it.
        assertEquals(name, next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        try {
            // asSubclass fails if the class is not an Activity; a missing class becomes an
            // AssertionError so the test fails plainly.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void snap(Activity activity, String name) throws Exception {
        idle();
        View root = activity.getWindow().getDecorView();
        // createBitmap refuses a zero size, so an unlaid view still gets a 1x1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // shot is raised before use, so the first picture is numbered 01.
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d_%s.png", ++shot, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
