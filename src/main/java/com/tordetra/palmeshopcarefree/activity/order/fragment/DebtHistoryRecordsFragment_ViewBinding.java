/*
 * Binds the debt fragment's RecyclerView and total-amount TextView to their ids in the inflated
 * layout, and clears both fields on unbind.
 */
package com.tordetra.palmeshopcarefree.activity.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class DebtHistoryRecordsFragment_ViewBinding implements Unbinder {
  private DebtHistoryRecordsFragment target;

  public DebtHistoryRecordsFragment_ViewBinding(DebtHistoryRecordsFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing from the layout or the view has another type.
    target.mrv_debt_history_records = Utils.findRequiredViewAsType(source, R.id.mrv_debt_history_records, "field 'mrv_debt_history_records'", RecyclerView.class);
    target.tv_debt_history_records_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_debt_history_records_total_amount, "field 'tv_debt_history_records_total_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    DebtHistoryRecordsFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_debt_history_records = null;
    target.tv_debt_history_records_total_amount = null;
  }
}
