/*
 * Connects the activity's view fields to their layout ids and routes clicks on the salesman,
 * start-date and end-date rows to onViewClicked. The constructor fills every field before the
 * activity uses them, and unbind nulls them again. unbind may run only once, because target is
 * cleared on the first call.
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

public class ShopGoodsPurchaseReceiptActivity_ViewBinding implements Unbinder {
  private ShopGoodsPurchaseReceiptActivity target;

  private View viewStartTime;

  private View viewEndTime;

  private View viewSalesman;

  public ShopGoodsPurchaseReceiptActivity_ViewBinding(ShopGoodsPurchaseReceiptActivity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShopGoodsPurchaseReceiptActivity_ViewBinding(final ShopGoodsPurchaseReceiptActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here, at bind time, naming the field in the
    // message.
    target.set = Utils.findRequiredViewAsType(source, R.id.set, "field 'set'", SearchEditTextView.class);
    target.tv_shop_goods_purchase_receipt_salesman = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_purchase_receipt_salesman, "field 'tv_shop_goods_purchase_receipt_salesman'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shop_goods_purchase_receipt_salesman, "field 'll_shop_goods_purchase_receipt_salesman' and method 'onViewClicked'");
    target.ll_shop_goods_purchase_receipt_salesman = Utils.castView(view, R.id.ll_shop_goods_purchase_receipt_salesman, "field 'll_shop_goods_purchase_receipt_salesman'", LinearLayout.class);
    // The clickable rows are kept so that unbind can detach their listeners.
    viewSalesman = view;
    // A debouncing listener ignores a click that arrives immediately after another, so a double
    // tap does not open two pickers or trigger two employee loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'll_start_time' and method 'onViewClicked'");
    target.ll_start_time = Utils.castView(view, R.id.ll_start_time, "field 'll_start_time'", LinearLayout.class);
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'll_end_time' and method 'onViewClicked'");
    target.ll_end_time = Utils.castView(view, R.id.ll_end_time, "field 'll_end_time'", LinearLayout.class);
    viewEndTime = view;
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
    ShopGoodsPurchaseReceiptActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set = null;
    target.tv_shop_goods_purchase_receipt_salesman = null;
    target.ll_shop_goods_purchase_receipt_salesman = null;
    target.tv_start_time = null;
    target.ll_start_time = null;
    target.tv_end_time = null;
    target.ll_end_time = null;
    target.mrcv = null;
    target.ll_empty = null;
    target.ll_content = null;

    // Clearing the listeners drops the last reference these views hold to the activity through the
    // click callbacks.
    viewSalesman.setOnClickListener(null);
    viewSalesman = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
  }
}
