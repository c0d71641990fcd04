package com.tordetra.palmeshopcarefree.activity.login;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonArray;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Resetting a forgotten password from the login screen's help. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Presses a button; ButterKnife's clicks take one press at a time, released on the main looper. */
    static void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void aResetPasswordLogsInAndTheOldOneNoLonger() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.ll_login_forget_password);
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        click(help, R.id.rl_help_password);
        Intent toUpdate = shadowOf(help).getNextStartedActivity();
        assertEquals(1, toUpdate.getIntExtra("TYPE", 0));
        UpdatePasswordActivity update = Robolectric.buildActivity(UpdatePasswordActivity.class, toUpdate).setup().get();

        type(update, R.id.et_update_password_mobile, "13800000001");
        type(update, R.id.et_update_password_account, TestLogin.ACCOUNT);
        click(update, R.id.ll_update_password_get_verification_code);
        JsonArray codes = server.store.table("SmsCodes");
        idleUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, codes.size());
        // the code arrives on the phone
        type(update, R.id.et_update_password_verification_code, codes.get(0).getAsJsonObject().get("Code").getAsString());
        type(update, R.id.et_update_password_new_password, "b765432");
        click(update, R.id.ll_update_password_next);
        idleUntil(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));

        Intent toLogin = shadowOf(update).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertEquals("b765432", toLogin.getStringExtra("password"));
        // the login screen opens with the account and the new password filled in, and logs in
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        assertEquals(TestLogin.ACCOUNT, ((EditText) again.findViewById(R.id.et_login_account)).getText().toString());
        assertEquals("b765432", ((EditText) again.findViewById(R.id.et_login_password)).getText().toString());
        click(again, R.id.ll_login);
        assertEquals(MainActivity.class.getName(), LoginTest.waitFor(again, "\u0000").getComponent().getClassName());
        assertTrue(TestLogin.call(TestLogin.ACCOUNT, "b765432").isSuccess());
        assertFalse(TestLogin.call(TestLogin.ACCOUNT, TestLogin.PASSWORD).isSuccess());
    }

    @Test
    public void aWrongCodeOrAShortFieldChangesNothing() throws Exception {
        Intent intent = new Intent().putExtra("TYPE", 1);
        UpdatePasswordActivity update = Robolectric.buildActivity(UpdatePasswordActivity.class,
                intent.setClassName("com.tordetra.palmeshopcarefree", UpdatePasswordActivity.class.getName())).setup().get();
        click(update, R.id.ll_update_password_get_verification_code);
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());
        type(update, R.id.et_update_password_mobile, "1380000");
        type(update, R.id.et_update_password_account, TestLogin.ACCOUNT);
        click(update, R.id.ll_update_password_get_verification_code);
        assertEquals("手机号码必须为11位！", ShadowToast.getTextOfLatestToast());

        type(update, R.id.et_update_password_mobile, "13800000001");
        type(update, R.id.et_update_password_verification_code, "0000");
        type(update, R.id.et_update_password_new_password, "b7654");
        click(update, R.id.ll_update_password_next);
        assertEquals("密码长度必须大于6位！", ShadowToast.getTextOfLatestToast());

        type(update, R.id.et_update_password_new_password, "b765432");
        click(update, R.id.ll_update_password_next);
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(TestLogin.call(TestLogin.ACCOUNT, TestLogin.PASSWORD).isSuccess());
    }
}
