/*
 * Binds VerificationInvalidRecordsActivity's list and empty-state view by id under the source
 * view; this screen has no click handlers. unbind clears both fields.
 */
package com.tordetra.palmeshopcarefree.activity.verification;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class VerificationInvalidRecordsActivity_ViewBinding implements Unbinder {
    private VerificationInvalidRecordsActivity target;

    public VerificationInvalidRecordsActivity_ViewBinding(VerificationInvalidRecordsActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public VerificationInvalidRecordsActivity_ViewBinding(VerificationInvalidRecordsActivity target, View source) {
        this.target = target;

        target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", MyRecyclerView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VerificationInvalidRecordsActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcv = null;
        target.ll_empty = null;
    }
}
