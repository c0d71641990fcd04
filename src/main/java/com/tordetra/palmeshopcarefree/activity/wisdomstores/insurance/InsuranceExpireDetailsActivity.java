/*
 * Shows one vehicle insurance-expiry reminder record and lets the user stop future reminders for
 * it or send it by SMS. The record either comes in the launching intent or is fetched by id from
 * the server, and in both cases initViews copies its fields into the bound text views. Tapping the
 * no-remind or sms row opens a confirm dialog. Confirming logs an analytics event and then calls
 * the matching server endpoint, and a successful call closes the screen. The customerMaintain
 * field is the state every step reads, so it must be set before initViews or any confirmed action
 * runs.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.insurance;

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

/**
 * 类描述：车险到期提醒详情页
 */
public class InsuranceExpireDetailsActivity extends BaseActivity {

  @BindView(R.id.tv_annual_inspection_remind_details_no_remind)
  TextView tv_annual_inspection_remind_details_no_remind;
  @BindView(R.id.tv_annual_inspection_remind_details_customer_name)
  TextView tv_annual_inspection_remind_details_customer_name;
  @BindView(R.id.tv_annual_inspection_remind_details_mobile)
  TextView tv_annual_inspection_remind_details_mobile;
  @BindView(R.id.tv_annual_inspection_remind_details_car_code)
  TextView tv_annual_inspection_remind_details_car_code;
  @BindView(R.id.tv_annual_inspection_remind_details_name)
  TextView tv_annual_inspection_remind_details_name;
  @BindView(R.id.tv_annual_inspection_remind_details_time)
  TextView tv_annual_inspection_remind_details_time;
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
   * Set from the intent or by GetMaintainById, then read by initViews, and by NotRemindEvent and
   * SendRemaindEvent for its maintain id.
   */
  CustomerMaintain customerMaintain;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_insurance_expire_details);
    // Binding has to come before initViews, which writes into the bound fields.
    ButterKnife.bind(this);

    String title = getIntent().getStringExtra("title");
    setTitle(title);

    // With type 1 (also the default when the extra is absent) the record must be passed as the
    // serializable extra "customerMaintain". Any other value makes the screen load the record from
    // the server using the "MaintainId" extra, and the views stay empty until that request
    // returns.
    int type = getIntent().getIntExtra(TYPE, 1);

    if (type == 1) {
      customerMaintain = (CustomerMaintain) getIntent().getSerializableExtra("customerMaintain");
      initViews();
    } else {
      String MaintainId = getIntent().getStringExtra("MaintainId");
      GetMaintainById(MaintainId);
    }

  }

  @Override
  protected void initViews() {
    tv_annual_inspection_remind_details_customer_name.setText(customerMaintain.getConsumerName());
    tv_annual_inspection_remind_details_mobile.setText(customerMaintain.getMobile());
    tv_annual_inspection_remind_details_name.setText(customerMaintain.getMaintainName());
    // The three date fields are formatted through DateUtils.getDateTYYYYMMDD before display.
    tv_annual_inspection_remind_details_time.setText(DateUtils.getDateTYYYYMMDD(customerMaintain.getMaintainTime()));
    tv_annual_inspection_remind_details_car_code.setText(customerMaintain.getCarCode());
    tv_annual_inspection_remind_details_wechat.setText(customerMaintain.getAuthName());
    tv_annual_inspection_remind_details_last_time_order.setText(DateUtils.getDateTYYYYMMDD(customerMaintain.getLastOrderTime()));
    tv_annual_inspection_remind_details_last_time_remind_time.setText(DateUtils.getDateTYYYYMMDD(customerMaintain.getLastRemindTime()));
    // Status is read as bit flags and bit 8 is tested first. A status of 12 (8 plus 4) shows the
    // SMS label "短信", a status of 4 shows the WeChat label "微信", and a status with neither bit
    // leaves the label as it was in the layout.
    int Status = Util.getInt(customerMaintain.getStatus());
    if ((Status & 8) > 0) {
      tv_annual_inspection_remind_details_last_time_remind_way.setText("短信");
    } else if ((Status & 4) > 0) {
      tv_annual_inspection_remind_details_last_time_remind_way.setText("微信");
    }


  }

  @OnClick({
    R.id.tv_annual_inspection_remind_details_no_remind,
    R.id.ll_annual_inspection_remind_details_sms_preview,
    R.id.ll_annual_inspection_remind_details_sms_recharge,
    R.id.ll_annual_inspection_remind_details_sms,
    R.id.ll_annual_inspection_remind_details_wechat_preview,
    R.id.ll_annual_inspection_remind_details_wechat
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_annual_inspection_remind_details_no_remind:
        /*不再提醒*/
        MessageDialog noRemindDialog = new MessageDialog(this, getString(R.string.annual_inspection_remind_details_no_remind_hint),
          new MessageDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {
              // The event is recorded before the request is sent, so it is counted even if the
              // request later fails.
              MobclickAgent.onEvent(context, UMengEventType.buzaitixing.getValue());
              NotRemindEvent();
            }

            @Override
            public void onCancelClick() {
            }
          });
        noRemindDialog.show();
        break;
      case R.id.ll_annual_inspection_remind_details_sms_preview:
        /*短信预览*/
        showSmsPreviewDialog();

        break;
      case R.id.ll_annual_inspection_remind_details_sms:
        /*短信提醒*/
        MessageDialog smsRemindDialog = new MessageDialog(this, getString(R.string.annual_inspection_remind_details_sms_remind_hint),
          new MessageDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {
              MobclickAgent.onEvent(context, UMengEventType.duanxintixing.getValue());
              SendRemaindEvent();
            }

            @Override
            public void onCancelClick() {
            }
          });
        smsRemindDialog.show();

        break;
      default:
        break;
    }
  }

  /**
   * Builds a new dialog on each call: the inflated layout gets no parent, its title view is hidden
   * and the body is filled from a fixed string resource. The dialog is declared final so the close
   * button's listener can dismiss it.
   */
  private void showSmsPreviewDialog() {
    View view = layoutInflater.inflate(R.layout.customer_maintain_expire_details_preview_dialog, null);
    ImageView iv_ll_customer_maintain_expire_details_preview_close = view.findViewById(R.id.iv_ll_customer_maintain_expire_details_preview_close);
    TextView tv_customer_maintain_expire_sms_title = view.findViewById(R.id.tv_customer_maintain_expire_sms_title);
    TextView tv_customer_maintain_expire_sms = view.findViewById(R.id.tv_customer_maintain_expire_sms);

    tv_customer_maintain_expire_sms_title.setVisibility(View.GONE);
    tv_customer_maintain_expire_sms.setText(getString(R.string.insurance_expire_detail_sms_hint));

    final Dialog dialog = new Dialog(this, R.style.my_dialog_style);
    dialog.setContentView(view);
    dialog.show();
    iv_ll_customer_maintain_expire_details_preview_close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
  }

  private void NotRemindEvent() {
    // Sends only the current record's maintain id; the ProgressObserver shows a saving message
    // while the call runs and registers with mDisposable.
    NetWorkManager.getServiceRequest(WisdomStoresApiService.class).CloseRemind(customerMaintain.getMaintainId())
      .compose(SchedulerProvider.getInstance().applySchedulers())
      .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_save, mDisposable) {
        @Override
        public void onSuccess(String result, int resultCode, String message) {
          ToastUtil.show("设置成功");
          // On success the screen closes right after the toast; the failure handler is empty, so
          // on failure the screen simply stays open.
          finish();
        }

        @Override
        public void onFailure(Throwable e, String errorMessage) {
        }
      });


  }


  private void SendRemaindEvent() {
    // The request takes a list of ids, and this screen fills it with the current record's id
    // alone.
    List<String> stringList = new ArrayList<>();
    stringList.add(customerMaintain.getMaintainId());


    if (stringList.size() == 0) {
      ToastUtil.show("请选择需要提醒的数据!");
      return;
    }

    SendRemind sendRemind = new SendRemind();
    // The send type is fixed to "SMS" and goes to the server in one SendRemind body together with
    // the id list.
    sendRemind.setSendType("SMS");
    sendRemind.setMaintainIds(stringList);

    NetWorkManager.getServiceRequest(WisdomStoresApiService.class).SendRemind(sendRemind)
      .compose(SchedulerProvider.getInstance().applySchedulers())
      .subscribe(new ProgressObserver<String>(this, "发送中...", false, mDisposable) {
        @Override
        public void onSuccess(String result, int resultCode, String message) {
          ToastUtil.show("发送成功");
          finish();
        }

        // Every failure, whatever its cause, shows the same hint dialog; confirming it opens
        // SmsBuyActivity and cancelling leaves the screen as it is.
        @Override
        public void onFailure(Throwable e, String errorMessage) {
          MessageDialog messageDialog = new MessageDialog(InsuranceExpireDetailsActivity.this, R.string.wisdom_stores_hint, new MessageDialog.OnClickListener() {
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
   * 根据ID获取数据
   */
  private void GetMaintainById(String MaintainId) {
    // Used when the record was not passed in the intent. A null result leaves customerMaintain
    // null and only shows a toast, so the views stay unfilled; a request failure closes the
    // screen.
    NetWorkManager.getServiceRequest(WisdomStoresApiService.class).GetMaintainById(MaintainId)
      .compose(SchedulerProvider.getInstance().applySchedulers())
      .subscribe(new ProgressObserver<CustomerMaintain>(this, R.string.app_dialog_getData, mDisposable) {
        @Override
        public void onSuccess(CustomerMaintain result, int resultCode, String message) {
          customerMaintain = result;
          if (customerMaintain != null) {
            initViews();
          }else{
            ToastUtil.show("数据错误");
          }

        }

        @Override
        public void onFailure(Throwable e, String errorMessage) {
          finish();
        }
      });
  }


}
