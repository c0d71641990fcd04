/*
 * Connects AddMaintenanceRecordActivity's annotated fields to the views in its layout and sends
 * clicks on three of them to onViewClicked. Each view is found by id and cast to the field's type.
 * The description strings name the field and method to report if a view is missing or has the
 * wrong type. The three clickable views are kept so that unbind can detach their listeners. unbind
 * nulls the activity's fields and listeners and works only once.
 */
package com.tordetra.palmeshopcarefree.activity.maintain;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class AddMaintenanceRecordActivity_ViewBinding implements Unbinder {
  private AddMaintenanceRecordActivity target;

  /**
   * Kept only so unbind can remove their click listeners; the mileage field and the grid have no
   * click handler and are not stored.
   */
  private View tvMaintenanceRecordTimeView;
  private View ivMaintenanceRecordMileageDeleteView;
  private View llMaintenanceRecordAddView;

  public AddMaintenanceRecordActivity_ViewBinding(AddMaintenanceRecordActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddMaintenanceRecordActivity_ViewBinding(final AddMaintenanceRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_maintenance_record_time, "field 'tv_maintenance_record_time' and method 'onViewClicked'");
    target.tv_maintenance_record_time = Utils.castView(view, R.id.tv_maintenance_record_time, "field 'tv_maintenance_record_time'", TextView.class);
    tvMaintenanceRecordTimeView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding the click, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_maintenance_record_mileage = Utils.findRequiredViewAsType(source, R.id.et_maintenance_record_mileage, "field 'et_maintenance_record_mileage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_maintenance_record_mileage_delete, "field 'iv_maintenance_record_mileage_delete' and method 'onViewClicked'");
    target.iv_maintenance_record_mileage_delete = Utils.castView(view, R.id.iv_maintenance_record_mileage_delete, "field 'iv_maintenance_record_mileage_delete'", ImageView.class);
    ivMaintenanceRecordMileageDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gv_maintenance_record = Utils.findRequiredViewAsType(source, R.id.gv_maintenance_record, "field 'gv_maintenance_record'", GridView.class);
    view = Utils.findRequiredView(source, R.id.ll_maintenance_record_add, "field 'll_maintenance_record_add' and method 'onViewClicked'");
    target.ll_maintenance_record_add = Utils.castView(view, R.id.ll_maintenance_record_add, "field 'll_maintenance_record_add'", LinearLayout.class);
    llMaintenanceRecordAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMaintenanceRecordActivity target = this.target;
    // target is cleared before anything else, so a second unbind call hits this check and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_maintenance_record_time = null;
    target.et_maintenance_record_mileage = null;
    target.iv_maintenance_record_mileage_delete = null;
    target.gv_maintenance_record = null;
    target.ll_maintenance_record_add = null;

    // Detaching the listeners drops their references to the activity, along with the stored view
    // references.
    tvMaintenanceRecordTimeView.setOnClickListener(null);
    tvMaintenanceRecordTimeView = null;
    ivMaintenanceRecordMileageDeleteView.setOnClickListener(null);
    ivMaintenanceRecordMileageDeleteView = null;
    llMaintenanceRecordAddView.setOnClickListener(null);
    llMaintenanceRecordAddView = null;
  }
}
