/*
 * Connects StoreGoodsDetailsActivity to its layout through ButterKnife. The constructor looks up
 * every annotated view under the given root and stores each one in the activity's field. It also
 * routes clicks on the service icon and the buy bar to onViewClicked. unbind reverses this by
 * clearing the fields and both click listeners, and it may be called only once.
 */
package com.tordetra.palmeshopcarefree.activity.fee.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class StoreGoodsDetailsActivity_ViewBinding implements Unbinder {
  private StoreGoodsDetailsActivity target;

  /**
   * Kept, like view7f09095d, only so that unbind can detach the click listener installed on it.
   */
  private View view7f0904b1;

  private View view7f09095d;

  public StoreGoodsDetailsActivity_ViewBinding(StoreGoodsDetailsActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StoreGoodsDetailsActivity_ViewBinding(final StoreGoodsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the layout lacks the id or the view has a different type,
    // so a renamed id fails at bind time rather than later.
    target.iv_store_goods_details = Utils.findRequiredViewAsType(source, R.id.iv_store_goods_details, "field 'iv_store_goods_details'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_store_goods_details_service, "field 'iv_store_goods_details_service' and method 'onViewClicked'");
    target.iv_store_goods_details_service = Utils.castView(view, R.id.iv_store_goods_details_service, "field 'iv_store_goods_details_service'", ImageView.class);
    view7f0904b1 = view;
    // The debouncing listener drops clicks that arrive in quick succession, then forwards to
    // onViewClicked, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_goods_details_buy, "field 'll_store_goods_details_buy' and method 'onViewClicked'");
    target.ll_store_goods_details_buy = Utils.castView(view, R.id.ll_store_goods_details_buy, "field 'll_store_goods_details_buy'", LinearLayout.class);
    view7f09095d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_store_goods_details = Utils.findRequiredViewAsType(source, R.id.rv_store_goods_details, "field 'rv_store_goods_details'", RecyclerView.class);
    target.tv_store_goods_details_price = Utils.findRequiredViewAsType(source, R.id.tv_store_goods_details_price, "field 'tv_store_goods_details_price'", TextView.class);
    target.tv_store_goods_details_name = Utils.findRequiredViewAsType(source, R.id.tv_store_goods_details_name, "field 'tv_store_goods_details_name'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreGoodsDetailsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_store_goods_details = null;
    target.iv_store_goods_details_service = null;
    target.ll_store_goods_details_buy = null;
    target.rv_store_goods_details = null;
    target.tv_store_goods_details_price = null;
    target.tv_store_goods_details_name = null;

    view7f0904b1.setOnClickListener(null);
    view7f0904b1 = null;
    view7f09095d.setOnClickListener(null);
    view7f09095d = null;
  }
}
