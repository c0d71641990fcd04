/*
 * Binds the promotion detail screen's views to fields of PromotionsDetailsActivity and routes two
 * of those views' clicks to the activity. The constructor looks up each view by id under a source
 * view, casts it to the field's type and assigns it. A missing or wrongly typed view throws, and
 * binding stops there. The price button and the phone icon both forward debounced clicks to the
 * same onViewClicked. unbind() reverses the work once: it nulls the bound fields and detaches both
 * listeners.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.tordetra.palmeshopcarefree.R;
import com.google.android.material.tabs.TabLayout;

public class PromotionsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set for the life of the binding and nulled first in unbind(), so it doubles as the flag that
     * rejects a second unbind.
     */
    private PromotionsDetailsActivity target;

    /**
     * Kept only so unbind() can remove the click listener again, because the target's field for
     * this view is nulled before the listeners are cleared.
     */
    private View view7f091271;
    private View view7f090444;

    public PromotionsDetailsActivity_ViewBinding(PromotionsDetailsActivity target) {
        // Searches the whole window through its decor view, so the activity's layout must already
        // be set when this runs, or the first lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public PromotionsDetailsActivity_ViewBinding(final PromotionsDetailsActivity target, View source) {
        this.target = target;

        // The quoted description is used only in the exception message when the id is absent or
        // the view is not an ImageView.
        target.iv_promotions_detalis_image = Utils.findRequiredViewAsType(source, R.id.iv_promotions_detalis_image, "field 'iv_promotions_detalis_image'", ImageView.class);
        target.tv_promotions_price = Utils.findRequiredViewAsType(source, R.id.tv_promotions_price, "field 'tv_promotions_price'", TextView.class);
        target.tv_promotions_details_original_price = Utils.findRequiredViewAsType(source, R.id.tv_promotions_details_original_price, "field 'tv_promotions_details_original_price'", TextView.class);
        target.tv_promotions_details_sales_volume = Utils.findRequiredViewAsType(source, R.id.tv_promotions_details_sales_volume, "field 'tv_promotions_details_sales_volume'", TextView.class);
        target.tv_promotions_details_distance_time = Utils.findRequiredViewAsType(source, R.id.tv_promotions_details_distance_time, "field 'tv_promotions_details_distance_time'", TextView.class);
        target.tv_promotions_details_title = Utils.findRequiredViewAsType(source, R.id.tv_promotions_details_title, "field 'tv_promotions_details_title'", TextView.class);
        target.ll_promotions_details_discounts_item = Utils.findRequiredViewAsType(source, R.id.ll_promotions_details_discounts_item, "field 'll_promotions_details_discounts_item'", LinearLayout.class);
        target.ll_promotions_details_discounts_content = Utils.findRequiredViewAsType(source, R.id.ll_promotions_details_discounts_content, "field 'll_promotions_details_discounts_content'", LinearLayout.class);
        target.tv_promotions_details_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_promotions_details_shop_name, "field 'tv_promotions_details_shop_name'", TextView.class);
        target.tv_promotions_details_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_promotions_details_shop_address, "field 'tv_promotions_details_shop_address'", TextView.class);
        target.ll_promotions_details_shop_message_content = Utils.findRequiredViewAsType(source, R.id.ll_promotions_details_shop_message_content, "field 'll_promotions_details_shop_message_content'", LinearLayout.class);
        target.ll_promotions_details_items = Utils.findRequiredViewAsType(source, R.id.ll_promotions_details_items, "field 'll_promotions_details_items'", LinearLayout.class);
        target.tv_promotions_details_participation_total_value = Utils.findRequiredViewAsType(source, R.id.tv_promotions_details_participation_total_value, "field 'tv_promotions_details_participation_total_value'", TextView.class);
        target.ll_promotions_details_content_content = Utils.findRequiredViewAsType(source, R.id.ll_promotions_details_content_content, "field 'll_promotions_details_content_content'", LinearLayout.class);
        target.ll_promotions_details_introduce_content = Utils.findRequiredViewAsType(source, R.id.ll_promotions_details_introduce_content, "field 'll_promotions_details_introduce_content'", LinearLayout.class);
        target.ll_promotions_details_recently_purchased_itmes = Utils.findRequiredViewAsType(source, R.id.ll_promotions_details_recently_purchased_itmes, "field 'll_promotions_details_recently_purchased_itmes'", LinearLayout.class);
        target.ll_promotions_details_recently_purchased_content = Utils.findRequiredViewAsType(source, R.id.ll_promotions_details_recently_purchased_content, "field 'll_promotions_details_recently_purchased_content'", LinearLayout.class);
        target.tl_promotions_details = Utils.findRequiredViewAsType(source, R.id.tl_promotions_details, "field 'tl_promotions_details'", TabLayout.class);
        target.ll_promotions_details_group_booking = Utils.findRequiredViewAsType(source, R.id.ll_promotions_details_group_booking, "field 'll_promotions_details_group_booking'", LinearLayout.class);
        target.tv_promotions_details_group_booking_number = Utils.findRequiredViewAsType(source, R.id.tv_promotions_details_group_booking_number, "field 'tv_promotions_details_group_booking_number'", TextView.class);
        View view;
        // Fetched untyped first because the same view object is needed both for the typed field
        // and for attaching the listener below.
        view = Utils.findRequiredView(source, R.id.tv_promotions_details_btn, "field 'tv_promotions_details_btn' and method 'onViewClicked'");
        target.tv_promotions_details_btn = Utils.castView(view, R.id.tv_promotions_details_btn, "field 'tv_promotions_details_btn'", TextView.class);
        view7f091271 = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap on the button starts
        // its action once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both clickable views call this same method, so onViewClicked must branch on the
                // clicked view's id to tell the button from the phone icon.
                target.onViewClicked(p0);
            }
        });
        target.tv_seconds_kill_label = Utils.findRequiredViewAsType(source, R.id.tv_seconds_kill_label, "field 'tv_seconds_kill_label'", TextView.class);
        target.tv_purchasing_label = Utils.findRequiredViewAsType(source, R.id.tv_purchasing_label, "field 'tv_purchasing_label'", TextView.class);
        target.ll_seconds_kill_label = Utils.findRequiredViewAsType(source, R.id.ll_seconds_kill_label, "field 'll_seconds_kill_label'", LinearLayout.class);
        target.cdw = Utils.findRequiredViewAsType(source, R.id.cdw, "field 'cdw'", CountdownView.class);
        // Bound the same way as the button: typed field, saved raw view, shared click handler.
        view = Utils.findRequiredView(source, R.id.iv_phone, "field 'iv_phone' and method 'onViewClicked'");
        target.iv_phone = Utils.castView(view, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
        view7f090444 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_promotions_details_introduce = Utils.findRequiredViewAsType(source, R.id.tv_promotions_details_introduce, "field 'tv_promotions_details_introduce'", TextView.class);
        target.ll_activity_introduce_content = Utils.findRequiredViewAsType(source, R.id.ll_activity_introduce_content, "field 'll_activity_introduce_content'", LinearLayout.class);
        // The last lookup; once it returns, every field listed in unbind() holds a view.
        target.sv_promotions_detalis = Utils.findRequiredViewAsType(source, R.id.sv_promotions_detalis, "field 'sv_promotions_detalis'", ScrollView.class);
    }

    @Override
    public void unbind() {
        PromotionsDetailsActivity target = this.target;
        // A second unbind() call fails loudly here instead of dereferencing the already-nulled
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the guard above holds even if a later step throws.
        this.target = null;

        // Nulling the fields stops the activity from holding views after the binding is released;
        // code that reads them afterwards gets null.
        target.iv_promotions_detalis_image = null;
        target.tv_promotions_price = null;
        target.tv_promotions_details_original_price = null;
        target.tv_promotions_details_sales_volume = null;
        target.tv_promotions_details_distance_time = null;
        target.tv_promotions_details_title = null;
        target.ll_promotions_details_discounts_item = null;
        target.ll_promotions_details_discounts_content = null;
        target.tv_promotions_details_shop_name = null;
        target.tv_promotions_details_shop_address = null;
        target.ll_promotions_details_shop_message_content = null;
        target.ll_promotions_details_items = null;
        target.tv_promotions_details_participation_total_value = null;
        target.ll_promotions_details_content_content = null;
        target.ll_promotions_details_introduce_content = null;
        target.ll_promotions_details_recently_purchased_itmes = null;
        target.ll_promotions_details_recently_purchased_content = null;
        target.tl_promotions_details = null;
        target.ll_promotions_details_group_booking = null;
        target.tv_promotions_details_group_booking_number = null;
        target.tv_promotions_details_btn = null;
        target.tv_seconds_kill_label = null;
        target.tv_purchasing_label = null;
        target.ll_seconds_kill_label = null;
        target.cdw = null;
        target.iv_phone = null;
        target.tv_promotions_details_introduce = null;
        target.ll_activity_introduce_content = null;
        target.sv_promotions_detalis = null;

        // The anonymous listeners capture the activity, so detaching them stops the views from
        // keeping it reachable through their listeners.
        view7f091271.setOnClickListener(null);
        view7f091271 = null;
        view7f090444.setOnClickListener(null);
        view7f090444 = null;
    }
}
