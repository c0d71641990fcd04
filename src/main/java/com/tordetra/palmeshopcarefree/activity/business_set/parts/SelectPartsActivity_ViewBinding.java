/*
 * Connects the parts selection screen's views to its fields and routes four clickable views to its
 * single onViewClicked handler. The constructor finds each required view by id in the root, casts
 * it to the declared type and assigns it. For the clickable views it also keeps the view in a
 * field of this binder and sets a listener on it. unbind clears the activity's fields and then
 * uses the kept references to detach those four listeners. It can run only once.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.parts;

import android.view.View;
import android.widget.EditText;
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

public class SelectPartsActivity_ViewBinding implements Unbinder {
  private SelectPartsActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners even after the
   * activity's own fields have been cleared.
   */
  private View ivPartsAddView;
  private View flPartsCompleteView;
  private View ivPartsCarSearchCloseView;
  private View llPartsCompleteView;

  public SelectPartsActivity_ViewBinding(SelectPartsActivity target) {
    // Searches the window's decor view, so setContentView must already have run on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPartsActivity_ViewBinding(final SelectPartsActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are looked up and cast in separate steps so the raw view can be kept and
    // given a listener. The description names both the field and the method for the error raised
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_parts_add, "field 'iv_parts_add' and method 'onViewClicked'");
    target.iv_parts_add = Utils.castView(view, R.id.iv_parts_add, "field 'iv_parts_add'", ImageView.class);
    ivPartsAddView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled. It then forwards the tapped view to onViewClicked, which can branch on the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as above; one handler serves all four clickable views.
    view = Utils.findRequiredView(source, R.id.fl_parts_complete, "field 'fl_parts_complete' and method 'onViewClicked'");
    target.fl_parts_complete = Utils.castView(view, R.id.fl_parts_complete, "field 'fl_parts_complete'", FrameLayout.class);
    flPartsCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable are found and type-checked in one call, and the binder does not
    // keep them.
    target.rl_parts_title = Utils.findRequiredViewAsType(source, R.id.rl_parts_title, "field 'rl_parts_title'", RelativeLayout.class);
    target.tl_select_parts = Utils.findRequiredViewAsType(source, R.id.tl_select_parts, "field 'tl_select_parts'", TabLayout.class);
    target.set_parts = Utils.findRequiredViewAsType(source, R.id.set_parts, "field 'set_parts'", SearchEditTextView.class);
    target.et_parts_car_search = Utils.findRequiredViewAsType(source, R.id.et_parts_car_search, "field 'et_parts_car_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_parts_car_search_close, "field 'iv_parts_car_search_close' and method 'onViewClicked'");
    target.iv_parts_car_search_close = Utils.castView(view, R.id.iv_parts_car_search_close, "field 'iv_parts_car_search_close'", ImageView.class);
    ivPartsCarSearchCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fl_select_parts = Utils.findRequiredViewAsType(source, R.id.fl_select_parts, "field 'fl_select_parts'", FluidLayout.class);
    target.ll_select_parts_search_history = Utils.findRequiredViewAsType(source, R.id.ll_select_parts_search_history, "field 'll_select_parts_search_history'", LinearLayout.class);
    target.fl_select_parts_class = Utils.findRequiredViewAsType(source, R.id.fl_select_parts_class, "field 'fl_select_parts_class'", FluidLayout.class);
    // Both recycler lists, for current parts and for history, are required; a missing one fails
    // the whole bind.
    target.mrv_parts = Utils.findRequiredViewAsType(source, R.id.mrv_parts, "field 'mrv_parts'", MyRecyclerView.class);
    target.ll_parts_content = Utils.findRequiredViewAsType(source, R.id.ll_parts_content, "field 'll_parts_content'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_select_parts_content = Utils.findRequiredViewAsType(source, R.id.ll_select_parts_content, "field 'll_select_parts_content'", LinearLayout.class);
    target.mrv_history_parts = Utils.findRequiredViewAsType(source, R.id.mrv_history_parts, "field 'mrv_history_parts'", MyRecyclerView.class);
    target.ll_parts_history_content = Utils.findRequiredViewAsType(source, R.id.ll_parts_history_content, "field 'll_parts_history_content'", LinearLayout.class);
    target.ll_history_content = Utils.findRequiredViewAsType(source, R.id.ll_history_content, "field 'll_history_content'", LinearLayout.class);
    target.ll_select_parts_history_content = Utils.findRequiredViewAsType(source, R.id.ll_select_parts_history_content, "field 'll_select_parts_history_content'", LinearLayout.class);
    target.tv_parts_select_number = Utils.findRequiredViewAsType(source, R.id.tv_parts_select_number, "field 'tv_parts_select_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_parts_complete, "field 'll_parts_complete' and method 'onViewClicked'");
    target.ll_parts_complete = Utils.castView(view, R.id.ll_parts_complete, "field 'll_parts_complete'", LinearLayout.class);
    llPartsCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_page_empty = Utils.findRequiredViewAsType(source, R.id.ll_page_empty, "field 'll_page_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectPartsActivity target = this.target;
    // Guards against a second unbind, since the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first; the listener removal below uses this binder's own
    // references, so it still works afterwards.
    target.iv_parts_add = null;
    target.fl_parts_complete = null;
    target.rl_parts_title = null;
    target.tl_select_parts = null;
    target.set_parts = null;
    target.et_parts_car_search = null;
    target.iv_parts_car_search_close = null;
    target.fl_select_parts = null;
    target.ll_select_parts_search_history = null;
    target.fl_select_parts_class = null;
    target.mrv_parts = null;
    target.ll_parts_content = null;
    target.ll_content = null;
    target.ll_select_parts_content = null;
    target.mrv_history_parts = null;
    target.ll_parts_history_content = null;
    target.ll_history_content = null;
    target.ll_select_parts_history_content = null;
    target.tv_parts_select_number = null;
    target.ll_parts_complete = null;
    target.ll_page_empty = null;

    // Detaching the listeners stops a late click from reaching onViewClicked on an activity whose
    // views have already been released.
    ivPartsAddView.setOnClickListener(null);
    ivPartsAddView = null;
    flPartsCompleteView.setOnClickListener(null);
    flPartsCompleteView = null;
    ivPartsCarSearchCloseView.setOnClickListener(null);
    ivPartsCarSearchCloseView = null;
    llPartsCompleteView.setOnClickListener(null);
    llPartsCompleteView = null;
  }
}
