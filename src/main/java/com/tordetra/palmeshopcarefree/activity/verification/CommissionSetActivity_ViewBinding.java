/*
 * Looks up CommissionSetActivity's two RecyclerView fields by id under a root view and assigns
 * them, then sets them back to null on unbind. The single-argument constructor uses the activity
 * window's decor view as that root.
 */
package com.tordetra.palmeshopcarefree.activity.verification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class CommissionSetActivity_ViewBinding implements Unbinder {
  private CommissionSetActivity target;

  public CommissionSetActivity_ViewBinding(CommissionSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommissionSetActivity_ViewBinding(CommissionSetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView, so a
    // broken layout fails at bind time.
    target.rcv_employees = Utils.findRequiredViewAsType(source, R.id.rcv_employees, "field 'rcv_employees'", RecyclerView.class);
    target.rcv_active = Utils.findRequiredViewAsType(source, R.id.rcv_active, "field 'rcv_active'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommissionSetActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_employees = null;
    target.rcv_active = null;
  }
}
