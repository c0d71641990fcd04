/*
 * Looks up the consumption-record screen's views by resource id in a given root view and assigns
 * them to the activity's fields, using Butterknife's Utils helpers. Three views also get a
 * debounced click listener, and every click goes to the activity's single onViewClicked method.
 * The constructor does all the binding, and unbind later reverses it. unbind nulls the activity's
 * fields and detaches the three listeners, so it must run at most once per binding.
 */
package com.tordetra.palmeshopcarefree.activity.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.CustomViewPager;

public class CustomerConsumptionRecordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only while bound; unbind clears it first, so a null here is how a second
   * unbind call is detected.
   */
  private CustomerConsumptionRecordActivity target;

  /**
   * Keeps a reference to the clickable view separate from the activity's field, because unbind
   * nulls that field before it detaches the listener.
   */
  private View iv_customer_consumption_record_more_view;

  private View ll_customer_consumption_record_consumption_view;

  private View ll_customer_consumption_record_checkcar_view;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's whole view
   * hierarchy can be found. The content view must therefore already be set when this runs, or the
   * first lookup throws.
   */
  public CustomerConsumptionRecordActivity_ViewBinding(
      CustomerConsumptionRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id throws IllegalStateException with the quoted field
   * description. In that case, the fields assigned and listeners installed before the failing line
   * stay in place.
   */
  public CustomerConsumptionRecordActivity_ViewBinding(
      final CustomerConsumptionRecordActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, which is looked up untyped first so the
    // same reference can be cast, stored and given a listener.
    View view;
    // findRequiredViewAsType finds the view and casts it to the given class, so a layout whose
    // view under this id has another type fails here, not later in the activity.
    target.tv_customer_consumption_record_count_number = Utils.findRequiredViewAsType(source, R.id.tv_customer_consumption_record_count_number, "field 'tv_customer_consumption_record_count_number'", TextView.class);
    target.tv_customer_consumption_record_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_consumption_record_name, "field 'tv_customer_consumption_record_name'", TextView.class);
    target.iv_customer_consumption_record_vip = Utils.findRequiredViewAsType(source, R.id.iv_customer_consumption_record_vip, "field 'iv_customer_consumption_record_vip'", ImageView.class);
    target.tv_customer_consumption_record_mobile = Utils.findRequiredViewAsType(source, R.id.tv_customer_consumption_record_mobile, "field 'tv_customer_consumption_record_mobile'", TextView.class);
    target.tv_customer_consumption_record_create_time = Utils.findRequiredViewAsType(source, R.id.tv_customer_consumption_record_create_time, "field 'tv_customer_consumption_record_create_time'", TextView.class);
    target.tv_customer_consumption_record_order_time = Utils.findRequiredViewAsType(source, R.id.tv_customer_consumption_record_order_time, "field 'tv_customer_consumption_record_order_time'", TextView.class);
    target.tv_customer_consumption_record_order_number = Utils.findRequiredViewAsType(source, R.id.tv_customer_consumption_record_order_number, "field 'tv_customer_consumption_record_order_number'", TextView.class);
    target.tv_customer_consumption_record_count_money = Utils.findRequiredViewAsType(source, R.id.tv_customer_consumption_record_count_money, "field 'tv_customer_consumption_record_count_money'", TextView.class);
    target.tv_customer_detials_debt_money = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_debt_money, "field 'tv_customer_detials_debt_money'", TextView.class);
    target.vp_customer_consumption_record = Utils.findRequiredViewAsType(source, R.id.vp_customer_consumption_record, "field 'vp_customer_consumption_record'", ViewPager.class);
    // The description names both the field and the click method so that a failure message shows
    // both bindings that depend on this id.
    view = Utils.findRequiredView(source, R.id.iv_customer_consumption_record_more, "field 'iv_customer_consumption_record_more' and method 'onViewClicked'");
    target.iv_customer_consumption_record_more = Utils.castView(view, R.id.iv_customer_consumption_record_more, "field 'iv_customer_consumption_record_more'", ImageView.class);
    iv_customer_consumption_record_more_view = view;
    // Butterknife's DebouncingOnClickListener drops a second click that arrives before the first
    // has finished being handled, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity receives the clicked view itself and must branch on its id; all three click
        // bindings share this one method.
        target.onViewClicked(p0);
      }
    });
    target.ll_customer_consumption_record_more = Utils.findRequiredViewAsType(source, R.id.ll_customer_consumption_record_more, "field 'll_customer_consumption_record_more'", LinearLayout.class);
    target.tv_customer_consumption_record_consumption = Utils.findRequiredViewAsType(source, R.id.tv_customer_consumption_record_consumption, "field 'tv_customer_consumption_record_consumption'", TextView.class);
    // Bound untyped as a plain View, so no class check is made on this id.
    target.v_customer_consumption_record_consumption = Utils.findRequiredView(source, R.id.v_customer_consumption_record_consumption, "field 'v_customer_consumption_record_consumption'");
    view = Utils.findRequiredView(source, R.id.ll_customer_consumption_record_consumption, "field 'll_customer_consumption_record_consumption' and method 'onViewClicked'");
    target.ll_customer_consumption_record_consumption = Utils.castView(view, R.id.ll_customer_consumption_record_consumption, "field 'll_customer_consumption_record_consumption'", LinearLayout.class);
    ll_customer_consumption_record_consumption_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_customer_consumption_record_checkcar = Utils.findRequiredViewAsType(source, R.id.tv_customer_consumption_record_checkcar, "field 'tv_customer_consumption_record_checkcar'", TextView.class);
    target.v_customer_consumption_record_checkcar = Utils.findRequiredView(source, R.id.v_customer_consumption_record_checkcar, "field 'v_customer_consumption_record_checkcar'");
    view = Utils.findRequiredView(source, R.id.ll_customer_consumption_record_checkcar, "field 'll_customer_consumption_record_checkcar' and method 'onViewClicked'");
    target.ll_customer_consumption_record_checkcar = Utils.castView(view, R.id.ll_customer_consumption_record_checkcar, "field 'll_customer_consumption_record_checkcar'", LinearLayout.class);
    ll_customer_consumption_record_checkcar_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as the project's own CustomViewPager class, so the layout must declare that class
    // under this id, not a plain ViewPager.
    target.vp_bottom_customer_consumption_record = Utils.findRequiredViewAsType(source, R.id.vp_bottom_customer_consumption_record, "field 'vp_bottom_customer_consumption_record'", CustomViewPager.class);
    target.ll_customer_consumption_record_car_content = Utils.findRequiredViewAsType(source, R.id.ll_customer_consumption_record_car_content, "field 'll_customer_consumption_record_car_content'", LinearLayout.class);
    target.sv_customer_consumption_record_content = Utils.findRequiredViewAsType(source, R.id.sv_customer_consumption_record_content, "field 'sv_customer_consumption_record_content'", ScrollView.class);
  }

  @Override
  public void unbind() {
    CustomerConsumptionRecordActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on, and any
    // later use of these fields in the activity fails with a NullPointerException.
    target.tv_customer_consumption_record_count_number = null;
    target.tv_customer_consumption_record_name = null;
    target.iv_customer_consumption_record_vip = null;
    target.tv_customer_consumption_record_mobile = null;
    target.tv_customer_consumption_record_create_time = null;
    target.tv_customer_consumption_record_order_time = null;
    target.tv_customer_consumption_record_order_number = null;
    target.tv_customer_consumption_record_count_money = null;
    target.tv_customer_detials_debt_money = null;
    target.vp_customer_consumption_record = null;
    target.iv_customer_consumption_record_more = null;
    target.ll_customer_consumption_record_more = null;
    target.tv_customer_consumption_record_consumption = null;
    target.v_customer_consumption_record_consumption = null;
    target.ll_customer_consumption_record_consumption = null;
    target.tv_customer_consumption_record_checkcar = null;
    target.v_customer_consumption_record_checkcar = null;
    target.ll_customer_consumption_record_checkcar = null;
    target.vp_bottom_customer_consumption_record = null;
    target.ll_customer_consumption_record_car_content = null;
    target.sv_customer_consumption_record_content = null;

    // The anonymous listeners capture the activity, so clearing them removes the views' references
    // back to it; the stored view references are needed here because the activity's fields are
    // already null.
    iv_customer_consumption_record_more_view.setOnClickListener(null);
    iv_customer_consumption_record_more_view = null;
    ll_customer_consumption_record_consumption_view.setOnClickListener(null);
    ll_customer_consumption_record_consumption_view = null;
    ll_customer_consumption_record_checkcar_view.setOnClickListener(null);
    ll_customer_consumption_record_checkcar_view = null;
  }
}
