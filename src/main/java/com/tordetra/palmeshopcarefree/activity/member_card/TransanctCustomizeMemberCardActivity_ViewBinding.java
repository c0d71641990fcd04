/*
 * Binds the views of a member-card form layout to fields of TransanctCustomizeMemberCardActivity
 * and connects ten clickable rows to the activity's single onViewClicked handler. The constructor
 * looks up each view by resource id inside a source view, stores it in the target's field, and
 * also keeps its own reference to each clickable row. unbind later reverses that work: it nulls
 * every field on the target and detaches the listeners from the ten kept rows. Construction must
 * come first, and unbind may run only once, because the second call finds target already null and
 * throws.
 */
package com.tordetra.palmeshopcarefree.activity.member_card;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.google.android.material.tabs.TabLayout;

public class TransanctCustomizeMemberCardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs, and doubles as the "still bound" flag: a null
   * value here means the bindings were already cleared.
   */
  private TransanctCustomizeMemberCardActivity target;

  /**
   * Each of these ten fields keeps the clickable row that was given a listener, so unbind can
   * remove that listener without searching the layout again; each is assigned exactly once by the
   * constructor.
   */
  private View permanentValidityView;
  private View addServiceView;
  private View meteringAddPartsView;
  private View specialDiscountAddServiceView;
  private View specialDiscountAddPartsView;
  private View specialDiscountAddClassView;
  private View addServiceItemView;
  private View addPartsItemView;
  private View salesConsultantView;
  private View settlementView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be in place; otherwise the first required lookup finds nothing and throws.
   */
  public TransanctCustomizeMemberCardActivity_ViewBinding(TransanctCustomizeMemberCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view whose subtree contains all the ids below; lookups run in the order
   * written, and the first missing or mistyped view stops construction with an exception.
   */
  public TransanctCustomizeMemberCardActivity_ViewBinding(TransanctCustomizeMemberCardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it in one step; the quoted text names
    // the field so a failure message says which binding broke.
    target.et_transact_customize_member_card_contact_information = Utils.findRequiredViewAsType(source, R.id.et_transact_customize_member_card_contact_information, "field 'et_transact_customize_member_card_contact_information'", EditText.class);
    target.et_transact_customize_member_card_code = Utils.findRequiredViewAsType(source, R.id.et_transact_customize_member_card_code, "field 'et_transact_customize_member_card_code'", EditText.class);
    target.et_transact_customize_member_card_package_name = Utils.findRequiredViewAsType(source, R.id.et_transact_customize_member_card_package_name, "field 'et_transact_customize_member_card_package_name'", EditText.class);
    target.et_transact_customize_member_card_limited_period = Utils.findRequiredViewAsType(source, R.id.et_transact_customize_member_card_limited_period, "field 'et_transact_customize_member_card_limited_period'", EditText.class);
    target.cb_transanct_customize_member_card_permanent_validity = Utils.findRequiredViewAsType(source, R.id.cb_transanct_customize_member_card_permanent_validity, "field 'cb_transanct_customize_member_card_permanent_validity'", CheckBox.class);
    // One temporary is reused for every clickable row: the row is first fetched as a plain View,
    // then cast for the field, then kept and given a listener.
    View view;
    // The description mentions both the field and onViewClicked, because this one view serves
    // both, so an error names both uses.
    view = Utils.findRequiredView(source, R.id.ll_transanct_customize_member_card_permanent_validity, "field 'll_transanct_customize_member_card_permanent_validity' and method 'onViewClicked'");
    // castView checks that the already-found view really is a LinearLayout before it is assigned
    // to the typed field.
    target.ll_transanct_customize_member_card_permanent_validity = Utils.castView(view, R.id.ll_transanct_customize_member_card_permanent_validity, "field 'll_transanct_customize_member_card_permanent_validity'", LinearLayout.class);
    // Keeping the untyped reference here lets unbind clear the listener even after the activity's
    // field has been set to null.
    permanentValidityView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that follow one another too quickly, so
    // a fast double tap reaches doClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor's target parameter, not this.target, so it keeps
        // the activity reachable until the listener is removed in unbind.
        target.onViewClicked(p0);
      }
    });
    // The tab layout comes from the Material Components library; like the other fields it is bound
    // only, with no listener attached here.
    target.tl_transanct_customerize_member_card = Utils.findRequiredViewAsType(source, R.id.tl_transanct_customerize_member_card, "field 'tl_transanct_customerize_member_card'", TabLayout.class);
    target.et_transact_customize_member_card_recharge = Utils.findRequiredViewAsType(source, R.id.et_transact_customize_member_card_recharge, "field 'et_transact_customize_member_card_recharge'", EditText.class);
    target.et_transact_customize_member_card_gift = Utils.findRequiredViewAsType(source, R.id.et_transact_customize_member_card_gift, "field 'et_transact_customize_member_card_gift'", EditText.class);
    target.ll_transact_customize_member_card_stored_value = Utils.findRequiredViewAsType(source, R.id.ll_transact_customize_member_card_stored_value, "field 'll_transact_customize_member_card_stored_value'", LinearLayout.class);
    // The metering section's add-service row; like every clickable row it uses the same handler,
    // so onViewClicked must tell rows apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_transact_customize_metering_item_add_service, "field 'll_transact_customize_metering_item_add_service' and method 'onViewClicked'");
    target.ll_transact_customize_metering_item_add_service = Utils.castView(view, R.id.ll_transact_customize_metering_item_add_service, "field 'll_transact_customize_metering_item_add_service'", LinearLayout.class);
    addServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The metering section's add-parts row is kept in meteringAddPartsView, which is separate from
    // addPartsItemView bound further down for a different id.
    view = Utils.findRequiredView(source, R.id.ll_transact_customize_metering_item_add_parts, "field 'll_transact_customize_metering_item_add_parts' and method 'onViewClicked'");
    target.ll_transact_customize_metering_item_add_parts = Utils.castView(view, R.id.ll_transact_customize_metering_item_add_parts, "field 'll_transact_customize_metering_item_add_parts'", LinearLayout.class);
    meteringAddPartsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Section container and content views are bound as fields only; the activity can fill or show
    // them, but no click wiring happens for them here.
    target.ll_transact_customize_member_card_metering_item = Utils.findRequiredViewAsType(source, R.id.ll_transact_customize_member_card_metering_item, "field 'll_transact_customize_member_card_metering_item'", LinearLayout.class);
    target.ll_transact_customize_member_card_metering_item_content = Utils.findRequiredViewAsType(source, R.id.ll_transact_customize_member_card_metering_item_content, "field 'll_transact_customize_member_card_metering_item_content'", LinearLayout.class);
    // The special-discount section has three clickable rows (service, parts, class), each bound
    // and wired in the same way.
    view = Utils.findRequiredView(source, R.id.ll_transact_customize_special_discount_add_service, "field 'll_transact_customize_special_discount_add_service' and method 'onViewClicked'");
    target.ll_transact_customize_special_discount_add_service = Utils.castView(view, R.id.ll_transact_customize_special_discount_add_service, "field 'll_transact_customize_special_discount_add_service'", LinearLayout.class);
    specialDiscountAddServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transact_customize_special_discount_add_parts, "field 'll_transact_customize_special_discount_add_parts' and method 'onViewClicked'");
    target.ll_transact_customize_special_discount_add_parts = Utils.castView(view, R.id.ll_transact_customize_special_discount_add_parts, "field 'll_transact_customize_special_discount_add_parts'", LinearLayout.class);
    specialDiscountAddPartsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transact_customize_special_discount_add_class, "field 'll_transact_customize_special_discount_add_class' and method 'onViewClicked'");
    target.ll_transact_customize_special_discount_add_class = Utils.castView(view, R.id.ll_transact_customize_special_discount_add_class, "field 'll_transact_customize_special_discount_add_class'", LinearLayout.class);
    specialDiscountAddClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two discount inputs are plain EditText bindings; this class does not read or check their
    // values.
    target.et_transact_customize_member_card_parts_discount = Utils.findRequiredViewAsType(source, R.id.et_transact_customize_member_card_parts_discount, "field 'et_transact_customize_member_card_parts_discount'", EditText.class);
    target.et_transact_customize_member_card_service_discount = Utils.findRequiredViewAsType(source, R.id.et_transact_customize_member_card_service_discount, "field 'et_transact_customize_member_card_service_discount'", EditText.class);
    target.ll_transact_customize_member_card_special_discount = Utils.findRequiredViewAsType(source, R.id.ll_transact_customize_member_card_special_discount, "field 'll_transact_customize_member_card_special_discount'", LinearLayout.class);
    target.ll_transact_customize_member_card_special_discount_content = Utils.findRequiredViewAsType(source, R.id.ll_transact_customize_member_card_special_discount_content, "field 'll_transact_customize_member_card_special_discount_content'", LinearLayout.class);
    // The service-item section's add row is wired here and the section's container views come
    // right after it; the parts-item section below follows the same pattern.
    view = Utils.findRequiredView(source, R.id.ll_transanct_customize_member_card_add_service_item, "field 'll_transanct_customize_member_card_add_service_item' and method 'onViewClicked'");
    target.ll_transanct_customize_member_card_add_service_item = Utils.castView(view, R.id.ll_transanct_customize_member_card_add_service_item, "field 'll_transanct_customize_member_card_add_service_item'", LinearLayout.class);
    addServiceItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_transanct_customize_member_card_service_item = Utils.findRequiredViewAsType(source, R.id.ll_transanct_customize_member_card_service_item, "field 'll_transanct_customize_member_card_service_item'", LinearLayout.class);
    target.ll_transanct_customize_member_card_service_item_content = Utils.findRequiredViewAsType(source, R.id.ll_transanct_customize_member_card_service_item_content, "field 'll_transanct_customize_member_card_service_item_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_transanct_customize_member_card_add_parts_item, "field 'll_transanct_customize_member_card_add_parts_item' and method 'onViewClicked'");
    target.ll_transanct_customize_member_card_add_parts_item = Utils.castView(view, R.id.ll_transanct_customize_member_card_add_parts_item, "field 'll_transanct_customize_member_card_add_parts_item'", LinearLayout.class);
    addPartsItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_transanct_customize_member_card_parts_item = Utils.findRequiredViewAsType(source, R.id.ll_transanct_customize_member_card_parts_item, "field 'll_transanct_customize_member_card_parts_item'", LinearLayout.class);
    target.ll_transanct_customize_member_card_parts_item_content = Utils.findRequiredViewAsType(source, R.id.ll_transanct_customize_member_card_parts_item_content, "field 'll_transanct_customize_member_card_parts_item_content'", LinearLayout.class);
    // The sales consultant label and its clickable row have separate ids; only the row gets a
    // listener, and the TextView is bound for display.
    target.tv_transanct_customize_member_card_sales_consultant = Utils.findRequiredViewAsType(source, R.id.tv_transanct_customize_member_card_sales_consultant, "field 'tv_transanct_customize_member_card_sales_consultant'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_transanct_customize_member_card_sales_consultant, "field 'll_transanct_customize_member_card_sales_consultant' and method 'onViewClicked'");
    target.ll_transanct_customize_member_card_sales_consultant = Utils.castView(view, R.id.ll_transanct_customize_member_card_sales_consultant, "field 'll_transanct_customize_member_card_sales_consultant'", LinearLayout.class);
    salesConsultantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_transanct_customize_member_card_remark = Utils.findRequiredViewAsType(source, R.id.et_transanct_customize_member_card_remark, "field 'et_transanct_customize_member_card_remark'", EditText.class);
    target.et_transact_customize_member_card_terms_usage = Utils.findRequiredViewAsType(source, R.id.et_transact_customize_member_card_terms_usage, "field 'et_transact_customize_member_card_terms_usage'", EditText.class);
    target.tv_transact_customize_member_card_total = Utils.findRequiredViewAsType(source, R.id.tv_transact_customize_member_card_total, "field 'tv_transact_customize_member_card_total'", TextView.class);
    // The settlement row is the last clickable view bound, and settlementView is the last
    // reference the constructor sets.
    view = Utils.findRequiredView(source, R.id.ll_transact_customize_member_card_settlement, "field 'll_transact_customize_member_card_settlement' and method 'onViewClicked'");
    target.ll_transact_customize_member_card_settlement = Utils.castView(view, R.id.ll_transact_customize_member_card_settlement, "field 'll_transact_customize_member_card_settlement'", LinearLayout.class);
    settlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If one of these final lookups throws, the fields and listeners set earlier stay in place,
    // because nothing in the constructor rolls them back.
    target.et_transact_customize_member_card_receivable = Utils.findRequiredViewAsType(source, R.id.et_transact_customize_member_card_receivable, "field 'et_transact_customize_member_card_receivable'", EditText.class);
    target.et_transact_customize_member_card_password = Utils.findRequiredViewAsType(source, R.id.et_transact_customize_member_card_password, "field 'et_transact_customize_member_card_password'", EditText.class);
  }

  /**
   * Releases every reference this binding created; after it returns, any access to these fields in
   * the activity sees null.
   */
  @Override
  public void unbind() {
    // The field is copied into a local first so the nulling below can still reach the activity
    // after this.target has been cleared.
    TransanctCustomizeMemberCardActivity target = this.target;
    // A second unbind, or one after a failed construction that never set target, ends here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are touched, so a call that fails partway still leaves
    // this binding marked as cleared.
    this.target = null;

    // The same fields the constructor set are nulled here, including the ten clickable rows, which
    // the activity also holds as typed fields.
    target.et_transact_customize_member_card_contact_information = null;
    target.et_transact_customize_member_card_code = null;
    target.et_transact_customize_member_card_package_name = null;
    target.et_transact_customize_member_card_limited_period = null;
    target.cb_transanct_customize_member_card_permanent_validity = null;
    target.ll_transanct_customize_member_card_permanent_validity = null;
    target.tl_transanct_customerize_member_card = null;
    target.et_transact_customize_member_card_recharge = null;
    target.et_transact_customize_member_card_gift = null;
    target.ll_transact_customize_member_card_stored_value = null;
    target.ll_transact_customize_metering_item_add_service = null;
    target.ll_transact_customize_metering_item_add_parts = null;
    target.ll_transact_customize_member_card_metering_item = null;
    target.ll_transact_customize_member_card_metering_item_content = null;
    target.ll_transact_customize_special_discount_add_service = null;
    target.ll_transact_customize_special_discount_add_parts = null;
    target.ll_transact_customize_special_discount_add_class = null;
    target.et_transact_customize_member_card_parts_discount = null;
    target.et_transact_customize_member_card_service_discount = null;
    target.ll_transact_customize_member_card_special_discount = null;
    target.ll_transact_customize_member_card_special_discount_content = null;
    target.ll_transanct_customize_member_card_add_service_item = null;
    target.ll_transanct_customize_member_card_service_item = null;
    target.ll_transanct_customize_member_card_service_item_content = null;
    target.ll_transanct_customize_member_card_add_parts_item = null;
    target.ll_transanct_customize_member_card_parts_item = null;
    target.ll_transanct_customize_member_card_parts_item_content = null;
    target.tv_transanct_customize_member_card_sales_consultant = null;
    target.ll_transanct_customize_member_card_sales_consultant = null;
    target.et_transanct_customize_member_card_remark = null;
    target.et_transact_customize_member_card_terms_usage = null;
    target.tv_transact_customize_member_card_total = null;
    target.ll_transact_customize_member_card_settlement = null;
    target.et_transact_customize_member_card_receivable = null;
    target.et_transact_customize_member_card_password = null;

    // Setting the listener to null breaks the chain from view to listener to activity; clearing
    // this class's own reference alone would not, because the view still holds the listener.
    permanentValidityView.setOnClickListener(null);
    permanentValidityView = null;
    addServiceView.setOnClickListener(null);
    addServiceView = null;
    meteringAddPartsView.setOnClickListener(null);
    meteringAddPartsView = null;
    specialDiscountAddServiceView.setOnClickListener(null);
    specialDiscountAddServiceView = null;
    specialDiscountAddPartsView.setOnClickListener(null);
    specialDiscountAddPartsView = null;
    specialDiscountAddClassView.setOnClickListener(null);
    specialDiscountAddClassView = null;
    addServiceItemView.setOnClickListener(null);
    addServiceItemView = null;
    addPartsItemView.setOnClickListener(null);
    addPartsItemView = null;
    salesConsultantView.setOnClickListener(null);
    salesConsultantView = null;
    // The settlement row is handled last, which matches the order in which the constructor wired
    // the rows.
    settlementView.setOnClickListener(null);
    settlementView = null;
  }
}
