/*
 * Binds views from the order-reception layout into an OrderReceptionActivity and routes clicks on
 * six views to its onViewClicked(View). The constructor finds each view by id, casts it into the
 * activity's field where one exists, and for clickable views keeps a private reference and
 * attaches a debouncing listener. unbind() clears the activity's fields, then detaches each
 * listener through the private references. It must be called once, after the content view is set,
 * since a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.CarCodeInput;

/**
 * Holds the reception screen's bindings until unbind() releases them.
 */
public class OrderReceptionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and that null is the guard against a second unbind().
   */
  private OrderReceptionActivity target;

  /**
   * The six private View fields keep the views that have click listeners, so unbind() can detach
   * those listeners after the activity's fields are cleared.
   */
  private View llOrderReceptionSelectCustomerView;

  private View llOrderReceptionCarRecognitionView;

  private View tvOrderReceptionEmptyView;

  private View llOrderReceptionConfirmView;

  private View llOrderReceptionTemporaryCustomerView;

  /**
   * The help icon is tracked only here; the activity has no field for it, so this is the only
   * reference used to remove its listener.
   */
  private View ivOrderHelpView;

  /**
   * Uses the window's decor view as the lookup root, which requires setContentView to have run
   * already.
   */
  public OrderReceptionActivity_ViewBinding(OrderReceptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view type makes the lookup or cast throw, and the quoted text names
   * the field or method in the message.
   */
  public OrderReceptionActivity_ViewBinding(final OrderReceptionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_order_reception_select_customer, "field 'll_order_reception_select_customer' and method 'onViewClicked'");
    target.ll_order_reception_select_customer = Utils.castView(view, R.id.ll_order_reception_select_customer, "field 'll_order_reception_select_customer'", LinearLayout.class);
    llOrderReceptionSelectCustomerView = view;
    // The debouncing listener ignores a click while an earlier one is still pending, and that
    // state is shared across such listeners, so rapid taps on several rows produce one handler
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked(View), so the activity must branch on the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_reception_car_recognition, "field 'll_order_reception_car_recognition' and method 'onViewClicked'");
    target.ll_order_reception_car_recognition = Utils.castView(view, R.id.ll_order_reception_car_recognition, "field 'll_order_reception_car_recognition'", LinearLayout.class);
    llOrderReceptionCarRecognitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The custom car-code input is bound as a plain field with no listener.
    target.cci_order_reception = Utils.findRequiredViewAsType(source, R.id.cci_order_reception, "field 'cci_order_reception'", CarCodeInput.class);
    // This TextView is clickable like the rows and goes to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_order_reception_empty, "field 'tv_order_reception_empty' and method 'onViewClicked'");
    target.tv_order_reception_empty = Utils.castView(view, R.id.tv_order_reception_empty, "field 'tv_order_reception_empty'", TextView.class);
    tvOrderReceptionEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_reception_confirm, "field 'll_order_reception_confirm' and method 'onViewClicked'");
    target.ll_order_reception_confirm = Utils.castView(view, R.id.ll_order_reception_confirm, "field 'll_order_reception_confirm'", LinearLayout.class);
    llOrderReceptionConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_reception_temporary_customer, "field 'll_order_reception_temporary_customer' and method 'onViewClicked'");
    target.ll_order_reception_temporary_customer = Utils.castView(view, R.id.ll_order_reception_temporary_customer, "field 'll_order_reception_temporary_customer'", LinearLayout.class);
    llOrderReceptionTemporaryCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two radio buttons are bound without listeners, so the activity reads their checked state
    // itself.
    target.rb_order_reception_order = Utils.findRequiredViewAsType(source, R.id.rb_order_reception_order, "field 'rb_order_reception_order'", RadioButton.class);
    target.rb_order_reception_quick_order = Utils.findRequiredViewAsType(source, R.id.rb_order_reception_quick_order, "field 'rb_order_reception_quick_order'", RadioButton.class);
    // Only the method is named in the description here, because this view is wired for clicks
    // without being stored in an activity field.
    view = Utils.findRequiredView(source, R.id.iv_order_help, "method 'onViewClicked'");
    ivOrderHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears the stored activity before anything else, so a repeated call fails at the null check
    // instead of touching views again.
    OrderReceptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The help icon is absent from this list because it was never assigned to an activity field.
    target.ll_order_reception_select_customer = null;
    target.ll_order_reception_car_recognition = null;
    target.cci_order_reception = null;
    target.tv_order_reception_empty = null;
    target.ll_order_reception_confirm = null;
    target.ll_order_reception_temporary_customer = null;
    target.rb_order_reception_order = null;
    target.rb_order_reception_quick_order = null;

    // Listeners are removed through the private references, since the activity's fields are
    // already null; each reference is nulled right after its listener is removed.
    llOrderReceptionSelectCustomerView.setOnClickListener(null);
    llOrderReceptionSelectCustomerView = null;
    llOrderReceptionCarRecognitionView.setOnClickListener(null);
    llOrderReceptionCarRecognitionView = null;
    tvOrderReceptionEmptyView.setOnClickListener(null);
    tvOrderReceptionEmptyView = null;
    llOrderReceptionConfirmView.setOnClickListener(null);
    llOrderReceptionConfirmView = null;
    llOrderReceptionTemporaryCustomerView.setOnClickListener(null);
    llOrderReceptionTemporaryCustomerView = null;
    ivOrderHelpView.setOnClickListener(null);
    ivOrderHelpView = null;
  }
}
