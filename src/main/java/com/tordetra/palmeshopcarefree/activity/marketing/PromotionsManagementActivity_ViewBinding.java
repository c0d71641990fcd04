/*
 * Binds the promotions list screen's views to fields of PromotionsManagementActivity and forwards
 * debounced clicks on the create button to its onViewClicked. Lookups run by id under a source
 * view, by default the window's decor view, and throw on a missing or mistyped view. unbind()
 * nulls the four fields and removes the listener, and it may be called only once.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.google.android.material.tabs.TabLayout;

public class PromotionsManagementActivity_ViewBinding implements Unbinder {
    private PromotionsManagementActivity target;

    /**
     * Holds the create button untyped so unbind() can still reach it after the typed field is
     * nulled.
     */
    private View view7f091287;

    public PromotionsManagementActivity_ViewBinding(PromotionsManagementActivity target) {
        // Needs the layout already attached to the window, since lookups start at the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PromotionsManagementActivity_ViewBinding(final PromotionsManagementActivity target, View source) {
        this.target = target;

        target.tl_promotions_management = Utils.findRequiredViewAsType(source, R.id.tl_promotions_management, "field 'tl_promotions_management'", TabLayout.class);
        target.mrv_promotions_management = Utils.findRequiredViewAsType(source, R.id.mrv_promotions_management, "field 'mrv_promotions_management'", MyRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_promotions_management_create, "field 'tv_promotions_management_create' and method 'onViewClicked'");
        target.tv_promotions_management_create = Utils.castView(view, R.id.tv_promotions_management_create, "field 'tv_promotions_management_create'", TextView.class);
        view7f091287 = view;
        // Repeated quick taps collapse into one onViewClicked call, so the create flow is not
        // started twice from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PromotionsManagementActivity target = this.target;
        // Rejects a repeated unbind() before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tl_promotions_management = null;
        target.mrv_promotions_management = null;
        target.tv_promotions_management_create = null;
        target.ll_empty = null;

        // The listener holds the activity, so it is removed along with the saved view reference.
        view7f091287.setOnClickListener(null);
        view7f091287 = null;
    }
}
