package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static standin.AccountApi.text;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/**
 * Endpoints of the app's InventoryApiService: the stock of the parts (ProdItems with StoreNum, as
 * the shop setup adds them) and the stock moves the app saves (table StoreIORecords, one record per
 * part of a receipt or delivery). A receipt adds its quantities to StoreNum, a delivery takes them
 * off. A record's Type is 1 for a delivery and 2 for a receipt (the lists show Type 1 with "-");
 * the records query's Type is "2" for deliveries, "1" for receipts, anything else for both, as the
 * records screen's tabs send it.
 */
class InventoryApi {
    static void register(StandInServer s) {
        Store store = s.store;
        s.route("/EShop/Product/PageProductStock", call -> {
            String keyword = call.query("keyword");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("ProdItems")) {
                JsonObject item = e.getAsJsonObject();
                if (!"2".equals(text(item, "ProdType"))) continue;
                if (keyword != null && !keyword.isEmpty() && !text(item, "ProdItemName").contains(keyword)
                        && !text(item, "SearchCode").toUpperCase().contains(keyword.toUpperCase())) continue;
                found.add(item);
            }
            String sortDir = call.query("SortDir");
            if ("asc".equals(sortDir) || "desc".equals(sortDir)) {
                found.sort((a, b) -> number(text(a, "StoreNum")).compareTo(number(text(b, "StoreNum"))));
                if ("desc".equals(sortDir)) {
                    Collections.reverse(found);
                }
            }
            return ok(CustomerApi.page(found, CustomerApi.number(call.query("page"), 1), CustomerApi.number(call.query("size"), found.size())));
        });
        s.route("/EShop/Product/GetProduct", call -> {
            JsonObject item = store.first("ProdItems", "ProdItemId", call.query("id"));
            return item == null ? fail("配件不存在") : ok(item);
        });
        s.route("/EShop/Store/SaveReceiveInfo", call -> saveMoves(store, call.bodyObject(), 2));
        s.route("/EShop/Store/SaveDeliveryInfo", call -> saveMoves(store, call.bodyObject(), 1));
        // One path for both the shop's records (lowercase page, size, name, Type, StartTime,
        // EndTime) and one part's records (Page, Size, ProductId).
        s.route("/EShop/Store/GetReceiveAndDeliveryRecord", call -> {
            String productId = call.query("ProductId");
            String name = call.query("name");
            String type = call.query("Type");
            String start = call.query("StartTime");
            String end = call.query("EndTime");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("StoreIORecords")) {
                JsonObject record = e.getAsJsonObject();
                if (productId != null && !productId.equals(text(record, "ProdItemId"))) continue;
                if (name != null && !name.isEmpty() && !text(record, "ProductName").contains(name)) continue;
                if ("2".equals(type) && !"1".equals(text(record, "Type"))) continue;
                if ("1".equals(type) && !"2".equals(text(record, "Type"))) continue;
                String day = text(record, "CreateTime").length() >= 10 ? text(record, "CreateTime").substring(0, 10) : "";
                if (start != null && !start.isEmpty() && day.compareTo(start.substring(0, Math.min(10, start.length()))) < 0) continue;
                if (end != null && !end.isEmpty() && day.compareTo(end.substring(0, Math.min(10, end.length()))) > 0) continue;
                found.add(record);
            }
            Collections.reverse(found);  // newest first
            int page = CustomerApi.number(productId != null ? call.query("Page") : call.query("page"), 1);
            int size = CustomerApi.number(productId != null ? call.query("Size") : call.query("size"), found.size());
            return ok(CustomerApi.page(found, page, size));
        });
    }

    /**
     * Books each part of a receipt (type 2) or delivery (type 1) on its StoreNum and keeps a record
     * of the move with the stock after it.
     */
    static JsonObject saveMoves(Store store, JsonObject sent, int type) {
        if (!sent.has("SIOProductDetialList") || !sent.get("SIOProductDetialList").isJsonArray()
                || sent.getAsJsonArray("SIOProductDetialList").size() == 0) {
            return fail("请添加配件");
        }
        String code = (type == 2 ? "RK" : "CK") + CustomerApi.nextId(store, "StoreIORecords", "Id");
        for (JsonElement e : sent.getAsJsonArray("SIOProductDetialList")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject item = store.first("ProdItems", "ProdItemId", text(line, "ProdItemID"));
            if (item == null) {
                return fail("配件不存在");
            }
            BigDecimal num = number(text(line, "Num"));
            BigDecimal stock = number(text(item, "StoreNum"));
            stock = type == 2 ? stock.add(num) : stock.subtract(num);
            item.addProperty("StoreNum", stock.stripTrailingZeros().toPlainString());
            JsonObject record = new JsonObject();
            record.addProperty("Id", CustomerApi.nextId(store, "StoreIORecords", "Id"));
            record.addProperty("Code", code);
            record.addProperty("Type", type);
            record.addProperty("ObjTypeName", type == 2 ? "入库" : "出库");
            record.addProperty("ProdItemId", text(item, "ProdItemId"));
            record.addProperty("ProductName", text(item, "ProdItemName"));
            record.addProperty("BrandName", text(item, "BrandName"));
            record.addProperty("Spec", text(item, "Spec"));
            record.addProperty("Model", text(item, "ModelNum"));
            record.addProperty("Num", num.stripTrailingZeros().toPlainString());
            record.addProperty("SaleNum", stock.stripTrailingZeros().toPlainString());
            record.addProperty("CreateName", text(sent, "CreateName"));
            String time = text(sent, "CreateTime");
            record.addProperty("CreateTime", time.isEmpty() ? CustomerApi.now() : time);
            record.addProperty("ConfirmTime", text(sent, "ConfirmTime"));
            record.addProperty("Remark", text(sent, "Remark"));
            store.add("StoreIORecords", record);
        }
        return ok("");
    }

    static BigDecimal number(String value) {
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
