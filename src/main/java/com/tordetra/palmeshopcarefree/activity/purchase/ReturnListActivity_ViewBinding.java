/*
 * Wires ReturnListActivity's view fields to the views found by id under a root view. Clicks on the
 * add-order text view go to onViewClicked through a debouncing listener. unbind reverses this: it
 * nulls the fields, removes the listener and refuses a second call.
 */
package com.tordetra.palmeshopcarefree.activity.purchase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.google.android.material.tabs.TabLayout;

public class ReturnListActivity_ViewBinding implements Unbinder {
    private ReturnListActivity target;

    private View tvReturnListOrderView;

    public ReturnListActivity_ViewBinding(ReturnListActivity target) {
        // With no root given, lookups run against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ReturnListActivity_ViewBinding(final ReturnListActivity target, View source) {
        this.target = target;

        target.set_return_list_search = Utils.findRequiredViewAsType(source, R.id.set_return_list_search, "field 'set_return_list_search'", SearchEditTextView.class);
        target.tl_return_list_status = Utils.findRequiredViewAsType(source, R.id.tl_return_list_status, "field 'tl_return_list_status'", TabLayout.class);
        target.mrv_return_list = Utils.findRequiredViewAsType(source, R.id.mrv_return_list, "field 'mrv_return_list'", MyRecyclerView.class);
        target.ll_return_list_empty = Utils.findRequiredViewAsType(source, R.id.ll_return_list_empty, "field 'll_return_list_empty'", LinearLayout.class);
        // The add-order view is fetched untyped first because it serves both a field and a click
        // handler. The description names both, for the lookup's error message.
        View view = Utils.findRequiredView(source, R.id.tv_return_list_order, "field 'tv_return_list_order' and method 'onViewClicked'");
        target.tv_return_list_order = Utils.castView(view, R.id.tv_return_list_order, "field 'tv_return_list_order'", TextView.class);
        // Kept so unbind can detach the click listener, which captures the activity.
        tvReturnListOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReturnListActivity target = this.target;
        // target is cleared before the fields are, so a repeat unbind hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.set_return_list_search = null;
        target.tl_return_list_status = null;
        target.mrv_return_list = null;
        target.ll_return_list_empty = null;
        target.tv_return_list_order = null;

        tvReturnListOrderView.setOnClickListener(null);
        tvReturnListOrderView = null;
    }
}
