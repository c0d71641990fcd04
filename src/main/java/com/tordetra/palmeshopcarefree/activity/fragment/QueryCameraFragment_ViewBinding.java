/*
 * Connects QueryCameraFragment to its layout. The constructor finds each required child of source
 * by id and stores typed references in the fragment's fields, including the zbar CameraPreview and
 * ScanView. It also gives nine clickable views a debouncing listener that forwards to
 * target.onViewClicked. unbind clears every field and listener the constructor set, and fails if
 * run twice. Every clickable view is stored on the fragment and also kept in a private field, so
 * unbind can detach its listener.
 */
package com.tordetra.palmeshopcarefree.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bertsir.zbar.CameraPreview;
import cn.bertsir.zbar.view.ScanView;

import com.tordetra.palmeshopcarefree.R;

public class QueryCameraFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbound; unbind relies on this to reject a second call.
   */
  private QueryCameraFragment target;

  /**
   * Each View field here holds one clickable view purely so unbind can remove its listener.
   */
  private View view2131296465;

  private View view2131296467;

  private View view2131296917;

  private View view2131296904;

  private View view2131296905;

  private View view2131296901;

  private View view2131296926;

  private View view2131296563;

  private View view2131296924;

  /**
   * A missing id or a view of the wrong class throws at this point, and the quoted description
   * names the field or method in the message. The layout and the fragment must agree on every id
   * listed here.
   */
  public QueryCameraFragment_ViewBinding(final QueryCameraFragment target, View source) {
    this.target = target;

    View view;
    // No listener is attached to cp or sv here; unbind only nulls these fields.
    target.cp = Utils.findRequiredViewAsType(source, R.id.cp, "field 'cp'", CameraPreview.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScanView.class);
    // Clickable views take two steps: an untyped lookup whose result is kept for unbind, then
    // castView for the typed field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view2131296465 = view;
    // All nine listeners call the same onViewClicked, so that method must branch on p0's id. The
    // debouncing base class ignores a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light, "field 'iv_light' and method 'onViewClicked'");
    target.iv_light = Utils.castView(view, R.id.iv_light, "field 'iv_light'", ImageView.class);
    view2131296467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layout containers and the hint label are bound for the fragment's use only, with no click
    // handling.
    target.rl_t = Utils.findRequiredViewAsType(source, R.id.rl_t, "field 'rl_t'", RelativeLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_taking_pictures, "field 'iv_taking_pictures' and method 'onViewClicked'");
    target.iv_taking_pictures = Utils.castView(view, R.id.iv_taking_pictures, "field 'iv_taking_pictures'", ImageView.class);
    view2131296917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_taking_pictures = Utils.findRequiredViewAsType(source, R.id.ll_taking_pictures, "field 'll_taking_pictures'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_image_recognition, "field 'tv_image_recognition' and method 'onViewClicked'");
    target.tv_image_recognition = Utils.castView(view, R.id.tv_image_recognition, "field 'tv_image_recognition'", TextView.class);
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manually_enter, "field 'tv_manually_enter' and method 'onViewClicked'");
    target.tv_manually_enter = Utils.castView(view, R.id.tv_manually_enter, "field 'tv_manually_enter'", TextView.class);
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_models, "field 'tv_select_models' and method 'onViewClicked'");
    target.tv_select_models = Utils.castView(view, R.id.tv_select_models, "field 'tv_select_models'", TextView.class);
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_buttom_menu is bound as a plain field; the three query entries that follow each get both
    // a field and a listener.
    target.ll_buttom_menu = Utils.findRequiredViewAsType(source, R.id.ll_buttom_menu, "field 'll_buttom_menu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_query_scan_sweep_record, "field 'll_query_scan_sweep_record' and method 'onViewClicked'");
    target.ll_query_scan_sweep_record = Utils.castView(view, R.id.ll_query_scan_sweep_record, "field 'll_query_scan_sweep_record'", LinearLayout.class);
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_shopping_cart, "field 'tv_query_shopping_cart' and method 'onViewClicked'");
    target.tv_query_shopping_cart = Utils.castView(view, R.id.tv_query_shopping_cart, "field 'tv_query_shopping_cart'", TextView.class);
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_historical_inquiry, "field 'tv_query_historical_inquiry' and method 'onViewClicked'");
    target.tv_query_historical_inquiry = Utils.castView(view, R.id.tv_query_historical_inquiry, "field 'tv_query_historical_inquiry'", TextView.class);
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target before clearing it so the fields below can still be nulled. After this, a
    // repeat call finds null and throws.
    QueryCameraFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to this layout's views, including the camera preview and
    // scan view.
    target.cp = null;
    target.sv = null;
    target.iv_left = null;
    target.iv_light = null;
    target.rl_t = null;
    target.tv_hint = null;
    target.iv_taking_pictures = null;
    target.ll_taking_pictures = null;
    target.tv_image_recognition = null;
    target.tv_manually_enter = null;
    target.tv_select_models = null;
    target.ll_buttom_menu = null;
    target.ll_query_scan_sweep_record = null;
    target.tv_query_shopping_cart = null;
    target.tv_query_historical_inquiry = null;

    // Each listener captures target, so it is removed before its reference is dropped. Otherwise a
    // click on a surviving view would still reach the unbound fragment.
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
    view2131296917.setOnClickListener(null);
    view2131296917 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131296563.setOnClickListener(null);
    view2131296563 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
  }
}
