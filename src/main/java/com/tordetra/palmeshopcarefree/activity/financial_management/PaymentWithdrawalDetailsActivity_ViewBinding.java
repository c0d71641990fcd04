/*
 * Connects PaymentWithdrawalDetailsActivity to its layout. The constructor finds each annotated
 * view by id in the given root, casts it and stores it in the activity's field. For the seven
 * clickable views it also installs a debouncing listener that passes the tapped view to
 * onViewClicked, and keeps its own reference to each one. unbind clears the activity's fields,
 * removes those listeners through the kept references and drops them. A second call to unbind
 * throws, because the target is cleared on the first call.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class PaymentWithdrawalDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then treats a null target as "already unbound".
     */
    private PaymentWithdrawalDetailsActivity target;

    /**
     * The clickable views are held here so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View rlPaymentView;
    private View rlWithdrawalView;
    private View tvWeekView;
    private View tvMonthView;
    private View tvStartTimeView;
    private View tvEndTimeView;
    private View llActiveNameView;

    /**
     * Uses the activity window's decor view as the root, so every id is looked up across the whole
     * window.
     */
    public PaymentWithdrawalDetailsActivity_ViewBinding(PaymentWithdrawalDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a view of the wrong type makes the lookup throw here, so any layout change
     * must keep these ids and types.
     */
    public PaymentWithdrawalDetailsActivity_ViewBinding(final PaymentWithdrawalDetailsActivity target, View source) {
        this.target = target;

        target.tv_total_income_price = Utils.findRequiredViewAsType(source, R.id.tv_total_income_price, "field 'tv_total_income_price'", TextView.class);
        target.tv_total_withdrawal_price = Utils.findRequiredViewAsType(source, R.id.tv_total_withdrawal_price, "field 'tv_total_withdrawal_price'", TextView.class);
        target.tv_payment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextView.class);
        target.v_payment = Utils.findRequiredView(source, R.id.v_payment, "field 'v_payment'");
        // One local variable is reused for each clickable view, because the field and the listener
        // both need the same looked-up view.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_payment, "field 'rl_payment' and method 'onViewClicked'");
        target.rl_payment = Utils.castView(view, R.id.rl_payment, "field 'rl_payment'", RelativeLayout.class);
        rlPaymentView = view;
        // The debouncing listener drops taps that arrive in quick succession, so a double tap
        // cannot send the same request twice or open two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_total_withdrawal = Utils.findRequiredViewAsType(source, R.id.tv_total_withdrawal, "field 'tv_total_withdrawal'", TextView.class);
        target.v_total_withdrawal = Utils.findRequiredView(source, R.id.v_total_withdrawal, "field 'v_total_withdrawal'");
        view = Utils.findRequiredView(source, R.id.rl_withdrawal, "field 'rl_withdrawal' and method 'onViewClicked'");
        target.rl_withdrawal = Utils.castView(view, R.id.rl_withdrawal, "field 'rl_withdrawal'", RelativeLayout.class);
        rlWithdrawalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_week, "field 'tv_week' and method 'onViewClicked'");
        target.tv_week = Utils.castView(view, R.id.tv_week, "field 'tv_week'", TextView.class);
        tvWeekView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_month, "field 'tv_month' and method 'onViewClicked'");
        target.tv_month = Utils.castView(view, R.id.tv_month, "field 'tv_month'", TextView.class);
        tvMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Tapping the start date text opens the start picker through onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onViewClicked'");
        target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        tvStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onViewClicked'");
        target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        tvEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The date row itself has no listener; only its start and end texts respond to taps, and
        // the row is only restyled by changeDate.
        target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
        target.tv_active_name = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'tv_active_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_active_name, "field 'll_active_name' and method 'onViewClicked'");
        target.ll_active_name = Utils.castView(view, R.id.ll_active_name, "field 'll_active_name'", LinearLayout.class);
        llActiveNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list view is bound without a click handler; its refresh and load-more callbacks are
        // set in initViews.
        target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", MyRecyclerView.class);
    }

    @Override
    public void unbind() {
        PaymentWithdrawalDetailsActivity target = this.target;
        // Reads the target into a local variable and clears the field before anything else, so the
        // fields below can still be reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the references to the views; the activity must not touch them
        // after this.
        target.tv_total_income_price = null;
        target.tv_total_withdrawal_price = null;
        target.tv_payment = null;
        target.v_payment = null;
        target.rl_payment = null;
        target.tv_total_withdrawal = null;
        target.v_total_withdrawal = null;
        target.rl_withdrawal = null;
        target.tv_week = null;
        target.tv_month = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.ll_time = null;
        target.tv_active_name = null;
        target.ll_active_name = null;
        target.rcv = null;

        // Each listener is removed before its reference is dropped, so a late tap cannot reach
        // onViewClicked on an unbound activity.
        rlPaymentView.setOnClickListener(null);
        rlPaymentView = null;
        rlWithdrawalView.setOnClickListener(null);
        rlWithdrawalView = null;
        tvWeekView.setOnClickListener(null);
        tvWeekView = null;
        tvMonthView.setOnClickListener(null);
        tvMonthView = null;
        tvStartTimeView.setOnClickListener(null);
        tvStartTimeView = null;
        tvEndTimeView.setOnClickListener(null);
        tvEndTimeView = null;
        llActiveNameView.setOnClickListener(null);
        llActiveNameView = null;
    }
}
