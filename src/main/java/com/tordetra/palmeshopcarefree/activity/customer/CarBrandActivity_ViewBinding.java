/*
 * Fills CarBrandActivity's view fields from its layout by id and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as the search root. Every lookup is
 * required, so a missing id or a wrong view type throws during construction, and the message names
 * the field. unbind clears the stored target first, so a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.customer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.sortlistutil.SideBar;

public class CarBrandActivity_ViewBinding implements Unbinder {
  private CarBrandActivity target;

  public CarBrandActivity_ViewBinding(CarBrandActivity target) {
    // The decor view is searched, so the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CarBrandActivity_ViewBinding(CarBrandActivity target, View source) {
    this.target = target;

    target.gv_car_brand_hot = Utils.findRequiredViewAsType(source, R.id.gv_car_brand_hot, "field 'gv_car_brand_hot'", GridView.class);
    target.lv_car_brand = Utils.findRequiredViewAsType(source, R.id.lv_car_brand, "field 'lv_car_brand'", ListView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    // The field sideBar is filled from the id sidrbar, and the layout must use exactly that id.
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sideBar'", SideBar.class);
    // The view with this id is cast to RelativeLayout, so the layout element must be a
    // RelativeLayout or a subclass of it.
    target.ll_car_brand_title = Utils.findRequiredViewAsType(source, R.id.ll_car_brand_title, "field 'll_car_brand_title'", RelativeLayout.class);
    target.fl_car_brand_content = Utils.findRequiredViewAsType(source, R.id.fl_car_brand_content, "field 'fl_car_brand_content'", FrameLayout.class);
    target.ll_car_brand_content = Utils.findRequiredViewAsType(source, R.id.ll_car_brand_content, "field 'll_car_brand_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarBrandActivity target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views that are no longer in use.
    target.gv_car_brand_hot = null;
    target.lv_car_brand = null;
    target.dialog = null;
    target.sideBar = null;
    target.ll_car_brand_title = null;
    target.fl_car_brand_content = null;
    target.ll_car_brand_content = null;
  }
}
