/*
 * Looks up the views of an InsuranceExpireListActivity layout, stores them in the activity's
 * fields, and sends clicks from eight of those views to the activity's single onViewClicked
 * method. The second constructor does every lookup at once, and each required lookup fails at bind
 * time if the id is absent or the view has the wrong type. Until unbind runs, the binding holds
 * the target and the eight clickable views. unbind clears the activity fields first and then
 * detaches the listeners, and it may succeed only once per binding.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.insurance;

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
 * Instances are single-use: one constructor call binds, and one unbind call releases. A second
 * unbind throws instead of doing nothing.
 */
public class InsuranceExpireListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. Whether it is null is the only state that tells
   * unbind the bindings were already cleared.
   */
  private InsuranceExpireListActivity target;

  /**
   * These eight View fields keep the clickable views so unbind can remove their listeners after it
   * has nulled the matching activity fields. Without them the views would no longer be reachable
   * from here at that point.
   */
  private View view2131297525;

  private View view2131298824;

  private View view2131298821;

  private View view2131299098;

  private View view2131298822;

  private View view2131298818;

  private View view2131298826;

  private View view2131298825;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window. Call it
   * only after the activity has set its content view, or the required lookups find nothing and
   * fail.
   */
  public InsuranceExpireListActivity_ViewBinding(InsuranceExpireListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup searches inside source. The description string in each call names the field, and
   * for clickable views the method too, so a failed lookup reports which binding broke.
   */
  public InsuranceExpireListActivity_ViewBinding(final InsuranceExpireListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_wisdom_stores_filtrate, "field 'iv_wisdom_stores_filtrate' and method 'onViewClicked'");
    target.iv_wisdom_stores_filtrate = Utils.castView(view, R.id.iv_wisdom_stores_filtrate, "field 'iv_wisdom_stores_filtrate'", ImageView.class);
    view2131297525 = view;
    // The debouncing listener drops a repeated click that arrives before the first has been
    // dispatched. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners forward to the same onViewClicked with the clicked view. The
        // activity must branch on the view's id to tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.rl_annual_inspection_list_title = Utils.findRequiredViewAsType(source, R.id.rl_annual_inspection_list_title, "field 'rl_annual_inspection_list_title'", RelativeLayout.class);
    target.tv_wisdom_stores_list_hint_one = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_list_hint_one, "field 'tv_wisdom_stores_list_hint_one'", TextView.class);
    target.tv_wisdom_stores_list_number_one = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_list_number_one, "field 'tv_wisdom_stores_list_number_one'", TextView.class);
    target.tv_wisdom_stores_list_hint_two = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_list_hint_two, "field 'tv_wisdom_stores_list_hint_two'", TextView.class);
    target.tv_wisdom_stores_list_number_two = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_list_number_two, "field 'tv_wisdom_stores_list_number_two'", TextView.class);
    target.tv_wisdom_stores_list_need_remind = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_list_need_remind, "field 'tv_wisdom_stores_list_need_remind'", TextView.class);
    // Bound as a plain View with no type cast, so any view class in the layout satisfies this
    // lookup.
    target.view_wisdom_stores_list_need_remind = Utils.findRequiredView(source, R.id.view_wisdom_stores_list_need_remind, "field 'view_wisdom_stores_list_need_remind'");
    view = Utils.findRequiredView(source, R.id.ll_wisdom_stores_list_need_remind, "field 'll_wisdom_stores_list_need_remind' and method 'onViewClicked'");
    target.ll_wisdom_stores_list_need_remind = Utils.castView(view, R.id.ll_wisdom_stores_list_need_remind, "field 'll_wisdom_stores_list_need_remind'", LinearLayout.class);
    view2131298824 = view;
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
    view2131298821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check-all CheckBox and its enclosing LinearLayout are bound separately, and each gets
    // its own listener. onViewClicked may therefore see either of the two ids.
    view = Utils.findRequiredView(source, R.id.rb_wisdom_stores_list_check_all, "field 'rb_wisdom_stores_list_check_all' and method 'onViewClicked'");
    target.rb_wisdom_stores_list_check_all = Utils.castView(view, R.id.rb_wisdom_stores_list_check_all, "field 'rb_wisdom_stores_list_check_all'", CheckBox.class);
    view2131299098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wisdom_stores_list_check_all, "field 'll_wisdom_stores_list_check_all' and method 'onViewClicked'");
    target.ll_wisdom_stores_list_check_all = Utils.castView(view, R.id.ll_wisdom_stores_list_check_all, "field 'll_wisdom_stores_list_check_all'", LinearLayout.class);
    view2131298822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The type check requires the layout to declare MyRecyclerView, or a subclass, at this id. A
    // plain RecyclerView here would fail the cast at bind time.
    target.rv_wisdom_stores_list = Utils.findRequiredViewAsType(source, R.id.rv_wisdom_stores_list, "field 'rv_wisdom_stores_list'", MyRecyclerView.class);
    target.ll_layout_empty = Utils.findRequiredViewAsType(source, R.id.ll_layout_empty, "field 'll_layout_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_wisdom_stores_confirm_remind, "field 'll_wisdom_stores_confirm_remind' and method 'onViewClicked'");
    target.ll_wisdom_stores_confirm_remind = Utils.castView(view, R.id.ll_wisdom_stores_confirm_remind, "field 'll_wisdom_stores_confirm_remind'", LinearLayout.class);
    view2131298818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_annual_inspection_content = Utils.findRequiredViewAsType(source, R.id.ll_annual_inspection_content, "field 'll_annual_inspection_content'", LinearLayout.class);
    target.tv_annual_inspection_list_hint = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_list_hint, "field 'tv_annual_inspection_list_hint'", TextView.class);
    // The not-remind row is stored in the field declared after the remind row's field. unbind
    // clears each field by name, so the differing order has no effect.
    view = Utils.findRequiredView(source, R.id.ll_wisdom_stores_notremind, "field 'll_wisdom_stores_notremind' and method 'onViewClicked'");
    target.ll_wisdom_stores_notremind = Utils.castView(view, R.id.ll_wisdom_stores_notremind, "field 'll_wisdom_stores_notremind'", LinearLayout.class);
    view2131298825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wisdom_stores_remind, "field 'll_wisdom_stores_remind' and method 'onViewClicked'");
    target.ll_wisdom_stores_remind = Utils.castView(view, R.id.ll_wisdom_stores_remind, "field 'll_wisdom_stores_remind'", LinearLayout.class);
    view2131298826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InsuranceExpireListActivity target = this.target;
    // A second call finds target already null and throws. The guard works only because target is
    // cleared on the next line, before any other cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from keeping the view tree reachable through them
    // once the bindings are released.
    target.iv_wisdom_stores_filtrate = null;
    target.rl_annual_inspection_list_title = null;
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
    target.ll_layout_empty = null;
    target.ll_wisdom_stores_confirm_remind = null;
    target.ll_annual_inspection_content = null;
    target.tv_annual_inspection_list_hint = null;
    target.ll_wisdom_stores_notremind = null;
    target.ll_wisdom_stores_remind = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener, so later clicks no longer reach the activity.
    view2131297525.setOnClickListener(null);
    view2131297525 = null;
    view2131298824.setOnClickListener(null);
    view2131298824 = null;
    view2131298821.setOnClickListener(null);
    view2131298821 = null;
    view2131299098.setOnClickListener(null);
    view2131299098 = null;
    view2131298822.setOnClickListener(null);
    view2131298822 = null;
    view2131298818.setOnClickListener(null);
    view2131298818 = null;
    view2131298826.setOnClickListener(null);
    view2131298826 = null;
    view2131298825.setOnClickListener(null);
    view2131298825 = null;
  }
}
