/*
 * Binds the customer detail screen's views into the activity's fields, using Butterknife's Utils
 * helpers to find each view by id in a root view. Nine of them also forward debounced clicks to
 * one onViewClicked handler on the activity. These include the consumption-records link, the edit
 * and more icons, the two card-adding links, the gift row, the two add-car controls and the order
 * link. The constructor performs every lookup and listener assignment in layout order. unbind must
 * be called once, later, to null the fields and remove the listeners so the views stop referencing
 * the activity.
 */
package com.tordetra.palmeshopcarefree.activity.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class CustomerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind reads it into a local and then clears
   * it, and that null is what makes a repeated unbind throw.
   */
  private CustomerDetailsActivity target;

  /**
   * Each of these private view references exists only so unbind can find the view again to clear
   * its click listener, since the activity's matching field is nulled first.
   */
  private View tv_customer_records_consumption_view;

  private View iv_customer_details_update_view;

  private View iv_customer_details_more_view;

  private View tv_customer_detials_add_custom_card_view;

  private View tv_customer_detials_add_member_card_view;

  private View ll_customer_details_card_activities_gift_view;

  private View iv_customer_details_add_car_view;

  private View ll_customer_details_add_car_view;

  private View tv_customer_details_order_view;

  /**
   * Searches the decor view of the activity's window, so the layout must already be inflated into
   * the window before this constructor is called.
   */
  public CustomerDetailsActivity_ViewBinding(CustomerDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups use required variants, which throw IllegalStateException when an id is absent from
   * source. Because the steps run in order, a failure midway leaves the earlier fields and
   * listeners assigned and the later ones null.
   */
  public CustomerDetailsActivity_ViewBinding(final CustomerDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first so the single reference can be cast into the
    // activity field, remembered for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_customer_records_consumption, "field 'tv_customer_records_consumption' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws with the field description if the
    // layout uses an incompatible class under this id.
    target.tv_customer_records_consumption = Utils.castView(view, R.id.tv_customer_records_consumption, "field 'tv_customer_records_consumption'", TextView.class);
    tv_customer_records_consumption_view = view;
    // The debouncing listener ignores clicks that arrive while a previous debounced click is still
    // being handled, preventing duplicate navigation from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the clicked view, so the activity distinguishes these nine sources
        // by the view's id in one method.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast for views that only display data and need no
    // listener.
    target.tv_customer_details_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_name, "field 'tv_customer_details_name'", TextView.class);
    target.iv_customer_details_vip = Utils.findRequiredViewAsType(source, R.id.iv_customer_details_vip, "field 'iv_customer_details_vip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_customer_details_update, "field 'iv_customer_details_update' and method 'onViewClicked'");
    target.iv_customer_details_update = Utils.castView(view, R.id.iv_customer_details_update, "field 'iv_customer_details_update'", ImageView.class);
    iv_customer_details_update_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_customer_details_mobile = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_mobile, "field 'tv_customer_details_mobile'", TextView.class);
    target.tv_customer_detials_create_time = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_create_time, "field 'tv_customer_detials_create_time'", TextView.class);
    target.tv_customer_detials_create_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_create_name, "field 'tv_customer_detials_create_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_customer_details_more, "field 'iv_customer_details_more' and method 'onViewClicked'");
    target.iv_customer_details_more = Utils.castView(view, R.id.iv_customer_details_more, "field 'iv_customer_details_more'", ImageView.class);
    iv_customer_details_more_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_customer_detials_order_time = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_order_time, "field 'tv_customer_detials_order_time'", TextView.class);
    target.tv_customer_detials_order_number = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_order_number, "field 'tv_customer_detials_order_number'", TextView.class);
    target.tv_customer_detials_count_money = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_count_money, "field 'tv_customer_detials_count_money'", TextView.class);
    // This id is also bound by the consumption record screen's binding, so both screens' layouts
    // define a view under it.
    target.tv_customer_detials_debt_money = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_debt_money, "field 'tv_customer_detials_debt_money'", TextView.class);
    target.tv_customer_detials_type = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_type, "field 'tv_customer_detials_type'", TextView.class);
    target.tv_customer_detials_enterprise = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_enterprise, "field 'tv_customer_detials_enterprise'", TextView.class);
    target.tv_customer_detials_city = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_city, "field 'tv_customer_detials_city'", TextView.class);
    target.tv_customer_detials_address = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_address, "field 'tv_customer_detials_address'", TextView.class);
    target.tv_customer_detials_birthday = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_birthday, "field 'tv_customer_detials_birthday'", TextView.class);
    target.tv_customer_detials_wecaht = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_wecaht, "field 'tv_customer_detials_wecaht'", TextView.class);
    target.tv_customer_detials_remark = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_remark, "field 'tv_customer_detials_remark'", TextView.class);
    target.tv_customer_detials_label = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_label, "field 'tv_customer_detials_label'", TextView.class);
    // The two card-adding links each get their own listener instance but share the same handler,
    // which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_customer_detials_add_custom_card, "field 'tv_customer_detials_add_custom_card' and method 'onViewClicked'");
    target.tv_customer_detials_add_custom_card = Utils.castView(view, R.id.tv_customer_detials_add_custom_card, "field 'tv_customer_detials_add_custom_card'", TextView.class);
    tv_customer_detials_add_custom_card_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_detials_add_member_card, "field 'tv_customer_detials_add_member_card' and method 'onViewClicked'");
    target.tv_customer_detials_add_member_card = Utils.castView(view, R.id.tv_customer_detials_add_member_card, "field 'tv_customer_detials_add_member_card'", TextView.class);
    tv_customer_detials_add_member_card_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_customer_details_more = Utils.findRequiredViewAsType(source, R.id.ll_customer_details_more, "field 'll_customer_details_more'", LinearLayout.class);
    target.ll_customer_details_card = Utils.findRequiredViewAsType(source, R.id.ll_customer_details_card, "field 'll_customer_details_card'", LinearLayout.class);
    // A whole LinearLayout row is made clickable here, so taps anywhere inside it that children do
    // not consume reach the handler.
    view = Utils.findRequiredView(source, R.id.ll_customer_details_card_activities_gift, "field 'll_customer_details_card_activities_gift' and method 'onViewClicked'");
    target.ll_customer_details_card_activities_gift = Utils.castView(view, R.id.ll_customer_details_card_activities_gift, "field 'll_customer_details_card_activities_gift'", LinearLayout.class);
    ll_customer_details_card_activities_gift_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two separate views, an icon and a row, both offer adding a car; each is bound and listened
    // to independently, and the handler receives whichever was tapped.
    view = Utils.findRequiredView(source, R.id.iv_customer_details_add_car, "field 'iv_customer_details_add_car' and method 'onViewClicked'");
    target.iv_customer_details_add_car = Utils.castView(view, R.id.iv_customer_details_add_car, "field 'iv_customer_details_add_car'", ImageView.class);
    iv_customer_details_add_car_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_customer_details_car = Utils.findRequiredViewAsType(source, R.id.ll_customer_details_car, "field 'll_customer_details_car'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_customer_details_add_car, "field 'll_customer_details_add_car' and method 'onViewClicked'");
    target.ll_customer_details_add_car = Utils.castView(view, R.id.ll_customer_details_add_car, "field 'll_customer_details_add_car'", LinearLayout.class);
    ll_customer_details_add_car_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_customer_details_no_data = Utils.findRequiredViewAsType(source, R.id.ll_customer_details_no_data, "field 'll_customer_details_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_details_order, "field 'tv_customer_details_order' and method 'onViewClicked'");
    target.tv_customer_details_order = Utils.castView(view, R.id.tv_customer_details_order, "field 'tv_customer_details_order'", TextView.class);
    tv_customer_details_order_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerDetailsActivity target = this.target;
    // Throws on a second call rather than ignoring it, which also catches bindings that were
    // already torn down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the activity's hold on the views; code in the activity that
    // touches these fields after unbind will hit null.
    target.tv_customer_records_consumption = null;
    target.tv_customer_details_name = null;
    target.iv_customer_details_vip = null;
    target.iv_customer_details_update = null;
    target.tv_customer_details_mobile = null;
    target.tv_customer_detials_create_time = null;
    target.tv_customer_detials_create_name = null;
    target.iv_customer_details_more = null;
    target.tv_customer_detials_order_time = null;
    target.tv_customer_detials_order_number = null;
    target.tv_customer_detials_count_money = null;
    target.tv_customer_detials_debt_money = null;
    target.tv_customer_detials_type = null;
    target.tv_customer_detials_enterprise = null;
    target.tv_customer_detials_city = null;
    target.tv_customer_detials_address = null;
    target.tv_customer_detials_birthday = null;
    target.tv_customer_detials_wecaht = null;
    target.tv_customer_detials_remark = null;
    target.tv_customer_detials_label = null;
    target.tv_customer_detials_add_custom_card = null;
    target.tv_customer_detials_add_member_card = null;
    target.ll_customer_details_more = null;
    target.ll_customer_details_card = null;
    target.ll_customer_details_card_activities_gift = null;
    target.iv_customer_details_add_car = null;
    target.ll_customer_details_car = null;
    target.ll_customer_details_add_car = null;
    target.ll_customer_details_no_data = null;
    target.tv_customer_details_order = null;

    // Each listener closes over the final target, so it must be removed to drop the reference from
    // the view back to the activity; the saved view fields are then nulled as well.
    tv_customer_records_consumption_view.setOnClickListener(null);
    tv_customer_records_consumption_view = null;
    iv_customer_details_update_view.setOnClickListener(null);
    iv_customer_details_update_view = null;
    iv_customer_details_more_view.setOnClickListener(null);
    iv_customer_details_more_view = null;
    tv_customer_detials_add_custom_card_view.setOnClickListener(null);
    tv_customer_detials_add_custom_card_view = null;
    tv_customer_detials_add_member_card_view.setOnClickListener(null);
    tv_customer_detials_add_member_card_view = null;
    ll_customer_details_card_activities_gift_view.setOnClickListener(null);
    ll_customer_details_card_activities_gift_view = null;
    iv_customer_details_add_car_view.setOnClickListener(null);
    iv_customer_details_add_car_view = null;
    ll_customer_details_add_car_view.setOnClickListener(null);
    ll_customer_details_add_car_view = null;
    tv_customer_details_order_view.setOnClickListener(null);
    tv_customer_details_order_view = null;
  }
}
