/*
 * Looks up the two views of OrderRecordsFragment in its root view and assigns them to the
 * fragment's fields, then clears them on unbind. The fragment creates this binding in onCreateView
 * and calls unbind from onDestroyView. Unbinding twice throws, because target is already null
 * after the first call.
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

public class OrderRecordsFragment_ViewBinding implements Unbinder {
  private OrderRecordsFragment target;

  @UiThread
  public OrderRecordsFragment_ViewBinding(OrderRecordsFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks this id or the view has another type.
    target.rcv_order_records = Utils.findRequiredViewAsType(source, R.id.rcv_order_records, "field 'rcv_order_records'", RecyclerView.class);
    target.ll_page_empty = Utils.findRequiredViewAsType(source, R.id.ll_page_empty, "field 'll_page_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRecordsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_order_records = null;
    target.ll_page_empty = null;
  }
}
