/*
 * Butter Knife's bind returns a new InsuranceDetailsActivity_ViewBinding built from the activity
 * alone as the Unbinder, and leaves the finder and source unused.
 */
package com.tordetra.palmeshopcarefree.activity.insurance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InsuranceDetailsActivity_ViewBinder implements ViewBinder<InsuranceDetailsActivity> {
  @Override public Unbinder bind(Finder finder, InsuranceDetailsActivity target, Object source) {
    return new InsuranceDetailsActivity_ViewBinding(target);
  }
}
