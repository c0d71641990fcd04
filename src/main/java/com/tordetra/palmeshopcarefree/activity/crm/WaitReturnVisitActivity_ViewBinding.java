/*
 * Looks up the search box, the list and the empty-state layout by id and assigns them to the
 * activity's fields. unbind nulls those fields and throws if called twice. No click listeners are
 * attached here, so unbind only has fields to clear.
 */
package com.tordetra.palmeshopcarefree.activity.crm;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;

public class WaitReturnVisitActivity_ViewBinding implements Unbinder {
  private WaitReturnVisitActivity target;

  public WaitReturnVisitActivity_ViewBinding(WaitReturnVisitActivity target) {
    // The activity's onCreate calls setContentView before binding, so the decor view already
    // contains these ids.
    this(target, target.getWindow().getDecorView());
  }

  public WaitReturnVisitActivity_ViewBinding(WaitReturnVisitActivity target, View source) {
    this.target = target;

    target.set = Utils.findRequiredViewAsType(source, R.id.set, "field 'set'", SearchEditTextView.class);
    target.rcv_wait_return_visit = Utils.findRequiredViewAsType(source, R.id.rcv_wait_return_visit, "field 'rcv_wait_return_visit'", MyRecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WaitReturnVisitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set = null;
    target.rcv_wait_return_visit = null;
    target.ll_empty = null;
  }
}
