/*
 * Binds the ten text views of the record detail screen into a
 * PartsInventoryRecordsDetailsActivity. The constructor fills each field from under a root view
 * and throws if an id is missing or the view is not a TextView. unbind nulls the same fields and
 * refuses a second call. Nothing here sets listeners, so binding and unbinding touch only the
 * target's fields.
 */
package com.tordetra.palmeshopcarefree.activity.inventory_management;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class PartsInventoryRecordsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled. It becomes null after unbind, which marks the binding as cleared.
     */
    private PartsInventoryRecordsDetailsActivity target;

    public PartsInventoryRecordsDetailsActivity_ViewBinding(PartsInventoryRecordsDetailsActivity target) {
        // Searches from the window's decor view, so setContentView must run first, as onCreate
        // does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public PartsInventoryRecordsDetailsActivity_ViewBinding(PartsInventoryRecordsDetailsActivity target, View source) {
        super();
        this.target = target;
        // The quoted string names the field in the error raised when the view is absent or is not
        // a TextView.
        target.tv_parts_inentory_records_name = Utils.findRequiredViewAsType(source, R.id.tv_parts_inentory_records_name, "field \'tv_parts_inentory_records_name\'", TextView.class);
        target.tv_parts_inentory_records_message = Utils.findRequiredViewAsType(source, R.id.tv_parts_inentory_records_message, "field \'tv_parts_inentory_records_message\'", TextView.class);
        target.tv_parts_inentory_records_inventory_number = Utils.findRequiredViewAsType(source, R.id.tv_parts_inentory_records_inventory_number, "field \'tv_parts_inentory_records_inventory_number\'", TextView.class);
        // The seven detail fields follow the three header fields, and the layout must contain
        // every one of them.
        target.tv_parts_inventory_records_details_time = Utils.findRequiredViewAsType(source, R.id.tv_parts_inventory_records_details_time, "field \'tv_parts_inventory_records_details_time\'", TextView.class);
        target.tv_parts_inventory_records_details_way = Utils.findRequiredViewAsType(source, R.id.tv_parts_inventory_records_details_way, "field \'tv_parts_inventory_records_details_way\'", TextView.class);
        target.tv_parts_inventory_records_details_number = Utils.findRequiredViewAsType(source, R.id.tv_parts_inventory_records_details_number, "field \'tv_parts_inventory_records_details_number\'", TextView.class);
        target.tv_parts_inventory_records_details_residue = Utils.findRequiredViewAsType(source, R.id.tv_parts_inventory_records_details_residue, "field \'tv_parts_inventory_records_details_residue\'", TextView.class);
        target.tv_parts_inventory_records_details_createuser = Utils.findRequiredViewAsType(source, R.id.tv_parts_inventory_records_details_createuser, "field \'tv_parts_inventory_records_details_createuser\'", TextView.class);
        target.tv_parts_inventory_records_details_order_code = Utils.findRequiredViewAsType(source, R.id.tv_parts_inventory_records_details_order_code, "field \'tv_parts_inventory_records_details_order_code\'", TextView.class);
        target.tv_parts_inventory_records_details_remark = Utils.findRequiredViewAsType(source, R.id.tv_parts_inventory_records_details_remark, "field \'tv_parts_inventory_records_details_remark\'", TextView.class);
    }

    public void unbind() {
        PartsInventoryRecordsDetailsActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling the target first makes any later call fail the check above.
        this.target = null;
        // Clearing the fields drops the activity's references to its views once the binding is
        // released.
        target.tv_parts_inentory_records_name = null;
        target.tv_parts_inentory_records_message = null;
        target.tv_parts_inentory_records_inventory_number = null;
        target.tv_parts_inventory_records_details_time = null;
        target.tv_parts_inventory_records_details_way = null;
        target.tv_parts_inventory_records_details_number = null;
        target.tv_parts_inventory_records_details_residue = null;
        target.tv_parts_inventory_records_details_createuser = null;
        target.tv_parts_inventory_records_details_order_code = null;
        target.tv_parts_inventory_records_details_remark = null;
    }
}
