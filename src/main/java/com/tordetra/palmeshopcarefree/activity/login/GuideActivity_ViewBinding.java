/*
 * Binds GuideActivity's four view fields from a root view and clears them again on unbind; the
 * one-argument constructor uses the activity window's decor view as that root.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and it names the field
    // from the description string.
    target.vp_guide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vp_guide'", ViewPager.class);
    target.ll_guide_pointgroup = Utils.findRequiredViewAsType(source, R.id.ll_guide_pointgroup, "field 'll_guide_pointgroup'", LinearLayout.class);
    target.ll_guide_skip = Utils.findRequiredViewAsType(source, R.id.ll_guide_skip, "field 'll_guide_skip'", LinearLayout.class);
    target.ll_guide_experience_immediately = Utils.findRequiredViewAsType(source, R.id.ll_guide_experience_immediately, "field 'll_guide_experience_immediately'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind throws; otherwise target is cleared first, and then each field is nulled so
    // the activity no longer holds its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_guide = null;
    target.ll_guide_pointgroup = null;
    target.ll_guide_skip = null;
    target.ll_guide_experience_immediately = null;
  }
}
