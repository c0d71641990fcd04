/*
 * Binds a QueryActivity's view pager and tab layout fields to views looked up by id from a root
 * view, and clears those fields again on unbind.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.ViewPager;
import com.google.android.material.tabs.TabLayout;

public class QueryActivity_ViewBinding implements Unbinder {
  private QueryActivity target;

  public QueryActivity_ViewBinding(QueryActivity target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QueryActivity_ViewBinding(QueryActivity target, View source) {
    this.target = target;

    target.viewPage_query_content = Utils.findRequiredViewAsType(source, R.id.viewPage_query_content, "field 'viewPage_query_content'", ViewPager.class);
    target.tl_query_menu = Utils.findRequiredViewAsType(source, R.id.tl_query_menu, "field 'tl_query_menu'", TabLayout.class);
  }

  @Override
  public void unbind() {
    QueryActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPage_query_content = null;
    target.tl_query_menu = null;
  }
}
