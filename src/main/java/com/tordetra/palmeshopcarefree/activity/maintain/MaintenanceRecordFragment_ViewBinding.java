/*
 * Binds MaintenanceRecordFragment's record list and add button from a view the fragment passes in,
 * and routes add clicks to onViewClicked.
 */
package com.tordetra.palmeshopcarefree.activity.maintain;

import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class MaintenanceRecordFragment_ViewBinding implements Unbinder {
  private MaintenanceRecordFragment target;

  private View viewll_maintenance_record_add;

  /**
   * Only the two-argument form exists: the fragment supplies its own inflated root, since a
   * fragment has no window to search.
   */
  public MaintenanceRecordFragment_ViewBinding(final MaintenanceRecordFragment target, View source) {
    this.target = target;

    View view;
    // The list is only looked up and type-checked; it gets no listener here.
    target.alv_maintenance_record = Utils.findRequiredViewAsType(source, R.id.alv_maintenance_record, "field 'alv_maintenance_record'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_maintenance_record_add, "field 'll_maintenance_record_add' and method 'onViewClicked'");
    target.ll_maintenance_record_add = Utils.castView(view, R.id.ll_maintenance_record_add, "field 'll_maintenance_record_add'", LinearLayout.class);
    viewll_maintenance_record_add = view;
    // Debounced, so a quick double tap on add fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaintenanceRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a second unbind throw.
    this.target = null;

    target.alv_maintenance_record = null;
    target.ll_maintenance_record_add = null;

    viewll_maintenance_record_add.setOnClickListener(null);
    viewll_maintenance_record_add = null;
  }
}
