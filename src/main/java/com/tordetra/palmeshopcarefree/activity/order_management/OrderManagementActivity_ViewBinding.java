/*
 * Binds OrderManagementActivity's search box, tab controls, list and empty-state layout. Six of
 * these views (close, add, order state, employees, screening and receipt) also get a click
 * listener, and every listener forwards to the activity's single onViewClicked with the clicked
 * view. Each clickable view is also kept in a private field so unbind can remove its listener.
 * unbind clears the activity's fields and then detaches those listeners, and it may run only once.
 */
package com.tordetra.palmeshopcarefree.activity.order_management;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class OrderManagementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it and uses that as its once-only guard.
   */
  private OrderManagementActivity target;

  /**
   * Kept only so unbind can detach the close button's listener; the five fields below serve the
   * same purpose for the other clickable views.
   */
  private View view7f090382;

  private View view7f090320;

  private View view7f090828;

  private View view7f090802;

  private View view7f090901;

  private View view7f090810;

  /**
   * Searches the whole window decor view, so the activity's layout must already be set.
   */
  public OrderManagementActivity_ViewBinding(OrderManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can capture it.
   */
  public OrderManagementActivity_ViewBinding(final OrderManagementActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the activity field, stored for
    // unbind, then given a listener.
    View view;
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // The error text names both the field and the method, since a missing id breaks both the field
    // assignment and the click handler.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view7f090382 = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, so onViewClicked must tell the buttons apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClicked'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    view7f090320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    target.iv_order_state = Utils.findRequiredViewAsType(source, R.id.iv_order_state, "field 'iv_order_state'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_state, "field 'll_order_state' and method 'onViewClicked'");
    target.ll_order_state = Utils.castView(view, R.id.ll_order_state, "field 'll_order_state'", LinearLayout.class);
    view7f090828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_order_employees = Utils.findRequiredViewAsType(source, R.id.tv_order_employees, "field 'tv_order_employees'", TextView.class);
    target.iv_order_employees = Utils.findRequiredViewAsType(source, R.id.iv_order_employees, "field 'iv_order_employees'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_employees, "field 'll_order_employees' and method 'onViewClicked'");
    target.ll_order_employees = Utils.castView(view, R.id.ll_order_employees, "field 'll_order_employees'", LinearLayout.class);
    view7f090802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_screening = Utils.findRequiredViewAsType(source, R.id.tv_screening, "field 'tv_screening'", TextView.class);
    target.iv_screening = Utils.findRequiredViewAsType(source, R.id.iv_screening, "field 'iv_screening'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_screening, "field 'll_screening' and method 'onViewClicked'");
    target.ll_screening = Utils.castView(view, R.id.ll_screening, "field 'll_screening'", LinearLayout.class);
    view7f090901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list uses the library's MyRecyclerView type, so the view in the layout must be of that
    // class or the cast check throws.
    target.rv_order_management = Utils.findRequiredViewAsType(source, R.id.rv_order_management, "field 'rv_order_management'", MyRecyclerView.class);
    target.ll_order_tab = Utils.findRequiredViewAsType(source, R.id.ll_order_tab, "field 'll_order_tab'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_order_management_receipt, "field 'll_order_management_receipt' and method 'onViewClicked'");
    target.ll_order_management_receipt = Utils.castView(view, R.id.ll_order_management_receipt, "field 'll_order_management_receipt'", LinearLayout.class);
    view7f090810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; it has no click handler.
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderManagementActivity target = this.target;
    // A second unbind throws instead of calling setOnClickListener on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first; the listeners are still attached at this point and are removed
    // below.
    target.et_search = null;
    target.iv_close = null;
    target.iv_add = null;
    target.tv_order_state = null;
    target.iv_order_state = null;
    target.ll_order_state = null;
    target.tv_order_employees = null;
    target.iv_order_employees = null;
    target.ll_order_employees = null;
    target.tv_screening = null;
    target.iv_screening = null;
    target.ll_screening = null;
    target.rv_order_management = null;
    target.ll_order_tab = null;
    target.ll_content = null;
    target.ll_order_management_receipt = null;
    target.ll_empty = null;

    // Each listener captures the activity, so it is removed before the reference is dropped;
    // otherwise a view that outlives the binding would keep the activity reachable.
    view7f090382.setOnClickListener(null);
    view7f090382 = null;
    view7f090320.setOnClickListener(null);
    view7f090320 = null;
    view7f090828.setOnClickListener(null);
    view7f090828 = null;
    view7f090802.setOnClickListener(null);
    view7f090802 = null;
    view7f090901.setOnClickListener(null);
    view7f090901 = null;
    view7f090810.setOnClickListener(null);
    view7f090810 = null;
  }
}
