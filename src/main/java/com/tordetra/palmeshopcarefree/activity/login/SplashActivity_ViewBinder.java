/*
 * Butter Knife's bind returns a new SplashActivity_ViewBinding built from the activity alone as
 * the Unbinder, ignoring finder and source.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SplashActivity_ViewBinder implements ViewBinder<SplashActivity> {
  @Override public Unbinder bind(Finder finder, SplashActivity target, Object source) {
    return new SplashActivity_ViewBinding(target);
  }
}
