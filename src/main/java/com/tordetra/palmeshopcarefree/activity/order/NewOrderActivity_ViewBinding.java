/*
 * Wires a new-order screen's layout into a NewOrderActivity: each view is looked up by resource id
 * inside a root view, cast to the declared widget type and stored in the activity's field.
 * Seventeen of those views also get a click listener that forwards to the activity's single
 * onViewClicked method, which must tell the callers apart by the view it receives. The binding
 * keeps its own reference to each clickable view, because two of them have no field on the
 * activity and the activity's fields are cleared first. Construction must happen after the layout
 * is in place, and unbind must be called at most once to release the activity and every listener.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.MyGridView;
import com.tordetra.palmeshopcarefree.view.MyScrollView;

/**
 * Holds the bound activity and the seventeen clickable views, so unbind can detach listeners even
 * from views the activity never stored.
 */
public class NewOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private NewOrderActivity target;

  /**
   * One field per view given a click listener. Each listener captures the activity, so these
   * references let unbind remove them and break that link.
   */
  private View carMessageMoreView;

  private View scanVinView;

  private View customerMessageMoreView;

  private View sendRepairDateView;

  private View deliveryTimeView;

  private View salesConsultantView;

  private View inspectionAppearanceView;

  private View historiesView;

  private View fuelMeterView;

  private View maintenanceTimeView;

  private View receptionMoreView;

  private View checkCarView;

  private View orderView;

  private View carCodeView;

  private View insuranceMessageQueryView;

  private View carModelView;

  private View maintainView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The activity's content view must already be set when this runs; otherwise the first
   * required lookup fails and construction aborts.
   */
  public NewOrderActivity_ViewBinding(NewOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root all ids are searched under. The target parameter is final because
   * every anonymous listener below captures it. Binding is all-or-nothing: the first required id
   * that is missing, or whose view has the wrong type, throws, leaving earlier fields assigned and
   * later ones untouched.
   */
  public NewOrderActivity_ViewBinding(final NewOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up and casts in one step. The quoted description is used only
    // in the error message when the view is missing or has another type.
    target.tv_new_order_car_code = Utils.findRequiredViewAsType(source, R.id.tv_new_order_car_code, "field 'tv_new_order_car_code'", TextView.class);
    // Reused for each clickable view so it can be stored in the activity's field, kept in this
    // binding and given a listener in turn.
    View view;
    // The description mentions both the field and the method because this view feeds both; a
    // failure message then points at both users of the id.
    view = Utils.findRequiredView(source, R.id.ll_new_order_car_message_more, "field 'll_new_order_car_message_more' and method 'onViewClicked'");
    target.ll_new_order_car_message_more = Utils.castView(view, R.id.ll_new_order_car_message_more, "field 'll_new_order_car_message_more'", LinearLayout.class);
    carMessageMoreView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled within the same main-loop pass. For example, tapping two rows in quick succession
    // delivers only the first to onViewClicked until the next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The VIN is bound as an EditText, so it is editable in place next to the scan row below,
    // unlike the read-only TextView labels elsewhere.
    target.tv_new_order_car_vin = Utils.findRequiredViewAsType(source, R.id.tv_new_order_car_vin, "field 'tv_new_order_car_vin'", EditText.class);
    // Same three-step pattern as above: required lookup, cast to LinearLayout, store and attach a
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_new_order_scan_vin, "field 'll_new_order_scan_vin' and method 'onViewClicked'");
    target.ll_new_order_scan_vin = Utils.castView(view, R.id.ll_new_order_scan_vin, "field 'll_new_order_scan_vin'", LinearLayout.class);
    scanVinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_new_order_customer_message = Utils.findRequiredViewAsType(source, R.id.tv_new_order_customer_message, "field 'tv_new_order_customer_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_new_order_customer_message_more, "field 'll_new_order_customer_message_more' and method 'onViewClicked'");
    target.ll_new_order_customer_message_more = Utils.castView(view, R.id.ll_new_order_customer_message_more, "field 'll_new_order_customer_message_more'", LinearLayout.class);
    customerMessageMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_new_order_send_repair_date = Utils.findRequiredViewAsType(source, R.id.tv_new_order_send_repair_date, "field 'tv_new_order_send_repair_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_new_order_send_repair_date, "field 'll_new_order_send_repair_date' and method 'onViewClicked'");
    target.ll_new_order_send_repair_date = Utils.castView(view, R.id.ll_new_order_send_repair_date, "field 'll_new_order_send_repair_date'", LinearLayout.class);
    sendRepairDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_new_order_delivery_time = Utils.findRequiredViewAsType(source, R.id.tv_new_order_delivery_time, "field 'tv_new_order_delivery_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_new_order_delivery_time, "field 'll_new_order_delivery_time' and method 'onViewClicked'");
    target.ll_new_order_delivery_time = Utils.castView(view, R.id.ll_new_order_delivery_time, "field 'll_new_order_delivery_time'", LinearLayout.class);
    deliveryTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_new_order_sales_consultant = Utils.findRequiredViewAsType(source, R.id.tv_new_order_sales_consultant, "field 'tv_new_order_sales_consultant'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_new_order_sales_consultant, "field 'll_new_order_sales_consultant' and method 'onViewClicked'");
    target.ll_new_order_sales_consultant = Utils.castView(view, R.id.ll_new_order_sales_consultant, "field 'll_new_order_sales_consultant'", LinearLayout.class);
    salesConsultantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_new_order_inspection_appearance = Utils.findRequiredViewAsType(source, R.id.tv_new_order_inspection_appearance, "field 'tv_new_order_inspection_appearance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_new_order_inspection_appearance, "field 'll_new_order_inspection_appearance' and method 'onViewClicked'");
    target.ll_new_order_inspection_appearance = Utils.castView(view, R.id.ll_new_order_inspection_appearance, "field 'll_new_order_inspection_appearance'", LinearLayout.class);
    inspectionAppearanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The history row is bound here only as its clickable container; its label text view is bound
    // further down, and its content container later still.
    view = Utils.findRequiredView(source, R.id.ll_new_order_histories, "field 'll_new_order_histories' and method 'onViewClicked'");
    target.ll_new_order_histories = Utils.castView(view, R.id.ll_new_order_histories, "field 'll_new_order_histories'", LinearLayout.class);
    historiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four fields have no listener. The three EditText ones are input fields the activity
    // reads back, while the reception and fuel labels are display-only TextViews.
    target.tv_new_order_reception_message = Utils.findRequiredViewAsType(source, R.id.tv_new_order_reception_message, "field 'tv_new_order_reception_message'", TextView.class);
    target.tv_new_order_maintain_mileage = Utils.findRequiredViewAsType(source, R.id.tv_new_order_maintain_mileage, "field 'tv_new_order_maintain_mileage'", EditText.class);
    target.tv_new_order_failure_description = Utils.findRequiredViewAsType(source, R.id.tv_new_order_failure_description, "field 'tv_new_order_failure_description'", EditText.class);
    target.tv_new_order_fuel_meter = Utils.findRequiredViewAsType(source, R.id.tv_new_order_fuel_meter, "field 'tv_new_order_fuel_meter'", TextView.class);
    // Only the fuel container receives clicks; the TextView bound just above shows the value the
    // activity sets.
    view = Utils.findRequiredView(source, R.id.ll_new_order_fuel_meter, "field 'll_new_order_fuel_meter' and method 'onViewClicked'");
    target.ll_new_order_fuel_meter = Utils.castView(view, R.id.ll_new_order_fuel_meter, "field 'll_new_order_fuel_meter'", LinearLayout.class);
    fuelMeterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Maintenance mileage is an EditText for typed input, whereas the maintenance time next to it
    // is a TextView filled through the clickable row below.
    target.tv_new_order_maintenance_mileage = Utils.findRequiredViewAsType(source, R.id.tv_new_order_maintenance_mileage, "field 'tv_new_order_maintenance_mileage'", EditText.class);
    target.tv_new_order_maintenance_time = Utils.findRequiredViewAsType(source, R.id.tv_new_order_maintenance_time, "field 'tv_new_order_maintenance_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_new_order_maintenance_time, "field 'll_new_order_maintenance_time' and method 'onViewClicked'");
    target.ll_new_order_maintenance_time = Utils.castView(view, R.id.ll_new_order_maintenance_time, "field 'll_new_order_maintenance_time'", LinearLayout.class);
    maintenanceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reception-more label and its row are bound separately so the activity can change the
    // text without touching the row's click handling.
    target.tv_new_order_reception_more = Utils.findRequiredViewAsType(source, R.id.tv_new_order_reception_more, "field 'tv_new_order_reception_more'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_new_order_reception_more, "field 'll_new_order_reception_more' and method 'onViewClicked'");
    target.ll_new_order_reception_more = Utils.castView(view, R.id.ll_new_order_reception_more, "field 'll_new_order_reception_more'", LinearLayout.class);
    receptionMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check-car and order rows are stored on the activity only as containers and carry no
    // separate label field.
    view = Utils.findRequiredView(source, R.id.ll_new_order_check_car, "field 'll_new_order_check_car' and method 'onViewClicked'");
    target.ll_new_order_check_car = Utils.castView(view, R.id.ll_new_order_check_car, "field 'll_new_order_check_car'", LinearLayout.class);
    checkCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_order_order, "field 'll_new_order_order' and method 'onViewClicked'");
    target.ll_new_order_order = Utils.castView(view, R.id.ll_new_order_order, "field 'll_new_order_order'", LinearLayout.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view, grid view and title/background views are layout pieces the activity
    // controls directly; none of them forward clicks.
    target.sv_new_order = Utils.findRequiredViewAsType(source, R.id.sv_new_order, "field 'sv_new_order'", MyScrollView.class);
    target.ll_new_order_member_card_activity = Utils.findRequiredViewAsType(source, R.id.ll_new_order_member_card_activity, "field 'll_new_order_member_card_activity'", LinearLayout.class);
    target.mgv_new_order_member_card_activity = Utils.findRequiredViewAsType(source, R.id.mgv_new_order_member_card_activity, "field 'mgv_new_order_member_card_activity'", MyGridView.class);
    target.rl_new_order_title = Utils.findRequiredViewAsType(source, R.id.rl_new_order_title, "field 'rl_new_order_title'", RelativeLayout.class);
    target.iv_new_order_bg = Utils.findRequiredViewAsType(source, R.id.iv_new_order_bg, "field 'iv_new_order_bg'", ImageView.class);
    // Bound as a plain View with no cast because only its base View behaviour is needed;
    // findRequiredView with no type just checks that the id exists.
    target.view_new_order_line = Utils.findRequiredView(source, R.id.view_new_order_line, "field 'view_new_order_line'");
    target.tv_new_order_histories = Utils.findRequiredViewAsType(source, R.id.tv_new_order_histories, "field 'tv_new_order_histories'", TextView.class);
    // The car-code row is bound after its neighbours yet uses the same listener pattern; the order
    // of binding has no effect on behaviour, since each lookup is independent.
    view = Utils.findRequiredView(source, R.id.ll_new_order_car_code, "field 'll_new_order_car_code' and method 'onViewClicked'");
    target.ll_new_order_car_code = Utils.castView(view, R.id.ll_new_order_car_code, "field 'll_new_order_car_code'", LinearLayout.class);
    carCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_new_order_car_code = Utils.findRequiredViewAsType(source, R.id.iv_new_order_car_code, "field 'iv_new_order_car_code'", ImageView.class);
    target.ll_new_order_histories_content = Utils.findRequiredViewAsType(source, R.id.ll_new_order_histories_content, "field 'll_new_order_histories_content'", LinearLayout.class);
    target.tv_new_order_car_model = Utils.findRequiredViewAsType(source, R.id.tv_new_order_car_model, "field 'tv_new_order_car_model'", TextView.class);
    // The insurance query row is one more clickable container forwarding to onViewClicked like the
    // rest.
    view = Utils.findRequiredView(source, R.id.ll_new_order_insurance_message_query, "field 'll_new_order_insurance_message_query' and method 'onViewClicked'");
    target.ll_new_order_insurance_message_query = Utils.castView(view, R.id.ll_new_order_insurance_message_query, "field 'll_new_order_insurance_message_query'", LinearLayout.class);
    insuranceMessageQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The member-card pager is bound without a listener; any page handling is set up by the
    // activity itself.
    target.vp_new_order_member_card = Utils.findRequiredViewAsType(source, R.id.vp_new_order_member_card, "field 'vp_new_order_member_card'", ViewPager.class);
    // Bound only for its click: the activity has no field for this row, so the description names
    // just the method, and carModelView is the only reference used to unbind it.
    view = Utils.findRequiredView(source, R.id.ll_new_order_car_model, "method 'onViewClicked'");
    carModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same as the car-model row: the id is needed only to attach a listener, so the text view is
    // never stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_new_order_maintain, "method 'onViewClicked'");
    maintainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up, in two passes: first the activity's view fields,
   * then the listeners on every clickable view.
   */
  @Override
  public void unbind() {
    NewOrderActivity target = this.target;
    // A second call finds the target already null and throws, so a double release shows up at once
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that the binding stops referencing the activity even if a
    // later step throws.
    this.target = null;

    // Nulls exactly the fields the constructor assigned, so the activity stops holding views from
    // the discarded layout; the car-model and maintain views have no field and so do not appear
    // here.
    target.tv_new_order_car_code = null;
    target.ll_new_order_car_message_more = null;
    target.tv_new_order_car_vin = null;
    target.ll_new_order_scan_vin = null;
    target.tv_new_order_customer_message = null;
    target.ll_new_order_customer_message_more = null;
    target.tv_new_order_send_repair_date = null;
    target.ll_new_order_send_repair_date = null;
    target.tv_new_order_delivery_time = null;
    target.ll_new_order_delivery_time = null;
    target.tv_new_order_sales_consultant = null;
    target.ll_new_order_sales_consultant = null;
    target.tv_new_order_inspection_appearance = null;
    target.ll_new_order_inspection_appearance = null;
    target.ll_new_order_histories = null;
    target.tv_new_order_reception_message = null;
    target.tv_new_order_maintain_mileage = null;
    target.tv_new_order_failure_description = null;
    target.tv_new_order_fuel_meter = null;
    target.ll_new_order_fuel_meter = null;
    target.tv_new_order_maintenance_mileage = null;
    target.tv_new_order_maintenance_time = null;
    target.ll_new_order_maintenance_time = null;
    target.tv_new_order_reception_more = null;
    target.ll_new_order_reception_more = null;
    target.ll_new_order_check_car = null;
    target.ll_new_order_order = null;
    target.sv_new_order = null;
    target.ll_new_order_member_card_activity = null;
    target.mgv_new_order_member_card_activity = null;
    target.rl_new_order_title = null;
    target.iv_new_order_bg = null;
    target.view_new_order_line = null;
    target.tv_new_order_histories = null;
    target.ll_new_order_car_code = null;
    target.iv_new_order_car_code = null;
    target.ll_new_order_histories_content = null;
    target.tv_new_order_car_model = null;
    target.ll_new_order_insurance_message_query = null;
    target.vp_new_order_member_card = null;

    // Each listener is an anonymous class holding the final target, so the view itself still
    // points at the activity. Setting the listener to null removes that path, and nulling the
    // field drops this binding's own reference.
    carMessageMoreView.setOnClickListener(null);
    carMessageMoreView = null;
    scanVinView.setOnClickListener(null);
    scanVinView = null;
    customerMessageMoreView.setOnClickListener(null);
    customerMessageMoreView = null;
    sendRepairDateView.setOnClickListener(null);
    sendRepairDateView = null;
    deliveryTimeView.setOnClickListener(null);
    deliveryTimeView = null;
    salesConsultantView.setOnClickListener(null);
    salesConsultantView = null;
    inspectionAppearanceView.setOnClickListener(null);
    inspectionAppearanceView = null;
    historiesView.setOnClickListener(null);
    historiesView = null;
    fuelMeterView.setOnClickListener(null);
    fuelMeterView = null;
    maintenanceTimeView.setOnClickListener(null);
    maintenanceTimeView = null;
    receptionMoreView.setOnClickListener(null);
    receptionMoreView = null;
    checkCarView.setOnClickListener(null);
    checkCarView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    carCodeView.setOnClickListener(null);
    carCodeView = null;
    insuranceMessageQueryView.setOnClickListener(null);
    insuranceMessageQueryView = null;
    // These last two views exist only in this binding, with no matching activity field, so this is
    // the only place their listeners are removed.
    carModelView.setOnClickListener(null);
    carModelView = null;
    maintainView.setOnClickListener(null);
    maintainView = null;
  }
}
