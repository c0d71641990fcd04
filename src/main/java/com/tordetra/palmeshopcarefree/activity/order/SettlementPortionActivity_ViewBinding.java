/*
 * Looks up the partial-payment screen's views in a root view, assigns them to
 * SettlementPortionActivity fields, and routes taps on five rows to the activity's onViewClicked.
 * Three of those rows, the WeChat scan, cash and confirm rows, have no activity field; this
 * object's own view fields are their only handles, used to attach and later detach the listener.
 * unbind may be called at most once, and afterwards the activity's bound fields are null.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class SettlementPortionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private SettlementPortionActivity target;

  /**
   * Listener views kept here so unbind can reach them after the activity's fields are cleared; for
   * the last three this is the only place they are held.
   */
  private View llSettlementWaySystemOuterView;
  private View llSettlementPortionScanAlipayView;
  private View llSettlementPortionScanWechatView;
  private View llSettlementCashView;
  private View llSettlementPortionConfirmView;

  /**
   * Uses the decor view as the search root, so the activity's content view must be set before this
   * constructor runs.
   */
  public SettlementPortionActivity_ViewBinding(SettlementPortionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettlementPortionActivity_ViewBinding(final SettlementPortionActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this throw with the quoted field named in
    // the message; construction stops there and no later view is bound.
    target.tv_settlement_portion_order_code = Utils.findRequiredViewAsType(source, R.id.tv_settlement_portion_order_code, "field 'tv_settlement_portion_order_code'", TextView.class);
    target.tv_settlement_portion_money = Utils.findRequiredViewAsType(source, R.id.tv_settlement_portion_money, "field 'tv_settlement_portion_money'", TextView.class);
    target.cb_settlement_portion_cash = Utils.findRequiredViewAsType(source, R.id.cb_settlement_portion_cash, "field 'cb_settlement_portion_cash'", CheckBox.class);
    target.et_settlement_payment_amount_cash = Utils.findRequiredViewAsType(source, R.id.et_settlement_payment_amount_cash, "field 'et_settlement_payment_amount_cash'", EditText.class);
    target.cb_settlement_portion_scan_wechat = Utils.findRequiredViewAsType(source, R.id.cb_settlement_portion_scan_wechat, "field 'cb_settlement_portion_scan_wechat'", CheckBox.class);
    target.et_settlement_payment_amount_scan_wechat = Utils.findRequiredViewAsType(source, R.id.et_settlement_payment_amount_scan_wechat, "field 'et_settlement_payment_amount_scan_wechat'", EditText.class);
    target.cb_settlement_portion_system_outer = Utils.findRequiredViewAsType(source, R.id.cb_settlement_portion_system_outer, "field 'cb_settlement_portion_system_outer'", CheckBox.class);
    // Find first, then cast into the field, so one View instance is shared by the activity field,
    // the stored listener reference and the listener registration.
    View view = Utils.findRequiredView(source, R.id.ll_settlement_way_system_outer, "field 'll_settlement_way_system_outer' and method 'onViewClicked'");
    target.ll_settlement_way_system_outer = Utils.castView(view, R.id.ll_settlement_way_system_outer, "field 'll_settlement_way_system_outer'", LinearLayout.class);
    llSettlementWaySystemOuterView = view;
    // Every registered row calls the same onViewClicked, which has to branch on the clicked view;
    // the debouncing wrapper drops further taps until its re-enable step runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rv_settlement_portion_system_outer = Utils.findRequiredViewAsType(source, R.id.rv_settlement_portion_system_outer, "field 'rv_settlement_portion_system_outer'", RecyclerView.class);
    target.ll_settlement_way_system_outer_content = Utils.findRequiredViewAsType(source, R.id.ll_settlement_way_system_outer_content, "field 'll_settlement_way_system_outer_content'", LinearLayout.class);
    target.et_settlement_payment_other = Utils.findRequiredViewAsType(source, R.id.et_settlement_payment_other, "field 'et_settlement_payment_other'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_settlement_portion_scan_alipay, "field 'll_settlement_portion_scan_alipay' and method 'onViewClicked'");
    target.ll_settlement_portion_scan_alipay = Utils.castView(view, R.id.ll_settlement_portion_scan_alipay, "field 'll_settlement_portion_scan_alipay'", LinearLayout.class);
    llSettlementPortionScanAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cb_settlement_portion_scan_alipay = Utils.findRequiredViewAsType(source, R.id.cb_settlement_portion_scan_alipay, "field 'cb_settlement_portion_scan_alipay'", CheckBox.class);
    target.et_settlement_payment_amount_scan_alipay = Utils.findRequiredViewAsType(source, R.id.et_settlement_payment_amount_scan_alipay, "field 'et_settlement_payment_amount_scan_alipay'", EditText.class);
    // Only the handler is named in the description here: this row, and the cash and confirm rows
    // after it, are bound for clicks alone and have no activity field to assign.
    view = Utils.findRequiredView(source, R.id.ll_settlement_portion_scan_wechat, "method 'onViewClicked'");
    llSettlementPortionScanWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settlement_cash, "method 'onViewClicked'");
    llSettlementCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settlement_portion_confirm, "method 'onViewClicked'");
    llSettlementPortionConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SettlementPortionActivity target = this.target;
    // Throws on a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The cleared fields match the constructor's field assignments one to one; the three
    // click-only rows have no field to clear.
    target.tv_settlement_portion_order_code = null;
    target.tv_settlement_portion_money = null;
    target.cb_settlement_portion_cash = null;
    target.et_settlement_payment_amount_cash = null;
    target.cb_settlement_portion_scan_wechat = null;
    target.et_settlement_payment_amount_scan_wechat = null;
    target.cb_settlement_portion_system_outer = null;
    target.ll_settlement_way_system_outer = null;
    target.rv_settlement_portion_system_outer = null;
    target.ll_settlement_way_system_outer_content = null;
    target.et_settlement_payment_other = null;
    target.ll_settlement_portion_scan_alipay = null;
    target.cb_settlement_portion_scan_alipay = null;
    target.et_settlement_payment_amount_scan_alipay = null;

    // Detaching each listener frees the view from the captured activity; all five stored views are
    // non-null here because the constructor either set every one or threw.
    llSettlementWaySystemOuterView.setOnClickListener(null);
    llSettlementWaySystemOuterView = null;
    llSettlementPortionScanAlipayView.setOnClickListener(null);
    llSettlementPortionScanAlipayView = null;
    llSettlementPortionScanWechatView.setOnClickListener(null);
    llSettlementPortionScanWechatView = null;
    llSettlementCashView.setOnClickListener(null);
    llSettlementCashView = null;
    llSettlementPortionConfirmView.setOnClickListener(null);
    llSettlementPortionConfirmView = null;
  }
}
