/*
 * Looks up each annotated view of UpdatePasswordNewPasswordActivity by id under a source view and
 * assigns it to the activity's fields. It also routes clicks on the confirm layout to
 * onViewClicked through a DebouncingOnClickListener. The one-argument constructor uses the
 * window's decor view as the source. unbind nulls every field and detaches the click listener, and
 * a second call throws IllegalStateException because target has already been cleared.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class UpdatePasswordNewPasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordNewPasswordActivity target;

  /**
   * Keeps the confirm view so that unbind can remove its click listener after the activity's field
   * has been nulled.
   */
  private View viewConfirm;

  public UpdatePasswordNewPasswordActivity_ViewBinding(UpdatePasswordNewPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePasswordNewPasswordActivity_ViewBinding(final UpdatePasswordNewPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.et_update_password_new_password = Utils.findRequiredViewAsType(source, R.id.et_update_password_new_password, "field 'et_update_password_new_password'", EditText.class);
    target.et_update_password_new_password_one = Utils.findRequiredViewAsType(source, R.id.et_update_password_new_password_one, "field 'et_update_password_new_password_one'", EditText.class);
    // Looked up as a plain View first so the same reference can be cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_update_password_confirm, "field 'll_update_password_confirm' and method 'onViewClicked'");
    target.ll_update_password_confirm = Utils.castView(view, R.id.ll_update_password_confirm, "field 'll_update_password_confirm'", LinearLayout.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_update_password_group_code = Utils.findRequiredViewAsType(source, R.id.ll_update_password_group_code, "field 'll_update_password_group_code'", LinearLayout.class);
    target.et_update_password_group_code = Utils.findRequiredViewAsType(source, R.id.et_update_password_group_code, "field 'et_update_password_group_code'", EditText.class);
  }

  @Override
  public void unbind() {
    UpdatePasswordNewPasswordActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_update_password_new_password = null;
    target.et_update_password_new_password_one = null;
    target.ll_update_password_confirm = null;
    target.ll_update_password_group_code = null;
    target.et_update_password_group_code = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
