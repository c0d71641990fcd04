/*
 * bind passes the fragment and its source, cast to View, to a new WorkbenchFragment_ViewBinding
 * and returns that as the Unbinder; the finder is unused.
 */
package com.tordetra.palmeshopcarefree.activity.fragment;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkbenchFragment_ViewBinder implements ViewBinder<WorkbenchFragment> {
  @Override public Unbinder bind(Finder finder, WorkbenchFragment target, Object source) {
    return new WorkbenchFragment_ViewBinding(target, (View) source);
  }
}
