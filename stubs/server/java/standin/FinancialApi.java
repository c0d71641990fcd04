package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.AccountApi.text;
import static standin.StandInServer.ok;

/**
 * Endpoints of the app's FinancialApiService and the finance records of ApiService (PageRecord,
 * GetRecordAmt): income and spending entered by the shop (FinanceDetial) are kept in
 * FinanceRecords as the payment list shows them (RecordModel); the list and its totals are
 * answered from them. Record types (RecordTypes) are seeded. The supplier purchase statistics are
 * computed from the stored purchase and return orders.
 */
class FinancialApi {
    static void register(StandInServer s) {
        // The shop's account labels (bank cards, WeChat/Alipay accounts... set up in finance), table AccountLabels.
        s.route("/EShop/Finance/AccountLabels", call -> StandInServer.ok(s.store.table("AccountLabels")));
        Store store = s.store;
        s.route("/EShop/Finance/GetRecordType", call -> ok(store.table("RecordTypes")));
        // The boss tools' 收支汇总 page (FinancialApiService.PaymentSummary, shown in a WebView):
        // income and expenses of the stored finance records.
        s.page("/BossTools/Finance/Summary", call -> {
            BigDecimal in = BigDecimal.ZERO;
            BigDecimal out = BigDecimal.ZERO;
            for (JsonObject r : records(store, null, null, new ArrayList<>())) {
                BigDecimal amount = new BigDecimal(text(r, "PayAmount"));
                if (r.get("IsRevenue").getAsBoolean()) {
                    in = in.add(amount);
                } else {
                    out = out.add(amount);
                }
            }
            return "<html><head><meta charset=\"utf-8\"><title>收支汇总</title></head><body>"
                    + "<p>收入 " + OrderApi.money(in) + "</p><p>支出 " + OrderApi.money(out) + "</p>"
                    + "<p>结余 " + OrderApi.money(in.subtract(out)) + "</p></body></html>";
        });
        s.route("/EShop/Finance/FinanceDetial", call -> {
            JsonObject sub = call.bodyObject();
            double cash = sub.has("CashAmount") ? sub.get("CashAmount").getAsDouble() : 0;
            double third = sub.has("ThirdPartyAmount") ? sub.get("ThirdPartyAmount").getAsDouble() : 0;
            int objType = CustomerApi.number(text(sub, "ObjType"), 0);
            JsonObject r = record(store, text(sub, "CreateTime"), cash > 0 ? "现金" : text(sub, "ThirdParty"), String.valueOf(cash + third),
                    "1".equals(text(sub, "CBAType")), objType);
            String id = text(r, "ecordId");
            // the record's name (its statement), else its type's
            if (!text(sub, "CustBankAccountRecordName").isEmpty()) {
                r.addProperty("RecordType", text(sub, "CustBankAccountRecordName"));
            }
            r.addProperty("CustBankAccountRecordName", text(sub, "CustBankAccountRecordName"));
            r.addProperty("Remark", text(sub, "Remark"));
            r.addProperty("RedirectID", id);
            r.addProperty("RelatedCode", "");
            store.add("FinanceRecords", r);
            return ok(id);
        });
        s.route("/EShop/Finance/PageRecord", call -> ok(CustomerApi.page(records(store, call.query("startTime"), call.query("endTime"),
                call.url.queryParameterValues("ObjType")), CustomerApi.number(call.query("page"), 1), CustomerApi.number(call.query("size"), 20))));
        s.route("/EShop/Finance/GetRecordAmt", call -> {
            double in = 0;
            double out = 0;
            for (JsonObject r : records(store, call.query("startTime"), call.query("endTime"), call.url.queryParameterValues("ObjType[]"))) {
                double amount = Double.parseDouble(text(r, "PayAmount"));
                if (r.get("IsRevenue").getAsBoolean()) {
                    in += amount;
                } else {
                    out += amount;
                }
            }
            JsonObject amt = new JsonObject();
            amt.addProperty("InAmt", String.valueOf(in));
            amt.addProperty("OutAmt", String.valueOf(out));
            return ok(amt);
        });
        s.route("/EShop/Purchase/SupplierPurchaseStatistics", call -> {
            List<JsonObject> rows = supplierPurchases(store, call.query("timeStart"), call.query("timeEnd"), call.query("keyword"));
            return ok(CustomerApi.page(rows, CustomerApi.number(call.query("page"), 1), CustomerApi.number(call.query("size"), rows.size())).get("Data"));
        });
    }

    /**
     * Each supplier's purchases in the date bounds (days yyyy-MM-dd, either may be empty), from the
     * stored purchase orders (PurchaseOrders, supplier by name; deleted ones, Status 6, left out):
     * the count, the amount payable, what was paid on them, what is still owed, the amount of the
     * supplier's return orders (PReturnOrders) and its share of all purchases; largest first.
     */
    static List<JsonObject> supplierPurchases(Store store, String start, String end, String keyword) {
        Map<String, JsonObject> bySupplier = new LinkedHashMap<>();
        BigDecimal all = BigDecimal.ZERO;
        for (JsonElement e : store.table("PurchaseOrders")) {
            JsonObject order = e.getAsJsonObject();
            String name = text(order, "RealName");
            if ("6".equals(text(order, "Status")) || !BusinessApi.within(text(order, "CreateTime"), start, end)
                    || keyword != null && !keyword.isEmpty() && !name.contains(keyword)) {
                continue;
            }
            JsonObject row = bySupplier.computeIfAbsent(name, n -> supplierRow(store, n));
            BigDecimal amount = InventoryApi.number(text(order, "PayAmount"));
            BigDecimal paid = BigDecimal.ZERO;
            if (order.has("PayInfoListList")) {
                for (JsonElement p : order.getAsJsonArray("PayInfoListList")) {
                    paid = paid.add(InventoryApi.number(text(p.getAsJsonObject(), "Amount")));
                }
            }
            add(row, "PurNum", BigDecimal.ONE);
            add(row, "PurAmount", amount);
            add(row, "PayAmount", paid);
            add(row, "NoPayAmount", amount.subtract(paid));
            join(row, "PurchaseOrderIDStr", text(order, "PurchaseOrderID"));
            join(row, "PurchaseOrderCodeStr", text(order, "PurchaseOrderCode"));
            all = all.add(amount);
        }
        for (JsonElement e : store.table("PReturnOrders")) {
            JsonObject ret = e.getAsJsonObject();
            JsonObject row = bySupplier.get(text(ret, "SuppName"));
            if (row != null && BusinessApi.within(text(ret, "CreateTime"), start, end)) {
                add(row, "ReturnAmount", InventoryApi.number(text(ret, "Amount")));
            }
        }
        List<JsonObject> rows = new ArrayList<>(bySupplier.values());
        for (JsonObject row : rows) {
            BigDecimal amount = InventoryApi.number(text(row, "PurAmount"));
            BigDecimal share = all.signum() == 0 ? BigDecimal.ZERO : amount.multiply(BigDecimal.valueOf(100)).divide(all, 2, RoundingMode.HALF_UP);
            row.addProperty("PurAmountPercent", share.toPlainString() + "%");
        }
        rows.sort((a, b) -> InventoryApi.number(text(b, "PurAmount")).compareTo(InventoryApi.number(text(a, "PurAmount"))));
        return rows;
    }

    private static JsonObject supplierRow(Store store, String name) {
        JsonObject row = new JsonObject();
        JsonObject supplier = store.first("Suppliers", "SuppName", name);
        JsonObject shop = store.table("Shops").get(0).getAsJsonObject();
        row.addProperty("ShopId", text(shop, "ShopId"));
        row.addProperty("ShopName", text(shop, "ShopName"));
        row.addProperty("SuppID", supplier == null ? "" : text(supplier, "SuppID"));
        row.addProperty("SuppName", name);
        for (String field : new String[]{"PurNum", "PurAmount", "PayAmount", "NoPayAmount", "ReturnAmount"}) {
            row.addProperty(field, "0");
        }
        row.addProperty("CreditOrderIDStr", "");
        row.addProperty("PurchaseOrderIDStr", "");
        row.addProperty("PurchaseOrderCodeStr", "");
        return row;
    }

    private static void add(JsonObject row, String field, BigDecimal value) {
        row.addProperty(field, InventoryApi.number(text(row, field)).add(value).stripTrailingZeros().toPlainString());
    }

    private static void join(JsonObject row, String field, String value) {
        row.addProperty(field, text(row, field).isEmpty() ? value : text(row, field) + "," + value);
    }

    /** The records in the date bounds (a day yyyy-MM-dd or a month yyyy-MM, either may be empty) of the types asked (none: all). */
    static List<JsonObject> records(Store store, String start, String end, List<String> types) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.table("FinanceRecords")) {
            JsonObject r = e.getAsJsonObject();
            String time = text(r, "PayTime");
            if (start != null && !start.isEmpty() && time.substring(0, Math.min(start.length(), time.length())).compareTo(start) < 0
                    || end != null && !end.isEmpty() && time.substring(0, Math.min(end.length(), time.length())).compareTo(end) > 0
                    || !types.isEmpty() && !types.contains("0") && !types.contains(text(r, "ObjType"))) {
                continue;
            }
            found.add(r);
        }
        return found;
    }

    /** A new FinanceRecords row (not yet added): its id and code, time, way, amount, in or out, type. */
    static JsonObject record(Store store, String payTime, String payment, String amount, boolean revenue, int objType) {
        JsonObject r = new JsonObject();
        String id = CustomerApi.nextId(store, "FinanceRecords", "ecordId");
        r.addProperty("ecordId", id);
        r.addProperty("PayCode", "CW" + id);
        r.addProperty("PayTime", payTime);
        r.addProperty("Payment", payment);
        r.addProperty("PayAmount", amount);
        r.addProperty("IsRevenue", revenue);
        r.addProperty("ObjType", objType);
        JsonObject type = store.first("RecordTypes", "ObjType", String.valueOf(objType));
        r.addProperty("RecordType", type == null ? "" : text(type, "TypeName"));
        return r;
    }
}
