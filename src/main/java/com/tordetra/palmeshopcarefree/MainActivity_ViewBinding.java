/*
 * Wires MainActivity's tab bar and pager fields to views from its layout, failing fast if either
 * is missing or of another type, and unbind sets both back to null.
 */
package com.tordetra.palmeshopcarefree;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.tordetra.palmeshopcarefree.view.ViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.tl_main_menu = Utils.findRequiredViewAsType(source, R.id.tl_main_menu, "field 'tl_main_menu'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPage_main_content, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_main_menu = null;
    target.viewPager = null;
  }
}
