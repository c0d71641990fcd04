/*
 * Butter Knife's bind returns a new PartsInventoryRecordsActivity_ViewBinding built from the
 * activity alone as the Unbinder, and leaves the finder and source arguments unused.
 */
package com.tordetra.palmeshopcarefree.activity.inventory_management;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PartsInventoryRecordsActivity_ViewBinder implements ViewBinder<PartsInventoryRecordsActivity> {
  @Override public Unbinder bind(Finder finder, PartsInventoryRecordsActivity target, Object source) {
    return new PartsInventoryRecordsActivity_ViewBinding(target);
  }
}
