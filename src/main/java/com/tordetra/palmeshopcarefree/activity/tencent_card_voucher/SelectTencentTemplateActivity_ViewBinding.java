/*
 * Connects SelectTencentTemplateActivity's mrv_select_template field to the view with that id and
 * clears it again on unbind. The one-argument constructor searches the activity's whole window, so
 * it must run after setContentView, and findRequiredViewAsType fails if the id is missing or has
 * another type.
 */
package com.tordetra.palmeshopcarefree.activity.tencent_card_voucher;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class SelectTencentTemplateActivity_ViewBinding implements Unbinder {
  private SelectTencentTemplateActivity target;

  public SelectTencentTemplateActivity_ViewBinding(SelectTencentTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectTencentTemplateActivity_ViewBinding(SelectTencentTemplateActivity target,
      View source) {
    this.target = target;

    target.mrv_select_template = Utils.findRequiredViewAsType(source, R.id.mrv_select_template, "field 'mrv_select_template'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectTencentTemplateActivity target = this.target;
    // unbind may be called only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_select_template = null;
  }
}
