/*
 * Butter Knife's bind returns a new PayResultActivity_ViewBinding built from the activity alone as
 * the Unbinder, and leaves the finder and source arguments unused.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management.receipt;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayResultActivity_ViewBinder implements ViewBinder<PayResultActivity> {
  @Override public Unbinder bind(Finder finder, PayResultActivity target, Object source) {
    return new PayResultActivity_ViewBinding(target);
  }
}
