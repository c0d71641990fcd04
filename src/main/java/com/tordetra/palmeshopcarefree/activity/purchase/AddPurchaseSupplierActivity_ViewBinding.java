/*
 * Connects AddPurchaseSupplierActivity to its layout. The constructor looks up each view by id and
 * assigns it to the matching activity field. Six of those views also get a click listener that
 * forwards the clicked view to onViewClicked. unbind reverses this by clearing the fields and
 * detaching the listeners, and it may be called only once.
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
import com.tordetra.palmeshopcarefree.view.SwitchButton;

public class AddPurchaseSupplierActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses it to detect a second call.
   */
  private AddPurchaseSupplierActivity target;

  /**
   * The six clickable views are kept here so that unbind can remove their listeners after the
   * activity fields are cleared.
   */
  private View etAddSupplierClassView;
  private View tvAddSupplierClassSelectView;
  private View tvAddSupplierProvinceView;
  private View tvAddSupplierCityView;
  private View tvAddSupplierAreaView;
  private View llAddSupplierSaveView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity window.
   */
  public AddPurchaseSupplierActivity_ViewBinding(AddPurchaseSupplierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPurchaseSupplierActivity_ViewBinding(final AddPurchaseSupplierActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail when the id is absent from the layout or the view has another type, so
    // a layout change breaks binding at startup instead of leaving a null field.
    target.et_add_supplier_name = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_name,
        "field 'et_add_supplier_name'", EditText.class);
    target.et_add_supplier_shop_name = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_shop_name,
        "field 'et_add_supplier_shop_name'", EditText.class);
    // Each clickable view is found, cast into its field, stored for unbind, and then given a
    // listener. The listener passes the clicked view itself, so onViewClicked can switch on its
    // id.
    view = Utils.findRequiredView(source, R.id.et_add_supplier_class, "field 'et_add_supplier_class' and method 'onViewClicked'");
    target.et_add_supplier_class = Utils.castView(view, R.id.et_add_supplier_class, "field 'et_add_supplier_class'", TextView.class);
    etAddSupplierClassView = view;
    // The debouncing listener ignores a repeat click that arrives before it is re-enabled, so a
    // quick double tap opens a picker or starts a save only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_supplier_class_select, "field 'tv_add_supplier_class_select' and method 'onViewClicked'");
    target.tv_add_supplier_class_select = Utils.castView(view, R.id.tv_add_supplier_class_select, "field 'tv_add_supplier_class_select'", TextView.class);
    tvAddSupplierClassSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_add_supplier_contacts = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_contacts,
        "field 'et_add_supplier_contacts'", EditText.class);
    target.et_add_supplier_moblie = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_moblie,
        "field 'et_add_supplier_moblie'", EditText.class);
    target.et_add_supplier_phone_number = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_phone_number,
        "field 'et_add_supplier_phone_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_supplier_province, "field 'tv_add_supplier_province' and method 'onViewClicked'");
    target.tv_add_supplier_province = Utils.castView(view, R.id.tv_add_supplier_province, "field 'tv_add_supplier_province'", TextView.class);
    tvAddSupplierProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_supplier_city, "field 'tv_add_supplier_city' and method 'onViewClicked'");
    target.tv_add_supplier_city = Utils.castView(view, R.id.tv_add_supplier_city, "field 'tv_add_supplier_city'", TextView.class);
    tvAddSupplierCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_supplier_area, "field 'tv_add_supplier_area' and method 'onViewClicked'");
    target.tv_add_supplier_area = Utils.castView(view, R.id.tv_add_supplier_area, "field 'tv_add_supplier_area'", TextView.class);
    tvAddSupplierAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_add_supplier_address_minute = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_address_minute,
        "field 'et_add_supplier_address_minute'", EditText.class);
    target.et_add_supplier_account_name = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_account_name,
        "field 'et_add_supplier_account_name'", EditText.class);
    target.et_add_supplier_opening_bank = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_opening_bank,
        "field 'et_add_supplier_opening_bank'", EditText.class);
    target.et_add_supplier_bank_account = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_bank_account,
        "field 'et_add_supplier_bank_account'", EditText.class);
    target.et_add_supplier_email = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_email,
        "field 'et_add_supplier_email'", EditText.class);
    target.et_add_supplier_remark = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_remark,
        "field 'et_add_supplier_remark'", EditText.class);
    target.sb_add_supplier_cooperation_status = Utils.findRequiredViewAsType(source, R.id.sb_add_supplier_cooperation_status,
        "field 'sb_add_supplier_cooperation_status'", SwitchButton.class);
    // The save row follows the same pattern, so a tap on it reaches saveSupplierData through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_add_supplier_save, "field 'll_add_supplier_save' and method 'onViewClicked'");
    target.ll_add_supplier_save = Utils.castView(view, R.id.ll_add_supplier_save, "field 'll_add_supplier_save'", LinearLayout.class);
    llAddSupplierSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPurchaseSupplierActivity target = this.target;
    // Clearing target first makes a second unbind throw, rather than touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that uses these fields after unbind will see null.
    target.et_add_supplier_name = null;
    target.et_add_supplier_shop_name = null;
    target.et_add_supplier_class = null;
    target.tv_add_supplier_class_select = null;
    target.et_add_supplier_contacts = null;
    target.et_add_supplier_moblie = null;
    target.et_add_supplier_phone_number = null;
    target.tv_add_supplier_province = null;
    target.tv_add_supplier_city = null;
    target.tv_add_supplier_area = null;
    target.et_add_supplier_address_minute = null;
    target.et_add_supplier_account_name = null;
    target.et_add_supplier_opening_bank = null;
    target.et_add_supplier_bank_account = null;
    target.et_add_supplier_email = null;
    target.et_add_supplier_remark = null;
    target.sb_add_supplier_cooperation_status = null;
    target.ll_add_supplier_save = null;

    // Removing the listeners drops the inner classes that hold the activity, so the views no
    // longer keep it reachable.
    etAddSupplierClassView.setOnClickListener(null);
    etAddSupplierClassView = null;
    tvAddSupplierClassSelectView.setOnClickListener(null);
    tvAddSupplierClassSelectView = null;
    tvAddSupplierProvinceView.setOnClickListener(null);
    tvAddSupplierProvinceView = null;
    tvAddSupplierCityView.setOnClickListener(null);
    tvAddSupplierCityView = null;
    tvAddSupplierAreaView.setOnClickListener(null);
    tvAddSupplierAreaView = null;
    llAddSupplierSaveView.setOnClickListener(null);
    llAddSupplierSaveView = null;
  }
}
