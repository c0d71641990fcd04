/*
 * Connects AdvertisingBuyActivity's layout views to its fields and sends clicks on five of them to
 * the activity's one onViewClicked handler. unbind undoes all of this. The constructor finds each
 * view by id under the given root and throws if a view is missing or has the wrong type. It keeps
 * the five clickable views in its own fields so that unbind can detach their listeners. Binding
 * must happen after the layout is set, and unbind works only once; a second call throws
 * IllegalStateException.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class AdvertisingBuyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  private AdvertisingBuyActivity target;

  /**
   * The same view is also stored in the activity's ll_advertising_buy field; this copy is kept
   * only so unbind can remove its click listener.
   */
  private View llAdvertisingBuyView;

  private View ivAdvertisingBuyServiceView;

  /**
   * This view and the next two have no field in the activity, so this reference is the only way to
   * clear their listeners later.
   */
  private View llAdvertisingBuyNoticeView;

  private View llAdvertisingServiceView;

  private View llCalculateCarResultTimeView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * every lookup fails.
   */
  public AdvertisingBuyActivity_ViewBinding(AdvertisingBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdvertisingBuyActivity_ViewBinding(final AdvertisingBuyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, and puts the description
    // string into the exception message.
    view = Utils.findRequiredView(source, R.id.ll_advertising_buy, "field 'll_advertising_buy' and method 'onViewClicked'");
    target.ll_advertising_buy = Utils.castView(view, R.id.ll_advertising_buy, "field 'll_advertising_buy'", LinearLayout.class);
    llAdvertisingBuyView = view;
    // ButterKnife's debouncing listener suppresses repeated clicks that arrive in quick
    // succession. All five clickable views share onViewClicked, which has to tell them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_advertising_buy_service, "field 'iv_advertising_buy_service' and method 'onViewClicked'");
    target.iv_advertising_buy_service = Utils.castView(view, R.id.iv_advertising_buy_service, "field 'iv_advertising_buy_service'", ImageView.class);
    ivAdvertisingBuyServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound as fields only and get no listener, so unbind just clears the field.
    target.rv_advertising_buy = Utils.findRequiredViewAsType(source, R.id.rv_advertising_buy, "field 'rv_advertising_buy'", RecyclerView.class);
    target.tv_advertising_buy = Utils.findRequiredViewAsType(source, R.id.tv_advertising_buy, "field 'tv_advertising_buy'", TextView.class);
    target.tv_advertising_buy_service_amount = Utils.findRequiredViewAsType(source, R.id.tv_advertising_buy_service_amount, "field 'tv_advertising_buy_service_amount'", TextView.class);
    target.cb_advertising_buy_notice = Utils.findRequiredViewAsType(source, R.id.cb_advertising_buy_notice, "field 'cb_advertising_buy_notice'", CheckBox.class);
    target.tv_advertising_buy_service_hint = Utils.findRequiredViewAsType(source, R.id.tv_advertising_buy_service_hint, "field 'tv_advertising_buy_service_hint'", TextView.class);
    target.tv_advertising_buy_service_hint_one = Utils.findRequiredViewAsType(source, R.id.tv_advertising_buy_service_hint_one, "field 'tv_advertising_buy_service_hint_one'", TextView.class);
    target.iv_advertising_buy_hint = Utils.findRequiredViewAsType(source, R.id.iv_advertising_buy_hint, "field 'iv_advertising_buy_hint'", ImageView.class);
    target.ll_advertising_buy_service_amount = Utils.findRequiredViewAsType(source, R.id.ll_advertising_buy_service_amount, "field 'll_advertising_buy_service_amount'", LinearLayout.class);
    // This view is bound only for its click, which is why the description names the method and no
    // field.
    view = Utils.findRequiredView(source, R.id.ll_advertising_buy_notice, "method 'onViewClicked'");
    llAdvertisingBuyNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_advertising_service, "method 'onViewClicked'");
    llAdvertisingServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_calculate_car_result_time, "method 'onViewClicked'");
    llCalculateCarResultTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the activity to a local and clears this.target first, so a second call finds null and
    // throws.
    AdvertisingBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.ll_advertising_buy = null;
    target.iv_advertising_buy_service = null;
    target.rv_advertising_buy = null;
    target.tv_advertising_buy = null;
    target.tv_advertising_buy_service_amount = null;
    target.cb_advertising_buy_notice = null;
    target.tv_advertising_buy_service_hint = null;
    target.tv_advertising_buy_service_hint_one = null;
    target.iv_advertising_buy_hint = null;
    target.ll_advertising_buy_service_amount = null;

    // Each listener is detached before its reference is dropped; otherwise the view would keep a
    // listener that still captures the activity.
    llAdvertisingBuyView.setOnClickListener(null);
    llAdvertisingBuyView = null;
    ivAdvertisingBuyServiceView.setOnClickListener(null);
    ivAdvertisingBuyServiceView = null;
    llAdvertisingBuyNoticeView.setOnClickListener(null);
    llAdvertisingBuyNoticeView = null;
    llAdvertisingServiceView.setOnClickListener(null);
    llAdvertisingServiceView = null;
    llCalculateCarResultTimeView.setOnClickListener(null);
    llCalculateCarResultTimeView = null;
  }
}
