/*
 * Connects PromotionsCommissionSetActivity to its layout by looking up each bound view by resource
 * id and assigning it to the matching field. Four of those views also get a debounced click
 * listener that forwards to onViewClicked. unbind reverses this by clearing every field and
 * detaching each listener, and it may run only once per instance.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class PromotionsCommissionSetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private PromotionsCommissionSetActivity target;

  /**
   * The four view fields keep the clickable views (add employee, set performance, create and
   * ranking, in that order) so unbind can remove their listeners after the target's fields are
   * cleared.
   */
  private View view7f090dc0;

  private View view7f091392;

  private View view7f090d9b;

  private View view7f0912e2;

  /**
   * Uses the activity window's decor view as the root for every lookup, so the content view must
   * already be set when this runs.
   */
  public PromotionsCommissionSetActivity_ViewBinding(PromotionsCommissionSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromotionsCommissionSetActivity_ViewBinding(final PromotionsCommissionSetActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_active_title = Utils.findRequiredViewAsType(source, R.id.tv_active_title, "field 'tv_active_title'", TextView.class);
    target.tv_active_time = Utils.findRequiredViewAsType(source, R.id.tv_active_time, "field 'tv_active_time'", TextView.class);
    target.tv_active_price = Utils.findRequiredViewAsType(source, R.id.tv_active_price, "field 'tv_active_price'", TextView.class);
    target.tv_with_combined_price = Utils.findRequiredViewAsType(source, R.id.tv_with_combined_price, "field 'tv_with_combined_price'", TextView.class);
    target.tv_employee_commission_price = Utils.findRequiredViewAsType(source, R.id.tv_employee_commission_price, "field 'tv_employee_commission_price'", TextView.class);
    target.tv_verification_num = Utils.findRequiredViewAsType(source, R.id.tv_verification_num, "field 'tv_verification_num'", TextView.class);
    // A required lookup fails at bind time if the layout lacks the id, so a missing view is
    // reported at once instead of as a later null.
    view = Utils.findRequiredView(source, R.id.tv_add_employee, "field 'tv_add_employee' and method 'onViewClicked'");
    target.tv_add_employee = Utils.castView(view, R.id.tv_add_employee, "field 'tv_add_employee'", TextView.class);
    view7f090dc0 = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcv_verification = Utils.findRequiredViewAsType(source, R.id.rcv_verification, "field 'rcv_verification'", RecyclerView.class);
    target.tv_performance_num = Utils.findRequiredViewAsType(source, R.id.tv_performance_num, "field 'tv_performance_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_performance, "field 'tv_set_performance' and method 'onViewClicked'");
    target.tv_set_performance = Utils.castView(view, R.id.tv_set_performance, "field 'tv_set_performance'", TextView.class);
    view7f091392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcv_performance = Utils.findRequiredViewAsType(source, R.id.rcv_performance, "field 'rcv_performance'", RecyclerView.class);
    target.rcv_performance_content = Utils.findRequiredViewAsType(source, R.id.rcv_performance_content, "field 'rcv_performance_content'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_active_create, "field 'tv_active_create' and method 'onViewClicked'");
    target.tv_active_create = Utils.castView(view, R.id.tv_active_create, "field 'tv_active_create'", TextView.class);
    view7f090d9b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ranking, "field 'tv_ranking' and method 'onViewClicked'");
    target.tv_ranking = Utils.castView(view, R.id.tv_ranking, "field 'tv_ranking'", TextView.class);
    view7f0912e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every bound field and click listener so the activity no longer holds its views.
   */
  @Override
  public void unbind() {
    PromotionsCommissionSetActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run only once per
    // instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_active_title = null;
    target.tv_active_time = null;
    target.tv_active_price = null;
    target.tv_with_combined_price = null;
    target.tv_employee_commission_price = null;
    target.tv_verification_num = null;
    target.tv_add_employee = null;
    target.rcv_verification = null;
    target.tv_performance_num = null;
    target.tv_set_performance = null;
    target.rcv_performance = null;
    target.rcv_performance_content = null;
    target.tv_active_create = null;
    target.tv_ranking = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    view7f090dc0.setOnClickListener(null);
    view7f090dc0 = null;
    view7f091392.setOnClickListener(null);
    view7f091392 = null;
    view7f090d9b.setOnClickListener(null);
    view7f090d9b = null;
    view7f0912e2.setOnClickListener(null);
    view7f0912e2 = null;
  }
}
