/*
 * Fills MaintainRecommendedActivity's four annotated fields with views found by id in its layout.
 * No click handlers are set. unbind nulls those fields and throws if it is called a second time.
 */
package com.tordetra.palmeshopcarefree.activity.maintain;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.google.android.material.tabs.TabLayout;

public class MaintainRecommendedActivity_ViewBinding implements Unbinder {
  private MaintainRecommendedActivity target;

  public MaintainRecommendedActivity_ViewBinding(MaintainRecommendedActivity target) {
    // Searches the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MaintainRecommendedActivity_ViewBinding(MaintainRecommendedActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has a
    // different type.
    target.tv_maintain_recommended_carCode = Utils.findRequiredViewAsType(source, R.id.tv_maintain_recommended_carCode, "field 'tv_maintain_recommended_carCode'", TextView.class);
    target.tv_maintain_recommended_mileage = Utils.findRequiredViewAsType(source, R.id.tv_maintain_recommended_mileage, "field 'tv_maintain_recommended_mileage'", TextView.class);
    target.tl_maintain_recommended = Utils.findRequiredViewAsType(source, R.id.tl_maintain_recommended, "field 'tl_maintain_recommended'", TabLayout.class);
    target.vp_maintain_recommended = Utils.findRequiredViewAsType(source, R.id.vp_maintain_recommended, "field 'vp_maintain_recommended'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MaintainRecommendedActivity target = this.target;
    // The target is nulled right after this check, so only the first unbind call passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_maintain_recommended_carCode = null;
    target.tv_maintain_recommended_mileage = null;
    target.tl_maintain_recommended = null;
    target.vp_maintain_recommended = null;
  }
}
