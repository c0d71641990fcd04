/*
 * Binds EngineFragment's ListView field to the view with that id in the fragment's root view, and
 * nulls it on unbind; a second unbind throws.
 */
package com.tordetra.palmeshopcarefree.activity.checkcar.fragment;

import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class EngineFragment_ViewBinding implements Unbinder {
  private EngineFragment target;

  /**
   * The search root is the fragment's inflated view; a missing view throws IllegalStateException.
   */
  public EngineFragment_ViewBinding(EngineFragment target, View source) {
    this.target = target;

    target.lv_engine_content = Utils.findRequiredViewAsType(source, R.id.lv_engine_content, "field 'lv_engine_content'", ListView.class);
  }

  @Override
  public void unbind() {
    EngineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_engine_content = null;
  }
}
