package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.AccountApi.text;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/**
 * Endpoints of the app's StoreAipService: the platform's goods (VasGoods, seeded: the renewal
 * versions under category 100600) and orders for them (VasOrders). Payment happens in the
 * payment app, which the stand-in has not: an order stays unpaid (PayStatus 0) unless a test sets
 * it paid, so the order result answers "未支付".
 */
class StoreApi {
    static void register(StandInServer s) {
        Store store = s.store;
        s.route("/InnerPay/Goods/api/GoodsOpenApi/GetGoodsInfoExt", call -> {
            String category = call.query("categoryCode") == null ? "" : call.query("categoryCode");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("VasGoods")) {
                if (text(e.getAsJsonObject(), "GoodsCategoryCode").startsWith(category)) {
                    found.add(e.getAsJsonObject());
                }
            }
            return ok(CustomerApi.page(found, CustomerApi.number(call.query("page"), 1), CustomerApi.number(call.query("pagesize"), 20)));
        });
        s.route("/InnerPay/Order/api/OrderOpenApi/AddOrder_APP", call -> {
            JsonObject order = call.bodyObject();
            if (!order.has("OrderDetail") || order.getAsJsonArray("OrderDetail").size() == 0) {
                return fail("请选择商品");
            }
            String id = "VAS" + CustomerApi.nextId(store, "VasOrders", "Seq");
            order.addProperty("Seq", store.table("VasOrders").size() + 1);
            order.addProperty("OrderId", id);
            order.addProperty("PayStatus", 0);
            store.add("VasOrders", order);
            JsonObject pre = new JsonObject();
            pre.addProperty("OrderId", id);
            pre.addProperty("Url", "");
            // the app keeps the message as the order's number for the result query
            JsonObject answer = ok(pre);
            answer.addProperty("Message", id);
            return answer;
        });
        s.route("/InnerPay/Order/api/OrderOpenApi/GetOrderInfoLaKaLa", call -> {
            JsonObject order = store.first("VasOrders", "OrderId", call.query("OrderNO"));
            if (order == null) {
                return fail("订单不存在");
            }
            return "1".equals(text(order, "PayStatus")) ? ok(text(order, "OrderId")) : fail("订单未支付");
        });
    }
}
