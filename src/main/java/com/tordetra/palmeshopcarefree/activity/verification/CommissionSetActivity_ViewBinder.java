/*
 * Butter Knife's ViewBinder for CommissionSetActivity: bind ignores finder and source and returns
 * a CommissionSetActivity_ViewBinding built from the target.
 */
package com.tordetra.palmeshopcarefree.activity.verification;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommissionSetActivity_ViewBinder implements ViewBinder<CommissionSetActivity> {
  @Override
  public Unbinder bind(Finder finder, CommissionSetActivity target, Object source) {
    return new CommissionSetActivity_ViewBinding(target);
  }
}
