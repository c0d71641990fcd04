package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static standin.AccountApi.text;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/**
 * Endpoints of the app's QueryApiService: the vehicle type of a VIN (table VehicleTypes, seeded;
 * a type is found by the VIN's first eight characters, maker and model part), its maintenance
 * cycles, shop prices and technical data (VTMaintenanceCycles, VTSuotedPrices, VTTechnicals, by
 * VehicleTypeId), and the VINs the shop looked up (VisitVehicleVins, kept by SaveVisitVehicleVin).
 */
class QueryApi {
    static void register(StandInServer s) {
        Store store = s.store;
        s.route("/Vehicle/VehicleType/GetVehicleTypeInfo", call -> {
            JsonObject type = vehicleType(store, text(call.bodyObject(), "Vin"));
            return type == null ? fail("未找到车型信息") : ok(type);
        });
        s.route("/Vehicle/VehicleType/SaveVisitVehicleVin", call -> {
            String vin = text(call.bodyObject(), "Vin");
            JsonObject type = vehicleType(store, vin);
            if (type == null) {
                return fail("未找到车型信息");
            }
            JsonObject visit = new JsonObject();
            visit.addProperty("Id", store.table("VisitVehicleVins").size() + 1);
            visit.addProperty("ShopCode", shop(store, call));
            visit.addProperty("VinCode", vin);
            visit.addProperty("VisitTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            visit.addProperty("VehicleId", text(type, "VehicleTypeId"));
            visit.addProperty("LevelVehicleCode", text(type, "levelId"));
            visit.addProperty("VehicleTypeName", text(type, "VehicleTypeName"));
            store.add("VisitVehicleVins", visit);
            return ok(visit.get("Id").getAsInt());
        });
        s.route("/Vehicle/VehicleType/GetVisitVehicleVinList", call -> {
            JsonObject sub = call.bodyObject();
            String shop = shop(store, call);
            JsonArray found = new JsonArray();
            List<JsonObject> visits = store.where("VisitVehicleVins", "ShopCode", shop);
            // Newest first.
            for (int i = visits.size() - 1; i >= 0; i--) {
                JsonObject v = visits.get(i);
                if (text(v, "VinCode").contains(text(sub, "VinCode"))
                        && text(v, "VehicleTypeName").contains(text(sub, "VehicleTypeName"))) {
                    found.add(v);
                }
            }
            int size = sub.has("PageSize") && sub.get("PageSize").getAsInt() > 0 ? sub.get("PageSize").getAsInt() : found.size();
            int index = sub.has("PageIndex") && sub.get("PageIndex").getAsInt() > 0 ? sub.get("PageIndex").getAsInt() : 1;
            JsonArray page = new JsonArray();
            for (int i = (index - 1) * size; i < Math.min(found.size(), index * size); i++) {
                page.add(found.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("List", page);
            data.addProperty("TotalCount", found.size());
            return ok(data);
        });
        s.route("/Vehicle/VehicleType/GetVTMaintenanceCycleList", call -> ok(byType(store, "VTMaintenanceCycles", call)));
        s.route("/Vehicle/VehicleType/GetVTSuotedPriceList", call -> ok(byType(store, "VTSuotedPrices", call)));
        s.route("/Vehicle/VehicleType/GetVTTechnical", call -> {
            JsonArray found = byType(store, "VTTechnicals", call);
            return ok(found.size() == 0 ? JsonNull.INSTANCE : found.get(0));
        });
        s.route("/Vehicle/VehicleType/GetVTMaintenanceCycleItemList", call -> {
            // The items of one maintenance cycle (CType) of the vehicle type.
            String cType = text(call.bodyObject(), "CType");
            JsonArray found = new JsonArray();
            for (JsonElement e : byType(store, "VTMaintenanceCycleItems", call)) {
                if (text(e.getAsJsonObject(), "CType").equals(cType)) {
                    found.add(e);
                }
            }
            return ok(found);
        });
        s.route("/Vehicle/VehicleType/GetVTMaintenanceCycleItem", call -> {
            String code = text(call.bodyObject(), "ItemCode");
            for (JsonElement e : byType(store, "VTMaintenanceCycleItems", call)) {
                if (text(e.getAsJsonObject(), "ItemCode").equals(code)) {
                    return ok(e);
                }
            }
            return ok(JsonNull.INSTANCE);
        });
        // The parts catalogue (tables CDProducts, CDProductClasses with ParentId 0 for the first
        // level, CDProductBrands): classes and brands are those that hold products of the vehicle type.
        s.route("/Vehicle/Product/GetCDProductList", call -> {
            JsonObject sub = call.bodyObject();
            JsonArray found = products(store, sub, ids(sub, "ProductClassIds"), ids(sub, "ProductBrandIds"));
            int size = sub.has("PageSize") && sub.get("PageSize").getAsInt() > 0 ? sub.get("PageSize").getAsInt() : found.size();
            int index = sub.has("PageIndex") && sub.get("PageIndex").getAsInt() > 0 ? sub.get("PageIndex").getAsInt() : 1;
            JsonArray page = new JsonArray();
            for (int i = (index - 1) * size; i < Math.min(found.size(), index * size); i++) {
                page.add(found.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("List", page);
            data.addProperty("TotalCount", found.size());
            return ok(data);
        });
        s.route("/Vehicle/Product/GetCDProductBrandList", call -> {
            JsonObject sub = call.bodyObject();
            java.util.Set<String> classes = ids(sub, "ProductClassIds");
            if (classes == null && sub.has("ProductClassId") && sub.get("ProductClassId").getAsInt() > 0) {
                classes = java.util.Collections.singleton(text(sub, "ProductClassId"));
            }
            java.util.Set<String> brands = new java.util.HashSet<>();
            for (JsonElement e : products(store, sub, classes, null)) {
                brands.add(text(e.getAsJsonObject(), "ProductBrandId"));
            }
            JsonArray found = new JsonArray();
            for (JsonElement e : store.table("CDProductBrands")) {
                if (brands.contains(text(e.getAsJsonObject(), "ProductBrandId"))) {
                    found.add(e);
                }
            }
            return ok(found);
        });
        s.route("/Vehicle/Product/GetCDProductClassList", call -> {
            JsonObject sub = call.bodyObject();
            java.util.Set<String> parents = ids(sub, "ParentIds");
            // The classes holding the products of the vehicle type (and brands asked for) and their parents.
            java.util.Set<String> held = new java.util.HashSet<>();
            for (JsonElement e : products(store, sub, null, ids(sub, "ProductBrandIds"))) {
                String id = text(e.getAsJsonObject(), "ProductClassId");
                held.add(id);
                JsonObject c = store.first("CDProductClasses", "ProductClassId", id);
                if (c != null) {
                    held.add(text(c, "ParentId"));
                }
            }
            JsonArray found = new JsonArray();
            for (JsonElement e : store.table("CDProductClasses")) {
                JsonObject c = e.getAsJsonObject();
                String parent = text(c, "ParentId");
                boolean level = parents == null ? parent.equals("0") : parents.contains(parent);
                if (level && held.contains(text(c, "ProductClassId"))) {
                    found.add(c);
                }
            }
            return ok(found);
        });
        // A file sent (multipart "file": an unknown VIN's picture, a correction's photos), named by
        // the file: its address under this server (served there) and its path (UploadInfo), which a correction keeps.
        s.route("/Vehicle/File/UploadFile", call -> {
            String name = s.keep(call, "/VehicleFile/");
            if (name == null) {
                return fail("上传失败");
            }
            JsonObject info = new JsonObject();
            info.addProperty("RelativeUrl", "/VehicleFile/" + name);
            info.addProperty("FileUrl", call.url.resolve("/VehicleFile/" + name).toString());
            return ok(info);
        });
        s.route("/Vehicle/Product/SaveProductError", call -> {
            // A correction of a product's data, kept for the catalogue's editors (table ProductErrors).
            JsonObject error = call.bodyObject();
            error.addProperty("Id", store.table("ProductErrors").size() + 1);
            store.add("ProductErrors", error);
            return ok(error.get("Id").getAsString());
        });
        s.route("/EShop/Consumer/GetConsumerByModel", call -> {
            // The shop's customers with a car of that brand/model ("brand/type" as the app sends it).
            JsonArray owners = new JsonArray();
            String model = call.query("BrandModel") == null ? "" : call.query("BrandModel");
            for (JsonElement e : store.table("Cars")) {
                JsonObject car = e.getAsJsonObject();
                String carModel = text(car, "Brand") + "/" + text(car, "Model");
                if (!model.isEmpty() && carModel.equals(model)) {
                    JsonObject owner = new JsonObject();
                    owner.addProperty("ConsumerId", text(car, "ConsumerId"));
                    owner.addProperty("CarID", text(car, "Id"));
                    owner.addProperty("CarCode", text(car, "CarCode"));
                    owner.addProperty("BrandMode", carModel);
                    owners.add(owner);
                }
            }
            JsonObject data = new JsonObject();
            data.add("Data", owners);
            data.addProperty("Total", owners.size());
            return ok(data);
        });
        // Car bag (CheBaoBao): articles (CbbArticles) found by their car and words, narrowed by part
        // (base), fault (other) and state; the subject tree of parts and their faults (CbbSubjects);
        // the states an article of a part and fault has.
        s.route("/CheBaoBao/search_services/search", call -> {
            JsonObject sub = call.bodyObject();
            String words = text(sub, "words");
            JsonArray rows = new JsonArray();
            for (JsonElement e : store.table("CbbArticles")) {
                JsonObject a = e.getAsJsonObject();
                if ((words.contains(text(a, "main")) || text(a, "title").contains(words))
                        && matches(a, sub, "base") && matches(a, sub, "other") && matches(a, sub, "state")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("title", text(a, "title"));
                    row.addProperty("summaryText", text(a, "summaryText"));
                    row.addProperty("source", text(a, "source"));
                    rows.add(row);
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("searchInputText", words);
            info.add("rows", rows);
            return ok(info);
        });
        s.route("/CheBaoBao/subject/mobileTree", call -> {
            JsonArray found = new JsonArray();
            for (JsonObject subject : store.where("CbbSubjects", "parentId", text(call.bodyObject(), "id"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", text(subject, "id"));
                item.addProperty("words", text(subject, "words"));
                found.add(item);
            }
            return ok(found);
        });
        s.route("/CheBaoBao/search_services/search_state", call -> {
            JsonObject sub = call.bodyObject();
            JsonArray found = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonElement e : store.table("CbbArticles")) {
                JsonObject a = e.getAsJsonObject();
                if (text(sub, "main").contains(text(a, "main")) && matches(a, sub, "base") && matches(a, sub, "other")
                        && !text(a, "state").isEmpty() && seen.add(text(a, "state"))) {
                    JsonObject state = new JsonObject();
                    state.addProperty("text", text(a, "state"));
                    found.add(state);
                }
            }
            return ok(found);
        });
        // Inquiries (CarShopApiService's Parts/... endpoints the query screens call): an inquiry
        // made from the parts cart (jsondata: InquiryAddRequest) is kept in PriceQueryOrders, one
        // record per part in PriceQueryDetails; it stays 未处理 (status 0, no prices) until a
        // supplier quotes. The company of a DMS code is the account's whose user has that code.
        s.route("/Parts/User/GetCompanyByDMSCode", call -> {
            String code = String.valueOf(call.field("DMSCode"));
            for (JsonElement e : store.table("Accounts")) {
                JsonObject account = e.getAsJsonObject();
                if (account.has("User") && text(account.getAsJsonObject("User"), "DMSCode").equals(code)) {
                    JsonObject company = new JsonObject();
                    company.addProperty("Text", text(account.getAsJsonObject("Items"), "CompanyName"));
                    return ok(company);
                }
            }
            return ok(JsonNull.INSTANCE);
        });
        s.route("/Parts/Order/AddPriceQuery", call -> {
            JsonObject sub = com.google.gson.JsonParser.parseString(call.field("jsondata")).getAsJsonObject();
            int id = store.table("PriceQueryOrders").size() + 1;
            Date now = new Date();
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now);
            String orderCode = "XJ" + new SimpleDateFormat("yyyyMMddHHmmss").format(now) + id;
            int count = 0;
            JsonArray products = sub.has("PriceQueryOrderProduct") ? sub.getAsJsonArray("PriceQueryOrderProduct") : new JsonArray();
            for (JsonElement e : products) {
                JsonObject p = e.getAsJsonObject();
                JsonObject detail = new JsonObject();
                detail.addProperty("Id", store.table("PriceQueryDetails").size() + 1);
                detail.addProperty("OrderID", id);
                detail.addProperty("OrderCode", orderCode);
                detail.addProperty("CreateTime", time);
                detail.addProperty("Num", text(p, "Num"));
                detail.addProperty("ProductID", text(p, "ProductId"));
                detail.addProperty("ProductBrandName", text(p, "ProductBrandName"));
                detail.addProperty("ProductClassName", text(p, "ProductClassName"));
                detail.addProperty("ProductModel", text(p, "ManuProductCode"));
                detail.addProperty("ProductUnit", text(p, "Unit"));
                detail.addProperty("SpecAndSize", text(p, "SpecAndSize"));
                detail.addProperty("ProductPicUrls", text(p, "ProductPicUrls"));
                store.add("PriceQueryDetails", detail);
                count += p.has("Num") ? p.get("Num").getAsInt() : 0;
            }
            JsonObject order = new JsonObject();
            order.addProperty("Id", id);
            order.addProperty("OrderCode", orderCode);
            order.addProperty("PriceQueryOrderCount", count);
            order.addProperty("PriceQueryStatus", 0);
            order.addProperty("PriceQueryStatusText", "未处理");
            for (String f : new String[]{"CustomerName", "PriceQueryPerson", "PriceQueryCustomerName", "PriceQueryPhone", "CustomerDMSCode", "SubordinateShopCode"}) {
                order.addProperty(f, text(sub, f));
            }
            order.addProperty("CreateName", text(sub, "PriceQueryPerson"));
            order.addProperty("CreateTime", time);
            store.add("PriceQueryOrders", order);
            return ok(id);
        });
        s.route("/Parts/Order/GetPriceQueryOrderList", call -> {
            // The filters sent (empty or left out: any), newest first, pages from 0.
            List<JsonObject> found = new java.util.ArrayList<>();
            for (JsonElement e : store.table("PriceQueryOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (is(call, "DMSCode", o, "CustomerDMSCode") && is(call, "Code", o, "OrderCode")
                        && is(call, "PriceQueryStatus", o, "PriceQueryStatus") && is(call, "CustomerName", o, "CustomerName")
                        && is(call, "SubordinateShopCode", o, "SubordinateShopCode")) {
                    found.add(0, o);
                }
            }
            int size = Integer.parseInt(call.field("pageSize"));
            int start = Integer.parseInt(call.field("pageNo")) * size;
            JsonArray page = new JsonArray();
            for (int i = start; i < Math.min(found.size(), start + size); i++) {
                page.add(found.get(i));
            }
            return ok(page);
        });
        s.route("/Parts/Order/GetPriceQueryDetails", call -> {
            // OrderByColumnType: 1/2 brand up/down, 3/4 model up/down, else as asked.
            List<JsonObject> found = store.where("PriceQueryDetails", "OrderCode", String.valueOf(call.field("OrderCode")));
            String sort = String.valueOf(call.field("OrderByColumnType"));
            String column = sort.equals("1") || sort.equals("2") ? "ProductBrandName" : "ProductModel";
            if (!sort.equals("0")) {
                found.sort((a, b) -> text(a, column).compareTo(text(b, column)));
            }
            if (sort.equals("2") || sort.equals("4")) {
                java.util.Collections.reverse(found);
            }
            JsonArray page = new JsonArray();
            for (int i = 0; i < Math.min(found.size(), Integer.parseInt(call.field("pageSize"))); i++) {
                page.add(found.get(i));
            }
            return ok(page);
        });
    }

    /** A form filter the request leaves empty or out matches any record, else the same value. */
    private static boolean is(StandInServer.Call call, String field, JsonObject record, String column) {
        String value = call.field(field);
        return value == null || value.isEmpty() || value.equals(text(record, column));
    }

    private static String shop(Store store, StandInServer.Call call) {
        JsonObject account = AccountApi.loggedIn(store, call);
        return account == null ? "" : text(account, "ShopCode");
    }

    /** The vehicle type a VIN belongs to: the one whose VinPrefix the VIN starts with. */
    static JsonObject vehicleType(Store store, String vin) {
        if (vin == null || vin.length() != 17) {
            return null;
        }
        for (JsonElement e : store.table("VehicleTypes")) {
            JsonObject type = e.getAsJsonObject();
            if (vin.toUpperCase().startsWith(text(type, "VinPrefix"))) {
                return type;
            }
        }
        return null;
    }

    /** The ids of an int array field, or null when the request has none. */
    private static java.util.Set<String> ids(JsonObject sub, String field) {
        if (!sub.has(field) || !sub.get(field).isJsonArray()) {
            return null;
        }
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (JsonElement e : sub.getAsJsonArray(field)) {
            ids.add(e.getAsString());
        }
        return ids;
    }

    /** The products that fit the vehicle type of the request and the classes and brands given. */
    private static JsonArray products(Store store, JsonObject sub, java.util.Set<String> classes, java.util.Set<String> brands) {
        String typeId = text(sub, "VehicleTypeId");
        if (typeId.isEmpty()) {
            JsonObject type = vehicleType(store, text(sub, "Vin"));
            typeId = type == null ? "" : text(type, "VehicleTypeId");
        }
        JsonArray found = new JsonArray();
        for (JsonElement e : store.table("CDProducts")) {
            JsonObject p = e.getAsJsonObject();
            if ((typeId.isEmpty() || text(p, "VehicleTypeId").equals(typeId))
                    && (classes == null || classes.contains(text(p, "ProductClassId")))
                    && (brands == null || brands.contains(text(p, "ProductBrandId")))) {
                found.add(p);
            }
        }
        return found;
    }

    private static JsonArray byType(Store store, String table, StandInServer.Call call) {
        JsonObject sub = call.bodyObject();
        String typeId = text(sub, "VehicleTypeId");
        if (typeId.isEmpty()) {
            JsonObject type = vehicleType(store, text(sub, "Vin"));
            typeId = type == null ? "" : text(type, "VehicleTypeId");
        }
        JsonArray found = new JsonArray();
        for (JsonObject o : store.where(table, "VehicleTypeId", typeId)) {
            found.add(o);
        }
        return found;
    }

    /** An article matches a filter the request leaves empty, else the same value. */
    private static boolean matches(JsonObject article, JsonObject sub, String field) {
        return text(sub, field).isEmpty() || text(sub, field).equals(text(article, field));
    }

}
