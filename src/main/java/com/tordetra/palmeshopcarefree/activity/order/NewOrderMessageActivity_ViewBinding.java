/*
 * Binds views from the new-order screen's layout into the fields of a NewOrderMessageActivity and
 * routes clicks on ten of them to its onViewClicked(View) method. The constructor looks up each
 * view by id, casts it to its field's type and, for clickable ones, keeps a second reference in a
 * private field and attaches a debouncing listener. unbind() reverses this by clearing the
 * activity's fields and then detaching each listener through those private references. The object
 * must be built only after the activity's content view is set, and unbind() may run only once,
 * because a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

/**
 * Ties the activity's widget fields to one layout for the life of this object; it is returned
 * through ButterKnife's Unbinder interface so the caller can release the views later.
 */
public class NewOrderMessageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); unbind() sets it to null, and that null also marks
   * the bindings as already cleared.
   */
  private NewOrderMessageActivity target;

  /**
   * The ten private View fields hold the views that received click listeners, so unbind() can
   * still reach them after it has nulled the activity's own fields.
   */
  private View llNewOrderMessageOrderLabelView;

  private View llNewOrderAddServiceItemView;

  private View llNewOrderAddPartsItemView;

  private View llOrderMemberCardItemContentView;

  private View llOrderActivityPackageItemContentView;

  private View llOrderBandMaterialItemContentView;

  private View llOrderOrderView;

  private View llOrderOfferView;

  private View llOrderSalesConsultantView;

  private View llOrderMessageOilReferenceView;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole window; setContentView must already have run, or the required lookups fail.
   */
  public NewOrderMessageActivity_ViewBinding(NewOrderMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent from source, and each cast throws if the view
   * has another type; the quoted description is what names the field or method in that error
   * message.
   */
  public NewOrderMessageActivity_ViewBinding(final NewOrderMessageActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, so it only refers to the most recent one until it is
    // stored in its private field.
    View view;
    // Bound for display only; this label gets no click listener.
    target.tv_new_order_message_order_label = Utils.findRequiredViewAsType(source, R.id.tv_new_order_message_order_label, "field 'tv_new_order_message_order_label'", TextView.class);
    // Clickable views follow a four-step pattern: find as a plain View, cast into the activity
    // field, remember in a private field, then attach the listener.
    view = Utils.findRequiredView(source, R.id.ll_new_order_message_order_label, "field 'll_new_order_message_order_label' and method 'onViewClicked'");
    target.ll_new_order_message_order_label = Utils.castView(view, R.id.ll_new_order_message_order_label, "field 'll_new_order_message_order_label'", LinearLayout.class);
    llNewOrderMessageOrderLabelView = view;
    // A DebouncingOnClickListener drops a click that arrives while an earlier one is still
    // pending, and that state is shared by all such listeners, so two rows tapped together yield
    // one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same onViewClicked(View), so the activity must branch on the
        // clicked view's id to tell the rows apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_order_add_service_item, "field 'll_new_order_add_service_item' and method 'onViewClicked'");
    target.ll_new_order_add_service_item = Utils.castView(view, R.id.ll_new_order_add_service_item, "field 'll_new_order_add_service_item'", LinearLayout.class);
    llNewOrderAddServiceItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The service item row and its content container are bound without listeners; only the add row
    // above responds to taps.
    target.ll_new_order_service_item = Utils.findRequiredViewAsType(source, R.id.ll_new_order_service_item, "field 'll_new_order_service_item'", LinearLayout.class);
    target.ll_new_order_service_item_content = Utils.findRequiredViewAsType(source, R.id.ll_new_order_service_item_content, "field 'll_new_order_service_item_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_new_order_add_parts_item, "field 'll_new_order_add_parts_item' and method 'onViewClicked'");
    target.ll_new_order_add_parts_item = Utils.castView(view, R.id.ll_new_order_add_parts_item, "field 'll_new_order_add_parts_item'", LinearLayout.class);
    llNewOrderAddPartsItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The parts item row and its content container are bound without listeners; the add-parts row
    // above handles taps.
    target.ll_new_order_parts_item = Utils.findRequiredViewAsType(source, R.id.ll_new_order_parts_item, "field 'll_new_order_parts_item'", LinearLayout.class);
    target.ll_new_order_parts_item_content = Utils.findRequiredViewAsType(source, R.id.ll_new_order_parts_item_content, "field 'll_new_order_parts_item_content'", LinearLayout.class);
    // This image sits beside the member-card row; only the row itself has a click listener.
    target.iv_order_member_card_item_content = Utils.findRequiredViewAsType(source, R.id.iv_order_member_card_item_content, "field 'iv_order_member_card_item_content'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_member_card_item_content, "field 'll_order_member_card_item_content' and method 'onViewClicked'");
    target.ll_order_member_card_item_content = Utils.castView(view, R.id.ll_order_member_card_item_content, "field 'll_order_member_card_item_content'", LinearLayout.class);
    llOrderMemberCardItemContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This image pairs with the activity-package row bound next; the image itself gets no
    // listener.
    target.iv_order_activity_package_item_content = Utils.findRequiredViewAsType(source, R.id.iv_order_activity_package_item_content, "field 'iv_order_activity_package_item_content'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_activity_package_item_content, "field 'll_order_activity_package_item_content' and method 'onViewClicked'");
    target.ll_order_activity_package_item_content = Utils.castView(view, R.id.ll_order_activity_package_item_content, "field 'll_order_activity_package_item_content'", LinearLayout.class);
    llOrderActivityPackageItemContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both images belonging to the band-material row are bound as plain fields; the row bound next
    // takes the clicks.
    target.iv_order_band_material_item_more = Utils.findRequiredViewAsType(source, R.id.iv_order_band_material_item_more, "field 'iv_order_band_material_item_more'", ImageView.class);
    target.iv_order_band_material_item_down = Utils.findRequiredViewAsType(source, R.id.iv_order_band_material_item_down, "field 'iv_order_band_material_item_down'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_band_material_item_content, "field 'll_order_band_material_item_content' and method 'onViewClicked'");
    target.ll_order_band_material_item_content = Utils.castView(view, R.id.ll_order_band_material_item_content, "field 'll_order_band_material_item_content'", LinearLayout.class);
    llOrderBandMaterialItemContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The item list and its content container are bound without listeners.
    target.ll_order_band_material_items = Utils.findRequiredViewAsType(source, R.id.ll_order_band_material_items, "field 'll_order_band_material_items'", LinearLayout.class);
    target.ll_order_band_material_items_content = Utils.findRequiredViewAsType(source, R.id.ll_order_band_material_items_content, "field 'll_order_band_material_items_content'", LinearLayout.class);
    // The fee checkbox and the four amount inputs below are bound as typed fields with no
    // listeners, so the activity has to read or watch them itself.
    target.cb_order_service_fee = Utils.findRequiredViewAsType(source, R.id.cb_order_service_fee, "field 'cb_order_service_fee'", CheckBox.class);
    target.et_order_diagnostic_total_amount = Utils.findRequiredViewAsType(source, R.id.et_order_diagnostic_total_amount, "field 'et_order_diagnostic_total_amount'", EditText.class);
    target.et_order_detection_total_amount = Utils.findRequiredViewAsType(source, R.id.et_order_detection_total_amount, "field 'et_order_detection_total_amount'", EditText.class);
    target.et_order_machining_total_amount = Utils.findRequiredViewAsType(source, R.id.et_order_machining_total_amount, "field 'et_order_machining_total_amount'", EditText.class);
    target.et_order_other_fee = Utils.findRequiredViewAsType(source, R.id.et_order_other_fee, "field 'et_order_other_fee'", EditText.class);
    target.ll_order_service_fee_item = Utils.findRequiredViewAsType(source, R.id.ll_order_service_fee_item, "field 'll_order_service_fee_item'", LinearLayout.class);
    // The receivable amount is display only and gets no listener.
    target.tv_order_receivable = Utils.findRequiredViewAsType(source, R.id.tv_order_receivable, "field 'tv_order_receivable'", TextView.class);
    // The order row is clickable and shares the common onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.ll_order_order, "field 'll_order_order' and method 'onViewClicked'");
    target.ll_order_order = Utils.castView(view, R.id.ll_order_order, "field 'll_order_order'", LinearLayout.class);
    llOrderOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The label image and the remark input are plain fields with no listeners.
    target.iv_new_order_message_order_label = Utils.findRequiredViewAsType(source, R.id.iv_new_order_message_order_label, "field 'iv_new_order_message_order_label'", ImageView.class);
    target.et_new_order_message_remark = Utils.findRequiredViewAsType(source, R.id.et_new_order_message_remark, "field 'et_new_order_message_remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_order_offer, "field 'll_order_offer' and method 'onViewClicked'");
    target.ll_order_offer = Utils.castView(view, R.id.ll_order_offer, "field 'll_order_offer'", LinearLayout.class);
    llOrderOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_sales_consultant, "field 'll_order_sales_consultant' and method 'onViewClicked'");
    target.ll_order_sales_consultant = Utils.castView(view, R.id.ll_order_sales_consultant, "field 'll_order_sales_consultant'", LinearLayout.class);
    llOrderSalesConsultantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_order_sales_consultant = Utils.findRequiredViewAsType(source, R.id.tv_order_sales_consultant, "field 'tv_order_sales_consultant'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_message_oil_reference, "field 'll_order_message_oil_reference' and method 'onViewClicked'");
    target.ll_order_message_oil_reference = Utils.castView(view, R.id.ll_order_message_oil_reference, "field 'll_order_message_oil_reference'", LinearLayout.class);
    llOrderMessageOilReferenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is bound last; setting its adapter and layout manager is left to the activity.
    target.rv_new_order_message = Utils.findRequiredViewAsType(source, R.id.rv_new_order_message, "field 'rv_new_order_message'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local and nulls the field before any other step, so a repeated call
    // hits the guard instead of clearing fields twice.
    NewOrderMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field keeps the activity from holding views once the bindings are
    // released.
    target.tv_new_order_message_order_label = null;
    target.ll_new_order_message_order_label = null;
    target.ll_new_order_add_service_item = null;
    target.ll_new_order_service_item = null;
    target.ll_new_order_service_item_content = null;
    target.ll_new_order_add_parts_item = null;
    target.ll_new_order_parts_item = null;
    target.ll_new_order_parts_item_content = null;
    target.iv_order_member_card_item_content = null;
    target.ll_order_member_card_item_content = null;
    target.iv_order_activity_package_item_content = null;
    target.ll_order_activity_package_item_content = null;
    target.iv_order_band_material_item_more = null;
    target.iv_order_band_material_item_down = null;
    target.ll_order_band_material_item_content = null;
    target.ll_order_band_material_items = null;
    target.ll_order_band_material_items_content = null;
    target.cb_order_service_fee = null;
    target.et_order_diagnostic_total_amount = null;
    target.et_order_detection_total_amount = null;
    target.et_order_machining_total_amount = null;
    target.et_order_other_fee = null;
    target.ll_order_service_fee_item = null;
    target.tv_order_receivable = null;
    target.ll_order_order = null;
    target.iv_new_order_message_order_label = null;
    target.et_new_order_message_remark = null;
    target.ll_order_offer = null;
    target.ll_order_sales_consultant = null;
    target.tv_order_sales_consultant = null;
    target.ll_order_message_oil_reference = null;
    target.rv_new_order_message = null;

    // Listeners are removed through the private references because the activity's fields are
    // already null at this point; each reference is nulled right after its listener is removed.
    llNewOrderMessageOrderLabelView.setOnClickListener(null);
    llNewOrderMessageOrderLabelView = null;
    llNewOrderAddServiceItemView.setOnClickListener(null);
    llNewOrderAddServiceItemView = null;
    llNewOrderAddPartsItemView.setOnClickListener(null);
    llNewOrderAddPartsItemView = null;
    llOrderMemberCardItemContentView.setOnClickListener(null);
    llOrderMemberCardItemContentView = null;
    llOrderActivityPackageItemContentView.setOnClickListener(null);
    llOrderActivityPackageItemContentView = null;
    llOrderBandMaterialItemContentView.setOnClickListener(null);
    llOrderBandMaterialItemContentView = null;
    llOrderOrderView.setOnClickListener(null);
    llOrderOrderView = null;
    llOrderOfferView.setOnClickListener(null);
    llOrderOfferView = null;
    llOrderSalesConsultantView.setOnClickListener(null);
    llOrderSalesConsultantView = null;
    llOrderMessageOilReferenceView.setOnClickListener(null);
    llOrderMessageOilReferenceView = null;
  }
}
