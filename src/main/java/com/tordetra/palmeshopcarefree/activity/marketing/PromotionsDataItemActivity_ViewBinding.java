/*
 * Binds the one RecyclerView of PromotionsDataItemActivity and clears it on unbind; no clicks are
 * wired.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class PromotionsDataItemActivity_ViewBinding implements Unbinder {
  private PromotionsDataItemActivity target;

  public PromotionsDataItemActivity_ViewBinding(PromotionsDataItemActivity target) {
    // Ids are searched from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PromotionsDataItemActivity_ViewBinding(PromotionsDataItemActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or the view is not a RecyclerView.
    target.rv_promotions_data_item = Utils.findRequiredViewAsType(source, R.id.rv_promotions_data_item, "field 'rv_promotions_data_item'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PromotionsDataItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_promotions_data_item = null;
  }
}
