/*
 * Butter Knife's ViewBinder for CustomerMaintainExpireActivity: bind ignores finder and source and
 * returns a CustomerMaintainExpireActivity_ViewBinding, whose Unbinder callers use to undo the
 * binding.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.customer;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 客户维护到期
 */
public final class CustomerMaintainExpireActivity_ViewBinder implements ViewBinder<CustomerMaintainExpireActivity> {
  @Override
  public Unbinder bind(Finder finder, CustomerMaintainExpireActivity target, Object source) {
    return new CustomerMaintainExpireActivity_ViewBinding(target);
  }
}
