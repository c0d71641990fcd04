/*
 * Connects BirthdayRemindListActivity to Butter Knife; bind ignores finder and source and returns
 * a BirthdayRemindListActivity_ViewBinding, which callers keep as the Unbinder to release later.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.birthday;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 生日提醒 列表
 */
public final class BirthdayRemindListActivity_ViewBinder implements ViewBinder<BirthdayRemindListActivity> {
  @Override
  public Unbinder bind(Finder finder, BirthdayRemindListActivity target, Object source) {
    return new BirthdayRemindListActivity_ViewBinding(target);
  }
}
