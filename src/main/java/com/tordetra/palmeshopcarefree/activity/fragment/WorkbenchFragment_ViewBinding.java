/*
 * Binds a WorkbenchFragment to its inflated layout. The constructor finds fifteen views under the
 * source view and stores each in a field of the fragment. Two of them, tv_right and
 * tv_workbench_cancel, also get a debounced click listener that forwards to the fragment's
 * onViewClicked. Those two views are also kept here so that unbind, which may run only once, can
 * clear the fragment's fields and then detach both listeners.
 */
package com.tordetra.palmeshopcarefree.activity.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class WorkbenchFragment_ViewBinding implements Unbinder {
  private WorkbenchFragment target;

  /**
   * Only the two clickable views are kept here, so unbind can detach their listeners after the
   * fragment's fields are nulled.
   */
  private View tvRightView;

  private View tvWorkbenchCancelView;

  /**
   * source must contain every id below. A missing id, or a view of the wrong class, throws during
   * construction with the field named in the message.
   */
  public WorkbenchFragment_ViewBinding(final WorkbenchFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // A click that arrives before the main thread handles its next message is dropped, so a double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tv_right and tv_workbench_cancel both reach this same method, which must tell them apart
        // from the view it receives.
        target.onViewClicked(p0);
      }
    });
    // The recycler views and layouts from here on only get references. This class sets no adapter,
    // layout manager or visibility on them.
    target.rv_workbench_my_service = Utils.findRequiredViewAsType(source, R.id.rv_workbench_my_service, "field 'rv_workbench_my_service'", RecyclerView.class);
    target.rv_workbench_management_function = Utils.findRequiredViewAsType(source, R.id.rv_workbench_management_function, "field 'rv_workbench_management_function'", RecyclerView.class);
    target.rv_workbench_marketing_function = Utils.findRequiredViewAsType(source, R.id.rv_workbench_marketing_function, "field 'rv_workbench_marketing_function'", RecyclerView.class);
    target.rv_workbench_part_purchase = Utils.findRequiredViewAsType(source, R.id.rv_workbench_part_purchase, "field 'rv_workbench_part_purchase'", RecyclerView.class);
    target.rv_workbench_financial_service = Utils.findRequiredViewAsType(source, R.id.rv_workbench_financial_service, "field 'rv_workbench_financial_service'", RecyclerView.class);
    target.rv_workbench_technical_training = Utils.findRequiredViewAsType(source, R.id.rv_workbench_technical_training, "field 'rv_workbench_technical_training'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_workbench_cancel, "field 'tv_workbench_cancel' and method 'onViewClicked'");
    target.tv_workbench_cancel = Utils.castView(view, R.id.tv_workbench_cancel, "field 'tv_workbench_cancel'", TextView.class);
    tvWorkbenchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_workbench_added_services = Utils.findRequiredViewAsType(source, R.id.rv_workbench_added_services, "field 'rv_workbench_added_services'", RecyclerView.class);
    target.ll_workbench_added_services = Utils.findRequiredViewAsType(source, R.id.ll_workbench_added_services, "field 'll_workbench_added_services'", LinearLayout.class);
    target.tv_workbench_hint = Utils.findRequiredViewAsType(source, R.id.tv_workbench_hint, "field 'tv_workbench_hint'", TextView.class);
    target.ll_workbench_added_services_pos = Utils.findRequiredViewAsType(source, R.id.ll_workbench_added_services_pos, "field 'll_workbench_added_services_pos'", LinearLayout.class);
    target.rv_workbench_added_services_pos = Utils.findRequiredViewAsType(source, R.id.rv_workbench_added_services_pos, "field 'rv_workbench_added_services_pos'", RecyclerView.class);
    target.ll_workbench_marketing_function = Utils.findRequiredViewAsType(source, R.id.ll_workbench_marketing_function, "field 'll_workbench_marketing_function'", LinearLayout.class);
    target.ll_workbench_part_purchase = Utils.findRequiredViewAsType(source, R.id.ll_workbench_part_purchase, "field 'll_workbench_part_purchase'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws IllegalStateException, so each binding can be
    // unbound only once.
    WorkbenchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, and code that runs after unbind must not use
    // them.
    target.tv_right = null;
    target.rv_workbench_my_service = null;
    target.rv_workbench_management_function = null;
    target.rv_workbench_marketing_function = null;
    target.rv_workbench_part_purchase = null;
    target.rv_workbench_financial_service = null;
    target.rv_workbench_technical_training = null;
    target.tv_workbench_cancel = null;
    target.rv_workbench_added_services = null;
    target.ll_workbench_added_services = null;
    target.tv_workbench_hint = null;
    target.ll_workbench_added_services_pos = null;
    target.rv_workbench_added_services_pos = null;
    target.ll_workbench_marketing_function = null;
    target.ll_workbench_part_purchase = null;

    // The listeners capture the fragment, so they are removed from the views through the saved
    // references, which are then dropped.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvWorkbenchCancelView.setOnClickListener(null);
    tvWorkbenchCancelView = null;
  }
}
