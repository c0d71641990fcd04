/*
 * Binds MorePickupInformationActivity's nine text views. The constructor finds each one by id in
 * the given root view and writes it into the activity's matching field. unbind clears the same
 * fields and may run only once per binding.
 */
package com.tordetra.palmeshopcarefree.activity.order_management;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class MorePickupInformationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and later uses that to reject a second call.
     */
    private MorePickupInformationActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set when this runs.
     */
    public MorePickupInformationActivity_ViewBinding(MorePickupInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MorePickupInformationActivity_ViewBinding(MorePickupInformationActivity target, View source) {
        this.target = target;

        // Throws with the quoted field name in the message if the id is not found or the view is
        // not a TextView; the same applies to each line below.
        target.tv_more_pickup_last_mileage = Utils.findRequiredViewAsType(source, R.id.tv_more_pickup_last_mileage, "field 'tv_more_pickup_last_mileage'", TextView.class);
        target.tv_more_pickup_last_update_time = Utils.findRequiredViewAsType(source, R.id.tv_more_pickup_last_update_time, "field 'tv_more_pickup_last_update_time'", TextView.class);
        target.tv_more_pickup_send_name = Utils.findRequiredViewAsType(source, R.id.tv_more_pickup_send_name, "field 'tv_more_pickup_send_name'", TextView.class);
        target.tv_more_pickup_send_phone = Utils.findRequiredViewAsType(source, R.id.tv_more_pickup_send_phone, "field 'tv_more_pickup_send_phone'", TextView.class);
        target.tv_more_pickup_fuel_meter = Utils.findRequiredViewAsType(source, R.id.tv_more_pickup_fuel_meter, "field 'tv_more_pickup_fuel_meter'", TextView.class);
        target.tv_more_pickup_sales_consultant = Utils.findRequiredViewAsType(source, R.id.tv_more_pickup_sales_consultant, "field 'tv_more_pickup_sales_consultant'", TextView.class);
        target.tv_more_pickup_expected_delivery_time = Utils.findRequiredViewAsType(source, R.id.tv_more_pickup_expected_delivery_time, "field 'tv_more_pickup_expected_delivery_time'", TextView.class);
        target.tv_more_pickup_next_maintenance_mileage = Utils.findRequiredViewAsType(source, R.id.tv_more_pickup_next_maintenance_mileage, "field 'tv_more_pickup_next_maintenance_mileage'", TextView.class);
        target.tv_more_pickup_next_maintenance_time = Utils.findRequiredViewAsType(source, R.id.tv_more_pickup_next_maintenance_time, "field 'tv_more_pickup_next_maintenance_time'", TextView.class);
    }

    @Override
    public void unbind() {
        MorePickupInformationActivity target = this.target;
        // A second unbind throws rather than silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding no longer holds
        // the activity.
        this.target = null;

        // Clearing every field stops the activity from holding on to views from the released
        // layout.
        target.tv_more_pickup_last_mileage = null;
        target.tv_more_pickup_last_update_time = null;
        target.tv_more_pickup_send_name = null;
        target.tv_more_pickup_send_phone = null;
        target.tv_more_pickup_fuel_meter = null;
        target.tv_more_pickup_sales_consultant = null;
        target.tv_more_pickup_expected_delivery_time = null;
        target.tv_more_pickup_next_maintenance_mileage = null;
        target.tv_more_pickup_next_maintenance_time = null;
    }
}
