/*
 * Butter Knife's bind returns a new HelpActivity_ViewBinding built from the activity as the
 * Unbinder, ignoring finder and source.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HelpActivity_ViewBinder implements ViewBinder<HelpActivity> {
  @Override public Unbinder bind(Finder finder, HelpActivity target, Object source) {
    return new HelpActivity_ViewBinding(target);
  }
}
