/*
 * Looks up the add-service screen's views in a view tree and stores them in fields of an
 * AddServiceActivity, then hooks five clickable views to the activity's single onViewClicked(View)
 * handler. The two-argument constructor does all the work at bind time: each view is found by
 * resource id and cast to the field's type, and a missing view or a wrong type stops binding with
 * an exception. The activity must later call unbind() exactly once. That call nulls every view
 * field, detaches each listener and leaves this object unusable.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.service;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SwitchButton;

public class AddServiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs; null afterwards marks this binding as already
   * cleared.
   */
  private AddServiceActivity target;

  /**
   * These five fields keep the views that got click listeners, one of them with no activity field,
   * so unbind() can detach the listeners later.
   */
  private View view7f091225;

  private View view7f0905b7;

  private View view7f0905b8;

  private View view7f0905bc;

  private View view7f0905bd;

  /**
   * Searches the window's decor view, so it should run only after the activity has set its content
   * layout; otherwise the required lookups fail.
   */
  public AddServiceActivity_ViewBinding(AddServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddServiceActivity_ViewBinding(final AddServiceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source; the quoted text names the field and
    // method in the error message.
    view = Utils.findRequiredView(source, R.id.tv_parts_save, "field 'tv_parts_save' and method 'onViewClicked'");
    // Fails if the found view is not a TextView, so a layout change to the view type shows up at
    // bind time, not as a later ClassCastException.
    target.tv_parts_save = Utils.castView(view, R.id.tv_parts_save, "field 'tv_parts_save'", TextView.class);
    view7f091225 = view;
    // All clickable views share one handler, so onViewClicked must tell them apart by the view it
    // receives. The debouncing base class drops a burst of rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup and cast in one call; the field is assigned directly, so it must not be private in
    // AddServiceActivity.
    target.et_add_service_name = Utils.findRequiredViewAsType(source, R.id.et_add_service_name, "field 'et_add_service_name'", EditText.class);
    target.tv_add_service_business_class = Utils.findRequiredViewAsType(source, R.id.tv_add_service_business_class, "field 'tv_add_service_business_class'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_service_business_class, "field 'll_add_service_business_class' and method 'onViewClicked'");
    target.ll_add_service_business_class = Utils.castView(view, R.id.ll_add_service_business_class, "field 'll_add_service_business_class'", LinearLayout.class);
    view7f0905b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_add_service_class = Utils.findRequiredViewAsType(source, R.id.tv_add_service_class, "field 'tv_add_service_class'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_service_class, "field 'll_add_service_class' and method 'onViewClicked'");
    target.ll_add_service_class = Utils.castView(view, R.id.ll_add_service_class, "field 'll_add_service_class'", LinearLayout.class);
    view7f0905b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_add_service_work_hours = Utils.findRequiredViewAsType(source, R.id.et_add_service_work_hours, "field 'et_add_service_work_hours'", EditText.class);
    target.et_add_service_sales_price = Utils.findRequiredViewAsType(source, R.id.et_add_service_sales_price, "field 'et_add_service_sales_price'", EditText.class);
    target.et_add_service_order_value = Utils.findRequiredViewAsType(source, R.id.et_add_service_order_value, "field 'et_add_service_order_value'", EditText.class);
    target.sb_add_service_putaway = Utils.findRequiredViewAsType(source, R.id.sb_add_service_putaway, "field 'sb_add_service_putaway'", SwitchButton.class);
    target.et_add_service_search_code = Utils.findRequiredViewAsType(source, R.id.et_add_service_search_code, "field 'et_add_service_search_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_add_service_save, "field 'll_add_service_save' and method 'onViewClicked'");
    target.ll_add_service_save = Utils.castView(view, R.id.ll_add_service_save, "field 'll_add_service_save'", LinearLayout.class);
    view7f0905bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_add_service_cost_price = Utils.findRequiredViewAsType(source, R.id.et_add_service_cost_price, "field 'et_add_service_cost_price'", EditText.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.v_add_service_cost_price = Utils.findRequiredView(source, R.id.v_add_service_cost_price, "field 'v_add_service_cost_price'");
    target.ll_add_service_cost_price = Utils.findRequiredViewAsType(source, R.id.ll_add_service_cost_price, "field 'll_add_service_cost_price'", LinearLayout.class);
    target.iv_add_service_more = Utils.findRequiredViewAsType(source, R.id.iv_add_service_more, "field 'iv_add_service_more'", ImageView.class);
    target.ll_add_service_content = Utils.findRequiredViewAsType(source, R.id.ll_add_service_content, "field 'll_add_service_content'", LinearLayout.class);
    target.ll_add_service_employ = Utils.findRequiredViewAsType(source, R.id.ll_add_service_employ, "field 'll_add_service_employ'", LinearLayout.class);
    target.sb_add_service_employ = Utils.findRequiredViewAsType(source, R.id.sb_add_service_employ, "field 'sb_add_service_employ'", SwitchButton.class);
    // Bound only for its click: the activity gets no field for it, so view7f0905bc is the only
    // reference unbind() can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_add_service_more, "method 'onViewClicked'");
    view7f0905bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local first lets the null check reject a second unbind() with an exception
    // instead of failing partway through.
    AddServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references keeps the activity from holding views after
    // unbinding.
    target.tv_parts_save = null;
    target.et_add_service_name = null;
    target.tv_add_service_business_class = null;
    target.ll_add_service_business_class = null;
    target.tv_add_service_class = null;
    target.ll_add_service_class = null;
    target.et_add_service_work_hours = null;
    target.et_add_service_sales_price = null;
    target.et_add_service_order_value = null;
    target.sb_add_service_putaway = null;
    target.et_add_service_search_code = null;
    target.ll_add_service_save = null;
    target.et_add_service_cost_price = null;
    target.v_add_service_cost_price = null;
    target.ll_add_service_cost_price = null;
    target.iv_add_service_more = null;
    target.ll_add_service_content = null;
    target.ll_add_service_employ = null;
    target.sb_add_service_employ = null;

    // Each listener captures the final target, so clearing it breaks the view-to-activity link;
    // the views must still be non-null, which holds only on the first unbind().
    view7f091225.setOnClickListener(null);
    view7f091225 = null;
    view7f0905b7.setOnClickListener(null);
    view7f0905b7 = null;
    view7f0905b8.setOnClickListener(null);
    view7f0905b8 = null;
    view7f0905bd.setOnClickListener(null);
    view7f0905bd = null;
    view7f0905bc.setOnClickListener(null);
    view7f0905bc = null;
  }
}
