/*
 * Butter Knife's bind returns a new InventoryRecordsFiltrateActivity_ViewBinding built from the
 * activity alone as the Unbinder, and leaves the finder and source arguments unused entirely.
 */
package com.tordetra.palmeshopcarefree.activity.inventory_management;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InventoryRecordsFiltrateActivity_ViewBinder implements ViewBinder<InventoryRecordsFiltrateActivity> {
  @Override
  public Unbinder bind(Finder finder, InventoryRecordsFiltrateActivity target, Object source) {
    return new InventoryRecordsFiltrateActivity_ViewBinding(target);
  }
}
