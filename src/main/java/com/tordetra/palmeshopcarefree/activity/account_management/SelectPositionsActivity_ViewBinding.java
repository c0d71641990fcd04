/*
 * Finds lv_select_positions in SelectPositionsActivity's views and stores it in the activity's
 * field, failing if it is missing or not a ListView; unbind clears the field again.
 */
package com.tordetra.palmeshopcarefree.activity.account_management;

import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class SelectPositionsActivity_ViewBinding implements Unbinder {
  private SelectPositionsActivity target;

  public SelectPositionsActivity_ViewBinding(SelectPositionsActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPositionsActivity_ViewBinding(SelectPositionsActivity target, View source) {
    this.target = target;

    target.lv_select_positions = Utils.findRequiredViewAsType(source, R.id.lv_select_positions, "field 'lv_select_positions'", ListView.class);
  }

  @Override
  public void unbind() {
    SelectPositionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw above.
    this.target = null;

    target.lv_select_positions = null;
  }
}
