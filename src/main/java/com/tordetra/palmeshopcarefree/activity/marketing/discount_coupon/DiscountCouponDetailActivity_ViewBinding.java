/*
 * Connects the coupon-detail screen's view fields to views in its layout and wires one click
 * handler, then undoes all of it on unbind. The two-argument constructor looks up each id under
 * the given root, checks its type and stores it in the activity's field. The one-argument form
 * searches the window's decor view instead, so it only works after the activity has set its
 * content view. The service-part row is the only view given a listener, and that view is also kept
 * here so unbind can detach the listener. unbind may run once; a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.marketing.discount_coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class DiscountCouponDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled; unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private DiscountCouponDetailActivity target;

    /**
     * Held so unbind can still reach the service-part row after it has nulled the activity's field
     * for that row.
     */
    private View viewServicePartSetting;

    @UiThread
    public DiscountCouponDetailActivity_ViewBinding(DiscountCouponDetailActivity target) {
        // Uses the whole window as the search root, so every lookup below fails if the layout has
        // not been inflated into the window yet.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public DiscountCouponDetailActivity_ViewBinding(final DiscountCouponDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under the root or the view has a
        // different type; the quoted text only names the field in that error.
        target.tv_discount_coupon_name=Utils.findRequiredViewAsType(source,R.id.tv_discount_coupon_name,"field 'tv_discount_coupon_name'", TextView.class);
        target.tv_discount_coupon_price=Utils.findRequiredViewAsType(source,R.id.tv_discount_coupon_price,"field 'tv_discount_coupon_price'", TextView.class);
        target.tv_discount_coupon_condition=Utils.findRequiredViewAsType(source,R.id.tv_discount_coupon_condition,"field 'tv_discount_coupon_condition'", TextView.class);
        target.tv_discount_coupon_member_card=Utils.findRequiredViewAsType(source,R.id.tv_discount_coupon_member_card,"field 'tv_discount_coupon_member_card'", TextView.class);
        target.tv_discount_coupon_sum=Utils.findRequiredViewAsType(source,R.id.tv_discount_coupon_sum,"field 'tv_discount_coupon_sum'", TextView.class);
        target.tv_discount_coupon_maximum_number=Utils.findRequiredViewAsType(source,R.id.tv_discount_coupon_maximum_number,"field 'tv_discount_coupon_maximum_number'", TextView.class);
        target.tv_discount_coupon_maximum_number_day=Utils.findRequiredViewAsType(source,R.id.tv_discount_coupon_maximum_number_day,"field 'tv_discount_coupon_maximum_number_day'", TextView.class);

        //服务部位设置
        View view= Utils.findRequiredView(source, R.id.ll_discount_coupon_service_part_setting, "field 'll_discount_coupon_service_part_setting' and method 'onViewClicked'");
        // The row is looked up once as a plain View and then cast for the field, so the field, the
        // stored reference and the listener all use the same instance.
        target.ll_discount_coupon_service_part_setting = Utils.castView(view, R.id.ll_discount_coupon_service_part_setting, "field 'll_discount_coupon_service_part_setting'", LinearLayout.class);
        viewServicePartSetting=view;
        // The debouncing listener drops a second tap that lands before the first has finished, so
        // a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This screen's handler takes no argument, so it cannot tell which view was
                // tapped; only this one row routes to it.
                target.onViewClicked();
            }
        });
        target.tv_discount_coupon_service_part_use_directions=Utils.findRequiredViewAsType(source,R.id.tv_discount_coupon_service_part_use_directions,"field 'tv_discount_coupon_service_part_use_directions'", TextView.class);

        target.tv_discount_coupon_date_issue_start=Utils.findRequiredViewAsType(source,R.id.tv_discount_coupon_date_issue_start,"field 'tv_discount_coupon_date_issue_start'", TextView.class);
        target.tv_discount_coupon_date_issue_end=Utils.findRequiredViewAsType(source,R.id.tv_discount_coupon_date_issue_end,"field 'tv_discount_coupon_date_issue_end'", TextView.class);
        target.tv_discount_coupon_date_immobilization=Utils.findRequiredViewAsType(source,R.id.tv_discount_coupon_date_immobilization,"field 'tv_discount_coupon_date_immobilization'", TextView.class);
        target.tv_discount_coupon_validity_day=Utils.findRequiredViewAsType(source,R.id.tv_discount_coupon_validity_day,"field 'tv_discount_coupon_validity_day'", TextView.class);
        // The validity-day value and its containing row are bound as separate fields, as are the
        // fixed-date start and end pairs below, so the activity can reach either the text or the
        // whole row.
        target.ll_discount_coupon_validity_day=Utils.findRequiredViewAsType(source,R.id.ll_discount_coupon_validity_day,"field 'll_discount_coupon_validity_day'", LinearLayout.class);

        target.tv_discount_coupon_date_immobilization_start=Utils.findRequiredViewAsType(source,R.id.tv_discount_coupon_date_immobilization_start,"field 'tv_discount_coupon_date_immobilization_start'", TextView.class);
        target.ll_add_discount_coupon_date_immobilization_start=Utils.findRequiredViewAsType(source,R.id.ll_add_discount_coupon_date_immobilization_start,"field 'll_add_discount_coupon_date_immobilization_start'", LinearLayout.class);
        target.tv_discount_coupon_date_immobilization_end=Utils.findRequiredViewAsType(source,R.id.tv_discount_coupon_date_immobilization_end,"field 'tv_discount_coupon_date_immobilization_end'", TextView.class);
        target.ll_add_discount_coupon_date_immobilization_end=Utils.findRequiredViewAsType(source,R.id.ll_add_discount_coupon_date_immobilization_end,"field 'll_add_discount_coupon_date_immobilization_end'", LinearLayout.class);
        target.ll_discount_coupon_date_immobilization=Utils.findRequiredViewAsType(source,R.id.ll_discount_coupon_date_immobilization,"field 'll_discount_coupon_date_immobilization'", LinearLayout.class);

        target.tv_discount_coupon_validity_period=Utils.findRequiredViewAsType(source,R.id.tv_discount_coupon_validity_period,"field 'tv_discount_coupon_validity_period'", TextView.class);
        target.tv_discount_coupon_receive_public=Utils.findRequiredViewAsType(source,R.id.tv_discount_coupon_receive_public,"field 'tv_discount_coupon_receive_public'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the remaining steps can still null the
        // activity's fields.
        DiscountCouponDetailActivity target = this.target;
        // A second unbind fails here instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_discount_coupon_name=null;
        target.tv_discount_coupon_price=null;
        target.tv_discount_coupon_condition=null;
        target.tv_discount_coupon_member_card=null;
        target.tv_discount_coupon_sum=null;
        target.tv_discount_coupon_maximum_number=null;
        target.tv_discount_coupon_maximum_number_day=null;
        target.ll_discount_coupon_service_part_setting=null;
        target.tv_discount_coupon_service_part_use_directions=null;
        target.tv_discount_coupon_date_issue_start=null;
        target.tv_discount_coupon_date_issue_end=null;
        target.tv_discount_coupon_date_immobilization=null;
        target.tv_discount_coupon_validity_day=null;
        target.ll_discount_coupon_validity_day=null;
        target.tv_discount_coupon_date_immobilization_start=null;
        target.ll_add_discount_coupon_date_immobilization_start=null;
        target.tv_discount_coupon_date_immobilization_end=null;
        target.ll_add_discount_coupon_date_immobilization_end=null;
        target.ll_discount_coupon_date_immobilization=null;
        target.tv_discount_coupon_validity_period=null;
        target.tv_discount_coupon_receive_public=null;

        // The listener is detached through the stored reference, because the activity's field for
        // this row was already set to null above; this also drops the anonymous listener's link to
        // the activity.
        viewServicePartSetting.setOnClickListener(null);
        viewServicePartSetting = null;
    }
}
