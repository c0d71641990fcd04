/*
 * Connects SynchronizationPartListActivity's header, list and container fields to views found by
 * id under a root view. The header has three clickable rows (status, user and screen), each with
 * its own text and icon. These rows, the filter-count row, a MyRecyclerView and three content
 * containers are all bound. Clicks on the three rows go to the same onViewClicked method on the
 * activity, through debouncing listeners. The clickable views are kept in fields of this class so
 * unbind can detach them. unbind nulls all fourteen bound fields, and a second call throws
 * IllegalStateException.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.synchronization_parts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class SynchronizationPartListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private SynchronizationPartListActivity target;

    /**
     * Kept only so unbind can remove the status row's click listener.
     */
    private View view7f09097e;
    /**
     * Kept only so unbind can remove the user row's click listener.
     */
    private View view7f09097f;
    /**
     * Kept only so unbind can remove the screen row's click listener.
     */
    private View view7f09097d;

    public SynchronizationPartListActivity_ViewBinding(SynchronizationPartListActivity target) {
        // Uses the activity window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public SynchronizationPartListActivity_ViewBinding(final SynchronizationPartListActivity target, View source) {
        this.target = target;

        // Fails if the id is absent or bound to another type; the quoted text names the field in
        // that error.
        target.tv_synchronization_part_status = Utils.findRequiredViewAsType(source, R.id.tv_synchronization_part_status, "field 'tv_synchronization_part_status'", TextView.class);
        target.iv_synchronization_part_status = Utils.findRequiredViewAsType(source, R.id.iv_synchronization_part_status, "field 'iv_synchronization_part_status'", ImageView.class);

        // The status row is looked up as a plain View first, so the same object is cast into the
        // field and also receives the listener.
        View view = Utils.findRequiredView(source, R.id.ll_synchronization_part_status, "field 'll_synchronization_part_status' and method 'onViewClicked'");
        target.ll_synchronization_part_status = Utils.castView(view, R.id.ll_synchronization_part_status, "field 'll_synchronization_part_status'", LinearLayout.class);
        view7f09097e = view;
        // Debouncing drops rapid repeated taps, so one tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tv_synchronization_part_user = Utils.findRequiredViewAsType(source, R.id.tv_synchronization_part_user, "field 'tv_synchronization_part_user'", TextView.class);
        target.iv_synchronization_part_user = Utils.findRequiredViewAsType(source, R.id.iv_synchronization_part_user, "field 'iv_synchronization_part_user'", ImageView.class);

        // The user row follows the same pattern: one lookup feeds both the field and its listener.
        view = Utils.findRequiredView(source, R.id.ll_synchronization_part_user, "field 'll_synchronization_part_user' and method 'onViewClicked'");
        target.ll_synchronization_part_user = Utils.castView(view, R.id.ll_synchronization_part_user, "field 'll_synchronization_part_user'", LinearLayout.class);
        view7f09097f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tv_synchronization_part_screen = Utils.findRequiredViewAsType(source, R.id.tv_synchronization_part_screen, "field 'tv_synchronization_part_screen'", TextView.class);
        target.iv_synchronization_part_screen = Utils.findRequiredViewAsType(source, R.id.iv_synchronization_part_screen, "field 'iv_synchronization_part_screen'", ImageView.class);

        // The screen row also follows that pattern, and all three rows share the one handler,
        // which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.ll_synchronization_part_screen, "field 'll_synchronization_part_screen' and method 'onViewClicked'");
        target.ll_synchronization_part_screen = Utils.castView(view, R.id.ll_synchronization_part_screen, "field 'll_synchronization_part_screen'", LinearLayout.class);
        view7f09097d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.ll_synchronization_part_filtrate_count = Utils.findRequiredViewAsType(source, R.id.ll_synchronization_part_filtrate_count, "field 'll_synchronization_part_filtrate_count'", LinearLayout.class);
        // The layout must declare this id as MyRecyclerView or a subclass of it; otherwise the
        // type-checked lookup fails.
        target.mrv_synchronization_part = Utils.findRequiredViewAsType(source, R.id.mrv_synchronization_part, "field 'mrv_synchronization_part'", MyRecyclerView.class);
        target.ll_synchronization_part_content = Utils.findRequiredViewAsType(source, R.id.ll_synchronization_part_content, "field 'll_synchronization_part_content'", LinearLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.ll_synchronization_part_content_bg = Utils.findRequiredViewAsType(source, R.id.ll_synchronization_part_content_bg, "field 'll_synchronization_part_content_bg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SynchronizationPartListActivity target = this.target;
        // Prevents a double unbind, which would otherwise reach the listener removal on views
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_synchronization_part_status = null;
        target.iv_synchronization_part_status = null;
        target.ll_synchronization_part_status = null;
        target.tv_synchronization_part_user = null;
        target.iv_synchronization_part_user = null;
        target.ll_synchronization_part_user = null;
        target.tv_synchronization_part_screen = null;
        target.iv_synchronization_part_screen = null;
        target.ll_synchronization_part_screen = null;
        target.ll_synchronization_part_filtrate_count = null;
        target.mrv_synchronization_part = null;
        target.ll_synchronization_part_content = null;
        target.ll_content = null;
        target.ll_synchronization_part_content_bg = null;

        // Detaching each listener breaks the link from the view back to the activity.
        view7f09097e.setOnClickListener(null);
        view7f09097e = null;
        view7f09097f.setOnClickListener(null);
        view7f09097f = null;
        view7f09097d.setOnClickListener(null);
        view7f09097d = null;
    }
}
