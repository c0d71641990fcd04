/*
 * Binds the filter screen's views into an InventoryRecordsFiltrateActivity and wires four
 * clickable layouts to its onViewClicked. The constructor looks up every view under a root view
 * and throws if one is absent or has the wrong type. It keeps the four clickable views so that
 * unbind can detach their listeners. unbind may run once after construction: it clears the
 * target's view fields and the listeners, and a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.inventory_management;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.MyGridView;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;

public class InventoryRecordsFiltrateActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets this to null, which is how a repeated unbind
     * is detected.
     */
    private InventoryRecordsFiltrateActivity target;
    /**
     * The start-time layout is kept only so that unbind can remove its click listener. The other
     * three view fields serve the same purpose for their layouts.
     */
    private View viewStartTime;
    private View viewEndTime;
    private View viewReset;
    private View viewConfirm;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must be set
     * before binding.
     */
    public InventoryRecordsFiltrateActivity_ViewBinding(InventoryRecordsFiltrateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InventoryRecordsFiltrateActivity_ViewBinding(final InventoryRecordsFiltrateActivity target, View source) {
        super();
        this.target = target;
        // findRequiredViewAsType throws if the id is not under source or the view is not a
        // SearchEditTextView. The quoted string names the field in that error.
        target.set_inventory_records_filtrate_name = Utils.findRequiredViewAsType(source, R.id.set_inventory_records_filtrate_name, "field \'set_inventory_records_filtrate_name\'", SearchEditTextView.class);
        target.mgv_inventory_records_filtrate = Utils.findRequiredViewAsType(source, R.id.mgv_inventory_records_filtrate, "field \'mgv_inventory_records_filtrate\'", MyGridView.class);
        target.tv_inventory_records_filtrate_start_time = Utils.findRequiredViewAsType(source, R.id.tv_inventory_records_filtrate_start_time, "field \'tv_inventory_records_filtrate_start_time\'", TextView.class);
        // One local variable is reused for each clickable layout: the layout is found once, cast
        // into the target's field, stored for unbind, then given its listener.
        View view = Utils.findRequiredView(source, R.id.ll_inventory_records_filtrate_start_time, "field \'ll_inventory_records_filtrate_start_time\' and method \'onViewClicked\'");
        target.ll_inventory_records_filtrate_start_time = Utils.castView(view, R.id.ll_inventory_records_filtrate_start_time, "field \'ll_inventory_records_filtrate_start_time\'", LinearLayout.class);
        this.viewStartTime = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier bound click is
        // still being debounced. All four layouts call the same onViewClicked, which must tell
        // them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_inventory_records_filtrate_end_time = Utils.findRequiredViewAsType(source, R.id.tv_inventory_records_filtrate_end_time, "field \'tv_inventory_records_filtrate_end_time\'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_inventory_records_filtrate_end_time, "field \'ll_inventory_records_filtrate_end_time\' and method \'onViewClicked\'");
        target.ll_inventory_records_filtrate_end_time = Utils.castView(view, R.id.ll_inventory_records_filtrate_end_time, "field \'ll_inventory_records_filtrate_end_time\'", LinearLayout.class);
        this.viewEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_inventory_records_filtrate_reset, "field \'ll_inventory_records_filtrate_reset\' and method \'onViewClicked\'");
        target.ll_inventory_records_filtrate_reset = Utils.castView(view, R.id.ll_inventory_records_filtrate_reset, "field \'ll_inventory_records_filtrate_reset\'", LinearLayout.class);
        this.viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_inventory_records_filtrate_confirm, "field \'ll_inventory_records_filtrate_confirm\' and method \'onViewClicked\'");
        target.ll_inventory_records_filtrate_confirm = Utils.castView(view, R.id.ll_inventory_records_filtrate_confirm, "field \'ll_inventory_records_filtrate_confirm\'", LinearLayout.class);
        this.viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    public void unbind() {
        InventoryRecordsFiltrateActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target is cleared before the fields so that any later unbind call hits the check
        // above.
        this.target = null;
        target.set_inventory_records_filtrate_name = null;
        target.mgv_inventory_records_filtrate = null;
        target.tv_inventory_records_filtrate_start_time = null;
        target.ll_inventory_records_filtrate_start_time = null;
        target.tv_inventory_records_filtrate_end_time = null;
        target.ll_inventory_records_filtrate_end_time = null;
        target.ll_inventory_records_filtrate_reset = null;
        target.ll_inventory_records_filtrate_confirm = null;
        // Each anonymous listener holds the target, so detaching it removes the views' references
        // to the activity.
        this.viewStartTime.setOnClickListener(null);
        this.viewStartTime = null;
        this.viewEndTime.setOnClickListener(null);
        this.viewEndTime = null;
        this.viewReset.setOnClickListener(null);
        this.viewReset = null;
        this.viewConfirm.setOnClickListener(null);
        this.viewConfirm = null;
    }
}
