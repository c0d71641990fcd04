/*
 * Wires five clickable views and one plain layout of a QueryHomeFragment into that fragment's
 * fields, and routes every click on the five to the fragment's single onViewClicked method. The
 * constructor does all the lookups at once against the given root view, so the layout must contain
 * every id or construction fails. unbind reverses it by clearing the fragment's fields and
 * detaching the listeners. Each binding object serves one bind/unbind cycle.
 */
package com.tordetra.palmeshopcarefree.activity.query.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class QueryHomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a second unbind call is detected.
   */
  private QueryHomeFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the listener after it has
   * nulled that field.
   */
  private View viewiv_left;

  private View viewtv_select_models;

  private View viewtv_manually_enter;

  private View viewrl_scan;

  private View viewtv_image_recognition;

  public QueryHomeFragment_ViewBinding(final QueryHomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this field and method if the id is absent from source;
    // castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    viewiv_left = view;
    // Debounced, so a quick double tap does not reach onViewClicked twice; the clicked view is
    // passed through so the fragment can tell the five apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_models, "field 'tv_select_models' and method 'onViewClicked'");
    target.tv_select_models = Utils.castView(view, R.id.tv_select_models, "field 'tv_select_models'", TextView.class);
    viewtv_select_models = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manually_enter, "field 'tv_manually_enter' and method 'onViewClicked'");
    target.tv_manually_enter = Utils.castView(view, R.id.tv_manually_enter, "field 'tv_manually_enter'", TextView.class);
    viewtv_manually_enter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scan, "field 'rl_scan' and method 'onViewClicked'");
    target.rl_scan = Utils.castView(view, R.id.rl_scan, "field 'rl_scan'", RelativeLayout.class);
    viewrl_scan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_image_recognition, "field 'tv_image_recognition' and method 'onViewClicked'");
    target.tv_image_recognition = Utils.castView(view, R.id.tv_image_recognition, "field 'tv_image_recognition'", TextView.class);
    viewtv_image_recognition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up by type only and given no listener, so unbind has no view reference to keep for
    // it.
    target.ll_buttom_menu = Utils.findRequiredViewAsType(source, R.id.ll_buttom_menu, "field 'll_buttom_menu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QueryHomeFragment target = this.target;
    // Failing fast here stops a second call from reaching the already-nulled view fields below,
    // which would otherwise throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.tv_select_models = null;
    target.tv_manually_enter = null;
    target.rl_scan = null;
    target.tv_image_recognition = null;
    target.ll_buttom_menu = null;

    viewiv_left.setOnClickListener(null);
    viewiv_left = null;
    viewtv_select_models.setOnClickListener(null);
    viewtv_select_models = null;
    viewtv_manually_enter.setOnClickListener(null);
    viewtv_manually_enter = null;
    viewrl_scan.setOnClickListener(null);
    viewrl_scan = null;
    viewtv_image_recognition.setOnClickListener(null);
    viewtv_image_recognition = null;
  }
}
