/*
 * Fills the activity's rv_order_management field with the RecyclerView of that id and clears it on
 * unbind, which may run only once.
 */
package com.tordetra.palmeshopcarefree.activity.order_management;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class OrderOperationRecordsActivity_ViewBinding implements Unbinder {
  private OrderOperationRecordsActivity target;

  public OrderOperationRecordsActivity_ViewBinding(OrderOperationRecordsActivity target) {
    // Uses the decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public OrderOperationRecordsActivity_ViewBinding(OrderOperationRecordsActivity target, View source) {
    this.target = target;

    // Throws instead of leaving the field null when the view is missing or is not a RecyclerView.
    target.rv_order_management = Utils.findRequiredViewAsType(source, R.id.rv_order_management, "field 'rv_order_management'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderOperationRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_order_management = null;
  }
}
