/*
 * Looks up two LinearLayouts, the no-data layout and the content layout, in a root view and stores
 * them in the fragment's fields, then nulls those fields again when unbind runs.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class CheckCarReportObserveFragment_ViewBinding implements Unbinder {
  private CheckCarReportObserveFragment target;

  public CheckCarReportObserveFragment_ViewBinding(CheckCarReportObserveFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // LinearLayout, so a layout that drops either id fails at bind time instead of later.
    target.ll_check_car_report_observe_noData = Utils.findRequiredViewAsType(source, R.id.ll_check_car_report_observe_noData, "field 'll_check_car_report_observe_noData'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckCarReportObserveFragment target = this.target;
    // A second unbind call throws, so each binding instance can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_check_car_report_observe_noData = null;
    target.ll_content = null;
  }
}
