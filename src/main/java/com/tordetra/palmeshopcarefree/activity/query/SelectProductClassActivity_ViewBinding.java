/*
 * Binds the list, letter text, side bar and the sure and reset buttons of a
 * SelectProductClassActivity, and routes both buttons' taps to its onViewClicked. unbind nulls the
 * five target fields, then detaches and drops the two stored button views. It throws if called a
 * second time.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.sortlistutil.SideBar;

public class SelectProductClassActivity_ViewBinding implements Unbinder {
  private SelectProductClassActivity target;

  /**
   * Kept beside the target field because unbind needs the view to clear its listener after the
   * field is nulled.
   */
  private View viewtv_sure;

  private View viewtv_reset;

  public SelectProductClassActivity_ViewBinding(SelectProductClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectProductClassActivity_ViewBinding(final SelectProductClassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted description when a view
    // is missing or of another type, so the layout must contain all five ids.
    target.lv_contact = Utils.findRequiredViewAsType(source, R.id.lv_contact, "field 'lv_contact'", ListView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    viewtv_sure = view;
    // Both buttons share onViewClicked through debounced listeners, and the handler receives the
    // tapped view to branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tv_reset' and method 'onViewClicked'");
    target.tv_reset = Utils.castView(view, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    viewtv_reset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
  }

  @Override
  public void unbind() {
    SelectProductClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_contact = null;
    target.dialog = null;
    target.tv_sure = null;
    target.tv_reset = null;
    target.sideBar = null;

    viewtv_sure.setOnClickListener(null);
    viewtv_sure = null;
    viewtv_reset.setOnClickListener(null);
    viewtv_reset = null;
  }
}
