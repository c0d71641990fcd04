/*
 * Connects AccountDetailsActivity to its layout. The constructor finds each annotated view by id
 * and stores it in the activity's field. It also gives five clickable views a listener that
 * forwards to onViewClicked. unbind undoes both, nulling those fields and removing the listeners,
 * and after that the binding cannot be used again. The activity gets this through
 * ButterKnife.bind(this) in onCreate, which must come after setContentView so the views exist.
 */
package com.tordetra.palmeshopcarefree.activity.account_management;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.cameraView.CircleImageView;
import com.tordetra.palmeshopcarefree.view.fiuidLayout.FluidLayout;

public class AccountDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private AccountDetailsActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener.
   */
  private View view7f090527;

  private View view7f09031c;

  private View view7f090526;

  private View view7f090528;

  private View view7f090529;

  public AccountDetailsActivity_ViewBinding(AccountDetailsActivity target) {
    // Uses the window's decor view as the root to search, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountDetailsActivity_ViewBinding(final AccountDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The string names the field in that error.
    target.civ_account_details_avatar = Utils.findRequiredViewAsType(source, R.id.civ_account_details_avatar, "field 'civ_account_details_avatar'", CircleImageView.class);
    target.tv_account_details_name = Utils.findRequiredViewAsType(source, R.id.tv_account_details_name, "field 'tv_account_details_name'", TextView.class);
    target.tv_account_details_moblie = Utils.findRequiredViewAsType(source, R.id.tv_account_details_moblie, "field 'tv_account_details_moblie'", TextView.class);
    target.tv_account_details_position = Utils.findRequiredViewAsType(source, R.id.tv_account_details_position, "field 'tv_account_details_position'", TextView.class);
    target.tv_account_details_moblie_one = Utils.findRequiredViewAsType(source, R.id.tv_account_details_moblie_one, "field 'tv_account_details_moblie_one'", TextView.class);
    target.tv_account_details_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_account_details_shop_name, "field 'tv_account_details_shop_name'", TextView.class);
    target.tv_account_details_position_one = Utils.findRequiredViewAsType(source, R.id.tv_account_details_position_one, "field 'tv_account_details_position_one'", TextView.class);
    target.tv_account_details_identity_card = Utils.findRequiredViewAsType(source, R.id.tv_account_details_identity_card, "field 'tv_account_details_identity_card'", TextView.class);
    target.tv_account_details_city = Utils.findRequiredViewAsType(source, R.id.tv_account_details_city, "field 'tv_account_details_city'", TextView.class);
    target.tv_account_details_detailed_address = Utils.findRequiredViewAsType(source, R.id.tv_account_details_detailed_address, "field 'tv_account_details_detailed_address'", TextView.class);
    target.tv_account_details_entry_time = Utils.findRequiredViewAsType(source, R.id.tv_account_details_entry_time, "field 'tv_account_details_entry_time'", TextView.class);
    target.tv_account_details_basic_salary = Utils.findRequiredViewAsType(source, R.id.tv_account_details_basic_salary, "field 'tv_account_details_basic_salary'", TextView.class);
    target.tv_account_details_account = Utils.findRequiredViewAsType(source, R.id.tv_account_details_account, "field 'tv_account_details_account'", TextView.class);
    target.tv_account_details_pwd = Utils.findRequiredViewAsType(source, R.id.tv_account_details_pwd, "field 'tv_account_details_pwd'", TextView.class);
    target.fl_account_details_permission = Utils.findRequiredViewAsType(source, R.id.fl_account_details_permission, "field 'fl_account_details_permission'", FluidLayout.class);
    target.tv_account_details_name_icon = Utils.findRequiredViewAsType(source, R.id.tv_account_details_name_icon, "field 'tv_account_details_name_icon'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ll_account_details_edit, "field 'llAccountDetailsEdit' and method 'onViewClicked'");
    target.llAccountDetailsEdit = Utils.castView(view, R.id.ll_account_details_edit, "field 'llAccountDetailsEdit'", LinearLayout.class);
    view7f090528 = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a double tap
    // does not start two requests or open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_account_details_disabled = Utils.findRequiredViewAsType(source, R.id.tv_account_details_disabled, "field 'tv_account_details_disabled'", TextView.class);
    target.tv_account_details_dimission = Utils.findRequiredViewAsType(source, R.id.tv_account_details_dimission, "field 'tv_account_details_dimission'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_account_details_disabled, "field 'll_account_details_disabled' and method 'onViewClicked'");
    target.ll_account_details_disabled = Utils.castView(view, R.id.ll_account_details_disabled, "field 'll_account_details_disabled'", LinearLayout.class);
    view7f090527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_account_details_permission = Utils.findRequiredViewAsType(source, R.id.ll_account_details_permission, "field 'll_account_details_permission'", LinearLayout.class);
    // Click-only views have no field in the activity; only this binding keeps them.
    view = Utils.findRequiredView(source, R.id.ll_account_details_moblie_one, "method 'onViewClicked'");
    view7f090529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_account_details_update, "method 'onViewClicked'");
    view7f09031c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_details_dimission, "method 'onViewClicked'");
    view7f090526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountDetailsActivity target = this.target;
    // A second call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.civ_account_details_avatar = null;
    target.tv_account_details_name = null;
    target.tv_account_details_moblie = null;
    target.tv_account_details_position = null;
    target.tv_account_details_moblie_one = null;
    target.tv_account_details_shop_name = null;
    target.tv_account_details_position_one = null;
    target.tv_account_details_identity_card = null;
    target.tv_account_details_city = null;
    target.tv_account_details_detailed_address = null;
    target.tv_account_details_entry_time = null;
    target.tv_account_details_basic_salary = null;
    target.tv_account_details_account = null;
    target.tv_account_details_pwd = null;
    target.fl_account_details_permission = null;
    target.tv_account_details_name_icon = null;
    target.llAccountDetailsEdit = null;
    target.tv_account_details_disabled = null;
    target.tv_account_details_dimission = null;
    target.ll_account_details_disabled = null;
    target.ll_account_details_permission = null;

    // Listeners are removed so the views no longer reference the activity through them.
    view7f090528.setOnClickListener(null);
    view7f090528 = null;
    view7f090527.setOnClickListener(null);
    view7f090527 = null;
    view7f090529.setOnClickListener(null);
    view7f090529 = null;
    view7f09031c.setOnClickListener(null);
    view7f09031c = null;
    view7f090526.setOnClickListener(null);
    view7f090526 = null;
  }
}
