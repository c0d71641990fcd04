/*
 * Wires the purchase-order entry screen's views into the activity's fields and sends clicks on
 * eight views to the activity's one onViewClicked handler, which must tell them apart by the View
 * it receives. Each clicked view is also stored in a field of this binding so that unbind can
 * remove its listener. The one-argument constructor searches the window's decor view, so it needs
 * the activity's layout to be in place already. unbind first nulls the activity fields, then
 * detaches and drops the stored click views, and may be called only once.
 */
package com.tordetra.palmeshopcarefree.activity.purchase;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

/**
 * 配件采购单新增
 */
public class AddPurchaseOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private AddPurchaseOrderActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those first and still needs these
   * references afterwards to remove the click listeners.
   */
  private View purchaseTimeTextClickView;
  private View purchaseTimeLayoutClickView;
  private View purchaseUserTextClickView;
  private View purchaseUserLayoutClickView;
  private View partsAddLayoutClickView;
  private View saveLayoutClickView;
  private View storageLayoutClickView;
  /**
   * Click-bound view with no matching activity field, so this reference is unbind's only handle on
   * its listener.
   */
  private View supplierNameLayoutClickView;

  public AddPurchaseOrderActivity_ViewBinding(AddPurchaseOrderActivity target) {
    // Every id looked up below must exist somewhere in the window's view tree, or the lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it to call onViewClicked.
   */
  public AddPurchaseOrderActivity_ViewBinding(final AddPurchaseOrderActivity target, View source) {
    this.target = target;

    target.tv_add_purchase_order_code = Utils.findRequiredViewAsType(source, R.id.tv_add_purchase_order_code, "field 'tv_add_purchase_order_code'", TextView.class);
    target.tv_add_purchase_order_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_add_purchase_order_supplier_name, "field 'tv_add_purchase_order_supplier_name'", TextView.class);
    target.et_add_purchase_order_supplier_moblie = Utils.findRequiredViewAsType(source, R.id.et_add_purchase_order_supplier_moblie, "field 'et_add_purchase_order_supplier_moblie'", EditText.class);
    target.tv_add_purchase_order_create_time = Utils.findRequiredViewAsType(source, R.id.tv_add_purchase_order_create_time, "field 'tv_add_purchase_order_create_time'", TextView.class);
    target.ll_add_purchase_order_create_time = Utils.findRequiredViewAsType(source, R.id.ll_add_purchase_order_create_time, "field 'll_add_purchase_order_create_time'", LinearLayout.class);
    target.tv_add_purchase_order_create_user = Utils.findRequiredViewAsType(source, R.id.tv_add_purchase_order_create_user, "field 'tv_add_purchase_order_create_user'", TextView.class);
    target.ll_add_purchase_order_create_user = Utils.findRequiredViewAsType(source, R.id.ll_add_purchase_order_create_user, "field 'll_add_purchase_order_create_user'", LinearLayout.class);
    // Each click target is found once, cast into its field, remembered for unbind, then given a
    // listener; the description names both the field and the handler, so a missing id reports
    // both.
    View view = Utils.findRequiredView(source, R.id.tv_add_purchase_order_purchase_time, "field 'tv_add_purchase_order_purchase_time' and method 'onViewClicked'");
    target.tv_add_purchase_order_purchase_time = Utils.castView(view, R.id.tv_add_purchase_order_purchase_time, "field 'tv_add_purchase_order_purchase_time'", TextView.class);
    purchaseTimeTextClickView = view;
    // The debouncing listener ignores a click that arrives before an earlier one has finished, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself; the purchase-time text and its layout both reach
        // onViewClicked, each with a different view.
        target.onViewClicked(p0);
      }
    });
    // The local variable is reused for each later lookup, so only the stored field keeps each view
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ll_add_purchase_order_purchase_time, "field 'll_add_purchase_order_purchase_time' and method 'onViewClicked'");
    target.ll_add_purchase_order_purchase_time = Utils.castView(view, R.id.ll_add_purchase_order_purchase_time, "field 'll_add_purchase_order_purchase_time'", LinearLayout.class);
    purchaseTimeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_purchase_order_purchase_user, "field 'tv_add_purchase_order_purchase_user' and method 'onViewClicked'");
    target.tv_add_purchase_order_purchase_user = Utils.castView(view, R.id.tv_add_purchase_order_purchase_user, "field 'tv_add_purchase_order_purchase_user'", TextView.class);
    purchaseUserTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_purchase_order_purchase_user, "field 'll_add_purchase_order_purchase_user' and method 'onViewClicked'");
    target.ll_add_purchase_order_purchase_user = Utils.castView(view, R.id.ll_add_purchase_order_purchase_user, "field 'll_add_purchase_order_purchase_user'", LinearLayout.class);
    purchaseUserLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_purchase_order_parts_add, "field 'll_add_purchase_order_parts_add' and method 'onViewClicked'");
    target.ll_add_purchase_order_parts_add = Utils.castView(view, R.id.ll_add_purchase_order_parts_add, "field 'll_add_purchase_order_parts_add'", LinearLayout.class);
    partsAddLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are bound for display and input only and get no click listener.
    target.ll_add_purchase_order_parts_items = Utils.findRequiredViewAsType(source, R.id.ll_add_purchase_order_parts_items, "field 'll_add_purchase_order_parts_items'", LinearLayout.class);
    target.tv_add_purchase_order_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_add_purchase_order_total_amount, "field 'tv_add_purchase_order_total_amount'", TextView.class);
    target.et_add_purchase_order_remark = Utils.findRequiredViewAsType(source, R.id.et_add_purchase_order_remark, "field 'et_add_purchase_order_remark'", EditText.class);
    target.et_add_purchase_order_discount_amount = Utils.findRequiredViewAsType(source, R.id.et_add_purchase_order_discount_amount, "field 'et_add_purchase_order_discount_amount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_add_purchase_order_save, "field 'll_add_purchase_order_save' and method 'onViewClicked'");
    target.ll_add_purchase_order_save = Utils.castView(view, R.id.ll_add_purchase_order_save, "field 'll_add_purchase_order_save'", LinearLayout.class);
    saveLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_purchase_order_storage, "field 'll_add_purchase_order_storage' and method 'onViewClicked'");
    target.ll_add_purchase_order_storage = Utils.castView(view, R.id.ll_add_purchase_order_storage, "field 'll_add_purchase_order_storage'", LinearLayout.class);
    storageLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for display only, with no listener.
    target.tv_add_purchase_order_amount_payable = Utils.findRequiredViewAsType(source, R.id.tv_add_purchase_order_amount_payable, "field 'tv_add_purchase_order_amount_payable'", TextView.class);
    // This layout gets a listener but no activity field, so the activity only sees it as the view
    // passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_add_purchase_order_supplier_name, "method 'onViewClicked'");
    supplierNameLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local before clearing this.target lets the lines below still reach the activity
    // while the binding already counts as cleared.
    AddPurchaseOrderActivity target = this.target;
    // A second call throws IllegalStateException, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null, so the activity must not
    // touch them once unbind has run.
    target.tv_add_purchase_order_code = null;
    target.tv_add_purchase_order_supplier_name = null;
    target.et_add_purchase_order_supplier_moblie = null;
    target.tv_add_purchase_order_create_time = null;
    target.ll_add_purchase_order_create_time = null;
    target.tv_add_purchase_order_create_user = null;
    target.ll_add_purchase_order_create_user = null;
    target.tv_add_purchase_order_purchase_time = null;
    target.ll_add_purchase_order_purchase_time = null;
    target.tv_add_purchase_order_purchase_user = null;
    target.ll_add_purchase_order_purchase_user = null;
    target.ll_add_purchase_order_parts_add = null;
    target.ll_add_purchase_order_parts_items = null;
    target.tv_add_purchase_order_total_amount = null;
    target.et_add_purchase_order_remark = null;
    target.et_add_purchase_order_discount_amount = null;
    target.ll_add_purchase_order_save = null;
    target.ll_add_purchase_order_storage = null;
    target.tv_add_purchase_order_amount_payable = null;

    // Listeners are removed from the views themselves, because each anonymous listener holds the
    // activity, and a view that kept one would keep a path back to it.
    purchaseTimeTextClickView.setOnClickListener(null);
    purchaseTimeTextClickView = null;
    purchaseTimeLayoutClickView.setOnClickListener(null);
    purchaseTimeLayoutClickView = null;
    purchaseUserTextClickView.setOnClickListener(null);
    purchaseUserTextClickView = null;
    purchaseUserLayoutClickView.setOnClickListener(null);
    purchaseUserLayoutClickView = null;
    partsAddLayoutClickView.setOnClickListener(null);
    partsAddLayoutClickView = null;
    saveLayoutClickView.setOnClickListener(null);
    saveLayoutClickView = null;
    storageLayoutClickView.setOnClickListener(null);
    storageLayoutClickView = null;
    // The supplier-name layout is detached as well, even though no activity field was ever set for
    // it.
    supplierNameLayoutClickView.setOnClickListener(null);
    supplierNameLayoutClickView = null;
  }
}
