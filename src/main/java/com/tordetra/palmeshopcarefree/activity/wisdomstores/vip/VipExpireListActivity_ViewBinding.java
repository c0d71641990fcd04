/*
 * Binds the views of the VIP expiry list screen into VipExpireListActivity with ButterKnife. Eight
 * of these views get a debouncing click listener that forwards the tapped view to the activity's
 * one onViewClicked method; the other twelve are only looked up and cast. The constructor finds
 * each view under a root view and stores it in the activity. unbind clears all twenty activity
 * fields, removes the eight listeners, and may be called only once.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.vip;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

/**
 * Keeps the activity and the eight clicked views; the twelve other bound views are held only by
 * the activity.
 */
public class VipExpireListActivity_ViewBinding implements Unbinder {
  private VipExpireListActivity target;

  /**
   * Each view field here mirrors one listener set in the constructor and exists so unbind can
   * detach it.
   */
  private View view7f0904f5;

  private View view7f090a08;

  private View view7f090a05;

  private View view7f090b1a;

  private View view7f090a06;

  private View view7f090a02;

  private View view7f090a09;

  private View view7f090a0a;

  /**
   * Searches the whole window under the decor view, so the layout containing every required id
   * must already be set.
   */
  public VipExpireListActivity_ViewBinding(VipExpireListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Order matters only on failure: a missing or mistyped view throws at that point, and earlier
   * fields and listeners stay attached with no binding object to undo them.
   */
  public VipExpireListActivity_ViewBinding(final VipExpireListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_wisdom_stores_filtrate, "field 'iv_wisdom_stores_filtrate' and method 'onViewClicked'");
    target.iv_wisdom_stores_filtrate = Utils.castView(view, R.id.iv_wisdom_stores_filtrate, "field 'iv_wisdom_stores_filtrate'", ImageView.class);
    view7f0904f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_wisdom_stores_list_hint_one = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_list_hint_one, "field 'tv_wisdom_stores_list_hint_one'", TextView.class);
    target.tv_wisdom_stores_list_number_one = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_list_number_one, "field 'tv_wisdom_stores_list_number_one'", TextView.class);
    target.tv_wisdom_stores_list_hint_two = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_list_hint_two, "field 'tv_wisdom_stores_list_hint_two'", TextView.class);
    target.tv_wisdom_stores_list_number_two = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_list_number_two, "field 'tv_wisdom_stores_list_number_two'", TextView.class);
    target.tv_wisdom_stores_list_need_remind = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_list_need_remind, "field 'tv_wisdom_stores_list_need_remind'", TextView.class);
    // Bound without a type cast, so the field is a plain View and any view type in the layout
    // satisfies it.
    target.view_wisdom_stores_list_need_remind = Utils.findRequiredView(source, R.id.view_wisdom_stores_list_need_remind, "field 'view_wisdom_stores_list_need_remind'");
    // This row and the already-remind row below both forward to onViewClicked, which receives the
    // row view itself as its argument.
    view = Utils.findRequiredView(source, R.id.ll_wisdom_stores_list_need_remind, "field 'll_wisdom_stores_list_need_remind' and method 'onViewClicked'");
    target.ll_wisdom_stores_list_need_remind = Utils.castView(view, R.id.ll_wisdom_stores_list_need_remind, "field 'll_wisdom_stores_list_need_remind'", LinearLayout.class);
    view7f090a08 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_wisdom_stores_list_already_remind = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_list_already_remind, "field 'tv_wisdom_stores_list_already_remind'", TextView.class);
    target.view_wisdom_stores_list_already_remind = Utils.findRequiredView(source, R.id.view_wisdom_stores_list_already_remind, "field 'view_wisdom_stores_list_already_remind'");
    view = Utils.findRequiredView(source, R.id.ll_wisdom_stores_list_already_remind, "field 'll_wisdom_stores_list_already_remind' and method 'onViewClicked'");
    target.ll_wisdom_stores_list_already_remind = Utils.castView(view, R.id.ll_wisdom_stores_list_already_remind, "field 'll_wisdom_stores_list_already_remind'", LinearLayout.class);
    view7f090a05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox gets a click listener, not a checked-change one. Android toggles a CheckBox
    // before running its click listener, so onViewClicked sees the new checked state, and
    // setChecked calls made in code do not reach the handler.
    view = Utils.findRequiredView(source, R.id.rb_wisdom_stores_list_check_all, "field 'rb_wisdom_stores_list_check_all' and method 'onViewClicked'");
    // Both the checkbox and its row, bound next, call the same handler, which gets whichever of
    // the two views was tapped.
    target.rb_wisdom_stores_list_check_all = Utils.castView(view, R.id.rb_wisdom_stores_list_check_all, "field 'rb_wisdom_stores_list_check_all'", CheckBox.class);
    view7f090b1a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wisdom_stores_list_check_all, "field 'll_wisdom_stores_list_check_all' and method 'onViewClicked'");
    target.ll_wisdom_stores_list_check_all = Utils.castView(view, R.id.ll_wisdom_stores_list_check_all, "field 'll_wisdom_stores_list_check_all'", LinearLayout.class);
    view7f090a06 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast with MyRecyclerView, so the layout must declare that class or a subclass of it; another
    // view type makes the cast throw.
    target.rv_wisdom_stores_list = Utils.findRequiredViewAsType(source, R.id.rv_wisdom_stores_list, "field 'rv_wisdom_stores_list'", MyRecyclerView.class);
    target.rl_vip_expire_list_title = Utils.findRequiredViewAsType(source, R.id.rl_vip_expire_list_title, "field 'rl_vip_expire_list_title'", RelativeLayout.class);
    target.ll_vip_expire_content = Utils.findRequiredViewAsType(source, R.id.ll_vip_expire_content, "field 'll_vip_expire_content'", LinearLayout.class);
    // The empty layout is bound next to the content layout, with no listener on either.
    target.ll_layout_empty = Utils.findRequiredViewAsType(source, R.id.ll_layout_empty, "field 'll_layout_empty'", LinearLayout.class);
    // Each of the last three rows gets its own debouncing listener instance. ButterKnife keeps the
    // debounce flag shared by all such listeners, so a tap on one row also swallows a tap on any
    // other bound view that follows too quickly.
    view = Utils.findRequiredView(source, R.id.ll_wisdom_stores_confirm_remind, "field 'll_wisdom_stores_confirm_remind' and method 'onViewClicked'");
    target.ll_wisdom_stores_confirm_remind = Utils.castView(view, R.id.ll_wisdom_stores_confirm_remind, "field 'll_wisdom_stores_confirm_remind'", LinearLayout.class);
    view7f090a02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wisdom_stores_notremind, "field 'll_wisdom_stores_notremind' and method 'onViewClicked'");
    target.ll_wisdom_stores_notremind = Utils.castView(view, R.id.ll_wisdom_stores_notremind, "field 'll_wisdom_stores_notremind'", LinearLayout.class);
    view7f090a09 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wisdom_stores_remind, "field 'll_wisdom_stores_remind' and method 'onViewClicked'");
    target.ll_wisdom_stores_remind = Utils.castView(view, R.id.ll_wisdom_stores_remind, "field 'll_wisdom_stores_remind'", LinearLayout.class);
    view7f090a0a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipExpireListActivity target = this.target;
    // Calling unbind twice throws here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any later access through the activity's fields meets null rather
    // than a view from the detached layout.
    target.iv_wisdom_stores_filtrate = null;
    target.tv_wisdom_stores_list_hint_one = null;
    target.tv_wisdom_stores_list_number_one = null;
    target.tv_wisdom_stores_list_hint_two = null;
    target.tv_wisdom_stores_list_number_two = null;
    target.tv_wisdom_stores_list_need_remind = null;
    target.view_wisdom_stores_list_need_remind = null;
    target.ll_wisdom_stores_list_need_remind = null;
    target.tv_wisdom_stores_list_already_remind = null;
    target.view_wisdom_stores_list_already_remind = null;
    target.ll_wisdom_stores_list_already_remind = null;
    target.rb_wisdom_stores_list_check_all = null;
    target.ll_wisdom_stores_list_check_all = null;
    target.rv_wisdom_stores_list = null;
    target.rl_vip_expire_list_title = null;
    target.ll_vip_expire_content = null;
    target.ll_layout_empty = null;
    target.ll_wisdom_stores_confirm_remind = null;
    target.ll_wisdom_stores_notremind = null;
    target.ll_wisdom_stores_remind = null;

    // The listeners capture the final target, so detaching them removes each view's path back to
    // the activity; each holder field is nulled right after its listener.
    view7f0904f5.setOnClickListener(null);
    view7f0904f5 = null;
    view7f090a08.setOnClickListener(null);
    view7f090a08 = null;
    view7f090a05.setOnClickListener(null);
    view7f090a05 = null;
    view7f090b1a.setOnClickListener(null);
    view7f090b1a = null;
    view7f090a06.setOnClickListener(null);
    view7f090a06 = null;
    view7f090a02.setOnClickListener(null);
    view7f090a02 = null;
    view7f090a09.setOnClickListener(null);
    view7f090a09 = null;
    view7f090a0a.setOnClickListener(null);
    view7f090a0a = null;
  }
}
