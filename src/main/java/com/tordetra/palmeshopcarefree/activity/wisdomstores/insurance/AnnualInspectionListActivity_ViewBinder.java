/*
 * Connects AnnualInspectionListActivity to Butter Knife; bind ignores finder and source and
 * returns an AnnualInspectionListActivity_ViewBinding built from the target alone.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.insurance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AnnualInspectionListActivity_ViewBinder implements ViewBinder<AnnualInspectionListActivity> {
  @Override
  public Unbinder bind(Finder finder, AnnualInspectionListActivity target, Object source) {
    return new AnnualInspectionListActivity_ViewBinding(target);
  }
}
