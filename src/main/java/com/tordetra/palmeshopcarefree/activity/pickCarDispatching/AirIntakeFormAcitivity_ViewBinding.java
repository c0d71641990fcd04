/*
 * Connects AirIntakeFormAcitivity to its layout with ButterKnife. The constructor copies one
 * RecyclerView from the layout into the activity's field, and unbind sets that field back to null;
 * no clicks are wired.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class AirIntakeFormAcitivity_ViewBinding implements Unbinder {
  private AirIntakeFormAcitivity target;

  public AirIntakeFormAcitivity_ViewBinding(AirIntakeFormAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AirIntakeFormAcitivity_ViewBinding(AirIntakeFormAcitivity target, View source) {
    this.target = target;

    // Throws IllegalStateException when the id is absent or the view found there is not a
    // RecyclerView.
    target.rv_fuel_meter_filling_amount = Utils.findRequiredViewAsType(source, R.id.rv_fuel_meter_filling_amount, "field 'rv_fuel_meter_filling_amount'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AirIntakeFormAcitivity target = this.target;
    // A second unbind sees target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_fuel_meter_filling_amount = null;
  }
}
