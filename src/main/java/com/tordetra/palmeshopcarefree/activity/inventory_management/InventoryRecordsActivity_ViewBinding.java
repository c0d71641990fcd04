/*
 * Connects InventoryRecordsActivity's annotated fields to views found by id under a root view. It
 * sends clicks on the filter image to onViewClicked through a debounced listener. unbind clears
 * those fields and the listener and can run only once.
 */
package com.tordetra.palmeshopcarefree.activity.inventory_management;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.google.android.material.tabs.TabLayout;

public class InventoryRecordsActivity_ViewBinding implements Unbinder {
  private InventoryRecordsActivity target;

  private View view7f0903c2;

  /**
   * Uses the window's decor view as the root, so the activity must have set its content view
   * before binding.
   */
  public InventoryRecordsActivity_ViewBinding(InventoryRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InventoryRecordsActivity_ViewBinding(final InventoryRecordsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout. The description text names
    // the field and method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_inventory_records_filtrate, "field 'iv_inventory_records_filtrate' and method 'onViewClicked'");
    target.iv_inventory_records_filtrate = Utils.castView(view, R.id.iv_inventory_records_filtrate, "field 'iv_inventory_records_filtrate'", ImageView.class);
    // Keeps the clicked view so unbind can remove its listener after the field is cleared.
    view7f0903c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mrv_inventory_records = Utils.findRequiredViewAsType(source, R.id.mrv_inventory_records, "field 'mrv_inventory_records'", MyRecyclerView.class);
    target.tl_inventory_records = Utils.findRequiredViewAsType(source, R.id.tl_inventory_records, "field 'tl_inventory_records'", TabLayout.class);
    target.tv_inventory_records = Utils.findRequiredViewAsType(source, R.id.tv_inventory_records, "field 'tv_inventory_records'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_inventory_records_content = Utils.findRequiredViewAsType(source, R.id.ll_inventory_records_content, "field 'll_inventory_records_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InventoryRecordsActivity target = this.target;
    // A second call throws, because the target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_inventory_records_filtrate = null;
    target.mrv_inventory_records = null;
    target.tl_inventory_records = null;
    target.tv_inventory_records = null;
    target.ll_content = null;
    target.ll_inventory_records_content = null;

    view7f0903c2.setOnClickListener(null);
    view7f0903c2 = null;
  }
}
