/*
 * Connects StoreOrderFragment to its layout by looking up four required views in source and
 * assigning them to the fragment's fields; no click listeners are set. unbind nulls those fields
 * and may run only once, because a second call finds target null and throws.
 */
package com.tordetra.palmeshopcarefree.activity.fee.store.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.google.android.material.tabs.TabLayout;

public class StoreOrderFragment_ViewBinding implements Unbinder {
  private StoreOrderFragment target;

  public StoreOrderFragment_ViewBinding(StoreOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view is missing or has the wrong type, so the layout must
    // contain all four ids.
    target.tl_store_order = Utils.findRequiredViewAsType(source, R.id.tl_store_order, "field 'tl_store_order'", TabLayout.class);
    target.mrv_store_order = Utils.findRequiredViewAsType(source, R.id.mrv_store_order, "field 'mrv_store_order'", MyRecyclerView.class);
    target.tv_page_empty = Utils.findRequiredViewAsType(source, R.id.tv_page_empty, "field 'tv_page_empty'", TextView.class);
    target.ll_store_order_empty = Utils.findRequiredViewAsType(source, R.id.ll_store_order_empty, "field 'll_store_order_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_store_order = null;
    target.mrv_store_order = null;
    target.tv_page_empty = null;
    target.ll_store_order_empty = null;
  }
}
