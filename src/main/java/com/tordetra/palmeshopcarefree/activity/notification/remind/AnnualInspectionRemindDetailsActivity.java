/*
 * Shows one annual-inspection reminder for a customer and lets the user send it by SMS or WeChat,
 * stop it, preview it, or go top up SMS credit. The TYPE extra picks one of two modes. Type 1
 * loads a notice's details from the server by its id before filling the views. Any other type
 * fills them at once from a CustomerMaintain passed in the intent. onViewClicked routes each tap,
 * after a confirm dialog where needed, to a network call chosen by the same type field, so type
 * and either notification or customerMaintain must be set in onCreate before any click arrives.
 */
package com.tordetra.palmeshopcarefree.activity.notification.remind;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.Urls;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.fee.pay.SmsBuyActivity;
import com.tordetra.palmeshopcarefree.entity.CustomerMaintain;
import com.tordetra.palmeshopcarefree.entity.Notification;
import com.tordetra.palmeshopcarefree.entity.NotificationDetails;
import com.tordetra.palmeshopcarefree.entity.SendNoticeSend;
import com.tordetra.palmeshopcarefree.entity.SendRemind;
import com.tordetra.palmeshopcarefree.http.api.NotificationApiService;
import com.tordetra.palmeshopcarefree.http.api.WisdomStoresApiService;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 年检提醒详情
 */
public class AnnualInspectionRemindDetailsActivity extends BaseActivity {


    @BindView(R.id.tv_annual_inspection_remind_details_no_remind)
    TextView tv_annual_inspection_remind_details_no_remind;
    @BindView(R.id.tv_annual_inspection_remind_details_customer_name)
    TextView tv_annual_inspection_remind_details_customer_name;
    @BindView(R.id.tv_annual_inspection_remind_details_mobile)
    TextView tv_annual_inspection_remind_details_mobile;
    @BindView(R.id.tv_annual_inspection_remind_details_day)
    TextView tv_annual_inspection_remind_details_day;
    @BindView(R.id.tv_annual_inspection_remind_details_car_code)
    TextView tv_annual_inspection_remind_details_car_code;
    @BindView(R.id.tv_annual_inspection_remind_details_last_time_order)
    TextView tv_annual_inspection_remind_details_last_time_order;
    @BindView(R.id.tv_annual_inspection_remind_details_last_time_remind_time)
    TextView tv_annual_inspection_remind_details_last_time_remind_time;
    @BindView(R.id.tv_annual_inspection_remind_details_last_time_remind_way)
    TextView tv_annual_inspection_remind_details_last_time_remind_way;
    @BindView(R.id.ll_annual_inspection_remind_details_sms_preview)
    LinearLayout ll_annual_inspection_remind_details_sms_preview;
    @BindView(R.id.ll_annual_inspection_remind_details_sms_recharge)
    LinearLayout ll_annual_inspection_remind_details_sms_recharge;
    @BindView(R.id.ll_annual_inspection_remind_details_sms)
    LinearLayout ll_annual_inspection_remind_details_sms;
    @BindView(R.id.ll_annual_inspection_remind_details_wechat_preview)
    LinearLayout ll_annual_inspection_remind_details_wechat_preview;
    @BindView(R.id.ll_annual_inspection_remind_details_wechat)
    LinearLayout ll_annual_inspection_remind_details_wechat;

    @BindView(R.id.tv_annual_inspection_remind_details_wechat)
    TextView tv_annual_inspection_remind_details_wechat;

    /**
     * Set only in type 1 mode, from the "notification" parcelable extra; its notice id keys the
     * detail fetch, the send call and the delete call.
     */
    Notification notification;
    /**
     * Set only when type is not 1, from the "customerMaintain" serializable extra; it supplies the
     * displayed fields and the maintain id used by the close and send calls.
     */
    CustomerMaintain customerMaintain;
    /**
     * Filled by the detail fetch in type 1 mode; it stays null until that call succeeds with a
     * body, and initViews reads it without a null check.
     */
    NotificationDetails notificationDetails;
    /**
     * Mode flag read from the TYPE extra, defaulting to 1 when the extra is absent; 1 means a
     * server notice, any other value means a customer-maintain entry.
     */
    int type;
    /**
     * Loading dialog for the detail fetch, kept in a field so both the success and the failure
     * callback can dismiss it.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annual_inspection_remind_details);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra(TYPE, 1);
        // In type 1 mode the views stay empty until the fetch returns, because initViews is only
        // called from its success callback.
        if (type == 1) {
            notification = getIntent().getParcelableExtra("notification");
            NotificationDel();
        } else {
            customerMaintain = (CustomerMaintain) getIntent().getSerializableExtra("customerMaintain");
            initViews();
        }
    }

    @Override
    protected void initViews() {
        // Precondition: in type 1 mode notificationDetails must already be non-null, which is why
        // onCreate defers this call until the fetch succeeds.
        if (type == 1) {
            tv_annual_inspection_remind_details_customer_name.setText(notificationDetails.getCustName());
            tv_annual_inspection_remind_details_mobile.setText(notificationDetails.getCustMobile());
            tv_annual_inspection_remind_details_day.setText(DateUtils.getDateTYYYYMMDD(notificationDetails.getObjTime()));
            tv_annual_inspection_remind_details_car_code.setText(notificationDetails.getCarCode());
            tv_annual_inspection_remind_details_last_time_order.setText(DateUtils.getDateTYYYYMMDD(notificationDetails.getLastOrderTime()));
            tv_annual_inspection_remind_details_last_time_remind_time.setText(DateUtils.getDateTYYYYMMDD(notificationDetails.getLastSendTime()));
            // The last notice type is a string code: "1" shows the SMS label, "2" the WeChat
            // label, and any other value leaves the label as the layout set it.
            if ("1".equals(notificationDetails.getLastNotictType())) {
                tv_annual_inspection_remind_details_last_time_remind_way.setText("短信");
            } else if ("2".equals(notificationDetails.getLastNotictType())) {
                tv_annual_inspection_remind_details_last_time_remind_way.setText("微信");
            }
        } else {
            tv_annual_inspection_remind_details_customer_name.setText(customerMaintain.getConsumerName());
            tv_annual_inspection_remind_details_mobile.setText(customerMaintain.getMobile());
            tv_annual_inspection_remind_details_day.setText(DateUtils.getDateTYYYYMMDD(customerMaintain.getMaintainTime()));
            tv_annual_inspection_remind_details_car_code.setText(customerMaintain.getCarCode());
            tv_annual_inspection_remind_details_last_time_order.setText(DateUtils.getDateTYYYYMMDD(customerMaintain.getLastOrderTime()));
            tv_annual_inspection_remind_details_last_time_remind_time.setText(DateUtils.getDateTYYYYMMDD(customerMaintain.getLastRemindTime()));
            tv_annual_inspection_remind_details_wechat.setText(customerMaintain.getAuthName());
            // Status is a bit set: 0x08 selects the SMS label and 0x04 the WeChat label. SMS is
            // tested first, so a status of 12 (0x0C) gives 12 & 8 = 8 and shows SMS, 4 shows
            // WeChat, and 0 leaves the label untouched.
            int status = Util.getInt(customerMaintain.getStatus());
            if ((status & 0x08) > 0) {
                tv_annual_inspection_remind_details_last_time_remind_way.setText("短信");
            } else if ((status & 0x04) > 0) {
                tv_annual_inspection_remind_details_last_time_remind_way.setText("微信");
            }
        }

    }

    @OnClick({R.id.tv_annual_inspection_remind_details_no_remind, R.id.ll_annual_inspection_remind_details_sms_preview, R.id.ll_annual_inspection_remind_details_sms_recharge, R.id.ll_annual_inspection_remind_details_sms, R.id.ll_annual_inspection_remind_details_wechat_preview, R.id.ll_annual_inspection_remind_details_wechat})
    public void onViewClicked(View view) {

        // Each branch is keyed by the clicked view id; the three actions that change server state
        // wait for confirmation in a MessageDialog, and cancelling does nothing.
        switch (view.getId()) {
            case R.id.tv_annual_inspection_remind_details_no_remind:
                //不再提醒
                MessageDialog noRemindDialog = new MessageDialog(AnnualInspectionRemindDetailsActivity.this, getString(R.string.annual_inspection_remind_details_no_remind_hint), new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // The analytics event is logged on confirm, before the request is made and
                        // whatever its outcome.
                        MobclickAgent.onEvent(context, UMengEventType.buzaitixing.getValue());
                        // Type 1 deletes the server notice by id; other types close the reminder
                        // on the customer-maintain entry.
                        if (type == 1) {
                            NotificationDel(notification.getNoticeId());
                        } else {
                            NotRemindEvent();
                        }
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                noRemindDialog.show();
                break;
            case R.id.ll_annual_inspection_remind_details_sms_preview:
                //预览短信提醒
                Intent intent = new Intent(AnnualInspectionRemindDetailsActivity.this, SMSRemindPreviewActivity.class);
                // The preview screen is opened with TYPE 1 whichever mode this screen is in; the
                // WeChat preview below does the same.
                intent.putExtra(TYPE, 1);
                startActivity(intent);
                break;
            case R.id.ll_annual_inspection_remind_details_sms_recharge:
                //请先充值短信
                toActivity(SMSRechargeActivity.class);
                break;
            case R.id.ll_annual_inspection_remind_details_sms:
                //发送短信提醒
                MessageDialog smsRemindDialog = new MessageDialog(AnnualInspectionRemindDetailsActivity.this, getString(R.string.annual_inspection_remind_details_sms_remind_hint), new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        MobclickAgent.onEvent(context, UMengEventType.duanxintixing.getValue());
                        if (type == 1) {
                            // Send type 1 is SMS here; the WeChat branch below passes 2 to the
                            // same method.
                            SendNotice(1);
                        } else {
                            SendRemaindEvent();
                        }

                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                smsRemindDialog.show();
                break;
            case R.id.ll_annual_inspection_remind_details_wechat_preview:
                //预览微信消息提醒
                Intent WechatRemindIntent = new Intent(AnnualInspectionRemindDetailsActivity.this, WechatRemindPreviewActivity.class);
                WechatRemindIntent.putExtra(TYPE, 1);
                startActivity(WechatRemindIntent);
                break;
            case R.id.ll_annual_inspection_remind_details_wechat:
                //发送微信消息提醒
                MessageDialog WechatRemindDialog = new MessageDialog(AnnualInspectionRemindDetailsActivity.this, getString(R.string.annual_inspection_remind_details_wechat_remind_hint), new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        if (type == 1) {
                            SendNotice(2);
                        }
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                WechatRemindDialog.show();
                break;
        }
    }

    /**
     * Reads the notice details for notification's id. The overload NotificationDel(int) deletes
     * instead. A null body dismisses the dialog but leaves the views unfilled.
     */
    private void NotificationDel() {
        dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();
        NetWorkManager.getServiceRequest(NotificationApiService.class).GetNotificationDetail(notification.getNoticeId()).compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ResultObserver<NotificationDetails>(this, mDisposable) {
            @Override
            public void onSuccess(NotificationDetails result, int resultCode, String message) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                notificationDetails = result;
                if (notificationDetails != null) {
                    initViews();
                }

            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Sends the loaded notice through the channel given by Type (1 for SMS, 2 for WeChat at the
     * call sites). It uses notification's id, so it is only reached in type 1 mode.
     */
    private void SendNotice(int Type) {
        SendNoticeSend send = new SendNoticeSend();
        send.setNoticeId(notification.getNoticeId());
        send.setNoticeSendType(Type);
        NetWorkManager.getServiceRequest(NotificationApiService.class).SendNotice(send).compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ProgressObserver<Integer>(this, "发送中...", false, mDisposable) {
            @Override
            public void onSuccess(Integer result, int resultCode, String message) {
                ToastUtil.show("发送成功");
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {

                // Every failure, whatever its cause, shows the same hint dialog, whose confirm
                // button opens SmsBuyActivity.
                MessageDialog messageDialog = new MessageDialog(AnnualInspectionRemindDetailsActivity.this, R.string.wisdom_stores_hint, new MessageDialog.OnClickListener() {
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
     * Deletes the notice at a path built from its id, so id 42 gives Urls.HOST +
     * "EShop/Notice/Del/42". On success only a toast is shown and the screen stays open, unlike
     * NotRemindEvent.
     */
    private void NotificationDel(int noticeId) {
        String url = Urls.HOST + "EShop/Notice/Del/" + noticeId;
        NetWorkManager.getServiceRequest(NotificationApiService.class).NotificationDel(url).compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ProgressObserver<Integer>(this, R.string.app_delete_loading, mDisposable) {
            @Override
            public void onSuccess(Integer result, int resultCode, String message) {
                ToastUtil.show("设置成功");
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {

            }
        });
    }

    /**
     * Closes the reminder for this customer-maintain entry by its maintain id and finishes the
     * screen on success; a failure leaves the screen open with no message here.
     */
    private void NotRemindEvent() {
        NetWorkManager.getServiceRequest(WisdomStoresApiService.class).CloseRemind(customerMaintain.getMaintainId()).compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ProgressObserver<String>(this, R.string.app_dialog_save, mDisposable) {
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
     * Sends an SMS reminder for this entry alone: the request takes a list of maintain ids, here
     * holding one, and the screen finishes once the send succeeds.
     */
    private void SendRemaindEvent() {
        List<String> maintainIds = new ArrayList<>();
        maintainIds.add(customerMaintain.getMaintainId());
        if (maintainIds.size() == 0) {
            ToastUtil.show("请选择需要提醒的数据!");
            return;
        }
        SendRemind sendRemind = new SendRemind();
        // Only SMS is sent for customer-maintain entries. The WeChat button calls SendNotice only
        // when type is 1.
        sendRemind.setSendType("SMS");
        sendRemind.setMaintainIds(maintainIds);
        NetWorkManager.getServiceRequest(WisdomStoresApiService.class).SendRemind(sendRemind).compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ProgressObserver<String>(this, "发送中...", mDisposable) {
            @Override
            public void onSuccess(String result, int resultCode, String message) {
                ToastUtil.show("发送成功");
                finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {

            }
        });
    }
}
