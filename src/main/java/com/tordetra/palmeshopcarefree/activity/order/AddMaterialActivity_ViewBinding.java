/*
 * Binds the add-material activity's three LinearLayouts from the layout and routes clicks on the
 * add and save rows to the activity's onViewClicked. That method receives the clicked view, which
 * is how it tells the two rows apart. The items container gets no listener. unbind clears the
 * fields and the listeners and may be called only once.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class AddMaterialActivity_ViewBinding implements Unbinder {
  private AddMaterialActivity target;

  /**
   * Kept so that unbind can still remove the listener after the activity's own field has been
   * nulled.
   */
  private View viewll_add_material;

  private View viewll_add_material_save;

  public AddMaterialActivity_ViewBinding(AddMaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMaterialActivity_ViewBinding(final AddMaterialActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_add_material, "field 'll_add_material' and method 'onViewClicked'");
    target.ll_add_material = Utils.castView(view, R.id.ll_add_material, "field 'll_add_material'", LinearLayout.class);
    viewll_add_material = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_material_save, "field 'll_add_material_save' and method 'onViewClicked'");
    target.ll_add_material_save = Utils.castView(view, R.id.ll_add_material_save, "field 'll_add_material_save'", LinearLayout.class);
    viewll_add_material_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_add_material_items = Utils.findRequiredViewAsType(source, R.id.ll_add_material_items, "field 'll_add_material_items'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddMaterialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a second unbind fails at the check above.
    this.target = null;

    target.ll_add_material = null;
    target.ll_add_material_save = null;
    target.ll_add_material_items = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewll_add_material.setOnClickListener(null);
    viewll_add_material = null;
    viewll_add_material_save.setOnClickListener(null);
    viewll_add_material_save = null;
  }
}
