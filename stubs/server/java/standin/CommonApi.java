package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;

import static standin.AccountApi.text;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/** Endpoints of the app's ApiService. */
class CommonApi {
    static void register(StandInServer s) {
        checkCars(s);
    }

    /**
     * Car checks and pick-up: templates (CheckModels), check orders (CheckOrders, with their items,
     * technicians and logs), technicians (Technicians), stations (Stations), insurance companies
     * (InsuranceCompanies) and vehicle sources (CarWorkOrderApproaches).
     */
    static void checkCars(StandInServer s) {
        Store store = s.store;
        s.route("/EShop/CarCheck/GetCheckModel", call -> ok(store.table("CheckModels")));
        s.route("/EShop/CarCheck/GetCheckModelDetail", call -> {
            JsonObject model = store.first("CheckModels", "CarCheckModelId", call.query("modelId"));
            return model == null ? fail("查车模板不存在") : ok(model);
        });
        // New orders get the next id, which the app reads from the answer's Code; a known
        // CheckOrderId updates that order. Each saved item gets a CheckOrderItemId, answered per
        // CarCheckItemId so the app can upload the item's photos under it.
        s.route("/EShop/CarCheck/SaveCheckOrder", call -> {
            JsonObject sub = call.bodyObject();
            JsonObject order = store.first("CheckOrders", "CheckOrderId", text(sub, "CheckOrderId"));
            boolean isNew = order == null;
            if (isNew) {
                order = new JsonObject();
                int id = store.table("CheckOrders").size() + 1;
                order.addProperty("CheckOrderId", String.valueOf(id));
                order.addProperty("CheckOrderCode", "CC" + String.format("%06d", id));
                order.addProperty("CreateTime", now());
                order.addProperty("TaskTime", now());
                JsonObject account = AccountApi.loggedIn(store, call);
                if (account != null && account.has("User")) {
                    JsonObject user = account.getAsJsonObject("User");
                    order.addProperty("ShopId", text(user, "ShopId"));
                    order.addProperty("ShopName", text(user, "ShopName"));
                }
                order.add("Items", new JsonArray());
                order.add("Logs", new JsonArray());
                store.add("CheckOrders", order);
            }
            for (String field : sub.keySet()) {
                if (!field.equals("CheckOrderId") && !sub.get(field).isJsonNull()) {
                    order.add(field, sub.get(field).deepCopy());
                }
            }
            JsonArray answer = new JsonArray();
            if (order.has("Items") && order.get("Items").isJsonArray()) {
                int n = 0;
                for (JsonElement e : order.getAsJsonArray("Items")) {
                    JsonObject item = e.getAsJsonObject();
                    n++;
                    if (text(item, "CheckOrderItemId").isEmpty() || text(item, "CheckOrderItemId").equals("0")) {
                        item.addProperty("CheckOrderItemId", text(order, "CheckOrderId") + "-" + n);
                    }
                    item.addProperty("CheckOrderId", text(order, "CheckOrderId"));
                    JsonObject idPair = new JsonObject();
                    idPair.addProperty("CarCheckItemId", text(item, "CarCheckItemId"));
                    idPair.addProperty("CheckOrderItemId", text(item, "CheckOrderItemId"));
                    answer.add(idPair);
                }
            }
            if ("1".equals(text(order, "Status"))) {
                order.addProperty("FinishTime", now());
            }
            log(store, call, order, isNew ? "新建查车单" : ("1".equals(text(order, "Status")) ? "完成查车" : "保存查车单"),
                    "车牌 " + text(order, "CarCode"));
            JsonObject reply = ok(answer);
            reply.addProperty("Code", Integer.parseInt(text(order, "CheckOrderId")));
            return reply;
        });
        s.route("/EShop/CarCheck/GetCheckOrder", call -> {
            JsonObject order = store.first("CheckOrders", "CheckOrderId", call.query("checkOrderId"));
            return order == null ? fail("查车单不存在") : ok(withCar(store, order));
        });
        s.route("/EShop/CarCheck/GetEmployeeOfTechnician", call -> ok(store.table("Technicians")));
        s.route("/EShop/CarCheck/UpCheckOrderTask", call -> {
            JsonObject sub = call.bodyObject();
            JsonObject order = store.first("CheckOrders", "CheckOrderId", text(sub, "CheckOrderId"));
            if (order == null) {
                return fail("查车单不存在");
            }
            order.add("Technicians", sub.has("Technicians") ? sub.get("Technicians").deepCopy() : new JsonArray());
            String names = "";
            for (JsonElement e : order.getAsJsonArray("Technicians")) {
                names += (names.isEmpty() ? "" : "、") + text(e.getAsJsonObject(), "EmployeeName");
            }
            log(store, call, order, "改派技师", names);
            return ok(true);
        });
        s.route("/EShop/CarCheck/GetStation", call -> {
            JsonArray stations = store.table("Stations");
            return stations.size() == 0 ? fail("未设置工位") : ok(stations.get(0));
        });
        // The app reads the vehicle sources from a JSON text inside the envelope.
        s.route("/EShop/Car/GetCarWorkOrderApproach", call -> ok(new JsonPrimitive(StandInServer.GSON.toJson(store.table("CarWorkOrderApproaches")))));
        s.route("/EShop/Car/InsuranceCompanyList", call -> ok(store.table("InsuranceCompanies")));
        // Pushing the report to the owner is recorded on the order; the app reads Success and
        // Message from a JSON text inside the envelope.
        s.route("/EShop/CarCheck/SendRemindToCustomer", call -> {
            JsonObject order = store.first("CheckOrders", "CheckOrderId", call.query("checkOrderId"));
            JsonObject result = new JsonObject();
            if (order == null) {
                result.addProperty("Success", false);
                result.addProperty("Message", "查车单不存在");
            } else {
                order.addProperty("IsSend", true);
                log(store, call, order, "推荐给车主", "车牌 " + text(order, "CarCode"));
                result.addProperty("Success", true);
                result.addProperty("Message", "已推送给车主");
            }
            return ok(new JsonPrimitive(result.toString()));
        });
    }

    /** The order with its car: the car record of CarId if the store holds one, else plate and id. */
    static JsonObject withCar(Store store, JsonObject order) {
        JsonObject answer = order.deepCopy();
        if (!answer.has("Car") || !answer.get("Car").isJsonObject()) {
            JsonObject car = store.first("Cars", "Id", text(order, "CarId"));
            if (car == null) {
                car = new JsonObject();
                car.addProperty("Id", text(order, "CarId"));
                car.addProperty("CarCode", text(order, "CarCode"));
            }
            answer.add("Car", car.deepCopy());
        }
        return answer;
    }

    /** Appends an operation record (Logs) to a check order, named after the logged-in user. */
    static void log(Store store, StandInServer.Call call, JsonObject order, String title, String content) {
        if (!order.has("Logs") || !order.get("Logs").isJsonArray()) {
            order.add("Logs", new JsonArray());
        }
        JsonObject account = AccountApi.loggedIn(store, call);
        JsonObject log = new JsonObject();
        log.addProperty("Title", title);
        log.addProperty("Content", content);
        log.addProperty("CreateName", account != null && account.has("User") ? text(account.getAsJsonObject("User"), "RealName") : "");
        log.addProperty("CreateTime", now());
        order.getAsJsonArray("Logs").add(log);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
