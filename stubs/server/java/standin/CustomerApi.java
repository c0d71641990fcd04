package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static standin.AccountApi.text;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/**
 * Endpoints of the app's CustomerApiService: customers with their cars (table Customers, Cars),
 * member cards (MemberCards) and the car brand/model tree (CarInfoCates, seeded).
 * GetConsumer/GetCar/GetCard take Type: 1 by own id, 2 by customer id (GetConsumer: by shop and
 * plate), 4 by shop and mobile.
 */
class CustomerApi {
    static void register(StandInServer s) {
        Store store = s.store;
        // A customer's work orders (OrderApi's Orders), newest first, as the history shows them;
        // payStatus and status may list several codes ("3,4"), empty for any.
        s.route("/EShop/ConsumeOrder/OrderHistory", call -> {
            List<String> payStatus = codes(call.query("payStatus"));
            List<String> status = codes(call.query("status"));
            String[] payNames = {"", "已结算", "待结算", "部分结算", "已挂账"};
            List<JsonObject> found = new java.util.ArrayList<>();
            for (JsonObject order : OrderApi.reversed(store.table("Orders"))) {
                if (!text(order, "ConsumerId").equals(call.query("consumerId"))
                        || (!payStatus.isEmpty() && !payStatus.contains(text(order, "PayStatus")))
                        || (!status.isEmpty() && !status.contains(text(order, "Status")))) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("OrderID", text(order, "OrderId"));
                item.addProperty("OrderCode", text(order, "OrderCode"));
                item.addProperty("CreateTime", text(order, "CreateTime"));
                item.addProperty("Amount", text(order, "Amount"));
                item.addProperty("CarCode", text(order, "CarCode"));
                item.addProperty("CarID", text(order, "CarId"));
                item.addProperty("ConsumerID", text(order, "ConsumerId"));
                item.addProperty("ConsumerName", text(order, "ConsumerName"));
                item.addProperty("ShopName", text(order, "ShopName"));
                item.addProperty("Status", text(order, "Status"));
                int pay = OrderApi.intOf(text(order, "PayStatus"), 0);
                item.addProperty("PayStatus", pay > 0 && pay < payNames.length ? payNames[pay] : text(order, "PayStatus"));
                item.addProperty("CardCode", text(order, "CardCode"));
                item.addProperty("PayAmount", text(order, "ReceivableAmount"));
                item.addProperty("PayInAmount", text(order, "ReceivedAmount"));
                item.addProperty("EmployeeName", text(order, "SalesManName"));
                item.addProperty("OrderRemark", text(order, "URemark"));
                item.add("ItemList", order.has("Items") ? order.get("Items") : new JsonArray());
                item.add("orderPayRecord", order.has("PayRecords") ? order.get("PayRecords") : new JsonArray());
                found.add(item);
            }
            return ok(OrderApi.page(found, OrderApi.intOf(call.query("page"), 1), OrderApi.intOf(call.query("size"), 10)));
        });
        // The customer's order count and the total of the orders' amounts.
        s.route("/EShop/ConsumeOrder/GetCustOrderInfo", call -> {
            java.math.BigDecimal total = java.math.BigDecimal.ZERO;
            int n = 0;
            for (JsonObject order : store.where("Orders", "ConsumerId", call.query("customerId"))) {
                total = total.add(OrderApi.number(text(order, "Amount")));
                n++;
            }
            JsonObject info = new JsonObject();
            info.addProperty("ConsumerId", call.query("customerId"));
            info.addProperty("TotalNumber", String.valueOf(n));
            info.addProperty("Amount", OrderApi.money(total));
            return ok(info);
        });
        // The logged-in shop's car grade price bounds, "upper;lower", which the app reads from the
        // answer's message.
        s.route("/EShop/CarCheck/GetCarGradePrice", call -> {
            JsonObject shop = AccountApi.loggedInShop(store, call);
            if (shop == null) {
                return fail("请重新登录");
            }
            JsonObject answer = ok(null);
            answer.addProperty("Message", text(shop, "CarGradePrice"));
            return answer;
        });
        s.route("/EShop/Consumer/SaveConsumerWithCar", call -> {
            JsonObject sub = call.bodyObject();
            JsonObject consumer = sub.has("Consumer") && sub.get("Consumer").isJsonObject()
                    ? sub.getAsJsonObject("Consumer") : new JsonObject();
            JsonObject saved = addConsumer(store, call, consumer);
            if (sub.has("Car") && sub.get("Car").isJsonArray()) {
                for (JsonElement car : sub.getAsJsonArray("Car")) {
                    addCar(store, car.getAsJsonObject(), saved);
                }
            }
            return ok(Integer.parseInt(text(saved, "ConsumerId")));
        });
        s.route("/EShop/CheckCar/Customer/GetConsumer", call -> {
            JsonObject found = findConsumer(store, call.field("Type"), call.field("Id"), call.field("Code"));
            // No such customer: a refusal with no message, which reception takes for "make one".
            return found == null ? fail("") : ok(withCars(store, found));
        });
        s.route("/EShop/CheckCar/Customer/GetCar", call -> {
            String type = call.field("Type");
            JsonArray cars = new JsonArray();
            for (JsonElement e : store.table("Cars")) {
                JsonObject car = e.getAsJsonObject();
                if ("1".equals(type) && text(car, "Id").equals(call.field("Id"))
                        || "2".equals(type) && text(car, "ConsumerId").equals(call.field("Id"))
                        || "3".equals(type) && text(car, "CarCode").equals(call.field("Code"))) {
                    cars.add(car);
                }
            }
            return ok(cars);
        });
        s.route("/EShop/CheckCar/Customer/GetCard", call -> {
            JsonArray cards = new JsonArray();
            // Type 1: the card of that id; 3: the card of that code (Code); otherwise the cards of
            // the customer of that id.
            boolean byCode = "3".equals(call.field("Type"));
            for (JsonObject card : store.where("MemberCards", byCode ? "CardCode" : "1".equals(call.field("Type")) ? "Id" : "ConsumerId",
                    byCode ? call.field("Code") : call.field("Id"))) {
                cards.add(card);
            }
            return ok(cards);
        });
        s.route("/EShop/Customer/UpdateCar", call -> {
            JsonObject sub = call.bodyObject();
            JsonObject car = store.first("Cars", "Id", text(sub, "Id"));
            if (car == null) {
                return fail("车辆不存在");
            }
            for (String field : sub.keySet()) {
                car.add(field, sub.get(field));
            }
            pictures(car, sub);
            return ok(Integer.parseInt(text(car, "Id")));
        });
        // A picture of a car or an order (multipart "file"): its code, after the image host (served
        // there), named by the file sent; the car (UpdateCar's addpicList) or the order (PostConsumption's picList) keeps it.
        s.route("/EShop/Car/AddCarImages", call -> {
            String name = s.keep(call, "/CarImages/");
            return name != null ? ok("/CarImages/" + name) : fail("上传失败");
        });
        // The vehicle type of a VIN (QueryApi's VehicleTypes); none when the VIN is unknown.
        s.route("/EShop/Car/GetVehicleTypeInfo", call -> ok(QueryApi.vehicleType(store, text(call.bodyObject(), "Vin"))));
        // Whether another car already uses the VIN (the screens then ask before matching its model).
        s.route("/EShop/Car/CheckVinCode", call -> {
            for (JsonElement e : store.table("Cars")) {
                JsonObject car = e.getAsJsonObject();
                if (text(car, "VINCode").equalsIgnoreCase(call.query("vin")) && !text(car, "Id").equals(call.query("carid"))) {
                    return ok(true);
                }
            }
            return ok(false);
        });
        s.route("/EShop/Car/GetCarInfoCateByName", call -> ok(cates(store, "CateType", call.query("name"))));
        s.route("/EShop/Car/GetCarModelByBrandId", call -> ok(cates(store, "ParentId", call.query("brandID"))));
        s.route("/EShop/Car/GetCarInfoCateById", call -> ok(cates(store, "ParentId", call.query("parentId"))));
        registerMemberCards(s);
    }

    static JsonArray cates(Store store, String field, String value) {
        JsonArray list = new JsonArray();
        for (JsonObject cate : store.where("CarInfoCates", field, value == null ? "" : value)) {
            list.add(cate);
        }
        return list;
    }

    /** Type 1: by customer id; 2: by shop and plate; 4: by shop and mobile. */
    static JsonObject findConsumer(Store store, String type, String id, String code) {
        if ("1".equals(type)) {
            return store.first("Customers", "ConsumerId", id);
        }
        if ("2".equals(type)) {
            JsonObject car = store.first("Cars", "CarCode", code);
            return car == null ? null : store.first("Customers", "ConsumerId", text(car, "ConsumerId"));
        }
        if ("4".equals(type)) {
            for (JsonObject c : store.where("Customers", "Mobile", code)) {
                if (text(c, "ShopId").equals(id)) {
                    return c;
                }
            }
        }
        return null;
    }

    /**
     * The customer with the plate of its first car in CarCode, as the lists show it, and IsVip "1"
     * with the code and amount (CardCode, Amount) of its first card not returned (Status 3), or
     * "2" without one (the values the customer list's 类型 sends).
     */
    static JsonObject withCars(Store store, JsonObject consumer) {
        JsonObject c = consumer.deepCopy();
        List<JsonObject> cars = store.where("Cars", "ConsumerId", text(consumer, "ConsumerId"));
        c.addProperty("CarCode", cars.isEmpty() ? "" : text(cars.get(0), "CarCode"));
        c.addProperty("CarId", cars.isEmpty() ? "" : text(cars.get(0), "Id"));
        c.addProperty("IsVip", "2");
        for (JsonObject card : store.where("MemberCards", "ConsumerId", text(consumer, "ConsumerId"))) {
            if (!"3".equals(text(card, "Status"))) {
                c.addProperty("IsVip", "1");
                c.addProperty("CardCode", text(card, "CardCode"));
                c.addProperty("Amount", text(card, "Amount"));
                break;
            }
        }
        return c;
    }

    static JsonObject addConsumer(Store store, StandInServer.Call call, JsonObject consumer) {
        JsonObject c = consumer.deepCopy();
        String id = nextId(store, "Customers", "ConsumerId");
        c.addProperty("ConsumerId", id);
        c.addProperty("Id", id);
        JsonObject account = AccountApi.loggedIn(store, call);
        if (account != null && account.has("User")) {
            JsonObject user = account.getAsJsonObject("User");
            c.addProperty("ShopId", text(user, "ShopId"));
            c.addProperty("ShopName", text(user, "ShopName"));
            c.addProperty("CreateName", text(user, "RealName"));
        }
        if (text(c, "ConsumerType").isEmpty()) {
            c.addProperty("ConsumerType", "0");
        }
        // A new customer is in use (Status "1"), as the order and reservation paths compare.
        if (text(c, "Status").isEmpty()) {
            c.addProperty("Status", "1");
        }
        if (!c.has("Labels") || !c.get("Labels").isJsonArray()) {
            c.add("Labels", new JsonArray());
        }
        c.addProperty("CreateTime", now());
        return store.add("Customers", c);
    }

    static JsonObject addCar(Store store, JsonObject car, JsonObject consumer) {
        JsonObject c = car.deepCopy();
        String id = nextId(store, "Cars", "Id");
        c.addProperty("Id", id);
        c.addProperty("CarId", id);
        c.addProperty("ConsumerId", text(consumer, "ConsumerId"));
        c.addProperty("ConsumerName", text(consumer, "ConsumerName"));
        c.addProperty("Mobile", text(consumer, "Mobile"));
        c.addProperty("CreateTime", now());
        pictures(c, car);
        return store.add("Cars", c);
    }

    /** A car's pictures: those uploaded (AddCarImages, in addpicList) join under their code as id, those deleted leave. */
    static void pictures(JsonObject car, JsonObject sent) {
        JsonArray pics = CarShopApi.arr(car, "picList").deepCopy();
        for (JsonElement added : CarShopApi.arr(sent, "addpicList")) {
            added.getAsJsonObject().addProperty("Id", text(added.getAsJsonObject(), "Code"));
            pics.add(added);
        }
        for (JsonElement gone : CarShopApi.arr(sent, "deletepicList")) {
            pics.remove(gone);
        }
        car.add("picList", pics);
        car.remove("addpicList");
        car.remove("deletepicList");
    }

    /** One more than the largest numeric id of the table. */
    static String nextId(Store store, String table, String field) {
        int max = 0;
        for (JsonElement e : store.table(table)) {
            try {
                max = Math.max(max, Integer.parseInt(text(e.getAsJsonObject(), field)));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    /** A page (1-based) of a list with its total, the app's Data envelope. */
    static JsonObject page(List<JsonObject> all, int page, int size) {
        JsonArray data = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < all.size() && i < from + size; i++) {
            data.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("Data", data);
        o.addProperty("Total", all.size());
        return o;
    }

    static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /**
     * Member cards (table MemberCards, in the shape of the app's MemberCard, items as CardItem):
     * opening and renewing in two steps (Pre... keeps the sent CustCardModel under a key,
     * Confirm...?key= applies it), the card list with its totals, password, validity, return,
     * and the records of use (MemberCardUses) and of changes (MemberCardEdits).
     */
    static void registerMemberCards(StandInServer s) {
        Store store = s.store;
        StandInServer.Handler pre = call -> {
            JsonObject pending = call.bodyObject();
            String key = java.util.UUID.randomUUID().toString();
            pending.addProperty("PayKey", key);
            store.add("PendingCardPayments", pending);
            return ok(key);
        };
        s.route("/EShop/Consumer/PreOpenCustCard", pre);
        s.route("/EShop/Consumer/PreRenewCustCard", pre);
        s.route("/EShop/Consumer/ConfirmOpenCustCard", call -> {
            JsonObject m = store.first("PendingCardPayments", "PayKey", call.query("key"));
            if (m == null) {
                return fail("支付信息不存在");
            }
            store.table("PendingCardPayments").remove(m);
            JsonObject consumer = store.first("Customers", "ConsumerId", text(m, "CustomerID"));
            JsonObject card = new JsonObject();
            String id = String.valueOf(store.table("MemberCards").size() + 1);
            card.addProperty("Id", id);
            card.addProperty("CardCode", text(m, "CardCode").isEmpty() ? "MC" + (100000 + Integer.parseInt(id)) : text(m, "CardCode"));
            card.addProperty("PackageId", text(m, "CustCardPkgID"));
            card.addProperty("PackageName", text(m, "CardPkgName"));
            JsonObject pkg = store.first("MemberCardPackages", "CustCardPkgID", text(m, "CustCardPkgID"));
            card.addProperty("PkgCompanyId", pkg == null ? "" : text(pkg, "CompanyID"));
            card.addProperty("Amount", money(text(m, "RechargeAmount")) + money(text(m, "GiveAmount")) + "");
            card.addProperty("RechargeAmount", text(m, "RechargeAmount"));
            card.addProperty("GiveAmount", text(m, "GiveAmount"));
            card.addProperty("CustCardAmount", text(m, "Amount"));
            card.addProperty("ConsumerId", text(m, "CustomerID"));
            card.addProperty("ConsumerName", consumer == null ? text(m, "RealName") : text(consumer, "ConsumerName"));
            card.addProperty("ConsumerMobile", consumer == null ? text(m, "Mobile") : text(consumer, "Mobile"));
            card.addProperty("SalesMan", text(m, "SalesMan"));
            card.addProperty("PartsDiscount", text(m, "ProdDiscount"));
            card.addProperty("ServiceDiscount", text(m, "Discount"));
            card.addProperty("Remark", text(m, "Remark"));
            card.addProperty("TermsOfUse", text(m, "TermsOfUse"));
            card.addProperty("MediaType", text(m, "MediaType"));
            card.addProperty("EndTime", text(m, "EndTime"));
            card.addProperty("NeedPassword", !text(m, "PayPassword").isEmpty());
            card.addProperty("Password", text(m, "PayPassword"));
            card.addProperty("Status", "1");
            card.addProperty("ApplyDate", now());
            card.addProperty("CreateTime", now());
            card.addProperty("CreateName", text(m, "CreateName"));
            JsonArray items = new JsonArray();
            addItems(items, m, "CustCardItemDetialList", false);
            addItems(items, m, "PresentedItemList", true);
            card.add("Items", items);
            card.add("CustCardDisCate", m.has("CustCardDisCate") ? m.get("CustCardDisCate") : new JsonArray());
            card.add("CardApplicables", m.has("CardApplicables") ? m.get("CardApplicables") : new JsonArray());
            card.add("DisItems", m.has("DiscountItemList") ? m.get("DiscountItemList") : new JsonArray());
            store.add("MemberCards", card);
            return ok(id);
        });
        s.route("/EShop/Consumer/ConfirmRenewCustCard", call -> {
            JsonObject m = store.first("PendingCardPayments", "PayKey", call.query("key"));
            if (m == null) {
                return fail("支付信息不存在");
            }
            store.table("PendingCardPayments").remove(m);
            JsonObject card = store.first("MemberCards", "Id", text(m, "CustCardID"));
            if (card == null) {
                return fail("会员卡不存在");
            }
            JsonObject edit = edit(card, 3);
            double add = money(text(m, "AddAmount"));
            double give = money(text(m, "AddGiveAmount"));
            card.addProperty("Amount", money(text(card, "Amount")) + add + give + "");
            card.addProperty("RechargeAmount", money(text(card, "RechargeAmount")) + add + "");
            card.addProperty("GiveAmount", money(text(card, "GiveAmount")) + give + "");
            if (!text(m, "EndTime").isEmpty()) {
                card.addProperty("EndTime", text(m, "EndTime"));
            }
            JsonArray items = card.has("Items") ? card.getAsJsonArray("Items") : new JsonArray();
            addItems(items, m, "CustCardItemDetialList", false);
            addItems(items, m, "PresentedItemList", true);
            card.add("Items", items);
            edit.addProperty("NewAmount", money(text(card, "Amount")));
            edit.addProperty("NewEndTime", text(card, "EndTime"));
            edit.addProperty("PayAmount", text(m, "PayAmount"));
            store.add("MemberCardEdits", edit);
            return ok(text(card, "Id"));
        });
        s.route("/EShop/CustCard/PageList", call -> {
            String key = call.query("Keywords") == null ? "" : call.query("Keywords");
            // OrderType of the 排序 popup, largest or latest first: "1" the amount left, "2" the
            // amount recharged, "3" the expiry (EndTime), "4" the opening (CreateTime); "" as the
            // cards were opened.
            List<JsonObject> cards = new java.util.ArrayList<>();
            for (JsonElement e : store.table("MemberCards")) {
                cards.add(e.getAsJsonObject());
            }
            String order = call.query("OrderType") == null ? "" : call.query("OrderType");
            if ("1".equals(order) || "2".equals(order)) {
                String field = "1".equals(order) ? "Amount" : "RechargeAmount";
                cards.sort((a, b) -> Double.compare(money(text(b, field)), money(text(a, field))));
            } else if ("3".equals(order) || "4".equals(order)) {
                String field = "3".equals(order) ? "EndTime" : "CreateTime";
                cards.sort((a, b) -> text(b, field).compareTo(text(a, field)));
            }
            List<JsonObject> found = new java.util.ArrayList<>();
            for (JsonObject c : cards) {
                String created = text(c, "CreateTime");
                if ((key.isEmpty() || text(c, "CardCode").contains(key) || text(c, "ConsumerName").contains(key) || text(c, "ConsumerMobile").contains(key))
                        && (empty(call.query("StartTime")) || created.compareTo(call.query("StartTime")) >= 0)
                        && (empty(call.query("EndTime")) || created.substring(0, Math.min(10, created.length())).compareTo(call.query("EndTime")) <= 0)
                        && (empty(call.query("CreateID")) || text(c, "SalesMan").equals(call.query("CreateID")))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("CustCardID", Integer.parseInt(text(c, "Id")));
                    o.addProperty("CardCode", text(c, "CardCode"));
                    o.addProperty("CustCardPkgID", number(text(c, "PackageId"), 0));
                    o.addProperty("CustCardPkgName", text(c, "PackageName"));
                    o.addProperty("ConsumerId", number(text(c, "ConsumerId"), 0));
                    o.addProperty("ConsumerName", text(c, "ConsumerName"));
                    o.addProperty("Mobile", text(c, "ConsumerMobile"));
                    o.addProperty("EndTime", text(c, "EndTime"));
                    o.addProperty("Amount", money(text(c, "Amount")));
                    o.addProperty("CreateTime", created);
                    found.add(o);
                }
            }
            int size = number(call.query("PageSize"), 10);
            int page = Math.max(1, number(call.query("PageIndex"), 1));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                list.add(found.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("Data", list);
            data.addProperty("Total", found.size());
            return ok(data);
        });
        s.route("/EShop/CustCard/GetCustCardStatistics", call -> {
            double amt = 0;
            double all = 0;
            for (JsonElement e : store.table("MemberCards")) {
                JsonObject c = e.getAsJsonObject();
                amt += money(text(c, "Amount"));
                all += money(text(c, "RechargeAmount")) + money(text(c, "GiveAmount"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("CarcCount", store.table("MemberCards").size());
            o.addProperty("Amt", amt);
            o.addProperty("AllAmt", all);
            return ok(o);
        });
        s.route("/EShop/CheckCar/Customer/ChangePassword", call -> {
            JsonObject card = store.first("MemberCards", "Id", call.field("id"));
            if (card == null) {
                return fail("会员卡不存在");
            }
            card.addProperty("Password", call.field("password"));
            card.addProperty("NeedPassword", !empty(call.field("password")));
            return ok("");
        });
        // A card's pay password, checked before the card pays (the password ChangePassword keeps).
        s.route("/EShop/MemberCard/ComparePassword", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject card = store.first("MemberCards", "Id", text(sent, "CustCardId"));
            if (card == null) {
                return fail("会员卡不存在");
            }
            return text(card, "Password").equals(text(sent, "Password")) ? ok("") : fail("密码错误");
        });
        s.route("/EShop/MemberCard/ChangeCardEndTime", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject card = store.first("MemberCards", "Id", text(sent, "CustCardId"));
            if (card == null) {
                return fail("会员卡不存在");
            }
            JsonObject edit = edit(card, 13);
            if (!text(sent, "EndTime").isEmpty()) {
                card.addProperty("EndTime", text(sent, "EndTime"));
            }
            if (sent.has("Items") && sent.get("Items").isJsonArray() && card.has("Items")) {
                for (JsonElement e : sent.getAsJsonArray("Items")) {
                    JsonObject changed = e.getAsJsonObject();
                    for (JsonElement i : card.getAsJsonArray("Items")) {
                        JsonObject item = i.getAsJsonObject();
                        if (text(item, "Id").equals(text(changed, "Id"))) {
                            for (String k : changed.keySet()) {
                                item.add(k, changed.get(k));
                            }
                        }
                    }
                }
            }
            edit.addProperty("NewEndTime", text(card, "EndTime"));
            edit.addProperty("NewAmount", money(text(card, "Amount")));
            store.add("MemberCardEdits", edit);
            return ok("");
        });
        s.route("/EShop/Consumer/BackCustCard", call -> {
            if (call.query("cardId") != null) {
                JsonObject card = store.first("MemberCards", "Id", call.query("cardId"));
                if (card == null) {
                    return fail("会员卡不存在");
                }
                JsonObject back = new JsonObject();
                back.addProperty("AdviceAmt", money(text(card, "Amount")));
                JsonArray items = new JsonArray();
                JsonArray given = new JsonArray();
                if (card.has("Items")) {
                    for (JsonElement e : card.getAsJsonArray("Items")) {
                        JsonObject c = e.getAsJsonObject();
                        // in the shape of BackCustCard.CardItem
                        JsonObject item = new JsonObject();
                        item.addProperty("ItemName", text(c, "Name"));
                        item.addProperty("OldPrice", money(text(c, "Price")));
                        item.addProperty("CalcPrice", money(text(c, "CalcPrice")));
                        item.addProperty("Num", OrderApi.number(text(c, "Number")).intValue());
                        item.addProperty("UsedNum", OrderApi.number(text(c, "Num")).subtract(OrderApi.number(text(c, "Number"))).intValue());
                        item.addProperty("TopProdCateID", number(text(c, "ProdCateId"), 0));
                        ("true".equals(text(c, "Donate")) ? given : items).add(item);
                    }
                }
                back.add("ItemList", items);
                back.add("GiveList", given);
                back.add("DisList", card.has("DisItems") ? card.get("DisItems") : new JsonArray());
                back.add("Accounts", store.table("BankAccounts"));
                return ok(back);
            }
            JsonObject sent = call.bodyObject();
            JsonObject card = store.first("MemberCards", "Id", text(sent, "CustCardID"));
            if (card == null) {
                return fail("会员卡不存在");
            }
            JsonObject edit = edit(card, 5);
            card.addProperty("Status", "3");
            edit.addProperty("ReturnAmt", money(text(sent, "Amount")));
            edit.addProperty("NewAmount", 0);
            card.addProperty("Amount", "0");
            store.add("MemberCardEdits", edit);
            return ok("");
        });
        s.route("/EShop/MemberCard/GetCardItemsIncludeZero", call -> {
            JsonArray cards = new JsonArray();
            for (JsonObject card : store.where("MemberCards", "Id", call.query("cardId"))) {
                cards.add(card);
            }
            return ok(cards);
        });
        s.route("/EShop/CustCard/GetCustCardRecodeList", call -> ok(records(store, "MemberCardUses", call)));
        s.route("/EShop/CustCard/GetCustCardEditRecodeList", call -> ok(records(store, "MemberCardEdits", call)));
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static double money(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * The sent card items (CustCardItemDetial) as the card's items, in the shape the card screens
     * read (CardItem): TypeName 服务 for a TopProdCateID of 1, else 配件; Number the count left, the
     * sent Num and AddNum (a renewal's metering rows send what is left and what is added); Num all
     * the card was given of it; Donate "true" for given ones, else "false". An item the card holds
     * already (the same ProdItemId, both given or both not) is renewed in place.
     */
    static void addItems(JsonArray items, JsonObject model, String field, boolean donate) {
        if (!model.has(field) || !model.get(field).isJsonArray()) {
            return;
        }
        for (JsonElement e : model.getAsJsonArray(field)) {
            JsonObject d = e.getAsJsonObject();
            JsonObject item = null;
            for (JsonElement i : items) {
                JsonObject held = i.getAsJsonObject();
                if (!text(d, "ObjID").isEmpty() && text(held, "ProdItemId").equals(text(d, "ObjID"))
                        && text(held, "Donate").equals(String.valueOf(donate))) {
                    item = held;
                }
            }
            if (item == null) {
                item = new JsonObject();
                item.addProperty("Id", String.valueOf(items.size() + 1));
                items.add(item);
            }
            BigDecimal left = OrderApi.number(text(d, "Num")).add(OrderApi.number(text(d, "AddNum")));
            BigDecimal given = OrderApi.number(text(item, "Num")).add(left).subtract(OrderApi.number(text(item, "Number")));
            sent(item, "Name", text(d, "ObjName"));
            sent(item, "ProductName", text(d, "ObjName"));
            sent(item, "ProdItemId", text(d, "ObjID"));
            sent(item, "ProductType", text(d, "ObjTyp"));
            sent(item, "ProdCateId", text(d, "TopProdCateID"));
            item.addProperty("TypeName", "1".equals(text(item, "ProdCateId")) ? "服务" : "配件");
            item.addProperty("Num", count(given));
            item.addProperty("Number", count(left));
            // the sale sends the unit price as Amount, the renewal's metering rows as Price
            sent(item, "Price", text(d, "Price").isEmpty() ? text(d, "Amount") : text(d, "Price"));
            sent(item, "CalcPrice", text(d, "CalcPrice"));
            sent(item, "Amount", text(d, "Amount"));
            sent(item, "DueDate", text(d, "EndTime"));
            item.addProperty("Donate", String.valueOf(donate));
        }
    }

    /** Keeps a sent value on a card item; an empty one leaves what a renewed item holds. */
    static void sent(JsonObject item, String field, String value) {
        if (!value.isEmpty() || !item.has(field)) {
            item.addProperty(field, value);
        }
    }

    /** A count as the card screens show it: "10", "2.5". */
    static String count(BigDecimal n) {
        return n.signum() == 0 ? "0" : n.stripTrailingZeros().toPlainString();
    }

    /** A change record of a card (MemberCardEditRecode), with the values before the change; ObjType as
     *  MemberCardUpdateHistoryAdapter reads it: 1 open, 3 renew, 5 return, 12 import, 13 validity. */
    static JsonObject edit(JsonObject card, int objType) {
        JsonObject e = new JsonObject();
        e.addProperty("CardId", Integer.parseInt(text(card, "Id")));
        e.addProperty("CardCode", text(card, "CardCode"));
        e.addProperty("CardName", text(card, "PackageName"));
        e.addProperty("CreateTime", now());
        e.addProperty("ObjType", objType);
        e.addProperty("OldEndTime", text(card, "EndTime"));
        e.addProperty("OldAmount", money(text(card, "Amount")));
        e.addProperty("OldRechargeAmount", money(text(card, "RechargeAmount")));
        e.addProperty("OldGiveAmount", money(text(card, "GiveAmount")));
        return e;
    }

    static JsonObject records(Store store, String table, StandInServer.Call call) {
        List<JsonObject> found = store.where(table, "CardId", call.query("CardId"));
        int size = number(call.query("PageSize"), 10);
        int page = Math.max(1, number(call.query("PageIndex"), 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            list.add(found.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("Data", list);
        data.addProperty("Total", found.size());
        return data;
    }

    /** The codes of a comma-separated list, none for an empty text. */
    static List<String> codes(String list) {
        List<String> codes = new java.util.ArrayList<>();
        for (String code : (list == null ? "" : list).split(",")) {
            if (!code.trim().isEmpty()) {
                codes.add(code.trim());
            }
        }
        return codes;
    }
}
