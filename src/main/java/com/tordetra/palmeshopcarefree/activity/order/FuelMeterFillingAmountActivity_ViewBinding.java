/*
 * Looks up the activity's RecyclerView by id in the layout and assigns it to the activity's field;
 * unbind nulls that field and refuses to run twice.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class FuelMeterFillingAmountActivity_ViewBinding implements Unbinder {
  private FuelMeterFillingAmountActivity target;

  public FuelMeterFillingAmountActivity_ViewBinding(FuelMeterFillingAmountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FuelMeterFillingAmountActivity_ViewBinding(FuelMeterFillingAmountActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not a RecyclerView, rather
    // than leaving the field null.
    target.rv_fuel_meter_filling_amount = Utils.findRequiredViewAsType(source, R.id.rv_fuel_meter_filling_amount, "field 'rv_fuel_meter_filling_amount'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FuelMeterFillingAmountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_fuel_meter_filling_amount = null;
  }
}
