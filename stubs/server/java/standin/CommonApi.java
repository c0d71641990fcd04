package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static standin.AccountApi.text;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/** Endpoints of the app's ApiService. */
class CommonApi {
    static void register(StandInServer s) {
        customers(s);
    }

    /** Customers, their cars and labels (tables of CustomerApi; labels in CustLabels). */
    static void customers(StandInServer s) {
        Store store = s.store;
        s.route("/EShop/CheckCar/Customer/GetConsumerList", call -> {
            String keyword = call.query("keyword") == null ? "" : call.query("keyword");
            String sex = call.query("Sex");
            String vip = call.query("IsVip");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("Customers")) {
                JsonObject c = CustomerApi.withCars(store, e.getAsJsonObject());
                boolean match = text(c, "ConsumerName").contains(keyword) || text(c, "Mobile").contains(keyword)
                        || text(c, "CarCode").toUpperCase().contains(keyword.toUpperCase());
                if (match && (sex == null || sex.isEmpty() || sex.equals(text(c, "Sex")))
                        && (vip == null || vip.isEmpty() || vip.equalsIgnoreCase(text(c, "IsVip")))) {
                    found.add(c);
                }
            }
            Collections.reverse(found);//新建的在前
            return ok(CustomerApi.page(found, CustomerApi.number(call.query("Page"), 1), CustomerApi.number(call.query("Size"), 20)));
        });
        s.route("/EShop/Customer/UpdateConsumer", call -> {
            JsonObject sub = call.bodyObject();
            JsonObject c = store.first("Customers", "ConsumerId", text(sub, "ConsumerId"));
            if (c == null) {
                return fail("客户不存在");
            }
            for (String field : sub.keySet()) {
                if (!field.equals("ConsumerId") && !field.equals("Id") && !field.equals("CarCode") && !field.equals("CarId")) {
                    c.add(field, sub.get(field));
                }
            }
            return ok(Integer.parseInt(text(c, "ConsumerId")));
        });
        s.route("/EShop/CheckCar/Customer/AddCar", call -> {
            JsonObject car = call.bodyObject();
            JsonObject consumer = store.first("Customers", "ConsumerId", text(car, "ComsumerId"));
            if (consumer == null) {
                return fail("客户不存在");
            }
            return ok(Integer.parseInt(text(CustomerApi.addCar(store, car, consumer), "Id")));
        });
        s.route("/EShop/Car/CarOuting", call -> {
            JsonObject sub = call.bodyObject();
            JsonObject consumer = store.first("Customers", "ConsumerId", text(sub, "ConsumerId"));
            if (consumer == null) {
                JsonObject c = new JsonObject();
                c.addProperty("ConsumerName", text(sub, "ConsumerName"));
                c.addProperty("Mobile", text(sub, "Mobile"));
                consumer = CustomerApi.addConsumer(store, call, c);
            }
            if (sub.has("CarList") && sub.get("CarList").isJsonArray()) {
                for (JsonElement e : sub.getAsJsonArray("CarList")) {
                    JsonObject car = store.first("Cars", "Id", text(e.getAsJsonObject(), "Id"));
                    if (car != null) {
                        car.addProperty("ConsumerId", text(consumer, "ConsumerId"));
                        car.addProperty("ConsumerName", text(consumer, "ConsumerName"));
                        car.addProperty("Mobile", text(consumer, "Mobile"));
                    }
                }
            }
            return ok(Integer.parseInt(text(consumer, "ConsumerId")));
        });
        s.route("/EShop/CustLabel/GetAllConsumerLabel", call -> ok(store.table("CustLabels")));
        s.route("/EShop/CustLabel/AddLabels", call -> {
            JsonArray added = new JsonArray();
            if (call.body.isJsonArray()) {
                for (JsonElement e : call.body.getAsJsonArray()) {
                    JsonObject label = new JsonObject();
                    label.addProperty("Id", CustomerApi.nextId(store, "CustLabels", "Id"));
                    label.addProperty("Name", text(e.getAsJsonObject(), "Name"));
                    added.add(store.add("CustLabels", label));
                }
            }
            return ok(added);
        });
        s.route("/EShop/ConsumeOrder/GetCustomerConsumeRecord", call -> {
            JsonObject consumer = store.first("Customers", "ConsumerId", call.query("consumerId"));
            if (consumer == null) {
                return fail("客户不存在");
            }
            JsonObject record = new JsonObject();
            record.add("customer", CustomerApi.withCars(store, consumer));
            JsonArray cars = new JsonArray();
            for (JsonObject car : store.where("Cars", "ConsumerId", call.query("consumerId"))) {
                JsonObject detail = new JsonObject();
                detail.addProperty("CarID", text(car, "Id"));
                detail.addProperty("CarCode", text(car, "CarCode"));
                detail.addProperty("VINCode", text(car, "VINCode"));
                detail.addProperty("Brand", text(car, "Brand"));
                detail.addProperty("Model", text(car, "Model"));
                detail.addProperty("ImgPath", text(car, "BrandImg"));
                cars.add(detail);
            }
            record.add("carDetail", cars);
            JsonArray checks = new JsonArray();
            for (JsonObject check : store.where("CheckOrders", "ConsumerId", call.query("consumerId"))) {
                checks.add(check);
            }
            record.add("checkOrders", checks);
            return ok(record);
        });
    }
}
