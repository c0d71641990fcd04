/*
 * Binds the views of CustomerMaintainExpireActivity from a root view using ButterKnife's Utils
 * helpers. For each of nine reminder rows (engine oil, lamplight, bodywork, engine, braking,
 * chassis, steering, exhaust, inspection) it fills two TextView fields and one LinearLayout field
 * on the activity, and it binds one further hint TextView. Each row's LinearLayout gets a
 * debouncing click listener that forwards to target.onViewClicked. The binder keeps its own
 * reference to each clicked row, so unbind can detach the listeners after it has nulled the
 * activity's fields. Create the binder once, after the layout is in place, and call unbind exactly
 * once when the screen is torn down.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

/**
 * The binder owns the click listeners it installs. The activity owns the fields that the binder
 * writes into.
 */
public class CustomerMaintainExpireActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null value is how unbind detects a second call.
   */
  private CustomerMaintainExpireActivity target;

  /**
   * Holds the same View as target.ll_remind_engine_oil. Keeping a separate reference lets unbind
   * remove the listener even though the activity field is nulled first. The eight fields that
   * follow work the same way for the other rows.
   */
  private View engineOilClickView;

  private View lamplightClickView;

  private View bodyworkClickView;

  private View engineClickView;

  private View brakingClickView;

  private View chassisClickView;

  private View steeringClickView;

  private View exhaustClickView;

  private View inspectionClickView;

  /**
   * Uses the window's decor view as the search root. The activity's content view must already be
   * set, or the required lookups below throw.
   */
  public CustomerMaintainExpireActivity_ViewBinding(CustomerMaintainExpireActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id looked up here must exist under source with the stated type. If one is missing or has
   * the wrong type, Utils throws an exception whose message includes the quoted description, for
   * example "field 'tv_remind_engine_oil'".
   */
  public CustomerMaintainExpireActivity_ViewBinding(final CustomerMaintainExpireActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable row, so the raw View is available for the listener and for the
    // stored click field.
    View view;
    target.tv_remind_engine_oil = Utils.findRequiredViewAsType(source, R.id.tv_remind_engine_oil, "field 'tv_remind_engine_oil'", TextView.class);
    target.tv_remind_engine_oil_yjtx = Utils.findRequiredViewAsType(source, R.id.tv_remind_engine_oil_yjtx, "field 'tv_remind_engine_oil_yjtx'", TextView.class);
    // Looked up as a plain View and cast separately, not fetched with findRequiredViewAsType,
    // because the untyped View is also needed for setOnClickListener and for the binder's own
    // field. The description names both the field and the handler so that a failure message points
    // at both.
    view = Utils.findRequiredView(source, R.id.ll_remind_engine_oil, "field 'll_remind_engine_oil' and method 'onViewClicked'");
    target.ll_remind_engine_oil = Utils.castView(view, R.id.ll_remind_engine_oil, "field 'll_remind_engine_oil'", LinearLayout.class);
    engineOilClickView = view;
    // ButterKnife's DebouncingOnClickListener drops extra taps that arrive in quick succession.
    // The listener captures target, so it holds a reference to the activity until unbind removes
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine rows call the same handler, so onViewClicked has to tell them apart through
        // p0's id.
        target.onViewClicked(p0);
      }
    });
    target.tv_remind_lamplight = Utils.findRequiredViewAsType(source, R.id.tv_remind_lamplight, "field 'tv_remind_lamplight'", TextView.class);
    target.tv_remind_lamplight_yjtx = Utils.findRequiredViewAsType(source, R.id.tv_remind_lamplight_yjtx, "field 'tv_remind_lamplight_yjtx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_remind_lamplight, "field 'll_remind_lamplight' and method 'onViewClicked'");
    target.ll_remind_lamplight = Utils.castView(view, R.id.ll_remind_lamplight, "field 'll_remind_lamplight'", LinearLayout.class);
    lamplightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_remind_bodywork = Utils.findRequiredViewAsType(source, R.id.tv_remind_bodywork, "field 'tv_remind_bodywork'", TextView.class);
    target.tv_remind_bodywork_yjtx = Utils.findRequiredViewAsType(source, R.id.tv_remind_bodywork_yjtx, "field 'tv_remind_bodywork_yjtx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_remind_bodywork, "field 'll_remind_bodywork' and method 'onViewClicked'");
    target.ll_remind_bodywork = Utils.castView(view, R.id.ll_remind_bodywork, "field 'll_remind_bodywork'", LinearLayout.class);
    bodyworkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_remind_engine = Utils.findRequiredViewAsType(source, R.id.tv_remind_engine, "field 'tv_remind_engine'", TextView.class);
    target.tv_remind_engine_yjtx = Utils.findRequiredViewAsType(source, R.id.tv_remind_engine_yjtx, "field 'tv_remind_engine_yjtx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_remind_engine, "field 'll_remind_engine' and method 'onViewClicked'");
    target.ll_remind_engine = Utils.castView(view, R.id.ll_remind_engine, "field 'll_remind_engine'", LinearLayout.class);
    engineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_remind_braking = Utils.findRequiredViewAsType(source, R.id.tv_remind_braking, "field 'tv_remind_braking'", TextView.class);
    target.tv_remind_braking_yjtx = Utils.findRequiredViewAsType(source, R.id.tv_remind_braking_yjtx, "field 'tv_remind_braking_yjtx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_remind_braking, "field 'll_remind_braking' and method 'onViewClicked'");
    target.ll_remind_braking = Utils.castView(view, R.id.ll_remind_braking, "field 'll_remind_braking'", LinearLayout.class);
    brakingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_remind_chassis = Utils.findRequiredViewAsType(source, R.id.tv_remind_chassis, "field 'tv_remind_chassis'", TextView.class);
    target.tv_remind_chassis_yjtx = Utils.findRequiredViewAsType(source, R.id.tv_remind_chassis_yjtx, "field 'tv_remind_chassis_yjtx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_remind_chassis, "field 'll_remind_chassis' and method 'onViewClicked'");
    target.ll_remind_chassis = Utils.castView(view, R.id.ll_remind_chassis, "field 'll_remind_chassis'", LinearLayout.class);
    chassisClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_remind_steering = Utils.findRequiredViewAsType(source, R.id.tv_remind_steering, "field 'tv_remind_steering'", TextView.class);
    target.tv_remind_steering_yjtx = Utils.findRequiredViewAsType(source, R.id.tv_remind_steering_yjtx, "field 'tv_remind_steering_yjtx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_remind_steering, "field 'll_remind_steering' and method 'onViewClicked'");
    target.ll_remind_steering = Utils.castView(view, R.id.ll_remind_steering, "field 'll_remind_steering'", LinearLayout.class);
    steeringClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_remind_exhaust = Utils.findRequiredViewAsType(source, R.id.tv_remind_exhaust, "field 'tv_remind_exhaust'", TextView.class);
    target.tv_remind_exhaust_yjtx = Utils.findRequiredViewAsType(source, R.id.tv_remind_exhaust_yjtx, "field 'tv_remind_exhaust_yjtx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_remind_exhaust, "field 'll_remind_exhaust' and method 'onViewClicked'");
    target.ll_remind_exhaust = Utils.castView(view, R.id.ll_remind_exhaust, "field 'll_remind_exhaust'", LinearLayout.class);
    exhaustClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_remind_inspection = Utils.findRequiredViewAsType(source, R.id.tv_remind_inspection, "field 'tv_remind_inspection'", TextView.class);
    target.tv_remind_inspection_yjtx = Utils.findRequiredViewAsType(source, R.id.tv_remind_inspection_yjtx, "field 'tv_remind_inspection_yjtx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_remind_inspection, "field 'll_remind_inspection' and method 'onViewClicked'");
    target.ll_remind_inspection = Utils.castView(view, R.id.ll_remind_inspection, "field 'll_remind_inspection'", LinearLayout.class);
    inspectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The hint text has no click binding, so no click View is stored for it.
    target.tv_customer_maintain_expire_hint = Utils.findRequiredViewAsType(source, R.id.tv_customer_maintain_expire_hint, "field 'tv_customer_maintain_expire_hint'", TextView.class);
  }

  /**
   * Clears everything the constructor set. It must be called at most once.
   */
  @Override
  public void unbind() {
    CustomerMaintainExpireActivity target = this.target;
    // A second call fails here, before it could dereference click fields that have already been
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the guard above trips on any later call, even if the steps below
    // throw.
    this.target = null;

    // Nulling the activity's fields stops it from holding views after teardown. Any code that
    // reads them later gets null.
    target.tv_remind_engine_oil = null;
    target.tv_remind_engine_oil_yjtx = null;
    target.ll_remind_engine_oil = null;
    target.tv_remind_lamplight = null;
    target.tv_remind_lamplight_yjtx = null;
    target.ll_remind_lamplight = null;
    target.tv_remind_bodywork = null;
    target.tv_remind_bodywork_yjtx = null;
    target.ll_remind_bodywork = null;
    target.tv_remind_engine = null;
    target.tv_remind_engine_yjtx = null;
    target.ll_remind_engine = null;
    target.tv_remind_braking = null;
    target.tv_remind_braking_yjtx = null;
    target.ll_remind_braking = null;
    target.tv_remind_chassis = null;
    target.tv_remind_chassis_yjtx = null;
    target.ll_remind_chassis = null;
    target.tv_remind_steering = null;
    target.tv_remind_steering_yjtx = null;
    target.ll_remind_steering = null;
    target.tv_remind_exhaust = null;
    target.tv_remind_exhaust_yjtx = null;
    target.ll_remind_exhaust = null;
    target.tv_remind_inspection = null;
    target.tv_remind_inspection_yjtx = null;
    target.ll_remind_inspection = null;
    target.tv_customer_maintain_expire_hint = null;

    // Removing the listener breaks the link from the view back to the activity through the
    // captured target. The binder's own reference is then dropped.
    engineOilClickView.setOnClickListener(null);
    engineOilClickView = null;
    lamplightClickView.setOnClickListener(null);
    lamplightClickView = null;
    bodyworkClickView.setOnClickListener(null);
    bodyworkClickView = null;
    engineClickView.setOnClickListener(null);
    engineClickView = null;
    brakingClickView.setOnClickListener(null);
    brakingClickView = null;
    chassisClickView.setOnClickListener(null);
    chassisClickView = null;
    steeringClickView.setOnClickListener(null);
    steeringClickView = null;
    exhaustClickView.setOnClickListener(null);
    exhaustClickView = null;
    inspectionClickView.setOnClickListener(null);
    inspectionClickView = null;
  }
}
