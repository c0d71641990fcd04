/*
 * Butter Knife's bind returns a new PartsInventoryRecordsDetailsActivity_ViewBinding built from
 * the activity alone as the Unbinder, and leaves the finder and source arguments unused entirely.
 */
package com.tordetra.palmeshopcarefree.activity.inventory_management;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PartsInventoryRecordsDetailsActivity_ViewBinder implements ViewBinder<PartsInventoryRecordsDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, PartsInventoryRecordsDetailsActivity target, Object source) {
    return new PartsInventoryRecordsDetailsActivity_ViewBinding(target);
  }
}
