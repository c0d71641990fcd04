/*
 * Connects CheckCarRecordActivity's fields to the views in its layout. These are a MyRecyclerView
 * list, three groups of label, icon and container for order state, employees and screening, a
 * search box with a close icon, an add icon, an empty-state container and three count labels. Five
 * views forward debounced clicks to the activity's onViewClicked with the tapped view: the three
 * containers, add and close. unbind clears every field and those five listeners, and it throws if
 * called a second time.
 */
package com.tordetra.palmeshopcarefree.activity.checkcar;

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

public class CheckCarRecordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null here is how unbind rejects a second call.
     */
    private CheckCarRecordActivity target;

    /**
     * This field and the four below keep the clickable views only so unbind can detach their
     * listeners, which capture the activity.
     */
    private View viewOrderState;

    private View viewOrderEmployees;

    private View viewScreening;

    private View viewAdd;

    private View viewClose;

    /**
     * Looks up views under the window's decor view, which requires the activity's content view to
     * be set first; a missing id then surfaces as an exception naming the field.
     */
    public CheckCarRecordActivity_ViewBinding(CheckCarRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target parameter is final because the anonymous listeners below capture it.
     */
    public CheckCarRecordActivity_ViewBinding(final CheckCarRecordActivity target, View source) {
        this.target = target;

        View view;
        // The typed lookup fails both when the id is missing and when the view is not a
        // MyRecyclerView, with the quoted field name in the message.
        target.rv_check_car_record = Utils.findRequiredViewAsType(source, R.id.rv_check_car_record, "field 'rv_check_car_record'", MyRecyclerView.class);
        target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
        target.iv_order_state = Utils.findRequiredViewAsType(source, R.id.iv_order_state, "field 'iv_order_state'", ImageView.class);
        // Fetched untyped first so the same reference can be cast into the field, saved for unbind
        // and given the listener; the employees, screening, add and close views follow the same
        // steps.
        view = Utils.findRequiredView(source, R.id.ll_order_state, "field 'll_order_state' and method 'onViewClicked'");
        target.ll_order_state = Utils.castView(view, R.id.ll_order_state, "field 'll_order_state'", LinearLayout.class);
        viewOrderState = view;
        // Repeated clicks that arrive before the main thread runs the posted re-enable step are
        // ignored. Order state, employees, screening, add and close all call onViewClicked, and
        // each passes the tapped view as its argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_order_employees = Utils.findRequiredViewAsType(source, R.id.tv_order_employees, "field 'tv_order_employees'", TextView.class);
        target.iv_order_employees = Utils.findRequiredViewAsType(source, R.id.iv_order_employees, "field 'iv_order_employees'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_order_employees, "field 'll_order_employees' and method 'onViewClicked'");
        target.ll_order_employees = Utils.castView(view, R.id.ll_order_employees, "field 'll_order_employees'", LinearLayout.class);
        viewOrderEmployees = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_screening = Utils.findRequiredViewAsType(source, R.id.tv_screening, "field 'tv_screening'", TextView.class);
        target.iv_screening = Utils.findRequiredViewAsType(source, R.id.iv_screening, "field 'iv_screening'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_screening, "field 'll_screening' and method 'onViewClicked'");
        target.ll_screening = Utils.castView(view, R.id.ll_screening, "field 'll_screening'", LinearLayout.class);
        viewScreening = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here the tab container, content container, empty-state container, search field and
        // count labels are only looked up and cast, with no listeners.
        target.ll_check_car_record_tab = Utils.findRequiredViewAsType(source, R.id.ll_check_car_record_tab, "field 'll_check_car_record_tab'", LinearLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClicked'");
        target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
        target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_check_car_record_detection_number = Utils.findRequiredViewAsType(source, R.id.tv_check_car_record_detection_number, "field 'tv_check_car_record_detection_number'", TextView.class);
        target.tv_check_car_record_abnormal_number = Utils.findRequiredViewAsType(source, R.id.tv_check_car_record_abnormal_number, "field 'tv_check_car_record_abnormal_number'", TextView.class);
        target.tv_check_car_record_order_number = Utils.findRequiredViewAsType(source, R.id.tv_check_car_record_order_number, "field 'tv_check_car_record_order_number'", TextView.class);
    }

    @Override
    public void unbind() {
        CheckCarRecordActivity target = this.target;
        // Throws on a second unbind instead of going on to clear fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the view tree be released while the activity object lives on;
        // activity code that reads these fields after unbind sees null.
        target.rv_check_car_record = null;
        target.tv_order_state = null;
        target.iv_order_state = null;
        target.ll_order_state = null;
        target.tv_order_employees = null;
        target.iv_order_employees = null;
        target.ll_order_employees = null;
        target.tv_screening = null;
        target.iv_screening = null;
        target.ll_screening = null;
        target.ll_check_car_record_tab = null;
        target.ll_content = null;
        target.iv_add = null;
        target.ll_empty = null;
        target.et_search = null;
        target.iv_close = null;
        target.tv_check_car_record_detection_number = null;
        target.tv_check_car_record_abnormal_number = null;
        target.tv_check_car_record_order_number = null;

        // Each listener is removed before the saved view reference is dropped, because the
        // listener holds the activity passed to the constructor.
        viewOrderState.setOnClickListener(null);
        viewOrderState = null;
        viewOrderEmployees.setOnClickListener(null);
        viewOrderEmployees = null;
        viewScreening.setOnClickListener(null);
        viewScreening = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
