/*
 * Connects SynchronizationPartDetailsActivity's view fields to views found by id under a root
 * view. It also routes clicks on the refuse and agree rows to the activity's onViewClicked. The
 * one-argument constructor uses the window's decor view as that root. The two clickable views are
 * also kept in fields of this class so unbind can later detach their listeners. unbind clears
 * every field it set, and works only once.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.synchronization_parts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class SynchronizationPartDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private SynchronizationPartDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listener from the refuse row.
     */
    private View view7f090977;
    /**
     * Kept only so unbind can remove the click listener from the agree row.
     */
    private View view7f090975;

    public SynchronizationPartDetailsActivity_ViewBinding(SynchronizationPartDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SynchronizationPartDetailsActivity_ViewBinding(final SynchronizationPartDetailsActivity target, View source) {
        this.target = target;

        // Fails if the id is missing from the layout or the view has a different type; the quoted
        // text names the field in that error.
        target.iv_synchronization_part_details_status = Utils.findRequiredViewAsType(source, R.id.iv_synchronization_part_details_status, "field 'iv_synchronization_part_details_status'", ImageView.class);
        target.tv_synchronization_part_details_status = Utils.findRequiredViewAsType(source, R.id.tv_synchronization_part_details_status, "field 'tv_synchronization_part_details_status'", TextView.class);
        target.ll_synchronization_part_details_status = Utils.findRequiredViewAsType(source, R.id.ll_synchronization_part_details_status, "field 'll_synchronization_part_details_status'", LinearLayout.class);
        target.tv_synchronization_part_details_number = Utils.findRequiredViewAsType(source, R.id.tv_synchronization_part_details_number, "field 'tv_synchronization_part_details_number'", TextView.class);
        target.rv_synchronization_part_details = Utils.findRequiredViewAsType(source, R.id.rv_synchronization_part_details, "field 'rv_synchronization_part_details'", RecyclerView.class);

        // The row is first looked up as a plain View, so that one object can be cast into the
        // field and also receive the listener.
        View view = Utils.findRequiredView(source, R.id.ll_synchronization_part_details_refused, "field 'll_synchronization_part_details_refused' and method 'onViewClicked'");
        target.ll_synchronization_part_details_refused = Utils.castView(view, R.id.ll_synchronization_part_details_refused, "field 'll_synchronization_part_details_refused'", LinearLayout.class);
        view7f090977 = view;
        // The debouncing listener filters out rapid repeated clicks before they reach
        // onViewClicked, which keeps the confirmation dialog from stacking.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_synchronization_part_details_agreed, "field 'll_synchronization_part_details_agreed' and method 'onViewClicked'");
        target.ll_synchronization_part_details_agreed = Utils.castView(view, R.id.ll_synchronization_part_details_agreed, "field 'll_synchronization_part_details_agreed'", LinearLayout.class);
        view7f090975 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These lookups come after the click wiring. Their order does not matter, because each one
        // depends only on the source view.
        target.tv_synchronization_part_details_remark = Utils.findRequiredViewAsType(source, R.id.tv_synchronization_part_details_remark, "field 'tv_synchronization_part_details_remark'", TextView.class);
        target.ll_synchronization_part_details_no_data = Utils.findRequiredViewAsType(source, R.id.ll_synchronization_part_details_no_data, "field 'll_synchronization_part_details_no_data'", LinearLayout.class);
        target.sv_synchronization_part_details = Utils.findRequiredViewAsType(source, R.id.sv_synchronization_part_details, "field 'sv_synchronization_part_details'", ScrollView.class);
    }

    @Override
    public void unbind() {
        SynchronizationPartDetailsActivity target = this.target;
        // A second unbind throws instead of failing later on the already-cleared click views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_synchronization_part_details_status = null;
        target.tv_synchronization_part_details_status = null;
        target.ll_synchronization_part_details_status = null;
        target.tv_synchronization_part_details_number = null;
        target.rv_synchronization_part_details = null;
        target.ll_synchronization_part_details_refused = null;
        target.ll_synchronization_part_details_agreed = null;
        target.tv_synchronization_part_details_remark = null;
        target.ll_synchronization_part_details_no_data = null;
        target.sv_synchronization_part_details = null;

        // Removing the listeners stops the views from keeping references to the activity through
        // their click handlers.
        view7f090977.setOnClickListener(null);
        view7f090977 = null;
        view7f090975.setOnClickListener(null);
        view7f090975 = null;
    }
}
