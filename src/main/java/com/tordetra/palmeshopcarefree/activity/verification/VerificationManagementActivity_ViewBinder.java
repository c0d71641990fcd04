/*
 * Connects VerificationManagementActivity to Butter Knife: bind ignores finder and source and
 * returns a VerificationManagementActivity_ViewBinding made from the target alone.
 */
package com.tordetra.palmeshopcarefree.activity.verification;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VerificationManagementActivity_ViewBinder implements ViewBinder<VerificationManagementActivity> {
  @Override
  public Unbinder bind(Finder finder, VerificationManagementActivity target, Object source) {
    return new VerificationManagementActivity_ViewBinding(target);
  }
}
