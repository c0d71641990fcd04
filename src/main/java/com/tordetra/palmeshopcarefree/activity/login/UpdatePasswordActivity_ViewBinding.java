/*
 * Connects UpdatePasswordActivity's annotated fields to the views found by id under a source view,
 * and sends clicks on the two button layouts to onViewClicked through debouncing listeners. The
 * one-argument constructor uses the window's decor view as the source. The two-argument
 * constructor does the lookups and fails if a required view is missing or has the wrong type.
 * unbind nulls every bound field, detaches both click listeners and may succeed only once.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  /**
   * Kept so unbind can remove the click listener from the code-request layout.
   */
  private View view7f0909d1;

  /**
   * Kept so unbind can remove the click listener from the submit layout.
   */
  private View view7f0909d3;

  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target, View source) {
    this.target = target;

    target.et_update_password_mobile = Utils.findRequiredViewAsType(source, R.id.et_update_password_mobile, "field 'et_update_password_mobile'", EditText.class);
    target.tv_update_password_get_verification_code = Utils.findRequiredViewAsType(source, R.id.tv_update_password_get_verification_code, "field 'tv_update_password_get_verification_code'", TextView.class);
    // Uses findRequiredView and then castView rather than the typed lookup, because the untyped
    // view is also needed to attach the listener. The description names both the field and the
    // method for the error message.
    View view = Utils.findRequiredView(source, R.id.ll_update_password_get_verification_code, "field 'll_update_password_get_verification_code' and method 'onViewClicked'");
    target.ll_update_password_get_verification_code = Utils.castView(view, R.id.ll_update_password_get_verification_code, "field 'll_update_password_get_verification_code'", LinearLayout.class);
    view7f0909d1 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, which
    // limits duplicate code requests or submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_password_next, "field 'll_update_password_next' and method 'onViewClicked'");
    target.ll_update_password_next = Utils.castView(view, R.id.ll_update_password_next, "field 'll_update_password_next'", LinearLayout.class);
    view7f0909d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_update_password_account = Utils.findRequiredViewAsType(source, R.id.et_update_password_account, "field 'et_update_password_account'", EditText.class);
    target.et_update_password_new_password = Utils.findRequiredViewAsType(source, R.id.et_update_password_new_password, "field 'et_update_password_new_password'", EditText.class);
    target.tv_update_password_account = Utils.findRequiredViewAsType(source, R.id.tv_update_password_account, "field 'tv_update_password_account'", TextView.class);
    target.tv_update_password_mobile = Utils.findRequiredViewAsType(source, R.id.tv_update_password_mobile, "field 'tv_update_password_mobile'", TextView.class);
    target.et_update_password_verification_code = Utils.findRequiredViewAsType(source, R.id.et_update_password_verification_code, "field 'et_update_password_verification_code'", EditText.class);
  }

  @Override
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_update_password_mobile = null;
    target.tv_update_password_get_verification_code = null;
    target.ll_update_password_get_verification_code = null;
    target.ll_update_password_next = null;
    target.et_update_password_account = null;
    target.et_update_password_new_password = null;
    target.tv_update_password_account = null;
    target.tv_update_password_mobile = null;
    target.et_update_password_verification_code = null;

    view7f0909d1.setOnClickListener(null);
    view7f0909d1 = null;
    view7f0909d3.setOnClickListener(null);
    view7f0909d3 = null;
  }
}
