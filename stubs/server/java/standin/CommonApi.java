package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.OrderApi.text;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/** Endpoints of the app's ApiService. */
class CommonApi {
    static void register(StandInServer s) {
        Store store = s.store;
        // 工单列表: the orders of "Orders" (written by PostConsumption), newest first, filtered by
        // the keyword (plate, customer, order code) and the status / pay status the list asks for.
        s.route("/EShop/ConsumeOrder/PageOrderForApp", call -> {
            String keyword = nz(call.query("keyword"));
            String status = nz(call.query("status"));
            String payStatus = nz(call.query("payStatus"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : OrderApi.reversed(store.table("Orders"))) {
                if (!keyword.isEmpty() && !text(order, "CarCode").contains(keyword)
                        && !text(order, "ConsumerName").contains(keyword) && !text(order, "OrderCode").contains(keyword)) {
                    continue;
                }
                if (!status.isEmpty() && !status.equals("0") && !status.equals(text(order, "Status"))) {
                    continue;
                }
                if (!payStatus.isEmpty() && !payStatus.equals("0") && !payStatus.equals(text(order, "PayStatus"))) {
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
}
