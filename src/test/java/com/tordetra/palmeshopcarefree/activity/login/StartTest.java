/*
 * Drives the app's start screens under Robolectric and checks which activity each screen starts
 * next. Each test gets its own StandInServer, started before the test and shut down after it.
 * nextStarted polls the main looper until a screen has started another one. The first test runs
 * with no saved flags and follows the splash to the guide and then to the login. The second test
 * saves an account and a last-login time, and checks that a recent time leads to MainActivity
 * while one 162 hours old leads to LoginActivity.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The program's start: splash, the guide on the first start, the login, and the splash's own login again. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Idles the main looper until the activity has started another (the splash waits a second, requests run on io). */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        // Tries 600 times with 50 ms sleeps, about 30 seconds in all, then returns null. Callers
        // that read the component straight away fail on that null instead of on an assertion.
        for (int i = 0; i < 600; i++) {
            // Idling runs the tasks the main looper has ready, so results posted back from
            // background work are delivered before the started intent is checked.
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void firstStartShowsTheGuideThenTheLogin() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent toGuide = nextStarted(splash);
        assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, toGuide).setup().get();
        guide.findViewById(R.id.ll_guide_skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // Skipping the guide saves IsFirstTimeStart as true, the same value the second test sets
        // so that its splash goes past the guide.
        assertTrue(SharedTools.getBooleanFalse(SharedTools.IsFirstTimeStart));
    }

    @Test
    public void aRecentLoginLogsInAgainAndAnOldOneGoesToTheLogin() throws Exception {
        // Seeds the values the splash reads: the first-start flag, the saved account and password,
        // and a last-login time of now.
        SharedTools.saveData(SharedTools.IsFirstTimeStart, true);
        SharedTools.saveData(SharedTools.UserName, TestLogin.ACCOUNT);
        SharedTools.saveData(SharedTools.Password, TestLogin.PASSWORD);
        SharedTools.saveData(SharedTools.LoginData, DateUtils.getCurrentTime());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent toMain = nextStarted(splash);
        // nextStarted may return null, so this assertion fails clearly before the class name is
        // read.
        assertNotNull(toMain);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        // 161 hours and more after the last login the splash no longer logs in
        String old = DateUtils.getTime(new Date(System.currentTimeMillis() - 162L * 3600 * 1000), DateUtils.YYYYMMDDHHMMSS);
        // The time is 162 hours back, i.e. 162 × 3600 × 1000 = 583,200,000 ms before now. That is
        // past the 161-hour mark and is written in the DateUtils.YYYYMMDDHHMMSS format.
        SharedTools.saveData(SharedTools.LoginData, old);
        // A new splash instance reads the changed LoginData. The account and password are still
        // saved, so only the age of the login differs from the first half.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
