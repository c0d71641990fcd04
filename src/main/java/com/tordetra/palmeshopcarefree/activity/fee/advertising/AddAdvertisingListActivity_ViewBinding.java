/*
 * Fills AddAdvertisingListActivity's three bound view fields from its window and clears them again
 * on unbind.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class AddAdvertisingListActivity_ViewBinding implements Unbinder {
  private AddAdvertisingListActivity target;

  /**
   * Searches under the window's decor view, so this must run after the activity has set its
   * content view.
   */
  public AddAdvertisingListActivity_ViewBinding(AddAdvertisingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAdvertisingListActivity_ViewBinding(AddAdvertisingListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field name if the id is missing or
    // the view has another type.
    target.rv_add_advertising_list = Utils.findRequiredViewAsType(source, R.id.rv_add_advertising_list, "field 'rv_add_advertising_list'", MyRecyclerView.class);
    target.ll_add_advertising_list_content = Utils.findRequiredViewAsType(source, R.id.ll_add_advertising_list_content, "field 'll_add_advertising_list_content'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddAdvertisingListActivity target = this.target;
    // No click listeners are attached here, so unbind only drops the target and nulls the three
    // fields, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_add_advertising_list = null;
    target.ll_add_advertising_list_content = null;
    target.ll_content = null;
  }
}
