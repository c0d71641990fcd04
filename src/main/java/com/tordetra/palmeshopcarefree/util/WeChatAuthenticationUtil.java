/*
 * Reads the stored WeChat authorization flag and sends the user to ImproveInformationActivity to
 * complete it, either directly or after a confirm dialog. Both paths read the same three cached
 * objects and start the activity with the same extras and request code.
 */
package com.tordetra.palmeshopcarefree.util;

import android.app.Activity;
import android.content.Intent;

import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.login.ImproveInformationActivity;
import com.tordetra.palmeshopcarefree.entity.Register;
import com.tordetra.palmeshopcarefree.entity.RegisterResult;
import com.tordetra.palmeshopcarefree.entity.UserData;
import com.tordetra.palmeshopcarefree.view.MessageDialog;

public class WeChatAuthenticationUtil {
    private static volatile WeChatAuthenticationUtil chatAuthenticationUtil;

    private WeChatAuthenticationUtil() {
    }

    /**
     * Double-checked lazy singleton; the instance itself holds no state.
     */
    public static WeChatAuthenticationUtil getInstance() {
        if (chatAuthenticationUtil == null) {
            synchronized (CacheClearUtil.class) {
                if (chatAuthenticationUtil == null) {
                    chatAuthenticationUtil = new WeChatAuthenticationUtil();
                }
            }
        }
        return chatAuthenticationUtil;
    }

    /**
     * Returns the boolean stored under AuthorizeStatu in SharedTools.
     */
    public boolean getIsWeChatAuthentication() {
        return SharedTools.getBoolean(SharedTools.AuthorizeStatu);
    }


    public void showWeChatAuthenticationDailog(final Activity activity) {
        MessageDialog moreServiceFragment = new MessageDialog(activity, activity.getString(R.string.login_wechat_hint), new MessageDialog.OnClickListener() {
            // Confirm repeats the steps of toWeChatAuthenticationDailog; cancel runs no code.
            @Override
            public void onConfirmClick() {
                RegisterResult registerResult = SharedTools.readObject(SharedTools.RegisterResult);
                Register register = SharedTools.readObject(SharedTools.Register);
                UserData userData = SharedTools.readObject(SharedTools.UserData);
                Intent intent = new Intent(activity, ImproveInformationActivity.class);
                intent.putExtra("registerResult", registerResult);
                intent.putExtra("register", register);
                intent.putExtra("userData", userData);
                intent.putExtra("TYPE", 4);
                activity.startActivityForResult(intent, 1004);
            }

            @Override
            public void onCancelClick() {

            }
        });
        moreServiceFragment.show();
    }

    public void toWeChatAuthenticationDailog(Activity activity) {
        // The cached objects are read at call time, so a missing one is passed as a null extra.
        RegisterResult registerResult = SharedTools.readObject(SharedTools.RegisterResult);
        Register register = SharedTools.readObject(SharedTools.Register);
        UserData userData = SharedTools.readObject(SharedTools.UserData);
        Intent intent = new Intent(activity, ImproveInformationActivity.class);
        intent.putExtra("registerResult", registerResult);
        intent.putExtra("register", register);
        intent.putExtra("userData", userData);
        intent.putExtra("TYPE", 4);
        // The result comes back to this activity's onActivityResult with request code 1004, so
        // callers must match on that number; both paths use the same code and TYPE value.
        activity.startActivityForResult(intent, 1004);
    }

}
