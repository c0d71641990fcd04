/*
 * Connects VipExpireActivity to Butter Knife; bind ignores finder and source and returns a
 * VipExpireActivity_ViewBinding, which serves as the Unbinder.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.vip;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * vip 到期
 */
public final class VipExpireActivity_ViewBinder implements ViewBinder<VipExpireActivity> {
  @Override
  public Unbinder bind(Finder finder, VipExpireActivity target, Object source) {
    return new VipExpireActivity_ViewBinding(target);
  }
}
