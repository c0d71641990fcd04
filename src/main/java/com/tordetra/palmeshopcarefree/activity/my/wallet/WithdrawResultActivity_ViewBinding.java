/*
 * Looks up WithdrawResultActivity's three result TextViews under a root view; no click listeners
 * are set. unbind nulls them once and throws on a second call.
 */
package com.tordetra.palmeshopcarefree.activity.my.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class WithdrawResultActivity_ViewBinding implements Unbinder {
    private WithdrawResultActivity target;

    public WithdrawResultActivity_ViewBinding(WithdrawResultActivity target) {
        // The decor view is the window's root, so all three ids are found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawResultActivity_ViewBinding(WithdrawResultActivity target, View source) {
        this.target = target;

        // A missing id or a view that is not a TextView throws, with the field named in the
        // message.
        target.tv_withdraw_result_money = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_result_money, "field 'tv_withdraw_result_money'", TextView.class);
        target.tv_withdraw_result_account = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_result_account, "field 'tv_withdraw_result_account'", TextView.class);
        target.tv_withdraw_result_balance = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_result_balance, "field 'tv_withdraw_result_balance'", TextView.class);
    }

    @Override
    public void unbind() {
        WithdrawResultActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_withdraw_result_money = null;
        target.tv_withdraw_result_account = null;
        target.tv_withdraw_result_balance = null;
    }
}
