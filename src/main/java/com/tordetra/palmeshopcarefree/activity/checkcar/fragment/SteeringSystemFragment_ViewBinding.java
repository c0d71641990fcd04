/*
 * Binds SteeringSystemFragment's ListView field to its view inside the fragment's root, and clears
 * the field on unbind, which throws IllegalStateException when called a second time.
 */
package com.tordetra.palmeshopcarefree.activity.checkcar.fragment;

import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class SteeringSystemFragment_ViewBinding implements Unbinder {
  private SteeringSystemFragment target;

  /**
   * The fragment hands over its inflated view as the search root; a missing or mistyped view
   * throws.
   */
  public SteeringSystemFragment_ViewBinding(SteeringSystemFragment target, View source) {
    this.target = target;

    target.lv_steering_system_content = Utils.findRequiredViewAsType(source, R.id.lv_steering_system_content, "field 'lv_steering_system_content'", ListView.class);
  }

  @Override
  public void unbind() {
    SteeringSystemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_steering_system_content = null;
  }
}
