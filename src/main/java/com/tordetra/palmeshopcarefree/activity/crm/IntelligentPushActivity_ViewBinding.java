/*
 * Wires the views of IntelligentPushActivity's layout into that activity's fields and sends clicks
 * on five text views to its onViewClicked method, then undoes both in unbind. The constructor
 * looks up each required id under a root view and casts it to the field's type. It also keeps its
 * own reference to every clickable view. unbind clears the target's fields first and then uses
 * those kept references to detach the click listeners, so it can run only once per binding.
 */
package com.tordetra.palmeshopcarefree.activity.crm;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

/**
 * One instance serves one activity instance: target is non-null from construction until unbind,
 * and the null left behind is what marks the binding as spent.
 */
public class IntelligentPushActivity_ViewBinding implements Unbinder {
  private IntelligentPushActivity target;

  /**
   * The five *_view fields hold the clickable views apart from the target's fields, because unbind
   * nulls the target's fields before it removes the listeners and still needs a way to reach those
   * views.
   */
  private View tv_intelligent_push_creat_coupon_view;

  private View tv_intelligent_push_creat_active_view;

  private View tv_sure_view;

  private View tv_intelligent_push_creat_coupon_no_wechat_view;

  private View tv_intelligent_push_bind_wechat_view;

  public IntelligentPushActivity_ViewBinding(IntelligentPushActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public IntelligentPushActivity_ViewBinding(final IntelligentPushActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that exception's message, so layout ids and field types
    // must stay in step.
    target.et_intelligent_push_name = Utils.findRequiredViewAsType(source, R.id.et_intelligent_push_name, "field 'et_intelligent_push_name'", EditText.class);
    target.rb_intelligent_push_coupons = Utils.findRequiredViewAsType(source, R.id.rb_intelligent_push_coupons, "field 'rb_intelligent_push_coupons'", RadioButton.class);
    target.rb_intelligent_push_secondskill = Utils.findRequiredViewAsType(source, R.id.rb_intelligent_push_secondskill, "field 'rb_intelligent_push_secondskill'", RadioButton.class);
    target.rb_intelligent_push_spellgroup = Utils.findRequiredViewAsType(source, R.id.rb_intelligent_push_spellgroup, "field 'rb_intelligent_push_spellgroup'", RadioButton.class);
    target.rg_intelligent_push = Utils.findRequiredViewAsType(source, R.id.rg_intelligent_push, "field 'rg_intelligent_push'", RadioGroup.class);
    // Clickable views are first found as a plain View and cast separately, so the same instance
    // can be kept for listener removal and also assigned to the typed field.
    view = Utils.findRequiredView(source, R.id.tv_intelligent_push_creat_coupon, "field 'tv_intelligent_push_creat_coupon' and method 'onViewClicked'");
    target.tv_intelligent_push_creat_coupon = Utils.castView(view, R.id.tv_intelligent_push_creat_coupon, "field 'tv_intelligent_push_creat_coupon'", TextView.class);
    tv_intelligent_push_creat_coupon_view = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so a rapid double tap reaches the activity once; every clickable view here
    // calls the same onViewClicked, which must tell them apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcv_intelligent_push_coupon = Utils.findRequiredViewAsType(source, R.id.rcv_intelligent_push_coupon, "field 'rcv_intelligent_push_coupon'", RecyclerView.class);
    target.ll_intelligent_push_coupon = Utils.findRequiredViewAsType(source, R.id.ll_intelligent_push_coupon, "field 'll_intelligent_push_coupon'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_intelligent_push_creat_active, "field 'tv_intelligent_push_creat_active' and method 'onViewClicked'");
    target.tv_intelligent_push_creat_active = Utils.castView(view, R.id.tv_intelligent_push_creat_active, "field 'tv_intelligent_push_creat_active'", TextView.class);
    tv_intelligent_push_creat_active_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcv_intelligent_push_active = Utils.findRequiredViewAsType(source, R.id.rcv_intelligent_push_active, "field 'rcv_intelligent_push_active'", RecyclerView.class);
    target.ll_intelligent_push_active = Utils.findRequiredViewAsType(source, R.id.ll_intelligent_push_active, "field 'll_intelligent_push_active'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tv_sure_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_intelligent_push_creat_coupon_no_wechat, "field 'tv_intelligent_push_creat_coupon_no_wechat' and method 'onViewClicked'");
    target.tv_intelligent_push_creat_coupon_no_wechat = Utils.castView(view, R.id.tv_intelligent_push_creat_coupon_no_wechat, "field 'tv_intelligent_push_creat_coupon_no_wechat'", TextView.class);
    tv_intelligent_push_creat_coupon_no_wechat_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_intelligent_push_bind_wechat, "field 'tv_intelligent_push_bind_wechat' and method 'onViewClicked'");
    target.tv_intelligent_push_bind_wechat = Utils.castView(view, R.id.tv_intelligent_push_bind_wechat, "field 'tv_intelligent_push_bind_wechat'", TextView.class);
    tv_intelligent_push_bind_wechat_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_intelligent_push_no_wechat = Utils.findRequiredViewAsType(source, R.id.ll_intelligent_push_no_wechat, "field 'll_intelligent_push_no_wechat'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IntelligentPushActivity target = this.target;
    // A second unbind fails here instead of silently writing nulls into an activity that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so the binding already counts as spent even if a later step
    // throws.
    this.target = null;

    target.et_intelligent_push_name = null;
    target.rb_intelligent_push_coupons = null;
    target.rb_intelligent_push_secondskill = null;
    target.rb_intelligent_push_spellgroup = null;
    target.rg_intelligent_push = null;
    target.tv_intelligent_push_creat_coupon = null;
    target.rcv_intelligent_push_coupon = null;
    target.ll_intelligent_push_coupon = null;
    target.tv_intelligent_push_creat_active = null;
    target.rcv_intelligent_push_active = null;
    target.ll_intelligent_push_active = null;
    target.tv_sure = null;
    target.tv_intelligent_push_creat_coupon_no_wechat = null;
    target.tv_intelligent_push_bind_wechat = null;
    target.ll_intelligent_push_no_wechat = null;

    // Detaching removes the anonymous listeners, which capture target, so the views no longer keep
    // a path back to the activity.
    tv_intelligent_push_creat_coupon_view.setOnClickListener(null);
    tv_intelligent_push_creat_coupon_view = null;
    tv_intelligent_push_creat_active_view.setOnClickListener(null);
    tv_intelligent_push_creat_active_view = null;
    tv_sure_view.setOnClickListener(null);
    tv_sure_view = null;
    tv_intelligent_push_creat_coupon_no_wechat_view.setOnClickListener(null);
    tv_intelligent_push_creat_coupon_no_wechat_view = null;
    tv_intelligent_push_bind_wechat_view.setOnClickListener(null);
    tv_intelligent_push_bind_wechat_view = null;
  }
}
