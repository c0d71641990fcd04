/*
 * Links TransactMemberCardActivity's view fields to views in a layout by their IDs. It also routes
 * clicks from five layouts (package, add service item, add parts item, sales consultant,
 * settlement) to the activity's single onViewClicked(View). Each clickable view is kept in its own
 * field so that unbind can detach its listener later. unbind clears every field it set and may run
 * only once.
 */
package com.tordetra.palmeshopcarefree.activity.member_card;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class TransactMemberCardActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled; unbind sets it to null to mark the bindings as
   * cleared.
   */
  private TransactMemberCardActivity target;

  /**
   * This holds the package layout, kept only so unbind can remove its click listener.
   */
  private View view7f0909a0;

  /**
   * This holds the add-service-item layout, kept for listener removal in unbind.
   */
  private View view7f09099a;

  /**
   * This holds the add-parts-item layout, kept for listener removal in unbind.
   */
  private View view7f090999;

  /**
   * This holds the sales-consultant layout, kept for listener removal in unbind.
   */
  private View view7f0909a3;

  /**
   * This holds the settlement layout, kept for listener removal in unbind.
   */
  private View view7f0909b0;

  /**
   * This searches the window's decor view, so the activity's content view must already be set, or
   * every required lookup fails.
   */
  public TransactMemberCardActivity_ViewBinding(TransactMemberCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every ID below; the activity fields are assigned in this
   * order, and each lookup must succeed before the next.
   */
  public TransactMemberCardActivity_ViewBinding(final TransactMemberCardActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws if the ID is absent under source or the view is not an EditText; the
    // quoted text only names the field in that error.
    target.et_transact_member_card_contact_information = Utils.findRequiredViewAsType(source, R.id.et_transact_member_card_contact_information, "field 'et_transact_member_card_contact_information'", EditText.class);
    target.et_transact_member_card_code = Utils.findRequiredViewAsType(source, R.id.et_transact_member_card_code, "field 'et_transact_member_card_code'", EditText.class);
    target.tv_transact_member_card_package = Utils.findRequiredViewAsType(source, R.id.tv_transact_member_card_package, "field 'tv_transact_member_card_package'", TextView.class);
    // The view is fetched untyped first, so the same instance can be cast into the field and also
    // stored for later listener removal.
    view = Utils.findRequiredView(source, R.id.ll_transact_member_card_package, "field 'll_transact_member_card_package' and method 'onViewClicked'");
    target.ll_transact_member_card_package = Utils.castView(view, R.id.ll_transact_member_card_package, "field 'll_transact_member_card_package'", LinearLayout.class);
    view7f0909a0 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this handler, and the activity tells them apart by the ID
        // of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transact_member_card_add_service_item, "field 'll_transact_member_card_add_service_item' and method 'onViewClicked'");
    target.ll_transact_member_card_add_service_item = Utils.castView(view, R.id.ll_transact_member_card_add_service_item, "field 'll_transact_member_card_add_service_item'", LinearLayout.class);
    view7f09099a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The service item container and its content holder get no listener, so no view is kept for
    // them.
    target.ll_transact_member_card_service_item = Utils.findRequiredViewAsType(source, R.id.ll_transact_member_card_service_item, "field 'll_transact_member_card_service_item'", LinearLayout.class);
    target.ll_transact_member_card_service_item_content = Utils.findRequiredViewAsType(source, R.id.ll_transact_member_card_service_item_content, "field 'll_transact_member_card_service_item_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_transact_member_card_add_parts_item, "field 'll_transact_member_card_add_parts_item' and method 'onViewClicked'");
    target.ll_transact_member_card_add_parts_item = Utils.castView(view, R.id.ll_transact_member_card_add_parts_item, "field 'll_transact_member_card_add_parts_item'", LinearLayout.class);
    view7f090999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_transact_member_card_parts_item = Utils.findRequiredViewAsType(source, R.id.ll_transact_member_card_parts_item, "field 'll_transact_member_card_parts_item'", LinearLayout.class);
    target.ll_transact_member_card_parts_item_content = Utils.findRequiredViewAsType(source, R.id.ll_transact_member_card_parts_item_content, "field 'll_transact_member_card_parts_item_content'", LinearLayout.class);
    target.tv_transact_member_card_sales_consultant = Utils.findRequiredViewAsType(source, R.id.tv_transact_member_card_sales_consultant, "field 'tv_transact_member_card_sales_consultant'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_transact_member_card_sales_consultant, "field 'll_transact_member_card_sales_consultant' and method 'onViewClicked'");
    target.ll_transact_member_card_sales_consultant = Utils.castView(view, R.id.ll_transact_member_card_sales_consultant, "field 'll_transact_member_card_sales_consultant'", LinearLayout.class);
    view7f0909a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_transact_member_card_remark = Utils.findRequiredViewAsType(source, R.id.et_transact_member_card_remark, "field 'et_transact_member_card_remark'", EditText.class);
    target.tv_transact_member_card_total = Utils.findRequiredViewAsType(source, R.id.tv_transact_member_card_total, "field 'tv_transact_member_card_total'", TextView.class);
    // "transanct" is spelled this way both in the ID and in the field name, and it must match the
    // layout and the activity exactly.
    view = Utils.findRequiredView(source, R.id.ll_transanct_member_card_settlement, "field 'll_transanct_member_card_settlement' and method 'onViewClicked'");
    target.ll_transanct_member_card_settlement = Utils.castView(view, R.id.ll_transanct_member_card_settlement, "field 'll_transanct_member_card_settlement'", LinearLayout.class);
    view7f0909b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are plain lookups with no click handling.
    target.tv_transact_member_card_endtime = Utils.findRequiredViewAsType(source, R.id.tv_transact_member_card_endtime, "field 'tv_transact_member_card_endtime'", TextView.class);
    target.tv_transact_member_card_recharge = Utils.findRequiredViewAsType(source, R.id.tv_transact_member_card_recharge, "field 'tv_transact_member_card_recharge'", TextView.class);
    target.ll_transact_member_card_items_content = Utils.findRequiredViewAsType(source, R.id.ll_transact_member_card_items_content, "field 'll_transact_member_card_items_content'", LinearLayout.class);
    target.ll_transact_member_card_items = Utils.findRequiredViewAsType(source, R.id.ll_transact_member_card_items, "field 'll_transact_member_card_items'", LinearLayout.class);
    target.ll_transact_member_card_discount_items_content = Utils.findRequiredViewAsType(source, R.id.ll_transact_member_card_discount_items_content, "field 'll_transact_member_card_discount_items_content'", LinearLayout.class);
    target.ll_transact_member_card_discount_items = Utils.findRequiredViewAsType(source, R.id.ll_transact_member_card_discount_items, "field 'll_transact_member_card_discount_items'", LinearLayout.class);
    target.et_transact_member_card_gift = Utils.findRequiredViewAsType(source, R.id.et_transact_member_card_gift, "field 'et_transact_member_card_gift'", EditText.class);
    target.et_transact_member_card_password = Utils.findRequiredViewAsType(source, R.id.et_transact_member_card_password, "field 'et_transact_member_card_password'", EditText.class);
  }

  @Override
  public void unbind() {
    TransactMemberCardActivity target = this.target;
    // A second call fails here, before any field is touched, so it does not repeat the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views of the released layout.
    target.et_transact_member_card_contact_information = null;
    target.et_transact_member_card_code = null;
    target.tv_transact_member_card_package = null;
    target.ll_transact_member_card_package = null;
    target.ll_transact_member_card_add_service_item = null;
    target.ll_transact_member_card_service_item = null;
    target.ll_transact_member_card_service_item_content = null;
    target.ll_transact_member_card_add_parts_item = null;
    target.ll_transact_member_card_parts_item = null;
    target.ll_transact_member_card_parts_item_content = null;
    target.tv_transact_member_card_sales_consultant = null;
    target.ll_transact_member_card_sales_consultant = null;
    target.et_transact_member_card_remark = null;
    target.tv_transact_member_card_total = null;
    target.ll_transanct_member_card_settlement = null;
    target.tv_transact_member_card_endtime = null;
    target.tv_transact_member_card_recharge = null;
    target.ll_transact_member_card_items_content = null;
    target.ll_transact_member_card_items = null;
    target.ll_transact_member_card_discount_items_content = null;
    target.ll_transact_member_card_discount_items = null;
    target.et_transact_member_card_gift = null;
    target.et_transact_member_card_password = null;

    // These calls cannot hit a null, because the constructor filled each of these views through a
    // required lookup that would have thrown otherwise.
    view7f0909a0.setOnClickListener(null);
    view7f0909a0 = null;
    view7f09099a.setOnClickListener(null);
    view7f09099a = null;
    view7f090999.setOnClickListener(null);
    view7f090999 = null;
    view7f0909a3.setOnClickListener(null);
    view7f0909a3 = null;
    view7f0909b0.setOnClickListener(null);
    view7f0909b0 = null;
  }
}
