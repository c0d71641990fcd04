/*
 * Looks up the order settlement screen's views under a root view, stores them in fields of an
 * OrderSettlementActivity, and sends clicks on ten LinearLayout rows to that activity's single
 * onViewClicked(View) handler through ButterKnife's Utils and DebouncingOnClickListener. The
 * constructor does every lookup and listener hookup, and unbind() undoes them by nulling the
 * activity's view fields and removing the listeners. The two methods share the target and the ten
 * clickable views. Call unbind() once, after construction has finished.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

/**
 * Holds one activity instance between construction and unbind(). Each clickable row is also kept
 * in a private field, because unbind() nulls the activity's own copies first.
 */
public class OrderSettlementActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(). Setting it to null is how a second unbind() call
     * is detected.
     */
    private OrderSettlementActivity target;

    /**
     * These ten fields keep the views that have click listeners, so unbind() can detach them. The
     * other bound views need no such copy.
     */
    private View llSettlementUserNameView;
    private View llSettlementTimeView;
    private View llSettlementDiscountCouponView;
    private View llSettlementCashView;
    private View llSettlementWechatView;
    private View llSettlementAlipayView;
    private View llSettlementWaySystemOuterView;
    private View llSettlementInvoiceMessageView;
    private View llSettlementPendingOrderView;
    private View llOrderSettlementView;

    /**
     * Uses the window's decor view as the lookup root. Call it only after the activity's content
     * view is set, or the required lookups will not find their ids.
     */
    public OrderSettlementActivity_ViewBinding(OrderSettlementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs the lookups in layout-field order. Each quoted description is used only in the error
     * message when an id is missing or has the wrong view type.
     */
    public OrderSettlementActivity_ViewBinding(final OrderSettlementActivity target, View source) {
        this.target = target;

        target.tv_settlement_order_code = Utils.findRequiredViewAsType(source, R.id.tv_settlement_order_code, "field 'tv_settlement_order_code'", TextView.class);
        target.tv_settlement_money = Utils.findRequiredViewAsType(source, R.id.tv_settlement_money, "field 'tv_settlement_money'", TextView.class);
        target.tv_settlement_user_name = Utils.findRequiredViewAsType(source, R.id.tv_settlement_user_name, "field 'tv_settlement_user_name'", TextView.class);
        // Clickable rows take two steps: findRequiredView gets the plain View, then castView
        // checks that it is a LinearLayout. The same object goes to the activity field and to the
        // private copy that unbind() uses.
        View view = Utils.findRequiredView(source, R.id.ll_settlement_user_name, "field 'll_settlement_user_name' and method 'onViewClicked'");
        target.ll_settlement_user_name = Utils.castView(view, R.id.ll_settlement_user_name, "field 'll_settlement_user_name'", LinearLayout.class);
        llSettlementUserNameView = view;
        // A DebouncingOnClickListener drops a click that arrives before its re-enable step has run
        // on the main thread. A fast double tap therefore reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All ten rows call this one handler, so the handler must tell them apart by p0,
                // for example by its id.
                target.onViewClicked(p0);
            }
        });
        target.tv_settlement_time = Utils.findRequiredViewAsType(source, R.id.tv_settlement_time, "field 'tv_settlement_time'", TextView.class);
        // The local variable view is reused for each clickable row. Only the private field keeps
        // each row for unbind().
        view = Utils.findRequiredView(source, R.id.ll_settlement_time, "field 'll_settlement_time' and method 'onViewClicked'");
        target.ll_settlement_time = Utils.castView(view, R.id.ll_settlement_time, "field 'll_settlement_time'", LinearLayout.class);
        llSettlementTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The member card checkbox, its text views and its row are bound without listeners, so
        // clicks on them never reach onViewClicked.
        target.rb_settlement_member_card = Utils.findRequiredViewAsType(source, R.id.rb_settlement_member_card, "field 'rb_settlement_member_card'", CheckBox.class);
        target.tv_settlement_member_card_code = Utils.findRequiredViewAsType(source, R.id.tv_settlement_member_card_code, "field 'tv_settlement_member_card_code'", TextView.class);
        target.tv_settlement_member_card = Utils.findRequiredViewAsType(source, R.id.tv_settlement_member_card, "field 'tv_settlement_member_card'", TextView.class);
        target.tv_settlement_member_card_balance = Utils.findRequiredViewAsType(source, R.id.tv_settlement_member_card_balance, "field 'tv_settlement_member_card_balance'", TextView.class);
        target.ll_settlement_member_card = Utils.findRequiredViewAsType(source, R.id.ll_settlement_member_card, "field 'll_settlement_member_card'", LinearLayout.class);
        // The misspelled field and id tv_settlemtn_discount_coupon must match the layout id
        // exactly as written, or the lookup fails.
        target.tv_settlemtn_discount_coupon = Utils.findRequiredViewAsType(source, R.id.tv_settlemtn_discount_coupon, "field 'tv_settlemtn_discount_coupon'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_settlement_discount_coupon, "field 'll_settlement_discount_coupon' and method 'onViewClicked'");
        target.ll_settlement_discount_coupon = Utils.castView(view, R.id.ll_settlement_discount_coupon, "field 'll_settlement_discount_coupon'", LinearLayout.class);
        llSettlementDiscountCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The coupon content container is bound only. Its row above carries the click listener.
        target.ll_settlement_discount_coupon_content = Utils.findRequiredViewAsType(source, R.id.ll_settlement_discount_coupon_content, "field 'll_settlement_discount_coupon_content'", LinearLayout.class);
        // The offer money and discount EditTexts are bound with no text watcher, so edits to them
        // trigger nothing from this class.
        target.et_settlement_offer_money = Utils.findRequiredViewAsType(source, R.id.et_settlement_offer_money, "field 'et_settlement_offer_money'", EditText.class);
        target.et_settlement_discount = Utils.findRequiredViewAsType(source, R.id.et_settlement_discount, "field 'et_settlement_discount'", EditText.class);
        target.tv_settlement_portion_pay = Utils.findRequiredViewAsType(source, R.id.tv_settlement_portion_pay, "field 'tv_settlement_portion_pay'", TextView.class);
        // The cash, WeChat and Alipay rows each get their own listener, but all three call the
        // same onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_settlement_cash, "field 'll_settlement_cash' and method 'onViewClicked'");
        target.ll_settlement_cash = Utils.castView(view, R.id.ll_settlement_cash, "field 'll_settlement_cash'", LinearLayout.class);
        llSettlementCashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_settlement_wechat, "field 'll_settlement_wechat' and method 'onViewClicked'");
        target.ll_settlement_wechat = Utils.castView(view, R.id.ll_settlement_wechat, "field 'll_settlement_wechat'", LinearLayout.class);
        llSettlementWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_settlement_alipay, "field 'll_settlement_alipay' and method 'onViewClicked'");
        target.ll_settlement_alipay = Utils.castView(view, R.id.ll_settlement_alipay, "field 'll_settlement_alipay'", LinearLayout.class);
        llSettlementAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The checkbox is bound on its own, while its surrounding row gets the click listener. A
        // tap on the row's area reaches the handler as the row view, not the checkbox.
        target.cb_settlement_way_system_outer = Utils.findRequiredViewAsType(source, R.id.cb_settlement_way_system_outer, "field 'cb_settlement_way_system_outer'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_settlement_way_system_outer, "field 'll_settlement_way_system_outer' and method 'onViewClicked'");
        target.ll_settlement_way_system_outer = Utils.castView(view, R.id.ll_settlement_way_system_outer, "field 'll_settlement_way_system_outer'", LinearLayout.class);
        llSettlementWaySystemOuterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The RecyclerView is only located here. No adapter or layout manager is set on it.
        target.rv_settlement_way_system_outer = Utils.findRequiredViewAsType(source, R.id.rv_settlement_way_system_outer, "field 'rv_settlement_way_system_outer'", RecyclerView.class);
        // The invoice checkbox has no listener. Its row, bound next, is the clickable view.
        target.rb_settlement_invoice_message = Utils.findRequiredViewAsType(source, R.id.rb_settlement_invoice_message, "field 'rb_settlement_invoice_message'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_settlement_invoice_message, "field 'll_settlement_invoice_message' and method 'onViewClicked'");
        target.ll_settlement_invoice_message = Utils.castView(view, R.id.ll_settlement_invoice_message, "field 'll_settlement_invoice_message'", LinearLayout.class);
        llSettlementInvoiceMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three invoice input fields and their container are bound without listeners.
        target.et_settlement_invoice_title = Utils.findRequiredViewAsType(source, R.id.et_settlement_invoice_title, "field 'et_settlement_invoice_title'", EditText.class);
        target.et_settlement_taxpayer_identification_number = Utils.findRequiredViewAsType(source, R.id.et_settlement_taxpayer_identification_number, "field 'et_settlement_taxpayer_identification_number'", EditText.class);
        target.et_settlement_invoice_money = Utils.findRequiredViewAsType(source, R.id.et_settlement_invoice_money, "field 'et_settlement_invoice_money'", EditText.class);
        target.ll_settlement_invoice_message_content = Utils.findRequiredViewAsType(source, R.id.ll_settlement_invoice_message_content, "field 'll_settlement_invoice_message_content'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_settlement_pending_order, "field 'll_settlement_pending_order' and method 'onViewClicked'");
        target.ll_settlement_pending_order = Utils.castView(view, R.id.ll_settlement_pending_order, "field 'll_settlement_pending_order'", LinearLayout.class);
        llSettlementPendingOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last of the ten clickable rows. Like the others, it passes itself to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_order_settlement, "field 'll_order_settlement' and method 'onViewClicked'");
        target.ll_order_settlement = Utils.castView(view, R.id.ll_order_settlement, "field 'll_order_settlement'", LinearLayout.class);
        llOrderSettlementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the final lookup. If any required id above is missing, the constructor throws
        // partway, and the fields already assigned keep their views.
        target.ll_order_settlement_payway = Utils.findRequiredViewAsType(source, R.id.ll_order_settlement_payway, "field 'll_order_settlement_payway'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before this.target is cleared, so the fields below can
        // still be nulled.
        OrderSettlementActivity target = this.target;
        // A second unbind() finds target already null and throws instead of nulling the fields
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as used even if a later step throws.
        this.target = null;

        // Nulls all 32 bound fields, matching one for one the assignments in the constructor. Any
        // activity code that reads them after this gets null.
        target.tv_settlement_order_code = null;
        target.tv_settlement_money = null;
        target.tv_settlement_user_name = null;
        target.ll_settlement_user_name = null;
        target.tv_settlement_time = null;
        target.ll_settlement_time = null;
        target.rb_settlement_member_card = null;
        target.tv_settlement_member_card_code = null;
        target.tv_settlement_member_card = null;
        target.tv_settlement_member_card_balance = null;
        target.ll_settlement_member_card = null;
        target.tv_settlemtn_discount_coupon = null;
        target.ll_settlement_discount_coupon = null;
        target.ll_settlement_discount_coupon_content = null;
        target.et_settlement_offer_money = null;
        target.et_settlement_discount = null;
        target.tv_settlement_portion_pay = null;
        target.ll_settlement_cash = null;
        target.ll_settlement_wechat = null;
        target.ll_settlement_alipay = null;
        target.cb_settlement_way_system_outer = null;
        target.ll_settlement_way_system_outer = null;
        target.rv_settlement_way_system_outer = null;
        target.rb_settlement_invoice_message = null;
        target.ll_settlement_invoice_message = null;
        target.et_settlement_invoice_title = null;
        target.et_settlement_taxpayer_identification_number = null;
        target.et_settlement_invoice_money = null;
        target.ll_settlement_invoice_message_content = null;
        target.ll_settlement_pending_order = null;
        target.ll_order_settlement = null;
        target.ll_order_settlement_payway = null;

        // Removing each listener drops the anonymous class that captures target, so the views no
        // longer hold the activity. Every call here needs its private field to be non-null, as it
        // is after a completed constructor.
        llSettlementUserNameView.setOnClickListener(null);
        llSettlementUserNameView = null;
        llSettlementTimeView.setOnClickListener(null);
        llSettlementTimeView = null;
        llSettlementDiscountCouponView.setOnClickListener(null);
        llSettlementDiscountCouponView = null;
        llSettlementCashView.setOnClickListener(null);
        llSettlementCashView = null;
        llSettlementWechatView.setOnClickListener(null);
        llSettlementWechatView = null;
        llSettlementAlipayView.setOnClickListener(null);
        llSettlementAlipayView = null;
        llSettlementWaySystemOuterView.setOnClickListener(null);
        llSettlementWaySystemOuterView = null;
        llSettlementInvoiceMessageView.setOnClickListener(null);
        llSettlementInvoiceMessageView = null;
        llSettlementPendingOrderView.setOnClickListener(null);
        llSettlementPendingOrderView = null;
        // This is the last of the ten detach-and-clear pairs, one for each listener set in the
        // constructor.
        llOrderSettlementView.setOnClickListener(null);
        llOrderSettlementView = null;
    }
}
