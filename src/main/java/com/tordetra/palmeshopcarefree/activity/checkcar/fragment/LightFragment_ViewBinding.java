/*
 * Binds LightFragment's ListView field to the view with that id in the fragment's root view, and
 * nulls it on unbind; a repeat unbind throws.
 */
package com.tordetra.palmeshopcarefree.activity.checkcar.fragment;

import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class LightFragment_ViewBinding implements Unbinder {
  private LightFragment target;

  /**
   * Looks inside the fragment's inflated view; a missing view throws IllegalStateException.
   */
  public LightFragment_ViewBinding(LightFragment target, View source) {
    this.target = target;

    target.lv_light_content = Utils.findRequiredViewAsType(source, R.id.lv_light_content, "field 'lv_light_content'", ListView.class);
  }

  @Override
  public void unbind() {
    LightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_light_content = null;
  }
}
