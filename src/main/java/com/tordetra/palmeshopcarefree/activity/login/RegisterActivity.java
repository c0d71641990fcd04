/*
 * Runs the account sign-up screen. It keeps the register and get-code buttons enabled only while
 * the form looks complete, asks the server to text a code to the entered mobile number, and
 * submits the registration. The text watchers and the agreement checkbox call
 * updateRegisterButtonState on every change. A successful SMS request starts a one-second Timer
 * whose ticks pass through handler to run a 60-second countdown on the UI thread, and timeIndex is
 * shared between that countdown and the mobile-number watcher. Registering checks the fields with
 * registrationVerification, posts them, and on success opens ImproveInformationActivity for a
 * result; when that returns with data, this screen hands the account and password to its caller
 * and closes.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.Register;
import com.tordetra.palmeshopcarefree.entity.RegisterResult;
import com.tordetra.palmeshopcarefree.entity.SendMsgModel;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 账号注册界面
 */


public class RegisterActivity extends BaseActivity {


    /**
     * Result code returned to the caller together with the account and password once registration
     * and the follow-up information screen are finished.
     */
    public static final int Login_Register = 1001;

    @BindView(R.id.tv_register)
    TextView tv_register;
    @BindView(R.id.et_register_account) //手机账号
            EditText et_register_account;
    @BindView(R.id.ll_register_verification_code) //获取验证码
            LinearLayout ll_register_verification_code;

    @BindView(R.id.tv_register_verification_code) //验证码文本
            TextView tv_register_verification_code;
    @BindView(R.id.et_register_verification_code)//验证码
            EditText et_register_verification_code;
    @BindView(R.id.et_register_password)//密码
            EditText et_register_password;
    @BindView(R.id.et_register_affirm_password)//确认密码
            EditText et_register_affirm_password;
    @BindView(R.id.et_register_agent_code) //代理商代码
            EditText et_register_agent_code;
    @BindView(R.id.ll_register)
    LinearLayout ll_register;
    @BindView(R.id.cb_register_registration_protocol) //同意注册协议选择
            CheckBox cb_register_registration_protocol;
    @BindView(R.id.ll_register_to_login) //登录
            LinearLayout ll_register_to_login;
    @BindView(R.id.ll_register_registration_protocol) //注册协议
            LinearLayout ll_register_registration_protocol;

    /**
     * Seconds left in the SMS countdown. The value 60 means no countdown is running, which the
     * mobile-number watcher checks before it re-enables the get-code button.
     */
    int timeIndex = 60;
    String VerificationCode = "";

    /**
     * Created afresh on each successful SMS send and cancelled when the countdown ends or the
     * activity is destroyed.
     */
    Timer timer;
    TimerTask timerTask;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must follow setContentView, because the lookups search the layout just set, and
        // must come before initViews, which uses the bound fields.
        ButterKnife.bind(this);

        setTitle(R.string.register_title);
        initViews();
    }

    @Override
    protected void initViews() {

        //设置按钮不可用
        ll_register.setEnabled(false);
        ll_register_verification_code.setEnabled(false);


        //手机号码修改
        et_register_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Exactly 11 characters turn the get-code button on, but only while timeIndex is
                // 60, so typing during a countdown cannot re-enable it early. Any other length
                // turns it off, even in the middle of a countdown.
                if (editable.length() == 11) {
                    if (timeIndex == 60) {
                        ll_register_verification_code.setBackgroundResource(R.drawable.button_red);
                        ll_register_verification_code.setEnabled(true);
                    }

                } else {
                    ll_register_verification_code.setBackgroundResource(R.drawable.button_disable_bg);
                    ll_register_verification_code.setEnabled(false);

                }

                // The number is also part of the register button's condition, so that button is
                // refreshed on every edit as well.
                updateRegisterButtonState();
            }
        });


        //验证码修改
        et_register_verification_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateRegisterButtonState();
            }
        });

        //密码修改
        et_register_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateRegisterButtonState();
            }
        });

        //重复密码修改
        et_register_affirm_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateRegisterButtonState();
            }
        });

        //代理商代码修改
        et_register_agent_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The agent code is not part of the register button's condition, so this call only
                // re-evaluates the other fields.
                updateRegisterButtonState();
            }
        });

        //注册协议勾选修改
        cb_register_registration_protocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Also fires when the agreement row toggles the box in onViewClicked, so both ways
                // of agreeing refresh the register button.
                updateRegisterButtonState();
            }
        });


    }


    /**
     * Enables the register button and switches its colours when the number has exactly 11
     * characters, the code and both passwords are non-empty and the agreement is checked. It does
     * not compare the passwords or check other lengths; registrationVerification does that on tap.
     * For example, "12345678901", "1", "a" and "b" with the box checked enable the button.
     */
    private void updateRegisterButtonState() {
        String account = et_register_account.getText().toString();
        String verificationCode = et_register_verification_code.getText().toString();
        String password = et_register_password.getText().toString();
        String passwordAffirm = et_register_affirm_password.getText().toString();

        //判断数据是否填写完整，以及是否同意注册协议
        if (account.length() == 11 && verificationCode.length() > 0 && password.length() > 0 && passwordAffirm.length() > 0
                && cb_register_registration_protocol.isChecked()) {
            ll_register.setEnabled(true);
            ll_register.setBackgroundResource(R.drawable.button_blue);
            tv_register.setTextColor(getResources().getColor(R.color.white));
        } else {
            ll_register.setEnabled(false);
            ll_register.setBackgroundResource(R.drawable.button_blue_disable);
            tv_register.setTextColor(getResources().getColor(R.color.button_disable_text_color));
        }

    }


    @OnClick({R.id.ll_register_verification_code, R.id.ll_register, R.id.ll_register_to_login,
            R.id.ll_register_registration_protocol, R.id.tv_register_registration_protocol})
    public void onViewClicked(View view) {
        // Clicks for all five ids arrive here and are told apart by id; the register button runs
        // the full field check before submitting.
        switch (view.getId()) {

            case R.id.tv_register_registration_protocol: //注册协议
                toActivity(RegistrationProtocolActivity.class);
                break;
            case R.id.ll_register_verification_code://验证码
                SendValidationCode();
                break;
            case R.id.ll_register_to_login://登录
                finish();
                break;
            case R.id.ll_register_registration_protocol://注册协议选择
                // Tapping anywhere on the agreement row flips the checkbox, so the user does not
                // have to hit the box itself.
                if (cb_register_registration_protocol.isChecked())
                    cb_register_registration_protocol.setChecked(false);
                else
                    cb_register_registration_protocol.setChecked(true);
                break;
            case R.id.ll_register: //注册
                if (registrationVerification()) {
                    register();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data does nothing and leaves this screen open.
        if (data == null)
            return;
        switch (requestCode) {
            // 1004 is the request code used when a successful registration opens
            // ImproveInformationActivity. The account and password as typed are returned under
            // "account" and "accountPwd" with result code Login_Register, and then this screen
            // closes.
            case 1004: //完善信息界面跳回，直接跳到登录
                Intent i = new Intent(this, LoginActivity.class);
                i.putExtra("account", et_register_account.getText().toString()); //账号
                i.putExtra("accountPwd", et_register_password.getText().toString()); //密码
                setResult(Login_Register, i);
                finish();
                break;
        }
    }


    //发送验证码
    private void SendValidationCode() {

        // 6位随机数字
        Random random = new Random();
        for (int i = 0; i < 6; i++) {
            VerificationCode += random.nextInt(10);
        }

        // An empty number and a number of the wrong length get separate messages; only an
        // 11-character number reaches SendMsg.
        String account = et_register_account.getText().toString();
        if (account.length() == 0) {
            ToastUtil.show("请输入手机号！");
        } else if (account.length() != 11) {
            ToastUtil.show("手机号码必须为11位！");
        } else
            SendMsg();

    }

    /**
     * Created on the main thread together with the activity, so messages posted from the Timer
     * thread are handled on the UI thread, where views may be touched.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ll_register_verification_code.setBackgroundResource(R.drawable.button_disable_bg);
            ll_register_verification_code.setEnabled(false);
            String verificationCodeHint = getResources().getString(R.string.update_password_get_verification_code_hint);

            // The value is shown before the decrement, so the first tick shows 60 and the last
            // shows 0, giving 61 ticks one second apart.
            String verificationCodeHintStr = String.format(verificationCodeHint, timeIndex);
            tv_register_verification_code.setText(verificationCodeHintStr);
            timeIndex--;
            // After the tick that shows 0, timeIndex is -1. It is reset to 60 so the watcher
            // treats the countdown as over, the button comes back only if the number still has 11
            // characters, and the timer stops.
            if (timeIndex == -1) {
                timeIndex = 60;
                if (et_register_account.getText().length() == 11) {
                    ll_register_verification_code.setBackgroundResource(R.drawable.button_red);
                    ll_register_verification_code.setEnabled(true);
                }
                tv_register_verification_code.setText(R.string.update_password_get_verification_code);
                timer.cancel();
                timerTask.cancel();
            }
        }
    };

    //注册信息的判断
    private boolean registrationVerification() {
        String account = et_register_account.getText().toString();
        String verificationCode = et_register_verification_code.getText().toString();
        String password = et_register_password.getText().toString();
        String affrimPassword = et_register_affirm_password.getText().toString();
        et_register_agent_code.getText().toString();

        if (account.equals("")) {
            ToastUtil.show("请输入手机号码！");
            return false;
        }
        if (account.length() != 11) {
            ToastUtil.show("手机号码必须为11位！");
            return false;
        }
        if (verificationCode.equals("")) {
            ToastUtil.show("验证码不能为空！");
            return false;
        }
        if (verificationCode.length() != 4) {
            ToastUtil.show("验证码长度必须为4位！");
            return false;
        }
        if (password.equals("")) {
            ToastUtil.show("请输入密码！");
            return false;
        }
        if (password.length() < 6) {
            ToastUtil.show("密码长度必须大于6位！");
            return false;
        }
        if (affrimPassword.equals("")) {
            ToastUtil.show("请确定密码！");
            return false;
        }
        if (!password.equals(affrimPassword)) {
            ToastUtil.show("两次密码不一致！");
            return false;
        }
        if (!cb_register_registration_protocol.isChecked()) {
            ToastUtil.show("请同意注册协议！");
            return false;
        }
        return true;
    }

    /**
     * 注册接口 用户注册
     */
    private void register() {
        if (registrationVerification()) {
            // The account code and the mobile are both set from the same entered number; the
            // confirmation field is not sent.
            Register register = new Register();
            register.setAccountCode(et_register_account.getText().toString());
            register.setMobile(et_register_account.getText().toString());
            register.setAccountPwd(et_register_password.getText().toString());
            register.setPlatform(1);
            register.setSecurityCode(et_register_verification_code.getText().toString());
            AccountApiService request = NetWorkManager.getServiceRequest(AccountApiService.class);
            request.UserRegister(register).compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ProgressObserver<RegisterResult>(this, "注册中...", mDisposable) {
                @Override
                public void onSuccess(RegisterResult registerResult, int resultCode, String message) {
                    // 页面跳转至完善信息界面
                    ToastUtil.show("注册成功");
                    // The server's result and the submitted request go to the information screen
                    // along with the value 2 under the inherited TYPE key. That screen returns
                    // under request code 1004 to onActivityResult.
                    Intent intent = new Intent(RegisterActivity.this, ImproveInformationActivity.class);
                    intent.putExtra("registerResult", registerResult);
                    intent.putExtra("register", register);
                    intent.putExtra(TYPE, 2);
                    startActivityForResult(intent, 1004);
                }

                @Override
                public void onFailure(Throwable e, String errorMessage) {

                }
            });

        }
    }

    /**
     * 发送短信验证码
     */
    private void SendMsg() {
        SendMsgModel sendMsgModel = new SendMsgModel();
        sendMsgModel.setMobile(et_register_account.getText().toString());
        AccountApiService request = NetWorkManager.getServiceRequest(AccountApiService.class);
        // The countdown starts only after the server accepts the request, so a failed send leaves
        // the get-code button as it was.
        request.SendMsg(sendMsgModel).compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ProgressObserver<SendMsgModel>(this, "发送中...", mDisposable) {
            @Override
            public void onSuccess(SendMsgModel result, int resultCode, String message) {
                ToastUtil.show("验证码发送成功");
                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer's background thread, so it only posts a message and
                        // leaves the view work to handler.
                        handler.sendEmptyMessage(1);
                    }
                };

                // There is no delay before the first tick, so the button is disabled and the
                // countdown shown at once, then updated every 1000 ms.
                timer.schedule(timerTask, 0, 1000);
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so no more countdown messages are posted after the activity is
        // destroyed. Both fields are still null if no code was ever sent.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }
}
