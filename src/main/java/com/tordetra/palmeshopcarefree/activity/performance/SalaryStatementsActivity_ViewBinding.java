/*
 * Connects SalaryStatementsActivity to its layout and unhooks it again. The constructor looks up
 * each @BindView id in a source view, assigns the typed view to the activity field, and routes
 * clicks on the two clickable rows into onViewClicked; unbind reverses all of this. The
 * one-argument constructor uses the window's decor view as the source, so setContentView must run
 * first, which onCreate does before calling ButterKnife.bind.
 */
package com.tordetra.palmeshopcarefree.activity.performance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class SalaryStatementsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which marks the binding as cleared.
   */
  private SalaryStatementsActivity target;

  /**
   * The clickable rows are kept here so unbind can remove their listeners after the target fields
   * have been nulled.
   */
  private View viewStaffPerformanceTime;
  private View viewAddDeductionsSubsidiesReward;

  public SalaryStatementsActivity_ViewBinding(SalaryStatementsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalaryStatementsActivity_ViewBinding(final SalaryStatementsActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable row, because the view is needed both as the field value and as the
    // holder of the listener.
    View view;
    target.tv_staff_performance_time_year = Utils.findRequiredViewAsType(source, R.id.tv_staff_performance_time_year, "field 'tv_staff_performance_time_year'", TextView.class);
    target.tv_staff_performance_time_month = Utils.findRequiredViewAsType(source, R.id.tv_staff_performance_time_month, "field 'tv_staff_performance_time_month'", TextView.class);
    // findRequiredView fails with this description if the id is absent from the layout; castView
    // then checks the type, so the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_staff_performance_time, "field 'll_staff_performance_time' and method 'onViewClicked'");
    target.ll_staff_performance_time = Utils.castView(view, R.id.ll_staff_performance_time, "field 'll_staff_performance_time'", LinearLayout.class);
    viewStaffPerformanceTime = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_salary_statements_time = Utils.findRequiredViewAsType(source, R.id.tv_salary_statements_time, "field 'tv_salary_statements_time'", TextView.class);
    target.tv_salary_statements_amout = Utils.findRequiredViewAsType(source, R.id.tv_salary_statements_amout, "field 'tv_salary_statements_amout'", TextView.class);
    target.tv_salary_statements_basic_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary_statements_basic_salary, "field 'tv_salary_statements_basic_salary'", TextView.class);
    target.tv_salary_statements_subsidies_reward = Utils.findRequiredViewAsType(source, R.id.tv_salary_statements_subsidies_reward, "field 'tv_salary_statements_subsidies_reward'", TextView.class);
    target.tv_salary_statements_deductions = Utils.findRequiredViewAsType(source, R.id.tv_salary_statements_deductions, "field 'tv_salary_statements_deductions'", TextView.class);
    target.tv_salary_statements_sales_commissions = Utils.findRequiredViewAsType(source, R.id.tv_salary_statements_sales_commissions, "field 'tv_salary_statements_sales_commissions'", TextView.class);
    target.tv_salary_statements_construction_commission = Utils.findRequiredViewAsType(source, R.id.tv_salary_statements_construction_commission, "field 'tv_salary_statements_construction_commission'", TextView.class);
    target.tv_salary_statements_sales_member_card = Utils.findRequiredViewAsType(source, R.id.tv_salary_statements_sales_member_card, "field 'tv_salary_statements_sales_member_card'", TextView.class);
    target.tv_salary_statements_sales_performance = Utils.findRequiredViewAsType(source, R.id.tv_salary_statements_sales_performance, "field 'tv_salary_statements_sales_performance'", TextView.class);
    target.tv_salary_statements_sales_other = Utils.findRequiredViewAsType(source, R.id.tv_salary_statements_sales_other, "field 'tv_salary_statements_sales_other'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_deductions_subsidies_reward, "field 'll_add_deductions_subsidies_reward' and method 'onViewClicked'");
    target.ll_add_deductions_subsidies_reward = Utils.castView(view, R.id.ll_add_deductions_subsidies_reward, "field 'll_add_deductions_subsidies_reward'", LinearLayout.class);
    viewAddDeductionsSubsidiesReward = view;
    // Same handler as the date row; onViewClicked tells the two rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null; nulling the fields stops the activity
   * from holding views after unbinding.
   */
  @Override
  public void unbind() {
    SalaryStatementsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_staff_performance_time_year = null;
    target.tv_staff_performance_time_month = null;
    target.ll_staff_performance_time = null;
    target.tv_salary_statements_time = null;
    target.tv_salary_statements_amout = null;
    target.tv_salary_statements_basic_salary = null;
    target.tv_salary_statements_subsidies_reward = null;
    target.tv_salary_statements_deductions = null;
    target.tv_salary_statements_sales_commissions = null;
    target.tv_salary_statements_construction_commission = null;
    target.tv_salary_statements_sales_member_card = null;
    target.tv_salary_statements_sales_performance = null;
    target.tv_salary_statements_sales_other = null;
    target.ll_add_deductions_subsidies_reward = null;

    // Listener removal uses the saved views, since the matching target fields are already null at
    // this point.
    viewStaffPerformanceTime.setOnClickListener(null);
    viewStaffPerformanceTime = null;
    viewAddDeductionsSubsidiesReward.setOnClickListener(null);
    viewAddDeductionsSubsidiesReward = null;
  }
}
