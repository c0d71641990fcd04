/*
 * Binds the statement screen's image and its three text buttons (copy, save, return home) to the
 * activity's fields. Clicks on all three buttons go to the one onViewClicked, which gets the
 * clicked view. The image gets only a field, no listener. unbind nulls the fields first, then
 * removes each listener and drops the stored views, and throws if called a second time.
 */
package com.tordetra.palmeshopcarefree.activity.order_management;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class GenerateStatementActivity_ViewBinding implements Unbinder {
  private GenerateStatementActivity target;

  /**
   * The three views are kept here because the activity's fields are nulled before the listeners
   * are removed.
   */
  private View viewtv_statement_copy;

  private View viewtv_statement_save;

  private View viewtv_statement_return_home;

  public GenerateStatementActivity_ViewBinding(GenerateStatementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GenerateStatementActivity_ViewBinding(final GenerateStatementActivity target, View source) {
    this.target = target;

    View view;
    target.iv_statement = Utils.findRequiredViewAsType(source, R.id.iv_statement, "field 'iv_statement'", ImageView.class);
    // findRequiredView fetches the view once and castView then checks its type, so the same object
    // both fills the field and gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_statement_copy, "field 'tv_statement_copy' and method 'onViewClicked'");
    target.tv_statement_copy = Utils.castView(view, R.id.tv_statement_copy, "field 'tv_statement_copy'", TextView.class);
    viewtv_statement_copy = view;
    // The debouncing listener ignores a repeat click that arrives before the earlier one has been
    // handled, so a fast double tap on copy or save runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statement_save, "field 'tv_statement_save' and method 'onViewClicked'");
    target.tv_statement_save = Utils.castView(view, R.id.tv_statement_save, "field 'tv_statement_save'", TextView.class);
    viewtv_statement_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statement_return_home, "field 'tv_statement_return_home' and method 'onViewClicked'");
    target.tv_statement_return_home = Utils.castView(view, R.id.tv_statement_return_home, "field 'tv_statement_return_home'", TextView.class);
    viewtv_statement_return_home = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GenerateStatementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_statement = null;
    target.tv_statement_copy = null;
    target.tv_statement_save = null;
    target.tv_statement_return_home = null;

    viewtv_statement_copy.setOnClickListener(null);
    viewtv_statement_copy = null;
    viewtv_statement_save.setOnClickListener(null);
    viewtv_statement_save = null;
    viewtv_statement_return_home.setOnClickListener(null);
    viewtv_statement_return_home = null;
  }
}
