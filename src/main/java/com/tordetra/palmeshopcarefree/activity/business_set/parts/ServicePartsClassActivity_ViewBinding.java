/*
 * Binds the activity's two list views from a view tree, and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as the source.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.parts;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class ServicePartsClassActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private ServicePartsClassActivity target;

    public ServicePartsClassActivity_ViewBinding(ServicePartsClassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ServicePartsClassActivity_ViewBinding(ServicePartsClassActivity target, View source) {
        this.target = target;

        // Fails if the view is missing or has a different type; the string names the field in that
        // error.
        target.lv_class_left = Utils.findRequiredViewAsType(source, R.id.lv_class_left, "field 'lv_class_left'", ListView.class);
        target.lv_class_right = Utils.findRequiredViewAsType(source, R.id.lv_class_right, "field 'lv_class_right'", ListView.class);
    }

    @Override
    public void unbind() {
        ServicePartsClassActivity target = this.target;

        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.lv_class_left = null;
        target.lv_class_right = null;
    }
}
