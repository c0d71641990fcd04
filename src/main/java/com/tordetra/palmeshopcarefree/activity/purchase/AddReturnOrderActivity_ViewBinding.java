/*
 * Connects AddReturnOrderActivity's fields to their views by resource id, failing if a required
 * view is missing or of the wrong type. Five of the rows send their clicks to the activity's
 * onViewClicked through debouncing listeners. Those five row views are kept here so unbind can
 * remove their listeners after clearing every field it set. The one-argument constructor looks
 * views up from the window's decor view, so the activity's layout must be set before it runs.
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

public class AddReturnOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private AddReturnOrderActivity target;

  /**
   * The five clickable rows are kept only so unbind can detach their listeners.
   */
  private View supplierNameClickView;
  private View employeesNameClickView;
  private View timeClickView;
  private View partsAddClickView;
  private View returnClickView;

  public AddReturnOrderActivity_ViewBinding(AddReturnOrderActivity target) {
    // The decor view holds the content set by setContentView, which must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AddReturnOrderActivity_ViewBinding(final AddReturnOrderActivity target, View source) {
    this.target = target;

    View view;
    // Looks the view up by id and casts it to TextView, failing with a message that names the
    // field when the view is missing or of another type.
    target.tv_add_return_order_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_add_return_order_supplier_name, "field 'tv_add_return_order_supplier_name'", TextView.class);
    // The view is found once and then used in two ways: cast into the field and given a click
    // listener. Its description string names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_add_return_order_supplier_name, "field 'll_add_return_order_supplier_name' and method 'onViewClicked'");
    target.ll_add_return_order_supplier_name = Utils.castView(view, R.id.ll_add_return_order_supplier_name, "field 'll_add_return_order_supplier_name'", LinearLayout.class);
    supplierNameClickView = view;
    // The debouncing listener folds fast repeated taps into one call, so a double tap does not
    // start a picker or the submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_add_return_order_employees_name = Utils.findRequiredViewAsType(source, R.id.tv_add_return_order_employees_name, "field 'tv_add_return_order_employees_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_return_order_employees_name, "field 'll_add_return_order_employees_name' and method 'onViewClicked'");
    target.ll_add_return_order_employees_name = Utils.castView(view, R.id.ll_add_return_order_employees_name, "field 'll_add_return_order_employees_name'", LinearLayout.class);
    employeesNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_add_return_order_time = Utils.findRequiredViewAsType(source, R.id.tv_add_return_order_time, "field 'tv_add_return_order_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_return_order_time, "field 'll_add_return_order_time' and method 'onViewClicked'");
    target.ll_add_return_order_time = Utils.castView(view, R.id.ll_add_return_order_time, "field 'll_add_return_order_time'", LinearLayout.class);
    timeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The creator name and creation-time rows are only bound, with no click handler.
    target.tv_add_return_order_create_user = Utils.findRequiredViewAsType(source, R.id.tv_add_return_order_create_user, "field 'tv_add_return_order_create_user'", TextView.class);
    target.ll_add_return_order_create_user = Utils.findRequiredViewAsType(source, R.id.ll_add_return_order_create_user, "field 'll_add_return_order_create_user'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_return_order_parts_add, "field 'll_add_return_order_parts_add' and method 'onViewClicked'");
    target.ll_add_return_order_parts_add = Utils.castView(view, R.id.ll_add_return_order_parts_add, "field 'll_add_return_order_parts_add'", LinearLayout.class);
    partsAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container into which the activity inflates one row per selected part.
    target.ll_add_return_order_parts_items = Utils.findRequiredViewAsType(source, R.id.ll_add_return_order_parts_items, "field 'll_add_return_order_parts_items'", LinearLayout.class);
    target.tv_add_return_order_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_add_return_order_total_amount, "field 'tv_add_return_order_total_amount'", TextView.class);
    target.et_add_return_order_remark = Utils.findRequiredViewAsType(source, R.id.et_add_return_order_remark, "field 'et_add_return_order_remark'", EditText.class);
    target.tv_add_return_order_amount_payable = Utils.findRequiredViewAsType(source, R.id.tv_add_return_order_amount_payable, "field 'tv_add_return_order_amount_payable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_return_order_return, "field 'll_add_return_order_return' and method 'onViewClicked'");
    target.ll_add_return_order_return = Utils.castView(view, R.id.ll_add_return_order_return, "field 'll_add_return_order_return'", LinearLayout.class);
    returnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_add_return_order_create_time = Utils.findRequiredViewAsType(source, R.id.tv_add_return_order_create_time, "field 'tv_add_return_order_create_time'", TextView.class);
    target.ll_add_return_order_create_time = Utils.findRequiredViewAsType(source, R.id.ll_add_return_order_create_time, "field 'll_add_return_order_create_time'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddReturnOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before fields are nulled, so an unbind that fails partway still cannot
    // run again.
    this.target = null;

    target.tv_add_return_order_supplier_name = null;
    target.ll_add_return_order_supplier_name = null;
    target.tv_add_return_order_employees_name = null;
    target.ll_add_return_order_employees_name = null;
    target.tv_add_return_order_time = null;
    target.ll_add_return_order_time = null;
    target.tv_add_return_order_create_user = null;
    target.ll_add_return_order_create_user = null;
    target.ll_add_return_order_parts_add = null;
    target.ll_add_return_order_parts_items = null;
    target.tv_add_return_order_total_amount = null;
    target.et_add_return_order_remark = null;
    target.tv_add_return_order_amount_payable = null;
    target.ll_add_return_order_return = null;
    target.tv_add_return_order_create_time = null;
    target.ll_add_return_order_create_time = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // callbacks.
    supplierNameClickView.setOnClickListener(null);
    supplierNameClickView = null;
    employeesNameClickView.setOnClickListener(null);
    employeesNameClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    partsAddClickView.setOnClickListener(null);
    partsAddClickView = null;
    returnClickView.setOnClickListener(null);
    returnClickView = null;
  }
}
