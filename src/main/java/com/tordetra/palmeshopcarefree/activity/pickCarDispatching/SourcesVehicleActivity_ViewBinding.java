/*
 * Connects SourcesVehicleActivity to its layout with ButterKnife. It sets one RecyclerView field
 * from the layout and clears it in unbind; the list id is the same one used by several other
 * bindings here.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class SourcesVehicleActivity_ViewBinding implements Unbinder {
  private SourcesVehicleActivity target;

  public SourcesVehicleActivity_ViewBinding(SourcesVehicleActivity target) {
    // The decor view is searched, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public SourcesVehicleActivity_ViewBinding(SourcesVehicleActivity target, View source) {
    this.target = target;

    target.rv_fuel_meter_filling_amount = Utils.findRequiredViewAsType(source, R.id.rv_fuel_meter_filling_amount, "field 'rv_fuel_meter_filling_amount'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SourcesVehicleActivity target = this.target;
    // A repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_fuel_meter_filling_amount = null;
  }
}
