/*
 * Fills the screening activity's annotated fields with views found by id under the given root, and
 * sends clicks on the confirm view to onViewClicked through a debouncing listener. The
 * one-argument constructor uses the window's decor view as that root. unbind clears every field
 * and the click listener, and can succeed only once.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class CarBagScreeningActivity_ViewBinding implements Unbinder {
  private CarBagScreeningActivity target;

  private View tvSureView;

  public CarBagScreeningActivity_ViewBinding(CarBagScreeningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarBagScreeningActivity_ViewBinding(final CarBagScreeningActivity target, View source) {
    this.target = target;

    View view;
    target.rcv_parts = Utils.findRequiredViewAsType(source, R.id.rcv_parts, "field 'rcv_parts'", RecyclerView.class);
    target.rcv_fault = Utils.findRequiredViewAsType(source, R.id.rcv_fault, "field 'rcv_fault'", RecyclerView.class);
    target.ll_fault = Utils.findRequiredViewAsType(source, R.id.ll_fault, "field 'll_fault'", LinearLayout.class);
    target.rcv_state = Utils.findRequiredViewAsType(source, R.id.rcv_state, "field 'rcv_state'", RecyclerView.class);
    target.ll_parts = Utils.findRequiredViewAsType(source, R.id.ll_parts, "field 'll_parts'", LinearLayout.class);
    target.ll_state = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'll_state'", LinearLayout.class);
    // The view is looked up as a plain View first so the same instance can be cast into the field
    // and also kept in tvSureView, which unbind needs to remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarBagScreeningActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_parts = null;
    target.rcv_fault = null;
    target.ll_fault = null;
    target.rcv_state = null;
    target.ll_parts = null;
    target.ll_state = null;
    target.tv_sure = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
