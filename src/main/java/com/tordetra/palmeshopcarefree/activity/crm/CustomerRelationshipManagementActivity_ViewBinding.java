/*
 * Connects the activity's view fields to the views in a given root view and sends clicks on four
 * of them to the activity's single onViewClicked handler: the select-all check box, the SMS and
 * push labels and the search label. The constructor looks up every view by resource id and stores
 * it on the activity. It also keeps its own reference to each clickable view, so that unbind can
 * remove those listeners after the activity's fields have been cleared. unbind may run only once
 * per binding.
 */
package com.tordetra.palmeshopcarefree.activity.crm;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;

public class CustomerRelationshipManagementActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes this field the marker for bindings that have already been
     * cleared.
     */
    private CustomerRelationshipManagementActivity target;

    /**
     * These copies of the clickable views let unbind detach the listeners without reading the
     * activity's fields, which it has already nulled.
     */
    private View view7f091379;
    private View view7f0900d1;
    private View view7f090f8c;
    private View view7f090f8b;

    public CustomerRelationshipManagementActivity_ViewBinding(CustomerRelationshipManagementActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the activity's whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerRelationshipManagementActivity_ViewBinding(final CustomerRelationshipManagementActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is not found or the view is of the wrong type; the quoted text names
        // the field in that error.
        target.set = Utils.findRequiredViewAsType(source, R.id.set, "field 'set'", SearchEditTextView.class);
        target.rcv_customer_relationship_management_tab = Utils.findRequiredViewAsType(source, R.id.rcv_customer_relationship_management_tab, "field 'rcv_customer_relationship_management_tab'", RecyclerView.class);
        target.rcv_customer_relationship_management = Utils.findRequiredViewAsType(source, R.id.rcv_customer_relationship_management, "field 'rcv_customer_relationship_management'", MyRecyclerView.class);
        target.tv_customer_relationship_management_num = Utils.findRequiredViewAsType(source, R.id.tv_customer_relationship_management_num, "field 'tv_customer_relationship_management_num'", TextView.class);
        // Finding and casting are separate steps so the untyped view can be kept and given a
        // listener as well as assigned.
        view = Utils.findRequiredView(source, R.id.cb_customer_relationship_management_select_all, "field 'cb_customer_relationship_management_select_all' and method 'onViewClicked'");
        target.cb_customer_relationship_management_select_all = Utils.castView(view, R.id.cb_customer_relationship_management_select_all, "field 'cb_customer_relationship_management_select_all'", CheckBox.class);
        view7f0900d1 = view;
        // The debouncing listener drops clicks that arrive before the previous click's re-enable
        // post has run, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same method, so onViewClicked must tell the sources
                // apart from the view it is passed.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_customer_relationship_management_send_sms, "field 'tv_customer_relationship_management_send_sms' and method 'onViewClicked'");
        target.tv_customer_relationship_management_send_sms = Utils.castView(view, R.id.tv_customer_relationship_management_send_sms, "field 'tv_customer_relationship_management_send_sms'", TextView.class);
        view7f090f8c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_customer_relationship_management_push, "field 'tv_customer_relationship_management_push' and method 'onViewClicked'");
        target.tv_customer_relationship_management_push = Utils.castView(view, R.id.tv_customer_relationship_management_push, "field 'tv_customer_relationship_management_push'", TextView.class);
        view7f090f8b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two layouts are bound as plain fields, with no listener.
        target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
        target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
        target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
        view7f091379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CustomerRelationshipManagementActivity target = this.target;
        // A second unbind fails at once instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.set = null;
        target.rcv_customer_relationship_management_tab = null;
        target.rcv_customer_relationship_management = null;
        target.tv_customer_relationship_management_num = null;
        target.cb_customer_relationship_management_select_all = null;
        target.tv_customer_relationship_management_send_sms = null;
        target.tv_customer_relationship_management_push = null;
        target.ll_tab = null;
        target.ll_main = null;
        target.tv_search = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous listeners, which capture target.
        view7f0900d1.setOnClickListener(null);
        view7f0900d1 = null;
        view7f090f8c.setOnClickListener(null);
        view7f090f8c = null;
        view7f090f8b.setOnClickListener(null);
        view7f090f8b = null;
        view7f091379.setOnClickListener(null);
        view7f091379 = null;
    }
}
