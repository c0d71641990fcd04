/*
 * Wires AddQuotationActivity to its layout. The two-argument constructor looks up each view by id
 * under a source view and stores it in the activity's field. It also attaches a click listener to
 * eight of those views, and each listener forwards to the activity's onViewClicked. Those eight
 * views are also kept in this object's own fields, so unbind can reach them later. unbind reverses
 * everything exactly once: it nulls every field it set, clears the listeners and refuses a second
 * call.
 */
package com.tordetra.palmeshopcarefree.activity.quotation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class AddQuotationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private AddQuotationActivity target;

  /**
   * This field and the seven below keep each clickable view apart from the activity's field for
   * the same view. unbind can then still reach the view to remove its listener after the
   * activity's field has been nulled.
   */
  private View llAddQuotationCarMessageView;

  private View llAddQuotationCustomerMessageView;

  private View llQuotationAddServiceItemView;

  private View llQuotationAddPartsItemView;

  private View llQuotationSaveView;

  private View llQuotationOrderView;

  private View llAddQuotationCarCodeSelectView;

  private View llQuotationAddMemberCardView;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's layout is
   * reachable. Calling this before the activity has set its content makes the required lookups
   * fail.
   */
  public AddQuotationActivity_ViewBinding(AddQuotationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener captures it and calls back into it. The
   * listeners therefore keep the activity reachable from its views until unbind clears them.
   */
  public AddQuotationActivity_ViewBinding(final AddQuotationActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws an IllegalStateException naming this description if
    // the id is absent under source. A layout missing any bound id therefore fails at bind time
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ll_add_quotation_car_message, "field 'll_add_quotation_car_message' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and throws with the field description
    // when the layout declares a different widget type under this id.
    target.ll_add_quotation_car_message = Utils.castView(view, R.id.ll_add_quotation_car_message, "field 'll_add_quotation_car_message'", LinearLayout.class);
    llAddQuotationCarMessageView = view;
    // ButterKnife's debouncing listener ignores a click on any debounced view until the task
    // posted after the previous accepted click has run, so a rapid double tap calls onViewClicked
    // once. All eight listeners pass the clicked view itself, which is the only way the single
    // handler can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in one step. No reference is
    // kept here, since unbind only needs to null the activity's field.
    target.tv_add_quotation_car_code = Utils.findRequiredViewAsType(source, R.id.tv_add_quotation_car_code, "field 'tv_add_quotation_car_code'", TextView.class);
    target.tv_add_quotation_car_model = Utils.findRequiredViewAsType(source, R.id.tv_add_quotation_car_model, "field 'tv_add_quotation_car_model'", TextView.class);
    target.et_add_quotation_car_mileage = Utils.findRequiredViewAsType(source, R.id.et_add_quotation_car_mileage, "field 'et_add_quotation_car_mileage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_add_quotation_customer_message, "field 'll_add_quotation_customer_message' and method 'onViewClicked'");
    target.ll_add_quotation_customer_message = Utils.castView(view, R.id.ll_add_quotation_customer_message, "field 'll_add_quotation_customer_message'", LinearLayout.class);
    llAddQuotationCustomerMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_add_quotation_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_add_quotation_customer_name, "field 'tv_add_quotation_customer_name'", TextView.class);
    target.tv_add_quotation_customer_phone = Utils.findRequiredViewAsType(source, R.id.tv_add_quotation_customer_phone, "field 'tv_add_quotation_customer_phone'", TextView.class);
    // The service and parts sections each bind a clickable add row followed by two plain
    // containers.
    view = Utils.findRequiredView(source, R.id.ll_quotation_add_service_item, "field 'll_quotation_add_service_item' and method 'onViewClicked'");
    target.ll_quotation_add_service_item = Utils.castView(view, R.id.ll_quotation_add_service_item, "field 'll_quotation_add_service_item'", LinearLayout.class);
    llQuotationAddServiceItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_quotation_service_item = Utils.findRequiredViewAsType(source, R.id.ll_quotation_service_item, "field 'll_quotation_service_item'", LinearLayout.class);
    target.ll_quotation_service_item_content = Utils.findRequiredViewAsType(source, R.id.ll_quotation_service_item_content, "field 'll_quotation_service_item_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_quotation_add_parts_item, "field 'll_quotation_add_parts_item' and method 'onViewClicked'");
    target.ll_quotation_add_parts_item = Utils.castView(view, R.id.ll_quotation_add_parts_item, "field 'll_quotation_add_parts_item'", LinearLayout.class);
    llQuotationAddPartsItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_quotation_parts_item = Utils.findRequiredViewAsType(source, R.id.ll_quotation_parts_item, "field 'll_quotation_parts_item'", LinearLayout.class);
    target.ll_quotation_parts_item_content = Utils.findRequiredViewAsType(source, R.id.ll_quotation_parts_item_content, "field 'll_quotation_parts_item_content'", LinearLayout.class);
    target.tv_quotation_receivable = Utils.findRequiredViewAsType(source, R.id.tv_quotation_receivable, "field 'tv_quotation_receivable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_quotation_save, "field 'll_quotation_save' and method 'onViewClicked'");
    target.ll_quotation_save = Utils.castView(view, R.id.ll_quotation_save, "field 'll_quotation_save'", LinearLayout.class);
    llQuotationSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quotation_order, "field 'll_quotation_order' and method 'onViewClicked'");
    target.ll_quotation_order = Utils.castView(view, R.id.ll_quotation_order, "field 'll_quotation_order'", LinearLayout.class);
    llQuotationOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_quotation_car_code_select, "field 'll_add_quotation_car_code_select' and method 'onViewClicked'");
    target.ll_add_quotation_car_code_select = Utils.castView(view, R.id.ll_add_quotation_car_code_select, "field 'll_add_quotation_car_code_select'", LinearLayout.class);
    llAddQuotationCarCodeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_add_quotation_car_code = Utils.findRequiredViewAsType(source, R.id.iv_add_quotation_car_code, "field 'iv_add_quotation_car_code'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_quotation_add_member_card, "field 'll_quotation_add_member_card' and method 'onViewClicked'");
    target.ll_quotation_add_member_card = Utils.castView(view, R.id.ll_quotation_add_member_card, "field 'll_quotation_add_member_card'", LinearLayout.class);
    llQuotationAddMemberCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call this at most once. Afterwards the activity's bound fields are null, so code that touches
   * them after unbinding gets a NullPointerException.
   */
  @Override
  public void unbind() {
    AddQuotationActivity target = this.target;
    // The nulled target doubles as the already-unbound marker, so a second call throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen fields set in the constructor are cleared here, eight clickable and eleven
    // plain, so the activity no longer holds its views.
    target.ll_add_quotation_car_message = null;
    target.tv_add_quotation_car_code = null;
    target.tv_add_quotation_car_model = null;
    target.et_add_quotation_car_mileage = null;
    target.ll_add_quotation_customer_message = null;
    target.tv_add_quotation_customer_name = null;
    target.tv_add_quotation_customer_phone = null;
    target.ll_quotation_add_service_item = null;
    target.ll_quotation_service_item = null;
    target.ll_quotation_service_item_content = null;
    target.ll_quotation_add_parts_item = null;
    target.ll_quotation_parts_item = null;
    target.ll_quotation_parts_item_content = null;
    target.tv_quotation_receivable = null;
    target.ll_quotation_save = null;
    target.ll_quotation_order = null;
    target.ll_add_quotation_car_code_select = null;
    target.iv_add_quotation_car_code = null;
    target.ll_quotation_add_member_card = null;

    // Each listener is removed while this field still holds the view, and only then is the
    // reference dropped. Removing it breaks the chain from the view through the listener to the
    // activity.
    llAddQuotationCarMessageView.setOnClickListener(null);
    llAddQuotationCarMessageView = null;
    llAddQuotationCustomerMessageView.setOnClickListener(null);
    llAddQuotationCustomerMessageView = null;
    llQuotationAddServiceItemView.setOnClickListener(null);
    llQuotationAddServiceItemView = null;
    llQuotationAddPartsItemView.setOnClickListener(null);
    llQuotationAddPartsItemView = null;
    llQuotationSaveView.setOnClickListener(null);
    llQuotationSaveView = null;
    llQuotationOrderView.setOnClickListener(null);
    llQuotationOrderView = null;
    llAddQuotationCarCodeSelectView.setOnClickListener(null);
    llAddQuotationCarCodeSelectView = null;
    llQuotationAddMemberCardView.setOnClickListener(null);
    llQuotationAddMemberCardView = null;
  }
}
