/*
 * bind passes the fragment and its source, cast to View, to a new QueryFragment_ViewBinding and
 * returns that as the Unbinder.
 */
package com.tordetra.palmeshopcarefree.activity.fragment;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QueryFragment_ViewBinder implements ViewBinder<QueryFragment> {
  @Override public Unbinder bind(Finder finder, QueryFragment target, Object source) {
    return new QueryFragment_ViewBinding(target, (View) source);
  }
}
