/*
 * Looks up the reservation details screen's text views and layouts in a root view and stores them
 * in the activity's fields, so the activity can fill them without its own lookups. The cancel and
 * order layouts also get debounced click listeners that both call the activity's onViewClicked.
 * Construct this only after the activity's content view is in place: each lookup throws as soon as
 * an id is missing or its view has the wrong type. unbind undoes the work once, nulling every
 * field and detaching both listeners.
 */
package com.tordetra.palmeshopcarefree.activity.reservation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class ReservationDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Kept so unbind can reach the activity's fields; it is set to null there, which marks the
     * bindings as cleared.
     */
    private ReservationDetailsActivity target;

    /**
     * The raw clickable view is kept here because unbind nulls the activity's field before it
     * removes the listener, so this reference is the only one left to detach it from.
     */
    private View ll_reservation_details_cancel_view;
    
    private View ll_reservation_details_order_view;

    public ReservationDetailsActivity_ViewBinding(ReservationDetailsActivity target) {
        // The window's decor view is the root of the whole activity hierarchy, so every id below
        // is searched across the full screen.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id is searched under source, and the first one not found stops the constructor with an
     * exception, leaving the fields after it unassigned.
     */
    public ReservationDetailsActivity_ViewBinding(final ReservationDetailsActivity target, View source) {
        this.target = target;
        View view;
        target.tv_reservation_details_code = Utils.findRequiredViewAsType(source, R.id.tv_reservation_details_code, "field 'tv_reservation_details_code'", TextView.class);
        target.tv_reservation_details_status = Utils.findRequiredViewAsType(source, R.id.tv_reservation_details_status, "field 'tv_reservation_details_status'", TextView.class);
        target.tv_reservation_details_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_reservation_details_customer_name, "field 'tv_reservation_details_customer_name'", TextView.class);
        target.tv_reservation_details_customer_mobile = Utils.findRequiredViewAsType(source, R.id.tv_reservation_details_customer_mobile, "field 'tv_reservation_details_customer_mobile'", TextView.class);
        target.tv_reservation_details_car_code = Utils.findRequiredViewAsType(source, R.id.tv_reservation_details_car_code, "field 'tv_reservation_details_car_code'", TextView.class);
        target.tv_reservation_details_date = Utils.findRequiredViewAsType(source, R.id.tv_reservation_details_date, "field 'tv_reservation_details_date'", TextView.class);
        target.tv_reservation_details_remark = Utils.findRequiredViewAsType(source, R.id.tv_reservation_details_remark, "field 'tv_reservation_details_remark'", TextView.class);
        target.ll_reservation_details_item = Utils.findRequiredViewAsType(source, R.id.ll_reservation_details_item, "field 'll_reservation_details_item'", LinearLayout.class);
        target.tv_reservation_details_total_money = Utils.findRequiredViewAsType(source, R.id.tv_reservation_details_total_money, "field 'tv_reservation_details_total_money'", TextView.class);
        // Found as a plain View first so the same reference can be cast for the field and kept for
        // listener removal; the message names both the field and the method so a failure shows
        // which binding broke.
        view = Utils.findRequiredView(source, R.id.ll_reservation_details_cancel, "field 'll_reservation_details_cancel' and method 'onViewClicked'");
        target.ll_reservation_details_cancel = Utils.castView(view, R.id.ll_reservation_details_cancel, "field 'll_reservation_details_cancel'", LinearLayout.class);
        ll_reservation_details_cancel_view = view;
        // The debouncing listener ignores a click that comes before the previous one has been
        // handled, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both clickable layouts call this same method, so the activity has to tell them
                // apart by the view passed in, for example by its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_reservation_details_order, "field 'll_reservation_details_order' and method 'onViewClicked'");
        target.ll_reservation_details_order = Utils.castView(view, R.id.ll_reservation_details_order, "field 'll_reservation_details_order'", LinearLayout.class);
        ll_reservation_details_order_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_reservation_details_cancel_time = Utils.findRequiredViewAsType(source, R.id.tv_reservation_details_cancel_time, "field 'tv_reservation_details_cancel_time'", TextView.class);
        target.tv_reservation_details_cancel_cause = Utils.findRequiredViewAsType(source, R.id.tv_reservation_details_cancel_cause, "field 'tv_reservation_details_cancel_cause'", TextView.class);
        target.tv_reservation_details_cancel_user = Utils.findRequiredViewAsType(source, R.id.tv_reservation_details_cancel_user, "field 'tv_reservation_details_cancel_user'", TextView.class);
        target.ll_reservation_details_cancel_content = Utils.findRequiredViewAsType(source, R.id.ll_reservation_details_cancel_content, "field 'll_reservation_details_cancel_content'", LinearLayout.class);
    }

    @Override 
    public void unbind() {
        ReservationDetailsActivity target = this.target;
        // A second unbind throws instead of doing nothing, so a repeated teardown shows up at
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call is caught by the check above.
        this.target = null;

        target.tv_reservation_details_code = null;
        target.tv_reservation_details_status = null;
        target.tv_reservation_details_customer_name = null;
        target.tv_reservation_details_customer_mobile = null;
        target.tv_reservation_details_car_code = null;
        target.tv_reservation_details_date = null;
        target.tv_reservation_details_remark = null;
        target.ll_reservation_details_item = null;
        target.tv_reservation_details_total_money = null;
        target.ll_reservation_details_cancel = null;
        target.ll_reservation_details_order = null;
        target.tv_reservation_details_cancel_time = null;
        target.tv_reservation_details_cancel_cause = null;
        target.tv_reservation_details_cancel_user = null;
        target.ll_reservation_details_cancel_content = null;

        // Removing the listener drops the anonymous listener's hold on the activity, since that
        // listener captured target.
        ll_reservation_details_cancel_view.setOnClickListener(null);
        ll_reservation_details_cancel_view = null;
        ll_reservation_details_order_view.setOnClickListener(null);
        ll_reservation_details_order_view = null;

    }
}
