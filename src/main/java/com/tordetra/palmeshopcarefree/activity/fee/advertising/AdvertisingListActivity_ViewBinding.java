/*
 * Connects the advertising list activity's views to its fields, and sends clicks on three of them
 * to the activity's single onViewClicked handler, which tells them apart by view. The constructor
 * looks each view up under a root view. Unbind reverses this by clearing the fields and detaching
 * the listeners, and it can run only once per binding.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class AdvertisingListActivity_ViewBinding implements Unbinder {
  private AdvertisingListActivity target;

  /**
   * Each clickable view is also kept here so that unbind can still detach its listener after the
   * activity fields are nulled.
   */
  private View view7f090e32;

  private View view7f0905c8;

  /**
   * Holds the recharge row. It is bound only for its click and has no field on the activity, so
   * this is the binding's only reference to it.
   */
  private View view7f0905ca;

  public AdvertisingListActivity_ViewBinding(AdvertisingListActivity target) {
    // With no root given, views are searched from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AdvertisingListActivity_ViewBinding(final AdvertisingListActivity target, View source) {
    this.target = target;

    View view;
    // If the id is not found, binding stops with an exception whose message names the field and
    // method that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_advertising_list_my_bill, "field 'tv_advertising_list_my_bill' and method 'onViewClicked'");
    target.tv_advertising_list_my_bill = Utils.castView(view, R.id.tv_advertising_list_my_bill, "field 'tv_advertising_list_my_bill'", TextView.class);
    view7f090e32 = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view on, so the
    // handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_advertising_list_money = Utils.findRequiredViewAsType(source, R.id.tv_advertising_list_money, "field 'tv_advertising_list_money'", TextView.class);
    target.rv_advertising_list = Utils.findRequiredViewAsType(source, R.id.rv_advertising_list, "field 'rv_advertising_list'", MyRecyclerView.class);
    target.ll_advertising_list_no_data = Utils.findRequiredViewAsType(source, R.id.ll_advertising_list_no_data, "field 'll_advertising_list_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_advertising_list_add, "field 'll_advertising_list_add' and method 'onViewClicked'");
    target.ll_advertising_list_add = Utils.castView(view, R.id.ll_advertising_list_add, "field 'll_advertising_list_add'", LinearLayout.class);
    view7f0905c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_advertising_list_recharge, "method 'onViewClicked'");
    view7f0905ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvertisingListActivity target = this.target;
    // A second unbind call finds target already cleared below and throws instead of detaching
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_advertising_list_my_bill = null;
    target.tv_advertising_list_money = null;
    target.rv_advertising_list = null;
    target.ll_advertising_list_no_data = null;
    target.ll_advertising_list_add = null;

    view7f090e32.setOnClickListener(null);
    view7f090e32 = null;
    view7f0905c8.setOnClickListener(null);
    view7f0905c8 = null;
    view7f0905ca.setOnClickListener(null);
    view7f0905ca = null;
  }
}
