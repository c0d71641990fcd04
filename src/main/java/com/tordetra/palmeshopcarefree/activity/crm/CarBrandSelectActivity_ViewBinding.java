/*
 * Fills CarBrandSelectActivity's eight view fields, including the side bar and the brand list,
 * from its layout, and sends clicks on the reset and confirm texts to onViewClicked. Both clicks
 * go through the one handler, which receives the clicked view. unbind nulls every field, then
 * detaches the two listeners it kept references to, and throws if the bindings were already
 * cleared.
 */
package com.tordetra.palmeshopcarefree.activity.crm;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.sortlistutil.SideBar;

public class CarBrandSelectActivity_ViewBinding implements Unbinder {
  private CarBrandSelectActivity target;

  /**
   * Held only so unbind can detach this view's listener.
   */
  private View viewtv_reset;

  private View viewtv_sure;

  public CarBrandSelectActivity_ViewBinding(CarBrandSelectActivity target) {
    // The decor view of the activity's window is the search root, so the content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public CarBrandSelectActivity_ViewBinding(final CarBrandSelectActivity target, View source) {
    this.target = target;

    View view;
    // The side bar, list, containers and overlay text are looked up without listeners; only
    // tv_reset and tv_sure get click handling.
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sideBar'", SideBar.class);
    target.lv_car_brand = Utils.findRequiredViewAsType(source, R.id.lv_car_brand, "field 'lv_car_brand'", ListView.class);
    target.fl_car_brand_content = Utils.findRequiredViewAsType(source, R.id.fl_car_brand_content, "field 'fl_car_brand_content'", FrameLayout.class);
    target.ll_car_brand_content = Utils.findRequiredViewAsType(source, R.id.ll_car_brand_content, "field 'll_car_brand_content'", LinearLayout.class);
    target.ll_car_brand_title = Utils.findRequiredViewAsType(source, R.id.ll_car_brand_title, "field 'll_car_brand_title'", RelativeLayout.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tv_reset' and method 'onViewClicked'");
    target.tv_reset = Utils.castView(view, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    viewtv_reset = view;
    // Debounced: a second click that arrives before the main thread re-enables clicks is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    viewtv_sure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarBrandSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sideBar = null;
    target.lv_car_brand = null;
    target.fl_car_brand_content = null;
    target.ll_car_brand_content = null;
    target.ll_car_brand_title = null;
    target.dialog = null;
    target.tv_reset = null;
    target.tv_sure = null;

    // Clearing the listeners drops the anonymous classes' hold on the activity.
    viewtv_reset.setOnClickListener(null);
    viewtv_reset = null;
    viewtv_sure.setOnClickListener(null);
    viewtv_sure = null;
  }
}
