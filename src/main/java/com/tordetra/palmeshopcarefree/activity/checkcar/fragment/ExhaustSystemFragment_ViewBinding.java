/*
 * Binds ExhaustSystemFragment's ListView field to its view inside the fragment's root view, and
 * clears the field on unbind, which throws when called a second time.
 */
package com.tordetra.palmeshopcarefree.activity.checkcar.fragment;

import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class ExhaustSystemFragment_ViewBinding implements Unbinder {
  private ExhaustSystemFragment target;

  /**
   * Searches the view the fragment inflated; a missing or wrongly typed view throws
   * IllegalStateException.
   */
  public ExhaustSystemFragment_ViewBinding(ExhaustSystemFragment target, View source) {
    this.target = target;

    target.lv_exhaust_system_content = Utils.findRequiredViewAsType(source, R.id.lv_exhaust_system_content, "field 'lv_exhaust_system_content'", ListView.class);
  }

  @Override
  public void unbind() {
    ExhaustSystemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_exhaust_system_content = null;
  }
}
