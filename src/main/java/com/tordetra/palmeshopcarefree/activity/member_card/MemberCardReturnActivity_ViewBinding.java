/*
 * Connects MemberCardReturnActivity's annotated fields to views found by id under a source view.
 * It routes clicks on the refund-person and confirm layouts to onViewClicked. The one-argument
 * constructor uses the activity window's decor view as the source. unbind clears every bound field
 * and detaches both click listeners. A second unbind call throws IllegalStateException, because
 * target is already null by then.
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
import com.tordetra.palmeshopcarefree.view.MyGridView;
import com.google.android.material.tabs.TabLayout;

/**
 * 会员卡-退卡
 **/

public class MemberCardReturnActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it to mark the bindings as cleared.
   */
  private MemberCardReturnActivity target;

  /**
   * The refund-person layout, kept so unbind can remove its click listener.
   */
  private View view7f09078e;

  /**
   * The confirm layout, kept for the same reason.
   */
  private View view7f09078f;

  public MemberCardReturnActivity_ViewBinding(MemberCardReturnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberCardReturnActivity_ViewBinding(final MemberCardReturnActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description if the id is missing or the
    // view has a different type, so the layout must contain every id listed here.
    target.tv_member_card_return_member_code = Utils.findRequiredViewAsType(source, R.id.tv_member_card_return_member_code, "field 'tv_member_card_return_member_code'", TextView.class);
    target.tv_member_card_return_member_type = Utils.findRequiredViewAsType(source, R.id.tv_member_card_return_member_type, "field 'tv_member_card_return_member_type'", TextView.class);
    target.tv_member_card_return_suggest_amount = Utils.findRequiredViewAsType(source, R.id.tv_member_card_return_suggest_amount, "field 'tv_member_card_return_suggest_amount'", TextView.class);
    target.tv_member_card_return_practical_amount = Utils.findRequiredViewAsType(source, R.id.tv_member_card_return_practical_amount, "field 'tv_member_card_return_practical_amount'", EditText.class);
    target.tv_member_card_return_amount_people = Utils.findRequiredViewAsType(source, R.id.tv_member_card_return_amount_people, "field 'tv_member_card_return_amount_people'", TextView.class);
    // Found as a plain View first because it is both stored in a field and given a click listener.
    view = Utils.findRequiredView(source, R.id.ll_member_card_return_amount_people, "field 'll_member_card_return_amount_people' and method 'onViewClicked'");
    target.ll_member_card_return_amount_people = Utils.castView(view, R.id.ll_member_card_return_amount_people, "field 'll_member_card_return_amount_people'", LinearLayout.class);
    view7f09078e = view;
    // The debouncing listener ignores a click that arrives right after another, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_member_card_return_type = Utils.findRequiredViewAsType(source, R.id.ll_member_card_return_type, "field 'll_member_card_return_type'", LinearLayout.class);
    target.et_member_card_return_remark = Utils.findRequiredViewAsType(source, R.id.et_member_card_return_remark, "field 'et_member_card_return_remark'", EditText.class);
    target.tl_member_card_return_menu = Utils.findRequiredViewAsType(source, R.id.tl_member_card_return_menu, "field 'tl_member_card_return_menu'", TabLayout.class);
    target.ll_member_card_return_residue_items = Utils.findRequiredViewAsType(source, R.id.ll_member_card_return_residue_items, "field 'll_member_card_return_residue_items'", LinearLayout.class);
    target.ll_member_card_return_order_items = Utils.findRequiredViewAsType(source, R.id.ll_member_card_return_order_items, "field 'll_member_card_return_order_items'", LinearLayout.class);
    target.ll_member_card_return_discount_items = Utils.findRequiredViewAsType(source, R.id.ll_member_card_return_discount_items, "field 'll_member_card_return_discount_items'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_member_card_return_confirm, "field 'll_member_card_return_confirm' and method 'onViewClicked'");
    target.ll_member_card_return_confirm = Utils.castView(view, R.id.ll_member_card_return_confirm, "field 'll_member_card_return_confirm'", LinearLayout.class);
    view7f09078f = view;
    // Same handling for confirm, which keeps a double tap from running saveData and the submit
    // request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mgv_member_card_return_way = Utils.findRequiredViewAsType(source, R.id.mgv_member_card_return_way, "field 'mgv_member_card_return_way'", MyGridView.class);
  }

  @Override
  public void unbind() {
    MemberCardReturnActivity target = this.target;
    // Fails on a repeated call instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_member_card_return_member_code = null;
    target.tv_member_card_return_member_type = null;
    target.tv_member_card_return_suggest_amount = null;
    target.tv_member_card_return_practical_amount = null;
    target.tv_member_card_return_amount_people = null;
    target.ll_member_card_return_amount_people = null;
    target.ll_member_card_return_type = null;
    target.et_member_card_return_remark = null;
    target.tl_member_card_return_menu = null;
    target.ll_member_card_return_residue_items = null;
    target.ll_member_card_return_order_items = null;
    target.ll_member_card_return_discount_items = null;
    target.ll_member_card_return_confirm = null;
    target.mgv_member_card_return_way = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    view7f09078e.setOnClickListener(null);
    view7f09078e = null;
    view7f09078f.setOnClickListener(null);
    view7f09078f = null;
  }
}
