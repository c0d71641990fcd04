/*
 * Connects the insurance-expiry screen's views to the activity's fields and sends taps on its
 * three row layouts to the activity's onViewClicked. The constructor looks up each view by id
 * under a root view and assigns it to the matching activity field. For the three clickable rows it
 * also keeps the view, so unbind can later detach the listener. unbind may be called only once;
 * afterwards the activity's fields are null and the rows no longer respond.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.insurance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

/**
 * Holds the activity plus the three clickable row views; target also shows whether the bindings
 * are still live.
 */
public class InsuranceExpireActivity_ViewBinding implements Unbinder {
  private InsuranceExpireActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own field is nulled
   * separately.
   */
  private View viewDrivingLicense;
  private View viewCommercialInsurance;
  private View viewMandatoryInsurance;

  /**
   * Uses the window's decor view as the search root, so any id in the whole window is reachable;
   * the content view must already be set or the lookups fail.
   */
  public InsuranceExpireActivity_ViewBinding(InsuranceExpireActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InsuranceExpireActivity_ViewBinding(final InsuranceExpireActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source and uses the description string in
    // the message, so a layout without this id fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.ll_insurance_driving_license, "field 'll_insurance_driving_license' and method 'onViewClicked'");
    target.ll_insurance_driving_license = Utils.castView(view, R.id.ll_insurance_driving_license, "field 'll_insurance_driving_license'", LinearLayout.class);
    viewDrivingLicense = view;
    // The debouncing listener filters rapid repeated taps and then forwards the tapped view, so
    // onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_insurance_commercial_insurance, "field 'll_insurance_commercial_insurance' and method 'onViewClicked'");
    target.ll_insurance_commercial_insurance = Utils.castView(view, R.id.ll_insurance_commercial_insurance, "field 'll_insurance_commercial_insurance'", LinearLayout.class);
    viewCommercialInsurance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_insurance_mandatory_insurance, "field 'll_insurance_mandatory_insurance' and method 'onViewClicked'");
    target.ll_insurance_mandatory_insurance = Utils.castView(view, R.id.ll_insurance_mandatory_insurance, "field 'll_insurance_mandatory_insurance'", LinearLayout.class);
    viewMandatoryInsurance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six text views get no listeners; findRequiredViewAsType does the lookup and the cast
    // together and fails if the view is not a TextView.
    target.tv_insurance_driving_license = Utils.findRequiredViewAsType(source, R.id.tv_insurance_driving_license, "field 'tv_insurance_driving_license'", TextView.class);
    target.tv_insurance_driving_license_yjtx = Utils.findRequiredViewAsType(source, R.id.tv_insurance_driving_license_yjtx, "field 'tv_insurance_driving_license_yjtx'", TextView.class);
    target.tv_insurance_commercial_insurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance_commercial_insurance, "field 'tv_insurance_commercial_insurance'", TextView.class);
    target.tv_insurance_commercial_insurance_yjtx = Utils.findRequiredViewAsType(source, R.id.tv_insurance_commercial_insurance_yjtx, "field 'tv_insurance_commercial_insurance_yjtx'", TextView.class);
    target.tv_insurance_mandatory_insurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance_mandatory_insurance, "field 'tv_insurance_mandatory_insurance'", TextView.class);
    target.tv_insurance_mandatory_insurance_yjtx = Utils.findRequiredViewAsType(source, R.id.tv_insurance_mandatory_insurance_yjtx, "field 'tv_insurance_mandatory_insurance_yjtx'", TextView.class);
  }

  @Override
  public void unbind() {
    InsuranceExpireActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_insurance_driving_license = null;
    target.ll_insurance_commercial_insurance = null;
    target.ll_insurance_mandatory_insurance = null;
    target.tv_insurance_driving_license = null;
    target.tv_insurance_driving_license_yjtx = null;
    target.tv_insurance_commercial_insurance = null;
    target.tv_insurance_commercial_insurance_yjtx = null;
    target.tv_insurance_mandatory_insurance = null;
    target.tv_insurance_mandatory_insurance_yjtx = null;

    // The stored row views still hold listeners that capture target; removing them stops a late
    // tap from calling into the activity.
    viewDrivingLicense.setOnClickListener(null);
    viewDrivingLicense = null;
    viewCommercialInsurance.setOnClickListener(null);
    viewCommercialInsurance = null;
    viewMandatoryInsurance.setOnClickListener(null);
    viewMandatoryInsurance = null;
  }
}
