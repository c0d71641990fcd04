/*
 * Answers the maintenance and car-history calls from the seeded MaintainItems, ProdItems, Cars and
 * Orders tables and from the MaintainRecords rows that SaveRecord appends. GetCarMaintainInfo and
 * GetCarCateList both work from the items' Mileage intervals: the first steps by the shortest
 * interval, the second keeps the items whose interval divides the asked mileage. For example, with
 * a shortest interval of 5000 km and a mileage of 12000, steps is (12000 + 4999) / 5000 = 3, so
 * Last, Current and Next are 10000, 15000 and 20000. GetCarCateList asked for 15000 would then
 * list the items every 5000 km, but not those every 10000 km.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.OrderApi.text;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/** Endpoints of the app's InsuranceMaintainApiService. */
class InsuranceMaintainApi {
    static void register(StandInServer s) {
        Store store = s.store;
        // 保养项目: the maintenance items of the seed ("MaintainItems").
        s.route("/EShop/ProductMaintain/GetMaintainList", call -> ok(store.table("MaintainItems")));
        // 添加保养记录: one record per save, its items (CateList) looked up by the sent ids.
        s.route("/EShop/ProductMaintain/SaveRecord", call -> {
            JsonObject sent = call.bodyObject();
            if (text(sent, "ProdCateIDList").isEmpty()) {
                return fail("请选择保养项目");
            }
            JsonObject record = new JsonObject();
            record.addProperty("ID", String.valueOf(store.table("MaintainRecords").size() + 1));
            record.addProperty("CarCode", text(sent, "CarCode"));
            record.addProperty("StoreID", text(sent, "StoreID"));
            record.addProperty("Mileage", text(sent, "Mileage"));
            String time = text(sent, "MaintainTime");
            record.addProperty("MaintainTime", time.isEmpty() ? OrderApi.now() : time);
            record.addProperty("CreateTime", OrderApi.now());
            record.addProperty("PushModel", "手动添加");
            record.addProperty("ProdCateIDList", text(sent, "ProdCateIDList"));
            JsonArray cates = new JsonArray();
            for (String id : text(sent, "ProdCateIDList").split(",")) {
                JsonObject item = store.first("MaintainItems", "ProdCateID", id.trim());
                if (item != null) {
                    JsonObject cate = new JsonObject();
                    cate.addProperty("ProdCateID", text(item, "ProdCateID"));
                    cate.addProperty("ProdCateName", text(item, "ProdCateName"));
                    cate.addProperty("Mileage", text(sent, "Mileage"));
                    cate.addProperty("MaintainTime", text(record, "MaintainTime"));
                    cate.addProperty("CarCode", text(sent, "CarCode"));
                    cates.add(cate);
                }
            }
            record.add("CateList", cates);
            store.add("MaintainRecords", record);
            return ok(text(record, "ID"));
        });
        // 保养记录: the car's records of the shop, newest first, a page at a time.
        s.route("/EShop/ProductMaintain/GetPageByMaintainRecord", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject r : OrderApi.reversed(store.table("MaintainRecords"))) {
                if (text(r, "CarCode").equals(call.query("carCode")) && text(r, "StoreID").equals(call.query("storeId"))) {
                    found.add(r);
                }
            }
            return ok(OrderApi.page(found, OrderApi.intOf(call.query("page"), 1), OrderApi.intOf(call.query("size"), 10)).get("Data"));
        });
        // 维保信息 of a car at the mileage sent: the periods step by the shortest interval of the
        // maintenance items (Mileage km, Cyclet months); current is the first step at or past the
        // mileage, last and next one step either side (0, none, below the first step).
        s.route("/EShop/ProductMaintain/GetCarMaintainInfo", call -> {
            int step = 0;
            int months = 0;
            for (JsonElement e : store.table("MaintainItems")) {
                int km = OrderApi.intOf(text(e.getAsJsonObject(), "Mileage"), 0);
                if (km > 0 && (step == 0 || km < step)) {
                    step = km;
                    months = OrderApi.intOf(text(e.getAsJsonObject(), "Cyclet"), 0);
                }
            }
            int steps = step == 0 ? 0 : Math.max(1, (OrderApi.intOf(call.query("currentMileage"), 0) + step - 1) / step);
            JsonObject car = store.first("Cars", "CarCode", call.query("carCode"));
            JsonObject info = new JsonObject();
            info.addProperty("CarModel", text(car, "Model"));
            info.addProperty("CarBuyTime", text(car, "BuyDate"));
            info.addProperty("MaintainCyclet", months);
            info.addProperty("Kilometre", 3);
            String last = "";
            for (JsonObject r : store.where("MaintainRecords", "CarCode", call.query("carCode"))) {
                last = text(r, "MaintainTime");
            }
            info.addProperty("lastShopTime", last);
            String[] names = {"Last", "Current", "Next"};
            for (int i = 0; i < 3; i++) {
                int n = steps == 0 ? 0 : steps - 1 + i;
                info.addProperty(names[i] + "MaxMileage", n * step);
                info.addProperty((i == 2 ? "Netxt" : names[i]) + "MaxCyclet", n * months);
            }
            return ok(info);
        });
        // The maintenance items due at a period: those whose interval divides its mileage, with the
        // catalogue items of their category.
        s.route("/EShop/ProductMaintain/GetCarCateList", call -> {
            int km = OrderApi.intOf(call.query("currentMaxMileage"), 0);
            JsonArray due = new JsonArray();
            for (JsonElement e : store.table("MaintainItems")) {
                JsonObject item = e.getAsJsonObject();
                int every = OrderApi.intOf(text(item, "Mileage"), 0);
                if (every <= 0 || km % every != 0) {
                    continue;
                }
                JsonObject project = new JsonObject();
                project.addProperty("ProdCateID", text(item, "ProdCateID"));
                project.addProperty("ProdCateName", text(item, "ProdCateName"));
                project.addProperty("CateMileage", text(item, "Mileage"));
                project.addProperty("Cyclet", text(item, "Cyclet"));
                JsonArray products = new JsonArray();
                for (JsonObject prod : store.where("ProdItems", "ProdCateId", text(item, "ProdCateID"))) {
                    JsonObject p = new JsonObject();
                    p.addProperty("ProdItemID", text(prod, "ProdItemId"));
                    p.addProperty("ProductName", text(prod, "ProdItemName"));
                    p.addProperty("Price", text(prod, "Price"));
                    p.addProperty("ProdCateID", text(item, "ProdCateID"));
                    p.addProperty("ProdCateName", text(item, "ProdCateName"));
                    products.add(p);
                }
                project.add("ProductItemList", products);
                due.add(project);
            }
            return ok(due);
        });
        // The car's orders, newest first: when, the amount, the mileage and the items' names.
        s.route("/EShop/Car/GetCarConsumeHis", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject order : OrderApi.reversed(store.table("Orders"))) {
                if (!text(order, "CarId").equals(call.query("CarId"))) {
                    continue;
                }
                List<String> names = new ArrayList<>();
                for (JsonElement i : order.has("Items") ? order.getAsJsonArray("Items") : new JsonArray()) {
                    names.add(text(i.getAsJsonObject(), "ProductName"));
                }
                JsonObject his = new JsonObject();
                his.addProperty("OrderID", text(order, "OrderId"));
                his.addProperty("OrderCode", text(order, "OrderCode"));
                his.addProperty("PayAmount", text(order, "ReceivableAmount"));
                his.addProperty("TotalAmount", text(order, "Amount"));
                his.addProperty("CreateTime", text(order, "CreateTime"));
                his.addProperty("CurrentMileage", text(order, "CurrentMileage"));
                his.addProperty("ProductName", String.join("、", names));
                list.add(his);
            }
            return ok(list);
        });
    }
}
