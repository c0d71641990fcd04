package standin;

import com.google.gson.JsonObject;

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
    }

    /** The account of the request's token, or null. */
    static JsonObject loggedIn(Store store, StandInServer.Call call) {
        JsonObject session = store.first("Sessions", "Token", call.token);
        return session == null ? null : store.first("Accounts", "AccountCode", text(session, "AccountCode"));
    }

    static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
