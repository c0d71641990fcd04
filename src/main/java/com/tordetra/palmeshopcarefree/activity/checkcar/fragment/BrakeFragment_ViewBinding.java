/*
 * Binds BrakeFragment's ListView field to the view with that id inside the fragment's root view,
 * nulls the field on unbind, and throws if unbind runs twice.
 */
package com.tordetra.palmeshopcarefree.activity.checkcar.fragment;

import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class BrakeFragment_ViewBinding implements Unbinder {
  private BrakeFragment target;

  /**
   * Takes the fragment's inflated view as the search root; a missing view throws
   * IllegalStateException.
   */
  public BrakeFragment_ViewBinding(BrakeFragment target, View source) {
    this.target = target;

    target.lv_break_content = Utils.findRequiredViewAsType(source, R.id.lv_break_content, "field 'lv_break_content'", ListView.class);
  }

  @Override
  public void unbind() {
    BrakeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_break_content = null;
  }
}
