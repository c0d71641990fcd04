/*
 * Fetches the shop's SMS statistics once when the screen opens and shows three numbers: the value
 * from getSmsCount in the balance view, the sends this month, and the total sends. onCreate binds
 * the views before calling GetSMSInfo, because the success callback writes straight into them
 * through initData. initViews is left empty, since nothing is shown before the data arrives.
 */
package com.tordetra.palmeshopcarefree.activity.notification.remind;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.SMSInfo;
import com.tordetra.palmeshopcarefree.http.api.NotificationApiService;

/**
 * 短信充值
 */
public class SMSRechargeActivity extends BaseActivity {

    @BindView(R.id.tv_sms_recharge_balance)
    TextView tv_sms_recharge_balance;
    @BindView(R.id.tv_sms_recharge_month_send)
    TextView tv_sms_recharge_month_send;
    @BindView(R.id.tv_sms_recharge_sum_send)
    TextView tv_sms_recharge_sum_send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smsrecharge);
        ButterKnife.bind(this);
        setTitle(R.string.sms_recharge_title);
        GetSMSInfo();
    }

    /**
     * Empty because the three text views are filled only by initData after the fetch succeeds.
     */
    @Override
    protected void initViews() {

    }

    private void initData(SMSInfo smsInfo) {
        // Appending "" turns each value into text; an int passed directly to setText would be
        // taken as a string resource id.
        tv_sms_recharge_balance.setText(smsInfo.getSmsCount() + "");
        tv_sms_recharge_month_send.setText(smsInfo.getMonthSendCount() + "");
        tv_sms_recharge_sum_send.setText(smsInfo.getSendCount() + "");
    }

    /**
     * 获取短信信息
     */
    private void GetSMSInfo() {
        NetWorkManager.getServiceRequest(NotificationApiService.class)
                .GetSMSInfo()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<SMSInfo>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(SMSInfo result, int code, String message) {
                        // A null result leaves the three views showing their layout text.
                        if (result != null) {
                            initData(result);
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {

                    }
                });
    }
}
