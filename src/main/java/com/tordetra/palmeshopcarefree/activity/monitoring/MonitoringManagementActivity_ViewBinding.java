/*
 * Binds MonitoringManagementActivity's explain text, add, sense and image rows, hint text and
 * device list. Five of the six views send taps through a debouncing listener to the one
 * onViewClicked method, which receives the tapped view; the list gets no listener. unbind nulls
 * all six fields, removes the five listeners, and can run only once.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class MonitoringManagementActivity_ViewBinding implements Unbinder {
  private MonitoringManagementActivity target;

  /**
   * The five View fields mirror the five clickable views so that unbind can detach each listener.
   */
  private View viewtv_monitoring_management_explain;

  private View viewll_monitoring_management_add;

  private View viewll_monitoring_management_sense;

  private View viewll_monitoring_management_image;

  private View viewtv_monitoring_management_hint;

  public MonitoringManagementActivity_ViewBinding(MonitoringManagementActivity target) {
    // Uses the decor view as the search root; before setContentView no ids are found and the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MonitoringManagementActivity_ViewBinding(final MonitoringManagementActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException quoting this text if the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_monitoring_management_explain, "field 'tv_monitoring_management_explain' and method 'onViewClicked'");
    // castView checks that the view is a TextView and throws if it is not.
    target.tv_monitoring_management_explain = Utils.castView(view, R.id.tv_monitoring_management_explain, "field 'tv_monitoring_management_explain'", TextView.class);
    viewtv_monitoring_management_explain = view;
    // A tap disables every debounced view until the main thread runs the re-enable post, so rapid
    // taps on two rows trigger only one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add, sense and image rows must be LinearLayouts in the layout, or castView throws.
    view = Utils.findRequiredView(source, R.id.ll_monitoring_management_add, "field 'll_monitoring_management_add' and method 'onViewClicked'");
    target.ll_monitoring_management_add = Utils.castView(view, R.id.ll_monitoring_management_add, "field 'll_monitoring_management_add'", LinearLayout.class);
    viewll_monitoring_management_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_monitoring_management_sense, "field 'll_monitoring_management_sense' and method 'onViewClicked'");
    target.ll_monitoring_management_sense = Utils.castView(view, R.id.ll_monitoring_management_sense, "field 'll_monitoring_management_sense'", LinearLayout.class);
    viewll_monitoring_management_sense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_monitoring_management_image, "field 'll_monitoring_management_image' and method 'onViewClicked'");
    target.ll_monitoring_management_image = Utils.castView(view, R.id.ll_monitoring_management_image, "field 'll_monitoring_management_image'", LinearLayout.class);
    viewll_monitoring_management_image = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_monitoring_management_hint, "field 'tv_monitoring_management_hint' and method 'onViewClicked'");
    target.tv_monitoring_management_hint = Utils.castView(view, R.id.tv_monitoring_management_hint, "field 'tv_monitoring_management_hint'", TextView.class);
    viewtv_monitoring_management_hint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The device list is bound last and gets no click listener.
    target.rv_monitoring_management = Utils.findRequiredViewAsType(source, R.id.rv_monitoring_management, "field 'rv_monitoring_management'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MonitoringManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the cleanup below, so a second unbind throws IllegalStateException.
    this.target = null;

    target.tv_monitoring_management_explain = null;
    target.ll_monitoring_management_add = null;
    target.ll_monitoring_management_sense = null;
    target.ll_monitoring_management_image = null;
    target.tv_monitoring_management_hint = null;
    target.rv_monitoring_management = null;

    // Each listener is removed before its view reference is dropped, so no listener keeps the
    // activity reachable.
    viewtv_monitoring_management_explain.setOnClickListener(null);
    viewtv_monitoring_management_explain = null;
    viewll_monitoring_management_add.setOnClickListener(null);
    viewll_monitoring_management_add = null;
    viewll_monitoring_management_sense.setOnClickListener(null);
    viewll_monitoring_management_sense = null;
    viewll_monitoring_management_image.setOnClickListener(null);
    viewll_monitoring_management_image = null;
    viewtv_monitoring_management_hint.setOnClickListener(null);
    viewtv_monitoring_management_hint = null;
  }
}
