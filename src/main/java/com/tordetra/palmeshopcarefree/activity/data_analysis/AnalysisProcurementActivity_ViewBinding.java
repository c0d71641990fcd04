/*
 * Binds AnalysisProcurementActivity's annotated fields to views found under a root view and routes
 * clicks on the time row to onViewClicked. The constructor looks each view up by id and fails if
 * one is absent or of the wrong type. unbind clears those fields and the click listener, and
 * throws if it is called a second time.
 */
package com.tordetra.palmeshopcarefree.activity.data_analysis;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class AnalysisProcurementActivity_ViewBinding implements Unbinder {
  private AnalysisProcurementActivity target;

  /**
   * Holds the clickable time row so unbind can still remove its listener after the target's fields
   * are cleared.
   */
  private View view7f0905d8;

  public AnalysisProcurementActivity_ViewBinding(AnalysisProcurementActivity target) {
    // With no explicit root, views are searched for in the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AnalysisProcurementActivity_ViewBinding(final AnalysisProcurementActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_analysis_procurement_start_time = Utils.findRequiredViewAsType(source, R.id.tv_analysis_procurement_start_time, "field 'tv_analysis_procurement_start_time'", TextView.class);
    target.tv_analysis_procurement_end_time = Utils.findRequiredViewAsType(source, R.id.tv_analysis_procurement_end_time, "field 'tv_analysis_procurement_end_time'", TextView.class);
    target.iv_analysis_procurement_time = Utils.findRequiredViewAsType(source, R.id.iv_analysis_procurement_time, "field 'iv_analysis_procurement_time'", ImageView.class);
    // The time row is looked up once and serves both as the field and as the click target; the
    // message names both for the error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.ll_analysis_procurement_time, "field 'll_analysis_procurement_time' and method 'onViewClicked'");
    target.ll_analysis_procurement_time = Utils.castView(view, R.id.ll_analysis_procurement_time, "field 'll_analysis_procurement_time'", LinearLayout.class);
    view7f0905d8 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so one
    // burst of taps opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mrv_analysis_procurement = Utils.findRequiredViewAsType(source, R.id.mrv_analysis_procurement, "field 'mrv_analysis_procurement'", MyRecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AnalysisProcurementActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_analysis_procurement_start_time = null;
    target.tv_analysis_procurement_end_time = null;
    target.iv_analysis_procurement_time = null;
    target.ll_analysis_procurement_time = null;
    target.mrv_analysis_procurement = null;
    target.ll_no_data = null;

    view7f0905d8.setOnClickListener(null);
    view7f0905d8 = null;
  }
}
