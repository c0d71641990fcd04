package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static standin.AccountApi.text;
import static standin.StandInServer.ok;

/** Endpoints of the app's CheckOrderApiService: check records and their totals, from CheckOrders. */
class CheckOrderApi {
    static void register(StandInServer s) {
        Store store = s.store;
        // Filters by plate or order code (Keywords), Status, a technician, bad results, one car
        // (CarId, a car's history) and the CreateTime day within StartTime..EndTime (both ends
        // kept, an empty one restricting nothing); newest first, one page of PageSize from
        // PageIndex (1-based).
        s.route("/EShop/CarCheck/GetCheckOrderRecords", call -> {
            JsonObject sub = call.bodyObject();
            String keywords = text(sub, "Keywords");
            String status = text(sub, "Status");
            String technician = text(sub, "Technician");
            String carId = text(sub, "CarId");
            String start = text(sub, "StartTime");
            String end = text(sub, "EndTime");
            boolean badOnly = sub.has("BadResult") && !sub.get("BadResult").isJsonNull() && sub.get("BadResult").getAsBoolean();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("CheckOrders")) {
                JsonObject order = e.getAsJsonObject();
                if (!keywords.isEmpty() && !text(order, "CarCode").toUpperCase().contains(keywords.toUpperCase())
                        && !text(order, "CheckOrderCode").contains(keywords)) {
                    continue;
                }
                if (!status.isEmpty() && !status.equals("0") && !status.equals(text(order, "Status"))) {
                    continue;
                }
                if (!technician.isEmpty() && !technician.equals("0") && !hasTechnician(order, technician)) {
                    continue;
                }
                if (badOnly && !isBad(order)) {
                    continue;
                }
                if (!carId.isEmpty() && !carId.equals(text(order, "CarId"))) {
                    continue;
                }
                if (!BusinessApi.within(text(order, "CreateTime"), start, end)) {
                    continue;
                }
                JsonObject row = CommonApi.withCar(store, order);
                // The list shows the elements found abnormal (result 3) and to watch (2).
                row.addProperty("BadNum", String.valueOf(count(order, "3")));
                row.addProperty("WatchNum", String.valueOf(count(order, "2")));
                found.add(row);
            }
            Collections.reverse(found);
            int size = sub.has("PageSize") && sub.get("PageSize").getAsInt() > 0 ? sub.get("PageSize").getAsInt() : 10;
            int index = sub.has("PageIndex") && sub.get("PageIndex").getAsInt() > 0 ? sub.get("PageIndex").getAsInt() : 1;
            JsonArray page = new JsonArray();
            for (int i = (index - 1) * size; i < found.size() && i < index * size; i++) {
                page.add(found.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("Data", page);
            data.addProperty("Total", found.size());
            return ok(data);
        });
        // CheckOrderCount: all check orders; BadCount: those with a failed element (result "3");
        // OrderCount: those finished (status "1").
        s.route("/EShop/CarCheck/GetCheckOrderStatistics", call -> {
            int all = 0, bad = 0, finished = 0;
            for (JsonElement e : store.table("CheckOrders")) {
                JsonObject order = e.getAsJsonObject();
                all++;
                if (isBad(order)) {
                    bad++;
                }
                if ("1".equals(text(order, "Status"))) {
                    finished++;
                }
            }
            JsonObject statistics = new JsonObject();
            statistics.addProperty("CheckOrderCount", all);
            statistics.addProperty("BadCount", bad);
            statistics.addProperty("OrderCount", finished);
            return ok(statistics);
        });
    }

    static boolean hasTechnician(JsonObject order, String employeeId) {
        if (order.has("Technicians") && order.get("Technicians").isJsonArray()) {
            for (JsonElement t : order.getAsJsonArray("Technicians")) {
                if (employeeId.equals(text(t.getAsJsonObject(), "ObjId"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** An order with any element whose result is "3" (不合格). */
    static boolean isBad(JsonObject order) {
        return count(order, "3") > 0;
    }

    /** The order's elements with that result. */
    static int count(JsonObject order, String result) {
        int n = 0;
        if (order.has("Items") && order.get("Items").isJsonArray()) {
            for (JsonElement i : order.getAsJsonArray("Items")) {
                JsonObject item = i.getAsJsonObject();
                if (item.has("Elements") && item.get("Elements").isJsonArray()) {
                    for (JsonElement el : item.getAsJsonArray("Elements")) {
                        if (result.equals(text(el.getAsJsonObject(), "Result"))) {
                            n++;
                        }
                    }
                }
            }
        }
        return n;
    }
}
