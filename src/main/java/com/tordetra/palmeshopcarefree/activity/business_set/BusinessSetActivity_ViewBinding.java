package com.tordetra.palmeshopcarefree.activity.business_set;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

/**
 * Binds the three entries of the business settings screen and sends their clicks to onViewClicked. unbind
 * reverses this.
 */
public class BusinessSetActivity_ViewBinding implements Unbinder {
  private BusinessSetActivity target;

  private View viewLlBusinessSetParts;
  private View viewLlBusinessSetService;
  private View viewLlBusinessSetStationManagement;

  public BusinessSetActivity_ViewBinding(BusinessSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessSetActivity_ViewBinding(final BusinessSetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_business_set_parts, "field 'll_business_set_parts' and method 'onViewClicked'");
    target.ll_business_set_parts = Utils.castView(view, R.id.ll_business_set_parts, "field 'll_business_set_parts'", LinearLayout.class);
    viewLlBusinessSetParts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_set_service, "field 'll_business_set_service' and method 'onViewClicked'");
    target.ll_business_set_service = Utils.castView(view, R.id.ll_business_set_service, "field 'll_business_set_service'", LinearLayout.class);
    viewLlBusinessSetService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_set_station_management, "field 'll_business_set_station_management' and method 'onViewClicked'");
    target.ll_business_set_station_management = Utils.castView(view, R.id.ll_business_set_station_management, "field 'll_business_set_station_management'", LinearLayout.class);
    viewLlBusinessSetStationManagement = view;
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
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ll_business_set_parts = null;
    target.ll_business_set_service = null;
    target.ll_business_set_station_management = null;

    viewLlBusinessSetParts.setOnClickListener(null);
    viewLlBusinessSetParts = null;
    viewLlBusinessSetService.setOnClickListener(null);
    viewLlBusinessSetService = null;
    viewLlBusinessSetStationManagement.setOnClickListener(null);
    viewLlBusinessSetStationManagement = null;
  }
}
