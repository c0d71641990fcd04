package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.AccountApi.text;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/**
 * Endpoints of the app's WisdomStoresApiService: maintenance coming due (table MaintainReminds,
 * one record per customer car and maintenance type, in the shape of the app's CustomerMaintain;
 * Status "0" still to remind, "1" reminded). The counts per type are counted from that table,
 * the day span is the reminder setting (NoticeSets' MaintainDay), and sending a reminder marks
 * the records reminded.
 */
class WisdomStoresApi {
    /**
     * The maintenance type codes of the app's rows and the MaintainInfo fields they fill; 12 annual
     * inspection, 17 driving licence, 18 commercial and 19 compulsory insurance (category 2).
     */
    private static final String[][] TYPES = {{"1", "LightElectronic"}, {"2", "Body"}, {"3", "Engine"},
            {"4", "Braking"}, {"5", "Transfer"}, {"6", "Driving"}, {"7", "Exhaust"}, {"8", "Final"}, {"15", "Oil"},
            {"12", "AnnualDueNum"}, {"17", "DrivingPermitDueNum"}, {"18", "VCIDueNum"}, {"19", "TCIDueNum"}};

    static void register(StandInServer s) {
        Store store = s.store;
        s.route("/EShop/Consumer/MaintainInfo", call -> {
            JsonObject info = new JsonObject();
            for (String[] type : TYPES) {
                int need = 0;
                int yes = 0;
                for (JsonObject r : store.where("MaintainReminds", "MaintainType", type[0])) {
                    if ("1".equals(text(r, "Status"))) {
                        yes++;
                    } else {
                        need++;
                    }
                }
                info.addProperty("Need" + type[1], String.valueOf(need));
                info.addProperty("Yes" + type[1], String.valueOf(yes));
            }
            JsonObject set = store.table("NoticeSets").size() == 0 ? new JsonObject() : store.table("NoticeSets").get(0).getAsJsonObject();
            // The day span of the category asked: maintenance days, or insurance days for category 2.
            info.addProperty("MaintainDay", text(set, "2".equals(call.query("maintainTopCate")) ? "CarInsurance" : "MaintainDay"));
            info.addProperty("CarCheckRemindMonth", text(set, "CarCheckRemindMonth"));
            return ok(info);
        });
        s.route("/EShop/Consumer/PageMaintainConsumerList", call -> {
            String status = call.query("status") == null ? "" : call.query("status");
            String type = call.query("maintainType") == null ? "" : call.query("maintainType");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("MaintainReminds")) {
                JsonObject r = e.getAsJsonObject();
                boolean reminded = "1".equals(text(r, "Status"));
                if ((status.isEmpty() || reminded == "1".equals(status)) && (type.isEmpty() || type.equals(text(r, "MaintainType")))) {
                    found.add(r);
                }
            }
            return ok(CustomerApi.page(found, CustomerApi.number(call.query("page"), 1), CustomerApi.number(call.query("size"), 15)));
        });
        s.route("/EShop/Consumer/MaintainById", call -> {
            JsonObject r = store.first("MaintainReminds", "MaintainId", call.query("MaintainId"));
            return r == null ? fail("记录不存在") : ok(r);
        });
        s.route("/EShop/Consumer/SendRemind", call -> {
            JsonObject sent = call.bodyObject();
            if (!sent.has("MaintainIds") || sent.getAsJsonArray("MaintainIds").size() == 0) {
                return fail("请选择需要提醒的数据!");
            }
            for (JsonElement id : sent.getAsJsonArray("MaintainIds")) {
                JsonObject r = store.first("MaintainReminds", "MaintainId", id.getAsString());
                if (r != null) {
                    r.addProperty("Status", "1");
                    r.addProperty("IsReminded", "1");
                    r.addProperty("LastRemindTime", CustomerApi.now());
                }
            }
            return ok("");
        });
    }
}
