/*
 * Connects CopeWithSummaryActivity to its layout. The constructor looks up the search box, two
 * text views, four header rows and the recycler view by id, and assigns each to the activity's
 * same-named field. The four rows also get click listeners that forward to onViewClicked. Each row
 * is kept in a private field so unbind can detach its listener. unbind nulls the activity's fields
 * and those listeners, and throws if the binding was already cleared.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;

public class CopeWithSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as released.
   */
  private CopeWithSummaryActivity target;

  /**
   * Header row kept only so unbind can remove its listener. The three fields below do the same for
   * the other rows.
   */
  private View view7f09066a;

  private View view7f09066b;

  private View view7f090668;

  private View view7f090669;

  public CopeWithSummaryActivity_ViewBinding(CopeWithSummaryActivity target) {
    // Searches from the window's decor view, so the content view must be set first. Otherwise the
    // required lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public CopeWithSummaryActivity_ViewBinding(CopeWithSummaryActivity target, View source) {
    this.target = target;

    View view;
    // The search box is bound as a SearchEditTextView. If the layout holds another view class
    // under this id, the type check fails with a message naming the field.
    target.set_cope_with_summary = Utils.findRequiredViewAsType(source, R.id.set_cope_with_summary, "field 'set_cope_with_summary'", SearchEditTextView.class);
    target.tv_cope_with_summary_time = Utils.findRequiredViewAsType(source, R.id.tv_cope_with_summary_time, "field 'tv_cope_with_summary_time'", TextView.class);
    target.tv_cope_with_summary_total_price = Utils.findRequiredViewAsType(source, R.id.tv_cope_with_summary_total_price, "field 'tv_cope_with_summary_total_price'", TextView.class);
    // Each row is found as a plain View first, so one object serves as the typed field and as the
    // reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_cope_with_summary_supplier, "field 'll_cope_with_summary_supplier' and method 'onViewClicked'");
    target.ll_cope_with_summary_supplier = Utils.castView(view, R.id.ll_cope_with_summary_supplier, "field 'll_cope_with_summary_supplier'", LinearLayout.class);
    view7f09066a = view;
    // Debounced, so taps arriving before the main thread re-enables clicks are dropped. The
    // clicked row is passed along so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cope_with_summary_type, "field 'll_cope_with_summary_type' and method 'onViewClicked'");
    target.ll_cope_with_summary_type = Utils.castView(view, R.id.ll_cope_with_summary_type, "field 'll_cope_with_summary_type'", LinearLayout.class);
    view7f09066b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cope_with_summary_payment_days, "field 'll_cope_with_summary_payment_days' and method 'onViewClicked'");
    target.ll_cope_with_summary_payment_days = Utils.castView(view, R.id.ll_cope_with_summary_payment_days, "field 'll_cope_with_summary_payment_days'", LinearLayout.class);
    view7f090668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cope_with_summary_price, "field 'll_cope_with_summary_price' and method 'onViewClicked'");
    target.ll_cope_with_summary_price = Utils.castView(view, R.id.ll_cope_with_summary_price, "field 'll_cope_with_summary_price'", LinearLayout.class);
    view7f090669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler view gets no listener here, so unbind only nulls its field.
    target.rcv_cope_with_summary = Utils.findRequiredViewAsType(source, R.id.rcv_cope_with_summary, "field 'rcv_cope_with_summary'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    CopeWithSummaryActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on row fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set_cope_with_summary = null;
    target.tv_cope_with_summary_time = null;
    target.tv_cope_with_summary_total_price = null;
    target.ll_cope_with_summary_supplier = null;
    target.ll_cope_with_summary_type = null;
    target.ll_cope_with_summary_payment_days = null;
    target.ll_cope_with_summary_price = null;
    target.rcv_cope_with_summary = null;

    // Detaching the listeners releases the anonymous classes that capture the activity.
    view7f09066a.setOnClickListener(null);
    view7f09066a = null;
    view7f09066b.setOnClickListener(null);
    view7f09066b = null;
    view7f090668.setOnClickListener(null);
    view7f090668 = null;
    view7f090669.setOnClickListener(null);
    view7f090669 = null;
  }
}
