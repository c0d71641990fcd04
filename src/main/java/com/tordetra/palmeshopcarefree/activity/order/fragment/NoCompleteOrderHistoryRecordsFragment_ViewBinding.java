/*
 * Binds the fragment's RecyclerView field from the given root view and clears it on unbind. There
 * is only a two-argument constructor, so the caller supplies the fragment's inflated root. A
 * missing or wrongly typed view throws, and a second unbind throws IllegalStateException.
 */
package com.tordetra.palmeshopcarefree.activity.order.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class NoCompleteOrderHistoryRecordsFragment_ViewBinding implements Unbinder {
  private NoCompleteOrderHistoryRecordsFragment target;

  public NoCompleteOrderHistoryRecordsFragment_ViewBinding(NoCompleteOrderHistoryRecordsFragment target, View source) {
    this.target = target;

    target.mrv_nocomplete_order_history_records = Utils.findRequiredViewAsType(source, R.id.mrv_nocomplete_order_history_records, "field 'mrv_nocomplete_order_history_records'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NoCompleteOrderHistoryRecordsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_nocomplete_order_history_records = null;
  }
}
