/*
 * Binds SMSRechargeActivity's three text views by id, searching the window's decor view when it is
 * built from the activity alone. unbind nulls the three fields and drops the target, so the
 * activity no longer holds the views.
 */
package com.tordetra.palmeshopcarefree.activity.notification.remind;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class SMSRechargeActivity_ViewBinding implements Unbinder {
  private SMSRechargeActivity target;

  public SMSRechargeActivity_ViewBinding(SMSRechargeActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SMSRechargeActivity_ViewBinding(SMSRechargeActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a TextView.
    target.tv_sms_recharge_balance = Utils.findRequiredViewAsType(source, R.id.tv_sms_recharge_balance, "field 'tv_sms_recharge_balance'", TextView.class);
    target.tv_sms_recharge_month_send = Utils.findRequiredViewAsType(source, R.id.tv_sms_recharge_month_send, "field 'tv_sms_recharge_month_send'", TextView.class);
    target.tv_sms_recharge_sum_send = Utils.findRequiredViewAsType(source, R.id.tv_sms_recharge_sum_send, "field 'tv_sms_recharge_sum_send'", TextView.class);
  }

  @Override
  public void unbind() {
    SMSRechargeActivity target = this.target;
    // target is nulled right after this check, so unbind succeeds once and throws
    // IllegalStateException on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sms_recharge_balance = null;
    target.tv_sms_recharge_month_send = null;
    target.tv_sms_recharge_sum_send = null;
  }
}
