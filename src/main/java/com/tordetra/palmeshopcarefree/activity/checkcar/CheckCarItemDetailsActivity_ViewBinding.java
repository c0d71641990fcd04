/*
 * Connects CheckCarItemDetailsActivity's view fields to the views in its layout and sends clicks
 * from five of them to the activity's onViewClicked. The constructor looks up each id under a root
 * view, checks the view's type and stores it in the matching field of the activity. It also keeps
 * its own reference to each clickable view. unbind reverses this by clearing the activity's fields
 * and the listeners on those views, and it can succeed only once per binding object.
 */
package com.tordetra.palmeshopcarefree.activity.checkcar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SwitchButton;

public class CheckCarItemDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private CheckCarItemDetailsActivity target;

    /**
     * Together with the four fields below, these references exist so unbind can remove each click
     * listener. Each listener captures the activity, so a listener left in place keeps the
     * activity reachable from its view.
     */
    private View viewSkip;

    private View viewComplete;

    private View viewNextMaintenanceTime;

    private View viewFault;

    private View viewAdvice;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set; otherwise the first required lookup throws an exception that names the missing
     * field.
     */
    public CheckCarItemDetailsActivity_ViewBinding(CheckCarItemDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is absent under source. Each typed lookup also throws
     * if the view is not of the declared class, and the quoted description appears in that error.
     * Fields are assigned in order, so a failure part way leaves earlier fields set and later ones
     * null.
     */
    public CheckCarItemDetailsActivity_ViewBinding(final CheckCarItemDetailsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the raw view long enough to cast it into the
        // field, store it for unbind and attach the listener.
        View view;
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        // This id comes from com.tordetra.pospay.R, not this app's R class, so the inflated layout
        // must contain a view under that id.
        target.tv_title = Utils.findRequiredViewAsType(source, com.tordetra.pospay.R.id.tv_title, "field 'tv_title'", TextView.class);
        // The description names both the field and onViewClicked because this view serves both.
        // The same steps repeat for the complete, next maintenance time, fault and advice rows.
        view = Utils.findRequiredView(source, R.id.ll_check_car_item_details_skip, "field 'll_check_car_item_details_skip' and method 'onViewClicked'");
        target.ll_check_car_item_details_skip = Utils.castView(view, R.id.ll_check_car_item_details_skip, "field 'll_check_car_item_details_skip'", LinearLayout.class);
        viewSkip = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run the
        // re-enable step it posts after each accepted click, so a quick double tap does not call
        // onViewClicked twice. Skip, complete, next maintenance time, fault and advice all call
        // the same method, and each passes the tapped view as its argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_check_car_item_details_complete, "field 'll_check_car_item_details_complete' and method 'onViewClicked'");
        target.ll_check_car_item_details_complete = Utils.castView(view, R.id.ll_check_car_item_details_complete, "field 'll_check_car_item_details_complete'", LinearLayout.class);
        viewComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that are not clickable are only looked up and cast; no listener is attached, so
        // unbind has nothing to detach for them.
        target.pb_check_car_item_details_progress = Utils.findRequiredViewAsType(source, R.id.pb_check_car_item_details_progress, "field 'pb_check_car_item_details_progress'", ProgressBar.class);
        target.tv_check_car_item_details_progress = Utils.findRequiredViewAsType(source, R.id.tv_check_car_item_details_progress, "field 'tv_check_car_item_details_progress'", TextView.class);
        target.ll_check_car_item_details_fault_description = Utils.findRequiredViewAsType(source, R.id.ll_check_car_item_details_fault_description, "field 'll_check_car_item_details_fault_description'", LinearLayout.class);
        target.ll_check_car_item_details_items = Utils.findRequiredViewAsType(source, R.id.ll_check_car_item_details_items, "field 'll_check_car_item_details_items'", LinearLayout.class);
        target.et_check_car_item_details_fault_description = Utils.findRequiredViewAsType(source, R.id.et_check_car_item_details_fault_description, "field 'et_check_car_item_details_fault_description'", EditText.class);
        target.ll_check_car_item_details_fault_pictures = Utils.findRequiredViewAsType(source, R.id.ll_check_car_item_details_fault_pictures, "field 'll_check_car_item_details_fault_pictures'", LinearLayout.class);
        target.recycler_check_car_item_details_fault_pictures = Utils.findRequiredViewAsType(source, R.id.recycler_check_car_item_details_fault_pictures, "field 'recycler_check_car_item_details_fault_pictures'", RecyclerView.class);
        target.ll_check_car_item_details_detection_advice = Utils.findRequiredViewAsType(source, R.id.ll_check_car_item_details_detection_advice, "field 'll_check_car_item_details_detection_advice'", LinearLayout.class);
        target.et_check_car_item_details_detection_advice = Utils.findRequiredViewAsType(source, R.id.et_check_car_item_details_detection_advice, "field 'et_check_car_item_details_detection_advice'", EditText.class);
        // Bound as the app's SwitchButton class, so the layout must use that exact type under this
        // id or the typed lookup throws.
        target.sb_check_car_item_details_maintenance_remind = Utils.findRequiredViewAsType(source, R.id.sb_check_car_item_details_maintenance_remind, "field 'sb_check_car_item_details_maintenance_remind'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.ll_check_car_item_details_next_maintenance_time, "field 'll_check_car_item_details_next_maintenance_time' and method 'onViewClicked'");
        target.ll_check_car_item_details_next_maintenance_time = Utils.castView(view, R.id.ll_check_car_item_details_next_maintenance_time, "field 'll_check_car_item_details_next_maintenance_time'", LinearLayout.class);
        viewNextMaintenanceTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_check_car_item_details_next_maintenance_time = Utils.findRequiredViewAsType(source, R.id.tv_check_car_item_details_next_maintenance_time, "field 'tv_check_car_item_details_next_maintenance_time'", TextView.class);
        target.ll_check_car_item_details_next_maintenance_mileage = Utils.findRequiredViewAsType(source, R.id.ll_check_car_item_details_next_maintenance_mileage, "field 'll_check_car_item_details_next_maintenance_mileage'", LinearLayout.class);
        target.et_check_car_item_details_next_maintenance_mileage = Utils.findRequiredViewAsType(source, R.id.et_check_car_item_details_next_maintenance_mileage, "field 'et_check_car_item_details_next_maintenance_mileage'", EditText.class);
        target.et_check_car_item_details_remark = Utils.findRequiredViewAsType(source, R.id.et_check_car_item_details_remark, "field 'et_check_car_item_details_remark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_check_car_fault, "field 'll_check_car_fault' and method 'onViewClicked'");
        target.ll_check_car_fault = Utils.castView(view, R.id.ll_check_car_fault, "field 'll_check_car_fault'", LinearLayout.class);
        viewFault = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_check_car_fault = Utils.findRequiredViewAsType(source, R.id.tv_check_car_fault, "field 'tv_check_car_fault'", TextView.class);
        // Bound as a plain View through findRequiredView, so any view type under this id is
        // accepted and only its presence is checked.
        target.v_check_car_fault = Utils.findRequiredView(source, R.id.v_check_car_fault, "field 'v_check_car_fault'");
        view = Utils.findRequiredView(source, R.id.ll_check_car_advice, "field 'll_check_car_advice' and method 'onViewClicked'");
        target.ll_check_car_advice = Utils.castView(view, R.id.ll_check_car_advice, "field 'll_check_car_advice'", LinearLayout.class);
        viewAdvice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_check_car_advice = Utils.findRequiredViewAsType(source, R.id.tv_check_car_advice, "field 'tv_check_car_advice'", TextView.class);
        // The advice marker follows the same untyped lookup as the fault marker above.
        target.v_check_car_advice = Utils.findRequiredView(source, R.id.v_check_car_advice, "field 'v_check_car_advice'");
    }

    @Override
    public void unbind() {
        CheckCarItemDetailsActivity target = this.target;
        // A second unbind throws here instead of silently doing nothing or failing later on fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeated call is rejected even if a later step in
        // this call throws.
        this.target = null;

        // Nulling each field drops the activity's references into the view tree, so the views can
        // be released while the activity object is still alive. Activity code that reads these
        // fields after unbind gets null.
        target.iv_left = null;
        target.tv_title = null;
        target.ll_check_car_item_details_skip = null;
        target.ll_check_car_item_details_complete = null;
        target.pb_check_car_item_details_progress = null;
        target.tv_check_car_item_details_progress = null;
        target.ll_check_car_item_details_fault_description = null;
        target.ll_check_car_item_details_items = null;
        target.et_check_car_item_details_fault_description = null;
        target.ll_check_car_item_details_fault_pictures = null;
        target.recycler_check_car_item_details_fault_pictures = null;
        target.ll_check_car_item_details_detection_advice = null;
        target.et_check_car_item_details_detection_advice = null;
        target.sb_check_car_item_details_maintenance_remind = null;
        target.ll_check_car_item_details_next_maintenance_time = null;
        target.tv_check_car_item_details_next_maintenance_time = null;
        target.ll_check_car_item_details_next_maintenance_mileage = null;
        target.et_check_car_item_details_next_maintenance_mileage = null;
        target.et_check_car_item_details_remark = null;
        target.ll_check_car_fault = null;
        target.tv_check_car_fault = null;
        target.v_check_car_fault = null;
        target.ll_check_car_advice = null;
        target.tv_check_car_advice = null;
        target.v_check_car_advice = null;

        // Each listener is detached before its stored view is dropped, because the listener holds
        // the activity it was created with.
        viewSkip.setOnClickListener(null);
        viewSkip = null;
        viewComplete.setOnClickListener(null);
        viewComplete = null;
        viewNextMaintenanceTime.setOnClickListener(null);
        viewNextMaintenanceTime = null;
        viewFault.setOnClickListener(null);
        viewFault = null;
        viewAdvice.setOnClickListener(null);
        viewAdvice = null;
    }
}
