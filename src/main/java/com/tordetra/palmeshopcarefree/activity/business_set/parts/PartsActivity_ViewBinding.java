/*
 * Connects PartsActivity's fields to its layout's views and sends clicks on eight views to the
 * activity's single onViewClicked handler. The bound views include a search field, a category
 * filter, a select-all check box and a recycler list. The constructor resolves each id under a
 * root view and stores the cast view on the activity, and keeps each clickable view privately so
 * unbind can detach its listener. unbind nulls the activity fields, removes every listener, and
 * must be called at most once per binding.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.parts;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;

public class PartsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is null after unbind, which is how a repeated unbind is detected.
     */
    private PartsActivity target;

    /**
     * Clickable views held for unbind. viewSynchronization has no activity field, so this is the
     * only reference kept to it.
     */
    private View viewSearchClose;
    private View viewAddParts;
    private View viewFlComplete;
    private View viewAdd;
    private View viewLlComplete;
    private View viewClassFiltrate;
    private View viewSynchronization;
    private View viewSelectAll;

    /**
     * Searches the whole window's decor view, so setContentView must already have run when this is
     * called.
     */
    public PartsActivity_ViewBinding(PartsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * An id missing under source, or a view whose class differs from its field, throws at once
     * with a message naming the field. The layout and the activity's fields must therefore stay in
     * step.
     */
    public PartsActivity_ViewBinding(final PartsActivity target, View source) {
        this.target = target;

        target.set_parts = Utils.findRequiredViewAsType(source, R.id.set_parts, "field 'set_parts'", SearchEditTextView.class);
        target.tv_parts_class_filtrate = Utils.findRequiredViewAsType(source, R.id.tv_parts_class_filtrate, "field 'tv_parts_class_filtrate'", TextView.class);
        viewClassFiltrate = Utils.findRequiredView(source, R.id.ll_parts_class_filtrate, "field 'll_parts_class_filtrate' and method 'onViewClicked'");
        target.ll_parts_class_filtrate = Utils.castView(viewClassFiltrate, R.id.ll_parts_class_filtrate, "field 'll_parts_class_filtrate'", LinearLayout.class);
        // Debounced, so a click arriving while an earlier debounced click is still being handled
        // is dropped. The clicked view is passed on so onViewClicked can branch on its id.
        viewClassFiltrate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cb_parts_select_all = Utils.findRequiredViewAsType(source, R.id.cb_parts_select_all, "field 'cb_parts_select_all'", CheckBox.class);
        viewSelectAll = Utils.findRequiredView(source, R.id.ll_parts_select_all, "field 'll_parts_select_all' and method 'onViewClicked'");
        target.ll_parts_select_all = Utils.castView(viewSelectAll, R.id.ll_parts_select_all, "field 'll_parts_select_all'", LinearLayout.class);
        viewSelectAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mrv_parts = Utils.findRequiredViewAsType(source, R.id.mrv_parts, "field 'mrv_parts'", MyRecyclerView.class);
        target.et_parts_car_search = Utils.findRequiredViewAsType(source, R.id.et_parts_car_search, "field 'et_parts_car_search'", EditText.class);
        viewSearchClose = Utils.findRequiredView(source, R.id.iv_parts_car_search_close, "field 'iv_parts_car_search_close' and method 'onViewClicked'");
        target.iv_parts_car_search_close = Utils.castView(viewSearchClose, R.id.iv_parts_car_search_close, "field 'iv_parts_car_search_close'", ImageView.class);
        viewSearchClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rl_parts_title = Utils.findRequiredViewAsType(source, R.id.rl_parts_title, "field 'rl_parts_title'", RelativeLayout.class);
        // fl_parts_complete and ll_parts_complete are separate views that both call the same
        // handler, so the handler decides whether they behave alike.
        viewFlComplete = Utils.findRequiredView(source, R.id.fl_parts_complete, "field 'fl_parts_complete' and method 'onViewClicked'");
        target.fl_parts_complete = Utils.castView(viewFlComplete, R.id.fl_parts_complete, "field 'fl_parts_complete'", FrameLayout.class);
        viewFlComplete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_parts_select_number = Utils.findRequiredViewAsType(source, R.id.tv_parts_select_number, "field 'tv_parts_select_number'", TextView.class);
        viewAddParts = Utils.findRequiredView(source, R.id.ll_add_parts, "field 'll_add_parts' and method 'onViewClicked'");
        target.ll_add_parts = Utils.castView(viewAddParts, R.id.ll_add_parts, "field 'll_add_parts'", LinearLayout.class);
        viewAddParts.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_parts_add and ll_add_parts are two distinct views that both call the same handler;
        // each gets its own listener and its own entry in unbind.
        viewAdd = Utils.findRequiredView(source, R.id.iv_parts_add, "field 'iv_parts_add' and method 'onViewClicked'");
        target.iv_parts_add = Utils.castView(viewAdd, R.id.iv_parts_add, "field 'iv_parts_add'", ImageView.class);
        viewAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.ll_parts_content = Utils.findRequiredViewAsType(source, R.id.ll_parts_content, "field 'll_parts_content'", LinearLayout.class);
        viewLlComplete = Utils.findRequiredView(source, R.id.ll_parts_complete, "field 'll_parts_complete' and method 'onViewClicked'");
        target.ll_parts_complete = Utils.castView(viewLlComplete, R.id.ll_parts_complete, "field 'll_parts_complete'", LinearLayout.class);
        viewLlComplete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound only for its click, so the description names just the method and no activity field
        // receives the view.
        viewSynchronization = Utils.findRequiredView(source, R.id.tv_synchronization_part_list, "method 'onViewClicked'");
        viewSynchronization.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after the binding's own reference is dropped.
        // Clearing target first makes a second call throw.
        PartsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of these activity fields throws a NullPointerException instead of
        // reaching a view from the released binding.
        target.set_parts = null;
        target.tv_parts_class_filtrate = null;
        target.ll_parts_class_filtrate = null;
        target.cb_parts_select_all = null;
        target.ll_parts_select_all = null;
        target.mrv_parts = null;
        target.et_parts_car_search = null;
        target.iv_parts_car_search_close = null;
        target.rl_parts_title = null;
        target.fl_parts_complete = null;
        target.tv_parts_select_number = null;
        target.ll_add_parts = null;
        target.iv_parts_add = null;
        target.ll_content = null;
        target.ll_parts_content = null;
        target.ll_parts_complete = null;

        // Each listener holds the activity through its anonymous class, so removing it stops a
        // view that outlives the binding from calling back into the activity.
        viewClassFiltrate.setOnClickListener(null);
        viewClassFiltrate = null;
        viewSelectAll.setOnClickListener(null);
        viewSelectAll = null;
        viewSearchClose.setOnClickListener(null);
        viewSearchClose = null;
        viewFlComplete.setOnClickListener(null);
        viewFlComplete = null;
        viewAddParts.setOnClickListener(null);
        viewAddParts = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
        viewLlComplete.setOnClickListener(null);
        viewLlComplete = null;
        viewSynchronization.setOnClickListener(null);
        viewSynchronization = null;
    }
}
