/*
 * Connects the activity's annotated fields and click handler to views found under a source view,
 * and removes those links again on unbind. The one-argument constructor searches the activity's
 * window decor view. Both buttons pass through a debouncing listener to the same onViewClicked,
 * which switches on the view id. unbind can succeed only once; a second call throws because the
 * target has already been cleared.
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

public class ShopGoodsReplenishmentActivity_ViewBinding implements Unbinder {
  private ShopGoodsReplenishmentActivity target;

  /**
   * Holds the add button so unbind can remove its click listener.
   */
  private View view2131301319;

  /**
   * Holds the auto-replenishment button for the same reason.
   */
  private View view2131301320;

  public ShopGoodsReplenishmentActivity_ViewBinding(ShopGoodsReplenishmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopGoodsReplenishmentActivity_ViewBinding(final ShopGoodsReplenishmentActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field if the id is missing or the view
    // has the wrong type.
    target.set = Utils.findRequiredViewAsType(source, R.id.set, "field 'set'", SearchEditTextView.class);
    target.mrcv = Utils.findRequiredViewAsType(source, R.id.mrcv, "field 'mrcv'", MyRecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_goods_replenishment_add_replenishment, "field 'tv_shop_goods_replenishment_add_replenishment' and method 'onViewClicked'");
    target.tv_shop_goods_replenishment_add_replenishment = Utils.castView(view, R.id.tv_shop_goods_replenishment_add_replenishment, "field 'tv_shop_goods_replenishment_add_replenishment'", TextView.class);
    // The button is stored separately because its field on the target is nulled in unbind before
    // its listener is removed.
    view2131301319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_goods_replenishment_auto_replenishment, "field 'tv_shop_goods_replenishment_auto_replenishment' and method 'onViewClicked'");
    target.tv_shop_goods_replenishment_auto_replenishment = Utils.castView(view, R.id.tv_shop_goods_replenishment_auto_replenishment, "field 'tv_shop_goods_replenishment_auto_replenishment'", TextView.class);
    view2131301320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopGoodsReplenishmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so a repeat call hits the check above.
    this.target = null;

    target.set = null;
    target.mrcv = null;
    target.ll_empty = null;
    target.tv_shop_goods_replenishment_add_replenishment = null;
    target.tv_shop_goods_replenishment_auto_replenishment = null;

    // Removing the listeners drops each view's reference to the activity, which the listeners hold
    // through target.
    view2131301319.setOnClickListener(null);
    view2131301319 = null;
    view2131301320.setOnClickListener(null);
    view2131301320 = null;
  }
}
