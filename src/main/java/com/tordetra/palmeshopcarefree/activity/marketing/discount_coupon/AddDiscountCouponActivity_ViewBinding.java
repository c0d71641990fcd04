/*
 * Fills AddDiscountCouponActivity's view fields from views found under a root view, following
 * ButterKnife's Unbinder contract. The constructor looks up each view by id, checks its type and
 * stores it in the matching field on the activity. Seven of those views also get a debouncing
 * click listener that forwards to target.onViewClicked, and this object keeps them in its own View
 * fields. unbind reverses all of this by nulling every field it set on the activity and removing
 * the seven listeners, and it may run only once.
 */
package com.tordetra.palmeshopcarefree.activity.marketing.discount_coupon;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SwitchButton;

public class AddDiscountCouponActivity_ViewBinding implements Unbinder {
  private AddDiscountCouponActivity target;

  /**
   * Holds tv_add_discount_coupon_date_issue_start, one of seven views kept only so unbind can
   * remove the click listener set on it.
   */
  private View view7f090dbd;

  /**
   * Holds tv_add_discount_coupon_date_issue_end, kept for listener removal in unbind.
   */
  private View view7f090dbc;

  /**
   * Holds ll_add_discount_coupon_date_immobilization_start, kept for listener removal in unbind.
   */
  private View view7f090556;

  /**
   * Holds ll_add_discount_coupon_date_immobilization_end, kept for listener removal in unbind.
   */
  private View view7f090555;

  /**
   * Holds ll_add_discount_coupon_validity_period, kept for listener removal in unbind.
   */
  private View view7f090559;

  /**
   * Holds ll_add_discount_coupon_complete, kept for listener removal in unbind.
   */
  private View view7f090552;

  /**
   * Holds ll_add_discount_coupon_service_part_setting, kept for listener removal in unbind.
   */
  private View view7f090557;

  /**
   * Searches from the window's decor view, so this must run after the activity has set its content
   * view; before that, the first required id is not found and the lookup throws.
   */
  public AddDiscountCouponActivity_ViewBinding(AddDiscountCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same bindings can run against a view other than the window, but
   * every id below must exist under source.
   */
  public AddDiscountCouponActivity_ViewBinding(final AddDiscountCouponActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another class. A layout change therefore fails here at bind time instead of showing
    // up later as a null.
    target.et_add_discount_coupon_name = Utils.findRequiredViewAsType(source, R.id.et_add_discount_coupon_name, "field 'et_add_discount_coupon_name'", EditText.class);
    target.et_add_discount_coupon_price = Utils.findRequiredViewAsType(source, R.id.et_add_discount_coupon_price, "field 'et_add_discount_coupon_price'", EditText.class);
    target.rb_add_discount_coupon_condition = Utils.findRequiredViewAsType(source, R.id.rb_add_discount_coupon_condition, "field 'rb_add_discount_coupon_condition'", RadioButton.class);
    target.rb_add_discount_coupon_nocondition = Utils.findRequiredViewAsType(source, R.id.rb_add_discount_coupon_nocondition, "field 'rb_add_discount_coupon_nocondition'", RadioButton.class);
    target.rg_add_discount_coupon_condition = Utils.findRequiredViewAsType(source, R.id.rg_add_discount_coupon_condition, "field 'rg_add_discount_coupon_condition'", RadioGroup.class);
    target.et_add_discount_coupon_condition = Utils.findRequiredViewAsType(source, R.id.et_add_discount_coupon_condition, "field 'et_add_discount_coupon_condition'", EditText.class);
    target.ll_add_discount_coupon_condition = Utils.findRequiredViewAsType(source, R.id.ll_add_discount_coupon_condition, "field 'll_add_discount_coupon_condition'", LinearLayout.class);
    target.cb_add_discount_coupon_member_card = Utils.findRequiredViewAsType(source, R.id.cb_add_discount_coupon_member_card, "field 'cb_add_discount_coupon_member_card'", CheckBox.class);
    target.et_add_discount_coupon_sum = Utils.findRequiredViewAsType(source, R.id.et_add_discount_coupon_sum, "field 'et_add_discount_coupon_sum'", EditText.class);
    target.et_add_discount_coupon_maximum_number = Utils.findRequiredViewAsType(source, R.id.et_add_discount_coupon_maximum_number, "field 'et_add_discount_coupon_maximum_number'", EditText.class);
    target.et_add_discount_coupon_maximum_number_day = Utils.findRequiredViewAsType(source, R.id.et_add_discount_coupon_maximum_number_day, "field 'et_add_discount_coupon_maximum_number_day'", EditText.class);
    // Clickable views are fetched untyped first because the same View is both cast into the field
    // and kept for its listener. The description names both the field and onViewClicked, so an
    // error points at each.
    view = Utils.findRequiredView(source, R.id.tv_add_discount_coupon_date_issue_start, "field 'tv_add_discount_coupon_date_issue_start' and method 'onViewClicked'");
    target.tv_add_discount_coupon_date_issue_start = Utils.castView(view, R.id.tv_add_discount_coupon_date_issue_start, "field 'tv_add_discount_coupon_date_issue_start'", TextView.class);
    view7f090dbd = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // click's re-enable step has run on the main thread. That guard is shared by all such
    // listeners, so a quick double tap on any bound view yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onViewClicked, so the activity has to tell them apart
        // by the id of the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_discount_coupon_date_issue_end, "field 'tv_add_discount_coupon_date_issue_end' and method 'onViewClicked'");
    target.tv_add_discount_coupon_date_issue_end = Utils.castView(view, R.id.tv_add_discount_coupon_date_issue_end, "field 'tv_add_discount_coupon_date_issue_end'", TextView.class);
    view7f090dbc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These radio buttons and groups are bound only as fields; this binding sets no listener on
    // them.
    target.rb_add_discount_coupon_date_immobilization = Utils.findRequiredViewAsType(source, R.id.rb_add_discount_coupon_date_immobilization, "field 'rb_add_discount_coupon_date_immobilization'", RadioButton.class);
    target.rb_add_discount_coupon_date_validity_day = Utils.findRequiredViewAsType(source, R.id.rb_add_discount_coupon_date_validity_day, "field 'rb_add_discount_coupon_date_validity_day'", RadioButton.class);
    target.rg_add_discount_coupon_date_validity_set = Utils.findRequiredViewAsType(source, R.id.rg_add_discount_coupon_date_validity_set, "field 'rg_add_discount_coupon_date_validity_set'", RadioGroup.class);
    target.et_add_discount_coupon_validity_day = Utils.findRequiredViewAsType(source, R.id.et_add_discount_coupon_validity_day, "field 'et_add_discount_coupon_validity_day'", EditText.class);
    target.ll_add_discount_coupon_validity_day = Utils.findRequiredViewAsType(source, R.id.ll_add_discount_coupon_validity_day, "field 'll_add_discount_coupon_validity_day'", LinearLayout.class);
    // Clicks go to ll_add_discount_coupon_date_immobilization_start, not to this TextView, which
    // is bound as a plain field. The immobilization end, validity period and complete pairs below
    // are split the same way.
    target.tv_add_discount_coupon_date_immobilization_start = Utils.findRequiredViewAsType(source, R.id.tv_add_discount_coupon_date_immobilization_start, "field 'tv_add_discount_coupon_date_immobilization_start'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_discount_coupon_date_immobilization_start, "field 'll_add_discount_coupon_date_immobilization_start' and method 'onViewClicked'");
    target.ll_add_discount_coupon_date_immobilization_start = Utils.castView(view, R.id.ll_add_discount_coupon_date_immobilization_start, "field 'll_add_discount_coupon_date_immobilization_start'", LinearLayout.class);
    view7f090556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_add_discount_coupon_date_immobilization_end = Utils.findRequiredViewAsType(source, R.id.tv_add_discount_coupon_date_immobilization_end, "field 'tv_add_discount_coupon_date_immobilization_end'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_discount_coupon_date_immobilization_end, "field 'll_add_discount_coupon_date_immobilization_end' and method 'onViewClicked'");
    target.ll_add_discount_coupon_date_immobilization_end = Utils.castView(view, R.id.ll_add_discount_coupon_date_immobilization_end, "field 'll_add_discount_coupon_date_immobilization_end'", LinearLayout.class);
    view7f090555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_add_discount_coupon_date_immobilization = Utils.findRequiredViewAsType(source, R.id.ll_add_discount_coupon_date_immobilization, "field 'll_add_discount_coupon_date_immobilization'", LinearLayout.class);
    target.tv_add_discount_coupon_validity_period = Utils.findRequiredViewAsType(source, R.id.tv_add_discount_coupon_validity_period, "field 'tv_add_discount_coupon_validity_period'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_discount_coupon_validity_period, "field 'll_add_discount_coupon_validity_period' and method 'onViewClicked'");
    target.ll_add_discount_coupon_validity_period = Utils.castView(view, R.id.ll_add_discount_coupon_validity_period, "field 'll_add_discount_coupon_validity_period'", LinearLayout.class);
    view7f090559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_discount_coupon_complete, "field 'll_add_discount_coupon_complete' and method 'onViewClicked'");
    target.ll_add_discount_coupon_complete = Utils.castView(view, R.id.ll_add_discount_coupon_complete, "field 'll_add_discount_coupon_complete'", LinearLayout.class);
    view7f090552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The type check is against the project's own SwitchButton class, so the layout must declare
    // that class for this id.
    target.sb_add_discount_coupon_receive_public = Utils.findRequiredViewAsType(source, R.id.sb_add_discount_coupon_receive_public, "field 'sb_add_discount_coupon_receive_public'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.ll_add_discount_coupon_service_part_setting, "field 'll_add_discount_coupon_service_part_setting' and method 'onViewClicked'");
    target.ll_add_discount_coupon_service_part_setting = Utils.castView(view, R.id.ll_add_discount_coupon_service_part_setting, "field 'll_add_discount_coupon_service_part_setting'", LinearLayout.class);
    view7f090557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_add_discount_coupon_service_part_use_directions = Utils.findRequiredViewAsType(source, R.id.et_add_discount_coupon_service_part_use_directions, "field 'et_add_discount_coupon_service_part_use_directions'", EditText.class);
    target.tv_add_discount_coupon_complete = Utils.findRequiredViewAsType(source, R.id.tv_add_discount_coupon_complete, "field 'tv_add_discount_coupon_complete'", TextView.class);
  }

  /**
   * The target is read and cleared before any field is touched, so a second call fails at the
   * check instead of dereferencing nulls.
   */
  @Override
  public void unbind() {
    AddDiscountCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree, and any access to
    // them from the activity after unbind sees null.
    target.et_add_discount_coupon_name = null;
    target.et_add_discount_coupon_price = null;
    target.rb_add_discount_coupon_condition = null;
    target.rb_add_discount_coupon_nocondition = null;
    target.rg_add_discount_coupon_condition = null;
    target.et_add_discount_coupon_condition = null;
    target.ll_add_discount_coupon_condition = null;
    target.cb_add_discount_coupon_member_card = null;
    target.et_add_discount_coupon_sum = null;
    target.et_add_discount_coupon_maximum_number = null;
    target.et_add_discount_coupon_maximum_number_day = null;
    target.tv_add_discount_coupon_date_issue_start = null;
    target.tv_add_discount_coupon_date_issue_end = null;
    target.rb_add_discount_coupon_date_immobilization = null;
    target.rb_add_discount_coupon_date_validity_day = null;
    target.rg_add_discount_coupon_date_validity_set = null;
    target.et_add_discount_coupon_validity_day = null;
    target.ll_add_discount_coupon_validity_day = null;
    target.tv_add_discount_coupon_date_immobilization_start = null;
    target.ll_add_discount_coupon_date_immobilization_start = null;
    target.tv_add_discount_coupon_date_immobilization_end = null;
    target.ll_add_discount_coupon_date_immobilization_end = null;
    target.ll_add_discount_coupon_date_immobilization = null;
    target.tv_add_discount_coupon_validity_period = null;
    target.ll_add_discount_coupon_validity_period = null;
    target.ll_add_discount_coupon_complete = null;
    target.sb_add_discount_coupon_receive_public = null;
    target.ll_add_discount_coupon_service_part_setting = null;
    target.et_add_discount_coupon_service_part_use_directions = null;
    target.tv_add_discount_coupon_complete = null;

    // Removing each listener breaks the link from the view to this binding's anonymous listener,
    // which holds the activity through the captured target.
    view7f090dbd.setOnClickListener(null);
    view7f090dbd = null;
    view7f090dbc.setOnClickListener(null);
    view7f090dbc = null;
    view7f090556.setOnClickListener(null);
    view7f090556 = null;
    view7f090555.setOnClickListener(null);
    view7f090555 = null;
    view7f090559.setOnClickListener(null);
    view7f090559 = null;
    view7f090552.setOnClickListener(null);
    view7f090552 = null;
    view7f090557.setOnClickListener(null);
    view7f090557 = null;
  }
}
