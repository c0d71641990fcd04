package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static standin.AccountApi.text;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/**
 * Endpoints of the app's WisdomStoresApiService: maintenance coming due (table MaintainReminds,
 * one record per customer car and maintenance type, in the shape of the app's CustomerMaintain;
 * Status holds flags, as the detail screens read it: 1 reminded, 2 closed (不再提醒), 8 last
 * reminded by SMS, 4 by WeChat; "0" still to remind). The counts per type are counted from that
 * table, the day span is the reminder setting (NoticeSets' MaintainDay), sending a reminder marks
 * the records reminded, and a closed record leaves the lists.
 * Member-card and birthday reminders (registerRemindEvents) are found in CustomerApi's tables
 * (MemberCards, Customers, Cars) within the spans of NoticeSets, each kept as a reminder event
 * (table RemindEvents) that sending marks reminded and "not remind" closes.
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
                    if (flag(r, 2)) {
                        continue;
                    }
                    if (flag(r, 1)) {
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
        // The filter's StartTime/EndTime are days of the reminder's MaintainTime (when it falls due).
        s.route("/EShop/Consumer/PageMaintainConsumerList", call -> {
            String status = call.query("status") == null ? "" : call.query("status");
            String type = call.query("maintainType") == null ? "" : call.query("maintainType");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("MaintainReminds")) {
                JsonObject r = e.getAsJsonObject();
                boolean reminded = flag(r, 1);
                if (!flag(r, 2) && (status.isEmpty() || reminded == "1".equals(status)) && (type.isEmpty() || type.equals(text(r, "MaintainType")))
                        && BusinessApi.within(text(r, "MaintainTime"), call.query("StartTime"), call.query("EndTime"))) {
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
                    // reminded, by the way sent (the last way replaces the one before)
                    int way = "SMS".equals(text(sent, "SendType")) ? 8 : 4;
                    r.addProperty("Status", String.valueOf(CustomerApi.number(text(r, "Status"), 0) & 2 | 1 | way));
                    r.addProperty("IsReminded", "1");
                    r.addProperty("LastRemindTime", CustomerApi.now());
                    r.addProperty("Sendtime", CustomerApi.now());
                }
            }
            return ok("");
        });
        s.route("/EShop/Consumer/CloseRemind", call -> {
            JsonObject r = store.first("MaintainReminds", "MaintainId", call.field("MaintainId"));
            if (r == null) {
                return fail("记录不存在");
            }
            r.addProperty("Status", String.valueOf(CustomerApi.number(text(r, "Status"), 0) | 2));
            return ok("");
        });
        registerRemindEvents(s);
    }

    /** The card reminder types of the app: 1 card expired, 2 item expired, 3/4 card/item due within the span, 5 low balance. */
    private static final String[] CARD_INDEX = {"", "CardExpired", "CardItemExpired", "CardExpiredRecently", "CardItemExpiredRecently", "CardBalanceNum"};

    static void registerRemindEvents(StandInServer s) {
        Store store = s.store;
        s.route("/EShop/Consumer/CardRemindIndex", call -> {
            JsonObject set = noticeSet(store);
            int[] need = new int[6];
            int[] yes = new int[6];
            for (JsonObject[] cardEvent : cardEvents(store)) {
                int type = CustomerApi.number(text(cardEvent[1], "RemindType"), 0);
                if ("1".equals(text(cardEvent[1], "Status"))) {
                    yes[type]++;
                } else {
                    need[type]++;
                }
            }
            JsonObject index = new JsonObject();
            for (int type = 1; type < CARD_INDEX.length; type++) {
                index.addProperty("NeedRemind" + CARD_INDEX[type], String.valueOf(need[type]));
                index.addProperty("Remind" + CARD_INDEX[type], String.valueOf(yes[type]));
            }
            index.addProperty("CardExpiredDay", text(set, "CardExpired"));
            index.addProperty("CardBalance", text(set, "CardBalance"));
            return ok(index);
        });
        s.route("/EShop/Consumer/CardRemindList", call -> {
            String status = call.query("status") == null ? "0" : call.query("status");
            String type = call.query("type") == null ? "" : call.query("type");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject[] cardEvent : cardEvents(store)) {
                String end = day(text(cardEvent[0], "EndTime"));
                if (status.equals(text(cardEvent[1], "Status")) && (type.isEmpty() || type.equals(text(cardEvent[1], "RemindType")))
                        && BusinessApi.within(end, call.query("startTime"), call.query("endTime"))) {
                    found.add(cardRow(store, cardEvent[0], cardEvent[1]));
                }
            }
            return ok(CustomerApi.page(found, CustomerApi.number(call.query("page"), 1), CustomerApi.number(call.query("size"), 20)));
        });
        s.route("/EShop/Consumer/CardRemindById", call -> {
            JsonObject event = store.first("RemindEvents", "RemindEventId", call.query("RemindEventId"));
            JsonObject card = event == null ? null : store.first("MemberCards", "Id", text(event, "ObjId"));
            return card == null ? fail("记录不存在") : ok(cardRow(store, card, event));
        });
        s.route("/EShop/Consumer/BirthdayRemindIndex", call -> {
            int month = 0;
            for (JsonElement e : store.table("Customers")) {
                LocalDate birthday = date(text(e.getAsJsonObject(), "Birthday"));
                month += birthday != null && birthday.getMonthValue() == LocalDate.now().getMonthValue() ? 1 : 0;
            }
            int total = 0;
            int reminded = 0;
            for (JsonObject[] birthdayEvent : birthdayEvents(store)) {
                total++;
                reminded += "1".equals(text(birthdayEvent[1], "Status")) ? 1 : 0;
            }
            JsonObject index = new JsonObject();
            index.addProperty("BirthdayNum", String.valueOf(month));
            index.addProperty("CustBirthdaTotalNum", total);
            index.addProperty("CustBirthdaRemindTotalNum", reminded);
            return ok(index);
        });
        s.route("/EShop/Consumer/BirthdayRemindList", call -> {
            String status = call.query("status") == null ? "0" : call.query("status");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject[] birthdayEvent : birthdayEvents(store)) {
                JsonObject consumer = birthdayEvent[0];
                JsonObject event = birthdayEvent[1];
                if (!status.equals(text(event, "Status")) || !BusinessApi.within(text(event, "Key"), call.query("StartTime"), call.query("EndTime"))) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("RemindEventId", CustomerApi.number(text(event, "RemindEventId"), 0));
                row.addProperty("ConsumerName", text(consumer, "ConsumerName"));
                row.addProperty("Mobile", text(consumer, "Mobile"));
                row.addProperty("Birthday", text(consumer, "Birthday"));
                car(store, row, text(consumer, "ConsumerId"), "Brand", "Model");
                row.addProperty("LastOrderTime", lastOrderTime(store, text(consumer, "ConsumerId")));
                row.addProperty("Sendtime", text(event, "Sendtime"));
                row.addProperty("SendType", CustomerApi.number(text(event, "SendType"), 0));
                found.add(row);
            }
            return ok(CustomerApi.page(found, CustomerApi.number(call.query("page"), 1), CustomerApi.number(call.query("size"), 15)));
        });
        s.route("/EShop/Consumer/SendRemaindEvent", call -> {
            JsonObject sent = call.bodyObject();
            if (!sent.has("RemindEventIds") || sent.getAsJsonArray("RemindEventIds").size() == 0) {
                return fail("请选择需要提醒的数据!");
            }
            for (JsonElement id : sent.getAsJsonArray("RemindEventIds")) {
                JsonObject event = store.first("RemindEvents", "RemindEventId", id.getAsString());
                if (event != null) {
                    event.addProperty("Status", "1");
                    event.addProperty("Sendtime", CustomerApi.now());
                    // 短信:1 微信:2
                    event.addProperty("SendType", "SMS".equals(text(sent, "Type")) ? "1" : "2");
                }
            }
            return ok("");
        });
        s.route("/EShop/Consumer/NotRemindEvent", call -> {
            JsonObject sent = call.bodyObject();
            if (!sent.has("RemindEventIds") || sent.getAsJsonArray("RemindEventIds").size() == 0) {
                return fail("请选择需要提醒的数据!");
            }
            for (JsonElement id : sent.getAsJsonArray("RemindEventIds")) {
                JsonObject event = store.first("RemindEvents", "RemindEventId", id.getAsString());
                if (event != null) {
                    // 不再提醒: out of both lists
                    event.addProperty("Status", "2");
                }
            }
            return ok("");
        });
    }

    /** Whether a reminder record's Status has that flag set. */
    static boolean flag(JsonObject r, int flag) {
        return (CustomerApi.number(text(r, "Status"), 0) & flag) != 0;
    }

    static JsonObject noticeSet(Store store) {
        return store.table("NoticeSets").size() == 0 ? new JsonObject() : store.table("NoticeSets").get(0).getAsJsonObject();
    }

    /**
     * The open member cards that need a reminder today, each with its event (card, event): one per
     * card, type and the state reminded of (end date, item due date or balance).
     */
    static List<JsonObject[]> cardEvents(Store store) {
        JsonObject set = noticeSet(store);
        LocalDate today = LocalDate.now();
        LocalDate span = today.plusDays(CustomerApi.number(text(set, "CardExpired"), 0));
        List<JsonObject[]> found = new ArrayList<>();
        for (JsonElement e : store.table("MemberCards")) {
            JsonObject card = e.getAsJsonObject();
            if (!"1".equals(text(card, "Status"))) {
                continue;
            }
            String[] keys = new String[6];
            LocalDate end = date(text(card, "EndTime"));
            if (end != null) {
                keys[end.isBefore(today) ? 1 : end.isAfter(span) ? 0 : 3] = end.toString();
            }
            if (card.has("Items")) {
                for (JsonElement i : card.getAsJsonArray("Items")) {
                    JsonObject item = i.getAsJsonObject();
                    LocalDate due = date(text(item, "DueDate"));
                    if (due != null && OrderApi.number(text(item, "Number")).signum() > 0) {
                        int type = due.isBefore(today) ? 2 : due.isAfter(span) ? 0 : 4;
                        if (keys[type] == null || due.toString().compareTo(keys[type]) < 0) {
                            keys[type] = due.toString();
                        }
                    }
                }
            }
            if (!text(set, "CardBalance").isEmpty() && CustomerApi.money(text(card, "Amount")) < CustomerApi.money(text(set, "CardBalance"))) {
                keys[5] = text(card, "Amount");
            }
            for (int type = 1; type < keys.length; type++) {
                JsonObject event = keys[type] == null ? null : event(store, "2", String.valueOf(type), text(card, "Id"), keys[type]);
                if (event != null && !"2".equals(text(event, "Status"))) {
                    found.add(new JsonObject[]{card, event});
                }
            }
        }
        return found;
    }

    /** The customers whose next birthday falls within the span (NoticeSets' Birthday days), with their events. */
    static List<JsonObject[]> birthdayEvents(Store store) {
        LocalDate today = LocalDate.now();
        LocalDate span = today.plusDays(CustomerApi.number(text(noticeSet(store), "Birthday"), 0));
        List<JsonObject[]> found = new ArrayList<>();
        for (JsonElement e : store.table("Customers")) {
            JsonObject consumer = e.getAsJsonObject();
            LocalDate birthday = date(text(consumer, "Birthday"));
            if (birthday == null) {
                continue;
            }
            LocalDate next = birthday.withYear(today.getYear());
            if (next.isBefore(today)) {
                next = birthday.withYear(today.getYear() + 1);
            }
            if (!next.isAfter(span)) {
                JsonObject event = event(store, "1", "", text(consumer, "ConsumerId"), next.toString());
                if (!"2".equals(text(event, "Status"))) {
                    found.add(new JsonObject[]{consumer, event});
                }
            }
        }
        return found;
    }

    /** The reminder event of that object and state, made (still to remind) the first time it is due. */
    static JsonObject event(Store store, String objType, String type, String objId, String key) {
        for (JsonElement e : store.table("RemindEvents")) {
            JsonObject event = e.getAsJsonObject();
            if (objType.equals(text(event, "ObjType")) && type.equals(text(event, "RemindType"))
                    && objId.equals(text(event, "ObjId")) && key.equals(text(event, "Key"))) {
                return event;
            }
        }
        JsonObject event = new JsonObject();
        event.addProperty("RemindEventId", CustomerApi.nextId(store, "RemindEvents", "RemindEventId"));
        event.addProperty("ObjType", objType);
        event.addProperty("RemindType", type);
        event.addProperty("ObjId", objId);
        event.addProperty("Key", key);
        event.addProperty("Status", "0");
        event.addProperty("CreateTime", CustomerApi.now());
        return store.add("RemindEvents", event);
    }

    /** A card with its reminder event, in the shape of the app's CardRemindModel. */
    static JsonObject cardRow(Store store, JsonObject card, JsonObject event) {
        JsonObject row = new JsonObject();
        row.addProperty("RemindEventId", text(event, "RemindEventId"));
        row.addProperty("CustCardID", text(card, "Id"));
        row.addProperty("CardCode", text(card, "CardCode"));
        row.addProperty("CustCardPkgName", text(card, "PackageName"));
        row.addProperty("ConsumerName", text(card, "ConsumerName"));
        row.addProperty("Mobile", text(card, "ConsumerMobile"));
        row.addProperty("CreateTime", text(card, "CreateTime"));
        row.addProperty("EndTime", text(card, "EndTime"));
        row.addProperty("Amount", CustomerApi.money(text(card, "Amount")));
        car(store, row, text(card, "ConsumerId"), "CarBrand", "CarModel");
        JsonArray items = new JsonArray();
        if (card.has("Items")) {
            for (JsonElement i : card.getAsJsonArray("Items")) {
                JsonObject item = i.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("ProductName", text(item, "Name"));
                o.addProperty("Num", CustomerApi.count(OrderApi.number(text(item, "Number"))));
                o.addProperty("EndTime", text(item, "DueDate"));
                items.add(o);
            }
        }
        row.add("CustCardItemList", items);
        row.addProperty("LastOrderTime", lastOrderTime(store, text(card, "ConsumerId")));
        row.addProperty("Sendtime", text(event, "Sendtime"));
        row.addProperty("SendType", CustomerApi.number(text(event, "SendType"), 0));
        return row;
    }

    /** The plate, brand and model of the customer's first car. */
    static void car(Store store, JsonObject row, String consumerId, String brand, String model) {
        List<JsonObject> cars = store.where("Cars", "ConsumerId", consumerId);
        row.addProperty("CarCode", cars.isEmpty() ? "" : text(cars.get(0), "CarCode"));
        row.addProperty(brand, cars.isEmpty() ? "" : text(cars.get(0), "Brand"));
        row.addProperty(model, cars.isEmpty() ? "" : text(cars.get(0), "Model"));
    }

    static String lastOrderTime(Store store, String consumerId) {
        String last = "";
        for (JsonObject order : store.where("Orders", "ConsumerId", consumerId)) {
            last = text(order, "CreateTime").compareTo(last) > 0 ? text(order, "CreateTime") : last;
        }
        return last;
    }

    static String day(String time) {
        return time.length() < 10 ? time : time.substring(0, 10);
    }

    static LocalDate date(String time) {
        try {
            return LocalDate.parse(day(time).replace('/', '-'));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
