/*
 * Fills the widget fields of a MemberCardRenewActivity from its layout and sends clicks on six of
 * them to the activity's single onViewClicked handler. The constructor resolves each view by id
 * under a source view, casts it to the declared widget class and assigns it. Clickable views also
 * get a debouncing listener and are kept in a private field. unbind must run at most once: it
 * nulls every activity field set by the constructor, then detaches and forgets the six listener
 * views.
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
import com.google.android.material.tabs.TabLayout;

public class MemberCardRenewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until the first unbind, and a null
   * value is what makes a second unbind throw.
   */
  private MemberCardRenewActivity target;

  /**
   * Kept only so unbind can remove the listener, as are the five view fields below. Views bound
   * without a click handler are never stored in this class.
   */
  private View llMemberCardRenewAddServiceItemView;

  private View llMemberCardRenewAddPartsItemView;

  private View llMemberCardRenewSalesConsultantView;

  private View llMemberCardRenewSettlementView;

  private View tvTransactMemberCardNewendtimeView;

  private View llTransactMemberCardNewendtimeView;

  /**
   * Uses the window's decor view as the search root, so it is valid only after the activity has
   * set its content view.
   */
  public MemberCardRenewActivity_ViewBinding(MemberCardRenewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is missing under source, or the view is not of the named
   * class, IllegalStateException is thrown with the quoted field description and binding stops at
   * that point.
   */
  public MemberCardRenewActivity_ViewBinding(final MemberCardRenewActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup and its listener registration.
    // Plain fields skip it.
    View view;
    // Bound as TextView, so the cast also accepts any TextView subclass, such as an EditText,
    // found at this id.
    target.et_transact_member_card_code = Utils.findRequiredViewAsType(source, R.id.et_transact_member_card_code, "field 'et_transact_member_card_code'", TextView.class);
    target.tv_transact_member_card_package = Utils.findRequiredViewAsType(source, R.id.tv_transact_member_card_package, "field 'tv_transact_member_card_package'", TextView.class);
    target.ll_transact_member_card_package = Utils.findRequiredViewAsType(source, R.id.ll_transact_member_card_package, "field 'll_transact_member_card_package'", LinearLayout.class);
    target.tv_transact_member_card_endtime = Utils.findRequiredViewAsType(source, R.id.tv_transact_member_card_endtime, "field 'tv_transact_member_card_endtime'", TextView.class);
    // TabLayout comes from the Material Components library and is only looked up here. Tab setup
    // is left to the activity.
    target.tl_member_card_renew = Utils.findRequiredViewAsType(source, R.id.tl_member_card_renew, "field 'tl_member_card_renew'", TabLayout.class);
    target.tv_member_card_renew_original_balance = Utils.findRequiredViewAsType(source, R.id.tv_member_card_renew_original_balance, "field 'tv_member_card_renew_original_balance'", TextView.class);
    target.tv_member_card_renew_now_balance = Utils.findRequiredViewAsType(source, R.id.tv_member_card_renew_now_balance, "field 'tv_member_card_renew_now_balance'", TextView.class);
    target.et_member_card_renew_recharge = Utils.findRequiredViewAsType(source, R.id.et_member_card_renew_recharge, "field 'et_member_card_renew_recharge'", EditText.class);
    target.et_member_card_renew_gift = Utils.findRequiredViewAsType(source, R.id.et_member_card_renew_gift, "field 'et_member_card_renew_gift'", EditText.class);
    target.ll_member_card_renew_stored_value_content = Utils.findRequiredViewAsType(source, R.id.ll_member_card_renew_stored_value_content, "field 'll_member_card_renew_stored_value_content'", LinearLayout.class);
    target.ll_member_card_renew_metering_item_content = Utils.findRequiredViewAsType(source, R.id.ll_member_card_renew_metering_item_content, "field 'll_member_card_renew_metering_item_content'", LinearLayout.class);
    target.ll_member_card_renew_give_item_content = Utils.findRequiredViewAsType(source, R.id.ll_member_card_renew_give_item_content, "field 'll_member_card_renew_give_item_content'", LinearLayout.class);
    // First clickable view: a single lookup feeds the cast, the saved field and the listener, so
    // all three refer to the same view object.
    view = Utils.findRequiredView(source, R.id.ll_member_card_renew_add_service_item, "field 'll_member_card_renew_add_service_item' and method 'onViewClicked'");
    target.ll_member_card_renew_add_service_item = Utils.castView(view, R.id.ll_member_card_renew_add_service_item, "field 'll_member_card_renew_add_service_item'", LinearLayout.class);
    llMemberCardRenewAddServiceItemView = view;
    // The listener keeps a reference to target, which is why unbind must clear it. Debouncing
    // ignores extra clicks on any debounced view until a posted task re-enables clicking.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like the other five listeners in this class, this passes the clicked view on, so
        // onViewClicked has to branch on that view to know which action was asked for.
        target.onViewClicked(p0);
      }
    });
    // Lookups are independent searches of source, so plain fields can sit between clickable ones
    // without changing any result.
    target.ll_member_card_renew_service_item = Utils.findRequiredViewAsType(source, R.id.ll_member_card_renew_service_item, "field 'll_member_card_renew_service_item'", LinearLayout.class);
    target.ll_member_card_renew_service_item_content = Utils.findRequiredViewAsType(source, R.id.ll_member_card_renew_service_item_content, "field 'll_member_card_renew_service_item_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_member_card_renew_add_parts_item, "field 'll_member_card_renew_add_parts_item' and method 'onViewClicked'");
    target.ll_member_card_renew_add_parts_item = Utils.castView(view, R.id.ll_member_card_renew_add_parts_item, "field 'll_member_card_renew_add_parts_item'", LinearLayout.class);
    llMemberCardRenewAddPartsItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field and id spell ll_tmember rather than ll_member, and the layout id must match this
    // spelling for the lookup to succeed.
    target.ll_tmember_card_renew_parts_item = Utils.findRequiredViewAsType(source, R.id.ll_tmember_card_renew_parts_item, "field 'll_tmember_card_renew_parts_item'", LinearLayout.class);
    target.ll_member_card_renew_parts_item_content = Utils.findRequiredViewAsType(source, R.id.ll_member_card_renew_parts_item_content, "field 'll_member_card_renew_parts_item_content'", LinearLayout.class);
    target.ll_member_card_renew_give_content = Utils.findRequiredViewAsType(source, R.id.ll_member_card_renew_give_content, "field 'll_member_card_renew_give_content'", LinearLayout.class);
    target.tv_transact_member_card_sales_consultant = Utils.findRequiredViewAsType(source, R.id.tv_transact_member_card_sales_consultant, "field 'tv_transact_member_card_sales_consultant'", TextView.class);
    // Sales-consultant row: the same click pattern, with the text view above bound separately as a
    // plain field.
    view = Utils.findRequiredView(source, R.id.ll_member_card_renew_sales_consultant, "field 'll_member_card_renew_sales_consultant' and method 'onViewClicked'");
    target.ll_member_card_renew_sales_consultant = Utils.castView(view, R.id.ll_member_card_renew_sales_consultant, "field 'll_member_card_renew_sales_consultant'", LinearLayout.class);
    llMemberCardRenewSalesConsultantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_member_card_renew_remark = Utils.findRequiredViewAsType(source, R.id.et_member_card_renew_remark, "field 'et_member_card_renew_remark'", EditText.class);
    target.tv_member_card_renew_total = Utils.findRequiredViewAsType(source, R.id.tv_member_card_renew_total, "field 'tv_member_card_renew_total'", TextView.class);
    // Settlement button view, bound with the same required lookup, cast and debounced listener as
    // the other clickable views.
    view = Utils.findRequiredView(source, R.id.ll_member_card_renew_settlement, "field 'll_member_card_renew_settlement' and method 'onViewClicked'");
    target.ll_member_card_renew_settlement = Utils.castView(view, R.id.ll_member_card_renew_settlement, "field 'll_member_card_renew_settlement'", LinearLayout.class);
    llMemberCardRenewSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This text view and the container below both get listeners. When a click lands on the text,
    // Android delivers it to this clickable child, so the handler receives the TextView rather
    // than the container.
    view = Utils.findRequiredView(source, R.id.tv_transact_member_card_newendtime, "field 'tv_transact_member_card_newendtime' and method 'onViewClicked'");
    target.tv_transact_member_card_newendtime = Utils.castView(view, R.id.tv_transact_member_card_newendtime, "field 'tv_transact_member_card_newendtime'", TextView.class);
    tvTransactMemberCardNewendtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container for the new end time, sending its clicks to the same handler as the text view
    // above.
    view = Utils.findRequiredView(source, R.id.ll_transact_member_card_newendtime, "field 'll_transact_member_card_newendtime' and method 'onViewClicked'");
    target.ll_transact_member_card_newendtime = Utils.castView(view, R.id.ll_transact_member_card_newendtime, "field 'll_transact_member_card_newendtime'", LinearLayout.class);
    llTransactMemberCardNewendtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last required lookup. If it throws, every field set above stays assigned on the activity,
    // but the caller never receives a binding to unbind.
    target.et_member_card_renew_receivable = Utils.findRequiredViewAsType(source, R.id.et_member_card_renew_receivable, "field 'et_member_card_renew_receivable'", EditText.class);
  }

  @Override
  public void unbind() {
    MemberCardRenewActivity target = this.target;
    // The field is copied into a local and cleared first, so a repeated unbind sees null and
    // throws instead of running the teardown twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field the constructor assigned, so the activity stops referencing these
    // views. Any later access in the activity gets null.
    target.et_transact_member_card_code = null;
    target.tv_transact_member_card_package = null;
    target.ll_transact_member_card_package = null;
    target.tv_transact_member_card_endtime = null;
    target.tl_member_card_renew = null;
    target.tv_member_card_renew_original_balance = null;
    target.tv_member_card_renew_now_balance = null;
    target.et_member_card_renew_recharge = null;
    target.et_member_card_renew_gift = null;
    target.ll_member_card_renew_stored_value_content = null;
    target.ll_member_card_renew_metering_item_content = null;
    target.ll_member_card_renew_give_item_content = null;
    target.ll_member_card_renew_add_service_item = null;
    target.ll_member_card_renew_service_item = null;
    target.ll_member_card_renew_service_item_content = null;
    target.ll_member_card_renew_add_parts_item = null;
    target.ll_tmember_card_renew_parts_item = null;
    target.ll_member_card_renew_parts_item_content = null;
    target.ll_member_card_renew_give_content = null;
    target.tv_transact_member_card_sales_consultant = null;
    target.ll_member_card_renew_sales_consultant = null;
    target.et_member_card_renew_remark = null;
    target.tv_member_card_renew_total = null;
    target.ll_member_card_renew_settlement = null;
    target.tv_transact_member_card_newendtime = null;
    target.ll_transact_member_card_newendtime = null;
    target.et_member_card_renew_receivable = null;

    // Detaching each listener removes the view-to-activity reference held by the anonymous class.
    // All six saved views are non-null here, because a completed constructor assigned every one.
    llMemberCardRenewAddServiceItemView.setOnClickListener(null);
    llMemberCardRenewAddServiceItemView = null;
    llMemberCardRenewAddPartsItemView.setOnClickListener(null);
    llMemberCardRenewAddPartsItemView = null;
    llMemberCardRenewSalesConsultantView.setOnClickListener(null);
    llMemberCardRenewSalesConsultantView = null;
    llMemberCardRenewSettlementView.setOnClickListener(null);
    llMemberCardRenewSettlementView = null;
    tvTransactMemberCardNewendtimeView.setOnClickListener(null);
    tvTransactMemberCardNewendtimeView = null;
    llTransactMemberCardNewendtimeView.setOnClickListener(null);
    llTransactMemberCardNewendtimeView = null;
  }
}
