/*
 * Connects the inventory activity to its layout. Each field of the activity is filled with the
 * view of the same id found under a root view, and five of those views get debounced click
 * listeners that all forward to onViewClicked. The clickable views are kept in fields so that
 * unbind can take their listeners off. unbind clears everything once, and a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.inventory_management;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class InventoryManagementActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private InventoryManagementActivity target;

  /**
   * Holds a clickable view so that unbind can remove its listener; the four fields below serve the
   * same purpose.
   */
  private View view7f0903c1;

  private View view7f0903c0;

  private View view7f090717;

  private View view7f09071a;

  private View view7f0903c3;

  public InventoryManagementActivity_ViewBinding(
      InventoryManagementActivity target) {
    // Uses the window's decor view as the root, so views are looked up in the whole content set on
    // the activity; that content must already be set for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryManagementActivity_ViewBinding(final InventoryManagementActivity target,
      View source) {
    // Each required lookup below throws if the id is missing or the view has the wrong type,
    // naming the quoted field in the message, so a layout without any of these ids fails at bind
    // time rather than later.
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the activity field,
    // stored for unbind and then given its listener.
    View view;
    target.et_inventory_management_search = Utils.findRequiredViewAsType(source, R.id.et_inventory_management_search, "field 'et_inventory_management_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_inventory_management_search_delete, "field 'iv_inventory_management_search_delete' and method 'onViewClicked'");
    target.iv_inventory_management_search_delete = Utils.castView(view, R.id.iv_inventory_management_search_delete, "field 'iv_inventory_management_search_delete'", ImageView.class);
    view7f0903c1 = view;
    // Ignores repeat clicks that come in quick succession, so a fast double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only as a field; no click listener is attached to this view.
    target.ll_inventory_management_search = Utils.findRequiredViewAsType(source, R.id.ll_inventory_management_search, "field 'll_inventory_management_search'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_inventory_management, "field 'iv_inventory_management' and method 'onViewClicked'");
    target.iv_inventory_management = Utils.castView(view, R.id.iv_inventory_management, "field 'iv_inventory_management'", ImageView.class);
    view7f0903c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mrv_inventory_management = Utils.findRequiredViewAsType(source, R.id.mrv_inventory_management, "field 'mrv_inventory_management'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_inventory_management_out_library, "field 'll_inventory_management_out_library' and method 'onViewClicked'");
    target.ll_inventory_management_out_library = Utils.castView(view, R.id.ll_inventory_management_out_library, "field 'll_inventory_management_out_library'", LinearLayout.class);
    view7f090717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inventory_management_storage, "field 'll_inventory_management_storage' and method 'onViewClicked'");
    target.ll_inventory_management_storage = Utils.castView(view, R.id.ll_inventory_management_storage, "field 'll_inventory_management_storage'", LinearLayout.class);
    view7f09071a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_inventory_content = Utils.findRequiredViewAsType(source, R.id.ll_inventory_content, "field 'll_inventory_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_inventory_sort, "field 'iv_inventory_sort' and method 'onViewClicked'");
    target.iv_inventory_sort = Utils.castView(view, R.id.iv_inventory_sort, "field 'iv_inventory_sort'", ImageView.class);
    view7f0903c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InventoryManagementActivity target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps makes any later unbind throw, even if a step below
    // fails.
    this.target = null;

    // The activity holds no view references after this, so it must not touch these fields once
    // unbind has run.
    target.et_inventory_management_search = null;
    target.iv_inventory_management_search_delete = null;
    target.ll_inventory_management_search = null;
    target.iv_inventory_management = null;
    target.mrv_inventory_management = null;
    target.ll_inventory_management_out_library = null;
    target.ll_inventory_management_storage = null;
    target.ll_content = null;
    target.ll_inventory_content = null;
    target.iv_inventory_sort = null;

    // Listeners are removed before the stored views are dropped, since each listener forwards
    // clicks to onViewClicked, which would then read fields that are now null.
    view7f0903c1.setOnClickListener(null);
    view7f0903c1 = null;
    view7f0903c0.setOnClickListener(null);
    view7f0903c0 = null;
    view7f090717.setOnClickListener(null);
    view7f090717 = null;
    view7f09071a.setOnClickListener(null);
    view7f09071a = null;
    view7f0903c3.setOnClickListener(null);
    view7f0903c3 = null;
  }
}
