/*
 * Looks up the two views of CheckCarRecordsFragment in its root view and stores them in the
 * fragment's fields, then clears them on unbind. The fragment creates this binding through
 * ButterKnife.bind in onCreateView and calls unbind from onDestroyView. A second unbind throws,
 * because target is already null by then.
 */
package com.tordetra.palmeshopcarefree.activity.customer.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class CheckCarRecordsFragment_ViewBinding implements Unbinder {
  private CheckCarRecordsFragment target;

  @UiThread
  public CheckCarRecordsFragment_ViewBinding(CheckCarRecordsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout or the view is of another
    // type, so a mismatched layout fails at bind time.
    target.rcv_check_car_records = Utils.findRequiredViewAsType(source, R.id.rcv_check_car_records, "field 'rcv_check_car_records'", RecyclerView.class);
    target.ll_page_empty = Utils.findRequiredViewAsType(source, R.id.ll_page_empty, "field 'll_page_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckCarRecordsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_check_car_records = null;
    target.ll_page_empty = null;
  }
}
