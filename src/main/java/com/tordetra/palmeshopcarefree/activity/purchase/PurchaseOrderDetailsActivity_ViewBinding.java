/*
 * Connects PurchaseOrderDetailsActivity to its layout: the constructor finds each required view
 * under a root view, assigns it to the activity's field of the same name, and attaches a click
 * listener to four of them that forwards to the activity's onViewClicked. unbind clears every one
 * of those fields and removes the four listeners, breaking the references between views and
 * activity. The object must be constructed after the activity's content view exists and unbound no
 * more than once.
 */
package com.tordetra.palmeshopcarefree.activity.purchase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

/**
 * Holds the bound activity plus the four clickable views between construction and unbind.
 */
public class PurchaseOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a non-null value means the bindings are still live.
   */
  private PurchaseOrderDetailsActivity target;

  /**
   * These four fields keep the views that received listeners, because unbind needs them after the
   * activity's own fields have been nulled.
   */
  private View view7f090598;

  private View view7f090595;

  private View view7f09059f;

  private View view7f09089e;

  /**
   * Searches from the window's decor view, so this form only works once setContentView has put the
   * layout in place.
   */
  public PurchaseOrderDetailsActivity_ViewBinding(PurchaseOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written; if a required view is absent the exception is thrown at that
   * point and the fields assigned before it stay set on the activity.
   */
  public PurchaseOrderDetailsActivity_ViewBinding(final PurchaseOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup checks both that the id is present under source and that the view is a TextView,
    // failing with the quoted field name in the message if either check fails.
    target.tv_purchase_order_details_status = Utils.findRequiredViewAsType(source, R.id.tv_purchase_order_details_status, "field 'tv_purchase_order_details_status'", TextView.class);
    target.tv_purchase_order_details_code = Utils.findRequiredViewAsType(source, R.id.tv_purchase_order_details_code, "field 'tv_purchase_order_details_code'", TextView.class);
    target.tv_purchase_order_details_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_purchase_order_details_supplier_name, "field 'tv_purchase_order_details_supplier_name'", TextView.class);
    target.tv_purchase_order_details_supplier_moblie = Utils.findRequiredViewAsType(source, R.id.tv_purchase_order_details_supplier_moblie, "field 'tv_purchase_order_details_supplier_moblie'", TextView.class);
    target.tv_purchase_order_details_create_time = Utils.findRequiredViewAsType(source, R.id.tv_purchase_order_details_create_time, "field 'tv_purchase_order_details_create_time'", TextView.class);
    target.ll_add_purchase_order_create_time = Utils.findRequiredViewAsType(source, R.id.ll_add_purchase_order_create_time, "field 'll_add_purchase_order_create_time'", LinearLayout.class);
    target.tv_purchase_order_details_create_user = Utils.findRequiredViewAsType(source, R.id.tv_purchase_order_details_create_user, "field 'tv_purchase_order_details_create_user'", TextView.class);
    target.ll_add_purchase_order_create_user = Utils.findRequiredViewAsType(source, R.id.ll_add_purchase_order_create_user, "field 'll_add_purchase_order_create_user'", LinearLayout.class);
    target.tv_purchase_order_details_purchase_time = Utils.findRequiredViewAsType(source, R.id.tv_purchase_order_details_purchase_time, "field 'tv_purchase_order_details_purchase_time'", TextView.class);
    target.tv_purchase_order_details_purchase_user = Utils.findRequiredViewAsType(source, R.id.tv_purchase_order_details_purchase_user, "field 'tv_purchase_order_details_purchase_user'", TextView.class);
    target.ll_purchase_order_details_parts_items = Utils.findRequiredViewAsType(source, R.id.ll_purchase_order_details_parts_items, "field 'll_purchase_order_details_parts_items'", LinearLayout.class);
    target.tv_purchase_order_details_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_purchase_order_details_total_amount, "field 'tv_purchase_order_details_total_amount'", TextView.class);
    target.tv_purchase_order_details_remark = Utils.findRequiredViewAsType(source, R.id.tv_purchase_order_details_remark, "field 'tv_purchase_order_details_remark'", TextView.class);
    target.tv_purchase_order_details_discount_amount = Utils.findRequiredViewAsType(source, R.id.tv_purchase_order_details_discount_amount, "field 'tv_purchase_order_details_discount_amount'", TextView.class);
    target.tv_purchase_order_details_settlement_time = Utils.findRequiredViewAsType(source, R.id.tv_purchase_order_details_settlement_time, "field 'tv_purchase_order_details_settlement_time'", TextView.class);
    target.tv_purchase_order_details_settlement_user = Utils.findRequiredViewAsType(source, R.id.tv_purchase_order_details_settlement_user, "field 'tv_purchase_order_details_settlement_user'", TextView.class);
    target.ll_purchase_order_details_pay = Utils.findRequiredViewAsType(source, R.id.ll_purchase_order_details_pay, "field 'll_purchase_order_details_pay'", LinearLayout.class);
    target.tv_purchase_order_details_amount_payable = Utils.findRequiredViewAsType(source, R.id.tv_purchase_order_details_amount_payable, "field 'tv_purchase_order_details_amount_payable'", TextView.class);
    target.ll_purchase_order_details_amount_payable = Utils.findRequiredViewAsType(source, R.id.ll_purchase_order_details_amount_payable, "field 'll_purchase_order_details_amount_payable'", LinearLayout.class);
    // The view is kept untyped in view so that after the cast to LinearLayout it can also be
    // stored for listener removal and given its listener.
    view = Utils.findRequiredView(source, R.id.ll_add_purchase_order_edit, "field 'll_add_purchase_order_edit' and method 'onViewClicked'");
    target.ll_add_purchase_order_edit = Utils.castView(view, R.id.ll_add_purchase_order_edit, "field 'll_add_purchase_order_edit'", LinearLayout.class);
    view7f090598 = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, keeping a
    // rapid double tap from running the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves all four clickable views; onViewClicked receives the tapped view
        // and has to work out from it which action was asked for.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_purchase_order_cancellation, "field 'll_add_purchase_order_cancellation' and method 'onViewClicked'");
    target.ll_add_purchase_order_cancellation = Utils.castView(view, R.id.ll_add_purchase_order_cancellation, "field 'll_add_purchase_order_cancellation'", LinearLayout.class);
    view7f090595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_purchase_order_storage, "field 'll_add_purchase_order_storage' and method 'onViewClicked'");
    target.ll_add_purchase_order_storage = Utils.castView(view, R.id.ll_add_purchase_order_storage, "field 'll_add_purchase_order_storage'", LinearLayout.class);
    view7f09059f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_purchase_order_details_settlement, "field 'll_purchase_order_details_settlement' and method 'onViewClicked'");
    target.ll_purchase_order_details_settlement = Utils.castView(view, R.id.ll_purchase_order_details_settlement, "field 'll_purchase_order_details_settlement'", LinearLayout.class);
    view7f09089e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound after the clickable ones but have no listener, so they get no
    // entry among the stored views.
    target.ll_purchase_order_details_operation = Utils.findRequiredViewAsType(source, R.id.ll_purchase_order_details_operation, "field 'll_purchase_order_details_operation'", LinearLayout.class);
    target.ll_purchase_order_details_item = Utils.findRequiredViewAsType(source, R.id.ll_purchase_order_details_item, "field 'll_purchase_order_details_item'", LinearLayout.class);
    target.tv_add_purchase_order_purchase_in_time = Utils.findRequiredViewAsType(source, R.id.tv_add_purchase_order_purchase_in_time, "field 'tv_add_purchase_order_purchase_in_time'", TextView.class);
  }

  /**
   * Can run only once; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    PurchaseOrderDetailsActivity target = this.target;
    // Checking target first stops a repeated unbind before it can reach the listener fields, which
    // would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop so that even if a later step fails, the binding is already
    // marked as released.
    this.target = null;

    // After these assignments any code in the activity that still reads these fields gets null, so
    // callbacks that run after unbind need to guard against it.
    target.tv_purchase_order_details_status = null;
    target.tv_purchase_order_details_code = null;
    target.tv_purchase_order_details_supplier_name = null;
    target.tv_purchase_order_details_supplier_moblie = null;
    target.tv_purchase_order_details_create_time = null;
    target.ll_add_purchase_order_create_time = null;
    target.tv_purchase_order_details_create_user = null;
    target.ll_add_purchase_order_create_user = null;
    target.tv_purchase_order_details_purchase_time = null;
    target.tv_purchase_order_details_purchase_user = null;
    target.ll_purchase_order_details_parts_items = null;
    target.tv_purchase_order_details_total_amount = null;
    target.tv_purchase_order_details_remark = null;
    target.tv_purchase_order_details_discount_amount = null;
    target.tv_purchase_order_details_settlement_time = null;
    target.tv_purchase_order_details_settlement_user = null;
    target.ll_purchase_order_details_pay = null;
    target.tv_purchase_order_details_amount_payable = null;
    target.ll_purchase_order_details_amount_payable = null;
    target.ll_add_purchase_order_edit = null;
    target.ll_add_purchase_order_cancellation = null;
    target.ll_add_purchase_order_storage = null;
    target.ll_purchase_order_details_settlement = null;
    target.ll_purchase_order_details_operation = null;
    target.ll_purchase_order_details_item = null;
    target.tv_add_purchase_order_purchase_in_time = null;

    // Each listener holds the activity through its captured target, so removing it from the view
    // is what stops the view from keeping the activity alive.
    view7f090598.setOnClickListener(null);
    view7f090598 = null;
    view7f090595.setOnClickListener(null);
    view7f090595 = null;
    view7f09059f.setOnClickListener(null);
    view7f09059f = null;
    view7f09089e.setOnClickListener(null);
    view7f09089e = null;
  }
}
