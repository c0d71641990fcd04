package com.tordetra.palmeshopcarefree.activity.login;

import android.Manifest;
import android.app.Dialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.WeChatConstants;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.Area;
import com.tordetra.palmeshopcarefree.entity.City;
import com.tordetra.palmeshopcarefree.entity.Province;
import com.tordetra.palmeshopcarefree.entity.Register;
import com.tordetra.palmeshopcarefree.entity.RegisterResult;
import com.tordetra.palmeshopcarefree.entity.UserData;
import com.tordetra.palmeshopcarefree.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import standin.StandInServer;

import static com.tordetra.palmeshopcarefree.activity.login.ResetPasswordTest.click;
import static com.tordetra.palmeshopcarefree.activity.login.ResetPasswordTest.idleUntil;
import static com.tordetra.palmeshopcarefree.activity.login.ResetPasswordTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering a new account with an SMS code, completing its shop (its place on the map) with WeChat's sign-in, and the new account's login to the main screen. */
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
    public void aNewAccountRegistersItsShopWithWeChatAndLogsInToTheMainScreen() throws Exception {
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

        // the new account still has no shop
        LoginActivity login = LoginTest.logIn("13900000002", "c123456");
        Intent next = LoginTest.waitFor(login, "\u0000");
        assertTrue(ShadowToast.showedToast("请完善门店信息"));
        assertEquals(1, next.getIntExtra("TYPE", 0));

        // the shop's information: the screen reads the user stored by an earlier login on this phone
        TestLogin.logIn();
        Context weChat = weChatInstalled();
        ActivityController<ImproveInformationActivity> screen = Robolectric.buildActivity(ImproveInformationActivity.class, improve).setup();
        ImproveInformationActivity info = screen.get();
        type(info, R.id.et_improve_information_name, "王五");
        type(info, R.id.et_improve_information_enterprise_name, "五号汽修");
        type(info, R.id.et_improve_information_contact_number, "13900000002");
        // the shop's place: the phone's location fix, picked on the map screen
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.66);
        fix.setLongitude(104.06);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        click(info, R.id.ll_improve_information_detailed_address);
        Intent toMap = shadowOf(info).getNextStartedActivity();
        ShopLocationActivity map = Robolectric.buildActivity(ShopLocationActivity.class, toMap).setup().get();
        RecyclerView places = map.findViewById(R.id.rv_shop_location);
        idleUntil(() -> places.findViewById(R.id.ll_shop_location_item) != null);
        assertEquals(View.VISIBLE, places.findViewById(R.id.tv_shop_location_present).getVisibility());
        places.findViewById(R.id.ll_shop_location_item).performClick();
        assertTrue(map.isFinishing());
        shadowOf(info).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        click(info, R.id.ll_improve_information_area);
        Intent pick = shadowOf(info).getNextStartedActivity();
        Province province = new Province();
        province.setProvinceName("四川省");
        City city = new City();
        city.setCityName("成都市");
        Area area = new Area();
        area.setName("青羊区");
        shadowOf(info).receiveResult(pick, ImproveInformationActivity.ImproveInformation_CitySelect,
                new Intent().putExtra("province", province).putExtra("city", city).putExtra("area", area));

        // WeChat signs the user in and hands the code to the app
        SendAuth.Resp resp = signIn(info, screen);
        resp.code = "071AbCdE";
        answer(weChat, resp, screen);
        TextView bound = info.findViewById(R.id.tv_improve_information_weChat);
        assertEquals("已绑定", bound.getText().toString());
        idleUntil(() -> !WeChatConstants.refresh);

        click(info, R.id.ll_improve_information_confirm);
        idleUntil(info::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        JsonObject account = server.store.first("Accounts", "AccountCode", "13900000002");
        String shopCode = account.getAsJsonObject("Items").get("ShopCode").getAsString();
        JsonObject shop = server.store.first("Shops", "ShopId", account.getAsJsonObject("User").get("ShopId").getAsString());
        assertEquals("五号汽修", shop.get("ShopName").getAsString());
        assertEquals("青羊区", shop.get("Area").getAsString());
        assertEquals("30.66", account.getAsJsonObject("Items").get("Latitude").getAsString());
        assertEquals("104.06", account.getAsJsonObject("Items").get("Longitude").getAsString());
        JsonObject binding = server.store.first("WechatBindings", "ShopCode", shopCode);
        JsonObject weChatUser = server.store.first("WeChatUsers", "openid", binding.get("App_OpenId").getAsString());
        assertEquals(weChatUser.get("nickname"), binding.get("NickName"));
        assertEquals("13900000002", binding.get("Mobile").getAsString());

        // back through the register screen, whose account and password log in to the main screen
        shadowOf(register).receiveResult(improve, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        Intent back = shadowOf(register).getResultIntent();
        login = LoginTest.logIn(back.getStringExtra("account"), back.getStringExtra("accountPwd"));
        Intent main = LoginTest.waitFor(login, "\u0000");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(shopCode, SharedTools.getString(SharedTools.ShopCode));
        MainActivity mainScreen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertFalse(mainScreen.isFinishing());
        // the new shop is on trial: its tabs open, except those the trial keeps closed
        idleUntil(() -> SharedTools.readObject(SharedTools.ShopVersion) != null);
        TabLayout tabs = mainScreen.findViewById(R.id.tl_main_menu);
        ViewPager pages = mainScreen.findViewById(R.id.viewPage_main_content);
        tabs.getTabAt(4).select();
        idleUntil(() -> pages.getCurrentItem() == 4);
        assertEquals(4, pages.getCurrentItem());
        tabs.getTabAt(1).select();
        idleUntil(() -> shown("试用版") != null);
        assertEquals(4, pages.getCurrentItem());
    }

    @Test
    public void aCancelledWeChatSignInBindsNothing() throws Exception {
        TestLogin.logIn();
        Context weChat = weChatInstalled();
        ActivityController<ImproveInformationActivity> screen = Robolectric.buildActivity(ImproveInformationActivity.class,
                new Intent().putExtra("TYPE", 2)).setup();
        SendAuth.Resp resp = signIn(screen.get(), screen);
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        answer(weChat, resp, screen);
        assertEquals("授权失败，请重试", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store.table("WeChatUsers").size());
    }

    @Test
    public void theMainScreensPromptBindsWeChat() throws Exception {
        Context weChat = weChatInstalled();
        Intent toMain = LoginTest.waitFor(LoginTest.logIn(TestLogin.ACCOUNT, TestLogin.PASSWORD), "\u0000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // Home finds the shop not bound and asks to bind WeChat.
        idleUntil(() -> shown(main.getString(R.string.login_wechat_hint)) != null);
        shown(main.getString(R.string.login_wechat_hint)).findViewById(R.id.confirm_btn).performClick();
        Intent toBind = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(4, toBind.getIntExtra("TYPE", 0));
        ActivityController<ImproveInformationActivity> screen = Robolectric.buildActivity(ImproveInformationActivity.class, toBind).setup();
        ImproveInformationActivity info = screen.get();
        SendAuth.Resp resp = signIn(info, screen);
        resp.code = "081XyZaB";
        answer(weChat, resp, screen);
        idleUntil(() -> !WeChatConstants.refresh);
        click(info, R.id.ll_improve_information_confirm);
        idleUntil(info::isFinishing);
        assertEquals("绑定微信成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000001", server.store.first("WechatBindings", "ShopCode", "S0001").get("Mobile").getAsString());
        assertTrue(SharedTools.getBooleanFalse(SharedTools.AuthorizeStatu));
    }

    /**
     * As the login opens it for a shop whose WeChat is not bound (type 3), when the shop's
     * information failed to load with the screen: confirming asks for it again and sends nothing,
     * and the next confirm binds WeChat and completes the shop.
     */
    @Test
    public void aShopNotLoadedWithTheScreenIsAskedForAgainBeforeBinding() throws Exception {
        Context weChat = weChatInstalled();
        LoginTest.waitFor(LoginTest.logIn(TestLogin.ACCOUNT, TestLogin.PASSWORD), "\u0000");
        RegisterResult registerResult = SharedTools.readObject(SharedTools.RegisterResult);
        Register register = SharedTools.readObject(SharedTools.Register);
        UserData userData = SharedTools.readObject(SharedTools.UserData);
        Intent toImprove = new Intent(RuntimeEnvironment.getApplication(), ImproveInformationActivity.class)
                .putExtra("registerResult", registerResult).putExtra("register", register).putExtra("userData", userData).putExtra("TYPE", 3);
        AtomicInteger asked = new AtomicInteger();
        server.route("/EShop/Shop/GetShopInfo", call -> asked.getAndIncrement() == 0 ? StandInServer.fail("网络异常")
                : StandInServer.ok(server.store.first("Shops", "ShopId", call.query("shopId"))));
        ActivityController<ImproveInformationActivity> screen = Robolectric.buildActivity(ImproveInformationActivity.class, toImprove).setup();
        ImproveInformationActivity info = screen.get();
        idleUntil(() -> asked.get() == 1);
        SendAuth.Resp resp = signIn(info, screen);
        resp.code = "091QrStU";
        answer(weChat, resp, screen);
        idleUntil(() -> !WeChatConstants.refresh);

        click(info, R.id.ll_improve_information_confirm);
        assertTrue(ShadowToast.showedToast("获取门店数据异常"));
        idleUntil(() -> info.shopInfo != null);
        assertEquals(0, server.store.table("WechatBindings").size());
        click(info, R.id.ll_improve_information_confirm);
        idleUntil(() -> ShadowToast.showedToast("完善信息成功"));
        assertTrue(ShadowToast.showedToast("完善信息成功"));
        assertEquals("13800000001", server.store.first("WechatBindings", "ShopCode", "S0001").get("Mobile").getAsString());
    }

    /** A message dialog showing with that text in its message. */
    private static Dialog shown(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(R.id.tv_message_dialog_content);
            if (dialog.isShowing() && message != null && message.getText().toString().contains(text)) return dialog;
        }
        return null;
    }

    /** WeChat on the phone: its package, signed with WeChat's certificate, which the SDK checks. */
    private static Context weChatInstalled() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) ReflectionHelpers.getStaticField(
                Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        return RuntimeEnvironment.getApplication().createPackageContext("com.tencent.mm", 0);
    }

    /** Presses the WeChat row: the sign-in request goes to WeChat, which comes to the front; its answer to the request. */
    private static SendAuth.Resp signIn(ImproveInformationActivity info, ActivityController<?> screen) {
        click(info, R.id.ll_improve_information_weChat);
        Intent request = shadowOf(info).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        SendAuth.Req req = new SendAuth.Req(request.getExtras());
        assertEquals("snsapi_userinfo", req.scope);
        screen.pause();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.state = req.state;
        return resp;
    }

    /** WeChat sends its answer to the app's WXEntryActivity, the way WeChat does; the screen comes back. */
    private static void answer(Context weChat, SendAuth.Resp resp, ActivityController<?> screen) throws Exception {
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp?appid=" + WeChatConstants.APP_ID;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        assertTrue(MMessageActV2.send(weChat, args));
        Intent toApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), toApp.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, toApp).setup().get().isFinishing());
        screen.resume();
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
