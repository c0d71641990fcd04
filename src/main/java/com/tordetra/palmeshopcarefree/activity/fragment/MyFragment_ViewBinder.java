/*
 * bind passes the fragment and its source, cast to View, to a new MyFragment_ViewBinding and
 * returns that as the Unbinder.
 */
package com.tordetra.palmeshopcarefree.activity.fragment;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyFragment_ViewBinder implements ViewBinder<MyFragment> {
  @Override public Unbinder bind(Finder finder, MyFragment target, Object source) {
    return new MyFragment_ViewBinding(target, (View) source);
  }
}
