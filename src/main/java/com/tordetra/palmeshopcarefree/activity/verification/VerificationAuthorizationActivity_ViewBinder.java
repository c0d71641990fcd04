/*
 * Connects VerificationAuthorizationActivity to Butter Knife; bind ignores finder and source,
 * building a VerificationAuthorizationActivity_ViewBinding from the target and returning it as the
 * Unbinder.
 */
package com.tordetra.palmeshopcarefree.activity.verification;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VerificationAuthorizationActivity_ViewBinder implements ViewBinder<VerificationAuthorizationActivity> {
  @Override
  public Unbinder bind(Finder finder, VerificationAuthorizationActivity target, Object source) {
    return new VerificationAuthorizationActivity_ViewBinding(target);
  }
}
