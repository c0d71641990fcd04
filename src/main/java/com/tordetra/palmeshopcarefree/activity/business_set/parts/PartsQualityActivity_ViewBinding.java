/*
 * Binds PartsQualityActivity's RecyclerView field to its layout view and clears it again on
 * unbind, using ButterKnife's Unbinder contract.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.parts;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class PartsQualityActivity_ViewBinding implements Unbinder {
  private PartsQualityActivity target;

  public PartsQualityActivity_ViewBinding(PartsQualityActivity target) {
    // The activity form searches the window's decor view, so it must run after the content view is
    // set, or the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public PartsQualityActivity_ViewBinding(PartsQualityActivity target, View source) {
    this.target = target;

    target.rv_parts_quality = Utils.findRequiredViewAsType(source, R.id.rv_parts_quality, "field 'rv_parts_quality'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PartsQualityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_parts_quality = null;
  }
}
