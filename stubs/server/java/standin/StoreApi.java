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
        // The goods of one order type (3: the store's hardware, 4: the marketing packages), in the
        // renewal versions' shape.
        StandInServer.Handler goodsOfType = call -> {
            List<JsonObject> found = store.where("VasGoods", "OrderType", call.query("orderType"));
            return ok(CustomerApi.page(found, CustomerApi.number(call.query("page"), 1), CustomerApi.number(call.query("pagesize"), 20)));
        };
        s.route("/InnerPay/Goods/api/GoodsOpenApi/GetGoodsInfoEShop_Multiple", goodsOfType);
        s.route("/InnerPay/Goods/api/GoodsOpenApi/GetGoodsInfoEShop", goodsOfType);
        // Whether the shop has bought (paid orders of) both the advertising (OrderType 2) and the
        // marketing service (OrderType 4).
        s.route("/InnerPay/Account/api/AccountOpenApi/JudgeBugAdAndMarket", call -> {
            boolean ad = false;
            boolean market = false;
            for (JsonObject order : store.where("VasOrders", "ShopCode", call.query("shopCode"))) {
                if ("1".equals(text(order, "PayStatus"))) {
                    ad |= "2".equals(text(order, "OrderType"));
                    market |= "4".equals(text(order, "OrderType"));
                }
            }
            return ok(ad && market);
        });
        // The advertising packages (OrderType 2), each with the service bought with it (its
        // SubGoodsSPUId).
        s.route("/InnerPay/Goods/api/GoodsOpenApi/GetAdGoods", call -> {
            com.google.gson.JsonArray infos = new com.google.gson.JsonArray();
            for (JsonObject main : store.where("VasGoods", "OrderType", "2")) {
                JsonObject info = new JsonObject();
                info.add("MainGoods", main);
                JsonObject sub = store.first("VasGoods", "GoodsSPUId", text(main, "SubGoodsSPUId"));
                if (sub != null) {
                    info.add("SubGoods", sub);
                }
                infos.add(info);
            }
            JsonObject r = new JsonObject();
            r.add("AdGoodsInfo", infos);
            return ok(r);
        });
        // A buyer's verification code (table VasSmsCodes), sent to the mobile a purchase is made
        // for; the order of such a purchase carries the mobile and the last code sent to it.
        java.util.Random random = new java.util.Random();
        s.route("/InnerPay/Order/api/OrderOpenApi/SendSMS", call -> {
            JsonObject code = new JsonObject();
            code.addProperty("Mobile", call.query("mobile"));
            code.addProperty("Code", String.format("%04d", random.nextInt(10000)));
            store.add("VasSmsCodes", code);
            return ok("");
        });
        s.route("/InnerPay/Order/api/OrderOpenApi/AddOrder_APP", call -> {
            JsonObject order = call.bodyObject();
            if (!order.has("OrderDetail") || order.getAsJsonArray("OrderDetail").size() == 0) {
                return fail("请选择商品");
            }
            if (!text(order, "Mobile").isEmpty()) {
                List<JsonObject> codes = store.where("VasSmsCodes", "Mobile", text(order, "Mobile"));
                if (codes.isEmpty() || !text(codes.get(codes.size() - 1), "Code").equals(text(order, "VerificationCode"))) {
                    return fail("验证码错误");
                }
            }
            String id = "VAS" + CustomerApi.nextId(store, "VasOrders", "Seq");
            order.addProperty("Seq", store.table("VasOrders").size() + 1);
            order.addProperty("OrderId", id);
            order.addProperty("PayStatus", 0);
            order.addProperty("BusCreateTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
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
        // The shop's advertising orders (OrderType 2), paid ones only, as the ad management list
        // shows them (DealerOrderlistResponse: named after the ad package, the first order line).
        s.route("/InnerPay/Order/api/OrderOpenApi/QueryTencentAdvertisingOrder_APP", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : store.where("VasOrders", "ShopCode", call.query("shopCode"))) {
                if ("2".equals(text(order, "OrderType")) && "1".equals(text(order, "PayStatus"))) {
                    JsonObject o = order.deepCopy();
                    o.addProperty("VasOrderNo", text(order, "OrderId"));
                    JsonElement line = order.getAsJsonArray("OrderDetail").get(0);
                    JsonObject goods = store.first("VasGoods", "GoodsSPUId", text(line.getAsJsonObject(), "GoodsSPUId"));
                    o.addProperty("GoodsSPUId", text(line.getAsJsonObject(), "GoodsSPUId"));
                    o.addProperty("GoodsSPUName", goods == null ? "" : text(goods, "GoodsSPUName"));
                    found.add(o);
                }
            }
            return ok(CustomerApi.page(found, CustomerApi.number(call.query("page"), 1), CustomerApi.number(call.query("pagesize"), 20)));
        });
        // The store's hardware orders (OrderType 3) of a shop, paid ones only (payStatus), as the
        // order list and details show them; SendTime is set on the record when the platform ships.
        s.route("/InnerPay/Order/api/OrderOpenApi/QueryIntelligentHardwareOrder_APP", call -> {
            String status = call.query("orderCusStatus") == null ? "" : call.query("orderCusStatus");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : store.where("VasOrders", "ShopCode", call.query("shopCode"))) {
                JsonObject shown = hardwareOrder(store, order);
                if ("3".equals(text(order, "OrderType")) && "1".equals(text(order, "PayStatus"))
                        && (status.isEmpty() || status.equals(text(shown, "OrderCustomStatus")))) {
                    found.add(shown);
                }
            }
            return ok(CustomerApi.page(found, CustomerApi.number(call.query("page"), 1), CustomerApi.number(call.query("pagesize"), 20)));
        });
        s.route("/InnerPay/Order/api/OrderOpenApi/QueryIntelligentHardwareOrder2_APP", call -> {
            JsonObject order = store.first("VasOrders", "OrderId", call.query("vasOrderNo"));
            return order == null ? fail("订单不存在") : ok(hardwareOrder(store, order));
        });
        // Station codes (the QR labels the platform prints and posts with the opening letter,
        // table StationCodes): a code binds to one shop only; an unknown code is refused.
        s.route("/DMS/Shop/GetShopCodeByStationCode", call -> {
            // paraType 1: the code is the shop's code (which label it holds); 2: a label's code
            boolean byShop = "1".equals(call.query("paraType"));
            JsonObject label = store.first("StationCodes", byShop ? "shopcode" : "stationcode", call.query("code"));
            if (label == null && !byShop) {
                return fail("台码不存在");
            }
            JsonObject r = new JsonObject();
            r.addProperty("stationcode", label == null ? "" : text(label, "stationcode"));
            r.addProperty("bind", label != null && !text(label, "shopcode").isEmpty());
            return ok(r);
        });
        s.route("/DMS/Shop/BindShopCodeandStationCode", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject label = store.first("StationCodes", "stationcode", text(sent, "stationcode"));
            if (label == null) {
                return fail("台码不存在");
            }
            if (!text(label, "shopcode").isEmpty()) {
                return fail("台码已绑定");
            }
            label.addProperty("shopcode", text(sent, "shopcode"));
            return ok(text(label, "stationcode"));
        });
        // The shop's service term (ShopandAuthInfo): its version record (ShopVersions) ends on
        // ExpireDate (a trial without one: CreateTime + 30 days, the main screen's trial rule);
        // each paid renewal order (OrderType 5, priced per year) adds BuyNum years from that end,
        // or from its order time when the term had already ended. AuthStatus 0 normal, 1 ending
        // within RENEW_NOTICE_DAYS (renewal reminder), 2 expired (VersionUtil.judgeVersionDialog).
        s.route("/EShop/Account/GetShopAccountInfo", call -> {
            JsonObject version = store.first("ShopVersions", "ShopCode", call.query("shopcode"));
            if (version == null) {
                return ok(null);
            }
            java.util.Calendar end = java.util.Calendar.getInstance();
            java.util.Date expire = date(text(version, "ExpireDate"));
            if (expire == null && text(version, "Version").contains("试用") && date(text(version, "CreateTime")) != null) {
                end.setTime(date(text(version, "CreateTime")));
                end.add(java.util.Calendar.DAY_OF_MONTH, 30);
                expire = end.getTime();
            }
            List<JsonObject> renewals = new ArrayList<>();
            for (JsonObject order : store.where("VasOrders", "ShopCode", call.query("shopcode"))) {
                if ("5".equals(text(order, "OrderType")) && "1".equals(text(order, "PayStatus"))) {
                    renewals.add(order);
                }
            }
            renewals.sort((a, b) -> text(a, "BusCreateTime").compareTo(text(b, "BusCreateTime")));
            for (JsonObject order : renewals) {
                java.util.Date paid = date(text(order, "BusCreateTime"));
                end.setTime(expire == null || (paid != null && paid.after(expire)) ? (paid == null ? new java.util.Date() : paid) : expire);
                int years = 0;
                for (JsonElement line : order.getAsJsonArray("OrderDetail")) {
                    years += (int) CustomerApi.money(text(line.getAsJsonObject(), "BuyNum"));
                }
                end.add(java.util.Calendar.YEAR, years);
                expire = end.getTime();
            }
            long left = expire == null ? -1 : expire.getTime() - System.currentTimeMillis();
            int status = left < 0 ? 2 : left <= RENEW_NOTICE_DAYS * 24L * 3600 * 1000 ? 1 : 0;
            JsonObject info = new JsonObject();
            info.addProperty("shopcode", text(version, "ShopCode"));
            info.addProperty("VersionName", text(version, "Version"));
            info.addProperty("OldVersionName", text(version, "OldVersion"));
            info.addProperty("ExpireDate", expire == null ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(expire));
            info.addProperty("AuthStatus", status);
            info.addProperty("isExpiredNotify", status != 0);
            info.addProperty("txbuyurl", text(version, "RenewalUrl"));
            return ok(info);
        });
    }
    /** Days before the end of the term from which the shop is reminded to renew. */
    static final int RENEW_NOTICE_DAYS = 30;

    static java.util.Date date(String text) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new java.text.SimpleDateFormat(pattern).parse(text);
            } catch (java.text.ParseException e) {
                // next pattern
            }
        }
        return null;
    }

    /** An order in the shape of the app's QueryIntelligentHardwareOrder (SendStatus 1 awaiting shipment, 2 shipped). */
    static JsonObject hardwareOrder(Store store, JsonObject order) {
        JsonObject o = order.deepCopy();
        boolean shipped = !text(order, "SendTime").isEmpty();
        o.addProperty("VasOrderNo", text(order, "OrderId"));
        o.addProperty("SendStatus", shipped ? 2 : 1);
        o.addProperty("SendStatusName", shipped ? "已发货" : "待发货");
        o.addProperty("OrderCustomStatus", shipped ? "已发货" : "待发货");
        com.google.gson.JsonArray details = new com.google.gson.JsonArray();
        if (order.has("OrderDetail")) {
            for (JsonElement e : order.getAsJsonArray("OrderDetail")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject d = new JsonObject();
                d.addProperty("GoodsSPUId", CustomerApi.number(text(line, "GoodsSPUId"), 0));
                JsonObject goods = store.first("VasGoods", "GoodsSPUId", text(line, "GoodsSPUId"));
                d.addProperty("GoodsSPUName", goods == null ? "" : text(goods, "GoodsSPUName"));
                d.addProperty("ActualAmount", text(line, "ActualAmount"));
                d.addProperty("Cnt", (int) CustomerApi.money(text(line, "BuyNum")));
                details.add(d);
            }
        }
        o.add("OrderDetails", details);
        return o;
    }
}
