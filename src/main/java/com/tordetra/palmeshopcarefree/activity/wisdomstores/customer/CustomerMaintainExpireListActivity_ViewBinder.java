/*
 * Butter Knife's ViewBinder for CustomerMaintainExpireListActivity: bind ignores finder and source
 * and returns a CustomerMaintainExpireListActivity_ViewBinding, which callers hold as the Unbinder
 * for later release.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.customer;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 客户维护到期  列表
 */
public final class CustomerMaintainExpireListActivity_ViewBinder implements ViewBinder<CustomerMaintainExpireListActivity> {
  @Override
  public Unbinder bind(Finder finder, CustomerMaintainExpireListActivity target, Object source) {
    return new CustomerMaintainExpireListActivity_ViewBinding(target);
  }
}
