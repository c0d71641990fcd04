package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static standin.AccountApi.text;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/**
 * Endpoints of the app's BusinessApiService: the shop's parts and services (table ProdItems, kept in
 * the shape of the app's ProdItemModel; ProdType "1" service, "2" part), parts brands, the business
 * and product categories of seed.json, member card packages and synchronised parts.
 */
class BusinessApi {
    static void register(StandInServer s) {
        Store store = s.store;
        s.route("/EShop/Product/GetBussinessCate", call -> ok(store.table("BussinessCate").get(0)));
        s.route("/EShop/Product/GetProdCate", call -> {
            JsonArray found = new JsonArray();
            store.where("ProdCates", "ParentId", call.query("parentId")).forEach(found::add);
            return ok(found);
        });
        s.route("/EShop/Product/GetPartsBrand", call -> ok(store.table("PartsBrands")));
        s.route("/EShop/Product/SavePartsBrand", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject brand = new JsonObject();
            String id = CustomerApi.nextId(store, "PartsBrands", "BrandID");
            brand.addProperty("BrandID", id);
            brand.addProperty("BrandName", text(sent, "BrandName"));
            brand.addProperty("Status", text(sent, "Status"));
            store.add("PartsBrands", brand);
            return ok(Integer.parseInt(id));
        });
        s.route("/EShop/Product/AddParts", call -> {
            JsonObject part = call.bodyObject();
            JsonObject item = saveProdItem(store, part, "2");
            copy(part, "BrandID", item, "BrandId");
            JsonObject brand = store.first("PartsBrands", "BrandID", text(part, "BrandID"));
            item.addProperty("BrandName", brand == null ? "" : text(brand, "BrandName"));
            for (String field : new String[]{"MainUnit", "StoreNum", "BarCode", "ProdQuality", "Remark", "Spec", "ModelNum", "MarkPrice"}) {
                copy(part, field, item, field);
            }
            copy(part, "StoreNum", item, "BeginningNum");
            // A part saved without a quality (optional on the form) has none: "" (the edit form switches on it).
            if (!item.has("ProdQuality")) {
                item.addProperty("ProdQuality", "");
            }
            return ok(text(item, "ProdItemId"));
        });
        // The query cart's parts for an order: each the part of that name, else added as AddParts
        // adds one (its brand by name, added when missing; the model as ModelNum), no stock yet.
        s.route("/EShop/Product/GetOrAdd", call -> {
            JsonArray answer = new JsonArray();
            for (JsonElement e : call.body.getAsJsonArray()) {
                JsonObject sent = e.getAsJsonObject();
                JsonObject item = null;
                for (JsonObject part : store.where("ProdItems", "ProdType", "2")) {
                    if (text(part, "ProdItemName").equals(text(sent, "name"))) {
                        item = part;
                        break;
                    }
                }
                if (item == null) {
                    JsonObject brand = store.first("PartsBrands", "BrandName", text(sent, "brand"));
                    if (brand == null && !text(sent, "brand").isEmpty()) {
                        brand = new JsonObject();
                        brand.addProperty("BrandID", CustomerApi.nextId(store, "PartsBrands", "BrandID"));
                        brand.addProperty("BrandName", text(sent, "brand"));
                        brand.addProperty("Status", "1");
                        store.add("PartsBrands", brand);
                    }
                    JsonObject part = new JsonObject();
                    part.addProperty("ProductName", text(sent, "name"));
                    part.addProperty("Price", "0.00");
                    part.addProperty("CostPrice", "0.00");
                    part.addProperty("Status", "1");
                    item = saveProdItem(store, part, "2");
                    item.addProperty("BrandId", brand == null ? "" : text(brand, "BrandID"));
                    item.addProperty("BrandName", text(sent, "brand"));
                    item.addProperty("ModelNum", text(sent, "model"));
                    item.addProperty("StoreNum", "0");
                    item.addProperty("ProdQuality", "");
                }
                JsonObject info = new JsonObject();
                info.addProperty("ProdItemID", text(item, "ProdItemId"));
                info.addProperty("ProdCateID", text(item, "ProdCateId"));
                info.addProperty("BrandID", text(item, "BrandId"));
                info.addProperty("ProductName", text(sent, "name"));
                info.addProperty("Spec", text(item, "Spec"));
                info.addProperty("MainUnit", text(item, "MainUnit"));
                info.addProperty("Status", text(item, "Status"));
                answer.add(info);
            }
            return ok(answer);
        });
        s.route("/EShop/Product/AddService", call -> {
            JsonObject service = call.bodyObject();
            JsonObject item = saveProdItem(store, service, "1");
            copy(service, "Workhours", item, "WorkHour");
            return ok(text(item, "ProdItemId"));
        });
        StandInServer.Handler delete = call -> {
            JsonObject item = store.first("ProdItems", "ProdItemId", call.query("id"));
            if (item == null) {
                return fail("商品不存在");
            }
            store.table("ProdItems").remove(item);
            return ok("");
        };
        s.route("/EShop/Product/DeleteParts", delete);
        s.route("/EShop/Product/DeleteService", delete);
        s.routePrefix("/EShop/Product/GetProduct/", call -> {
            JsonObject item = store.first("ProdItems", "ProdItemId", NotificationApi.last(call.path));
            return item == null ? fail("商品不存在") : ok(item);
        });
        // The car-wash category: the service category named 洗车, with the business category 美容.
        s.route("/EShop/Product/GetCarWashProdCate", call -> {
            JsonObject wash = carWashCate(store);
            if (wash == null) {
                return fail("未设置洗车分类");
            }
            JsonObject business = new JsonObject();
            for (JsonElement e : store.table("BussinessCate").get(0).getAsJsonObject().getAsJsonArray("Service")) {
                if (text(e.getAsJsonObject(), "Text").equals("美容")) {
                    business = e.getAsJsonObject();
                }
            }
            JsonObject cate = new JsonObject();
            cate.add("ProdCate", wash);
            cate.add("BusinessCate", business);
            return ok(cate);
        });
        // The shop's services of the car-wash category, as order lines (ProdItemModel) at list price.
        s.route("/EShop/CheckCar/Customer/GetXCProdItems", call -> {
            JsonObject wash = carWashCate(store);
            String keyword = call.field("Keyword") == null ? "" : call.field("Keyword");
            JsonArray items = new JsonArray();
            for (JsonElement e : store.table("ProdItems")) {
                JsonObject item = e.getAsJsonObject();
                if (wash == null || !"1".equals(text(item, "ProdType")) || !text(wash, "ProdCateId").equals(text(item, "ProdCateId"))
                        || "0".equals(text(item, "Status")) || !text(item, "ProdItemName").contains(keyword)) continue;
                JsonObject line = new JsonObject();
                line.addProperty("ProdItemId", text(item, "ProdItemId"));
                line.addProperty("ProdItemName", text(item, "ProdItemName"));
                line.addProperty("ProdCateId", text(item, "ProdCateId"));
                line.addProperty("ProdType", "服务");
                line.addProperty("Price", text(item, "Price"));
                line.addProperty("WorkHour", text(item, "WorkHour"));
                items.add(line);
            }
            return ok(items);
        });
        s.route("/EShop/Product/PageProdItem", call -> {
            List<JsonObject> found = new ArrayList<>();
            String prodType = call.query("prodType");
            String keyword = call.query("keyword");
            String status = call.query("status");
            String businessCate = call.query("BusinessCateID");
            List<String> cates = call.url.queryParameterValues("ProdCate");
            for (JsonElement e : store.table("ProdItems")) {
                JsonObject item = e.getAsJsonObject();
                if (prodType != null && !prodType.isEmpty() && !prodType.equals(text(item, "ProdType"))) continue;
                if (keyword != null && !keyword.isEmpty() && !text(item, "ProdItemName").contains(keyword)
                        && !text(item, "SearchCode").toUpperCase().contains(keyword.toUpperCase())) continue;
                if (status != null && !status.equals("-1") && !status.equals("0") && !status.equals(text(item, "Status"))) continue;
                if (businessCate != null && !businessCate.isEmpty() && !businessCate.equals("-1")
                        && !businessCate.equals(text(item, "BusinessCateId"))) continue;
                if (!cates.isEmpty() && !cates.contains(text(item, "ProdCateId"))) continue;
                found.add(model(item));
            }
            return ok(CustomerApi.page(found, CustomerApi.number(call.query("page"), 1), CustomerApi.number(call.query("size"), found.size())));
        });
        // One service or part by its id (a service just added from a picker), as PageProdItem pages it.
        s.route("/EShop/Product/PageProdItemById", call -> {
            List<JsonObject> found = new ArrayList<>();
            JsonObject item = store.first("ProdItems", "ProdItemId", call.query("id"));
            if (item != null) {
                found.add(model(item));
            }
            return ok(CustomerApi.page(found, 1, 1));
        });
        // The pickers' history: the services (ProdType 1) or parts (2) of the car's orders (voided
        // ones left out), one row per item, newest use first, with that use's time and number.
        s.route("/EShop/Product/PageProdItemByOrderUsed", call -> {
            String kind = "1".equals(call.query("ProdType")) ? "服务" : "配件";
            List<JsonObject> found = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (JsonObject order : OrderApi.reversed(store.table("Orders"))) {
                if (!text(order, "ConsumerId").equals(call.query("CustomerId")) || !text(order, "CarId").equals(call.query("CarId"))
                        || "3".equals(text(order, "Status")) || !order.has("Items")) continue;
                for (JsonElement e : order.getAsJsonArray("Items")) {
                    JsonObject used = e.getAsJsonObject();
                    JsonObject item = store.first("ProdItems", "ProdItemId", text(used, "ProdItemId"));
                    if (item == null || !kind.equals(text(used, "ProdType")) || seen.contains(text(used, "ProdItemId"))) continue;
                    seen.add(text(used, "ProdItemId"));
                    JsonObject line = model(item);
                    line.addProperty("LastUseTime", text(order, "CreateTime"));
                    line.addProperty("LastUseNum", OrderApi.number(text(used, "SaleNum")));
                    found.add(line);
                }
            }
            return ok(CustomerApi.page(found, CustomerApi.number(call.query("Page"), 1), CustomerApi.number(call.query("Size"), found.size())));
        });
        // Member card packages (table MemberCardPackages, in the shape of the app's MemberCardPackage).
        s.route("/EShop/MemberCard/GetCustCardPkgListFoPos", call -> {
            List<JsonObject> found = new ArrayList<>();
            String keyword = call.query("keyword");
            String status = call.query("status");
            for (JsonElement e : store.table("MemberCardPackages")) {
                JsonObject p = e.getAsJsonObject();
                if (keyword != null && !keyword.isEmpty() && !text(p, "Name").contains(keyword)) continue;
                if (status != null && !status.isEmpty() && !status.equals("-1") && !status.equals(text(p, "Status"))) continue;
                found.add(p);
            }
            return ok(CustomerApi.page(found, CustomerApi.number(call.query("page"), 1), CustomerApi.number(call.query("size"), found.size())));
        });
        s.route("/EShop/MemberCard/GetCustCardPkgById", call -> {
            JsonObject p = store.first("MemberCardPackages", "CustCardPkgID", call.query("pkgId"));
            return p == null ? fail("套餐不存在") : ok(p);
        });
        s.route("/EShop/CheckCar/Customer/DeleteCustCardPkg", call -> {
            JsonObject p = store.first("MemberCardPackages", "CustCardPkgID", call.query("pkgId"));
            if (p == null) {
                return fail("套餐不存在");
            }
            store.table("MemberCardPackages").remove(p);
            return ok("");
        });
        s.route("/EShop/MemberCard/EditCustCardPkg", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject p = store.first("MemberCardPackages", "CustCardPkgID", text(sent, "CustCardPkgID"));
            JsonArray logs = new JsonArray();
            if (p == null) {
                p = new JsonObject();
                p.addProperty("CustCardPkgID", Integer.parseInt(CustomerApi.nextId(store, "MemberCardPackages", "CustCardPkgID")));
                p.addProperty("CreateTime", CustomerApi.now());
                p.addProperty("Num", 0);
                // The shop that made the package (the app opens other shops' packages read-only).
                JsonObject account = AccountApi.loggedIn(store, call);
                p.addProperty("CompanyID", account == null ? 0 : account.getAsJsonObject("User").get("WCustId").getAsInt());
                store.add("MemberCardPackages", p);
            } else {
                log(logs, "套餐名称", text(p, "Name"), text(sent, "Name"));
                log(logs, "卡销售价", text(p, "Price"), String.valueOf(CustomerApi.money(text(sent, "Price"))));
                log(logs, "储值金额", text(p, "RechargeAmount"), String.valueOf(CustomerApi.money(text(sent, "RechargeAmount"))));
            }
            p.addProperty("Name", text(sent, "Name"));
            for (String field : new String[]{"Price", "MarkPrice", "RechargeAmount", "GiveAmount", "Amount"}) {
                p.addProperty(field, CustomerApi.money(text(sent, field)));
            }
            // No service or part discount is a rate of 100 (the app's "no discount"; it refuses 0).
            p.addProperty("Discount", CustomerApi.number(text(sent, "Discount"), 100));
            p.addProperty("ProdDiscount", CustomerApi.number(text(sent, "ProdDiscount"), 100));
            for (String field : new String[]{"EndDay", "Status", "ISContinueCard", "PkgType"}) {
                p.addProperty(field, CustomerApi.number(text(sent, field), 0));
            }
            p.addProperty("IsPermanent", sent.has("IsPermanent") && sent.get("IsPermanent").getAsBoolean());
            p.addProperty("UseRemark", text(sent, "UseRemark"));
            p.addProperty("Remark", text(sent, "Remark"));
            JsonArray items = new JsonArray();
            JsonArray disItems = new JsonArray();
            if (sent.has("ItemList") && sent.get("ItemList").isJsonArray()) {
                for (JsonElement e : sent.getAsJsonArray("ItemList")) {
                    JsonObject i = e.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.addProperty("CustCardPkgID", text(p, "CustCardPkgID"));
                    item.addProperty("ProdItemName", text(i, "ObjName"));
                    for (String field : new String[]{"ObjTyp", "ObjID", "Amount", "Num", "EDay", "TopProductId", "CalcPrice"}) {
                        item.addProperty(field, text(i, field));
                    }
                    JsonObject prod = store.first("ProdItems", "ProdItemId", text(i, "ObjID"));
                    item.addProperty("Price", prod == null ? text(i, "Amount") : text(prod, "Price"));
                    item.addProperty("CostPrice", prod == null ? "" : text(prod, "CostPrice"));
                    if (i.has("ItemOption")) {
                        item.add("ItemOption", i.get("ItemOption"));
                    }
                    ("2".equals(text(i, "ObjTyp")) ? disItems : items).add(item);
                }
            }
            p.add("Items", items);
            p.add("DisItems", disItems);
            JsonArray cates = new JsonArray();
            if (sent.has("DisCateList") && sent.get("DisCateList").isJsonArray()) {
                for (JsonElement e : sent.getAsJsonArray("DisCateList")) {
                    JsonObject c = e.getAsJsonObject();
                    JsonObject cate = new JsonObject();
                    cate.addProperty("ProdCateId", text(c, "ProdCateId"));
                    cate.addProperty("DisRate", text(c, "DisRate"));
                    cate.addProperty("TopProdCateId", text(c, "TopProdCateId"));
                    cate.addProperty("ProdCateName", prodCateName(store, text(c, "ProdCateId")));
                    cates.add(cate);
                }
            }
            p.add("DisCateList", cates);
            if (logs.size() > 0) {
                JsonObject entry = new JsonObject();
                entry.addProperty("CustCardPkgID", text(p, "CustCardPkgID"));
                entry.addProperty("CreateUser", AccountApi.loggedInName(store, call));
                entry.addProperty("CreateTime", CustomerApi.now());
                entry.add("Logs", logs);
                store.add("MemberCardPackageLogs", entry);
            }
            return ok(text(p, "CustCardPkgID"));
        });
        s.route("/EShop/MemberCard/PkgStatusChange", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject p = store.first("MemberCardPackages", "CustCardPkgID", text(sent, "PkgId"));
            if (p == null) {
                return fail("套餐不存在");
            }
            p.addProperty("Status", sent.has("IsValid") && sent.get("IsValid").getAsBoolean() ? 1 : 4);
            p.addProperty("ISContinueCard", sent.has("ISContinueCard") && sent.get("ISContinueCard").getAsBoolean() ? 1 : 0);
            return ok("");
        });
        s.route("/EShop/MemberCard/CustCardPkgUpLog", call -> {
            JsonArray found = new JsonArray();
            store.where("MemberCardPackageLogs", "CustCardPkgID", call.query("pkgId")).forEach(found::add);
            return ok(found);
        });
        // Corrected prices of the package's items are the parts' and services' own (ProdItems).
        s.route("/EShop/MemberCard/EditProdsPrice", call -> {
            JsonObject sent = call.bodyObject();
            for (JsonElement e : sent.getAsJsonArray("ItemList")) {
                JsonObject i = e.getAsJsonObject();
                JsonObject item = store.first("ProdItems", "ProdItemId", text(i, "ProdItemId"));
                if (item == null) {
                    return fail("商品不存在");
                }
                copy(i, "Price", item, "Price");
                copy(i, "CostPrice", item, "CostPrice");
            }
            return ok("");
        });
        // Synchronised parts: a supplier's requests to add its goods to a shop's parts (SyncProds with
        // the shop's ShopId, their goods SyncProdItems; a supplier's side makes them, none are seeded).
        // Agreeing adds the goods as parts (ProdItems).
        s.route("/EShop/Product/ShowSyncProdApprovalPopup", call -> {
            JsonObject user = AccountApi.loggedIn(store, call).getAsJsonObject("User");
            JsonObject newest = null;
            for (JsonObject r : store.where("SyncProds", "ShopId", text(user, "ShopId"))) {
                if ("1".equals(text(r, "Status")) && (newest == null || text(r, "CreateTime").compareTo(text(newest, "CreateTime")) > 0)) {
                    newest = r;
                }
            }
            if (newest == null) {
                return ok(null);
            }
            JsonObject shown = new JsonObject();
            for (String field : new String[]{"SupplierName", "Remark", "SyncProdId"}) {
                copy(newest, field, shown, field);
            }
            shown.addProperty("ItemCount", store.where("SyncProdItems", "SyncProdId", text(newest, "SyncProdId")).size());
            return ok(shown);
        });
        s.route("/EShop/Product/SyncProdList", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("SyncProds")) {
                JsonObject r = e.getAsJsonObject();
                if (!matches(call.field("Status"), text(r, "Status"))) continue;
                if (!matches(call.field("ApprovalUserId"), text(r, "ApprovalUserId"))) continue;
                if (!within(text(r, "CreateTime"), call.field("StartTime"), call.field("EndTime"))) continue;
                if (!within(text(r, "ApprovalTime"), call.field("ApprovalStartTime"), call.field("ApprovalEndTime"))) continue;
                String keywords = call.field("Keywords");
                if (keywords != null && !keywords.isEmpty() && !text(r, "SCode").contains(keywords)) continue;
                found.add(syncProd(store, r));
            }
            return ok(CustomerApi.page(found, CustomerApi.number(call.field("PageIndex"), 1), CustomerApi.number(call.field("PageSize"), found.size())));
        });
        s.route("/EShop/Product/SyncProdItemList", call -> {
            JsonObject r = store.first("SyncProds", "SyncProdId", call.field("SyncProdId"));
            if (r == null) {
                return fail("同步申请不存在");
            }
            List<JsonObject> items = store.where("SyncProdItems", "SyncProdId", text(r, "SyncProdId"));
            JsonObject answer = CustomerApi.page(items, CustomerApi.number(call.field("PageIndex"), 1), CustomerApi.number(call.field("PageSize"), items.size()));
            answer.add("Other", syncProd(store, r));
            return ok(answer);
        });
        s.route("/EShop/Product/SyncProdApproval", call -> {
            JsonObject r = store.first("SyncProds", "SyncProdId", call.field("SyncProdId"));
            if (r == null) {
                return fail("同步申请不存在");
            }
            if (!"1".equals(text(r, "Status"))) {
                return fail("该申请已审核");
            }
            JsonObject user = AccountApi.loggedIn(store, call).getAsJsonObject("User");
            r.addProperty("Status", CustomerApi.number(call.field("status"), 1));
            r.addProperty("Remark", call.field("remark") == null || call.field("remark").isEmpty() ? text(r, "Remark") : call.field("remark"));
            r.addProperty("ApprovalTime", CustomerApi.now());
            r.addProperty("ApprovalUserId", text(user, "UserId"));
            r.addProperty("ApprovalUserName", text(user, "RealName"));
            if ("2".equals(text(r, "Status"))) {
                for (JsonObject i : store.where("SyncProdItems", "SyncProdId", text(r, "SyncProdId"))) {
                    JsonObject part = new JsonObject();
                    part.addProperty("ProdItemId", CustomerApi.nextId(store, "ProdItems", "ProdItemId"));
                    part.addProperty("ProdType", "2");
                    part.addProperty("ProdItemName", text(i, "ProductName"));
                    part.addProperty("BrandName", text(i, "BrandName"));
                    for (String field : new String[]{"Spec", "MainUnit", "ModelNum", "ProdCateId", "ProdCateName"}) {
                        copy(i, field, part, field);
                    }
                    part.addProperty("Status", "1");
                    store.add("ProdItems", part);
                }
            }
            return ok("");
        });
    }

    /** A synchronisation request as the app's SyncProdList shows it, with the count of its goods. */
    static JsonObject syncProd(Store store, JsonObject r) {
        JsonObject shown = r.deepCopy();
        shown.addProperty("ItemCount", store.where("SyncProdItems", "SyncProdId", text(r, "SyncProdId")).size());
        return shown;
    }

    /** An empty filter matches every value. */
    static boolean matches(String filter, String value) {
        return filter == null || filter.isEmpty() || filter.equals(value);
    }

    /** Whether a time ("yyyy-MM-ddTHH:mm:ss") falls on or between the filter's days ("yyyy-MM-dd", a longer bound cut to its day; either may be empty). */
    static boolean within(String time, String from, String to) {
        String day = time.length() >= 10 ? time.substring(0, 10) : time;
        if (from != null && !from.isEmpty() && (day.isEmpty() || day.compareTo(from.substring(0, Math.min(10, from.length()))) < 0)) return false;
        return to == null || to.isEmpty() || (!day.isEmpty() && day.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0);
    }

    /** A ProdItems row as the app's ProdItemModel reads it: ProdType stored as "1"/"2" (the filter's codes), read as 服务/配件. */
    static JsonObject model(JsonObject item) {
        JsonObject line = item.deepCopy();
        line.addProperty("ProdType", "1".equals(text(item, "ProdType")) ? "服务" : "配件");
        return line;
    }

    /**
     * Adds (empty ProdItemID) or updates the ProdItems record of a part or service as the app sends
     * it (Part, AddServiceBean), with the names of its categories.
     */
    static JsonObject saveProdItem(Store store, JsonObject sent, String prodType) {
        JsonObject item = store.first("ProdItems", "ProdItemId", text(sent, "ProdItemID"));
        if (item == null) {
            item = new JsonObject();
            item.addProperty("ProdItemId", CustomerApi.nextId(store, "ProdItems", "ProdItemId"));
            item.addProperty("ProdType", prodType);
            store.add("ProdItems", item);
        }
        copy(sent, "ProductName", item, "ProdItemName");
        copy(sent, "ProdCateID", item, "ProdCateId");
        copy(sent, "BusinessCateID", item, "BusinessCateId");
        for (String field : new String[]{"Price", "CostPrice", "SearchCode", "SortNum", "Status"}) {
            copy(sent, field, item, field);
        }
        item.addProperty("ProdCateName", prodCateName(store, text(item, "ProdCateId")));
        item.addProperty("BusinessCateName", businessCateName(store, text(item, "BusinessCateId")));
        return item;
    }

    static JsonObject carWashCate(Store store) {
        for (JsonElement e : store.table("ProdCates")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("Children")) {
                if (text(c.getAsJsonObject(), "ProdCateName").equals("洗车")) {
                    return c.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static String prodCateName(Store store, String id) {
        for (JsonElement e : store.table("ProdCates")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("Children")) {
                if (text(c.getAsJsonObject(), "ProdCateId").equals(id)) {
                    return text(c.getAsJsonObject(), "ProdCateName");
                }
            }
        }
        return "";
    }

    static String businessCateName(Store store, String id) {
        JsonObject cates = store.table("BussinessCate").get(0).getAsJsonObject();
        for (String kind : Arrays.asList("Service", "Part")) {
            for (JsonElement e : cates.getAsJsonArray(kind)) {
                if (text(e.getAsJsonObject(), "Value").equals(id)) {
                    return text(e.getAsJsonObject(), "Text");
                }
            }
        }
        return "";
    }

    /** One change of a package for its update record (CustCardPkgUpLog), when the value differs. */
    static void log(JsonArray logs, String title, String was, String now) {
        if (!was.equals(now)) {
            JsonObject item = new JsonObject();
            item.addProperty("Title", title);
            item.addProperty("Content", "由【" + was + "】改为【" + now + "】");
            logs.add(item);
        }
    }

    static void copy(JsonObject from, String field, JsonObject to, String as) {
        if (from.has(field)) {
            to.add(as, from.get(field));
        }
    }
}
