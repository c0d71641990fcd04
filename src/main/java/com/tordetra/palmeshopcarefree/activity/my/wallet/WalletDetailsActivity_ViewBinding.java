/*
 * Looks up thirteen views of WalletDetailsActivity by layout id and stores each in the activity's
 * matching field. Five of them (the marketing withdraw row, the marketing detail row, the scan
 * dredge row, the scan detail row and the right title text) also get click listeners that forward
 * to target.onViewClicked. Each clickable view is kept in a field so that unbind can later detach
 * its listener. The constructor must run after the activity's layout is inflated. unbind is the
 * one-shot inverse: it nulls the activity's fields and removes the five listeners.
 */
package com.tordetra.palmeshopcarefree.activity.my.wallet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

/**
 * Holds the bound activity and the clickable views between binding and unbind; target doubles as
 * the "still bound" flag that unbind checks.
 */
public class WalletDetailsActivity_ViewBinding implements Unbinder {
    private WalletDetailsActivity target;

    /**
     * The numbered fields keep only the views that received listeners, so unbind can clear exactly
     * those; non-clickable views need no entry here.
     */
    private View view3;
    private View view4;
    private View view6;
    private View view7;
    private View view9;

    public WalletDetailsActivity_ViewBinding(WalletDetailsActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // when this is called, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public WalletDetailsActivity_ViewBinding(final WalletDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView throws when the id is absent under source; the description string
        // is used only in that error message, so a missing view fails fast at bind time rather
        // than as a later NullPointerException.
        view = Utils.findRequiredView(source, R.id.tv_wallet_details_marketing_balance, "field 'tv_wallet_details_marketing_balance'");
        // castView checks the found view against the declared class, so changing a layout
        // element's type without changing the field type fails here.
        target.tv_wallet_details_marketing_balance = Utils.castView(view, R.id.tv_wallet_details_marketing_balance, "field 'tv_wallet_details_marketing_balance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wallet_details_marketing_withdraw, "field 'll_wallet_details_marketing_withdraw' and method 'onViewClicked'");
        target.ll_wallet_details_marketing_withdraw = Utils.castView(view, R.id.ll_wallet_details_marketing_withdraw, "field 'll_wallet_details_marketing_withdraw'", LinearLayout.class);
        // Kept so unbind can remove this row's listener; reusing the shared local view alone would
        // lose the reference on the next lookup.
        view3 = view;
        // DebouncingOnClickListener suppresses a second click that arrives in quick succession, so
        // a double tap runs onViewClicked once; the anonymous class captures target, which is why
        // unbind must detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wallet_details_marketing_detail, "field 'll_wallet_details_marketing_detail' and method 'onViewClicked'");
        target.ll_wallet_details_marketing_detail = Utils.castView(view, R.id.ll_wallet_details_marketing_detail, "field 'll_wallet_details_marketing_detail'", LinearLayout.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wallet_details_scan_cardcode, "field 'tv_wallet_details_scan_cardcode'");
        target.tv_wallet_details_scan_cardcode = Utils.castView(view, R.id.tv_wallet_details_scan_cardcode, "field 'tv_wallet_details_scan_cardcode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_wallet_details_scan_balance, "field 'tv_wallet_details_scan_balance'");
        target.tv_wallet_details_scan_balance = Utils.castView(view, R.id.tv_wallet_details_scan_balance, "field 'tv_wallet_details_scan_balance'", TextView.class);
        // The dredge status row is bound as a plain field with no listener, unlike the dredge row
        // bound next.
        view = Utils.findRequiredView(source, R.id.ll_wallet_details_scan_dredge_status, "field 'll_wallet_details_scan_dredge_status'");
        target.ll_wallet_details_scan_dredge_status = Utils.castView(view, R.id.ll_wallet_details_scan_dredge_status, "field 'll_wallet_details_scan_dredge_status'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_wallet_details_scan_dredge, "field 'll_wallet_details_scan_dredge' and method 'onViewClicked'");
        target.ll_wallet_details_scan_dredge = Utils.castView(view, R.id.ll_wallet_details_scan_dredge, "field 'll_wallet_details_scan_dredge'", LinearLayout.class);
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wallet_details_scan_detail, "field 'll_wallet_details_scan_detail' and method 'onViewClicked'");
        target.ll_wallet_details_scan_detail = Utils.castView(view, R.id.ll_wallet_details_scan_detail, "field 'll_wallet_details_scan_detail'", LinearLayout.class);
        view7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wallet_details_withdraw, "field 'tv_wallet_details_withdraw'");
        target.tv_wallet_details_withdraw = Utils.castView(view, R.id.tv_wallet_details_withdraw, "field 'tv_wallet_details_withdraw'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wallet_details_scan_on, "field 'll_wallet_details_scan_on'");
        target.ll_wallet_details_scan_on = Utils.castView(view, R.id.ll_wallet_details_scan_on, "field 'll_wallet_details_scan_on'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_wallet_details_scan_on, "field 'tv_wallet_details_scan_on'");
        target.tv_wallet_details_scan_on = Utils.castView(view, R.id.tv_wallet_details_scan_on, "field 'tv_wallet_details_scan_on'", TextView.class);
        // tv_right is the only TextView here that gets a click handler; onViewClicked must tell it
        // apart from the rows by view id.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        view9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_wallet_details_marketing_content, "field 'fl_wallet_details_marketing_content'");
        target.fl_wallet_details_marketing_content = Utils.castView(view, R.id.fl_wallet_details_marketing_content, "field 'fl_wallet_details_marketing_content'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local and nulls the field first, so a second unbind call hits the
        // null check and throws instead of clearing twice.
        WalletDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any activity code that still touches these fields sees null, so all view
        // access must happen before unbind.
        target.tv_wallet_details_marketing_balance = null;
        target.ll_wallet_details_marketing_withdraw = null;
        target.ll_wallet_details_marketing_detail = null;
        target.tv_wallet_details_scan_cardcode = null;
        target.tv_wallet_details_scan_balance = null;
        target.ll_wallet_details_scan_dredge_status = null;
        target.ll_wallet_details_scan_dredge = null;
        target.ll_wallet_details_scan_detail = null;
        target.tv_wallet_details_withdraw = null;
        target.ll_wallet_details_scan_on = null;
        target.tv_wallet_details_scan_on = null;
        target.tv_right = null;
        target.fl_wallet_details_marketing_content = null;

        // Removing each listener drops the captured reference to the activity, and nulling the
        // field releases the view; only the five views that received listeners need this.
        view3.setOnClickListener(null);
        view3 = null;

        view4.setOnClickListener(null);
        view4 = null;

        view6.setOnClickListener(null);
        view6 = null;

        view7.setOnClickListener(null);
        view7 = null;

        view9.setOnClickListener(null);
        view9 = null;
    }
}
