/*
 * Connects WearingPartsActivity's view fields to views looked up by id in a source view, and sends
 * clicks on three rows to the activity's onViewClicked. The constructor fills every field and
 * attaches the listeners; unbind clears the fields and detaches the listeners. unbind may run only
 * once, because it nulls the target and throws if called again.
 */
package com.tordetra.palmeshopcarefree.activity.maintain;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.MyListView;

public class WearingPartsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as already released.
   */
  private WearingPartsActivity target;

  /**
   * view7f0909f6, view7f0909f4 and view7f0909f5 keep the open, add and check-car rows, so that
   * unbind can remove their click listeners.
   */
  private View view7f0909f6;

  private View view7f0909f4;

  private View view7f0909f5;

  /**
   * Uses the window's decor view as the source, so ids are looked up across the whole window; the
   * activity's content view must already be set.
   */
  public WearingPartsActivity_ViewBinding(WearingPartsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has another type, and the quoted
   * field name is used in that error message.
   */
  public WearingPartsActivity_ViewBinding(final WearingPartsActivity target, View source) {
    this.target = target;

    View view;
    target.iv_car_icon = Utils.findRequiredViewAsType(source, R.id.iv_car_icon, "field 'iv_car_icon'", ImageView.class);
    target.tv_wearing_parts_brand_models = Utils.findRequiredViewAsType(source, R.id.tv_wearing_parts_brand_models, "field 'tv_wearing_parts_brand_models'", TextView.class);
    target.tv_maintain_recommended_mileage = Utils.findRequiredViewAsType(source, R.id.tv_maintain_recommended_mileage, "field 'tv_maintain_recommended_mileage'", TextView.class);
    target.tv_wearing_parts_checkCar_time = Utils.findRequiredViewAsType(source, R.id.tv_wearing_parts_checkCar_time, "field 'tv_wearing_parts_checkCar_time'", TextView.class);
    target.tv_wearing_parts_buy_time = Utils.findRequiredViewAsType(source, R.id.tv_wearing_parts_buy_time, "field 'tv_wearing_parts_buy_time'", TextView.class);
    target.tv_wearing_parts_cycle = Utils.findRequiredViewAsType(source, R.id.tv_wearing_parts_cycle, "field 'tv_wearing_parts_cycle'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_order_mileage = Utils.findRequiredViewAsType(source, R.id.tv_order_mileage, "field 'tv_order_mileage'", TextView.class);
    target.tv_order_items = Utils.findRequiredViewAsType(source, R.id.tv_order_items, "field 'tv_order_items'", TextView.class);
    target.tv_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tv_order_amount'", TextView.class);
    target.mlv_wearing_parts_order = Utils.findRequiredViewAsType(source, R.id.mlv_wearing_parts_order, "field 'mlv_wearing_parts_order'", MyListView.class);
    target.tv_wearing_parts_open = Utils.findRequiredViewAsType(source, R.id.tv_wearing_parts_open, "field 'tv_wearing_parts_open'", TextView.class);
    target.iv_wearing_parts_open = Utils.findRequiredViewAsType(source, R.id.iv_wearing_parts_open, "field 'iv_wearing_parts_open'", ImageView.class);
    // Lookup and cast are separate steps because this view is both stored in a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_wearing_parts_open, "field 'll_wearing_parts_open' and method 'onViewClicked'");
    target.ll_wearing_parts_open = Utils.castView(view, R.id.ll_wearing_parts_open, "field 'll_wearing_parts_open'", LinearLayout.class);
    view7f0909f6 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows call the same onViewClicked with the clicked view, so the activity must
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.ll_wearing_parts_order = Utils.findRequiredViewAsType(source, R.id.ll_wearing_parts_order, "field 'll_wearing_parts_order'", LinearLayout.class);
    target.ll_wearing_parts_period = Utils.findRequiredViewAsType(source, R.id.ll_wearing_parts_period, "field 'll_wearing_parts_period'", LinearLayout.class);
    target.sv_wearing_parts = Utils.findRequiredViewAsType(source, R.id.sv_wearing_parts, "field 'sv_wearing_parts'", ScrollView.class);
    target.tv_wearing_parts_number = Utils.findRequiredViewAsType(source, R.id.tv_wearing_parts_number, "field 'tv_wearing_parts_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wearing_parts_add, "field 'll_wearing_parts_add' and method 'onViewClicked'");
    target.ll_wearing_parts_add = Utils.castView(view, R.id.ll_wearing_parts_add, "field 'll_wearing_parts_add'", LinearLayout.class);
    view7f0909f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wearing_parts_checkCar, "field 'll_wearing_parts_checkCar' and method 'onViewClicked'");
    target.ll_wearing_parts_checkCar = Utils.castView(view, R.id.ll_wearing_parts_checkCar, "field 'll_wearing_parts_checkCar'", LinearLayout.class);
    view7f0909f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local before clearing the field lets the method check for a second call and
    // then still null the activity's fields.
    WearingPartsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from keeping the old view hierarchy reachable
    // through them.
    target.iv_car_icon = null;
    target.tv_wearing_parts_brand_models = null;
    target.tv_maintain_recommended_mileage = null;
    target.tv_wearing_parts_checkCar_time = null;
    target.tv_wearing_parts_buy_time = null;
    target.tv_wearing_parts_cycle = null;
    target.tv_order_time = null;
    target.tv_order_mileage = null;
    target.tv_order_items = null;
    target.tv_order_amount = null;
    target.mlv_wearing_parts_order = null;
    target.tv_wearing_parts_open = null;
    target.iv_wearing_parts_open = null;
    target.ll_wearing_parts_open = null;
    target.ll_wearing_parts_order = null;
    target.ll_wearing_parts_period = null;
    target.sv_wearing_parts = null;
    target.tv_wearing_parts_number = null;
    target.ll_wearing_parts_add = null;
    target.ll_wearing_parts_checkCar = null;

    // The listeners capture the target, so they are removed and the held views dropped after the
    // fields are cleared.
    view7f0909f6.setOnClickListener(null);
    view7f0909f6 = null;
    view7f0909f4.setOnClickListener(null);
    view7f0909f4 = null;
    view7f0909f5.setOnClickListener(null);
    view7f0909f5 = null;
  }
}
