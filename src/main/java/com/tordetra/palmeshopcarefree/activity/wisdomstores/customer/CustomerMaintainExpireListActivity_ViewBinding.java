/*
 * Connects CustomerMaintainExpireListActivity to its layout. The constructor looks up each view by
 * ID and stores it in the activity's fields. It also attaches debounced click listeners to seven
 * of those views, and every listener forwards to the activity's single onViewClicked method, which
 * must tell the views apart by ID. Those seven clickable views are also kept in fields of this
 * class so that unbind can detach their listeners. The expected order is to construct once when
 * the activity binds and to call unbind once when it is torn down; a second unbind throws.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.customer;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class CustomerMaintainExpireListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and cleared first thing in unbind, and that
   * null is how a repeated unbind is detected.
   */
  private CustomerMaintainExpireListActivity target;

  /**
   * Holds the ll_wisdom_stores_list_need_remind row, kept only so unbind can remove its listener.
   * Each view field below likewise holds whichever view the constructor assigns to it.
   */
  private View view7f080070;

  private View view7f080072;

  private View view2131298064;

  private View view2131298018;

  private View view7f080127;

  private View view7f080182;

  private View view7f080110;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or every required lookup fails.
   */
  public CustomerMaintainExpireListActivity_ViewBinding(CustomerMaintainExpireListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing ID throws IllegalStateException whose message includes the
   * description string, and a view of the wrong class fails in castView, so the layout and the
   * activity's field types must stay in step.
   */
  public CustomerMaintainExpireListActivity_ViewBinding(final CustomerMaintainExpireListActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, because that view needs both a typed field on the activity
    // and an untyped reference in this class.
    View view;
    target.tv_wisdom_stores_list_hint_one = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_list_hint_one, "field 'tv_wisdom_stores_list_hint_one'", TextView.class);
    target.tv_wisdom_stores_list_number_one = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_list_number_one, "field 'tv_wisdom_stores_list_number_one'", TextView.class);
    target.tv_wisdom_stores_list_hint_two = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_list_hint_two, "field 'tv_wisdom_stores_list_hint_two'", TextView.class);
    target.tv_wisdom_stores_list_number_two = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_list_number_two, "field 'tv_wisdom_stores_list_number_two'", TextView.class);
    target.tv_wisdom_stores_list_need_remind = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_stores_list_need_remind, "field 'tv_wisdom_stores_list_need_remind'", TextView.class);
    // Bound as a plain View, so no cast is applied and any view class in the layout is accepted.
    target.view_wisdom_stores_list_need_remind = Utils.findRequiredView(source, R.id.view_wisdom_stores_list_need_remind, "field 'view_wisdom_stores_list_need_remind'");
    // The description mentions both the field and onViewClicked, so a missing row is reported as
    // breaking both bindings.
    view = Utils.findRequiredView(source, R.id.ll_wisdom_stores_list_need_remind, "field 'll_wisdom_stores_list_need_remind' and method 'onViewClicked'");
    target.ll_wisdom_stores_list_need_remind = Utils.castView(view, R.id.ll_wisdom_stores_list_need_remind, "field 'll_wisdom_stores_list_need_remind'", LinearLayout.class);
    view7f080070 = view;
    // With the library's debouncing listener, a tap on any debounced view is ignored until the
    // main thread runs the re-enable callback posted by the previous tap. Rapid double taps
    // therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind removes this listener.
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
    // The check-all CheckBox and its surrounding ll_ row both route to onViewClicked. A tap on
    // either one reaches the same handler, and the activity must distinguish them by ID.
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
    view2131298018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as the library's own MyRecyclerView type, so a plain RecyclerView in the layout would
    // fail the type check.
    target.rv_wisdom_stores_list = Utils.findRequiredViewAsType(source, R.id.rv_wisdom_stores_list, "field 'rv_wisdom_stores_list'", MyRecyclerView.class);
    target.ll_layout_empty = Utils.findRequiredViewAsType(source, R.id.ll_layout_empty, "field 'll_layout_empty'", LinearLayout.class);
    target.tv_customer_maintain_expire_list_hint = Utils.findRequiredViewAsType(source, R.id.tv_customer_maintain_expire_list_hint, "field 'tv_customer_maintain_expire_list_hint'", TextView.class);
    // The last three clickable rows follow the same pattern: look up, cast, remember for unbind,
    // attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_wisdom_stores_confirm_remind, "field 'll_wisdom_stores_confirm_remind' and method 'onViewClicked'");
    target.ll_wisdom_stores_confirm_remind = Utils.castView(view, R.id.ll_wisdom_stores_confirm_remind, "field 'll_wisdom_stores_confirm_remind'", LinearLayout.class);
    view7f080127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view7f080110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field to a local before clearing it, so the nulling below still has the activity
    // to work on.
    CustomerMaintainExpireListActivity target = this.target;
    // A second call finds target already null and fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the view tree be collected even if the activity
    // object outlives it.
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
    target.tv_customer_maintain_expire_list_hint = null;
    target.ll_wisdom_stores_confirm_remind = null;
    target.ll_wisdom_stores_notremind = null;
    target.ll_wisdom_stores_remind = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener captured. Nulling the field afterwards means this binding holds no views either.
    view7f080070.setOnClickListener(null);
    view7f080070 = null;
    view7f080072.setOnClickListener(null);
    view7f080072 = null;
    view2131298064.setOnClickListener(null);
    view2131298064 = null;
    view2131298018.setOnClickListener(null);
    view2131298018 = null;
    view7f080127.setOnClickListener(null);
    view7f080127 = null;
    view7f080182.setOnClickListener(null);
    view7f080182 = null;
    view7f080110.setOnClickListener(null);
    view7f080110 = null;
  }
}
