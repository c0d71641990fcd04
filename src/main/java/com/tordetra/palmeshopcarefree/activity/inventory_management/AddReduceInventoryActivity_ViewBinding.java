/*
 * Looks up the views of an AddReduceInventoryActivity by id, stores them in the activity's fields,
 * and sends clicks on two of them to the activity's single onViewClicked handler. Every lookup is
 * required, so the constructor fails if an id is absent or a view has the wrong class. unbind
 * undoes this work: it nulls each field, detaches both click listeners, and may run only once per
 * binding.
 */
package com.tordetra.palmeshopcarefree.activity.inventory_management;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class AddReduceInventoryActivity_ViewBinding implements Unbinder {
  private AddReduceInventoryActivity target;

  /**
   * This field and the next keep the two clickable views so that unbind can still detach their
   * listeners after the activity's fields are nulled.
   */
  private View view7f08022a;

  private View view7f080241;

  public AddReduceInventoryActivity_ViewBinding(AddReduceInventoryActivity target) {
    // The window's decor view is the root that is searched, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddReduceInventoryActivity_ViewBinding(AddReduceInventoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_add_reduce_add, "field 'iv_add_reduce_add' and method 'onViewClicked'");
    target.iv_add_reduce_add = Utils.castView(view, R.id.iv_add_reduce_add, "field 'iv_add_reduce_add'", ImageView.class);
    view7f08022a = view;
    // The listener passes on the clicked view, so onViewClicked can tell the add icon from the
    // save row by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_add_reduce_inventory_item = Utils.findRequiredViewAsType(source, R.id.ll_add_reduce_inventory_item, "field 'll_add_reduce_inventory_item'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_reduce_inventory_save, "field 'll_add_reduce_inventory_save' and method 'onViewClicked'");
    target.ll_add_reduce_inventory_save = Utils.castView(view, R.id.ll_add_reduce_inventory_save, "field 'll_add_reduce_inventory_save'", LinearLayout.class);
    view7f080241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_add_reduce_inventory_hint = Utils.findRequiredViewAsType(source, R.id.tv_add_reduce_inventory_hint, "field 'tv_add_reduce_inventory_hint'", TextView.class);
    target.sv_add_reduce_inventory = Utils.findRequiredViewAsType(source, R.id.sv_add_reduce_inventory, "field 'sv_add_reduce_inventory'", ScrollView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty_hint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tv_empty_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    AddReduceInventoryActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_add_reduce_add = null;
    target.ll_add_reduce_inventory_item = null;
    target.ll_add_reduce_inventory_save = null;
    target.tv_add_reduce_inventory_hint = null;
    target.sv_add_reduce_inventory = null;
    target.ll_empty = null;
    target.tv_empty_hint = null;

    // Removing the listeners drops the views' only hold on target, because each anonymous listener
    // refers to it.
    view7f08022a.setOnClickListener(null);
    view7f08022a = null;
    view7f080241.setOnClickListener(null);
    view7f080241 = null;
  }
}
