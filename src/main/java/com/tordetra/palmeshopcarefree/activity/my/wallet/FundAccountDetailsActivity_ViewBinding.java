/*
 * Connects FundAccountDetailsActivity's annotated fields to views found by id under a source view,
 * and routes clicks on the date row to onViewClicked. The constructor fills every field and
 * installs the click listener. unbind reverses both steps, nulling the fields and the stored row
 * reference. A binding can be unbound only once.
 */
package com.tordetra.palmeshopcarefree.activity.my.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class FundAccountDetailsActivity_ViewBinding implements Unbinder {
    private FundAccountDetailsActivity target;

    /**
     * Kept only so that unbind can remove the click listener from the date row.
     */
    private View fundAccountDetailsTimeView;

    public FundAccountDetailsActivity_ViewBinding(FundAccountDetailsActivity target) {
        // For an activity, the search root is the window's decor view, which contains the whole
        // layout set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public FundAccountDetailsActivity_ViewBinding(final FundAccountDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tv_fund_account_details_accumulated_income = Utils.findRequiredViewAsType(source, R.id.tv_fund_account_details_accumulated_income, "field 'tv_fund_account_details_accumulated_income'", TextView.class);
        target.tv_fund_account_details_time = Utils.findRequiredViewAsType(source, R.id.tv_fund_account_details_time, "field 'tv_fund_account_details_time'", TextView.class);
        // The row is found once as a plain View and used both for the typed field and as the click
        // target; the description names both, so a missing id reports the field and the method
        // together.
        view = Utils.findRequiredView(source, R.id.ll_fund_account_details_time, "field 'll_fund_account_details_time' and method 'onViewClicked'");
        target.ll_fund_account_details_time = Utils.castView(view, R.id.ll_fund_account_details_time, "field 'll_fund_account_details_time'", LinearLayout.class);
        fundAccountDetailsTimeView = view;
        // DebouncingOnClickListener drops clicks arriving before its re-enable runs on the main
        // thread, then forwards the clicked view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_fund_account_details_income = Utils.findRequiredViewAsType(source, R.id.tv_fund_account_details_income, "field 'tv_fund_account_details_income'", TextView.class);
        target.mrv_fund_account_details = Utils.findRequiredViewAsType(source, R.id.mrv_fund_account_details, "field 'mrv_fund_account_details'", MyRecyclerView.class);
    }

    @Override
    public void unbind() {
        FundAccountDetailsActivity target = this.target;
        // The target is read and nulled first, so a second unbind throws IllegalStateException
        // instead of clearing everything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_fund_account_details_accumulated_income = null;
        target.tv_fund_account_details_time = null;
        target.ll_fund_account_details_time = null;
        target.tv_fund_account_details_income = null;
        target.mrv_fund_account_details = null;

        // Removing the listener drops the reference from the row to this binding and its target.
        fundAccountDetailsTimeView.setOnClickListener(null);
        fundAccountDetailsTimeView = null;
    }
}
