/*
 * Connects ShopGoodsReturnActivity's views and click handlers through ButterKnife. The constructor
 * finds each bound id in the source view, casts it to the field's type and stores it on the
 * activity, then sends clicks on the status, start-date and end-date rows to onViewClicked through
 * debouncing listeners. unbind reverses this by clearing the fields and detaching the listeners,
 * and works only once per binding.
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

public class ShopGoodsReturnActivity_ViewBinding implements Unbinder {
  private ShopGoodsReturnActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View view7f090947;

  private View view7f09095b;

  private View view7f0906ce;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, as
   * onCreate does before ButterKnife.bind.
   */
  public ShopGoodsReturnActivity_ViewBinding(ShopGoodsReturnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopGoodsReturnActivity_ViewBinding(final ShopGoodsReturnActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has the wrong type,
    // and the field name in the message identifies which binding failed.
    target.set = Utils.findRequiredViewAsType(source, R.id.set, "field 'set'", SearchEditTextView.class);
    target.tv_shop_goods_return_state = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_return_state, "field 'tv_shop_goods_return_state'", TextView.class);
    // Clickable rows are first found as plain Views, so the same instance can both be cast into
    // the field and receive the listener.
    view = Utils.findRequiredView(source, R.id.ll_shop_goods_return_state, "field 'll_shop_goods_return_state' and method 'onViewClicked'");
    target.ll_shop_goods_return_state = Utils.castView(view, R.id.ll_shop_goods_return_state, "field 'll_shop_goods_return_state'", LinearLayout.class);
    view7f090947 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a fast double tap
    // does not open the picker or popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'll_start_time' and method 'onViewClicked'");
    target.ll_start_time = Utils.castView(view, R.id.ll_start_time, "field 'll_start_time'", LinearLayout.class);
    view7f09095b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'll_end_time' and method 'onViewClicked'");
    target.ll_end_time = Utils.castView(view, R.id.ll_end_time, "field 'll_end_time'", LinearLayout.class);
    view7f0906ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mrcv = Utils.findRequiredViewAsType(source, R.id.mrcv, "field 'mrcv'", MyRecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopGoodsReturnActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set = null;
    target.tv_shop_goods_return_state = null;
    target.ll_shop_goods_return_state = null;
    target.tv_start_time = null;
    target.ll_start_time = null;
    target.tv_end_time = null;
    target.ll_end_time = null;
    target.mrcv = null;
    target.ll_empty = null;
    target.ll_content = null;

    // Listeners are removed so the views no longer reference the activity through the click
    // callbacks.
    view7f090947.setOnClickListener(null);
    view7f090947 = null;
    view7f09095b.setOnClickListener(null);
    view7f09095b = null;
    view7f0906ce.setOnClickListener(null);
    view7f0906ce = null;
  }
}
