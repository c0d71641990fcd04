/*
 * Binds the list activity's six view fields and sends clicks on the time row and the screening
 * text to onViewClicked(View). unbind nulls the fields and detaches both listeners. Every lookup
 * is required, so a missing or wrongly typed view fails at bind time. The two clickable views are
 * also kept here so their listeners can still be removed after the activity's fields are cleared.
 */
package com.tordetra.palmeshopcarefree.activity.performance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class MyStaffPerformanceListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind call throw.
   */
  private MyStaffPerformanceListActivity target;

  /**
   * Keeps the time row for unbind. Its clicks reach onViewClicked, which has no branch for this
   * id.
   */
  private View view2131297050;

  /**
   * Keeps the screening text for unbind. Its clicks open the filter screen.
   */
  private View view2131298648;

  public MyStaffPerformanceListActivity_ViewBinding(MyStaffPerformanceListActivity target) {
    // Searches the whole window, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyStaffPerformanceListActivity_ViewBinding(final MyStaffPerformanceListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_staff_performance_time_year = Utils.findRequiredViewAsType(source, R.id.tv_staff_performance_time_year, "field 'tv_staff_performance_time_year'", TextView.class);
    target.tv_staff_performance_time_month = Utils.findRequiredViewAsType(source, R.id.tv_staff_performance_time_month, "field 'tv_staff_performance_time_month'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_staff_performance_time, "field 'll_staff_performance_time' and method 'onViewClicked'");
    target.ll_staff_performance_time = Utils.castView(view, R.id.ll_staff_performance_time, "field 'll_staff_performance_time'", LinearLayout.class);
    view2131297050 = view;
    // Debounced, so rapid repeat taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as MyRecyclerView because the activity calls its loading listener, refresh and
    // load-more completion methods.
    target.mrv_my_staff_performance_list = Utils.findRequiredViewAsType(source, R.id.mrv_my_staff_performance_list, "field 'mrv_my_staff_performance_list'", MyRecyclerView.class);
    target.ll_layout_empty = Utils.findRequiredViewAsType(source, R.id.ll_layout_empty, "field 'll_layout_empty'", LinearLayout.class);
    // A TextView that receives clicks: it is fetched as a View for the listener and then cast for
    // the activity field.
    view = Utils.findRequiredView(source, R.id.tv_my_staff_performance_list_screening, "field 'tv_my_staff_performance_list_screening' and method 'onViewClicked'");
    target.tv_my_staff_performance_list_screening = Utils.castView(view, R.id.tv_my_staff_performance_list_screening, "field 'tv_my_staff_performance_list_screening'", TextView.class);
    view2131298648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyStaffPerformanceListActivity target = this.target;
    // Reading the target into a local and nulling the field first makes unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_staff_performance_time_year = null;
    target.tv_staff_performance_time_month = null;
    target.ll_staff_performance_time = null;
    target.mrv_my_staff_performance_list = null;
    target.ll_layout_empty = null;
    target.tv_my_staff_performance_list_screening = null;

    // Removing the listeners drops the views' references to handlers that capture the activity.
    view2131297050.setOnClickListener(null);
    view2131297050 = null;
    view2131298648.setOnClickListener(null);
    view2131298648 = null;
  }
}
