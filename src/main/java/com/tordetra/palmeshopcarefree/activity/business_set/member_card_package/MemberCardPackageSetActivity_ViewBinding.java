/*
 * Wires the activity's views by id into its fields and routes clicks on the five clickable views
 * to onViewClicked, then undoes all of it on unbind. The one-argument constructor uses the
 * window's decor view as the search root, so it needs the content view to be set already. Required
 * lookups throw when an id is missing from the layout. unbind clears the view fields, detaches
 * each click listener and drops the target, and a second unbind throws.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.member_card_package;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class MemberCardPackageSetActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private MemberCardPackageSetActivity target;

    public MemberCardPackageSetActivity_ViewBinding(MemberCardPackageSetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MemberCardPackageSetActivity_ViewBinding(MemberCardPackageSetActivity target, View source) {
        this.target = target;

        target.et_member_package_set_search = Utils.findRequiredViewAsType(source, R.id.et_member_package_set_search, "field 'et_member_package_set_search'", EditText.class);
        View view;
        // The lookup message names both the field and the method, so an error shows which binding
        // needed the view.
        view = Utils.findRequiredView(source, R.id.iv_member_package_set_search_delete, "field 'iv_member_package_set_search_delete' and method 'onViewClicked'");
        target.iv_member_package_set_search_delete = Utils.castView(view, R.id.iv_member_package_set_search_delete, "field 'iv_member_package_set_search_delete'", ImageView.class);
        // The clickable view is kept so unbind can remove its listener.
        searchDeleteView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_member_package_set_search = Utils.findRequiredViewAsType(source, R.id.ll_member_package_set_search, "field 'll_member_package_set_search'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_member_package_set_cancel, "field 'tv_member_package_set_cancel' and method 'onViewClicked'");
        target.tv_member_package_set_cancel = Utils.castView(view, R.id.tv_member_package_set_cancel, "field 'tv_member_package_set_cancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title id is resolved from a different R class than the other views.
        target.tv_title = Utils.findRequiredViewAsType(source, com.tordetra.pospay.R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onViewClicked'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_member_package_set_count_number = Utils.findRequiredViewAsType(source, R.id.tv_member_package_set_count_number, "field 'tv_member_package_set_count_number'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_member_package_set_filtrate, "field 'iv_member_package_set_filtrate' and method 'onViewClicked'");
        target.iv_member_package_set_filtrate = Utils.castView(view, R.id.iv_member_package_set_filtrate, "field 'iv_member_package_set_filtrate'", ImageView.class);
        this.filtrateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv_member_package_set = Utils.findRequiredViewAsType(source, R.id.rv_member_package_set, "field 'rv_member_package_set'", MyRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_member_package_set_add, "field 'll_member_package_set_add' and method 'onViewClicked'");
        target.ll_member_package_set_add = Utils.castView(view, R.id.ll_member_package_set_add, "field 'll_member_package_set_add'", LinearLayout.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_member_package_set_content = Utils.findRequiredViewAsType(source, R.id.ll_member_package_set_content, "field 'll_member_package_set_content'", LinearLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    }

    /**
     * These are kept only so unbind can detach their click listeners; the other bound views need
     * nothing beyond nulling their fields.
     */
    private View searchDeleteView;
    private View cancelView;
    private View searchView;
    private View filtrateView;
    private View addView;

    @Override
    public void unbind() {
        MemberCardPackageSetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding the views after unbinding.
        target.et_member_package_set_search = null;
        target.iv_member_package_set_search_delete = null;
        target.ll_member_package_set_search = null;
        target.tv_member_package_set_cancel = null;
        target.tv_title = null;
        target.iv_search = null;
        target.tv_member_package_set_count_number = null;
        target.iv_member_package_set_filtrate = null;
        target.rv_member_package_set = null;
        target.ll_member_package_set_add = null;
        target.ll_member_package_set_content = null;
        target.ll_content = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // back into the activity.
        searchDeleteView.setOnClickListener(null);
        searchDeleteView  = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        filtrateView.setOnClickListener(null);
        filtrateView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
