/*
 * ButterKnife binding for ScanOrderDetails. The constructor looks up eleven text views by id and
 * assigns each to the matching activity field, and unbind sets them all back to null. No click
 * listeners are attached here, so the binding keeps no view references of its own; its only state
 * is the target activity.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class ScanOrderDetails_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind nulls it first, so a second call is caught by the check and
   * throws.
   */
  private ScanOrderDetails target;

  /**
   * Searches from the window's decor view, so the activity must already have set its content view
   * or every required lookup fails.
   */
  public ScanOrderDetails_ViewBinding(ScanOrderDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanOrderDetails_ViewBinding(ScanOrderDetails target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view found is not a TextView,
    // naming the field from the description string. A layout change therefore fails at bind time
    // rather than as a later null dereference.
    target.tv_query_order_details_name = Utils.findRequiredViewAsType(source, R.id.tv_query_order_details_name, "field 'tv_query_order_details_name'", TextView.class);
    target.tv_query_order_details_car_information = Utils.findRequiredViewAsType(source, R.id.tv_query_order_details_car_information, "field 'tv_query_order_details_car_information'", TextView.class);
    target.tv_query_order_details_cardcode = Utils.findRequiredViewAsType(source, R.id.tv_query_order_details_cardcode, "field 'tv_query_order_details_cardcode'", TextView.class);
    target.tv_query_order_details_order_code = Utils.findRequiredViewAsType(source, R.id.tv_query_order_details_order_code, "field 'tv_query_order_details_order_code'", TextView.class);
    target.tv_query_order_details_making_people = Utils.findRequiredViewAsType(source, R.id.tv_query_order_details_making_people, "field 'tv_query_order_details_making_people'", TextView.class);
    target.tv_query_order_details_enter_shop_time = Utils.findRequiredViewAsType(source, R.id.tv_query_order_details_enter_shop_time, "field 'tv_query_order_details_enter_shop_time'", TextView.class);
    target.tv_query_order_details_enter_shop_mileage = Utils.findRequiredViewAsType(source, R.id.tv_query_order_details_enter_shop_mileage, "field 'tv_query_order_details_enter_shop_mileage'", TextView.class);
    target.tv_query_order_details_enter_shop_fuel_meter = Utils.findRequiredViewAsType(source, R.id.tv_query_order_details_enter_shop_fuel_meter, "field 'tv_query_order_details_enter_shop_fuel_meter'", TextView.class);
    target.tv_query_order_details_sales = Utils.findRequiredViewAsType(source, R.id.tv_query_order_details_sales, "field 'tv_query_order_details_sales'", TextView.class);
    target.tv_query_order_details_send_people = Utils.findRequiredViewAsType(source, R.id.tv_query_order_details_send_people, "field 'tv_query_order_details_send_people'", TextView.class);
    target.tv_query_order_details_send_people_phone = Utils.findRequiredViewAsType(source, R.id.tv_query_order_details_send_people_phone, "field 'tv_query_order_details_send_people_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanOrderDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the activity holding no references to the bound views once
    // unbinding is done.
    target.tv_query_order_details_name = null;
    target.tv_query_order_details_car_information = null;
    target.tv_query_order_details_cardcode = null;
    target.tv_query_order_details_order_code = null;
    target.tv_query_order_details_making_people = null;
    target.tv_query_order_details_enter_shop_time = null;
    target.tv_query_order_details_enter_shop_mileage = null;
    target.tv_query_order_details_enter_shop_fuel_meter = null;
    target.tv_query_order_details_sales = null;
    target.tv_query_order_details_send_people = null;
    target.tv_query_order_details_send_people_phone = null;
  }
}
