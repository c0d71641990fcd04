/*
 * Connects MarketingBuyActivity's annotated fields and its click handler to views in its layout.
 * The constructor looks up each required view, casts it to the field's type and stores it on the
 * activity. The four clickable views get debouncing listeners that all call onViewClicked, which
 * then branches on the view id. Those views are also kept here, so unbind can detach their
 * listeners and null every reference; a second unbind throws.
 */
package com.tordetra.palmeshopcarefree.activity.fee.pay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class MarketingBuyActivity_ViewBinding implements Unbinder {
  private MarketingBuyActivity target;

  private View tvMarketingBuyOrderView;
  private View ivRightView;
  private View tvMarketingBuyXyView;

  private View tvMarketingBuyMoreView;

  public MarketingBuyActivity_ViewBinding(MarketingBuyActivity target) {
    // Uses the window's decor view as the root, so views are found in whatever layout
    // setContentView installed.
    this(target, target.getWindow().getDecorView());
  }

  public MarketingBuyActivity_ViewBinding(final MarketingBuyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or its view has another type. A
    // mismatched layout therefore fails at bind time instead of leaving a null field.
    target.ll_marketing_buy_content = Utils.findRequiredViewAsType(source, R.id.ll_marketing_buy_content, "field 'll_marketing_buy_content'", LinearLayout.class);
    target.tv_marketing_buy_price = Utils.findRequiredViewAsType(source, R.id.tv_marketing_buy_price, "field 'tv_marketing_buy_price'", TextView.class);
    target.cb_marketing_buy = Utils.findRequiredViewAsType(source, R.id.cb_marketing_buy, "field 'cb_marketing_buy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_marketing_buy_order, "field 'tv_marketing_buy_order' and method 'onViewClicked'");
    target.tv_marketing_buy_order = Utils.castView(view, R.id.tv_marketing_buy_order, "field 'tv_marketing_buy_order'", TextView.class);
    tvMarketingBuyOrderView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", TextView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_marketing_buy_xy, "field 'tv_marketing_buy_xy' and method 'onViewClicked'");
    target.tv_marketing_buy_xy = Utils.castView(view, R.id.tv_marketing_buy_xy, "field 'tv_marketing_buy_xy'", TextView.class);
    tvMarketingBuyXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_marketing_buy_more, "field 'tv_marketing_buy_more' and method 'onViewClicked'");
    target.tv_marketing_buy_more = Utils.castView(view, R.id.tv_marketing_buy_more, "field 'tv_marketing_buy_more'", TextView.class);
    tvMarketingBuyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketingBuyActivity target = this.target;
    // Clearing target first makes any later unbind call fail immediately instead of running a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_marketing_buy_content = null;
    target.tv_marketing_buy_price = null;
    target.cb_marketing_buy = null;
    target.tv_marketing_buy_order = null;
    target.iv_right = null;
    target.tv_marketing_buy_xy = null;
    target.ll_empty = null;
    target.tv_marketing_buy_more = null;

    // Removing the listeners drops the anonymous listeners' references to target, so the views no
    // longer keep the activity reachable.
    tvMarketingBuyOrderView.setOnClickListener(null);
    tvMarketingBuyOrderView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvMarketingBuyXyView.setOnClickListener(null);
    tvMarketingBuyXyView = null;
    tvMarketingBuyMoreView.setOnClickListener(null);
    tvMarketingBuyMoreView = null;
  }
}
