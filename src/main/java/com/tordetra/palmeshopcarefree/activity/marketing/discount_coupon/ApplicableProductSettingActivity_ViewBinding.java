/*
 * Connects the activity's annotated fields to views in its layout and sends clicks on the two add
 * rows and the save button to onViewClicked. The one-argument constructor looks the views up in
 * the window's decor view, so it has to run after setContentView, as onCreate does before
 * ButterKnife.bind. The three clickable views are kept in fields so that unbind can detach their
 * listeners and null every bound field.
 */
package com.tordetra.palmeshopcarefree.activity.marketing.discount_coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class ApplicableProductSettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ApplicableProductSettingActivity target;

  private View llNewOrderAddServiceItemView;
  private View llNewOrderAddPartsItemView;
  private View tvSaveView;

  public ApplicableProductSettingActivity_ViewBinding(ApplicableProductSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplicableProductSettingActivity_ViewBinding(final ApplicableProductSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this description if the id is missing from the
    // layout, and castView does the same when the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_new_order_add_service_item, "field 'll_new_order_add_service_item' and method 'onViewClicked'");
    target.ll_new_order_add_service_item = Utils.castView(view, R.id.ll_new_order_add_service_item, "field 'll_new_order_add_service_item'", LinearLayout.class);
    llNewOrderAddServiceItemView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read, never clicked, are looked up and cast in a single call.
    target.ll_new_order_service_item = Utils.findRequiredViewAsType(source, R.id.ll_new_order_service_item, "field 'll_new_order_service_item'", LinearLayout.class);
    target.ll_new_order_service_item_content = Utils.findRequiredViewAsType(source, R.id.ll_new_order_service_item_content, "field 'll_new_order_service_item_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_new_order_add_parts_item, "field 'll_new_order_add_parts_item' and method 'onViewClicked'");
    target.ll_new_order_add_parts_item = Utils.castView(view, R.id.ll_new_order_add_parts_item, "field 'll_new_order_add_parts_item'", LinearLayout.class);
    llNewOrderAddPartsItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_new_order_parts_item = Utils.findRequiredViewAsType(source, R.id.ll_new_order_parts_item, "field 'll_new_order_parts_item'", LinearLayout.class);
    target.ll_new_order_parts_item_content = Utils.findRequiredViewAsType(source, R.id.ll_new_order_parts_item_content, "field 'll_new_order_parts_item_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_new_order_add_service_item = Utils.findRequiredViewAsType(source, R.id.iv_new_order_add_service_item, "field 'iv_new_order_add_service_item'", ImageView.class);
    target.iv_new_order_add_parts_item = Utils.findRequiredViewAsType(source, R.id.iv_new_order_add_parts_item, "field 'iv_new_order_add_parts_item'", ImageView.class);
  }

  @Override
  public void unbind() {
    ApplicableProductSettingActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_new_order_add_service_item = null;
    target.ll_new_order_service_item = null;
    target.ll_new_order_service_item_content = null;
    target.ll_new_order_add_parts_item = null;
    target.ll_new_order_parts_item = null;
    target.ll_new_order_parts_item_content = null;
    target.tv_save = null;
    target.iv_new_order_add_service_item = null;
    target.iv_new_order_add_parts_item = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that reference the
    // activity.
    llNewOrderAddServiceItemView.setOnClickListener(null);
    llNewOrderAddServiceItemView = null;
    llNewOrderAddPartsItemView.setOnClickListener(null);
    llNewOrderAddPartsItemView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
