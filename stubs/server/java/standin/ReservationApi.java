package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.AccountApi.text;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/**
 * Endpoints of the app's ReservationApiService: reservations (table Appts, made by the owners'
 * side, so a test adds them to the store), closed times (NoApptDates) and bookable products
 * (ApptProductItems).
 */
class ReservationApi {
    static void register(StandInServer s) {
        Store store = s.store;
        s.route("/EShop/Appt/PageAppt", call -> {
            String start = call.query("StartDate") == null ? "" : call.query("StartDate");
            String end = call.query("EndDate") == null ? "" : call.query("EndDate");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("Appts")) {
                JsonObject a = e.getAsJsonObject();
                String time = text(a, "StartTime").replace('T', ' ');
                // the dates are days: a start time on the end day is still inside
                if (time.compareTo(start) >= 0 && (end.isEmpty() || time.substring(0, Math.min(10, time.length())).compareTo(end.substring(0, Math.min(10, end.length()))) <= 0)) {
                    found.add(a);
                }
            }
            return ok(CustomerApi.page(found, CustomerApi.number(call.query("page"), 1), CustomerApi.number(call.query("size"), 20)));
        });
        s.route("/EShop/appt/GetApptInfoById", call -> {
            JsonObject a = store.first("Appts", "APPTID", call.query("apptId"));
            return a == null ? fail("预约不存在") : ok(a);
        });
        s.route("/EShop/Appt/CancelAppt", call -> {
            JsonObject sub = call.bodyObject();
            JsonObject a = store.first("Appts", "APPTID", text(sub, "APPTID"));
            if (a == null) {
                return fail("预约不存在");
            }
            a.addProperty("Status", 3);
            a.addProperty("HandleRemark", text(sub, "HandleRemark"));
            return ok("");
        });
        // Taken into an order: the reservation is 已完成 (Status 4) and names its order.
        s.route("/EShop/Appt/CloseAppt", call -> {
            JsonObject a = store.first("Appts", "APPTID", call.query("apptId"));
            JsonObject order = store.first("Orders", "OrderId", call.query("orderid"));
            if (a == null || order == null) {
                return fail(a == null ? "预约不存在" : "工单不存在");
            }
            a.addProperty("Status", 4);
            a.addProperty("OrderId", text(order, "OrderId"));
            a.addProperty("OrderCode", text(order, "OrderCode"));
            return ok("");
        });
        s.route("/EShop/Appt/NoApptDateList", call -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : store.table("NoApptDates")) {
                all.add(e.getAsJsonObject());
            }
            return ok(CustomerApi.page(all, CustomerApi.number(call.query("page"), 1), CustomerApi.number(call.query("size"), 20)));
        });
        s.route("/EShop/Appt/NoApptDateDetail", call -> {
            JsonObject sub = call.bodyObject();
            JsonObject set = store.first("NoApptDates", "ApptSetId", text(sub, "ApptSetId"));
            if (set == null) {
                set = new JsonObject();
                set.addProperty("ApptSetId", Integer.parseInt(CustomerApi.nextId(store, "NoApptDates", "ApptSetId")));
                set.addProperty("CreateTime", CustomerApi.now());
                set.addProperty("Status", 1);
                store.add("NoApptDates", set);
            }
            set.addProperty("ClosedTimeS", text(sub, "ClosedTimeS"));
            set.addProperty("ClosedTimeE", text(sub, "ClosedTimeE"));
            set.addProperty("Remark", text(sub, "Remark"));
            return ok("");
        });
        s.route("/EShop/Appt/DeleteApptSet", call -> {
            JsonObject set = store.first("NoApptDates", "ApptSetId", call.query("id"));
            if (set == null) {
                return fail("设置不存在");
            }
            store.table("NoApptDates").remove(set);
            return ok("");
        });
        s.route("/EShop/Appt/ApptProductItemList", call -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : store.table("ApptProductItems")) {
                all.add(e.getAsJsonObject());
            }
            return ok(CustomerApi.page(all, CustomerApi.number(call.query("page"), 1), CustomerApi.number(call.query("size"), 20)));
        });
        s.route("/EShop/Appt/SetMaxApptNum", call -> {
            JsonObject item = store.first("ApptProductItems", "ProdItemId", call.query("ProdItemID"));
            if (item == null) {
                return fail("项目不存在");
            }
            item.addProperty("MaxApptNum", call.query("Num"));
            return ok("");
        });
        s.route("/EShop/Appt/SetPublicReservation", call -> {
            List<String> ids = call.fields("prodItemID");
            for (JsonElement e : store.table("ApptProductItems")) {
                JsonObject item = e.getAsJsonObject();
                if (ids.contains(text(item, "ProdItemId"))) {
                    item.addProperty("Status", call.field("status"));
                }
            }
            return ok("");
        });
    }
}
