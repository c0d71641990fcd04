/*
 * Copies three views out of an inflated OrderHistoryRecordsFragment layout into the fragment's
 * fields, and clears them again. The constructor does every lookup at once through ButterKnife's
 * findRequiredViewAsType, which throws and names the field when an id is absent from source.
 * unbind may then be called at most once, and after it the fragment's fields are null.
 */
package com.tordetra.palmeshopcarefree.activity.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class OrderHistoryRecordsFragment_ViewBinding implements Unbinder {
  private OrderHistoryRecordsFragment target;

  public OrderHistoryRecordsFragment_ViewBinding(OrderHistoryRecordsFragment target, View source) {
    this.target = target;

    target.mrv_order_history_records = Utils.findRequiredViewAsType(source, R.id.mrv_order_history_records, "field 'mrv_order_history_records'", RecyclerView.class);
    target.tv_order_history_records_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_history_records_total_amount, "field 'tv_order_history_records_total_amount'", TextView.class);
    target.tv_order_history_records_total_number = Utils.findRequiredViewAsType(source, R.id.tv_order_history_records_total_number, "field 'tv_order_history_records_total_number'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderHistoryRecordsFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_order_history_records = null;
    target.tv_order_history_records_total_amount = null;
    target.tv_order_history_records_total_number = null;
  }
}
