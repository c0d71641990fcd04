/*
 * Connects InsuranceCompanyActivity to its layout with ButterKnife. It fills a search EditText, a
 * clear icon and a RecyclerView into the activity. Clicks on the clear icon and on the iv_left
 * view are routed to the activity's single onViewClicked, which receives the clicked view. Both
 * clickable views are also kept here, so unbind can remove their listeners after clearing the
 * activity's fields.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class InsuranceCompanyActivity_ViewBinding implements Unbinder {
  private InsuranceCompanyActivity target;

  private View viewiv_search_clase;

  /**
   * Held here because the activity has no field for iv_left; only this reference lets unbind reach
   * its listener.
   */
  private View viewiv_left;

  public InsuranceCompanyActivity_ViewBinding(InsuranceCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InsuranceCompanyActivity_ViewBinding(final InsuranceCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search_clase, "field 'iv_search_clase' and method 'onViewClicked'");
    target.iv_search_clase = Utils.castView(view, R.id.iv_search_clase, "field 'iv_search_clase'", ImageView.class);
    viewiv_search_clase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_fuel_meter_filling_amount = Utils.findRequiredViewAsType(source, R.id.rv_fuel_meter_filling_amount, "field 'rv_fuel_meter_filling_amount'", RecyclerView.class);
    // Looked up for its click only; no field of the activity receives this view.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewiv_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InsuranceCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.iv_search_clase = null;
    target.rv_fuel_meter_filling_amount = null;

    // Removing the listeners stops clicks from reaching an activity that is no longer bound.
    viewiv_search_clase.setOnClickListener(null);
    viewiv_search_clase = null;
    viewiv_left.setOnClickListener(null);
    viewiv_left = null;
  }
}
