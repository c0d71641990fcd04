/*
 * Connects VipExpireListActivity to Butter Knife: bind ignores finder and source and returns a
 * VipExpireListActivity_ViewBinding made from the target alone.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.vip;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * vip 到期 列表
 */
public final class VipExpireListActivity_ViewBinder implements ViewBinder<VipExpireListActivity> {
  @Override
  public Unbinder bind(Finder finder, VipExpireListActivity target, Object source) {
    return new VipExpireListActivity_ViewBinding(target);
  }
}
