/*
 * Connects ReceivableSummaryActivity's @BindView fields to the views under a root view, and routes
 * clicks on the four header rows to onViewClicked. The one-argument constructor uses the window's
 * decor view as that root. The two-argument constructor does all lookups and listener wiring. Each
 * clickable row is also kept in a private field of this class, so unbind can detach its listener
 * after the activity's own fields are cleared. unbind may run only once, because a second call
 * throws.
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

public class ReceivableSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here marks the bindings as already released.
   */
  private ReceivableSummaryActivity target;

  /**
   * The view is held here as well as in the activity field, so its listener can still be removed
   * after unbind nulls that field. The same holds for the next three fields.
   */
  private View view7f0908b9;

  private View view7f0908bc;

  private View view7f0908ba;

  private View view7f0908bb;

  public ReceivableSummaryActivity_ViewBinding(ReceivableSummaryActivity target) {
    // Requires the activity's window to exist, so this constructor can only be used after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ReceivableSummaryActivity_ViewBinding(final ReceivableSummaryActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is missing under source or the view is
    // not of the given class. The quoted text names the field in that error.
    target.set_receivable_summary = Utils.findRequiredViewAsType(source, R.id.set_receivable_summary, "field 'set_receivable_summary'", SearchEditTextView.class);
    target.tv_receivable_summary_time = Utils.findRequiredViewAsType(source, R.id.tv_receivable_summary_time, "field 'tv_receivable_summary_time'", TextView.class);
    target.tv_receivable_summary_receivable_total_price = Utils.findRequiredViewAsType(source, R.id.tv_receivable_summary_receivable_total_price, "field 'tv_receivable_summary_receivable_total_price'", TextView.class);
    // The lookup and the cast are separate steps here, because the same view must fill the field,
    // be stored for unbind and take a click listener.
    view = Utils.findRequiredView(source, R.id.ll_receivable_summary_name_carcode, "field 'll_receivable_summary_name_carcode' and method 'onViewClicked'");
    target.ll_receivable_summary_name_carcode = Utils.castView(view, R.id.ll_receivable_summary_name_carcode, "field 'll_receivable_summary_name_carcode'", LinearLayout.class);
    view7f0908b9 = view;
    // ButterKnife's DebouncingOnClickListener drops a tap that follows another too closely. It
    // then forwards the clicked view p0, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same lookup, store and listener pattern repeats for the other three rows.
    view = Utils.findRequiredView(source, R.id.ll_receivable_summary_type, "field 'll_receivable_summary_type' and method 'onViewClicked'");
    target.ll_receivable_summary_type = Utils.castView(view, R.id.ll_receivable_summary_type, "field 'll_receivable_summary_type'", LinearLayout.class);
    view7f0908bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receivable_summary_payment_days, "field 'll_receivable_summary_payment_days' and method 'onViewClicked'");
    target.ll_receivable_summary_payment_days = Utils.castView(view, R.id.ll_receivable_summary_payment_days, "field 'll_receivable_summary_payment_days'", LinearLayout.class);
    view7f0908ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receivable_summary_receivable_price, "field 'll_receivable_summary_receivable_price' and method 'onViewClicked'");
    target.ll_receivable_summary_receivable_price = Utils.castView(view, R.id.ll_receivable_summary_receivable_price, "field 'll_receivable_summary_receivable_price'", LinearLayout.class);
    view7f0908bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list view takes no click listener, so it is bound with the one-step typed lookup.
    target.rcv_receivable_summary = Utils.findRequiredViewAsType(source, R.id.rcv_receivable_summary, "field 'rcv_receivable_summary'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    ReceivableSummaryActivity target = this.target;
    // This guard makes a second unbind fail instead of touching an activity that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable while its fields are nulled below.
    this.target = null;

    target.set_receivable_summary = null;
    target.tv_receivable_summary_time = null;
    target.tv_receivable_summary_receivable_total_price = null;
    target.ll_receivable_summary_name_carcode = null;
    target.ll_receivable_summary_type = null;
    target.ll_receivable_summary_payment_days = null;
    target.ll_receivable_summary_receivable_price = null;
    target.rcv_receivable_summary = null;

    // The listeners are removed through this class's own references, because the activity's fields
    // were already set to null above.
    view7f0908b9.setOnClickListener(null);
    view7f0908b9 = null;
    view7f0908bc.setOnClickListener(null);
    view7f0908bc = null;
    view7f0908ba.setOnClickListener(null);
    view7f0908ba = null;
    view7f0908bb.setOnClickListener(null);
    view7f0908bb = null;
  }
}
