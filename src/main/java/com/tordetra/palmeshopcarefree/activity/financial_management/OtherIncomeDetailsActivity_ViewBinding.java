/*
 * Connects OtherIncomeDetailsActivity to its layout by looking up five required text views and
 * storing them in the activity's fields. unbind clears those fields and the stored activity
 * reference.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class OtherIncomeDetailsActivity_ViewBinding implements Unbinder {
  private OtherIncomeDetailsActivity target;

  public OtherIncomeDetailsActivity_ViewBinding(OtherIncomeDetailsActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OtherIncomeDetailsActivity_ViewBinding(OtherIncomeDetailsActivity target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw IllegalStateException
    // naming the field.
    target.tv_other_income_statement = Utils.findRequiredViewAsType(source, R.id.tv_other_income_statement, "field 'tv_other_income_statement'", TextView.class);
    target.tv_other_income_price = Utils.findRequiredViewAsType(source, R.id.tv_other_income_price, "field 'tv_other_income_price'", TextView.class);
    target.tv_other_income_time = Utils.findRequiredViewAsType(source, R.id.tv_other_income_time, "field 'tv_other_income_time'", TextView.class);
    target.tv_other_income_payment = Utils.findRequiredViewAsType(source, R.id.tv_other_income_payment, "field 'tv_other_income_payment'", TextView.class);
    target.tv_other_income_note = Utils.findRequiredViewAsType(source, R.id.tv_other_income_note, "field 'tv_other_income_note'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherIncomeDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // No click listeners are bound, so releasing only nulls the fields. Calling unbind a second
    // time throws.
    this.target = null;

    target.tv_other_income_statement = null;
    target.tv_other_income_price = null;
    target.tv_other_income_time = null;
    target.tv_other_income_payment = null;
    target.tv_other_income_note = null;
  }
}
