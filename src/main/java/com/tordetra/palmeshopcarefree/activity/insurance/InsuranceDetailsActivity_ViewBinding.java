/*
 * Fills the eight view fields of an InsuranceDetailsActivity from a root view and sends clicks on
 * the introduction text and the participation layout to its onViewClicked(View). Those two views
 * are also kept in private fields of this class so unbind() can remove their listeners. unbind()
 * nulls the activity's fields and may run only once.
 */
package com.tordetra.palmeshopcarefree.activity.insurance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class InsuranceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which treats null as "already cleared".
   */
  private InsuranceDetailsActivity target;

  private View view7f091015;

  private View view7f090705;

  public InsuranceDetailsActivity_ViewBinding(InsuranceDetailsActivity target) {
    // Searches the whole window from the decor view, so setContentView must already have run, as
    // it does in the activity's onCreate before ButterKnife.bind(this).
    this(target, target.getWindow().getDecorView());
  }

  public InsuranceDetailsActivity_ViewBinding(final InsuranceDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The introduction text is fetched as a plain View, cast separately and stored in view7f091015
    // so its listener can be removed later. A missing id or a wrong class throws
    // IllegalStateException here.
    view = Utils.findRequiredView(source, R.id.tv_introduction_insurance, "field 'tv_introduction_insurance' and method 'onViewClicked'");
    target.tv_introduction_insurance = Utils.castView(view, R.id.tv_introduction_insurance, "field 'tv_introduction_insurance'", TextView.class);
    view7f091015 = view;
    // The debouncing listener drops a click that arrives before its re-enable post runs, then
    // hands the view to onViewClicked, which decides by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_insurance_details_time = Utils.findRequiredViewAsType(source, R.id.tv_insurance_details_time, "field 'tv_insurance_details_time'", TextView.class);
    target.pb_insurance_details = Utils.findRequiredViewAsType(source, R.id.pb_insurance_details, "field 'pb_insurance_details'", ProgressBar.class);
    target.tv_insurance_details_progress = Utils.findRequiredViewAsType(source, R.id.tv_insurance_details_progress, "field 'tv_insurance_details_progress'", TextView.class);
    // The participation layout is handled the same way and kept in view7f090705.
    view = Utils.findRequiredView(source, R.id.ll_insurance_details_participation, "field 'll_insurance_details_participation' and method 'onViewClicked'");
    target.ll_insurance_details_participation = Utils.castView(view, R.id.ll_insurance_details_participation, "field 'll_insurance_details_participation'", LinearLayout.class);
    view7f090705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_insurance_details_bg = Utils.findRequiredViewAsType(source, R.id.iv_insurance_details_bg, "field 'iv_insurance_details_bg'", ImageView.class);
    target.iv_insurance_status = Utils.findRequiredViewAsType(source, R.id.iv_insurance_status, "field 'iv_insurance_status'", ImageView.class);
    target.tv_insurance_details_hint = Utils.findRequiredViewAsType(source, R.id.tv_insurance_details_hint, "field 'tv_insurance_details_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields below be cleared after this.target is already null.
    InsuranceDetailsActivity target = this.target;
    // A second unbind() throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_introduction_insurance = null;
    target.tv_insurance_details_time = null;
    target.pb_insurance_details = null;
    target.tv_insurance_details_progress = null;
    target.ll_insurance_details_participation = null;
    target.iv_insurance_details_bg = null;
    target.iv_insurance_status = null;
    target.tv_insurance_details_hint = null;

    // Clearing the listeners breaks the path from each view to the captured target.
    view7f091015.setOnClickListener(null);
    view7f091015 = null;
    view7f090705.setOnClickListener(null);
    view7f090705 = null;
  }
}
