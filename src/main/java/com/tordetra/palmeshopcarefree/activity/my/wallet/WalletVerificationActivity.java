/*
 * Confirms a balance withdrawal with an SMS code. The screen expects an AccountBalance and two
 * balance strings in its intent, and it shows the account's phone number partly masked. Sending a
 * code, when successful, stores the returned secret key on accountBalance and starts a
 * once-a-second timer whose ticks pass through the handler to show a countdown on the send button.
 * Submit sends the typed code together with that key and opens WithdrawResultActivity on success.
 * onDestroy cancels a timer that is still running.
 */
package com.tordetra.palmeshopcarefree.activity.my.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.AccountBalance;
import com.tordetra.palmeshopcarefree.entity.SendSMSReslut;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;

import java.util.Timer;
import java.util.TimerTask;

public class WalletVerificationActivity extends BaseActivity {

    @BindView(R.id.tv_withdraw_account)
    TextView tv_withdraw_account;
    @BindView(R.id.et_withdraw_verification_code)
    EditText et_withdraw_verification_code;
    @BindView(R.id.tv_wallet_verification_code)
    TextView tv_wallet_verification_code;
    @BindView(R.id.ll_wallet_verification_code)
    LinearLayout ll_wallet_verification_code;
    @BindView(R.id.ll_withdraw_submit)
    LinearLayout ll_withdraw_submit;


    /**
     * 定时器 timer
     */
    Timer timer;
    /**
     * Task that posts one message per tick to handler, so the timer thread never touches the views
     * itself.
     */
    TimerTask timerTask;
    int timeIndex = 60; //验证码再次发送的间隔时间 单位秒
    /**
     * Read from the intent in onCreate and assumed present, since initViews calls getMobile on it
     * straight away.
     */
    AccountBalance accountBalance;

    /**
     * Passed through unchanged: sent as the withdrawal amount and forwarded to the result screen.
     */
    String nowBalance;
    String balance;

    /**
     * Stays empty unless the user's DMS account type is 1; in that case the user's UID is sent
     * with the withdrawal.
     */
    String uid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_verification);
        ButterKnife.bind(this);
        setTitle(R.string.withdraw_title);

        accountBalance = (AccountBalance) getIntent().getSerializableExtra("accountBalance");
        nowBalance = getIntent().getStringExtra("nowBalance");
        balance = getIntent().getStringExtra("balance");

        if(user.getDMSAccountType() == 1){
            uid = user.getUID();
        }

        initViews();
    }

    @Override
    protected void initViews() {
        // An 11-character number keeps its first 3 and last 4 characters around "****", which
        // hides characters 3 to 6; a number of any other length is shown in full.
        if (accountBalance.getMobile().length() == 11) {
            String account = accountBalance.getMobile().substring(0, 3) + "****" + accountBalance.getMobile().substring(7, 11);
            tv_withdraw_account.setText(account);
        } else {
            tv_withdraw_account.setText(accountBalance.getMobile());
        }

    }

    @OnClick({R.id.ll_wallet_verification_code, R.id.ll_withdraw_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wallet_verification_code:
                //发送验证码
                SendSMS();
                break;
            case R.id.ll_withdraw_submit:
                //提交
                if (et_withdraw_verification_code.getText().toString().equals("")) {
                    ToastUtil.show("请输入验证码");
                    return;
                }

                BalanceWithdrawal();
                break;
        }
    }

    /**
     * Created with the activity on the main thread, so it handles its messages there; each message
     * is one countdown tick.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every tick disables the button and shows the remaining seconds; for example, the
            // first tick formats the hint with 60.
            ll_wallet_verification_code.setBackgroundResource(R.drawable.button_disable_bg);
            ll_wallet_verification_code.setEnabled(false);
            String verificationCodeHint = getResources().getString(R.string.update_password_get_verification_code_hint);
            String verificationCodeHintStr = String.format(verificationCodeHint, timeIndex);
            tv_wallet_verification_code.setText(verificationCodeHintStr);

            //定时60秒后改为重新获取
            timeIndex--;
            // Ticks show 60 down to 0. timeIndex then reaches -1 and is reset to 60 for the next
            // send, which re-enables the button and stops both the timer and the task.
            if (timeIndex == -1) {
                timeIndex = 60;
                ll_wallet_verification_code.setBackgroundResource(R.drawable.button_blue);
                ll_wallet_verification_code.setEnabled(true);
                tv_wallet_verification_code.setText(R.string.update_password_get_verification_code);
                timer.cancel();
                timerTask.cancel();
            }
        }
    };

    //余额提现发送短信
    private void SendSMS() {
        NetWorkManager
                .getServiceRequest(CarShopApiService.class)
                .SendSMS("200", accountBalance.getMobile(), SharedTools.getString(SharedTools.Token), "12",user.getDMSShopCode())
                .compose(SchedulerProvider.getInstance().<SendSMSReslut>applySchedulers())
                .subscribe(new ProgressObserver<SendSMSReslut>(this, "发送中...", mDisposable) {

                    @Override
                    public void onSuccess(SendSMSReslut result, int code, String msg) {
                        ToastUtil.show("发送成功");
                        // The withdrawal request carries this key, so submit uses the key from the
                        // latest successful send.
                        accountBalance.setSecretKey(result.getSecretKey());
                        timer = new Timer();
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                handler.sendEmptyMessage(1);
                            }
                        };
                        // A delay of 0 makes the first tick show 60 at once, and later ticks
                        // follow every 1000 ms.
                        timer.schedule(timerTask, 0, 1000);//每次1秒的频率
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    //余额提现
    private void BalanceWithdrawal() {
        NetWorkManager
                .getServiceRequest(CarShopApiService.class)
                .BalanceWithdrawal(et_withdraw_verification_code.getText().toString(), accountBalance.getMobile(),
                        200, accountBalance.getSecretKey(), nowBalance,user.getDMSAccountType()+"", SharedTools.getString(SharedTools.Token), "12",user.getDMSShopCode(),uid)
                .compose(SchedulerProvider.getInstance().<User>applySchedulers())
                .subscribe(new ProgressObserver<User>(this, "提现中...", mDisposable) {

                    @Override
                    public void onSuccess(User result, int code, String msg) {
                        Intent intent = new Intent(WalletVerificationActivity.this, WithdrawResultActivity.class);
                        intent.putExtra("Mobile", accountBalance.getMobile());
                        // The result screen gets nowBalance under the "accountBalance" key and
                        // balance under the "balance" key.
                        intent.putExtra("accountBalance", nowBalance);
                        intent.putExtra("balance", balance);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels a countdown still running when the screen closes, so ticks stop posting to the
        // handler.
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
