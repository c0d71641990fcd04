/*
 * Wires CapturePictureActivity to its layout the ButterKnife way: each bound id is looked up in a
 * source view, cast to the field's type and stored on the activity. The four ids listed in the
 * activity's click annotation also get a debouncing listener that forwards the clicked view to
 * onViewClicked, which then switches on its id. The clickable views are kept in their own fields
 * so unbind can remove those listeners later. unbind nulls the activity's view fields and may run
 * only once per binding.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class CapturePictureActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null target marks the binding as already
   * cleared.
   */
  private CapturePictureActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View captureEditView;
  private View deviceNameView;
  private View deviceListView;
  private View captureDeleteView;

  public CapturePictureActivity_ViewBinding(CapturePictureActivity target) {
    // Without an explicit source the whole window's decor view is searched, which covers every
    // view set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CapturePictureActivity_ViewBinding(final CapturePictureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // a layout change surfaces at bind time rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.tv_capture_picture_edit, "field 'tv_capture_picture_edit' and method 'onViewClicked'");
    target.tv_capture_picture_edit = Utils.castView(view, R.id.tv_capture_picture_edit, "field 'tv_capture_picture_edit'", TextView.class);
    captureEditView = view;
    // The debouncing listener drops repeated clicks arriving before it re-enables itself, so one
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_name, "field 'tv_device_name' and method 'onViewClicked'");
    target.tv_device_name = Utils.castView(view, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    deviceNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_device_list, "field 'll_device_list' and method 'onViewClicked'");
    target.ll_device_list = Utils.castView(view, R.id.ll_device_list, "field 'll_device_list'", LinearLayout.class);
    deviceListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no click listener, so they are found and cast in one step and no extra
    // reference is kept.
    target.rv_capture_picture = Utils.findRequiredViewAsType(source, R.id.rv_capture_picture, "field 'rv_capture_picture'", RecyclerView.class);
    target.ll_inventory_records_all = Utils.findRequiredViewAsType(source, R.id.ll_inventory_records_all, "field 'll_inventory_records_all'", LinearLayout.class);
    target.ll_capture_picture_empty = Utils.findRequiredViewAsType(source, R.id.ll_capture_picture_empty, "field 'll_capture_picture_empty'", LinearLayout.class);
    target.tv_page_empty = Utils.findRequiredViewAsType(source, R.id.tv_page_empty, "field 'tv_page_empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_capture_pictrue_delete, "field 'll_capture_pictrue_delete' and method 'onViewClicked'");
    target.ll_capture_pictrue_delete = Utils.castView(view, R.id.ll_capture_pictrue_delete, "field 'll_capture_pictrue_delete'", LinearLayout.class);
    captureDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CapturePictureActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of running on a
    // stale activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_capture_picture_edit = null;
    target.tv_device_name = null;
    target.ll_device_list = null;
    target.rv_capture_picture = null;
    target.ll_inventory_records_all = null;
    target.ll_capture_picture_empty = null;
    target.tv_page_empty = null;
    target.ll_capture_pictrue_delete = null;

    // Removing the listeners stops the views from holding references to the activity through the
    // forwarding callbacks.
    captureEditView.setOnClickListener(null);
    captureEditView = null;
    deviceNameView.setOnClickListener(null);
    deviceNameView = null;
    deviceListView.setOnClickListener(null);
    deviceListView = null;
    captureDeleteView.setOnClickListener(null);
    captureDeleteView = null;
  }
}
