/*
 * Connects the views of a CalculateCarResultActivity layout to that activity's fields and routes
 * clicks on five views to its single onViewClicked handler. The two-argument constructor looks up
 * each view by id within a given root and stores it on the target. For each clickable view it also
 * keeps a private reference, so that unbind can later detach the listener. unbind clears the
 * target's fields and the listeners and may run only once per binding. The one-argument
 * constructor uses the activity window's decor view as the root, so setContentView must already
 * have run.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class CalculateCarResultActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and doubles as the flag that the bindings were cleared.
   */
  private CalculateCarResultActivity target;

  /**
   * Each of the five View fields from here on keeps one clickable view, so unbind can remove its
   * listener; they are set in the constructor and nulled in unbind.
   */
  private View view7f0905f3;

  private View view7f0905f2;

  private View view7f0905f4;

  private View view7f0905d6;

  private View view7f09035b;

  public CalculateCarResultActivity_ViewBinding(CalculateCarResultActivity target) {
    // Searches the whole window, so any view in the activity's content with a matching id is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public CalculateCarResultActivity_ViewBinding(final CalculateCarResultActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or holds another view type, so a layout
    // mismatch fails here at binding time instead of later as a null field.
    target.tv_calculate_car_result_address = Utils.findRequiredViewAsType(source, R.id.tv_calculate_car_result_address, "field 'tv_calculate_car_result_address'", TextView.class);
    target.tv_calculate_car_result_number = Utils.findRequiredViewAsType(source, R.id.tv_calculate_car_result_number, "field 'tv_calculate_car_result_number'", TextView.class);
    // The view is fetched once as a plain View so that the same instance can be cast into the
    // typed field and also given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_calculate_car_result_realtime, "field 'll_calculate_car_result_realtime' and method 'onViewClicked'");
    target.ll_calculate_car_result_realtime = Utils.castView(view, R.id.ll_calculate_car_result_realtime, "field 'll_calculate_car_result_realtime'", LinearLayout.class);
    view7f0905f3 = view;
    // The debouncing listener ignores a repeat click arriving in quick succession before it calls
    // onViewClicked, so a double tap does not trigger the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same handler, which must tell the views apart by the id of
        // p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_calculate_car_result_buy, "field 'll_calculate_car_result_buy' and method 'onViewClicked'");
    target.ll_calculate_car_result_buy = Utils.castView(view, R.id.ll_calculate_car_result_buy, "field 'll_calculate_car_result_buy'", LinearLayout.class);
    view7f0905f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_calculate_car_result_time, "field 'll_calculate_car_result_time' and method 'onViewClicked'");
    target.ll_calculate_car_result_time = Utils.castView(view, R.id.ll_calculate_car_result_time, "field 'll_calculate_car_result_time'", LinearLayout.class);
    view7f0905f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_calculate_car_result_icon1 = Utils.findRequiredViewAsType(source, R.id.iv_calculate_car_result_icon1, "field 'iv_calculate_car_result_icon1'", ImageView.class);
    target.iv_calculate_car_result_icon = Utils.findRequiredViewAsType(source, R.id.iv_calculate_car_result_icon, "field 'iv_calculate_car_result_icon'", ImageView.class);
    // This view and the next are bound only for their clicks and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_advertising_service, "method 'onViewClicked'");
    view7f0905d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calculate_car_result_customer_service, "method 'onViewClicked'");
    view7f09035b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CalculateCarResultActivity target = this.target;
    // A second call to unbind throws here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_calculate_car_result_address = null;
    target.tv_calculate_car_result_number = null;
    target.ll_calculate_car_result_realtime = null;
    target.ll_calculate_car_result_buy = null;
    target.ll_calculate_car_result_time = null;
    target.iv_calculate_car_result_icon1 = null;
    target.iv_calculate_car_result_icon = null;

    // Removing each listener drops the anonymous listener that holds the activity, so these views
    // no longer keep the activity alive.
    view7f0905f3.setOnClickListener(null);
    view7f0905f3 = null;
    view7f0905f2.setOnClickListener(null);
    view7f0905f2 = null;
    view7f0905f4.setOnClickListener(null);
    view7f0905f4 = null;
    view7f0905d6.setOnClickListener(null);
    view7f0905d6 = null;
    view7f09035b.setOnClickListener(null);
    view7f09035b = null;
  }
}
