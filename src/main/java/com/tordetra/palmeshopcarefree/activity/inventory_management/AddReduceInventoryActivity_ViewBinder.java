/*
 * Butter Knife's bind returns a new AddReduceInventoryActivity_ViewBinding built from the activity
 * alone as the Unbinder, and leaves the finder and source arguments unused.
 */
package com.tordetra.palmeshopcarefree.activity.inventory_management;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddReduceInventoryActivity_ViewBinder implements ViewBinder<AddReduceInventoryActivity> {
  @Override public Unbinder bind(Finder finder, AddReduceInventoryActivity target, Object source) {
    return new AddReduceInventoryActivity_ViewBinding(target);
  }
}
