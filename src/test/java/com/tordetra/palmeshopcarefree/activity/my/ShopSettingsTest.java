package com.tordetra.palmeshopcarefree.activity.my;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.account_management.StaffAccountsTest;
import com.tordetra.palmeshopcarefree.activity.customer.CitySelectActivity;
import com.tordetra.palmeshopcarefree.activity.login.LoginActivity;
import com.tordetra.palmeshopcarefree.activity.login.LoginTest;
import com.tordetra.palmeshopcarefree.view.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** My shop: the settings screen and the shop's details (UpdateShopMessageActivity, its region picked) saved to the server. */
@RunWith(RobolectricTestRunner.class)
public class ShopSettingsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsKeepTheVoiceSwitchAndLogOut() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((SwitchButton) a.findViewById(R.id.sb_my_receiving_voice)).setChecked(true);
        assertTrue(SharedTools.getBoolean(SharedTools.IsOpenReceivingVoice));

        click(a.findViewById(R.id.rl_logout));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.confirm_btn));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SharedTools.getString(SharedTools.Password));
        assertTrue(a.isFinishing());
    }

    @Test
    public void settingsOpenThePrivacyPolicyPage() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(a.findViewById(R.id.ll_setting_privacy_policy));
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals(PrivacyPolicyActivity.PRIVACY_POLICY_PATH, shadowOf((WebView) policy.findViewById(R.id.wv_privacy_policy)).getLastLoadedUrl());
    }

    @Test
    public void shopDetailsAreShownAndSaved() {
        UpdateShopMessageActivity a = Robolectric.buildActivity(UpdateShopMessageActivity.class).setup().get();
        EditText address = a.findViewById(R.id.et_update_shop_message_shop_address);
        waitFor(() -> address.getText().length() > 0);
        assertEquals("武侯大道1号", address.getText().toString());
        assertEquals("四川省 成都市 武侯区", ((TextView) a.findViewById(R.id.tv_update_shop_message_shop_area)).getText().toString());

        address.setText("武侯大道2号");
        click(a.findViewById(R.id.ll_update_shop_message_save));
        waitFor(a::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject shop = server.store.first("Shops", "ShopId", "1");
        assertEquals("武侯大道2号", shop.get("Address").getAsString());
        assertEquals("武侯大道2号", server.store.first("StoreInfos", "ShopCode", "S0001").get("StoreAddress").getAsString());
    }

    /** A shop kept with its province alone is shown and saved with that province alone. */
    @Test
    public void aShopWithoutCityOrAreaIsSavedWithItsProvince() {
        JsonObject shop = server.store.first("Shops", "ShopId", "1");
        shop.remove("City");
        shop.remove("Area");
        UpdateShopMessageActivity a = Robolectric.buildActivity(UpdateShopMessageActivity.class).setup().get();
        EditText address = a.findViewById(R.id.et_update_shop_message_shop_address);
        waitFor(() -> address.getText().length() > 0);
        assertEquals("四川省", ((TextView) a.findViewById(R.id.tv_update_shop_message_shop_area)).getText().toString());

        click(a.findViewById(R.id.ll_update_shop_message_save));
        waitFor(a::isFinishing);
        assertEquals("四川省", server.store.first("StoreInfos", "ShopCode", "S0001").get("LocationCity").getAsString());
    }

    /** The shop's QR code can't be had: its details are shown all the same and save. */
    @Test
    public void shopDetailsWithoutTheirQrCodeAreShownAndSaved() {
        server.route("/CarShop/EShopApp/GetStoreQRCode", call -> StandInServer.fail("获取二维码失败"));
        UpdateShopMessageActivity a = Robolectric.buildActivity(UpdateShopMessageActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertEquals("武侯大道1号", ((EditText) a.findViewById(R.id.et_update_shop_message_shop_address)).getText().toString());

        click(a.findViewById(R.id.ll_update_shop_message_save));
        waitFor(a::isFinishing);
        assertTrue(ShadowToast.showedToast("保存成功"));
    }

    @Test
    public void aRegionPickedIsSavedWithTheShop() {
        UpdateShopMessageActivity a = Robolectric.buildActivity(UpdateShopMessageActivity.class).setup().get();
        EditText address = a.findViewById(R.id.et_update_shop_message_shop_address);
        waitFor(() -> address.getText().length() > 0);
        click(a.findViewById(R.id.ll_update_shop_message_shop_area));
        Intent toRegions = Screens.started(a, CitySelectActivity.class);
        CitySelectActivity regions = Robolectric.buildActivity(CitySelectActivity.class, toRegions).setup().get();
        ListView cities = regions.findViewById(R.id.lv_city);
        waitFor(() -> cities.getChildCount() > 0);
        assertEquals("成都市", ((TextView) cities.getChildAt(0).findViewById(R.id.tv_city_name)).getText().toString());
        Screens.seen(cities.getChildAt(0));
        cities.performItemClick(cities.getChildAt(0), 0, 0);
        // the city's areas, in the drawer that opens from the left
        ListView areas = regions.findViewById(R.id.lv_city_area);
        waitFor(() -> areas.getChildCount() == 3);
        View qingyang = areas.getChildAt(1);
        assertEquals("青羊区", ((TextView) qingyang.findViewById(R.id.tv_area_name)).getText().toString());
        areas.performItemClick(qingyang, 1, 0);
        assertTrue(regions.isFinishing());
        shadowOf(a).receiveResult(toRegions, shadowOf(regions).getResultCode(), shadowOf(regions).getResultIntent());
        assertEquals("四川省 成都市 青羊区", ((TextView) a.findViewById(R.id.tv_update_shop_message_shop_area)).getText().toString());

        click(a.findViewById(R.id.ll_update_shop_message_save));
        waitFor(a::isFinishing);
        JsonObject shop = server.store.first("Shops", "ShopId", "1");
        assertEquals("青羊区", shop.get("Area").getAsString());
        assertEquals("230105", shop.get("AreaId").getAsString());
    }

    /** An employee, whose account bears another name than the employee's, sees their own name: saving it untouched leaves the account's. */
    @Test
    public void anEmployeesUntouchedNameKeepsTheAccountName() throws Exception {
        StaffAccountsTest.addZhaoWithLogin();
        JsonObject zhao = server.store.first("Accounts", "AccountCode", "zhaoshifu");
        zhao.getAsJsonObject("Items").addProperty("AccountName", "zhaoshifu");
        zhao.getAsJsonObject("User").addProperty("DMSName", "zhaoshifu");
        LoginTest.waitFor(LoginTest.logIn("zhaoshifu", "c123456"), "\u0000");
        UpdateShopMessageActivity a = Robolectric.buildActivity(UpdateShopMessageActivity.class).setup().get();
        EditText name = a.findViewById(R.id.et_update_shop_message_name);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("赵师傅", name.getText().toString());

        click(a.findViewById(R.id.ll_update_shop_message_save));
        waitFor(a::isFinishing);
        assertEquals("zhaoshifu", zhao.getAsJsonObject("User").get("DMSName").getAsString());
    }

    /**
     * The shop's details (the camera and storage permitted) once its photos have loaded, with shop-front.png added:
     * the add tile, then 从相册 in its popup; the album hands back a picture.
     */
    private static UpdateShopMessageActivity openShopDetailsWithAShopFrontPhotoAdded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        UpdateShopMessageActivity a = Robolectric.buildActivity(UpdateShopMessageActivity.class).setup().get();
        RecyclerView photos = a.findViewById(R.id.rv_update_shop_message_shop_photo);
        waitFor(() -> photos.getChildCount() == 1);
        Screens.addPhoto(a, photos, R.id.tv_pp_xchq, "shop-front.png");
        return a;
    }

    @Test
    public void aShopPhotoAddedIsSavedAndShownAgain() throws Exception {
        UpdateShopMessageActivity a = openShopDetailsWithAShopFrontPhotoAdded();
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rv_update_shop_message_shop_photo)).getAdapter().getItemCount());

        click(a.findViewById(R.id.ll_update_shop_message_save));
        waitFor(a::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        String url = server.store.first("StoreInfos", "ShopCode", "S0001").getAsJsonArray("StoreImgUrl").get(0).getAsJsonObject().get("PicUrl").getAsString();
        assertTrue(url, url.startsWith("http") && url.endsWith("shop-front.png"));

        UpdateShopMessageActivity again = Robolectric.buildActivity(UpdateShopMessageActivity.class).setup().get();
        waitFor(() -> again.selectedPhotosImage != null && again.selectedPhotosImage.contains(url));
        RecyclerView shown = again.findViewById(R.id.rv_update_shop_message_shop_photo);
        waitFor(() -> shown.getChildCount() == 2);
    }

    /** With the network gone, the photo's upload fails once: the save ends and the screen stays open for another try. */
    @Test
    public void aShopPhotoThatCannotBeSentEndsTheSave() throws Exception {
        UpdateShopMessageActivity a = openShopDetailsWithAShopFrontPhotoAdded();
        server.shutdown();

        click(a.findViewById(R.id.ll_update_shop_message_save));
        Dialog saving = ShadowDialog.getLatestDialog();
        waitFor(() -> !saving.isShowing());
        assertEquals("图片出现问题,请重新拍照选择!", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    /** The server refuses the shop's page after the shop's details are kept: the save ends there, not as a success. */
    @Test
    public void aShopPageTheServerRefusesIsNotShownAsSaved() {
        server.route("/CarShop/EShopApp/SaveStoreInfo", call -> StandInServer.fail("门店信息保存失败"));
        UpdateShopMessageActivity a = Robolectric.buildActivity(UpdateShopMessageActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());

        click(a.findViewById(R.id.ll_update_shop_message_save));
        Dialog saving = ShadowDialog.getLatestDialog();
        waitFor(() -> !saving.isShowing());
        assertTrue(ShadowToast.showedToast("门店信息保存失败"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void shopDetailsNeedPhoneAndAddress() {
        UpdateShopMessageActivity a = Robolectric.buildActivity(UpdateShopMessageActivity.class).setup().get();
        EditText phone = a.findViewById(R.id.et_update_shop_message_shop_moblie);
        waitFor(() -> phone.getText().length() > 0);
        phone.setText("");
        click(a.findViewById(R.id.ll_update_shop_message_save));
        assertEquals("请输入门店联系电话", ShadowToast.getTextOfLatestToast());
        phone.setText("02811111111");
        ((EditText) a.findViewById(R.id.et_update_shop_message_shop_address)).setText("");
        click(a.findViewById(R.id.ll_update_shop_message_save));
        assertEquals("请输入门店详细地址", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
