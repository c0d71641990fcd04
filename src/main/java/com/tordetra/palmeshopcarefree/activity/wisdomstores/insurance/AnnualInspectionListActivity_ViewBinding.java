/*
 * Binds AnnualInspectionListActivity to its layout in the same way: the constructor finds each
 * required view by ID, assigns it to the activity's fields, and attaches debounced listeners to
 * eight clickable views that all call the activity's onViewClicked. Compared with the customer
 * list binding, it adds a filter ImageView, a title RelativeLayout, a content LinearLayout and its
 * own hint text. The clickable views are remembered in this class only so unbind can clear their
 * listeners. The binding is created once when the activity binds, and unbind may run only once,
 * because a second call throws.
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

public class AnnualInspectionListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is nulled at the start of unbind so that a repeated call can be
   * detected.
   */
  private AnnualInspectionListActivity target;

  /**
   * Holds the iv_wisdom_stores_filtrate image, the first clickable view bound.
   */
  private View view7f0800fe;

  private View view7f080070;

  /**
   * The view fields are filled in constructor order, not in name order. For example, view7f080127
   * ends up holding the check-all row and view7f080110 the confirm-remind row. When editing,
   * follow the assignments rather than the names.
   */
  private View view7f080072;

  private View view2131298064;

  private View view7f080127;

  private View view7f080182;

  private View view7f080110;

  /**
   * Holds ll_wisdom_stores_remind, the last clickable view bound.
   */
  private View view7f090a0a;

  /**
   * Searches the window's decor view, which works only after the activity's content view has been
   * set.
   */
  public AnnualInspectionListActivity_ViewBinding(AnnualInspectionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the ID is absent from source, and castView throws
   * if the view is not the declared class. A layout change that drops or retypes any of these
   * views breaks binding for the whole screen.
   */
  public AnnualInspectionListActivity_ViewBinding(final AnnualInspectionListActivity target,
      View source) {
    this.target = target;

    View view;
    // The filter image is both a field and a click target, so it is found untyped first, then cast
    // to ImageView for the activity field.
    view = Utils.findRequiredView(source, R.id.iv_wisdom_stores_filtrate, "field 'iv_wisdom_stores_filtrate' and method 'onViewClicked'");
    target.iv_wisdom_stores_filtrate = Utils.castView(view, R.id.iv_wisdom_stores_filtrate, "field 'iv_wisdom_stores_filtrate'", ImageView.class);
    view7f0800fe = view;
    // The debouncing listener ignores taps on any debounced view until the main thread runs the
    // re-enable callback posted by the previous tap, so a quick double tap invokes onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares onViewClicked, which must branch on the view's ID to tell
        // the filter, tab rows, check-all controls and remind buttons apart.
        target.onViewClicked(p0);
      }
    });
    // Bound only as a field with no listener, so it is not remembered for unbind.
    target.rl_annual_inspection_list_title = Utils.findRequiredViewAsType(source, R.id.rl_annual_inspection_list_title, "field 'rl_annual_inspection_list_title'", RelativeLayout.class);
    target.tv_wisdom_stores_list_hint_one = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_list_hint_one, "field 'tv_wisdom_stores_list_hint_one'", TextView.class);
    target.tv_wisdom_stores_list_number_one = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_list_number_one, "field 'tv_wisdom_stores_list_number_one'", TextView.class);
    target.tv_wisdom_stores_list_hint_two = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_list_hint_two, "field 'tv_wisdom_stores_list_hint_two'", TextView.class);
    target.tv_wisdom_stores_list_number_two = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_list_number_two, "field 'tv_wisdom_stores_list_number_two'", TextView.class);
    target.tv_wisdom_stores_list_need_remind = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_list_need_remind, "field 'tv_wisdom_stores_list_need_remind'", TextView.class);
    // Bound as a plain View with no cast, so any view class is accepted for this ID.
    target.view_wisdom_stores_list_need_remind = Utils.findRequiredView(source, R.id.view_wisdom_stores_list_need_remind, "field 'view_wisdom_stores_list_need_remind'");
    view = Utils.findRequiredView(source, R.id.ll_wisdom_stores_list_need_remind, "field 'll_wisdom_stores_list_need_remind' and method 'onViewClicked'");
    target.ll_wisdom_stores_list_need_remind = Utils.castView(view, R.id.ll_wisdom_stores_list_need_remind, "field 'll_wisdom_stores_list_need_remind'", LinearLayout.class);
    view7f080070 = view;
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
    view7f080072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check-all CheckBox and its ll_ row both forward to onViewClicked, so the activity sees
    // either tap as a separate click on a different ID.
    view = Utils.findRequiredView(source, R.id.rb_wisdom_stores_list_check_all, "field 'rb_wisdom_stores_list_check_all' and method 'onViewClicked'");
    target.rb_wisdom_stores_list_check_all = Utils.castView(view, R.id.rb_wisdom_stores_list_check_all, "field 'rb_wisdom_stores_list_check_all'", CheckBox.class);
    view2131298064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wisdom_stores_list_check_all, "field 'll_wisdom_stores_list_check_all' and method 'onViewClicked'");
    target.ll_wisdom_stores_list_check_all = Utils.castView(view, R.id.ll_wisdom_stores_list_check_all, "field 'll_wisdom_stores_list_check_all'", LinearLayout.class);
    view7f080127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as the library's MyRecyclerView type, so the layout must use that class for this ID.
    target.rv_wisdom_stores_list = Utils.findRequiredViewAsType(source, R.id.rv_wisdom_stores_list, "field 'rv_wisdom_stores_list'", MyRecyclerView.class);
    target.ll_layout_empty = Utils.findRequiredViewAsType(source, R.id.ll_layout_empty, "field 'll_layout_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_wisdom_stores_confirm_remind, "field 'll_wisdom_stores_confirm_remind' and method 'onViewClicked'");
    target.ll_wisdom_stores_confirm_remind = Utils.castView(view, R.id.ll_wisdom_stores_confirm_remind, "field 'll_wisdom_stores_confirm_remind'", LinearLayout.class);
    view7f080110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The content container and its hint text are plain fields with no click handling.
    target.ll_annual_inspection_content = Utils.findRequiredViewAsType(source, R.id.ll_annual_inspection_content, "field 'll_annual_inspection_content'", LinearLayout.class);
    target.tv_annual_inspection_list_hint = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_list_hint, "field 'tv_annual_inspection_list_hint'", TextView.class);
    // The not-remind and remind rows follow the same look-up, cast, remember and attach pattern as
    // the rows above.
    view = Utils.findRequiredView(source, R.id.ll_wisdom_stores_notremind, "field 'll_wisdom_stores_notremind' and method 'onViewClicked'");
    target.ll_wisdom_stores_notremind = Utils.castView(view, R.id.ll_wisdom_stores_notremind, "field 'll_wisdom_stores_notremind'", LinearLayout.class);
    view7f080182 = view;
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
    // Copies the field to a local before clearing it, so the nulling below can still reach the
    // activity.
    AnnualInspectionListActivity target = this.target;
    // Rejects a second unbind, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the view tree be collected even if the activity
    // object lives on.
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

    // Each clickable view still holds a listener that captured the activity. Setting the listener
    // to null releases that reference, and nulling the field releases this binding's own hold on
    // the view.
    view7f0800fe.setOnClickListener(null);
    view7f0800fe = null;
    view7f080070.setOnClickListener(null);
    view7f080070 = null;
    view7f080072.setOnClickListener(null);
    view7f080072 = null;
    view2131298064.setOnClickListener(null);
    view2131298064 = null;
    view7f080127.setOnClickListener(null);
    view7f080127 = null;
    view7f080182.setOnClickListener(null);
    view7f080182 = null;
    view7f080110.setOnClickListener(null);
    view7f080110 = null;
    view7f090a0a.setOnClickListener(null);
    view7f090a0a = null;
  }
}
