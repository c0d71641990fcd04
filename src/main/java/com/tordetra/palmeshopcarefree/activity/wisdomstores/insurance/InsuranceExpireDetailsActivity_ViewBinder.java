/*
 * Connects InsuranceExpireDetailsActivity to Butter Knife: bind ignores finder and source and
 * returns an InsuranceExpireDetailsActivity_ViewBinding built from the target alone.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.insurance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InsuranceExpireDetailsActivity_ViewBinder implements ViewBinder<InsuranceExpireDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, InsuranceExpireDetailsActivity target, Object source) {
    return new InsuranceExpireDetailsActivity_ViewBinding(target);
  }
}
