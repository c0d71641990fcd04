/*
 * Binds the inventory detail screen's views to fields of the activity and sends clicks on two of
 * them to its onViewClicked handler, following the Butterknife Unbinder contract. The constructor
 * looks up each view by resource id under a source view, casts it and stores it in the activity.
 * It also keeps the two clickable views in its own fields so their listeners can be removed later.
 * unbind clears the activity's fields and detaches the listeners, and it may succeed only once per
 * binding.
 */
package com.tordetra.palmeshopcarefree.activity.shop_goods_management;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class ShopGoodsInventoryDetailsActivity_ViewBinding implements Unbinder {
  private ShopGoodsInventoryDetailsActivity target;

  private View ivRightView;

  private View tvSureView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below will throw.
   */
  public ShopGoodsInventoryDetailsActivity_ViewBinding(ShopGoodsInventoryDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopGoodsInventoryDetailsActivity_ViewBinding(final ShopGoodsInventoryDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and the description
    // string is used in that error message.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    // Kept here so unbind can still reach the view to clear its listener after the activity's
    // field has been nulled.
    ivRightView = view;
    // Both clickable views share one handler, which receives the clicked view so it can tell them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one step, failing if the view is missing or
    // not a TextView.
    target.tv_shop_goods_inventory_details_order_code = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_inventory_details_order_code, "field 'tv_shop_goods_inventory_details_order_code'", TextView.class);
    target.tv_shop_goods_inventory_details_making_people = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_inventory_details_making_people, "field 'tv_shop_goods_inventory_details_making_people'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_shop_goods_inventory_details_total_price = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_inventory_details_total_price, "field 'tv_shop_goods_inventory_details_total_price'", TextView.class);
    target.tv_shop_goods_inventory_details_order_note = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_inventory_details_order_note, "field 'tv_shop_goods_inventory_details_order_note'", TextView.class);
    target.tv_shop_goods_inventory_details_purchase_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_inventory_details_purchase_name, "field 'tv_shop_goods_inventory_details_purchase_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopGoodsInventoryDetailsActivity target = this.target;
    // A second unbind finds target already null and throws, rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_right = null;
    target.tv_shop_goods_inventory_details_order_code = null;
    target.tv_shop_goods_inventory_details_making_people = null;
    target.ll_content = null;
    target.tv_shop_goods_inventory_details_total_price = null;
    target.tv_shop_goods_inventory_details_order_note = null;
    target.tv_shop_goods_inventory_details_purchase_name = null;
    target.tv_sure = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the activity.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
