/*
 * Serves the app's camera endpoints and a token-checked version of the EZVIZ open API, working on
 * JSON rows in the shared store. GetAccessToken stores each token it issues in YSTokens. Every
 * route set up through cloud() looks the sent token up there before its handler runs, then wraps
 * the handler's result in the code/msg/data envelope. The helpers camera() and ownCamera() throw
 * CloudError, which cloud() turns into that error code in the same envelope, so a handler stops at
 * the first missing or unowned camera. The boolean Added flag, set by AddDevice and cleared by
 * DeleteDevice, decides which cameras the device list, arming, plan, card, alarm-list and
 * recording calls accept.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import static standin.OrderApi.text;
import static standin.StandInServer.ok;

/**
 * The shop cameras: the app's YS endpoints (InsuranceMaintainApiService: GetAccessToken,
 * AddDevice, DeleteDevice) and the EZVIZ cloud's open API (api/lapp/...) that the com.videogo
 * stand-in and the defence plan screens call. Table "YSCameras" holds the cameras the cloud knows
 * (seeded: serial, verify code, online or not, card state); AddDevice marks one Added to the
 * shop's account, and the device list, arming, plans and cards are read and kept there.
 * "YSAlarms" (motion alarms) and "YSRecords" (recordings on the cards) come from the cameras:
 * seeded. The cloud answers {"code":"200","msg":..,"data":..}; a token that GetAccessToken did
 * not hand out gets code 10002.
 */
class EzvizCloud {
    static void register(StandInServer s) {
        Store store = s.store;
        s.route("/EShop/YS/GetAccessToken", call -> {
            JsonObject token = new JsonObject();
            token.addProperty("accessToken", "at." + UUID.randomUUID());
            store.add("YSTokens", token);
            return ok(token);
        });
        // Cloud codes: 20002 no such device, 20010 wrong verify code, 20017 already added,
        // 20007 offline (the app then configures the camera's Wi-Fi).
        s.route("/EShop/YS/AddDevice", call -> {
            JsonObject camera = store.first("YSCameras", "deviceSerial", call.field("deviceSerial"));
            if (camera == null) {
                return refuse(20002, "设备不存在");
            }
            if (!text(camera, "validateCode").equalsIgnoreCase(String.valueOf(call.field("validateCode")))) {
                return refuse(20010, "设备验证码错误");
            }
            if (camera.get("Added").getAsBoolean()) {
                return refuse(20017, "设备已被添加");
            }
            if (!camera.get("online").getAsBoolean()) {
                return refuse(20007, "设备不在线");
            }
            camera.addProperty("Added", true);
            return ok("");
        });
        s.route("/EShop/YS/DeleteDevice", call -> {
            JsonObject camera = store.first("YSCameras", "deviceSerial", call.field("deviceSerial"));
            if (camera == null || !camera.get("Added").getAsBoolean()) {
                return refuse(20018, "该用户不拥有该设备");
            }
            camera.addProperty("Added", false);
            return ok("");
        });
        // A live link of an added camera for a number of minutes (kept in LiveUrls); the printed
        // receipt's QR names its Id.
        s.route("/EShop/YS/CreateLiveUrl", call -> {
            JsonObject camera = store.first("YSCameras", "deviceSerial", call.field("deviceSerial"));
            if (camera == null || !camera.get("Added").getAsBoolean()) {
                return StandInServer.fail("设备不存在");
            }
            JsonObject live = new JsonObject();
            live.addProperty("Id", String.valueOf(store.table("LiveUrls").size() + 1));
            live.addProperty("deviceSerial", call.field("deviceSerial"));
            live.addProperty("channelNo", call.field("channelNo"));
            live.addProperty("ExpireTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new java.util.Date(System.currentTimeMillis() + 60_000L * number(call.field("minutes")))));
            live.addProperty("liveAddress", call.url.newBuilder().encodedPath("/LiveVideo").query(null).addQueryParameter("id", text(live, "Id")).build().toString());
            live.addProperty("hdAddress", text(live, "liveAddress") + "&hd=1");
            store.add("LiveUrls", live);
            return ok(live);
        });

        cloud(s, "/api/lapp/device/list", call -> {
            List<JsonElement> added = new ArrayList<>(store.where("YSCameras", "Added", "true"));
            int start = number(call.field("pageStart")) * number(call.field("pageSize"));
            JsonArray page = new JsonArray();
            for (int i = start; i < added.size() && i < start + number(call.field("pageSize")); i++) {
                page.add(device(added.get(i).getAsJsonObject()));
            }
            return page;
        });
        cloud(s, "/api/lapp/device/info", call -> {
            JsonObject camera = camera(store, call);
            JsonObject info = new JsonObject();
            info.addProperty("deviceSerial", text(camera, "deviceSerial"));
            info.addProperty("status", camera.get("online").getAsBoolean() ? 1 : 2);
            return info;
        });
        // The camera's own side of a Wi-Fi configuration: it joins the network and registers.
        cloud(s, "/api/lapp/standin/device/register", call -> {
            camera(store, call).addProperty("online", true);
            return null;
        });
        cloud(s, "/api/lapp/device/defence/set", call -> {
            ownCamera(store, call).addProperty("defence", number(call.field("isDefence")));
            return null;
        });
        cloud(s, "/api/lapp/device/defence/plan/get", call -> {
            JsonObject camera = ownCamera(store, call);
            if (!camera.has("plan")) {
                JsonObject plan = new JsonObject();
                plan.addProperty("startTime", "00:00");
                plan.addProperty("stopTime", "n00:00");
                plan.addProperty("period", "0,1,2,3,4,5,6");
                plan.addProperty("enable", 0);
                return plan;
            }
            return camera.get("plan");
        });
        cloud(s, "/api/lapp/device/defence/plan/set", call -> {
            JsonObject plan = new JsonObject();
            plan.addProperty("startTime", call.field("startTime"));
            plan.addProperty("stopTime", call.field("stopTime"));
            plan.addProperty("period", call.field("period"));
            plan.addProperty("enable", number(call.field("enable")));
            ownCamera(store, call).add("plan", plan);
            return null;
        });
        cloud(s, "/api/lapp/device/format/status", call -> {
            JsonObject camera = ownCamera(store, call);
            JsonObject card = new JsonObject();
            card.addProperty("index", 0);
            card.addProperty("name", "SD卡");
            card.addProperty("status", number(text(camera, "storageStatus")));
            card.addProperty("formatRate", number(text(camera, "formatRate")));
            JsonArray cards = new JsonArray();
            cards.add(card);
            return cards;
        });
        // A stand-in card formats at once: normal again, nothing left in progress, recordings gone.
        cloud(s, "/api/lapp/device/format/disk", call -> {
            JsonObject camera = ownCamera(store, call);
            camera.addProperty("storageStatus", 0);
            camera.addProperty("formatRate", 0);
            removeWhere(store.table("YSRecords"), "deviceSerial", text(camera, "deviceSerial"));
            return null;
        });
        cloud(s, "/api/lapp/alarm/device/list", call -> {
            ownCamera(store, call);
            List<JsonObject> alarms = store.where("YSAlarms", "deviceSerial", call.field("deviceSerial"));
            alarms.sort((a, b) -> text(b, "alarmStartTime").compareTo(text(a, "alarmStartTime")));
            int size = number(call.field("pageSize"));
            int start = number(call.field("pageStart")) * size;
            JsonArray page = new JsonArray();
            for (int i = start; i < alarms.size() && i < start + size; i++) {
                page.add(alarms.get(i));
            }
            return page;
        });
        cloud(s, "/api/lapp/alarm/delete", call -> {
            for (String id : ids(call.field("alarmIds"))) {
                removeWhere(store.table("YSAlarms"), "alarmId", id);
            }
            return null;
        });
        cloud(s, "/api/lapp/alarm/read", call -> {
            for (String id : ids(call.field("alarmIds"))) {
                store.where("YSAlarms", "alarmId", id).forEach(a -> a.addProperty("isChecked", number(call.field("isRead"))));
            }
            return null;
        });
        // Recordings of one channel that overlap the asked time (ms), with their times in ms.
        cloud(s, "/api/lapp/video/by/time", call -> {
            ownCamera(store, call);
            long from = Long.parseLong(call.field("startTime"));
            long to = Long.parseLong(call.field("endTime"));
            JsonArray found = new JsonArray();
            for (JsonObject r : store.where("YSRecords", "deviceSerial", call.field("deviceSerial"))) {
                long start = millis(text(r, "startTime"));
                long end = millis(text(r, "endTime"));
                if (number(text(r, "channelNo")) == number(call.field("channelNo")) && start <= to && end >= from) {
                    JsonObject file = new JsonObject();
                    file.addProperty("startTime", start);
                    file.addProperty("endTime", end);
                    found.add(file);
                }
            }
            return found;
        });
    }

    /** A cloud endpoint: checks the token, answers code 200 with the handler's data. */
    private static void cloud(StandInServer s, String path, StandInServer.Handler handler) {
        s.route(path, call -> {
            // Tokens are only looked up, never checked for age, unlike the EZVIZ cloud, whose
            // access tokens expire; here 10002 comes only for a token that GetAccessToken never
            // issued.
            if (s.store.first("YSTokens", "accessToken", call.field("accessToken")) == null) {
                return answer("10002", "accessToken过期或异常", null);
            }
            try {
                return answer("200", "操作成功!", handler.handle(call));
            } catch (CloudError e) {
                return answer(String.valueOf(e.code), e.getMessage(), null);
            }
        });
    }

    private static JsonObject answer(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    /** The app's envelope of a refusal, with the cloud's code (the app reads some codes). */
    private static JsonObject refuse(int code, String message) {
        JsonObject o = StandInServer.fail(message);
        o.addProperty("Code", code);
        return o;
    }

    private static class CloudError extends RuntimeException {
        final int code;

        CloudError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static JsonObject camera(Store store, StandInServer.Call call) {
        JsonObject camera = store.first("YSCameras", "deviceSerial", call.field("deviceSerial"));
        if (camera == null) {
            throw new CloudError(20002, "设备不存在");
        }
        return camera;
    }

    /** A camera of the shop's account. */
    private static JsonObject ownCamera(Store store, StandInServer.Call call) {
        JsonObject camera = camera(store, call);
        if (!camera.get("Added").getAsBoolean()) {
            throw new CloudError(20018, "该用户不拥有该设备");
        }
        return camera;
    }

    private static JsonObject device(JsonObject camera) {
        JsonObject d = new JsonObject();
        for (String f : new String[]{"deviceSerial", "deviceName", "deviceType", "defence", "isEncrypt", "cameraNum", "videoLevel"}) {
            d.add(f, camera.get(f));
        }
        d.addProperty("status", camera.get("online").getAsBoolean() ? 1 : 2);
        return d;
    }

    private static void removeWhere(JsonArray table, String field, String value) {
        for (int i = table.size() - 1; i >= 0; i--) {
            if (text(table.get(i).getAsJsonObject(), field).equals(value)) {
                table.remove(i);
            }
        }
    }

    private static List<String> ids(String joined) {
        return joined == null || joined.isEmpty() ? new ArrayList<>() : Arrays.asList(joined.split(","));
    }

    private static int number(String text) {
        return text == null || text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(time);
        }
    }
}
