/*
 * Binds the member-card history activity's tab layout, two record lists and content layouts from
 * its layout by id and stores them in the activity's fields. It attaches no click listeners.
 * unbind nulls the fields once.
 */
package com.tordetra.palmeshopcarefree.activity.member_card;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.google.android.material.tabs.TabLayout;

public class MemberCardHistoryActivity_ViewBinding implements Unbinder {
    private MemberCardHistoryActivity target;

    public MemberCardHistoryActivity_ViewBinding(MemberCardHistoryActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public MemberCardHistoryActivity_ViewBinding(MemberCardHistoryActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class.
        target.tl_member_card_history = Utils.findRequiredViewAsType(source, R.id.tl_member_card_history, "field 'tl_member_card_history'", TabLayout.class);
        target.rv_member_card_update_history = Utils.findRequiredViewAsType(source, R.id.rv_member_card_update_history, "field 'rv_member_card_update_history'", MyRecyclerView.class);
        target.rv_member_card_consumption_history = Utils.findRequiredViewAsType(source, R.id.rv_member_card_consumption_history, "field 'rv_member_card_consumption_history'", MyRecyclerView.class);
        target.ll_member_card_history_content = Utils.findRequiredViewAsType(source, R.id.ll_member_card_history_content, "field 'll_member_card_history_content'", LinearLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MemberCardHistoryActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tl_member_card_history = null;
        target.rv_member_card_update_history = null;
        target.rv_member_card_consumption_history = null;
        target.ll_member_card_history_content = null;
        target.ll_content = null;
    }
}
