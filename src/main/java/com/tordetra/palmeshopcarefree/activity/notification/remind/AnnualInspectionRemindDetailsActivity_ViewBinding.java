/*
 * Connects AnnualInspectionRemindDetailsActivity to its layout. Each of the fourteen annotated
 * fields gets its view from a source view, the window's decor view by default. The six clickable
 * views get a debounced listener that forwards to the activity's onViewClicked. Those six views
 * are also kept in their own fields so that unbind can later detach their listeners. unbind then
 * nulls every bound field and may run only once.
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
 * 年检提醒详情
 */
public class AnnualInspectionRemindDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private AnnualInspectionRemindDetailsActivity target;

  /**
   * The six clickable views are kept only so that unbind can remove their click listeners.
   */
  private View noRemindView;
  private View smsPreviewView;
  private View smsRechargeView;
  private View smsView;
  private View wechatPreviewView;
  private View wechatView;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView, as
   * onCreate does before ButterKnife.bind.
   */
  public AnnualInspectionRemindDetailsActivity_ViewBinding(AnnualInspectionRemindDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnnualInspectionRemindDetailsActivity_ViewBinding(final AnnualInspectionRemindDetailsActivity target,
      View source) {
    this.target = target;

    // view is reused for each clickable id: it is looked up, cast into the activity field, saved
    // in its own field, then given a listener.
    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent from
    // the layout; castView does the same if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_annual_inspection_remind_details_no_remind, "field 'tv_annual_inspection_remind_details_no_remind' and method 'onViewClicked'");
    target.tv_annual_inspection_remind_details_no_remind = Utils.castView(view, R.id.tv_annual_inspection_remind_details_no_remind, "field 'tv_annual_inspection_remind_details_no_remind'", TextView.class);
    noRemindView = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so a fast
    // double tap calls onViewClicked once. All six views forward to that one method, which tells
    // them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound with findRequiredViewAsType and get no listener.
    target.tv_annual_inspection_remind_details_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_remind_details_customer_name, "field 'tv_annual_inspection_remind_details_customer_name'", TextView.class);
    target.tv_annual_inspection_remind_details_mobile = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_remind_details_mobile, "field 'tv_annual_inspection_remind_details_mobile'", TextView.class);
    target.tv_annual_inspection_remind_details_day = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_remind_details_day, "field 'tv_annual_inspection_remind_details_day'", TextView.class);
    target.tv_annual_inspection_remind_details_car_code = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_remind_details_car_code, "field 'tv_annual_inspection_remind_details_car_code'", TextView.class);
    target.tv_annual_inspection_remind_details_last_time_order = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_remind_details_last_time_order, "field 'tv_annual_inspection_remind_details_last_time_order'", TextView.class);
    target.tv_annual_inspection_remind_details_last_time_remind_time = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_remind_details_last_time_remind_time, "field 'tv_annual_inspection_remind_details_last_time_remind_time'", TextView.class);
    target.tv_annual_inspection_remind_details_last_time_remind_way = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_remind_details_last_time_remind_way, "field 'tv_annual_inspection_remind_details_last_time_remind_way'", TextView.class);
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
    // The WeChat name text is display-only, so it gets no listener.
    target.tv_annual_inspection_remind_details_wechat = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_remind_details_wechat, "field 'tv_annual_inspection_remind_details_wechat'", TextView.class);
  }

  @Override
  public void unbind() {
    AnnualInspectionRemindDetailsActivity target = this.target;
    // A second call throws IllegalStateException because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_annual_inspection_remind_details_no_remind = null;
    target.tv_annual_inspection_remind_details_customer_name = null;
    target.tv_annual_inspection_remind_details_mobile = null;
    target.tv_annual_inspection_remind_details_day = null;
    target.tv_annual_inspection_remind_details_car_code = null;
    target.tv_annual_inspection_remind_details_last_time_order = null;
    target.tv_annual_inspection_remind_details_last_time_remind_time = null;
    target.tv_annual_inspection_remind_details_last_time_remind_way = null;
    target.ll_annual_inspection_remind_details_sms_preview = null;
    target.ll_annual_inspection_remind_details_sms_recharge = null;
    target.ll_annual_inspection_remind_details_sms = null;
    target.ll_annual_inspection_remind_details_wechat_preview = null;
    target.ll_annual_inspection_remind_details_wechat = null;
    target.tv_annual_inspection_remind_details_wechat = null;

    // Each listener is removed before its reference is dropped; afterwards all six view fields are
    // null, so this block cannot run again.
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
