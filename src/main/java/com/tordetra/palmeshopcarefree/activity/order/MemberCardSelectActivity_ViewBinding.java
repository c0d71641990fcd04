/*
 * Looks up each view the member card selection screen needs from a root view and stores it in the
 * activity's fields. Taps on the confirm row and the name icon go to the activity's onViewClicked.
 * The constructor does all the binding at once. unbind undoes it by nulling every field it set and
 * detaching both click listeners. It may run only once per binding, since a second call finds
 * target null and throws.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class MemberCardSelectActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which also marks the bindings as
   * already cleared.
   */
  private MemberCardSelectActivity target;

  /**
   * Confirm row, kept here so unbind can still detach its click listener after the activity's
   * field has been nulled.
   */
  private View view7f090794;

  /**
   * Name icon, kept for the same reason as the confirm row.
   */
  private View view7f0903ed;

  public MemberCardSelectActivity_ViewBinding(MemberCardSelectActivity target) {
    // Uses the window's decor view as the root, so every id below is searched in the whole window
    // content. The views only exist there once the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberCardSelectActivity_ViewBinding(final MemberCardSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, quoting the description, if the id is missing from the root or the view
    // is not of the given class. A layout change that drops or retypes one of these views
    // therefore fails here, at bind time.
    target.tv_member_card_select_name = Utils.findRequiredViewAsType(source, R.id.tv_member_card_select_name, "field 'tv_member_card_select_name'", TextView.class);
    target.tv_member_card_select_code = Utils.findRequiredViewAsType(source, R.id.tv_member_card_select_code, "field 'tv_member_card_select_code'", TextView.class);
    target.tv_member_card_select_balance = Utils.findRequiredViewAsType(source, R.id.tv_member_card_select_balance, "field 'tv_member_card_select_balance'", TextView.class);
    target.tv_member_card_select_discount = Utils.findRequiredViewAsType(source, R.id.tv_member_card_select_discount, "field 'tv_member_card_select_discount'", TextView.class);
    target.tv_member_card_select_validity_period = Utils.findRequiredViewAsType(source, R.id.tv_member_card_select_validity_period, "field 'tv_member_card_select_validity_period'", TextView.class);
    target.ll_member_card_select_items = Utils.findRequiredViewAsType(source, R.id.ll_member_card_select_items, "field 'll_member_card_select_items'", LinearLayout.class);
    target.ll_member_card_details_items_content = Utils.findRequiredViewAsType(source, R.id.ll_member_card_details_items_content, "field 'll_member_card_details_items_content'", LinearLayout.class);
    target.ll_member_card_select_discount_items = Utils.findRequiredViewAsType(source, R.id.ll_member_card_select_discount_items, "field 'll_member_card_select_discount_items'", LinearLayout.class);
    target.ll_member_card_select_discount_items_content = Utils.findRequiredViewAsType(source, R.id.ll_member_card_select_discount_items_content, "field 'll_member_card_select_discount_items_content'", LinearLayout.class);
    target.ll_member_card_select_give_items = Utils.findRequiredViewAsType(source, R.id.ll_member_card_select_give_items, "field 'll_member_card_select_give_items'", LinearLayout.class);
    target.ll_member_card_select_give_items_content = Utils.findRequiredViewAsType(source, R.id.ll_member_card_select_give_items_content, "field 'll_member_card_select_give_items_content'", LinearLayout.class);
    // A clickable view is found first, then cast and stored in the field, then remembered in the
    // binding and given a listener. The description names both the field and the method, so an
    // error points at either use.
    view = Utils.findRequiredView(source, R.id.ll_member_card_select_confirm, "field 'll_member_card_select_confirm' and method 'onViewClicked'");
    target.ll_member_card_select_confirm = Utils.castView(view, R.id.ll_member_card_select_confirm, "field 'll_member_card_select_confirm'", LinearLayout.class);
    view7f090794 = view;
    // The debouncing listener ignores a tap that comes right after another one. It passes the
    // clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_member_card_select_name, "field 'iv_member_card_select_name' and method 'onViewClicked'");
    target.iv_member_card_select_name = Utils.castView(view, R.id.iv_member_card_select_name, "field 'iv_member_card_select_name'", ImageView.class);
    view7f0903ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberCardSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind stops at the check above instead of touching
    // the views again.
    this.target = null;

    target.tv_member_card_select_name = null;
    target.tv_member_card_select_code = null;
    target.tv_member_card_select_balance = null;
    target.tv_member_card_select_discount = null;
    target.tv_member_card_select_validity_period = null;
    target.ll_member_card_select_items = null;
    target.ll_member_card_details_items_content = null;
    target.ll_member_card_select_discount_items = null;
    target.ll_member_card_select_discount_items_content = null;
    target.ll_member_card_select_give_items = null;
    target.ll_member_card_select_give_items_content = null;
    target.ll_member_card_select_confirm = null;
    target.iv_member_card_select_name = null;

    // Removing the listeners drops these views' references to the activity, which the anonymous
    // click handlers hold.
    view7f090794.setOnClickListener(null);
    view7f090794 = null;
    view7f0903ed.setOnClickListener(null);
    view7f0903ed = null;
  }
}
