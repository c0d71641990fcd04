/*
 * Binds the activity's views and click handlers by layout id. The constructor looks up each
 * required view, casts it to its field's type and assigns it, and hooks the select-all box, the
 * authorization button and the create-account button to onViewClicked. The one-argument
 * constructor searches from the window's decor view, so setContentView must already have run.
 * unbind clears the fields and listeners, and it can run only once.
 */
package com.tordetra.palmeshopcarefree.activity.verification;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;

public class SelectVerificationEmployeesActivity_ViewBinding implements Unbinder {
  private SelectVerificationEmployeesActivity target;

  /**
   * These three views are kept only so unbind can detach their click listeners.
   */
  private View cbSelectAllView;

  private View tvVerificationView;

  private View tvCreatAccountView;

  public SelectVerificationEmployeesActivity_ViewBinding(
      SelectVerificationEmployeesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectVerificationEmployeesActivity_ViewBinding(
      final SelectVerificationEmployeesActivity target, View source) {
    this.target = target;

    target.set = Utils.findRequiredViewAsType(source, R.id.set, "field 'set'", SearchEditTextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", MyRecyclerView.class);
    // One lookup serves both the field and its click listener.
    View view = Utils.findRequiredView(source, R.id.cb_select_all, "field 'cb_select_all' and method 'onViewClicked'");
    target.cb_select_all = Utils.castView(view, R.id.cb_select_all, "field 'cb_select_all'", CheckBox.class);
    cbSelectAllView = view;
    // Clicks are routed to the activity's single onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verification, "field 'tv_verification' and method 'onViewClicked'");
    target.tv_verification = Utils.castView(view, R.id.tv_verification, "field 'tv_verification'", TextView.class);
    tvVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_creat_account, "field 'tv_creat_account' and method 'onViewClicked'");
    target.tv_creat_account = Utils.castView(view, R.id.tv_creat_account, "field 'tv_creat_account'", TextView.class);
    tvCreatAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectVerificationEmployeesActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set = null;
    target.rcv = null;
    target.cb_select_all = null;
    target.tv_verification = null;
    target.ll_content = null;
    target.tv_creat_account = null;
    target.ll_no_data = null;
    target.ll_empty = null;

    // Removing the listeners drops the views' references back to the activity.
    cbSelectAllView.setOnClickListener(null);
    cbSelectAllView = null;
    tvVerificationView.setOnClickListener(null);
    tvVerificationView = null;
    tvCreatAccountView.setOnClickListener(null);
    tvCreatAccountView = null;
  }
}
