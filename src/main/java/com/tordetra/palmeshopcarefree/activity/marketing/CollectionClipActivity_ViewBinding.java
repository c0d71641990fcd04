/*
 * Binds CollectionClipActivity's tab layout, recycler view and empty-state layout by id. It
 * searches a given root view, or the activity window's decor view when none is given. Each lookup
 * goes through findRequiredViewAsType, so a missing view or a view of the wrong type fails during
 * binding. unbind sets the three fields back to null and lets go of the activity.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.google.android.material.tabs.TabLayout;

public class CollectionClipActivity_ViewBinding implements Unbinder {
  private CollectionClipActivity target;

  public CollectionClipActivity_ViewBinding(CollectionClipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectionClipActivity_ViewBinding(CollectionClipActivity target, View source) {
    this.target = target;

    target.tl_select_template_management = Utils.findRequiredViewAsType(source, R.id.tl_select_template_management, "field 'tl_select_template_management'", TabLayout.class);
    target.mrv_select_template = Utils.findRequiredViewAsType(source, R.id.mrv_select_template, "field 'mrv_select_template'", MyRecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollectionClipActivity target = this.target;
    // target is set to null by the first unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_select_template_management = null;
    target.mrv_select_template = null;
    target.ll_empty = null;
  }
}
