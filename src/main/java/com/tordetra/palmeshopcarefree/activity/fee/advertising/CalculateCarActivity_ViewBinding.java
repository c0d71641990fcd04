/*
 * Wires the CalculateCarActivity fields to their views and routes clicks on the location and
 * calculate rows to onViewClicked. The constructor must run after setContentView, because each
 * lookup is required and throws when the id is absent from the layout. unbind reverses this once:
 * it clears the fields, detaches both listeners and throws if called again.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class CalculateCarActivity_ViewBinding implements Unbinder {
  private CalculateCarActivity target;

  /**
   * Holds the location row so unbind can detach its click listener.
   */
  private View view7f0905f1;

  /**
   * Holds the calculate row so unbind can detach its click listener.
   */
  private View view7f0905f0;

  public CalculateCarActivity_ViewBinding(CalculateCarActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CalculateCarActivity_ViewBinding(final CalculateCarActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_calculate_car_location, "field 'll_calculate_car_location' and method 'onViewClicked'");
    target.ll_calculate_car_location = Utils.castView(view, R.id.ll_calculate_car_location, "field 'll_calculate_car_location'", LinearLayout.class);
    view7f0905f1 = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still inside its
    // debounce window, which limits double launches from repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_calculate_car_bg = Utils.findRequiredViewAsType(source, R.id.iv_calculate_car_bg, "field 'iv_calculate_car_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_calculate_car_calculate, "field 'll_calculate_car_calculate' and method 'onViewClicked'");
    target.ll_calculate_car_calculate = Utils.castView(view, R.id.ll_calculate_car_calculate, "field 'll_calculate_car_calculate'", LinearLayout.class);
    view7f0905f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_calculate_car_address = Utils.findRequiredViewAsType(source, R.id.tv_calculate_car_address, "field 'tv_calculate_car_address'", TextView.class);
    target.iv_calculate_car_address = Utils.findRequiredViewAsType(source, R.id.iv_calculate_car_address, "field 'iv_calculate_car_address'", ImageView.class);
    target.tv_calculate_car_calculate = Utils.findRequiredViewAsType(source, R.id.tv_calculate_car_calculate, "field 'tv_calculate_car_calculate'", TextView.class);
  }

  @Override
  public void unbind() {
    CalculateCarActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_calculate_car_location = null;
    target.iv_calculate_car_bg = null;
    target.ll_calculate_car_calculate = null;
    target.tv_calculate_car_address = null;
    target.iv_calculate_car_address = null;
    target.tv_calculate_car_calculate = null;

    view7f0905f1.setOnClickListener(null);
    view7f0905f1 = null;
    view7f0905f0.setOnClickListener(null);
    view7f0905f0 = null;
  }
}
