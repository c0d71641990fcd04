/*
 * Binds the brand-management screen's views into its activity. The constructor looks up a search
 * field, a recycler view and three text views in the given root and stores each on the activity.
 * Clicks on the three text views all go to the activity's single onViewClicked, which must tell
 * them apart by view id. unbind may run only once; it nulls the activity's view fields and
 * detaches the three listeners.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;

public class ScanResultBrandManagementActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private ScanResultBrandManagementActivity target;

  /**
   * Kept only so unbind can still reach this view after the activity's field has been nulled.
   */
  private View viewEdit;

  private View viewComplete;

  private View viewCancelAttention;

  public ScanResultBrandManagementActivity_ViewBinding(ScanResultBrandManagementActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must have set its content
    // view first.
    this(target, target.getWindow().getDecorView());
  }

  public ScanResultBrandManagementActivity_ViewBinding(final ScanResultBrandManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw, naming the quoted field, when the id is missing or the view has the
    // wrong class, instead of leaving a null field.
    target.set_brand_management = Utils.findRequiredViewAsType(source, R.id.set_brand_management, "field 'set_brand_management'", SearchEditTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_brand_management_edit, "field 'tv_brand_management_edit' and method 'onViewClicked'");
    target.tv_brand_management_edit = Utils.castView(view, R.id.tv_brand_management_edit, "field 'tv_brand_management_edit'", TextView.class);
    viewEdit = view;
    // The listener captures the activity, so unbind must remove it for the activity to be
    // released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brand_management_complete, "field 'tv_brand_management_complete' and method 'onViewClicked'");
    target.tv_brand_management_complete = Utils.castView(view, R.id.tv_brand_management_complete, "field 'tv_brand_management_complete'", TextView.class);
    viewComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcv_brand_management = Utils.findRequiredViewAsType(source, R.id.rcv_brand_management, "field 'rcv_brand_management'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_brand_management_cancel_attention, "field 'tv_brand_management_cancel_attention' and method 'onViewClicked'");
    target.tv_brand_management_cancel_attention = Utils.castView(view, R.id.tv_brand_management_cancel_attention, "field 'tv_brand_management_cancel_attention'", TextView.class);
    viewCancelAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanResultBrandManagementActivity target = this.target;
    // A second call fails here instead of silently nulling already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set_brand_management = null;
    target.tv_brand_management_edit = null;
    target.tv_brand_management_complete = null;
    target.rcv_brand_management = null;
    target.tv_brand_management_cancel_attention = null;

    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;
    viewCancelAttention.setOnClickListener(null);
    viewCancelAttention = null;
  }
}
