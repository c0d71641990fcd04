/*
 * Butter Knife's bind returns a new InventoryManagementActivity_ViewBinding built from the
 * activity alone as the Unbinder, and leaves the finder and source arguments unused.
 */
package com.tordetra.palmeshopcarefree.activity.inventory_management;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InventoryManagementActivity_ViewBinder implements ViewBinder<InventoryManagementActivity> {
  @Override
  public Unbinder bind(Finder finder, InventoryManagementActivity target, Object source) {
    return new InventoryManagementActivity_ViewBinding(target);
  }
}
