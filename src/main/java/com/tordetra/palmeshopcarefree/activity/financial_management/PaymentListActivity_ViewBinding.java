/*
 * Binds the payment list screen of a PaymentListActivity: an add icon, a recycler view, date range
 * and classification filters, income and spending labels, an empty-state layout, a tab row and a
 * title bar. Three views, the add icon, the time row and the classification row, forward clicks to
 * a single onViewClicked, which must tell them apart by view id. Those three views are also kept
 * in this object's own fields, so unbind can detach their listeners after nulling the activity's
 * thirteen fields. unbind works once; a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class PaymentListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is the check against unbinding twice.
     */
    private PaymentListActivity target;

    /**
     * The three click-bearing views, in binding order, kept here for unbind to detach.
     */
    private View view7f090320;
    private View view7f09084e;
    private View view7f09084c;

    public PaymentListActivity_ViewBinding(PaymentListActivity target) {
        // Starts the search at the window's decor view so views across the full layout resolve.
        this(target, target.getWindow().getDecorView());
    }

    public PaymentListActivity_ViewBinding(final PaymentListActivity target, View source) {
        this.target = target;

        View view;
        // Found as a plain View so the same reference serves the field, the stored copy and the
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClicked'");
        target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
        view7f090320 = view;
        // All three listeners call the same method with the clicked view; rapid repeat clicks are
        // debounced.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Requires the view at this id to be a MyRecyclerView; any other class fails the type
        // check here.
        target.rv_payment_list = Utils.findRequiredViewAsType(source, R.id.rv_payment_list, "field 'rv_payment_list'", MyRecyclerView.class);
        target.tv_payment_list_start_time = Utils.findRequiredViewAsType(source, R.id.tv_payment_list_start_time, "field 'tv_payment_list_start_time'", TextView.class);
        target.tv_payment_list_end_time = Utils.findRequiredViewAsType(source, R.id.tv_payment_list_end_time, "field 'tv_payment_list_end_time'", TextView.class);
        // The time row, not the start or end text views, is what receives clicks.
        view = Utils.findRequiredView(source, R.id.ll_payment_list_time, "field 'll_payment_list_time' and method 'onViewClicked'");
        target.ll_payment_list_time = Utils.castView(view, R.id.ll_payment_list_time, "field 'll_payment_list_time'", LinearLayout.class);
        view7f09084e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_payment_list_classification = Utils.findRequiredViewAsType(source, R.id.tv_payment_list_classification, "field 'tv_payment_list_classification'", TextView.class);
        target.iv_payment_list_classification = Utils.findRequiredViewAsType(source, R.id.iv_payment_list_classification, "field 'iv_payment_list_classification'", ImageView.class);
        // Likewise, the classification row is clickable while its text and icon inside are bound
        // without listeners.
        view = Utils.findRequiredView(source, R.id.ll_payment_list_classification, "field 'll_payment_list_classification' and method 'onViewClicked'");
        target.ll_payment_list_classification = Utils.castView(view, R.id.ll_payment_list_classification, "field 'll_payment_list_classification'", LinearLayout.class);
        view7f09084c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views have no listeners, so they need no stored copy for unbind.
        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
        target.ll_payment_list_tab = Utils.findRequiredViewAsType(source, R.id.ll_payment_list_tab, "field 'll_payment_list_tab'", LinearLayout.class);
        target.tv_payment_list_income = Utils.findRequiredViewAsType(source, R.id.tv_payment_list_income, "field 'tv_payment_list_income'", TextView.class);
        target.tv_payment_list_spending = Utils.findRequiredViewAsType(source, R.id.tv_payment_list_spending, "field 'tv_payment_list_spending'", TextView.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PaymentListActivity target = this.target;
        // Throws on repeat because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_add = null;
        target.rv_payment_list = null;
        target.tv_payment_list_start_time = null;
        target.tv_payment_list_end_time = null;
        target.ll_payment_list_time = null;
        target.tv_payment_list_classification = null;
        target.iv_payment_list_classification = null;
        target.ll_payment_list_classification = null;
        target.ll_no_data = null;
        target.ll_payment_list_tab = null;
        target.tv_payment_list_income = null;
        target.tv_payment_list_spending = null;
        target.rl_title = null;

        // Each listener captures target, so all three are removed to release the activity from the
        // views.
        view7f090320.setOnClickListener(null);
        view7f090320 = null;
        view7f09084e.setOnClickListener(null);
        view7f09084e = null;
        view7f09084c.setOnClickListener(null);
        view7f09084c = null;
    }
}
