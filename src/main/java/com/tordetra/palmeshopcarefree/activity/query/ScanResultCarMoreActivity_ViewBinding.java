/*
 * Assigns the thirteen views of the vehicle detail layout to the matching fields of
 * ScanResultCarMoreActivity and clears them again on unbind. No listeners are attached, so
 * unbinding only nulls fields, and it may run just once.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class ScanResultCarMoreActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here means the bindings were already released.
   */
  private ScanResultCarMoreActivity target;

  public ScanResultCarMoreActivity_ViewBinding(ScanResultCarMoreActivity target) {
    // Looks views up under the window's decor view, which holds them only after the activity has
    // set its content view; the activity binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ScanResultCarMoreActivity_ViewBinding(ScanResultCarMoreActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view is not of the
    // stated class, so a layout change fails here at bind time rather than as a later null.
    target.iv_car_logo = Utils.findRequiredViewAsType(source, R.id.iv_car_logo, "field 'iv_car_logo'", ImageView.class);
    target.tv_car_brand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tv_car_brand'", TextView.class);
    target.tv_car_engine = Utils.findRequiredViewAsType(source, R.id.tv_car_engine, "field 'tv_car_engine'", TextView.class);
    target.tv_car_paragraph = Utils.findRequiredViewAsType(source, R.id.tv_car_paragraph, "field 'tv_car_paragraph'", TextView.class);
    target.tv_car_brand_name = Utils.findRequiredViewAsType(source, R.id.tv_car_brand_name, "field 'tv_car_brand_name'", TextView.class);
    target.tv_car_gearbox_type = Utils.findRequiredViewAsType(source, R.id.tv_car_gearbox_type, "field 'tv_car_gearbox_type'", TextView.class);
    target.tv_car_in_paragraph = Utils.findRequiredViewAsType(source, R.id.tv_car_in_paragraph, "field 'tv_car_in_paragraph'", TextView.class);
    target.tv_car_displacement = Utils.findRequiredViewAsType(source, R.id.tv_car_displacement, "field 'tv_car_displacement'", TextView.class);
    target.tv_car_engine_model = Utils.findRequiredViewAsType(source, R.id.tv_car_engine_model, "field 'tv_car_engine_model'", TextView.class);
    target.tv_car_valve_number = Utils.findRequiredViewAsType(source, R.id.tv_car_valve_number, "field 'tv_car_valve_number'", TextView.class);
    target.tv_car_fuel_type = Utils.findRequiredViewAsType(source, R.id.tv_car_fuel_type, "field 'tv_car_fuel_type'", TextView.class);
    target.tv_car_transmission_number = Utils.findRequiredViewAsType(source, R.id.tv_car_transmission_number, "field 'tv_car_transmission_number'", TextView.class);
    target.tv_car_air_intake_form = Utils.findRequiredViewAsType(source, R.id.tv_car_air_intake_form, "field 'tv_car_air_intake_form'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanResultCarMoreActivity target = this.target;
    // Fails fast on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binder no longer references the activity.
    this.target = null;

    target.iv_car_logo = null;
    target.tv_car_brand = null;
    target.tv_car_engine = null;
    target.tv_car_paragraph = null;
    target.tv_car_brand_name = null;
    target.tv_car_gearbox_type = null;
    target.tv_car_in_paragraph = null;
    target.tv_car_displacement = null;
    target.tv_car_engine_model = null;
    target.tv_car_valve_number = null;
    target.tv_car_fuel_type = null;
    target.tv_car_transmission_number = null;
    target.tv_car_air_intake_form = null;
  }
}
