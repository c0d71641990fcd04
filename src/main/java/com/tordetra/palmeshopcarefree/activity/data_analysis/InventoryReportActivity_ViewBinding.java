/*
 * Binds InventoryReportActivity's two LinearLayout rows, order outbound statistics and commodity
 * sales ranking, into the activity's fields and routes clicks on both to its onViewClicked. The
 * binding keeps each row so unbind can detach the listeners. The first unbind clears everything,
 * and a second one throws.
 */
package com.tordetra.palmeshopcarefree.activity.data_analysis;

import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class InventoryReportActivity_ViewBinding implements Unbinder {
  private InventoryReportActivity target;

  private View viewll_order_outbound_statistics;

  private View viewll_commodity_sales_ranking;

  public InventoryReportActivity_ViewBinding(InventoryReportActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryReportActivity_ViewBinding(final InventoryReportActivity target, View source) {
    this.target = target;

    View view;
    // If either id is missing from the inflated layout, construction fails here rather than
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.ll_order_outbound_statistics, "field 'll_order_outbound_statistics' and method 'onViewClicked'");
    target.ll_order_outbound_statistics = Utils.castView(view, R.id.ll_order_outbound_statistics, "field 'll_order_outbound_statistics'", LinearLayout.class);
    viewll_order_outbound_statistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can tell the two rows apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commodity_sales_ranking, "field 'll_commodity_sales_ranking' and method 'onViewClicked'");
    target.ll_commodity_sales_ranking = Utils.castView(view, R.id.ll_commodity_sales_ranking, "field 'll_commodity_sales_ranking'", LinearLayout.class);
    viewll_commodity_sales_ranking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InventoryReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_order_outbound_statistics = null;
    target.ll_commodity_sales_ranking = null;

    // Detaching the listeners frees the views from the anonymous classes that capture the
    // activity.
    viewll_order_outbound_statistics.setOnClickListener(null);
    viewll_order_outbound_statistics = null;
    viewll_commodity_sales_ranking.setOnClickListener(null);
    viewll_commodity_sales_ranking = null;
  }
}
