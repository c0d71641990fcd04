/*
 * Butter Knife's bind returns a new InventoryRecordsActivity_ViewBinding built from the activity
 * alone as the Unbinder, and leaves the finder and source unused.
 */
package com.tordetra.palmeshopcarefree.activity.inventory_management;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InventoryRecordsActivity_ViewBinder implements ViewBinder<InventoryRecordsActivity> {
  @Override public Unbinder bind(Finder finder, InventoryRecordsActivity target, Object source) {
    return new InventoryRecordsActivity_ViewBinding(target);
  }
}
