/*
 * Binds DetectionRemindActivity's annotated view fields to views found under a root view, and
 * sends clicks on four of them to onViewClicked. The one-argument constructor uses the window's
 * decor view as the root. The two-argument constructor looks up each required view, casts it into
 * the target field and keeps the clickable ones so unbind can detach their listeners. unbind nulls
 * every bound field and listener, and a second call throws IllegalStateException.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DetectionRemindActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null means the bindings are already released.
   */
  private DetectionRemindActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View tvDetectionRemindEditView;

  private View tvDeviceNameView;

  private View llDeviceListView;

  private View llCapturePictrue_delete;

  public DetectionRemindActivity_ViewBinding(DetectionRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetectionRemindActivity_ViewBinding(final DetectionRemindActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_detection_remind_edit, "field 'tv_detection_remind_edit' and method 'onViewClicked'");
    target.tv_detection_remind_edit = Utils.castView(view, R.id.tv_detection_remind_edit, "field 'tv_detection_remind_edit'", TextView.class);
    tvDetectionRemindEditView = view;
    // DebouncingOnClickListener filters rapid repeat clicks and forwards the rest to
    // onViewClicked, which dispatches by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_name, "field 'tv_device_name' and method 'onViewClicked'");
    target.tv_device_name = Utils.castView(view, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    tvDeviceNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_device_list, "field 'll_device_list' and method 'onViewClicked'");
    target.ll_device_list = Utils.castView(view, R.id.ll_device_list, "field 'll_device_list'", LinearLayout.class);
    llDeviceListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views have no click handler, so only the field is assigned.
    target.rv_detection_remind = Utils.findRequiredViewAsType(source, R.id.rv_detection_remind, "field 'rv_detection_remind'", XRecyclerView.class);
    target.ll_inventory_records_all = Utils.findRequiredViewAsType(source, R.id.ll_inventory_records_all, "field 'll_inventory_records_all'", LinearLayout.class);
    target.ll_detection_remind_empty = Utils.findRequiredViewAsType(source, R.id.ll_detection_remind_empty, "field 'll_detection_remind_empty'", LinearLayout.class);
    target.tv_detection_remind_empty = Utils.findRequiredViewAsType(source, R.id.tv_detection_remind_empty, "field 'tv_detection_remind_empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_capture_pictrue_delete, "field 'll_capture_pictrue_delete' and method 'onViewClicked'");
    target.ll_capture_pictrue_delete = Utils.castView(view, R.id.ll_capture_pictrue_delete, "field 'll_capture_pictrue_delete'", LinearLayout.class);
    llCapturePictrue_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetectionRemindActivity target = this.target;
    // Guards against releasing the same bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_detection_remind_edit = null;
    target.tv_device_name = null;
    target.ll_device_list = null;
    target.rv_detection_remind = null;
    target.ll_inventory_records_all = null;
    target.ll_detection_remind_empty = null;
    target.tv_detection_remind_empty = null;
    target.ll_capture_pictrue_delete = null;

    // Detaching the listeners drops their references to the activity.
    tvDetectionRemindEditView.setOnClickListener(null);
    tvDetectionRemindEditView = null;
    tvDeviceNameView.setOnClickListener(null);
    tvDeviceNameView = null;
    llDeviceListView.setOnClickListener(null);
    llDeviceListView = null;
    llCapturePictrue_delete.setOnClickListener(null);
    llCapturePictrue_delete = null;
  }
}
