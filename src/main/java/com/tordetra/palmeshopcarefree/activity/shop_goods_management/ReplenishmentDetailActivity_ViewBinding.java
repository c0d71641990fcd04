/*
 * Connects ReplenishmentDetailActivity's annotated fields to views in its layout and routes taps
 * on the confirm-to-shop button to onViewClicked; unbind undoes all of it. Each lookup goes
 * through Utils, which fails with a message naming the field when the id is missing or the view
 * has the wrong type. The clickable view is also kept in its own field, so unbind can detach its
 * listener after clearing the target's fields.
 */
package com.tordetra.palmeshopcarefree.activity.shop_goods_management;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;

public class ReplenishmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private ReplenishmentDetailActivity target;

  private View viewSureToShop;

  /**
   * Looks up views under the activity's decor view, so the content view must already be set.
   */
  public ReplenishmentDetailActivity_ViewBinding(ReplenishmentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReplenishmentDetailActivity_ViewBinding(ReplenishmentDetailActivity target, View source) {
    this.target = target;

    target.tv_replenishment_detail_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_replenishment_detail_shop_name, "field 'tv_replenishment_detail_shop_name'", TextView.class);
    target.tv_replenishment_detail_shop_goods_products_number = Utils.findRequiredViewAsType(source, R.id.tv_replenishment_detail_shop_goods_products_number, "field 'tv_replenishment_detail_shop_goods_products_number'", TextView.class);
    target.tv_replenishment_detail_shop_goods_total_price = Utils.findRequiredViewAsType(source, R.id.tv_replenishment_detail_shop_goods_total_price, "field 'tv_replenishment_detail_shop_goods_total_price'", TextView.class);
    target.tv_replenishment_detail_used_inventory = Utils.findRequiredViewAsType(source, R.id.tv_replenishment_detail_used_inventory, "field 'tv_replenishment_detail_used_inventory'", TextView.class);
    target.tv_replenishment_detail_available_inventory = Utils.findRequiredViewAsType(source, R.id.tv_replenishment_detail_available_inventory, "field 'tv_replenishment_detail_available_inventory'", TextView.class);
    target.set_replenishment_detail_search = Utils.findRequiredViewAsType(source, R.id.set_replenishment_detail_search, "field 'set_replenishment_detail_search'", SearchEditTextView.class);
    target.mrcv = Utils.findRequiredViewAsType(source, R.id.mrcv, "field 'mrcv'", MyRecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    View view;
    // Fetched as a plain View first, so the same instance is cast for the field and also gets the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_replenishment_detail_sure_to_shop, "field 'tv_replenishment_detail_sure_to_shop' and method 'onViewClicked'");
    target.tv_replenishment_detail_sure_to_shop = Utils.castView(view, R.id.tv_replenishment_detail_sure_to_shop, "field 'tv_replenishment_detail_sure_to_shop'", TextView.class);
    viewSureToShop = view;
    // ButterKnife's debouncing listener turns rapid repeat taps into a single call, which limits
    // how many confirm requests one burst of taps can start.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ll_replenishment_detail_wait_sure_to_shop = Utils.findRequiredViewAsType(source, R.id.ll_replenishment_detail_wait_sure_to_shop, "field 'll_replenishment_detail_wait_sure_to_shop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReplenishmentDetailActivity target = this.target;
    // A second unbind fails at once instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_replenishment_detail_shop_name = null;
    target.tv_replenishment_detail_shop_goods_products_number = null;
    target.tv_replenishment_detail_shop_goods_total_price = null;
    target.tv_replenishment_detail_used_inventory = null;
    target.tv_replenishment_detail_available_inventory = null;
    target.set_replenishment_detail_search = null;
    target.mrcv = null;
    target.ll_empty = null;
    target.tv_replenishment_detail_sure_to_shop = null;
    target.ll_replenishment_detail_wait_sure_to_shop = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewSureToShop.setOnClickListener(null);
    viewSureToShop = null;
  }
}
