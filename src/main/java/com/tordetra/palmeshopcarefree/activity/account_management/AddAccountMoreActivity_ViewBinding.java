/*
 * Binds an AddAccountMoreActivity to its layout. The constructor finds ten views by id and stores
 * each one in a field of the activity. Three of those rows also get a debounced click listener
 * that forwards to the activity's onViewClicked. Those three views are kept in this class's own
 * fields as well, so that unbind can remove their listeners. unbind clears target, so a second
 * call throws.
 */
package com.tordetra.palmeshopcarefree.activity.account_management;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class AddAccountMoreActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * cleared.
   */
  private AddAccountMoreActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the city row.
   */
  private View llAddAccountCityView;

  private View llAddAccountEntryTimeView;

  private View llAddAccountMoreSaveView;

  public AddAccountMoreActivity_ViewBinding(AddAccountMoreActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddAccountMoreActivity_ViewBinding(final AddAccountMoreActivity target, View source) {
    this.target = target;

    View view;
    target.et_add_account_identity_card = Utils.findRequiredViewAsType(source, R.id.et_add_account_identity_card, "field 'et_add_account_identity_card'", EditText.class);
    target.tv_add_account_city = Utils.findRequiredViewAsType(source, R.id.tv_add_account_city, "field 'tv_add_account_city'", TextView.class);
    // The same View reference feeds both the cast field and the listener, so the listener sits on
    // exactly the view the activity holds.
    view = Utils.findRequiredView(source, R.id.ll_add_account_city, "field 'll_add_account_city' and method 'onViewClicked'");
    target.ll_add_account_city = Utils.castView(view, R.id.ll_add_account_city, "field 'll_add_account_city'", LinearLayout.class);
    llAddAccountCityView = view;
    // The debouncing listener holds back rapid repeat clicks before calling doClick, which passes
    // the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_add_account_address = Utils.findRequiredViewAsType(source, R.id.et_add_account_address, "field 'et_add_account_address'", EditText.class);
    target.tv_add_account_entry_time = Utils.findRequiredViewAsType(source, R.id.tv_add_account_entry_time, "field 'tv_add_account_entry_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_account_entry_time, "field 'll_add_account_entry_time' and method 'onViewClicked'");
    target.ll_add_account_entry_time = Utils.castView(view, R.id.ll_add_account_entry_time, "field 'll_add_account_entry_time'", LinearLayout.class);
    llAddAccountEntryTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_add_account_basic_salary = Utils.findRequiredViewAsType(source, R.id.et_add_account_basic_salary, "field 'et_add_account_basic_salary'", EditText.class);
    target.tv_add_account_province = Utils.findRequiredViewAsType(source, R.id.tv_add_account_province, "field 'tv_add_account_province'", TextView.class);
    target.tv_add_account_area = Utils.findRequiredViewAsType(source, R.id.tv_add_account_area, "field 'tv_add_account_area'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_account_more_save, "field 'll_add_account_more_save' and method 'onViewClicked'");
    target.ll_add_account_more_save = Utils.castView(view, R.id.ll_add_account_more_save, "field 'll_add_account_more_save'", LinearLayout.class);
    llAddAccountMoreSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the field be cleared first while the activity's fields are
    // still reachable for nulling.
    AddAccountMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_add_account_identity_card = null;
    target.tv_add_account_city = null;
    target.ll_add_account_city = null;
    target.et_add_account_address = null;
    target.tv_add_account_entry_time = null;
    target.ll_add_account_entry_time = null;
    target.et_add_account_basic_salary = null;
    target.tv_add_account_province = null;
    target.tv_add_account_area = null;
    target.ll_add_account_more_save = null;

    // Removing the listeners drops the anonymous classes' captured reference to target, so these
    // views no longer keep the activity reachable.
    llAddAccountCityView.setOnClickListener(null);
    llAddAccountCityView = null;
    llAddAccountEntryTimeView.setOnClickListener(null);
    llAddAccountEntryTimeView = null;
    llAddAccountMoreSaveView.setOnClickListener(null);
    llAddAccountMoreSaveView = null;
  }
}
