/*
 * Binds the tab layout of MyBillActivity and its two MyRecyclerView lists, one under a recharge id
 * and one under an expend id. The lookups run within the given root, or within the window's decor
 * view. No click handlers are set, so unbind only clears the three fields, and it throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.google.android.material.tabs.TabLayout;

public class MyBillActivity_ViewBinding implements Unbinder {
  private MyBillActivity target;

  public MyBillActivity_ViewBinding(MyBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBillActivity_ViewBinding(MyBillActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds a different view type.
    target.tl_my_bill = Utils.findRequiredViewAsType(source, R.id.tl_my_bill, "field 'tl_my_bill'", TabLayout.class);
    target.mrv_my_bill_recharge = Utils.findRequiredViewAsType(source, R.id.mrv_my_bill_recharge, "field 'mrv_my_bill_recharge'", MyRecyclerView.class);
    target.mrv_my_bill_expend = Utils.findRequiredViewAsType(source, R.id.mrv_my_bill_expend, "field 'mrv_my_bill_expend'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_my_bill = null;
    target.mrv_my_bill_recharge = null;
    target.mrv_my_bill_expend = null;
  }
}
