/*
 * Wires the brand picker's views: the constructor looks up each required view by id in the given
 * root, checks its type and stores it in the activity's field, and unbind clears those fields
 * again.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.parts;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.tordetra.palmeshopcarefree.view.sortlistutil.SideBar;

public class PartsBrandActivity_ViewBinding implements Unbinder {
  private PartsBrandActivity target;

  public PartsBrandActivity_ViewBinding(PartsBrandActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PartsBrandActivity_ViewBinding(PartsBrandActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at bind time instead of leaving the field
    // null.
    target.set_parts_brand = Utils.findRequiredViewAsType(source, R.id.set_parts_brand, "field 'set_parts_brand'", SearchEditTextView.class);
    target.lv_parts_brand = Utils.findRequiredViewAsType(source, R.id.lv_parts_brand, "field 'lv_parts_brand'", ListView.class);
    target.tv_dialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'tv_dialog'", TextView.class);
    target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
    target.iv_parts_brand_add = Utils.findRequiredViewAsType(source, R.id.iv_parts_brand_add, "field 'iv_parts_brand_add'", ImageView.class);
  }

  @Override
  public void unbind() {
    PartsBrandActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set_parts_brand = null;
    target.lv_parts_brand = null;
    target.tv_dialog = null;
    target.sidrbar = null;
    target.iv_parts_brand_add = null;
  }
}
