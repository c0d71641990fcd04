/*
 * Binds BusinessSetActivity's three row layouts, parts, service and station management, to its
 * fields and sends clicks on each to the activity's onViewClicked through debounced listeners.
 * Each row is also kept here so unbind can null the activity's fields and then remove the
 * listeners.
 */
package com.tordetra.palmeshopcarefree.activity.business_set;

import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class BusinessSetActivity_ViewBinding implements Unbinder {
  private BusinessSetActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View viewll_business_set_parts;

  private View viewll_business_set_service;

  private View viewll_business_set_station_management;

  public BusinessSetActivity_ViewBinding(BusinessSetActivity target) {
    // The search root is the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessSetActivity_ViewBinding(final BusinessSetActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and the method if the row is missing; castView then
    // requires a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_business_set_parts, "field 'll_business_set_parts' and method 'onViewClicked'");
    target.ll_business_set_parts = Utils.castView(view, R.id.ll_business_set_parts, "field 'll_business_set_parts'", LinearLayout.class);
    viewll_business_set_parts = view;
    // Repeat clicks are dropped until the debounce resets on the main thread, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, since the three rows share one handler.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_set_service, "field 'll_business_set_service' and method 'onViewClicked'");
    target.ll_business_set_service = Utils.castView(view, R.id.ll_business_set_service, "field 'll_business_set_service'", LinearLayout.class);
    viewll_business_set_service = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_set_station_management, "field 'll_business_set_station_management' and method 'onViewClicked'");
    target.ll_business_set_station_management = Utils.castView(view, R.id.ll_business_set_station_management, "field 'll_business_set_station_management'", LinearLayout.class);
    viewll_business_set_station_management = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.ll_business_set_parts = null;
    target.ll_business_set_service = null;
    target.ll_business_set_station_management = null;

    viewll_business_set_parts.setOnClickListener(null);
    viewll_business_set_parts = null;
    viewll_business_set_service.setOnClickListener(null);
    viewll_business_set_service = null;
    viewll_business_set_station_management.setOnClickListener(null);
    viewll_business_set_station_management = null;
  }
}
