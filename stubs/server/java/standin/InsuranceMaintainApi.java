package standin;

import com.google.gson.JsonArray;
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
    }
}
