/*
 * Fills the two layout fields of CheckCarReportBadlyNeedMaintenanceFragment from the inflated view
 * and clears them again on unbind. findRequiredViewAsType throws when a view id is missing from
 * the layout or the view has another type.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class CheckCarReportBadlyNeedMaintenanceFragment_ViewBinding implements Unbinder {
  private CheckCarReportBadlyNeedMaintenanceFragment target;

  @UiThread
  public CheckCarReportBadlyNeedMaintenanceFragment_ViewBinding(CheckCarReportBadlyNeedMaintenanceFragment target, View source) {
    this.target = target;

    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_check_car_report_error_noData = Utils.findRequiredViewAsType(source, R.id.ll_check_car_report_error_noData, "field 'll_check_car_report_error_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckCarReportBadlyNeedMaintenanceFragment target = this.target;
    // A second unbind throws, because the first call sets target to null before it clears the
    // fields, so the fragment's fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_content = null;
    target.ll_check_car_report_error_noData = null;
  }
}
