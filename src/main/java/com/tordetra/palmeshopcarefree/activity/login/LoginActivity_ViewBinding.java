/*
 * Connects LoginActivity's view fields to the views in its layout and routes their clicks back to
 * it. The constructor looks up each view by resource id under a root view, checks its type and
 * stores it on the activity. For the seven clickable views it also keeps its own reference and
 * installs a click listener that forwards to the activity's onViewClicked. unbind reverses this by
 * clearing every activity field and detaching each listener, and it can run only once per binding
 * because it drops the target reference first.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that the bindings
   * were already cleared.
   */
  private LoginActivity target;

  /**
   * Kept apart from the activity field because unbind nulls the activity fields first and still
   * needs this view afterwards to remove its click listener; the other view fields below serve the
   * same purpose.
   */
  private View viewTvRegister;

  private View viewLlLoginForgetPassword;

  private View viewLlLogin;

  private View viewLlLoginWechat;

  private View viewIvLoginAccountDelete;

  private View viewIvLoginPasswordDelete;

  private View viewTvRegisterActivate;

  /**
   * Uses the window's decor view as the search root, so each id may sit anywhere in the activity's
   * window. The content view must already be set, or the required lookups below fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source; the description string only
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'onViewClicked'");
    // castView raises an error naming the field if the found view is not a TextView, rather than
    // leaving a wrong type in the activity.
    target.tv_register = Utils.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
    viewTvRegister = view;
    // Each clickable view gets its own debouncing listener, which drops a repeat click that
    // arrives before the first one has finished dispatching. All of them call the same
    // onViewClicked, so the activity tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read or restyled, not clicked, are found and cast in one step and need
    // no reference of their own in this binding.
    target.et_login_account = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'et_login_account'", EditText.class);
    target.et_login_password = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'et_login_password'", EditText.class);
    target.ll_login_account_password = Utils.findRequiredViewAsType(source, R.id.ll_login_account_password, "field 'll_login_account_password'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_login_forget_password, "field 'll_login_forget_password' and method 'onViewClicked'");
    target.ll_login_forget_password = Utils.castView(view, R.id.ll_login_forget_password, "field 'll_login_forget_password'", LinearLayout.class);
    viewLlLoginForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'll_login' and method 'onViewClicked'");
    target.ll_login = Utils.castView(view, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    viewLlLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_wechat, "field 'll_login_wechat' and method 'onViewClicked'");
    target.ll_login_wechat = Utils.castView(view, R.id.ll_login_wechat, "field 'll_login_wechat'", LinearLayout.class);
    viewLlLoginWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.tv_version_number = Utils.findRequiredViewAsType(source, R.id.tv_version_number, "field 'tv_version_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_login_account_delete, "field 'iv_login_account_delete' and method 'onViewClicked'");
    target.iv_login_account_delete = Utils.castView(view, R.id.iv_login_account_delete, "field 'iv_login_account_delete'", ImageView.class);
    viewIvLoginAccountDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_password_delete, "field 'iv_login_password_delete' and method 'onViewClicked'");
    target.iv_login_password_delete = Utils.castView(view, R.id.iv_login_password_delete, "field 'iv_login_password_delete'", ImageView.class);
    viewIvLoginPasswordDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_login_bg = Utils.findRequiredViewAsType(source, R.id.iv_login_bg, "field 'iv_login_bg'", ImageView.class);
    target.ll_login_content = Utils.findRequiredViewAsType(source, R.id.ll_login_content, "field 'll_login_content'", LinearLayout.class);
    target.iv_login_tencent_cloud_bg = Utils.findRequiredViewAsType(source, R.id.iv_login_tencent_cloud_bg, "field 'iv_login_tencent_cloud_bg'", ImageView.class);
    target.tv_login_account = Utils.findRequiredViewAsType(source, R.id.tv_login_account, "field 'tv_login_account'", TextView.class);
    target.tv_login_password = Utils.findRequiredViewAsType(source, R.id.tv_login_password, "field 'tv_login_password'", TextView.class);
    target.tv_login_forget_password = Utils.findRequiredViewAsType(source, R.id.tv_login_forget_password, "field 'tv_login_forget_password'", TextView.class);
    target.rl_login_title = Utils.findRequiredViewAsType(source, R.id.rl_login_title, "field 'rl_login_title'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_register_activate, "field 'tv_register_activate' and method 'onViewClicked'");
    target.tv_register_activate = Utils.castView(view, R.id.tv_register_activate, "field 'tv_register_activate'", TextView.class);
    viewTvRegisterActivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind on the same binding fails here instead of clearing an activity that was
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so from this point the binding no longer holds the activity.
    this.target = null;

    target.tv_register = null;
    target.et_login_account = null;
    target.et_login_password = null;
    target.ll_login_account_password = null;
    target.ll_login_forget_password = null;
    target.ll_login = null;
    target.ll_login_wechat = null;
    target.tv_login = null;
    target.tv_version_number = null;
    target.iv_login_account_delete = null;
    target.iv_login_password_delete = null;
    target.iv_login_bg = null;
    target.ll_login_content = null;
    target.iv_login_tencent_cloud_bg = null;
    target.tv_login_account = null;
    target.tv_login_password = null;
    target.tv_login_forget_password = null;
    target.rl_login_title = null;
    target.tv_register_activate = null;

    // Listeners are removed through the binding's own references, since the activity fields were
    // just set to null. Removing them also drops the anonymous listeners, which capture the
    // activity.
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewLlLoginForgetPassword.setOnClickListener(null);
    viewLlLoginForgetPassword = null;
    viewLlLogin.setOnClickListener(null);
    viewLlLogin = null;
    viewLlLoginWechat.setOnClickListener(null);
    viewLlLoginWechat = null;
    viewIvLoginAccountDelete.setOnClickListener(null);
    viewIvLoginAccountDelete = null;
    viewIvLoginPasswordDelete.setOnClickListener(null);
    viewIvLoginPasswordDelete = null;
    viewTvRegisterActivate.setOnClickListener(null);
    viewTvRegisterActivate = null;
  }
}
