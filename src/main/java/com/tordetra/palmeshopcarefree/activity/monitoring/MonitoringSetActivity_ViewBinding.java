/*
 * Wires a MonitoringSetActivity to its layout using ButterKnife's runtime helpers. The constructor
 * looks up each required view by id and stores it in the activity's fields. It attaches a
 * debouncing click listener to four views, and each listener forwards taps to the activity's
 * onViewClicked. Those four views are also kept in this object so that unbind can detach their
 * listeners. Binding must happen before the fields are used, and unbind may run only once
 * afterwards; a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SwitchButton;

public class MonitoringSetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private MonitoringSetActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the other three view fields below
   * serve the same purpose.
   */
  private View viewRlDsBfjh;

  private View viewRlDsSdCard;

  private View viewLlMoitoringDelete;

  private View viewLlMonitoringSetPlay;

  public MonitoringSetActivity_ViewBinding(MonitoringSetActivity target) {
    // Binds against the whole window by using the decor view as the search root, so every id must
    // exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public MonitoringSetActivity_ViewBinding(final MonitoringSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.tv_monitoring_set_name = Utils.findRequiredViewAsType(source, R.id.tv_monitoring_set_name, "field 'tv_monitoring_set_name'", TextView.class);
    target.tv_monitoring_set_on = Utils.findRequiredViewAsType(source, R.id.tv_monitoring_set_on, "field 'tv_monitoring_set_on'", TextView.class);
    target.sb_ds_sbyyts = Utils.findRequiredViewAsType(source, R.id.sb_ds_sbyyts, "field 'sb_ds_sbyyts'", SwitchButton.class);
    target.tv_ds_bfjh = Utils.findRequiredViewAsType(source, R.id.tv_ds_bfjh, "field 'tv_ds_bfjh'", TextView.class);
    target.tv_ds_bfjh_sj = Utils.findRequiredViewAsType(source, R.id.tv_ds_bfjh_sj, "field 'tv_ds_bfjh_sj'", TextView.class);
    target.iv_ds_more = Utils.findRequiredViewAsType(source, R.id.iv_ds_more, "field 'iv_ds_more'", ImageView.class);
    // Looked up first as a plain View so the same instance can both fill the field and receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_ds_bfjh, "field 'rl_ds_bfjh' and method 'onViewClicked'");
    target.rl_ds_bfjh = Utils.castView(view, R.id.rl_ds_bfjh, "field 'rl_ds_bfjh'", LinearLayout.class);
    viewRlDsBfjh = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which hands
    // the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_ds_sdCard = Utils.findRequiredViewAsType(source, R.id.tv_ds_sdCard, "field 'tv_ds_sdCard'", TextView.class);
    target.tv_ds_sdCard_state = Utils.findRequiredViewAsType(source, R.id.tv_ds_sdCard_state, "field 'tv_ds_sdCard_state'", TextView.class);
    target.iv_ds_sdCard_more = Utils.findRequiredViewAsType(source, R.id.iv_ds_sdCard_more, "field 'iv_ds_sdCard_more'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_ds_sdCard, "field 'rl_ds_sdCard' and method 'onViewClicked'");
    target.rl_ds_sdCard = Utils.castView(view, R.id.rl_ds_sdCard, "field 'rl_ds_sdCard'", LinearLayout.class);
    viewRlDsSdCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_moitoring_delete, "field 'll_moitoring_delete' and method 'onViewClicked'");
    target.ll_moitoring_delete = Utils.castView(view, R.id.ll_moitoring_delete, "field 'll_moitoring_delete'", LinearLayout.class);
    viewLlMoitoringDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has a click handler but no field on the activity, so it is kept only here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_monitoring_set_play, "method 'onViewClicked'");
    viewLlMonitoringSetPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MonitoringSetActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the already-cleared view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_monitoring_set_name = null;
    target.tv_monitoring_set_on = null;
    target.sb_ds_sbyyts = null;
    target.tv_ds_bfjh = null;
    target.tv_ds_bfjh_sj = null;
    target.iv_ds_more = null;
    target.rl_ds_bfjh = null;
    target.tv_ds_sdCard = null;
    target.tv_ds_sdCard_state = null;
    target.iv_ds_sdCard_more = null;
    target.rl_ds_sdCard = null;
    target.ll_moitoring_delete = null;

    // Removing the listeners stops the views from referencing the anonymous listeners, which
    // capture the activity.
    viewRlDsBfjh.setOnClickListener(null);
    viewRlDsBfjh = null;
    viewRlDsSdCard.setOnClickListener(null);
    viewRlDsSdCard = null;
    viewLlMoitoringDelete.setOnClickListener(null);
    viewLlMoitoringDelete = null;
    viewLlMonitoringSetPlay.setOnClickListener(null);
    viewLlMonitoringSetPlay = null;
  }
}
