/*
 * Connects VerificationAuthorizationActivity's view fields and click handler to its layout. The
 * constructor finds each required view by id under the source view, stores it in the activity's
 * field, and sends clicks on the select-all checkbox and the authorize button to onViewClicked.
 * unbind clears the fields and listeners.
 */
package com.tordetra.palmeshopcarefree.activity.verification;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class VerificationAuthorizationActivity_ViewBinding implements Unbinder {
    private VerificationAuthorizationActivity target;

    /**
     * The clickable views are kept here so unbind can remove their listeners after the activity's
     * fields have been cleared.
     */
    private View cb_select_active_view;
    private View tv_authorization_view;

    public VerificationAuthorizationActivity_ViewBinding(VerificationAuthorizationActivity target) {
        // Searches from the window's decor view, so the content view must already be set when this
        // runs, as in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public VerificationAuthorizationActivity_ViewBinding(final VerificationAuthorizationActivity target, View source) {
        this.target = target;

        View view;
        target.rcv_employees = Utils.findRequiredViewAsType(source, R.id.rcv_employees, "field 'rcv_employees'", RecyclerView.class);
        // findRequiredView throws if the id is missing from the layout. The description string
        // names both the field and the handler method for that error message.
        view = Utils.findRequiredView(source, R.id.cb_select_active, "field 'cb_select_active' and method 'onViewClicked'");
        target.cb_select_active = Utils.castView(view, R.id.cb_select_active, "field 'cb_select_active'", CheckBox.class);
        cb_select_active_view = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, which keeps a quick double tap on
        // a button from running onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rcv_active = Utils.findRequiredViewAsType(source, R.id.rcv_active, "field 'rcv_active'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_authorization, "field 'tv_authorization' and method 'onViewClicked'");
        target.tv_authorization = Utils.castView(view, R.id.tv_authorization, "field 'tv_authorization'", TextView.class);
        tv_authorization_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VerificationAuthorizationActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcv_employees = null;
        target.cb_select_active = null;
        target.rcv_active = null;
        target.tv_authorization = null;

        // Removing the listeners stops the views from holding references to the activity through
        // the click callbacks.
        cb_select_active_view.setOnClickListener(null);
        cb_select_active_view = null;
        tv_authorization_view.setOnClickListener(null);
        tv_authorization_view = null;
    }
}
