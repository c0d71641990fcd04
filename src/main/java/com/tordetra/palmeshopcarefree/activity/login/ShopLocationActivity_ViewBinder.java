/*
 * Butter Knife's bind returns a new ShopLocationActivity_ViewBinding built from the activity alone
 * as the Unbinder, and ignores the finder and source.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopLocationActivity_ViewBinder implements ViewBinder<ShopLocationActivity> {
  @Override public Unbinder bind(Finder finder, ShopLocationActivity target, Object source) {
    return new ShopLocationActivity_ViewBinding(target);
  }
}
