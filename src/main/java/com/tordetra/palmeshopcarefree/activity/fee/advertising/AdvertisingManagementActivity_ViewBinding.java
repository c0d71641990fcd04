/*
 * Connects the advertising management activity's views to its fields and sends clicks on the
 * support icon and the buy row to onViewClicked. The constructor resolves every view under one
 * root. Unbind nulls the fields and detaches both listeners, and it fails if it is called a second
 * time.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class AdvertisingManagementActivity_ViewBinding implements Unbinder {
  private AdvertisingManagementActivity target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the activity
   * fields are cleared.
   */
  private View view7f090343;

  private View view7f0905c3;

  public AdvertisingManagementActivity_ViewBinding(AdvertisingManagementActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so setContentView
    // must already have run, as it does in the activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public AdvertisingManagementActivity_ViewBinding(final AdvertisingManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with a message naming the field if the id is absent or the view is not of
    // the expected type.
    target.mrvAdvertisingManagement = Utils.findRequiredViewAsType(source, R.id.mrv_advertising_management, "field 'mrvAdvertisingManagement'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_advertising_buy_service, "field 'ivAdvertisingBuyService' and method 'onViewClicked'");
    target.ivAdvertisingBuyService = Utils.castView(view, R.id.iv_advertising_buy_service, "field 'ivAdvertisingBuyService'", ImageView.class);
    view7f090343 = view;
    // Debounced listener that drops rapid repeat clicks and forwards the view to the handler,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_advertisin_management_buy, "field 'llAdvertisinManagementBuy' and method 'onViewClicked'");
    target.llAdvertisinManagementBuy = Utils.castView(view, R.id.ll_advertisin_management_buy, "field 'llAdvertisinManagementBuy'", LinearLayout.class);
    view7f0905c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_advertising_management_content = Utils.findRequiredViewAsType(source, R.id.ll_advertising_management_content, "field 'll_advertising_management_content'", FrameLayout.class);
    target.ll_advertising_management_nodata = Utils.findRequiredViewAsType(source, R.id.ll_advertising_management_nodata, "field 'll_advertising_management_nodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdvertisingManagementActivity target = this.target;
    // Target is cleared on the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrvAdvertisingManagement = null;
    target.ivAdvertisingBuyService = null;
    target.llAdvertisinManagementBuy = null;
    target.ll_advertising_management_content = null;
    target.ll_advertising_management_nodata = null;

    view7f090343.setOnClickListener(null);
    view7f090343 = null;
    view7f0905c3.setOnClickListener(null);
    view7f0905c3 = null;
  }
}
