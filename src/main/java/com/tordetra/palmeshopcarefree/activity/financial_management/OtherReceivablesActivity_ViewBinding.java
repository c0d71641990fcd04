/*
 * Connects an OtherReceivablesActivity to its views. The constructor fills eight text-view fields
 * from a root view and hooks the collection view's clicks to the activity's onViewClicked through
 * a debouncing listener. unbind reverses all of this once: it clears the fields, detaches the
 * listener and refuses a second call.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class OtherReceivablesActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private OtherReceivablesActivity target;

    /**
     * Holds the one view given a listener, so unbind can detach it independently of the activity's
     * fields.
     */
    private View view7f0911f4;

    public OtherReceivablesActivity_ViewBinding(OtherReceivablesActivity target) {
        // Searches from the decor view, covering the whole window rather than a single container.
        this(target, target.getWindow().getDecorView());
    }

    public OtherReceivablesActivity_ViewBinding(final OtherReceivablesActivity target, View source) {
        this.target = target;

        View view;
        target.tv_other_receivables_code = Utils.findRequiredViewAsType(source, R.id.tv_other_receivables_code, "field 'tv_other_receivables_code'", TextView.class);
        target.tv_other_receivables_price = Utils.findRequiredViewAsType(source, R.id.tv_other_receivables_price, "field 'tv_other_receivables_price'", TextView.class);
        target.tv_other_receivables_type = Utils.findRequiredViewAsType(source, R.id.tv_other_receivables_type, "field 'tv_other_receivables_type'", TextView.class);
        target.tv_other_receivables_collection_time = Utils.findRequiredViewAsType(source, R.id.tv_other_receivables_collection_time, "field 'tv_other_receivables_collection_time'", TextView.class);
        target.tv_other_receivables_note = Utils.findRequiredViewAsType(source, R.id.tv_other_receivables_note, "field 'tv_other_receivables_note'", TextView.class);
        target.tv_other_receivables_create_time = Utils.findRequiredViewAsType(source, R.id.tv_other_receivables_create_time, "field 'tv_other_receivables_create_time'", TextView.class);
        target.tv_other_receivables_create_name = Utils.findRequiredViewAsType(source, R.id.tv_other_receivables_create_name, "field 'tv_other_receivables_create_name'", TextView.class);
        // A missing id fails here with the quoted description, which names both the field and the
        // method it feeds.
        view = Utils.findRequiredView(source, R.id.tv_other_receivables_collection, "field 'tv_other_receivables_collection' and method 'onViewClicked'");
        target.tv_other_receivables_collection = Utils.castView(view, R.id.tv_other_receivables_collection, "field 'tv_other_receivables_collection'", TextView.class);
        view7f0911f4 = view;
        // Each click is passed through with the clicked view, so onViewClicked can branch on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OtherReceivablesActivity target = this.target;
        // Guards against double release; the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_other_receivables_code = null;
        target.tv_other_receivables_price = null;
        target.tv_other_receivables_type = null;
        target.tv_other_receivables_collection_time = null;
        target.tv_other_receivables_note = null;
        target.tv_other_receivables_create_time = null;
        target.tv_other_receivables_create_name = null;
        target.tv_other_receivables_collection = null;

        // Detaching the listener drops its captured reference to the activity.
        view7f0911f4.setOnClickListener(null);
        view7f0911f4 = null;
    }
}
