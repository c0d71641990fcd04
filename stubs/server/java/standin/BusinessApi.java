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
            return ok(text(item, "ProdItemId"));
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
                found.add(item);
            }
            return ok(CustomerApi.page(found, CustomerApi.number(call.query("page"), 1), CustomerApi.number(call.query("size"), found.size())));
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

    static void copy(JsonObject from, String field, JsonObject to, String as) {
        if (from.has(field)) {
            to.add(as, from.get(field));
        }
    }
}
