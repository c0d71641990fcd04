/*
 * Connects RankingActivity's annotated view fields and its onViewClicked handler to a layout, and
 * later undoes that link. The constructor looks up each bound id in the source view, casts it to
 * the field's type and stores it on the target. The eight clickable views are also kept in fields
 * here and given a listener that forwards to onViewClicked. unbind clears both the target's fields
 * and those listeners, and works only once per instance.
 */
package com.tordetra.palmeshopcarefree.activity.verification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  /**
   * Clickable views are kept here so that unbind can still remove their listeners after the
   * target's fields have been cleared.
   */
  private View tvWeekView;
  private View tvMonthView;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View llActiveNameView;
  private View llCommissionView;
  private View llSellView;
  private View llBrowseView;

  /**
   * Binds against the window's decor view, so the layout must already be set, as onCreate does
   * before ButterKnife.bind.
   */
  public RankingActivity_ViewBinding(RankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException with this text when the id is absent, and
    // castView does the same when the view is not of the expected type.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tv_week' and method 'onViewClicked'");
    target.tv_week = Utils.castView(view, R.id.tv_week, "field 'tv_week'", TextView.class);
    tvWeekView = view;
    // DebouncingOnClickListener drops further taps until it re-enables itself, so a quick double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tv_month' and method 'onViewClicked'");
    target.tv_month = Utils.castView(view, R.id.tv_month, "field 'tv_month'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onViewClicked'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onViewClicked'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one step
    // and keeps no local reference.
    target.tv_active_name = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'tv_active_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_active_name, "field 'll_active_name' and method 'onViewClicked'");
    target.ll_active_name = Utils.castView(view, R.id.ll_active_name, "field 'll_active_name'", LinearLayout.class);
    llActiveNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    // The cast checks that the layout's rcv really is a MyRecyclerView, the type whose loading
    // listener RankingActivity uses.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", MyRecyclerView.class);
    target.iv_active_name = Utils.findRequiredViewAsType(source, R.id.iv_active_name, "field 'iv_active_name'", ImageView.class);
    target.iv_commission = Utils.findRequiredViewAsType(source, R.id.iv_commission, "field 'iv_commission'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_commission, "field 'll_commission' and method 'onViewClicked'");
    target.ll_commission = Utils.castView(view, R.id.ll_commission, "field 'll_commission'", LinearLayout.class);
    llCommissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_sell = Utils.findRequiredViewAsType(source, R.id.iv_sell, "field 'iv_sell'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sell, "field 'll_sell' and method 'onViewClicked'");
    target.ll_sell = Utils.castView(view, R.id.ll_sell, "field 'll_sell'", LinearLayout.class);
    llSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_browse = Utils.findRequiredViewAsType(source, R.id.iv_browse, "field 'iv_browse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_browse, "field 'll_browse' and method 'onViewClicked'");
    target.ll_browse = Utils.castView(view, R.id.ll_browse, "field 'll_browse'", LinearLayout.class);
    llBrowseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RankingActivity target = this.target;
    // A second unbind throws. target is nulled before the views are cleared, so any later call
    // fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the target's views so the activity no longer refers to them. Code in RankingActivity
    // using them after this would get null.
    target.tv_week = null;
    target.tv_month = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_active_name = null;
    target.ll_active_name = null;
    target.ll_time = null;
    target.rcv = null;
    target.iv_active_name = null;
    target.iv_commission = null;
    target.ll_commission = null;
    target.iv_sell = null;
    target.ll_sell = null;
    target.iv_browse = null;
    target.ll_browse = null;

    // Removing each listener cuts the path from the view back to the target through its forwarding
    // listener.
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    llActiveNameView.setOnClickListener(null);
    llActiveNameView = null;
    llCommissionView.setOnClickListener(null);
    llCommissionView = null;
    llSellView.setOnClickListener(null);
    llSellView = null;
    llBrowseView.setOnClickListener(null);
    llBrowseView = null;
  }
}
