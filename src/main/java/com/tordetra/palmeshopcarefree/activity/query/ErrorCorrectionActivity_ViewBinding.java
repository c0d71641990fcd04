/*
 * Looks up ErrorCorrectionActivity's views by id, stores them in its fields, and routes clicks on
 * the submit button to onViewClicked through a debouncing listener. The one-argument constructor
 * binds against the activity's decor view. unbind clears those fields and the click listener, and
 * it may be called only once.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class ErrorCorrectionActivity_ViewBinding implements Unbinder {
    private ErrorCorrectionActivity target;

    /**
     * Submit button is kept here so unbind can remove its click listener.
     */
    private View view7f090fd5;

    public ErrorCorrectionActivity_ViewBinding(ErrorCorrectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ErrorCorrectionActivity_ViewBinding(final ErrorCorrectionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type, so every id bound here must exist in activity_error_correction.
        target.et_error_correction_content = Utils.findRequiredViewAsType(source, R.id.et_error_correction_content, "field 'et_error_correction_content'", EditText.class);
        target.rcv_et_error_correction = Utils.findRequiredViewAsType(source, R.id.rcv_et_error_correction, "field 'rcv_et_error_correction'", RecyclerView.class);
        target.et_error_correction_phone = Utils.findRequiredViewAsType(source, R.id.et_error_correction_phone, "field 'et_error_correction_phone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_error_correction_submit, "field 'tv_error_correction_submit' and method 'onViewClicked'");
        target.tv_error_correction_submit = Utils.castView(view, R.id.tv_error_correction_submit, "field 'tv_error_correction_submit'", TextView.class);
        view7f090fd5 = view;
        // DebouncingOnClickListener ignores clicks that arrive right after one another, which
        // limits double submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ErrorCorrectionActivity target = this.target;
        // A second call throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_error_correction_content = null;
        target.rcv_et_error_correction = null;
        target.et_error_correction_phone = null;
        target.tv_error_correction_submit = null;

        view7f090fd5.setOnClickListener(null);
        view7f090fd5 = null;
    }
}
