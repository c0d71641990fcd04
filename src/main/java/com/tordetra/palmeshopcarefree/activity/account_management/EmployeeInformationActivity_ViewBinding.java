/*
 * Connects EmployeeInformationActivity's view fields to its layout and routes clicks on three of
 * them, tv_verification_management, ll_more_or_create and tv_commission_set, to the activity's
 * onViewClicked through debounced listeners. The three clickable views are also kept in this
 * object's own fields, which unbind needs in order to detach the listeners after clearing the
 * activity's fields. Binding must run once the layout exists, and unbind may run only once.
 */
package com.tordetra.palmeshopcarefree.activity.account_management;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SwitchButton;

public class EmployeeInformationActivity_ViewBinding implements Unbinder {
  private EmployeeInformationActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the activity's field is nulled
   * separately.
   */
  private View viewtv_verification_management;

  private View viewll_more_or_create;

  private View viewtv_commission_set;

  public EmployeeInformationActivity_ViewBinding(EmployeeInformationActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public EmployeeInformationActivity_ViewBinding(final EmployeeInformationActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing view reports which binding
    // failed; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.tv_verification_management, "field 'tv_verification_management' and method 'onViewClicked'");
    target.tv_verification_management = Utils.castView(view, R.id.tv_verification_management, "field 'tv_verification_management'", TextView.class);
    viewtv_verification_management = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same method; the view passed in is what tells them
        // apart.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and type-checked but get no listener.
    target.sb_verification = Utils.findRequiredViewAsType(source, R.id.sb_verification, "field 'sb_verification'", SwitchButton.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_create = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tv_create'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_more_or_create, "field 'll_more_or_create' and method 'onViewClicked'");
    target.ll_more_or_create = Utils.castView(view, R.id.ll_more_or_create, "field 'll_more_or_create'", LinearLayout.class);
    viewll_more_or_create = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commission_set, "field 'tv_commission_set' and method 'onViewClicked'");
    target.tv_commission_set = Utils.castView(view, R.id.tv_commission_set, "field 'tv_commission_set'", TextView.class);
    viewtv_commission_set = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmployeeInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.tv_verification_management = null;
    target.sb_verification = null;
    target.iv_icon = null;
    target.tv_nick_name = null;
    target.tv_remark = null;
    target.tv_real_name = null;
    target.tv_phone = null;
    target.tv_time = null;
    target.tv_create = null;
    target.tv_more = null;
    target.ll_more_or_create = null;
    target.tv_commission_set = null;

    // Removing the listeners stops these views from holding listeners that still reference the
    // activity.
    viewtv_verification_management.setOnClickListener(null);
    viewtv_verification_management = null;
    viewll_more_or_create.setOnClickListener(null);
    viewll_more_or_create = null;
    viewtv_commission_set.setOnClickListener(null);
    viewtv_commission_set = null;
  }
}
