/*
 * Binds EmployeesAccountActivity's views and click handlers from a root view and later releases
 * them. The constructor looks up each view by id, stores it in the activity's fields, and gives
 * four of the rows a click listener; all four forward to the same target.onViewClicked, so the
 * activity tells them apart by the view it receives. unbind() reverses this: it clears the
 * activity's fields, detaches the listeners and can run only once.
 */
package com.tordetra.palmeshopcarefree.activity.account_management;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class EmployeesAccountActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind() sets it to null; a null here means the bindings are
     * already cleared.
     */
    private EmployeesAccountActivity target;

    /**
     * Each clickable view is kept so unbind() can remove its listener without looking the view up
     * again.
     */
    private View clickViewActiveName;
    private View clickViewPaymentDetails;
    private View clickViewWithdrawal;
    private View clickViewCommissionRanked;

    public EmployeesAccountActivity_ViewBinding(EmployeesAccountActivity target) {
        // Uses the window's decor view as the root, so this constructor only works after the
        // activity has called setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public EmployeesAccountActivity_ViewBinding(final EmployeesAccountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not
        // the given type, so every id bound here must exist in the inflated layout.
        target.tv_active_name = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'tv_active_name'", TextView.class);
        // The description string only feeds the exception message, naming both the field and the
        // handler that depend on this view.
        view = Utils.findRequiredView(source, R.id.ll_active_name, "field 'll_active_name' and method 'onViewClicked'");
        target.ll_active_name = Utils.castView(view, R.id.ll_active_name, "field 'll_active_name'", LinearLayout.class);
        clickViewActiveName = view;
        // DebouncingOnClickListener ignores repeated clicks until it re-enables itself, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_today_results_price = Utils.findRequiredViewAsType(source, R.id.tv_today_results_price, "field 'tv_today_results_price'", TextView.class);
        target.tv_today_results = Utils.findRequiredViewAsType(source, R.id.tv_today_results, "field 'tv_today_results'", TextView.class);
        target.tv_today_sell_num = Utils.findRequiredViewAsType(source, R.id.tv_today_sell_num, "field 'tv_today_sell_num'", TextView.class);
        target.tv_today_sell = Utils.findRequiredViewAsType(source, R.id.tv_today_sell, "field 'tv_today_sell'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_payment_details, "field 'll_payment_details' and method 'onViewClicked'");
        target.ll_payment_details = Utils.castView(view, R.id.ll_payment_details, "field 'll_payment_details'", LinearLayout.class);
        clickViewPaymentDetails = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_withdrawal, "field 'll_withdrawal' and method 'onViewClicked'");
        target.ll_withdrawal = Utils.castView(view, R.id.ll_withdrawal, "field 'll_withdrawal'", LinearLayout.class);
        clickViewWithdrawal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_commission_ranked, "field 'll_commission_ranked' and method 'onViewClicked'");
        target.ll_commission_ranked = Utils.castView(view, R.id.ll_commission_ranked, "field 'll_commission_ranked'", LinearLayout.class);
        clickViewCommissionRanked = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_content is bound as a field only and gets no click listener, so unbind() has no
        // listener to remove for it.
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EmployeesAccountActivity target = this.target;
        // Calling unbind() a second time throws, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from keeping references to views after unbind.
        target.tv_active_name = null;
        target.ll_active_name = null;
        target.tv_today_results_price = null;
        target.tv_today_results = null;
        target.tv_today_sell_num = null;
        target.tv_today_sell = null;
        target.ll_payment_details = null;
        target.ll_withdrawal = null;
        target.ll_commission_ranked = null;
        target.ll_content = null;

        // Removing each listener drops the anonymous class that captures target, so the views no
        // longer hold the activity.
        clickViewActiveName.setOnClickListener(null);
        clickViewActiveName = null;
        clickViewPaymentDetails.setOnClickListener(null);
        clickViewPaymentDetails = null;
        clickViewWithdrawal.setOnClickListener(null);
        clickViewWithdrawal = null;
        clickViewCommissionRanked.setOnClickListener(null);
        clickViewCommissionRanked = null;
    }
}
