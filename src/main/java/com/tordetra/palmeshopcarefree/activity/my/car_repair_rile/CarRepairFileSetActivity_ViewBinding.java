/*
 * Binds the views of CarRepairFileSetActivity's layout into its fields and routes clicks on two
 * rows to its onViewClicked method, then undoes all of it in unbind. The constructor looks up
 * every required view under the given root view and assigns it to a field on the activity. The two
 * clickable rows are also kept in this object's own fields, so unbind can detach their listeners
 * after the activity's fields are cleared. unbind works once per binding, and a second call
 * throws.
 */
package com.tordetra.palmeshopcarefree.activity.my.car_repair_rile;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class CarRepairFileSetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks these bindings as already cleared.
   */
  private CarRepairFileSetActivity target;

  /**
   * Holds the clickable exchange-platform row so that unbind can remove its listener without
   * reading the activity's field.
   */
  private View viewExchangePlatform;

  private View viewSubmit;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * before this constructor runs.
   */
  public CarRepairFileSetActivity_ViewBinding(CarRepairFileSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarRepairFileSetActivity_ViewBinding(final CarRepairFileSetActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not found under source or the view is not of the stated
    // type; the string names the field in that error.
    target.et_car_repair_file_set_enterprise_name = Utils.findRequiredViewAsType(source, R.id.et_car_repair_file_set_enterprise_name, "field 'et_car_repair_file_set_enterprise_name'", EditText.class);
    target.et_car_repair_file_set_enterprise_code = Utils.findRequiredViewAsType(source, R.id.et_car_repair_file_set_enterprise_code, "field 'et_car_repair_file_set_enterprise_code'", EditText.class);
    target.et_car_repair_file_set_user_name = Utils.findRequiredViewAsType(source, R.id.et_car_repair_file_set_user_name, "field 'et_car_repair_file_set_user_name'", EditText.class);
    target.et_car_repair_file_set_user_password = Utils.findRequiredViewAsType(source, R.id.et_car_repair_file_set_user_password, "field 'et_car_repair_file_set_user_password'", EditText.class);
    // The exchange-platform value is bound as a TextView, not as an EditText like the four fields
    // above it.
    target.et_car_repair_file_set_exchange_platform = Utils.findRequiredViewAsType(source, R.id.et_car_repair_file_set_exchange_platform, "field 'et_car_repair_file_set_exchange_platform'", TextView.class);
    // Found as a plain View first, so the same reference can be cast for the field and also be
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_car_repair_file_set_exchange_platform, "field 'll_car_repair_file_set_exchange_platform' and method 'onViewClicked'");
    target.ll_car_repair_file_set_exchange_platform = Utils.castView(view, R.id.ll_car_repair_file_set_exchange_platform, "field 'll_car_repair_file_set_exchange_platform'", LinearLayout.class);
    viewExchangePlatform = view;
    // Both rows pass the clicked view to the same onViewClicked, so that method must tell them
    // apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car_repair_file_set_submit, "field 'll_car_repair_file_set_submit' and method 'onViewClicked'");
    target.ll_car_repair_file_set_submit = Utils.castView(view, R.id.ll_car_repair_file_set_submit, "field 'll_car_repair_file_set_submit'", LinearLayout.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_car_repair_file_set_content = Utils.findRequiredViewAsType(source, R.id.ll_car_repair_file_set_content, "field 'll_car_repair_file_set_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarRepairFileSetActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_car_repair_file_set_enterprise_name = null;
    target.et_car_repair_file_set_enterprise_code = null;
    target.et_car_repair_file_set_user_name = null;
    target.et_car_repair_file_set_user_password = null;
    target.et_car_repair_file_set_exchange_platform = null;
    target.ll_car_repair_file_set_exchange_platform = null;
    target.ll_car_repair_file_set_submit = null;
    target.ll_car_repair_file_set_content = null;

    // Listeners are removed through the saved views so these views no longer hold callbacks into
    // the activity.
    viewExchangePlatform.setOnClickListener(null);
    viewExchangePlatform = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
