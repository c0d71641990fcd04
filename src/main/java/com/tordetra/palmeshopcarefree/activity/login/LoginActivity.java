/*
 * Drives the login screen: it restores saved or passed-in credentials into two input fields,
 * enables the login control only while both fields hold text, and on submit posts the account and
 * password to the account service. When the response carries a shop code, a second request fetches
 * the user profile, which is merged with the login result, stored through SharedTools, and
 * followed by a jump to MainActivity. Accounts without a shop code go to
 * ImproveInformationActivity instead, and its result (request 1004) refills the fields, as does
 * the register screen's result (1001). Runtime permission results for phone and storage go back
 * through one shared listener, which starts the video SDK setup and the version check. The
 * follow-up callbacks read the loginResultData field, so they assume login() has already
 * succeeded.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.tordetra.commonlib.base.BaseMainActivity;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.commonlib.util.statusbar.StatusBarUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.Urls;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.BuildConfig;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.my.PrivacyPolicyActivity;
import com.tordetra.palmeshopcarefree.entity.AuthorizeStatuReslut;
import com.tordetra.palmeshopcarefree.entity.LoginResultData;
import com.tordetra.palmeshopcarefree.entity.LoginSub;
import com.tordetra.palmeshopcarefree.entity.Register;
import com.tordetra.palmeshopcarefree.entity.RegisterResult;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.util.UpdateVersionUtil;
import com.tordetra.palmeshopcarefree.util.VersionUtil;
import com.tordetra.palmeshopcarefree.util.monitoring.EZOpenSDKUtil;
import com.tordetra.palmeshopcarefree.util.notification.NotificationUtil;
import com.tordetra.webview.WebViewActivity;
import com.tordavex.sdk.TordaVex;
import com.umeng.analytics.MobclickAgent;
import com.videogo.openapi.EZOpenSDK;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Login screen activity. Network callbacks are registered with the inherited mDisposable, so their
 * lifetime is tied to that shared container rather than to each request.
 */
public class LoginActivity extends BaseMainActivity {
    /**
     * Application key handed to EZOpenSDK.initLib in initSDK; it is static, so every instance of
     * the screen shares the same value.
     */
    private static String AppKey = "YOUR_EZOPEN_APP_KEY";
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.et_login_account)
    EditText et_login_account;
    @BindView(R.id.iv_login_account_delete)
    ImageView iv_login_account_delete;
    @BindView(R.id.iv_login_password_delete)
    ImageView iv_login_password_delete;
    @BindView(R.id.ll_login_forget_password)
    LinearLayout ll_login_forget_password;
    @BindView(R.id.et_login_password)
    EditText et_login_password;
    @BindView(R.id.ll_login_account_password)
    LinearLayout ll_login_account_password;
    /**
     * Loading dialog created in login(); every later success or failure callback dismisses it, so
     * those callbacks depend on login() having created it first.
     */
    Dialog loginDialog;
    /**
     * Response of the most recent successful OAuthLogin call. GetUserInfoMore, GetShopInfo and
     * AuthorizeStatu all read its nested data and items without checking for null.
     */
    LoginResultData loginResultData;
    /**
     * Filled from the launching intent only when type equals NotificationUtil.ToLogin; otherwise
     * they stay 0 and are never forwarded to MainActivity.
     */
    int objectId, objectType;
    /**
     * Notification target url, read under the same condition as objectId and passed on only by the
     * GetUserInfoMore success path.
     */
    String url;

    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_register)
    TextView tv_register;
    @BindView(R.id.tv_register_activate)
    TextView tv_register_activate;
    @BindView(R.id.tv_login_account)
    TextView tv_login_account;
    @BindView(R.id.tv_login_password)
    TextView tv_login_password;
    @BindView(R.id.ll_login_wechat)
    LinearLayout ll_login_wechat;
    @BindView(R.id.tv_login_forget_password)
    TextView tv_login_forget_password;
    @BindView(R.id.iv_login_bg)
    ImageView iv_login_bg;
    @BindView(R.id.iv_login_tencent_cloud_bg)
    ImageView iv_login_tencent_cloud_bg;
    @BindView(R.id.rl_login_title)
    RelativeLayout rl_login_title;
    @BindView(R.id.ll_login_content)
    LinearLayout ll_login_content;
    @BindView(R.id.tv_version_number)
    TextView tv_version_number;
    /**
     * Launch mode read from the TYPE extra (0 when absent). 2 means the credentials arrive as
     * intent extras, and NotificationUtil.ToLogin means notification data must be carried through
     * to MainActivity.
     */
    int type;
    /**
     * Single handler for both permission requests sent by this screen. Request 100 is storage and
     * request 101 is phone, and AndPermission dispatches to it from onRequestPermissionsResult.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            // Storage was granted, so the version check that initViews had to defer can now run.
            if(requestCode==100){
                UpdateVersionUtil.getInstance().ClientVersionPlat(LoginActivity.this,mDisposable,false);
            }else {
                if(AndPermission.hasPermission(LoginActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)&&
                        AndPermission.hasPermission(LoginActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    UpdateVersionUtil.getInstance().ClientVersionPlat(LoginActivity.this,mDisposable,false);
                } else {
                    AndPermission.with(LoginActivity.this).requestCode(100).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).send();
                }
                // The video SDK setup starts only here or directly in initViews, so it waits until
                // the phone permissions are granted.
                init();
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // Nothing happens on an ordinary denial. Only a permanent ("never ask again") denial
            // opens the settings dialog, with request code 300.
            if (AndPermission.hasAlwaysDeniedPermission(LoginActivity.this, deniedPermissions)) {
                AndPermission.defaultSettingDialog(LoginActivity.this, 300)
                        .setTitle(getString(R.string.permission_fail_apply))
                        .setMessage(getString(R.string.permission_fail_apply_message_file))
                        .setPositiveButton(getString(R.string.permission_set))
                        .show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // An instance is already running below; close this duplicate
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // The TYPE extra decides below whether notification data and passed-in credentials are
        // used.
        type = getIntent().getIntExtra(TYPE, 0);
        setTitle(R.string.login_title);
        // The stored token is emptied every time this screen is created. A new one is saved only
        // in login()'s success callback.
        SharedTools.saveData(SharedTools.Token, "");
        // For a notification launch, the three target values are kept so they can be forwarded to
        // MainActivity after a successful login.
        if (type == NotificationUtil.ToLogin) {
            objectId = getIntent().getIntExtra("objectId", 0);
            objectType = getIntent().getIntExtra("objectType", 0);
            url = getIntent().getStringExtra("url");
        }
        initViews();

        if (Util.getTordaVex())
            TordaVex.with().fetchPatchUpdate(true);

        // When getVersionType returns false, an alternate theme is applied: a different background
        // image, colour A116FF7 for the content and title backgrounds, white text and hints on
        // every label and input, and a white password delete icon.
        if(!VersionUtil.INSTANCE.getVersionType(this)){
            iv_login_bg.setImageResource(R.mipmap.login_tencent_cloud_icon);
            ll_login_content.setBackgroundColor(getResources().getColor(R.color.A116FF7));
            iv_login_tencent_cloud_bg.setVisibility(View.VISIBLE);
            tv_version_number.setTextColor(getResources().getColor(R.color.white));
            tv_login_account.setTextColor(getResources().getColor(R.color.white));
            tv_login_password.setTextColor(getResources().getColor(R.color.white));
            tv_login_forget_password.setTextColor(getResources().getColor(R.color.white));
            et_login_account.setTextColor(getResources().getColor(R.color.white));
            et_login_password.setTextColor(getResources().getColor(R.color.white));
            et_login_account.setHintTextColor(getResources().getColor(R.color.white));
            et_login_password.setHintTextColor(getResources().getColor(R.color.white));
            rl_login_title.setBackgroundColor(getResources().getColor(R.color.A116FF7));
            tv_register.setTextColor(getResources().getColor(R.color.white));
            tv_register_activate.setTextColor(getResources().getColor(R.color.white));
            StatusBarUtil.setStatusBarMode(this, true, R.color.A116FF7);
            iv_login_password_delete.setImageResource(R.mipmap.edit_delete_white);
        }else {
            // The default theme only needs the status bar set to the title colour, because the
            // layout already provides the rest.
            StatusBarUtil.setStatusBarMode(this,false,R.color.title_color);
        }

        // The privacy dialog is shown after the views are bound and themed, so it sits over a
        // fully prepared screen.
        showPrivacyPolicyDialog();
    }

    @Override
    protected void initViews() {
        // The version label is built from a fixed prefix plus the installed version name.
        tv_version_number.setText("版本号v "+Util.getVersionName(this));
        // The login control starts disabled. The text watchers below are the only place where it
        // is enabled.
        ll_login.setEnabled(false);
        // The saved account is restored before its watcher is attached, so this setText does not
        // refresh the delete icon or the button state. The later password setText does that.
        et_login_account.setText(SharedTools.getString(SharedTools.UserName));
        // Each edit of the account field toggles its delete icon and re-evaluates the login
        // control from both fields.
        et_login_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon is shown only while the field has at least one character, for
                // example "a" shows it and "" hides it.
                if (s.length() > 0) {
                    iv_login_account_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_login_account_delete.setVisibility(View.GONE);
                }
                updateLoginButtonState();
            }
        });
        // Same as the account watcher but for the password field. Because it is attached before
        // the password is filled in below, that fill-in runs updateLoginButtonState once.
        et_login_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    iv_login_password_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_login_password_delete.setVisibility(View.GONE);
                }
                updateLoginButtonState();
            }
        });
        // Type 2 takes both account and password from intent extras and overrides the saved
        // account set above. Every other type keeps the saved account and restores the saved
        // password.
        if (type == 2) {
            String name = getIntent().getStringExtra("name");
            String password = getIntent().getStringExtra("password");
            et_login_account.setText(name);
            et_login_password.setText(password);
        } else {
            et_login_password.setText(SharedTools.getString(SharedTools.Password));
        }

        // When both phone permissions are already granted, the SDK setup runs at once. Otherwise
        // request 101 is sent and the listener runs init() after the grant.
        if (AndPermission.hasPermission(this, Manifest.permission.READ_PHONE_STATE)&&
                AndPermission.hasPermission(this, Manifest.permission.CALL_PHONE)) {
            init();
        } else {
            AndPermission.with(this).requestCode(101).permission(Manifest.permission.READ_PHONE_STATE,Manifest.permission.CALL_PHONE).send();
        }

        // The version check needs both storage permissions. Without them, request 100 is sent and
        // the listener performs the check after the grant.
        if(AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)&&
                AndPermission.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            UpdateVersionUtil.getInstance().ClientVersionPlat(this,mDisposable,false);
        } else {
            AndPermission.with(this).requestCode(100).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).send();
        }
    }

    /**
     * Enables the login control only when both fields are non-empty. For example, account "abc"
     * with an empty password stays disabled, while "abc"/"x" is enabled. The enabled look depends
     * on the version type. Register-link visibility is also reset on every call.
     */
    private void updateLoginButtonState() {
        String account = et_login_account.getText().toString();
        String password = et_login_password.getText().toString();
        // Checks raw length only, so whitespace-only input counts as filled. Length and content
        // rules are enforced later in login().
        if (account.length() == 0 || password.length() == 0) {
            ll_login.setEnabled(false);
            ll_login.setBackgroundResource(R.drawable.button_blue_disable);
            tv_login.setTextColor(getResources().getColor(R.color.button_disable_text_color));
        } else {
            ll_login.setEnabled(true);
            if(VersionUtil.INSTANCE.getVersionType(this)) {
                ll_login.setBackgroundResource(R.drawable.button_blue);
                tv_login.setTextColor(getResources().getColor(R.color.white));
            }else {
                ll_login.setBackgroundResource(R.drawable.button_while);
                tv_login.setTextColor(getResources().getColor(R.color.blue));
            }
        }

        // Exactly one of the two register links is visible. The version type chooses between the
        // in-app register screen and the web account-opening page.
        if(VersionUtil.INSTANCE.getVersionType(this)){
            tv_register_activate.setVisibility(View.GONE);
            tv_register.setVisibility(View.VISIBLE);
        }else {
            tv_register_activate.setVisibility(View.VISIBLE);
            tv_register.setVisibility(View.GONE);
        }
    }

    /**
     * Click handler bound by ButterKnife for the ids listed in the annotation. Each case below
     * handles one of them, and an id without a case does nothing.
     */
    @OnClick({R.id.iv_login_account_delete, R.id.iv_login_password_delete, R.id.ll_login, R.id.ll_login_forget_password,R.id.tv_register,R.id.tv_register_activate,R.id.ll_login_wechat})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Clearing a field fires its watcher, which hides the delete icon and disables the
            // login control.
            case R.id.iv_login_account_delete:
                et_login_account.setText("");
                break;
            case R.id.iv_login_password_delete:
                et_login_password.setText("");
                break;
            // Clears the stored token and disables the control before sending, so a second tap
            // cannot start another request. The login callbacks re-enable it when they finish.
            case R.id.ll_login:
                SharedTools.saveData(SharedTools.Token, "");
                ll_login.setEnabled(false);
                login();
                break;
            case R.id.ll_login_forget_password:
                // Opens the help screen with TYPE 1 for password recovery.
                intent = new Intent(this, HelpActivity.class);
                intent.putExtra("TYPE", 1);
                startActivity(intent);
                break;
            case R.id.tv_register:
                // Started for a result: onActivityResult case 1001 copies the new account and
                // password back into the fields.
                intent = new Intent(this, RegisterNewActivity.class);
                startActivityForResult(intent, 1001);
                break;
            case R.id.tv_register_activate:
                // Opens the account-opening page in the shared web view, using the path from Urls.
                WebViewActivity.startCommonWebView(this, "授权开户", Urls.RegisterPath);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the raw result to AndPermission, which calls listener.onSucceed or onFailed with
        // the original request code.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent, for example when the user backs out, leaves the fields unchanged.
        // resultCode is not checked, so any returned data is applied.
        if (data != null) {
            switch (requestCode) {
                // Result from RegisterNewActivity: fills the fields, which through the watchers
                // enables the login control.
                case 1001:
                    String account = data.getStringExtra("account");
                    String accountPwd = data.getStringExtra("accountPwd");
                    et_login_account.setText(account);
                    et_login_password.setText(accountPwd);
                    break;
                // Result from ImproveInformationActivity, started from either login() or
                // AuthorizeStatu. It fills the fields for a new login attempt.
                case 1004:
                    String name = data.getStringExtra("name");
                    String pwd = data.getStringExtra("password");
                    et_login_password.setText(pwd);
                    et_login_account.setText(name);
                    break;

            }
        }

    }

    /**
     * Shows the privacy dialog until the user accepts it once. Acceptance is stored under
     * SharedTools.PrivacyPolicy, and getBooleanFalse treats a missing value as not yet accepted.
     */
    private void showPrivacyPolicyDialog() {
        boolean isPrivacyPolicy = SharedTools.getBooleanFalse(SharedTools.PrivacyPolicy);
        if (!isPrivacyPolicy) {
            final View view = getLayoutInflater().inflate(R.layout.privacy_policy_dialog, null);
            final Dialog dialog = DialogUtil.createDialog(this, view);
            TextView tv_privacy_policy_content = (TextView) view.findViewById(R.id.tv_privacy_policy_content);
            LinearLayout cancel_btn = (LinearLayout) view.findViewById(R.id.cancel_btn);
            LinearLayout confirm_btn = (LinearLayout) view.findViewById(R.id.confirm_btn);
            String str = getString(R.string.privacy_poicy_dialog_hint);
            SpannableStringBuilder builder = new SpannableStringBuilder(str);
            // Colours characters 35 through 43 of the resource string blue (end index 44 is
            // exclusive). These fixed offsets must be changed whenever that string's text changes.
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 35, 44, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_privacy_policy_content.setText(builder);
            // Neither the back key nor an outside tap closes the dialog, so the user must press
            // one of its two buttons.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            cancel_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining closes the login screen without saving anything, so the dialog
                    // appears again on the next launch.
                    dialog.dismiss();
                    finish();
                }
            });
            // The whole content text opens the policy page, not just the coloured span.
            tv_privacy_policy_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(LoginActivity.this, PrivacyPolicyActivity.class);
                    startActivity(intent);
                }
            });
            confirm_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The flag is saved only on confirm, and only this flag stops the dialog from
                    // reappearing.
                    SharedTools.saveData(SharedTools.PrivacyPolicy,true);
                }
            });
            dialog.show();
        }
    }

    /**
     * Checks the input, shows a loading dialog and posts the credentials. On success it either
     * moves on to GetUserInfoMore or sends the user to complete shop information.
     */
    private void login() {
        final String userName = et_login_account.getText().toString();
        final String passWord = et_login_password.getText().toString();
        // The checks run in order and the first failure shows a toast and returns. Only the empty
        // checks and a length under 6 are enforced, so "12345" is rejected and "123456" passes.
        if (userName.equals("")) {
            ToastUtil.show(R.string.login_account_hint);
            return;
        } else if (passWord.equals("")) {
            ToastUtil.show(R.string.login_password_hint);
            return;
        } else if (passWord.length() < 6) {
            ToastUtil.show("密码长度必须大于6位！");
            return;
        }
        // Every path from here on dismisses this dialog, either in a callback below or in
        // GetUserInfoMore.
        loginDialog = DialogUtil.createLoadingDialog(this, "登录中...");
        loginDialog.show();
        LoginSub loginSub = new LoginSub();
        loginSub.setAccountName(userName);
        loginSub.setAccountPwd(passWord);
        Log.i("TAG", "请求入参数据为: " + userName);
        // Request body is a LoginSub holding the raw account and password.
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .OAuthLogin(loginSub)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<LoginResultData>(this, mDisposable) {
                    @Override
                    public void onSuccess(LoginResultData data, int resultCode, String message) {
                        // Kept in the field because the follow-up profile callback builds the User
                        // from it.
                        loginResultData = data;
                        // A success response without data is handled like an error: a toast, and
                        // the control is re-enabled.
                        if(loginResultData.getData()!=null) {
                            // Credentials are saved as typed, so initViews can restore them on the
                            // next launch.
                            SharedTools.saveData(SharedTools.UserName, userName);
                            SharedTools.saveData(SharedTools.Password, passWord);
                            SharedTools.saveData(SharedTools.ShopCode, loginResultData.getData().getItems().getShopCode());
                            SharedTools.saveData(SharedTools.Token, loginResultData.getTokenCode());
                            // The in-memory network token gets the "IAuth " prefix and the manager
                            // is re-initialised from the shared preferences before the profile
                            // request is sent.
                            NetWorkManager.getInstance().TOKEN = "IAuth " + loginResultData.getTokenCode();
                            NetWorkManager.getInstance().init(LoginActivity.this, SharedTools.sp, false);
                            // A non-null, non-empty shop code means the shop is set up. The dialog
                            // stays open while GetUserInfoMore finishes the login.
                            if (loginResultData.getData().getItems() != null &&
                                    loginResultData.getData().getItems().getShopCode() != null &&
                                    !loginResultData.getData().getItems().getShopCode().equals("")) {
                                GetUserInfoMore();
                            } else {
                                loginDialog.dismiss();
                                ll_login.setEnabled(true);
                                // Account type 2 without a shop code is only reported. Every other
                                // type is sent to complete its shop information.
                                if (loginResultData.getData().getAccountType()==2) {
                                    ToastUtil.show("账号信息异常");
                                } else {
                                    ToastUtil.show("请完善门店信息");
                                    Register register = new Register();
                                    register.setAccountCode(userName);
                                    register.setAccountPwd(passWord);
                                    register.setMobile(userName);
                                    RegisterResult registerResult = new RegisterResult();
                                    registerResult.setData(loginResultData.getTokenCode());
                                    registerResult.setUID(loginResultData.getData().getUID());
                                    // The account type is copied into the items object before that
                                    // object is passed as userData.
                                    loginResultData.getData().getItems().setDMSAccountType(loginResultData.getData().getAccountType());
                                    registerResult.setMobile(loginResultData.getData().getMobile());
                                    Intent intent = new Intent(LoginActivity.this, ImproveInformationActivity.class);
                                    intent.putExtra("registerResult", registerResult);
                                    intent.putExtra("register", register);
                                    intent.putExtra("userData", loginResultData.getData().getItems());
                                    intent.putExtra(TYPE, 1);
                                    // Request 1004 brings back the account and password, which
                                    // onActivityResult puts into the fields.
                                    startActivityForResult(intent, 1004);
                                }
                            }
                        }else {
                            ll_login.setEnabled(true);
                            loginDialog.dismiss();
                            ToastUtil.show("数据错误，请重试!");
                        }
                    }

                    // On failure only the UI is restored. Error reporting is left to
                    // ResultObserver.
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        ll_login.setEnabled(true);
                        loginDialog.dismiss();
                    }
                });

    }

    /**
     * Fetches the full profile and fills in shop, company, contact and region fields from
     * loginResultData. It sets the push alias, stores the user, permissions and registration data,
     * then opens MainActivity and finishes. The observer is built with an extra false flag, unlike
     * the other requests here.
     */
    private void GetUserInfoMore() {
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .GetUserInfoMore(true)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<User>(this, mDisposable, false) {
                    @Override
                    public void onSuccess(User user, int resultCode, String message) {
                        // When the activity is already finishing, nothing is stored and the
                        // loading dialog is left as it is.
                        if (!isFinishing()) {
                            Log.i("TAG", "执行到这里了 ---------------------");
                            user.setDMSCode("" + loginResultData.getData().getItems().getSupplierCode());
                            user.setDMSShopCode(loginResultData.getData().getItems().getShopCode());
                            user.setCompanyName("" + loginResultData.getData().getItems().getCompanyName());
                            user.setUID(loginResultData.getData().getUID());
                            user.setDMSName(loginResultData.getData().getItems().getAccountName());
                            user.setMobile(loginResultData.getData().getMobile());
                            user.setCompanyPhone(loginResultData.getData().getItems().getCompanyPhone());
                            user.setDMSAccountType(loginResultData.getData().getAccountType());
                            user.setProvince(loginResultData.getData().getItems().getProvince());
                            user.setCity(loginResultData.getData().getItems().getCity());
                            user.setArea(loginResultData.getData().getItems().getArea());

                            // The push alias is "E" plus the user id, for example id 42 gives
                            // "E42". setAlias is called only when the stored "JPushAlias" value
                            // differs from it.
                            if (!SharedTools.getString("JPushAlias").equals("E" + user.getUserId())) {
                                JPushInterface.setAlias(LoginActivity.this, 1, "E" + user.getUserId());
                            }

                            SharedTools.saveObject(SharedTools.User, user);
                            // Joins the app powers, each preceded by "-", so ["A","B"] becomes
                            // "-A-B" and an empty array saves "". A null array keeps whatever
                            // permission string was stored before.
                            if (user.getAppPowers() != null) {
                                String Permission = "";
                                for (int i = 0; i < user.getAppPowers().length; i++) {
                                    Permission += "-" + user.getAppPowers()[i];
                                }
                                SharedTools.saveData(SharedTools.Permission, Permission);
                            }
                            // The registration snapshot uses the current field text, which is the
                            // text just submitted because the control stays disabled while the
                            // request runs.
                            Register register = new Register();
                            register.setAccountCode(et_login_account.getText().toString());
                            register.setAccountPwd(et_login_password.getText().toString());
                            register.setMobile(loginResultData.getData().getMobile());
                            RegisterResult registerResult = new RegisterResult();
                            registerResult.setData(loginResultData.getTokenCode());
                            registerResult.setUID(loginResultData.getData().getUID());
                            loginResultData.getData().getItems().setDMSAccountType(loginResultData.getData().getAccountType());
                            loginResultData.getData().getItems().setMobile(loginResultData.getData().getMobile());

                            SharedTools.saveObject(SharedTools.Register, register);
                            SharedTools.saveObject(SharedTools.RegisterResult, registerResult);

                            SharedTools.saveObject(SharedTools.UserData, loginResultData.getData().getItems());
                            loginDialog.dismiss();
                            ll_login.setEnabled(true);
                            ToastUtil.show("登录成功");
                            // Resets the 401 marker and records the login time before leaving the
                            // screen.
                            SharedTools.saveData(SharedTools.IsFirstTime401, "");
                            SharedTools.saveData(SharedTools.LoginData, DateUtils.getCurrentTime());
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            // Notification launches pass their target, including the url, to
                            // MainActivity so it can open that content.
                            if (type == NotificationUtil.ToLogin) {
                                intent.putExtra("objectId", objectId);
                                intent.putExtra("url", url);
                                intent.putExtra("objectType", objectType);
                                intent.putExtra(TYPE, type);
                            }
                            startActivity(intent);
                            // Finishing removes the login screen, so back from MainActivity does
                            // not return here.
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        Log.i("TAG","是否到期状态"+errorMessage);
                        // When the error text contains the expiry phrase, the previously stored
                        // User, if any, supplies the shop code for UpdateVersionUtil.changeVersion
                        // and no toast is shown. Any other error is shown as a toast.
                        if(errorMessage.contains("已经到期")){
                            Log.i("TAG","进入到品牌"+errorMessage);
                            User user= (User) SharedTools.readObject(SharedTools.User);
                            if(user!=null) {
                                Log.i("TAG","进入到user!=null"+errorMessage);
                                UpdateVersionUtil.getInstance().changeVersion(false, context, user.getDMSShopCode());
                            }
                        }else {
                            ToastUtil.show(errorMessage);
                        }
                        // The UI is restored on every failure path, expired or not.
                        ll_login.setEnabled(true);
                        loginDialog.dismiss();
                    }
                });
    }

    /**
     * First step of a chain: GetShopInfo, then CheckDMSCodeInQPT, then GetPower, then
     * AuthorizeStatu. It fills the user from loginResultData the same way GetUserInfoMore does,
     * stores it, and passes on the code, token and shop code.
     */
    private void GetShopInfo() {
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .GetUserInfo()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<User>(this, mDisposable) {
                    @Override
                    public void onSuccess(User user, int resultCode, String message) {
                        user.setDMSCode("" + loginResultData.getData().getItems().getSupplierCode());
                        user.setDMSShopCode(loginResultData.getData().getItems().getShopCode());
                        user.setCompanyName("" + loginResultData.getData().getItems().getCompanyName());
                        user.setUID(loginResultData.getData().getUID());
                        user.setDMSName(loginResultData.getData().getItems().getAccountName());
                        user.setMobile(loginResultData.getData().getMobile());
                        user.setCompanyPhone(loginResultData.getData().getItems().getCompanyPhone());
                        user.setDMSAccountType(loginResultData.getData().getAccountType());
                        user.setProvince(loginResultData.getData().getItems().getProvince());
                        user.setCity(loginResultData.getData().getItems().getCity());
                        user.setArea(loginResultData.getData().getItems().getArea());

                        if (!SharedTools.getString("JPushAlias").equals("E" + user.getUserId())) {
                            JPushInterface.setAlias(LoginActivity.this, 1, "E" + user.getUserId());
                        }

                        SharedTools.saveObject(SharedTools.User, user);
                        // Carries the DMS code, the raw login token and the shop code into the
                        // next step.
                        CheckDMSCodeInQPT(user.getDMSCode(), loginResultData.getTokenCode(), user.getDMSShopCode());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        ll_login.setEnabled(true);
                        loginDialog.dismiss();
                    }
                });
    }

    /**
     * Asks the car-shop service whether the DMS code is accepted, then continues to GetPower. The
     * Token and ShopCode arguments are only passed along.
     */
    private void CheckDMSCodeInQPT(String DMSCode, String Token, String ShopCode) {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .LoginEShop(DMSCode)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Boolean>(this, mDisposable) {
                    @Override
                    public void onSuccess(Boolean isQPT, int resultCode, String message) {
                        // The Boolean result is stored as IsOrderAssistant, and the permission
                        // step starts whatever its value.
                        GetPower(Token, ShopCode);
                        SharedTools.saveData(SharedTools.IsOrderAssistant, isQPT);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        ll_login.setEnabled(true);
                        loginDialog.dismiss();
                    }
                });
    }

    /**
     * Loads the permission list, stores it in the same "-A-B" joined form as GetUserInfoMore, and
     * continues to the authorisation check only when AppLogin is granted.
     */
    private void GetPower(String Token, String ShopCode) {
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .GetPower()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String[]>(this, mDisposable) {
                    @Override
                    public void onSuccess(String[] result, int resultCode, String message) {
                        // A null result skips the save, so the AppLogin check below uses the
                        // previously stored permission string.
                        if (result != null) {
                            String Permission = "";
                            for (int i = 0; i < result.length; i++) {
                                Permission += "-" + result[i];
                            }
                            SharedTools.saveData(SharedTools.Permission, Permission);
                        }
                        // Here Permission is the imported class. The String with the same name
                        // inside the if block is out of scope at this point.
                        if (Util.getPermission(Permission.AppLogin)) {
                            AuthorizeStatu(Token, ShopCode);
                        } else {
                            loginDialog.dismiss();
                            ll_login.setEnabled(true);
                            ToastUtil.show("此账号无权限登陆！");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        ll_login.setEnabled(true);
                        loginDialog.dismiss();
                    }
                });
    }

    /**
     * Asks whether the shop is authorised. The fixed "12" and 0 arguments are passed unchanged
     * with the login token and shop code.
     */
    private void AuthorizeStatu(String Token, String ShopCode) {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .AuthorizeStatu(Token, "12", ShopCode, 0)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<AuthorizeStatuReslut>(this, mDisposable) {
                    @Override
                    public void onSuccess(AuthorizeStatuReslut authorizeStatuReslut, int resultCode, String message) {
                        // HasAuthorize 1 completes the login the same way GetUserInfoMore does,
                        // but forwards only objectId, objectType and type.
                        if (authorizeStatuReslut.getHasAuthorize() == 1) {
                            loginDialog.dismiss();
                            ll_login.setEnabled(true);
                            ToastUtil.show("登录成功");
                            SharedTools.saveData(SharedTools.IsFirstTime401, "");
                            SharedTools.saveData(SharedTools.LoginData, DateUtils.getCurrentTime());
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            if (type == NotificationUtil.ToLogin) {
                                intent.putExtra("objectId", objectId);
                                intent.putExtra("objectType", objectType);
                                intent.putExtra(TYPE, type);
                            }
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtil.show("请绑定微信");
                            loginDialog.dismiss();
                            ll_login.setEnabled(true);
                            Register register = new Register();
                            register.setAccountCode(et_login_account.getText().toString());
                            register.setAccountPwd(et_login_password.getText().toString());
                            register.setMobile(loginResultData.getData().getMobile());
                            RegisterResult registerResult = new RegisterResult();
                            registerResult.setData(loginResultData.getTokenCode());
                            registerResult.setUID(loginResultData.getData().getUID());
                            loginResultData.getData().getItems().setDMSAccountType(loginResultData.getData().getAccountType());
                            loginResultData.getData().getItems().setMobile(loginResultData.getData().getMobile());
                            Intent intent = new Intent(LoginActivity.this, ImproveInformationActivity.class);
                            intent.putExtra("registerResult", registerResult);
                            intent.putExtra("register", register);
                            intent.putExtra("userData", loginResultData.getData().getItems());
                            intent.putExtra(TYPE, 3);
                            startActivityForResult(intent, 1004);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        ll_login.setEnabled(true);
                        loginDialog.dismiss();
                    }
                });
    }

    /**
     * Slide-back is turned off, so this screen cannot be swiped away.
     */
    @Override
    public boolean supportSlideBack() {
        return false;
    }

    /**
     * Counts back presses within the current 3-second window. A timer resets it to 0.
     */
    private int keyBackClickCount = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // First press shows a hint and schedules a reset after 3000 ms. A second press before
            // then kills the process and clears the task. For example, presses at 0 s and 2 s
            // exit, while presses at 0 s and 4 s show the hint again.
            switch (keyBackClickCount++) {
                case 0:
                    ToastUtil.show(getResources().getString(R.string.press_again_exit));
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            keyBackClickCount = 0;
                        }
                    }, 3000);
                    break;
                case 1:
                    MobclickAgent.onKillProcess(this);
                    ActivityLifecycleHelper.build().clearTask();
                    break;
            }
            // Back is always consumed here, so the default finish never runs from this key.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends a logout-all request and does nothing with either the result or the failure.
     */
    private void LogoutAll() {
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .LogoutAll()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(this, mDisposable) {
                    @Override
                    public void onSuccess(String s, int resultCode, String message) {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });

    }

    /**
     * The single entry point for SDK setup, called either directly in initViews or from the
     * permission listener.
     */
    private void init() {
        initSDK();
    }

    /**
     * 初始化sdk
     */
    private void initSDK() {
        // SDK logging is enabled only in debug builds.
        if (BuildConfig.DEBUG) {
            EZOpenSDK.showSDKLog(true);
        }
        // P2P is switched off before initLib runs.
        EZOpenSDK.enableP2P(false);
        // Initialises the library with the shared AppKey and an empty second argument, then
        // creates the EZOpenSDKUtil singleton.
        EZOpenSDK.initLib(getApplication(), AppKey, "");
        EZOpenSDKUtil.getInstance();
    }

}
