/*
 * Sets SmsBuyActivity's three view fields to views found under a root view, and routes clicks on
 * the settlement view to onViewClicked through a DebouncingOnClickListener. The one-argument
 * constructor uses the window's decor view as the root. unbind clears the fields and the listener
 * and can succeed only once; a second call throws IllegalStateException.
 */
package com.tordetra.palmeshopcarefree.activity.fee.pay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class SmsBuyActivity_ViewBinding implements Unbinder {
  private SmsBuyActivity target;

  /**
   * Kept separately so unbind can remove the click listener after the activity reference is
   * cleared.
   */
  private View tvSmsBuySettlementView;

  public SmsBuyActivity_ViewBinding(SmsBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmsBuyActivity_ViewBinding(final SmsBuyActivity target, View source) {
    this.target = target;

    target.ll_sms_buy_content = Utils.findRequiredViewAsType(source, R.id.ll_sms_buy_content, "field 'll_sms_buy_content'", LinearLayout.class);
    target.tv_sms_buy_price = Utils.findRequiredViewAsType(source, R.id.tv_sms_buy_price, "field 'tv_sms_buy_price'", TextView.class);
    View view;
    // The settlement view is first fetched untyped so the same reference can be cast into the
    // field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_sms_buy_settlement, "field 'tv_sms_buy_settlement' and method 'onViewClicked'");
    target.tv_sms_buy_settlement = Utils.castView(view, R.id.tv_sms_buy_settlement, "field 'tv_sms_buy_settlement'", TextView.class);
    tvSmsBuySettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmsBuyActivity target = this.target;
    // Clearing target before the fields makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_sms_buy_content = null;
    target.tv_sms_buy_price = null;
    target.tv_sms_buy_settlement = null;

    tvSmsBuySettlementView.setOnClickListener(null);
    tvSmsBuySettlementView = null;
  }
}
