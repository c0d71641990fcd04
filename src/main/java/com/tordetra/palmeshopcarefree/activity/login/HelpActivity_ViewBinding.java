/*
 * Wires HelpActivity's four RelativeLayout rows to fields of the activity and sends a click on any
 * of them to the single onViewClicked method. That method receives the tapped row and must tell
 * the rows apart by that view. unbind clears the fields and listeners, and works only once.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  /**
   * One field per clickable row, kept only so that unbind can reach the same view.
   */
  private View viewrl_help_login_error;

  private View viewrl_help_password;

  private View viewrl_help_update_error;

  private View viewrl_help_other;

  public HelpActivity_ViewBinding(HelpActivity target) {
    // Looks for the rows under the window's decor view, so setContentView must have run before
    // this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with this description, so the layout must contain
    // all four rows.
    view = Utils.findRequiredView(source, R.id.rl_help_login_error, "field 'rl_help_login_error' and method 'onViewClicked'");
    // castView throws if the view is not a RelativeLayout.
    target.rl_help_login_error = Utils.castView(view, R.id.rl_help_login_error, "field 'rl_help_login_error'", RelativeLayout.class);
    viewrl_help_login_error = view;
    // Debounced: until the pending re-enable runs, taps on any debounced view are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help_password, "field 'rl_help_password' and method 'onViewClicked'");
    target.rl_help_password = Utils.castView(view, R.id.rl_help_password, "field 'rl_help_password'", RelativeLayout.class);
    viewrl_help_password = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help_update_error, "field 'rl_help_update_error' and method 'onViewClicked'");
    target.rl_help_update_error = Utils.castView(view, R.id.rl_help_update_error, "field 'rl_help_update_error'", RelativeLayout.class);
    viewrl_help_update_error = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help_other, "field 'rl_help_other' and method 'onViewClicked'");
    target.rl_help_other = Utils.castView(view, R.id.rl_help_other, "field 'rl_help_other'", RelativeLayout.class);
    viewrl_help_other = view;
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
    // Cleared first, so a second call hits the check above and throws.
    this.target = null;

    target.rl_help_login_error = null;
    target.rl_help_password = null;
    target.rl_help_update_error = null;
    target.rl_help_other = null;

    // Each listener is removed before its view field is dropped.
    viewrl_help_login_error.setOnClickListener(null);
    viewrl_help_login_error = null;
    viewrl_help_password.setOnClickListener(null);
    viewrl_help_password = null;
    viewrl_help_update_error.setOnClickListener(null);
    viewrl_help_update_error = null;
    viewrl_help_other.setOnClickListener(null);
    viewrl_help_other = null;
  }
}
