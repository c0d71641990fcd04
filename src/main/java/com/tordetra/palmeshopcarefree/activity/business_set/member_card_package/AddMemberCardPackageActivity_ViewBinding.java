/*
 * Connects an AddMemberCardPackageActivity to its layout. The constructor looks up each required
 * view by id and stores it into the activity's fields, then attaches click listeners that all
 * forward to the activity's single onViewClicked handler. The twelve clickable views are also kept
 * in private fields so that unbind can detach their listeners later. Calls must come in order:
 * construct once the layout is in place, then unbind at most once. A second unbind throws, and
 * every view field on the activity reads null afterwards.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.member_card_package;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SwitchButton;

public class AddMemberCardPackageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as its already-cleared marker.
   */
  private AddMemberCardPackageActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the eleven
   * fields that follow.
   */
  private View viewPermanentValidity;

  private View viewStoredValue;

  private View viewMeteringItem;

  private View viewSpecialDiscount;

  private View viewItemAddService;

  private View viewItemAddParts;

  private View viewDiscountsItemAddService;

  private View viewDiscountsItemAddParts;

  private View viewDiscountsItemAddClass;

  private View viewSave;

  private View viewUpdateRecord;

  private View viewEditPrice;

  /**
   * Convenience form for an activity whose content view is already set; without that content, the
   * first required lookup throws.
   */
  public AddMemberCardPackageActivity_ViewBinding(AddMemberCardPackageActivity target) {
    // Uses the window's decor view as the search root, which holds the activity's content layout,
    // so every id below is looked up there.
    this(target, target.getWindow().getDecorView());
  }

  public AddMemberCardPackageActivity_ViewBinding(final AddMemberCardPackageActivity target,
      View source) {
    // Assigned first so unbind can tell a live binding from a cleared one.
    this.target = target;

    // Reused for each clickable view, holding it from lookup through cast, saving and listener
    // attachment.
    View view;
    // Each required lookup throws if the id is missing from source or the view is of the wrong
    // type, naming the field in the message. Binding stops at the first failure, and fields
    // assigned before it stay set.
    target.et_add_member_card_package_name = Utils.findRequiredViewAsType(source, R.id.et_add_member_card_package_name, "field 'et_add_member_card_package_name'", EditText.class);
    target.et_add_member_card_package_discount_price = Utils.findRequiredViewAsType(source, R.id.et_add_member_card_package_discount_price, "field 'et_add_member_card_package_discount_price'", EditText.class);
    target.tv_add_member_card_package_market_price = Utils.findRequiredViewAsType(source, R.id.tv_add_member_card_package_market_price, "field 'tv_add_member_card_package_market_price'", TextView.class);
    target.et_add_member_card_package_limited_period = Utils.findRequiredViewAsType(source, R.id.et_add_member_card_package_limited_period, "field 'et_add_member_card_package_limited_period'", EditText.class);
    target.cb_add_member_card_package_permanent_validity = Utils.findRequiredViewAsType(source, R.id.cb_add_member_card_package_permanent_validity, "field 'cb_add_member_card_package_permanent_validity'", CheckBox.class);
    // A view that is both a field and a click target is fetched untyped first and then cast, so
    // one lookup feeds the field, the saved reference and the listener.
    view = Utils.findRequiredView(source, R.id.ll_add_member_card_package_permanent_validity, "field 'll_add_member_card_package_permanent_validity' and method 'onViewClicked'");
    target.ll_add_member_card_package_permanent_validity = Utils.castView(view, R.id.ll_add_member_card_package_permanent_validity, "field 'll_add_member_card_package_permanent_validity'", LinearLayout.class);
    viewPermanentValidity = view;
    // The anonymous listener captures the final target parameter, which keeps the activity
    // reachable from this view until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the clicked view, so onViewClicked has to tell the twelve sources
        // apart by their ids.
        target.onViewClicked(p0);
      }
    });
    target.tv_add_member_card_package_stored_value = Utils.findRequiredViewAsType(source, R.id.tv_add_member_card_package_stored_value, "field 'tv_add_member_card_package_stored_value'", TextView.class);
    // This id is bound as a TextView, so the layout must place a TextView or a subclass here or
    // the cast check throws.
    target.ll_add_member_card_package_stored_value_hint = Utils.findRequiredViewAsType(source, R.id.ll_add_member_card_package_stored_value_hint, "field 'll_add_member_card_package_stored_value_hint'", TextView.class);
    // A plain View lookup checks only that the id exists, not its type.
    target.view_add_member_card_package_stored_value = Utils.findRequiredView(source, R.id.view_add_member_card_package_stored_value, "field 'view_add_member_card_package_stored_value'");
    // This row is a click target only and no activity field receives it, so viewStoredValue is the
    // only reference used later to detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_add_member_card_package_stored_value, "method 'onViewClicked'");
    viewStoredValue = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending;
    // that pending state is shared by all such listeners, not just this view's.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The metering item group repeats the stored value pattern of label, hint and plain View, but
    // here the clickable row is also stored on the activity.
    target.tv_add_member_card_package_metering_item = Utils.findRequiredViewAsType(source, R.id.tv_add_member_card_package_metering_item, "field 'tv_add_member_card_package_metering_item'", TextView.class);
    target.ll_add_member_card_package_metering_item_hint = Utils.findRequiredViewAsType(source, R.id.ll_add_member_card_package_metering_item_hint, "field 'll_add_member_card_package_metering_item_hint'", TextView.class);
    target.view_add_member_card_package_metering_item = Utils.findRequiredView(source, R.id.view_add_member_card_package_metering_item, "field 'view_add_member_card_package_metering_item'");
    view = Utils.findRequiredView(source, R.id.ll_add_member_card_package_metering_item, "field 'll_add_member_card_package_metering_item' and method 'onViewClicked'");
    target.ll_add_member_card_package_metering_item = Utils.castView(view, R.id.ll_add_member_card_package_metering_item, "field 'll_add_member_card_package_metering_item'", LinearLayout.class);
    viewMeteringItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The special discount group follows the same four-step pattern as the metering item group.
    target.tv_add_member_card_package_special_discount = Utils.findRequiredViewAsType(source, R.id.tv_add_member_card_package_special_discount, "field 'tv_add_member_card_package_special_discount'", TextView.class);
    target.ll_add_member_card_package_special_discount_hint = Utils.findRequiredViewAsType(source, R.id.ll_add_member_card_package_special_discount_hint, "field 'll_add_member_card_package_special_discount_hint'", TextView.class);
    target.view_add_member_card_package_special_discount = Utils.findRequiredView(source, R.id.view_add_member_card_package_special_discount, "field 'view_add_member_card_package_special_discount'");
    view = Utils.findRequiredView(source, R.id.ll_add_member_card_package_special_discount, "field 'll_add_member_card_package_special_discount' and method 'onViewClicked'");
    target.ll_add_member_card_package_special_discount = Utils.castView(view, R.id.ll_add_member_card_package_special_discount, "field 'll_add_member_card_package_special_discount'", LinearLayout.class);
    viewSpecialDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Recharge, gift and their container are plain fields with no listener; the activity reads or
    // toggles them itself.
    target.et_add_member_card_package_recharge = Utils.findRequiredViewAsType(source, R.id.et_add_member_card_package_recharge, "field 'et_add_member_card_package_recharge'", EditText.class);
    target.et_add_member_card_package_gift = Utils.findRequiredViewAsType(source, R.id.et_add_member_card_package_gift, "field 'et_add_member_card_package_gift'", EditText.class);
    target.ll_add_member_card_package_stored_value_content = Utils.findRequiredViewAsType(source, R.id.ll_add_member_card_package_stored_value_content, "field 'll_add_member_card_package_stored_value_content'", LinearLayout.class);
    // The item section has two add buttons, one for service and one for parts, each routed to the
    // shared handler.
    view = Utils.findRequiredView(source, R.id.ll_add_member_card_package_item_add_service, "field 'll_add_member_card_package_item_add_service' and method 'onViewClicked'");
    target.ll_add_member_card_package_item_add_service = Utils.castView(view, R.id.ll_add_member_card_package_item_add_service, "field 'll_add_member_card_package_item_add_service'", LinearLayout.class);
    viewItemAddService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_member_card_package_item_add_parts, "field 'll_add_member_card_package_item_add_parts' and method 'onViewClicked'");
    target.ll_add_member_card_package_item_add_parts = Utils.castView(view, R.id.ll_add_member_card_package_item_add_parts, "field 'll_add_member_card_package_item_add_parts'", LinearLayout.class);
    viewItemAddParts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The item section's container and content holder carry no listener and are bound for the
    // activity to fill or show.
    target.ll_add_member_card_package_item = Utils.findRequiredViewAsType(source, R.id.ll_add_member_card_package_item, "field 'll_add_member_card_package_item'", LinearLayout.class);
    target.ll_add_member_card_package_item_content = Utils.findRequiredViewAsType(source, R.id.ll_add_member_card_package_item_content, "field 'll_add_member_card_package_item_content'", LinearLayout.class);
    // The discounts section has three add buttons, for service, parts and class, each routed like
    // the item section's two.
    view = Utils.findRequiredView(source, R.id.ll_add_member_card_package_discounts_item_add_service, "field 'll_add_member_card_package_discounts_item_add_service' and method 'onViewClicked'");
    target.ll_add_member_card_package_discounts_item_add_service = Utils.castView(view, R.id.ll_add_member_card_package_discounts_item_add_service, "field 'll_add_member_card_package_discounts_item_add_service'", LinearLayout.class);
    viewDiscountsItemAddService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_member_card_package_discounts_item_add_parts, "field 'll_add_member_card_package_discounts_item_add_parts' and method 'onViewClicked'");
    target.ll_add_member_card_package_discounts_item_add_parts = Utils.castView(view, R.id.ll_add_member_card_package_discounts_item_add_parts, "field 'll_add_member_card_package_discounts_item_add_parts'", LinearLayout.class);
    viewDiscountsItemAddParts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_member_card_package_discounts_item_add_class, "field 'll_add_member_card_package_discounts_item_add_class' and method 'onViewClicked'");
    target.ll_add_member_card_package_discounts_item_add_class = Utils.castView(view, R.id.ll_add_member_card_package_discounts_item_add_class, "field 'll_add_member_card_package_discounts_item_add_class'", LinearLayout.class);
    viewDiscountsItemAddClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The discounts section's container and content holder mirror the item section's pair above.
    target.ll_add_member_card_package_discounts_item = Utils.findRequiredViewAsType(source, R.id.ll_add_member_card_package_discounts_item, "field 'll_add_member_card_package_discounts_item'", LinearLayout.class);
    target.ll_add_member_card_package_discounts_item_content = Utils.findRequiredViewAsType(source, R.id.ll_add_member_card_package_discounts_item_content, "field 'll_add_member_card_package_discounts_item_content'", LinearLayout.class);
    target.et_add_member_card_package_terms_usage = Utils.findRequiredViewAsType(source, R.id.et_add_member_card_package_terms_usage, "field 'et_add_member_card_package_terms_usage'", EditText.class);
    // SwitchButton is the app's own view type, and the lookup fails unless the layout places that
    // class or a subclass at this id.
    target.sb_add_member_card_package_status = Utils.findRequiredViewAsType(source, R.id.sb_add_member_card_package_status, "field 'sb_add_member_card_package_status'", SwitchButton.class);
    target.tv_add_member_card_package_status = Utils.findRequiredViewAsType(source, R.id.tv_add_member_card_package_status, "field 'tv_add_member_card_package_status'", TextView.class);
    // The save row goes through the same debounced handler as every other click target in this
    // binding.
    view = Utils.findRequiredView(source, R.id.ll_add_member_card_package_save, "field 'll_add_member_card_package_save' and method 'onViewClicked'");
    target.ll_add_member_card_package_save = Utils.castView(view, R.id.ll_add_member_card_package_save, "field 'll_add_member_card_package_save'", LinearLayout.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields carry no listener and are only stored for the activity's own use.
    target.cb_add_member_card_package_allow = Utils.findRequiredViewAsType(source, R.id.cb_add_member_card_package_allow, "field 'cb_add_member_card_package_allow'", CheckBox.class);
    target.et_add_member_card_package_service_discounts = Utils.findRequiredViewAsType(source, R.id.et_add_member_card_package_service_discounts, "field 'et_add_member_card_package_service_discounts'", EditText.class);
    target.et_add_member_card_package_part_discounts = Utils.findRequiredViewAsType(source, R.id.et_add_member_card_package_part_discounts, "field 'et_add_member_card_package_part_discounts'", EditText.class);
    target.ll_add_member_card_package_hint = Utils.findRequiredViewAsType(source, R.id.ll_add_member_card_package_hint, "field 'll_add_member_card_package_hint'", LinearLayout.class);
    target.ll_add_member_card_package_item_btn = Utils.findRequiredViewAsType(source, R.id.ll_add_member_card_package_item_btn, "field 'll_add_member_card_package_item_btn'", LinearLayout.class);
    target.ll_add_member_card_package_discounts_btn = Utils.findRequiredViewAsType(source, R.id.ll_add_member_card_package_discounts_btn, "field 'll_add_member_card_package_discounts_btn'", LinearLayout.class);
    // A TextView serves as the click target here, as tv_edit_price does below, so the cast checks
    // for TextView rather than LinearLayout.
    view = Utils.findRequiredView(source, R.id.tv_add_member_card_package_update_record, "field 'tv_add_member_card_package_update_record' and method 'onViewClicked'");
    target.tv_add_member_card_package_update_record = Utils.castView(view, R.id.tv_add_member_card_package_update_record, "field 'tv_add_member_card_package_update_record'", TextView.class);
    viewUpdateRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_add_member_card_package_discounts_class_item = Utils.findRequiredViewAsType(source, R.id.ll_add_member_card_package_discounts_class_item, "field 'll_add_member_card_package_discounts_class_item'", LinearLayout.class);
    target.tv_cost_price_num = Utils.findRequiredViewAsType(source, R.id.tv_cost_price_num, "field 'tv_cost_price_num'", TextView.class);
    // Last click target; after this, all twelve saved view fields are non-null, which unbind
    // relies on.
    view = Utils.findRequiredView(source, R.id.tv_edit_price, "field 'tv_edit_price' and method 'onViewClicked'");
    target.tv_edit_price = Utils.castView(view, R.id.tv_edit_price, "field 'tv_edit_price'", TextView.class);
    viewEditPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field to a local before clearing it, so the rest of the method works on the
    // activity while this binding already reads as cleared.
    AddMemberCardPackageActivity target = this.target;
    // A second call finds null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views; after this, code in the
    // activity that touches these fields gets null.
    target.et_add_member_card_package_name = null;
    target.et_add_member_card_package_discount_price = null;
    target.tv_add_member_card_package_market_price = null;
    target.et_add_member_card_package_limited_period = null;
    target.cb_add_member_card_package_permanent_validity = null;
    target.ll_add_member_card_package_permanent_validity = null;
    target.tv_add_member_card_package_stored_value = null;
    target.ll_add_member_card_package_stored_value_hint = null;
    target.view_add_member_card_package_stored_value = null;
    target.tv_add_member_card_package_metering_item = null;
    target.ll_add_member_card_package_metering_item_hint = null;
    target.view_add_member_card_package_metering_item = null;
    target.ll_add_member_card_package_metering_item = null;
    target.tv_add_member_card_package_special_discount = null;
    target.ll_add_member_card_package_special_discount_hint = null;
    target.view_add_member_card_package_special_discount = null;
    target.ll_add_member_card_package_special_discount = null;
    target.et_add_member_card_package_recharge = null;
    target.et_add_member_card_package_gift = null;
    target.ll_add_member_card_package_stored_value_content = null;
    target.ll_add_member_card_package_item_add_service = null;
    target.ll_add_member_card_package_item_add_parts = null;
    target.ll_add_member_card_package_item = null;
    target.ll_add_member_card_package_item_content = null;
    target.ll_add_member_card_package_discounts_item_add_service = null;
    target.ll_add_member_card_package_discounts_item_add_parts = null;
    target.ll_add_member_card_package_discounts_item_add_class = null;
    target.ll_add_member_card_package_discounts_item = null;
    target.ll_add_member_card_package_discounts_item_content = null;
    target.et_add_member_card_package_terms_usage = null;
    target.sb_add_member_card_package_status = null;
    target.tv_add_member_card_package_status = null;
    target.ll_add_member_card_package_save = null;
    target.cb_add_member_card_package_allow = null;
    target.et_add_member_card_package_service_discounts = null;
    target.et_add_member_card_package_part_discounts = null;
    target.ll_add_member_card_package_hint = null;
    target.ll_add_member_card_package_item_btn = null;
    target.ll_add_member_card_package_discounts_btn = null;
    target.tv_add_member_card_package_update_record = null;
    target.ll_add_member_card_package_discounts_class_item = null;
    target.tv_cost_price_num = null;
    target.tv_edit_price = null;

    // Removing each listener ends the view's hold on the activity through the captured target, and
    // nulling the field then releases the view from this binding; none of these is null here,
    // since a constructor that returned set all twelve.
    viewPermanentValidity.setOnClickListener(null);
    viewPermanentValidity = null;
    viewStoredValue.setOnClickListener(null);
    viewStoredValue = null;
    viewMeteringItem.setOnClickListener(null);
    viewMeteringItem = null;
    viewSpecialDiscount.setOnClickListener(null);
    viewSpecialDiscount = null;
    viewItemAddService.setOnClickListener(null);
    viewItemAddService = null;
    viewItemAddParts.setOnClickListener(null);
    viewItemAddParts = null;
    viewDiscountsItemAddService.setOnClickListener(null);
    viewDiscountsItemAddService = null;
    viewDiscountsItemAddParts.setOnClickListener(null);
    viewDiscountsItemAddParts = null;
    viewDiscountsItemAddClass.setOnClickListener(null);
    viewDiscountsItemAddClass = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewUpdateRecord.setOnClickListener(null);
    viewUpdateRecord = null;
    viewEditPrice.setOnClickListener(null);
    viewEditPrice = null;
  }
}
