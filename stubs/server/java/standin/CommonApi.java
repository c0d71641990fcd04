package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static standin.AccountApi.text;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/** Endpoints of the app's ApiService. */
class CommonApi {
    static void register(StandInServer s) {
        checkCars(s);
        customers(s);
        orders(s);
        returns(s);
        home(s);
        // The regions to pick (seed Areas, flat: ParentID 0 a province, then its cities, then their areas)
        s.route("/EShop/Service/GetAreas", call -> ok(s.store.table("Areas")));
    }

    /**
     * The home screen: its figures from the stored orders (Orders: Amount by CreateTime today, this
     * week from Monday, this month; today's count), member cards opened today (MemberCards) and
     * customers created today (Customers); its advertisements from Advertisements (seed.json) of
     * the types asked for (5 the splash screen's, others the banner).
     */
    static void home(StandInServer s) {
        Store store = s.store;
        s.route("/EShop/AppHome/GetData", call -> {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            String today = day.format(cal.getTime());
            String month = today.substring(0, 7);
            cal.setFirstDayOfWeek(Calendar.MONDAY);
            cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            String monday = day.format(cal.getTime());
            BigDecimal todayAmt = BigDecimal.ZERO;
            BigDecimal weekAmt = BigDecimal.ZERO;
            BigDecimal monthAmt = BigDecimal.ZERO;
            int orderNum = 0;
            for (JsonElement e : store.table("Orders")) {
                String created = OrderApi.day(text(e.getAsJsonObject(), "CreateTime"));
                BigDecimal amount = OrderApi.number(text(e.getAsJsonObject(), "Amount"));
                if (created.equals(today)) {
                    todayAmt = todayAmt.add(amount);
                    orderNum++;
                }
                if (created.compareTo(monday) >= 0 && created.compareTo(today) <= 0) {
                    weekAmt = weekAmt.add(amount);
                }
                if (created.startsWith(month)) {
                    monthAmt = monthAmt.add(amount);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("TodayAmt", todayAmt);
            data.addProperty("ThisWeekAmt", weekAmt);
            data.addProperty("ThisMonthAmt", monthAmt);
            data.addProperty("OrderNum", orderNum);
            data.addProperty("CardNum", createdOn(store, "MemberCards", today));
            data.addProperty("NewCustNum", createdOn(store, "Customers", today));
            return ok(data);
        });
        s.route("/EShop/Advertisement/GetList", call -> {
            List<String> types = call.url.queryParameterValues("Types");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("Advertisements")) {
                if (types.isEmpty() || types.contains(text(e.getAsJsonObject(), "Type"))) {
                    found.add(e.getAsJsonObject());
                }
            }
            return ok(CustomerApi.page(found, CustomerApi.number(call.query("PageIndex"), 1), CustomerApi.number(call.query("PageSize"), 10)));
        });
    }

    private static int createdOn(Store store, String table, String day) {
        int n = 0;
        for (JsonElement e : store.table(table)) {
            if (OrderApi.day(text(e.getAsJsonObject(), "CreateTime")).equals(day)) {
                n++;
            }
        }
        return n;
    }

    /** Work orders (kept by OrderApi in Orders), dispatching, operation records and employees. */
    static void orders(StandInServer s) {
        Store store = s.store;
        // 工单列表: the orders of "Orders" (written by PostConsumption), newest first, filtered by
        // the keyword (plate, customer, order code) and the status / pay status the list asks for;
        // an empty value restricts nothing. StartTime..EndTime (days, both ends kept): the order's
        // CreateTime day. CreateId (the 员工 tab's employee): the order's SalesMan (its 销售顾问).
        // IsOReturnOrder true (异常 是): the orders with a return not voided (ReturnOrders); false
        // keeps all. PayType 1 (系统内): orders paid, none of it 系统外 (a payment whose settlement
        // sent CashierType "1"); 2 (系统外): orders with a 系统外 payment; 0 all. FilterPayStatus
        // (the cashier list's "1,5"): those pay statuses are left out, and with showZero false the
        // orders whose amount is 0.
        s.route("/EShop/ConsumeOrder/PageOrderForApp", call -> {
            String keyword = nz(call.query("keyword"));
            // status and payStatus may list several codes ("1,2,4"); empty or "0" for any.
            List<String> status = CustomerApi.codes(call.query("status"));
            List<String> payStatus = CustomerApi.codes(call.query("payStatus"));
            String start = call.query("StartTime");
            String end = call.query("EndTime");
            String createId = nz(call.query("CreateId"));
            String payType = nz(call.query("PayType"));
            List<String> filterPayStatus = CustomerApi.codes(call.query("FilterPayStatus"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : OrderApi.reversed(store.table("Orders"))) {
                if (!keyword.isEmpty() && !text(order, "CarCode").contains(keyword)
                        && !text(order, "ConsumerName").contains(keyword) && !text(order, "OrderCode").contains(keyword)) {
                    continue;
                }
                if (!status.isEmpty() && !status.contains("0") && !status.contains(text(order, "Status"))) {
                    continue;
                }
                if (!payStatus.isEmpty() && !payStatus.contains("0") && !payStatus.contains(text(order, "PayStatus"))) {
                    continue;
                }
                if (!BusinessApi.within(text(order, "CreateTime"), start, end)) {
                    continue;
                }
                if (!createId.isEmpty() && !createId.equals(text(order, "SalesMan"))) {
                    continue;
                }
                boolean returned = false;
                for (JsonObject r : store.where("ReturnOrders", "OrderID", text(order, "OrderId"))) {
                    returned |= r.get("Status").getAsInt() != 5;
                }
                if ("true".equals(call.query("IsOReturnOrder")) && !returned) {
                    continue;
                }
                boolean paid = false;
                boolean outside = false;
                for (JsonElement e : order.has("PayRecords") ? order.getAsJsonArray("PayRecords") : new JsonArray()) {
                    paid = true;
                    outside |= "1".equals(text(e.getAsJsonObject(), "CashierType"));
                }
                if ("1".equals(payType) && (!paid || outside) || "2".equals(payType) && !outside) {
                    continue;
                }
                if (filterPayStatus.contains(text(order, "PayStatus"))
                        || "false".equals(call.query("showZero")) && OrderApi.number(text(order, "Amount")).signum() == 0) {
                    continue;
                }
                found.add(order);
            }
            return ok(OrderApi.page(found, OrderApi.intOf(call.query("page"), 1), OrderApi.intOf(call.query("size"), 10)));
        });
        s.route("/EShop/ConsumeOrder/GetOrderDetailForApp", call -> {
            JsonObject order = store.first("Orders", "OrderId", call.query("orderId"));
            return order == null ? fail("工单不存在") : ok(order);
        });
        // 挂账: the order goes on account (PayStatus 4) until the date picked, which the detail shows as
        // RepaymentDate; the app reads a Result inside the envelope.
        s.route("/EShop/ConsumeOrder/OrderDeity", call -> {
            JsonObject order = store.first("Orders", "OrderId", call.field("OrderId"));
            if (order == null) {
                return fail("工单不存在");
            }
            order.addProperty("PayStatus", "4");
            order.addProperty("RepaymentDate", call.field("DeityDate"));
            OrderApi.operation(store, text(order, "OrderId"), "", "挂账 " + call.field("DeityDate"));
            return ok(ok(text(order, "OrderId")));
        });
        // 反结算: a settled, part-settled or on-account order is voided (Status 3, its performance
        // taken back) and copied into a new unpaid order (its time kept for PostDate 1, now for 2),
        // whose id the detail reloads.
        s.route("/EShop/ConsumeOrder/ResetOrder", call -> {
            JsonObject old = store.first("Orders", "OrderId", call.field("OrderId"));
            if (old == null) {
                return fail("工单不存在");
            }
            if (!"1".equals(text(old, "PayStatus")) && !"3".equals(text(old, "PayStatus")) && !"4".equals(text(old, "PayStatus"))) {
                return fail("该订单不能反结算");
            }
            JsonObject order = old.deepCopy();
            String id = OrderApi.newOrderId(store, order);
            if ("2".equals(call.field("PostDate"))) {
                order.addProperty("CreateTime", OrderApi.now());
            }
            order.addProperty("PayStatus", "2");
            order.addProperty("ReceivedAmount", "0.00");
            order.addProperty("NoPayAmount", text(old, "ReceivableAmount"));
            order.add("PayRecords", new JsonArray());
            for (JsonElement e : order.getAsJsonArray("Items")) {
                JsonObject item = e.getAsJsonObject();
                item.addProperty("OrderId", id);
                item.addProperty("OrderProductId", text(item, "OrderProductId").replaceFirst("^[^-]*", id));
            }
            store.add("Orders", order);
            old.addProperty("Status", "3");
            old.addProperty("URemark", "反结算");
            for (JsonObject d : store.where("PerformanceDetails", "RelatedCode", text(old, "OrderCode"))) {
                store.table("PerformanceDetails").remove(d);
            }
            OrderApi.operation(store, text(old, "OrderId"), "", "反结算 " + text(order, "OrderCode"));
            OrderApi.operation(store, id, "", "反结算 " + text(old, "OrderCode"));
            return ok(Integer.parseInt(id));
        });
        // 作废: an unpaid order that is not yet voided gets Status 3 and the reason; the package
        // uses it wrote off come back.
        s.route("/EShop/POS/ConsumptionAPI/CancellationConForApp", call -> {
            JsonObject order = store.first("Orders", "OrderId", call.query("consumptionID"));
            if (order == null) {
                return fail("工单不存在");
            }
            if (!"2".equals(text(order, "PayStatus")) || "3".equals(text(order, "Status"))) {
                return fail("该订单不能作废");
            }
            order.addProperty("Status", "3");
            order.addProperty("URemark", nz(call.query("CancelRemark")));
            for (JsonObject h : store.where("HeXiaos", "OrderId", text(order, "OrderId"))) {
                store.table("HeXiaos").remove(h);
            }
            OrderApi.operation(store, text(order, "OrderId"), "", "作废 " + nz(call.query("CancelRemark")));
            return ok(1);
        });
        // 派工: each work line puts the employee on the order item it names; the order is then 施工中.
        s.route("/EShop/POS/EmployeeAPI/PostEmployeeWork", call -> {
            JsonElement list = call.bodyObject().get("list");
            if (list == null || !list.isJsonArray()) {
                return fail("请选择施工人员");
            }
            JsonObject order = null;
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject work = e.getAsJsonObject();
                JsonObject o = store.first("Orders", "OrderId", text(work, "ConsumptionId"));
                if (o == null) {
                    continue;
                }
                order = o;
                JsonObject employee = store.first("Employees", "EmployeeId", text(work, "EmployeeId"));
                for (JsonElement i : o.getAsJsonArray("Items")) {
                    JsonObject item = i.getAsJsonObject();
                    if (text(item, "OrderProductId").equals(text(work, "DetailId")) && employee != null) {
                        if (!item.has("Employees")) {
                            item.add("Employees", new JsonArray());
                        }
                        item.getAsJsonArray("Employees").add(employee.deepCopy());
                    }
                }
            }
            if (order == null) {
                return fail("工单不存在");
            }
            order.addProperty("Status", "4");
            order.addProperty("AssignmentTime", OrderApi.now());
            OrderApi.operation(store, text(order, "OrderId"), "", "派工");
            return ok(1);
        });
        s.route("/EShop/Log/GetOperation", call -> {
            JsonArray found = new JsonArray();
            for (JsonObject op : store.where("OrderOperations", "OrderId", nz(call.query("id")))) {
                found.add(op);
            }
            return ok(found);
        });
        // The app reads this answer as a bare list, without the envelope.
        s.route("/EShop/Employee/GetEmployeeAll", call -> store.table("Employees"));
    }

    /**
     * 退货 of a settled order: the returns (ReturnOrders, in the shape ReturnOrderDetail reads)
     * take their rows from the order's Items; each is listed on its order (OReturnModelList).
     * Status 1 new, 3 stored in and refunded, 4 stored in and not refunded, 5 voided; PayStatus
     * 2 not refunded, 1 refunded.
     */
    static void returns(StandInServer s) {
        Store store = s.store;
        // What is left to return: the order's rows less what its returns (not voided) took back,
        // pay status and state in words; none (null) for an order not settled or fully returned.
        s.route("/EShop/POS/ConsumptionAPI/GetOrderForReturn", call -> {
            JsonObject order = store.first("Orders", "OrderId", nz(call.query("orderId")));
            if (order == null) {
                return fail("工单不存在");
            }
            String[][] payWords = {{"1", "已支付"}, {"3", "部分支付"}, {"4", "挂账"}};
            String[][] stateWords = {{"1", "待派工"}, {"4", "派工"}, {"5", "完工"}};
            String payStatus = word(payWords, text(order, "PayStatus"));
            if (payStatus.isEmpty()) {
                return ok(null);
            }
            JsonObject som = order.deepCopy();
            som.addProperty("PayStatus", payStatus);
            som.addProperty("Status", word(stateWords, text(order, "Status")));
            JsonArray items = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("Items")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                java.math.BigDecimal left = OrderApi.number(text(item, "SaleNum"));
                for (JsonObject r : store.where("ReturnOrders", "OrderID", text(order, "OrderId"))) {
                    if (r.get("Status").getAsInt() == 5) {
                        continue;
                    }
                    for (JsonElement ri : r.getAsJsonArray("Items")) {
                        if (text(ri.getAsJsonObject(), "ProdItemID").equals(text(item, "ProdItemId"))) {
                            left = left.subtract(OrderApi.number(text(ri.getAsJsonObject(), "Num")));
                        }
                    }
                }
                if (left.signum() > 0) {
                    item.addProperty("SaleNum", left.stripTrailingZeros().toPlainString());
                    if (text(item, "DisRate").isEmpty()) {
                        item.addProperty("DisRate", "100");
                    }
                    items.add(item);
                }
            }
            if (items.size() == 0) {
                return ok(null);
            }
            som.add("Items", items);
            return ok(som);
        });
        s.route("/EShop/POS/ConsumptionAPI/SaveReturnOrder", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject order = store.first("Orders", "OrderId", text(sent, "OrderID"));
            if (order == null) {
                return fail("工单不存在");
            }
            JsonObject user = AccountApi.loggedIn(store, call);
            String id = String.valueOf(store.table("ReturnOrders").size() + 1);
            JsonObject r = new JsonObject();
            r.addProperty("OReturnOrderID", id);
            r.addProperty("OrderID", text(order, "OrderId"));
            r.addProperty("Status", OrderApi.intOf(text(sent, "Status"), 1));
            r.addProperty("PayStatus", text(sent, "PayStatus"));
            r.addProperty("ReturnTime", text(sent, "ReturnTime"));
            r.addProperty("Remark", text(sent, "Remark"));
            r.addProperty("AdvisorId", text(sent, "AdvisorId"));
            r.addProperty("CreateID", user == null ? "" : text(user.getAsJsonObject("User"), "UserId"));
            r.addProperty("CreateName", user == null ? "" : text(user.getAsJsonObject("User"), "RealName"));
            r.add("CustBankAccountName", new JsonArray());
            JsonArray items = new JsonArray();
            java.math.BigDecimal total = java.math.BigDecimal.ZERO;
            for (JsonElement e : sent.has("Items") ? sent.getAsJsonArray("Items") : new JsonArray()) {
                JsonObject row = e.getAsJsonObject();
                JsonObject sold = null;
                for (JsonElement i : order.getAsJsonArray("Items")) {
                    if (text(i.getAsJsonObject(), "ProdItemId").equals(text(row, "ProdItemID"))) {
                        sold = i.getAsJsonObject();
                    }
                }
                java.math.BigDecimal amount = OrderApi.number(text(row, "UnitPrice")).multiply(OrderApi.number(text(row, "Num")));
                JsonObject item = new JsonObject();
                item.addProperty("OROProductID", id + "-" + (items.size() + 1));
                item.addProperty("OReturnOrderID", id);
                item.addProperty("ProdItemID", text(row, "ProdItemID"));
                item.addProperty("ProductName", sold == null ? "" : text(sold, "ProductName"));
                item.addProperty("OldPrice", sold == null ? "" : text(sold, "OldPrice"));
                item.addProperty("DisRate", sold == null || text(sold, "DisRate").isEmpty() ? "100" : text(sold, "DisRate"));
                item.addProperty("UnitPrice", text(row, "UnitPrice"));
                item.addProperty("Num", text(row, "Num"));
                item.addProperty("LossNum", "0");
                item.addProperty("Amount", OrderApi.money(amount));
                items.add(item);
                total = total.add(amount);
            }
            r.add("Items", items);
            r.addProperty("PayAmount", OrderApi.money(total));
            r.addProperty("NoPayAmount", OrderApi.money(total));
            store.add("ReturnOrders", r);
            if (!order.has("OReturnModelList") || !order.get("OReturnModelList").isJsonArray()) {
                order.add("OReturnModelList", new JsonArray());
            }
            JsonObject listed = new JsonObject();
            listed.addProperty("OReturnOrderID", id);
            listed.addProperty("PayAmount", OrderApi.money(total));
            order.getAsJsonArray("OReturnModelList").add(listed);
            OrderApi.operation(store, text(order, "OrderId"), text(r, "CreateName"), "退货 " + OrderApi.money(total));
            return ok(id);
        });
        s.route("/EShop/POS/ConsumptionAPI/ReturnOrderDetail", call -> {
            JsonObject r = store.first("ReturnOrders", "OReturnOrderID", nz(call.query("id")));
            return r == null ? fail("退货单不存在") : ok(r);
        });
        // 入库: each row keeps the number sent as lost (LossNum); the rest goes back into stock.
        s.route("/EShop/POS/ConsumptionAPI/ReturnOrderStoreIn", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject r = store.first("ReturnOrders", "OReturnOrderID", text(sent, "OReturnOrderID"));
            if (r == null) {
                return fail("退货单不存在");
            }
            for (JsonElement e : sent.has("Items") ? sent.getAsJsonArray("Items") : new JsonArray()) {
                JsonObject row = e.getAsJsonObject();
                for (JsonElement i : r.getAsJsonArray("Items")) {
                    if (text(i.getAsJsonObject(), "OROProductID").equals(text(row, "OROProductID"))) {
                        i.getAsJsonObject().addProperty("LossNum", text(row, "LossNum"));
                    }
                }
            }
            r.addProperty("Status", "1".equals(text(r, "PayStatus")) ? 3 : 4);
            return ok(true);
        });
        // 退款: the amount of the way chosen is paid back.
        s.route("/EShop/POS/ConsumptionAPI/ReturnOrderPay", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject r = store.first("ReturnOrders", "OReturnOrderID", text(sent, "OReturnOrderID"));
            if (r == null) {
                return fail("退货单不存在");
            }
            java.math.BigDecimal paid = java.math.BigDecimal.ZERO;
            for (String way : new String[]{"RMB", "Wechat", "Alipay", "CardPay", "VipCard"}) {
                paid = paid.add(OrderApi.number(text(sent, way)));
            }
            java.math.BigDecimal left = OrderApi.number(text(r, "NoPayAmount")).subtract(paid).max(java.math.BigDecimal.ZERO);
            r.addProperty("NoPayAmount", OrderApi.money(left));
            r.addProperty("CashierId", text(sent, "CashierId"));
            r.addProperty("CashierTime", text(sent, "CashierTime"));
            if (left.signum() == 0) {
                r.addProperty("PayStatus", "1");
                if (r.get("Status").getAsInt() == 4) {
                    r.addProperty("Status", 3);
                }
            }
            return ok(true);
        });
        // 作废: the return is voided and leaves its order's list.
        s.route("/EShop/POS/ConsumptionAPI/ReturnOrderDelete", call -> {
            JsonObject r = store.first("ReturnOrders", "OReturnOrderID", nz(call.query("oReturnOrderID")));
            if (r == null) {
                return fail("退货单不存在");
            }
            r.addProperty("Status", 5);
            JsonObject order = store.first("Orders", "OrderId", text(r, "OrderID"));
            if (order != null && order.has("OReturnModelList")) {
                JsonArray listed = order.getAsJsonArray("OReturnModelList");
                for (int i = listed.size() - 1; i >= 0; i--) {
                    if (text(listed.get(i).getAsJsonObject(), "OReturnOrderID").equals(text(r, "OReturnOrderID"))) {
                        listed.remove(i);
                    }
                }
            }
            return ok(1);
        });
    }

    private static String word(String[][] words, String code) {
        for (String[] w : words) {
            if (w[0].equals(code)) {
                return w[1];
            }
        }
        return "";
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    /**
     * Car checks and pick-up: templates (CheckModels), check orders (CheckOrders, with their items,
     * technicians and logs), technicians (Technicians), stations (Stations), insurance companies
     * (InsuranceCompanies) and vehicle sources (CarWorkOrderApproaches).
     */
    static void checkCars(StandInServer s) {
        Store store = s.store;
        s.route("/EShop/CarCheck/GetCheckModel", call -> ok(store.table("CheckModels")));
        s.route("/EShop/CarCheck/GetCheckModelDetail", call -> {
            JsonObject model = store.first("CheckModels", "CarCheckModelId", call.query("modelId"));
            return model == null ? fail("查车模板不存在") : ok(model);
        });
        // New orders get the next id, which the app reads from the answer's Code; a known
        // CheckOrderId updates that order. Each saved item gets a CheckOrderItemId, answered per
        // CarCheckItemId so the app can upload the item's photos under it; the item's name, sent as
        // CheckItem, is kept as the CarCheckItemName the report reads.
        s.route("/EShop/CarCheck/SaveCheckOrder", call -> {
            JsonObject sub = call.bodyObject();
            JsonObject order = store.first("CheckOrders", "CheckOrderId", text(sub, "CheckOrderId"));
            boolean isNew = order == null;
            if (isNew) {
                order = new JsonObject();
                int id = Integer.parseInt(CustomerApi.nextId(store, "CheckOrders", "CheckOrderId"));
                order.addProperty("CheckOrderId", String.valueOf(id));
                order.addProperty("CheckOrderCode", "CC" + String.format("%06d", id));
                order.addProperty("CreateTime", now());
                order.addProperty("TaskTime", now());
                JsonObject account = AccountApi.loggedIn(store, call);
                if (account != null && account.has("User")) {
                    JsonObject user = account.getAsJsonObject("User");
                    order.addProperty("ShopId", text(user, "ShopId"));
                    order.addProperty("ShopName", text(user, "ShopName"));
                }
                order.add("Items", new JsonArray());
                order.add("Logs", new JsonArray());
                store.add("CheckOrders", order);
            }
            for (String field : sub.keySet()) {
                if (!field.equals("CheckOrderId") && !sub.get(field).isJsonNull()) {
                    order.add(field, sub.get(field).deepCopy());
                }
            }
            JsonArray answer = new JsonArray();
            if (order.has("Items") && order.get("Items").isJsonArray()) {
                int n = 0;
                for (JsonElement e : order.getAsJsonArray("Items")) {
                    JsonObject item = e.getAsJsonObject();
                    n++;
                    if (text(item, "CheckOrderItemId").isEmpty() || text(item, "CheckOrderItemId").equals("0")) {
                        item.addProperty("CheckOrderItemId", text(order, "CheckOrderId") + "-" + n);
                    }
                    item.addProperty("CheckOrderId", text(order, "CheckOrderId"));
                    item.addProperty("CarCheckItemName", text(item, "CheckItem"));
                    JsonObject idPair = new JsonObject();
                    idPair.addProperty("CarCheckItemId", text(item, "CarCheckItemId"));
                    idPair.addProperty("CheckOrderItemId", text(item, "CheckOrderItemId"));
                    answer.add(idPair);
                }
            }
            JsonObject car = store.first("Cars", "Id", text(order, "CarId"));
            if (car != null && text(order, "ConsumerId").isEmpty()) {
                order.addProperty("ConsumerId", text(car, "ConsumerId"));
            }
            if ("1".equals(text(order, "Status"))) {
                order.addProperty("FinishTime", now());
            }
            log(store, call, order, isNew ? "新建查车单" : ("1".equals(text(order, "Status")) ? "完成查车" : "保存查车单"),
                    "车牌 " + text(order, "CarCode"));
            JsonObject reply = ok(answer);
            reply.addProperty("Code", Integer.parseInt(text(order, "CheckOrderId")));
            return reply;
        });
        s.route("/EShop/CarCheck/GetCheckOrder", call -> {
            JsonObject order = store.first("CheckOrders", "CheckOrderId", call.query("checkOrderId"));
            return order == null ? fail("查车单不存在") : ok(withCar(store, order));
        });
        // An unfinished check task is deleted (it leaves the records, totals and the customer's
        // checks); a finished one stays.
        s.route("/EShop/CarCheck/DelCheckOrder", call -> {
            JsonObject order = store.first("CheckOrders", "CheckOrderId", call.query("checkOrderId"));
            if (order == null) {
                return fail("查车单不存在");
            }
            if ("1".equals(text(order, "Status"))) {
                return fail("查车已完成，不能删除");
            }
            store.table("CheckOrders").remove(order);
            return ok("");
        });
        s.route("/EShop/CarCheck/GetEmployeeOfTechnician", call -> ok(store.table("Technicians")));
        s.route("/EShop/CarCheck/UpCheckOrderTask", call -> {
            JsonObject sub = call.bodyObject();
            JsonObject order = store.first("CheckOrders", "CheckOrderId", text(sub, "CheckOrderId"));
            if (order == null) {
                return fail("查车单不存在");
            }
            order.add("Technicians", sub.has("Technicians") ? sub.get("Technicians").deepCopy() : new JsonArray());
            String names = "";
            for (JsonElement e : order.getAsJsonArray("Technicians")) {
                names += (names.isEmpty() ? "" : "、") + text(e.getAsJsonObject(), "EmployeeName");
            }
            log(store, call, order, "改派技师", names);
            return ok(true);
        });
        s.route("/EShop/CarCheck/GetStation", call -> {
            JsonArray stations = store.table("Stations");
            return stations.size() == 0 ? fail("未设置工位") : ok(stations.get(0));
        });
        // The app reads the vehicle sources from a JSON text inside the envelope.
        s.route("/EShop/Car/GetCarWorkOrderApproach", call -> ok(new JsonPrimitive(StandInServer.GSON.toJson(store.table("CarWorkOrderApproaches")))));
        s.route("/EShop/Car/InsuranceCompanyList", call -> ok(store.table("InsuranceCompanies")));
        // Pushing the report to the owner is recorded on the order; the app reads Success and
        // Message from a JSON text inside the envelope.
        s.route("/EShop/CarCheck/SendRemindToCustomer", call -> {
            JsonObject order = store.first("CheckOrders", "CheckOrderId", call.query("checkOrderId"));
            JsonObject result = new JsonObject();
            if (order == null) {
                result.addProperty("Success", false);
                result.addProperty("Message", "查车单不存在");
            } else {
                order.addProperty("IsSend", true);
                log(store, call, order, "推荐给车主", "车牌 " + text(order, "CarCode"));
                result.addProperty("Success", true);
                result.addProperty("Message", "已推送给车主");
            }
            return ok(new JsonPrimitive(result.toString()));
        });
    }

    /** The order with its car: the car record of CarId if the store holds one, else plate and id. */
    static JsonObject withCar(Store store, JsonObject order) {
        JsonObject answer = order.deepCopy();
        if (!answer.has("Car") || !answer.get("Car").isJsonObject()) {
            JsonObject car = store.first("Cars", "Id", text(order, "CarId"));
            if (car == null) {
                car = new JsonObject();
                car.addProperty("Id", text(order, "CarId"));
                car.addProperty("CarCode", text(order, "CarCode"));
            }
            answer.add("Car", car.deepCopy());
        }
        return answer;
    }

    /** Appends an operation record (Logs) to a check order, named after the logged-in user. */
    static void log(Store store, StandInServer.Call call, JsonObject order, String title, String content) {
        if (!order.has("Logs") || !order.get("Logs").isJsonArray()) {
            order.add("Logs", new JsonArray());
        }
        JsonObject log = new JsonObject();
        log.addProperty("Title", title);
        log.addProperty("Content", content);
        log.addProperty("CreateName", AccountApi.loggedInName(store, call));
        log.addProperty("CreateTime", now());
        order.getAsJsonArray("Logs").add(log);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A customer's last visit (its latest order's CreateTime), else its own CreateTime, as yyyy-MM-ddTHH:mm:ss (orders and customers write the two forms). */
    static String lastVisit(Store store, JsonObject customer) {
        String last = WisdomStoresApi.lastOrderTime(store, text(customer, "ConsumerId"));
        return (last.isEmpty() ? text(customer, "CreateTime") : last).replace(' ', 'T');
    }

    /** Customers, their cars and labels (tables of CustomerApi; labels in CustLabels). */
    static void customers(StandInServer s) {
        Store store = s.store;
        // The list's filters: IsVip "1" a member (a card, withCars), "2" none; StartTime/EndTime
        // the CreateTime day, both ends kept, an empty one restricting nothing. Order, whose
        // letters the app names no meaning for, is read as N the name, A the card amount the row
        // shows (largest first), T the last visit (latest order) or else the creation time (newest
        // first); without it the newest customers come first.
        s.route("/EShop/CheckCar/Customer/GetConsumerList", call -> {
            String keyword = call.query("keyword") == null ? "" : call.query("keyword");
            String sex = call.query("Sex");
            String vip = call.query("IsVip");
            String start = call.query("StartTime");
            String end = call.query("EndTime");
            String order = call.query("Order");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("Customers")) {
                JsonObject c = CustomerApi.withCars(store, e.getAsJsonObject());
                boolean match = text(c, "ConsumerName").contains(keyword) || text(c, "Mobile").contains(keyword)
                        || text(c, "CarCode").toUpperCase().contains(keyword.toUpperCase());
                // Sex: 0 all, 1 男, 2 女 (the list's filter).
                boolean sexMatch = sex == null || sex.isEmpty() || sex.equals("0")
                        || sex.equals("1") && text(c, "Sex").equals("男") || sex.equals("2") && text(c, "Sex").equals("女");
                if (match && sexMatch && BusinessApi.within(text(c, "CreateTime"), start, end)
                        && (vip == null || vip.isEmpty() || vip.equalsIgnoreCase(text(c, "IsVip")))) {
                    found.add(c);
                }
            }
            Collections.reverse(found);//新建的在前
            if ("N".equals(order)) {
                Collator names = Collator.getInstance(Locale.CHINA);
                found.sort((a, b) -> names.compare(text(a, "ConsumerName"), text(b, "ConsumerName")));
            } else if ("A".equals(order)) {
                found.sort((a, b) -> OrderApi.number(text(b, "Amount")).compareTo(OrderApi.number(text(a, "Amount"))));
            } else if ("T".equals(order)) {
                found.sort((a, b) -> lastVisit(store, b).compareTo(lastVisit(store, a)));
            }
            return ok(CustomerApi.page(found, CustomerApi.number(call.query("Page"), 1), CustomerApi.number(call.query("Size"), 20)));
        });
        s.route("/EShop/Customer/UpdateConsumer", call -> {
            JsonObject sub = call.bodyObject();
            JsonObject c = store.first("Customers", "ConsumerId", text(sub, "ConsumerId"));
            if (c == null) {
                return fail("客户不存在");
            }
            for (String field : sub.keySet()) {
                if (!field.equals("ConsumerId") && !field.equals("Id") && !field.equals("CarCode") && !field.equals("CarId")) {
                    c.add(field, sub.get(field));
                }
            }
            return ok(Integer.parseInt(text(c, "ConsumerId")));
        });
        // Merging: the merged-away customer's cars, orders, checks, cards, coupons and reviews go
        // to the kept one, and its own record goes (the customer list keeps every record).
        s.route("/EShop/Consumer/MergeConsumer", call -> {
            JsonObject sub = call.bodyObject();
            JsonObject kept = store.first("Customers", "ConsumerId", text(sub, "ConsumerId"));
            JsonObject gone = store.first("Customers", "ConsumerId", text(sub, "DiappearingConsumerId"));
            if (kept == null || gone == null || kept == gone) {
                return fail("客户不存在");
            }
            int moved = 0;
            for (String table : new String[]{"Cars", "Orders", "CheckOrders", "MemberCards", "CouponPushes", "CustReviews"}) {
                for (JsonObject row : store.where(table, "ConsumerId", text(gone, "ConsumerId"))) {
                    row.addProperty("ConsumerId", text(kept, "ConsumerId"));
                    for (String[] field : new String[][]{{"ConsumerName", "ConsumerName"}, {"Mobile", "Mobile"}, {"ConsumerMobile", "Mobile"}}) {
                        if (row.has(field[0])) {
                            row.addProperty(field[0], text(kept, field[1]));
                        }
                    }
                    moved++;
                }
            }
            store.table("Customers").remove(gone);
            return ok(moved);
        });
        s.route("/EShop/CheckCar/Customer/AddCar", call -> {
            JsonObject car = call.bodyObject();
            JsonObject consumer = store.first("Customers", "ConsumerId", text(car, "ComsumerId"));
            if (consumer == null) {
                return fail("客户不存在");
            }
            return ok(Integer.parseInt(text(CustomerApi.addCar(store, car, consumer), "Id")));
        });
        s.route("/EShop/Car/CarOuting", call -> {
            JsonObject sub = call.bodyObject();
            JsonObject consumer = store.first("Customers", "ConsumerId", text(sub, "ConsumerId"));
            if (consumer == null) {
                JsonObject c = new JsonObject();
                c.addProperty("ConsumerName", text(sub, "ConsumerName"));
                c.addProperty("Mobile", text(sub, "Mobile"));
                consumer = CustomerApi.addConsumer(store, call, c);
            }
            if (sub.has("CarList") && sub.get("CarList").isJsonArray()) {
                for (JsonElement e : sub.getAsJsonArray("CarList")) {
                    JsonObject car = store.first("Cars", "Id", text(e.getAsJsonObject(), "Id"));
                    if (car != null) {
                        car.addProperty("ConsumerId", text(consumer, "ConsumerId"));
                        car.addProperty("ConsumerName", text(consumer, "ConsumerName"));
                        car.addProperty("Mobile", text(consumer, "Mobile"));
                    }
                }
            }
            return ok(Integer.parseInt(text(consumer, "ConsumerId")));
        });
        s.route("/EShop/CustLabel/GetAllConsumerLabel", call -> ok(store.table("CustLabels")));
        s.route("/EShop/CustLabel/AddLabels", call -> {
            JsonArray added = new JsonArray();
            if (call.body.isJsonArray()) {
                for (JsonElement e : call.body.getAsJsonArray()) {
                    JsonObject label = new JsonObject();
                    label.addProperty("Id", CustomerApi.nextId(store, "CustLabels", "Id"));
                    label.addProperty("Name", text(e.getAsJsonObject(), "Name"));
                    added.add(store.add("CustLabels", label));
                }
            }
            return ok(added);
        });
        s.route("/EShop/ConsumeOrder/GetCustomerConsumeRecord", call -> {
            JsonObject consumer = store.first("Customers", "ConsumerId", call.query("consumerId"));
            if (consumer == null) {
                return fail("客户不存在");
            }
            JsonObject record = new JsonObject();
            record.add("customer", CustomerApi.withCars(store, consumer));
            JsonArray cars = new JsonArray();
            for (JsonObject car : store.where("Cars", "ConsumerId", call.query("consumerId"))) {
                JsonObject detail = new JsonObject();
                detail.addProperty("CarID", text(car, "Id"));
                detail.addProperty("CarCode", text(car, "CarCode"));
                detail.addProperty("VINCode", text(car, "VINCode"));
                detail.addProperty("Brand", text(car, "Brand"));
                detail.addProperty("Model", text(car, "Model"));
                detail.addProperty("ImgPath", text(car, "BrandImg"));
                cars.add(detail);
            }
            record.add("carDetail", cars);
            JsonArray checks = new JsonArray();
            for (JsonObject check : store.where("CheckOrders", "ConsumerId", call.query("consumerId"))) {
                checks.add(check);
            }
            record.add("checkOrders", checks);
            // The customer's work orders (OrderApi's Orders) as the order records show them.
            JsonArray orders = new JsonArray();
            for (JsonObject order : store.where("Orders", "ConsumerId", call.query("consumerId"))) {
                JsonObject item = new JsonObject();
                item.addProperty("OrderID", text(order, "OrderId"));
                item.addProperty("OrderCode", text(order, "OrderCode"));
                item.addProperty("CarId", text(order, "CarId"));
                item.addProperty("EmployeeName", text(order, "SalesManName"));
                item.addProperty("PayAmount", text(order, "OAmount"));
                item.addProperty("PayInAmount", text(order, "ReceivedAmount"));
                item.addProperty("CreateTime", text(order, "CreateTime"));
                item.addProperty("CRemark", text(order, "URemark"));
                item.addProperty("Status", text(order, "Status"));
                item.addProperty("PayStatus", text(order, "PayStatus"));
                orders.add(item);
            }
            record.add("orderItems", orders);
            return ok(record);
        });
    }
}
