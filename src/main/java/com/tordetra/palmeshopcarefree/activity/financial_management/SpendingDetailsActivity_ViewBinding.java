/*
 * Binds SpendingDetailsActivity's five TextView fields to views found under a root view, and
 * unbind clears them again. There are no click listeners, so unbind only nulls fields.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class SpendingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null value is what makes a second unbind throw.
   */
  private SpendingDetailsActivity target;

  /**
   * The window's decor view is used as the lookup root, so this only works after the activity has
   * set its content view.
   */
  public SpendingDetailsActivity_ViewBinding(SpendingDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpendingDetailsActivity_ViewBinding(SpendingDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not a TextView. The
    // quoted field name appears in that error.
    target.tv_spending_statement = Utils.findRequiredViewAsType(source, R.id.tv_spending_statement, "field 'tv_spending_statement'", TextView.class);
    target.tv_spending_price = Utils.findRequiredViewAsType(source, R.id.tv_spending_price, "field 'tv_spending_price'", TextView.class);
    target.tv_spending_time = Utils.findRequiredViewAsType(source, R.id.tv_spending_time, "field 'tv_spending_time'", TextView.class);
    target.tv_spending_payment = Utils.findRequiredViewAsType(source, R.id.tv_spending_payment, "field 'tv_spending_payment'", TextView.class);
    target.tv_spending_note = Utils.findRequiredViewAsType(source, R.id.tv_spending_note, "field 'tv_spending_note'", TextView.class);
  }

  @Override
  public void unbind() {
    SpendingDetailsActivity target = this.target;
    // Prevents a repeated unbind from running on an activity whose bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the views, and any later use of them in the activity will
    // throw NullPointerException.
    target.tv_spending_statement = null;
    target.tv_spending_price = null;
    target.tv_spending_time = null;
    target.tv_spending_payment = null;
    target.tv_spending_note = null;
  }
}
