/*
 * Butter Knife's ViewBinder for VipExpireDetailsActivity: bind ignores finder and source and
 * returns a VipExpireDetailsActivity_ViewBinding built from the target.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.vip;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * vip 到期 详情
 */
public final class VipExpireDetailsActivity_ViewBinder implements ViewBinder<VipExpireDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, VipExpireDetailsActivity target, Object source) {
    return new VipExpireDetailsActivity_ViewBinding(target);
  }
}
