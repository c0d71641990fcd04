/*
 * Binds an AddIncomeActivity's views to its fields and sends clicks on six of those views to its
 * single onViewClicked handler. The constructor finds each view by resource id in a source view
 * tree, casts it to the field's type and stores it on the target. Clickable views are also kept in
 * private fields here, so unbind can detach their listeners. Binding needs the activity's layout
 * to be in place already, because a required lookup that finds nothing fails. Unbind may run only
 * once, and after it the target's view fields are null.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class AddIncomeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null means the bindings were already cleared.
     */
    private AddIncomeActivity target;

    /**
     * Kept apart from the target's fields because unbind nulls those fields before it removes the
     * listeners.
     */
    private View ivAddIncomeStatementView;
    private View ivAddIncomePriceView;
    private View llAddIncomeTimeView;
    private View llAddIncomePaymentView;
    private View ivAddIncomeNoteView;
    private View tvSaveView;

    public AddIncomeActivity_ViewBinding(AddIncomeActivity target) {
        // Searches from the window's decor view, which covers the whole activity layout, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public AddIncomeActivity_ViewBinding(AddIncomeActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found once, cast to the field type, stored, and
        // then given its listener.
        View view;
        target.et_add_income_statement = Utils.findRequiredViewAsType(source, R.id.et_add_income_statement, "field 'et_add_income_statement'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_add_income_statement, "field 'iv_add_income_statement' and method 'onViewClicked'");
        target.iv_add_income_statement = Utils.castView(view, R.id.iv_add_income_statement, "field 'iv_add_income_statement'", ImageView.class);
        ivAddIncomeStatementView = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled on the main thread, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same method with the clicked view, so the activity
                // must tell them apart by view id.
                target.onViewClicked(p0);
            }
        });
        target.et_add_income_price = Utils.findRequiredViewAsType(source, R.id.et_add_income_price, "field 'et_add_income_price'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_add_income_price, "field 'iv_add_income_price' and method 'onViewClicked'");
        target.iv_add_income_price = Utils.castView(view, R.id.iv_add_income_price, "field 'iv_add_income_price'", ImageView.class);
        ivAddIncomePriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_add_income_time = Utils.findRequiredViewAsType(source, R.id.tv_add_income_time, "field 'tv_add_income_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_add_income_time, "field 'll_add_income_time' and method 'onViewClicked'");
        target.ll_add_income_time = Utils.castView(view, R.id.ll_add_income_time, "field 'll_add_income_time'", LinearLayout.class);
        llAddIncomeTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_add_income_payment = Utils.findRequiredViewAsType(source, R.id.tv_add_income_payment, "field 'tv_add_income_payment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_add_income_payment, "field 'll_add_income_payment' and method 'onViewClicked'");
        target.ll_add_income_payment = Utils.castView(view, R.id.ll_add_income_payment, "field 'll_add_income_payment'", LinearLayout.class);
        llAddIncomePaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_add_income_note = Utils.findRequiredViewAsType(source, R.id.et_add_income_note, "field 'et_add_income_note'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_add_income_note, "field 'iv_add_income_note' and method 'onViewClicked'");
        target.iv_add_income_note = Utils.castView(view, R.id.iv_add_income_note, "field 'iv_add_income_note'", ImageView.class);
        ivAddIncomeNoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The save view has no paired input field; it is bound only as a click target.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddIncomeActivity target = this.target;
        // A second call throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's references into the layout so the views are not reached through it
        // after unbinding.
        target.et_add_income_statement = null;
        target.iv_add_income_statement = null;
        target.et_add_income_price = null;
        target.iv_add_income_price = null;
        target.tv_add_income_time = null;
        target.ll_add_income_time = null;
        target.tv_add_income_payment = null;
        target.ll_add_income_payment = null;
        target.et_add_income_note = null;
        target.iv_add_income_note = null;
        target.tv_save = null;

        // Each anonymous listener captures the target, so removing it stops the views from keeping
        // the activity reachable.
        ivAddIncomeStatementView.setOnClickListener(null);
        ivAddIncomeStatementView = null;
        ivAddIncomePriceView.setOnClickListener(null);
        ivAddIncomePriceView = null;
        llAddIncomeTimeView.setOnClickListener(null);
        llAddIncomeTimeView = null;
        llAddIncomePaymentView.setOnClickListener(null);
        llAddIncomePaymentView = null;
        ivAddIncomeNoteView.setOnClickListener(null);
        ivAddIncomeNoteView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
