/*
 * Finds lv_business_class in BusinessClassActivity's views and stores it in the activity's field,
 * failing if it is missing or not a ListView; unbind nulls the field and throws if called a second
 * time.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.parts;

import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class BusinessClassActivity_ViewBinding implements Unbinder {
  private BusinessClassActivity target;

  public BusinessClassActivity_ViewBinding(BusinessClassActivity target) {
    // Searches from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessClassActivity_ViewBinding(BusinessClassActivity target, View source) {
    this.target = target;

    target.lv_business_class = Utils.findRequiredViewAsType(source, R.id.lv_business_class, "field 'lv_business_class'", ListView.class);
  }

  @Override
  public void unbind() {
    BusinessClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_business_class = null;
  }
}
