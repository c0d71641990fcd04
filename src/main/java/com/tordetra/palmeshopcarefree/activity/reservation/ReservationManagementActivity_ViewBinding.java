/*
 * Looks up the reservation management screen's calendar, list, scroll view and header controls in
 * a root view and stores them in the activity's fields. The two side arrows, the date text and the
 * settings icon each get a debounced click listener that calls the activity's onViewClicked.
 * Construction must follow setting the content view, since any missing or wrongly typed view
 * throws. unbind nulls the fields, detaches the four listeners and may run only once.
 */
package com.tordetra.palmeshopcarefree.activity.reservation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.MyListView;
import com.tordetra.palmeshopcarefree.view.MyScrollView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class ReservationManagementActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null here means the bindings are already gone.
     */
    private ReservationManagementActivity target;

    /**
     * Each clickable view is kept raw because unbind nulls the activity's fields before it
     * detaches the listeners.
     */
    private View ll_reservation_more_left_view;
    
    private View tv_reservation_date_view;
    
    private View ll_reservation_more_right_view;
    
    private View iv_reservation_set_view;

    public ReservationManagementActivity_ViewBinding(ReservationManagementActivity target) {
        // Uses the window's decor view so the search covers the activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    public ReservationManagementActivity_ViewBinding(final ReservationManagementActivity target, View source) {
        this.target = target;
        View view;
        // The field name and the layout id differ here, so renaming either one means updating this
        // lookup and its message.
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
        target.lv_appt = Utils.findRequiredViewAsType(source, R.id.lv_appt, "field 'lv_appt'", MyListView.class);
        target.ll_appt_content = Utils.findRequiredViewAsType(source, R.id.ll_appt_content, "field 'll_appt_content'", LinearLayout.class);
        target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_reservation_more_left, "field 'll_reservation_more_left' and method 'onViewClicked'");
        target.ll_reservation_more_left = Utils.castView(view, R.id.ll_reservation_more_left, "field 'll_reservation_more_left'", LinearLayout.class);
        ll_reservation_more_left_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The date label is a TextView but is also clickable, and its clicks go to the same
        // onViewClicked as the arrow layouts.
        view = Utils.findRequiredView(source, R.id.tv_reservation_date, "field 'tv_reservation_date' and method 'onViewClicked'");
        target.tv_reservation_date = Utils.castView(view, R.id.tv_reservation_date, "field 'tv_reservation_date'", TextView.class);
        tv_reservation_date_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_reservation_more_right, "field 'll_reservation_more_right' and method 'onViewClicked'");
        target.ll_reservation_more_right = Utils.castView(view, R.id.ll_reservation_more_right, "field 'll_reservation_more_right'", LinearLayout.class);
        ll_reservation_more_right_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_reservation_set, "field 'iv_reservation_set' and method 'onViewClicked'");
        // The cast checks the view's type, so changing the layout element to something other than
        // an ImageView makes this throw.
        target.iv_reservation_set = Utils.castView(view, R.id.iv_reservation_set, "field 'iv_reservation_set'", ImageView.class);
        iv_reservation_set_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views share this one method, so the activity must tell them
                // apart by the view it receives.
                target.onViewClicked(p0);
            }
        });
        target.sv_reservation_management = Utils.findRequiredViewAsType(source, R.id.sv_reservation_management, "field 'sv_reservation_management'", MyScrollView.class);
    }

    @Override 
    public void unbind() {
        ReservationManagementActivity target = this.target;
        // Guards against a second unbind, which would otherwise work on fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCalendarView = null;
        target.lv_appt = null;
        target.ll_appt_content = null;
        target.calendarLayout = null;
        target.ll_reservation_more_left = null;
        target.tv_reservation_date = null;
        target.ll_reservation_more_right = null;
        target.iv_reservation_set = null;
        target.sv_reservation_management = null;

        // Detaching each listener breaks the link from the view back to the activity captured by
        // the anonymous listener.
        ll_reservation_more_left_view.setOnClickListener(null);
        ll_reservation_more_left_view = null;
        tv_reservation_date_view.setOnClickListener(null);
        tv_reservation_date_view = null;
        ll_reservation_more_right_view.setOnClickListener(null);
        ll_reservation_more_right_view = null;
        iv_reservation_set_view.setOnClickListener(null);
        iv_reservation_set_view = null;

    }
}
