/*
 * Binds a DataWebViewActivity by building DataWebViewActivity_ViewBinding from the target alone;
 * finder and source are ignored.
 */
package com.tordetra.palmeshopcarefree.activity.util;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DataWebViewActivity_ViewBinder implements ViewBinder<DataWebViewActivity> {
  @Override
  public Unbinder bind(Finder finder, DataWebViewActivity target, Object source) {
    return new DataWebViewActivity_ViewBinding(target);
  }
}
