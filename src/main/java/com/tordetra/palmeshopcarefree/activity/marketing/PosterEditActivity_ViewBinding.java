/*
 * Connects PosterEditActivity's annotated fields and its onViewClicked handler to a view tree. The
 * two-argument constructor finds each required view under source, casts it and assigns it to the
 * target's field, then attaches debounced click listeners to the change-image and save views that
 * forward to onViewClicked. Those two views are kept so unbind can detach their listeners. unbind
 * nulls everything once; a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class PosterEditActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null value marks the bindings as already cleared.
     */
    private PosterEditActivity target;

    /**
     * Holds the change-image view only so unbind can remove its click listener.
     */
    private View view7f090856;

    /**
     * Holds the save view only so unbind can remove its click listener.
     */
    private View view7f091245;

    @UiThread
    public PosterEditActivity_ViewBinding(PosterEditActivity target) {
        // Binding to the window's decor view covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PosterEditActivity_ViewBinding(final PosterEditActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or a view of the wrong type raises an exception whose message uses the
        // quoted description.
        target.et_poster_edit = Utils.findRequiredViewAsType(source, R.id.et_poster_edit, "field 'et_poster_edit'", EditText.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_poster_edit_change_image, "field 'll_poster_edit_change_image' and method 'onViewClicked'");
        target.ll_poster_edit_change_image = Utils.castView(view, R.id.ll_poster_edit_change_image, "field 'll_poster_edit_change_image'", LinearLayout.class);
        view7f090856 = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap on a button runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_poster_edit_save_image, "field 'tv_poster_edit_save_image' and method 'onViewClicked'");
        target.tv_poster_edit_save_image = Utils.castView(view, R.id.tv_poster_edit_save_image, "field 'tv_poster_edit_save_image'", TextView.class);
        view7f091245 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sv_poster_edit = Utils.findRequiredViewAsType(source, R.id.sv_poster_edit, "field 'sv_poster_edit'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PosterEditActivity target = this.target;
        // Calling unbind twice is treated as an error rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_poster_edit = null;
        target.ll_content = null;
        target.ll_poster_edit_change_image = null;
        target.tv_poster_edit_save_image = null;
        target.sv_poster_edit = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // back into the target.
        view7f090856.setOnClickListener(null);
        view7f090856 = null;
        view7f091245.setOnClickListener(null);
        view7f091245 = null;
    }
}
