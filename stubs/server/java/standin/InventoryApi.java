/*
 * Serves the stock, supplier, purchase-order and return-order paths from the in-memory Store
 * tables, answering with the ok and fail envelopes. saveMoves is the shared booking path: plain
 * receipts and the receiving of a purchase order add each line's Num to the part's StoreNum, while
 * plain deliveries and return orders subtract it, and each line leaves one StoreIORecords row
 * carrying the code (RK or CK plus an id) that is taken before the loop. The list paths filter
 * rows in memory, reverse the matches so the newest come first (the stock list is the exception
 * and is sorted only by StoreNum), and then cut a page through CustomerApi.page. number turns
 * blank or unparseable text into zero, so a missing amount or quantity counts as 0 everywhere.
 */
package standin;

import com.google.gson.JsonArray;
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
        registerPurchasing(s);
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
                if (!BusinessApi.within(text(record, "CreateTime"), start, end)) continue;
                found.add(record);
            }
            Collections.reverse(found);  // newest first
            int page = CustomerApi.number(productId != null ? call.query("Page") : call.query("page"), 1);
            int size = CustomerApi.number(productId != null ? call.query("Size") : call.query("size"), found.size());
            return ok(CustomerApi.page(found, page, size));
        });
        // The records screen's header: the quantities of the record Type sent ("1" deliveries,
        // "2" receipts) in all, today and this month, with the list's name and date filters.
        s.route("/EShop/Store/GetIONum", call -> {
            String name = call.query("name");
            String type = call.query("Type");
            String today = CustomerApi.now().substring(0, 10);
            BigDecimal all = BigDecimal.ZERO, day = BigDecimal.ZERO, month = BigDecimal.ZERO;
            for (JsonElement e : store.table("StoreIORecords")) {
                JsonObject record = e.getAsJsonObject();
                if (!text(record, "Type").equals(type)) continue;
                if (name != null && !name.isEmpty() && !text(record, "ProductName").contains(name)) continue;
                String time = text(record, "CreateTime");
                String start = call.query("StartTime");
                String end = call.query("EndTime");
                if (start != null && !start.isEmpty() && time.compareTo(start.substring(0, Math.min(10, start.length()))) < 0) continue;
                if (end != null && !end.isEmpty() && time.substring(0, Math.min(10, time.length())).compareTo(end.substring(0, Math.min(10, end.length()))) > 0) continue;
                BigDecimal num = number(text(record, "Num"));
                all = all.add(num);
                if (time.startsWith(today)) day = day.add(num);
                if (time.startsWith(today.substring(0, 7))) month = month.add(num);
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("Num", all.stripTrailingZeros().toPlainString());
            counts.addProperty("NumDay", day.stripTrailingZeros().toPlainString());
            counts.addProperty("NumMonth", month.stripTrailingZeros().toPlainString());
            return ok(counts);
        });
    }

    /**
     * Suppliers (table Suppliers, the app's Supplier) and their classes (SupplierCates), purchase
     * orders (PurchaseOrders, in the shape of PurchaseOrderDetial: Status 1 not received, 5 received,
     * 6 void; PayStatus 2 unsettled, 1 settled) and return orders (PReturnOrders, PReturnOrderDetial).
     * Receiving an order books its lines on the parts' stock as a receipt; a return takes its lines
     * off as a delivery.
     */
    static void registerPurchasing(StandInServer s) {
        Store store = s.store;
        s.route("/EShop/Suppliers/GetAllSuppliersForApp", call -> {
            String keyword = call.query("keyword");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("Suppliers")) {
                JsonObject supplier = e.getAsJsonObject();
                if (keyword != null && !keyword.isEmpty() && !text(supplier, "SuppName").contains(keyword)
                        && !text(supplier, "Mobile").contains(keyword) && !text(supplier, "Contacts").contains(keyword)) continue;
                found.add(supplier);
            }
            return ok(CustomerApi.page(found, CustomerApi.number(call.query("page"), 1), CustomerApi.number(call.query("size"), found.size())));
        });
        s.route("/EShop/Suppliers/AddorUpdateSupplier", call -> {
            JsonObject sent = call.bodyObject();
            if (text(sent, "SuppName").isEmpty()) {
                return fail("请输入供应商名称");
            }
            JsonObject supplier = store.first("Suppliers", "SuppID", text(sent, "SuppID"));
            if (supplier == null) {
                sent.addProperty("SuppID", Integer.parseInt(CustomerApi.nextId(store, "Suppliers", "SuppID")));
                sent.addProperty("CreateTime", CustomerApi.now());
                store.add("Suppliers", sent);
            } else {
                for (String field : sent.keySet()) {
                    supplier.add(field, sent.get(field));
                }
                supplier.addProperty("LastUpdateTime", CustomerApi.now());
            }
            return ok("");
        });
        s.route("/EShop/Suppliers/DeleteSupplier", call -> {
            JsonObject supplier = store.first("Suppliers", "SuppID", call.query("SupplierId"));
            if (supplier == null) return fail("供应商不存在");
            store.table("Suppliers").remove(supplier);
            return ok("");
        });
        s.route("/EShop/Suppliers/SupplierCateList", call -> ok(store.table("SupplierCates")));
        s.route("/EShop/Suppliers/AddorUpdateSupplierCate", call -> {
            JsonObject sent = call.bodyObject();
            if (text(sent, "CommonCateName").isEmpty()) return fail("请输入分类名称");
            JsonObject cate = store.first("SupplierCates", "CommonCateId", text(sent, "CommonCateId"));
            if (cate == null) {
                cate = new JsonObject();
                cate.addProperty("CommonCateId", Integer.parseInt(CustomerApi.nextId(store, "SupplierCates", "CommonCateId")));
                cate.addProperty("CreateTime", CustomerApi.now());
                store.add("SupplierCates", cate);
            }
            cate.addProperty("CommonCateName", text(sent, "CommonCateName"));
            return ok("");
        });
        s.route("/EShop/Suppliers/DeleteSupplierCate", call -> {
            JsonObject cate = store.first("SupplierCates", "CommonCateId", call.query("cateid"));
            if (cate == null) return fail("分类不存在");
            store.table("SupplierCates").remove(cate);
            return ok("");
        });
        s.route("/EShop/Purchase/GetSupplierMobileSetting", call -> ok(store.table("PurchaseSettings").get(0)));
        s.route("/EShop/Purchase/SavePurchaseOrder", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject order = store.first("PurchaseOrders", "PurchaseOrderID", text(sent, "PurchaseOrderID"));
            if (order == null) {
                order = new JsonObject();
                String id = CustomerApi.nextId(store, "PurchaseOrders", "PurchaseOrderID");
                order.addProperty("PurchaseOrderID", id);
                order.addProperty("PurchaseOrderCode", text(sent, "PurchaseOrderCode").isEmpty() ? "CG" + id : text(sent, "PurchaseOrderCode"));
                order.addProperty("Status", 1);
                order.addProperty("PayStatus", 2);
                order.addProperty("CreateTime", CustomerApi.now());
                order.add("PayInfoListList", new com.google.gson.JsonArray());
                store.add("PurchaseOrders", order);
            }
            for (String field : new String[]{"RealName", "CreateName", "InCharge", "BuyDate", "PTAmount", "DisAmount", "Remark"}) {
                order.addProperty(field, text(sent, field));
            }
            order.addProperty("TelePhone", text(sent, "Telephone"));
            JsonObject employee = store.first("Employees", "EmployeeId", text(sent, "InCharge"));
            order.addProperty("InChargeName", employee != null ? text(employee, "EmployeeName") : text(sent, "CreateName"));
            BigDecimal pay = number(text(sent, "PTAmount")).subtract(number(text(sent, "DisAmount"))).max(BigDecimal.ZERO);
            order.addProperty("PayAmount", pay.stripTrailingZeros().toPlainString());
            com.google.gson.JsonArray lines = new com.google.gson.JsonArray();
            for (JsonElement e : sent.getAsJsonArray("POProductDetialList")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject item = store.first("ProdItems", "ProdItemId", text(line, "ProdItemID"));
                line.addProperty("PurchaseOrderID", text(order, "PurchaseOrderID"));
                line.addProperty("ProductName", text(line, "ObjName"));
                if (item != null) {
                    line.addProperty("BrandName", text(item, "BrandName"));
                    line.addProperty("Spec", text(item, "Spec"));
                    line.addProperty("Model", text(item, "ModelNum"));
                    line.addProperty("MainUnit", text(item, "MainUnit"));
                    line.addProperty("SaleNum", text(item, "StoreNum"));
                }
                lines.add(line);
            }
            order.add("POProductDetialList", lines);
            JsonObject result = new JsonObject();
            result.addProperty("PurchaseOrderID", text(order, "PurchaseOrderID"));
            return ok(result);
        });
        s.route("/EShop/Purchase/PurchaseOrderDetial", call -> {
            JsonObject order = store.first("PurchaseOrders", "PurchaseOrderID", call.query("id"));
            return order == null ? fail("采购单不存在") : ok(order);
        });
        // A payment of the order: a pay row per way paid (PayInfoListList), PayStatus 1 once paid in full,
        // else 3 (part paid), 4 on credit (挂账); what is paid is booked as spending in FinanceRecords.
        s.route("/EShop/Finance/FinancePurchaseOrder", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject order = store.first("PurchaseOrders", "PurchaseOrderID", text(sent, "PurchaseOrderID"));
            if (order == null) return fail("采购单不存在");
            String cashier = AccountApi.loggedInName(store, call);
            for (JsonElement e : sent.getAsJsonArray("CustBankAccountRecordDetialList")) {
                JsonObject pay = new JsonObject();
                pay.addProperty("CustBankAccountName", text(e.getAsJsonObject(), "CustBankAccountName"));
                pay.addProperty("Amount", text(e.getAsJsonObject(), "Amount"));
                pay.addProperty("PayTime", text(sent, "CashierTime"));
                pay.addProperty("PayName", cashier);
                order.getAsJsonArray("PayInfoListList").add(pay);
            }
            BigDecimal paid = BigDecimal.ZERO;
            for (JsonElement e : order.getAsJsonArray("PayInfoListList")) {
                paid = paid.add(number(text(e.getAsJsonObject(), "Amount")));
            }
            if ("1".equals(text(sent, "IsPrecolled"))) {
                order.addProperty("PayStatus", 4);
                return ok("");
            }
            order.addProperty("PayStatus", paid.compareTo(number(text(order, "PayAmount"))) >= 0 ? 1 : 3);
            JsonArray ways = sent.getAsJsonArray("CustBankAccountRecordDetialList");
            JsonObject r = FinancialApi.record(store, text(sent, "CashierTime"), ways.size() == 0 ? "" : text(ways.get(0).getAsJsonObject(), "CustBankAccountName"),
                    text(sent, "PayAmount"), false, CustomerApi.number(text(sent, "ObjType"), 20));
            r.addProperty("RedirectID", text(order, "PurchaseOrderID"));
            r.addProperty("RelatedCode", text(order, "PurchaseOrderCode"));
            store.add("FinanceRecords", r);
            return ok("");
        });
        s.route("/EShop/Purchase/SaveStoreReceive", call -> {
            JsonObject order = store.first("PurchaseOrders", "PurchaseOrderID", call.field("PurchaseOrderID"));
            if (order == null) return fail("采购单不存在");
            if ("5".equals(text(order, "Status"))) return fail("采购单已入库");
            JsonObject receipt = new JsonObject();
            receipt.add("SIOProductDetialList", order.get("POProductDetialList"));
            receipt.addProperty("CreateName", text(order, "CreateName"));
            receipt.addProperty("Remark", text(order, "PurchaseOrderCode"));
            JsonObject booked = saveMoves(store, receipt, 2);
            if (!booked.get("Success").getAsBoolean()) return booked;
            order.addProperty("Status", 5);
            order.addProperty("ReceiveTime", CustomerApi.now());
            return ok("");
        });
        s.route("/EShop/Purchase/PurchaseOrderDelete", call -> {
            JsonObject order = store.first("PurchaseOrders", "PurchaseOrderID", call.query("id"));
            if (order == null) return fail("采购单不存在");
            order.addProperty("Status", 6);
            return ok("");
        });
        // The filter's StartDate/EndDate are days of the order's CreateTime; PurchaseOrderType "1"
        // is 采购开单 and "2" 在线订货: every order saved here is made in the app (type 1).
        s.route("/EShop/Purchase/PagePurchaseOrderQuery", call -> {
            String keyword = call.query("Keyword");
            String status = call.query("Status");
            String payStatus = call.query("PayStatus");
            String type = call.query("PurchaseOrderType");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("PurchaseOrders")) {
                JsonObject order = e.getAsJsonObject();
                if ("6".equals(text(order, "Status"))) continue;
                if (status != null && !status.isEmpty() && !status.equals(text(order, "Status"))) continue;
                if (payStatus != null && !payStatus.isEmpty() && !payStatus.equals(text(order, "PayStatus"))) continue;
                if (type != null && !type.isEmpty() && !"1".equals(type)) continue;
                if (!BusinessApi.within(text(order, "CreateTime"), call.query("StartDate"), call.query("EndDate"))) continue;
                if (keyword != null && !keyword.isEmpty() && !text(order, "RealName").contains(keyword)
                        && !text(order, "PurchaseOrderCode").contains(keyword)) continue;
                JsonObject row = new JsonObject();
                row.addProperty("PurchaseOrderId", text(order, "PurchaseOrderID"));
                row.addProperty("SupplierName", text(order, "RealName"));
                row.addProperty("Amount", text(order, "PayAmount"));
                row.addProperty("PayStatus", "1".equals(text(order, "PayStatus")) ? "已结算" : "未结算");
                row.addProperty("Status", "5".equals(text(order, "Status")) ? "入库" : "未入库");
                row.addProperty("CreateTime", text(order, "CreateTime"));
                com.google.gson.JsonArray items = new com.google.gson.JsonArray();
                for (JsonElement l : order.getAsJsonArray("POProductDetialList")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("Name", text(l.getAsJsonObject(), "ObjName"));
                    item.addProperty("Num", number(text(l.getAsJsonObject(), "Num")).stripTrailingZeros().toPlainString());
                    items.add(item);
                }
                row.add("Items", items);
                found.add(row);
            }
            Collections.reverse(found);
            return ok(CustomerApi.page(found, CustomerApi.number(call.query("PageIndex"), 1), CustomerApi.number(call.query("PageSize"), found.size())));
        });
        // The latest purchase price of each part asked for (comma-separated ids), from the stored orders.
        s.route("/EShop/Product/GetPOProductRecentPrice", call -> {
            com.google.gson.JsonArray prices = new com.google.gson.JsonArray();
            for (String id : call.query("ProdItemId").split(",")) {
                String price = null;
                for (JsonElement e : store.table("PurchaseOrders")) {
                    for (JsonElement l : e.getAsJsonObject().getAsJsonArray("POProductDetialList")) {
                        if (id.equals(text(l.getAsJsonObject(), "ProdItemID"))) price = text(l.getAsJsonObject(), "UnitPrice");
                    }
                }
                if (price != null) {
                    JsonObject cost = new JsonObject();
                    cost.addProperty("ProdItemID", id);
                    cost.addProperty("UnitPrice", price);
                    prices.add(cost);
                }
            }
            return ok(prices);
        });
        s.route("/EShop/Purchase/SaveNoPReturnOrder", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject delivery = new JsonObject();
            com.google.gson.JsonArray lines = new com.google.gson.JsonArray();
            for (JsonElement e : sent.getAsJsonArray("PROProductDetialList")) {
                JsonObject line = new JsonObject();
                line.addProperty("ProdItemID", text(e.getAsJsonObject(), "ProdItemID"));
                line.addProperty("Num", text(e.getAsJsonObject(), "Num"));
                lines.add(line);
            }
            String id = CustomerApi.nextId(store, "PReturnOrders", "PReturnOrderID");
            delivery.add("SIOProductDetialList", lines);
            delivery.addProperty("CreateName", text(sent, "CreateName"));
            delivery.addProperty("Remark", "TH" + id);
            JsonObject booked = saveMoves(store, delivery, 1);
            if (!booked.get("Success").getAsBoolean()) return booked;
            sent.addProperty("PReturnOrderID", id);
            sent.addProperty("PReturnOrderCode", "TH" + id);
            sent.addProperty("Status", "1");
            sent.addProperty("PayStatus", "2");
            if (text(sent, "CreateTime").isEmpty()) sent.addProperty("CreateTime", CustomerApi.now());
            JsonObject supplier = store.first("Suppliers", "SuppID", text(sent, "SupplierID"));
            sent.addProperty("SuppName", supplier != null ? text(supplier, "SuppName") : text(sent, "RealName"));
            JsonObject employee = store.first("Employees", "EmployeeId", text(sent, "InCharge"));
            sent.addProperty("InChargeName", employee != null ? text(employee, "EmployeeName") : text(sent, "CreateName"));
            sent.add("AccountRecords", new com.google.gson.JsonArray());
            store.add("PReturnOrders", sent);
            return ok("");
        });
        s.route("/EShop/Purchase/GetNoPReturnOrderList", call -> {
            String payStatus = call.query("paystatus");
            String keywords = call.query("keywords");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("PReturnOrders")) {
                JsonObject order = e.getAsJsonObject();
                if (payStatus != null && !payStatus.isEmpty() && !payStatus.equals(text(order, "PayStatus"))) continue;
                if (keywords != null && !keywords.isEmpty() && !text(order, "SuppName").contains(keywords)
                        && !text(order, "PReturnOrderCode").contains(keywords)) continue;
                JsonObject row = order.deepCopy();
                StringBuilder names = new StringBuilder();
                for (JsonElement l : order.getAsJsonArray("PROProductDetialList")) {
                    names.append(names.length() == 0 ? "" : "、").append(text(l.getAsJsonObject(), "ObjName"));
                }
                row.addProperty("ProductName", names.toString());
                found.add(row);
            }
            Collections.reverse(found);
            return ok(CustomerApi.page(found, CustomerApi.number(call.query("page"), 1), CustomerApi.number(call.query("size"), found.size())));
        });
        s.route("/EShop/Purchase/NoPReturnOrderDetial", call -> {
            JsonObject order = store.first("PReturnOrders", "PReturnOrderID", call.query("id"));
            return order == null ? fail("退货单不存在") : ok(order);
        });
        // Receiving a return order's money: each way sent becomes one of its AccountRecords (way,
        // amount, cashier, time) and the order is marked received (PayStatus 1).
        s.route("/EShop/Purchase/ReceiveNoPReturnOrder", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject order = store.first("PReturnOrders", "PReturnOrderID", text(sent, "ObjID"));
            if (order == null) return fail("退货单不存在");
            String cashierName = AccountApi.loggedInName(store, call);
            com.google.gson.JsonArray records = order.getAsJsonArray("AccountRecords");
            for (JsonElement e : sent.getAsJsonArray("CustBankAccountRecordDetialList")) {
                JsonObject record = new JsonObject();
                record.addProperty("CustBankAccountName", text(e.getAsJsonObject(), "CustBankAccountName"));
                record.addProperty("Amount", number(text(e.getAsJsonObject(), "Amount")).stripTrailingZeros().toPlainString());
                record.addProperty("AccountLabelName", text(sent, "AccountLabelName"));
                record.addProperty("Cashier", text(sent, "Cashier"));
                record.addProperty("CashierName", cashierName);
                record.addProperty("CashierTime", text(sent, "CashierTime").isEmpty() ? CustomerApi.now() : text(sent, "CashierTime"));
                records.add(record);
            }
            order.addProperty("PayStatus", "1");
            return ok("");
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
