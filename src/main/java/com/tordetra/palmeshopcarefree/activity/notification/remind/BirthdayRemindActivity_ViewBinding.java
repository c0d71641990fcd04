/*
 * Wires BirthdayRemindActivity's views in the way ButterKnife.bind(activity) expects, via a
 * constructor taking the target. The constructor looks up each view by id in the source view and
 * stores it in the activity's package-visible field. For the six clickable views it also attaches
 * a debouncing listener that forwards to onViewClicked. unbind reverses all of this and may be
 * called once.
 */
package com.tordetra.palmeshopcarefree.activity.notification.remind;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

/**
 * Keeps the target and the clickable views so that unbind can clear fields and detach listeners
 * later.
 */
public class BirthdayRemindActivity_ViewBinding implements Unbinder {
  private BirthdayRemindActivity target;

  /**
   * These six views are kept only so their click listeners can be removed in unbind.
   */
  private View noRemindView;
  private View smsPreviewView;
  private View smsRechargeView;
  private View smsView;
  private View wechatPreviewView;
  private View wechatView;

  public BirthdayRemindActivity_ViewBinding(BirthdayRemindActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public BirthdayRemindActivity_ViewBinding(final BirthdayRemindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not in the layout, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_annual_inspection_remind_details_no_remind, "field 'tv_annual_inspection_remind_details_no_remind' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before assigning it to the field.
    target.tv_annual_inspection_remind_details_no_remind = Utils.castView(view, R.id.tv_annual_inspection_remind_details_no_remind, "field 'tv_annual_inspection_remind_details_no_remind'", TextView.class);
    noRemindView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open two
    // confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The display-only views need no listener, so lookup and cast are combined in
    // findRequiredViewAsType.
    target.tv_annual_inspection_remind_details_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_remind_details_customer_name, "field 'tv_annual_inspection_remind_details_customer_name'", TextView.class);
    target.tv_annual_inspection_remind_details_mobile = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_remind_details_mobile, "field 'tv_annual_inspection_remind_details_mobile'", TextView.class);
    target.tv_annual_inspection_remind_details_birthday_day = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_remind_details_birthday_day, "field 'tv_annual_inspection_remind_details_birthday_day'", TextView.class);
    target.tv_annual_inspection_remind_details_car_code = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_remind_details_car_code, "field 'tv_annual_inspection_remind_details_car_code'", TextView.class);
    target.tv_annual_inspection_remind_details_last_time_order = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_remind_details_last_time_order, "field 'tv_annual_inspection_remind_details_last_time_order'", TextView.class);
    target.tv_annual_inspection_remind_details_last_time_remind_time = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_remind_details_last_time_remind_time, "field 'tv_annual_inspection_remind_details_last_time_remind_time'", TextView.class);
    target.tv_annual_inspection_remind_details_last_time_remind_way = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_remind_details_last_time_remind_way, "field 'tv_annual_inspection_remind_details_last_time_remind_way'", TextView.class);
    // The same find, cast, remember and listen pattern repeats for each of the five layout buttons
    // below.
    view = Utils.findRequiredView(source, R.id.ll_annual_inspection_remind_details_sms_preview, "field 'll_annual_inspection_remind_details_sms_preview' and method 'onViewClicked'");
    target.ll_annual_inspection_remind_details_sms_preview = Utils.castView(view, R.id.ll_annual_inspection_remind_details_sms_preview, "field 'll_annual_inspection_remind_details_sms_preview'", LinearLayout.class);
    smsPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_annual_inspection_remind_details_sms_recharge, "field 'll_annual_inspection_remind_details_sms_recharge' and method 'onViewClicked'");
    target.ll_annual_inspection_remind_details_sms_recharge = Utils.castView(view, R.id.ll_annual_inspection_remind_details_sms_recharge, "field 'll_annual_inspection_remind_details_sms_recharge'", LinearLayout.class);
    smsRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_annual_inspection_remind_details_sms, "field 'll_annual_inspection_remind_details_sms' and method 'onViewClicked'");
    target.ll_annual_inspection_remind_details_sms = Utils.castView(view, R.id.ll_annual_inspection_remind_details_sms, "field 'll_annual_inspection_remind_details_sms'", LinearLayout.class);
    smsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_annual_inspection_remind_details_wechat_preview, "field 'll_annual_inspection_remind_details_wechat_preview' and method 'onViewClicked'");
    target.ll_annual_inspection_remind_details_wechat_preview = Utils.castView(view, R.id.ll_annual_inspection_remind_details_wechat_preview, "field 'll_annual_inspection_remind_details_wechat_preview'", LinearLayout.class);
    wechatPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_annual_inspection_remind_details_wechat, "field 'll_annual_inspection_remind_details_wechat' and method 'onViewClicked'");
    target.ll_annual_inspection_remind_details_wechat = Utils.castView(view, R.id.ll_annual_inspection_remind_details_wechat, "field 'll_annual_inspection_remind_details_wechat'", LinearLayout.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BirthdayRemindActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing anything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so this binding no longer holds the activity.
    this.target = null;

    // The activity's view fields are nulled so the activity does not keep views after unbinding.
    target.tv_annual_inspection_remind_details_no_remind = null;
    target.tv_annual_inspection_remind_details_customer_name = null;
    target.tv_annual_inspection_remind_details_mobile = null;
    target.tv_annual_inspection_remind_details_birthday_day = null;
    target.tv_annual_inspection_remind_details_car_code = null;
    target.tv_annual_inspection_remind_details_last_time_order = null;
    target.tv_annual_inspection_remind_details_last_time_remind_time = null;
    target.tv_annual_inspection_remind_details_last_time_remind_way = null;
    target.ll_annual_inspection_remind_details_sms_preview = null;
    target.ll_annual_inspection_remind_details_sms_recharge = null;
    target.ll_annual_inspection_remind_details_sms = null;
    target.ll_annual_inspection_remind_details_wechat_preview = null;
    target.ll_annual_inspection_remind_details_wechat = null;

    // Listeners are removed because each one captures the target and would otherwise keep calling
    // onViewClicked.
    noRemindView.setOnClickListener(null);
    noRemindView = null;
    smsPreviewView.setOnClickListener(null);
    smsPreviewView = null;
    smsRechargeView.setOnClickListener(null);
    smsRechargeView = null;
    smsView.setOnClickListener(null);
    smsView = null;
    wechatPreviewView.setOnClickListener(null);
    wechatPreviewView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
  }
}
