/*
 * Connects EmployeesChooseActivity to its layout. The constructor looks up each required view by
 * id in a source view, casts it and stores it in the activity's field. It also gives the checkbox
 * and the confirm text view click listeners that forward to onViewClicked. By default the source
 * is the window's decor view. unbind reverses this exactly once: it nulls the fields and listeners
 * and drops the target, and a second call throws IllegalStateException.
 */
package com.tordetra.palmeshopcarefree.activity.order_management;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.fiuidLayout.FluidLayout;

public class EmployeesChooseActivity_ViewBinding implements Unbinder {
  private EmployeesChooseActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View cbEmployeeChooseView;

  private View tvEmployeeSureView;

  public EmployeesChooseActivity_ViewBinding(EmployeesChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmployeesChooseActivity_ViewBinding(final EmployeesChooseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tv_employee_station = Utils.findRequiredViewAsType(source, R.id.tv_employee_station, "field 'tv_employee_station'", TextView.class);
    target.ll_employee_station = Utils.findRequiredViewAsType(source, R.id.ll_employee_station, "field 'll_employee_station'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_employee_choose, "field 'cb_employee_choose' and method 'onViewClicked'");
    target.cb_employee_choose = Utils.castView(view, R.id.cb_employee_choose, "field 'cb_employee_choose'", CheckBox.class);
    cbEmployeeChooseView = view;
    // DebouncingOnClickListener ignores clicks that come too close together, so a fast double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.employee_fluid_layout = Utils.findRequiredViewAsType(source, R.id.employee_fluid_layout, "field 'employee_fluid_layout'", FluidLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_employee_sure, "field 'tv_employee_sure' and method 'onViewClicked'");
    target.tv_employee_sure = Utils.castView(view, R.id.tv_employee_sure, "field 'tv_employee_sure'", TextView.class);
    tvEmployeeSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmployeesChooseActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_employee_station = null;
    target.ll_employee_station = null;
    target.cb_employee_choose = null;
    target.employee_fluid_layout = null;
    target.tv_employee_sure = null;

    cbEmployeeChooseView.setOnClickListener(null);
    cbEmployeeChooseView = null;
    tvEmployeeSureView.setOnClickListener(null);
    tvEmployeeSureView = null;
  }
}
