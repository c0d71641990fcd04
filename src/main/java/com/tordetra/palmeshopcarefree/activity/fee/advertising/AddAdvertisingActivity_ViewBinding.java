/*
 * Connects AddAdvertisingActivity's annotated fields to the views in its window and routes taps on
 * five views to the activity's onViewClicked. The constructor finds each required view by id and
 * casts it to the field's type. For the five clickable views, it also keeps the view in a private
 * field and attaches a debouncing click listener. unbind reverses this once: it drops the target,
 * nulls every bound field and clears the five listeners; a second call throws.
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
import com.tordetra.palmeshopcarefree.view.fiuidLayout.FluidLayout;

public class AddAdvertisingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets this to null, which is how a repeat unbind
   * is detected.
   */
  private AddAdvertisingActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after the activity's own
   * fields are nulled.
   */
  private View ll_add_advertising_start_time_view;
  private View ll_add_advertising_end_time_view;
  private View ll_add_advertising_shop_type_view;
  private View iv_advertising_area_item_add_view;
  private View iv_advertising_time_item_add_view;

  public AddAdvertisingActivity_ViewBinding(AddAdvertisingActivity target) {
    // With no source view given, views are searched under the window's decor view, which must
    // already hold the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AddAdvertisingActivity_ViewBinding(final AddAdvertisingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another type. A layout that drops one of these views therefore fails
    // at bind time, not later with a null field.
    target.tv_add_advertising_start_time = Utils.findRequiredViewAsType(source, R.id.tv_add_advertising_start_time, "field 'tv_add_advertising_start_time'", TextView.class);
    // For clickable views, the lookup and the cast are separate steps so the plain View can be
    // kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_add_advertising_start_time, "field 'll_add_advertising_start_time' and method 'onViewClicked'");
    target.ll_add_advertising_start_time = Utils.castView(view, R.id.ll_add_advertising_start_time, "field 'll_add_advertising_start_time'", LinearLayout.class);
    ll_add_advertising_start_time_view = view;
    // DebouncingOnClickListener ignores clicks until the reset posted after the first click runs
    // on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_add_advertising_end_time = Utils.findRequiredViewAsType(source, R.id.tv_add_advertising_end_time, "field 'tv_add_advertising_end_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_advertising_end_time, "field 'll_add_advertising_end_time' and method 'onViewClicked'");
    target.ll_add_advertising_end_time = Utils.castView(view, R.id.ll_add_advertising_end_time, "field 'll_add_advertising_end_time'", LinearLayout.class);
    ll_add_advertising_end_time_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_add_advertising_shop_type = Utils.findRequiredViewAsType(source, R.id.tv_add_advertising_shop_type, "field 'tv_add_advertising_shop_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_advertising_shop_type, "field 'll_add_advertising_shop_type' and method 'onViewClicked'");
    target.ll_add_advertising_shop_type = Utils.castView(view, R.id.ll_add_advertising_shop_type, "field 'll_add_advertising_shop_type'", LinearLayout.class);
    ll_add_advertising_shop_type_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_advertising_area_item_add, "field 'iv_advertising_area_item_add' and method 'onViewClicked'");
    target.iv_advertising_area_item_add = Utils.castView(view, R.id.iv_advertising_area_item_add, "field 'iv_advertising_area_item_add'", ImageView.class);
    iv_advertising_area_item_add_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two row containers and, below, the two tag groups are bound without listeners. The
    // activity adds their children at run time.
    target.ll_add_advertising_area = Utils.findRequiredViewAsType(source, R.id.ll_add_advertising_area, "field 'll_add_advertising_area'", LinearLayout.class);
    target.ll_add_advertising_time = Utils.findRequiredViewAsType(source, R.id.ll_add_advertising_time, "field 'll_add_advertising_time'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_advertising_time_item_add, "field 'iv_advertising_time_item_add' and method 'onViewClicked'");
    target.iv_advertising_time_item_add = Utils.castView(view, R.id.iv_advertising_time_item_add, "field 'iv_advertising_time_item_add'", ImageView.class);
    iv_advertising_time_item_add_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fl_add_advertising_interest = Utils.findRequiredViewAsType(source, R.id.fl_add_advertising_interest, "field 'fl_add_advertising_interest'", FluidLayout.class);
    target.fl_add_advertising_behavior = Utils.findRequiredViewAsType(source, R.id.fl_add_advertising_behavior, "field 'fl_add_advertising_behavior'", FluidLayout.class);
  }

  @Override
  public void unbind() {
    AddAdvertisingActivity target = this.target;
    // A null target means unbind already ran and the fields are already cleared, so a second call
    // is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_add_advertising_start_time = null;
    target.ll_add_advertising_start_time = null;
    target.tv_add_advertising_end_time = null;
    target.ll_add_advertising_end_time = null;
    target.tv_add_advertising_shop_type = null;
    target.ll_add_advertising_shop_type = null;
    target.iv_advertising_area_item_add = null;
    target.ll_add_advertising_area = null;
    target.ll_add_advertising_time = null;
    target.iv_advertising_time_item_add = null;
    target.fl_add_advertising_interest = null;
    target.fl_add_advertising_behavior = null;

    // Listeners are cleared through the views kept at bind time, because the activity's references
    // to them were nulled just above.
    ll_add_advertising_start_time_view.setOnClickListener(null);
    ll_add_advertising_start_time_view = null;
    ll_add_advertising_end_time_view.setOnClickListener(null);
    ll_add_advertising_end_time_view = null;
    ll_add_advertising_shop_type_view.setOnClickListener(null);
    ll_add_advertising_shop_type_view = null;
    iv_advertising_area_item_add_view.setOnClickListener(null);
    iv_advertising_area_item_add_view = null;
    iv_advertising_time_item_add_view.setOnClickListener(null);
    iv_advertising_time_item_add_view = null;
  }
}
