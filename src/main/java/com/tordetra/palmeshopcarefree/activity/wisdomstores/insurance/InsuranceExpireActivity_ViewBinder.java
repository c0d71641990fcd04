/*
 * Butter Knife's ViewBinder for InsuranceExpireActivity: bind ignores finder and source and
 * returns an InsuranceExpireActivity_ViewBinding made from the target.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.insurance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InsuranceExpireActivity_ViewBinder implements ViewBinder<InsuranceExpireActivity> {
  @Override
  public Unbinder bind(Finder finder, InsuranceExpireActivity target, Object source) {
    return new InsuranceExpireActivity_ViewBinding(target);
  }
}
