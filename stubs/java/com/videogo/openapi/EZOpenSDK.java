// Stand-in for com.videogo.openapi.EZOpenSDK (EZVIZ open SDK, not served by any registry).
// The real SDK calls the EZVIZ cloud's open API (api/lapp/...) with the account's access token;
// this one makes the same kind of form posts to the cloud at the system property "server.base"
// (the stand-in server, which keeps the devices the app added, their arming, plans, cards,
// alarms and recordings), else https://open.ys7.com/. A cloud answer other than code 200 throws
// BaseException with errorCode 100000 + code (10002, token expired, gives 110002), as the SDK's
// error codes read. Called members only.
package com.videogo.openapi;

import android.app.Application;
import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZAccessToken;
import com.videogo.openapi.bean.EZAlarmInfo;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.EZProbeDeviceInfo;
import com.videogo.openapi.bean.EZStorageStatus;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EZOpenSDK {
    /** No network or no answer from the cloud. */
    public static final int ERROR_NETWORK = 120006;

    private static EZOpenSDK instance;
    private static Application application;
    private static String appKey;

    private String accessToken;
    private volatile boolean configuringWifi;

    /**
     * The body is empty, so no SDK logging is switched on here, whereas the real EZOpenSDK turns
     * its own log output on or off with this flag.
     */
    public static void showSDKLog(boolean show) {
    }

    /**
     * The body is empty and the flag is ignored; the real SDK uses it to turn its P2P streaming
     * mode on or off.
     */
    public static void enableP2P(boolean enable) {
    }

    /**
     * Nothing is loaded and apiUrl is ignored, so this always returns true; the real SDK
     * initialises its native libraries here and returns false when that fails. Later posts go to
     * the "server.base" property or the default host instead of apiUrl.
     */
    public static boolean initLib(Application app, String key, String apiUrl) {
        application = app;
        appKey = key;
        if (instance == null) {
            instance = new EZOpenSDK();
        }
        return true;
    }

    /** Null until initLib has run, as with the SDK. */
    public static EZOpenSDK getInstance() {
        return instance;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public EZAccessToken getEZAccessToken() {
        return new EZAccessToken(accessToken);
    }

    public List<EZDeviceInfo> getDeviceList(int pageIndex, int pageSize) throws BaseException {
        JsonArray data = post("api/lapp/device/list", "pageStart", pageIndex, "pageSize", pageSize).getAsJsonArray();
        List<EZDeviceInfo> list = new ArrayList<>();
        for (JsonElement e : data) {
            JsonObject d = e.getAsJsonObject();
            EZDeviceInfo info = new EZDeviceInfo();
            info.setDeviceSerial(text(d, "deviceSerial"));
            info.setDeviceName(text(d, "deviceName"));
            info.setDeviceType(text(d, "deviceType"));
            info.setStatus(number(d, "status"));
            info.setDefence(number(d, "defence"));
            info.setIsEncrypt(number(d, "isEncrypt"));
            int cameraNum = Math.max(number(d, "cameraNum"), 1);
            info.setCameraNum(cameraNum);
            List<EZCameraInfo> cameras = new ArrayList<>();
            for (int no = 1; no <= cameraNum; no++) {
                EZCameraInfo camera = new EZCameraInfo();
                camera.setDeviceSerial(info.getDeviceSerial());
                camera.setCameraNo(no);
                camera.setCameraName(info.getDeviceName());
                camera.setVideoLevel(number(d, "videoLevel"));
                cameras.add(camera);
            }
            info.setCameraInfoList(cameras);
            list.add(info);
        }
        return list;
    }

    public EZProbeDeviceInfo probeDeviceInfo(String deviceSerial) throws BaseException {
        JsonObject d = post("api/lapp/device/info", "deviceSerial", deviceSerial).getAsJsonObject();
        EZProbeDeviceInfo info = new EZProbeDeviceInfo();
        info.setFullSerial(text(d, "deviceSerial"));
        info.setStatus(number(d, "status"));
        return info;
    }

    /**
     * Sends the Wi-Fi name and password to the camera. The camera itself can't be had: the
     * stand-in plays its part, joining the network and registering on the cloud
     * (api/lapp/standin/device/register), and reports the steps as the SDK does. A camera the
     * cloud does not know never registers, and the caller's countdown runs out.
     */
    public boolean startConfigWifi(Context context, final String deviceSerial, final String ssid, final String password,
                                   final EZOpenSDKListener.EZStartConfigWifiCallback callback) {
        configuringWifi = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onStartConfigWifiCallback(deviceSerial, EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTING);
                try {
                    post("api/lapp/standin/device/register", "deviceSerial", deviceSerial, "ssid", ssid);
                } catch (BaseException e) {
                    return;
                }
                if (!configuringWifi) {
                    return;
                }
                callback.onStartConfigWifiCallback(deviceSerial, EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTED);
                callback.onStartConfigWifiCallback(deviceSerial, EZConstants.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED);
            }
        }).start();
        return true;
    }

    /**
     * Only the flag that the configuration thread checks after registering is cleared; nothing is
     * sent to a device. The real SDK stops broadcasting the Wi-Fi settings here.
     */
    public void stopConfigWiFi() {
        configuringWifi = false;
    }

    public boolean setDefence(String deviceSerial, EZConstants.EZDefenceStatus status) throws BaseException {
        post("api/lapp/device/defence/set", "deviceSerial", deviceSerial, "isDefence", status.status);
        return true;
    }

    public List<EZStorageStatus> getStorageStatus(String deviceSerial) throws BaseException {
        JsonArray data = post("api/lapp/device/format/status", "deviceSerial", deviceSerial).getAsJsonArray();
        List<EZStorageStatus> list = new ArrayList<>();
        for (JsonElement e : data) {
            JsonObject d = e.getAsJsonObject();
            EZStorageStatus storage = new EZStorageStatus();
            storage.setIndex(number(d, "index"));
            storage.setName(text(d, "name"));
            storage.setStatus(number(d, "status"));
            storage.setFormatRate(number(d, "formatRate"));
            list.add(storage);
        }
        return list;
    }

    public boolean formatStorage(String deviceSerial, int partitionIndex) throws BaseException {
        post("api/lapp/device/format/disk", "deviceSerial", deviceSerial, "diskIndex", partitionIndex);
        return true;
    }

    /** startTime and endTime may be null (no limit). */
    public List<EZAlarmInfo> getAlarmList(String deviceSerial, int pageIndex, int pageSize, Calendar startTime, Calendar endTime) throws BaseException {
        JsonArray data = post("api/lapp/alarm/device/list", "deviceSerial", deviceSerial, "pageStart", pageIndex, "pageSize", pageSize,
                "startTime", startTime == null ? "" : startTime.getTimeInMillis(),
                "endTime", endTime == null ? "" : endTime.getTimeInMillis()).getAsJsonArray();
        List<EZAlarmInfo> list = new ArrayList<>();
        for (JsonElement e : data) {
            JsonObject d = e.getAsJsonObject();
            EZAlarmInfo alarm = new EZAlarmInfo();
            alarm.setAlarmId(text(d, "alarmId"));
            alarm.setAlarmName(text(d, "alarmName"));
            alarm.setAlarmPicUrl(text(d, "alarmPicUrl"));
            alarm.setAlarmStartTime(text(d, "alarmStartTime"));
            alarm.setAlarmType(number(d, "alarmType"));
            alarm.setCameraNo(number(d, "channelNo"));
            alarm.setCustomerInfo(text(d, "customerInfo"));
            alarm.setCustomerType(text(d, "customerType"));
            alarm.setDelayTime(number(d, "delayTime"));
            alarm.setDeviceSerial(text(d, "deviceSerial"));
            alarm.setIsEncrypt(number(d, "isEncrypt") == 1);
            alarm.setIsRead(number(d, "isChecked"));
            alarm.setPreTime(number(d, "preTime"));
            alarm.setRecState(number(d, "recState"));
            alarm.setDeviceName(text(d, "deviceName"));
            list.add(alarm);
        }
        return list;
    }

    public void deleteAlarm(List<String> alarmIds) throws BaseException {
        post("api/lapp/alarm/delete", "alarmIds", join(alarmIds));
    }

    public boolean setAlarmStatus(List<String> alarmIds, EZConstants.EZAlarmStatus status) throws BaseException {
        post("api/lapp/alarm/read", "alarmIds", join(alarmIds), "isRead", status.id);
        return true;
    }

    public List<EZDeviceRecordFile> searchRecordFileFromDevice(String deviceSerial, int cameraNo, Calendar startTime, Calendar endTime) throws BaseException {
        JsonArray data = post("api/lapp/video/by/time", "deviceSerial", deviceSerial, "channelNo", cameraNo, "recType", 2,
                "startTime", startTime.getTimeInMillis(), "endTime", endTime.getTimeInMillis()).getAsJsonArray();
        List<EZDeviceRecordFile> list = new ArrayList<>();
        for (JsonElement e : data) {
            JsonObject d = e.getAsJsonObject();
            EZDeviceRecordFile file = new EZDeviceRecordFile();
            file.setDeviceSerial(deviceSerial);
            file.setCameraNo(cameraNo);
            Calendar start = Calendar.getInstance();
            start.setTimeInMillis(d.get("startTime").getAsLong());
            Calendar stop = Calendar.getInstance();
            stop.setTimeInMillis(d.get("endTime").getAsLong());
            file.setStartTime(start);
            file.setStopTime(stop);
            list.add(file);
        }
        return list;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(this, deviceSerial, cameraNo);
    }

    /** Whether the cloud has the device online (status 1). */
    boolean isOnline(String deviceSerial) {
        try {
            return number(post("api/lapp/device/info", "deviceSerial", deviceSerial).getAsJsonObject(), "status") == 1;
        } catch (BaseException e) {
            return false;
        }
    }

    /** One form post to the cloud; answers the envelope's data, or throws its code. */
    JsonElement post(String path, Object... params) throws BaseException {
        StringBuilder body = new StringBuilder("accessToken=").append(encode(accessToken));
        for (int i = 0; i + 1 < params.length; i += 2) {
            body.append('&').append(params[i]).append('=').append(encode(String.valueOf(params[i + 1])));
        }
        String base = System.getProperty("server.base", "https://open.ys7.com/");
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(base + path).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            byte[] data = body.toString().getBytes("UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(data);
            out.close();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new BaseException("HTTP " + conn.getResponseCode(), ERROR_NETWORK);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            JsonObject answer = JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
            int code = Integer.parseInt(answer.get("code").getAsString());
            if (code != 200) {
                throw new BaseException(text(answer, "msg"), 100000 + code);
            }
            JsonElement result = answer.get("data");
            return result == null || result.isJsonNull() ? new JsonObject() : result;
        } catch (BaseException e) {
            throw e;
        } catch (Exception e) {
            throw new BaseException(String.valueOf(e.getMessage()), ERROR_NETWORK);
        }
    }

    private static String encode(String value) {
        try {
            return value == null ? "" : URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    private static String join(List<String> values) {
        StringBuilder s = new StringBuilder();
        for (String v : values) {
            if (s.length() > 0) {
                s.append(',');
            }
            s.append(v);
        }
        return s.toString();
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsInt();
    }
}
