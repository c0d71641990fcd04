/*
 * Binds AddAccountActivity's form views from its layout: text inputs, labels, a switch button, a
 * permissions list, a scroll view and a check-all box. Clicks on six views are routed to that
 * activity's single onViewClicked. Each click target is also kept in its own private field so
 * unbind can detach its listener. unbind then nulls every bound field and stored view, and the
 * binder cannot be used again. Every lookup is required, so the activity's layout must already be
 * set when this is constructed.
 */
package com.tordetra.palmeshopcarefree.activity.account_management;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.MyListView;
import com.tordetra.palmeshopcarefree.view.SwitchButton;

public class AddAccountActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private AddAccountActivity target;

  /**
   * These six fields each hold one click target. In order they are the contact icon, position row,
   * more-message row, city row, entry-time row and save row bound below.
   */
  private View view7f090321;

  private View view7f09053c;

  private View view7f09053a;

  private View view7f090536;

  private View view7f090537;

  private View view7f09053d;

  public AddAccountActivity_ViewBinding(AddAccountActivity target) {
    // Using the decor view as the root lets the lookups reach any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public AddAccountActivity_ViewBinding(final AddAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent or the view is of
    // another type; the quoted text names the field in that message.
    target.et_add_account_moblie = Utils.findRequiredViewAsType(source, R.id.et_add_account_moblie, "field 'et_add_account_moblie'", EditText.class);
    // The contact icon is both a field and a click target. So the lookup and the cast are done in
    // two steps, and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_add_account_contact, "field 'iv_add_account_contact' and method 'onViewClicked'");
    target.iv_add_account_contact = Utils.castView(view, R.id.iv_add_account_contact, "field 'iv_add_account_contact'", ImageView.class);
    view7f090321 = view;
    // DebouncingOnClickListener ignores a further click that comes before the current one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_add_account_user_name = Utils.findRequiredViewAsType(source, R.id.et_add_account_user_name, "field 'et_add_account_user_name'", EditText.class);
    target.tv_add_account_position = Utils.findRequiredViewAsType(source, R.id.tv_add_account_position, "field 'tv_add_account_position'", TextView.class);
    // Same pattern for the position row. Every target calls the same onViewClicked, which has to
    // tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_add_account_position, "field 'll_add_account_position' and method 'onViewClicked'");
    target.ll_add_account_position = Utils.castView(view, R.id.ll_add_account_position, "field 'll_add_account_position'", LinearLayout.class);
    view7f09053c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_add_account_more_message = Utils.findRequiredViewAsType(source, R.id.tv_add_account_more_message, "field 'tv_add_account_more_message'", TextView.class);
    // The more-message row is a click target, while its label and arrow icon are plain fields
    // bound elsewhere in this constructor.
    view = Utils.findRequiredView(source, R.id.ll_add_account_more_message, "field 'll_add_account_more_message' and method 'onViewClicked'");
    target.ll_add_account_more_message = Utils.castView(view, R.id.ll_add_account_more_message, "field 'll_add_account_more_message'", LinearLayout.class);
    view7f09053a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are bound in one step, with the type check included.
    target.sb_add_account_system_account = Utils.findRequiredViewAsType(source, R.id.sb_add_account_system_account, "field 'sb_add_account_system_account'", SwitchButton.class);
    target.et_add_account_account = Utils.findRequiredViewAsType(source, R.id.et_add_account_account, "field 'et_add_account_account'", EditText.class);
    target.et_add_account_pwd = Utils.findRequiredViewAsType(source, R.id.et_add_account_pwd, "field 'et_add_account_pwd'", EditText.class);
    target.et_add_account_pwd_confirm = Utils.findRequiredViewAsType(source, R.id.et_add_account_pwd_confirm, "field 'et_add_account_pwd_confirm'", EditText.class);
    // The permissions list is a MyListView despite the rv_ prefix; a layout that uses another view
    // class fails here.
    target.rv_add_account_module_permissions = Utils.findRequiredViewAsType(source, R.id.rv_add_account_module_permissions, "field 'rv_add_account_module_permissions'", MyListView.class);
    target.ll_add_account_message = Utils.findRequiredViewAsType(source, R.id.ll_add_account_message, "field 'll_add_account_message'", LinearLayout.class);
    target.sv_add_account = Utils.findRequiredViewAsType(source, R.id.sv_add_account, "field 'sv_add_account'", ScrollView.class);
    target.ll_add_account_more = Utils.findRequiredViewAsType(source, R.id.ll_add_account_more, "field 'll_add_account_more'", LinearLayout.class);
    // The identity card, city, address, entry time, salary, province and area views use the same
    // ids that AddAccountMoreActivity binds, found here in this activity's own layout.
    target.et_add_account_identity_card = Utils.findRequiredViewAsType(source, R.id.et_add_account_identity_card, "field 'et_add_account_identity_card'", EditText.class);
    target.tv_add_account_city = Utils.findRequiredViewAsType(source, R.id.tv_add_account_city, "field 'tv_add_account_city'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_account_city, "field 'll_add_account_city' and method 'onViewClicked'");
    target.ll_add_account_city = Utils.castView(view, R.id.ll_add_account_city, "field 'll_add_account_city'", LinearLayout.class);
    view7f090536 = view;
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
    view7f090537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_add_account_basic_salary = Utils.findRequiredViewAsType(source, R.id.et_add_account_basic_salary, "field 'et_add_account_basic_salary'", EditText.class);
    target.tv_add_account_province = Utils.findRequiredViewAsType(source, R.id.tv_add_account_province, "field 'tv_add_account_province'", TextView.class);
    target.tv_add_account_area = Utils.findRequiredViewAsType(source, R.id.tv_add_account_area, "field 'tv_add_account_area'", TextView.class);
    target.iv_add_account_more_message = Utils.findRequiredViewAsType(source, R.id.iv_add_account_more_message, "field 'iv_add_account_more_message'", ImageView.class);
    // The field name and the view id differ here: cb_add_account_features_select_check_all is
    // filled from cb_add_account_check_all.
    target.cb_add_account_features_select_check_all = Utils.findRequiredViewAsType(source, R.id.cb_add_account_check_all, "field 'cb_add_account_features_select_check_all'", CheckBox.class);
    // The save row has no field. It is looked up only to receive clicks, so its description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.ll_add_account_save, "method 'onViewClicked'");
    view7f09053d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAccountActivity target = this.target;
    // Throws if unbind has already run, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views of its layout.
    target.et_add_account_moblie = null;
    target.iv_add_account_contact = null;
    target.et_add_account_user_name = null;
    target.tv_add_account_position = null;
    target.ll_add_account_position = null;
    target.tv_add_account_more_message = null;
    target.ll_add_account_more_message = null;
    target.sb_add_account_system_account = null;
    target.et_add_account_account = null;
    target.et_add_account_pwd = null;
    target.et_add_account_pwd_confirm = null;
    target.rv_add_account_module_permissions = null;
    target.ll_add_account_message = null;
    target.sv_add_account = null;
    target.ll_add_account_more = null;
    target.et_add_account_identity_card = null;
    target.tv_add_account_city = null;
    target.ll_add_account_city = null;
    target.et_add_account_address = null;
    target.tv_add_account_entry_time = null;
    target.ll_add_account_entry_time = null;
    target.et_add_account_basic_salary = null;
    target.tv_add_account_province = null;
    target.tv_add_account_area = null;
    target.iv_add_account_more_message = null;
    target.cb_add_account_features_select_check_all = null;

    // Listeners are removed through the stored views. The save row can be reached only this way,
    // because it has no field on the activity.
    view7f090321.setOnClickListener(null);
    view7f090321 = null;
    view7f09053c.setOnClickListener(null);
    view7f09053c = null;
    view7f09053a.setOnClickListener(null);
    view7f09053a = null;
    view7f090536.setOnClickListener(null);
    view7f090536 = null;
    view7f090537.setOnClickListener(null);
    view7f090537 = null;
    view7f09053d.setOnClickListener(null);
    view7f09053d = null;
  }
}
