/*
 * Attaches the expense detail screen's views to fields of an OtherPayableExpensesActivity and
 * later detaches them. The constructor looks up seven text views by id under a root view. It also
 * finds one more view and forwards its clicks to the activity's onViewClicked through a debouncing
 * listener. unbind nulls all eight fields and removes that listener. Each lookup is required, so
 * binding must happen after the layout is inflated, and unbind may run only once per instance.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class OtherPayableExpensesActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private OtherPayableExpensesActivity target;

    /**
     * Keeps the clickable view here so unbind can still reach it after the activity's field for it
     * has been cleared.
     */
    private View view7f0911ef;

    public OtherPayableExpensesActivity_ViewBinding(OtherPayableExpensesActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public OtherPayableExpensesActivity_ViewBinding(final OtherPayableExpensesActivity target, View source) {
        this.target = target;

        View view;
        target.tv_other_payable_expenses_code = Utils.findRequiredViewAsType(source, R.id.tv_other_payable_expenses_code, "field 'tv_other_payable_expenses_code'", TextView.class);
        target.tv_other_payable_expenses_price = Utils.findRequiredViewAsType(source, R.id.tv_other_payable_expenses_price, "field 'tv_other_payable_expenses_price'", TextView.class);
        target.tv_other_payable_expenses_type = Utils.findRequiredViewAsType(source, R.id.tv_other_payable_expenses_type, "field 'tv_other_payable_expenses_type'", TextView.class);
        target.tv_other_payable_expenses_payment_time = Utils.findRequiredViewAsType(source, R.id.tv_other_payable_expenses_payment_time, "field 'tv_other_payable_expenses_payment_time'", TextView.class);
        target.tv_other_payable_expenses_note = Utils.findRequiredViewAsType(source, R.id.tv_other_payable_expenses_note, "field 'tv_other_payable_expenses_note'", TextView.class);
        target.tv_other_payable_expenses_create_time = Utils.findRequiredViewAsType(source, R.id.tv_other_payable_expenses_create_time, "field 'tv_other_payable_expenses_create_time'", TextView.class);
        target.tv_other_payable_expenses_create_name = Utils.findRequiredViewAsType(source, R.id.tv_other_payable_expenses_create_name, "field 'tv_other_payable_expenses_create_name'", TextView.class);
        // Looked up as a plain View first so the one reference can both be cast into the field and
        // receive the click listener.
        view = Utils.findRequiredView(source, R.id.tv_other_payable_expenses_payment, "field 'tv_other_payable_expenses_payment' and method 'onViewClicked'");
        target.tv_other_payable_expenses_payment = Utils.castView(view, R.id.tv_other_payable_expenses_payment, "field 'tv_other_payable_expenses_payment'", TextView.class);
        view7f0911ef = view;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not
        // call onViewClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OtherPayableExpensesActivity target = this.target;
        // Throws on a second call because target was already nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_other_payable_expenses_code = null;
        target.tv_other_payable_expenses_price = null;
        target.tv_other_payable_expenses_type = null;
        target.tv_other_payable_expenses_payment_time = null;
        target.tv_other_payable_expenses_note = null;
        target.tv_other_payable_expenses_create_time = null;
        target.tv_other_payable_expenses_create_name = null;
        target.tv_other_payable_expenses_payment = null;

        // The anonymous listener captures target, so removing it stops the view from keeping the
        // activity reachable.
        view7f0911ef.setOnClickListener(null);
        view7f0911ef = null;
    }
}
