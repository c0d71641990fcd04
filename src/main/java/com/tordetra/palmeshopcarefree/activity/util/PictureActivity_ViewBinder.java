/*
 * Binds a PictureActivity through PictureActivity_ViewBinding built from the target alone,
 * ignoring finder and source.
 */
package com.tordetra.palmeshopcarefree.activity.util;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PictureActivity_ViewBinder implements ViewBinder<PictureActivity> {
  @Override
  public Unbinder bind(Finder finder, PictureActivity target, Object source) {
    return new PictureActivity_ViewBinding(target);
  }
}
