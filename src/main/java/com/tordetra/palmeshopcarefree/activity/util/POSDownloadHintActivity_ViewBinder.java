/*
 * Binds a POSDownloadHintActivity by passing it to POSDownloadHintActivity_ViewBinding; finder and
 * source are ignored.
 */
package com.tordetra.palmeshopcarefree.activity.util;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class POSDownloadHintActivity_ViewBinder implements ViewBinder<POSDownloadHintActivity> {
  @Override
  public Unbinder bind(Finder finder, POSDownloadHintActivity target, Object source) {
    return new POSDownloadHintActivity_ViewBinding(target);
  }
}
