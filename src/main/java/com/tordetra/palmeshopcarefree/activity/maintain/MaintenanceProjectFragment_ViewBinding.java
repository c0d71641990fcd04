/*
 * Generated ButterKnife binding for the fragment: the constructor finds the fragment's three view
 * fields in the inflated layout by id and assigns them, and unbind sets them back to null.
 * onCreateView stores this as the fragment's Unbinder, and onDestroyView calls unbind.
 */
package com.tordetra.palmeshopcarefree.activity.maintain;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class MaintenanceProjectFragment_ViewBinding implements Unbinder {
  private MaintenanceProjectFragment target;

  public MaintenanceProjectFragment_ViewBinding(MaintenanceProjectFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.elv_maintenance_project = Utils.findRequiredViewAsType(source, R.id.elv_maintenance_project, "field 'elv_maintenance_project'", ExpandableListView.class);
    target.tv_maintenance_project_count = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_project_count, "field 'tv_maintenance_project_count'", TextView.class);
    target.rl_maintenance_project_order = Utils.findRequiredViewAsType(source, R.id.rl_maintenance_project_order, "field 'rl_maintenance_project_order'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MaintenanceProjectFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elv_maintenance_project = null;
    target.tv_maintenance_project_count = null;
    target.rl_maintenance_project_order = null;
  }
}
