/*
 * Connects DataAnalysisActivity's six LinearLayout menu rows (business, employees, customer,
 * inventory, member card, procurement) to its fields and sends clicks on each to the activity's
 * onViewClicked. Construction finds every row under one root view and fails if any is missing.
 * unbind reverses it: the activity fields are nulled first, then each row loses its listener
 * through the reference this binding kept. The binding is single-use, so a second unbind throws.
 */
package com.tordetra.palmeshopcarefree.activity.data_analysis;

import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class DataAnalysisActivity_ViewBinding implements Unbinder {
  private DataAnalysisActivity target;

  /**
   * Each viewll_ field holds the same view handed to the activity, so unbind can still reach it
   * after the activity's field is nulled.
   */
  private View viewll_data_analysis_business;

  private View viewll_data_analysis_employees;

  private View viewll_data_analysis_customer;

  private View viewll_data_analysis_inventory;

  private View viewll_data_analysis_member_card;

  private View viewll_data_analysis_procurement;

  public DataAnalysisActivity_ViewBinding(DataAnalysisActivity target) {
    // The decor view is the search root, so the binding must be created after the layout is in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public DataAnalysisActivity_ViewBinding(final DataAnalysisActivity target, View source) {
    this.target = target;

    View view;
    // Every block repeats one pattern: find the required view (throws with the quoted text if the
    // id is missing), cast it to LinearLayout (throws if the layout declares another type), store
    // it in the activity and in this binding, then attach a click listener.
    view = Utils.findRequiredView(source, R.id.ll_data_analysis_business, "field 'll_data_analysis_business' and method 'onViewClicked'");
    target.ll_data_analysis_business = Utils.castView(view, R.id.ll_data_analysis_business, "field 'll_data_analysis_business'", LinearLayout.class);
    viewll_data_analysis_business = view;
    // All six listeners call the same onViewClicked with the clicked view, so the activity must
    // branch on that view's id; the debouncing base skips a click that arrives while another is
    // still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_analysis_employees, "field 'll_data_analysis_employees' and method 'onViewClicked'");
    target.ll_data_analysis_employees = Utils.castView(view, R.id.ll_data_analysis_employees, "field 'll_data_analysis_employees'", LinearLayout.class);
    viewll_data_analysis_employees = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_analysis_customer, "field 'll_data_analysis_customer' and method 'onViewClicked'");
    target.ll_data_analysis_customer = Utils.castView(view, R.id.ll_data_analysis_customer, "field 'll_data_analysis_customer'", LinearLayout.class);
    viewll_data_analysis_customer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_analysis_inventory, "field 'll_data_analysis_inventory' and method 'onViewClicked'");
    target.ll_data_analysis_inventory = Utils.castView(view, R.id.ll_data_analysis_inventory, "field 'll_data_analysis_inventory'", LinearLayout.class);
    viewll_data_analysis_inventory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_analysis_member_card, "field 'll_data_analysis_member_card' and method 'onViewClicked'");
    target.ll_data_analysis_member_card = Utils.castView(view, R.id.ll_data_analysis_member_card, "field 'll_data_analysis_member_card'", LinearLayout.class);
    viewll_data_analysis_member_card = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_analysis_procurement, "field 'll_data_analysis_procurement' and method 'onViewClicked'");
    target.ll_data_analysis_procurement = Utils.castView(view, R.id.ll_data_analysis_procurement, "field 'll_data_analysis_procurement'", LinearLayout.class);
    viewll_data_analysis_procurement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DataAnalysisActivity target = this.target;
    // unbind is single-use; a repeat call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the six activity fields are null, so any activity code that touches them after
    // unbind would fail.
    target.ll_data_analysis_business = null;
    target.ll_data_analysis_employees = null;
    target.ll_data_analysis_customer = null;
    target.ll_data_analysis_inventory = null;
    target.ll_data_analysis_member_card = null;
    target.ll_data_analysis_procurement = null;

    // Each listener is detached before its reference is dropped, since setOnClickListener needs
    // the view still in hand.
    viewll_data_analysis_business.setOnClickListener(null);
    viewll_data_analysis_business = null;
    viewll_data_analysis_employees.setOnClickListener(null);
    viewll_data_analysis_employees = null;
    viewll_data_analysis_customer.setOnClickListener(null);
    viewll_data_analysis_customer = null;
    viewll_data_analysis_inventory.setOnClickListener(null);
    viewll_data_analysis_inventory = null;
    viewll_data_analysis_member_card.setOnClickListener(null);
    viewll_data_analysis_member_card = null;
    viewll_data_analysis_procurement.setOnClickListener(null);
    viewll_data_analysis_procurement = null;
  }
}
