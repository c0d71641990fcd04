/*
 * Butter Knife's bind returns a new InventoryDetailsActivity_ViewBinding built from the activity
 * alone as the Unbinder, and leaves the finder and source unused.
 */
package com.tordetra.palmeshopcarefree.activity.inventory_management;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InventoryDetailsActivity_ViewBinder implements ViewBinder<InventoryDetailsActivity> {
  @Override public Unbinder bind(Finder finder, InventoryDetailsActivity target, Object source) {
    return new InventoryDetailsActivity_ViewBinding(target);
  }
}
