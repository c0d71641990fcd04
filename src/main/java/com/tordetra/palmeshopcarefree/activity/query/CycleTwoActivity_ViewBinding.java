/*
 * Looks up R.id.rcv_cycle, the same id CycleOneActivity_ViewBinding uses, and casts it into the
 * rcv_cycle field of a CycleTwoActivity. unbind nulls the field and the target, so it can run only
 * once.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class CycleTwoActivity_ViewBinding implements Unbinder {
  private CycleTwoActivity target;

  public CycleTwoActivity_ViewBinding(CycleTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CycleTwoActivity_ViewBinding(CycleTwoActivity target, View source) {
    this.target = target;

    // A missing view, or one that is not a RecyclerView, throws IllegalStateException carrying the
    // quoted field description.
    target.rcv_cycle = Utils.findRequiredViewAsType(source, R.id.rcv_cycle, "field 'rcv_cycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CycleTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_cycle = null;
  }
}
