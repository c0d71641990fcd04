/*
 * Connects RankingActivity to Butter Knife; bind uses only the target and returns a
 * RankingActivity_ViewBinding, which callers later unbind.
 */
package com.tordetra.palmeshopcarefree.activity.verification;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RankingActivity_ViewBinder implements ViewBinder<RankingActivity> {
  @Override
  public Unbinder bind(Finder finder, RankingActivity target, Object source) {
    return new RankingActivity_ViewBinding(target);
  }
}
