/*
 * Binds the fragment's history RecyclerView to the view with the matching id in its inflated
 * layout, and clears that field again on unbind.
 */
package com.tordetra.palmeshopcarefree.activity.order.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class CheckCarHistoryRecordsFragment_ViewBinding implements Unbinder {
  private CheckCarHistoryRecordsFragment target;

  public CheckCarHistoryRecordsFragment_ViewBinding(CheckCarHistoryRecordsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the layout lacks this id or the view is not a
    // MyRecyclerView.
    target.mrv_check_car_history_records = Utils.findRequiredViewAsType(source, R.id.mrv_check_car_history_records, "field 'mrv_check_car_history_records'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    CheckCarHistoryRecordsFragment target = this.target;
    // Unbinding a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_check_car_history_records = null;
  }
}
