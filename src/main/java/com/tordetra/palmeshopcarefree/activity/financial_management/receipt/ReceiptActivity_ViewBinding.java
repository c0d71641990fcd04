/*
 * Binds ReceiptActivity's amount and remark EditTexts into its fields and attaches click listeners
 * to three payment-method rows, all forwarding to onViewClicked. The rows are kept only by this
 * binding, never by the activity. unbind therefore nulls the two text fields and then detaches the
 * three listeners through the binding's own references.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management.receipt;

import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class ReceiptActivity_ViewBinding implements Unbinder {
  private ReceiptActivity target;

  private View viewll_receipt_cash;

  private View viewll_receipt_wechat;

  private View viewll_receipt_alipay;

  public ReceiptActivity_ViewBinding(ReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptActivity_ViewBinding(final ReceiptActivity target, View source) {
    this.target = target;

    View view;
    // Both text fields are required; construction throws if either id is missing or is not an
    // EditText.
    target.et_receipt_amount = Utils.findRequiredViewAsType(source, R.id.et_receipt_amount, "field 'et_receipt_amount'", EditText.class);
    target.et_receipt_remark = Utils.findRequiredViewAsType(source, R.id.et_receipt_remark, "field 'et_receipt_remark'", EditText.class);
    // The message names only the method because no activity field receives this view; this
    // binding's reference is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.ll_receipt_cash, "method 'onViewClicked'");
    viewll_receipt_cash = view;
    // All three rows share onViewClicked, which receives the clicked row so the activity can tell
    // the payment methods apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receipt_wechat, "method 'onViewClicked'");
    viewll_receipt_wechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receipt_alipay, "method 'onViewClicked'");
    viewll_receipt_alipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiptActivity target = this.target;
    // A second unbind throws here rather than touching listeners already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_receipt_amount = null;
    target.et_receipt_remark = null;

    // Detaching the listeners drops the captured activity from the three rows before the
    // references are cleared.
    viewll_receipt_cash.setOnClickListener(null);
    viewll_receipt_cash = null;
    viewll_receipt_wechat.setOnClickListener(null);
    viewll_receipt_wechat = null;
    viewll_receipt_alipay.setOnClickListener(null);
    viewll_receipt_alipay = null;
  }
}
