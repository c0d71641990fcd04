/*
 * Offers a help menu whose four rows lead to a password screen, an external download page or the
 * contact screen. onCreate inflates the layout, binds the rows and sets the title, and clicks
 * arrive through the bound onViewClicked. update asks the account API for the latest client
 * version and shows a dialog comparing it with the installed version code.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.my.ContactUsActivity;
import com.tordetra.palmeshopcarefree.entity.ClientVersionPlat;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.tordetra.palmeshopcarefree.util.UpdateVersionUtil;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.umeng.analytics.MobclickAgent;

public class HelpActivity extends BaseActivity {
    @BindView(R.id.rl_help_login_error)
    RelativeLayout rl_help_login_error;
    @BindView(R.id.rl_help_password)
    RelativeLayout rl_help_password;
    @BindView(R.id.rl_help_update_error)
    RelativeLayout rl_help_update_error;
    @BindView(R.id.rl_help_other)
    RelativeLayout rl_help_other;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        setTitle(R.string.help_title);
    }


    @Override
    protected void initViews() {

    }

    /**
     * The id list must match rows present in the layout, since each is bound as required and a
     * missing one makes binding fail.
     */
    @OnClick({R.id.rl_help_login_error, R.id.rl_help_password, R.id.rl_help_update_error, R.id.rl_help_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // The login-error and password rows share one branch by fall-through: both open
            // UpdatePasswordActivity with TYPE set to 1.
            case R.id.rl_help_login_error:
            case R.id.rl_help_password:
                Intent forgetIntent = new Intent(HelpActivity.this, UpdatePasswordActivity.class);
                forgetIntent.putExtra("TYPE", 1);
                startActivity(forgetIntent);
                break;
            case R.id.rl_help_update_error:
                try {
                    Intent intent = new Intent();
                    // Hands a fixed web address to whichever activity handles VIEW intents, so the
                    // page opens outside this app.
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("http://app.download.example/slmj");
                    intent.setData(content_url);
                    startActivity(intent);
                } catch (Exception e) {
                }
                break;
            case R.id.rl_help_other:
                // Records an analytics event before opening the contact screen.
                MobclickAgent.onEvent(context, UMengEventType.lianxikefu.getValue());
                toActivity(ContactUsActivity.class);
                break;
        }
    }

    /**
     * Requests version info for a fixed client name, applies the shared scheduler transformer and
     * handles the result in the observer, which is given the activity context and its disposable
     * container.
     */
    private void update() {
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .ClientVersionPlat("车店无忧App")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ClientVersionPlat>(this.context, this.mDisposable, false) {
                    @Override
                    public void onSuccess(ClientVersionPlat clientVersionPlat, int resultCode, String message) {
                        Gson gson = new GsonBuilder().create();
                        gson.toJson(clientVersionPlat);

                        // A null body is treated like no newer version and gets the same
                        // latest-version dialog as the inner else branch.
                        if (clientVersionPlat != null) { //不等于空 可以更新

                            // Compares the server's update number with the installed version code:
                            // a server value of 12 against an installed 10 offers an update, while
                            // 10 against 10 reports the latest version.
                            int versionCode = Util.getVersionCode(HelpActivity.this.context);

                            if (clientVersionPlat.getUpdateNum() > versionCode) {
                                // 更新
                                MessageDialog messageDialog = new MessageDialog(HelpActivity.this, "当前版本为 V" + Util.getVersionName(HelpActivity.this), new MessageDialog.OnClickListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        // Passes the server's version, update address, IsUpdateNow
                                        // value and remark on to the update helper.
                                        UpdateVersionUtil.getInstance().showAppUpdateInfo(HelpActivity.this.context, clientVersionPlat.getVersion(), clientVersionPlat.getUpdateUrl(), clientVersionPlat.getIsUpdateNow(), clientVersionPlat.getUpdateRemark());
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                });
                                messageDialog.show();
                                messageDialog.hideCancelButton();
                                messageDialog.serTv_confirm_btn("立即更新");
                            } else {
                                // Both buttons are hidden on this dialog, so it only reports the
                                // installed version name.
                                MessageDialog messageDialog = new MessageDialog(HelpActivity.this, "当前为最新版本 V" + Util.getVersionName(HelpActivity.this), new MessageDialog.OnClickListener() {
                                    @Override
                                    public void onConfirmClick() {

                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                });
                                messageDialog.show();
                                messageDialog.hideCancelButton();
                                messageDialog.hideConfirmButton();

                            }
                        } else {
                            // Same dialog as in the not-newer case, shown here when the body is
                            // null.
                            MessageDialog messageDialog = new MessageDialog(HelpActivity.this, "当前为最新版本 V" + Util.getVersionName(HelpActivity.this), new MessageDialog.OnClickListener() {
                                @Override
                                public void onConfirmClick() {

                                }

                                @Override
                                public void onCancelClick() {

                                }
                            });
                            messageDialog.show();
                            messageDialog.hideCancelButton();
                            messageDialog.hideConfirmButton();

                        }


                    }


                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }
}
