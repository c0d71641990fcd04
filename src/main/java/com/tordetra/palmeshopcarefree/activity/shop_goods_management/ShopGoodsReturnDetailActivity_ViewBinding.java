/*
 * Connects ShopGoodsReturnDetailActivity's annotated fields to views looked up by ID under a root
 * view, and routes clicks on iv_right and the confirm text to its onViewClicked. The required
 * lookups throw if an ID is missing or has the wrong view type, so the layout must contain every
 * bound view. unbind reverses all of it and can run only once.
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
import com.tordetra.palmeshopcarefree.view.MyButton;

public class ShopGoodsReturnDetailActivity_ViewBinding implements Unbinder {
  private ShopGoodsReturnDetailActivity target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View ivRightView;

  /**
   * Same role as ivRightView, for the confirm text.
   */
  private View tvSureView;

  public ShopGoodsReturnDetailActivity_ViewBinding(ShopGoodsReturnDetailActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShopGoodsReturnDetailActivity_ViewBinding(final ShopGoodsReturnDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler, so a missing view reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // which keeps quick double taps from firing onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_shop_goods_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_detail_name, "field 'tv_shop_goods_detail_name'", TextView.class);
    target.tv_shop_goods_detail_order_code = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_detail_order_code, "field 'tv_shop_goods_detail_order_code'", TextView.class);
    target.tv_shop_goods_detail_making_people = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_detail_making_people, "field 'tv_shop_goods_detail_making_people'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_shop_goods_detail_order_note = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_detail_order_note, "field 'tv_shop_goods_detail_order_note'", TextView.class);
    target.tv_shop_goods_detail_total_price = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_detail_total_price, "field 'tv_shop_goods_detail_total_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_goods_detail_sure, "field 'tv_shop_goods_detail_sure' and method 'onViewClicked'");
    target.tv_shop_goods_detail_sure = Utils.castView(view, R.id.tv_shop_goods_detail_sure, "field 'tv_shop_goods_detail_sure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_shop_goods_detail_making_people = Utils.findRequiredViewAsType(source, R.id.ll_shop_goods_detail_making_people, "field 'll_shop_goods_detail_making_people'", LinearLayout.class);
    target.mbt_shop_goods_detail_save = Utils.findRequiredViewAsType(source, R.id.mbt_shop_goods_detail_save, "field 'mbt_shop_goods_detail_save'", MyButton.class);
  }

  @Override
  public void unbind() {
    ShopGoodsReturnDetailActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_right = null;
    target.tv_shop_goods_detail_name = null;
    target.tv_shop_goods_detail_order_code = null;
    target.tv_shop_goods_detail_making_people = null;
    target.ll_content = null;
    target.tv_shop_goods_detail_order_note = null;
    target.tv_shop_goods_detail_total_price = null;
    target.tv_shop_goods_detail_sure = null;
    target.ll_shop_goods_detail_making_people = null;
    target.mbt_shop_goods_detail_save = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // click handlers.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
