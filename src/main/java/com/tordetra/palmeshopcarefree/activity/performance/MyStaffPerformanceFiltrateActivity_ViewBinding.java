/*
 * Binds five LinearLayout rows of the staff-performance filter screen to the activity's fields and
 * sends a click on any of them to its single onViewClicked. That method receives the clicked row
 * and must tell the rows apart by view. Each row is found once, type-checked, stored in a field of
 * this binding and given a debouncing listener. unbind reverses this: it nulls the activity's
 * fields, then removes each stored row's listener, and throws if called twice.
 */
package com.tordetra.palmeshopcarefree.activity.performance;

import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class MyStaffPerformanceFiltrateActivity_ViewBinding implements Unbinder {
  private MyStaffPerformanceFiltrateActivity target;

  /**
   * These five views outlive the activity's fields during unbind, which is why they are held here
   * rather than read back from the activity.
   */
  private View viewll_my_sales_commissions;

  private View viewll_my_construction_commission;

  private View viewll_my_sales_member_card;

  private View viewll_my_sales_performance;

  private View viewll_my_sales_other;

  public MyStaffPerformanceFiltrateActivity_ViewBinding(MyStaffPerformanceFiltrateActivity target) {
    // Searches from the decor view, so it needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public MyStaffPerformanceFiltrateActivity_ViewBinding(final MyStaffPerformanceFiltrateActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_my_sales_commissions, "field 'll_my_sales_commissions' and method 'onViewClicked'");
    target.ll_my_sales_commissions = Utils.castView(view, R.id.ll_my_sales_commissions, "field 'll_my_sales_commissions'", LinearLayout.class);
    viewll_my_sales_commissions = view;
    // Debouncing drops a click that comes before the previous one is handled, so a double tap on a
    // row calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining rows repeat the same find, cast, store and listen steps; adding a row means
    // adding all four steps plus its cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.ll_my_construction_commission, "field 'll_my_construction_commission' and method 'onViewClicked'");
    target.ll_my_construction_commission = Utils.castView(view, R.id.ll_my_construction_commission, "field 'll_my_construction_commission'", LinearLayout.class);
    viewll_my_construction_commission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_sales_member_card, "field 'll_my_sales_member_card' and method 'onViewClicked'");
    target.ll_my_sales_member_card = Utils.castView(view, R.id.ll_my_sales_member_card, "field 'll_my_sales_member_card'", LinearLayout.class);
    viewll_my_sales_member_card = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_sales_performance, "field 'll_my_sales_performance' and method 'onViewClicked'");
    target.ll_my_sales_performance = Utils.castView(view, R.id.ll_my_sales_performance, "field 'll_my_sales_performance'", LinearLayout.class);
    viewll_my_sales_performance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_sales_other, "field 'll_my_sales_other' and method 'onViewClicked'");
    target.ll_my_sales_other = Utils.castView(view, R.id.ll_my_sales_other, "field 'll_my_sales_other'", LinearLayout.class);
    viewll_my_sales_other = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyStaffPerformanceFiltrateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeat call fails at the check above rather than touching nulled
    // views.
    this.target = null;

    target.ll_my_sales_commissions = null;
    target.ll_my_construction_commission = null;
    target.ll_my_sales_member_card = null;
    target.ll_my_sales_performance = null;
    target.ll_my_sales_other = null;

    // Removing each listener drops that listener's reference to the activity, which it holds
    // through target.
    viewll_my_sales_commissions.setOnClickListener(null);
    viewll_my_sales_commissions = null;
    viewll_my_construction_commission.setOnClickListener(null);
    viewll_my_construction_commission = null;
    viewll_my_sales_member_card.setOnClickListener(null);
    viewll_my_sales_member_card = null;
    viewll_my_sales_performance.setOnClickListener(null);
    viewll_my_sales_performance = null;
    viewll_my_sales_other.setOnClickListener(null);
    viewll_my_sales_other = null;
  }
}
