/*
 * Butter Knife's bind returns a new UpdatePasswordActivity_ViewBinding built from the activity
 * alone as the Unbinder, and leaves the finder and source unused.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdatePasswordActivity_ViewBinder implements ViewBinder<UpdatePasswordActivity> {
  @Override public Unbinder bind(Finder finder, UpdatePasswordActivity target, Object source) {
    return new UpdatePasswordActivity_ViewBinding(target);
  }
}
