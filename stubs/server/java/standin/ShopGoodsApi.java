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
 * Endpoints of the app's ShopGoodsApiService. The distributor's goods placed in the shop come as
 * distribution mains (table DistributionMains, seeded, in the shape of the app's ShopGoods, items
 * as ShopGoodsProdItem: ProdNum the shop's stock of the item, UsedNum the stock in use); the
 * header figures are summed from the items on every answer. Replenishments the shop asks for are
 * kept in Replenishes (OrderStatus 1 waiting for the distributor, 2 sent, 3 arrived: confirming
 * arrival adds the quantities to ProdNum). Receipts (OrderType 2) and returns (OrderType 3) are
 * kept in DistributionOrders (ShopGoodsOrderEntity; a receipt is done, OrderStatus 2, a return is
 * saved, 1, and its quantities can still be changed): a receipt adds its OrderNum to the item's
 * ProdNum, a return takes it off.
 */
class ShopGoodsApi {
    static void register(StandInServer s) {
        Store store = s.store;
        s.route("/EShop/DistributionMain/GetLatestDistributionMain", call -> {
            JsonArray mains = store.table("DistributionMains");
            if (mains.size() == 0) return ok(null);
            JsonObject main = mains.get(mains.size() - 1).getAsJsonObject().deepCopy();
            String keywords = call.query("keywords");
            JsonArray items = new JsonArray();
            for (JsonElement e : main.getAsJsonArray("ProdItems")) {
                JsonObject item = e.getAsJsonObject();
                if (keywords != null && !keywords.isEmpty() && !text(item, "ProductName").contains(keywords)
                        && !text(item, "ProductCode").contains(keywords)) continue;
                items.add(item);
            }
            sumHeader(main, main.getAsJsonArray("ProdItems"));
            main.add("ProdItems", items);
            return ok(main);
        });
        s.route("/EShop/DistributionMain/ConfirmDistributionMain", call -> {
            JsonObject main = store.first("DistributionMains", "DMainId", call.field("dMainId"));
            if (main == null) return fail("配货单不存在");
            main.addProperty("DStatus", 3); // 配货中: the goods are in the shop
            main.addProperty("CheckTime", CustomerApi.now());
            return ok("");
        });
        s.route("/EShop/DistributionOrder/ReplenishSet", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject main = store.first("DistributionMains", "DMainId", text(sent, "DMainId"));
            if (main == null) return fail("配货单不存在");
            main.addProperty("ReplenishRule", sent.get("ReplenishRule").getAsInt());
            for (JsonElement e : sent.getAsJsonArray("Items")) {
                JsonObject set = e.getAsJsonObject();
                JsonObject item = item(main, "PDetailId", text(set, "PDetailId"));
                if (item == null) continue;
                item.add("ReplenishNum", set.get("ReplenishNum"));
                item.add("ReplenishWarnNum", set.get("ReplenishWarnNum"));
            }
            return ok("");
        });
        s.route("/EShop/DistributionOrder/CreateReplenish", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject main = store.first("DistributionMains", "DMainId", text(sent, "DMainId"));
            if (main == null) return fail("配货单不存在");
            JsonArray lines = new JsonArray();
            BigDecimal num = BigDecimal.ZERO, amt = BigDecimal.ZERO;
            for (JsonElement e : sent.getAsJsonArray("Items")) {
                JsonObject wanted = e.getAsJsonObject();
                JsonObject item = item(main, "PDetailId", text(wanted, "PDetailId"));
                if (item == null) continue;
                BigDecimal n = InventoryApi.number(text(wanted, "Num"));
                BigDecimal lineAmt = InventoryApi.number(text(item, "CostPrice")).multiply(n);
                JsonObject line = new JsonObject();
                for (String field : new String[]{"Brand", "Spec", "ProductCode", "ProductName", "ImgPath", "MainUnit", "ModelNum"}) {
                    line.addProperty(field, text(item, field));
                }
                line.addProperty("PDetailId", text(item, "PDetailId"));
                line.addProperty("ProdItemId", text(item, "ProdId"));
                line.addProperty("Price", text(item, "CostPrice"));
                line.addProperty("Amt", lineAmt.toPlainString());
                line.addProperty("Num", n);
                line.addProperty("Stock", item.get("ProdNum").getAsDouble() - item.get("UsedNum").getAsDouble());
                line.addProperty("UsedStock", item.get("UsedNum").getAsDouble());
                lines.add(line);
                num = num.add(n);
                amt = amt.add(lineAmt);
            }
            if (lines.size() == 0) return fail("请填写补货数量");
            JsonObject order = new JsonObject();
            String id = CustomerApi.nextId(store, "Replenishes", "OrderId");
            order.addProperty("OrderId", id);
            order.addProperty("OrderNo", "BH" + String.format("%06d", Integer.parseInt(id)));
            order.addProperty("DMainId", text(main, "DMainId"));
            order.addProperty("OrderType", "1");
            order.addProperty("SourceName", "手动补货");
            order.addProperty("SupplierName", text(main, "SupplierName"));
            order.addProperty("Remark", text(sent, "Remark"));
            order.addProperty("CreateTime", CustomerApi.now());
            order.addProperty("Num", num);
            order.addProperty("Amt", amt.toPlainString());
            status(order, 1);
            order.add("Items", lines);
            store.add("Replenishes", order);
            return ok(id);
        });
        s.route("/EShop/DistributionOrder/GetReplenishList", call -> {
            String keywords = call.query("Keywords");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("Replenishes")) {
                JsonObject order = e.getAsJsonObject();
                if (keywords != null && !keywords.isEmpty() && !text(order, "OrderNo").contains(keywords)
                        && !text(order, "SupplierName").contains(keywords)) continue;
                JsonObject row = order.deepCopy();
                row.remove("Items");
                found.add(row);
            }
            Collections.reverse(found);  // newest first
            return ok(CustomerApi.page(found, CustomerApi.number(call.query("PageIndex"), 1), CustomerApi.number(call.query("PageSize"), found.size())));
        });
        s.route("/EShop/DistributionOrder/GetReplenishDetailList", call -> {
            JsonObject order = store.first("Replenishes", "OrderId", call.query("OrderId"));
            if (order == null) return fail("补货单不存在");
            String keywords = call.query("Keywords");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : order.getAsJsonArray("Items")) {
                JsonObject line = e.getAsJsonObject();
                if (keywords != null && !keywords.isEmpty() && !text(line, "ProductName").contains(keywords)) continue;
                found.add(line);
            }
            JsonObject detail = CustomerApi.page(found, CustomerApi.number(call.query("PageIndex"), 1), CustomerApi.number(call.query("PageSize"), found.size()));
            for (String field : new String[]{"OrderType", "OrderStatus", "SourceName", "StatusName", "SupplierName"}) {
                detail.add(field, order.get(field));
            }
            JsonObject main = store.first("DistributionMains", "DMainId", text(order, "DMainId"));
            if (main != null) {
                JsonObject header = new JsonObject();
                sumHeader(header, main.getAsJsonArray("ProdItems"));
                for (String field : header.keySet()) {
                    detail.add(field, header.get(field));
                }
            }
            return ok(detail);
        });
        s.route("/EShop/DistributionOrder/ReplenishConfirm", call -> {
            JsonObject order = store.first("Replenishes", "OrderId", call.field("OrderId"));
            if (order == null) return fail("补货单不存在");
            if (order.get("OrderStatus").getAsInt() != 2) return fail("补货单未发货");
            JsonObject main = store.first("DistributionMains", "DMainId", text(order, "DMainId"));
            for (JsonElement e : order.getAsJsonArray("Items")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject item = main == null ? null : item(main, "PDetailId", text(line, "PDetailId"));
                if (item != null) {
                    item.addProperty("ProdNum", item.get("ProdNum").getAsDouble() + line.get("Num").getAsDouble());
                }
            }
            status(order, 3);
            return ok("");
        });
        s.route("/EShop/DistributionOrder/OperateDistribution", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject main = store.first("DistributionMains", "DMainId", text(sent, "DMainId"));
            if (main == null) return fail("配货单不存在");
            int type = sent.get("OrderType").getAsInt();
            JsonObject order = store.first("DistributionOrders", "OrderId", text(sent, "OrderId"));
            if (order == null) {
                order = new JsonObject();
                String id = CustomerApi.nextId(store, "DistributionOrders", "OrderId");
                order.addProperty("OrderId", Integer.parseInt(id));
                order.addProperty("OrderNo", (type == 3 ? "TH" : "RK") + String.format("%06d", Integer.parseInt(id)));
                order.addProperty("DMainId", text(main, "DMainId"));
                order.addProperty("OrderType", type);
                order.addProperty("OrderStatus", type == 3 ? 1 : 2);
                order.addProperty("PayStatus", "0");
                order.addProperty("ShopCode", text(main, "ShopId"));
                JsonObject account = AccountApi.loggedIn(store, call);
                JsonObject user = account == null ? new JsonObject() : account.getAsJsonObject("User");
                order.addProperty("CreateId", text(user, "UserId"));
                order.addProperty("CreateName", text(user, "RealName"));
                order.addProperty("CreateTime", CustomerApi.now());
                order.add("ProdItems", new JsonArray());
                store.add("DistributionOrders", order);
            } else {
                book(main, order.getAsJsonArray("ProdItems"), type == 3 ? 1 : -1);  // the old quantities come off again
            }
            order.addProperty("OrderRemark", text(sent, "OrderRemark"));
            order.addProperty("UpdateTime", CustomerApi.now());
            JsonArray lines = new JsonArray();
            BigDecimal num = BigDecimal.ZERO, amt = BigDecimal.ZERO;
            for (JsonElement e : sent.getAsJsonArray("ProdItems")) {
                JsonObject wanted = e.getAsJsonObject();
                JsonObject item = item(main, "ProdId", text(wanted, "ProdId"));
                if (item == null) continue;
                JsonObject line = item.deepCopy();
                BigDecimal n = InventoryApi.number(text(wanted, "OrderNum"));
                line.addProperty("OrderNum", n);
                lines.add(line);
                num = num.add(n);
                amt = amt.add(InventoryApi.number(text(item, "CostPrice")).multiply(n));
            }
            order.add("ProdItems", lines);
            order.addProperty("AllNum", num);
            order.addProperty("AllAmount", amt.toPlainString());
            book(main, lines, type == 3 ? -1 : 1);
            return ok(text(order, "OrderId"));
        });
        s.route("/EShop/DistributionOrder/PageDistributionOrder", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("DistributionOrders")) {
                JsonObject order = e.getAsJsonObject();
                if (!matches(order, "OrderType", call.query("OrderType")) || !matches(order, "OrderStatus", call.query("OrderStatus"))
                        || !matches(order, "DMainId", call.query("DMainId")) || !matches(order, "CreateId", call.query("CreateId"))) continue;
                String keywords = call.query("Keywords");
                if (keywords != null && !keywords.isEmpty() && !text(order, "OrderNo").contains(keywords)
                        && !order.getAsJsonArray("ProdItems").toString().contains(keywords)) continue;
                String day = text(order, "CreateTime").substring(0, 10);
                String start = call.query("StartTime");
                String end = call.query("EndTime");
                if (start != null && !start.isEmpty() && day.compareTo(start.substring(0, Math.min(10, start.length()))) < 0) continue;
                if (end != null && !end.isEmpty() && day.compareTo(end.substring(0, Math.min(10, end.length()))) > 0) continue;
                found.add(order);
            }
            Collections.reverse(found);  // newest first
            return ok(CustomerApi.page(found, CustomerApi.number(call.query("PageIndex"), 1), CustomerApi.number(call.query("PageSize"), found.size())));
        });
        s.route("/EShop/DistributionOrder/GetDistributionOrderByID", call -> {
            JsonObject order = store.first("DistributionOrders", "OrderId", call.query("orderId"));
            return order == null ? fail("订单不存在") : ok(order);
        });
    }

    /** MainNum, MainAmt, Stock and UsedStock of a distribution main, summed from its items. */
    private static void sumHeader(JsonObject header, JsonArray items) {
        double num = 0, stock = 0, used = 0;
        BigDecimal amt = BigDecimal.ZERO;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            double prodNum = item.get("ProdNum").getAsDouble();
            num += prodNum;
            used += item.get("UsedNum").getAsDouble();
            stock += prodNum - item.get("UsedNum").getAsDouble();
            amt = amt.add(InventoryApi.number(text(item, "CostPrice")).multiply(BigDecimal.valueOf(prodNum)));
        }
        header.addProperty("MainNum", num);
        header.addProperty("MainAmt", amt.stripTrailingZeros().toPlainString());
        header.addProperty("Stock", stock);
        header.addProperty("UsedStock", used);
    }

    private static JsonObject item(JsonObject main, String field, String value) {
        for (JsonElement e : main.getAsJsonArray("ProdItems")) {
            if (text(e.getAsJsonObject(), field).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Adds (sign 1) or takes off (-1) each line's OrderNum to the main's item of the same ProdId. */
    private static void book(JsonObject main, JsonArray lines, int sign) {
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject item = item(main, "ProdId", text(line, "ProdId"));
            if (item != null) {
                item.addProperty("ProdNum", item.get("ProdNum").getAsDouble() + sign * line.get("OrderNum").getAsDouble());
            }
        }
    }

    private static void status(JsonObject replenish, int status) {
        replenish.addProperty("OrderStatus", status);
        replenish.addProperty("StatusName", status == 1 ? "待发货" : status == 2 ? "已发货" : "已到店");
    }

    private static boolean matches(JsonObject record, String field, String wanted) {
        return wanted == null || wanted.isEmpty() || text(record, field).equals(wanted);
    }
}
