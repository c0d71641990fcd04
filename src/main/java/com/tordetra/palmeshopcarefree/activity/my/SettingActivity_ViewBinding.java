/*
 * Connects SettingActivity's view fields to the views in its layout and sends taps on six of them
 * to its single onViewClicked handler, then undoes all of it on unbind. The constructor looks up
 * each id under a root view, casts the view to the field's type and stores it on the activity. For
 * each clickable view it also keeps the view in a private field, so unbind can still reach it
 * after the activity's fields are nulled. Binding must happen after the layout is set, and unbind
 * may be called only once.
 */
package com.tordetra.palmeshopcarefree.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value means the bindings are already cleared.
   */
  private SettingActivity target;

  /**
   * Kept for each clickable view so unbind can remove its listener; the activity's own field for
   * the same view is nulled before that step.
   */
  private View rlMyUpdatePasswordView;

  private View rlMyClearCacheView;

  private View rlMyVersionNumberView;

  private View rlMyAboutUsView;

  private View rlLogoutView;

  private View llSettingPrivacyPolicyView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and the method in that error.
    view = Utils.findRequiredView(source, R.id.rl_my_update_password, "field 'rl_my_update_password' and method 'onViewClicked'");
    // castView throws if the view found is not a RelativeLayout, so a type change in the layout
    // shows up at bind time rather than at first use.
    target.rl_my_update_password = Utils.castView(view, R.id.rl_my_update_password, "field 'rl_my_update_password'", RelativeLayout.class);
    rlMyUpdatePasswordView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled. All six clickable views share onViewClicked, which must tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call and are not kept in a private
    // field.
    target.iv_my_notification_set = Utils.findRequiredViewAsType(source, R.id.iv_my_notification_set, "field 'iv_my_notification_set'", ImageView.class);
    target.sb_my_notification_set = Utils.findRequiredViewAsType(source, R.id.sb_my_notification_set, "field 'sb_my_notification_set'", SwitchButton.class);
    target.rl_my_notification_set = Utils.findRequiredViewAsType(source, R.id.rl_my_notification_set, "field 'rl_my_notification_set'", RelativeLayout.class);
    target.iv_my_clear_cache = Utils.findRequiredViewAsType(source, R.id.iv_my_clear_cache, "field 'iv_my_clear_cache'", ImageView.class);
    target.tv_my_clear_cache = Utils.findRequiredViewAsType(source, R.id.tv_my_clear_cache, "field 'tv_my_clear_cache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_clear_cache, "field 'rl_my_clear_cache' and method 'onViewClicked'");
    target.rl_my_clear_cache = Utils.castView(view, R.id.rl_my_clear_cache, "field 'rl_my_clear_cache'", RelativeLayout.class);
    rlMyClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_my_version_number = Utils.findRequiredViewAsType(source, R.id.iv_my_version_number, "field 'iv_my_version_number'", ImageView.class);
    target.tv_my_version_number = Utils.findRequiredViewAsType(source, R.id.tv_my_version_number, "field 'tv_my_version_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_version_number, "field 'rl_my_version_number' and method 'onViewClicked'");
    target.rl_my_version_number = Utils.castView(view, R.id.rl_my_version_number, "field 'rl_my_version_number'", RelativeLayout.class);
    rlMyVersionNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_my_about_us = Utils.findRequiredViewAsType(source, R.id.iv_my_about_us, "field 'iv_my_about_us'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_about_us, "field 'rl_my_about_us' and method 'onViewClicked'");
    target.rl_my_about_us = Utils.castView(view, R.id.rl_my_about_us, "field 'rl_my_about_us'", RelativeLayout.class);
    rlMyAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_logout, "field 'rl_logout' and method 'onViewClicked'");
    target.rl_logout = Utils.castView(view, R.id.rl_logout, "field 'rl_logout'", RelativeLayout.class);
    rlLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The voice switch and its row are bound with no click handler, so the activity must attach
    // any listener it needs itself.
    target.rl_my_receiving_voice = Utils.findRequiredViewAsType(source, R.id.rl_my_receiving_voice, "field 'rl_my_receiving_voice'", RelativeLayout.class);
    target.sb_my_receiving_voice = Utils.findRequiredViewAsType(source, R.id.sb_my_receiving_voice, "field 'sb_my_receiving_voice'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.ll_setting_privacy_policy, "field 'll_setting_privacy_policy' and method 'onViewClicked'");
    target.ll_setting_privacy_policy = Utils.castView(view, R.id.ll_setting_privacy_policy, "field 'll_setting_privacy_policy'", LinearLayout.class);
    llSettingPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the remaining steps marks the binding as used, even if a later step
    // throws.
    this.target = null;

    target.rl_my_update_password = null;
    target.iv_my_notification_set = null;
    target.sb_my_notification_set = null;
    target.rl_my_notification_set = null;
    target.iv_my_clear_cache = null;
    target.tv_my_clear_cache = null;
    target.rl_my_clear_cache = null;
    target.iv_my_version_number = null;
    target.tv_my_version_number = null;
    target.rl_my_version_number = null;
    target.iv_my_about_us = null;
    target.rl_my_about_us = null;
    target.rl_logout = null;
    target.rl_my_receiving_voice = null;
    target.sb_my_receiving_voice = null;
    target.ll_setting_privacy_policy = null;

    // Removing each listener drops the anonymous class that captured target, so a view that
    // outlives the screen no longer keeps the activity reachable.
    rlMyUpdatePasswordView.setOnClickListener(null);
    rlMyUpdatePasswordView = null;
    rlMyClearCacheView.setOnClickListener(null);
    rlMyClearCacheView = null;
    rlMyVersionNumberView.setOnClickListener(null);
    rlMyVersionNumberView = null;
    rlMyAboutUsView.setOnClickListener(null);
    rlMyAboutUsView = null;
    rlLogoutView.setOnClickListener(null);
    rlLogoutView = null;
    llSettingPrivacyPolicyView.setOnClickListener(null);
    llSettingPrivacyPolicyView = null;
  }
}
