/*
 * Binds an ImageView and a LinearLayout on the staff-performance help screen to the activity's
 * fields. Clicks on both go to the activity's onViewClicked, which gets the clicked view to tell
 * them apart. unbind clears the fields, then the listeners, and throws on a second call.
 */
package com.tordetra.palmeshopcarefree.activity.performance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class StaffPerformanceHelpActivity_ViewBinding implements Unbinder {
  private StaffPerformanceHelpActivity target;

  /**
   * The two clickable views are held so their listeners can still be removed after the activity's
   * fields are nulled.
   */
  private View viewiv_staff_performance_help;

  private View viewll_staff_performance_help;

  public StaffPerformanceHelpActivity_ViewBinding(StaffPerformanceHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffPerformanceHelpActivity_ViewBinding(final StaffPerformanceHelpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_staff_performance_help, "field 'iv_staff_performance_help' and method 'onViewClicked'");
    // castView checks that the view found by id is an ImageView and throws otherwise.
    target.iv_staff_performance_help = Utils.castView(view, R.id.iv_staff_performance_help, "field 'iv_staff_performance_help'", ImageView.class);
    viewiv_staff_performance_help = view;
    // The listener is debounced, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_staff_performance_help, "field 'll_staff_performance_help' and method 'onViewClicked'");
    target.ll_staff_performance_help = Utils.castView(view, R.id.ll_staff_performance_help, "field 'll_staff_performance_help'", LinearLayout.class);
    viewll_staff_performance_help = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StaffPerformanceHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_staff_performance_help = null;
    target.ll_staff_performance_help = null;

    // Clearing the listeners drops their hold on the activity.
    viewiv_staff_performance_help.setOnClickListener(null);
    viewiv_staff_performance_help = null;
    viewll_staff_performance_help.setOnClickListener(null);
    viewll_staff_performance_help = null;
  }
}
