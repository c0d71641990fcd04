/*
 * Connects WalletVerificationActivity to its layout. The constructor finds each annotated view in
 * the source view, assigns it to the activity, and wires the send-code row and the submit row to
 * onViewClicked through debounced listeners. unbind clears the fields and both listeners, and it
 * throws if called a second time.
 */
package com.tordetra.palmeshopcarefree.activity.my.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class WalletVerificationActivity_ViewBinding implements Unbinder {
  private WalletVerificationActivity target;

  /**
   * Send-code row, kept so that unbind can detach its listener.
   */
  private View view7f0909f3;

  /**
   * Submit row, kept for the same reason.
   */
  private View view7f090a0e;

  public WalletVerificationActivity_ViewBinding(WalletVerificationActivity target) {
    // When only the activity is given, the window's decor view is the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public WalletVerificationActivity_ViewBinding(final WalletVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent or the view
    // is of another type, so a layout mismatch fails here instead of leaving a null field.
    target.tv_withdraw_account = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_account, "field 'tv_withdraw_account'", TextView.class);
    target.et_withdraw_verification_code = Utils.findRequiredViewAsType(source, R.id.et_withdraw_verification_code, "field 'et_withdraw_verification_code'", EditText.class);
    target.tv_wallet_verification_code = Utils.findRequiredViewAsType(source, R.id.tv_wallet_verification_code, "field 'tv_wallet_verification_code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wallet_verification_code, "field 'll_wallet_verification_code' and method 'onViewClicked'");
    target.ll_wallet_verification_code = Utils.castView(view, R.id.ll_wallet_verification_code, "field 'll_wallet_verification_code'", LinearLayout.class);
    view7f0909f3 = view;
    // Both rows call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdraw_submit, "field 'll_withdraw_submit' and method 'onViewClicked'");
    target.ll_withdraw_submit = Utils.castView(view, R.id.ll_withdraw_submit, "field 'll_withdraw_submit'", LinearLayout.class);
    view7f090a0e = view;
    // Debouncing ignores a tap that arrives before the previous one has been handled, so rapid
    // repeated taps on submit do not each start a request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletVerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails the null check above.
    this.target = null;

    target.tv_withdraw_account = null;
    target.et_withdraw_verification_code = null;
    target.tv_wallet_verification_code = null;
    target.ll_wallet_verification_code = null;
    target.ll_withdraw_submit = null;

    view7f0909f3.setOnClickListener(null);
    view7f0909f3 = null;
    view7f090a0e.setOnClickListener(null);
    view7f090a0e = null;
  }
}
