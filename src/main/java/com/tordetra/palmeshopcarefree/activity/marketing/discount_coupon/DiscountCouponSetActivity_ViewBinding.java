/*
 * Binds the coupon settings screen's fields to views in its layout and sends taps on two of them
 * to the activity's onViewClicked, which receives the tapped view as its argument. The
 * constructors search the given root, or the window's decor view, and throw if a required id is
 * missing or has the wrong type. The two clickable views are kept here, so unbind can remove their
 * listeners after it has nulled the activity's fields. unbind may run once; a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.marketing.discount_coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.google.android.material.tabs.TabLayout;

public class DiscountCouponSetActivity_ViewBinding implements Unbinder {
    private DiscountCouponSetActivity target;

    /**
     * Both clickable views are kept because their fields on the activity are set to null before
     * the listeners are removed.
     */
    private View ruleView;
    private View addView;

    @UiThread
    public DiscountCouponSetActivity_ViewBinding(DiscountCouponSetActivity target) {
        // Uses the window's decor view as the root, so this only works after the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiscountCouponSetActivity_ViewBinding(final DiscountCouponSetActivity target, View source) {
        this.target = target;

        // The rule text is looked up once as a plain View and then cast for the field, so the
        // field and the listener share the same instance.
        View view = Utils.findRequiredView(source, R.id.tv_discount_coupon_set_rule, "field 'tv_discount_coupon_set_rule' and method 'onViewClicked'");
        target.tv_discount_coupon_set_rule = Utils.castView(view, R.id.tv_discount_coupon_set_rule, "field 'tv_discount_coupon_set_rule'", TextView.class);
        ruleView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is passed on, so the same handler serves both this text and the
                // add row below.
                target.onViewClicked(v);
            }
        });

        target.mrv_discount_coupon_set=Utils.findRequiredViewAsType(source,R.id.mrv_discount_coupon_set,"field 'mrv_discount_coupon_set'", MyRecyclerView.class);

        // The local view variable is reused for the add row, which is why its reference is copied
        // into addView right after.
        view = Utils.findRequiredView(source, R.id.ll_discount_coupon_set_add, "field 'll_discount_coupon_set_add' and method 'onViewClicked'");
        target.ll_discount_coupon_set_add = Utils.castView(view, R.id.ll_discount_coupon_set_add, "field 'll_discount_coupon_set_add'", LinearLayout.class);
        addView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tl_discount_coupon_set=Utils.findRequiredViewAsType(source,R.id.tl_discount_coupon_set,"field 'tl_discount_coupon_set'", TabLayout.class);

        target.ll_empty=Utils.findRequiredViewAsType(source,R.id.ll_empty,"field 'll_empty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DiscountCouponSetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_discount_coupon_set_rule = null;
        target.mrv_discount_coupon_set = null;
        target.ll_discount_coupon_set_add = null;
        target.tl_discount_coupon_set = null;

        target.ll_empty = null;

        // Listeners are removed only after the fields are cleared, through the stored references,
        // which also drops each anonymous listener's link to the activity.
        ruleView.setOnClickListener(null);
        ruleView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
