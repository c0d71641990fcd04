/*
 * Binds CustomerHistoryRecordsActivity's tab bar and pager fields to their views by id under a
 * root view, and fails if either view is missing or has the wrong type. unbind clears both fields
 * once and throws on a second call.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.google.android.material.tabs.TabLayout;

public class CustomerHistoryRecordsActivity_ViewBinding implements Unbinder {
  private CustomerHistoryRecordsActivity target;

  /**
   * Uses the window decor view as the root, so the layout must be set before binding.
   */
  public CustomerHistoryRecordsActivity_ViewBinding(CustomerHistoryRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerHistoryRecordsActivity_ViewBinding(CustomerHistoryRecordsActivity target,
      View source) {
    this.target = target;

    target.tl_customer_history_records = Utils.findRequiredViewAsType(source, R.id.tl_customer_history_records, "field 'tl_customer_history_records'", TabLayout.class);
    target.viewpage_customer_history_records = Utils.findRequiredViewAsType(source, R.id.viewpage_customer_history_records, "field 'viewpage_customer_history_records'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CustomerHistoryRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_customer_history_records = null;
    target.viewpage_customer_history_records = null;
  }
}
