/*
 * Butter Knife's ViewBinder for InsuranceExpireListActivity: bind ignores the finder and source
 * arguments and returns an InsuranceExpireListActivity_ViewBinding made from the target.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.insurance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InsuranceExpireListActivity_ViewBinder implements ViewBinder<InsuranceExpireListActivity> {
  @Override
  public Unbinder bind(Finder finder, InsuranceExpireListActivity target, Object source) {
    return new InsuranceExpireListActivity_ViewBinding(target);
  }
}
