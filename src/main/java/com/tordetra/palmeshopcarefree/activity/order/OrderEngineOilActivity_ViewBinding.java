/*
 * Binds the five text views of the engine-oil screen into the fields of an OrderEngineOilActivity
 * by id, with no click listeners. unbind() clears those fields, and because it nulls the stored
 * activity first, a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class OrderEngineOilActivity_ViewBinding implements Unbinder {
  private OrderEngineOilActivity target;

  /**
   * Searches the whole window through the decor view, so the activity's content view must already
   * be set.
   */
  public OrderEngineOilActivity_ViewBinding(OrderEngineOilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view is not a TextView; the quoted text names
   * the field in that error.
   */
  public OrderEngineOilActivity_ViewBinding(OrderEngineOilActivity target, View source) {
    this.target = target;

    target.tv_order_engine_oil_dosage = Utils.findRequiredViewAsType(source, R.id.tv_order_engine_oil_dosage, "field 'tv_order_engine_oil_dosage'", TextView.class);
    target.tv_order_engine_oil_composition = Utils.findRequiredViewAsType(source, R.id.tv_order_engine_oil_composition, "field 'tv_order_engine_oil_composition'", TextView.class);
    target.tv_order_engine_oil_level = Utils.findRequiredViewAsType(source, R.id.tv_order_engine_oil_level, "field 'tv_order_engine_oil_level'", TextView.class);
    target.tv_order_engine_oil_grade = Utils.findRequiredViewAsType(source, R.id.tv_order_engine_oil_grade, "field 'tv_order_engine_oil_grade'", TextView.class);
    target.tv_order_engine_oil_message = Utils.findRequiredViewAsType(source, R.id.tv_order_engine_oil_message, "field 'tv_order_engine_oil_message'", TextView.class);
  }

  @Override
  public void unbind() {
    // Takes the activity into a local and clears the field first, so the null check rejects any
    // repeated unbind().
    OrderEngineOilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_engine_oil_dosage = null;
    target.tv_order_engine_oil_composition = null;
    target.tv_order_engine_oil_level = null;
    target.tv_order_engine_oil_grade = null;
    target.tv_order_engine_oil_message = null;
  }
}
