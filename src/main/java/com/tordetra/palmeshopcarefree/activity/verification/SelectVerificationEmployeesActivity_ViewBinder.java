/*
 * Butter Knife's ViewBinder for SelectVerificationEmployeesActivity: bind ignores finder and
 * source and returns a new SelectVerificationEmployeesActivity_ViewBinding built from the target
 * alone.
 */
package com.tordetra.palmeshopcarefree.activity.verification;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectVerificationEmployeesActivity_ViewBinder implements ViewBinder<SelectVerificationEmployeesActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectVerificationEmployeesActivity target, Object source) {
    return new SelectVerificationEmployeesActivity_ViewBinding(target);
  }
}
