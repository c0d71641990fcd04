/*
 * Logs in against the server through the app's own AccountApiService calls, blocking on each, and
 * stores what the app reads after a login: token, shop code, the login's user items, the user with
 * its shop code, and the user's powers. NetWorkManager's TOKEN is set before GetUserInfoMore, so
 * that call carries the new token. A server must be running before either method is called.
 */
package com.tordetra.palmeshopcarefree;

import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Response;
import com.tordetra.palmeshopcarefree.entity.LoginResultData;
import com.tordetra.palmeshopcarefree.entity.LoginSub;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;

/**
 * For screens behind the login: logs in to the stand-in server as its seeded employee and keeps
 * what LoginActivity keeps (token, shop code, user data, user, app powers), so BaseActivity and the request
 * header find them.
 */
public final class TestLogin {
    public static final String ACCOUNT = "13800000001";
    public static final String PASSWORD = "a123456";

    private TestLogin() {
    }

    /**
     * Returns the whole envelope unchecked; blockingFirst waits on the calling thread for the
     * answer.
     */
    public static Response<LoginResultData> call(String account, String password) {
        LoginSub sub = new LoginSub();
        sub.setAccountName(account);
        sub.setAccountPwd(password);
        return NetWorkManager.getServiceRequest(AccountApiService.class).OAuthLogin(sub).blockingFirst();
    }

    public static User logIn() {
        LoginResultData data = call(ACCOUNT, PASSWORD).getResult();
        SharedTools.saveData(SharedTools.Token, data.getTokenCode());
        SharedTools.saveData(SharedTools.ShopCode, data.getData().getItems().getShopCode());
        SharedTools.saveObject(SharedTools.UserData, data.getData().getItems());
        // The header value is the token code after the IAuth prefix.
        NetWorkManager.getInstance().TOKEN = "IAuth " + data.getTokenCode();
        User user = NetWorkManager.getServiceRequest(AccountApiService.class).GetUserInfoMore(true).blockingFirst().getResult();
        // The shop code is taken from the login answer, not from GetUserInfoMore's.
        user.setDMSShopCode(data.getData().getItems().getShopCode());
        SharedTools.saveObject(SharedTools.User, user);
        if (user.getAppPowers() != null) {
            // Each power gets a leading dash: powers 24010 and 24015 give "-24010-24015"; with no
            // powers array, Permission is not written and keeps any earlier value.
            String permission = "";
            for (int i = 0; i < user.getAppPowers().length; i++) {
                permission += "-" + user.getAppPowers()[i];
            }
            SharedTools.saveData(SharedTools.Permission, permission);
        }
        return user;
    }
}
