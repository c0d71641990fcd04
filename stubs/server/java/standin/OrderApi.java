package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/**
 * Endpoints of the app's OrderApiService: work orders (PostConsumption, kept in "Orders" in the
 * shape the order screens read), their state, settlement (PreFinance keeps the settlement under
 * a key, ConfirmFinance books it on the order), payment by pay code or QR order, and quotations
 * ("Quotations").
 */
class OrderApi {
    static void register(StandInServer s) {
        Store store = s.store;
        // The shop's orders made within the insurance term (Begin to End, compared by day), for
        // the term's order count.
        s.route("/EShop/AppHome/GetOrderNumByCashierType", call -> {
            String begin = day(call.query("Begin"));
            String end = day(call.query("End"));
            int n = 0;
            for (JsonElement e : store.table("Orders")) {
                String created = day(text(e.getAsJsonObject(), "CreateTime"));
                if ((begin.isEmpty() || created.compareTo(begin) >= 0) && (end.isEmpty() || created.compareTo(end) <= 0)) {
                    n++;
                }
            }
            return ok(n);
        });
        // What the customer's car has behind it: its orders, those on credit (已挂账), those not
        // yet finished (before state 5) and its check-car orders.
        s.route("/EShop/Consumer/GetConsumerHistoryInfo", call -> {
            int orders = 0;
            int credit = 0;
            int unfinished = 0;
            for (JsonObject order : store.where("Orders", "ConsumerId", call.query("consumerId"))) {
                if (text(order, "CarId").equals(call.query("carId"))) {
                    orders++;
                    credit += "4".equals(text(order, "PayStatus")) ? 1 : 0;
                    unfinished += intOf(text(order, "Status"), 0) < 5 ? 1 : 0;
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("OrderCount", orders);
            info.addProperty("CreditCount", credit);
            info.addProperty("UnfinishedOrderCount", unfinished);
            info.addProperty("CheckCarCount", store.where("CheckOrders", "CarId", call.query("carId")).size());
            return ok(info);
        });
        s.route("/EShop/ConsumptionAPI/PostConsumption", call -> {
            JsonObject entry = call.bodyObject();
            JsonObject main = entry.has("Main") && entry.get("Main").isJsonObject() ? entry.getAsJsonObject("Main") : new JsonObject();
            String id = text(main, "ConsumptionId");
            JsonObject order = id.isEmpty() || id.equals("0") ? null : store.first("Orders", "OrderId", id);
            if (order == null) {
                order = new JsonObject();
                id = newOrderId(store, order);
                order.addProperty("CreateTime", now());
                order.addProperty("Status", "1");
                order.addProperty("PayStatus", "2");
                order.addProperty("ReceivedAmount", "0.00");
                order.add("PayRecords", new JsonArray());
                store.add("Orders", order);
            }
            order.addProperty("CarId", text(main, "CarId"));
            order.addProperty("CarCode", text(main, "_srddc_CarCode"));
            order.addProperty("ConsumerId", text(main, "CustomerCode"));
            order.addProperty("ConsumerName", text(main, "_prddc_CustomerName"));
            order.addProperty("ShopId", text(main, "ShopCode"));
            order.addProperty("ShopName", text(main, "_prddc_ShopName"));
            order.addProperty("SalesMan", text(main, "SalesMan"));
            order.addProperty("SalesManName", text(main, "SalesManName"));
            order.addProperty("CurrentMileage", text(main, "CurrentMileage"));
            order.addProperty("CurrentOilMass", text(main, "CurrentOilMass"));
            order.addProperty("URemark", text(main, "Remark"));
            order.addProperty("OAmount", text(main, "OAmount"));
            order.addProperty("CreateName", text(main, "CreateName"));
            order.addProperty("CreateUser", text(main, "CreateUser"));
            order.addProperty("CardCode", text(main, "MembershipCardCode"));
            // The items and the total come from what was entered: each row's unit price after
            // discount times its number, plus the other fee.
            JsonArray items = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            total = total.add(addItems(items, entry, "ConsumptionSrvMs", "ServerId", "ServerName", "服务", id));
            total = total.add(addItems(items, entry, "ConsumptionPrdctMs", "ProductId", "ProductName", "配件", id));
            total = total.add(number(text(main, "OAmount")));
            order.add("Items", items);
            order.add("OrderBringItem", entry.has("OrderBringItem") ? entry.get("OrderBringItem") : new JsonArray());
            order.add("OrderExtend", entry.has("OrderExtend") ? entry.get("OrderExtend") : null);
            // its pictures, by the codes AddCarImages gave
            JsonArray pics = new JsonArray();
            for (JsonElement code : CarShopApi.arr(entry, "picList")) {
                JsonObject pic = new JsonObject();
                pic.addProperty("Code", code.getAsString());
                pics.add(pic);
            }
            order.add("picList", pics);
            order.addProperty("Amount", money(total));
            order.addProperty("ReceivableAmount", money(total));
            order.addProperty("FinalAmount", money(total));
            order.addProperty("NoPayAmount", money(total.subtract(number(text(order, "ReceivedAmount")))));
            CarShopApi.writeOffs(store, entry, id, text(main, "CustomerCode"));
            operation(store, id, text(main, "CreateName"), "开单");
            JsonObject answer = ok(text(order, "OrderCode"));
            answer.addProperty("Code", Integer.parseInt(id));
            return answer;
        });
        // The stock check before ordering: the parts sent (ProductId, Num) that their StoreNum
        // does not cover; NegativeStock true when the shop does not sell below stock (then the
        // app stops the order).
        s.route("/EShop/Product/CheckSotckByApp", call -> {
            JsonArray shortOf = new JsonArray();
            JsonObject sent = call.bodyObject();
            for (JsonElement e : sent.has("Items") && sent.get("Items").isJsonArray() ? sent.getAsJsonArray("Items") : new JsonArray()) {
                JsonObject item = store.first("ProdItems", "ProdItemId", text(e.getAsJsonObject(), "ProductId"));
                if (item != null && number(text(item, "StoreNum")).compareTo(number(text(e.getAsJsonObject(), "Num"))) < 0) {
                    JsonObject line = new JsonObject();
                    line.addProperty("ProdItemId", text(item, "ProdItemId"));
                    line.addProperty("Name", text(item, "ProdItemName"));
                    shortOf.add(line);
                }
            }
            JsonObject shop = AccountApi.loggedInShop(store, call);
            JsonObject stock = new JsonObject();
            stock.addProperty("NegativeStock", shop == null || !shop.has("NegativeStock") || !shop.get("NegativeStock").getAsBoolean());
            stock.add("Items", shortOf);
            return ok(stock);
        });
        s.route("/EShop/ConsumptionAPI/UpdateOrderState", call -> {
            JsonObject order = store.first("Orders", "OrderId", call.query("consumptionId"));
            if (order == null) {
                return fail("工单不存在");
            }
            // The order screens send 完工 as its word; the detail and the list read the code 5.
            String state = "已完工".equals(call.query("state")) ? "5" : call.query("state");
            order.addProperty("Status", state);
            if ("5".equals(state)) {
                order.addProperty("CompleteTime", now());
            }
            operation(store, text(order, "OrderId"), "", "状态改为" + call.query("state"));
            return ok(1);
        });
        s.route("/EShop/FinanceAPI/PreFinance", call -> {
            JsonObject record = call.bodyObject().deepCopy();
            if (store.first("Orders", "OrderId", text(record, "EntityID")) == null
                    && store.first("Orders", "OrderCode", text(record, "_prddc_BusinessSheetNum")) == null) {
                return fail("工单不存在");
            }
            String key = UUID.randomUUID().toString().replace("-", "");
            record.addProperty("PreFinanceKey", key);
            store.add("Settlements", record);
            return ok(key);
        });
        s.route("/EShop/FinanceAPI/ConfirmFinance", call -> {
            JsonObject record = store.first("Settlements", "PreFinanceKey", call.query("key"));
            if (record == null) {
                return fail("结算信息不存在");
            }
            if (record.has("Confirmed")) {
                return fail("该笔结算已确认");
            }
            JsonObject order = store.first("Orders", "OrderId", text(record, "EntityID"));
            if (order == null) {
                order = store.first("Orders", "OrderCode", text(record, "_prddc_BusinessSheetNum"));
            }
            record.addProperty("Confirmed", true);
            BigDecimal received = number(text(order, "ReceivedAmount"));
            JsonArray payRecords = order.has("PayRecords") ? order.getAsJsonArray("PayRecords") : new JsonArray();
            // Each way of paying the settlement sent becomes a payment record of the order.
            String[][] ways = {{"CashReceive", "现金"}, {"BankCardReceive", "刷卡"}, {"MemberCardReceive", "会员卡"},
                    {"TransferReceive", "转账"}, {"TransReceive", "汇款"}, {"ThirdPartyPaySum", "扫码"},
                    {"ConsumptionCouponDiscount", "卡券"}, {"DiscountMoney", "去零头"}};
            for (String[] way : ways) {
                BigDecimal amount = number(text(record, way[0]));
                if (amount.signum() > 0) {
                    String payment = way[1].equals("扫码") && !text(record, "ThirdPartyName").isEmpty() ? text(record, "ThirdPartyName") : way[1];
                    JsonObject pay = new JsonObject();
                    pay.addProperty("OrderId", text(order, "OrderId"));
                    pay.addProperty("Payment", payment);
                    pay.addProperty("PayAmount", money(amount));
                    pay.addProperty("PayTime", now());
                    pay.addProperty("CashierName", text(record, "SettleAccountsManName"));
                    // "1" a 系统外 way (the list's PayType reads it)
                    pay.addProperty("CashierType", text(record, "CashierType"));
                    payRecords.add(pay);
                    received = received.add(amount);
                }
            }
            order.add("PayRecords", payRecords);
            // What the member card paid comes off the card's balance, the card's own items the order
            // takes come off what it has left of them, and the card's 消费记录 gets the use.
            JsonObject card = store.first("MemberCards", "CardCode", text(record, "MemberCode"));
            boolean itemsUsed = card != null && useCardItems(card, order);
            if (card != null && (itemsUsed || number(text(record, "MemberCardReceive")).signum() > 0)) {
                card.addProperty("Amount", money(number(text(card, "Amount")).subtract(number(text(record, "MemberCardReceive")))));
                store.add("MemberCardUses", cardUse(card, order, record));
            }
            order.addProperty("ReceivedAmount", money(received));
            BigDecimal receivable = number(text(order, "ReceivableAmount"));
            order.addProperty("NoPayAmount", money(receivable.subtract(received).max(BigDecimal.ZERO)));
            if (number(text(record, "HangingPayMoney")).signum() > 0) {
                order.addProperty("PayStatus", "4");
            } else if (received.compareTo(receivable) >= 0) {
                order.addProperty("PayStatus", "1");
                AccountApi.orderPerformance(store, order);
            } else {
                order.addProperty("PayStatus", "3");
            }
            order.addProperty("CashTime", now());
            order.addProperty("CashierName", text(record, "SettleAccountsManName"));
            operation(store, text(order, "OrderId"), text(record, "SettleAccountsManName"), "结算 " + money(received));
            return ok(text(record, "MemberCode"));
        });
        s.route("/EShop/Car/QuotSystemList", call -> {
            String keyword = call.field("Keyword") == null ? "" : call.field("Keyword");
            JsonArray found = new JsonArray();
            for (JsonElement e : store.table("Quotations")) {
                JsonObject q = e.getAsJsonObject();
                if (text(q, "ShopId").equals(call.field("ShopId")) && (keyword.isEmpty()
                        || text(q, "CarCode").contains(keyword) || text(q, "ConsumerName").contains(keyword)
                        || text(q, "Mobile").contains(keyword))) {
                    found.add(q);
                }
            }
            return ok(page(reversed(found), intOf(call.field("Page"), 1), intOf(call.field("Size"), 10)));
        });
        s.route("/EShop/Car/EditQuotSystem", call -> {
            JsonObject q = call.bodyObject().deepCopy();
            String id = text(q, "QuotationSystemId");
            JsonObject old = id.isEmpty() || id.equals("0") ? null : store.first("Quotations", "QuotationSystemId", id);
            BigDecimal total = BigDecimal.ZERO;
            if (q.has("Items") && q.get("Items").isJsonArray()) {
                for (JsonElement e : q.getAsJsonArray("Items")) {
                    JsonObject item = e.getAsJsonObject();
                    BigDecimal price = number(text(item, text(item, "DisPrice").isEmpty() ? "Price" : "DisPrice"));
                    BigDecimal line = price.multiply(number(text(item, "Num")));
                    item.addProperty("TotalPrice", money(line));
                    total = total.add(line);
                }
            }
            q.addProperty("Amount", money(total));
            q.addProperty("LastUpdateTime", now());
            if (old == null) {
                id = String.valueOf(store.table("Quotations").size() + 1);
                q.addProperty("QuotationSystemId", id);
                q.addProperty("CreateTime", now());
                store.add("Quotations", q);
            } else {
                for (String field : q.keySet()) {
                    old.add(field, q.get(field));
                }
            }
            return ok(id);
        });
        // The coupons the customer with this mobile has received (CrmApi's pushes, CouponReceives)
        // and not used, of a coupon on issue (Coupons, Status 2, on the shelf), within its term
        // (ValidType 1: UseDateStart to UseDateEnd; 2: ValidDays from receipt) and whose minimum
        // charge (TopUseNum) the amount reaches. CouponId is the receipt's place in CouponReceives
        // (the app reads it as a number), CouponInfoCode its code, which UseCoupon takes.
        s.route("/EShop/Coupon/GetCouponsValid", call -> {
            JsonArray list = new JsonArray();
            JsonObject customer = store.first("Customers", "Mobile", call.query("mobile"));
            if (customer == null) {
                return ok(list);
            }
            List<JsonObject> receipts = new java.util.ArrayList<>();
            for (JsonElement e : store.table("CouponReceives")) {
                receipts.add(e.getAsJsonObject());
            }
            BigDecimal amount = number(call.query("amount"));
            for (JsonObject r : store.where("CouponReceives", "Mobile", call.query("mobile"))) {
                JsonObject c = store.first("Coupons", "ID", text(r, "CouponId"));
                if (c == null || !text(r, "UseTime").isEmpty() || !"2".equals(text(c, "Status")) || amount.compareTo(number(text(c, "TopUseNum"))) < 0) {
                    continue;
                }
                // Times compared as text in one form (some tables keep a 'T' between date and time).
                String start = text(c, "PeriodStartTime").replace('T', ' ');
                String end = text(c, "PeriodEndTime").replace('T', ' ');
                if ("1".equals(text(c, "ValidType"))) {
                    start = text(c, "UseDateStart").replace('T', ' ');
                    end = text(c, "UseDateEnd").replace('T', ' ');
                } else if ("2".equals(text(c, "ValidType"))) {
                    start = text(r, "GetDate").replace('T', ' ');
                    end = LocalDateTime.parse(start.substring(0, 19), TIME).plusDays(intOf(text(c, "ValidDays"), 0)).format(TIME);
                }
                if (!start.isEmpty() && now().compareTo(start) < 0 || !end.isEmpty() && now().compareTo(end) > 0) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("CouponId", receipts.indexOf(r) + 1);
                o.addProperty("CouponInfoCode", text(r, "CouponInfoCode"));
                o.addProperty("CouponName", text(c, "CouponName"));
                o.addProperty("CouponAmount", text(c, "CouponNum"));
                o.addProperty("TopUseNum", text(c, "TopUseNum"));
                o.addProperty("StartTime", start);
                o.addProperty("EndTime", end);
                o.addProperty("GetDate", text(r, "GetDate"));
                o.addProperty("Mobile", text(customer, "Mobile"));
                o.addProperty("CustomerId", text(customer, "ConsumerId"));
                o.addProperty("Status", 0);
                list.add(o);
            }
            return ok(list);
        });
        // Using a received coupon on an order: the receipt of that code is marked used (UseTime,
        // the order and the shop), which the coupon's report counts; it is then no longer offered.
        s.route("/EShop/Coupon/UseCoupon", call -> {
            JsonObject r = store.first("CouponReceives", "CouponInfoCode", call.query("code"));
            if (r == null) {
                return fail("优惠券不存在");
            }
            if (!text(r, "UseTime").isEmpty()) {
                return fail("优惠券已使用");
            }
            r.addProperty("UseTime", now());
            r.addProperty("OrderCode", call.query("orderCode"));
            r.addProperty("ShopName", call.query("shopName"));
            return ok(text(r, "CouponInfoCode"));
        });
        s.route("/EShop/ConsumeOrder/GetOrderLabels", call -> ok(store.table("OrderLabels")));
        // 上次交易价格: the unit price after discount of the item in the customer's newest order that
        // has it (not the order being edited, not a voided one); "" when none.
        s.route("/EShop/Product/GetConsumerBeforeOrderItemInfo", call -> {
            JsonObject info = new JsonObject();
            info.addProperty("UnitPrice", "");
            for (JsonObject order : reversed(store.table("Orders"))) {
                if (!text(order, "ConsumerId").equals(call.query("consumerId")) || text(order, "OrderId").equals(call.query("currentOrderId"))
                        || "3".equals(text(order, "Status")) || !order.has("Items") || !text(info, "UnitPrice").isEmpty()) continue;
                for (JsonElement e : order.getAsJsonArray("Items")) {
                    if (text(e.getAsJsonObject(), "ProdItemId").equals(call.query("prodItemId"))) {
                        info.addProperty("UnitPrice", text(e.getAsJsonObject(), "Price"));
                        break;
                    }
                }
            }
            return ok(info);
        });
        // The receipt a POS prints (PrintData: type 0 text, align 0xA001 left / 0xA010 centre /
        // 0xA100 right; 2 a rule; 3 a blank line): the shop, the order, its lines, amounts and
        // payments, and a footer of four lines (the app puts a signature in before the last four).
        s.route("/EShop/HandPos/Print/OrderPrint", call -> {
            JsonObject order = store.first("Orders", "OrderId", call.query("orderId"));
            if (order == null) {
                return fail("工单不存在");
            }
            JsonObject shop = store.first("Shops", "ShopId", text(order, "ShopId"));
            if (shop == null) {
                shop = AccountApi.loggedInShop(store, call);
            }
            JsonArray page = new JsonArray();
            print(page, 0, text(shop, "ShopName"), 0xA010);
            print(page, 2, "", 0);
            print(page, 0, "工单号：" + text(order, "OrderCode"), 0xA001);
            print(page, 0, "车牌号：" + text(order, "CarCode"), 0xA001);
            print(page, 0, "客户：" + text(order, "ConsumerName"), 0xA001);
            print(page, 0, "开单时间：" + text(order, "CreateTime"), 0xA001);
            print(page, 2, "", 0);
            for (JsonElement e : order.has("Items") ? order.getAsJsonArray("Items") : new JsonArray()) {
                JsonObject item = e.getAsJsonObject();
                print(page, 0, text(item, "ProductName") + "  " + text(item, "Price") + "×" + text(item, "SaleNum") + "  " + text(item, "TotalAmount"), 0xA001);
            }
            print(page, 2, "", 0);
            print(page, 0, "应收：" + text(order, "ReceivableAmount"), 0xA100);
            print(page, 0, "实收：" + text(order, "ReceivedAmount"), 0xA100);
            print(page, 0, "欠款：" + text(order, "NoPayAmount"), 0xA100);
            for (JsonElement e : order.has("PayRecords") ? order.getAsJsonArray("PayRecords") : new JsonArray()) {
                print(page, 0, text(e.getAsJsonObject(), "Payment") + "：" + text(e.getAsJsonObject(), "PayAmount"), 0xA100);
            }
            print(page, 2, "", 0);
            print(page, 0, "电话：" + text(shop, "Mobile"), 0xA001);
            print(page, 0, "地址：" + text(shop, "Address"), 0xA001);
            print(page, 0, "谢谢惠顾", 0xA010);
            print(page, 3, "", 0);
            JsonObject receipt = new JsonObject();
            receipt.add("page", page);
            return ok(receipt);
        });
        // Promotion pack items with no service linked yet: each gets a service (ProdItems) of its
        // name, linked to the pack item (EshopFittingId), and comes back with its ProdItemId.
        s.route("/EShop/POS/ConsumptionAPI/AddItemForActivity", call -> {
            JsonArray linked = new JsonArray();
            for (JsonElement e : call.body.isJsonArray() ? call.body.getAsJsonArray() : new JsonArray()) {
                JsonObject sent = e.getAsJsonObject();
                JsonObject detail = null;
                for (JsonElement a : store.table("Activities")) {
                    for (JsonElement d : CarShopApi.arr(a.getAsJsonObject(), "ActivityPackDetail")) {
                        if (text(d.getAsJsonObject(), "ActivityPackDetailId").equals(text(sent, "ObjId"))) {
                            detail = d.getAsJsonObject();
                        }
                    }
                }
                if (detail == null) {
                    return fail("套餐项目不存在");
                }
                JsonObject service = new JsonObject();
                service.addProperty("ProductName", text(sent, "ProductName"));
                service.addProperty("Price", text(detail, "Prices"));
                service.addProperty("Status", "1");
                JsonObject item = BusinessApi.saveProdItem(store, service, "1");
                item.addProperty("WorkHour", text(detail, "WorkingHours"));
                detail.addProperty("EshopFittingId", text(item, "ProdItemId"));
                JsonObject r = new JsonObject();
                r.addProperty("ObjId", text(sent, "ObjId"));
                r.addProperty("ProdItemId", text(item, "ProdItemId"));
                r.addProperty("ProductName", text(item, "ProdItemName"));
                linked.add(r);
            }
            return ok(linked);
        });
        // Appearance inspections (CarVisualInspections): saved as sent under a new id, their images
        // (CarVisualImage, KeyValue = the body part) added by upload and served at "/" + their Code.
        s.route("/EShop/CarCheck/SaveCarVisualInspection", call -> {
            JsonObject record = call.bodyObject().deepCopy();
            String id = CustomerApi.nextId(store, "CarVisualInspections", "CheckOrderId");
            record.addProperty("CheckOrderId", id);
            record.addProperty("CreateTime", now());
            record.add("CarVisualImage", new JsonArray());
            store.add("CarVisualInspections", record);
            JsonObject answer = ok(id);
            answer.addProperty("Code", Integer.parseInt(id));
            return answer;
        });
        s.route("/EShop/CarCheck/AddImgForCarVisual", call -> {
            JsonObject record = store.first("CarVisualInspections", "CheckOrderId", call.query("CheckOrderID"));
            String name = record == null ? null : s.keep(call, "/CarVisual/" + text(record, "CheckOrderId") + "/");
            if (name == null) {
                return fail("上传失败");
            }
            JsonObject image = new JsonObject();
            image.addProperty("ObjId", text(record, "CheckOrderId"));
            image.addProperty("KeyValue", intOf(call.query("CheckItemID"), 0));
            image.addProperty("Code", "CarVisual/" + text(record, "CheckOrderId") + "/" + name);
            record.getAsJsonArray("CarVisualImage").add(image);
            return ok(text(image, "Code"));
        });
        s.route("/EShop/CarCheck/GetCarVisualInspection", call -> {
            JsonObject record = store.first("CarVisualInspections", "CheckOrderId", call.query("checkOrderId"));
            return record == null ? fail("检测单不存在") : ok(record);
        });
        // Sharing: the link of the record's page (its plate and its pictures, named by body part).
        s.route("/EShop/CarCheck/SendCarVisualInspection", call -> {
            JsonObject record = store.first("CarVisualInspections", "CheckOrderId", call.query("checkOrderId"));
            return record == null ? fail("检测单不存在") : ok(call.url.newBuilder().encodedPath("/CarVisual/Share").query(null)
                    .addQueryParameter("checkOrderId", text(record, "CheckOrderId")).build().toString());
        });
        s.page("/CarVisual/Share", call -> {
            JsonObject record = store.first("CarVisualInspections", "CheckOrderId", call.query("checkOrderId"));
            if (record == null) {
                return "<html><head><meta charset=\"utf-8\"></head><body><p>检测单不存在</p></body></html>";
            }
            String[] parts = {"车头", "车身左", "车身右", "车身顶", "车尾", "车身外观标注图"};
            StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>外观检测</title></head><body><h3>")
                    .append(text(record, "CarCode")).append("</h3><p>").append(text(record, "CreateTime")).append("</p>");
            for (JsonElement e : record.getAsJsonArray("CarVisualImage")) {
                JsonObject image = e.getAsJsonObject();
                int part = intOf(text(image, "KeyValue"), 0) - 20007;
                page.append("<p>").append(part >= 0 && part < parts.length ? parts[part] : "").append("<br><img src=\"/")
                        .append(text(image, "Code")).append("\"></p>");
            }
            return page.append("</body></html>").toString();
        });
        // 透明车间: the shop's cameras (EzvizCloud's YSCameras added to the account), Status "1"
        // when online; an order is linked to one by its serial (OrderExtend.YSDeviceSerial).
        s.route("/EShop/YS/GetDevices", call -> {
            JsonArray devices = new JsonArray();
            for (JsonElement e : store.table("YSCameras")) {
                JsonObject camera = e.getAsJsonObject();
                if (camera.has("Added") && camera.get("Added").getAsBoolean()) {
                    JsonObject device = new JsonObject();
                    device.addProperty("DeviceSerial", text(camera, "deviceSerial"));
                    device.addProperty("DeviceName", text(camera, "deviceName"));
                    device.addProperty("Status", camera.get("online").getAsBoolean() ? "1" : "0");
                    devices.add(device);
                }
            }
            return ok(devices);
        });
        s.route("/EShop/ConsumeOrder/SetOrderYSDevice", call -> {
            JsonObject order = store.first("Orders", "OrderId", call.field("OrderId"));
            if (order == null) {
                return fail("工单不存在");
            }
            if (store.first("YSCameras", "deviceSerial", call.field("YSDeviceSerial")) == null) {
                return fail("设备不存在");
            }
            if (!order.has("OrderExtend") || !order.get("OrderExtend").isJsonObject()) {
                order.add("OrderExtend", new JsonObject());
            }
            order.getAsJsonObject("OrderExtend").addProperty("YSDeviceSerial", call.field("YSDeviceSerial"));
            return ok("");
        });
        // Payment by the customer's pay code, scanned by the shop: the provider takes the code at
        // once, so the payment is kept as paid ("CodePayments") for the amount, order and code sent;
        // the answer is its serial number (OrnReqLogNo, the number the app would poll with).
        s.route("/EShop/POS/ConsumptionAPI/OrderPayByMobileCode", call -> {
            JsonObject pay = new JsonObject();
            pay.addProperty("OrnReqLogNo", UUID.randomUUID().toString().replace("-", ""));
            pay.addProperty("OrderId", call.field("OrderId"));
            pay.addProperty("OrderCode", call.field("OrderCode"));
            pay.addProperty("PayAmount", money(number(call.field("PayAmount"))));
            pay.addProperty("PayChlTyp", call.field("PayChlTyp"));
            pay.addProperty("AuthCode", call.field("AuthCode"));
            pay.addProperty("State", "已支付");
            pay.addProperty("PayTime", now());
            store.add("CodePayments", pay);
            return ok(text(pay, "OrnReqLogNo"));
        });
        // A QR order for the customer to scan ("QrOrders"): the amount, platform and settlement key
        // sent, and Url, the provider's cashier link the app shows as a QR code. Its Status stays
        // empty until the customer pays on the provider's side ("BD"; "F1"/"CZ" when it expires);
        // QueryOrder answers the stored Status.
        s.route("/EShop/PayOrder/Order", call -> {
            String id = UUID.randomUUID().toString().replace("-", "");
            JsonObject order = new JsonObject();
            order.addProperty("OrderId", id);
            order.addProperty("PreFinanceKey", call.field("PreFinanceKey"));
            order.addProperty("PaymentPlatform", call.field("PaymentPlatform"));
            order.addProperty("PayAmount", money(number(call.field("PayAmount"))));
            order.addProperty("Url", call.url.newBuilder().encodedPath("/Pay/LaKaLa/Cashier").query(null)
                    .addQueryParameter("orderId", id).build().toString());
            order.addProperty("Status", "");
            order.addProperty("CreateTime", now());
            store.add("QrOrders", order);
            JsonObject res = new JsonObject();
            res.addProperty("OrderId", id);
            res.addProperty("Url", text(order, "Url"));
            return ok(res);
        });
        s.route("/Pay/LaKaLa/QueryOrder", call -> {
            JsonObject order = store.first("QrOrders", "OrderId", text(call.bodyObject(), "orderId"));
            if (order == null) {
                return fail("订单不存在");
            }
            JsonObject res = new JsonObject();
            res.addProperty("Status", text(order, "Status"));
            return ok(res);
        });
    }

    /** Copies one kind of item rows into the order's Items and answers their total. */
    private static BigDecimal addItems(JsonArray items, JsonObject entry, String list, String idField, String nameField, String type, String orderId) {
        BigDecimal total = BigDecimal.ZERO;
        if (!entry.has(list) || !entry.get(list).isJsonArray()) {
            return total;
        }
        for (JsonElement e : entry.getAsJsonArray(list)) {
            JsonObject row = e.getAsJsonObject();
            BigDecimal unit = number(text(row, "RatePrice"));
            BigDecimal line = unit.multiply(number(text(row, "Number")));
            JsonObject item = new JsonObject();
            item.addProperty("OrderId", orderId);
            item.addProperty("OrderProductId", orderId + "-" + (items.size() + 1));
            item.addProperty("ProdItemId", text(row, idField));
            item.addProperty("ProductName", text(row, nameField));
            item.addProperty("ProdType", type);
            // The detail tells services ("服务") from parts by the category name.
            item.addProperty("ProdCateName", type);
            item.addProperty("SaleNum", text(row, "Number"));
            item.addProperty("OldPrice", text(row, "Price"));
            item.addProperty("Price", money(unit));
            item.addProperty("TotalAmount", money(line));
            item.addProperty("Workinghours", text(row, "WorkHours"));
            item.addProperty("WorkHours", text(row, "WorkHours"));
            item.addProperty("PromotionType", text(row, "PromotionType").isEmpty() ? "0" : text(row, "PromotionType"));
            // The rate as a percent: the unit price after discount over the list price.
            BigDecimal price = number(text(row, "Price"));
            item.addProperty("DisRate", price.signum() == 0 ? "100" : unit.multiply(BigDecimal.valueOf(100)).divide(price, 0, BigDecimal.ROUND_HALF_UP).toPlainString());
            item.addProperty("Remark", text(row, "Remark"));
            item.addProperty("SalesMan", text(row, "SalesMan"));
            items.add(item);
            total = total.add(line);
        }
        return total;
    }

    /**
     * Lowers what the card has left of each of its items an order line takes (PromotionType 1,
     * 会员卡指定项目) by the line's number; answers whether the order took any.
     */
    private static boolean useCardItems(JsonObject card, JsonObject order) {
        boolean used = false;
        for (JsonElement e : order.has("Items") ? order.getAsJsonArray("Items") : new JsonArray()) {
            JsonObject line = e.getAsJsonObject();
            JsonObject item = cardItem(card, line);
            if (item != null) {
                item.addProperty("Number", CustomerApi.count(number(text(item, "Number")).subtract(number(text(line, "SaleNum"))).max(BigDecimal.ZERO)));
                used = true;
            }
        }
        return used;
    }

    /** The card's own item an order line takes (PromotionType 1, the same ProdItemId), or null. */
    private static JsonObject cardItem(JsonObject card, JsonObject line) {
        for (JsonElement i : card.has("Items") ? card.getAsJsonArray("Items") : new JsonArray()) {
            if ("1".equals(text(line, "PromotionType")) && text(i.getAsJsonObject(), "ProdItemId").equals(text(line, "ProdItemId"))) {
                return i.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A use of a member card by a settlement (MemberCardRecode): who settled, the order, what the
     * card paid, its balance after, and the order's lines as they stand.
     */
    private static JsonObject cardUse(JsonObject card, JsonObject order, JsonObject record) {
        JsonObject use = new JsonObject();
        use.addProperty("CardId", text(card, "Id"));
        use.addProperty("OrderId", text(order, "OrderId"));
        use.addProperty("OrderCode", text(order, "OrderCode"));
        use.addProperty("CardPayAmt", money(number(text(record, "MemberCardReceive"))));
        use.addProperty("CardAmount", text(card, "Amount"));
        use.addProperty("CreateTime", now());
        use.addProperty("CreateName", text(record, "SettleAccountsManName"));
        JsonArray items = new JsonArray();
        for (JsonElement e : order.has("Items") ? order.getAsJsonArray("Items") : new JsonArray()) {
            JsonObject line = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("ProdItemName", text(line, "ProductName"));
            item.addProperty("OldPrice", money(number(text(line, "OldPrice"))));
            item.addProperty("Amount", money(number(text(line, "TotalAmount"))));
            item.addProperty("Num", number(text(line, "SaleNum")));
            item.addProperty("PromotionType", number(text(line, "PromotionType")));
            item.addProperty("Discount", number(text(line, "DisRate")));
            // a line on the card's own item: what the card has left of it
            JsonObject held = cardItem(card, line);
            if (held != null) {
                item.addProperty("CardItemNum", number(text(held, "Number")));
            }
            items.add(item);
        }
        use.add("Items", items);
        return use;
    }

    /** One entry of a print page (size 4396, the app's own for its text lines). */
    private static void print(JsonArray page, int type, String text, int align) {
        JsonObject line = new JsonObject();
        line.addProperty("type", type);
        line.addProperty("text", text);
        line.addProperty("align", align);
        line.addProperty("size", 4396);
        page.add(line);
    }

    /** Gives a new order the next id and its code (GD, the date, the id); the id. */
    static String newOrderId(Store store, JsonObject order) {
        String id = String.valueOf(store.table("Orders").size() + 1);
        order.addProperty("OrderId", id);
        order.addProperty("OrderCode", "GD" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", Integer.parseInt(id)));
        return id;
    }

    /** Writes one line of an order's operation record (ApiService GetOperation answers them). */
    static void operation(Store store, String orderId, String who, String what) {
        JsonObject op = new JsonObject();
        op.addProperty("OrderId", orderId);
        op.addProperty("Title", what.split(" ")[0]);
        op.addProperty("Content", what);
        op.addProperty("CreateName", who);
        op.addProperty("CreateTime", now());
        store.add("OrderOperations", op);
    }

    /** One page ({Data, Total}) of a list; page counts from 1. */
    static JsonObject page(List<JsonObject> all, int page, int size) {
        JsonObject data = new JsonObject();
        JsonArray rows = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            rows.add(all.get(i));
        }
        data.add("Data", rows);
        data.addProperty("Total", all.size());
        return data;
    }

    /** Newest first. */
    static List<JsonObject> reversed(JsonArray records) {
        List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : records) {
            list.add(0, e.getAsJsonObject());
        }
        return list;
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static BigDecimal number(String s) {
        try {
            return s == null || s.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    static int intOf(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static String text(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() && o.get(field).isJsonPrimitive() ? o.get(field).getAsString() : "";
    }

    /** The day part (yyyy-MM-dd) of a date text, "" for none. */
    static String day(String time) {
        return time == null || time.length() < 10 ? "" : time.substring(0, 10);
    }
}
