/*
 * Binds the records list screen's four views into a PartsInventoryRecordsActivity, and each lookup
 * throws if the id is absent or the view has another type. There are no click bindings, so unbind
 * only nulls the target's fields. A second unbind throws because the target reference is cleared
 * first.
 */
package com.tordetra.palmeshopcarefree.activity.inventory_management;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class PartsInventoryRecordsActivity_ViewBinding implements Unbinder {
    private PartsInventoryRecordsActivity target;

    public PartsInventoryRecordsActivity_ViewBinding(PartsInventoryRecordsActivity target) {
        // The decor view is the search root, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public PartsInventoryRecordsActivity_ViewBinding(PartsInventoryRecordsActivity target, View source) {
        super();
        this.target = target;
        target.tv_parts_inentory_records_name = Utils.findRequiredViewAsType(source, R.id.tv_parts_inentory_records_name, "field \'tv_parts_inentory_records_name\'", TextView.class);
        target.tv_parts_inentory_records_message = Utils.findRequiredViewAsType(source, R.id.tv_parts_inentory_records_message, "field \'tv_parts_inentory_records_message\'", TextView.class);
        target.mrv_parts_inventory_records = Utils.findRequiredViewAsType(source, R.id.mrv_parts_inventory_records, "field \'mrv_parts_inventory_records\'", MyRecyclerView.class);
        target.tv_parts_inentory_records_inventory_number = Utils.findRequiredViewAsType(source, R.id.tv_parts_inentory_records_inventory_number, "field \'tv_parts_inentory_records_inventory_number\'", TextView.class);
    }

    public void unbind() {
        PartsInventoryRecordsActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first so that a repeated unbind is caught by the check above.
        this.target = null;
        target.tv_parts_inentory_records_name = null;
        target.tv_parts_inentory_records_message = null;
        target.mrv_parts_inventory_records = null;
        target.tv_parts_inentory_records_inventory_number = null;
    }
}
