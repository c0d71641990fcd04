/*
 * Looks up the settlement screen's views inside a root view, stores each one in a field of the
 * SettlementActivity, and sends taps on six rows to that activity's single onViewClicked method.
 * The constructor does every lookup in one pass. Each lookup is required, so a layout that lacks
 * any listed id, or holds a view of another type, makes construction throw instead of leaving a
 * field null. unbind reverses the binding by clearing the activity's fields and removing the click
 * listeners, and it may run only once.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class SettlementActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private SettlementActivity target;

    /**
     * Second references to the six clickable rows, kept apart from the activity's fields so unbind
     * can still reach them and detach their listeners after those fields are cleared.
     */
    private View llSettlementUserNameView;
    private View llSettlementTimeView;
    private View llSettlementDiscountCouponView;
    private View llSettlementInvoiceMessageView;
    private View llSettlementPendingOrderView;
    private View llSettlementChoosePaymentMethodView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set
     * when this runs; otherwise the required lookups find nothing and throw.
     */
    public SettlementActivity_ViewBinding(SettlementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id; target is final because each anonymous click
     * listener below captures it.
     */
    public SettlementActivity_ViewBinding(final SettlementActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the exception raised when the id is missing from
        // source or the view found is not a TextView.
        target.tv_settlement_money = Utils.findRequiredViewAsType(source, R.id.tv_settlement_money, "field 'tv_settlement_money'", TextView.class);
        target.tv_settlement_user_name = Utils.findRequiredViewAsType(source, R.id.tv_settlement_user_name, "field 'tv_settlement_user_name'", TextView.class);
        // A clickable row takes two steps: a plain lookup whose description names both the field
        // and the handler, then a cast into the activity field, so one View object serves as the
        // field, the stored listener reference and the listener's owner.
        View view = Utils.findRequiredView(source, R.id.ll_settlement_user_name, "field 'll_settlement_user_name' and method 'onViewClicked'");
        target.ll_settlement_user_name = Utils.castView(view, R.id.ll_settlement_user_name, "field 'll_settlement_user_name'", LinearLayout.class);
        llSettlementUserNameView = view;
        // The debouncing listener ignores further taps until its re-enable step runs on the main
        // thread, so a fast double tap calls onViewClicked once; all six rows share that handler,
        // which has to tell them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tv_settlement_time = Utils.findRequiredViewAsType(source, R.id.tv_settlement_time, "field 'tv_settlement_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_settlement_time, "field 'll_settlement_time' and method 'onViewClicked'");
        target.ll_settlement_time = Utils.castView(view, R.id.ll_settlement_time, "field 'll_settlement_time'", LinearLayout.class);
        llSettlementTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Member card row: the checkbox and its two text views are bound, and
        // ll_settlement_member_card is bound without a click listener, so taps on it never reach
        // onViewClicked.
        target.rb_settlement_member_card = Utils.findRequiredViewAsType(source, R.id.rb_settlement_member_card, "field 'rb_settlement_member_card'", CheckBox.class);
        target.tv_settlement_member_card = Utils.findRequiredViewAsType(source, R.id.tv_settlement_member_card, "field 'tv_settlement_member_card'", TextView.class);
        target.tv_settlement_member_card_balance = Utils.findRequiredViewAsType(source, R.id.tv_settlement_member_card_balance, "field 'tv_settlement_member_card_balance'", TextView.class);
        target.ll_settlement_member_card = Utils.findRequiredViewAsType(source, R.id.ll_settlement_member_card, "field 'll_settlement_member_card'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_settlement_discount_coupon, "field 'll_settlement_discount_coupon' and method 'onViewClicked'");
        target.ll_settlement_discount_coupon = Utils.castView(view, R.id.ll_settlement_discount_coupon, "field 'll_settlement_discount_coupon'", LinearLayout.class);
        llSettlementDiscountCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.et_settlement_offer_money = Utils.findRequiredViewAsType(source, R.id.et_settlement_offer_money, "field 'et_settlement_offer_money'", EditText.class);
        target.et_settlement_discount = Utils.findRequiredViewAsType(source, R.id.et_settlement_discount, "field 'et_settlement_discount'", EditText.class);
        target.rb_settlement_invoice_message = Utils.findRequiredViewAsType(source, R.id.rb_settlement_invoice_message, "field 'rb_settlement_invoice_message'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_settlement_invoice_message, "field 'll_settlement_invoice_message' and method 'onViewClicked'");
        target.ll_settlement_invoice_message = Utils.castView(view, R.id.ll_settlement_invoice_message, "field 'll_settlement_invoice_message'", LinearLayout.class);
        llSettlementInvoiceMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.et_settlement_invoice_title = Utils.findRequiredViewAsType(source, R.id.et_settlement_invoice_title, "field 'et_settlement_invoice_title'", EditText.class);
        target.et_settlement_taxpayer_identification_number = Utils.findRequiredViewAsType(source, R.id.et_settlement_taxpayer_identification_number, "field 'et_settlement_taxpayer_identification_number'", EditText.class);
        target.et_settlement_invoice_money = Utils.findRequiredViewAsType(source, R.id.et_settlement_invoice_money, "field 'et_settlement_invoice_money'", EditText.class);
        target.ll_settlement_invoice_message_content = Utils.findRequiredViewAsType(source, R.id.ll_settlement_invoice_message_content, "field 'll_settlement_invoice_message_content'", LinearLayout.class);
        target.tv_settlement_surplus_money = Utils.findRequiredViewAsType(source, R.id.tv_settlement_surplus_money, "field 'tv_settlement_surplus_money'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_settlement_pending_order, "field 'll_settlement_pending_order' and method 'onViewClicked'");
        target.ll_settlement_pending_order = Utils.castView(view, R.id.ll_settlement_pending_order, "field 'll_settlement_pending_order'", LinearLayout.class);
        llSettlementPendingOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Sixth and last clickable row; it gets a field and a listener like the others and is the
        // last view unbind detaches.
        view = Utils.findRequiredView(source, R.id.ll_settlement_choose_payment_method, "field 'll_settlement_choose_payment_method' and method 'onViewClicked'");
        target.ll_settlement_choose_payment_method = Utils.castView(view, R.id.ll_settlement_choose_payment_method, "field 'll_settlement_choose_payment_method'", LinearLayout.class);
        llSettlementChoosePaymentMethodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The remaining views are bound for display and input only and get no listener.
        target.tv_settlement_order_code = Utils.findRequiredViewAsType(source, R.id.tv_settlement_order_code, "field 'tv_settlement_order_code'", TextView.class);
        target.tv_settlemtn_discount_coupon = Utils.findRequiredViewAsType(source, R.id.tv_settlemtn_discount_coupon, "field 'tv_settlemtn_discount_coupon'", TextView.class);
        target.tv_settlement_pending_order = Utils.findRequiredViewAsType(source, R.id.tv_settlement_pending_order, "field 'tv_settlement_pending_order'", TextView.class);
        target.ll_settlement_discount_coupon_content = Utils.findRequiredViewAsType(source, R.id.ll_settlement_discount_coupon_content, "field 'll_settlement_discount_coupon_content'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the field into a local so it can be cleared before the activity's views are
        // nulled.
        SettlementActivity target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every field the constructor assigned, in the same order, so the activity stops
        // holding views of its layout; this list has to change whenever a field is added to or
        // removed from the constructor.
        target.tv_settlement_money = null;
        target.tv_settlement_user_name = null;
        target.ll_settlement_user_name = null;
        target.tv_settlement_time = null;
        target.ll_settlement_time = null;
        target.rb_settlement_member_card = null;
        target.tv_settlement_member_card = null;
        target.tv_settlement_member_card_balance = null;
        target.ll_settlement_member_card = null;
        target.ll_settlement_discount_coupon = null;
        target.et_settlement_offer_money = null;
        target.et_settlement_discount = null;
        target.rb_settlement_invoice_message = null;
        target.ll_settlement_invoice_message = null;
        target.et_settlement_invoice_title = null;
        target.et_settlement_taxpayer_identification_number = null;
        target.et_settlement_invoice_money = null;
        target.ll_settlement_invoice_message_content = null;
        target.tv_settlement_surplus_money = null;
        target.ll_settlement_pending_order = null;
        target.ll_settlement_choose_payment_method = null;
        target.tv_settlement_order_code = null;
        target.tv_settlemtn_discount_coupon = null;
        target.tv_settlement_pending_order = null;
        target.ll_settlement_discount_coupon_content = null;

        // Removing each listener drops the anonymous listener that captured the activity, so the
        // view no longer keeps it reachable; the stored reference is cleared right after.
        llSettlementUserNameView.setOnClickListener(null);
        llSettlementUserNameView = null;
        llSettlementTimeView.setOnClickListener(null);
        llSettlementTimeView = null;
        llSettlementDiscountCouponView.setOnClickListener(null);
        llSettlementDiscountCouponView = null;
        llSettlementInvoiceMessageView.setOnClickListener(null);
        llSettlementInvoiceMessageView = null;
        llSettlementPendingOrderView.setOnClickListener(null);
        llSettlementPendingOrderView = null;
        llSettlementChoosePaymentMethodView.setOnClickListener(null);
        llSettlementChoosePaymentMethodView = null;
    }
}
