/*
 * Binds views found in a layout to fields of an AddOrderActivity, and sends clicks on nineteen of
 * them to its single onViewClicked method; unbind later undoes both. The constructor looks up each
 * view by resource id under a root view, casts it to the declared widget type and assigns it to
 * the activity. Each clickable view is also kept in a private field of this object. The activity
 * reference is set once in the constructor and cleared by unbind. unbind also nulls every assigned
 * activity field and removes each stored click listener, so binding must follow layout inflation
 * and unbind may run only once.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind() from
 * its teardown without knowing which fields were bound.
 */
public class AddOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is non-null from construction until the first
   * unbind, and unbind uses null here to detect a second call.
   */
  private AddOrderActivity target;

  /**
   * Each field of this kind keeps a clickable view so unbind can remove its listener after the
   * matching activity field has already been set to null; without this copy the listener would
   * stay attached.
   */
  private View tv_add_order_message_view;

  private View iv_add_order_vin_scan_view;

  private View ll_add_order_check_car_view;

  private View ll_add_order_add_service_item_view;

  private View ll_add_order_add_parts_item_view;

  private View ll_add_order_send_repair_date_view;

  private View ll_add_order_delivery_time_view;

  private View ll_add_order_message_order_label_view;

  private View ll_add_order_fuel_meter_view;

  private View ll_add_order_histories_view;

  private View ll_add_order_sales_consultant_view;

  private View ll_add_order_inspection_appearance_view;

  private View ll_add_order_dispatching_view;

  private View ll_add_order_maintenance_time_view;

  private View ll_add_order_reception_more_view;

  private View ll_order_offer_view;

  private View ll_order_order_view;

  private View ll_new_order_car_code_view;

  private View ll_add_order_engine_oil_view;

  /**
   * Uses the window's decor view as the search root, so the activity must have set its content
   * view before this runs; otherwise a required lookup below fails and the constructor throws
   * instead of binding.
   */
  public AddOrderActivity_ViewBinding(AddOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view whose subtree contains every id used below; a single missing id or
   * a wrong widget type aborts the whole constructor with an exception, so partial binding does
   * not occur.
   */
  public AddOrderActivity_ViewBinding(final AddOrderActivity target, View source) {
    this.target = target;

    // Reused scratch reference for each clickable view, so the same object can be cast into the
    // activity field, stored privately and given a listener.
    View view;
    target.iv_add_order_car_brand = Utils.findRequiredViewAsType(source, R.id.iv_add_order_car_brand, "field 'iv_add_order_car_brand'", ImageView.class);
    target.tv_add_order_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_add_order_customer_name, "field 'tv_add_order_customer_name'", TextView.class);
    target.tv_add_order_car_code = Utils.findRequiredViewAsType(source, R.id.tv_add_order_car_code, "field 'tv_add_order_car_code'", TextView.class);
    // The quoted description is used only to build the error message if the id is absent;
    // findRequiredView throws rather than returning null.
    view = Utils.findRequiredView(source, R.id.tv_add_order_message, "field 'tv_add_order_message' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws with the description if the
    // layout uses an incompatible widget, so field and layout types must agree.
    target.tv_add_order_message = Utils.castView(view, R.id.tv_add_order_message, "field 'tv_add_order_message'", TextView.class);
    tv_add_order_message_view = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been released on the main thread. Its guard is shared by all such listeners, so two quick
    // taps on different bound views yield one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured constructor parameter, not this.target, so the listener keeps
        // the activity reachable until unbind detaches it; p0 is the clicked view, so
        // onViewClicked must tell the nineteen sources apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Plain lookup with no listener; views bound this way have no private copy and need only their
    // activity field cleared on unbind.
    target.tv_add_order_car_message = Utils.findRequiredViewAsType(source, R.id.tv_add_order_car_message, "field 'tv_add_order_car_message'", TextView.class);
    target.tv_add_order_car_vin = Utils.findRequiredViewAsType(source, R.id.tv_add_order_car_vin, "field 'tv_add_order_car_vin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_order_vin_scan, "field 'iv_add_order_vin_scan' and method 'onViewClicked'");
    target.iv_add_order_vin_scan = Utils.castView(view, R.id.iv_add_order_vin_scan, "field 'iv_add_order_vin_scan'", ImageView.class);
    iv_add_order_vin_scan_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the message view: a required lookup, a cast to LinearLayout, a private copy
    // kept for unbind, and a debounced listener to the shared handler.
    view = Utils.findRequiredView(source, R.id.ll_add_order_check_car, "field 'll_add_order_check_car' and method 'onViewClicked'");
    target.ll_add_order_check_car = Utils.castView(view, R.id.ll_add_order_check_car, "field 'll_add_order_check_car'", LinearLayout.class);
    ll_add_order_check_car_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_order_add_service_item, "field 'll_add_order_add_service_item' and method 'onViewClicked'");
    target.ll_add_order_add_service_item = Utils.castView(view, R.id.ll_add_order_add_service_item, "field 'll_add_order_add_service_item'", LinearLayout.class);
    ll_add_order_add_service_item_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The service-item container and its content view are bound without listeners, so taps on them
    // reach no handler here; only the separate add-service row is clickable.
    target.ll_add_order_service_item = Utils.findRequiredViewAsType(source, R.id.ll_add_order_service_item, "field 'll_add_order_service_item'", LinearLayout.class);
    target.ll_add_order_service_item_content = Utils.findRequiredViewAsType(source, R.id.ll_add_order_service_item_content, "field 'll_add_order_service_item_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_order_add_parts_item, "field 'll_add_order_add_parts_item' and method 'onViewClicked'");
    target.ll_add_order_add_parts_item = Utils.castView(view, R.id.ll_add_order_add_parts_item, "field 'll_add_order_add_parts_item'", LinearLayout.class);
    ll_add_order_add_parts_item_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Mirrors the service-item pair for parts: a container and its content view, with clicks
    // handled only on the add-parts row above.
    target.ll_add_order_parts_item = Utils.findRequiredViewAsType(source, R.id.ll_add_order_parts_item, "field 'll_add_order_parts_item'", LinearLayout.class);
    target.ll_add_order_parts_item_content = Utils.findRequiredViewAsType(source, R.id.ll_add_order_parts_item_content, "field 'll_add_order_parts_item_content'", LinearLayout.class);
    // The text view that shows the value is bound before its enclosing clickable row; the order is
    // free, since each lookup is independent of the others.
    target.tv_add_order_send_repair_date = Utils.findRequiredViewAsType(source, R.id.tv_add_order_send_repair_date, "field 'tv_add_order_send_repair_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_order_send_repair_date, "field 'll_add_order_send_repair_date' and method 'onViewClicked'");
    target.ll_add_order_send_repair_date = Utils.castView(view, R.id.ll_add_order_send_repair_date, "field 'll_add_order_send_repair_date'", LinearLayout.class);
    ll_add_order_send_repair_date_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_add_order_delivery_time = Utils.findRequiredViewAsType(source, R.id.tv_add_order_delivery_time, "field 'tv_add_order_delivery_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_order_delivery_time, "field 'll_add_order_delivery_time' and method 'onViewClicked'");
    target.ll_add_order_delivery_time = Utils.castView(view, R.id.ll_add_order_delivery_time, "field 'll_add_order_delivery_time'", LinearLayout.class);
    ll_add_order_delivery_time_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The label row binds both a text view and an image view alongside the clickable container, so
    // the activity can update either one when the row is handled.
    target.tv_add_order_message_order_label = Utils.findRequiredViewAsType(source, R.id.tv_add_order_message_order_label, "field 'tv_add_order_message_order_label'", TextView.class);
    target.iv_add_order_message_order_label = Utils.findRequiredViewAsType(source, R.id.iv_add_order_message_order_label, "field 'iv_add_order_message_order_label'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_order_message_order_label, "field 'll_add_order_message_order_label' and method 'onViewClicked'");
    target.ll_add_order_message_order_label = Utils.castView(view, R.id.ll_add_order_message_order_label, "field 'll_add_order_message_order_label'", LinearLayout.class);
    ll_add_order_message_order_label_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_add_order_fuel_meter = Utils.findRequiredViewAsType(source, R.id.tv_add_order_fuel_meter, "field 'tv_add_order_fuel_meter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_order_fuel_meter, "field 'll_add_order_fuel_meter' and method 'onViewClicked'");
    target.ll_add_order_fuel_meter = Utils.castView(view, R.id.ll_add_order_fuel_meter, "field 'll_add_order_fuel_meter'", LinearLayout.class);
    ll_add_order_fuel_meter_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row binds no separate text or image child; only the container itself is assigned and
    // made clickable.
    view = Utils.findRequiredView(source, R.id.ll_add_order_histories, "field 'll_add_order_histories' and method 'onViewClicked'");
    target.ll_add_order_histories = Utils.castView(view, R.id.ll_add_order_histories, "field 'll_add_order_histories'", LinearLayout.class);
    ll_add_order_histories_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_add_order_sales_consultant = Utils.findRequiredViewAsType(source, R.id.tv_add_order_sales_consultant, "field 'tv_add_order_sales_consultant'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_order_sales_consultant, "field 'll_add_order_sales_consultant' and method 'onViewClicked'");
    target.ll_add_order_sales_consultant = Utils.castView(view, R.id.ll_add_order_sales_consultant, "field 'll_add_order_sales_consultant'", LinearLayout.class);
    ll_add_order_sales_consultant_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to EditText despite the prefix, so the layout must define an EditText (or subclass)
    // with this id, or castView throws.
    target.tv_new_order_maintain_mileage = Utils.findRequiredViewAsType(source, R.id.tv_new_order_maintain_mileage, "field 'tv_new_order_maintain_mileage'", EditText.class);
    target.tv_add_order_inspection_appearance = Utils.findRequiredViewAsType(source, R.id.tv_add_order_inspection_appearance, "field 'tv_add_order_inspection_appearance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_order_inspection_appearance, "field 'll_add_order_inspection_appearance' and method 'onViewClicked'");
    target.ll_add_order_inspection_appearance = Utils.castView(view, R.id.ll_add_order_inspection_appearance, "field 'll_add_order_inspection_appearance'", LinearLayout.class);
    ll_add_order_inspection_appearance_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_add_order_dispatching = Utils.findRequiredViewAsType(source, R.id.tv_add_order_dispatching, "field 'tv_add_order_dispatching'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_order_dispatching, "field 'll_add_order_dispatching' and method 'onViewClicked'");
    target.ll_add_order_dispatching = Utils.castView(view, R.id.ll_add_order_dispatching, "field 'll_add_order_dispatching'", LinearLayout.class);
    ll_add_order_dispatching_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Also an EditText, typed directly; the time next to it is a TextView set through its
    // clickable row.
    target.tv_add_order_maintenance_mileage = Utils.findRequiredViewAsType(source, R.id.tv_add_order_maintenance_mileage, "field 'tv_add_order_maintenance_mileage'", EditText.class);
    target.tv_add_order_maintenance_time = Utils.findRequiredViewAsType(source, R.id.tv_add_order_maintenance_time, "field 'tv_add_order_maintenance_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_order_maintenance_time, "field 'll_add_order_maintenance_time' and method 'onViewClicked'");
    target.ll_add_order_maintenance_time = Utils.castView(view, R.id.ll_add_order_maintenance_time, "field 'll_add_order_maintenance_time'", LinearLayout.class);
    ll_add_order_maintenance_time_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Three editable inputs bound without listeners; their contents are read by the activity, not
    // delivered through onViewClicked.
    target.et_more_reception_matter_send_people = Utils.findRequiredViewAsType(source, R.id.et_more_reception_matter_send_people, "field 'et_more_reception_matter_send_people'", EditText.class);
    target.et_more_reception_matter_send_people_mobile = Utils.findRequiredViewAsType(source, R.id.et_more_reception_matter_send_people_mobile, "field 'et_more_reception_matter_send_people_mobile'", EditText.class);
    target.et_new_order_message_remark = Utils.findRequiredViewAsType(source, R.id.et_new_order_message_remark, "field 'et_new_order_message_remark'", EditText.class);
    target.tv_new_order_reception_more = Utils.findRequiredViewAsType(source, R.id.tv_new_order_reception_more, "field 'tv_new_order_reception_more'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_order_reception_more, "field 'll_add_order_reception_more' and method 'onViewClicked'");
    target.ll_add_order_reception_more = Utils.castView(view, R.id.ll_add_order_reception_more, "field 'll_add_order_reception_more'", LinearLayout.class);
    ll_add_order_reception_more_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound read-only here; the two clickable rows after it each get their own listener.
    target.tv_order_receivable = Utils.findRequiredViewAsType(source, R.id.tv_order_receivable, "field 'tv_order_receivable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_offer, "field 'll_order_offer' and method 'onViewClicked'");
    target.ll_order_offer = Utils.castView(view, R.id.ll_order_offer, "field 'll_order_offer'", LinearLayout.class);
    ll_order_offer_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_order, "field 'll_order_order' and method 'onViewClicked'");
    target.ll_order_order = Utils.castView(view, R.id.ll_order_order, "field 'll_order_order'", LinearLayout.class);
    ll_order_order_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image inside the car-code row is bound separately from the clickable container that
    // follows.
    target.iv_new_order_car_code = Utils.findRequiredViewAsType(source, R.id.iv_new_order_car_code, "field 'iv_new_order_car_code'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_new_order_car_code, "field 'll_new_order_car_code' and method 'onViewClicked'");
    target.ll_new_order_car_code = Utils.castView(view, R.id.ll_new_order_car_code, "field 'll_new_order_car_code'", LinearLayout.class);
    ll_new_order_car_code_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_add_order_member_card = Utils.findRequiredViewAsType(source, R.id.ll_add_order_member_card, "field 'll_add_order_member_card'", LinearLayout.class);
    // ViewPager from the AndroidX library; importing the older support class instead would make
    // the cast fail at runtime.
    target.vp_add_order_member_card = Utils.findRequiredViewAsType(source, R.id.vp_add_order_member_card, "field 'vp_add_order_member_card'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_add_order_engine_oil, "field 'll_add_order_engine_oil' and method 'onViewClicked'");
    target.ll_add_order_engine_oil = Utils.castView(view, R.id.ll_add_order_engine_oil, "field 'll_add_order_engine_oil'", LinearLayout.class);
    ll_add_order_engine_oil_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // CheckBox is bound without a click binding, so any checked-state handling must be attached by
    // the activity itself.
    target.cb_order_service_fee = Utils.findRequiredViewAsType(source, R.id.cb_order_service_fee, "field 'cb_order_service_fee'", CheckBox.class);
    // The four amount and fee inputs are EditText fields with no listeners; the activity reads or
    // watches them directly.
    target.et_order_diagnostic_total_amount = Utils.findRequiredViewAsType(source, R.id.et_order_diagnostic_total_amount, "field 'et_order_diagnostic_total_amount'", EditText.class);
    target.et_order_detection_total_amount = Utils.findRequiredViewAsType(source, R.id.et_order_detection_total_amount, "field 'et_order_detection_total_amount'", EditText.class);
    target.et_order_machining_total_amount = Utils.findRequiredViewAsType(source, R.id.et_order_machining_total_amount, "field 'et_order_machining_total_amount'", EditText.class);
    target.et_order_other_fee = Utils.findRequiredViewAsType(source, R.id.et_order_other_fee, "field 'et_order_other_fee'", EditText.class);
    target.ll_order_service_fee_item = Utils.findRequiredViewAsType(source, R.id.ll_order_service_fee_item, "field 'll_order_service_fee_item'", LinearLayout.class);
    // Last lookup. After it returns, every field named in unbind has been assigned, which unbind
    // relies on when it clears them.
    target.rv_new_order_message = Utils.findRequiredViewAsType(source, R.id.rv_new_order_message, "field 'rv_new_order_message'", RecyclerView.class);
  }

  /**
   * Runs in a fixed order: check and clear the stored reference, null the activity's fields, then
   * detach listeners using the private copies.
   */
  @Override
  public void unbind() {
    AddOrderActivity target = this.target;
    // A second call finds null and throws, so callers must not unbind twice or call unbind on an
    // instance whose constructor failed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step threw, a repeat call would still be
    // refused by the check above.
    this.target = null;

    // Nulling lets the activity release its views; any activity code that touches these fields
    // after unbind gets a NullPointerException.
    target.iv_add_order_car_brand = null;
    target.tv_add_order_customer_name = null;
    target.tv_add_order_car_code = null;
    target.tv_add_order_message = null;
    target.tv_add_order_car_message = null;
    target.tv_add_order_car_vin = null;
    target.iv_add_order_vin_scan = null;
    target.ll_add_order_check_car = null;
    target.ll_add_order_add_service_item = null;
    target.ll_add_order_service_item = null;
    target.ll_add_order_service_item_content = null;
    target.ll_add_order_add_parts_item = null;
    target.ll_add_order_parts_item = null;
    target.ll_add_order_parts_item_content = null;
    target.tv_add_order_send_repair_date = null;
    target.ll_add_order_send_repair_date = null;
    target.tv_add_order_delivery_time = null;
    target.ll_add_order_delivery_time = null;
    target.tv_add_order_message_order_label = null;
    target.iv_add_order_message_order_label = null;
    target.ll_add_order_message_order_label = null;
    target.tv_add_order_fuel_meter = null;
    target.ll_add_order_fuel_meter = null;
    target.ll_add_order_histories = null;
    target.tv_add_order_sales_consultant = null;
    target.ll_add_order_sales_consultant = null;
    target.tv_new_order_maintain_mileage = null;
    target.tv_add_order_inspection_appearance = null;
    target.ll_add_order_inspection_appearance = null;
    target.tv_add_order_dispatching = null;
    target.ll_add_order_dispatching = null;
    target.tv_add_order_maintenance_mileage = null;
    target.tv_add_order_maintenance_time = null;
    target.ll_add_order_maintenance_time = null;
    target.et_more_reception_matter_send_people = null;
    target.et_more_reception_matter_send_people_mobile = null;
    target.et_new_order_message_remark = null;
    target.tv_new_order_reception_more = null;
    target.ll_add_order_reception_more = null;
    target.tv_order_receivable = null;
    target.ll_order_offer = null;
    target.ll_order_order = null;
    target.iv_new_order_car_code = null;
    target.ll_new_order_car_code = null;
    target.ll_add_order_member_card = null;
    target.vp_add_order_member_card = null;
    target.ll_add_order_engine_oil = null;
    target.cb_order_service_fee = null;
    target.et_order_diagnostic_total_amount = null;
    target.et_order_detection_total_amount = null;
    target.et_order_machining_total_amount = null;
    target.et_order_other_fee = null;
    target.ll_order_service_fee_item = null;
    target.rv_new_order_message = null;

    // The activity fields are already null, so the private copies are the only way back to the
    // clickable views; clearing each listener drops its captured reference to the activity.
    tv_add_order_message_view.setOnClickListener(null);
    tv_add_order_message_view = null;
    iv_add_order_vin_scan_view.setOnClickListener(null);
    iv_add_order_vin_scan_view = null;
    ll_add_order_check_car_view.setOnClickListener(null);
    ll_add_order_check_car_view = null;
    ll_add_order_add_service_item_view.setOnClickListener(null);
    ll_add_order_add_service_item_view = null;
    ll_add_order_add_parts_item_view.setOnClickListener(null);
    ll_add_order_add_parts_item_view = null;
    ll_add_order_send_repair_date_view.setOnClickListener(null);
    ll_add_order_send_repair_date_view = null;
    ll_add_order_delivery_time_view.setOnClickListener(null);
    ll_add_order_delivery_time_view = null;
    ll_add_order_message_order_label_view.setOnClickListener(null);
    ll_add_order_message_order_label_view = null;
    ll_add_order_fuel_meter_view.setOnClickListener(null);
    ll_add_order_fuel_meter_view = null;
    ll_add_order_histories_view.setOnClickListener(null);
    ll_add_order_histories_view = null;
    ll_add_order_sales_consultant_view.setOnClickListener(null);
    ll_add_order_sales_consultant_view = null;
    ll_add_order_inspection_appearance_view.setOnClickListener(null);
    ll_add_order_inspection_appearance_view = null;
    ll_add_order_dispatching_view.setOnClickListener(null);
    ll_add_order_dispatching_view = null;
    ll_add_order_maintenance_time_view.setOnClickListener(null);
    ll_add_order_maintenance_time_view = null;
    ll_add_order_reception_more_view.setOnClickListener(null);
    ll_add_order_reception_more_view = null;
    ll_order_offer_view.setOnClickListener(null);
    ll_order_offer_view = null;
    ll_order_order_view.setOnClickListener(null);
    ll_order_order_view = null;
    ll_new_order_car_code_view.setOnClickListener(null);
    ll_new_order_car_code_view = null;
    // Last of the nineteen clickable views; once it is detached, this object holds no reference to
    // the activity or to any of its views.
    ll_add_order_engine_oil_view.setOnClickListener(null);
    ll_add_order_engine_oil_view = null;
  }
}
