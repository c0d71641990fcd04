/*
 * Butter Knife's bind returns a new LoginActivity_ViewBinding built from the activity alone as the
 * Unbinder, ignoring finder and source.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  @Override public Unbinder bind(Finder finder, LoginActivity target, Object source) {
    return new LoginActivity_ViewBinding(target);
  }
}
