/*
 * Binds the extended-validity-period activity's views and routes its clicks. The constructor looks
 * up each required view by id, casts it and stores it in the matching activity field. It attaches
 * debouncing click listeners to the save view and to the new-validity row, and both forward to the
 * activity's onViewClicked. unbind clears those fields and detaches the listeners, and it may run
 * only once per binding.
 */
package com.tordetra.palmeshopcarefree.activity.member_card;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class MemberCardExtendedValidityPeriodActivity_ViewBinding implements Unbinder {
    private MemberCardExtendedValidityPeriodActivity target;
    private View ivSaveView;
    private View llMemberCardCustomerNewValidityPeriodView;

    public MemberCardExtendedValidityPeriodActivity_ViewBinding(MemberCardExtendedValidityPeriodActivity target) {
        // Uses the window's decor view as the search root, so the activity must have called
        // setContentView before this constructor runs or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public MemberCardExtendedValidityPeriodActivity_ViewBinding(final MemberCardExtendedValidityPeriodActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the description string only feeds that
        // error message.
        view = Utils.findRequiredView(source, R.id.iv_save, "field 'iv_save' and method 'onViewClicked'");
        target.iv_save = Utils.castView(view, R.id.iv_save, "field 'iv_save'", TextView.class);
        // Keeps the untyped view so unbind can still detach its listener after the activity field
        // has been set to null.
        ivSaveView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // dispatched, so a quick double tap on save reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_member_card_extended_validity_period_code = Utils.findRequiredViewAsType(source, R.id.tv_member_card_extended_validity_period_code, "field 'tv_member_card_extended_validity_period_code'", TextView.class);
        target.tv_member_card_extended_validity_period_type = Utils.findRequiredViewAsType(source, R.id.tv_member_card_extended_validity_period_type, "field 'tv_member_card_extended_validity_period_type'", TextView.class);
        target.tv_member_card_customer_old_validity_period = Utils.findRequiredViewAsType(source, R.id.tv_member_card_customer_old_validity_period, "field 'tv_member_card_customer_old_validity_period'", TextView.class);
        target.tv_member_card_customer_new_validity_period = Utils.findRequiredViewAsType(source, R.id.tv_member_card_customer_new_validity_period, "field 'tv_member_card_customer_new_validity_period'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_member_card_customer_new_validity_period, "field 'll_member_card_customer_new_validity_period' and method 'onViewClicked'");
        target.ll_member_card_customer_new_validity_period = Utils.castView(view, R.id.ll_member_card_customer_new_validity_period, "field 'll_member_card_customer_new_validity_period'", LinearLayout.class);
        llMemberCardCustomerNewValidityPeriodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MemberCardExtendedValidityPeriodActivity target = this.target;
        // A second unbind throws here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_save = null;
        target.tv_member_card_extended_validity_period_code = null;
        target.tv_member_card_extended_validity_period_type = null;
        target.tv_member_card_customer_old_validity_period = null;
        target.tv_member_card_customer_new_validity_period = null;
        target.ll_member_card_customer_new_validity_period = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so the
        // views no longer reference it.
        ivSaveView.setOnClickListener(null);
        ivSaveView = null;
        llMemberCardCustomerNewValidityPeriodView.setOnClickListener(null);
        llMemberCardCustomerNewValidityPeriodView = null;
    }
}
