/*
 * Binds FinalInspectionFragment's ListView field to the matching view in the fragment's root, and
 * nulls it again on unbind; calling unbind twice throws IllegalStateException.
 */
package com.tordetra.palmeshopcarefree.activity.checkcar.fragment;

import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class FinalInspectionFragment_ViewBinding implements Unbinder {
  private FinalInspectionFragment target;

  /**
   * The root passed in must be the fragment's inflated view, or the required lookup throws.
   */
  public FinalInspectionFragment_ViewBinding(FinalInspectionFragment target, View source) {
    this.target = target;

    target.lv_final_inspection_content = Utils.findRequiredViewAsType(source, R.id.lv_final_inspection_content, "field 'lv_final_inspection_content'", ListView.class);
  }

  @Override
  public void unbind() {
    FinalInspectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_final_inspection_content = null;
  }
}
