/*
 * Binds SelectEmployeeActivity's grid and two LinearLayouts from a root view, which defaults to
 * the window's decor view. Confirm-button clicks go to onViewClicked through a debouncing
 * listener. The confirm view is kept in confirmView so unbind can remove its listener after
 * nulling the target's fields, and unbind may run only once.
 */
package com.tordetra.palmeshopcarefree.activity.util;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class SelectEmployeeActivity_ViewBinding implements Unbinder {
  private SelectEmployeeActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View confirmView;

  public SelectEmployeeActivity_ViewBinding(SelectEmployeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectEmployeeActivity_ViewBinding(final SelectEmployeeActivity target, View source) {
    this.target = target;

    target.gv_select_employee = Utils.findRequiredViewAsType(source, R.id.gv_select_employee, "field 'gv_select_employee'", GridView.class);
    View view;
    // The confirm view is looked up once and serves as both the field and the click source. The
    // description string names the field and method in the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_select_employee_confirm, "field 'll_select_employee_confirm' and method 'onViewClicked'");
    target.ll_select_employee_confirm = Utils.castView(view, R.id.ll_select_employee_confirm, "field 'll_select_employee_confirm'", LinearLayout.class);
    confirmView = view;
    // The debouncing listener ignores clicks arriving too close together, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_select_employee_confirm_content = Utils.findRequiredViewAsType(source, R.id.ll_select_employee_confirm_content, "field 'll_select_employee_confirm_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectEmployeeActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_select_employee = null;
    target.ll_select_employee_confirm = null;
    target.ll_select_employee_confirm_content = null;

    // Removing the listener drops the view's reference to target, which the anonymous listener
    // captured.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
