/*
 * Binds five views of a BrandActivity into its fields by id and clears them again. The constructor
 * looks up each view under a root view and casts it to the field's type, and unbind sets every
 * field back to null. Build it after the activity's content view exists, and call unbind at most
 * once.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.tordetra.palmeshopcarefree.view.sortlistutil.SideBar;

public class BrandActivity_ViewBinding implements Unbinder {
  private BrandActivity target;

  public BrandActivity_ViewBinding(BrandActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BrandActivity_ViewBinding(BrandActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException with the quoted field description when the
    // id is missing or the view has another type.
    target.filter_edit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'filter_edit'", SearchEditTextView.class);
    target.lv_contact = Utils.findRequiredViewAsType(source, R.id.lv_contact, "field 'lv_contact'", ListView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.rcv_hot = Utils.findRequiredViewAsType(source, R.id.rcv_hot, "field 'rcv_hot'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BrandActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filter_edit = null;
    target.lv_contact = null;
    target.sideBar = null;
    target.dialog = null;
    target.rcv_hot = null;
  }
}
