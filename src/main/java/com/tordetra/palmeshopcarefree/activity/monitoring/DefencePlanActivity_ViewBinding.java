/*
 * Connects DefencePlanActivity's annotated view fields to the views in a layout and routes clicks
 * on four of them to onViewClicked. The constructor looks up each view by id, casts it to the
 * field's type, and stores it in the field. For the four clickable views it also keeps a reference
 * and installs a debouncing listener. unbind reverses this by clearing the fields and listeners.
 * It may run only once per instance.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SwitchButton;

public class DefencePlanActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, which uses null to detect a second call.
   */
  private DefencePlanActivity target;

  /**
   * The four clickable views, kept so unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View viewRlDpKqsj;
  private View viewRlDpJssj;
  private View viewRlDpCf;
  private View viewLlDpQd;

  /**
   * Binds against the activity's decor view, so every id is looked up in the whole window.
   */
  public DefencePlanActivity_ViewBinding(DefencePlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with a message naming the field (and method) if the id is missing
   * or has the wrong type.
   */
  public DefencePlanActivity_ViewBinding(final DefencePlanActivity target, View source) {
    this.target = target;

    target.sb_dp_txsjd = Utils.findRequiredViewAsType(source, R.id.sb_dp_txsjd, "field 'sb_dp_txsjd'", SwitchButton.class);
    target.tv_dp_kqsj = Utils.findRequiredViewAsType(source, R.id.tv_dp_kqsj, "field 'tv_dp_kqsj'", TextView.class);
    target.iv_dp_kqsj_more = Utils.findRequiredViewAsType(source, R.id.iv_dp_kqsj_more, "field 'iv_dp_kqsj_more'", ImageView.class);
    // This view is both stored in a field and used as a click source, so it is looked up once and
    // then cast.
    View view = Utils.findRequiredView(source, R.id.rl_dp_kqsj, "field 'rl_dp_kqsj' and method 'onViewClicked'");
    target.rl_dp_kqsj = Utils.castView(view, R.id.rl_dp_kqsj, "field 'rl_dp_kqsj'", RelativeLayout.class);
    viewRlDpKqsj = view;
    // The debouncing wrapper drops rapid repeat clicks before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cb_dp_jssj_det = Utils.findRequiredViewAsType(source, R.id.cb_dp_jssj_det, "field 'cb_dp_jssj_det'", CheckBox.class);
    target.tv_dp_jssj = Utils.findRequiredViewAsType(source, R.id.tv_dp_jssj, "field 'tv_dp_jssj'", TextView.class);
    target.iv_dp_jssj_more = Utils.findRequiredViewAsType(source, R.id.iv_dp_jssj_more, "field 'iv_dp_jssj_more'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_dp_jssj, "field 'rl_dp_jssj' and method 'onViewClicked'");
    target.rl_dp_jssj = Utils.castView(view, R.id.rl_dp_jssj, "field 'rl_dp_jssj'", RelativeLayout.class);
    viewRlDpJssj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_dp_cf = Utils.findRequiredViewAsType(source, R.id.tv_dp_cf, "field 'tv_dp_cf'", TextView.class);
    target.iv_dp_cf_more = Utils.findRequiredViewAsType(source, R.id.iv_dp_cf_more, "field 'iv_dp_cf_more'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_dp_cf, "field 'rl_dp_cf' and method 'onViewClicked'");
    target.rl_dp_cf = Utils.castView(view, R.id.rl_dp_cf, "field 'rl_dp_cf'", RelativeLayout.class);
    viewRlDpCf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_dp_set = Utils.findRequiredViewAsType(source, R.id.ll_dp_set, "field 'll_dp_set'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_dp_qd, "field 'll_dp_qd' and method 'onViewClicked'");
    target.ll_dp_qd = Utils.castView(view, R.id.ll_dp_qd, "field 'll_dp_qd'", LinearLayout.class);
    viewLlDpQd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DefencePlanActivity target = this.target;
    // A second unbind fails here instead of silently re-clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sb_dp_txsjd = null;
    target.tv_dp_kqsj = null;
    target.iv_dp_kqsj_more = null;
    target.rl_dp_kqsj = null;
    target.cb_dp_jssj_det = null;
    target.tv_dp_jssj = null;
    target.iv_dp_jssj_more = null;
    target.rl_dp_jssj = null;
    target.tv_dp_cf = null;
    target.iv_dp_cf_more = null;
    target.rl_dp_cf = null;
    target.ll_dp_set = null;
    target.ll_dp_qd = null;

    // Removing the listeners drops their reference to the activity.
    viewRlDpKqsj.setOnClickListener(null);
    viewRlDpKqsj = null;
    viewRlDpJssj.setOnClickListener(null);
    viewRlDpJssj = null;
    viewRlDpCf.setOnClickListener(null);
    viewRlDpCf = null;
    viewLlDpQd.setOnClickListener(null);
    viewLlDpQd = null;
  }
}
