/*
 * Butter Knife's ViewBinder for VerificationInvalidRecordsActivity: bind ignores finder and source
 * and returns a VerificationInvalidRecordsActivity_ViewBinding, whose Unbinder callers use to undo
 * the binding.
 */
package com.tordetra.palmeshopcarefree.activity.verification;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VerificationInvalidRecordsActivity_ViewBinder implements ViewBinder<VerificationInvalidRecordsActivity> {
  @Override
  public Unbinder bind(Finder finder, VerificationInvalidRecordsActivity target, Object source) {
    return new VerificationInvalidRecordsActivity_ViewBinding(target);
  }
}
