/*
 * Connects CustomerMaintainExpireDetailsActivity to Butter Knife: bind ignores the finder and
 * source arguments and returns a CustomerMaintainExpireDetailsActivity_ViewBinding built from the
 * target, serving as its Unbinder.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.customer;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 客户维护到期 详情
 */
public final class CustomerMaintainExpireDetailsActivity_ViewBinder implements ViewBinder<CustomerMaintainExpireDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, CustomerMaintainExpireDetailsActivity target, Object source) {
    return new CustomerMaintainExpireDetailsActivity_ViewBinding(target);
  }
}
