/*
 * Connects the activity's fields to views in its layout and routes clicks on the clear icon, the
 * locate row and the merchant-address row to onViewClicked. The two-argument constructor looks up
 * each required view by id and casts it; a missing or mistyped view fails with a message naming
 * the field. The one-argument form uses the window's decor view as the root. The three clickable
 * views are kept so unbind can detach their listeners after clearing the activity's fields.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.tordetra.palmeshopcarefree.R;

public class ShopLocationActivity_ViewBinding implements Unbinder {
  private ShopLocationActivity target;

  /**
   * Clickable views are held only so that unbind can remove their click listeners.
   */
  private View viewShopAddressDelete;

  private View viewShopLocation;

  private View viewCalculateCarSelect;

  public ShopLocationActivity_ViewBinding(ShopLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are assigned straight into the activity's fields, so they must not be read before this
   * constructor returns.
   */
  public ShopLocationActivity_ViewBinding(final ShopLocationActivity target, View source) {
    this.target = target;

    View view;
    target.et_shop_address = Utils.findRequiredViewAsType(source, R.id.et_shop_address, "field 'et_shop_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_address_delete, "field 'iv_shop_address_delete' and method 'onViewClicked'");
    target.iv_shop_address_delete = Utils.castView(view, R.id.iv_shop_address_delete, "field 'iv_shop_address_delete'", ImageView.class);
    viewShopAddressDelete = view;
    // DebouncingOnClickListener filters repeated rapid clicks before forwarding the view to
    // onViewClicked, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_location, "field 'll_shop_location' and method 'onViewClicked'");
    target.ll_shop_location = Utils.castView(view, R.id.ll_shop_location, "field 'll_shop_location'", LinearLayout.class);
    viewShopLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_shop_location = Utils.findRequiredViewAsType(source, R.id.rv_shop_location, "field 'rv_shop_location'", RecyclerView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.ll_calculate_car_address = Utils.findRequiredViewAsType(source, R.id.ll_calculate_car_address, "field 'll_calculate_car_address'", LinearLayout.class);
    target.tv_calculate_car_address = Utils.findRequiredViewAsType(source, R.id.tv_calculate_car_address, "field 'tv_calculate_car_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_calculate_car_select, "field 'll_calculate_car_select' and method 'onViewClicked'");
    target.ll_calculate_car_select = Utils.castView(view, R.id.ll_calculate_car_select, "field 'll_calculate_car_select'", LinearLayout.class);
    viewCalculateCarSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopLocationActivity target = this.target;
    // A second call fails fast; target is cleared right after the check so any later call hits it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_shop_address = null;
    target.iv_shop_address_delete = null;
    target.ll_shop_location = null;
    target.rv_shop_location = null;
    target.mMapView = null;
    target.ll_calculate_car_address = null;
    target.tv_calculate_car_address = null;
    target.ll_calculate_car_select = null;

    // Listeners are set to null so the views no longer call back into an activity whose fields
    // have been cleared.
    viewShopAddressDelete.setOnClickListener(null);
    viewShopAddressDelete = null;
    viewShopLocation.setOnClickListener(null);
    viewShopLocation = null;
    viewCalculateCarSelect.setOnClickListener(null);
    viewCalculateCarSelect = null;
  }
}
