/*
 * Butter Knife's bind returns a new ImproveInformationActivity_ViewBinding built from the activity
 * alone as the Unbinder, and leaves the finder and source unused.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImproveInformationActivity_ViewBinder implements ViewBinder<ImproveInformationActivity> {
  @Override
  public Unbinder bind(Finder finder, ImproveInformationActivity target, Object source) {
    return new ImproveInformationActivity_ViewBinding(target);
  }
}
