/*
 * Resets an account password from a form with four fields: account, mobile, verification code and
 * new password. The TYPE intent extra picks the mode: 1 is the forgotten-password flow, and any
 * other value prefills and locks account and mobile from the saved login. Text watchers on every
 * field enable the code-request and submit buttons only when their inputs pass basic length
 * checks. A successful code request starts a Timer that posts one message per second to the
 * handler, which runs a countdown on the code button. Submitting validates again and posts the
 * change; if a token is stored it first logs out all devices, then clears the saved password and
 * opens LoginActivity with the new credentials.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.SendMsgModel;
import com.tordetra.palmeshopcarefree.entity.UpdatePasswordSend;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Relies on BaseActivity for the TYPE key, the logged-in user and the mDisposable passed to every
 * network observer here.
 */
public class UpdatePasswordActivity extends BaseActivity {

    @BindView(R.id.et_update_password_account)
    EditText et_update_password_account;
    @BindView(R.id.et_update_password_mobile)
    EditText et_update_password_mobile;
//region 拿到一些参数的按钮，输入内容的输入框
    @BindView(R.id.tv_update_password_get_verification_code)
    TextView tv_update_password_get_verification_code;
    @BindView(R.id.ll_update_password_get_verification_code)
    LinearLayout ll_update_password_get_verification_code;

    @BindView(R.id.et_update_password_verification_code)
    EditText et_update_password_verification_code;

    @BindView(R.id.et_update_password_new_password)
    EditText et_update_password_new_password;
    @BindView(R.id.ll_update_password_next)
    LinearLayout ll_update_password_next;
//endregion
    @BindView(R.id.tv_update_password_account)
    TextView tv_update_password_account;
    @BindView(R.id.tv_update_password_mobile)
    TextView tv_update_password_mobile;

    //倒计时
    int timeIndex=60;
    /**
     * Created on each successful code request and cancelled when the countdown ends or in
     * onDestroy. The countdown value timeIndex uses 60 to mean idle, and the mobile watcher checks
     * for it before re-enabling the code button.
     */
    Timer timer;
    TimerTask timerTask;

    /**
     * Read once in onCreate and read again after a successful change: it decides whether only this
     * screen and LoginActivity are taken off the helper's stack, or the whole task is cleared.
     */
    int type;  //1为忘记密码，其他为已登录时修改密码
    String VerificationCode = "";//验证码

    /**
     * Loading dialog shown by RetrieveUserPwd. It is dismissed by whichever callback ends the
     * request chain: RetrieveUserPwd's own callbacks or LogoutAll's.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        ButterKnife.bind(this);
        // A missing extra gives 0, which counts as any non-1 value, so the screen opens in the
        // logged-in change-password mode.
        type = getIntent().getIntExtra(TYPE,0);
        if (type == 1) {
            setTitle(R.string.update_password_title_one);
        } else {
            setTitle(R.string.update_password_title);
        }
        // Must run after ButterKnife.bind, because initViews reads and sets the bound views.
        initViews();
    }

    @Override
    protected void initViews() {

        // Both buttons start disabled, and only the watchers or the countdown handler turn them
        // back on.
        ll_update_password_get_verification_code.setEnabled(false);//默认情况不能点击
        ll_update_password_next.setEnabled(false);

        et_update_password_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a length of exactly 11 counts as a complete mobile. If a countdown is
                // running (timeIndex below 60), the button stays off and the handler re-enables it
                // when the countdown ends.
                if (s.length() == 11) {
                    if (timeIndex==60) {
                        ll_update_password_get_verification_code.setBackgroundResource(R.drawable.button_red);
                        ll_update_password_get_verification_code.setEnabled(true);
                    }
                } else {
                    ll_update_password_get_verification_code.setBackgroundResource(R.drawable.button_disable_bg);
                    ll_update_password_get_verification_code.setEnabled(false);
                }
                // Every field's watcher ends in chageButtonNext, so the submit button always
                // reflects all four fields, not just the one being edited.
                chageButtonNext();
            }
        });
        et_update_password_verification_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                chageButtonNext();
            }
        });
        et_update_password_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                chageButtonNext();
            }
        });
        et_update_password_new_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                chageButtonNext();
            }
        });
        // setText fires the watchers above, so a stored 11-character mobile enables the code
        // button here even though the fields are locked.
        if (type != 1) {
            et_update_password_account.setText(SharedTools.getString(SharedTools.UserName));
            et_update_password_account.setEnabled(false);
            et_update_password_mobile.setText(user.getMobile());
            et_update_password_mobile.setEnabled(false);
            tv_update_password_account.setText("已登录账号");
            tv_update_password_mobile.setText("已登录手机号");
        }
    }

    /**
     * Both clickable layouts reach this method through the debouncing listeners set up in
     * UpdatePasswordActivity_ViewBinding.
     */
    @OnClick({R.id.ll_update_password_get_verification_code, R.id.ll_update_password_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_update_password_get_verification_code:
                SendValidationCode();
                break;
            case R.id.ll_update_password_next:
                // Checks are ordered and only the first failure is toasted. They repeat
                // chageButtonNext's rules and add a 6-character minimum password, so a 5-character
                // password enables the button but is rejected here.
                Util.hideSoftKeyboard(this);
                String account = et_update_password_account.getText().toString();
                String mobile = et_update_password_mobile.getText().toString();
                String verificationCode = et_update_password_verification_code.getText().toString();
                String password = et_update_password_new_password.getText().toString();
                if (mobile.length()==0) {
                    ToastUtil.show("请输入手机号！");
                    return;
                }else if (mobile.length()!=11){
                    ToastUtil.show("手机号码必须为11位！");
                    return;
                }else if (account.equals("")){
                    ToastUtil.show("账号不能为空！");
                    return;
                }else if (verificationCode.equals("")) {
                    ToastUtil.show("验证码不能为空！");
                    return;
                }else if (verificationCode.length()!=4) {
                    ToastUtil.show("验证码长度必须为4位！");
                    return;
                }else if (password.length() < 6) {
                    ToastUtil.show("密码长度必须大于6位！");
                    return;
                }
                // The request body takes the raw field text; nothing is trimmed.
                UpdatePasswordSend updatePasswordSend = new UpdatePasswordSend();
                updatePasswordSend.setAccountName(account);
                updatePasswordSend.setMobile(mobile);
                updatePasswordSend.setSecurityCode(verificationCode);
                updatePasswordSend.setAccountPwd(password);
                RetrieveUserPwd(updatePasswordSend);
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void SendValidationCode() {
        VerificationCode = "";
        Random random = new Random();
        for(int i = 0;i<6;i++){
            VerificationCode+=random.nextInt(10);
        }
        String mobile = et_update_password_mobile.getText().toString();
        String account = et_update_password_account.getText().toString();
        // Checks run in the order empty mobile, empty account, then mobile length; the request is
        // sent only when all three pass.
        if(mobile.length() == 0){
            ToastUtil.show("请输入手机号！");
            return;
        }else if (account.length()==0) {
            ToastUtil.show("请输入账号！");
            return;
        }else if(mobile.length() != 11){
            ToastUtil.show("手机号码必须为11位！");
            return;
        }
        SendMsg(mobile,account);
    }

    /**
     * 改变下一步按钮选择
     */
    private void chageButtonNext(){
        String account = et_update_password_account.getText().toString();
        String mobile = et_update_password_mobile.getText().toString();
        String verificationCode = et_update_password_verification_code.getText().toString();
        String password = et_update_password_new_password.getText().toString();

        // Enabling needs a non-empty account and password, an 11-character mobile and a
        // 4-character code. A 6-digit code, for example, keeps the button disabled.
        if (account.equals("")||password.equals("")||mobile.length()!=11||verificationCode.length() != 4){
            ll_update_password_next.setBackgroundResource(R.drawable.button_disable_bg);
            ll_update_password_next.setEnabled(false);
        }else {
            ll_update_password_next.setBackgroundResource(R.drawable.button_blue);
            ll_update_password_next.setEnabled(true);
        }
    }

    //发送验证码
    private void SendMsg(String mobile,String account) {
        // Sends account and mobile. The countdown starts only in onSuccess, so a failed request
        // leaves the code button enabled for another try.
        SendMsgModel sendMsgModel= new SendMsgModel();
        sendMsgModel.setAccount(account);
        sendMsgModel.setMobile(mobile);
        NetWorkManager.getServiceRequest(AccountApiService.class).SendMsg(sendMsgModel)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<SendMsgModel>(UpdatePasswordActivity.this, "发送中...", mDisposable) {
                    @Override
                    public void onSuccess(SendMsgModel result, int resultCode, String message) {
                        ToastUtil.show("验证码发送成功");
                        //倒计时
                        timer = new Timer();
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                handler.sendEmptyMessage(1);
                            }
                        };
                        // A delay of 0 shows 60 at once, and the 1000 ms period gives one tick per
                        // second. The TimerTask runs on the Timer's own thread, so it only posts
                        // to handler, which was created on the main thread and updates the views
                        // there.
                        timer.schedule(timerTask, 0, 1000);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }

                });
    }

    private void RetrieveUserPwd(UpdatePasswordSend sendModel){
        // Shown before the request; each outcome path below must dismiss it.
        dialog = DialogUtil.createLoadingDialog(this,"修改中...");
        dialog.show();
        NetWorkManager.getServiceRequest(AccountApiService.class).RetrieveUserPwd(sendModel)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<UpdatePasswordSend>(UpdatePasswordActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(UpdatePasswordSend result, int resultCode, String message) {
                        // A stored token means a logged-in session exists. In that case LogoutAll
                        // runs first and finishes the navigation; otherwise navigation happens
                        // right here.
                        String token = SharedTools.getString(SharedTools.Token);
                        if (!TextUtils.isEmpty(token)){  //把所有设备都退出
                            LogoutAll(sendModel);
                        }else {
                            dialog.dismiss();
                            //去登录
                            SharedTools.saveData(SharedTools.Password,"");
                            Intent intent = new Intent(UpdatePasswordActivity.this,LoginActivity.class);
                            intent.putExtra(TYPE,2);
                            intent.putExtra("name",sendModel.getAccountName());
                            intent.putExtra("password",sendModel.getAccountPwd());
                            UpdatePasswordActivity.this.startActivity(intent);
                            if (type == 1){  //1为忘记密码
                                ToastUtil.show("密码修改成功");
                                // Forgot-password flow: removes this activity and LoginActivity
                                // from the helper's stack, then finishes this screen.
                                ActivityLifecycleHelper.build().removeFromStack(UpdatePasswordActivity.class);
                                ActivityLifecycleHelper.build().removeFromStack(LoginActivity.class);
                                UpdatePasswordActivity.this.finish();
                            }else {    //修改密码后重新登录
                                ToastUtil.show("密码修改成功，请重新登陆");
                                ActivityLifecycleHelper.build().clearTask();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Failure only closes the dialog; nothing is shown here, and no navigation
                        // happens.
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 退出所有设备
     */
    private void LogoutAll(final UpdatePasswordSend sendModel) {
        // Its success path repeats the no-token branch of RetrieveUserPwd, so changes to the
        // post-change navigation must be made in both places.
        NetWorkManager.getServiceRequest(AccountApiService.class).LogoutAll()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(UpdatePasswordActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(String result, int resultCode, String message) {
                        dialog.dismiss();
                        //去登录
                        SharedTools.saveData(SharedTools.Password,"");
                        Intent intent = new Intent(UpdatePasswordActivity.this,LoginActivity.class);
                        intent.putExtra(TYPE,2);
                        intent.putExtra("name",sendModel.getAccountName());
                        intent.putExtra("password",sendModel.getAccountPwd());
                        UpdatePasswordActivity.this.startActivity(intent);
                        if (type == 1){  //1为忘记密码
                            ToastUtil.show("密码修改成功");
                            ActivityLifecycleHelper.build().removeFromStack(UpdatePasswordActivity.class);
                            ActivityLifecycleHelper.build().removeFromStack(LoginActivity.class);
                            UpdatePasswordActivity.this.finish();
                        }else {    //修改密码后重新登录
                            ToastUtil.show("密码修改成功，请重新登陆");
                            ActivityLifecycleHelper.build().clearTask();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // A logout failure closes the dialog without navigating, even though the
                        // password change already succeeded.
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Each message is one countdown tick. The value is shown before the decrement, so ticks
     * display 60 down to 0: 61 ticks, about 61 s. At -1 the counter resets to 60, the button is
     * restored and the timer is stopped. The button is re-enabled only for an 11-character mobile.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick disables the button again, so it stays off for the whole countdown.
            ll_update_password_get_verification_code.setBackgroundResource(R.drawable.button_disable_bg);
            ll_update_password_get_verification_code.setEnabled(false);
            String verificationCodeHint = getResources().getString(R.string.update_password_get_verification_code_hint);
            // The hint resource takes the remaining seconds as its format argument; the first tick
            // formats 60.
            String verificationCodeHintStr = String.format(verificationCodeHint, timeIndex);
            tv_update_password_get_verification_code.setText(verificationCodeHintStr);
            timeIndex--;
            if (timeIndex == -1){
                timeIndex = 60;
                if (et_update_password_mobile.getText().length() == 11) {
                    ll_update_password_get_verification_code.setBackgroundResource(R.drawable.button_red);
                    ll_update_password_get_verification_code.setEnabled(true);
                }
                tv_update_password_get_verification_code.setText(R.string.update_password_get_verification_code);
                // Stops further ticks. The fields keep their references, so onDestroy cancels them
                // a second time, which Timer and TimerTask allow.
                timer.cancel();
                timerTask.cancel();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Cancels the timer so no new ticks are scheduled once the activity is destroyed.
        super.onDestroy();
        if (timer!=null){
            timer.cancel();
            timer = null;
        }
        if (timerTask!=null){
            timerTask.cancel();
            timerTask = null;
        }
    }
}
