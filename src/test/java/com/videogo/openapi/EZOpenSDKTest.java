package com.videogo.openapi;

import android.app.Application;

import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Response;
import com.tordetra.palmeshopcarefree.BuildConfig;
import com.tordetra.palmeshopcarefree.entity.YSAccessToken;
import com.tordetra.palmeshopcarefree.http.api.InsuranceMaintainApiService;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZAlarmInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.EZStorageStatus;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The EZVIZ SDK stand-in against the stand-in cloud: a camera added through the app's AddDevice
 * is listed, and what is set on it (arming, plan, card) reads back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EZOpenSDKTest {
    private StandInServer server;
    private EZOpenSDK sdk;
    private InsuranceMaintainApiService api;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The test manifest carries no version; the app's requests send it in a header.
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        // As the application class does at start.
        NetWorkManager.getInstance().init(app, app.getSharedPreferences("config", 0), false);
        EZOpenSDK.initLib(app, "key", "");
        sdk = EZOpenSDK.getInstance();
        api = NetWorkManager.getServiceRequest(InsuranceMaintainApiService.class);
        Response<YSAccessToken> token = api.GetAccessToken().blockingFirst();
        sdk.setAccessToken(token.getResult().getAccessToken());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void addedCameraIsListedAndKeepsItsSettings() throws Exception {
        assertEquals(0, sdk.getDeviceList(0, 100).size());
        assertTrue(api.AddDevice("C12345678", "ABCDEF").blockingFirst().isSuccess());

        List<EZDeviceInfo> devices = sdk.getDeviceList(0, 100);
        assertEquals(1, devices.size());
        assertEquals("前台摄像头", devices.get(0).getDeviceName());
        assertEquals(1, devices.get(0).getStatus());
        assertEquals(1, devices.get(0).getCameraInfoList().size());

        sdk.setDefence("C12345678", EZConstants.EZDefenceStatus.EZDefence_IPC_OPEN);
        assertEquals(1, sdk.getDeviceList(0, 100).get(0).getDefence());

        // The defence plan screens post to the cloud's plan endpoints themselves.
        String form = "deviceSerial=C12345678&accessToken=" + sdk.getEZAccessToken().getAccessToken();
        JSONObject set = post("api/lapp/device/defence/plan/set", form + "&startTime=22%3A00&stopTime=n06%3A00&period=0%2C2&enable=1&channelNo=1");
        assertEquals(200, set.getInt("code"));
        JSONObject plan = post("api/lapp/device/defence/plan/get", form + "&channelNo=1").getJSONObject("data");
        assertEquals("22:00", plan.getString("startTime"));
        assertEquals("n06:00", plan.getString("stopTime"));
        assertEquals("0,2", plan.getString("period"));
        assertEquals(1, plan.getInt("enable"));

        assertTrue(api.DeleteDevice("C12345678").blockingFirst().isSuccess());
        assertEquals(0, sdk.getDeviceList(0, 100).size());
    }

    @Test
    public void offlineCameraIsRefusedUntilItsWifiIsConfigured() throws Exception {
        Response<String> refused = api.AddDevice("D87654321", "GHIJKL").blockingFirst();
        assertFalse(refused.isSuccess());
        assertEquals(20007, refused.getCode());
        assertEquals(20010, api.AddDevice("C12345678", "WRONG").blockingFirst().getCode());

        final EZConstants.EZWifiConfigStatus[] last = new EZConstants.EZWifiConfigStatus[1];
        sdk.startConfigWifi(RuntimeEnvironment.getApplication(), "D87654321", "shop-wifi", "pwd",
                new EZOpenSDKListener.EZStartConfigWifiCallback() {
                    @Override
                    public void onStartConfigWifiCallback(String deviceSerial, EZConstants.EZWifiConfigStatus status) {
                        last[0] = status;
                    }
                });
        for (int i = 0; i < 50 && last[0] != EZConstants.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED; i++) {
            Thread.sleep(100);
        }
        assertEquals(EZConstants.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED, last[0]);
        assertTrue(api.AddDevice("D87654321", "GHIJKL").blockingFirst().isSuccess());

        // Its card is not formatted; formatting makes it normal.
        EZStorageStatus card = sdk.getStorageStatus("D87654321").get(0);
        assertEquals(2, card.getStatus());
        assertTrue(sdk.formatStorage("D87654321", card.getIndex()));
        assertEquals(0, sdk.getStorageStatus("D87654321").get(0).getStatus());
    }

    @Test
    public void alarmsAndRecordingsOfAnAddedCamera() throws Exception {
        api.AddDevice("C12345678", "ABCDEF").blockingFirst();
        List<EZAlarmInfo> alarms = sdk.getAlarmList("C12345678", 0, 20, null, null);
        assertEquals(2, alarms.size());
        assertEquals("2024-05-20 14:02:10", alarms.get(0).getAlarmStartTime());
        sdk.deleteAlarm(Arrays.asList(alarms.get(0).getAlarmId()));
        assertEquals(1, sdk.getAlarmList("C12345678", 0, 20, null, null).size());

        Calendar start = Calendar.getInstance();
        start.set(2024, Calendar.MAY, 20, 0, 0, 0);
        Calendar stop = Calendar.getInstance();
        stop.set(2024, Calendar.MAY, 20, 23, 59, 59);
        List<EZDeviceRecordFile> files = sdk.searchRecordFileFromDevice("C12345678", 1, start, stop);
        assertEquals(2, files.size());
        assertEquals(300, (files.get(0).getStopTime().getTimeInMillis() - files.get(0).getStartTime().getTimeInMillis()) / 1000);
    }

    @Test
    public void aTokenTheServerDidNotGiveIsASessionError() {
        sdk.setAccessToken("made-up");
        try {
            sdk.getDeviceList(0, 100);
            fail();
        } catch (BaseException e) {
            assertEquals(110002, e.getObject().errorCode);
        }
    }

    private static JSONObject post(String path, String form) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(BuildConfig.BASE + path).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        conn.getOutputStream().write(form.getBytes("UTF-8"));
        InputStream in = conn.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            bytes.write(b);
        }
        return new JSONObject(bytes.toString("UTF-8"));
    }
}
