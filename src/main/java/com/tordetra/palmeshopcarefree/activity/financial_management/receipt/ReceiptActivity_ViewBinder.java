/*
 * Butter Knife's bind returns a new ReceiptActivity_ViewBinding built from the activity alone as
 * the Unbinder, and leaves the finder and source arguments unused.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management.receipt;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReceiptActivity_ViewBinder implements ViewBinder<ReceiptActivity> {
  @Override public Unbinder bind(Finder finder, ReceiptActivity target, Object source) {
    return new ReceiptActivity_ViewBinding(target);
  }
}
