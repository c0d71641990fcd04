/*
 * Wires InsuranceIntroduceActivity to its layout. The two image views are looked up by id and
 * stored in the activity's fields, and their clicks go to onViewClicked with the tapped view.
 * unbind undoes this and works only once.
 */
package com.tordetra.palmeshopcarefree.activity.insurance;

import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class InsuranceIntroduceActivity_ViewBinding implements Unbinder {
  private InsuranceIntroduceActivity target;

  /**
   * Kept so that unbind can detach the listener from the same view.
   */
  private View viewiv_insurance_introduce_phone;

  private View viewiv_insurance_introduce_network;

  public InsuranceIntroduceActivity_ViewBinding(InsuranceIntroduceActivity target) {
    // The activity's decor view is the search root for the ids, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public InsuranceIntroduceActivity_ViewBinding(final InsuranceIntroduceActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException quoting this description if the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.iv_insurance_introduce_phone, "field 'iv_insurance_introduce_phone' and method 'onViewClicked'");
    target.iv_insurance_introduce_phone = Utils.castView(view, R.id.iv_insurance_introduce_phone, "field 'iv_insurance_introduce_phone'", ImageView.class);
    viewiv_insurance_introduce_phone = view;
    // A debounced click disables all debounced views until a post on the main thread re-enables
    // them, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_insurance_introduce_network, "field 'iv_insurance_introduce_network' and method 'onViewClicked'");
    target.iv_insurance_introduce_network = Utils.castView(view, R.id.iv_insurance_introduce_network, "field 'iv_insurance_introduce_network'", ImageView.class);
    viewiv_insurance_introduce_network = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InsuranceIntroduceActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_insurance_introduce_phone = null;
    target.iv_insurance_introduce_network = null;

    // Removing the listener drops its reference to the activity.
    viewiv_insurance_introduce_phone.setOnClickListener(null);
    viewiv_insurance_introduce_phone = null;
    viewiv_insurance_introduce_network.setOnClickListener(null);
    viewiv_insurance_introduce_network = null;
  }
}
