/*
 * Binds DrivingSystemFragment's ListView field to its view inside the fragment's root, and nulls
 * it again on unbind, which throws if it runs twice.
 */
package com.tordetra.palmeshopcarefree.activity.checkcar.fragment;

import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class DrivingSystemFragment_ViewBinding implements Unbinder {
  private DrivingSystemFragment target;

  /**
   * The fragment passes its own inflated view; a missing or non-ListView match throws
   * IllegalStateException.
   */
  public DrivingSystemFragment_ViewBinding(DrivingSystemFragment target, View source) {
    this.target = target;

    target.lv_driving_system_content = Utils.findRequiredViewAsType(source, R.id.lv_driving_system_content, "field 'lv_driving_system_content'", ListView.class);
  }

  @Override
  public void unbind() {
    DrivingSystemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_driving_system_content = null;
  }
}
