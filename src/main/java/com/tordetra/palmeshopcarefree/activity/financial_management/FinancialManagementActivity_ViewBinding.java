/*
 * Wires FinancialManagementActivity to its four LinearLayout summary rows (receivable, payment,
 * cope with, payment details). Each row is stored in the activity field of the same name and given
 * a listener that forwards clicks to the activity's onViewClicked. The binding keeps a second
 * reference to each row because unbind nulls the activity's fields before it detaches the
 * listeners. Build it after the content view is set, and call unbind once.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management;

import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class FinancialManagementActivity_ViewBinding implements Unbinder {
  private FinancialManagementActivity target;

  /**
   * These references exist only so unbind can remove listeners; they are never handed back to the
   * activity.
   */
  private View viewll_financial_management_receivable_summary;

  private View viewll_financial_management_payment_summary;

  private View viewll_financial_management_cope_with_summary;

  private View viewll_financial_management_payment_details;

  public FinancialManagementActivity_ViewBinding(FinancialManagementActivity target) {
    // The decor-view root means all four ids must be present somewhere in the window's layout.
    this(target, target.getWindow().getDecorView());
  }

  public FinancialManagementActivity_ViewBinding(final FinancialManagementActivity target, View source) {
    this.target = target;

    View view;
    // Missing id or wrong view type both throw during construction, so a layout change that drops
    // or retypes a row surfaces as soon as the activity binds.
    view = Utils.findRequiredView(source, R.id.ll_financial_management_receivable_summary, "field 'll_financial_management_receivable_summary' and method 'onViewClicked'");
    target.ll_financial_management_receivable_summary = Utils.castView(view, R.id.ll_financial_management_receivable_summary, "field 'll_financial_management_receivable_summary'", LinearLayout.class);
    viewll_financial_management_receivable_summary = view;
    // Clicks reach onViewClicked with the row view itself; the activity distinguishes the four
    // rows by that view's id, and the debouncing base drops a repeat click still queued behind the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_financial_management_payment_summary, "field 'll_financial_management_payment_summary' and method 'onViewClicked'");
    target.ll_financial_management_payment_summary = Utils.castView(view, R.id.ll_financial_management_payment_summary, "field 'll_financial_management_payment_summary'", LinearLayout.class);
    viewll_financial_management_payment_summary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_financial_management_cope_with_summary, "field 'll_financial_management_cope_with_summary' and method 'onViewClicked'");
    target.ll_financial_management_cope_with_summary = Utils.castView(view, R.id.ll_financial_management_cope_with_summary, "field 'll_financial_management_cope_with_summary'", LinearLayout.class);
    viewll_financial_management_cope_with_summary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_financial_management_payment_details, "field 'll_financial_management_payment_details' and method 'onViewClicked'");
    target.ll_financial_management_payment_details = Utils.castView(view, R.id.ll_financial_management_payment_details, "field 'll_financial_management_payment_details'", LinearLayout.class);
    viewll_financial_management_payment_details = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinancialManagementActivity target = this.target;
    // Guards against double unbind, which would otherwise hit null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity keeps no usable row references after this point.
    target.ll_financial_management_receivable_summary = null;
    target.ll_financial_management_payment_summary = null;
    target.ll_financial_management_cope_with_summary = null;
    target.ll_financial_management_payment_details = null;

    // Detaching each listener removes the captured activity from the view's click path.
    viewll_financial_management_receivable_summary.setOnClickListener(null);
    viewll_financial_management_receivable_summary = null;
    viewll_financial_management_payment_summary.setOnClickListener(null);
    viewll_financial_management_payment_summary = null;
    viewll_financial_management_cope_with_summary.setOnClickListener(null);
    viewll_financial_management_cope_with_summary = null;
    viewll_financial_management_payment_details.setOnClickListener(null);
    viewll_financial_management_payment_details = null;
  }
}
