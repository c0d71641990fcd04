package com.tordetra.palmeshopcarefree.activity.login;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Logging in with an employee account of the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Types the account and password into the login screen and presses the login button. */
    public static LoginActivity logIn(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.ll_login).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // releases ButterKnife's one-press-at-a-time lock
        return login;
    }

    /** Idles until a toast with the text shows or another screen starts. */
    public static Intent waitFor(LoginActivity login, String toast) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(login.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                continue; // the permission request, left unanswered
            }
            if (intent != null || toast.equals(ShadowToast.getTextOfLatestToast())) {
                return intent;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void anEmployeeLogsInToTheMainScreen() throws Exception {
        LoginActivity login = logIn(TestLogin.ACCOUNT, TestLogin.PASSWORD);
        Intent main = waitFor(login, "\u0000");
        assertNotNull(ShadowToast.getTextOfLatestToast(), main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("S0001", SharedTools.getString(SharedTools.ShopCode));
        assertEquals(TestLogin.ACCOUNT, SharedTools.getString(SharedTools.UserName));
    }

    @Test
    public void aWrongPasswordAndEmptyFieldsGiveTheCodesMessages() throws Exception {
        LoginActivity login = logIn(TestLogin.ACCOUNT, "b654321");
        assertNull(waitFor(login, "账号或密码错误"));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

        logIn("", "a123456");
        assertEquals(login.getString(R.string.login_account_hint), ShadowToast.getTextOfLatestToast());
        logIn(TestLogin.ACCOUNT, "");
        assertEquals(login.getString(R.string.login_password_hint), ShadowToast.getTextOfLatestToast());
        logIn(TestLogin.ACCOUNT, "a123");
        assertEquals("密码长度必须大于6位！", ShadowToast.getTextOfLatestToast());
    }
}
