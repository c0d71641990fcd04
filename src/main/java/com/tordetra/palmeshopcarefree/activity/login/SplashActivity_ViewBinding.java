/*
 * Assigns SplashActivity's seven bound view fields by id from a view tree, and unbind sets them
 * all back to null.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Uses the window's decor view as root, so any id in the activity's layout can be found.
   */
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another type; the quoted
    // field name goes into that error.
    target.tv_splash_close = Utils.findRequiredViewAsType(source, R.id.tv_splash_close, "field 'tv_splash_close'", TextView.class);
    target.rl_splash_content = Utils.findRequiredViewAsType(source, R.id.rl_splash_content, "field 'rl_splash_content'", RelativeLayout.class);
    target.iv_splash_advertisement = Utils.findRequiredViewAsType(source, R.id.iv_splash_advertisement, "field 'iv_splash_advertisement'", ImageView.class);
    target.rl_splash_advertisement = Utils.findRequiredViewAsType(source, R.id.rl_splash_advertisement, "field 'rl_splash_advertisement'", RelativeLayout.class);
    target.tv_splash_advertisement_close = Utils.findRequiredViewAsType(source, R.id.tv_splash_advertisement_close, "field 'tv_splash_advertisement_close'", TextView.class);
    target.iv_splash_m = Utils.findRequiredViewAsType(source, R.id.iv_splash_m, "field 'iv_splash_m'", ImageView.class);
    target.iv_splash_b = Utils.findRequiredViewAsType(source, R.id.iv_splash_b, "field 'iv_splash_b'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Unbinding works once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_splash_close = null;
    target.rl_splash_content = null;
    target.iv_splash_advertisement = null;
    target.rl_splash_advertisement = null;
    target.tv_splash_advertisement_close = null;
    target.iv_splash_m = null;
    target.iv_splash_b = null;
  }
}
