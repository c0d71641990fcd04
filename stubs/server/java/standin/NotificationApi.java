package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.AccountApi.text;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/**
 * Endpoints of the app's NotificationApiService: notices (table Notices; the server side makes
 * them, so a test adds them to the store), remind settings (NoticeSets) and the SMS account
 * (SmsAccounts: no message bought, so none left to send).
 */
class NotificationApi {
    /** By NoticeType, as NotificationActivity opens them (1 birthday, 2 annual inspection, 3 reservation, 4 dispatching). */
    static final String[] TYPE_NAMES = {"", "生日提醒", "年检提醒", "预约通知", "派工提醒"};

    static void register(StandInServer s) {
        Store store = s.store;
        s.route("/EShop/Notice/PageList", call -> {
            List<String> types = call.url.queryParameterValues("NoticeType");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("Notices")) {
                JsonObject n = e.getAsJsonObject();
                if (types.isEmpty() || types.contains(text(n, "NoticeType"))) {
                    found.add(n);
                }
            }
            Collections.reverse(found);//新的在前
            return ok(CustomerApi.page(found, CustomerApi.number(call.query("PageIndex"), 1), CustomerApi.number(call.query("PageSize"), 20)));
        });
        s.route("/EShop/Notice/GetUnReadNoticeType", call -> {
            Map<String, Integer> unread = new LinkedHashMap<>();
            for (JsonElement e : store.table("Notices")) {
                JsonObject n = e.getAsJsonObject();
                String type = text(n, "NoticeType");
                int count = unread.containsKey(type) ? unread.get(type) : 0;
                unread.put(type, count + (n.has("IsRead") && n.get("IsRead").getAsBoolean() ? 0 : 1));
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Integer> t : unread.entrySet()) {
                JsonObject o = new JsonObject();
                int type = CustomerApi.number(t.getKey(), 0);
                o.addProperty("NoticeType", type);
                o.addProperty("Name", type > 0 && type < TYPE_NAMES.length ? TYPE_NAMES[type] : "通知");
                o.addProperty("UnRead", String.valueOf(t.getValue()));
                list.add(o);
            }
            return ok(list);
        });
        s.route("/EShop/Notice/UnRead", call -> {
            int count = 0;
            for (JsonElement e : store.table("Notices")) {
                JsonObject n = e.getAsJsonObject();
                count += n.has("IsRead") && n.get("IsRead").getAsBoolean() ? 0 : 1;
            }
            return ok(count);
        });
        s.route("/EShop/Notice/GetDetail", call -> {
            JsonObject n = store.first("Notices", "NoticeId", call.query("noticeId"));
            if (n == null) {
                return fail("通知不存在");
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("CustName", text(n, "CustName"));
            detail.addProperty("CustMobile", text(n, "CustMobile"));
            detail.addProperty("CarCode", text(n, "CarCode"));
            detail.addProperty("ObjTime", text(n, "NoticeTime"));
            detail.addProperty("LastSendTime", text(n, "LastSendTime"));
            return ok(detail);
        });
        StandInServer.Handler del = call -> {
            JsonObject n = store.first("Notices", "NoticeId", last(call.path));
            if (n == null) {
                return fail("通知不存在");
            }
            store.table("Notices").remove(n);
            return ok(1);
        };
        StandInServer.Handler read = call -> {
            JsonObject n = store.first("Notices", "NoticeId", last(call.path));
            if (n == null) {
                return fail("通知不存在");
            }
            n.addProperty("IsRead", true);
            return ok(1);
        };
        // the notice id is the last path segment
        s.routePrefix("/EShop/Notice/Del/", del);
        s.routePrefix("/EShop/Notice/Read/", read);
        // The home screen's popup notice: the newest of HomePagePopups (made on the server side, so a
        // test adds one to the store); none pending answers nothing.
        s.route("/EShop/Notice/GetNoticeHomePagePopup", call -> {
            JsonArray popups = store.table("HomePagePopups");
            return ok(popups.size() == 0 ? null : popups.get(popups.size() - 1));
        });
        s.route("/EShop/Notice/GetNoticeSet", call -> {
            JsonArray sets = store.table("NoticeSets");
            return ok(sets.size() == 0 ? new JsonObject() : sets.get(0));
        });
        s.route("/EShop/Notice/NoticeSet", call -> {
            JsonArray sets = store.table("NoticeSets");
            while (sets.size() > 0) {
                sets.remove(0);
            }
            store.add("NoticeSets", call.bodyObject());
            return ok(1);
        });
        StandInServer.Handler smsInfo = call -> {
            JsonObject account = store.table("SmsAccounts").size() > 0 ? store.table("SmsAccounts").get(0).getAsJsonObject() : null;
            JsonObject info = new JsonObject();
            info.addProperty("SmsCount", account == null ? 0 : CustomerApi.number(text(account, "SmsCount"), 0));
            info.addProperty("SendCount", account == null ? 0 : CustomerApi.number(text(account, "SendCount"), 0));
            info.addProperty("MonthSendCount", account == null ? 0 : CustomerApi.number(text(account, "MonthSendCount"), 0));
            return ok(info);
        };
        s.route("/EShop/Notice/GetSMSInfo", smsInfo);
        // NoticeSendType 1 sends an SMS, which needs a bought message left; 2 a WeChat message.
        s.route("/EShop/Notice/SendNotice", call -> {
            JsonObject sub = call.bodyObject();
            JsonObject n = store.first("Notices", "NoticeId", text(sub, "NoticeId"));
            if (n == null) {
                return fail("通知不存在");
            }
            int type = CustomerApi.number(text(sub, "NoticeSendType"), 0);
            if (type == 1) {
                JsonObject account = store.table("SmsAccounts").size() > 0 ? store.table("SmsAccounts").get(0).getAsJsonObject() : null;
                int left = account == null ? 0 : CustomerApi.number(text(account, "SmsCount"), 0) - CustomerApi.number(text(account, "SendCount"), 0);
                if (left <= 0) {
                    return fail("短信余额不足");
                }
                account.addProperty("SendCount", CustomerApi.number(text(account, "SendCount"), 0) + 1);
            }
            n.addProperty("LastSendTime", CustomerApi.now());
            n.addProperty("LastNoticeType", type);
            return ok(CustomerApi.number(text(n, "NoticeId"), 0));
        });
        // The SMS detail screen's: the same counts, with Code -1 while the shop has no SMS account
        // (the screen then offers to open one).
        s.route("/EShop/SMSMng/GetSMSInfo", call -> {
            JsonObject info = smsInfo.handle(call).getAsJsonObject();
            if (store.table("SmsAccounts").size() == 0) {
                info.addProperty("Code", -1);
            }
            return info;
        });
        s.route("/EShop/SMSMng/RegSMSAccount", call -> {
            if (store.table("SmsAccounts").size() > 0) {
                return fail("短信账户已开通");
            }
            JsonObject account = new JsonObject();
            account.addProperty("SmsCount", 0);
            account.addProperty("SendCount", 0);
            account.addProperty("MonthSendCount", 0);
            store.add("SmsAccounts", account);
            return ok("");
        });
    }

    static String last(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
