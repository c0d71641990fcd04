/*
 * Binds CarBagActivity's view fields to the views with matching ids under the given root, and
 * routes clicks on the brand row, filter icon, search button and clear button to its
 * onViewClicked. Each clickable view is kept in its own field so that unbind can detach its
 * listener. unbind nulls the target's fields and may run only once.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.tordetra.palmeshopcarefree.view.fiuidLayout.FluidLayout;

public class CarBagActivity_ViewBinding implements Unbinder {
  private CarBagActivity target;

  private View llCarBagBrandView;
  private View ivCarBagScreeningView;
  private View tvCarBagSearchView;
  private View tvCarBagClearView;

  /**
   * Uses the window's decor view as root, so the content view must already be set; CarBagActivity
   * binds right after setContentView.
   */
  public CarBagActivity_ViewBinding(CarBagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarBagActivity_ViewBinding(final CarBagActivity target, View source) {
    this.target = target;

    target.tv_car_bag_model = Utils.findRequiredViewAsType(source, R.id.tv_car_bag_model, "field 'tv_car_bag_model'", TextView.class);
    // The required lookup fails with the quoted description when the id is missing, so every bound
    // id must exist in the inflated layout.
    View view = Utils.findRequiredView(source, R.id.ll_car_bag_brand, "field 'll_car_bag_brand' and method 'onViewClicked'");
    target.ll_car_bag_brand = Utils.castView(view, R.id.ll_car_bag_brand, "field 'll_car_bag_brand'", LinearLayout.class);
    llCarBagBrandView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before it re-enables
    // itself on the next main-thread pass, which limits double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.set_car_bag = Utils.findRequiredViewAsType(source, R.id.set_car_bag, "field 'set_car_bag'", SearchEditTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_car_bag_screening, "field 'iv_car_bag_screening' and method 'onViewClicked'");
    target.iv_car_bag_screening = Utils.castView(view, R.id.iv_car_bag_screening, "field 'iv_car_bag_screening'", ImageView.class);
    ivCarBagScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fluid_layout_car_bag = Utils.findRequiredViewAsType(source, R.id.fluid_layout_car_bag, "field 'fluid_layout_car_bag'", FluidLayout.class);
    target.rcv_car_bag = Utils.findRequiredViewAsType(source, R.id.rcv_car_bag, "field 'rcv_car_bag'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_car_bag_search, "field 'tv_car_bag_search' and method 'onViewClicked'");
    target.tv_car_bag_search = Utils.castView(view, R.id.tv_car_bag_search, "field 'tv_car_bag_search'", TextView.class);
    tvCarBagSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_bag_clear, "field 'tv_car_bag_clear' and method 'onViewClicked'");
    target.tv_car_bag_clear = Utils.castView(view, R.id.tv_car_bag_clear, "field 'tv_car_bag_clear'", TextView.class);
    tvCarBagClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarBagActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_car_bag_model = null;
    target.ll_car_bag_brand = null;
    target.set_car_bag = null;
    target.iv_car_bag_screening = null;
    target.fluid_layout_car_bag = null;
    target.rcv_car_bag = null;
    target.tv_car_bag_search = null;
    target.tv_car_bag_clear = null;

    // Listeners are removed from the kept views so they no longer reference the activity.
    llCarBagBrandView.setOnClickListener(null);
    llCarBagBrandView = null;
    ivCarBagScreeningView.setOnClickListener(null);
    ivCarBagScreeningView = null;
    tvCarBagSearchView.setOnClickListener(null);
    tvCarBagSearchView = null;
    tvCarBagClearView.setOnClickListener(null);
    tvCarBagClearView = null;
  }
}
