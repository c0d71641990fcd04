/*
 * Butter Knife's bind returns a new UpdatePasswordNewPasswordActivity_ViewBinding built from the
 * activity alone as the Unbinder, and leaves the finder and source arguments unused.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdatePasswordNewPasswordActivity_ViewBinder implements ViewBinder<UpdatePasswordNewPasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, UpdatePasswordNewPasswordActivity target, Object source) {
    return new UpdatePasswordNewPasswordActivity_ViewBinding(target);
  }
}
