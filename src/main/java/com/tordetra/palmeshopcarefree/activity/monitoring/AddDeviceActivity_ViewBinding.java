/*
 * Binds AddDeviceActivity's view fields from a root view and sends clicks on the delete, scan and
 * next views to onViewClicked through debouncing listeners. unbind clears those fields and
 * listeners, and it may run only once per binding.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class AddDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddDeviceActivity target;

  /**
   * Each clickable view is kept so unbind can detach its listener.
   */
  private View viewDelete;
  private View viewScan;

  private View viewNext;

  public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
    // Searches from the window's decor view, so the content view must already be set; onCreate
    // calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AddDeviceActivity_ViewBinding(AddDeviceActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout, naming the field in the message.
    target.et_add_device_no = Utils.findRequiredViewAsType(source, R.id.et_add_device_no, "field 'et_add_device_no'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.iv_add_device_no_delete, "field 'iv_add_device_no_delete' and method 'onViewClicked'");
    target.iv_add_device_no_delete = Utils.castView(view, R.id.iv_add_device_no_delete, "field 'iv_add_device_no_delete'", ImageView.class);
    viewDelete = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, across all
    // debounced views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_device_no_scan, "field 'iv_add_device_no_scan' and method 'onViewClicked'");
    target.iv_add_device_no_scan = Utils.castView(view, R.id.iv_add_device_no_scan, "field 'iv_add_device_no_scan'", ImageView.class);
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_add_device_verification_code = Utils.findRequiredViewAsType(source, R.id.et_add_device_verification_code, "field 'et_add_device_verification_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_add_device_next, "field 'll_add_device_next' and method 'onViewClicked'");
    target.ll_add_device_next = Utils.castView(view, R.id.ll_add_device_next, "field 'll_add_device_next'", LinearLayout.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddDeviceActivity target = this.target;
    // A second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_add_device_no = null;
    target.iv_add_device_no_delete = null;
    target.iv_add_device_no_scan = null;
    target.et_add_device_verification_code = null;
    target.ll_add_device_next = null;

    // Removing the listeners stops these views from holding a reference back to the activity.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
