/*
 * Connects InquiryDetailsActivity's annotated fields and its click handler to the views of its
 * layout. The constructor looks up eight views by id and assigns them to the activity's fields.
 * Five of them get a DebouncingOnClickListener that forwards to onViewClicked. Those five views
 * are kept here so unbind can detach their listeners, then null out every field and the target.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class InquiryDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind. unbind uses the null state to detect a second
     * call.
     */
    private InquiryDetailsActivity target;

    /**
     * The five views that received click listeners. They are held so unbind can remove the
     * listeners even after the activity's fields are cleared.
     */
    private View viewCbFutureGenerations;
    private View viewTurnPurchaseOrder;
    private View viewCancle;
    private View viewIvRight;
    private View viewLlFutureGenerations;

    /**
     * Uses the window's decor view as the root, so all ids are searched in the activity's whole
     * content view.
     */
    public InquiryDetailsActivity_ViewBinding(InquiryDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InquiryDetailsActivity_ViewBinding(final InquiryDetailsActivity target, View source) {
        this.target = target;

        // Required lookups fail when the id is missing from the layout or is not of the given
        // type. The quoted strings only name the field in that failure message.
        target.tv_inquiry_details_name = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_details_name, "field 'tv_inquiry_details_name'", TextView.class);
        target.tv_inquiry_details_state = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_details_state, "field 'tv_inquiry_details_state'", TextView.class);
        target.ll_inquiry_details_content = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_details_content, "field 'll_inquiry_details_content'", LinearLayout.class);
        // A clickable view is found once and then cast to the field's type, so the same instance
        // serves both the field and the listener.
        View view = Utils.findRequiredView(source, R.id.cb_inquiry_details_future_generations, "field 'cb_inquiry_details_future_generations' and method 'onViewClicked'");
        target.cb_inquiry_details_future_generations = Utils.castView(view, R.id.cb_inquiry_details_future_generations, "field 'cb_inquiry_details_future_generations'", CheckBox.class);
        viewCbFutureGenerations = view;
        // The debouncing listener ignores a rapid repeat click, so a double tap reaches
        // onViewClicked once. Each listener forwards the clicked view, and onViewClicked switches
        // on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_inquiry_details_turn_purchase_order, "field 'tv_inquiry_details_turn_purchase_order' and method 'onViewClicked'");
        target.tv_inquiry_details_turn_purchase_order = Utils.castView(view, R.id.tv_inquiry_details_turn_purchase_order, "field 'tv_inquiry_details_turn_purchase_order'", TextView.class);
        viewTurnPurchaseOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_inquiry_details_cancle, "field 'tv_inquiry_details_cancle' and method 'onViewClicked'");
        target.tv_inquiry_details_cancle = Utils.castView(view, R.id.tv_inquiry_details_cancle, "field 'tv_inquiry_details_cancle'", TextView.class);
        viewCancle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        viewIvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_inquiry_details_future_generations, "field 'll_inquiry_details_future_generations' and method 'onViewClicked'");
        target.ll_inquiry_details_future_generations = Utils.castView(view, R.id.ll_inquiry_details_future_generations, "field 'll_inquiry_details_future_generations'", LinearLayout.class);
        viewLlFutureGenerations = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Calling this twice throws, because the first call clears target.
     */
    @Override
    public void unbind() {
        InquiryDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a second call fails at the null check even though the views
        // are still being cleaned up.
        this.target = null;

        target.tv_inquiry_details_name = null;
        target.tv_inquiry_details_state = null;
        target.ll_inquiry_details_content = null;
        target.cb_inquiry_details_future_generations = null;
        target.tv_inquiry_details_turn_purchase_order = null;
        target.tv_inquiry_details_cancle = null;
        target.iv_right = null;
        target.ll_inquiry_details_future_generations = null;

        // Removing the listeners stops late clicks from reaching onViewClicked on an activity
        // whose fields are already null.
        viewCbFutureGenerations.setOnClickListener(null);
        viewCbFutureGenerations = null;
        viewTurnPurchaseOrder.setOnClickListener(null);
        viewTurnPurchaseOrder = null;
        viewCancle.setOnClickListener(null);
        viewCancle = null;
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
        viewLlFutureGenerations.setOnClickListener(null);
        viewLlFutureGenerations = null;
    }
}
