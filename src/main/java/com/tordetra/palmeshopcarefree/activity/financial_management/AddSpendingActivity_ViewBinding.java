/*
 * Connects AddSpendingActivity to its layout. The two-argument constructor looks up thirteen views
 * by resource id and stores each in the activity's matching field. It attaches a click listener to
 * seven of them, and every listener forwards to the activity's onViewClicked. Each clickable view
 * is also kept in a private field so unbind can later detach its listener. The layout must be in
 * place before construction, because every lookup is required. unbind reverses this work and may
 * run only once.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class AddSpendingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private AddSpendingActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The next six fields do the same for
   * the other clickable views.
   */
  private View view7f0905c0;

  private View view7f09033d;

  private View view7f09033c;

  private View view7f0905bf;

  private View view7f0905be;

  private View view7f09033b;

  private View view7f09136a;

  /**
   * Searches from the window's decor view. setContentView must already have run, or the required
   * lookups throw.
   */
  public AddSpendingActivity_ViewBinding(AddSpendingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSpendingActivity_ViewBinding(AddSpendingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view has another class.
    // The quoted text names the field in that exception's message.
    target.tv_add_spending_type = Utils.findRequiredViewAsType(source, R.id.tv_add_spending_type, "field 'tv_add_spending_type'", TextView.class);
    // Clickable views are first found as plain Views. The same object can then be cast into the
    // activity's field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_add_spending_type, "field 'll_add_spending_type' and method 'onViewClicked'");
    target.ll_add_spending_type = Utils.castView(view, R.id.ll_add_spending_type, "field 'll_add_spending_type'", LinearLayout.class);
    view7f0905c0 = view;
    // The debouncing listener drops repeat taps that arrive before the main thread re-enables
    // clicks, so a double tap yields one onViewClicked call. The tapped view is passed on, so one
    // handler receives clicks from all seven views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_add_spending_statement = Utils.findRequiredViewAsType(source, R.id.et_add_spending_statement, "field 'et_add_spending_statement'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add_spending_statement, "field 'iv_add_spending_statement' and method 'onViewClicked'");
    target.iv_add_spending_statement = Utils.castView(view, R.id.iv_add_spending_statement, "field 'iv_add_spending_statement'", ImageView.class);
    view7f09033d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_add_spending_price = Utils.findRequiredViewAsType(source, R.id.et_add_spending_price, "field 'et_add_spending_price'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add_spending_price, "field 'iv_add_spending_price' and method 'onViewClicked'");
    target.iv_add_spending_price = Utils.castView(view, R.id.iv_add_spending_price, "field 'iv_add_spending_price'", ImageView.class);
    view7f09033c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_add_spending_time = Utils.findRequiredViewAsType(source, R.id.tv_add_spending_time, "field 'tv_add_spending_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_spending_time, "field 'll_add_spending_time' and method 'onViewClicked'");
    target.ll_add_spending_time = Utils.castView(view, R.id.ll_add_spending_time, "field 'll_add_spending_time'", LinearLayout.class);
    view7f0905bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_add_spending_payment = Utils.findRequiredViewAsType(source, R.id.tv_add_spending_payment, "field 'tv_add_spending_payment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_spending_payment, "field 'll_add_spending_payment' and method 'onViewClicked'");
    target.ll_add_spending_payment = Utils.castView(view, R.id.ll_add_spending_payment, "field 'll_add_spending_payment'", LinearLayout.class);
    view7f0905be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_add_spending_note = Utils.findRequiredViewAsType(source, R.id.et_add_spending_note, "field 'et_add_spending_note'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add_spending_note, "field 'iv_add_spending_note' and method 'onViewClicked'");
    target.iv_add_spending_note = Utils.castView(view, R.id.iv_add_spending_note, "field 'iv_add_spending_note'", ImageView.class);
    view7f09033b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_save is found and cast the same way as the views above. It is the only clickable view
    // here whose field is a TextView rather than a LinearLayout or ImageView.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view7f09136a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddSpendingActivity target = this.target;
    // A second unbind finds target already null and throws here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind reaches the check above.
    this.target = null;

    target.tv_add_spending_type = null;
    target.ll_add_spending_type = null;
    target.et_add_spending_statement = null;
    target.iv_add_spending_statement = null;
    target.et_add_spending_price = null;
    target.iv_add_spending_price = null;
    target.tv_add_spending_time = null;
    target.ll_add_spending_time = null;
    target.tv_add_spending_payment = null;
    target.ll_add_spending_payment = null;
    target.et_add_spending_note = null;
    target.iv_add_spending_note = null;
    target.tv_save = null;

    // Removing each listener releases the anonymous class that captures the activity. After that,
    // the views no longer reference it.
    view7f0905c0.setOnClickListener(null);
    view7f0905c0 = null;
    view7f09033d.setOnClickListener(null);
    view7f09033d = null;
    view7f09033c.setOnClickListener(null);
    view7f09033c = null;
    view7f0905bf.setOnClickListener(null);
    view7f0905bf = null;
    view7f0905be.setOnClickListener(null);
    view7f0905be = null;
    view7f09033b.setOnClickListener(null);
    view7f09033b = null;
    view7f09136a.setOnClickListener(null);
    view7f09136a = null;
  }
}
