/*
 * Connects ReturnOrderDetailActivity's view fields to the views with matching ids under a root
 * view, and forwards clicks on the collection row to the activity's onViewClicked. Only that row
 * gets a listener; every other binding is a plain typed lookup. unbind is the single-use reverse
 * step: it drops the activity reference, nulls each bound field and detaches the listener, and it
 * throws if called again.
 */
package com.tordetra.palmeshopcarefree.activity.purchase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class ReturnOrderDetailActivity_ViewBinding implements Unbinder {
    private ReturnOrderDetailActivity target;

    private View llAddReturnOrderDetailCollectionView;

    public ReturnOrderDetailActivity_ViewBinding(ReturnOrderDetailActivity target) {
        // Without an explicit root, the activity window's decor view is searched, so the layout
        // must already be set on the window.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each typed lookup throws if the id is absent or the view has another type, and the quoted
     * description is carried into the message. So a layout that lacks one of these ids fails here,
     * not later when the field is used.
     */
    public ReturnOrderDetailActivity_ViewBinding(final ReturnOrderDetailActivity target, View source) {
        this.target = target;

        target.tv_add_return_order_detail_code = Utils.findRequiredViewAsType(source, R.id.tv_add_return_order_detail_code, "field 'tv_add_return_order_detail_code'", TextView.class);
        target.tv_add_return_order_detail_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_add_return_order_detail_supplier_name, "field 'tv_add_return_order_detail_supplier_name'", TextView.class);
        target.tv_add_return_order_detail_employees_name = Utils.findRequiredViewAsType(source, R.id.tv_add_return_order_detail_employees_name, "field 'tv_add_return_order_detail_employees_name'", TextView.class);
        target.tv_add_return_order_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_add_return_order_detail_time, "field 'tv_add_return_order_detail_time'", TextView.class);
        target.tv_add_return_order_detail_create_user = Utils.findRequiredViewAsType(source, R.id.tv_add_return_order_detail_create_user, "field 'tv_add_return_order_detail_create_user'", TextView.class);
        target.ll_add_return_order_parts_items = Utils.findRequiredViewAsType(source, R.id.ll_add_return_order_parts_items, "field 'll_add_return_order_parts_items'", LinearLayout.class);
        target.tv_add_return_order_detail_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_add_return_order_detail_total_amount, "field 'tv_add_return_order_detail_total_amount'", TextView.class);
        target.tv_add_return_order_detail_remark = Utils.findRequiredViewAsType(source, R.id.tv_add_return_order_detail_remark, "field 'tv_add_return_order_detail_remark'", TextView.class);
        target.tv_add_return_order_detail_amount_payable = Utils.findRequiredViewAsType(source, R.id.tv_add_return_order_detail_amount_payable, "field 'tv_add_return_order_detail_amount_payable'", TextView.class);
        // The collection row is looked up untyped and then cast separately. The same view is both
        // stored in a field and given the click handler, which is why its description names the
        // method too.
        View view = Utils.findRequiredView(source, R.id.ll_add_return_order_detail_collection, "field 'll_add_return_order_detail_collection' and method 'onViewClicked'");
        target.ll_add_return_order_detail_collection = Utils.castView(view, R.id.ll_add_return_order_detail_collection, "field 'll_add_return_order_detail_collection'", LinearLayout.class);
        // Held so unbind can detach the listener later.
        llAddReturnOrderDetailCollectionView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_collection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'll_collection'", LinearLayout.class);
        target.tv_add_return_order_details_create_time = Utils.findRequiredViewAsType(source, R.id.tv_add_return_order_details_create_time, "field 'tv_add_return_order_details_create_time'", TextView.class);
        target.tv_return_order_details_status = Utils.findRequiredViewAsType(source, R.id.tv_return_order_details_status, "field 'tv_return_order_details_status'", TextView.class);
        target.ll_return_order_details_pay_item = Utils.findRequiredViewAsType(source, R.id.ll_return_order_details_pay_item, "field 'll_return_order_details_pay_item'", LinearLayout.class);
        target.tv_return_order_details_settlement_time = Utils.findRequiredViewAsType(source, R.id.tv_return_order_details_settlement_time, "field 'tv_return_order_details_settlement_time'", TextView.class);
        target.tv_return_order_details_settlement_user = Utils.findRequiredViewAsType(source, R.id.tv_return_order_details_settlement_user, "field 'tv_return_order_details_settlement_user'", TextView.class);
        target.ll_return_order_details_pay = Utils.findRequiredViewAsType(source, R.id.ll_return_order_details_pay, "field 'll_return_order_details_pay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the field be nulled first while the activity's fields are
        // still reachable.
        ReturnOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field means the activity no longer holds these views once unbind has run.
        target.tv_add_return_order_detail_code = null;
        target.tv_add_return_order_detail_supplier_name = null;
        target.tv_add_return_order_detail_employees_name = null;
        target.tv_add_return_order_detail_time = null;
        target.tv_add_return_order_detail_create_user = null;
        target.ll_add_return_order_parts_items = null;
        target.tv_add_return_order_detail_total_amount = null;
        target.tv_add_return_order_detail_remark = null;
        target.tv_add_return_order_detail_amount_payable = null;
        target.ll_add_return_order_detail_collection = null;
        target.ll_collection = null;
        target.tv_add_return_order_details_create_time = null;
        target.tv_return_order_details_status = null;
        target.ll_return_order_details_pay_item = null;
        target.tv_return_order_details_settlement_time = null;
        target.tv_return_order_details_settlement_user = null;
        target.ll_return_order_details_pay = null;

        // Removing the listener cuts the link from the row back to the activity, because the
        // listener captures target.
        llAddReturnOrderDetailCollectionView.setOnClickListener(null);
        llAddReturnOrderDetailCollectionView = null;
    }
}
