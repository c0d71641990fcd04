/*
 * Connects CarWashOrderActivity's view fields to the views of its layout and sends clicks on ten
 * of those views to the activity's onViewClicked. The constructor looks up each view by id under a
 * root view and checks its type. It stores the view on the activity and, for clickable ones, also
 * keeps it in a private field and attaches a debouncing listener. unbind undoes this once: it
 * clears the activity's fields, then removes each stored listener and drops the stored view.
 * Binding must come before any use of the fields, and unbind may run at most once.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

/**
 * Holds the bound activity until unbind, which treats a null target as proof that unbind already
 * ran.
 */
public class CarWashOrderActivity_ViewBinding implements Unbinder {
  private CarWashOrderActivity target;

  /**
   * Each of these ten fields keeps one view that got a click listener, so unbind can remove that
   * listener later; views bound without a listener are not kept here.
   */
  private View view7f09062d;

  private View view7f090620;

  private View view7f090374;

  private View view7f090ebc;

  private View view7f090624;

  private View view7f090625;

  private View view7f090626;

  private View view7f09062c;

  private View view7f090621;

  private View view7f09061f;

  /**
   * Binds against the activity's window decor view, so the layout must already be set on the
   * window, for example by setContentView; otherwise the required lookups below fail.
   */
  public CarWashOrderActivity_ViewBinding(CarWashOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that every lookup searches under; it need not be the decor view.
   */
  public CarWashOrderActivity_ViewBinding(final CarWashOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the text names the
    // field and the method so that error says what the binding needed.
    view = Utils.findRequiredView(source, R.id.ll_car_wash_order_select_customer, "field 'll_car_wash_order_select_customer' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before it is stored on the activity,
    // and fails with a matching message otherwise.
    target.ll_car_wash_order_select_customer = Utils.castView(view, R.id.ll_car_wash_order_select_customer, "field 'll_car_wash_order_select_customer'", LinearLayout.class);
    // The view is also kept here only so unbind can clear its listener.
    view7f09062d = view;
    // The debouncing listener drops a click that arrives before its reset runs, so a quick double
    // tap calls onViewClicked once. Every listener in this constructor passes the tapped view, so
    // onViewClicked has to tell the ten views apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car_wash_order_car_code, "field 'll_car_wash_order_car_code' and method 'onViewClicked'");
    target.ll_car_wash_order_car_code = Utils.castView(view, R.id.ll_car_wash_order_car_code, "field 'll_car_wash_order_car_code'", LinearLayout.class);
    view7f090620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and type check
    // in one call and keeps no extra reference.
    target.ll_car_wash_order_no_customer = Utils.findRequiredViewAsType(source, R.id.ll_car_wash_order_no_customer, "field 'll_car_wash_order_no_customer'", LinearLayout.class);
    target.tv_car_wash_order_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_car_wash_order_customer_name, "field 'tv_car_wash_order_customer_name'", TextView.class);
    target.tv_car_wash_order_car_code = Utils.findRequiredViewAsType(source, R.id.tv_car_wash_order_car_code, "field 'tv_car_wash_order_car_code'", TextView.class);
    // The delete icon is the only ImageView here that gets a click handler; the other image views
    // further down are only bound.
    view = Utils.findRequiredView(source, R.id.iv_car_wash_order_delete, "field 'iv_car_wash_order_delete' and method 'onViewClicked'");
    target.iv_car_wash_order_delete = Utils.castView(view, R.id.iv_car_wash_order_delete, "field 'iv_car_wash_order_delete'", ImageView.class);
    view7f090374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_car_wash_order_customer = Utils.findRequiredViewAsType(source, R.id.ll_car_wash_order_customer, "field 'll_car_wash_order_customer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_car_wash_order_add_service, "field 'tv_car_wash_order_add_service' and method 'onViewClicked'");
    target.tv_car_wash_order_add_service = Utils.castView(view, R.id.tv_car_wash_order_add_service, "field 'tv_car_wash_order_add_service'", TextView.class);
    view7f090ebc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_car_wash_order_add_service = Utils.findRequiredViewAsType(source, R.id.ll_car_wash_order_add_service, "field 'll_car_wash_order_add_service'", LinearLayout.class);
    target.tv_car_wash_order_card_name = Utils.findRequiredViewAsType(source, R.id.tv_car_wash_order_card_name, "field 'tv_car_wash_order_card_name'", TextView.class);
    target.tv_car_wash_order_card_code = Utils.findRequiredViewAsType(source, R.id.tv_car_wash_order_card_code, "field 'tv_car_wash_order_card_code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_wash_order_card_message, "field 'll_car_wash_order_card_message' and method 'onViewClicked'");
    target.ll_car_wash_order_card_message = Utils.castView(view, R.id.ll_car_wash_order_card_message, "field 'll_car_wash_order_card_message'", LinearLayout.class);
    view7f090624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_car_wash_order_card = Utils.findRequiredViewAsType(source, R.id.ll_car_wash_order_card, "field 'll_car_wash_order_card'", LinearLayout.class);
    // The RecyclerView is only bound; its layout manager and adapter are not set by this class.
    target.rv_car_wash_order = Utils.findRequiredViewAsType(source, R.id.rv_car_wash_order, "field 'rv_car_wash_order'", RecyclerView.class);
    target.tv_page_empty = Utils.findRequiredViewAsType(source, R.id.tv_page_empty, "field 'tv_page_empty'", TextView.class);
    target.tv_car_wash_order_total = Utils.findRequiredViewAsType(source, R.id.tv_car_wash_order_total, "field 'tv_car_wash_order_total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_wash_order_card_settlement, "field 'll_car_wash_order_card_settlement' and method 'onViewClicked'");
    target.ll_car_wash_order_card_settlement = Utils.castView(view, R.id.ll_car_wash_order_card_settlement, "field 'll_car_wash_order_card_settlement'", LinearLayout.class);
    view7f090625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car_wash_order_cash_settlement, "field 'll_car_wash_order_cash_settlement' and method 'onViewClicked'");
    target.ll_car_wash_order_cash_settlement = Utils.castView(view, R.id.ll_car_wash_order_cash_settlement, "field 'll_car_wash_order_cash_settlement'", LinearLayout.class);
    view7f090626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car_wash_order_order, "field 'll_car_wash_order_order' and method 'onViewClicked'");
    target.ll_car_wash_order_order = Utils.castView(view, R.id.ll_car_wash_order_order, "field 'll_car_wash_order_order'", LinearLayout.class);
    view7f09062c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_car_wash_order_items = Utils.findRequiredViewAsType(source, R.id.ll_car_wash_order_items, "field 'll_car_wash_order_items'", LinearLayout.class);
    target.ll_car_wash_order_no_data = Utils.findRequiredViewAsType(source, R.id.ll_car_wash_order_no_data, "field 'll_car_wash_order_no_data'", LinearLayout.class);
    target.ll_car_wash_order_card_items = Utils.findRequiredViewAsType(source, R.id.ll_car_wash_order_card_items, "field 'll_car_wash_order_card_items'", LinearLayout.class);
    target.iv_car_wash_order_card_code = Utils.findRequiredViewAsType(source, R.id.iv_car_wash_order_card_code, "field 'iv_car_wash_order_card_code'", ImageView.class);
    target.iv_car_wash_order_car_brand = Utils.findRequiredViewAsType(source, R.id.iv_car_wash_order_car_brand, "field 'iv_car_wash_order_car_brand'", ImageView.class);
    // A clickable row bound to both a field and onViewClicked, unlike iv_car_wash_order_car_code
    // just after it, which is only bound.
    view = Utils.findRequiredView(source, R.id.ll_car_wash_order_car_code_select, "field 'll_car_wash_order_car_code_select' and method 'onViewClicked'");
    target.ll_car_wash_order_car_code_select = Utils.castView(view, R.id.ll_car_wash_order_car_code_select, "field 'll_car_wash_order_car_code_select'", LinearLayout.class);
    view7f090621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_car_wash_order_car_code = Utils.findRequiredViewAsType(source, R.id.iv_car_wash_order_car_code, "field 'iv_car_wash_order_car_code'", ImageView.class);
    // This row gets a click handler but no activity field, so the lookup text names only the
    // method and no castView follows; the view is still kept so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.ll_car_wash_order_add_service_btn, "method 'onViewClicked'");
    view7f09061f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarWashOrderActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 26 view fields set by the constructor are cleared, including those that also have
    // listeners, so the activity no longer references its views.
    target.ll_car_wash_order_select_customer = null;
    target.ll_car_wash_order_car_code = null;
    target.ll_car_wash_order_no_customer = null;
    target.tv_car_wash_order_customer_name = null;
    target.tv_car_wash_order_car_code = null;
    target.iv_car_wash_order_delete = null;
    target.ll_car_wash_order_customer = null;
    target.tv_car_wash_order_add_service = null;
    target.ll_car_wash_order_add_service = null;
    target.tv_car_wash_order_card_name = null;
    target.tv_car_wash_order_card_code = null;
    target.ll_car_wash_order_card_message = null;
    target.ll_car_wash_order_card = null;
    target.rv_car_wash_order = null;
    target.tv_page_empty = null;
    target.tv_car_wash_order_total = null;
    target.ll_car_wash_order_card_settlement = null;
    target.ll_car_wash_order_cash_settlement = null;
    target.ll_car_wash_order_order = null;
    target.ll_car_wash_order_items = null;
    target.ll_car_wash_order_no_data = null;
    target.ll_car_wash_order_card_items = null;
    target.iv_car_wash_order_card_code = null;
    target.iv_car_wash_order_car_brand = null;
    target.ll_car_wash_order_car_code_select = null;
    target.iv_car_wash_order_car_code = null;

    // Listeners are removed through the private copies, because the activity fields above are
    // already null and ll_car_wash_order_add_service_btn never had one. Clearing each listener
    // drops the anonymous class that holds the activity.
    view7f09062d.setOnClickListener(null);
    view7f09062d = null;
    view7f090620.setOnClickListener(null);
    view7f090620 = null;
    view7f090374.setOnClickListener(null);
    view7f090374 = null;
    view7f090ebc.setOnClickListener(null);
    view7f090ebc = null;
    view7f090624.setOnClickListener(null);
    view7f090624 = null;
    view7f090625.setOnClickListener(null);
    view7f090625 = null;
    view7f090626.setOnClickListener(null);
    view7f090626 = null;
    view7f09062c.setOnClickListener(null);
    view7f09062c = null;
    view7f090621.setOnClickListener(null);
    view7f090621 = null;
    view7f09061f.setOnClickListener(null);
    view7f09061f = null;
  }
}
