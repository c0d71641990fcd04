/*
 * Shows one maintenance-expiry reminder record (a CustomerMaintain) and lets the user send an SMS
 * reminder, stop reminders for it, or preview the SMS. The record either arrives as a serialized
 * intent extra or is fetched by ID over the network. It is then stored in customerMaintain and
 * shown by initViews. Each network call goes through NetWorkManager and SchedulerProvider with a
 * ProgressObserver tied to mDisposable. A successful send or close-remind finishes the activity. A
 * failed send offers a route to SmsBuyActivity.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.customer;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.fee.pay.SmsBuyActivity;
import com.tordetra.palmeshopcarefree.entity.CustomerMaintain;
import com.tordetra.palmeshopcarefree.entity.SendRemind;
import com.tordetra.palmeshopcarefree.http.api.WisdomStoresApiService;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CustomerMaintainExpireDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_vip_expire_remind_details_customer_name)
    TextView tv_vip_expire_remind_details_customer_name;
    @BindView(R.id.tv_wisdom_stores_car_code)
    TextView tv_wisdom_stores_car_code;
    @BindView(R.id.tv_vip_expire_remind_details_mobile)
    TextView tv_vip_expire_remind_details_mobile;
    @BindView(R.id.tv_vip_expire_remind_details_last_time_order)
    TextView tv_vip_expire_remind_details_last_time_order;
    @BindView(R.id.tv_vip_expire_remind_details_last_time_remind_time)
    TextView tv_vip_expire_remind_details_last_time_remind_time;
    @BindView(R.id.tv_vip_expire_remind_details_last_time_remind_way)
    TextView tv_vip_expire_remind_details_last_time_remind_way;

    @BindView(R.id.ll_customer_maintain_expire_details_wechat)
    LinearLayout ll_customer_maintain_expire_details_wechat;
    @BindView(R.id.ll_customer_maintain_expire_details_wechat_preview)
    LinearLayout ll_customer_maintain_expire_details_wechat_preview;
    @BindView(R.id.ll_customer_maintain_expire_details_sms)
    LinearLayout ll_customer_maintain_expire_details_sms;
    @BindView(R.id.ll_customer_maintain_expire_details_sms_preview)
    LinearLayout ll_customer_maintain_expire_details_sms_preview;
    @BindView(R.id.ll_customer_maintain_expire_details_sms_recharge)
    LinearLayout ll_customer_maintain_expire_details_sms_recharge;

    @BindView(R.id.tv_customer_maintain_expire_details_name)
    TextView tv_customer_maintain_expire_details_name;
    @BindView(R.id.tv_customer_maintain_expire_details_time)
    TextView tv_customer_maintain_expire_details_time;
    @BindView(R.id.tv_customer_maintain_expire_details_no_remind)
    TextView tv_customer_maintain_expire_details_no_remind;

    /**
     * Set in onCreate from the intent extra, or later in GetMaintainById's success callback.
     * initViews reads it, and both request methods read its MaintainId.
     */
    CustomerMaintain customerMaintain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_maintain_expire_details);
        // Must come after setContentView, because the @BindView fields are looked up in the
        // content that was just set.
        ButterKnife.bind(this);
        setTitle(R.string.customer_maintain_expire_details_title);
        // A missing extra defaults to 1, so the record is then expected as the serialized
        // "customerMaintain" extra.
        int type = getIntent().getIntExtra(TYPE, 1);
        if (type == 1) {
            customerMaintain = (CustomerMaintain) getIntent().getSerializableExtra("customerMaintain");
            initViews();
        } else {
            String MaintainId = getIntent().getStringExtra("MaintainId");
            // The views stay empty until the request returns. If the request fails the screen
            // closes.
            GetMaintainById(MaintainId);
        }
    }

    @Override
    protected void initViews() {
        tv_vip_expire_remind_details_customer_name.setText(customerMaintain.getConsumerName());
        tv_wisdom_stores_car_code.setText(customerMaintain.getCarCode());
        tv_vip_expire_remind_details_mobile.setText(customerMaintain.getMobile());
        tv_customer_maintain_expire_details_name.setText(customerMaintain.getMaintainName());
        // The maintain time is formatted with DateUtils.getDateT. The last-order and last-send
        // times use Util.getYYYYMMDD.
        tv_customer_maintain_expire_details_time.setText(DateUtils.getDateT(customerMaintain.getMaintainTime(), DateUtils.YYYYMMDD));
        tv_vip_expire_remind_details_last_time_order.setText(Util.getYYYYMMDD(customerMaintain.getLastOrderTime()));
        tv_vip_expire_remind_details_last_time_remind_time.setText(Util.getYYYYMMDD(customerMaintain.getSendtime()));

        //状态位：8 短信，4 微信
        int Status = Util.getInt(customerMaintain.getStatus());
        // The SMS bit wins when both bits are set. Status 12 (8|4) shows "短信", Status 4 shows
        // "微信", and a status with neither bit leaves the layout's default text.
        if((Status & 8) > 0) {
            tv_vip_expire_remind_details_last_time_remind_way.setText("短信");
        } else if((Status & 4) > 0) {
            tv_vip_expire_remind_details_last_time_remind_way.setText("微信");
        }
    }

    @OnClick({R.id.tv_customer_maintain_expire_details_no_remind, R.id.ll_customer_maintain_expire_details_sms,
        R.id.ll_customer_maintain_expire_details_sms_preview, R.id.ll_customer_maintain_expire_details_wechat_preview,
        R.id.ll_customer_maintain_expire_details_wechat})
    public void onViewClicked(View view) {
        // A click id with no matching case below does nothing.
        switch (view.getId()) {
            case R.id.ll_customer_maintain_expire_details_sms:
                // Nothing is sent unless the user confirms. On confirm, the analytics event is
                // logged first and then the request starts.
                MessageDialog smsRemindDialog = new MessageDialog(this, getString(R.string.annual_inspection_remind_details_sms_remind_hint),
                    new MessageDialog.OnClickListener() {
                        @Override
                        public void onConfirmClick() {
                            //事件 - 短信提醒
                            MobclickAgent.onEvent(context, UMengEventType.duanxintixing.getValue());
                            SendRemaindEvent();
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    });
                smsRemindDialog.show();
                break;
            case R.id.tv_customer_maintain_expire_details_no_remind:
                // Same confirm-first pattern. On confirm, the record is marked as no longer
                // needing reminders.
                MessageDialog noRemindDialog = new MessageDialog(this, getString(R.string.annual_inspection_remind_details_no_remind_hint),
                    new MessageDialog.OnClickListener() {
                        @Override
                        public void onConfirmClick() {
                            //事件 - 不再提醒
                            MobclickAgent.onEvent(context, UMengEventType.buzaitixing.getValue());
                            NotRemindEvent();
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    });
                noRemindDialog.show();
                break;
            case R.id.ll_customer_maintain_expire_details_sms_preview:
                showSmsPreviewDialog();
                break;
        }
    }

    /**
     * Every call inflates a new view and builds a new Dialog. The listener set below makes the
     * close icon dismiss it.
     */
    private void showSmsPreviewDialog() {
        View view = layoutInflater.inflate(R.layout.customer_maintain_expire_details_preview_dialog, null);
        //获取组件
        ImageView iv_ll_customer_maintain_expire_details_preview_close = (ImageView) view.
            findViewById(R.id.iv_ll_customer_maintain_expire_details_preview_close);
        TextView smsTitleView = (TextView) view.findViewById(R.id.tv_customer_maintain_expire_sms_title);
        TextView smsContentView = (TextView) view.findViewById(R.id.tv_customer_maintain_expire_sms);

        //创建对话框对象
        final Dialog dialog = new Dialog(this, R.style.my_dialog_style);
        dialog.setContentView(view);
        dialog.show();
        //设置单击事件
        iv_ll_customer_maintain_expire_details_preview_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 发送提醒
     */
    private void SendRemaindEvent() {
        // SendRemind takes a list of IDs, and here the list holds just this record's ID, sent with
        // type "SMS".
        List<String> stringList = new ArrayList<String>();
        stringList.add(customerMaintain.getMaintainId());
        SendRemind sendRemind = new SendRemind();
        sendRemind.setSendType("SMS");
        sendRemind.setMaintainIds(stringList);
        NetWorkManager.getServiceRequest(WisdomStoresApiService.class)
                .SendRemind(sendRemind)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, "发送中...", false, mDisposable) {
                    @Override
                    public void onSuccess(String result, int resultCode, String message) {
                        // After a successful send the details screen closes, returning the user to
                        // the previous screen.
                        ToastUtil.show("发送成功");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Any failure shows the same wisdom_stores_hint dialog, and errorMessage
                        // is not displayed. Confirming opens SmsBuyActivity.
                        MessageDialog messageDialog = new MessageDialog(CustomerMaintainExpireDetailsActivity.this,
                            R.string.wisdom_stores_hint, new MessageDialog.OnClickListener() {
                            @Override
                            public void onConfirmClick() {
                                toActivity(SmsBuyActivity.class);
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        });
                        messageDialog.show();
                    }
                });
    }

    /**
     * 不再提醒、忽略
     */
    private void NotRemindEvent() {
        // Sends only the record's ID to CloseRemind. On success the screen closes. On failure
        // nothing happens here, so the screen stays open.
        NetWorkManager.getServiceRequest(WisdomStoresApiService.class)
                .CloseRemind(customerMaintain.getMaintainId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(String result, int resultCode, String message) {
                        ToastUtil.show("设置成功");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

    /**
     * 维护提醒-根据记录ID获取明细
     *
     * @param MaintainId 记录ID
     */
    private void GetMaintainById(String MaintainId) {
        NetWorkManager.getServiceRequest(WisdomStoresApiService.class)
                .GetMaintainById(MaintainId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<CustomerMaintain>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(CustomerMaintain result, int resultCode, String message) {
                        // A null result shows a "数据错误" toast, and the screen stays open with its
                        // views still empty.
                        customerMaintain = result;
                        if (customerMaintain != null)
                            initViews();
                        else
                            ToastUtil.show("数据错误");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Closes the screen because there is no record to show.
                        finish();
                    }
                });
    }
}
