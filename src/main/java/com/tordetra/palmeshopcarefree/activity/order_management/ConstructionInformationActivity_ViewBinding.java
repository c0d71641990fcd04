/*
 * Assigns the view with id rcv, checked to be a RecyclerView, to the activity's rcv field and
 * clears it on unbind.
 */
package com.tordetra.palmeshopcarefree.activity.order_management;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class ConstructionInformationActivity_ViewBinding implements Unbinder {
  private ConstructionInformationActivity target;

  public ConstructionInformationActivity_ViewBinding(ConstructionInformationActivity target) {
    // Searches the whole window, so this must follow setContentView; otherwise the required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  public ConstructionInformationActivity_ViewBinding(ConstructionInformationActivity target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConstructionInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so calling unbind again fails at the check above.
    this.target = null;

    target.rcv = null;
  }
}
