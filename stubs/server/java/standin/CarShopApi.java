/*
 * Answers the app's shop, marketing, wallet, SMS-purchase and insurance calls from JSON tables
 * held in the server's shared Store, once register has installed their routes. Most handlers read
 * their inputs through f, which takes a form or query field first and otherwise a member of the
 * JSON body. They find rows with where or first and wrap the JSON they build in ok, or answer with
 * a fail message. Saving handlers either add rows or edit the stored objects in place, so a later
 * call reads what an earlier one wrote. Lists are cut into pages by page, and totals and rates are
 * worked out from the same rows on each call.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/** Endpoints of the app's CarShopApiService. */
class CarShopApi {
    static void register(StandInServer s) {
        registerShop(s);
        registerMarketing(s);
        registerWallet(s);
        registerSmsPurchase(s);
        insurance(s);
    }

    /**
     * SMS packages on sale (SMSPackages, seed) and their orders (SmsOrders). Payment happens in
     * the payment app, which the stand-in has not: an order stays unpaid (Status "0"; "BD" is the
     * provider's paid status) unless a test sets it paid.
     */
    static void registerSmsPurchase(StandInServer s) {
        Store store = s.store;
        s.route("/EShop/SMSMng/GetPayDetail", call -> ok(store.table("SMSPackages")));
        s.route("/EShop/SMSMng/SMSRecharge", call -> {
            double amount = dbl(f(call, "Amount"));
            if (amount <= 0) {
                return fail("订单金额必须大于0");
            }
            JsonObject order = new JsonObject();
            order.addProperty("OrderId", "SMS" + (store.table("SmsOrders").size() + 1));
            order.addProperty("Amount", f(call, "Amount"));
            order.addProperty("TradeType", f(call, "TradeType"));
            order.addProperty("Status", "0");
            store.add("SmsOrders", order);
            JsonObject r = new JsonObject();
            r.addProperty("OrderId", text(order, "OrderId"));
            return ok(r);
        });
        s.route("/EShop/SMSMng/SMSRechargeQuery", call -> {
            JsonObject order = store.first("SmsOrders", "OrderId", f(call, "orderId"));
            if (order == null) {
                return fail("订单不存在");
            }
            JsonObject r = new JsonObject();
            r.addProperty("Status", text(order, "Status"));
            return ok(r);
        });
    }

    /**
     * The shop's wallet: marketing income and withdrawals (CapitalRecords, TransactionType 0 income,
     * 1 withdrawal; income comes from the owners' purchases, so tests put it there), the balance
     * and its withdrawal fee rate and mobile (Wallets), the SMS codes sent for a withdrawal
     * (WalletSmsCodes: the owner reads them on the phone), the scan-payment merchant records
     * (Merchants) and their turnover (MerchantTransactions, amounts in fen), which come from the
     * payment provider.
     */
    static void registerWallet(StandInServer s) {
        Store store = s.store;
        s.route("/CarShop/EShopApp/AccountBalance", call -> {
            JsonObject wallet = store.first("Wallets", "ShopCode", f(call, "ShopCode"));
            if (wallet == null) {
                return fail("钱包不存在");
            }
            double income = 0;
            double out = 0;
            for (JsonObject r : shopRows(store, "CapitalRecords", f(call, "ShopCode"))) {
                if ("0".equals(text(r, "TransactionType"))) {
                    income += dbl(text(r, "TransactionMoney"));
                } else {
                    out += dbl(text(r, "TransactionMoney"));
                }
            }
            JsonObject b = new JsonObject();
            b.addProperty("AccountBalance", String.valueOf(income - out));
            b.addProperty("IncomeTotal", String.valueOf(income));
            b.addProperty("Mobile", text(wallet, "Mobile"));
            b.add("FeeRate", wallet.get("FeeRate"));
            return ok(b);
        });
        s.route("/CarShop/EShopApp/SendSMS", call -> {
            JsonObject code = new JsonObject();
            code.addProperty("Mobile", f(call, "Mobile"));
            code.addProperty("SendSMSType", f(call, "SendSMSType"));
            code.addProperty("Code", String.format(Locale.CHINA, "%06d", new java.util.Random().nextInt(1000000)));
            code.addProperty("SecretKey", UUID.randomUUID().toString());
            store.add("WalletSmsCodes", code);
            JsonObject r = new JsonObject();
            r.addProperty("SecretKey", text(code, "SecretKey"));
            return ok(r);
        });
        s.route("/CarShop/EShopApp/BalanceWithdrawal", call -> {
            JsonObject code = store.first("WalletSmsCodes", "SecretKey", f(call, "SecretKey"));
            if (code == null || !text(code, "Code").equals(f(call, "SendSMSCode")) || !text(code, "Mobile").equals(f(call, "Mobile"))) {
                return fail("验证码错误");
            }
            store.table("WalletSmsCodes").remove(code);
            double income = 0;
            for (JsonObject r : shopRows(store, "CapitalRecords", f(call, "ShopCode"))) {
                income += ("0".equals(text(r, "TransactionType")) ? 1 : -1) * dbl(text(r, "TransactionMoney"));
            }
            double amount = dbl(f(call, "WithDrawFee"));
            if (amount > income) {
                return fail("余额不足");
            }
            JsonObject r = new JsonObject();
            r.addProperty("ShopCode", f(call, "ShopCode"));
            // an employee's withdrawal (EmployeeUID, empty for the owner's) is the employee's row
            r.addProperty("EmployeeId", f(call, "EmployeeUID"));
            r.addProperty("NickName", "");
            r.addProperty("TransactionDes", "提现");
            r.addProperty("TransactionTime", now());
            r.addProperty("TransactionMoney", String.valueOf(amount));
            r.addProperty("TransactionType", "1");
            store.add("CapitalRecords", r);
            return ok(new JsonObject());
        });
        // The wallet's month (TransactionTime, yyyy-MM) or the details' filters: FeeType the
        // TransactionType, BeginTime/EndTime days of the TransactionTime, ActivityId and
        // EmployeeId the record's own; an empty value restricts nothing. The totals are over the
        // records the month, dates, activity and employee keep, whatever the FeeType; the list,
        // newest TransactionTime first, holds those of the FeeType.
        s.route("/CarShop/EShopApp/CapitalRecordList", call -> {
            String month = f(call, "TransactionTime");
            month = month.length() >= 7 ? month.substring(0, 7) : month;
            List<JsonObject> found = new ArrayList<>();
            double income = 0;
            double out = 0;
            for (JsonObject r : shopRows(store, "CapitalRecords", f(call, "ShopCode"))) {
                if (text(r, "TransactionTime").startsWith(month)
                        && BusinessApi.within(text(r, "TransactionTime"), f(call, "BeginTime"), f(call, "EndTime"))
                        && (f(call, "ActivityId").isEmpty() || f(call, "ActivityId").equals(text(r, "ActivityId")))
                        && (f(call, "EmployeeId").isEmpty() || f(call, "EmployeeId").equals(text(r, "EmployeeId")))) {
                    if (f(call, "FeeType").isEmpty() || f(call, "FeeType").equals(text(r, "TransactionType"))) {
                        found.add(0, r);
                    }
                    if ("0".equals(text(r, "TransactionType"))) {
                        income += dbl(text(r, "TransactionMoney"));
                    } else {
                        out += dbl(text(r, "TransactionMoney"));
                    }
                }
            }
            found.sort((a, b) -> text(b, "TransactionTime").compareTo(text(a, "TransactionTime")));
            int size = num(f(call, "PageSize"));
            JsonObject list = new JsonObject();
            list.addProperty("IncomeMoney", String.valueOf(income));
            list.addProperty("TiXianMoney", String.valueOf(out));
            list.add("CapitalRecordList", page(found, num(f(call, "CurrentPage")), size));
            list.addProperty("TotalCount", found.size());
            list.addProperty("CurrentPage", num(f(call, "CurrentPage")));
            list.addProperty("TotalPage", size <= 0 ? 1 : (found.size() + size - 1) / size);
            return ok(list);
        });
        s.route("/Pay/Merchant/GetMerchantStatus", call -> {
            JsonArray list = new JsonArray();
            shopRows(store, "Merchants", call.query("ShopCode")).forEach(list::add);
            return ok(list);
        });
        s.route("/Pay/PayMax/GetMerchantTransactionRecord", call -> {
            JsonObject sent = call.bodyObject();
            String month = text(sent, "trade_month");
            List<JsonObject> found = new ArrayList<>();
            long total = 0;
            for (JsonObject t : shopRows(store, "MerchantTransactions", text(sent, "Code"))) {
                if (month.isEmpty() || text(t, "_trade_date").replace("-", "").startsWith(month)) {
                    found.add(t);
                    total += Math.round(dbl(text(t, "_trade_amount")));
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("totalamount", String.valueOf(total));
            r.add("list", page(found, num(text(sent, "PageNumber")), num(text(sent, "PageSize"))));
            return ok(r);
        });
    }

    /**
     * The shop's insurance service (ShopInsurances: none in the seed, so the shop has not bought
     * it): IsHasInsure and the term only from a purchase record; the shop's owner may buy it.
     */
    static void insurance(StandInServer s) {
        Store store = s.store;
        s.route("/DMS/Customer/GetInsureByShopCode", call -> {
            JsonObject bought = store.first("ShopInsurances", "ShopCode", f(call, "ShopCode"));
            JsonObject account = AccountApi.loggedIn(store, call);
            JsonObject insure = new JsonObject();
            insure.addProperty("IsInsurePower", account != null && account.has("User")
                    && "1".equals(text(account.getAsJsonObject("User"), "LoginRole")));
            insure.addProperty("IsHasInsure", bought != null);
            if (bought != null) {
                insure.addProperty("StartDate", text(bought, "StartDate"));
                insure.addProperty("EndDate", text(bought, "EndDate"));
                insure.addProperty("RenewalDate", text(bought, "RenewalDate"));
            }
            return ok(insure);
        });
    }

    /**
     * Marketing: promotions (gift packs and group buying) with their templates, data, posters and
     * commissions; discount coupons; verification (write-off) staff and records; card vouchers.
     * Tables: Activities (what AddActivityByLiBao/PinTuan sent, plus ActivityId, AcType, AcState,
     * AuditStatus), ActivityJoins (who joined or bought, as the customer side records them),
     * ActivityTemplates, TencentAcTemplates, AcTemTags, PictureMaterialTypes, PictureMaterials,
     * StoreAddresses (seed), TemplateCollections, TencentActivities, Coupons, CouponReceives,
     * MarketingEmployees (commission and write-off settings per employee and activity),
     * HeXiaoToVoids, HeXiaos (uses written off by orders, see writeOffs), MarketingPurchases (the
     * marketing subscription: none until paid).
     */
    static void registerMarketing(StandInServer s) {
        Store store = s.store;

        // The marketing subscription of the shop: -1 never bought, 0 running, 1 expired. Only a
        // purchase record (none in the seed) makes it run.
        s.route("/CarShop/EShopApp/GetStoreInfo", call -> {
            JsonObject info = new JsonObject();
            JsonObject bought = store.first("MarketingPurchases", "ShopCode", f(call, "ShopCode"));
            if (bought == null) {
                info.addProperty("IsExpire", -1);
            } else {
                info.addProperty("EndDate", text(bought, "EndDate"));
                info.addProperty("IsExpire", text(bought, "EndDate").compareTo(now()) > 0 ? 0 : 1);
            }
            return ok(info);
        });

        // ---- promotions ----
        s.route("/CarShop/EShopApp/AddActivityByLiBao", call -> ok(saveActivity(store, call.bodyObject(), 0)));
        s.route("/CarShop/EShopApp/AddActivityByPinTuan", call -> ok(saveActivity(store, call.bodyObject(), 1)));
        s.route("/CarShop/EShopApp/GetEShopAppActivitysList", call -> {
            int acType = num(f(call, "AcType"));
            int acState = num(f(call, "AcState"));
            String name = f(call, "AcName");
            List<JsonObject> found = new ArrayList<>();
            List<JsonObject> allJoins = new ArrayList<>();
            for (JsonObject a : shopRows(store, "Activities", f(call, "ShopCode"))) {
                if (acType == 2 || num(text(a, "AcType")) == acType) {
                    allJoins.addAll(joins(store, text(a, "ActivityId")));
                }
                boolean ended = ended(a);
                if ((acType == 2 || num(text(a, "AcType")) == acType)
                        && (acState == 2 ? ended || num(text(a, "AcState")) == -1 : !ended && num(text(a, "AcState")) == acState)
                        && (name.isEmpty() || text(a, "AcTitle").contains(name))) {
                    found.add(listBean(store, a));
                }
            }
            JsonObject bean = new JsonObject();
            bean.add("ActivityList", page(found, num(f(call, "CurrentPage")), num(f(call, "PageSize"))));
            // the figures of the tab: all the shop's activities of the type
            bean.add("ActivityStatisticsData", activityStats(allJoins));
            return ok(bean);
        });
        StandInServer.Handler preview = call -> {
            JsonObject a = activity(store, call);
            if (a == null) {
                return fail("活动不存在");
            }
            JsonObject p = new JsonObject();
            p.add("AcInfoList", arr(a, "AcInfoList"));
            p.add("ActivityPackDetail", arr(a, "ActivityPackDetail"));
            double total = 0;
            for (JsonElement e : arr(a, "ActivityPackDetail")) {
                JsonObject d = e.getAsJsonObject();
                total += dbl(text(d, "Prices")) * Math.max(1, num(text(d, "PackNum")));
            }
            p.addProperty("TotalProjectPrice", String.format(Locale.US, "%.2f", total));
            JsonObject info = a.deepCopy();
            info.remove("AcInfoList");
            info.remove("ActivityPackDetail");
            info.remove("Token");
            info.addProperty("AcName", text(a, "AcTitle"));
            info.addProperty("Status", status(a));
            info.addProperty("BeginTime_Stamp", stamp(text(a, "BeginTime")));
            info.addProperty("EndTime_Stamp", stamp(text(a, "EndTime")));
            info.addProperty("BuyNum_All", joins(store, text(a, "ActivityId")).size() + "");
            p.add("ActivityInfo", info);
            JsonObject shop = shopItems(store, text(a, "ShopCode"));
            JsonObject other = new JsonObject();
            other.addProperty("StoreName", text(shop, "CompanyName"));
            other.addProperty("MapAddress", text(shop, "Province") + text(shop, "City") + text(shop, "Area"));
            p.add("StoreOtherInfo", other);
            return ok(p);
        };
        s.route("/CarShop/EShopApp/GetActivitysInfoByLiBao", preview);
        s.route("/CarShop/EShopApp/GetPinTuanActivityPreview", preview);
        s.route("/CarShop/EShopApp/EditActivitySoldOut", call -> {
            JsonObject a = activity(store, call);
            if (a == null) {
                return fail("活动不存在");
            }
            a.addProperty("AcState", num(f(call, "AcState")));
            return ok(text(a, "ActivityId"));
        });
        s.route("/CarShop/EShopApp/SubmitAuditStatus", call -> {
            JsonObject a = store.first("Activities", "ActivityId", f(call, "ActivityId"));
            if (a == null) {
                a = store.first("TencentActivities", "ActivityId", f(call, "ActivityId"));
            }
            if (a == null) {
                return fail("活动不存在");
            }
            a.addProperty("AuditStatus", 0); // 审批中: the platform approves, not the shop
            return ok(text(a, "ActivityId"));
        });
        StandInServer.Handler posters = call -> {
            JsonObject a = activity(store, call);
            if (a == null) {
                return fail("活动不存在");
            }
            JsonObject image = new JsonObject();
            image.addProperty("AcBannerImgUrl", text(a, "AdUrl"));
            image.addProperty("AcShareImageUrl", text(a, "AdUrl"));
            image.addProperty("AcHaiBaoImgUrl", text(a, "AdUrl"));
            image.addProperty("QRCode", qrCode(call, "activity/" + text(a, "ActivityId")));
            return ok(image);
        };
        s.route("/CarShop/EShopApp/GetActivitysHaiBao", posters);
        s.route("/CarShop/EShopApp/GetAcShareImage", posters);
        s.route("/CarShop/EShopApp/GetActivityStatisticsData", call -> {
            JsonObject a = activity(store, call);
            if (a == null) {
                return fail("活动不存在");
            }
            return ok(activityStats(joins(store, text(a, "ActivityId"))));
        });
        s.route("/CarShop/EShopApp/GetActivityByLiBaoJoinInfo", call -> {
            String mobile = f(call, "Mobile");
            int states = num(f(call, "States"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject j : joins(store, f(call, "ActivityId"))) {
                if ((mobile.isEmpty() || text(j, "Mobile").contains(mobile)) && (states == 0 || paid(j))) {
                    found.add(j);
                }
            }
            JsonObject users = new JsonObject();
            users.add("infoList", page(found, num(f(call, "CurrentPage")), num(f(call, "PageSize"))));
            users.addProperty("TotalCount", found.size());
            return ok(users);
        });
        s.route("/CarShop/EShopApp/GetMemJoinLiBaoInfo", call -> {
            JsonObject detail = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject j : joins(store, f(call, "ActivityId"))) {
                if (text(j, "Mid").equals(f(call, "MemId"))) {
                    detail.addProperty("Mid", text(j, "Mid"));
                    detail.addProperty("Mobile", text(j, "Mobile"));
                    list.add(j);
                }
            }
            detail.add("MemJoinActivityInfo", list);
            return ok(detail);
        });
        s.route("/CarShop/EShopApp/GetPinTuanActivityData", call -> {
            String mobile = f(call, "Mobile");
            JsonArray list = new JsonArray();
            for (JsonObject g : store.where("PinTuanGroups", "ActivityId", f(call, "ActivityId"))) {
                if (text(g, "PinTuanStuatus").equals(f(call, "ActivityListType")) && (mobile.isEmpty() || g.toString().contains(mobile))) {
                    list.add(g);
                }
            }
            JsonObject data = new JsonObject();
            data.add("infoList", list);
            return ok(data);
        });
        // A reservation's 活动包 items (ObjId = ActivityPackDetailId, one activity's): what the buyers
        // of that activity have left of it, JoinNum x PackNum each, less what orders wrote off.
        s.route("/CarShop/EShopApp/GetEShopAPPProjectNum", call -> {
            JsonArray left = new JsonArray();
            for (JsonElement o : arr(call.bodyObject(), "ObjIdList")) {
                String objId = text(o.getAsJsonObject(), "ObjId");
                int surplus = 0;
                for (JsonElement ae : store.table("Activities")) {
                    JsonObject a = ae.getAsJsonObject();
                    for (JsonElement e : arr(a, "ActivityPackDetail")) {
                        if (text(e.getAsJsonObject(), "ActivityPackDetailId").equals(objId)) {
                            for (JsonObject j : joins(store, text(a, "ActivityId"))) {
                                surplus += Math.max(1, num(text(j, "JoinNum"))) * num(text(e.getAsJsonObject(), "PackNum"));
                            }
                        }
                    }
                }
                for (JsonObject h : store.where("HeXiaos", "ActivityPackDetailId", objId)) {
                    surplus -= num(text(h, "UseNum"));
                }
                JsonObject item = new JsonObject();
                item.addProperty("ObjIds", objId);
                item.addProperty("SurplusNum", surplus);
                left.add(item);
            }
            return ok(left);
        });
        s.route("/CarShop/EShopApp/GetActivityPackage", call -> {
            JsonObject a = activity(store, call);
            if (a == null) {
                return fail("活动不存在");
            }
            int sold = joins(store, text(a, "ActivityId")).size();
            JsonArray items = new JsonArray();
            for (JsonElement e : arr(a, "ActivityPackDetail")) {
                JsonObject d = e.getAsJsonObject();
                int used = 0;
                for (JsonObject h : store.where("HeXiaos", "ActivityPackDetailId", text(d, "ActivityPackDetailId"))) {
                    used += num(text(h, "UseNum"));
                }
                int bought = sold * Math.max(1, num(text(d, "PackNum")));
                JsonObject item = new JsonObject();
                item.addProperty("GiftName", text(d, "PackName"));
                item.addProperty("SoldNum", bought + "");
                item.addProperty("WaitUseNum", (bought - used) + "");
                items.add(item);
            }
            JsonObject project = new JsonObject();
            project.add("ItemPackageList", items);
            return ok(project);
        });

        // ---- templates ----
        s.route("/CarShop/EShopApp/GetAcTemTags", call -> {
            JsonObject tags = new JsonObject();
            tags.add("AcTemTagSceneList", tags(store, "1"));
            tags.add("AcTemTagContentList", tags(store, "2"));
            return ok(tags);
        });
        s.route("/CarShop/EShopApp/GetActivityTemplates", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("ActivityTemplates")) {
                JsonObject t = e.getAsJsonObject();
                if (num(text(t, "AcType")) == num(f(call, "ActivityType")) && tagged(t, f(call, "TagIds"))) {
                    found.add(template(store, call, t));
                }
            }
            JsonObject list = new JsonObject();
            list.add("TemplateList", page(found, num(f(call, "CurrentPage")), num(f(call, "PageSize"))));
            return ok(list);
        });
        s.route("/CarShop/EShopApp/GetCollectionTemplates", call -> {
            if (!signedIn(store, call)) {
                return fail("请重新登录");
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : shopRows(store, "TemplateCollections", f(call, "ShopCode"))) {
                JsonObject t = store.first("ActivityTemplates", "ActivityTemplateId", text(c, "AcTemId"));
                // ActivityType may name several types, comma-separated ("1,3,7" for every tab)
                if (t != null && (f(call, "ActivityType").isEmpty() || Arrays.asList(f(call, "ActivityType").split(",")).contains(text(t, "AcType")))) {
                    found.add(template(store, call, t));
                }
            }
            JsonObject list = new JsonObject();
            list.add("TemplateList", page(found, num(f(call, "CurrentPage")), num(f(call, "PageSize"))));
            return ok(list);
        });
        s.route("/CarShop/EShopApp/SaveTemplateCollection", call -> {
            if (!signedIn(store, call)) {
                return fail("请重新登录");
            }
            if (collection(store, call) == null) {
                JsonObject c = new JsonObject();
                c.addProperty("ShopCode", f(call, "ShopCode"));
                c.addProperty("AcTemId", f(call, "AcTemId"));
                store.add("TemplateCollections", c);
            }
            return ok(new JsonObject());
        });
        s.route("/CarShop/EShopApp/DeleteTemplateCollection", call -> {
            if (!signedIn(store, call)) {
                return fail("请重新登录");
            }
            JsonObject c = collection(store, call);
            if (c != null) {
                store.table("TemplateCollections").remove(c);
            }
            return ok(new JsonObject());
        });
        s.route("/CarShop/EShopApp/GetActivityTemplateInfo", call -> {
            JsonObject t = store.first("ActivityTemplates", "ActivityTemplateId", f(call, "ActivityTemplateId"));
            return t == null ? fail("模板不存在") : ok(t);
        });

        // ---- commissions and verification staff ----
        s.route("/CarShop/EShopApp/GetEShopAPPEmployeeList", call -> {
            String key = f(call, "Keywords");
            JsonArray list = new JsonArray();
            for (JsonElement e : store.table("Employees")) {
                JsonObject emp = e.getAsJsonObject();
                String name = text(emp, "EmployeeName");
                if (!key.isEmpty() && !name.contains(key) && !text(emp, "Mobile").contains(key)) {
                    continue;
                }
                String id = text(emp, "EmployeeId");
                JsonObject setting = setting(store, id, f(call, "ActivityId"));
                JsonObject o = new JsonObject();
                o.addProperty("EmployeeId", id);
                o.addProperty("EmployeeName", name);
                o.addProperty("NickName", name);
                o.addProperty("Mobile", text(emp, "Mobile"));
                o.addProperty("WeChatHeadUrl", text(emp, "ImageUrl"));
                o.addProperty("Princom", setting == null ? "" : text(setting, "Princom"));
                o.addProperty("HasRole", setting == null ? 0 : num(text(setting, "HasRole")));
                o.addProperty("IsAuto", setting == null ? 0 : num(text(setting, "IsAuto")));
                o.addProperty("HasSetThougtEShop", setting == null ? 0 : 1);
                o.addProperty("AuthorizationWriteOffCount", authorizedCount(store, id) + "");
                list.add(o);
            }
            return ok(list);
        });
        // One employee of table Employees; HasSetThougtEShop tells whether a write-off setting of theirs exists, as in the list.
        s.route("/CarShop/EShopApp/GetEShopAPPEmployeeDetail", call -> {
            JsonObject emp = store.first("Employees", "EmployeeId", f(call, "EmployeeId"));
            if (emp == null) {
                return fail("员工不存在");
            }
            JsonObject setting = setting(store, text(emp, "EmployeeId"), "");
            JsonObject o = new JsonObject();
            o.addProperty("EmployeeId", text(emp, "EmployeeId"));
            o.addProperty("EmployeeUID", text(emp, "Uid"));
            o.addProperty("NickName", text(emp, "EmployeeName"));
            o.addProperty("EmployeeName", text(emp, "EmployeeName"));
            o.addProperty("EmployeeEShopAPPName", text(emp, "EmployeeName"));
            o.addProperty("Mobile", text(emp, "Mobile"));
            o.addProperty("WeChatHeadUrl", text(emp, "ImageUrl"));
            o.addProperty("JoinCompanyTime", text(emp, "Hiredate"));
            o.addProperty("IsAuto", setting == null ? 0 : num(text(setting, "IsAuto")));
            o.addProperty("HasSetThougtEShop", setting == null ? 0 : 1);
            return ok(o);
        });
        // Commission (Princom) and write-off authorisation (HasRole) of employees, for several activities.
        s.route("/CarShop/EShopApp/SetEmpAchievements", call -> ok(setEmployees(store, call.bodyObject(), "AchievementsActivityList")));
        s.route("/CarShop/EShopApp/SetEmpAuthorization", call -> ok(setEmployees(store, call.bodyObject(), "AuthorizationList")));
        // Write-off auto authorisation on (IsAuto 1) or off (0) for the employees sent.
        s.route("/CarShop/EShopApp/AllWriteOffAutoAuthorization", call -> autoAuthorization(store, call, 1));
        s.route("/CarShop/EShopApp/CancelAutoAuthorization", call -> autoAuthorization(store, call, 0));
        // The same for several employees of one activity.
        StandInServer.Handler byActivity = call -> {
            JsonObject sent = call.bodyObject();
            String activityId = text(sent, "ActivityId");
            for (JsonElement e : arr(sent, "AchievementsEmployeeList")) {
                JsonObject item = e.getAsJsonObject();
                settingOrNew(store, text(item, "MemID"), activityId).addProperty("Princom", text(item, "Princom"));
            }
            for (JsonElement e : arr(sent, "AuthorizationEmployeeList")) {
                JsonObject item = e.getAsJsonObject();
                settingOrNew(store, text(item, "MemID"), activityId).addProperty("HasRole", num(text(item, "HasRole")));
            }
            return ok("");
        };
        s.route("/CarShop/EShopApp/SetEmpAchievementsByAcId", byActivity);
        s.route("/CarShop/EShopApp/SetEmpAuthorizationOneActivity", byActivity);
        s.route("/CarShop/EShopApp/GetAchievementsListByAcId", call -> {
            JsonObject a = activity(store, call);
            if (a == null) {
                return fail("活动不存在");
            }
            double fee = dbl(text(a, "Fee")) + dbl(text(a, "FightGroupPrice"));
            int sold = joins(store, text(a, "ActivityId")).size();
            JsonArray settings = new JsonArray();
            JsonArray achievements = new JsonArray();
            double achievementsTotal = 0;
            for (JsonObject setting : store.where("MarketingEmployees", "ActivityId", text(a, "ActivityId"))) {
                JsonObject emp = store.first("Employees", "EmployeeId", text(setting, "EmployeeId"));
                JsonObject o = new JsonObject();
                o.addProperty("MemId", text(setting, "EmployeeId"));
                o.addProperty("MemName", emp == null ? "" : text(emp, "EmployeeName"));
                o.addProperty("NickName", emp == null ? "" : text(emp, "EmployeeName"));
                o.addProperty("Princom", text(setting, "Princom"));
                o.addProperty("HasRoles", num(text(setting, "HasRole")));
                int sales = 0;
                for (JsonObject j : joins(store, text(a, "ActivityId"))) {
                    if (text(j, "SalesMemId").equals(text(setting, "EmployeeId"))) {
                        sales++;
                    }
                }
                double account = sales * dbl(text(setting, "Princom"));
                achievementsTotal += account;
                o.addProperty("AchievementsAccount", String.format(Locale.US, "%.2f", account));
                JsonObject info = o.deepCopy();
                info.addProperty("HasRoles", num(text(setting, "HasRole")) == 1);
                settings.add(info);
                achievements.add(o);
            }
            JsonObject total = new JsonObject();
            total.addProperty("AcName", text(a, "AcTitle"));
            total.addProperty("Fee", text(a, "Fee"));
            total.addProperty("AcType", text(a, "AcType"));
            total.addProperty("BeginTime", text(a, "BeginTime"));
            total.addProperty("EndTime", text(a, "EndTime"));
            total.addProperty("AcitivityTotal", String.format(Locale.US, "%.2f", fee * sold));
            total.addProperty("AchievementsTotal", String.format(Locale.US, "%.2f", achievementsTotal));
            total.add("SettingList", settings);
            JsonObject c = new JsonObject();
            c.add("AcitivityTotalInfo", total);
            c.add("EmployeeAchievementsList", achievements);
            c.add("EmployeePerformanceIncomeList", achievements);
            return ok(c);
        });
        s.route("/CarShop/EShopApp/GetAchievementRankList", call -> {
            List<JsonObject> rank = new ArrayList<>();
            for (JsonElement e : store.table("Employees")) {
                JsonObject emp = e.getAsJsonObject();
                String id = text(emp, "EmployeeId");
                int sold = 0;
                double amount = 0;
                for (JsonObject j : store.where("ActivityJoins", "SalesMemId", id)) {
                    String time = text(j, "ClickTime");
                    if ((f(call, "ActivityId").isEmpty() || text(j, "ActivityId").equals(f(call, "ActivityId")))
                            && (f(call, "BeginTime").isEmpty() || time.compareTo(f(call, "BeginTime")) >= 0)
                            && (f(call, "EndTime").isEmpty() || time.compareTo(f(call, "EndTime")) <= 0)) {
                        sold++;
                        JsonObject setting = setting(store, id, text(j, "ActivityId"));
                        amount += setting == null ? 0 : dbl(text(setting, "Princom"));
                    }
                }
                JsonObject r = new JsonObject();
                r.addProperty("MemId", id);
                r.addProperty("MemName", text(emp, "EmployeeName"));
                r.addProperty("NickName", text(emp, "EmployeeName"));
                r.addProperty("SellTotal", sold + "");
                r.addProperty("AchievementTotal", String.format(Locale.US, "%.2f", amount));
                r.addProperty("ScoreTotal", sold + "");
                rank.add(r);
            }
            // SortNo: 1/2 commission down/up, 3/4 sales down/up, 5/6 views down/up
            int sortNo = num(f(call, "SortNo"));
            String key = sortNo == 3 || sortNo == 4 ? "SellTotal" : sortNo == 5 || sortNo == 6 ? "ScoreTotal" : "AchievementTotal";
            rank.sort((x, y) -> Double.compare(dbl(text(y, key)), dbl(text(x, key))));
            if (sortNo == 2 || sortNo == 4 || sortNo == 6) {
                Collections.reverse(rank);
            }
            double achievementTotal = 0;
            int sellTotal = 0;
            int scoreTotal = 0;
            for (int i = 0; i < rank.size(); i++) {
                rank.get(i).addProperty("EmployeeRank", (i + 1) + "");
                achievementTotal += dbl(text(rank.get(i), "AchievementTotal"));
                sellTotal += num(text(rank.get(i), "SellTotal"));
                scoreTotal += num(text(rank.get(i), "ScoreTotal"));
            }
            // Data: the sums of all employees (the screen shows it first, as 合计)
            JsonObject sum = new JsonObject();
            sum.addProperty("AchievementTotal", String.format(Locale.US, "%.2f", achievementTotal));
            sum.addProperty("SellTotal", sellTotal + "");
            sum.addProperty("ScoreTotal", scoreTotal + "");
            JsonObject r = new JsonObject();
            r.add("Data", sum);
            r.add("objectListInfos", page(rank, num(f(call, "CurrentPage")), num(f(call, "Pagesize"))));
            r.addProperty("TotalCount", rank.size());
            return ok(r);
        });
        // An employee's sales of today (of one activity when sent), as the ranking counts them; the
        // employee by EmployeeId, or by the UID of an employee or of a login (its User's UserId).
        s.route("/CarShop/EShopApp/GetEmployeeAccountInfo", call -> {
            String id = f(call, "EmployeeId");
            JsonObject emp = store.first("Employees", "Uid", id);
            JsonObject account = store.first("Accounts", "UID", id);
            if (emp != null) {
                id = text(emp, "EmployeeId");
            } else if (account != null && account.has("User")) {
                id = text(account.getAsJsonObject("User"), "UserId");
            }
            int sold = 0;
            double amount = 0;
            for (JsonObject j : store.where("ActivityJoins", "SalesMemId", id)) {
                if (text(j, "ClickTime").startsWith(now().substring(0, 10))
                        && (f(call, "ActivityId").isEmpty() || text(j, "ActivityId").equals(f(call, "ActivityId")))) {
                    sold++;
                    JsonObject setting = setting(store, id, text(j, "ActivityId"));
                    amount += setting == null ? 0 : dbl(text(setting, "Princom"));
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("TodayAchievement", String.format(Locale.US, "%.2f", amount));
            r.addProperty("TodaySell", sold);
            return ok(r);
        });

        // ---- write-offs made void ----
        // One purchase by its ActivityMemId (a scanned code), or else the purchases of the car
        // owner's mobile, paged; each with its pack items and the uses still to write off.
        s.route("/CarShop/EShopApp/GetActItemInfoByHeXiao", call -> {
            String memId = f(call, "ActivityMemId");
            List<JsonObject> joins;
            if (!memId.isEmpty() && !memId.equals("0")) {
                JsonObject j = store.first("ActivityJoins", "Mid", memId);
                if (j == null) {
                    return fail("未查询到核销信息");
                }
                joins = new ArrayList<>();
                joins.add(j);
            } else {
                joins = store.where("ActivityJoins", "Mobile", f(call, "CarOwner_Mobile"));
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject j : joins) {
                items.add(heXiaoInfo(store, j));
            }
            JsonObject info = new JsonObject();
            info.add("ActInfoByHeXiaos", page(items, num(f(call, "CurrentPage")), num(f(call, "PageSize"))));
            info.addProperty("CarOwner_Mobile", joins.isEmpty() ? f(call, "CarOwner_Mobile") : text(joins.get(0), "Mobile"));
            return ok(info);
        });
        s.route("/CarShop/EShopApp/HeXiaoSweepCodeToVoid", call -> {
            JsonObject sent = call.bodyObject();
            JsonArray voided = new JsonArray();
            for (JsonElement e : arr(sent, "ActivityMemId_List")) {
                JsonObject j = store.first("ActivityJoins", "Mid", text(e.getAsJsonObject(), "ActivityMemId"));
                if (j == null) {
                    continue;
                }
                JsonObject a = store.first("Activities", "ActivityId", text(j, "ActivityId"));
                JsonObject v = new JsonObject();
                v.addProperty("ShopCode", text(sent, "ShopCode"));
                v.addProperty("ActivityMemId", text(j, "Mid"));
                v.addProperty("CarerMobile", text(j, "Mobile"));
                v.addProperty("AcName", a == null ? "" : text(a, "AcTitle"));
                v.addProperty("ToVoidTime", now());
                v.addProperty("MemName", AccountApi.loggedInName(store, call));
                v.addProperty("IsStoreMem", 1);
                store.add("HeXiaoToVoids", v);
                voided.add(v);
            }
            JsonObject result = new JsonObject();
            result.addProperty("ToVoidTime", now());
            result.add("ToVoidActList", voided);
            return ok(result);
        });
        s.route("/CarShop/EShopApp/HeXiaoToVoid_List", call -> {
            String mobile = f(call, "CarerMobile");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject v : shopRows(store, "HeXiaoToVoids", f(call, "ShopCode"))) {
                if (mobile.isEmpty() || text(v, "CarerMobile").contains(mobile)) {
                    found.add(v);
                }
            }
            JsonObject list = new JsonObject();
            list.add("HeXiaoToVoidList", page(found, num(f(call, "CurrentPage")), 10));
            return ok(list);
        });

        // ---- discount coupons ----
        s.route("/EShop/Coupon/AddCoupon", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject account = AccountApi.loggedIn(store, call);
            if (account == null) {
                return fail("请重新登录");
            }
            JsonObject coupon = store.first("Coupons", "ID", text(sent, "ID"));
            if (coupon == null) {
                coupon = sent;
                coupon.addProperty("ID", UUID.randomUUID().toString());
                coupon.addProperty("CompanyId", text(account.getAsJsonObject("User"), "CompanyId"));
                coupon.addProperty("ShopId", text(account.getAsJsonObject("User"), "ShopId"));
                coupon.addProperty("Status", 1);
                coupon.addProperty("CreateTime", now());
                store.add("Coupons", coupon);
            } else {
                for (String k : sent.keySet()) {
                    if (!k.equals("ID")) {
                        coupon.add(k, sent.get(k));
                    }
                }
            }
            return ok(result(text(coupon, "ID")));
        });
        s.route("/EShop/Coupon/CouponListForApp", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("Coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (num(text(c, "Status")) == num(f(call, "status"))) {
                    JsonObject o = c.deepCopy();
                    o.addProperty("RemainNum", num(text(c, "CouponAmount")) - store.where("CouponReceives", "CouponId", text(c, "ID")).size());
                    o.addProperty("PeriodStartTimeStamp", stamp(text(c, "PeriodStartTime")));
                    o.addProperty("PeriodEndTimeStamp", stamp(text(c, "PeriodEndTime")));
                    found.add(o);
                }
            }
            return ok(data(page(found, num(f(call, "page")), num(f(call, "size"))), found.size()));
        });
        s.route("/EShop/Coupon/GetCouponInfoById", call -> {
            JsonObject c = store.first("Coupons", "ID", f(call, "CouponId"));
            if (c == null) {
                return fail("优惠券不存在");
            }
            JsonObject o = c.deepCopy();
            JsonArray items = new JsonArray();
            for (String id : (text(c, "SItemIds") + "," + text(c, "PItemIds")).split(",")) {
                JsonObject item = id.isEmpty() ? null : store.first("ProdItems", "ProdItemId", id);
                if (item != null) {
                    items.add(item);
                }
            }
            o.add("CIList", items);
            return ok(o);
        });
        s.route("/EShop/Coupon/UpdateCouponStatus", call -> {
            JsonObject c = store.first("Coupons", "ID", f(call, "id"));
            if (c == null) {
                return fail("优惠券不存在");
            }
            c.addProperty("Status", num(f(call, "status")));
            return ok(result(text(c, "ID")));
        });
        s.route("/EShop/Coupon/GetTakeAndUseCoupon", call -> {
            int taken = 0;
            int used = 0;
            for (JsonObject c : store.where("Coupons", "ShopId", f(call, "companyId"))) {
                for (JsonObject r : store.where("CouponReceives", "CouponId", text(c, "ID"))) {
                    taken++;
                    used += text(r, "UseTime").isEmpty() ? 0 : 1;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("TotalTakeCount", taken);
            o.addProperty("TotalUsedCount", used);
            return ok(o);
        });
        s.route("/EShop/Coupon/PageCouponReceivedList", call -> {
            String mobile = f(call, "Mobile");
            JsonArray views = new JsonArray();
            JsonArray received = new JsonArray();
            JsonArray used = new JsonArray();
            for (JsonObject r : store.where("CouponReceives", "CouponId", f(call, "CouponId"))) {
                if (!mobile.isEmpty() && !text(r, "Mobile").contains(mobile)) {
                    continue;
                }
                received.add(r);
                if (!text(r, "UseTime").isEmpty()) {
                    // the 使用 list shows GetDate as its row's time: a used row's is its use time
                    JsonObject u = r.deepCopy();
                    u.addProperty("GetDate", text(r, "UseTime"));
                    used.add(u);
                }
            }
            for (JsonObject v : store.where("CouponViews", "CouponId", f(call, "CouponId"))) {
                views.add(v);
            }
            JsonObject o = new JsonObject();
            o.addProperty("ViewsCount", views.size() + "");
            o.addProperty("ReceivedCount", received.size() + "");
            o.addProperty("UsedCount", used.size() + "");
            o.add("ViewsList", views);
            o.add("ReceivedList", received);
            o.add("UsedList", used);
            return ok(o);
        });
        s.route("/CarShop/EShopApp/GetQRCode", call -> {
            JsonObject code = new JsonObject();
            code.addProperty("QRCodeUrl", qrCode(call, f(call, "QRCodeType") + "/" + f(call, "Identify_Str")));
            return ok(code);
        });

        // ---- card vouchers ----
        s.route("/CarShop/EShopApp/GetTencentAcTemplateList", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("TencentAcTemplates")) {
                JsonObject t = e.getAsJsonObject();
                if (tagged(t, f(call, "TagIds"))) {
                    JsonObject o = t.deepCopy();
                    o.addProperty("UserNum", store.where("TencentActivities", "ActivityTemplateId", text(t, "ActivityTemplateId")).size());
                    o.addProperty("CollectionCount", store.where("TemplateCollections", "AcTemId", text(t, "ActivityTemplateId")).size());
                    found.add(o);
                }
            }
            return ok(page(found, num(f(call, "CurrentPage")), num(f(call, "PageSize"))));
        });
        s.route("/CarShop/EShopApp/GetTencentAcTemplateDetail", call -> {
            JsonObject t = store.first("TencentAcTemplates", "ActivityTemplateId", f(call, "ActivityTemplateId"));
            return t == null ? fail("模板不存在") : ok(t);
        });
        s.route("/CarShop/EShopApp/GetSysPictureMaterialTypeList", call -> ok(store.table("PictureMaterialTypes")));
        s.route("/CarShop/EShopApp/GetTencentPictureMaterialList", call ->
                ok(store.where("PictureMaterials", "SysPictureMaterialTypeId", f(call, "SysPictureMaterialTypeId"))));
        s.route("/CarShop/EShopApp/GetStoreAddressList", call -> ok(shopRows(store, "StoreAddresses", f(call, "ShopCode"))));
        s.route("/CarShop/EShopApp/SaveTencentActivity", call -> {
            JsonObject sent = call.bodyObject();
            sent.remove("Token");
            JsonObject a = text(sent, "ActivityId").isEmpty() ? null : store.first("TencentActivities", "ActivityId", text(sent, "ActivityId"));
            if (a == null) {
                sent.addProperty("ActivityId", UUID.randomUUID().toString());
                sent.addProperty("AuditStatus", -1);
                // 未上架 until audited and put on the shelf (the app then shows that tab)
                sent.addProperty("AcState", 2);
                sent.addProperty("CreateTime", now());
                store.add("TencentActivities", sent);
                a = sent;
            } else {
                for (String k : sent.keySet()) {
                    a.add(k, sent.get(k));
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("ActivityId", text(a, "ActivityId"));
            return ok(result);
        });
        s.route("/CarShop/EShopApp/GetTencentActivitysList", call -> {
            int acState = num(f(call, "AcState"));
            String name = f(call, "AcName");
            List<JsonObject> found = new ArrayList<>();
            List<JsonObject> allReceived = new ArrayList<>();
            int allBrowse = 0;
            for (JsonObject a : shopRows(store, "TencentActivities", f(call, "ShopCode"))) {
                allReceived.addAll(store.where("TencentReceives", "ActivityId", text(a, "ActivityId")));
                allBrowse += store.where("TencentViews", "ActivityId", text(a, "ActivityId")).size();
                boolean ended = ended(a);
                if ((acState == 2 ? ended || num(text(a, "AcState")) == 2 : !ended && num(text(a, "AcState")) == acState)
                        && (name.isEmpty() || text(a, "AcName").contains(name))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("ActivityId", text(a, "ActivityId"));
                    o.addProperty("AcName", text(a, "AcName"));
                    o.addProperty("AcInfo", text(a, "AcInfo"));
                    o.addProperty("BeginTime", text(a, "BeginTime"));
                    o.addProperty("EndTime", text(a, "EndTime"));
                    o.addProperty("TotalNum", num(text(a, "LimitNum")));
                    o.addProperty("SoldNum", store.where("TencentReceives", "ActivityId", text(a, "ActivityId")).size() + "");
                    o.addProperty("AuditStatus", num(text(a, "AuditStatus")));
                    o.addProperty("Status", status(a));
                    JsonObject pic = store.first("PictureMaterials", "SysPictureMateriald", text(a, "SysPictureMaterialId"));
                    o.addProperty("AdUrl", pic == null ? "" : text(pic, "PicUrl"));
                    found.add(o);
                }
            }
            JsonObject bean = new JsonObject();
            bean.add("ActivityList", page(found, num(f(call, "CurrentPage")), num(f(call, "PageSize"))));
            // the figures of the tab: all the shop's card-voucher activities
            bean.add("TencentActivitysData", tencentStats(allReceived, allBrowse));
            return ok(bean);
        });
        s.route("/CarShop/EShopApp/GetTencentActivitysDetailAPP", call -> {
            JsonObject a = store.first("TencentActivities", "ActivityId", f(call, "ActivityId"));
            if (a == null) {
                return fail("活动不存在");
            }
            JsonObject o = a.deepCopy();
            JsonArray addresses = new JsonArray();
            for (String id : text(a, "StoreAddressIds").split(",")) {
                JsonObject address = id.isEmpty() ? null : store.first("StoreAddresses", "StoreExtendId", id);
                if (address != null) {
                    addresses.add(address);
                }
            }
            o.add("StoreAddressList", addresses);
            o.addProperty("StoreName", text(shopItems(store, text(a, "ShopCode")), "CompanyName"));
            JsonObject pic = store.first("PictureMaterials", "SysPictureMateriald", text(a, "SysPictureMaterialId"));
            o.addProperty("AdUrl", pic == null ? "" : text(pic, "PicUrl"));
            return ok(o);
        });
        s.route("/CarShop/EShopApp/GetTencentActivitysData", call -> {
            List<JsonObject> received = store.where("TencentReceives", "ActivityId", f(call, "ActivityId"));
            JsonObject d = tencentStats(received, store.where("TencentViews", "ActivityId", f(call, "ActivityId")).size());
            JsonArray list = new JsonArray();
            received.forEach(list::add);
            d.add("ReceiveList", list);
            return ok(d);
        });
    }

    /**
     * The figures of activities from their joins (a join with a PayFee is a purchase, one without a
     * visit): amount, today's and all purchases, the share of new and of old users' joins that paid.
     */
    static JsonObject activityStats(List<JsonObject> joins) {
        double amount = 0;
        int today = 0;
        int bought = 0;
        int newUsers = 0;
        int newBought = 0;
        for (JsonObject j : joins) {
            amount += dbl(text(j, "PayFee"));
            boolean isNew = num(text(j, "IsNewUser")) == 1;
            if (isNew) {
                newUsers++;
            }
            if (paid(j)) {
                bought++;
                if (text(j, "ClickTime").startsWith(now().substring(0, 10))) {
                    today++;
                }
                if (isNew) {
                    newBought++;
                }
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("Amount", String.format(Locale.US, "%.2f", amount));
        d.addProperty("TransactionCountToDay", today + "");
        d.addProperty("TransactionTotal", bought + "");
        d.addProperty("NewUserPurchaseRate", percent(newBought, newUsers));
        d.addProperty("OldUserPurchaseRate", percent(bought - newBought, joins.size() - newUsers));
        return d;
    }

    /** Whether a join is a purchase (it has a PayFee) rather than a visit. */
    static boolean paid(JsonObject join) {
        return dbl(text(join, "PayFee")) > 0;
    }

    /** part of all as a whole percent, "50%"; "0%" of none. */
    static String percent(int part, int all) {
        return (all == 0 ? 0 : Math.round(100.0 * part / all)) + "%";
    }

    /** The figures of card-voucher activities from their receipts and views. */
    static JsonObject tencentStats(List<JsonObject> received, int browse) {
        int used = 0;
        for (JsonObject r : received) {
            if (!text(r, "UseTime").isEmpty()) {
                used++;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("BrowseTotal", browse);
        d.addProperty("ReceiveTotal", received.size());
        d.addProperty("CancellationTotal", used);
        d.addProperty("ReceiveRate", browse == 0 ? "0" : String.format(Locale.US, "%.2f", 100.0 * received.size() / browse));
        d.addProperty("ArrivalRate", received.isEmpty() ? "0" : String.format(Locale.US, "%.2f", 100.0 * used / received.size()));
        return d;
    }

    // ---- helpers ----

    /** A form field (@Field), a query parameter (@Query) or a member of a JSON body, as text. */
    static String f(StandInServer.Call call, String name) {
        String v = call.field(name);
        if (v != null) {
            return v;
        }
        return text(call.bodyObject(), name);
    }

    static String text(JsonObject o, String field) {
        return AccountApi.text(o, field);
    }

    static int num(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static double dbl(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static JsonArray arr(JsonObject o, String field) {
        return o.has(field) && o.get(field).isJsonArray() ? o.getAsJsonArray(field) : new JsonArray();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** Milliseconds of a "yyyy-MM-dd[ HH:mm[:ss]]" time, 0 when there is none. */
    static long stamp(String time) {
        String[] formats = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String format : formats) {
            try {
                return new SimpleDateFormat(format, Locale.CHINA).parse(time).getTime();
            } catch (Exception ignored) {
                // next format
            }
        }
        return 0;
    }

    static boolean ended(JsonObject a) {
        long end = stamp(text(a, "EndTime"));
        return end != 0 && end < System.currentTimeMillis();
    }

    /** 1 not begun, 2 running, 3 ended, 4 taken off the shelf (ActivityInfo's codes). */
    static int status(JsonObject a) {
        if (ended(a)) {
            return 3;
        }
        if (num(text(a, "AcState")) == 0) {
            return 4;
        }
        return stamp(text(a, "BeginTime")) > System.currentTimeMillis() ? 1 : 2;
    }

    /** One page (1-based) of a list; the whole list when no page size is given. */
    static JsonArray page(List<JsonObject> all, int page, int size) {
        JsonArray out = new JsonArray();
        int from = size <= 0 ? 0 : (Math.max(page, 1) - 1) * size;
        int to = size <= 0 ? all.size() : Math.min(all.size(), from + size);
        for (int i = from; i < to; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** The Data envelope of a paged list: {Data: [...], Total: n}. */
    static JsonObject data(JsonArray list, int total) {
        JsonObject d = new JsonObject();
        d.add("Data", list);
        d.addProperty("Total", total);
        return d;
    }

    static List<JsonObject> shopRows(Store store, String table, String shopCode) {
        return store.where(table, "ShopCode", shopCode);
    }

    /** The shop's details (Items of its account), empty when unknown. */
    static JsonObject shopItems(Store store, String shopCode) {
        for (JsonElement e : store.table("Accounts")) {
            JsonObject items = e.getAsJsonObject().getAsJsonObject("Items");
            if (items != null && text(items, "ShopCode").equals(shopCode)) {
                return items;
            }
        }
        return new JsonObject();
    }

    static JsonObject activity(Store store, StandInServer.Call call) {
        return store.first("Activities", "ActivityId", f(call, "ActivityId"));
    }

    /** A purchase as the write-off screens read it (ActInfoByHeXiao): its pack items keyed by ObjId. */
    static JsonObject heXiaoInfo(Store store, JsonObject j) {
        JsonObject a = store.first("Activities", "ActivityId", text(j, "ActivityId"));
        JsonObject item = new JsonObject();
        item.addProperty("AcTitle", a == null ? "" : text(a, "AcTitle"));
        item.addProperty("PayFee", text(j, "PayFee"));
        item.addProperty("PayTime", text(j, "ClickTime"));
        item.addProperty("AmId", text(j, "Mid"));
        item.addProperty("XianJia", a == null ? "" : text(a, "Fee"));
        item.addProperty("YuanJia", a == null ? "" : text(a, "ActOriginalPrice"));
        JsonArray details = new JsonArray();
        for (JsonElement e : a == null ? new JsonArray() : arr(a, "ActivityPackDetail")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            int used = 0;
            for (JsonObject h : store.where("HeXiaos", "ActivityPackDetailId", text(d, "ActivityPackDetailId"))) {
                if (text(h, "ActivityMemId").equals(text(j, "Mid"))) {
                    used += num(text(h, "UseNum"));
                }
            }
            d.addProperty("ObjId", text(d, "ActivityPackDetailId"));
            d.addProperty("AmId", text(j, "Mid"));
            d.addProperty("WaitUseNum", (Math.max(1, num(text(j, "JoinNum"))) * num(text(d, "PackNum")) - used) + "");
            details.add(d);
        }
        item.add("PackDetailList", details);
        return item;
    }

    /**
     * Write-offs (HeXiaos) of an order's package lines: a line whose ObjId is a pack item uses its
     * Number of it, on the customer's (by mobile) purchase of that promotion; an order saved again
     * books its lines anew.
     */
    static void writeOffs(Store store, JsonObject entry, String orderId, String consumerId) {
        for (JsonObject h : store.where("HeXiaos", "OrderId", orderId)) {
            store.table("HeXiaos").remove(h);
        }
        JsonObject customer = store.first("Customers", "ConsumerId", consumerId);
        List<JsonObject> bought = customer == null ? new ArrayList<>() : store.where("ActivityJoins", "Mobile", text(customer, "Mobile"));
        for (String list : new String[]{"ConsumptionSrvMs", "ConsumptionPrdctMs"}) {
            for (JsonElement e : arr(entry, list)) {
                String objId = text(e.getAsJsonObject(), "ObjId");
                for (JsonObject j : objId.isEmpty() ? new ArrayList<JsonObject>() : bought) {
                    JsonObject a = store.first("Activities", "ActivityId", text(j, "ActivityId"));
                    if (a != null && arr(a, "ActivityPackDetail").toString().contains("\"" + objId + "\"")) {
                        JsonObject h = new JsonObject();
                        h.addProperty("OrderId", orderId);
                        h.addProperty("ActivityMemId", text(j, "Mid"));
                        h.addProperty("ActivityPackDetailId", objId);
                        h.addProperty("UseNum", num(text(e.getAsJsonObject(), "Number")));
                        h.addProperty("CreateTime", now());
                        store.add("HeXiaos", h);
                        break;
                    }
                }
            }
        }
    }

    static List<JsonObject> joins(Store store, String activityId) {
        return store.where("ActivityJoins", "ActivityId", activityId);
    }

    /** Adds (no ActivityId) or edits a promotion as sent; AcType 0 gift pack, 1 group buying. */
    /** The inner envelope of the endpoints typed Response<Result> (AddCoupon, UpdateCouponStatus). */
    static JsonObject result(String value) {
        JsonObject r = new JsonObject();
        r.addProperty("Result", value);
        r.addProperty("Success", true);
        r.addProperty("Code", 200);
        r.addProperty("Message", "");
        return r;
    }

    static JsonObject saveActivity(Store store, JsonObject sent, int acType) {
        sent.remove("Token");
        JsonObject a = text(sent, "ActivityId").isEmpty() ? null : store.first("Activities", "ActivityId", text(sent, "ActivityId"));
        if (a == null) {
            sent.addProperty("ActivityId", UUID.randomUUID().toString());
            sent.addProperty("AcType", acType);
            sent.addProperty("AcState", 1);
            sent.addProperty("AuditStatus", -1);
            sent.addProperty("CreateTime", now());
            store.add("Activities", sent);
            a = sent;
        } else {
            for (String k : sent.keySet()) {
                a.add(k, sent.get(k));
            }
        }
        for (JsonElement e : arr(a, "ActivityPackDetail")) {
            JsonObject d = e.getAsJsonObject();
            if (text(d, "ActivityPackDetailId").isEmpty()) {
                d.addProperty("ActivityPackDetailId", UUID.randomUUID().toString());
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("ActivityId", text(a, "ActivityId"));
        return result;
    }

    /** A promotion as the management list shows it (ActivityListBean). */
    static JsonObject listBean(Store store, JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("ActivityId", text(a, "ActivityId"));
        o.addProperty("AcName", text(a, "AcTitle"));
        o.addProperty("AcInfo", text(a, "AcInfo"));
        o.addProperty("AdUrl", text(a, "AdUrl"));
        o.addProperty("BeginTime", text(a, "BeginTime"));
        o.addProperty("EndTime", text(a, "EndTime"));
        boolean group = num(text(a, "AcType")) == 1;
        o.addProperty("OriginalPrice", group ? text(a, "OriginalPrice") : text(a, "ActOriginalPrice"));
        o.addProperty("Fee", group ? text(a, "FightGroupPrice") : text(a, "Fee"));
        o.addProperty("SpellGroup", text(a, "FightGroupNum"));
        o.addProperty("TotalNum", num(text(a, "LimitNum")));
        o.addProperty("SoldNum", joins(store, text(a, "ActivityId")).size() + "");
        o.addProperty("AuditStatus", num(text(a, "AuditStatus")));
        o.addProperty("Status", ended(a) ? 2 : num(text(a, "AcState")) == 0 ? 3 : 1);
        return o;
    }

    static JsonArray tags(Store store, String kind) {
        JsonArray out = new JsonArray();
        for (JsonObject t : store.where("AcTemTags", "Kind", kind)) {
            JsonObject o = new JsonObject();
            o.addProperty("ItemId", text(t, "ItemId"));
            o.addProperty("ItemName", text(t, "ItemName"));
            out.add(o);
        }
        return out;
    }

    /** Whether a template carries every tag of the comma-separated ids (all when none). */
    static boolean tagged(JsonObject t, String tagIds) {
        for (String id : tagIds.split(",")) {
            if (!id.isEmpty() && !("," + text(t, "TagIds") + ",").contains("," + id + ",")) {
                return false;
            }
        }
        return true;
    }

    static JsonObject template(Store store, StandInServer.Call call, JsonObject t) {
        JsonObject o = new JsonObject();
        String id = text(t, "ActivityTemplateId");
        o.addProperty("ActivityTemplateId", id);
        o.addProperty("AcType", num(text(t, "AcType")));
        o.addProperty("AcTitle", text(t, "AcTitle"));
        o.addProperty("AdUrl", text(t, "AdUrl"));
        o.addProperty("UserNum", store.where("Activities", "ActivityTemplateId", id).size());
        o.addProperty("CollectionCount", collection(store, f(call, "ShopCode"), id) == null ? 0 : 1);
        return o;
    }

    /** Whether the call's Token field (the collection calls carry the login token there) names a session. */
    static boolean signedIn(Store store, StandInServer.Call call) {
        return store.first("Sessions", "Token", f(call, "Token")) != null;
    }

    static JsonObject collection(Store store, StandInServer.Call call) {
        return collection(store, f(call, "ShopCode"), f(call, "AcTemId"));
    }

    static JsonObject collection(Store store, String shopCode, String templateId) {
        for (JsonObject c : shopRows(store, "TemplateCollections", shopCode)) {
            if (text(c, "AcTemId").equals(templateId)) {
                return c;
            }
        }
        return null;
    }

    /** The marketing settings of an employee for an activity ("" for those of every activity). */
    static JsonObject setting(Store store, String employeeId, String activityId) {
        for (JsonObject o : store.where("MarketingEmployees", "EmployeeId", employeeId)) {
            if (text(o, "ActivityId").equals(activityId)) {
                return o;
            }
        }
        return null;
    }

    static JsonObject newSetting(Store store, String employeeId, String activityId) {
        JsonObject o = new JsonObject();
        o.addProperty("EmployeeId", employeeId);
        o.addProperty("ActivityId", activityId);
        return store.add("MarketingEmployees", o);
    }

    static JsonObject autoAuthorization(Store store, StandInServer.Call call, int isAuto) {
        for (JsonElement e : arr(call.bodyObject(), "EmployeeIdList")) {
            settingOrNew(store, text(e.getAsJsonObject(), "EmployeeId"), "").addProperty("IsAuto", isAuto);
        }
        return ok("");
    }

    static JsonObject settingOrNew(Store store, String employeeId, String activityId) {
        JsonObject o = setting(store, employeeId, activityId);
        return o == null ? newSetting(store, employeeId, activityId) : o;
    }

    static int authorizedCount(Store store, String employeeId) {
        int n = 0;
        for (JsonObject o : store.where("MarketingEmployees", "EmployeeId", employeeId)) {
            if (!text(o, "ActivityId").isEmpty() && num(text(o, "HasRole")) == 1) {
                n++;
            }
        }
        return n;
    }

    /** Sets, for every employee sent, the commission or authorisation of every activity listed. */
    static String setEmployees(Store store, JsonObject sent, String listField) {
        for (JsonElement e : arr(sent, "EmployeeIdList")) {
            String employeeId = text(e.getAsJsonObject(), "EmployeeId");
            for (JsonElement i : arr(sent, listField)) {
                JsonObject item = i.getAsJsonObject();
                JsonObject setting = settingOrNew(store, employeeId, text(item, "ActivityId"));
                if (listField.equals("AuthorizationList")) {
                    setting.addProperty("HasRole", num(text(item, "HasRoles")));
                } else {
                    setting.addProperty("Princom", text(item, "Princom"));
                }
            }
        }
        return "";
    }

    /**
     * The shop's page on the platform (my shop): StoreInfos (what SaveStoreInfo sent, per ShopCode:
     * address, phone, pictures), WechatBindings (the shop's WeChat account, bound on the WeChat
     * side or at registration (SynchronizationStore): none in the seed), StoreQRCodes (made for a bound shop).
     */
    static void registerShop(StandInServer s) {
        Store store = s.store;
        // Whether the DMS (the shop's company code) has online parts ordering activated in the
        // parts center: a record of PartsCenterDMS with Active 1, which the parts center makes on
        // activation; none in the seed, so a shop is not activated.
        s.route("/PartsCenter/ApiEnterprise/HasActiveDMSInCenter", call -> {
            JsonObject dms = store.first("PartsCenterDMS", "DMSCode", call.field("code"));
            return ok(dms != null && "1".equals(text(dms, "Active")));
        });
        s.route("/CarShop/EShopApp/AppGetStoreInfo", call -> {
            JsonObject info = store.first("StoreInfos", "ShopCode", f(call, "ShopCode"));
            return ok(info == null ? new JsonObject() : info);
        });
        // A picture of the shop or of a promotion (multipart "file"): its address under this server,
        // named by the file sent and served there; the shop (SaveStoreInfo) or the promotion keeps it.
        s.route("/CarShop/EShopApp/UploadEShopFileImg", call -> {
            String name = s.keep(call, "/EShopFileImg/");
            if (name == null) {
                return fail("上传失败");
            }
            JsonObject img = new JsonObject();
            img.addProperty("FileImgUrl", call.url.resolve("/EShopFileImg/" + name).toString());
            return ok(img);
        });
        s.route("/CarShop/EShopApp/SaveStoreInfo", call -> {
            JsonObject sent = call.bodyObject();
            sent.remove("Token");
            JsonObject info = store.first("StoreInfos", "ShopCode", text(sent, "ShopCode"));
            if (info == null) {
                info = store.add("StoreInfos", new JsonObject());
            }
            for (String field : sent.keySet()) {
                info.add(field, sent.get(field));
            }
            return ok(info);
        });
        s.route("/CarShop/EShopApp/AuthorizeStatu", call -> {
            JsonObject bound = store.first("WechatBindings", "ShopCode", f(call, "ShopCode"));
            JsonObject status = new JsonObject();
            status.addProperty("HasAuthorize", bound == null ? 0 : 1);
            status.addProperty("HasAuthorize_Store", bound == null ? 0 : 1);
            status.addProperty("NickName", bound == null ? "" : text(bound, "NickName"));
            return ok(status);
        });
        // The shop's WeChat, bound on the platform at registration: the WeChat user signed in on the app.
        s.route("/CarShop/EShopApp/SynchronizationStore", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject wechat = store.first("WeChatUsers", "openid", text(sent, "App_OpenId"));
            if (wechat == null) {
                return fail("微信授权失败");
            }
            JsonObject bound = new JsonObject();
            bound.addProperty("StoreId", CustomerApi.nextId(store, "WechatBindings", "StoreId"));
            for (String field : new String[]{"ShopCode", "DMSCode", "Mobile", "App_OpenId", "App_UnionId", "NickName"}) {
                bound.add(field, sent.get(field));
            }
            store.add("WechatBindings", bound);
            JsonObject result = new JsonObject();
            result.add("StoreId", bound.get("StoreId"));
            return ok(result);
        });
        s.route("/CarShop/EShopApp/GetStoreQRCode", call -> {
            JsonObject code = new JsonObject();
            boolean bound = store.first("WechatBindings", "ShopCode", f(call, "ShopCode")) != null;
            code.addProperty("StoreQRCode", bound ? qrCode(call, "store-" + f(call, "ShopCode")) : "");
            code.addProperty("StoreHBQRCode", bound ? qrCode(call, "poster-" + f(call, "ShopCode")) : "");
            return ok(code);
        });
        s.route("/CarShop/EShopApp/WeChatUntying", call -> {
            JsonObject bound = store.first("WechatBindings", "ShopCode", f(call, "ShopCode"));
            if (bound == null) {
                return fail("未绑定微信");
            }
            store.table("WechatBindings").remove(bound);
            return ok(1);
        });
    }

    /** The address of a QR code image that the stand-in serves for a content. */
    static String qrCode(StandInServer.Call call, String content) {
        return call.url.newBuilder().encodedPath("/qrcode/" + content.replace('/', '_') + ".png").query(null).build().toString();
    }

    /** The PNG of the QR code that a qrCode address stands for (a ZXing code of its content). */
    static byte[] qrPng(String path) {
        String content = path.substring("/qrcode/".length(), path.length() - ".png".length()).replace('_', '/');
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(content, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(matrix.getWidth(), matrix.getHeight(), java.awt.image.BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (com.google.zxing.WriterException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
