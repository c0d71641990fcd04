/*
 * Attaches a SupplierClassActivity's views to its fields and routes taps on the add row to the
 * activity's onViewClicked. The constructor looks up each view by id under a root view, and the
 * description string passed with each lookup names the field that failed. unbind undoes all of
 * this: it clears the fields and the click listener, and it may run only once.
 */
package com.tordetra.palmeshopcarefree.activity.purchase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class SupplierClassActivity_ViewBinding implements Unbinder {
  private SupplierClassActivity target;

  /**
   * Keeps the clicked view so unbind can remove its listener after the activity's field has
   * already been nulled.
   */
  private View ll_supplier_class_add_view;

  public SupplierClassActivity_ViewBinding(SupplierClassActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierClassActivity_ViewBinding(final SupplierClassActivity target, View source) {
    this.target = target;

    target.lv_supplier_class = Utils.findRequiredViewAsType(source, R.id.lv_supplier_class, "field 'lv_supplier_class'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_supplier_class_add, "field 'll_supplier_class_add' and method 'onViewClicked'");
    target.ll_supplier_class_add = Utils.castView(view, R.id.ll_supplier_class_add, "field 'll_supplier_class_add'", LinearLayout.class);
    ll_supplier_class_add_view = view;
    // The debouncing listener ignores rapid repeat taps, so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lv_supplier_class_empty = Utils.findRequiredViewAsType(source, R.id.lv_supplier_class_empty, "field 'lv_supplier_class_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SupplierClassActivity target = this.target;
    // A second unbind throws here, because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_supplier_class = null;
    target.ll_supplier_class_add = null;
    target.lv_supplier_class_empty = null;

    // Removing the listener drops the reference the anonymous listener holds to the activity.
    ll_supplier_class_add_view.setOnClickListener(null);
    ll_supplier_class_add_view = null;
  }
}
