/*
 * Shows one customer's birthday reminder details and lets the user send an SMS or WeChat reminder,
 * stop future reminders, open a preview, or go to recharge. The int extra picked in onCreate
 * decides the data source. Type 1 carries a Notification, and its details are fetched from the
 * server before the views are filled. Any other type carries a BirthdayRemindList that fills the
 * views at once. The stored type then routes every confirmed action: type 1 calls notification
 * endpoints keyed by notice id, and other types call remind-event endpoints with a one-element id
 * list.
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
import com.tordetra.network.Urls;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.fee.pay.SmsBuyActivity;
import com.tordetra.palmeshopcarefree.entity.BirthdayRemindList;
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
 * Shared state is read by the click handlers long after onCreate. Which of notification or
 * birthdayRemindList is set depends on type, and each handler checks type before touching either
 * one.
 */
public class BirthdayRemindActivity extends BaseActivity {

    @BindView(R.id.tv_annual_inspection_remind_details_customer_name)
    TextView tv_annual_inspection_remind_details_customer_name;
    @BindView(R.id.tv_annual_inspection_remind_details_mobile)
    TextView tv_annual_inspection_remind_details_mobile;
    @BindView(R.id.tv_annual_inspection_remind_details_birthday_day)
    TextView tv_annual_inspection_remind_details_birthday_day;
    @BindView(R.id.tv_annual_inspection_remind_details_car_code)
    TextView tv_annual_inspection_remind_details_car_code;
    @BindView(R.id.tv_annual_inspection_remind_details_last_time_order)
    TextView tv_annual_inspection_remind_details_last_time_order;
    @BindView(R.id.tv_annual_inspection_remind_details_last_time_remind_time)
    TextView tv_annual_inspection_remind_details_last_time_remind_time;
    @BindView(R.id.tv_annual_inspection_remind_details_last_time_remind_way)
    TextView tv_annual_inspection_remind_details_last_time_remind_way;
    @BindView(R.id.tv_annual_inspection_remind_details_no_remind)
    TextView tv_annual_inspection_remind_details_no_remind;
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

    /**
     * Set only when type is 1. Its notice id is used for the detail request, for sending, and for
     * deleting the notice.
     */
    Notification notification;
    /**
     * Stays null until the detail request succeeds, and the type-1 branch of initViews reads it,
     * so that branch must only run from the success callback.
     */
    NotificationDetails notificationDetails;
    /**
     * Set only when type is not 1. Its remind event id becomes the single entry in the id lists
     * sent by SendRemaindEvent and NotRemindEvent.
     */
    BirthdayRemindList birthdayRemindList;
    /**
     * Loading dialog for the detail request only. Both the success and failure callbacks dismiss
     * it.
     */
    Dialog dialog;
    /**
     * Read once from the intent, with 1 as the default when the extra is absent, so an intent
     * without it is treated as coming from a notification.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthday_remind);
        // Binding must happen before any view field is used, since initViews calls setText on
        // those fields directly.
        ButterKnife.bind(this);
        // type 1: opened from a notification; otherwise from the birthday reminder list
        type = getIntent().getIntExtra(TYPE, 1);
        if (type == 1) {
            notification = getIntent().getParcelableExtra("notification");
            // For type 1, initViews is not called here but is deferred until the detail response
            // arrives.
            NotificationDel();
        } else {
            // The extra must have been put as a Serializable BirthdayRemindList, or this cast
            // fails.
            birthdayRemindList = (BirthdayRemindList) getIntent().getSerializableExtra("birthdayRemind");
            initViews();
        }
    }

    @Override
    protected void initViews() {
        if (type == 1) {
            tv_annual_inspection_remind_details_customer_name.setText(notificationDetails.getCustName());
            tv_annual_inspection_remind_details_mobile.setText(notificationDetails.getCustMobile());
            tv_annual_inspection_remind_details_birthday_day.setText(DateUtils.getDateTYYYYMMDD(notificationDetails.getObjTime()));
            tv_annual_inspection_remind_details_car_code.setText(notificationDetails.getCarCode());
            tv_annual_inspection_remind_details_last_time_order.setText(DateUtils.getDateTYYYYMMDD(notificationDetails.getLastOrderTime()));
            tv_annual_inspection_remind_details_last_time_remind_time.setText(DateUtils.getDateTYYYYMMDD(notificationDetails.getLastSendTime()));
            // The last notice type arrives as a string. "1" selects the short-message label and
            // "2" the WeChat label, and any other value leaves the layout's own text in place.
            if ("1".equals(notificationDetails.getLastNotictType())) {
                tv_annual_inspection_remind_details_last_time_remind_way.setText("短信");
            } else if ("2".equals(notificationDetails.getLastNotictType())) {
                tv_annual_inspection_remind_details_last_time_remind_way.setText("微信");
            }

        } else {
            tv_annual_inspection_remind_details_customer_name.setText(birthdayRemindList.getConsumerName());
            tv_annual_inspection_remind_details_mobile.setText(birthdayRemindList.getMobile());
            tv_annual_inspection_remind_details_birthday_day.setText(DateUtils.getDateTYYYYMMDD(birthdayRemindList.getBirthday()));
            tv_annual_inspection_remind_details_car_code.setText(birthdayRemindList.getCarCode());
            tv_annual_inspection_remind_details_last_time_order.setText(DateUtils.getDateTYYYYMMDD(birthdayRemindList.getLastOrderTime()));
            tv_annual_inspection_remind_details_last_time_remind_time.setText(DateUtils.getDateTYYYYMMDD(birthdayRemindList.getSendtime()));
            // Same mapping as the type-1 branch, but here the send type is an int from the list
            // item.
            if (birthdayRemindList.getSendType() == 1) {
                tv_annual_inspection_remind_details_last_time_remind_way.setText("短信");
            } else if (birthdayRemindList.getSendType() == 2) {
                tv_annual_inspection_remind_details_last_time_remind_way.setText("微信");
            }
        }
    }

    // Loads the notification's details and shows them
    private void NotificationDel() {
        // Shown before the request starts so the screen is covered while the details are blank.
        dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();
        NetWorkManager.getServiceRequest(NotificationApiService.class)
                .GetNotificationDetail(notification.getNoticeId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<NotificationDetails>(this, mDisposable) {

                    @Override
                    public void onSuccess(NotificationDetails notificationDetails, int resultCode, String msg) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Qualified with the class name because the callback parameter shadows the
                        // field.
                        BirthdayRemindActivity.this.notificationDetails = notificationDetails;
                        // A null body skips filling, so the views keep whatever the layout shows.
                        if (BirthdayRemindActivity.this.notificationDetails != null)
                            initViews();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure only the dialog is closed, and the screen stays with empty
                        // detail views.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    @OnClick({R.id.tv_annual_inspection_remind_details_no_remind, R.id.ll_annual_inspection_remind_details_sms_preview,
            R.id.ll_annual_inspection_remind_details_sms_recharge, R.id.ll_annual_inspection_remind_details_sms,
            R.id.ll_annual_inspection_remind_details_wechat_preview, R.id.ll_annual_inspection_remind_details_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_annual_inspection_remind_details_no_remind:

                // Each action button first asks for confirmation, and the request is only made
                // from onConfirmClick.
                MessageDialog noRemindDialog = new MessageDialog(this, getString(R.string.annual_inspection_remind_details_no_remind_hint),
                        new MessageDialog.OnClickListener() {
                            @Override
                            public void onConfirmClick() {
                                // The analytics event is logged on confirm before the request,
                                // whichever branch follows.
                                MobclickAgent.onEvent(context, UMengEventType.buzaitixing.getValue());
                                if (type == 1) {
                                    // For type 1, "no remind" deletes the notice through the int
                                    // overload of NotificationDel. Otherwise it marks the remind
                                    // event through NotRemindEvent.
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
                Intent intent = new Intent(BirthdayRemindActivity.this, SMSRemindPreviewActivity.class);
                // The preview screen receives type 2 under the same TYPE key this activity reads.
                intent.putExtra(TYPE, 2);
                startActivity(intent);
                break;
            case R.id.ll_annual_inspection_remind_details_sms_recharge:
                toActivity(SMSRechargeActivity.class);
                break;
            case R.id.ll_annual_inspection_remind_details_sms:
                MessageDialog smsRemindDialog = new MessageDialog(this, getString(R.string.annual_inspection_remind_details_sms_remind_hint),
                        new MessageDialog.OnClickListener() {
                            @Override
                            public void onConfirmClick() {
                                MobclickAgent.onEvent(context, UMengEventType.duanxintixing.getValue());
                                if (type == 1) {
                                    // Channel value 1 is passed for SMS, matching the "1" mapping
                                    // used when displaying the last remind way.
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
                Intent intent1 = new Intent(BirthdayRemindActivity.this, WechatRemindPreviewActivity.class);
                intent1.putExtra(TYPE, 2);
                startActivity(intent1);
                break;
            case R.id.ll_annual_inspection_remind_details_wechat:
                MessageDialog wechatRemindDialog = new MessageDialog(this, getString(R.string.annual_inspection_remind_details_wechat_remind_hint),
                        new MessageDialog.OnClickListener() {
                            @Override
                            public void onConfirmClick() {
                                // Only the type-1 branch sends anything, so for list-opened
                                // reminders confirming the WeChat dialog has no effect.
                                if (type == 1) {
                                    SendNotice(2);
                                }
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                wechatRemindDialog.show();
                break;
        }
    }

    /**
     * Builds a SendNoticeSend from the current notice id and the given channel (1 from the SMS
     * button, 2 from the WeChat button). Success shows a toast and closes the screen. Failure,
     * whatever its cause, shows a dialog whose confirm opens the SMS purchase screen.
     */
    private void SendNotice(int NoticeSendType) {
        SendNoticeSend sendNoticeSend = new SendNoticeSend();
        sendNoticeSend.setNoticeId(notification.getNoticeId());
        sendNoticeSend.setNoticeSendType(NoticeSendType);
        NetWorkManager.getServiceRequest(NotificationApiService.class)
                .SendNotice(sendNoticeSend)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Integer>(this, "发送中...", false, mDisposable) {
                    @Override
                    public void onSuccess(Integer notificationId, int resultCode, String msg) {
                        ToastUtil.show("发送成功");
                        // Closing here returns the user to the previous screen once the send is
                        // accepted.
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorException) {
                        // The hint comes from a string resource, and cancelling simply closes the
                        // dialog.
                        MessageDialog messageDialog = new MessageDialog(BirthdayRemindActivity.this, R.string.wisdom_stores_hint, new MessageDialog.OnClickListener() {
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
     * Deletes a notice through a full URL built from the host and the id; for example, id 42
     * yields HOST + "EShop/Notice/Del/42". Unlike NotRemindEvent, success only shows a toast and
     * does not finish the activity, and failure is not handled here.
     */
    private void NotificationDel(int id) {
        String url = Urls.HOST + "EShop/Notice/Del/" + id;
        NetWorkManager.getServiceRequest(NotificationApiService.class)
                .NotificationDel(url)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Integer>(this, R.string.app_delete_loading, mDisposable) {
                    @Override
                    public void onSuccess(Integer number, int resultCode, String msg) {
                        ToastUtil.show("设置成功");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorException) {
                    }
                });
    }

    /**
     * Sends an SMS reminder for the single remind event of the list item. The request carries type
     * "SMS", object type "1" and the id list.
     */
    private void SendRemaindEvent() {
        List<String> ids = new ArrayList<>();
        // Concatenating with "" turns the id into a string; for example, id 17 gives the list
        // ["17"].
        ids.add(birthdayRemindList.getRemindEventId() + "");

        if (ids.size() == 0) {
            ToastUtil.show("请选择需要提醒的数据!");
            return;
        }

        SendRemind sendRemind = new SendRemind();
        sendRemind.setType("SMS");
        sendRemind.setObjType("1");
        sendRemind.setRemindEventIds(ids);

        NetWorkManager.getServiceRequest(WisdomStoresApiService.class)
                .SendRemaindEvent(sendRemind)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, "发送中...", mDisposable) {

                    @Override
                    public void onSuccess(String data, int resultCode, String msg) {
                        ToastUtil.show("发送成功");
                        // A successful send closes the screen, just like SendNotice.
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

    /**
     * Marks the list item's remind event so it is no longer reminded. Only the id list is set on
     * the request, and success toasts and closes the screen.
     */
    private void NotRemindEvent() {
        List<String> ids = new ArrayList<>();
        ids.add(birthdayRemindList.getRemindEventId() + "");

        SendRemind sendRemind = new SendRemind();
        sendRemind.setRemindEventIds(ids);

        NetWorkManager.getServiceRequest(WisdomStoresApiService.class)
                .NotRemindEvent(sendRemind)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_save, mDisposable) {

                    @Override
                    public void onSuccess(String data, int resultCode, String msg) {
                        ToastUtil.show("设置成功");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }
}
