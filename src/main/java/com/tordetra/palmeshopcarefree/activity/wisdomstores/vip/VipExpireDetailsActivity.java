/*
 * Shows the expiry reminder details of one membership card and lets the user send an SMS reminder
 * or stop reminders for it. The card comes either as a serialized CardRemindModel in the intent,
 * which is shown at once, or as an id that is fetched from the server before the views are filled.
 * initViews() copies the model's fields into the text views and adds one row for each card item
 * whose count is above zero. The two reminder actions each run only after a confirmation dialog,
 * read the remind event id from the same model and close the screen on success.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.vip;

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
import com.tordetra.palmeshopcarefree.entity.CardRemindModel;
import com.tordetra.palmeshopcarefree.entity.SendRemind;
import com.tordetra.palmeshopcarefree.http.api.WisdomStoresApiService;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class VipExpireDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_vip_expire_remind_details_no_remind)
    TextView tv_vip_expire_remind_details_no_remind;//不再提醒
    @BindView(R.id.tv_vip_expire_remind_details_customer_name)
    TextView tv_vip_expire_remind_details_customer_name;//客户名称
    @BindView(R.id.tv_vip_expire_remind_details_mobile)
    TextView tv_vip_expire_remind_details_mobile;//联系电话
    @BindView(R.id.tv_vip_expire_remind_details_createTime)
    TextView tv_vip_expire_remind_details_createTime;//开卡时间
    @BindView(R.id.tv_vip_expire_remind_details_validity)
    TextView tv_vip_expire_remind_details_validity;//会员有效期
    @BindView(R.id.tv_vip_expire_remind_details_balance)
    TextView tv_vip_expire_remind_details_balance;//会员余额
    @BindView(R.id.tv_vip_expire_remind_details_last_time_order)
    TextView tv_vip_expire_remind_details_last_time_order;//上次下单时间
    @BindView(R.id.tv_vip_expire_remind_details_last_time_remind_time)
    TextView tv_vip_expire_remind_details_last_time_remind_time;//上次提醒时间
    @BindView(R.id.tv_vip_expire_remind_details_last_time_remind_way)
    TextView tv_vip_expire_remind_details_last_time_remind_way;//上次提醒方式
    @BindView(R.id.ll_vip_expire_remind_details_sms)
    LinearLayout ll_vip_expire_remind_details_sms;//短信提醒
    @BindView(R.id.ll_vip_expire_remind_details_sms_preview)
    LinearLayout ll_vip_expire_remind_details_sms_preview;//短信预览
    @BindView(R.id.ll_vip_expire_remind_details_sms_recharge)
    LinearLayout ll_vip_expire_remind_details_sms_recharge;//短信充值
    @BindView(R.id.ll_vip_expire_remind_details_wechat)
    LinearLayout ll_vip_expire_remind_details_wechat;//微信提醒
    @BindView(R.id.ll_vip_expire_remind_details_wechat_preview)
    LinearLayout ll_vip_expire_remind_details_wechat_preview;//微信预览
    @BindView(R.id.ll_vip_expire_details_items)
    LinearLayout ll_vip_expire_details_items;//卡内项目
    /**
     * Shared state for the screen; it stays null until onCreate sets it from the intent or the
     * fetch returns, and initViews, SendRemaindEvent and NotRemindEvent all dereference it.
     */
    CardRemindModel cardRemindModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_expire_details);
        ButterKnife.bind(this);
        setTitle(R.string.vip_expire_remind_details);
        // A missing extra defaults to 1, so an intent without a type takes the serialized-model
        // path.
        int type = getIntent().getIntExtra(TYPE, 1);
        if (type == 1) {
            // The extra must hold a CardRemindModel under the key "cardRemindModel"; the views are
            // filled immediately from it.
            cardRemindModel = (CardRemindModel) getIntent().getSerializableExtra("cardRemindModel");
            initViews();
        } else {
            // Any other type value reads an id, and the views stay unfilled until
            // GetCardRemindById succeeds.
            String MaintainId = getIntent().getStringExtra("MaintainId");
            GetCardRemindById(MaintainId);
        }
    }

    @Override
    protected void initViews() {
        tv_vip_expire_remind_details_customer_name.setText(cardRemindModel.getConsumerName());
        tv_vip_expire_remind_details_mobile.setText(cardRemindModel.getMobile());
        tv_vip_expire_remind_details_createTime.setText(Util.getYYYYMMDD(cardRemindModel.getCreateTime()));
        tv_vip_expire_remind_details_validity.setText(Util.getYYYYMMDD(cardRemindModel.getEndTime()));
        // Double.valueOf throws NumberFormatException for non-numeric amount text; the formatted
        // value is shown after a "￥" prefix.
        tv_vip_expire_remind_details_balance.setText("￥" + Util.doubleTwo(Double.valueOf(cardRemindModel.getAmount())));
        //卡内项目，只显示剩余数量大于0的
        String date = DateUtils.getCurrentTime();
        // The item list must be non-null; an empty list hides the container instead of leaving an
        // empty section.
        if (cardRemindModel.getCustCardItemList().size() > 0) {
            ll_vip_expire_details_items.setVisibility(View.VISIBLE);

            for (int i = 0; i < cardRemindModel.getCustCardItemList().size(); i++) {
                CardRemindModel.CustCardItemListBean custCardItemListBean = cardRemindModel.getCustCardItemList().get(i);
                // Inflated with no parent, so the row only becomes part of the screen if addView
                // below is reached.
                View view = layoutInflater.inflate(R.layout.vip_expire_details_item, null);
                TextView tv_vip_expire_details_item_name = view.findViewById(R.id.tv_vip_expire_details_item_name);
                tv_vip_expire_details_item_name.setText(custCardItemListBean.getProductName());
                TextView tv_vip_expire_details_item_number = view.findViewById(R.id.tv_vip_expire_details_item_number);
                tv_vip_expire_details_item_number.setText(custCardItemListBean.getNum());
                TextView tv_vip_expire_details_item_endtime = view.findViewById(R.id.tv_vip_expire_details_item_endtime);
                tv_vip_expire_details_item_endtime.setText(Util.getYYYYMMDD(custCardItemListBean.getEndTime()));
                ImageView iv_wisdomstores_item_remind = view.findViewById(R.id.iv_wisdomstores_item_remind);
                // The reminder icon is shown when DateUtils.isDate returns true for the current
                // time against the item's end time, both handled in the YYYYMMDDHHMM format;
                // otherwise it is GONE.
                if(DateUtils.isDate(date, DateUtils.getDateT(custCardItemListBean.getEndTime(), DateUtils.YYYYMMDDHHMM), DateUtils.YYYYMMDDHHMM)){
                    iv_wisdomstores_item_remind.setVisibility(View.VISIBLE);
                }else {
                    iv_wisdomstores_item_remind.setVisibility(View.GONE);
                }
                // The count is read back from the text view rather than the model, so a row
                // showing "3" is added and one showing "0" is dropped; dropped rows are still
                // inflated, and the container stays visible even if every row is dropped.
                if (Util.getDouble(tv_vip_expire_details_item_number.getText().toString()) > 0)
                    ll_vip_expire_details_items.addView(view);
            }

        } else {
            ll_vip_expire_details_items.setVisibility(View.GONE);
        }
        tv_vip_expire_remind_details_last_time_order.setText(Util.getYYYYMMDD(cardRemindModel.getLastOrderTime()));
        tv_vip_expire_remind_details_last_time_remind_time.setText(Util.getYYYYMMDD(cardRemindModel.getSendtime()));

        // Send type 1 is shown as SMS and 2 as WeChat; any other value leaves the text as it is in
        // the layout.
        if (cardRemindModel.getSendType() == 1) {
            tv_vip_expire_remind_details_last_time_remind_way.setText("短信");
        } else if (cardRemindModel.getSendType() == 2) {
            tv_vip_expire_remind_details_last_time_remind_way.setText("微信");
        }
    }

    @OnClick({R.id.tv_vip_expire_remind_details_no_remind, R.id.ll_vip_expire_remind_details_sms, R.id.ll_vip_expire_remind_details_sms_preview, R.id.ll_vip_expire_remind_details_wechat, R.id.ll_vip_expire_remind_details_wechat_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The analytics event and the request are sent only on confirm; cancelling does
            // nothing.
            case R.id.ll_vip_expire_remind_details_sms://短信提醒
                MessageDialog dialog1 = new MessageDialog(this, getString(R.string.annual_inspection_remind_details_sms_remind_hint), new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        MobclickAgent.onEvent(context, UMengEventType.duanxintixing.getValue());
                        SendRemaindEvent();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                dialog1.show();
                break;
            // Same pattern as the SMS case: the event is logged and the request sent only after
            // the user confirms.
            case R.id.tv_vip_expire_remind_details_no_remind://不再提醒
                MessageDialog dialog2 = new MessageDialog(this, getString(R.string.annual_inspection_remind_details_no_remind_hint), new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        MobclickAgent.onEvent(context, UMengEventType.buzaitixing.getValue());
                        NotRemindEvent();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                dialog2.show();
                break;
            case R.id.ll_vip_expire_remind_details_sms_preview://短信预览
                showSmsPreviewDialog();
                break;
        }
    }

    /**
     * Reuses the preview layout of the maintenance reminder screen, hides its title and shows the
     * fixed vip_expire_sms text; the close icon is wired after show() and captures the dialog so
     * it can dismiss it.
     */
    private void showSmsPreviewDialog() {
        View view = layoutInflater.inflate(R.layout.customer_maintain_expire_details_preview_dialog, null);
        ImageView iv_ll_customer_maintain_expire_details_preview_close = view.findViewById(R.id.iv_ll_customer_maintain_expire_details_preview_close);
        TextView tv_customer_maintain_expire_sms_title = view.findViewById(R.id.tv_customer_maintain_expire_sms_title);
        TextView tv_customer_maintain_expire_sms = view.findViewById(R.id.tv_customer_maintain_expire_sms);
        tv_customer_maintain_expire_sms_title.setVisibility(View.GONE);
        tv_customer_maintain_expire_sms.setText(getString(R.string.vip_expire_sms));
        Dialog dialog = new Dialog(this, R.style.my_dialog_style);
        dialog.setContentView(view);
        dialog.show();
        iv_ll_customer_maintain_expire_details_preview_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends an SMS reminder for this card's single remind event id, wrapped in a one-element list;
     * object type "2" and type "SMS" are sent with it.
     */
    private void SendRemaindEvent() {
        List<String> stringList = new ArrayList<>();
        stringList.add(cardRemindModel.getRemindEventId());
        SendRemind sendRemind = new SendRemind();
        sendRemind.setRemindEventIds(stringList);
        sendRemind.setObjType("2");
        sendRemind.setType("SMS");
        NetWorkManager.getServiceRequest(WisdomStoresApiService.class).SendRemaindEvent(sendRemind)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(VipExpireDetailsActivity.this, "发送中...", false, mDisposable) {
            @Override
            public void onSuccess(String result, int resultCode, String message) {
                // A successful send shows a toast and closes the screen.
                ToastUtil.show("发送成功");
                finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                // Every failure, whatever its cause, shows the wisdom_stores_hint dialog;
                // confirming it opens SmsBuyActivity, and cancelling leaves the screen open.
                MessageDialog messageDialog = new MessageDialog(VipExpireDetailsActivity.this, R.string.wisdom_stores_hint, new MessageDialog.OnClickListener() {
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
     * Marks this card's remind event as not to be reminded again; unlike SendRemaindEvent, only
     * the id list is set on the request.
     */
    private void NotRemindEvent() {
        List<String> stringList = new ArrayList<>();
        stringList.add(cardRemindModel.getRemindEventId());
        SendRemind sendRemind = new SendRemind();
        sendRemind.setRemindEventIds(stringList);
        NetWorkManager.getServiceRequest(WisdomStoresApiService.class).NotRemindEvent(sendRemind)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(VipExpireDetailsActivity.this, R.string.app_dialog_save, mDisposable) {
            @Override
            public void onSuccess(String result, int resultCode, String message) {
                // On success a toast is shown and the screen closes; on failure the empty callback
                // leaves the screen open.
                ToastUtil.show("设置成功");
                finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
            }
        });
    }

    /**
     * Fetches the card by id for the non-serialized path; initViews runs only when a non-null
     * model comes back.
     */
    private void GetCardRemindById(String MaintainId) {
        NetWorkManager.getServiceRequest(WisdomStoresApiService.class).GetCardRemindById(MaintainId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<CardRemindModel>(VipExpireDetailsActivity.this, R.string.app_dialog_getData, mDisposable) {
            @Override
            public void onSuccess(CardRemindModel result, int resultCode, String message) {
                // The result is assigned before the null check, so a null result leaves the model
                // null, shows a "数据错误" (data error) toast and keeps the unfilled screen open.
                cardRemindModel = result;
                if (cardRemindModel != null) {
                    initViews();
                } else {
                    ToastUtil.show("数据错误");
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                // The observer has shown the error; without the model the screen has nothing to act on.
                finish();
            }
        });
    }
}
