/*
 * Wires ScanResultActivity to its layout through ButterKnife. The constructor fetches fourteen
 * views by resource id and stores each on the activity: one image, seven text views, two recycler
 * views and two linear layouts. Six of these views are clickable. Each clickable view gets a
 * debouncing listener that forwards to the activity's single onViewClicked, which must branch on
 * the clicked view's id. The six are also held in this binding's own fields, so unbind can detach
 * their listeners after nulling the activity's fields. A second unbind throws.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class ScanResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is nulled by unbind, which makes a repeated unbind detectable.
   */
  private ScanResultActivity target;

  /**
   * Holds the more layout so unbind can clear its listener. The five fields after it do the same
   * for the five clickable text views.
   */
  private View view7f0908fe;

  private View view7f091372;

  private View view7f091375;

  private View view7f091370;

  private View view7f09136e;

  private View view7f091371;

  public ScanResultActivity_ViewBinding(ScanResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it. They keep calling this
   * activity even after unbind nulls this.target, until unbind removes them from their views.
   */
  public ScanResultActivity_ViewBinding(final ScanResultActivity target, View source) {
    this.target = target;

    View view;
    target.iv_scan_result_logo = Utils.findRequiredViewAsType(source, R.id.iv_scan_result_logo, "field 'iv_scan_result_logo'", ImageView.class);
    target.tv_scan_result_brand = Utils.findRequiredViewAsType(source, R.id.tv_scan_result_brand, "field 'tv_scan_result_brand'", TextView.class);
    target.tv_scan_result_engine = Utils.findRequiredViewAsType(source, R.id.tv_scan_result_engine, "field 'tv_scan_result_engine'", TextView.class);
    target.tv_scan_result_paragraph = Utils.findRequiredViewAsType(source, R.id.tv_scan_result_paragraph, "field 'tv_scan_result_paragraph'", TextView.class);
    // Fetched untyped first so the same view can be cast into the field and then receive a
    // listener. The string names both the field and the method for the error thrown if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.ll_scan_result_more, "field 'll_scan_result_more' and method 'onViewClicked'");
    target.ll_scan_result_more = Utils.castView(view, R.id.ll_scan_result_more, "field 'll_scan_result_more'", LinearLayout.class);
    view7f0908fe = view;
    // Rapid repeat taps are dropped by the debouncing listener, so one burst of clicks invokes
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_result_offer, "field 'tv_scan_result_offer' and method 'onViewClicked'");
    target.tv_scan_result_offer = Utils.castView(view, R.id.tv_scan_result_offer, "field 'tv_scan_result_offer'", TextView.class);
    view7f091372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_result_technical_parameters, "field 'tv_scan_result_technical_parameters' and method 'onViewClicked'");
    target.tv_scan_result_technical_parameters = Utils.castView(view, R.id.tv_scan_result_technical_parameters, "field 'tv_scan_result_technical_parameters'", TextView.class);
    view7f091375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_result_maintenance_cycle, "field 'tv_scan_result_maintenance_cycle' and method 'onViewClicked'");
    target.tv_scan_result_maintenance_cycle = Utils.castView(view, R.id.tv_scan_result_maintenance_cycle, "field 'tv_scan_result_maintenance_cycle'", TextView.class);
    view7f091370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_result_car_bag, "field 'tv_scan_result_car_bag' and method 'onViewClicked'");
    target.tv_scan_result_car_bag = Utils.castView(view, R.id.tv_scan_result_car_bag, "field 'tv_scan_result_car_bag'", TextView.class);
    view7f09136e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_result_management, "field 'tv_scan_result_management' and method 'onViewClicked'");
    target.tv_scan_result_management = Utils.castView(view, R.id.tv_scan_result_management, "field 'tv_scan_result_management'", TextView.class);
    view7f091371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcv_scan_result_brand_directory = Utils.findRequiredViewAsType(source, R.id.rcv_scan_result_brand_directory, "field 'rcv_scan_result_brand_directory'", RecyclerView.class);
    // The assignment is written against the activity's field name exactly as spelled, so renaming
    // that field requires changing it here too.
    target.tv_scan_result_owner_numbe = Utils.findRequiredViewAsType(source, R.id.tv_scan_result_owner_numbe, "field 'tv_scan_result_owner_numbe'", TextView.class);
    target.rcv_scan_result_owner_information = Utils.findRequiredViewAsType(source, R.id.rcv_scan_result_owner_information, "field 'rcv_scan_result_owner_information'", RecyclerView.class);
    // ll_scan_result_management is bound without a listener; only tv_scan_result_management is
    // clickable. A click on the layout therefore reaches onViewClicked only through views inside
    // it that have their own listeners.
    target.ll_scan_result_management = Utils.findRequiredViewAsType(source, R.id.ll_scan_result_management, "field 'll_scan_result_management'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScanResultActivity target = this.target;
    // Reading target into a local and nulling the field before clearing anything makes a second
    // call throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_scan_result_logo = null;
    target.tv_scan_result_brand = null;
    target.tv_scan_result_engine = null;
    target.tv_scan_result_paragraph = null;
    target.ll_scan_result_more = null;
    target.tv_scan_result_offer = null;
    target.tv_scan_result_technical_parameters = null;
    target.tv_scan_result_maintenance_cycle = null;
    target.tv_scan_result_car_bag = null;
    target.tv_scan_result_management = null;
    target.rcv_scan_result_brand_directory = null;
    target.tv_scan_result_owner_numbe = null;
    target.rcv_scan_result_owner_information = null;
    target.ll_scan_result_management = null;

    // Each listener is removed before its field is nulled, because reversing the two lines would
    // dereference null.
    view7f0908fe.setOnClickListener(null);
    view7f0908fe = null;
    view7f091372.setOnClickListener(null);
    view7f091372 = null;
    view7f091375.setOnClickListener(null);
    view7f091375 = null;
    view7f091370.setOnClickListener(null);
    view7f091370 = null;
    view7f09136e.setOnClickListener(null);
    view7f09136e = null;
    view7f091371.setOnClickListener(null);
    view7f091371 = null;
  }
}
