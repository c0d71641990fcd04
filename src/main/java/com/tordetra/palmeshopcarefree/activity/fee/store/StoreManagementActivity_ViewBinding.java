/*
 * Finds StoreManagementActivity's ViewPager and TabLayout in the window and assigns them to the
 * activity's fields. No click handlers are bound, so unbind only clears the two fields and the
 * target.
 */
package com.tordetra.palmeshopcarefree.activity.fee.store;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.ViewPager;

public class StoreManagementActivity_ViewBinding implements Unbinder {
  private StoreManagementActivity target;

  public StoreManagementActivity_ViewBinding(StoreManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreManagementActivity_ViewBinding(StoreManagementActivity target, View source) {
    this.target = target;

    // The field and id names differ here, so the id passed, not the field name, is what must match
    // the layout.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPage_stroe, "field 'viewPager'", ViewPager.class);
    target.tl_store_menu = Utils.findRequiredViewAsType(source, R.id.tl_store_menu, "field 'tl_store_menu'", TabLayout.class);
  }

  @Override
  public void unbind() {
    StoreManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw on the check above.
    this.target = null;

    target.viewPager = null;
    target.tl_store_menu = null;
  }
}
