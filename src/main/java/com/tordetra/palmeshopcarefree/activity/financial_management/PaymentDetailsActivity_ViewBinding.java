/*
 * Fills the price and note text views of a PaymentDetailsActivity from a root view and clears them
 * on unbind. No listeners are attached, so unbind only nulls the two fields. unbind throws if it
 * is called twice.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class PaymentDetailsActivity_ViewBinding implements Unbinder {
    private PaymentDetailsActivity target;

    public PaymentDetailsActivity_ViewBinding(PaymentDetailsActivity target) {
        // The decor view lets both views be found anywhere in the window.
        this(target, target.getWindow().getDecorView());
    }

    public PaymentDetailsActivity_ViewBinding(PaymentDetailsActivity target, View source) {
        this.target = target;

        target.tv_payment_details_price = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_price, "field 'tv_payment_details_price'", TextView.class);
        target.tv_payment_details_note = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_note, "field 'tv_payment_details_note'", TextView.class);
    }

    @Override
    public void unbind() {
        PaymentDetailsActivity target = this.target;
        // Rejects a repeated unbind, since target is null after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_payment_details_price = null;
        target.tv_payment_details_note = null;
    }
}
