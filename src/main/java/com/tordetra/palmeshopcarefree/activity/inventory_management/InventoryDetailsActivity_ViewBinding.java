/*
 * Finds the views of an InventoryDetailsActivity by id, assigns them to its fields, and sends
 * clicks on four of them to its onViewClicked. Each lookup is required, so a missing id or a view
 * of the wrong class makes the constructor throw before the activity can use any field. The four
 * clickable views are also kept here, because unbind nulls the activity's fields first and still
 * needs these views to remove the listeners. unbind may run only once, and a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.inventory_management;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class InventoryDetailsActivity_ViewBinding implements Unbinder {
  private InventoryDetailsActivity target;

  /**
   * Holds the records icon for listener removal. The next three fields do the same for the
   * storage, out-library and update rows.
   */
  private View view7f08021d;

  private View view7f080219;

  private View view7f08021a;

  private View view7f080215;

  public InventoryDetailsActivity_ViewBinding(InventoryDetailsActivity target) {
    // The decor view is the root that is searched, so the content view must already be set.
    // InventoryDetailsActivity's onCreate calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryDetailsActivity_ViewBinding(InventoryDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the handler, so a failed lookup reports which binding
    // needed the view.
    view = Utils.findRequiredView(source, R.id.iv_inventory_details_records, "field 'iv_inventory_details_records' and method 'onViewClicked'");
    target.iv_inventory_details_records = Utils.castView(view, R.id.iv_inventory_details_records, "field 'iv_inventory_details_records'", ImageView.class);
    view7f08021d = view;
    // Repeated clicks that arrive before the debounce resets are ignored, so a quick double tap
    // does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_add_parts_name = Utils.findRequiredViewAsType(source, R.id.tv_add_parts_name, "field 'tv_add_parts_name'", TextView.class);
    target.tv_add_parts_business_class = Utils.findRequiredViewAsType(source, R.id.tv_add_parts_business_class, "field 'tv_add_parts_business_class'", TextView.class);
    target.ll_add_parts_business_class = Utils.findRequiredViewAsType(source, R.id.ll_add_parts_business_class, "field 'll_add_parts_business_class'", LinearLayout.class);
    target.tv_add_parts_class = Utils.findRequiredViewAsType(source, R.id.tv_add_parts_class, "field 'tv_add_parts_class'", TextView.class);
    target.ll_add_parts_class = Utils.findRequiredViewAsType(source, R.id.ll_add_parts_class, "field 'll_add_parts_class'", LinearLayout.class);
    target.et_add_parts_specification = Utils.findRequiredViewAsType(source, R.id.et_add_parts_specification, "field 'et_add_parts_specification'", TextView.class);
    target.et_add_parts_model = Utils.findRequiredViewAsType(source, R.id.et_add_parts_model, "field 'et_add_parts_model'", TextView.class);
    target.tv_add_parts_brand = Utils.findRequiredViewAsType(source, R.id.tv_add_parts_brand, "field 'tv_add_parts_brand'", TextView.class);
    target.llAddPartsBrand = Utils.findRequiredViewAsType(source, R.id.ll_add_parts_brand, "field 'llAddPartsBrand'", LinearLayout.class);
    target.tv_add_parts_quality = Utils.findRequiredViewAsType(source, R.id.tv_add_parts_quality, "field 'tv_add_parts_quality'", TextView.class);
    target.ll_aadd_parts_quality = Utils.findRequiredViewAsType(source, R.id.ll_aadd_parts_quality, "field 'll_aadd_parts_quality'", LinearLayout.class);
    target.tv_add_parts_unit = Utils.findRequiredViewAsType(source, R.id.tv_add_parts_unit, "field 'tv_add_parts_unit'", TextView.class);
    target.tv_add_parts_barcode = Utils.findRequiredViewAsType(source, R.id.tv_add_parts_barcode, "field 'tv_add_parts_barcode'", TextView.class);
    target.tv_add_parts_quantity_stock = Utils.findRequiredViewAsType(source, R.id.tv_add_parts_quantity_stock, "field 'tv_add_parts_quantity_stock'", TextView.class);
    target.tv_add_parts_purchasing_cost = Utils.findRequiredViewAsType(source, R.id.tv_add_parts_purchasing_cost, "field 'tv_add_parts_purchasing_cost'", TextView.class);
    target.tv_add_parts_sales_price = Utils.findRequiredViewAsType(source, R.id.tv_add_parts_sales_price, "field 'tv_add_parts_sales_price'", TextView.class);
    target.tv_add_parts_vehicle_model = Utils.findRequiredViewAsType(source, R.id.tv_add_parts_vehicle_model, "field 'tv_add_parts_vehicle_model'", TextView.class);
    target.et_add_parts_order_value = Utils.findRequiredViewAsType(source, R.id.et_add_parts_order_value, "field 'et_add_parts_order_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_inventory_details_storage, "field 'llInventoryDetailsStorage' and method 'onViewClicked'");
    target.llInventoryDetailsStorage = Utils.castView(view, R.id.ll_inventory_details_storage, "field 'llInventoryDetailsStorage'", LinearLayout.class);
    view7f080219 = view;
    // The same forwarding happens for each row. onViewClicked tells the storage, out-library and
    // update rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inventory_details_out_library, "field 'llInventoryDetailsOutLibrary' and method 'onViewClicked'");
    target.llInventoryDetailsOutLibrary = Utils.castView(view, R.id.ll_inventory_details_out_library, "field 'llInventoryDetailsOutLibrary'", LinearLayout.class);
    view7f08021a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inventory_details_update, "field 'llInventoryDetailsUpdate' and method 'onViewClicked'");
    target.llInventoryDetailsUpdate = Utils.castView(view, R.id.ll_inventory_details_update, "field 'llInventoryDetailsUpdate'", LinearLayout.class);
    view7f080215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and v_add_parts_purchasing_cost are bound without a cast because their fields are
    // declared as plain View. The activity only changes their visibility.
    target.v_cost_price = Utils.findRequiredView(source, R.id.v_cost_price, "field 'v_cost_price'");
    target.tv_add_parts_cost_price = Utils.findRequiredViewAsType(source, R.id.tv_add_parts_cost_price, "field 'tv_add_parts_cost_price'", TextView.class);
    target.ll_cost_price = Utils.findRequiredViewAsType(source, R.id.ll_cost_price, "field 'll_cost_price'", LinearLayout.class);
    target.v_add_parts_purchasing_cost = Utils.findRequiredView(source, R.id.v_add_parts_purchasing_cost, "field 'v_add_parts_purchasing_cost'");
    target.ll_add_parts_purchasing_cost = Utils.findRequiredViewAsType(source, R.id.ll_add_parts_purchasing_cost, "field 'll_add_parts_purchasing_cost'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InventoryDetailsActivity target = this.target;
    // A second unbind finds target already cleared and throws, instead of touching fields that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_inventory_details_records = null;
    target.tv_add_parts_name = null;
    target.tv_add_parts_business_class = null;
    target.ll_add_parts_business_class = null;
    target.tv_add_parts_class = null;
    target.ll_add_parts_class = null;
    target.et_add_parts_specification = null;
    target.et_add_parts_model = null;
    target.tv_add_parts_brand = null;
    target.llAddPartsBrand = null;
    target.tv_add_parts_quality = null;
    target.ll_aadd_parts_quality = null;
    target.tv_add_parts_unit = null;
    target.tv_add_parts_barcode = null;
    target.tv_add_parts_quantity_stock = null;
    target.tv_add_parts_purchasing_cost = null;
    target.tv_add_parts_sales_price = null;
    target.tv_add_parts_vehicle_model = null;
    target.et_add_parts_order_value = null;
    target.llInventoryDetailsStorage = null;
    target.llInventoryDetailsOutLibrary = null;
    target.llInventoryDetailsUpdate = null;
    target.v_cost_price = null;
    target.tv_add_parts_cost_price = null;
    target.ll_cost_price = null;
    target.v_add_parts_purchasing_cost = null;
    target.ll_add_parts_purchasing_cost = null;

    // The listeners are removed through the references kept in this class. Each anonymous listener
    // refers to target, so detaching it lets the views stop holding the activity.
    view7f08021d.setOnClickListener(null);
    view7f08021d = null;
    view7f080219.setOnClickListener(null);
    view7f080219 = null;
    view7f08021a.setOnClickListener(null);
    view7f08021a = null;
    view7f080215.setOnClickListener(null);
    view7f080215 = null;
  }
}
