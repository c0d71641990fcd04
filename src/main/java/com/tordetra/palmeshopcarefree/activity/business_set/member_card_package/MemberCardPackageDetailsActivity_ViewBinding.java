/*
 * Connects the fields of MemberCardPackageDetailsActivity to the views in its layout and routes
 * two clicks to its onViewClicked. The constructor finds each view by id under the source view,
 * checks it against the field's type and assigns it. The two clickable views are also kept in
 * fields so unbind can detach their listeners. unbind clears every field and both listeners, and
 * may run only once; a second call throws IllegalStateException.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.member_card_package;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SwitchButton;
import com.google.android.material.tabs.TabLayout;

public class MemberCardPackageDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is also how a
   * repeated unbind is detected.
   */
  private MemberCardPackageDetailsActivity target;

  /**
   * Holds the update-record view only so unbind can remove its click listener.
   */
  private View view7f0910c3;

  /**
   * Holds the save view for the same reason: unbind detaches its click listener.
   */
  private View view7f09077e;

  public MemberCardPackageDetailsActivity_ViewBinding(MemberCardPackageDetailsActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity.
    // setContentView must already have run, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MemberCardPackageDetailsActivity_ViewBinding(final MemberCardPackageDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source. The description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_member_card_package_details_update_record, "field 'tv_member_card_package_details_update_record' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws if the type does not match.
    target.tv_member_card_package_details_update_record = Utils.castView(view, R.id.tv_member_card_package_details_update_record, "field 'tv_member_card_package_details_update_record'", TextView.class);
    view7f0910c3 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, which
    // hands the clicked view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For fields without a click handler, findRequiredViewAsType does the lookup and the type
    // check in one call.
    target.tl_member_card_package_details = Utils.findRequiredViewAsType(source, R.id.tl_member_card_package_details, "field 'tl_member_card_package_details'", TabLayout.class);
    target.tv_member_card_package_details_limited_period = Utils.findRequiredViewAsType(source, R.id.tv_member_card_package_details_limited_period, "field 'tv_member_card_package_details_limited_period'", TextView.class);
    target.cb_member_card_package_details_permanent_validity = Utils.findRequiredViewAsType(source, R.id.cb_member_card_package_details_permanent_validity, "field 'cb_member_card_package_details_permanent_validity'", CheckBox.class);
    target.ll_member_card_package_details_permanent_validity = Utils.findRequiredViewAsType(source, R.id.ll_member_card_package_details_permanent_validity, "field 'll_member_card_package_details_permanent_validity'", LinearLayout.class);
    target.tv_member_card_package_details_recharge = Utils.findRequiredViewAsType(source, R.id.tv_member_card_package_details_recharge, "field 'tv_member_card_package_details_recharge'", TextView.class);
    target.et_member_card_package_details_gift = Utils.findRequiredViewAsType(source, R.id.et_member_card_package_details_gift, "field 'et_member_card_package_details_gift'", TextView.class);
    target.ll_member_card_package_stored_value = Utils.findRequiredViewAsType(source, R.id.ll_member_card_package_stored_value, "field 'll_member_card_package_stored_value'", LinearLayout.class);
    target.ll_member_card_package_details_item = Utils.findRequiredViewAsType(source, R.id.ll_member_card_package_details_item, "field 'll_member_card_package_details_item'", LinearLayout.class);
    target.ll_member_card_package_details_discounts_item = Utils.findRequiredViewAsType(source, R.id.ll_member_card_package_details_discounts_item, "field 'll_member_card_package_details_discounts_item'", LinearLayout.class);
    target.tv_member_card_package_details_terms_usage = Utils.findRequiredViewAsType(source, R.id.tv_member_card_package_details_terms_usage, "field 'tv_member_card_package_details_terms_usage'", TextView.class);
    target.sb_member_card_package_details_status = Utils.findRequiredViewAsType(source, R.id.sb_member_card_package_details_status, "field 'sb_member_card_package_details_status'", SwitchButton.class);
    target.tv_member_card_package_details_status = Utils.findRequiredViewAsType(source, R.id.tv_member_card_package_details_status, "field 'tv_member_card_package_details_status'", TextView.class);
    // The save view gets the same lookup, cast and listener as the update-record view. Both
    // listeners call the same onViewClicked, which branches on the view id.
    view = Utils.findRequiredView(source, R.id.ll_member_card_package_details_save, "field 'll_member_card_package_details_save' and method 'onViewClicked'");
    target.ll_member_card_package_details_save = Utils.castView(view, R.id.ll_member_card_package_details_save, "field 'll_member_card_package_details_save'", LinearLayout.class);
    view7f09077e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_member_card_package_details_name = Utils.findRequiredViewAsType(source, R.id.tv_member_card_package_details_name, "field 'tv_member_card_package_details_name'", TextView.class);
    target.tv_member_card_package_details_discount_price = Utils.findRequiredViewAsType(source, R.id.tv_member_card_package_details_discount_price, "field 'tv_member_card_package_details_discount_price'", TextView.class);
    target.tv_member_card_package_details_market_price = Utils.findRequiredViewAsType(source, R.id.tv_member_card_package_details_market_price, "field 'tv_member_card_package_details_market_price'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberCardPackageDetailsActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to its views.
    target.tv_member_card_package_details_update_record = null;
    target.tl_member_card_package_details = null;
    target.tv_member_card_package_details_limited_period = null;
    target.cb_member_card_package_details_permanent_validity = null;
    target.ll_member_card_package_details_permanent_validity = null;
    target.tv_member_card_package_details_recharge = null;
    target.et_member_card_package_details_gift = null;
    target.ll_member_card_package_stored_value = null;
    target.ll_member_card_package_details_item = null;
    target.ll_member_card_package_details_discounts_item = null;
    target.tv_member_card_package_details_terms_usage = null;
    target.sb_member_card_package_details_status = null;
    target.tv_member_card_package_details_status = null;
    target.ll_member_card_package_details_save = null;
    target.tv_member_card_package_details_name = null;
    target.tv_member_card_package_details_discount_price = null;
    target.tv_member_card_package_details_market_price = null;

    // Removing the listeners frees the views from the anonymous listeners, which capture the
    // activity as target.
    view7f0910c3.setOnClickListener(null);
    view7f0910c3 = null;
    view7f09077e.setOnClickListener(null);
    view7f09077e = null;
  }
}
