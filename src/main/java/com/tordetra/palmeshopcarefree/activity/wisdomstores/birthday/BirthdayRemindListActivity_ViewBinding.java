/*
 * Binds the birthday remind list screen's views to fields of BirthdayRemindListActivity and sends
 * clicks on seven of them to its single onViewClicked method, then undoes all of that in unbind.
 * The constructor looks each view up by id under a source view and casts it where the field needs
 * a specific type. It also keeps every clickable view in a field of its own, so that unbind can
 * still reach those views after it has nulled the activity's fields. unbind may run only once; a
 * second call throws because target is already null.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.birthday;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class BirthdayRemindListActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; set to null by unbind, and that null is what
   * marks the binding as already cleared.
   */
  private BirthdayRemindListActivity target;
  /**
   * The seven view fields from here on hold the clickable views, one per listener set in the
   * constructor, so unbind can detach each listener.
   */
  private View view2131297174;
  private View view2131297171;
  private View view2131296898;
  private View view2131297173;
  private View view2131297172;
  private View view2131297179;
  private View view2131297180;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set; otherwise
   * the required lookups below find nothing and throw.
   */
  public BirthdayRemindListActivity_ViewBinding(BirthdayRemindListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BirthdayRemindListActivity_ViewBinding(BirthdayRemindListActivity target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is missing under source, and the typed variant also
    // throws if the view has another type; the string names the field in that error. The first
    // failure stops the binding.
    target.tv_birthday_remind_list_hint = Utils.findRequiredViewAsType(source, R.id.tv_birthday_remind_list_hint, "field 'tv_birthday_remind_list_hint'", TextView.class);
    target.tv_wisdom_stores_list_hint_one = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_list_hint_one, "field 'tv_wisdom_stores_list_hint_one'", TextView.class);
    target.tv_wisdom_stores_list_number_one = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_list_number_one, "field 'tv_wisdom_stores_list_number_one'", TextView.class);
    target.tv_wisdom_stores_list_hint_two = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_list_hint_two, "field 'tv_wisdom_stores_list_hint_two'", TextView.class);
    target.tv_wisdom_stores_list_number_two = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_list_number_two, "field 'tv_wisdom_stores_list_number_two'", TextView.class);
    target.tv_wisdom_stores_list_need_remind = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_list_need_remind, "field 'tv_wisdom_stores_list_need_remind'", TextView.class);
    target.view_wisdom_stores_list_need_remind = Utils.findRequiredView(source, R.id.view_wisdom_stores_list_need_remind, "field 'view_wisdom_stores_list_need_remind'");
    // One lookup serves both the LinearLayout field and the click listener, so the message names
    // both uses; the untyped View is kept in view2131297174 for unbind.
    View view = Utils.findRequiredView(source, R.id.ll_wisdom_stores_list_need_remind, "field 'll_wisdom_stores_list_need_remind' and method 'onViewClicked'");
    target.ll_wisdom_stores_list_need_remind = Utils.castView(view, R.id.ll_wisdom_stores_list_need_remind, "field 'll_wisdom_stores_list_need_remind'", LinearLayout.class);
    view2131297174 = view;
    // Every listener here calls the same target.onViewClicked, so that method must tell the seven
    // views apart by their ids; DebouncingOnClickListener drops rapid repeated taps.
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
    view2131297171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check-all box gets a click listener, not a checked-change listener, so onViewClicked
    // runs only on user taps and not when the checked state is set in code.
    view = Utils.findRequiredView(source, R.id.rb_wisdom_stores_list_check_all, "field 'rb_wisdom_stores_list_check_all' and method 'onViewClicked'");
    target.rb_wisdom_stores_list_check_all = Utils.castView(view, R.id.rb_wisdom_stores_list_check_all, "field 'rb_wisdom_stores_list_check_all'", CheckBox.class);
    view2131296898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check-all row and the check-all box both go to onViewClicked, so a tap on either one
    // reaches the same handler.
    view = Utils.findRequiredView(source, R.id.ll_wisdom_stores_list_check_all, "field 'll_wisdom_stores_list_check_all' and method 'onViewClicked'");
    target.ll_wisdom_stores_list_check_all = Utils.castView(view, R.id.ll_wisdom_stores_list_check_all, "field 'll_wisdom_stores_list_check_all'", LinearLayout.class);
    view2131297173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the empty-state layout get no listeners, so unbind only nulls their fields and
    // has nothing to detach.
    target.rv_wisdom_stores_list = Utils.findRequiredViewAsType(source, R.id.rv_wisdom_stores_list, "field 'rv_wisdom_stores_list'", MyRecyclerView.class);
    target.ll_layout_empty = Utils.findRequiredViewAsType(source, R.id.ll_layout_empty, "field 'll_layout_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_wisdom_stores_confirm_remind, "field 'll_wisdom_stores_confirm_remind' and method 'onViewClicked'");
    target.ll_wisdom_stores_confirm_remind = Utils.castView(view, R.id.ll_wisdom_stores_confirm_remind, "field 'll_wisdom_stores_confirm_remind'", LinearLayout.class);
    view2131297172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wisdom_stores_notremind, "field 'll_wisdom_stores_notremind' and method 'onViewClicked'");
    target.ll_wisdom_stores_notremind = Utils.castView(view, R.id.ll_wisdom_stores_notremind, "field 'll_wisdom_stores_notremind'", LinearLayout.class);
    view2131297179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wisdom_stores_remind, "field 'll_wisdom_stores_remind' and method 'onViewClicked'");
    target.ll_wisdom_stores_remind = Utils.castView(view, R.id.ll_wisdom_stores_remind, "field 'll_wisdom_stores_remind'", LinearLayout.class);
    view2131297180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BirthdayRemindListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so the activity no longer holds references to the
    // views after unbind.
    target.tv_birthday_remind_list_hint = null;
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
    target.ll_wisdom_stores_notremind = null;
    target.ll_wisdom_stores_remind = null;

    // Listeners are removed through the kept view references, because the matching activity fields
    // were nulled just above.
    view2131297174.setOnClickListener(null);
    view2131297174 = null;
    view2131297171.setOnClickListener(null);
    view2131297171 = null;
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131297173.setOnClickListener(null);
    view2131297173 = null;
    view2131297172.setOnClickListener(null);
    view2131297172 = null;
    view2131297179.setOnClickListener(null);
    view2131297179 = null;
    view2131297180.setOnClickListener(null);
    view2131297180 = null;
  }
}
