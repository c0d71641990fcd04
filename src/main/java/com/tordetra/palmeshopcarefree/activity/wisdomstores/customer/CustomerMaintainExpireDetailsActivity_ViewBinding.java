/*
 * Looks up the views of the maintenance-expiry details screen inside a root view and assigns them
 * to the activity's fields. It also routes clicks on five of those views to the activity's single
 * onViewClicked method. The constructor does all lookups in one pass, and any missing or mistyped
 * view stops binding with an exception. unbind is the only teardown: it nulls every bound field
 * and detaches each click listener. It may be called once per binding object.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class CustomerMaintainExpireDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the binding as already cleared.
   */
  private CustomerMaintainExpireDetailsActivity target;

  /**
   * This and the next four View fields keep the clickable views, so unbind can detach their
   * listeners after the activity's own fields are nulled.
   */
  private View viewNoRemind;

  private View viewSmsPreview;

  private View viewSms;

  private View viewWechatPreview;

  private View viewWechat;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before binding or the required lookups fail.
   */
  public CustomerMaintainExpireDetailsActivity_ViewBinding(CustomerMaintainExpireDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups search under source, which may be any view that contains these ids, not only the
   * activity window.
   */
  public CustomerMaintainExpireDetailsActivity_ViewBinding(final CustomerMaintainExpireDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is only used in the error raised when the id is absent, naming both
    // the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_customer_maintain_expire_details_no_remind, "field 'tv_customer_maintain_expire_details_no_remind' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and throws with the field description if
    // it is not.
    target.tv_customer_maintain_expire_details_no_remind = Utils.castView(view, R.id.tv_customer_maintain_expire_details_no_remind, "field 'tv_customer_maintain_expire_details_no_remind'", TextView.class);
    viewNoRemind = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same method, so the activity must tell them apart by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // These views are read only, with no listener, so nothing is kept for them beyond the
    // activity's own field.
    target.tv_vip_expire_remind_details_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_remind_details_customer_name, "field 'tv_vip_expire_remind_details_customer_name'", TextView.class);
    target.tv_wisdom_stores_car_code = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_car_code, "field 'tv_wisdom_stores_car_code'", TextView.class);
    target.tv_vip_expire_remind_details_mobile = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_remind_details_mobile, "field 'tv_vip_expire_remind_details_mobile'", TextView.class);
    target.tv_customer_maintain_expire_details_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_maintain_expire_details_name, "field 'tv_customer_maintain_expire_details_name'", TextView.class);
    target.tv_customer_maintain_expire_details_time = Utils.findRequiredViewAsType(source, R.id.tv_customer_maintain_expire_details_time, "field 'tv_customer_maintain_expire_details_time'", TextView.class);
    target.tv_vip_expire_remind_details_last_time_order = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_remind_details_last_time_order, "field 'tv_vip_expire_remind_details_last_time_order'", TextView.class);
    target.tv_vip_expire_remind_details_last_time_remind_time = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_remind_details_last_time_remind_time, "field 'tv_vip_expire_remind_details_last_time_remind_time'", TextView.class);
    target.tv_vip_expire_remind_details_last_time_remind_way = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_remind_details_last_time_remind_way, "field 'tv_vip_expire_remind_details_last_time_remind_way'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_customer_maintain_expire_details_sms_preview, "field 'll_customer_maintain_expire_details_sms_preview' and method 'onViewClicked'");
    target.ll_customer_maintain_expire_details_sms_preview = Utils.castView(view, R.id.ll_customer_maintain_expire_details_sms_preview, "field 'll_customer_maintain_expire_details_sms_preview'", LinearLayout.class);
    viewSmsPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recharge layout is bound as a field only and gets no click listener, unlike the views
    // around it.
    target.ll_customer_maintain_expire_details_sms_recharge = Utils.findRequiredViewAsType(source, R.id.ll_customer_maintain_expire_details_sms_recharge, "field 'll_customer_maintain_expire_details_sms_recharge'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_customer_maintain_expire_details_sms, "field 'll_customer_maintain_expire_details_sms' and method 'onViewClicked'");
    target.ll_customer_maintain_expire_details_sms = Utils.castView(view, R.id.ll_customer_maintain_expire_details_sms, "field 'll_customer_maintain_expire_details_sms'", LinearLayout.class);
    viewSms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer_maintain_expire_details_wechat_preview, "field 'll_customer_maintain_expire_details_wechat_preview' and method 'onViewClicked'");
    target.ll_customer_maintain_expire_details_wechat_preview = Utils.castView(view, R.id.ll_customer_maintain_expire_details_wechat_preview, "field 'll_customer_maintain_expire_details_wechat_preview'", LinearLayout.class);
    viewWechatPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer_maintain_expire_details_wechat, "field 'll_customer_maintain_expire_details_wechat' and method 'onViewClicked'");
    target.ll_customer_maintain_expire_details_wechat = Utils.castView(view, R.id.ll_customer_maintain_expire_details_wechat, "field 'll_customer_maintain_expire_details_wechat'", LinearLayout.class);
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Teardown must run after the constructor and only once; it does not remove the views from the
   * layout.
   */
  @Override
  public void unbind() {
    CustomerMaintainExpireDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a failure later in this method still leaves the binding marked
    // as cleared.
    this.target = null;

    target.tv_customer_maintain_expire_details_no_remind = null;
    target.tv_vip_expire_remind_details_customer_name = null;
    target.tv_wisdom_stores_car_code = null;
    target.tv_vip_expire_remind_details_mobile = null;
    target.tv_customer_maintain_expire_details_name = null;
    target.tv_customer_maintain_expire_details_time = null;
    target.tv_vip_expire_remind_details_last_time_order = null;
    target.tv_vip_expire_remind_details_last_time_remind_time = null;
    target.tv_vip_expire_remind_details_last_time_remind_way = null;
    target.ll_customer_maintain_expire_details_sms_preview = null;
    target.ll_customer_maintain_expire_details_sms_recharge = null;
    target.ll_customer_maintain_expire_details_sms = null;
    target.ll_customer_maintain_expire_details_wechat_preview = null;
    target.ll_customer_maintain_expire_details_wechat = null;

    // Detaching each listener drops the anonymous listener's captured reference to the activity,
    // so the views no longer keep it reachable after unbind.
    viewNoRemind.setOnClickListener(null);
    viewNoRemind = null;
    viewSmsPreview.setOnClickListener(null);
    viewSmsPreview = null;
    viewSms.setOnClickListener(null);
    viewSms = null;
    viewWechatPreview.setOnClickListener(null);
    viewWechatPreview = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
  }
}
