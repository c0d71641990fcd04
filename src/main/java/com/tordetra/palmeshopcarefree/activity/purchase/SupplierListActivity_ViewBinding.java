/*
 * Attaches a SupplierListActivity's search box, list, add row and the two content containers to
 * its fields, and sends taps on the add row to onViewClicked. Views are found by id under the
 * given root, and each description string names the field whose lookup failed. unbind clears every
 * field and the click listener. It may be called only once, and a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.purchase;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;

public class SupplierListActivity_ViewBinding implements Unbinder {
  private SupplierListActivity target;

  /**
   * Holds the add row separately so unbind can still reach it after clearing the activity's field.
   */
  private View ll_purchase_supplier_inquiry_add_view;

  public SupplierListActivity_ViewBinding(SupplierListActivity target) {
    // Searches the decor view, so this must run after the activity has called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierListActivity_ViewBinding(final SupplierListActivity target, View source) {
    this.target = target;

    target.set_purchase_supplier_inquiry_search = Utils.findRequiredViewAsType(source, R.id.set_purchase_supplier_inquiry_search, "field 'set_purchase_supplier_inquiry_search'", SearchEditTextView.class);
    target.mrv_purchase_supplier_inquiry = Utils.findRequiredViewAsType(source, R.id.mrv_purchase_supplier_inquiry, "field 'mrv_purchase_supplier_inquiry'", MyRecyclerView.class);
    View view;
    // The description names both the field and the method, because this one view supplies the
    // field and the click target.
    view = Utils.findRequiredView(source, R.id.ll_purchase_supplier_inquiry_add, "field 'll_purchase_supplier_inquiry_add' and method 'onViewClicked'");
    target.ll_purchase_supplier_inquiry_add = Utils.castView(view, R.id.ll_purchase_supplier_inquiry_add, "field 'll_purchase_supplier_inquiry_add'", LinearLayout.class);
    ll_purchase_supplier_inquiry_add_view = view;
    // Repeat taps within one debounce window reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_supplier_content = Utils.findRequiredViewAsType(source, R.id.ll_supplier_content, "field 'll_supplier_content'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SupplierListActivity target = this.target;
    // target being null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set_purchase_supplier_inquiry_search = null;
    target.mrv_purchase_supplier_inquiry = null;
    target.ll_purchase_supplier_inquiry_add = null;
    target.ll_supplier_content = null;
    target.ll_content = null;

    // Detaching the listener lets the activity be released; the listener would otherwise still
    // point at it.
    ll_purchase_supplier_inquiry_add_view.setOnClickListener(null);
    ll_purchase_supplier_inquiry_add_view = null;
  }
}
