/*
 * Binds the poster settings screen's views to the matching fields of PosterSettingActivity and
 * sends clicks on eight of those views to its single onViewClicked handler. Each view is found
 * under a root view by id with ButterKnife's required-lookup helpers. Each clickable view is also
 * kept in a private field, so unbind can detach its listener after the activity's own fields have
 * been cleared. unbind nulls both the activity fields and the kept views, and it may run only once
 * per binding.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.MyButton;

public class PosterSettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null; a null value marks the binding as
   * already cleared.
   */
  private PosterSettingActivity target;

  /**
   * Each of these eight fields keeps the raw view that received a click listener. unbind uses
   * these fields, not the activity's, to remove the listeners, because it nulls the activity's
   * fields first.
   */
  private View tvPosterSettingEditView;

  private View tvPosterSettingBackView;

  private View tvPosterSettingPreviewView;

  private View tvPosterSettingCreateView;

  private View mbtPosterSettingAdView;

  private View llPosterSettingAdView;

  private View mbtPosterSettingPosterView;

  private View llPosterSettingPosterView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise the required lookups find nothing and fail.
   */
  public PosterSettingActivity_ViewBinding(PosterSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PosterSettingActivity_ViewBinding(final PosterSettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error raised when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_poster_setting_edit, "field 'tv_poster_setting_edit' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView before it is stored in the
    // activity's field.
    target.tv_poster_setting_edit = Utils.castView(view, R.id.tv_poster_setting_edit, "field 'tv_poster_setting_edit'", TextView.class);
    tvPosterSettingEditView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the main thread
    // has finished with the first. This keeps a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views share this one handler, so the activity must tell them apart
        // by view id.
        target.onViewClicked(p0);
      }
    });
    // Display-only view with no listener, so unlike the clickable ones it needs no private field.
    target.iv_poster_setting = Utils.findRequiredViewAsType(source, R.id.iv_poster_setting, "field 'iv_poster_setting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_poster_setting_back, "field 'tv_poster_setting_back' and method 'onViewClicked'");
    target.tv_poster_setting_back = Utils.castView(view, R.id.tv_poster_setting_back, "field 'tv_poster_setting_back'", TextView.class);
    tvPosterSettingBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_poster_setting_preview, "field 'tv_poster_setting_preview' and method 'onViewClicked'");
    target.tv_poster_setting_preview = Utils.castView(view, R.id.tv_poster_setting_preview, "field 'tv_poster_setting_preview'", TextView.class);
    tvPosterSettingPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_poster_setting_create, "field 'tv_poster_setting_create' and method 'onViewClicked'");
    target.tv_poster_setting_create = Utils.castView(view, R.id.tv_poster_setting_create, "field 'tv_poster_setting_create'", TextView.class);
    tvPosterSettingCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This button and the row at ll_poster_setting_ad both route to onViewClicked. The text view
    // between them is only bound for display.
    view = Utils.findRequiredView(source, R.id.mbt_poster_setting_ad, "field 'mbt_poster_setting_ad' and method 'onViewClicked'");
    // Typed as the app's MyButton, so the layout must declare that class at this id for the cast
    // to pass.
    target.mbt_poster_setting_ad = Utils.castView(view, R.id.mbt_poster_setting_ad, "field 'mbt_poster_setting_ad'", MyButton.class);
    mbtPosterSettingAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_poster_setting_ad = Utils.findRequiredViewAsType(source, R.id.tv_poster_setting_ad, "field 'tv_poster_setting_ad'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_poster_setting_ad, "field 'll_poster_setting_ad' and method 'onViewClicked'");
    target.ll_poster_setting_ad = Utils.castView(view, R.id.ll_poster_setting_ad, "field 'll_poster_setting_ad'", LinearLayout.class);
    llPosterSettingAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mbt_poster_setting_poster, "field 'mbt_poster_setting_poster' and method 'onViewClicked'");
    target.mbt_poster_setting_poster = Utils.castView(view, R.id.mbt_poster_setting_poster, "field 'mbt_poster_setting_poster'", MyButton.class);
    mbtPosterSettingPosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only like tv_poster_setting_ad; only the surrounding button and row respond to taps.
    target.tv_poster_setting_poster = Utils.findRequiredViewAsType(source, R.id.tv_poster_setting_poster, "field 'tv_poster_setting_poster'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_poster_setting_poster, "field 'll_poster_setting_poster' and method 'onViewClicked'");
    target.ll_poster_setting_poster = Utils.castView(view, R.id.ll_poster_setting_poster, "field 'll_poster_setting_poster'", LinearLayout.class);
    llPosterSettingPosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be nulled before the fields are cleared. A second unbind
    // then hits the null check and throws instead of running twice.
    PosterSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to views from the released layout.
    target.tv_poster_setting_edit = null;
    target.iv_poster_setting = null;
    target.tv_poster_setting_back = null;
    target.tv_poster_setting_preview = null;
    target.tv_poster_setting_create = null;
    target.mbt_poster_setting_ad = null;
    target.tv_poster_setting_ad = null;
    target.ll_poster_setting_ad = null;
    target.mbt_poster_setting_poster = null;
    target.tv_poster_setting_poster = null;
    target.ll_poster_setting_poster = null;

    // Listeners are removed through the kept views, since the activity fields were nulled above.
    // Each kept view is then nulled too, so the binding holds no views.
    tvPosterSettingEditView.setOnClickListener(null);
    tvPosterSettingEditView = null;
    tvPosterSettingBackView.setOnClickListener(null);
    tvPosterSettingBackView = null;
    tvPosterSettingPreviewView.setOnClickListener(null);
    tvPosterSettingPreviewView = null;
    tvPosterSettingCreateView.setOnClickListener(null);
    tvPosterSettingCreateView = null;
    mbtPosterSettingAdView.setOnClickListener(null);
    mbtPosterSettingAdView = null;
    llPosterSettingAdView.setOnClickListener(null);
    llPosterSettingAdView = null;
    mbtPosterSettingPosterView.setOnClickListener(null);
    mbtPosterSettingPosterView = null;
    llPosterSettingPosterView.setOnClickListener(null);
    llPosterSettingPosterView = null;
  }
}
