package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static standin.AccountApi.text;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/** Endpoints of the app's ApiService. */
class CommonApi {
    static void register(StandInServer s) {
        checkCars(s);
        customers(s);
        orders(s);
    }

    /** Work orders (kept by OrderApi in Orders), dispatching, operation records and employees. */
    static void orders(StandInServer s) {
        Store store = s.store;
        // 工单列表: the orders of "Orders" (written by PostConsumption), newest first, filtered by
        // the keyword (plate, customer, order code) and the status / pay status the list asks for.
        s.route("/EShop/ConsumeOrder/PageOrderForApp", call -> {
            String keyword = nz(call.query("keyword"));
            // status and payStatus may list several codes ("1,2,4"); empty or "0" for any.
            List<String> status = CustomerApi.codes(call.query("status"));
            List<String> payStatus = CustomerApi.codes(call.query("payStatus"));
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
                found.add(order);
            }
            return ok(OrderApi.page(found, OrderApi.intOf(call.query("page"), 1), OrderApi.intOf(call.query("size"), 10)));
        });
        s.route("/EShop/ConsumeOrder/GetOrderDetailForApp", call -> {
            JsonObject order = store.first("Orders", "OrderId", call.query("orderId"));
            return order == null ? fail("工单不存在") : ok(order);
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
        // CarCheckItemId so the app can upload the item's photos under it.
        s.route("/EShop/CarCheck/SaveCheckOrder", call -> {
            JsonObject sub = call.bodyObject();
            JsonObject order = store.first("CheckOrders", "CheckOrderId", text(sub, "CheckOrderId"));
            boolean isNew = order == null;
            if (isNew) {
                order = new JsonObject();
                int id = store.table("CheckOrders").size() + 1;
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
        JsonObject account = AccountApi.loggedIn(store, call);
        JsonObject log = new JsonObject();
        log.addProperty("Title", title);
        log.addProperty("Content", content);
        log.addProperty("CreateName", account != null && account.has("User") ? text(account.getAsJsonObject("User"), "RealName") : "");
        log.addProperty("CreateTime", now());
        order.getAsJsonArray("Logs").add(log);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Customers, their cars and labels (tables of CustomerApi; labels in CustLabels). */
    static void customers(StandInServer s) {
        Store store = s.store;
        s.route("/EShop/CheckCar/Customer/GetConsumerList", call -> {
            String keyword = call.query("keyword") == null ? "" : call.query("keyword");
            String sex = call.query("Sex");
            String vip = call.query("IsVip");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("Customers")) {
                JsonObject c = CustomerApi.withCars(store, e.getAsJsonObject());
                boolean match = text(c, "ConsumerName").contains(keyword) || text(c, "Mobile").contains(keyword)
                        || text(c, "CarCode").toUpperCase().contains(keyword.toUpperCase());
                // Sex: 0 all, 1 男, 2 女 (the list's filter).
                boolean sexMatch = sex == null || sex.isEmpty() || sex.equals("0")
                        || sex.equals("1") && text(c, "Sex").equals("男") || sex.equals("2") && text(c, "Sex").equals("女");
                if (match && sexMatch
                        && (vip == null || vip.isEmpty() || vip.equalsIgnoreCase(text(c, "IsVip")))) {
                    found.add(c);
                }
            }
            Collections.reverse(found);//新建的在前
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
