/*
 * Finds the fragment's ListView and its no-data TextView in a root view and assigns them to the
 * fragment, and on unbind nulls both fields so the fragment stops holding those views.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class CheckCarReportUnCheckedFragment_ViewBinding implements Unbinder {
  private CheckCarReportUnCheckedFragment target;

  public CheckCarReportUnCheckedFragment_ViewBinding(CheckCarReportUnCheckedFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has a different class, and
    // the quoted field name appears in that error message.
    target.lv_check_car_report_unchecked = Utils.findRequiredViewAsType(source, R.id.lv_check_car_report_unchecked, "field 'lv_check_car_report_unchecked'", ListView.class);
    target.tv_check_car_report_unchecked_noData = Utils.findRequiredViewAsType(source, R.id.tv_check_car_report_unchecked_noData, "field 'tv_check_car_report_unchecked_noData'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckCarReportUnCheckedFragment target = this.target;
    // Clearing this.target before nulling the fields makes any repeated unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_check_car_report_unchecked = null;
    target.tv_check_car_report_unchecked_noData = null;
  }
}
