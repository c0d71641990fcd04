/*
 * Butter Knife's bind returns a new InsuranceIntroduceActivity_ViewBinding built from the activity
 * alone as the Unbinder, and leaves the finder and source unused.
 */
package com.tordetra.palmeshopcarefree.activity.insurance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InsuranceIntroduceActivity_ViewBinder implements ViewBinder<InsuranceIntroduceActivity> {
  @Override
  public Unbinder bind(Finder finder, InsuranceIntroduceActivity target, Object source) {
    return new InsuranceIntroduceActivity_ViewBinding(target);
  }
}
