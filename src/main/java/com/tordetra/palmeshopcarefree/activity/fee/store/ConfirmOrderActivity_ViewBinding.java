/*
 * Connects the checkout screen's fields to views in its layout and routes four of those views'
 * clicks to onViewClicked. The constructor looks up each view, failing when a required one is
 * absent, and keeps the clickable ones in the view7f… fields. unbind later clears both the
 * screen's fields and those listeners. It can run only once, since it clears target and throws on
 * a second call.
 */
package com.tordetra.palmeshopcarefree.activity.fee.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Screen being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private ConfirmOrderActivity target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners.
   */
  private View view7f090664;

  private View view7f090f29;

  private View view7f090f28;

  private View view7f090663;

  /**
   * Uses the window's decor view as the root for every lookup, so the layout must already be set.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field or method that needed it in that error.
    target.tv_confirm_order_contacts_name = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_contacts_name, "field 'tv_confirm_order_contacts_name'", TextView.class);
    target.tv_confirm_order_contacts_phone = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_contacts_phone, "field 'tv_confirm_order_contacts_phone'", TextView.class);
    target.tv_confirm_order_contacts_address = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_contacts_address, "field 'tv_confirm_order_contacts_address'", TextView.class);
    // Clickable views are found as a plain View, cast to the field's type, saved for unbind and
    // given a debouncing listener that forwards to onViewClicked, so taps arriving too close
    // together are ignored.
    view = Utils.findRequiredView(source, R.id.ll_confirm_order_contacts_message, "field 'll_confirm_order_contacts_message' and method 'onViewClicked'");
    target.ll_confirm_order_contacts_message = Utils.castView(view, R.id.ll_confirm_order_contacts_message, "field 'll_confirm_order_contacts_message'", LinearLayout.class);
    view7f090664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_store_item_item_img = Utils.findRequiredViewAsType(source, R.id.iv_store_item_item_img, "field 'iv_store_item_item_img'", ImageView.class);
    target.tv_store_item_item_name = Utils.findRequiredViewAsType(source, R.id.tv_store_item_item_name, "field 'tv_store_item_item_name'", TextView.class);
    target.tv_store_item_item_price = Utils.findRequiredViewAsType(source, R.id.tv_store_item_item_price, "field 'tv_store_item_item_price'", TextView.class);
    target.tv_store_item_item_number = Utils.findRequiredViewAsType(source, R.id.tv_store_item_item_number, "field 'tv_store_item_item_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_order_item_number_minus, "field 'tv_confirm_order_item_number_minus' and method 'onViewClicked'");
    target.tv_confirm_order_item_number_minus = Utils.castView(view, R.id.tv_confirm_order_item_number_minus, "field 'tv_confirm_order_item_number_minus'", TextView.class);
    view7f090f29 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_confirm_order_item_goods_number = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_item_goods_number, "field 'tv_confirm_order_item_goods_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_order_item_number_add, "field 'tv_confirm_order_item_number_add' and method 'onViewClicked'");
    target.tv_confirm_order_item_number_add = Utils.castView(view, R.id.tv_confirm_order_item_number_add, "field 'tv_confirm_order_item_number_add'", TextView.class);
    view7f090f28 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_confirm_order_number = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_number, "field 'tv_confirm_order_number'", TextView.class);
    // The total view bound here is both displayed and later parsed by ConfirmOrderActivity when it
    // builds the order.
    target.tv_confirm_order_money_total = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_money_total, "field 'tv_confirm_order_money_total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_confirm_order_buy, "field 'll_confirm_order_buy' and method 'onViewClicked'");
    target.ll_confirm_order_buy = Utils.castView(view, R.id.ll_confirm_order_buy, "field 'll_confirm_order_buy'", LinearLayout.class);
    view7f090663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the screen no longer refers to its views.
    target.tv_confirm_order_contacts_name = null;
    target.tv_confirm_order_contacts_phone = null;
    target.tv_confirm_order_contacts_address = null;
    target.ll_confirm_order_contacts_message = null;
    target.iv_store_item_item_img = null;
    target.tv_store_item_item_name = null;
    target.tv_store_item_item_price = null;
    target.tv_store_item_item_number = null;
    target.tv_confirm_order_item_number_minus = null;
    target.tv_confirm_order_item_goods_number = null;
    target.tv_confirm_order_item_number_add = null;
    target.tv_confirm_order_number = null;
    target.tv_confirm_order_money_total = null;
    target.ll_confirm_order_buy = null;

    // Detaches each click listener, whose inner class holds target, then drops the saved view.
    view7f090664.setOnClickListener(null);
    view7f090664 = null;
    view7f090f29.setOnClickListener(null);
    view7f090f29 = null;
    view7f090f28.setOnClickListener(null);
    view7f090f28 = null;
    view7f090663.setOnClickListener(null);
    view7f090663 = null;
  }
}
