/*
 * Binds the views of the VIP expiry detail screen into fields of VipExpireDetailsActivity with
 * ButterKnife, and wires five of them to the activity's single onViewClicked handler. The
 * constructor looks up each required view under a root view and casts it to the field's type. For
 * each clickable view it also keeps a private reference, so the listener can be removed later.
 * unbind reverses this: it clears all fifteen activity fields, detaches the five listeners, and
 * may run only once per binding.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

/**
 * Holds the activity plus the five views that got listeners; the other ten bound views are
 * reachable only through the activity's own fields.
 */
public class VipExpireDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null value marks a binding that has
   * already been cleared.
   */
  private VipExpireDetailsActivity target;

  /**
   * Each of these view fields keeps the exact View a listener was put on, so unbind can call
   * setOnClickListener(null) on it without looking it up again.
   */
  private View view7f0914c7;

  private View view7f0909e3;

  private View view7f0909e2;

  private View view7f0909e6;

  private View view7f0909e5;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole window; the activity's
   * content must already be set, or the first required lookup throws.
   */
  public VipExpireDetailsActivity_ViewBinding(VipExpireDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order. A missing or wrongly typed view makes ButterKnife throw at that point,
   * and fields and listeners set earlier stay in place, because no binding object is returned to
   * unbind them.
   */
  public VipExpireDetailsActivity_ViewBinding(final VipExpireDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the lookup fails; it names
    // both the field and the method, so the error shows which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_vip_expire_remind_details_no_remind, "field 'tv_vip_expire_remind_details_no_remind' and method 'onViewClicked'");
    target.tv_vip_expire_remind_details_no_remind = Utils.castView(view, R.id.tv_vip_expire_remind_details_no_remind, "field 'tv_vip_expire_remind_details_no_remind'", TextView.class);
    view7f0914c7 = view;
    // The debouncing listener drops a click that arrives before the last accepted click is
    // released on the main thread, so a quick double tap reaches onViewClicked once. All five
    // listeners pass the tapped view, which is the only thing that tells the shared handler which
    // one fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_vip_expire_remind_details_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_remind_details_customer_name, "field 'tv_vip_expire_remind_details_customer_name'", TextView.class);
    target.tv_vip_expire_remind_details_mobile = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_remind_details_mobile, "field 'tv_vip_expire_remind_details_mobile'", TextView.class);
    target.tv_vip_expire_remind_details_createTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_remind_details_createTime, "field 'tv_vip_expire_remind_details_createTime'", TextView.class);
    target.tv_vip_expire_remind_details_validity = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_remind_details_validity, "field 'tv_vip_expire_remind_details_validity'", TextView.class);
    target.tv_vip_expire_remind_details_balance = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_remind_details_balance, "field 'tv_vip_expire_remind_details_balance'", TextView.class);
    target.ll_vip_expire_details_items = Utils.findRequiredViewAsType(source, R.id.ll_vip_expire_details_items, "field 'll_vip_expire_details_items'", LinearLayout.class);
    target.tv_vip_expire_remind_details_last_time_order = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_remind_details_last_time_order, "field 'tv_vip_expire_remind_details_last_time_order'", TextView.class);
    target.tv_vip_expire_remind_details_last_time_remind_time = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_remind_details_last_time_remind_time, "field 'tv_vip_expire_remind_details_last_time_remind_time'", TextView.class);
    target.tv_vip_expire_remind_details_last_time_remind_way = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_remind_details_last_time_remind_way, "field 'tv_vip_expire_remind_details_last_time_remind_way'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip_expire_remind_details_sms_preview, "field 'll_vip_expire_remind_details_sms_preview' and method 'onViewClicked'");
    target.ll_vip_expire_remind_details_sms_preview = Utils.castView(view, R.id.ll_vip_expire_remind_details_sms_preview, "field 'll_vip_expire_remind_details_sms_preview'", LinearLayout.class);
    view7f0909e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field with no listener here, unlike the SMS entries before and after it.
    target.ll_vip_expire_remind_details_sms_recharge = Utils.findRequiredViewAsType(source, R.id.ll_vip_expire_remind_details_sms_recharge, "field 'll_vip_expire_remind_details_sms_recharge'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_vip_expire_remind_details_sms, "field 'll_vip_expire_remind_details_sms' and method 'onViewClicked'");
    target.ll_vip_expire_remind_details_sms = Utils.castView(view, R.id.ll_vip_expire_remind_details_sms, "field 'll_vip_expire_remind_details_sms'", LinearLayout.class);
    view7f0909e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip_expire_remind_details_wechat_preview, "field 'll_vip_expire_remind_details_wechat_preview' and method 'onViewClicked'");
    target.ll_vip_expire_remind_details_wechat_preview = Utils.castView(view, R.id.ll_vip_expire_remind_details_wechat_preview, "field 'll_vip_expire_remind_details_wechat_preview'", LinearLayout.class);
    view7f0909e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip_expire_remind_details_wechat, "field 'll_vip_expire_remind_details_wechat' and method 'onViewClicked'");
    target.ll_vip_expire_remind_details_wechat = Utils.castView(view, R.id.ll_vip_expire_remind_details_wechat, "field 'll_vip_expire_remind_details_wechat'", LinearLayout.class);
    view7f0909e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipExpireDetailsActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binding is marked as unbound from this point on.
    this.target = null;

    target.tv_vip_expire_remind_details_no_remind = null;
    target.tv_vip_expire_remind_details_customer_name = null;
    target.tv_vip_expire_remind_details_mobile = null;
    target.tv_vip_expire_remind_details_createTime = null;
    target.tv_vip_expire_remind_details_validity = null;
    target.tv_vip_expire_remind_details_balance = null;
    target.ll_vip_expire_details_items = null;
    target.tv_vip_expire_remind_details_last_time_order = null;
    target.tv_vip_expire_remind_details_last_time_remind_time = null;
    target.tv_vip_expire_remind_details_last_time_remind_way = null;
    target.ll_vip_expire_remind_details_sms_preview = null;
    target.ll_vip_expire_remind_details_sms_recharge = null;
    target.ll_vip_expire_remind_details_sms = null;
    target.ll_vip_expire_remind_details_wechat_preview = null;
    target.ll_vip_expire_remind_details_wechat = null;

    // The anonymous listeners capture target, so removing them drops each view's reference back to
    // the activity; each holder field is then nulled.
    view7f0914c7.setOnClickListener(null);
    view7f0914c7 = null;
    view7f0909e3.setOnClickListener(null);
    view7f0909e3 = null;
    view7f0909e2.setOnClickListener(null);
    view7f0909e2 = null;
    view7f0909e6.setOnClickListener(null);
    view7f0909e6 = null;
    view7f0909e5.setOnClickListener(null);
    view7f0909e5 = null;
  }
}
