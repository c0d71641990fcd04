/*
 * Binds GlassFragment's ListView field to the view with that id in the fragment's root view, and
 * nulls it on unbind; a repeat unbind throws.
 */
package com.tordetra.palmeshopcarefree.activity.checkcar.fragment;

import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class GlassFragment_ViewBinding implements Unbinder {
  private GlassFragment target;

  /**
   * Looks inside the fragment's inflated view; a missing view throws IllegalStateException.
   */
  public GlassFragment_ViewBinding(GlassFragment target, View source) {
    this.target = target;

    target.lv_glass_content = Utils.findRequiredViewAsType(source, R.id.lv_glass_content, "field 'lv_glass_content'", ListView.class);
  }

  @Override
  public void unbind() {
    GlassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_glass_content = null;
  }
}
