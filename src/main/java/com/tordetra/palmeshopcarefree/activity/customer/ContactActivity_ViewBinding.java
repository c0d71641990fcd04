/*
 * Binds ContactActivity's search box, contact list, index letter TextView and side bar to views
 * found by id, and nulls them on unbind. The one-argument constructor searches from the window's
 * decor view. Every lookup must find a view of the stated type, and the side bar field reads the
 * id sidrbar. A second unbind throws.
 */
package com.tordetra.palmeshopcarefree.activity.customer;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.tordetra.palmeshopcarefree.view.sortlistutil.SideBar;

public class ContactActivity_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, which is how a repeated unbind is detected.
     */
    private ContactActivity target;

    @UiThread
    public ContactActivity_ViewBinding(ContactActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactActivity_ViewBinding(ContactActivity target, View source) {
        this.target = target;

        // Throws when the layout has no view with this id or the view is not a SearchEditTextView.
        target.filter_edit =
            Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'filter_edit'", SearchEditTextView.class);
        target.lv_contact = Utils.findRequiredViewAsType(source, R.id.lv_contact, "field 'lv_contact'", ListView.class);
        target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
        // The field name and the view id differ here: sideBar is bound to R.id.sidrbar.
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sideBar'", SideBar.class);
    }

    @Override
    public void unbind() {
        ContactActivity target = this.target;
        // Throws instead of clearing the fields twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filter_edit = null;
        target.lv_contact = null;
        target.dialog = null;
        target.sideBar = null;
    }
}
