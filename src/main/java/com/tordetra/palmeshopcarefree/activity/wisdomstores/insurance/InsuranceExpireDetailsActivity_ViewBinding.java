/*
 * Connects the insurance-expiry detail screen's fifteen views to the activity's fields and sends
 * taps on six of them to its onViewClicked. The constructor goes through the ids in a fixed order
 * and binds each one to its field. For the six tappable views it also stores the view and attaches
 * a debouncing listener. unbind reverses this: it nulls every field on the activity and detaches
 * the six listeners, and it may run only once.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.insurance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

/**
 * target is non-null from construction until unbind, and unbind relies on that to refuse a second
 * call.
 */
public class InsuranceExpireDetailsActivity_ViewBinding implements Unbinder {
  private InsuranceExpireDetailsActivity target;

  /**
   * These six references exist only so unbind can clear their click listeners.
   */
  private View viewNoRemind;
  private View viewSmsPreview;
  private View viewSmsRecharge;
  private View viewSms;
  private View viewWechatPreview;
  private View viewWechat;

  /**
   * Searches the whole window from its decor view, so the activity's content view must be set
   * before this runs.
   */
  public InsuranceExpireDetailsActivity_ViewBinding(InsuranceExpireDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InsuranceExpireDetailsActivity_ViewBinding(final InsuranceExpireDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The no-remind text view is both a field and a click source. The lookup throws, naming this
    // field and method, if the id is absent, and castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_annual_inspection_remind_details_no_remind, "field 'tv_annual_inspection_remind_details_no_remind' and method 'onViewClicked'");
    target.tv_annual_inspection_remind_details_no_remind = Utils.castView(view, R.id.tv_annual_inspection_remind_details_no_remind, "field 'tv_annual_inspection_remind_details_no_remind'", TextView.class);
    viewNoRemind = view;
    // Each listener forwards the tapped view itself, so the activity tells sources apart only by
    // view id; the debouncing base class drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These eight text views only display data and get no listener, so none of them is stored for
    // unbind.
    target.tv_annual_inspection_remind_details_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_remind_details_customer_name, "field 'tv_annual_inspection_remind_details_customer_name'", TextView.class);
    target.tv_annual_inspection_remind_details_mobile = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_remind_details_mobile, "field 'tv_annual_inspection_remind_details_mobile'", TextView.class);
    target.tv_annual_inspection_remind_details_car_code = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_remind_details_car_code, "field 'tv_annual_inspection_remind_details_car_code'", TextView.class);
    target.tv_annual_inspection_remind_details_name = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_remind_details_name, "field 'tv_annual_inspection_remind_details_name'", TextView.class);
    target.tv_annual_inspection_remind_details_time = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_remind_details_time, "field 'tv_annual_inspection_remind_details_time'", TextView.class);
    target.tv_annual_inspection_remind_details_last_time_order = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_remind_details_last_time_order, "field 'tv_annual_inspection_remind_details_last_time_order'", TextView.class);
    target.tv_annual_inspection_remind_details_last_time_remind_time = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_remind_details_last_time_remind_time, "field 'tv_annual_inspection_remind_details_last_time_remind_time'", TextView.class);
    target.tv_annual_inspection_remind_details_last_time_remind_way = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_remind_details_last_time_remind_way, "field 'tv_annual_inspection_remind_details_last_time_remind_way'", TextView.class);
    // The sms preview, recharge, sms, wechat preview and wechat rows each follow the same steps:
    // lookup, cast to LinearLayout, store the view, then attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_annual_inspection_remind_details_sms_preview, "field 'll_annual_inspection_remind_details_sms_preview' and method 'onViewClicked'");
    target.ll_annual_inspection_remind_details_sms_preview = Utils.castView(view, R.id.ll_annual_inspection_remind_details_sms_preview, "field 'll_annual_inspection_remind_details_sms_preview'", LinearLayout.class);
    viewSmsPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_annual_inspection_remind_details_sms_recharge, "field 'll_annual_inspection_remind_details_sms_recharge' and method 'onViewClicked'");
    target.ll_annual_inspection_remind_details_sms_recharge = Utils.castView(view, R.id.ll_annual_inspection_remind_details_sms_recharge, "field 'll_annual_inspection_remind_details_sms_recharge'", LinearLayout.class);
    viewSmsRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_annual_inspection_remind_details_sms, "field 'll_annual_inspection_remind_details_sms' and method 'onViewClicked'");
    target.ll_annual_inspection_remind_details_sms = Utils.castView(view, R.id.ll_annual_inspection_remind_details_sms, "field 'll_annual_inspection_remind_details_sms'", LinearLayout.class);
    viewSms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_annual_inspection_remind_details_wechat_preview, "field 'll_annual_inspection_remind_details_wechat_preview' and method 'onViewClicked'");
    target.ll_annual_inspection_remind_details_wechat_preview = Utils.castView(view, R.id.ll_annual_inspection_remind_details_wechat_preview, "field 'll_annual_inspection_remind_details_wechat_preview'", LinearLayout.class);
    viewWechatPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_annual_inspection_remind_details_wechat, "field 'll_annual_inspection_remind_details_wechat' and method 'onViewClicked'");
    target.ll_annual_inspection_remind_details_wechat = Utils.castView(view, R.id.ll_annual_inspection_remind_details_wechat, "field 'll_annual_inspection_remind_details_wechat'", LinearLayout.class);
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WeChat name text view is bound last and gets no listener; it is a different view from
    // the wechat row bound just above.
    target.tv_annual_inspection_remind_details_wechat = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_remind_details_wechat, "field 'tv_annual_inspection_remind_details_wechat'", TextView.class);
  }

  @Override
  public void unbind() {
    InsuranceExpireDetailsActivity target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no bound views, and reading any of these fields gives null.
    target.tv_annual_inspection_remind_details_no_remind = null;
    target.tv_annual_inspection_remind_details_customer_name = null;
    target.tv_annual_inspection_remind_details_mobile = null;
    target.tv_annual_inspection_remind_details_car_code = null;
    target.tv_annual_inspection_remind_details_name = null;
    target.tv_annual_inspection_remind_details_time = null;
    target.tv_annual_inspection_remind_details_last_time_order = null;
    target.tv_annual_inspection_remind_details_last_time_remind_time = null;
    target.tv_annual_inspection_remind_details_last_time_remind_way = null;
    target.ll_annual_inspection_remind_details_sms_preview = null;
    target.ll_annual_inspection_remind_details_sms_recharge = null;
    target.ll_annual_inspection_remind_details_sms = null;
    target.ll_annual_inspection_remind_details_wechat_preview = null;
    target.ll_annual_inspection_remind_details_wechat = null;
    target.tv_annual_inspection_remind_details_wechat = null;

    // Listeners are removed through the stored views; they capture target and would otherwise
    // still call onViewClicked after unbind.
    viewNoRemind.setOnClickListener(null);
    viewNoRemind = null;
    viewSmsPreview.setOnClickListener(null);
    viewSmsPreview = null;
    viewSmsRecharge.setOnClickListener(null);
    viewSmsRecharge = null;
    viewSms.setOnClickListener(null);
    viewSms = null;
    viewWechatPreview.setOnClickListener(null);
    viewWechatPreview = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
  }
}
