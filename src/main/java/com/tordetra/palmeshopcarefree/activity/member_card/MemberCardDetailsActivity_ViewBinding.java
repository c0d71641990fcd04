/*
 * ButterKnife binding for MemberCardDetailsActivity. The constructor looks up 28 views under the
 * source view, casts each to its field type and assigns it to the activity. It wires seven of them
 * to the activity's single onViewClicked handler through debouncing listeners. Each of those seven
 * views is also kept in its own field so that unbind can detach the listener. unbind nulls all 28
 * activity fields, clears the seven listeners and refuses to run twice.
 */
package com.tordetra.palmeshopcarefree.activity.member_card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class MemberCardDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses null to detect a repeated call.
   */
  private MemberCardDetailsActivity target;

  /**
   * This field and the six below it each hold one clickable view, so unbind can remove its
   * listener after the activity's own fields are cleared.
   */
  private View view7f0903a9;

  private View view7f0903db;

  private View view7f090760;

  private View view7f09075f;

  private View view7f09075a;

  private View view7f09075e;

  private View view7f091086;

  public MemberCardDetailsActivity_ViewBinding(MemberCardDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberCardDetailsActivity_ViewBinding(final MemberCardDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is fetched uncast so the same instance can be cast into the field and also stored
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_history, "field 'iv_history' and method 'onViewClicked'");
    // Although the name starts with iv, the view is cast to TextView; castView throws if the
    // layout's view is not a TextView.
    target.iv_history = Utils.castView(view, R.id.iv_history, "field 'iv_history'", TextView.class);
    view7f0903a9 = view;
    // Every clickable view calls the same onViewClicked, which has to tell them apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain display fields such as this one are bound with findRequiredViewAsType, which looks up
    // and casts in one step and gets no listener.
    target.tv_member_card_detials_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_member_card_detials_customer_name, "field 'tv_member_card_detials_customer_name'", TextView.class);
    target.tv_member_card_detials_customer_mobile = Utils.findRequiredViewAsType(source, R.id.tv_member_card_detials_customer_mobile, "field 'tv_member_card_detials_customer_mobile'", TextView.class);
    // Second clickable view; it is handled exactly like the history view above.
    view = Utils.findRequiredView(source, R.id.iv_member_card_details_call, "field 'iv_member_card_details_call' and method 'onViewClicked'");
    target.iv_member_card_details_call = Utils.castView(view, R.id.iv_member_card_details_call, "field 'iv_member_card_details_call'", ImageView.class);
    view7f0903db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The card summary fields from here to the actual-amount field are display-only and fail the
    // binding if any ID is missing from the layout.
    target.tv_member_card_package_name = Utils.findRequiredViewAsType(source, R.id.tv_member_card_package_name, "field 'tv_member_card_package_name'", TextView.class);
    target.tv_member_card_code = Utils.findRequiredViewAsType(source, R.id.tv_member_card_code, "field 'tv_member_card_code'", TextView.class);
    target.tv_member_card_balance = Utils.findRequiredViewAsType(source, R.id.tv_member_card_balance, "field 'tv_member_card_balance'", TextView.class);
    target.tv_member_card_customer_details_discount = Utils.findRequiredViewAsType(source, R.id.tv_member_card_customer_details_discount, "field 'tv_member_card_customer_details_discount'", TextView.class);
    target.tv_member_card_customer_details_validity_period = Utils.findRequiredViewAsType(source, R.id.tv_member_card_customer_details_validity_period, "field 'tv_member_card_customer_details_validity_period'", TextView.class);
    // Each items section is bound twice: the outer LinearLayout and the inner content container.
    // The activity can then show or hide a section separately from filling its rows.
    target.ll_member_card_details_items = Utils.findRequiredViewAsType(source, R.id.ll_member_card_details_items, "field 'll_member_card_details_items'", LinearLayout.class);
    target.ll_member_card_details_items_content = Utils.findRequiredViewAsType(source, R.id.ll_member_card_details_items_content, "field 'll_member_card_details_items_content'", LinearLayout.class);
    target.ll_member_card_details_discount_items = Utils.findRequiredViewAsType(source, R.id.ll_member_card_details_discount_items, "field 'll_member_card_details_discount_items'", LinearLayout.class);
    target.member_card_details_discount_items_content = Utils.findRequiredViewAsType(source, R.id.member_card_details_discount_items_content, "field 'member_card_details_discount_items_content'", LinearLayout.class);
    target.ll_member_card_details_give_items = Utils.findRequiredViewAsType(source, R.id.ll_member_card_details_give_items, "field 'll_member_card_details_give_items'", LinearLayout.class);
    target.member_card_details_give_items_content = Utils.findRequiredViewAsType(source, R.id.member_card_details_give_items_content, "field 'member_card_details_give_items_content'", LinearLayout.class);
    target.tv_member_card_details_terms_usage = Utils.findRequiredViewAsType(source, R.id.tv_member_card_details_terms_usage, "field 'tv_member_card_details_terms_usage'", TextView.class);
    target.tv_member_card_details_create_time = Utils.findRequiredViewAsType(source, R.id.tv_member_card_details_create_time, "field 'tv_member_card_details_create_time'", TextView.class);
    target.tv_member_card_details_sales_counselor = Utils.findRequiredViewAsType(source, R.id.tv_member_card_details_sales_counselor, "field 'tv_member_card_details_sales_counselor'", TextView.class);
    target.tv_member_card_details_actual_amount = Utils.findRequiredViewAsType(source, R.id.tv_member_card_details_actual_amount, "field 'tv_member_card_details_actual_amount'", TextView.class);
    // The first of four action rows bound as LinearLayouts; each one forwards its click to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_member_card_details_return_card, "field 'll_member_card_details_return_card' and method 'onViewClicked'");
    target.ll_member_card_details_return_card = Utils.castView(view, R.id.ll_member_card_details_return_card, "field 'll_member_card_details_return_card'", LinearLayout.class);
    view7f090760 = view;
    // The debouncing listener drops a quick second tap, so one action is not started twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second action row; it is wired the same way as the return-card row.
    view = Utils.findRequiredView(source, R.id.ll_member_card_details_renewal_card, "field 'll_member_card_details_renewal_card' and method 'onViewClicked'");
    target.ll_member_card_details_renewal_card = Utils.castView(view, R.id.ll_member_card_details_renewal_card, "field 'll_member_card_details_renewal_card'", LinearLayout.class);
    view7f09075f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Third action row; its clicks also go to onViewClicked, which dispatches by this row's ID.
    view = Utils.findRequiredView(source, R.id.ll_member_card_details_extended_validity_period, "field 'll_member_card_details_extended_validity_period' and method 'onViewClicked'");
    target.ll_member_card_details_extended_validity_period = Utils.castView(view, R.id.ll_member_card_details_extended_validity_period, "field 'll_member_card_details_extended_validity_period'", LinearLayout.class);
    view7f09075a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fourth action row; it is stored in its own field so its listener can be detached.
    view = Utils.findRequiredView(source, R.id.ll_member_card_details_order, "field 'll_member_card_details_order' and method 'onViewClicked'");
    target.ll_member_card_details_order = Utils.castView(view, R.id.ll_member_card_details_order, "field 'll_member_card_details_order'", LinearLayout.class);
    view7f09075e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The password text is display-only, while the update control below it receives clicks.
    target.tv_member_card_customer_details_password = Utils.findRequiredViewAsType(source, R.id.tv_member_card_customer_details_password, "field 'tv_member_card_customer_details_password'", TextView.class);
    // The seventh and last clickable view; its field is the last of the seven cleared in unbind.
    view = Utils.findRequiredView(source, R.id.tv_member_card_customer_details_password_update, "field 'tv_member_card_customer_details_password_update' and method 'onViewClicked'");
    target.tv_member_card_customer_details_password_update = Utils.castView(view, R.id.tv_member_card_customer_details_password_update, "field 'tv_member_card_customer_details_password_update'", TextView.class);
    view7f091086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container for the action rows, bound without a click handler of its own.
    target.ll_member_card_details_btn = Utils.findRequiredViewAsType(source, R.id.ll_member_card_details_btn, "field 'll_member_card_details_btn'", LinearLayout.class);
    // The car-codes container and its text are bound separately, so the row can be hidden while
    // the text field stays assigned.
    target.ll_member_card_details_carCodes = Utils.findRequiredViewAsType(source, R.id.ll_member_card_details_carCodes, "field 'll_member_card_details_carCodes'", LinearLayout.class);
    target.tv_member_card_details_carCodes = Utils.findRequiredViewAsType(source, R.id.tv_member_card_details_carCodes, "field 'tv_member_card_details_carCodes'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberCardDetailsActivity target = this.target;
    // Fails on a second call, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 28 activity fields, matching every assignment made in the constructor.
    target.iv_history = null;
    target.tv_member_card_detials_customer_name = null;
    target.tv_member_card_detials_customer_mobile = null;
    target.iv_member_card_details_call = null;
    target.tv_member_card_package_name = null;
    target.tv_member_card_code = null;
    target.tv_member_card_balance = null;
    target.tv_member_card_customer_details_discount = null;
    target.tv_member_card_customer_details_validity_period = null;
    target.ll_member_card_details_items = null;
    target.ll_member_card_details_items_content = null;
    target.ll_member_card_details_discount_items = null;
    target.member_card_details_discount_items_content = null;
    target.ll_member_card_details_give_items = null;
    target.member_card_details_give_items_content = null;
    target.tv_member_card_details_terms_usage = null;
    target.tv_member_card_details_create_time = null;
    target.tv_member_card_details_sales_counselor = null;
    target.tv_member_card_details_actual_amount = null;
    target.ll_member_card_details_return_card = null;
    target.ll_member_card_details_renewal_card = null;
    target.ll_member_card_details_extended_validity_period = null;
    target.ll_member_card_details_order = null;
    target.tv_member_card_customer_details_password = null;
    target.tv_member_card_customer_details_password_update = null;
    target.ll_member_card_details_btn = null;
    target.ll_member_card_details_carCodes = null;
    target.tv_member_card_details_carCodes = null;

    // Clearing each stored view's listener removes the anonymous class's reference to the activity
    // before the stored view is dropped.
    view7f0903a9.setOnClickListener(null);
    view7f0903a9 = null;
    view7f0903db.setOnClickListener(null);
    view7f0903db = null;
    view7f090760.setOnClickListener(null);
    view7f090760 = null;
    view7f09075f.setOnClickListener(null);
    view7f09075f = null;
    view7f09075a.setOnClickListener(null);
    view7f09075a = null;
    view7f09075e.setOnClickListener(null);
    view7f09075e = null;
    view7f091086.setOnClickListener(null);
    view7f091086 = null;
  }
}
