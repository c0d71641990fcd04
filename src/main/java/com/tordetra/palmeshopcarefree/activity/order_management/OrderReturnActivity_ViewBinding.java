/*
 * Connects an order-return screen's views to the fields of an OrderReturnActivity and sends clicks
 * from six of them to its onViewClicked method. Every view is looked up by id under one root view,
 * and a missing view or wrong type makes the ButterKnife Utils helpers throw during construction.
 * Views that get a click listener are also kept in this object's own fields, so that unbind can
 * detach those listeners later. The activity's content view must be set before binding, and unbind
 * may run only once per binding.
 */
package com.tordetra.palmeshopcarefree.activity.order_management;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class OrderReturnActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private OrderReturnActivity target;

    /**
     * Each of these view fields holds one clickable view so that unbind can remove its listener.
     * Plain lookups are not stored here.
     */
    private View view7f090429;
    private View view7f09042a;
    private View view7f0911be;
    private View view7f0911c2;
    private View view7f0911c6;
    private View view7f0911bf;

    public OrderReturnActivity_ViewBinding(OrderReturnActivity target) {
        // Uses the window's decor view as the root, so ids are searched in the whole window. The
        // layout must already be inflated, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public OrderReturnActivity_ViewBinding(final OrderReturnActivity target, View source) {
        this.target = target;

        target.tv_order_return_state = Utils.findRequiredViewAsType(source, R.id.tv_order_return_state, "field 'tv_order_return_state'", TextView.class);
        target.tv_order_return_time = Utils.findRequiredViewAsType(source, R.id.tv_order_return_time, "field 'tv_order_return_time'", TextView.class);
        target.tv_order_return_making_people = Utils.findRequiredViewAsType(source, R.id.tv_order_return_making_people, "field 'tv_order_return_making_people'", TextView.class);
        target.iv_order_return_car_brand = Utils.findRequiredViewAsType(source, R.id.iv_order_return_car_brand, "field 'iv_order_return_car_brand'", ImageView.class);
        target.tv_order_return_car_code = Utils.findRequiredViewAsType(source, R.id.tv_order_return_car_code, "field 'tv_order_return_car_code'", TextView.class);
        target.tv_order_return_car_model = Utils.findRequiredViewAsType(source, R.id.tv_order_return_car_model, "field 'tv_order_return_car_model'", TextView.class);
        target.tv_order_return_car_name = Utils.findRequiredViewAsType(source, R.id.tv_order_return_car_name, "field 'tv_order_return_car_name'", TextView.class);
        // Fetches the raw View first and casts it in a separate step, because the same View object
        // is also needed for the listener and for later cleanup. The description names both the
        // field and the method, so a lookup failure identifies what was being bound.
        View view = Utils.findRequiredView(source, R.id.iv_order_return_customer_more, "field 'iv_order_return_customer_more' and method 'onViewClicked'");
        target.iv_order_return_customer_more = Utils.castView(view, R.id.iv_order_return_customer_more, "field 'iv_order_return_customer_more'", ImageView.class);
        // Stored so that unbind can reach this view's listener after the activity field has been
        // nulled.
        view7f090429 = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before doClick runs. Every
        // clickable view here forwards the clicked view to the same target method, so the activity
        // must tell them apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_order_return_phone = Utils.findRequiredViewAsType(source, R.id.tv_order_return_phone, "field 'tv_order_return_phone'", TextView.class);
        // Reuses the local variable for the next clickable view. The earlier view stays reachable
        // through its stored field.
        view = Utils.findRequiredView(source, R.id.iv_order_return_phone, "field 'iv_order_return_phone' and method 'onViewClicked'");
        target.iv_order_return_phone = Utils.castView(view, R.id.iv_order_return_phone, "field 'iv_order_return_phone'", ImageView.class);
        view7f09042a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_order_return_cardcode = Utils.findRequiredViewAsType(source, R.id.tv_order_return_cardcode, "field 'tv_order_return_cardcode'", TextView.class);
        target.tv_order_return_send_mileage = Utils.findRequiredViewAsType(source, R.id.tv_order_return_send_mileage, "field 'tv_order_return_send_mileage'", TextView.class);
        target.tv_order_return_send_time = Utils.findRequiredViewAsType(source, R.id.tv_order_return_send_time, "field 'tv_order_return_send_time'", TextView.class);
        target.ll_order_return_customer_more = Utils.findRequiredViewAsType(source, R.id.ll_order_return_customer_more, "field 'll_order_return_customer_more'", LinearLayout.class);
        target.ll_order_return_content = Utils.findRequiredViewAsType(source, R.id.ll_order_return_content, "field 'll_order_return_content'", LinearLayout.class);
        target.et_order_return_why = Utils.findRequiredViewAsType(source, R.id.et_order_return_why, "field 'et_order_return_why'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_order_return_commodity_warehousing, "field 'tv_order_return_commodity_warehousing' and method 'onViewClicked'");
        target.tv_order_return_commodity_warehousing = Utils.castView(view, R.id.tv_order_return_commodity_warehousing, "field 'tv_order_return_commodity_warehousing'", TextView.class);
        view7f0911be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_return_refund, "field 'tv_order_return_refund' and method 'onViewClicked'");
        target.tv_order_return_refund = Utils.castView(view, R.id.tv_order_return_refund, "field 'tv_order_return_refund'", TextView.class);
        view7f0911c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_return_sure, "field 'tv_order_return_sure' and method 'onViewClicked'");
        target.tv_order_return_sure = Utils.castView(view, R.id.tv_order_return_sure, "field 'tv_order_return_sure'", TextView.class);
        view7f0911c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These plain layouts are only assigned to the target. They get no listener, so they have
        // no stored field.
        target.ll_order_return_menu = Utils.findRequiredViewAsType(source, R.id.ll_order_return_menu, "field 'll_order_return_menu'", LinearLayout.class);
        target.rl_order_return_content = Utils.findRequiredViewAsType(source, R.id.rl_order_return_content, "field 'rl_order_return_content'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_order_return_invalid, "field 'tv_order_return_invalid' and method 'onViewClicked'");
        target.tv_order_return_invalid = Utils.castView(view, R.id.tv_order_return_invalid, "field 'tv_order_return_invalid'", TextView.class);
        view7f0911bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderReturnActivity target = this.target;
        // A second unbind on the same binding fails here instead of dereferencing a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so any later unbind call hits the check above.
        this.target = null;

        // Nulling each target field drops the activity's references to views in the bound
        // hierarchy.
        target.tv_order_return_state = null;
        target.tv_order_return_time = null;
        target.tv_order_return_making_people = null;
        target.iv_order_return_car_brand = null;
        target.tv_order_return_car_code = null;
        target.tv_order_return_car_model = null;
        target.tv_order_return_car_name = null;
        target.iv_order_return_customer_more = null;
        target.tv_order_return_phone = null;
        target.iv_order_return_phone = null;
        target.tv_order_return_cardcode = null;
        target.tv_order_return_send_mileage = null;
        target.tv_order_return_send_time = null;
        target.ll_order_return_customer_more = null;
        target.ll_order_return_content = null;
        target.et_order_return_why = null;
        target.tv_order_return_commodity_warehousing = null;
        target.tv_order_return_refund = null;
        target.tv_order_return_sure = null;
        target.ll_order_return_menu = null;
        target.rl_order_return_content = null;
        target.tv_order_return_invalid = null;

        // The anonymous listeners capture the target. Removing them stops the views from keeping
        // the activity reachable after unbind.
        view7f090429.setOnClickListener(null);
        view7f090429 = null;
        view7f09042a.setOnClickListener(null);
        view7f09042a = null;
        view7f0911be.setOnClickListener(null);
        view7f0911be = null;
        view7f0911c2.setOnClickListener(null);
        view7f0911c2 = null;
        view7f0911c6.setOnClickListener(null);
        view7f0911c6 = null;
        view7f0911bf.setOnClickListener(null);
        view7f0911bf = null;
    }
}
