/*
 * Binds the views of the store order details screen to fields of StoreOrderDetailsActivity and
 * wires one click handler, following the Butter Knife Unbinder pattern. The constructor looks up
 * each id in a source view, casts it to the field's type and assigns it straight onto the
 * activity, so those fields must not be private and the layout must contain every id. The one
 * clickable image is also kept in a field here so that unbind can detach its listener. unbind
 * reverses the work by nulling every bound field and the listener, and it may be called only once
 * per binding.
 */
package com.tordetra.palmeshopcarefree.activity.fee.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class StoreOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets it to null, which is how a second call to
     * unbind is detected.
     */
    private StoreOrderDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listener set on it. The same view is also cast into
     * the activity's iv_store_order_details field.
     */
    private View view7f0904b4;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set before this runs or the required lookups fail.
     */
    public StoreOrderDetailsActivity_ViewBinding(StoreOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws when the id is missing from source or the view has another type.
     * A layout change that drops one of these ids therefore breaks binding at once instead of
     * leaving a null field.
     */
    public StoreOrderDetailsActivity_ViewBinding(final StoreOrderDetailsActivity target, View source) {
        this.target = target;

        target.iv_store_order_details_status = Utils.findRequiredViewAsType(source, R.id.iv_store_order_details_status, "field 'iv_store_order_details_status'", ImageView.class);
        target.tv_store_order_details_status = Utils.findRequiredViewAsType(source, R.id.tv_store_order_details_status, "field 'tv_store_order_details_status'", TextView.class);
        target.ll_store_order_details_status = Utils.findRequiredViewAsType(source, R.id.ll_store_order_details_status, "field 'll_store_order_details_status'", LinearLayout.class);
        target.tv_confirm_order_contacts_name = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_contacts_name, "field 'tv_confirm_order_contacts_name'", TextView.class);
        target.tv_confirm_order_contacts_phone = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_contacts_phone, "field 'tv_confirm_order_contacts_phone'", TextView.class);
        target.tv_confirm_order_contacts_address = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_contacts_address, "field 'tv_confirm_order_contacts_address'", TextView.class);
        target.ll_confirm_order_contacts_message = Utils.findRequiredViewAsType(source, R.id.ll_confirm_order_contacts_message, "field 'll_confirm_order_contacts_message'", LinearLayout.class);
        target.iv_store_order_details_img = Utils.findRequiredViewAsType(source, R.id.iv_store_order_details_img, "field 'iv_store_order_details_img'", ImageView.class);
        target.tv_store_order_details_name = Utils.findRequiredViewAsType(source, R.id.tv_store_order_details_name, "field 'tv_store_order_details_name'", TextView.class);
        target.tv_store_order_details_price = Utils.findRequiredViewAsType(source, R.id.tv_store_order_details_price, "field 'tv_store_order_details_price'", TextView.class);
        target.tv_store_order_details_number = Utils.findRequiredViewAsType(source, R.id.tv_store_order_details_number, "field 'tv_store_order_details_number'", TextView.class);
        target.tv_store_order_details_money = Utils.findRequiredViewAsType(source, R.id.tv_store_order_details_money, "field 'tv_store_order_details_money'", TextView.class);
        target.tv_store_order_details_payway = Utils.findRequiredViewAsType(source, R.id.tv_store_order_details_payway, "field 'tv_store_order_details_payway'", TextView.class);
        target.tv_store_order_details_ordercode = Utils.findRequiredViewAsType(source, R.id.tv_store_order_details_ordercode, "field 'tv_store_order_details_ordercode'", TextView.class);
        target.tv_store_order_details_paytime = Utils.findRequiredViewAsType(source, R.id.tv_store_order_details_paytime, "field 'tv_store_order_details_paytime'", TextView.class);
        target.tv_store_order_details_remark = Utils.findRequiredViewAsType(source, R.id.tv_store_order_details_remark, "field 'tv_store_order_details_remark'", TextView.class);
        target.tv_store_order_details_deliver_time = Utils.findRequiredViewAsType(source, R.id.tv_store_order_details_deliver_time, "field 'tv_store_order_details_deliver_time'", TextView.class);
        // Looked up without a type first because the same view serves both the field and the click
        // handler. The message names both uses for error reporting.
        view7f0904b4 = Utils.findRequiredView(source, R.id.iv_store_order_details, "field 'iv_store_order_details' and method 'onViewClicked'");
        target.iv_store_order_details = Utils.castView(view7f0904b4, R.id.iv_store_order_details, "field 'iv_store_order_details'", ImageView.class);
        // The debouncing listener drops repeat clicks that arrive before the current one has been
        // handled, so a double tap does not run onViewClicked twice. The clicked view is passed
        // through so the activity can tell sources apart.
        view7f0904b4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_store_order_details_yf = Utils.findRequiredViewAsType(source, R.id.tv_store_order_details_yf, "field 'tv_store_order_details_yf'", TextView.class);
        target.ll_store_order_details_content = Utils.findRequiredViewAsType(source, R.id.ll_store_order_details_content, "field 'll_store_order_details_content'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StoreOrderDetailsActivity target = this.target;
        // A second call finds the target already null and fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that this binding no longer holds the activity.
        this.target = null;

        target.iv_store_order_details_status = null;
        target.tv_store_order_details_status = null;
        target.ll_store_order_details_status = null;
        target.tv_confirm_order_contacts_name = null;
        target.tv_confirm_order_contacts_phone = null;
        target.tv_confirm_order_contacts_address = null;
        target.ll_confirm_order_contacts_message = null;
        target.iv_store_order_details_img = null;
        target.tv_store_order_details_name = null;
        target.tv_store_order_details_price = null;
        target.tv_store_order_details_number = null;
        target.tv_store_order_details_money = null;
        target.tv_store_order_details_payway = null;
        target.tv_store_order_details_ordercode = null;
        target.tv_store_order_details_paytime = null;
        target.tv_store_order_details_remark = null;
        target.tv_store_order_details_deliver_time = null;
        target.iv_store_order_details = null;
        target.tv_store_order_details_yf = null;
        target.ll_store_order_details_content = null;

        // Removing the listener drops the anonymous class's reference to the activity, which the
        // view would otherwise keep.
        view7f0904b4.setOnClickListener(null);
        view7f0904b4 = null;
    }
}
