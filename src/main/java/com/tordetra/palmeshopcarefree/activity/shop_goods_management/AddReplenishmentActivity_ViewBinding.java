/*
 * Connects AddReplenishmentActivity's view fields to views found by id under a root view, and
 * sends clicks on the apply-replenishment text to the activity's onViewClicked(). The constructor
 * looks up every required view and throws if an id is missing or the view has the wrong type.
 * unbind() later clears those fields and removes the click listener. The binding is meant to be
 * undone once: after the first unbind() the target is null, so a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.shop_goods_management;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;

public class AddReplenishmentActivity_ViewBinding implements Unbinder {
  private AddReplenishmentActivity target;

  /**
   * Keeps the one view that gets a click listener, so unbind() can remove that listener later.
   */
  private View view7f090dfe;

  /**
   * Searches the window's decor view, so every bound id must be somewhere in the activity's own
   * content hierarchy.
   */
  public AddReplenishmentActivity_ViewBinding(AddReplenishmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddReplenishmentActivity_ViewBinding(final AddReplenishmentActivity target, View source) {
    this.target = target;

    View view;
    target.tv_add_replenishment_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_add_replenishment_shop_name, "field 'tv_add_replenishment_shop_name'", TextView.class);
    target.tv_add_replenishment_shop_goods_products_number = Utils.findRequiredViewAsType(source, R.id.tv_add_replenishment_shop_goods_products_number, "field 'tv_add_replenishment_shop_goods_products_number'", TextView.class);
    target.tv_add_replenishment_shop_goods_total_price = Utils.findRequiredViewAsType(source, R.id.tv_add_replenishment_shop_goods_total_price, "field 'tv_add_replenishment_shop_goods_total_price'", TextView.class);
    target.tv_add_replenishment_used_inventory = Utils.findRequiredViewAsType(source, R.id.tv_add_replenishment_used_inventory, "field 'tv_add_replenishment_used_inventory'", TextView.class);
    target.tv_add_replenishment_available_inventory = Utils.findRequiredViewAsType(source, R.id.tv_add_replenishment_available_inventory, "field 'tv_add_replenishment_available_inventory'", TextView.class);
    target.set_add_replenishment_search = Utils.findRequiredViewAsType(source, R.id.set_add_replenishment_search, "field 'set_add_replenishment_search'", SearchEditTextView.class);
    target.mrcv = Utils.findRequiredViewAsType(source, R.id.mrcv, "field 'mrcv'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_add_replenishment_replenishment_number = Utils.findRequiredViewAsType(source, R.id.tv_add_replenishment_replenishment_number, "field 'tv_add_replenishment_replenishment_number'", TextView.class);
    target.tv_add_replenishment_total_price = Utils.findRequiredViewAsType(source, R.id.tv_add_replenishment_total_price, "field 'tv_add_replenishment_total_price'", TextView.class);
    // The lookup and the cast are separate steps because this view gets both a field and a click
    // listener. The description string names both of them for the error message.
    view = Utils.findRequiredView(source, R.id.tv_add_replenishment_apply_replenishment, "field 'tv_add_replenishment_apply_replenishment' and method 'onViewClicked'");
    target.tv_add_replenishment_apply_replenishment = Utils.castView(view, R.id.tv_add_replenishment_apply_replenishment, "field 'tv_add_replenishment_apply_replenishment'", TextView.class);
    view7f090dfe = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so one fast
    // double tap does not run onViewClicked() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_no_shop_goods_data = Utils.findRequiredViewAsType(source, R.id.ll_no_shop_goods_data, "field 'll_no_shop_goods_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddReplenishmentActivity target = this.target;
    // A null target is the only marker that bindings were already cleared, which is why it is
    // nulled before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_add_replenishment_shop_name = null;
    target.tv_add_replenishment_shop_goods_products_number = null;
    target.tv_add_replenishment_shop_goods_total_price = null;
    target.tv_add_replenishment_used_inventory = null;
    target.tv_add_replenishment_available_inventory = null;
    target.set_add_replenishment_search = null;
    target.mrcv = null;
    target.ll_empty = null;
    target.tv_add_replenishment_replenishment_number = null;
    target.tv_add_replenishment_total_price = null;
    target.tv_add_replenishment_apply_replenishment = null;
    target.ll_content = null;
    target.ll_no_shop_goods_data = null;

    // Removing the listener drops the anonymous class's reference to the activity, so a view that
    // outlives the activity does not keep it reachable.
    view7f090dfe.setOnClickListener(null);
    view7f090dfe = null;
  }
}
