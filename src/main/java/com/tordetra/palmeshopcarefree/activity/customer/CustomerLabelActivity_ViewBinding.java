/*
 * Fills CustomerLabelActivity's annotated view fields by id, routes clicks on the add and confirm
 * views to its onViewClicked, and undoes both in unbind. It must be built after setContentView so
 * the ids exist. unbind may run only once; a second call throws IllegalStateException.
 */
package com.tordetra.palmeshopcarefree.activity.customer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.fiuidLayout.FluidLayout;

/**
 * Binds CustomerLabelActivity's views by id and routes its clicks.
 * findRequiredView throws if a view is missing or has the wrong type.
 */
public class CustomerLabelActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind nulls it so that a repeated call can be detected.
     */
    private CustomerLabelActivity target;

    /**
     * Kept so unbind can detach this view's listener after the activity field is cleared.
     */
    private View view_tv_add_customer_label;

    private View view_tv_sure;

    @UiThread
    public CustomerLabelActivity_ViewBinding(CustomerLabelActivity target) {
        // The activity's decor view is the search root, so a view anywhere in the window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerLabelActivity_ViewBinding(final CustomerLabelActivity target, View source) {
        this.target = target;

        View view;
        target.fl_customer_label = Utils.findRequiredViewAsType(source, R.id.fl_customer_label, "field 'fl_customer_label'", FluidLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_add_customer_label, "field 'tv_add_customer_label' and method 'onViewClicked'");
        target.tv_add_customer_label = Utils.castView(view, R.id.tv_add_customer_label, "field 'tv_add_customer_label'", TextView.class);
        view_tv_add_customer_label = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not open two
        // add screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both views share this handler, which tells them apart by view id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
        target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        view_tv_sure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CustomerLabelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fl_customer_label = null;
        target.tv_add_customer_label = null;
        target.tv_sure = null;
        // Listeners are removed before the references are dropped, so the views stop calling into
        // the finished activity.
        view_tv_add_customer_label.setOnClickListener(null);
        view_tv_add_customer_label = null;
        view_tv_sure.setOnClickListener(null);
        view_tv_sure = null;
    }
}
