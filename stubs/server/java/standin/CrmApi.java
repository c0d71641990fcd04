package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.AccountApi.text;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/**
 * Endpoints of the app's CrmApiService: the care list of the customers (CustomerApi's tables),
 * return visits (CustReviews), coupon pushes (CouponPushes), 秒杀/拼团 pushes (ActivePushes), SMS templates (SmsTemplates, SmsTemplateTypes seeded).
 */
class CrmApi {
    static void register(StandInServer s) {
        Store store = s.store;
        s.route("/EShop/ConsumerCare/GetConsumerCareList", call -> {
            JsonObject sub = call.bodyObject();
            String keyWords = text(sub, "KeyWords");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("Customers")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject care = care(store, c);
                if (!text(care, "ConsumerName").contains(keyWords) && !text(care, "Mobile").contains(keyWords)
                        && !text(care, "CarCode").contains(keyWords)) {
                    continue;
                }
                // CustReview 1: return visits to do (a next visit is planned), 2: done
                String review = text(sub, "CustReview");
                if ("1".equals(review) && text(care, "NextReviewTime").isEmpty()
                        || "2".equals(review) && text(care, "LastCareDate").isEmpty()) {
                    continue;
                }
                // BrandID: the car brands picked (CarInfoCateIds, comma-joined); one of the cars must be of one
                String brands = text(sub, "BrandID");
                if (!brands.isEmpty()) {
                    boolean hasBrand = false;
                    for (JsonObject car : store.where("Cars", "ConsumerId", text(c, "ConsumerId"))) {
                        hasBrand |= java.util.Arrays.asList(brands.split(",")).contains(text(car, "BrandId"));
                    }
                    if (!hasBrand) {
                        continue;
                    }
                }
                found.add(care);
            }
            return ok(CustomerApi.page(found, CustomerApi.number(text(sub, "Page"), 1), CustomerApi.number(text(sub, "Size"), 20)));
        });
        s.route("/EShop/ConsumerCare/GetConsumerCareDetail", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject r : store.where("CustReviews", "ConsumerId", call.query("consumerId"))) {
                JsonObject d = new JsonObject();
                d.addProperty("Type", "回访");
                d.addProperty("Title", text(r, "ReviewEmployee"));
                d.addProperty("Detail", text(r, "Content"));
                d.addProperty("NextContent", text(r, "NextContent"));
                d.addProperty("SendTime", text(r, "ReviewTime"));
                d.addProperty("EndTime", text(r, "NextTime"));
                list.add(d);
            }
            return ok(list);
        });
        s.route("/EShop/Consumer/EditCustReview", call -> {
            JsonObject sub = call.bodyObject();
            if (store.first("Customers", "ConsumerId", text(sub, "ConsumerId")) == null) {
                return fail("客户不存在");
            }
            store.add("CustReviews", sub);
            return ok(store.table("CustReviews").size());
        });
        // Intelligent push: the shop's coupons on the shelf (CarShopApi's Coupons, Status 2 进行中), pushed to
        // customers (CouponPushes, one per customer), which the customer's details list; each push is a
        // coupon the customer has received (CarShopApi's CouponReceives: the coupon's report and what is left).
        s.route("/EShop/Coupon/GetAIPushCouponList", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("Coupons")) {
                JsonObject c = e.getAsJsonObject();
                if ("2".equals(text(c, "Status"))) {
                    found.add(couponPush(store, c));
                }
            }
            return ok(CustomerApi.page(found, CustomerApi.number(call.query("PageIndex"), 1), CustomerApi.number(call.query("PageSize"), 20)));
        });
        s.route("/EShop/Coupon/PushCouponToCustomer", call -> {
            JsonObject sub = call.bodyObject();
            JsonObject coupon = store.first("Coupons", "ID", text(sub, "CouponId"));
            if (coupon == null) {
                return fail("优惠券不存在");
            }
            int sent = 0;
            for (JsonElement id : sub.getAsJsonArray("CustomerIdArr")) {
                JsonObject push = new JsonObject();
                push.addProperty("ConsumerId", id.getAsString());
                push.addProperty("CouponId", text(sub, "CouponId"));
                push.addProperty("SendName", text(sub, "SendName"));
                push.addProperty("CreateName", text(sub, "CreateName"));
                push.addProperty("CreateTime", CustomerApi.now());
                store.add("CouponPushes", push);
                JsonObject taken = new JsonObject();
                taken.addProperty("CouponId", text(sub, "CouponId"));
                taken.addProperty("Mobile", text(store.first("Customers", "ConsumerId", id.getAsString()), "Mobile"));
                taken.addProperty("GetDate", CustomerApi.now());
                // the received coupon's own code, which settling with it names (OrderApi's UseCoupon)
                taken.addProperty("CouponInfoCode", "YHQ" + (100000 + store.table("CouponReceives").size() + 1));
                store.add("CouponReceives", taken);
                sent++;
            }
            return ok(sent);
        });
        // A 秒杀 (type 1) or 拼团 (type 2) activity of Activities pushed to the chosen customers (ActivePushes).
        s.route("/EShop/Coupon/PushCarShopActive", call -> {
            JsonObject sub = call.bodyObject();
            if (store.first("Activities", "ActivityId", text(sub, "CarShopActiveId")) == null) {
                return fail("活动不存在");
            }
            for (JsonElement id : sub.getAsJsonArray("CustomerIdArr")) {
                if (store.first("Customers", "ConsumerId", id.getAsString()) == null) {
                    return fail("客户不存在");
                }
            }
            int sent = 0;
            for (JsonElement id : sub.getAsJsonArray("CustomerIdArr")) {
                JsonObject push = new JsonObject();
                push.addProperty("ConsumerId", id.getAsString());
                push.addProperty("ActivityId", text(sub, "CarShopActiveId"));
                push.addProperty("ActivityName", text(sub, "CarShopActiveName"));
                push.addProperty("ActiveType", text(sub, "CarShopActiveType"));
                push.addProperty("SendName", text(sub, "SendName"));
                push.addProperty("CreateName", text(sub, "CreateName"));
                push.addProperty("CreateTime", CustomerApi.now());
                store.add("ActivePushes", push);
                sent++;
            }
            return ok(sent);
        });
        s.route("/EShop/Coupon/GetConsumerUseCoupon", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject push : store.where("CouponPushes", "ConsumerId", call.query("consumerId"))) {
                JsonObject c = store.first("Coupons", "ID", text(push, "CouponId"));
                if (c != null) {
                    list.add(couponPush(store, c));
                }
            }
            return ok(list);
        });
        s.route("/EShop/SMSMng/GetTemplateType", call -> ok(store.table("SmsTemplateTypes")));
        s.route("/EShop/SMSMng/SMSTemplateList", call -> {
            String keywords = call.query("Keywords") == null ? "" : call.query("Keywords");
            String type = call.query("TemplateType");
            JsonArray list = new JsonArray();
            for (JsonElement e : store.table("SmsTemplates")) {
                JsonObject t = e.getAsJsonObject();
                if ((text(t, "TemplateName").contains(keywords) || text(t, "Content").contains(keywords))
                        && (type == null || type.isEmpty() || type.equals(text(t, "TemplateType")))) {
                    list.add(t);
                }
            }
            return ok(list);
        });
        s.route("/EShop/SMSMng/EditTemplate", call -> {
            JsonObject sub = call.bodyObject();
            JsonObject t = text(sub, "TemplateID").isEmpty() ? null : store.first("SmsTemplates", "TemplateID", text(sub, "TemplateID"));
            if (t == null) {
                t = store.add("SmsTemplates", new JsonObject());
                t.addProperty("TemplateID", CustomerApi.nextId(store, "SmsTemplates", "TemplateID"));
            }
            for (String field : sub.keySet()) {
                if (!field.equals("TemplateID") && !field.equals("isCheck")) {
                    t.add(field, sub.get(field));
                }
            }
            JsonObject type = store.first("SmsTemplateTypes", "Key", text(t, "TemplateType"));
            if (type != null) {
                t.addProperty("TemplateTypeName", text(type, "Value"));
            }
            return ok(CustomerApi.number(text(t, "TemplateID"), 0));
        });
    }

    /** A coupon as the push lists show it. */
    static JsonObject couponPush(Store store, JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("CouponId", text(c, "ID"));
        o.addProperty("CouponName", text(c, "CouponName"));
        o.addProperty("Discount", text(c, "CouponNum"));
        o.addProperty("UseAmount", text(c, "TopUseNum"));
        o.addProperty("HasDateLimit", "1".equals(text(c, "ValidType")));
        o.addProperty("UseDateStart", text(c, "UseDateStart"));
        o.addProperty("UseDateEnd", text(c, "UseDateEnd"));
        o.addProperty("RemainNum", CustomerApi.number(text(c, "CouponAmount"), 0) - store.where("CouponReceives", "CouponId", text(c, "ID")).size());
        return o;
    }

    /** A customer as the care list shows it: its first car, its cars' count, its visits. */
    static JsonObject care(Store store, JsonObject c) {
        JsonObject care = new JsonObject();
        String id = text(c, "ConsumerId");
        care.addProperty("ConsumerId", CustomerApi.number(id, 0));
        care.addProperty("ConsumerName", text(c, "ConsumerName"));
        care.addProperty("Mobile", text(c, "Mobile"));
        care.addProperty("CreateDate", text(c, "CreateTime"));
        List<JsonObject> cars = store.where("Cars", "ConsumerId", id);
        care.addProperty("CarNum", String.valueOf(cars.size()));
        if (!cars.isEmpty()) {
            care.addProperty("CarID", text(cars.get(0), "Id"));
            care.addProperty("CarCode", text(cars.get(0), "CarCode"));
            care.addProperty("BrandModel", text(cars.get(0), "Brand") + text(cars.get(0), "Model"));
        }
        care.addProperty("IsCustCard", !store.where("MemberCards", "ConsumerId", id).isEmpty());
        List<JsonObject> reviews = store.where("CustReviews", "ConsumerId", id);
        if (!reviews.isEmpty()) {
            JsonObject last = reviews.get(reviews.size() - 1);
            care.addProperty("LastCareDate", text(last, "ReviewTime"));
            if (!text(last, "NextTime").isEmpty()) {
                care.addProperty("NextReviewTime", text(last, "NextTime"));
            }
        }
        return care;
    }
}
