package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static standin.AccountApi.text;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/**
 * Endpoints of the app's CustomerApiService: customers with their cars (table Customers, Cars),
 * member cards (MemberCards) and the car brand/model tree (CarInfoCates, seeded).
 * GetConsumer/GetCar/GetCard take Type: 1 by own id, 2 by customer id (GetConsumer: by shop and
 * plate), 4 by shop and mobile.
 */
class CustomerApi {
    static void register(StandInServer s) {
        Store store = s.store;
        s.route("/EShop/Consumer/SaveConsumerWithCar", call -> {
            JsonObject sub = call.bodyObject();
            JsonObject consumer = sub.has("Consumer") && sub.get("Consumer").isJsonObject()
                    ? sub.getAsJsonObject("Consumer") : new JsonObject();
            JsonObject saved = addConsumer(store, call, consumer);
            if (sub.has("Car") && sub.get("Car").isJsonArray()) {
                for (JsonElement car : sub.getAsJsonArray("Car")) {
                    addCar(store, car.getAsJsonObject(), saved);
                }
            }
            return ok(Integer.parseInt(text(saved, "ConsumerId")));
        });
        s.route("/EShop/CheckCar/Customer/GetConsumer", call -> {
            JsonObject found = findConsumer(store, call.field("Type"), call.field("Id"), call.field("Code"));
            return found == null ? fail("未找到客户") : ok(withCars(store, found));
        });
        s.route("/EShop/CheckCar/Customer/GetCar", call -> {
            String type = call.field("Type");
            JsonArray cars = new JsonArray();
            for (JsonElement e : store.table("Cars")) {
                JsonObject car = e.getAsJsonObject();
                if ("1".equals(type) && text(car, "Id").equals(call.field("Id"))
                        || "2".equals(type) && text(car, "ConsumerId").equals(call.field("Id"))
                        || "3".equals(type) && text(car, "CarCode").equals(call.field("Code"))) {
                    cars.add(car);
                }
            }
            return ok(cars);
        });
        s.route("/EShop/CheckCar/Customer/GetCard", call -> {
            JsonArray cards = new JsonArray();
            for (JsonObject card : store.where("MemberCards", "ConsumerId", call.field("Id"))) {
                cards.add(card);
            }
            return ok(cards);
        });
        s.route("/EShop/Customer/UpdateCar", call -> {
            JsonObject sub = call.bodyObject();
            JsonObject car = store.first("Cars", "Id", text(sub, "Id"));
            if (car == null) {
                return fail("车辆不存在");
            }
            for (String field : sub.keySet()) {
                car.add(field, sub.get(field));
            }
            return ok(Integer.parseInt(text(car, "Id")));
        });
        s.route("/EShop/Car/CheckVinCode", call -> {
            for (JsonElement e : store.table("Cars")) {
                JsonObject car = e.getAsJsonObject();
                if (text(car, "VINCode").equalsIgnoreCase(call.query("vin")) && !text(car, "Id").equals(call.query("carid"))) {
                    return ok(false);
                }
            }
            return ok(true);
        });
        s.route("/EShop/Car/GetCarInfoCateByName", call -> ok(cates(store, "CateType", call.query("name"))));
        s.route("/EShop/Car/GetCarModelByBrandId", call -> ok(cates(store, "ParentId", call.query("brandID"))));
        s.route("/EShop/Car/GetCarInfoCateById", call -> ok(cates(store, "ParentId", call.query("parentId"))));
    }

    static JsonArray cates(Store store, String field, String value) {
        JsonArray list = new JsonArray();
        for (JsonObject cate : store.where("CarInfoCates", field, value == null ? "" : value)) {
            list.add(cate);
        }
        return list;
    }

    /** Type 1: by customer id; 2: by shop and plate; 4: by shop and mobile. */
    static JsonObject findConsumer(Store store, String type, String id, String code) {
        if ("1".equals(type)) {
            return store.first("Customers", "ConsumerId", id);
        }
        if ("2".equals(type)) {
            JsonObject car = store.first("Cars", "CarCode", code);
            return car == null ? null : store.first("Customers", "ConsumerId", text(car, "ConsumerId"));
        }
        if ("4".equals(type)) {
            for (JsonObject c : store.where("Customers", "Mobile", code)) {
                if (text(c, "ShopId").equals(id)) {
                    return c;
                }
            }
        }
        return null;
    }

    /** The customer with the plate of its first car in CarCode, as the lists show it. */
    static JsonObject withCars(Store store, JsonObject consumer) {
        JsonObject c = consumer.deepCopy();
        List<JsonObject> cars = store.where("Cars", "ConsumerId", text(consumer, "ConsumerId"));
        c.addProperty("CarCode", cars.isEmpty() ? "" : text(cars.get(0), "CarCode"));
        c.addProperty("CarId", cars.isEmpty() ? "" : text(cars.get(0), "Id"));
        return c;
    }

    static JsonObject addConsumer(Store store, StandInServer.Call call, JsonObject consumer) {
        JsonObject c = consumer.deepCopy();
        String id = nextId(store, "Customers", "ConsumerId");
        c.addProperty("ConsumerId", id);
        c.addProperty("Id", id);
        JsonObject account = AccountApi.loggedIn(store, call);
        if (account != null && account.has("User")) {
            JsonObject user = account.getAsJsonObject("User");
            c.addProperty("ShopId", text(user, "ShopId"));
            c.addProperty("ShopName", text(user, "ShopName"));
            c.addProperty("CreateName", text(user, "RealName"));
        }
        if (text(c, "ConsumerType").isEmpty()) {
            c.addProperty("ConsumerType", "0");
        }
        if (!c.has("Labels") || !c.get("Labels").isJsonArray()) {
            c.add("Labels", new JsonArray());
        }
        c.addProperty("CreateTime", now());
        return store.add("Customers", c);
    }

    static JsonObject addCar(Store store, JsonObject car, JsonObject consumer) {
        JsonObject c = car.deepCopy();
        String id = nextId(store, "Cars", "Id");
        c.addProperty("Id", id);
        c.addProperty("CarId", id);
        c.addProperty("ConsumerId", text(consumer, "ConsumerId"));
        c.addProperty("ConsumerName", text(consumer, "ConsumerName"));
        c.addProperty("Mobile", text(consumer, "Mobile"));
        c.addProperty("CreateTime", now());
        return store.add("Cars", c);
    }

    /** One more than the largest numeric id of the table. */
    static String nextId(Store store, String table, String field) {
        int max = 0;
        for (JsonElement e : store.table(table)) {
            try {
                max = Math.max(max, Integer.parseInt(text(e.getAsJsonObject(), field)));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    /** A page (1-based) of a list with its total, the app's Data envelope. */
    static JsonObject page(List<JsonObject> all, int page, int size) {
        JsonArray data = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < all.size() && i < from + size; i++) {
            data.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("Data", data);
        o.addProperty("Total", all.size());
        return o;
    }

    static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
