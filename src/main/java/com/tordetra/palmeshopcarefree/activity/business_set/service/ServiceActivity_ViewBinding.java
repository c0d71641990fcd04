/*
 * Binds the service list screen's views into a ServiceActivity and routes six clickable views
 * (add, class filter, select-all and complete controls) to its single onViewClicked(View) handler.
 * Construction finds each required view by id in the given root, casts it to the field type and
 * throws on the first missing or mistyped view. The six clickable views are also kept here, so
 * unbind() can later remove their listeners after it nulls the activity's fields and this
 * binding's target. Calling unbind() twice throws.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.service;

import android.view.View;
import android.widget.CheckBox;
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

public class ServiceActivity_ViewBinding implements Unbinder {
  private ServiceActivity target;

  /**
   * One field per listener-bearing view; unbind() clears listeners through these, not through the
   * activity's fields.
   */
  private View view7f09048a;

  private View view7f0905b6;

  private View view7f090913;

  private View view7f090921;

  private View view7f0902cf;

  private View view7f090914;

  /**
   * Binds against the window's decor view, which holds the content view once the activity's layout
   * has been set.
   */
  public ServiceActivity_ViewBinding(ServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws here, before any later field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_service_add, "field 'iv_service_add' and method 'onViewClicked'");
    target.iv_service_add = Utils.castView(view, R.id.iv_service_add, "field 'iv_service_add'", ImageView.class);
    view7f09048a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_service, "field 'll_add_service' and method 'onViewClicked'");
    target.ll_add_service = Utils.castView(view, R.id.ll_add_service, "field 'll_add_service'", LinearLayout.class);
    view7f0905b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_service_title = Utils.findRequiredViewAsType(source, R.id.rl_service_title, "field 'rl_service_title'", RelativeLayout.class);
    target.set_service = Utils.findRequiredViewAsType(source, R.id.set_service, "field 'set_service'", SearchEditTextView.class);
    target.tv_service_class_filtrate = Utils.findRequiredViewAsType(source, R.id.tv_service_class_filtrate, "field 'tv_service_class_filtrate'", TextView.class);
    // ll_service_class_filtrate is clickable, while the tv_service_class_filtrate text view inside
    // it is bound without a listener.
    view = Utils.findRequiredView(source, R.id.ll_service_class_filtrate, "field 'll_service_class_filtrate' and method 'onViewClicked'");
    target.ll_service_class_filtrate = Utils.castView(view, R.id.ll_service_class_filtrate, "field 'll_service_class_filtrate'", LinearLayout.class);
    view7f090913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox itself gets no listener; only the surrounding ll_service_select_all container
    // forwards clicks, so select-all toggling happens in onViewClicked.
    target.cb_service_select_all = Utils.findRequiredViewAsType(source, R.id.cb_service_select_all, "field 'cb_service_select_all'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_service_select_all, "field 'll_service_select_all' and method 'onViewClicked'");
    target.ll_service_select_all = Utils.castView(view, R.id.ll_service_select_all, "field 'll_service_select_all'", LinearLayout.class);
    view7f090921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mrv_service = Utils.findRequiredViewAsType(source, R.id.mrv_service, "field 'mrv_service'", MyRecyclerView.class);
    // fl_service_complete and ll_service_complete both reach the same handler, which must tell
    // them apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.fl_service_complete, "field 'fl_service_complete' and method 'onViewClicked'");
    target.fl_service_complete = Utils.castView(view, R.id.fl_service_complete, "field 'fl_service_complete'", FrameLayout.class);
    view7f0902cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_service_select_number = Utils.findRequiredViewAsType(source, R.id.tv_service_select_number, "field 'tv_service_select_number'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_service_content = Utils.findRequiredViewAsType(source, R.id.ll_service_content, "field 'll_service_content'", LinearLayout.class);
    // The last of the six debounced listeners; all six call the same target method.
    view = Utils.findRequiredView(source, R.id.ll_service_complete, "field 'll_service_complete' and method 'onViewClicked'");
    target.ll_service_complete = Utils.castView(view, R.id.ll_service_complete, "field 'll_service_complete'", LinearLayout.class);
    view7f090914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The null check guards against a second unbind(), which would otherwise hit null listener
    // fields below.
    ServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fourteen activity fields are cleared; the six listener fields of this binding are handled
    // afterwards.
    target.iv_service_add = null;
    target.ll_add_service = null;
    target.rl_service_title = null;
    target.set_service = null;
    target.tv_service_class_filtrate = null;
    target.ll_service_class_filtrate = null;
    target.cb_service_select_all = null;
    target.ll_service_select_all = null;
    target.mrv_service = null;
    target.fl_service_complete = null;
    target.tv_service_select_number = null;
    target.ll_content = null;
    target.ll_service_content = null;
    target.ll_service_complete = null;

    // Detaching the listeners removes the last references from these views back to the activity
    // held by the anonymous classes.
    view7f09048a.setOnClickListener(null);
    view7f09048a = null;
    view7f0905b6.setOnClickListener(null);
    view7f0905b6 = null;
    view7f090913.setOnClickListener(null);
    view7f090913 = null;
    view7f090921.setOnClickListener(null);
    view7f090921 = null;
    view7f0902cf.setOnClickListener(null);
    view7f0902cf = null;
    view7f090914.setOnClickListener(null);
    view7f090914 = null;
  }
}
