/*
 * Shows SMS counts and offers either opening an SMS account or buying more messages. onResume
 * calls GetSMSInfo each time the screen returns to the foreground, so the counts refresh after
 * coming back from SmsBuyActivity. Its success callback passes the data and result code to
 * initData. RegSMSAccount, started by the open button, runs GetSMSInfo again on success so the
 * layout can switch to the top-up state.
 */
package com.tordetra.palmeshopcarefree.activity.fee.pay;

import android.os.Bundle;
import android.view.View;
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
import com.tordetra.palmeshopcarefree.entity.SMSInfo;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;

public class SmsDetailActivity extends BaseActivity {
    @BindView(R.id.tv_sms_detail_remaining_number)
    TextView tv_sms_detail_remaining_number;
    @BindView(R.id.tv_sms_detail_month_send_number)
    TextView tv_sms_detail_month_send_number;
    @BindView(R.id.tv_sms_detail_total_send_number)
    TextView tv_sms_detail_total_send_number;
    @BindView(R.id.tv_sms_detail_top_up)
    TextView tv_sms_detail_top_up;
    @BindView(R.id.tv_sms_detail_sms_detail_open)
    TextView tv_sms_detail_sms_detail_open;
    @BindView(R.id.tv_sms_detail_content)
    TextView tv_sms_detail_content;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_detail);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        GetSMSInfo();
    }

    @Override
    protected void initViews() {
        // Reuses the buy screen's title string.
        setTitle(R.string.sms_buy_title);
    }

    /**
     * The result code picks the layout: -1 shows the content text and the open button and hides
     * top-up, while any other code shows top-up and hides the other two. The three counts are
     * filled in with a unit suffix either way.
     */
    private void initData(SMSInfo smsInfo,int resultCode) {
        if (resultCode==-1) {
            tv_sms_detail_content.setVisibility(View.VISIBLE);
            tv_sms_detail_top_up.setVisibility(View.GONE);
            tv_sms_detail_sms_detail_open.setVisibility(View.VISIBLE);
        }else{
            tv_sms_detail_content.setVisibility(View.GONE);
            tv_sms_detail_top_up.setVisibility(View.VISIBLE);
            tv_sms_detail_sms_detail_open.setVisibility(View.GONE);
        }

        tv_sms_detail_remaining_number.setText(smsInfo.getSmsCount()+"条");
        tv_sms_detail_month_send_number.setText(smsInfo.getMonthSendCount()+"条");
        tv_sms_detail_total_send_number.setText(smsInfo.getSendCount()+"条");
    }

    @OnClick({R.id.tv_sms_detail_top_up, R.id.tv_sms_detail_sms_detail_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sms_detail_top_up:
                toActivity(SmsBuyActivity.class);
                break;
            case R.id.tv_sms_detail_sms_detail_open:
                RegSMSAccount();
                break;
        }
    }

    private void GetSMSInfo() {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetSMSInfo()
                .compose(SchedulerProvider.getInstance().<SMSInfo>applySchedulers())
                .subscribe(new ProgressObserver<SMSInfo>(this, R.string.app_dialog_getData, mDisposable) {

                    @Override
                    public void onSuccess(SMSInfo smsInfo, int resultCode, String message) {
                        // A null body leaves the current screen contents as they are instead of
                        // reaching initData, which dereferences smsInfo.
                        if (smsInfo!=null) {
                            initData(smsInfo,resultCode);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    /**
     * Opens the SMS account behind a progress dialog; onFailure does nothing, so after an error
     * the screen keeps its open-button state.
     */
    private void RegSMSAccount() {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .RegSMSAccount()
                .compose(SchedulerProvider.getInstance().<String>applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_getData, mDisposable) {

                    @Override
                    public void onSuccess(String s, int resultCode, String message) {
                        ToastUtil.show("开通成功");
                        GetSMSInfo();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }
}
