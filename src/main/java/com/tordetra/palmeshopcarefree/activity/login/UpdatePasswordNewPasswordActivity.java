/*
 * Lets the user enter a new password twice and sends it to the server through
 * AccountApiService.RetrieveUserPwd, using the UpdatePasswordSend object handed over in the
 * intent. After every edit of either password field, text watchers call chageButtonConfirm, which
 * enables the confirm layout only while both fields hold at least 6 characters. A click on that
 * layout runs UpdatePassword, which validates the input, writes the password into the shared
 * request object and then calls RetrieveUserPwd. On success the saved password is cleared and
 * LoginActivity opens with the account name and the new password. Depending on type, either this
 * screen and two others are taken off the stack, or the whole task is cleared.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.UpdatePasswordSend;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;

/**
 * 修改密码 新密码
 */
public class UpdatePasswordNewPasswordActivity extends BaseActivity {
    @BindView(R.id.et_update_password_new_password)
    EditText et_update_password_new_password;
    @BindView(R.id.et_update_password_new_password_one)
    EditText et_update_password_new_password_one;
    @BindView(R.id.ll_update_password_confirm)
    LinearLayout ll_update_password_confirm;
    @BindView(R.id.ll_update_password_group_code)
    LinearLayout ll_update_password_group_code;
    @BindView(R.id.et_update_password_group_code)
    EditText et_update_password_group_code;
    /**
     * Request object read from the "updatePasswordSend" extra. The caller must supply it, because
     * UpdatePassword writes the password into it and onSuccess reads the name and password back
     * from it.
     */
    UpdatePasswordSend updatePasswordSend;
    /**
     * Read from the TYPE extra, defaulting to 0. The value 1 makes onSuccess finish this screen
     * and remove UpdatePasswordActivity and LoginActivity from the stack; every other value clears
     * the whole task.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password_new_password);
        // Binding has to follow setContentView so the ids can be found, and it must come before
        // initViews, which attaches watchers to the bound fields.
        ButterKnife.bind(this);
        type=getIntent().getIntExtra(TYPE,0);
        updatePasswordSend=getIntent().getParcelableExtra("updatePasswordSend");
        setTitle(R.string.update_password_title_one);
        initViews();
    }

    @Override
    protected void initViews() {
        // Only the two password fields are watched. Until one of them changes, the confirm layout
        // keeps the state given by the layout file.
        et_update_password_new_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                chageButtonConfirm();
            }
        });
        et_update_password_new_password_one.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                chageButtonConfirm();
            }
        });
    }

    @OnClick({R.id.ll_update_password_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_update_password_confirm:
                UpdatePassword();
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in order and the first failure shows a toast and returns. For example,
     * "12345" stops at the length check, and "123456" against "123457" stops at the mismatch
     * check. The length is checked only on the first field, which is enough because the second
     * must then equal it.
     */
    private void UpdatePassword() {
        String Referrer=et_update_password_new_password.getText().toString();
        String ReferrerRe=et_update_password_new_password_one.getText().toString();
        String passWorld =et_update_password_group_code.getText().toString();
        if (Referrer.equals("")){
            ToastUtil.show("请输入密码！");
            return;
        }
        if (Referrer.length()<6){
            ToastUtil.show("密码长度必须大于等于6位！");
            return;
        }
        if (!Referrer.equals(ReferrerRe)){
            ToastUtil.show("两次输入的密码不一致！");
            return;
        }
        // The password is stored on the same object that is sent, and onSuccess later reads it
        // back to pass to LoginActivity.
        updatePasswordSend.setAccountPwd(Referrer);
        RetrieveUserPwd();
    }

    private void RetrieveUserPwd() {
        // The call goes through the scheduler transformer, and ProgressObserver is given this
        // activity, the progress text and BaseActivity's mDisposable.
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .RetrieveUserPwd(updatePasswordSend)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<UpdatePasswordSend>(this, "修改中...", mDisposable) {
                    @Override
                    public void onSuccess(UpdatePasswordSend result, int resultCode, String message) {
                        // The stored Password entry is overwritten with an empty string before the
                        // login screen opens with the new credentials and TYPE 2.
                        SharedTools.saveData(SharedTools.Password,"");
                        Intent intent=new Intent(UpdatePasswordNewPasswordActivity.this,LoginActivity.class);
                        intent.putExtra(TYPE,2);
                        intent.putExtra("name",updatePasswordSend.getAccountName());
                        intent.putExtra("password",updatePasswordSend.getAccountPwd());
                        startActivity(intent);
                        // With type 1 this screen finishes itself after removing the two earlier
                        // screens, so LoginActivity started above is left showing. Other values
                        // clear the task through ActivityLifecycleHelper and show a message asking
                        // the user to log in again.
                        if (type==1){
                            ToastUtil.show("密码修改成功");
                            ActivityLifecycleHelper.build().removeFromStack(UpdatePasswordActivity.class);
                            ActivityLifecycleHelper.build().removeFromStack(LoginActivity.class);
                            finish();
                        }else {
                                ToastUtil.show("密码修改成功，请重新登陆");
                                ActivityLifecycleHelper.build().clearTask();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

    /**
     * Only lengths are checked here, not whether the two entries match; UpdatePassword checks
     * that. For example, "abcdef" with "abc" leaves the layout disabled with the grey background,
     * while "abcdef" with "abcdeg" enables it.
     */
    private void chageButtonConfirm() {
        String password = et_update_password_new_password.getText().toString();
        String passwordConfirm = et_update_password_new_password_one.getText().toString();
        if (password.length() >= 6 && passwordConfirm.length() >= 6) {
            ll_update_password_confirm.setBackgroundResource(R.drawable.button_blue);
            ll_update_password_confirm.setEnabled(true);
        } else {
            ll_update_password_confirm.setBackgroundResource(R.drawable.button_disable_bg);
            ll_update_password_confirm.setEnabled(false);
        }
    }
}
