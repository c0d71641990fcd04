package com.tordetra.palmeshopcarefree.activity.login;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View viewRlHelpLoginError;

  private View viewRlHelpPassword;

  private View viewRlHelpUpdateError;

  private View viewRlHelpOther;

  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_help_login_error, "field 'rl_help_login_error' and method 'onViewClicked'");
    target.rl_help_login_error = Utils.castView(view, R.id.rl_help_login_error, "field 'rl_help_login_error'", RelativeLayout.class);
    viewRlHelpLoginError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help_password, "field 'rl_help_password' and method 'onViewClicked'");
    target.rl_help_password = Utils.castView(view, R.id.rl_help_password, "field 'rl_help_password'", RelativeLayout.class);
    viewRlHelpPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help_update_error, "field 'rl_help_update_error' and method 'onViewClicked'");
    target.rl_help_update_error = Utils.castView(view, R.id.rl_help_update_error, "field 'rl_help_update_error'", RelativeLayout.class);
    viewRlHelpUpdateError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help_other, "field 'rl_help_other' and method 'onViewClicked'");
    target.rl_help_other = Utils.castView(view, R.id.rl_help_other, "field 'rl_help_other'", RelativeLayout.class);
    viewRlHelpOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_help_login_error = null;
    target.rl_help_password = null;
    target.rl_help_update_error = null;
    target.rl_help_other = null;

    viewRlHelpLoginError.setOnClickListener(null);
    viewRlHelpLoginError = null;
    viewRlHelpPassword.setOnClickListener(null);
    viewRlHelpPassword = null;
    viewRlHelpUpdateError.setOnClickListener(null);
    viewRlHelpUpdateError = null;
    viewRlHelpOther.setOnClickListener(null);
    viewRlHelpOther = null;
  }
}
