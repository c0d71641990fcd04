/*
 * bind passes the fragment and its source, cast to View, to a new MarketingFragment_ViewBinding
 * and returns that as the Unbinder; the finder is unused.
 */
package com.tordetra.palmeshopcarefree.activity.fragment;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MarketingFragment_ViewBinder implements ViewBinder<MarketingFragment> {
  @Override public Unbinder bind(Finder finder, MarketingFragment target, Object source) {
    return new MarketingFragment_ViewBinding(target, (View) source);
  }
}
