/*
 * Binds StaffPerformanceActivity's view fields to views found by id under a root view, and
 * connects its six clickable views to onViewClicked. The constructor must run before any injected
 * field is used. unbind reverses the binding by nulling the same fields and removing the
 * listeners, and it can run only once. The six View fields keep the clickable views so unbind can
 * still reach them after the activity's fields are cleared.
 */
package com.tordetra.palmeshopcarefree.activity.performance;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class StaffPerformanceActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept until unbind; a null value marks the bindings as already cleared.
   */
  private StaffPerformanceActivity target;

  /**
   * Clickable views held apart from the activity's fields, because unbind nulls those fields
   * before it removes the listeners.
   */
  private View viewTime;
  private View viewCommission;
  private View viewOther;
  private View viewTotal;
  private View viewHelp;
  private View viewGenerate;

  /**
   * Searches from the window's decor view, so every id must already be in the content view;
   * onCreate calls setContentView before binding for this reason.
   */
  public StaffPerformanceActivity_ViewBinding(StaffPerformanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffPerformanceActivity_ViewBinding(final StaffPerformanceActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field name in its message when the id is missing
    // or the view has another type, so a layout mismatch shows up here instead of as a later null.
    target.tv_staff_performance_time_year = Utils.findRequiredViewAsType(source, R.id.tv_staff_performance_time_year, "field 'tv_staff_performance_time_year'", TextView.class);
    target.tv_staff_performance_time_month = Utils.findRequiredViewAsType(source, R.id.tv_staff_performance_time_month, "field 'tv_staff_performance_time_month'", TextView.class);
    // Clickable views are first found as plain Views, then cast into the field, and the same View
    // gets a listener that forwards to onViewClicked, which switches on the view id.
    View view = Utils.findRequiredView(source, R.id.ll_staff_performance_time, "field 'll_staff_performance_time' and method 'onViewClicked'");
    target.ll_staff_performance_time = Utils.castView(view, R.id.ll_staff_performance_time, "field 'll_staff_performance_time'", LinearLayout.class);
    viewTime = view;
    // The debouncing listener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, which limits double taps such as opening two generate
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_staff_performance_commission = Utils.findRequiredViewAsType(source, R.id.iv_staff_performance_commission, "field 'iv_staff_performance_commission'", ImageView.class);
    // This field's name differs from its id, so the error message names
    // llStaffPerformanceCommission.
    view = Utils.findRequiredView(source, R.id.ll_staff_performance_commission, "field 'llStaffPerformanceCommission' and method 'onViewClicked'");
    target.llStaffPerformanceCommission = Utils.castView(view, R.id.ll_staff_performance_commission, "field 'llStaffPerformanceCommission'", LinearLayout.class);
    viewCommission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_staff_performance_other = Utils.findRequiredViewAsType(source, R.id.iv_staff_performance_other, "field 'iv_staff_performance_other'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_staff_performance_other, "field 'll_staff_performance_other' and method 'onViewClicked'");
    target.ll_staff_performance_other = Utils.castView(view, R.id.ll_staff_performance_other, "field 'll_staff_performance_other'", LinearLayout.class);
    viewOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_staff_performance_total = Utils.findRequiredViewAsType(source, R.id.iv_staff_performance_total, "field 'iv_staff_performance_total'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_staff_performance_total, "field 'll_staff_performance_total' and method 'onViewClicked'");
    target.ll_staff_performance_total = Utils.castView(view, R.id.ll_staff_performance_total, "field 'll_staff_performance_total'", LinearLayout.class);
    viewTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mrv_staff_performance = Utils.findRequiredViewAsType(source, R.id.mrv_staff_performance, "field 'mrv_staff_performance'", RecyclerView.class);
    target.ll_layout_empty = Utils.findRequiredViewAsType(source, R.id.ll_layout_empty, "field 'll_layout_empty'", LinearLayout.class);
    // The help icon is both an ImageView field and a click target, so it is found as a View and
    // then cast.
    view = Utils.findRequiredView(source, R.id.iv_staff_performance_help, "field 'iv_staff_performance_help' and method 'onViewClicked'");
    target.iv_staff_performance_help = Utils.castView(view, R.id.iv_staff_performance_help, "field 'iv_staff_performance_help'", ImageView.class);
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nsv_staff_performance_content = Utils.findRequiredViewAsType(source, R.id.nsv_staff_performance_content, "field 'nsv_staff_performance_content'", NestedScrollView.class);
    target.cb_staff_performance_check_all = Utils.findRequiredViewAsType(source, R.id.cb_staff_performance_check_all, "field 'cb_staff_performance_check_all'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_staff_performance_generate, "field 'll_staff_performance_generate' and method 'onViewClicked'");
    target.ll_staff_performance_generate = Utils.castView(view, R.id.ll_staff_performance_generate, "field 'll_staff_performance_generate'", LinearLayout.class);
    viewGenerate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_staff_performance_generate_content = Utils.findRequiredViewAsType(source, R.id.ll_staff_performance_generate_content, "field 'll_staff_performance_generate_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StaffPerformanceActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no references to views of a layout that is being
    // torn down.
    target.tv_staff_performance_time_year = null;
    target.tv_staff_performance_time_month = null;
    target.ll_staff_performance_time = null;
    target.iv_staff_performance_commission = null;
    target.llStaffPerformanceCommission = null;
    target.iv_staff_performance_other = null;
    target.ll_staff_performance_other = null;
    target.iv_staff_performance_total = null;
    target.ll_staff_performance_total = null;
    target.mrv_staff_performance = null;
    target.ll_layout_empty = null;
    target.iv_staff_performance_help = null;
    target.nsv_staff_performance_content = null;
    target.cb_staff_performance_check_all = null;
    target.ll_staff_performance_generate = null;
    target.ll_staff_performance_generate_content = null;

    // Listeners are removed through the saved Views, because the matching activity fields were
    // just set to null.
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewCommission.setOnClickListener(null);
    viewCommission = null;
    viewOther.setOnClickListener(null);
    viewOther = null;
    viewTotal.setOnClickListener(null);
    viewTotal = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewGenerate.setOnClickListener(null);
    viewGenerate = null;
  }
}
