/*
 * Wires BusinessReportActivity to its layout: three LinearLayout rows are found by id, stored in
 * the activity's fields of the same name, and given click listeners. All three listeners forward
 * to the activity's single onViewClicked, which receives the clicked view to tell them apart. The
 * binding keeps its own reference to each row so unbind can detach the listeners after the
 * activity's fields are nulled. The activity's content view must already be set when this is
 * built, and unbind may run only once.
 */
package com.tordetra.palmeshopcarefree.activity.data_analysis;

import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class BusinessReportActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here marks the binding as already cleared.
   */
  private BusinessReportActivity target;

  private View viewll_kanban_progress_statistics;

  private View viewll_summary_of_times_of_entry_into_the_store;

  private View viewll_faster_business_potential_analysis_tools;

  public BusinessReportActivity_ViewBinding(BusinessReportActivity target) {
    // Searches the whole window from its decor view, so the rows are found only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessReportActivity_ViewBinding(final BusinessReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the quoted text names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_kanban_progress_statistics, "field 'll_kanban_progress_statistics' and method 'onViewClicked'");
    target.ll_kanban_progress_statistics = Utils.castView(view, R.id.ll_kanban_progress_statistics, "field 'll_kanban_progress_statistics'", LinearLayout.class);
    viewll_kanban_progress_statistics = view;
    // The debouncing listener drops a repeat click that lands before the current one has been
    // dispatched, then hands the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_summary_of_times_of_entry_into_the_store, "field 'll_summary_of_times_of_entry_into_the_store' and method 'onViewClicked'");
    target.ll_summary_of_times_of_entry_into_the_store = Utils.castView(view, R.id.ll_summary_of_times_of_entry_into_the_store, "field 'll_summary_of_times_of_entry_into_the_store'", LinearLayout.class);
    viewll_summary_of_times_of_entry_into_the_store = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_faster_business_potential_analysis_tools, "field 'll_faster_business_potential_analysis_tools' and method 'onViewClicked'");
    target.ll_faster_business_potential_analysis_tools = Utils.castView(view, R.id.ll_faster_business_potential_analysis_tools, "field 'll_faster_business_potential_analysis_tools'", LinearLayout.class);
    viewll_faster_business_potential_analysis_tools = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessReportActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's row fields are null, so activity code that reads them after unbind
    // would throw.
    target.ll_kanban_progress_statistics = null;
    target.ll_summary_of_times_of_entry_into_the_store = null;
    target.ll_faster_business_potential_analysis_tools = null;

    // Removing the listeners drops the anonymous classes that capture target, so the released
    // views no longer hold on to the activity.
    viewll_kanban_progress_statistics.setOnClickListener(null);
    viewll_kanban_progress_statistics = null;
    viewll_summary_of_times_of_entry_into_the_store.setOnClickListener(null);
    viewll_summary_of_times_of_entry_into_the_store = null;
    viewll_faster_business_potential_analysis_tools.setOnClickListener(null);
    viewll_faster_business_potential_analysis_tools = null;
  }
}
