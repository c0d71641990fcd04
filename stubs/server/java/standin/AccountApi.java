package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/** Endpoints of pf/http/api/AccountApiService: login and the logged-in user's information. */
class AccountApi {
    static void register(StandInServer s) {
        Store store = s.store;
        s.route("/OAuth/Login/OAuthLogin", call -> {
            JsonObject sub = call.bodyObject();
            JsonObject account = store.first("Accounts", "AccountCode", text(sub, "AccountName"));
            if (account == null || !text(account, "AccountPwd").equals(text(sub, "AccountPwd"))) {
                return fail("账号或密码错误");
            }
            if (!"1".equals(text(account, "Status"))) {
                return fail("账号已停用");
            }
            String token = UUID.randomUUID().toString();
            JsonObject session = new JsonObject();
            session.addProperty("Token", token);
            session.addProperty("AccountCode", text(account, "AccountCode"));
            store.add("Sessions", session);
            JsonObject result = new JsonObject();
            result.addProperty("TokenCode", token);
            result.add("Data", account.deepCopy());
            result.getAsJsonObject("Data").remove("User");
            return ok(result);
        });
        StandInServer.Handler userInfo = call -> {
            JsonObject account = loggedIn(store, call);
            return account == null ? fail("请重新登录") : ok(account.get("User"));
        };
        s.route("/EShop/Account/GetUserInfo", userInfo);
        s.route("/EShop/Account/GetUserInfoMore", userInfo);
        registerEmployees(s);
        registerPerformance(s);
        registerStart(s);
        registerShop(s);
        registerNewShop(s);
        registerTrafficERecord(s);
        // The shop's stations (one row, as the station screen and the car check read them)
        s.route("/EShop/Shop/GetStationSet", call -> store.table("Stations").size() == 0 ? ok(null) : ok(store.table("Stations").get(0)));
        s.route("/EShop/Shop/StationSet", call -> {
            JsonObject sent = call.bodyObject();
            if (store.table("Stations").size() == 0) {
                store.add("Stations", new JsonObject());
            }
            JsonObject stations = store.table("Stations").get(0).getAsJsonObject();
            for (String field : new String[]{"RepairStation", "CleanStation", "OtherStation"}) {
                stations.addProperty(field, CustomerApi.number(text(sent, field), 0));
            }
            return ok(true);
        });
        // The shop's receipt template (1..5), kept on the logged-in user's shop
        s.route("/EShop/HandPos/Print/OrderPrintSetting", call -> {
            JsonObject shop = loggedInShop(store, call);
            return shop == null ? fail("请重新登录") : ok(shop.get("PrintTemp"));
        });
        s.route("/EShop/HandPos/Print/SetOrderPrint", call -> {
            JsonObject shop = loggedInShop(store, call);
            int temp = CustomerApi.number(call.query("temp"), 0);
            if (shop == null || temp < 1 || temp > 5) {
                return fail(shop == null ? "请重新登录" : "模板不存在");
            }
            shop.addProperty("PrintTemp", temp);
            return ok(String.valueOf(temp));
        });
        // The shop's latest scan-payment enrolment (filled in on the provider's web page): none until then.
        s.route("/DMS/Merchant/GetMerchantInputInfo", call -> ok(store.first("MerchantInputs", "ShopCode", call.query("ShopCode"))));
    }

    /**
     * The start part: verification codes (table SmsCodes; the message goes to the phone, so a test
     * reads the code there), password reset, logging out everywhere, and the version checks: the
     * newest client of a platform (table ClientVersions, published by the platform) and the shop's
     * own version (table ShopVersions; "试用" in Version marks a trial).
     */
    static void registerStart(StandInServer s) {
        Store store = s.store;
        java.util.Random random = new java.util.Random();
        s.route("/OAuth/Register/SendMsg", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject code = new JsonObject();
            code.addProperty("Mobile", text(sent, "Mobile"));
            code.addProperty("Account", text(sent, "Account"));
            code.addProperty("Code", String.format("%04d", random.nextInt(10000)));
            store.add("SmsCodes", code);
            return ok(sent);
        });
        s.route("/OAuth/Register/RetrieveUserPwd", call -> {
            JsonObject sent = call.bodyObject();
            List<JsonObject> codes = store.where("SmsCodes", "Mobile", text(sent, "Mobile"));
            if (codes.isEmpty() || !text(codes.get(codes.size() - 1), "Code").equals(text(sent, "SecurityCode"))) {
                return fail("验证码错误");
            }
            JsonObject account = store.first("Accounts", "AccountCode", text(sent, "AccountName"));
            if (account == null || !text(account, "Mobile").equals(text(sent, "Mobile"))) {
                return fail("账号与手机号不匹配");
            }
            account.addProperty("AccountPwd", text(sent, "AccountPwd"));
            return ok(sent);
        });
        // A new account (registration): the mobile's latest code must match; the account has no
        // shop until its information is completed, so its login asks for that.
        s.route("/OAuth/Register/UserRegister", call -> {
            JsonObject sent = call.bodyObject();
            List<JsonObject> codes = store.where("SmsCodes", "Mobile", text(sent, "Mobile"));
            if (codes.isEmpty() || !text(codes.get(codes.size() - 1), "Code").equals(text(sent, "SecurityCode"))) {
                return fail("验证码错误");
            }
            if (store.first("Accounts", "AccountCode", text(sent, "AccountCode")) != null) {
                return fail("该手机号已注册");
            }
            JsonObject account = new JsonObject();
            account.addProperty("AccountCode", text(sent, "AccountCode"));
            account.addProperty("AccountPwd", text(sent, "AccountPwd"));
            account.addProperty("AccountType", 1);
            account.addProperty("Mobile", text(sent, "Mobile"));
            account.addProperty("UID", UUID.randomUUID().toString());
            account.addProperty("Status", 1);
            JsonObject items = new JsonObject();
            items.addProperty("ShopCode", "");
            items.addProperty("AccountName", text(sent, "AccountCode"));
            account.add("Items", items);
            store.add("Accounts", account);
            String token = UUID.randomUUID().toString();
            JsonObject session = new JsonObject();
            session.addProperty("Token", token);
            session.addProperty("AccountCode", text(account, "AccountCode"));
            store.add("Sessions", session);
            JsonObject result = new JsonObject();
            result.addProperty("UID", text(account, "UID"));
            result.addProperty("Data", token);
            result.addProperty("Mobile", text(account, "Mobile"));
            return ok(result);
        });
        s.route("/EShop/Account/LogoutAll", call -> {
            JsonObject account = loggedIn(store, call);
            if (account == null) {
                return fail("请重新登录");
            }
            store.table("Sessions").remove(store.first("Sessions", "Token", call.token));
            store.where("Sessions", "AccountCode", text(account, "AccountCode")).forEach(store.table("Sessions")::remove);
            return ok("");
        });
        s.route("/EShop/ClientVersion/ClientVersionPlat", call -> {
            JsonObject newest = null;
            for (JsonObject v : store.where("ClientVersions", "Plantform", call.query("platName"))) {
                if (newest == null || v.get("UpdateNum").getAsInt() > newest.get("UpdateNum").getAsInt()) {
                    newest = v;
                }
            }
            return ok(newest);
        });
        s.route("/EShop/ClientVersion/GetShopVersion", call -> ok(store.first("ShopVersions", "ShopCode", call.query("code"))));
    }


    /** The logged-in user's shop (table Shops, in the shape of the app's ShopInfo) and account name. */
    static void registerShop(StandInServer s) {
        Store store = s.store;
        s.route("/EShop/Shop/GetShopInfo", call -> {
            JsonObject shop = store.first("Shops", "ShopId", call.query("shopId"));
            return shop == null ? fail("门店不存在") : ok(shop);
        });
        // The logged-in shop's business settings as the shop keeps them; the supplier-mobile
        // flag is the purchase setting (GetSupplierMobileSetting).
        s.route("/EShop/Shop/BussinessSetting", call -> {
            JsonObject shop = loggedInShop(store, call);
            if (shop == null) {
                return fail("请重新登录");
            }
            JsonObject setting = new JsonObject();
            for (String field : new String[]{"NegativeStock", "ConsumerMobile", "BusinessCate"}) {
                setting.addProperty(field, shop.has(field) && shop.get(field).getAsBoolean());
            }
            setting.add("SupplierMobile", store.table("PurchaseSettings").get(0).getAsJsonObject().get("SupplierMobile"));
            return ok(setting);
        });
        // The shop's own receiving codes for the 外部 pay ways (type 2 WeChat, 1 Alipay), as an image
        // the /qrcode/ route draws.
        s.route("/EShop/Shop/GetPayImage", call -> {
            JsonObject shop = loggedInShop(store, call);
            String code = shop == null ? "" : text(shop, "2".equals(call.query("type")) ? "WeChatPayCode" : "AlipayPayCode");
            return code.isEmpty() ? fail("未设置收款码") : ok(CarShopApi.qrCode(call, code));
        });
        s.route("/EShop/Shop/ChangeShopBaseInfo", call -> {
            JsonObject account = loggedIn(store, call);
            if (account == null) {
                return fail("请重新登录");
            }
            JsonObject shop = store.first("Shops", "ShopId", text(account.getAsJsonObject("User"), "ShopId"));
            JsonObject sent = call.bodyObject();
            for (String field : new String[]{"Mobile", "Province", "ProvinceId", "City", "CityId", "Area", "AreaId", "Address"}) {
                if (sent.has(field)) {
                    shop.add(field, sent.get(field));
                }
            }
            return ok("1");
        });
        s.route("/OAuth/CallBack/EmployeeAccountNameUpdate", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject account = null;
            for (JsonElement e : store.table("Accounts")) {
                if (text(e.getAsJsonObject(), "UID").equals(text(sent, "Uid"))) {
                    account = e.getAsJsonObject();
                }
            }
            if (account == null) {
                return fail("账号不存在");
            }
            account.getAsJsonObject("User").addProperty("DMSName", text(sent, "AccountName"));
            return ok(sent);
        });
    }

    /**
     * A registered account completes its shop (ImproveInformationActivity): WeChat's sign-in (the
     * code WeChat gave the app stands for a WeChat user, table WeChatUsers), the shop made for the
     * account (RelationEshop: a Shops row, the account's user there is the shop's owner), the
     * account's information (UserRegisterOther) and its shop code (CallBackDMSStatusUpdate), which
     * its next login finds.
     */
    static void registerNewShop(StandInServer s) {
        Store store = s.store;
        // WeChat's own API (answers without the envelope): the user's openid (per app) and unionid come from the code.
        s.route("/sns/oauth2/access_token", call -> {
            String code = call.query("code");
            JsonObject user = new JsonObject();
            user.addProperty("access_token", UUID.randomUUID().toString());
            user.addProperty("openid", "o" + UUID.nameUUIDFromBytes((call.query("appid") + code).getBytes()));
            user.addProperty("unionid", "u" + UUID.nameUUIDFromBytes(code.getBytes()));
            user.addProperty("nickname", "微信用户" + text(user, "unionid").substring(1, 5));
            // Each call adds a new WeChatUsers row, even for a code already used, and its access
            // token never expires here, while WeChat's tokens carry an expires_in.
            store.add("WeChatUsers", user);
            JsonObject token = user.deepCopy();
            token.remove("nickname");
            return token;
        });
        s.route("/sns/userinfo", call -> {
            JsonObject user = store.first("WeChatUsers", "access_token", call.query("access_token"));
            JsonObject info = new JsonObject();
            if (user == null || !text(user, "openid").equals(call.query("openid"))) {
                info.addProperty("errcode", 40001);
                info.addProperty("errmsg", "invalid credential");
                return info;
            }
            // WeChat's userinfo also returns sex, province, city, country, headimgurl and
            // privilege and takes a lang parameter; this one returns only these three fields, with
            // a made-up nickname.
            for (String field : new String[]{"openid", "unionid", "nickname"}) {
                info.add(field, user.get(field));
            }
            return info;
        });
        // The account of the centre token gets its shop; UserId names the account (its UID).
        s.route("/DMS/Customer/RelationEshop", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject session = store.first("Sessions", "Token", text(sent, "AccountCentreToken"));
            JsonObject account = session == null ? null : store.first("Accounts", "AccountCode", text(session, "AccountCode"));
            if (account == null) {
                return fail("请重新登录");
            }
            int shopId = Integer.parseInt(CustomerApi.nextId(store, "Shops", "ShopId"));
            JsonObject shop = new JsonObject();
            shop.addProperty("ShopId", shopId);
            shop.addProperty("ShopName", text(sent, "ShopName"));
            shop.addProperty("Mobile", text(account, "Mobile"));
            shop.addProperty("Province", text(sent, "Province"));
            shop.addProperty("City", text(sent, "City"));
            shop.addProperty("Area", text(sent, "Dist"));
            shop.addProperty("Address", text(sent, "Add_Detail"));
            shop.add("StoreImgUrl", new JsonArray());
            shop.addProperty("PrintTemp", 1);
            store.add("Shops", shop);
            // The owner (LoginRole 1) has the powers the owner role has in the other shops.
            JsonObject user = new JsonObject();
            int userId = 0;
            for (JsonElement e : store.table("Accounts")) {
                JsonObject other = e.getAsJsonObject().getAsJsonObject("User");
                if (other != null) {
                    userId = Math.max(userId, other.get("UserId").getAsInt());
                    if (other.get("LoginRole").getAsInt() == 1) {
                        user.add("AppPowers", other.get("AppPowers").deepCopy());
                    }
                }
            }
            user.addProperty("UserId", userId + 1);
            user.addProperty("UID", text(account, "UID"));
            user.addProperty("DMSName", text(sent, "TrueName"));
            user.addProperty("RealName", text(sent, "TrueName"));
            user.addProperty("Position", "管理员");
            user.addProperty("ShopId", shopId);
            user.addProperty("WCustId", shopId);
            user.addProperty("ShopName", text(sent, "ShopName"));
            user.addProperty("WCustName", text(sent, "ShopName"));
            user.addProperty("Mobile", text(account, "Mobile"));
            user.addProperty("LoginRole", 1);
            account.add("User", user);
            JsonObject relation = new JsonObject();
            relation.addProperty("DMSCode", text(sent, "DMSCode").isEmpty() ? String.format("D%04d", shopId) : text(sent, "DMSCode"));
            relation.addProperty("ShopCode", String.format("S%04d", shopId));
            relation.addProperty("UserId", text(account, "UID"));
            // A registered shop starts on the trial version (GetShopVersion; its term runs from CreateTime).
            JsonObject version = new JsonObject();
            version.addProperty("ShopCode", text(relation, "ShopCode"));
            version.addProperty("Version", "车店无忧试用版");
            version.addProperty("CreateTime", CommonApi.now());
            store.add("ShopVersions", version);
            return ok(relation);
        });
        // The account (OwnerCode is its UID, else the account of the Token sent) keeps the shop's information.
        s.route("/OAuth/Register/UserRegisterOther", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject account = store.first("Accounts", "UID", text(sent, "OwnerCode"));
            JsonObject session = store.first("Sessions", "Token", text(sent, "Token"));
            if (account == null && session != null) {
                account = store.first("Accounts", "AccountCode", text(session, "AccountCode"));
            }
            if (account == null) {
                return fail("账号不存在");
            }
            for (String field : new String[]{"ShopCode", "SupplierCode", "AccountName", "CompanyName", "CompanyPhone", "Province", "City", "Area", "Address", "Latitude", "Longitude"}) {
                if (sent.has(field)) {
                    account.getAsJsonObject("Items").add(field, sent.get(field));
                }
            }
            return ok(sent);
        });
        // The DMS made the shop's account: the account (Uid) logs in to that shop from now on.
        s.route("/OAuth/CallBack/CallBackDMSStatusUpdate", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject account = store.first("Accounts", "UID", text(sent, "Uid"));
            if (account == null) {
                return fail("账号不存在");
            }
            account.getAsJsonObject("Items").addProperty("ShopCode", text(sent, "ShopCode"));
            account.getAsJsonObject("Items").addProperty("SupplierCode", text(sent, "DMSCode"));
            return ok(sent);
        });
    }

    /**
     * The shop's car repair electronic file (汽修电子健康档案): the exchange platforms it can report to
     * (seed table TrafficTemplates) and the shop's account on one of them (table TrafficERecords, one
     * per ShopId; Id 0 in what the app sends makes a new one). None until the shop sets it up.
     */
    static void registerTrafficERecord(StandInServer s) {
        Store store = s.store;
        s.route("/EShop/Car/GetTrafficTemplate", call -> ok(store.table("TrafficTemplates")));
        s.route("/EShop/Car/GetTrafficERecord", call -> {
            JsonObject account = loggedIn(store, call);
            if (account == null) {
                return fail("请重新登录");
            }
            JsonObject record = store.first("TrafficERecords", "ShopId", text(account.getAsJsonObject("User"), "ShopId"));
            if (record == null) {
                return ok(null);
            }
            JsonObject answer = record.deepCopy();
            JsonObject template = store.first("TrafficTemplates", "TemplateId", text(record, "TemplateId"));
            answer.addProperty("TemplateName", template == null ? "" : text(template, "TemplateName"));
            return ok(answer);
        });
        s.route("/EShop/Car/SetTrafficERecord", call -> {
            JsonObject account = loggedIn(store, call);
            if (account == null) {
                return fail("请重新登录");
            }
            JsonObject sent = call.bodyObject();
            if (store.first("TrafficTemplates", "TemplateId", text(sent, "TemplateId")) == null) {
                return fail("交换平台不存在");
            }
            String shopId = text(account.getAsJsonObject("User"), "ShopId");
            JsonObject record = store.first("TrafficERecords", "ShopId", shopId);
            if (record == null) {
                record = new JsonObject();
                record.addProperty("Id", Integer.parseInt(CustomerApi.nextId(store, "TrafficERecords", "Id")));
                record.addProperty("ShopId", Integer.parseInt(shopId));
                store.add("TrafficERecords", record);
            }
            for (String field : new String[]{"TemplateId", "EnterpriseName", "EnterpriseCode", "UserName", "Password"}) {
                record.add(field, sent.get(field));
            }
            return ok(text(record, "Id"));
        });
    }

    /** Staff accounts (table Employees, in the shape of the app's EmployeeAccount), positions and powers. */
    static void registerEmployees(StandInServer s) {
        Store store = s.store;
        s.route("/EShop/Employee/PageEmployee", call -> {
            List<JsonObject> all = new ArrayList<>();
            store.table("Employees").forEach(e -> all.add(e.getAsJsonObject()));
            return ok(CustomerApi.page(all, CustomerApi.number(call.query("page"), 1), CustomerApi.number(call.query("size"), all.size())));
        });
        s.route("/EShop/Employee/SaveEmployee", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject employee = store.first("Employees", "EmployeeId", text(sent, "EmployeeId"));
            if (employee == null) {
                sent.addProperty("EmployeeId", nextEmployeeId(store));
                sent.addProperty("Uid", UUID.randomUUID().toString());
                store.add("Employees", sent);
            } else {
                sent.entrySet().forEach(f -> employee.add(f.getKey(), f.getValue()));
                authorize(store, employee, loggedIn(store, call));
            }
            return ok(true);
        });
        // The employee's login account (AccountCode, AccountPwd): made when no account has the UID sent, else its password changes.
        s.route("/OAuth/Register/SyncEmpolyeeAccount", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject account = text(sent, "UID").isEmpty() ? null : store.first("Accounts", "UID", text(sent, "UID"));
            if (account == null) {
                if (store.first("Accounts", "AccountCode", text(sent, "AccountCode")) != null) {
                    return fail("账号已存在");
                }
                account = new JsonObject();
                account.addProperty("AccountCode", text(sent, "AccountCode"));
                account.addProperty("AccountType", 2);
                account.addProperty("Mobile", text(sent, "Mobile"));
                account.addProperty("UID", text(sent, "UID").isEmpty() ? UUID.randomUUID().toString() : text(sent, "UID"));
                account.addProperty("ParentId", text(sent, "ParentId"));
                account.addProperty("Status", 1);
                account.add("Items", new JsonObject());
                store.add("Accounts", account);
            }
            if (!text(sent, "AccountPwd").isEmpty()) {
                account.addProperty("AccountPwd", text(sent, "AccountPwd"));
            }
            JsonObject result = new JsonObject();
            result.addProperty("Data", text(account, "UID"));
            return ok(result);
        });
        // The account (Uid) becomes the login of the shop's employee with that user name.
        s.route("/EShop/Account/AuthorizeEmployee", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject employee = store.first("Employees", "UserName", text(sent, "UserName"));
            if (employee == null || store.first("Accounts", "UID", text(sent, "Uid")) == null) {
                return fail("员工不存在");
            }
            employee.addProperty("Uid", text(sent, "Uid"));
            authorize(store, employee, loggedIn(store, call));
            return ok(true);
        });
        // The employee left: its login (UID) in the shop is closed (Status 0); an employee without one (a UID of no account) has none to close.
        s.route("/CarShop/EShopApp/EmployeeQuit", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject account = store.first("Accounts", "UID", text(sent, "EmployeeUID"));
            if (account == null) {
                return ok(true);
            }
            if (!text(account.getAsJsonObject("Items"), "ShopCode").equals(text(sent, "ShopCode"))) {
                return ok(false);
            }
            account.addProperty("Status", 0);
            return ok(true);
        });
        s.route("/CarShop/EShopApp/UpdateEShopAPPEmployeeInfo", call -> {
            JsonObject account = store.first("Accounts", "UID", call.field("EmployeeUID"));
            if (account == null) {
                return fail("账号不存在");
            }
            if (account.has("User")) {
                account.getAsJsonObject("User").addProperty("RealName", call.field("EmployeeName"));
                account.getAsJsonObject("Items").addProperty("AccountName", call.field("EmployeeName"));
            }
            return ok("");
        });
        // The UID of the shop's account with that mobile, if any.
        s.route("/OAuth/Account/QueryMobileShopCodeToUID", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject result = new JsonObject();
            for (JsonObject a : store.where("Accounts", "Mobile", text(sent, "Mobile"))) {
                if (a.has("Items") && text(a.getAsJsonObject("Items"), "ShopCode").equals(text(sent, "ShopCode"))) {
                    result.addProperty("Data", text(a, "UID"));
                }
            }
            return ok(result);
        });
        s.route("/EShop/Account/ExistUserName", call -> {
            String name = call.query("userName");
            return ok(store.first("Employees", "UserName", name) != null || store.first("Accounts", "AccountCode", name) != null);
        });
        // Answers the employee itself, without the envelope, as the interface declares.
        s.route("/EShop/Employee/GetEmployeeInfo", call -> {
            JsonObject employee = store.first("Employees", "EmployeeId", call.query("employeeId"));
            if (employee == null || "0".equals(call.query("employeeId"))) {
                employee = store.first("Employees", "Uid", call.query("Uid"));
            }
            return employee == null ? new JsonObject() : employee;
        });
        s.route("/EShop/Employee/GetPositions", call -> ok(store.table("Positions")));
        s.route("/EShop/Employee/GetPowerForERPApp", call -> ok(store.table("Powers")));
    }

    /**
     * Staff performance: the commission records of seed table PerformanceDetails (PerformanceType
     * 1 sales, 2 construction, 3 card, 4 other, 5 extraction, as the filter screen's "From"
     * codes), their totals, and the wages entered per employee and month (table EmployeeWages).
     */
    static void registerPerformance(StandInServer s) {
        Store store = s.store;
        s.route("/EShop/Performance/PerformanceStatistics", call -> {
            String[] sums = {"SaleAmount", "ConstructionAmount", "CardAmount", "OtherAmount", "TotalExtract"};
            double[] totals = new double[sums.length];
            for (JsonObject d : details(store, call.query("EmployeeId"), call.query("year"), call.query("month"), "")) {
                int type = d.get("PerformanceType").getAsInt();
                if (type >= 1 && type <= sums.length) {
                    totals[type - 1] += d.get("Commission").getAsDouble();
                }
            }
            JsonObject result = new JsonObject();
            double all = 0;
            for (int i = 0; i < sums.length; i++) {
                result.addProperty(sums[i], String.valueOf(totals[i]));
                all += totals[i];
            }
            result.addProperty("TotalAmount", String.valueOf(all));
            return ok(result);
        });
        s.route("/EShop/Performance/PagePerformance", call -> {
            List<JsonObject> found = details(store, call.field("EmployeeId"), call.field("Years"), call.field("Months"), call.field("From"));
            return ok(CustomerApi.page(found, CustomerApi.number(call.field("Page"), 1), CustomerApi.number(call.field("Size"), found.size())));
        });
        // Per employee of the month: commissions (sales, construction, card, performance), other sales and their total.
        s.route("/EShop/Performance/PerformanceAllStatistics", call -> {
            String[] sums = {"SaleC", "ConstructionC", "CardC", "OtherAmount", "PerConnissionAmount"};
            Map<String, JsonObject> byEmployee = new LinkedHashMap<>();
            for (JsonObject d : details(store, "", call.field("Year"), call.field("Month"), "")) {
                JsonObject row = byEmployee.get(text(d, "EmployeeId"));
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("EmployeeId", d.get("EmployeeId").getAsInt());
                    row.addProperty("EmployeeName", text(d, "EmployeeName"));
                    for (String sum : sums) {
                        row.addProperty(sum, 0.0);
                    }
                    byEmployee.put(text(d, "EmployeeId"), row);
                }
                int type = d.get("PerformanceType").getAsInt();
                if (type >= 1 && type <= sums.length) {
                    row.addProperty(sums[type - 1], row.get(sums[type - 1]).getAsDouble() + d.get("Commission").getAsDouble());
                }
            }
            List<JsonObject> rows = new ArrayList<>(byEmployee.values());
            // Row 0 is the month's totals (the list opens no details and ticks no box for it).
            JsonObject totals = new JsonObject();
            totals.addProperty("EmployeeId", 0);
            totals.addProperty("EmployeeName", "合计");
            for (String sum : sums) {
                totals.addProperty(sum, rows.stream().mapToDouble(r -> r.get(sum).getAsDouble()).sum());
            }
            for (JsonObject row : concat(rows, totals)) {
                double other = row.get("OtherAmount").getAsDouble();
                double commission = row.get("SaleC").getAsDouble() + row.get("ConstructionC").getAsDouble()
                        + row.get("CardC").getAsDouble() + row.get("PerConnissionAmount").getAsDouble();
                row.addProperty("PercentageAmount", String.valueOf(commission));
                row.addProperty("TotalAmount", String.valueOf(commission + other));
            }
            String sortField = call.field("SortField") == null || call.field("SortField").isEmpty() ? "TotalAmount" : call.field("SortField");
            rows.sort((a, b) -> Double.compare(a.get(sortField).getAsDouble(), b.get(sortField).getAsDouble()));
            if (!"1".equals(call.field("SortDir"))) {
                Collections.reverse(rows);
            }
            if (!rows.isEmpty()) {
                rows.add(0, totals);
            }
            return ok(CustomerApi.page(rows, CustomerApi.number(call.field("Page"), 1), CustomerApi.number(call.field("Size"), rows.size())));
        });
        s.route("/EShop/Performance/EmployeeWages", call -> {
            String employeeId = call.field("EmployeeId");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("EmployeeWages")) {
                JsonObject w = e.getAsJsonObject();
                if ((employeeId == null || employeeId.isEmpty() || employeeId.equals(text(w, "EmployeeId")))
                        && text(w, "Year").equals(call.field("Year")) && text(w, "Month").equals(call.field("Month"))) {
                    found.add(w);
                }
            }
            return ok(CustomerApi.page(found, CustomerApi.number(call.field("Page"), 1), CustomerApi.number(call.field("Size"), found.size())));
        });
        s.route("/EShop/Performance/AddEmployeeWages", call -> {
            for (JsonElement e : call.body.getAsJsonArray()) {
                JsonObject w = e.getAsJsonObject();
                if ("0".equals(text(w, "EmployeeId"))) {
                    continue; // the totals row
                }
                // Generating again overwrites the employee's wages of that month.
                for (JsonObject old : store.where("EmployeeWages", "EmployeeId", text(w, "EmployeeId"))) {
                    if (text(old, "Year").equals(text(w, "Year")) && sameMonth(text(old, "Month"), text(w, "Month"))) {
                        store.table("EmployeeWages").remove(old);
                    }
                }
                w.addProperty("EmployeeWagesId", CustomerApi.nextId(store, "EmployeeWages", "EmployeeWagesId"));
                // The base wage is the employee's own (Wage); the statement shows the performance
                // commission as TotalExtract and the sum as Total.
                JsonObject employee = store.first("Employees", "EmployeeId", text(w, "EmployeeId"));
                w.addProperty("BaseWages", employee == null || !employee.has("Wage") ? 0 : employee.get("Wage").getAsDouble());
                w.add("TotalExtract", w.get("PerConnissionAmount"));
                double total = w.get("BaseWages").getAsDouble();
                for (String part : new String[]{"SaleC", "ConstructionC", "CardC", "OtherC", "PerConnissionAmount"}) {
                    total += w.has(part) ? w.get(part).getAsDouble() : 0;
                }
                w.addProperty("Total", total);
                store.add("EmployeeWages", w);
            }
            return ok("");
        });
        // SType 1 is a deduction (扣除), any other a subsidy or reward (补助); the wage's Total follows.
        s.route("/EShop/Performance/ChangeEmployeeWages", call -> {
            JsonObject w = store.first("EmployeeWages", "EmployeeWagesId", call.field("EmployeeWagesId"));
            if (w == null) {
                return fail("工资单不存在");
            }
            boolean deduction = "1".equals(call.field("SType"));
            String field = deduction ? "SubAmount" : "AddAmount";
            double amount = Double.parseDouble(call.field("Amount"));
            double before = w.has(field) ? w.get(field).getAsDouble() : 0;
            w.addProperty(field, before + amount);
            double total = w.has("Total") ? w.get("Total").getAsDouble() : 0;
            w.addProperty("Total", deduction ? total - amount : total + amount);
            return ok("");
        });
    }

    /** A new employee's id: above those of the employees, technicians and logged-in users (their records share the ids). */
    static int nextEmployeeId(Store store) {
        int id = Math.max(CustomerApi.number(CustomerApi.nextId(store, "Employees", "EmployeeId"), 1),
                CustomerApi.number(CustomerApi.nextId(store, "Technicians", "EmployeeId"), 1));
        for (JsonElement e : store.table("Accounts")) {
            JsonObject user = e.getAsJsonObject().getAsJsonObject("User");
            id = user == null ? id : Math.max(id, user.get("UserId").getAsInt() + 1);
        }
        return id;
    }

    /**
     * The employee's login account (its Uid) logs in to the owner's shop as the employee: the user
     * has its id, name, position and the powers picked (PowerList).
     */
    static void authorize(Store store, JsonObject employee, JsonObject owner) {
        JsonObject account = store.first("Accounts", "UID", text(employee, "Uid"));
        if (account == null || owner == null) {
            return;
        }
        JsonObject items = owner.getAsJsonObject("Items").deepCopy();
        items.addProperty("AccountName", text(employee, "EmployeeName"));
        account.add("Items", items);
        JsonObject user = owner.getAsJsonObject("User").deepCopy();
        user.addProperty("UserId", employee.get("EmployeeId").getAsInt());
        user.addProperty("UID", text(account, "UID"));
        user.addProperty("RealName", text(employee, "EmployeeName"));
        user.addProperty("DMSName", text(employee, "EmployeeName"));
        user.addProperty("Position", text(employee, "Position"));
        user.addProperty("Mobile", text(employee, "Mobile"));
        user.addProperty("LoginRole", 2);
        JsonArray powers = new JsonArray();
        if (employee.has("PowerList")) {
            employee.getAsJsonArray("PowerList").forEach(p -> powers.add(p.getAsJsonObject().get("PowerID")));
        }
        user.add("AppPowers", powers);
        account.add("User", user);
    }

    static List<JsonObject> concat(List<JsonObject> rows, JsonObject row) {
        List<JsonObject> all = new ArrayList<>(rows);
        all.add(row);
        return all;
    }

    /**
     * A settled order's performance: each item's sale for its salesman (else the order's), and its
     * construction shared among the employees dispatched to it, at the shop's commission rates
     * (seed CommissionRates, set on the web backend).
     */
    static void orderPerformance(Store store, JsonObject order) {
        for (JsonElement i : order.getAsJsonArray("Items")) {
            JsonObject item = i.getAsJsonObject();
            double amount = CustomerApi.money(text(item, "TotalAmount"));
            String salesMan = text(item, "SalesMan").isEmpty() ? text(order, "SalesMan") : text(item, "SalesMan");
            if (!salesMan.isEmpty() && !"0".equals(salesMan)) {
                performance(store, order, item, salesMan, 1, amount);
            }
            JsonArray workers = item.has("Employees") ? item.getAsJsonArray("Employees") : new JsonArray();
            for (JsonElement w : workers) {
                performance(store, order, item, text(w.getAsJsonObject(), "EmployeeId"), 2, amount / workers.size());
            }
        }
    }

    static void performance(Store store, JsonObject order, JsonObject item, String employeeId, int type, double amount) {
        JsonObject rate = store.first("CommissionRates", "PerformanceType", String.valueOf(type));
        JsonObject employee = store.first("Employees", "EmployeeId", employeeId);
        String name = employee == null ? text(order, "SalesManName") : text(employee, "EmployeeName");
        for (JsonElement e : store.table("Accounts")) {
            JsonObject user = e.getAsJsonObject().getAsJsonObject("User");
            if (employee == null && user != null && text(user, "UserId").equals(employeeId)) {
                name = text(user, "RealName");
            }
        }
        double commission = Math.round(amount * (rate == null ? 0 : rate.get("Rate").getAsDouble()) * 100) / 100.0;
        String now = CustomerApi.now();
        JsonObject d = new JsonObject();
        d.addProperty("PerformanceDetailId", CustomerApi.nextId(store, "PerformanceDetails", "PerformanceDetailId"));
        d.addProperty("EmployeeId", employeeId);
        d.addProperty("EmployeeName", name);
        d.addProperty("Year", now.substring(0, 4));
        d.addProperty("Month", String.valueOf(Integer.parseInt(now.substring(5, 7))));
        d.addProperty("PerformanceType", type);
        d.addProperty("PerformanceTypeName", rate == null ? "" : text(rate, "PerformanceTypeName"));
        d.addProperty("Title", text(item, "ProductName"));
        d.addProperty("CTitle", text(order, "CarCode"));
        d.addProperty("RelatedCode", text(order, "OrderCode"));
        d.addProperty("Amount", String.valueOf(amount));
        d.addProperty("Commission", String.valueOf(commission));
        d.addProperty("Amount2", String.valueOf(commission));
        d.addProperty("CreateTime", now);
        store.add("PerformanceDetails", d);
    }

    /** The performance records of an employee (all when empty) in a year and month, of one type (all when empty). */
    static List<JsonObject> details(Store store, String employeeId, String year, String month, String type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.table("PerformanceDetails")) {
            JsonObject d = e.getAsJsonObject();
            if ((employeeId == null || employeeId.isEmpty() || employeeId.equals(text(d, "EmployeeId")))
                    && text(d, "Year").equals(year) && sameMonth(text(d, "Month"), month)
                    && (type == null || type.isEmpty() || type.equals(text(d, "PerformanceType")))) {
                found.add(d);
            }
        }
        return found;
    }

    /** Months as "5" or "05" (the month picker's MM). */
    static boolean sameMonth(String a, String b) {
        try {
            return Integer.parseInt(a) == Integer.parseInt(b);
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }

    /** The account of the request's token, or null. */
    static JsonObject loggedInShop(Store store, StandInServer.Call call) {
        JsonObject account = loggedIn(store, call);
        return account == null ? null : store.first("Shops", "ShopId", text(account.getAsJsonObject("User"), "ShopId"));
    }

    /** The logged-in user's real name, "" without a session. */
    static String loggedInName(Store store, StandInServer.Call call) {
        JsonObject account = loggedIn(store, call);
        return account == null ? "" : text(account.getAsJsonObject("User"), "RealName");
    }

    static JsonObject loggedIn(Store store, StandInServer.Call call) {
        JsonObject session = store.first("Sessions", "Token", call.token);
        return session == null ? null : store.first("Accounts", "AccountCode", text(session, "AccountCode"));
    }

    static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
