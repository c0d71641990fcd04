package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.AccountApi.text;
import static standin.StandInServer.ok;

/**
 * Endpoints of the app's FinancialApiService and the finance records of ApiService (PageRecord,
 * GetRecordAmt): income and spending entered by the shop (FinanceDetial) are kept in
 * FinanceRecords as the payment list shows them (RecordModel); the list and its totals are
 * answered from them. Record types (RecordTypes) are seeded.
 */
class FinancialApi {
    static void register(StandInServer s) {
        // The shop's account labels (bank cards, WeChat/Alipay accounts... set up in finance), table AccountLabels.
        s.route("/EShop/Finance/AccountLabels", call -> StandInServer.ok(s.store.table("AccountLabels")));
        Store store = s.store;
        s.route("/EShop/Finance/GetRecordType", call -> ok(store.table("RecordTypes")));
        s.route("/EShop/Finance/FinanceDetial", call -> {
            JsonObject sub = call.bodyObject();
            double cash = sub.has("CashAmount") ? sub.get("CashAmount").getAsDouble() : 0;
            double third = sub.has("ThirdPartyAmount") ? sub.get("ThirdPartyAmount").getAsDouble() : 0;
            JsonObject r = new JsonObject();
            String id = CustomerApi.nextId(store, "FinanceRecords", "ecordId");
            r.addProperty("ecordId", id);
            r.addProperty("PayCode", "CW" + id);
            r.addProperty("PayTime", text(sub, "CreateTime"));
            r.addProperty("Payment", cash > 0 ? "现金" : text(sub, "ThirdParty"));
            r.addProperty("PayAmount", String.valueOf(cash + third));
            r.addProperty("IsRevenue", "1".equals(text(sub, "CBAType")));
            int objType = CustomerApi.number(text(sub, "ObjType"), 0);
            r.addProperty("ObjType", objType);
            JsonObject type = store.first("RecordTypes", "ObjType", String.valueOf(objType));
            r.addProperty("RecordType", type != null ? text(type, "TypeName") : text(sub, "CustBankAccountRecordName"));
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
}
