/*
 * Fills WithdrawActivity's eight view fields from the layout and connects both the delete icon and
 * the withdraw row to the single onViewClicked, which tells them apart by view id. The
 * one-argument constructor searches the window's decor view. unbind works once: it nulls every
 * field and detaches both click listeners, and a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.my.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
    private WithdrawActivity target;

    /**
     * Delete icon, kept so unbind can remove its listener.
     */
    private View view2131297527;
    /**
     * Withdraw row, kept for the same reason.
     */
    private View view2131298828;

    public WithdrawActivity_ViewBinding(WithdrawActivity target) {
        // Decor view is the window root, so every id in the content layout lies beneath it.
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        View view;
        target.tv_withdraw_account = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_account, "field 'tv_withdraw_account'", TextView.class);
        target.et_withdraw_money = Utils.findRequiredViewAsType(source, R.id.et_withdraw_money, "field 'et_withdraw_money'", EditText.class);
        // Missing ids throw here; the quoted text names the field and method in the exception
        // message.
        view = Utils.findRequiredView(source, R.id.iv_withdraw_money_delete, "field 'iv_withdraw_money_delete' and method 'onViewClicked'");
        target.iv_withdraw_money_delete = Utils.castView(view, R.id.iv_withdraw_money_delete, "field 'iv_withdraw_money_delete'", ImageView.class);
        view2131297527 = view;
        // Debouncing drops clicks in quick succession, so a fast double tap clears the field or
        // starts toNext once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_withdraw_money = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tv_withdraw_money'", TextView.class);
        // Same pattern as the delete icon; onViewClicked switches on the id to run toNext.
        view = Utils.findRequiredView(source, R.id.ll_withdraw, "field 'll_withdraw' and method 'onViewClicked'");
        target.ll_withdraw = Utils.castView(view, R.id.ll_withdraw, "field 'll_withdraw'", LinearLayout.class);
        view2131298828 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_withdraw_way = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_way, "field 'll_withdraw_way'", LinearLayout.class);
        target.ll_withdraw_disabled = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_disabled, "field 'll_withdraw_disabled'", LinearLayout.class);
        target.tv_withdraw_money_hint = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money_hint, "field 'tv_withdraw_money_hint'", TextView.class);
    }

    @Override
    public void unbind() {
        WithdrawActivity target = this.target;
        // Reached on a second unbind, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_withdraw_account = null;
        target.et_withdraw_money = null;
        target.iv_withdraw_money_delete = null;
        target.tv_withdraw_money = null;
        target.ll_withdraw = null;
        target.ll_withdraw_way = null;
        target.ll_withdraw_disabled = null;
        target.tv_withdraw_money_hint = null;

        // Listeners are removed so the views stop referencing the activity through the anonymous
        // classes.
        view2131297527.setOnClickListener(null);
        view2131297527 = null;
        view2131298828.setOnClickListener(null);
        view2131298828 = null;
    }
}
