/*
 * Finds the payment-method screen's views inside a root view, places them in SettlementWayActivity
 * fields, and forwards taps on six views, the partial-pay text and five method rows, to the
 * activity's onViewClicked. The constructor binds in one pass and throws if any id is missing or
 * has the wrong class. unbind undoes this once, nulling the ten activity fields and then detaching
 * the six listeners.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class SettlementWayActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a repeated unbind throw.
   */
  private SettlementWayActivity target;

  /**
   * Second references to the six clickable views, kept so unbind can still reach them once the
   * activity's fields are null.
   */
  private View tvSettlementPortionPayView;
  private View llSettlementCashView;
  private View llSettlementWechatView;
  private View llSettlementAlipayView;
  private View llSettlementCloudmispayView;
  private View llSettlementWaySystemOuterView;

  /**
   * Searches the window's decor view, so the activity's layout must be set before binding.
   */
  public SettlementWayActivity_ViewBinding(SettlementWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettlementWayActivity_ViewBinding(final SettlementWayActivity target, View source) {
    this.target = target;

    target.tv_settlement_way_order_code = Utils.findRequiredViewAsType(source, R.id.tv_settlement_way_order_code, "field 'tv_settlement_way_order_code'", TextView.class);
    target.tv_settlement_way_money = Utils.findRequiredViewAsType(source, R.id.tv_settlement_way_money, "field 'tv_settlement_way_money'", TextView.class);
    // Unlike the other clickable views, this one is cast to TextView rather than LinearLayout; if
    // the layout changes its class, the cast throws.
    View view = Utils.findRequiredView(source, R.id.tv_settlement_portion_pay, "field 'tv_settlement_portion_pay' and method 'onViewClicked'");
    target.tv_settlement_portion_pay = Utils.castView(view, R.id.tv_settlement_portion_pay, "field 'tv_settlement_portion_pay'", TextView.class);
    tvSettlementPortionPayView = view;
    // All six listeners call one onViewClicked, so that method picks the action by the clicked
    // view; the debouncing wrapper drops taps until its posted re-enable step runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The cash, WeChat, Alipay and cloudmispay rows repeat the same find, cast, store and listen
    // sequence.
    view = Utils.findRequiredView(source, R.id.ll_settlement_cash, "field 'll_settlement_cash' and method 'onViewClicked'");
    target.ll_settlement_cash = Utils.castView(view, R.id.ll_settlement_cash, "field 'll_settlement_cash'", LinearLayout.class);
    llSettlementCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settlement_wechat, "field 'll_settlement_wechat' and method 'onViewClicked'");
    target.ll_settlement_wechat = Utils.castView(view, R.id.ll_settlement_wechat, "field 'll_settlement_wechat'", LinearLayout.class);
    llSettlementWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settlement_alipay, "field 'll_settlement_alipay' and method 'onViewClicked'");
    target.ll_settlement_alipay = Utils.castView(view, R.id.ll_settlement_alipay, "field 'll_settlement_alipay'", LinearLayout.class);
    llSettlementAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settlement_cloudmispay, "field 'll_settlement_cloudmispay' and method 'onViewClicked'");
    target.ll_settlement_cloudmispay = Utils.castView(view, R.id.ll_settlement_cloudmispay, "field 'll_settlement_cloudmispay'", LinearLayout.class);
    llSettlementCloudmispayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The checkbox is bound without a listener; only its enclosing row at
    // ll_settlement_way_system_outer receives taps.
    target.cb_settlement_way_system_outer = Utils.findRequiredViewAsType(source, R.id.cb_settlement_way_system_outer, "field 'cb_settlement_way_system_outer'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_settlement_way_system_outer, "field 'll_settlement_way_system_outer' and method 'onViewClicked'");
    target.ll_settlement_way_system_outer = Utils.castView(view, R.id.ll_settlement_way_system_outer, "field 'll_settlement_way_system_outer'", LinearLayout.class);
    llSettlementWaySystemOuterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as a plain field with no listener.
    target.rv_settlement_way_system_outer = Utils.findRequiredViewAsType(source, R.id.rv_settlement_way_system_outer, "field 'rv_settlement_way_system_outer'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettlementWayActivity target = this.target;
    // Fails fast on a second call because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor assigned; keep both lists in step when editing
    // either.
    target.tv_settlement_way_order_code = null;
    target.tv_settlement_way_money = null;
    target.tv_settlement_portion_pay = null;
    target.ll_settlement_cash = null;
    target.ll_settlement_wechat = null;
    target.ll_settlement_alipay = null;
    target.ll_settlement_cloudmispay = null;
    target.cb_settlement_way_system_outer = null;
    target.ll_settlement_way_system_outer = null;
    target.rv_settlement_way_system_outer = null;

    // Removing each listener cuts the link from the view back to the captured activity before the
    // stored reference itself is dropped.
    tvSettlementPortionPayView.setOnClickListener(null);
    tvSettlementPortionPayView = null;
    llSettlementCashView.setOnClickListener(null);
    llSettlementCashView = null;
    llSettlementWechatView.setOnClickListener(null);
    llSettlementWechatView = null;
    llSettlementAlipayView.setOnClickListener(null);
    llSettlementAlipayView = null;
    llSettlementCloudmispayView.setOnClickListener(null);
    llSettlementCloudmispayView = null;
    llSettlementWaySystemOuterView.setOnClickListener(null);
    llSettlementWaySystemOuterView = null;
  }
}
