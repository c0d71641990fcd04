/*
 * Binds the participant-details screen's customer TextView and RecyclerView into
 * ParticipateDetailsActivity's fields by id. No click listeners are attached, so unbind only nulls
 * those two fields. Calling unbind twice throws.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class ParticipateDetailsActivity_ViewBinding implements Unbinder {
  private ParticipateDetailsActivity target;

  public ParticipateDetailsActivity_ViewBinding(ParticipateDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Either lookup throws if its id is missing or the view has the wrong type.
   */
  public ParticipateDetailsActivity_ViewBinding(ParticipateDetailsActivity target, View source) {
    this.target = target;

    target.tv_participate_details_customer = Utils.findRequiredViewAsType(source, R.id.tv_participate_details_customer, "field 'tv_participate_details_customer'", TextView.class);
    target.rv_participate_details = Utils.findRequiredViewAsType(source, R.id.rv_participate_details, "field 'rv_participate_details'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ParticipateDetailsActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_participate_details_customer = null;
    target.rv_participate_details = null;
  }
}
