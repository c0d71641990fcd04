/*
 * Connects TransferWwnershipActivity's annotated fields and click handler to its inflated views.
 * The constructor looks up each required view by id, casts it, and stores it in the matching
 * activity field. Each of the six clickable views gets a DebouncingOnClickListener that forwards
 * to onViewClicked, and the binding keeps those views so it can detach the listeners later. unbind
 * clears the activity fields and the listeners, and it may run once only.
 */
package com.tordetra.palmeshopcarefree.activity.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

/**
 * ButterKnife.bind(this) in the activity's onCreate creates this binding.
 */
public class TransferWwnershipActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as already released.
   */
  private TransferWwnershipActivity target;

  /**
   * These view fields exist only so unbind can remove the click listeners it installed.
   */
  private View view7f0909b2;

  private View view7f0904c6;

  private View view7f0904c5;

  private View view7f0909b3;

  private View view7f0904c7;

  private View view7f0909b1;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView or the required
   * lookups will not find the views and will throw.
   */
  public TransferWwnershipActivity_ViewBinding(TransferWwnershipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferWwnershipActivity_ViewBinding(final TransferWwnershipActivity target,
      View source) {
    this.target = target;

    View view;
    // Finds the view and casts it to the field type in one call; the quoted text names the field
    // in the error if the view is missing.
    target.tv_transfer_wwnership_car_code = Utils.findRequiredViewAsType(source, R.id.tv_transfer_wwnership_car_code, "field 'tv_transfer_wwnership_car_code'", TextView.class);
    target.tv_transfer_wwnership_car_VIN = Utils.findRequiredViewAsType(source, R.id.tv_transfer_wwnership_car_VIN, "field 'tv_transfer_wwnership_car_VIN'", TextView.class);
    target.tv_transfer_wwnership_car_model = Utils.findRequiredViewAsType(source, R.id.tv_transfer_wwnership_car_model, "field 'tv_transfer_wwnership_car_model'", TextView.class);
    target.tv_transfer_wwnership_car_mileage = Utils.findRequiredViewAsType(source, R.id.tv_transfer_wwnership_car_mileage, "field 'tv_transfer_wwnership_car_mileage'", TextView.class);
    target.tv_transfer_wwnership_car_sources_vehicle = Utils.findRequiredViewAsType(source, R.id.tv_transfer_wwnership_car_sources_vehicle, "field 'tv_transfer_wwnership_car_sources_vehicle'", TextView.class);
    // Clickable views are found first and cast separately, so the same View can also be kept in a
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_transfer_wwnership_more_pickup, "field 'll_transfer_wwnership_more_pickup' and method 'onViewClicked'");
    target.ll_transfer_wwnership_more_pickup = Utils.castView(view, R.id.ll_transfer_wwnership_more_pickup, "field 'll_transfer_wwnership_more_pickup'", LinearLayout.class);
    view7f0909b2 = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onViewClicked with the
    // clicked view, whose id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_transfer_wwnership_mobile = Utils.findRequiredViewAsType(source, R.id.et_transfer_wwnership_mobile, "field 'et_transfer_wwnership_mobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_transfer_wwnership_mobileDelete, "field 'iv_transfer_wwnership_mobileDelete' and method 'onViewClicked'");
    target.iv_transfer_wwnership_mobileDelete = Utils.castView(view, R.id.iv_transfer_wwnership_mobileDelete, "field 'iv_transfer_wwnership_mobileDelete'", ImageView.class);
    view7f0904c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_transfer_wwnership_customer_contact, "field 'iv_transfer_wwnership_customer_contact' and method 'onViewClicked'");
    target.iv_transfer_wwnership_customer_contact = Utils.castView(view, R.id.iv_transfer_wwnership_customer_contact, "field 'iv_transfer_wwnership_customer_contact'", ImageView.class);
    view7f0904c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_transfer_wwnership_name = Utils.findRequiredViewAsType(source, R.id.et_transfer_wwnership_name, "field 'et_transfer_wwnership_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_transfer_wwnership_nameDelete, "field 'iv_transfer_wwnership_nameDelete' and method 'onViewClicked'");
    target.iv_transfer_wwnership_nameDelete = Utils.castView(view, R.id.iv_transfer_wwnership_nameDelete, "field 'iv_transfer_wwnership_nameDelete'", ImageView.class);
    view7f0904c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transfer_wwnership_sure, "field 'll_transfer_wwnership_sure' and method 'onViewClicked'");
    target.ll_transfer_wwnership_sure = Utils.castView(view, R.id.ll_transfer_wwnership_sure, "field 'll_transfer_wwnership_sure'", LinearLayout.class);
    view7f0909b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transfer_wwnership_more_customer, "field 'll_transfer_wwnership_more_customer' and method 'onViewClicked'");
    target.ll_transfer_wwnership_more_customer = Utils.castView(view, R.id.ll_transfer_wwnership_more_customer, "field 'll_transfer_wwnership_more_customer'", LinearLayout.class);
    view7f0909b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup is independent of the others, so binding this last field after the clickable
    // ones changes nothing.
    target.tv_transfer_wwnership_car_paragraph = Utils.findRequiredViewAsType(source, R.id.tv_transfer_wwnership_car_paragraph, "field 'tv_transfer_wwnership_car_paragraph'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferWwnershipActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once the views are gone.
    target.tv_transfer_wwnership_car_code = null;
    target.tv_transfer_wwnership_car_VIN = null;
    target.tv_transfer_wwnership_car_model = null;
    target.tv_transfer_wwnership_car_mileage = null;
    target.tv_transfer_wwnership_car_sources_vehicle = null;
    target.ll_transfer_wwnership_more_pickup = null;
    target.et_transfer_wwnership_mobile = null;
    target.iv_transfer_wwnership_mobileDelete = null;
    target.iv_transfer_wwnership_customer_contact = null;
    target.et_transfer_wwnership_name = null;
    target.iv_transfer_wwnership_nameDelete = null;
    target.ll_transfer_wwnership_sure = null;
    target.ll_transfer_wwnership_more_customer = null;
    target.tv_transfer_wwnership_car_paragraph = null;

    // Each anonymous listener holds the activity, so the listeners are removed before the stored
    // views are released.
    view7f0909b2.setOnClickListener(null);
    view7f0909b2 = null;
    view7f0904c6.setOnClickListener(null);
    view7f0904c6 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;
    view7f0904c7.setOnClickListener(null);
    view7f0904c7 = null;
    view7f0909b3.setOnClickListener(null);
    view7f0909b3 = null;
    view7f0909b1.setOnClickListener(null);
    view7f0909b1 = null;
  }
}
