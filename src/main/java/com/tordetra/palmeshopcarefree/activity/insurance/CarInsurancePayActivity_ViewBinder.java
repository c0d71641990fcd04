/*
 * Butter Knife's bind returns a new CarInsurancePayActivity_ViewBinding built from the activity
 * alone as the Unbinder, and leaves finder and source unused.
 */
package com.tordetra.palmeshopcarefree.activity.insurance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarInsurancePayActivity_ViewBinder implements ViewBinder<CarInsurancePayActivity> {
  @Override public Unbinder bind(Finder finder, CarInsurancePayActivity target, Object source) {
    return new CarInsurancePayActivity_ViewBinding(target);
  }
}
