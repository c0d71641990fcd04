/*
 * Binds the single RecyclerView of a CarBagResultActivity to its rcv_car_bag field and releases it
 * in unbind, which may run only once.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class CarBagResultActivity_ViewBinding implements Unbinder {
  private CarBagResultActivity target;

  public CarBagResultActivity_ViewBinding(CarBagResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarBagResultActivity_ViewBinding(CarBagResultActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if there is no rcv_car_bag RecyclerView under
    // the root.
    target.rcv_car_bag = Utils.findRequiredViewAsType(source, R.id.rcv_car_bag, "field 'rcv_car_bag'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarBagResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_car_bag = null;
  }
}
