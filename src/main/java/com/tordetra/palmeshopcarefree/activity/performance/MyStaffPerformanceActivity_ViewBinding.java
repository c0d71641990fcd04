/*
 * Binds MyStaffPerformanceActivity's views into its fields and sends clicks on four LinearLayout
 * rows to the activity's onViewClicked(View). The constructors fill in every field and attach the
 * listeners. unbind reverses both steps. Each lookup is required, so a missing view or a view of
 * the wrong class fails at bind time instead of leaving a null field. The four clickable rows are
 * also kept in this object's own fields, because unbind needs them to remove the listeners after
 * the activity's fields have been nulled.
 */
package com.tordetra.palmeshopcarefree.activity.performance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * The activity is released through the Unbinder interface, and the binding holds its only strong
 * link back to the activity in target.
 */
public class MyStaffPerformanceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null as meaning the bindings are
   * already cleared.
   */
  private MyStaffPerformanceActivity target;

  /**
   * This field and the three below each keep one clickable row, so unbind can clear its listener.
   * They are null after unbind.
   */
  private View view2131297050;

  private View view2131297049;

  private View view2131296892;

  private View view2131296979;

  public MyStaffPerformanceActivity_ViewBinding(MyStaffPerformanceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public MyStaffPerformanceActivity_ViewBinding(final MyStaffPerformanceActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_staff_performance_time_year = Utils.findRequiredViewAsType(source, R.id.tv_staff_performance_time_year, "field 'tv_staff_performance_time_year'", TextView.class);
    target.tv_staff_performance_time_month = Utils.findRequiredViewAsType(source, R.id.tv_staff_performance_time_month, "field 'tv_staff_performance_time_month'", TextView.class);
    // The row is fetched as a plain View first, so the same object can be cast for the activity
    // field and also stored for unbind. The message text names both the field and the click method
    // for the error report.
    view = Utils.findRequiredView(source, R.id.ll_staff_performance_time, "field 'll_staff_performance_time' and method 'onViewClicked'");
    target.ll_staff_performance_time = Utils.castView(view, R.id.ll_staff_performance_time, "field 'll_staff_performance_time'", LinearLayout.class);
    view2131297050 = view;
    // DebouncingOnClickListener drops a second tap that lands before the first one has been
    // handled. All four rows call the same onViewClicked, so the activity must tell them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_my_staff_performance_total = Utils.findRequiredViewAsType(source, R.id.tv_my_staff_performance_total, "field 'tv_my_staff_performance_total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_staff_performance_details, "field 'll_my_staff_performance_details' and method 'onViewClicked'");
    target.ll_my_staff_performance_details = Utils.castView(view, R.id.ll_my_staff_performance_details, "field 'll_my_staff_performance_details'", LinearLayout.class);
    view2131297049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_my_sales_commissions = Utils.findRequiredViewAsType(source, R.id.tv_my_sales_commissions, "field 'tv_my_sales_commissions'", TextView.class);
    target.tv_my_construction_commission = Utils.findRequiredViewAsType(source, R.id.tv_my_construction_commission, "field 'tv_my_construction_commission'", TextView.class);
    target.tv_my_sales_member_card = Utils.findRequiredViewAsType(source, R.id.tv_my_sales_member_card, "field 'tv_my_sales_member_card'", TextView.class);
    target.tv_my_sales_performance = Utils.findRequiredViewAsType(source, R.id.tv_my_sales_performance, "field 'tv_my_sales_performance'", TextView.class);
    target.tv_my_sales_other = Utils.findRequiredViewAsType(source, R.id.tv_my_sales_other, "field 'tv_my_sales_other'", TextView.class);
    // The chart is bound by type like the TextViews, so the layout must hold a PieChart under this
    // id.
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    view = Utils.findRequiredView(source, R.id.ll_my_salary_statements, "field 'll_my_salary_statements' and method 'onViewClicked'");
    target.ll_my_salary_statements = Utils.castView(view, R.id.ll_my_salary_statements, "field 'll_my_salary_statements'", LinearLayout.class);
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_salary_statements_deductions_other = Utils.findRequiredViewAsType(source, R.id.tv_salary_statements_deductions_other, "field 'tv_salary_statements_deductions_other'", TextView.class);
    target.tv_salary_statements_basic_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary_statements_basic_salary, "field 'tv_salary_statements_basic_salary'", TextView.class);
    // The field name and the lookup id differ here. The field receives whatever view the layout
    // has under the id passed in.
    target.tv_salary_statements_subsidies_reward = Utils.findRequiredViewAsType(source, R.id.salary_statements_subsidies_reward, "field 'tv_salary_statements_subsidies_reward'", TextView.class);
    target.tv_salary_statements_deductions = Utils.findRequiredViewAsType(source, R.id.salary_statements_deductions, "field 'tv_salary_statements_deductions'", TextView.class);
    target.tv_my_salary_statements_total = Utils.findRequiredViewAsType(source, R.id.tv_my_salary_statements_total, "field 'tv_my_salary_statements_total'", TextView.class);
    // Last of the four clickable rows. Its handler goes to the same onViewClicked as the others.
    view = Utils.findRequiredView(source, R.id.ll_add_deductions_subsidies_reward, "field 'll_add_deductions_subsidies_reward' and method 'onViewClicked'");
    target.ll_add_deductions_subsidies_reward = Utils.castView(view, R.id.ll_add_deductions_subsidies_reward, "field 'll_add_deductions_subsidies_reward'", LinearLayout.class);
    view2131296979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any work, so a second unbind
    // call throws instead of running twice.
    MyStaffPerformanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbind. A later access
    // to any of these fields yields null.
    target.tv_staff_performance_time_year = null;
    target.tv_staff_performance_time_month = null;
    target.ll_staff_performance_time = null;
    target.tv_my_staff_performance_total = null;
    target.ll_my_staff_performance_details = null;
    target.tv_my_sales_commissions = null;
    target.tv_my_construction_commission = null;
    target.tv_my_sales_member_card = null;
    target.tv_my_sales_performance = null;
    target.tv_my_sales_other = null;
    target.pieChart = null;
    target.ll_my_salary_statements = null;
    target.tv_salary_statements_deductions_other = null;
    target.tv_salary_statements_basic_salary = null;
    target.tv_salary_statements_subsidies_reward = null;
    target.tv_salary_statements_deductions = null;
    target.tv_my_salary_statements_total = null;
    target.ll_add_deductions_subsidies_reward = null;

    // Clearing each listener breaks the link from the view to the anonymous listener, which
    // captures target.
    view2131297050.setOnClickListener(null);
    view2131297050 = null;
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131296979.setOnClickListener(null);
    view2131296979 = null;
  }
}
