/*
 * Butter Knife's ViewBinder for WisdomStoresActivity: bind ignores finder and source and returns a
 * WisdomStoresActivity_ViewBinding made from the target.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 智慧门店
 */
public final class WisdomStoresActivity_ViewBinder implements ViewBinder<WisdomStoresActivity> {
  @Override
  public Unbinder bind(Finder finder, WisdomStoresActivity target, Object source) {
    return new WisdomStoresActivity_ViewBinding(target);
  }
}
