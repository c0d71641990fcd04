/*
 * bind passes the fragment and its source, cast to View, to a new QueryCameraFragment_ViewBinding
 * and returns that as the Unbinder; the finder goes unused.
 */
package com.tordetra.palmeshopcarefree.activity.fragment;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QueryCameraFragment_ViewBinder implements ViewBinder<QueryCameraFragment> {
  @Override public Unbinder bind(Finder finder, QueryCameraFragment target, Object source) {
    return new QueryCameraFragment_ViewBinding(target, (View) source);
  }
}
