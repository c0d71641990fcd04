/*
 * Drives the shop camera screens under Robolectric against a StandInServer, checking both what the
 * screens show and what the server's store keeps. A screen is reached by clicking a view, taking
 * the intent the shadow recorded and building the next activity from it, because Robolectric
 * records started activities instead of launching them. The screens fill in asynchronously, so
 * waitFor keeps idling the main looper until the expected state appears, and click idles it once
 * after each tap. The open helper initialises the EZVIZ SDK on a plain activity before each device
 * list is built.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.http.api.InsuranceMaintainApiService;
import com.tordetra.palmeshopcarefree.util.monitoring.EZOpenSDKUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop cameras: a camera added with its serial and code, then listed on the device list. */
@RunWith(RobolectricTestRunner.class)
public class CamerasTest {
    /**
     * One server per test, started in setUp and shut down in tearDown; the tests read its store
     * directly to check what the screens sent.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The server is started before TestLogin.logIn runs.
        server = StandInServer.start();
        TestLogin.logIn();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void anAddedCameraIsListed() {
        MonitoringManagementActivity list = open();
        TextView hint = list.findViewById(R.id.tv_monitoring_management_hint);
        // Waiting on the hint's prefix shows that the list has loaded and the shop has no device
        // yet; reading the hint at once could see the layout's text before any answer arrives.
        waitFor(() -> hint.getText().toString().startsWith("当前门店当前没有可用设备"));

        AddDeviceActivity add = add(list);
        ((EditText) add.findViewById(R.id.et_add_device_no)).setText("C12345678");
        ((EditText) add.findViewById(R.id.et_add_device_verification_code)).setText("ABCDEF");
        // Both fields are filled, so the screen passes its checks and sends the serial and code; a
        // successful add finishes AddDeviceActivity, which is what the next wait polls for.
        click(add, R.id.ll_add_device_next);
        waitFor(add::isFinishing);
        assertEquals("添加成功!", ShadowToast.getTextOfLatestToast());

        // A new list activity is built instead of reusing the first one, so the device list is
        // loaded again and now includes the added camera.
        list = open();
        RecyclerView devices = list.findViewById(R.id.rv_monitoring_management);
        TextView listHint = list.findViewById(R.id.tv_monitoring_management_hint);
        // The RecyclerView gets its row only after the answer is bound, so the count is polled;
        // exactly one row is expected because only one camera was added.
        waitFor(() -> devices.getChildCount() == 1);
        assertEquals("示例汽修店当前拥有1个设备", listHint.getText().toString());
        // The single row is read field by field: name, serial with its prefix and online status.
        View item = devices.getChildAt(0);
        assertEquals("前台摄像头", ((TextView) item.findViewById(R.id.tv_monitoring_item_name)).getText().toString());
        assertEquals("设备码:C12345678", ((TextView) item.findViewById(R.id.tv_monitoring_item_serial)).getText().toString());
        assertEquals("在线", ((TextView) item.findViewById(R.id.tv_monitoring_item_status)).getText().toString());

        // Detection reminders: the camera's alarms, newest first.
        click(list, R.id.ll_monitoring_management_sense);
        // The sense row's click recorded an intent on the list's shadow; building
        // DetectionRemindActivity from it passes whatever the list put into that intent.
        DetectionRemindActivity remind = Robolectric.buildActivity(DetectionRemindActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView alarms = remind.findViewById(R.id.rv_detection_remind);
        // The alarm list fills asynchronously, so the wait lasts until a row's time view exists;
        // findViewById then returns the first row, which the test expects to hold the alarm time
        // asserted below.
        waitFor(() -> alarms.findViewById(R.id.tv_detection_remind_item_time) != null);
        assertEquals("前台摄像头", ((TextView) remind.findViewById(R.id.tv_device_name)).getText().toString());
        assertEquals("2024-05-20 14:02:10", ((TextView) alarms.findViewById(R.id.tv_detection_remind_item_time)).getText().toString());
    }

    @Test
    public void remindersNeedACameraAndACameraNeedsSerialAndCodeAndAnOfflineOneIsAddedThroughWifiSetup() {
        // This test starts with no camera, so each refusal is checked before a camera is added.
        MonitoringManagementActivity list = open();
        TextView hint = list.findViewById(R.id.tv_monitoring_management_hint);
        waitFor(() -> hint.getText().toString().startsWith("当前门店当前没有可用设备"));
        // With no device listed, the sense row shows a toast instead of opening the reminders.
        click(list, R.id.ll_monitoring_management_sense);
        assertEquals("请添加监控设备", ShadowToast.getTextOfLatestToast());

        AddDeviceActivity add = add(list);
        // With both fields empty the serial is reported first; after the serial is filled, the
        // next tap reports the missing code, which shows the order of the checks.
        click(add, R.id.ll_add_device_next);
        assertEquals("设备号不能为空!", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_add_device_no)).setText("D87654321");
        click(add, R.id.ll_add_device_next);
        assertEquals("验证码不能为空!", ShadowToast.getTextOfLatestToast());

        // Wi-Fi setup needs location (granted, GPS on).
        Application app = RuntimeEnvironment.getApplication();
        // The permissions and the enabled GPS provider are set before the third tap, because with
        // both fields filled that tap leads on to the Wi-Fi setup screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CHANGE_WIFI_MULTICAST_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ((EditText) add.findViewById(R.id.et_add_device_verification_code)).setText("GHIJKL");
        click(add, R.id.ll_add_device_next);
        // Screens.started returns the recorded intent for AutoWifiNetConfigActivity, so the new
        // camera goes through Wi-Fi setup instead of the direct add of the first test.
        Intent wifi = Screens.started(add, AutoWifiNetConfigActivity.class);

        // The phone is on the shop's Wi-Fi; its password goes to the camera, which joins and registers.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo shopWifi = ShadowWifiInfo.newInstance();
        shadowOf(shopWifi).setSSID("ShopWiFi");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(shopWifi);
        AutoWifiNetConfigActivity config = Robolectric.buildActivity(AutoWifiNetConfigActivity.class, wifi).setup().get();
        // The name field shows the SSID set on the WifiManager shadow, which shows that the screen
        // reads the current connection.
        assertEquals("ShopWiFi", ((TextView) config.findViewById(R.id.tv_auto_wifi_net_config_name)).getText().toString());
        ((EditText) config.findViewById(R.id.et_auto_wifi_net_config_pwd)).setText("wifi1234");
        click(config, R.id.ll_add_device_next);
        // The config screen's next button records an intent for AutoWifiConnectingActivity, which
        // is built from it here.
        AutoWifiConnectingActivity connecting = Robolectric.buildActivity(AutoWifiConnectingActivity.class,
                shadowOf(config).getNextStartedActivity()).setup().get();
        View addButton = connecting.findViewById(R.id.btn_add_equipment);
        // The add button becomes visible only once the connecting screen has progressed, so the
        // test waits for it before clicking.
        waitFor(() -> addButton.getVisibility() == View.VISIBLE);
        click(connecting, R.id.btn_add_equipment);
        TextView added = connecting.findViewById(R.id.tv_add_ts);
        // The success text appears after the server answers the add; only then is the stored
        // camera checked, as Added true under serial D87654321.
        waitFor(() -> added.getText().toString().equals("添加设备成功"));
        assertTrue(server.store.first("YSCameras", "deviceSerial", "D87654321").get("Added").getAsBoolean());
        // The finishing button closes the connecting screen.
        click(connecting, R.id.btn_add_wc);
        assertTrue(connecting.isFinishing());
    }

    /** The home screen sets the EZVIZ SDK up, then opens the device list. */
    private static MonitoringManagementActivity open() {
        // A bare Activity is enough context for EZOpenSDKUtil.initSDK, which runs before the list
        // so the list's device loading finds the SDK set up.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        EZOpenSDKUtil.initSDK(home);
        return Robolectric.buildActivity(MonitoringManagementActivity.class).setup().get();
    }

    @Test
    public void itsSettingsArmTheCameraAndShowItsCard() {
        // blockingFirst waits for the first answer, so the camera is on the server before the list
        // opens and the list shows it at once.
        NetWorkManager.getServiceRequest(InsuranceMaintainApiService.class).AddDevice("C12345678", "ABCDEF").blockingFirst();
        MonitoringManagementActivity list = open();
        RecyclerView devices = list.findViewById(R.id.rv_monitoring_management);
        waitFor(() -> devices.getChildCount() == 1);
        // The settings icon in the only row opens MonitoringSetActivity for that camera.
        devices.getChildAt(0).findViewById(R.id.iv_monitoring_item_set).performClick();

        MonitoringSetActivity set = Robolectric.buildActivity(MonitoringSetActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("前台摄像头", ((TextView) set.findViewById(R.id.tv_monitoring_set_name)).getText().toString());
        assertEquals("设备码:C12345678", ((TextView) set.findViewById(R.id.tv_monitoring_set_on)).getText().toString());
        TextView card = set.findViewById(R.id.tv_ds_sdCard_state);
        // The SD card state is filled asynchronously, so it is polled rather than read at once.
        waitFor(() -> card.getText().toString().equals("正常"));

        // Arming is kept on the camera.
        set.findViewById(R.id.sb_ds_sbyyts).performClick();
        // The switch click sends the arming change; the store's defence value is polled until it
        // reads 1.
        waitFor(() -> server.store.first("YSCameras", "deviceSerial", "C12345678").get("defence").getAsInt() == 1);

        click(set, R.id.rl_ds_sdCard);
        // The SD card row's intent carries the serial and a status; the default of -1 makes a
        // missing status extra fail the assertion against 0.
        Intent sdCard = shadowOf(set).getNextStartedActivity();
        assertEquals(DeviceSdCardActivity.class.getName(), sdCard.getComponent().getClassName());
        assertEquals("C12345678", sdCard.getStringExtra("deviceSerial"));
        assertEquals(0, sdCard.getIntExtra("status", -1));
    }

    /** The list's add button: AddDeviceActivity with the devices the list shows. */
    private static AddDeviceActivity add(MonitoringManagementActivity list) {
        // The add button's recorded intent is passed on unchanged, so AddDeviceActivity gets
        // whatever extras the list put in it.
        click(list, R.id.ll_monitoring_management_add);
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(AddDeviceActivity.class, intent).setup().get();
    }

    /** A tap; the looper runs after it, as ButterKnife's click guard waits for that. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) {
        // Up to 3000 rounds of idle plus a 20 ms sleep, about 60 seconds; the loop stops as soon
        // as the condition holds.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // One last idle and check after the loop, so a condition that turns true on the final
        // round still passes and a timeout fails with the message.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the screen did not get its answer", done.getAsBoolean());
    }
}
