/*
 * Looks up the list view and the no-data text view of CheckCarReportGoodFragment in the given view
 * and assigns them to its fields; unbind sets both fields back to null. Each lookup throws when
 * the id is absent or the view is of another class.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class CheckCarReportGoodFragment_ViewBinding implements Unbinder {
  private CheckCarReportGoodFragment target;

  @UiThread
  public CheckCarReportGoodFragment_ViewBinding(CheckCarReportGoodFragment target, View source) {
    this.target = target;

    target.lv_check_car_report_good = Utils.findRequiredViewAsType(source, R.id.lv_check_car_report_good, "field 'lv_check_car_report_good'", ListView.class);
    target.tv_check_car_report_good_noData = Utils.findRequiredViewAsType(source, R.id.tv_check_car_report_good_noData, "field 'tv_check_car_report_good_noData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckCarReportGoodFragment target = this.target;
    // Calling unbind twice throws IllegalStateException, since target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_check_car_report_good = null;
    target.tv_check_car_report_good_noData = null;
  }
}
