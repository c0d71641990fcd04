/*
 * Connects PurchaseManagementActivity to its layout: the constructor looks up each view by
 * resource id, writes it into the activity's matching field, and gives six of those views a click
 * listener that forwards to the activity's onViewClicked. unbind undoes this by nulling every
 * field it set and removing those six listeners. Between the two calls the binding holds both the
 * activity and the clickable views, so it must be built once the layout is in place, and unbind
 * may run only once.
 */
package com.tordetra.palmeshopcarefree.activity.purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements Unbinder so the owner can keep the returned object and call unbind when its views go
 * away, for example when the activity is destroyed.
 */
public class PurchaseManagementActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it is set to null by unbind, and that null is how a
   * second unbind call is detected.
   */
  private PurchaseManagementActivity target;

  /**
   * Each of these fields holds one clickable view so unbind can detach its listener later; the
   * plain fields in the activity are nulled first, so these are the only remaining handle on those
   * views at that point.
   */
  private View view7f090897;

  private View view7f090892;

  private View view7f0908a0;

  private View view7f0912bc;

  private View view7f090898;

  private View view7f0912aa;

  /**
   * Uses the window's decor view as the search root, so it must be called after the activity has
   * set its content view; otherwise the first required lookup fails.
   */
  public PurchaseManagementActivity_ViewBinding(PurchaseManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are searched under source, which lets a caller bind against a view other than the decor
   * view.
   */
  public PurchaseManagementActivity_ViewBinding(final PurchaseManagementActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, because the raw view is needed both for the typed cast and
    // for attaching the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted description in the
    // message, when the id is missing from the layout or the view has a different type; fields
    // assigned before the failure stay set.
    target.set_purchase_management_search = Utils.findRequiredViewAsType(source, R.id.set_purchase_management_search, "field 'set_purchase_management_search'", SearchEditTextView.class);
    target.mrv_purchase_management = Utils.findRequiredViewAsType(source, R.id.mrv_purchase_management, "field 'mrv_purchase_management'", MyRecyclerView.class);
    // Clickable views are found untyped first, then cast separately on the next line, so the same
    // object can be cast to its field type and also kept as a plain View for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_purchase_management_purchase, "field 'll_purchase_management_purchase' and method 'onViewClicked'");
    target.ll_purchase_management_purchase = Utils.castView(view, R.id.ll_purchase_management_purchase, "field 'll_purchase_management_purchase'", LinearLayout.class);
    view7f090897 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same onViewClicked and passes the clicked view,
        // so the activity tells the six views apart from that argument.
        target.onViewClicked(p0);
      }
    });
    target.tl_purchase_management = Utils.findRequiredViewAsType(source, R.id.tl_purchase_management, "field 'tl_purchase_management'", TabLayout.class);
    target.ll_purchase_inquiry_content = Utils.findRequiredViewAsType(source, R.id.ll_purchase_inquiry_content, "field 'll_purchase_inquiry_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_purchase_inquiry_filtrate, "field 'll_purchase_inquiry_filtrate' and method 'onViewClicked'");
    target.ll_purchase_inquiry_filtrate = Utils.castView(view, R.id.ll_purchase_inquiry_filtrate, "field 'll_purchase_inquiry_filtrate'", LinearLayout.class);
    view7f090892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_purchase_inquiry_filtrate = Utils.findRequiredViewAsType(source, R.id.tv_purchase_inquiry_filtrate, "field 'tv_purchase_inquiry_filtrate'", TextView.class);
    target.iv_purchase_inquiry_filtrate = Utils.findRequiredViewAsType(source, R.id.iv_purchase_inquiry_filtrate, "field 'iv_purchase_inquiry_filtrate'", ImageView.class);
    target.ll_purchase_supplier_inquiry_content = Utils.findRequiredViewAsType(source, R.id.ll_purchase_supplier_inquiry_content, "field 'll_purchase_supplier_inquiry_content'", LinearLayout.class);
    target.set_purchase_supplier_inquiry_search = Utils.findRequiredViewAsType(source, R.id.set_purchase_supplier_inquiry_search, "field 'set_purchase_supplier_inquiry_search'", SearchEditTextView.class);
    target.mrv_purchase_supplier_inquiry = Utils.findRequiredViewAsType(source, R.id.mrv_purchase_supplier_inquiry, "field 'mrv_purchase_supplier_inquiry'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_purchase_supplier_inquiry_add, "field 'll_purchase_supplier_inquiry_add' and method 'onViewClicked'");
    target.ll_purchase_supplier_inquiry_add = Utils.castView(view, R.id.ll_purchase_supplier_inquiry_add, "field 'll_purchase_supplier_inquiry_add'", LinearLayout.class);
    view7f0908a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_purchase_management_empty = Utils.findRequiredViewAsType(source, R.id.ll_purchase_management_empty, "field 'll_purchase_management_empty'", LinearLayout.class);
    target.ll_supplier_inquiry_empty = Utils.findRequiredViewAsType(source, R.id.ll_supplier_inquiry_empty, "field 'll_supplier_inquiry_empty'", LinearLayout.class);
    target.set_purchase_return_list_search = Utils.findRequiredViewAsType(source, R.id.set_purchase_return_list_search, "field 'set_purchase_return_list_search'", SearchEditTextView.class);
    target.tl_purchase_return_list_status = Utils.findRequiredViewAsType(source, R.id.tl_purchase_return_list_status, "field 'tl_purchase_return_list_status'", TabLayout.class);
    target.mrv_purchase_return_list = Utils.findRequiredViewAsType(source, R.id.mrv_purchase_return_list, "field 'mrv_purchase_return_list'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_purchase_return_list_order, "field 'tv_purchase_return_list_order' and method 'onViewClicked'");
    target.tv_purchase_return_list_order = Utils.castView(view, R.id.tv_purchase_return_list_order, "field 'tv_purchase_return_list_order'", TextView.class);
    view7f0912bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_pruchase_return_content = Utils.findRequiredViewAsType(source, R.id.ll_pruchase_return_content, "field 'll_pruchase_return_content'", LinearLayout.class);
    target.ll_purchase_return_list_empty = Utils.findRequiredViewAsType(source, R.id.ll_purchase_return_list_empty, "field 'll_purchase_return_list_empty'", LinearLayout.class);
    target.tv_purchase_management_status = Utils.findRequiredViewAsType(source, R.id.tv_purchase_management_status, "field 'tv_purchase_management_status'", TextView.class);
    target.iv_purchase_management_status = Utils.findRequiredViewAsType(source, R.id.iv_purchase_management_status, "field 'iv_purchase_management_status'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_purchase_management_status, "field 'll_purchase_management_status' and method 'onViewClicked'");
    target.ll_purchase_management_status = Utils.castView(view, R.id.ll_purchase_management_status, "field 'll_purchase_management_status'", LinearLayout.class);
    view7f090898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_purchase_management_online_order, "field 'tv_purchase_management_online_order' and method 'onViewClicked'");
    target.tv_purchase_management_online_order = Utils.castView(view, R.id.tv_purchase_management_online_order, "field 'tv_purchase_management_online_order'", TextView.class);
    view7f0912aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding; after it returns the activity's bound fields are
   * null, so code that touches them later must check for null.
   */
  @Override
  public void unbind() {
    PurchaseManagementActivity target = this.target;
    // Reading and then clearing this.target makes a repeat call fail fast here instead of throwing
    // a NullPointerException partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even though the activity itself may still be
    // referenced.
    target.set_purchase_management_search = null;
    target.mrv_purchase_management = null;
    target.ll_purchase_management_purchase = null;
    target.tl_purchase_management = null;
    target.ll_purchase_inquiry_content = null;
    target.ll_purchase_inquiry_filtrate = null;
    target.tv_purchase_inquiry_filtrate = null;
    target.iv_purchase_inquiry_filtrate = null;
    target.ll_purchase_supplier_inquiry_content = null;
    target.set_purchase_supplier_inquiry_search = null;
    target.mrv_purchase_supplier_inquiry = null;
    target.ll_purchase_supplier_inquiry_add = null;
    target.ll_purchase_management_empty = null;
    target.ll_supplier_inquiry_empty = null;
    target.set_purchase_return_list_search = null;
    target.tl_purchase_return_list_status = null;
    target.mrv_purchase_return_list = null;
    target.tv_purchase_return_list_order = null;
    target.ll_pruchase_return_content = null;
    target.ll_purchase_return_list_empty = null;
    target.tv_purchase_management_status = null;
    target.iv_purchase_management_status = null;
    target.ll_purchase_management_status = null;
    target.ll_content = null;
    target.tv_purchase_management_online_order = null;

    // The anonymous listeners capture the final target, so without clearing them each view would
    // keep the activity reachable after unbind.
    view7f090897.setOnClickListener(null);
    view7f090897 = null;
    view7f090892.setOnClickListener(null);
    view7f090892 = null;
    view7f0908a0.setOnClickListener(null);
    view7f0908a0 = null;
    view7f0912bc.setOnClickListener(null);
    view7f0912bc = null;
    view7f090898.setOnClickListener(null);
    view7f090898 = null;
    view7f0912aa.setOnClickListener(null);
    view7f0912aa = null;
  }
}
