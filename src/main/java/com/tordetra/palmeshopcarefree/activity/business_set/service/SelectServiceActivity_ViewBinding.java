/*
 * Binds the service-selection screen's views from a view tree into a SelectServiceActivity. It
 * wires three clickable views (an add icon and two "complete" containers) to the activity's shared
 * onViewClicked(View). All lookups are required, so the layout must contain every id with the
 * expected widget type or construction throws. unbind() reverses the work once: it clears the
 * target, nulls each view field and removes each listener, and a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.service;

import android.view.View;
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
import com.tordetra.palmeshopcarefree.view.fiuidLayout.FluidLayout;
import com.google.android.material.tabs.TabLayout;

public class SelectServiceActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(); that null value is how a repeated unbind() call is detected.
   */
  private SelectServiceActivity target;

  /**
   * Kept only so unbind() can remove the click listeners from these three views.
   */
  private View view7f09048a;

  private View view7f0902cf;

  private View view7f090914;

  /**
   * Uses the activity window's decor view as the search root, so the content layout must already
   * be set.
   */
  public SelectServiceActivity_ViewBinding(SelectServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are found in a fixed order; the first missing id or mismatched type aborts binding with
   * an exception, leaving later fields unset.
   */
  public SelectServiceActivity_ViewBinding(final SelectServiceActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error message for a missing view.
    view = Utils.findRequiredView(source, R.id.iv_service_add, "field 'iv_service_add' and method 'onViewClicked'");
    target.iv_service_add = Utils.castView(view, R.id.iv_service_add, "field 'iv_service_add'", ImageView.class);
    view7f09048a = view;
    // The listener holds the final target parameter, not this.target, so clicks still reach the
    // activity until the listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both fl_service_complete and ll_service_complete route to the same onViewClicked, so the
    // activity's handler distinguishes them by view.
    view = Utils.findRequiredView(source, R.id.fl_service_complete, "field 'fl_service_complete' and method 'onViewClicked'");
    target.fl_service_complete = Utils.castView(view, R.id.fl_service_complete, "field 'fl_service_complete'", FrameLayout.class);
    view7f0902cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are cast to their declared types without listeners; custom types such as
    // SearchEditTextView and FluidLayout must match the layout's tags exactly.
    target.rl_service_title = Utils.findRequiredViewAsType(source, R.id.rl_service_title, "field 'rl_service_title'", RelativeLayout.class);
    target.tl_select_service = Utils.findRequiredViewAsType(source, R.id.tl_select_service, "field 'tl_select_service'", TabLayout.class);
    target.set_service = Utils.findRequiredViewAsType(source, R.id.set_service, "field 'set_service'", SearchEditTextView.class);
    target.fl_select_service = Utils.findRequiredViewAsType(source, R.id.fl_select_service, "field 'fl_select_service'", FluidLayout.class);
    target.ll_select_service_search_history = Utils.findRequiredViewAsType(source, R.id.ll_select_service_search_history, "field 'll_select_service_search_history'", LinearLayout.class);
    target.fl_select_service_class = Utils.findRequiredViewAsType(source, R.id.fl_select_service_class, "field 'fl_select_service_class'", FluidLayout.class);
    target.mrv_service = Utils.findRequiredViewAsType(source, R.id.mrv_service, "field 'mrv_service'", MyRecyclerView.class);
    target.ll_service_content = Utils.findRequiredViewAsType(source, R.id.ll_service_content, "field 'll_service_content'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_service_select_number = Utils.findRequiredViewAsType(source, R.id.tv_service_select_number, "field 'tv_service_select_number'", TextView.class);
    // The third and last clickable view; every click handler in this class calls the same method.
    view = Utils.findRequiredView(source, R.id.ll_service_complete, "field 'll_service_complete' and method 'onViewClicked'");
    target.ll_service_complete = Utils.castView(view, R.id.ll_service_complete, "field 'll_service_complete'", LinearLayout.class);
    view7f090914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_select_service_content = Utils.findRequiredViewAsType(source, R.id.ll_select_service_content, "field 'll_select_service_content'", LinearLayout.class);
    target.mrv_history_service = Utils.findRequiredViewAsType(source, R.id.mrv_history_service, "field 'mrv_history_service'", MyRecyclerView.class);
    target.ll_service_history_content = Utils.findRequiredViewAsType(source, R.id.ll_service_history_content, "field 'll_service_history_content'", LinearLayout.class);
    target.ll_history_content = Utils.findRequiredViewAsType(source, R.id.ll_history_content, "field 'll_history_content'", LinearLayout.class);
    target.ll_select_service_history_content = Utils.findRequiredViewAsType(source, R.id.ll_select_service_history_content, "field 'll_select_service_history_content'", LinearLayout.class);
    // The last required lookup; reaching it means every field above was found and cast.
    target.ll_page_empty = Utils.findRequiredViewAsType(source, R.id.ll_page_empty, "field 'll_page_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the method null this.target before clearing fields, so only the first
    // call gets past the check.
    SelectServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the nineteen bound fields is set back to null in the activity.
    target.iv_service_add = null;
    target.fl_service_complete = null;
    target.rl_service_title = null;
    target.tl_select_service = null;
    target.set_service = null;
    target.fl_select_service = null;
    target.ll_select_service_search_history = null;
    target.fl_select_service_class = null;
    target.mrv_service = null;
    target.ll_service_content = null;
    target.ll_content = null;
    target.tv_service_select_number = null;
    target.ll_service_complete = null;
    target.ll_select_service_content = null;
    target.mrv_history_service = null;
    target.ll_service_history_content = null;
    target.ll_history_content = null;
    target.ll_select_service_history_content = null;
    target.ll_page_empty = null;

    // Listener removal relies on these fields still being set, which only holds on the first
    // unbind().
    view7f09048a.setOnClickListener(null);
    view7f09048a = null;
    view7f0902cf.setOnClickListener(null);
    view7f0902cf = null;
    view7f090914.setOnClickListener(null);
    view7f090914 = null;
  }
}
