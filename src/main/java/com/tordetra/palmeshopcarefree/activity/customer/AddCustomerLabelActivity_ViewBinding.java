/*
 * Binds AddCustomerLabelActivity's label input, delete icon and confirm text to its layout, and
 * the icon and confirm text send their clicks to onViewClicked through debounced listeners. unbind
 * nulls the three fields, removes both listeners, and throws on a second call.
 */
package com.tordetra.palmeshopcarefree.activity.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class AddCustomerLabelActivity_ViewBinding implements Unbinder {
  private AddCustomerLabelActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View viewet_customer_labelDelete;

  private View viewtv_sure;

  public AddCustomerLabelActivity_ViewBinding(AddCustomerLabelActivity target) {
    // The decor-view lookup requires the content view to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AddCustomerLabelActivity_ViewBinding(final AddCustomerLabelActivity target, View source) {
    this.target = target;

    View view;
    // A plain input field: found and cast in one step, with no listener.
    target.et_customer_label = Utils.findRequiredViewAsType(source, R.id.et_customer_label, "field 'et_customer_label'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_customer_labelDelete, "field 'et_customer_labelDelete' and method 'onViewClicked'");
    target.et_customer_labelDelete = Utils.castView(view, R.id.et_customer_labelDelete, "field 'et_customer_labelDelete'", ImageView.class);
    viewet_customer_labelDelete = view;
    // Debounced: a click that arrives before the main thread re-enables clicks is ignored, so a
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    viewtv_sure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCustomerLabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_customer_label = null;
    target.et_customer_labelDelete = null;
    target.tv_sure = null;

    // Detaching the listeners lets the anonymous classes drop the captured activity.
    viewet_customer_labelDelete.setOnClickListener(null);
    viewet_customer_labelDelete = null;
    viewtv_sure.setOnClickListener(null);
    viewtv_sure = null;
  }
}
