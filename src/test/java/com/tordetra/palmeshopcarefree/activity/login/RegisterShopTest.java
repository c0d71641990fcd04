package com.tordetra.palmeshopcarefree.activity.login;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.RegisterResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static com.tordetra.palmeshopcarefree.activity.login.ResetPasswordTest.click;
import static com.tordetra.palmeshopcarefree.activity.login.ResetPasswordTest.idleUntil;
import static com.tordetra.palmeshopcarefree.activity.login.ResetPasswordTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering a new account with an SMS code; the shop's information is completed next, and the new account logs in to that. */
@RunWith(RobolectricTestRunner.class)
public class RegisterShopTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private RegisterActivity fill(String mobile, String password) {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_register_account, mobile);
        type(register, R.id.et_register_password, password);
        type(register, R.id.et_register_affirm_password, password);
        return register;
    }

    @Test
    public void aNewAccountIsRegisteredAndLogsInToCompleteItsShop() throws Exception {
        RegisterActivity register = fill("13900000002", "c123456");
        click(register, R.id.ll_register_verification_code);
        JsonArray codes = server.store.table("SmsCodes");
        idleUntil(() -> codes.size() == 1 && ShadowToast.showedToast("验证码发送成功"));
        // the code arrives on the phone
        type(register, R.id.et_register_verification_code, codes.get(0).getAsJsonObject().get("Code").getAsString());
        click(register, R.id.ll_register_registration_protocol);
        click(register, R.id.ll_register);
        idleUntil(() -> shadowOf(register).peekNextStartedActivityForResult() != null);

        Intent improve = shadowOf(register).getNextStartedActivity();
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(ImproveInformationActivity.class.getName(), improve.getComponent().getClassName());
        assertEquals(2, improve.getIntExtra("TYPE", 0));
        RegisterResult result = (RegisterResult) improve.getSerializableExtra("registerResult");
        assertEquals(server.store.first("Accounts", "AccountCode", "13900000002").get("UID").getAsString(), result.getUID());
        assertNotNull(result.getData());

        // the shop's information: the screen reads the stored user in onCreate, which registering
        // does not store (an earlier login on this phone does); confirming needs WeChat sign-in,
        // and the served WeChat SDK finds no WeChat app here
        TestLogin.logIn();
        ImproveInformationActivity info = Robolectric.buildActivity(ImproveInformationActivity.class, improve).setup().get();
        type(info, R.id.et_improve_information_name, "王五");
        type(info, R.id.et_improve_information_enterprise_name, "五号汽修");
        type(info, R.id.et_improve_information_contact_number, "13900000002");
        click(info, R.id.ll_improve_information_binding_wechat);
        assertEquals(BindingWechatHintActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        click(info, R.id.ll_improve_information_confirm);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        click(info, R.id.ll_improve_information_weChat);
        assertEquals("未安装微信客户端，请先下载", ShadowToast.getTextOfLatestToast());

        // the new account logs in; its shop is not completed yet
        LoginActivity login = LoginTest.logIn("13900000002", "c123456");
        Intent next = LoginTest.waitFor(login, "\u0000");
        assertTrue(ShadowToast.showedToast("请完善门店信息"));
        assertEquals(ImproveInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("TYPE", 0));
    }

    @Test
    public void aWrongCodeOrMissingFieldRegistersNothing() throws Exception {
        RegisterActivity register = fill("13900000002", "c123456");
        click(register, R.id.ll_register);
        assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_register_verification_code, "0000");
        type(register, R.id.et_register_affirm_password, "c1234567");
        click(register, R.id.ll_register);
        assertEquals("两次密码不一致！", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_register_affirm_password, "c123456");
        click(register, R.id.ll_register);
        assertEquals("请同意注册协议！", ShadowToast.getTextOfLatestToast());

        click(register, R.id.tv_register_registration_protocol);
        assertEquals(RegistrationProtocolActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        click(register, R.id.ll_register_registration_protocol);
        click(register, R.id.ll_register);
        idleUntil(() -> ShadowToast.showedToast("验证码错误"));
        assertTrue(ShadowToast.showedToast("验证码错误"));
        assertEquals(1, server.store.table("Accounts").size());
    }
}
