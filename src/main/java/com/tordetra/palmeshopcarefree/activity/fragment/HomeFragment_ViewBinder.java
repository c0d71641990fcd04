/*
 * bind passes the fragment and its source, cast to View, to a new HomeFragment_ViewBinding and
 * returns that as the Unbinder.
 */
package com.tordetra.palmeshopcarefree.activity.fragment;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFragment_ViewBinder implements ViewBinder<HomeFragment> {
  @Override public Unbinder bind(Finder finder, HomeFragment target, Object source) {
    return new HomeFragment_ViewBinding(target, (View) source);
  }
}
