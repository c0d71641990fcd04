/*
 * Binds the seven views of WalletRecordActivity from layout ids into its fields. It routes clicks
 * on the month row to target.onViewClicked through a debouncing listener. unbind reverses this
 * once, nulling the fields and detaching that listener.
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

public class WalletRecordActivity_ViewBinding implements Unbinder {
    private WalletRecordActivity target;

    /**
     * Holds the month row, the only view given a listener, so unbind can remove it.
     */
    private View view2;

    public WalletRecordActivity_ViewBinding(WalletRecordActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public WalletRecordActivity_ViewBinding(final WalletRecordActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class throws here with the quoted field description,
        // so layout mismatches surface at bind time.
        view = Utils.findRequiredView(source, R.id.tv_wallet_record_item, "field 'tv_wallet_record_item'");
        target.tv_wallet_record_item = Utils.castView(view, R.id.tv_wallet_record_item, "field 'tv_wallet_record_item'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wallet_record_item, "field 'll_wallet_record_item' and method 'onViewClicked'");
        target.ll_wallet_record_item = Utils.castView(view, R.id.ll_wallet_record_item, "field 'll_wallet_record_item'", LinearLayout.class);
        view2 = view;
        // Double taps are debounced, so one tap opens one month picker; the listener captures
        // target, so it must be removed in unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wallet_record_income, "field 'tv_wallet_record_income'");
        target.tv_wallet_record_income = Utils.castView(view, R.id.tv_wallet_record_income, "field 'tv_wallet_record_income'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_wallet_record_expenditure, "field 'tv_wallet_record_expenditure'");
        target.tv_wallet_record_expenditure = Utils.castView(view, R.id.tv_wallet_record_expenditure, "field 'tv_wallet_record_expenditure'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mrv_wallet_record, "field 'mrv_wallet_record'");
        target.mrv_wallet_record = Utils.castView(view, R.id.mrv_wallet_record, "field 'mrv_wallet_record'", MyRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_content, "field 'll_content'");
        target.ll_content = Utils.castView(view, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_wallet_record_content, "field 'll_wallet_record_content'");
        target.ll_wallet_record_content = Utils.castView(view, R.id.ll_wallet_record_content, "field 'll_wallet_record_content'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WalletRecordActivity target = this.target;
        // A second unbind throws because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind these fields are null, so late callbacks such as a network reply must not
        // touch them.
        target.tv_wallet_record_item = null;
        target.ll_wallet_record_item = null;
        target.tv_wallet_record_income = null;
        target.tv_wallet_record_expenditure = null;
        target.mrv_wallet_record = null;
        target.ll_content = null;
        target.ll_wallet_record_content = null;

        // Detaching the listener drops its captured reference to the activity.
        view2.setOnClickListener(null);
        view2 = null;
    }
}
