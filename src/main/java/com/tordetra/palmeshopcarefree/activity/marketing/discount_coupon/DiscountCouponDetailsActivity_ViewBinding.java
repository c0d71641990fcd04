/*
 * Fills the nine view fields of the coupon-details screen from its layout and clears them again on
 * unbind. The two-argument constructor searches the given root for each id and checks its type;
 * the one-argument form searches the window's decor view, so the content view must already be set.
 * No click listeners are set here, so unbind only nulls fields. A second unbind throws.
 */
package com.tordetra.palmeshopcarefree.activity.marketing.discount_coupon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.google.android.material.tabs.TabLayout;

public class DiscountCouponDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null on unbind so that a repeat call can be caught.
     */
    private DiscountCouponDetailsActivity target;

    @UiThread
    public DiscountCouponDetailsActivity_ViewBinding(DiscountCouponDetailsActivity target) {
        // Searches the whole window, so this fails if it runs before the layout is in place.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public DiscountCouponDetailsActivity_ViewBinding(DiscountCouponDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has the wrong type, which stops the screen
        // from running with a null field.
        target.tv_discount_coupon_details_look_number=Utils.findRequiredViewAsType(source,R.id.tv_discount_coupon_details_look_number,"field 'tv_discount_coupon_details_look_number'", TextView.class);
        target.tv_discount_coupon_details_received_number=Utils.findRequiredViewAsType(source,R.id.tv_discount_coupon_details_received_number,"field 'tv_discount_coupon_details_received_number'", TextView.class);
        target.tv_discount_coupon_details_used_number=Utils.findRequiredViewAsType(source,R.id.tv_discount_coupon_details_used_number,"field 'tv_discount_coupon_details_used_number'", TextView.class);
        target.set_discount_coupon_details=Utils.findRequiredViewAsType(source,R.id.set_discount_coupon_details,"field 'set_discount_coupon_details'", SearchEditTextView.class);
        target.tv_discount_coupon_details_record_type=Utils.findRequiredViewAsType(source,R.id.tv_discount_coupon_details_record_type,"field 'tv_discount_coupon_details_record_type'", TextView.class);
        target.lv_discount_coupon_details_record=Utils.findRequiredViewAsType(source,R.id.lv_discount_coupon_details_record,"field 'lv_discount_coupon_details_record'", RecyclerView.class);
        target.tl_discount_coupon_details=Utils.findRequiredViewAsType(source,R.id.tl_discount_coupon_details,"field 'tl_discount_coupon_details'", TabLayout.class);

        target.tv_discount_coupon_details_name=Utils.findRequiredViewAsType(source,R.id.tv_discount_coupon_details_name,"field 'tv_discount_coupon_details_name'", TextView.class);

        // This field is declared as a plain View, so only presence is checked and no type cast is
        // needed.
        target.view_discount_coupon_details_record=Utils.findRequiredView(source,R.id.view_discount_coupon_details_record,"field 'view_discount_coupon_details_record'");
    }

    @Override
    public void unbind() {
        DiscountCouponDetailsActivity target = this.target;
        // A second unbind fails here because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_discount_coupon_details_look_number=null;
        target.tv_discount_coupon_details_received_number=null;
        target.tv_discount_coupon_details_used_number=null;
        target.set_discount_coupon_details=null;
        target.tv_discount_coupon_details_record_type=null;
        target.lv_discount_coupon_details_record=null;
        target.tl_discount_coupon_details=null;

        target.tv_discount_coupon_details_name=null;

        target.view_discount_coupon_details_record=null;
    }
}
