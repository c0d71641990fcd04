/*
 * Binds the reception details screen's views into the activity's fields from a root view. Taps on
 * the owner-name scan icon and on the save row go to onViewClicked. The constructor does all
 * lookups and listener setup. unbind nulls the fields, detaches both listeners, and throws if
 * called a second time.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class MoreReceptionMatterActivity_ViewBinding implements Unbinder {
  private MoreReceptionMatterActivity target;

  /**
   * Scan icon, kept so unbind can remove its listener after the activity's field is nulled.
   */
  private View view7f0903f8;

  /**
   * Save row. The activity has no field for it, so this reference is the only way unbind can reach
   * it.
   */
  private View view7f0907b4;

  public MoreReceptionMatterActivity_ViewBinding(MoreReceptionMatterActivity target) {
    // With the decor view as root, the activity's layout must already be set for the lookups below
    // to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public MoreReceptionMatterActivity_ViewBinding(final MoreReceptionMatterActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, quoting the description, if the id is absent from the root or the view
    // is not of the stated class.
    target.tv_more_reception_matter_last_mileage = Utils.findRequiredViewAsType(source, R.id.tv_more_reception_matter_last_mileage, "field 'tv_more_reception_matter_last_mileage'", TextView.class);
    target.tv_more_reception_matter_last_time = Utils.findRequiredViewAsType(source, R.id.tv_more_reception_matter_last_time, "field 'tv_more_reception_matter_last_time'", TextView.class);
    target.ll_more_reception_matter_last_time = Utils.findRequiredViewAsType(source, R.id.ll_more_reception_matter_last_time, "field 'll_more_reception_matter_last_time'", LinearLayout.class);
    target.et_more_reception_matter_send_people = Utils.findRequiredViewAsType(source, R.id.et_more_reception_matter_send_people, "field 'et_more_reception_matter_send_people'", EditText.class);
    target.et_more_reception_matter_send_people_mobile = Utils.findRequiredViewAsType(source, R.id.et_more_reception_matter_send_people_mobile, "field 'et_more_reception_matter_send_people_mobile'", EditText.class);
    // Bound as EditText, the type declared for this field in the activity. A layout view of
    // another class makes this lookup throw.
    target.tv_more_reception_matter_driving_license = Utils.findRequiredViewAsType(source, R.id.tv_more_reception_matter_driving_license, "field 'tv_more_reception_matter_driving_license'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_more_reception_matter_driving_license, "field 'iv_more_reception_matter_driving_license' and method 'onViewClicked'");
    target.iv_more_reception_matter_driving_license = Utils.castView(view, R.id.iv_more_reception_matter_driving_license, "field 'iv_more_reception_matter_driving_license'", ImageView.class);
    view7f0903f8 = view;
    // Debounced so a quick second tap does not reach onViewClicked; the clicked view is passed on
    // for its id switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_more_reception_matter_oil_filling_amount = Utils.findRequiredViewAsType(source, R.id.tv_more_reception_matter_oil_filling_amount, "field 'tv_more_reception_matter_oil_filling_amount'", TextView.class);
    target.ll_more_reception_matter_oil_filling_amount = Utils.findRequiredViewAsType(source, R.id.ll_more_reception_matter_oil_filling_amount, "field 'll_more_reception_matter_oil_filling_amount'", LinearLayout.class);
    // Only a listener is attached here; the description names just the method because no field is
    // set.
    view = Utils.findRequiredView(source, R.id.ll_more_reception_matter_save, "method 'onViewClicked'");
    view7f0907b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreReceptionMatterActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_more_reception_matter_last_mileage = null;
    target.tv_more_reception_matter_last_time = null;
    target.ll_more_reception_matter_last_time = null;
    target.et_more_reception_matter_send_people = null;
    target.et_more_reception_matter_send_people_mobile = null;
    target.tv_more_reception_matter_driving_license = null;
    target.iv_more_reception_matter_driving_license = null;
    target.tv_more_reception_matter_oil_filling_amount = null;
    target.ll_more_reception_matter_oil_filling_amount = null;

    // Clearing the listeners removes the references these views hold, through their click
    // handlers, back to the activity.
    view7f0903f8.setOnClickListener(null);
    view7f0903f8 = null;
    view7f0907b4.setOnClickListener(null);
    view7f0907b4 = null;
  }
}
