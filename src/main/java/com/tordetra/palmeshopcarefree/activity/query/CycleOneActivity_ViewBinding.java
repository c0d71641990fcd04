/*
 * Binds the rcv_cycle RecyclerView of a CycleOneActivity into its field under the given root and
 * nulls it in unbind. A second unbind throws because target is already cleared.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class CycleOneActivity_ViewBinding implements Unbinder {
  private CycleOneActivity target;

  public CycleOneActivity_ViewBinding(CycleOneActivity target) {
    // The decor-view root means the activity's content must be set before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public CycleOneActivity_ViewBinding(CycleOneActivity target, View source) {
    this.target = target;

    target.rcv_cycle = Utils.findRequiredViewAsType(source, R.id.rcv_cycle, "field 'rcv_cycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CycleOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_cycle = null;
  }
}
