/*
 * Connects AddReservationSetTimeActivity's annotated fields to views in the layout and routes
 * clicks on the start, end and add rows to its onViewClicked. The constructor looks up each view
 * by id and fails if a required one is missing or has the wrong type. It keeps each clickable row
 * in a field so that unbind can remove its listener. unbind clears the activity's view fields,
 * detaches the three listeners and drops the stored references; a second call throws
 * IllegalStateException.
 */
package com.tordetra.palmeshopcarefree.activity.reservation;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

/**
 * AddReservationSetTimeActivity 的 ViewBinding.
 */

public class AddReservationSetTimeActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private AddReservationSetTimeActivity target;

    /**
     * The clickable rows are kept only so that unbind can clear their listeners.
     */
    private View view2131297707;
    private View view2131297706;
    private View view2131297705;

    public AddReservationSetTimeActivity_ViewBinding(AddReservationSetTimeActivity target) {
        // With no source view given, the views are looked up under the activity window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public AddReservationSetTimeActivity_ViewBinding(final AddReservationSetTimeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and
        // names the field in its message.
        target.tv_add_reservation_set_start_time = Utils.findRequiredViewAsType(source, R.id.tv_add_reservation_set_start_time, "field 'tv_add_reservation_set_start_time'", TextView.class);
        // The description names both the field and onViewClicked, so a failure message points at
        // everything that needed this view.
        View view = Utils.findRequiredView(source, R.id.ll_add_reservation_set_start_time, "field 'll_add_reservation_set_start_time' and method 'onViewClicked'");
        target.ll_add_reservation_set_start_time = Utils.castView(view, R.id.ll_add_reservation_set_start_time, "field 'll_add_reservation_set_start_time'", LinearLayout.class);
        view2131297707 = view;
        // DebouncingOnClickListener forwards the click to onViewClicked and ignores further clicks
        // until the main thread has handled this one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tv_add_reservation_set_end_time = Utils.findRequiredViewAsType(source, R.id.tv_add_reservation_set_end_time, "field 'tv_add_reservation_set_end_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_add_reservation_set_end_time, "field 'll_add_reservation_set_end_time' and method 'onViewClicked'");
        target.ll_add_reservation_set_end_time = Utils.castView(view, R.id.ll_add_reservation_set_end_time, "field 'll_add_reservation_set_end_time'", LinearLayout.class);
        view2131297706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tv_add_reservation_set_remark = Utils.findRequiredViewAsType(source, R.id.tv_add_reservation_set_remark, "field 'tv_add_reservation_set_remark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_add_reservation_set_add, "field 'll_add_reservation_set_add' and method 'onViewClicked'");
        target.ll_add_reservation_set_add = Utils.castView(view, R.id.ll_add_reservation_set_add, "field 'll_add_reservation_set_add'", LinearLayout.class);
        view2131297705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AddReservationSetTimeActivity target = this.target;
        // A second unbind finds target null and throws instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields stops it from holding views after unbind.
        target.tv_add_reservation_set_start_time = null;
        target.ll_add_reservation_set_start_time = null;
        target.tv_add_reservation_set_end_time = null;
        target.ll_add_reservation_set_end_time = null;
        target.tv_add_reservation_set_remark = null;
        target.ll_add_reservation_set_add = null;

        // Removing the listeners stops the views from reaching the activity through the anonymous
        // click classes.
        view2131297707.setOnClickListener(null);
        view2131297707 = null;
        view2131297706.setOnClickListener(null);
        view2131297706 = null;
        view2131297705.setOnClickListener(null);
        view2131297705 = null;

    }
}
