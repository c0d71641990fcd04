/*
 * Binds the rv_transparent_workshop RecyclerView to the activity's field and nulls it again on
 * unbind; a second unbind throws.
 */
package com.tordetra.palmeshopcarefree.activity.order_management;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class TransparentWorkshopActivity_ViewBinding implements Unbinder {
  private TransparentWorkshopActivity target;

  public TransparentWorkshopActivity_ViewBinding(TransparentWorkshopActivity target) {
    // The decor view covers the whole window, so the layout must be set before binding or the
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public TransparentWorkshopActivity_ViewBinding(TransparentWorkshopActivity target, View source) {
    this.target = target;

    target.rv_transparent_workshop = Utils.findRequiredViewAsType(source, R.id.rv_transparent_workshop, "field 'rv_transparent_workshop'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TransparentWorkshopActivity target = this.target;
    // This check lets unbind run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_transparent_workshop = null;
  }
}
