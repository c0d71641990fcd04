/*
 * Connects OrderManagementDetailAcitivity to the views in its layout. The constructor finds each
 * view by id under a root view, casts it to the field's type and stores it on the activity. For
 * the clickable views it also installs a debouncing listener that forwards the tap to
 * target.onViewClicked. The binder keeps its own reference to each of those clickable views so
 * that unbind can later detach the listeners and null every activity field. Binding must happen
 * after the layout is inflated, and unbind can succeed only once afterwards.
 */
package com.tordetra.palmeshopcarefree.activity.order_management;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.MyGridView;

public class OrderManagementDetailAcitivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it also serves as the unbound flag: unbind sets
   * it to null, so a second unbind call throws instead of touching the views again.
   */
  private OrderManagementDetailAcitivity target;

  /**
   * This and the View fields below hold only the views that received a click listener in the
   * constructor. They exist so unbind can call setOnClickListener(null) on each one; views bound
   * without a listener need no such field.
   */
  private View ivRightView;

  private View ivOrderDetailsCustomerMoreView;

  private View ivOrderDetailsPhoneView;

  private View tvOrderDetailOrderMoreView;

  private View llOrderDetailMorePickupView;

  private View llOrderDetailCheckcarReportView;

  private View llOrderDetailAppearanceTestView;

  private View tvOrderMoreView;

  private View tvOrderEditorView;

  private View tvOrderTheSettlementView;

  private View tvOrderSettlementView;

  private View tvOrderGenerateStatementView;

  private View tvOrderTheDispatchingView;

  /**
   * Binds against the window's decor view, so it must run after setContentView. Before that the
   * ids are not in the tree and the first required lookup throws.
   */
  public OrderManagementDetailAcitivity_ViewBinding(OrderManagementDetailAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing under source or the view is not of the
   * requested class, quoting the description string in the message. Lookups run in order, so a
   * failure partway leaves the earlier activity fields assigned. Because the binder is never
   * returned, unbind cannot be reached to clear them.
   */
  public OrderManagementDetailAcitivity_ViewBinding(OrderManagementDetailAcitivity target,
      View source) {
    this.target = target;

    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    // This id is resolved from the com.tordetra.pospay R class, not this module's R. Renaming or
    // moving tv_title in that module breaks this lookup.
    target.tv_title = Utils.findRequiredViewAsType(source, com.tordetra.pospay.R.id.tv_title, "field 'tv_title'", TextView.class);
    // Scratch variable reused for every view that also gets a listener: the view is looked up
    // untyped, then cast for the activity field, and kept uncast in its own binder field.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    // The view with id iv_right must be a TextView or a subclass; the layout and this cast have to
    // change together or binding throws.
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", TextView.class);
    ivRightView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has finished on the main thread. That state is shared by all such listeners, so two
    // different buttons tapped in the same instant fire only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onViewClicked with the clicked view as
        // argument, so the activity must tell them apart by id. Adding a button here means
        // handling its id there as well.
        target.onViewClicked(p0);
      }
    });
    target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    target.tv_order_detail_settlement_time = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_settlement_time, "field 'tv_order_detail_settlement_time'", TextView.class);
    target.tv_order_detail_making_people_top = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_making_people_top, "field 'tv_order_detail_making_people_top'", TextView.class);
    target.iv_order_details_car_brand = Utils.findRequiredViewAsType(source, R.id.iv_order_details_car_brand, "field 'iv_order_details_car_brand'", ImageView.class);
    target.tv_order_details_car_code = Utils.findRequiredViewAsType(source, R.id.tv_order_details_car_code, "field 'tv_order_details_car_code'", TextView.class);
    target.tv_order_details_car_model = Utils.findRequiredViewAsType(source, R.id.tv_order_details_car_model, "field 'tv_order_details_car_model'", TextView.class);
    target.tv_order_details_car_name = Utils.findRequiredViewAsType(source, R.id.tv_order_details_car_name, "field 'tv_order_details_car_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_details_customer_more, "field 'iv_order_details_customer_more' and method 'onViewClicked'");
    target.iv_order_details_customer_more = Utils.castView(view, R.id.iv_order_details_customer_more, "field 'iv_order_details_customer_more'", ImageView.class);
    ivOrderDetailsCustomerMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_order_details_phone = Utils.findRequiredViewAsType(source, R.id.tv_order_details_phone, "field 'tv_order_details_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_details_phone, "field 'iv_order_details_phone' and method 'onViewClicked'");
    target.iv_order_details_phone = Utils.castView(view, R.id.iv_order_details_phone, "field 'iv_order_details_phone'", ImageView.class);
    ivOrderDetailsPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_order_details_cardcode = Utils.findRequiredViewAsType(source, R.id.tv_order_details_cardcode, "field 'tv_order_details_cardcode'", TextView.class);
    target.tv_order_details_send_mileage = Utils.findRequiredViewAsType(source, R.id.tv_order_details_send_mileage, "field 'tv_order_details_send_mileage'", TextView.class);
    target.tv_order_details_send_time = Utils.findRequiredViewAsType(source, R.id.tv_order_details_send_time, "field 'tv_order_details_send_time'", TextView.class);
    target.ll_order_details_customer_more = Utils.findRequiredViewAsType(source, R.id.ll_order_details_customer_more, "field 'll_order_details_customer_more'", LinearLayout.class);
    target.tv_order_detail_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_time, "field 'tv_order_detail_order_time'", TextView.class);
    target.tv_order_detail_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_code, "field 'tv_order_detail_order_code'", TextView.class);
    target.tv_order_detail_making_people = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_making_people, "field 'tv_order_detail_making_people'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_detail_order_more, "field 'tv_order_detail_order_more' and method 'onViewClicked'");
    // This id must resolve to an ImageView, not a TextView; changing its widget type in the layout
    // requires changing the field type and this cast together.
    target.tv_order_detail_order_more = Utils.castView(view, R.id.tv_order_detail_order_more, "field 'tv_order_detail_order_more'", ImageView.class);
    tvOrderDetailOrderMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_order_detail_total_price = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_total_price, "field 'tv_order_detail_total_price'", TextView.class);
    target.tv_order_detail_received_price = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_received_price, "field 'tv_order_detail_received_price'", TextView.class);
    target.tv_order_detail_amount_content = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_amount_content, "field 'tv_order_detail_amount_content'", TextView.class);
    target.tv_order_detail_diagnosis_price = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_diagnosis_price, "field 'tv_order_detail_diagnosis_price'", TextView.class);
    target.tv_order_detail_detection_price = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_detection_price, "field 'tv_order_detail_detection_price'", TextView.class);
    target.tv_order_detail_processing_price = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_processing_price, "field 'tv_order_detail_processing_price'", TextView.class);
    target.tv_order_detail_other_price = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_other_price, "field 'tv_order_detail_other_price'", TextView.class);
    target.ll_order_detail_aalue_added_service_charge = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_aalue_added_service_charge, "field 'll_order_detail_aalue_added_service_charge'", LinearLayout.class);
    target.tv_order_detail_invoice_up = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_invoice_up, "field 'tv_order_detail_invoice_up'", TextView.class);
    target.tv_order_detail_taxpayer_identification_number = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_taxpayer_identification_number, "field 'tv_order_detail_taxpayer_identification_number'", TextView.class);
    target.tv_order_detail_invoice_price = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_invoice_price, "field 'tv_order_detail_invoice_price'", TextView.class);
    target.ll_order_detail_invoice = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_invoice, "field 'll_order_detail_invoice'", LinearLayout.class);
    target.tv_order_detail_fault_description = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_fault_description, "field 'tv_order_detail_fault_description'", TextView.class);
    target.ll_order_detail_word_order_information = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_word_order_information, "field 'll_order_detail_word_order_information'", LinearLayout.class);
    target.ll_order_detail_consumption_content = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_consumption_content, "field 'll_order_detail_consumption_content'", LinearLayout.class);
    target.tv_order_detail_note = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_note, "field 'tv_order_detail_note'", TextView.class);
    target.ll_order_detail_consumption = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_consumption, "field 'll_order_detail_consumption'", LinearLayout.class);
    // A whole LinearLayout row is made clickable here, so taps anywhere in the row reach
    // onViewClicked unless a clickable child view consumes them first.
    view = Utils.findRequiredView(source, R.id.ll_order_detail_more_pickup, "field 'll_order_detail_more_pickup' and method 'onViewClicked'");
    target.ll_order_detail_more_pickup = Utils.castView(view, R.id.ll_order_detail_more_pickup, "field 'll_order_detail_more_pickup'", LinearLayout.class);
    llOrderDetailMorePickupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_detail_checkcar_report, "field 'll_order_detail_checkcar_report' and method 'onViewClicked'");
    target.ll_order_detail_checkcar_report = Utils.castView(view, R.id.ll_order_detail_checkcar_report, "field 'll_order_detail_checkcar_report'", LinearLayout.class);
    llOrderDetailCheckcarReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_detail_appearance_test, "field 'll_order_detail_appearance_test' and method 'onViewClicked'");
    target.ll_order_detail_appearance_test = Utils.castView(view, R.id.ll_order_detail_appearance_test, "field 'll_order_detail_appearance_test'", LinearLayout.class);
    llOrderDetailAppearanceTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_order_detail_return_record_content = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_return_record_content, "field 'll_order_detail_return_record_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_order_more, "field 'tv_order_more' and method 'onViewClicked'");
    target.tv_order_more = Utils.castView(view, R.id.tv_order_more, "field 'tv_order_more'", TextView.class);
    tvOrderMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_editor, "field 'tv_order_editor' and method 'onViewClicked'");
    target.tv_order_editor = Utils.castView(view, R.id.tv_order_editor, "field 'tv_order_editor'", TextView.class);
    tvOrderEditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_the_settlement, "field 'tv_order_the_settlement' and method 'onViewClicked'");
    target.tv_order_the_settlement = Utils.castView(view, R.id.tv_order_the_settlement, "field 'tv_order_the_settlement'", TextView.class);
    tvOrderTheSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_settlement, "field 'tv_order_settlement' and method 'onViewClicked'");
    target.tv_order_settlement = Utils.castView(view, R.id.tv_order_settlement, "field 'tv_order_settlement'", TextView.class);
    tvOrderSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_generate_statement, "field 'tv_order_generate_statement' and method 'onViewClicked'");
    target.tv_order_generate_statement = Utils.castView(view, R.id.tv_order_generate_statement, "field 'tv_order_generate_statement'", TextView.class);
    tvOrderGenerateStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_order_menu = Utils.findRequiredViewAsType(source, R.id.ll_order_menu, "field 'll_order_menu'", LinearLayout.class);
    // The scroll container and the MyGridView below are bound with these exact classes; putting a
    // different widget class under these ids makes the cast fail.
    target.msv_order_management_details = Utils.findRequiredViewAsType(source, R.id.msv_order_management_details, "field 'msv_order_management_details'", ScrollView.class);
    target.tv_order_detail_settlement_time_title = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_settlement_time_title, "field 'tv_order_detail_settlement_time_title'", TextView.class);
    target.tv_order_detail_making_people_top_title = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_making_people_top_title, "field 'tv_order_detail_making_people_top_title'", TextView.class);
    target.ll_order_management_details_top_bg = Utils.findRequiredViewAsType(source, R.id.ll_order_management_details_top_bg, "field 'll_order_management_details_top_bg'", LinearLayout.class);
    target.mgv_order_details_pay = Utils.findRequiredViewAsType(source, R.id.mgv_order_details_pay, "field 'mgv_order_details_pay'", MyGridView.class);
    // Although bound after the plain fields above, it is wired the same way as the other buttons
    // and shares the single onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.tv_order_the_dispatching, "field 'tv_order_the_dispatching' and method 'onViewClicked'");
    target.tv_order_the_dispatching = Utils.castView(view, R.id.tv_order_the_dispatching, "field 'tv_order_the_dispatching'", TextView.class);
    tvOrderTheDispatchingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_order_management_photo = Utils.findRequiredViewAsType(source, R.id.ll_order_management_photo, "field 'll_order_management_photo'", LinearLayout.class);
    // Last lookup in the constructor. Only once it succeeds has every activity field and every
    // listener field been set, which unbind relies on.
    target.rv_order_management_photo = Utils.findRequiredViewAsType(source, R.id.rv_order_management_photo, "field 'rv_order_management_photo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderManagementDetailAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor assigned. Activity code that reads these fields after
    // unbind gets null, so it must not run past the point where unbind is called.
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_order_state = null;
    target.tv_order_detail_settlement_time = null;
    target.tv_order_detail_making_people_top = null;
    target.iv_order_details_car_brand = null;
    target.tv_order_details_car_code = null;
    target.tv_order_details_car_model = null;
    target.tv_order_details_car_name = null;
    target.iv_order_details_customer_more = null;
    target.tv_order_details_phone = null;
    target.iv_order_details_phone = null;
    target.tv_order_details_cardcode = null;
    target.tv_order_details_send_mileage = null;
    target.tv_order_details_send_time = null;
    target.ll_order_details_customer_more = null;
    target.tv_order_detail_order_time = null;
    target.tv_order_detail_order_code = null;
    target.tv_order_detail_making_people = null;
    target.tv_order_detail_order_more = null;
    target.tv_order_detail_total_price = null;
    target.tv_order_detail_received_price = null;
    target.tv_order_detail_amount_content = null;
    target.tv_order_detail_diagnosis_price = null;
    target.tv_order_detail_detection_price = null;
    target.tv_order_detail_processing_price = null;
    target.tv_order_detail_other_price = null;
    target.ll_order_detail_aalue_added_service_charge = null;
    target.tv_order_detail_invoice_up = null;
    target.tv_order_detail_taxpayer_identification_number = null;
    target.tv_order_detail_invoice_price = null;
    target.ll_order_detail_invoice = null;
    target.tv_order_detail_fault_description = null;
    target.ll_order_detail_word_order_information = null;
    target.ll_order_detail_consumption_content = null;
    target.tv_order_detail_note = null;
    target.ll_order_detail_consumption = null;
    target.ll_order_detail_more_pickup = null;
    target.ll_order_detail_checkcar_report = null;
    target.ll_order_detail_appearance_test = null;
    target.ll_order_detail_return_record_content = null;
    target.tv_order_more = null;
    target.tv_order_editor = null;
    target.tv_order_the_settlement = null;
    target.tv_order_settlement = null;
    target.tv_order_generate_statement = null;
    target.ll_order_menu = null;
    target.msv_order_management_details = null;
    target.tv_order_detail_settlement_time_title = null;
    target.tv_order_detail_making_people_top_title = null;
    target.ll_order_management_details_top_bg = null;
    target.mgv_order_details_pay = null;
    target.tv_order_the_dispatching = null;
    target.ll_order_management_photo = null;
    target.rv_order_management_photo = null;

    // Each anonymous listener captures target, so removing it stops a view that outlives the
    // activity from holding or calling into it. These calls assume the constructor completed,
    // since a failed constructor never yields a binder to unbind.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivOrderDetailsCustomerMoreView.setOnClickListener(null);
    ivOrderDetailsCustomerMoreView = null;
    ivOrderDetailsPhoneView.setOnClickListener(null);
    ivOrderDetailsPhoneView = null;
    tvOrderDetailOrderMoreView.setOnClickListener(null);
    tvOrderDetailOrderMoreView = null;
    llOrderDetailMorePickupView.setOnClickListener(null);
    llOrderDetailMorePickupView = null;
    llOrderDetailCheckcarReportView.setOnClickListener(null);
    llOrderDetailCheckcarReportView = null;
    llOrderDetailAppearanceTestView.setOnClickListener(null);
    llOrderDetailAppearanceTestView = null;
    tvOrderMoreView.setOnClickListener(null);
    tvOrderMoreView = null;
    tvOrderEditorView.setOnClickListener(null);
    tvOrderEditorView = null;
    tvOrderTheSettlementView.setOnClickListener(null);
    tvOrderTheSettlementView = null;
    tvOrderSettlementView.setOnClickListener(null);
    tvOrderSettlementView = null;
    tvOrderGenerateStatementView.setOnClickListener(null);
    tvOrderGenerateStatementView = null;
    tvOrderTheDispatchingView.setOnClickListener(null);
    tvOrderTheDispatchingView = null;
  }
}
