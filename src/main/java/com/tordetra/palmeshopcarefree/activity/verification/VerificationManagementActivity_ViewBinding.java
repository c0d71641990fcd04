/*
 * Connects VerificationManagementActivity's annotated fields to the views in its layout and sends
 * clicks on six of those views to its onViewClicked. The constructor looks up each view by id and
 * casts it to the field's type, failing at once if a required view is missing. It keeps a
 * reference to every view that got a click listener, so unbind can later detach those listeners.
 * unbind nulls the activity's fields and these references, and may be called only once per
 * binding.
 */
package com.tordetra.palmeshopcarefree.activity.verification;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;

public class VerificationManagementActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private VerificationManagementActivity target;

    /**
     * Each of these holds one view that received a click listener; they are kept only so unbind
     * can remove those listeners.
     */
    private View view7f090472;
    private View view7f090103;
    private View view7f0914a5;
    private View view7f0914a6;
    private View view7f0914a7;
    private View view7f090f38;

    public VerificationManagementActivity_ViewBinding(VerificationManagementActivity target) {
        // Using the window's decor view as the root lets ids be found anywhere in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public VerificationManagementActivity_ViewBinding(VerificationManagementActivity target, View source) {
        this.target = target;

        View view;
        // Views that are both a field and a click target are fetched as a plain View first,
        // because the listener is set on that reference before or after the typed cast.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        view7f090472 = view;
        // A debouncing listener drops rapid repeated clicks, so one quick double tap does not
        // start two activities or open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same onViewClicked, which chooses the action from the
                // clicked view's id.
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and cast in one step, since no raw reference
        // needs to be kept.
        target.set = Utils.findRequiredViewAsType(source, R.id.set, "field 'set'", SearchEditTextView.class);
        target.rcv_verification_management = Utils.findRequiredViewAsType(source, R.id.rcv_verification_management, "field 'rcv_verification_management'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cb_verification_management, "field 'cb_verification_management' and method 'onViewClicked'");
        target.cb_verification_management = Utils.castView(view, R.id.cb_verification_management, "field 'cb_verification_management'", CheckBox.class);
        view7f090103 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_verification_management_set_commission, "field 'tv_verification_management_set_commission' and method 'onViewClicked'");
        target.tv_verification_management_set_commission = Utils.castView(view, R.id.tv_verification_management_set_commission, "field 'tv_verification_management_set_commission'", TextView.class);
        view7f0914a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_verification_management_verification_all, "field 'tv_verification_management_verification_all' and method 'onViewClicked'");
        target.tv_verification_management_verification_all = Utils.castView(view, R.id.tv_verification_management_verification_all, "field 'tv_verification_management_verification_all'", TextView.class);
        view7f0914a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_verification_management_verification_select, "field 'tv_verification_management_verification_select' and method 'onViewClicked'");
        target.tv_verification_management_verification_select = Utils.castView(view, R.id.tv_verification_management_verification_select, "field 'tv_verification_management_verification_select'", TextView.class);
        view7f0914a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_creat_account, "field 'tv_creat_account' and method 'onViewClicked'");
        target.tv_creat_account = Utils.castView(view, R.id.tv_creat_account, "field 'tv_creat_account'", TextView.class);
        view7f090f38 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VerificationManagementActivity target = this.target;
        // A second unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbinding; code that uses
        // them afterwards gets a NullPointerException.
        target.iv_right = null;
        target.set = null;
        target.rcv_verification_management = null;
        target.cb_verification_management = null;
        target.tv_verification_management_set_commission = null;
        target.tv_verification_management_verification_all = null;
        target.tv_verification_management_verification_select = null;
        target.ll_content = null;
        target.tv_creat_account = null;
        target.ll_no_data = null;
        target.ll_empty = null;

        // Removing each listener drops the view's reference to the listener, which calls back into
        // the activity, before the stored reference itself is cleared.
        view7f090472.setOnClickListener(null);
        view7f090472 = null;
        view7f090103.setOnClickListener(null);
        view7f090103 = null;
        view7f0914a5.setOnClickListener(null);
        view7f0914a5 = null;
        view7f0914a6.setOnClickListener(null);
        view7f0914a6 = null;
        view7f0914a7.setOnClickListener(null);
        view7f0914a7 = null;
        view7f090f38.setOnClickListener(null);
        view7f090f38 = null;
    }
}
