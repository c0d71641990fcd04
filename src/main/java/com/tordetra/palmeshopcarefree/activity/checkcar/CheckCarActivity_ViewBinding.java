/*
 * Connects CheckCarActivity's eight view fields to views in its layout and routes clicks on four
 * of them to the activity's single onViewClicked handler, which receives the clicked view. The
 * constructor looks up each view by id and throws IllegalStateException if a required one is
 * missing or of the wrong type. Views that have listeners are also held in this object, so unbind
 * can detach their listeners after it nulls the activity's fields. A second unbind call throws.
 */
package com.tordetra.palmeshopcarefree.activity.checkcar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class CheckCarActivity_ViewBinding implements Unbinder {
  private CheckCarActivity target;

  /**
   * Kept only so unbind can clear the listener set below; the activity's own field is nulled
   * separately.
   */
  private View viewiv_left;

  private View viewll_check_car_complete;

  private View viewll_check_car_inspection_qualified;

  private View viewtv_check_car_save_draft;

  public CheckCarActivity_ViewBinding(CheckCarActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public CheckCarActivity_ViewBinding(final CheckCarActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    viewiv_left = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
    // clicks after the previous one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_car_complete, "field 'll_check_car_complete' and method 'onViewClicked'");
    target.ll_check_car_complete = Utils.castView(view, R.id.ll_check_car_complete, "field 'll_check_car_complete'", LinearLayout.class);
    viewll_check_car_complete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lv_check_car_menu = Utils.findRequiredViewAsType(source, R.id.lv_check_car_menu, "field 'lv_check_car_menu'", ListView.class);
    // This id comes from a different package's R class than the others; the lookup still searches
    // the same source view.
    target.tv_title = Utils.findRequiredViewAsType(source, com.tordetra.pospay.R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_check_car_inspection_qualified, "field 'll_check_car_inspection_qualified' and method 'onViewClicked'");
    target.ll_check_car_inspection_qualified = Utils.castView(view, R.id.ll_check_car_inspection_qualified, "field 'll_check_car_inspection_qualified'", LinearLayout.class);
    viewll_check_car_inspection_qualified = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_car_save_draft, "field 'tv_check_car_save_draft' and method 'onViewClicked'");
    target.tv_check_car_save_draft = Utils.castView(view, R.id.tv_check_car_save_draft, "field 'tv_check_car_save_draft'", TextView.class);
    viewtv_check_car_save_draft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_check_car_complete = Utils.findRequiredViewAsType(source, R.id.tv_check_car_complete, "field 'tv_check_car_complete'", TextView.class);
    target.fl_check_car_conent = Utils.findRequiredViewAsType(source, R.id.fl_check_car_conent, "field 'fl_check_car_conent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CheckCarActivity target = this.target;
    // Guards against a second unbind: target is cleared right after, so a repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.ll_check_car_complete = null;
    target.lv_check_car_menu = null;
    target.tv_title = null;
    target.ll_check_car_inspection_qualified = null;
    target.tv_check_car_save_draft = null;
    target.tv_check_car_complete = null;
    target.fl_check_car_conent = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    viewiv_left.setOnClickListener(null);
    viewiv_left = null;
    viewll_check_car_complete.setOnClickListener(null);
    viewll_check_car_complete = null;
    viewll_check_car_inspection_qualified.setOnClickListener(null);
    viewll_check_car_inspection_qualified = null;
    viewtv_check_car_save_draft.setOnClickListener(null);
    viewtv_check_car_save_draft = null;
  }
}
