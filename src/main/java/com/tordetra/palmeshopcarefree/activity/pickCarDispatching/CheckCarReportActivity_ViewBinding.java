/*
 * Looks up the widgets of a CheckCarReportActivity's layout in a view tree, stores each one in the
 * matching field of the activity, and routes clicks from thirteen of them to the activity's
 * onViewClicked(View). The constructor does all of this in one pass. unbind() reverses it by
 * nulling the activity's fields, detaching the listeners and clearing this object's own
 * references. unbind() may run only once; afterwards this object holds nothing. Clickable views
 * are also kept in private fields, so unbind() can still reach them after the activity's fields
 * are cleared.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.CustomViewPager;

public class CheckCarReportActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value here means the bindings were
   * already released, and unbind() treats that as an error.
   */
  private CheckCarReportActivity target;

  /**
   * Each View field below holds one clickable view whose listener was attached in the constructor,
   * so unbind() can remove that listener; these references are separate from the activity's typed
   * fields, which unbind() nulls first.
   */
  private View rbBadlyNeedMaintenanceView;

  private View llBadlyNeedMaintenanceView;

  private View rbObserveView;

  private View llObserveView;

  private View rbGoodView;

  private View llGoodView;

  private View rbUncheckedView;

  private View llUncheckedView;

  private View llAccessoriesOrderView;

  private View llRecommendedOwnerView;

  private View ivLeftView;

  private View tvCloseView;

  private View llAccessoriesChooseView;

  /**
   * Binds against the window's decor view, so every lookup searches the whole window's view tree
   * rather than one subtree.
   */
  public CheckCarReportActivity_ViewBinding(CheckCarReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: findRequiredView and findRequiredViewAsType throw
   * IllegalStateException when the id is missing from source, and castView throws when the view is
   * not the stated class; the quoted text names the field in that message. Adding a bound view
   * means adding a lookup here and a null assignment in unbind().
   */
  public CheckCarReportActivity_ViewBinding(final CheckCarReportActivity target, View source) {
    this.target = target;

    // Display-only text views get no listener, so they have no matching private View field.
    target.tv_check_car_report_carCode = Utils.findRequiredViewAsType(source, R.id.tv_check_car_report_carCode, "field 'tv_check_car_report_carCode'", TextView.class);
    target.tv_check_car_report_customer_type = Utils.findRequiredViewAsType(source, R.id.tv_check_car_report_customer_type, "field 'tv_check_car_report_customer_type'", TextView.class);
    target.tv_check_car_report_shop_mileage = Utils.findRequiredViewAsType(source, R.id.tv_check_car_report_shop_mileage, "field 'tv_check_car_report_shop_mileage'", TextView.class);
    target.tv_check_car_report_check_people = Utils.findRequiredViewAsType(source, R.id.tv_check_car_report_check_people, "field 'tv_check_car_report_check_people'", TextView.class);
    target.tv_check_car_report_check_time = Utils.findRequiredViewAsType(source, R.id.tv_check_car_report_check_time, "field 'tv_check_car_report_check_time'", TextView.class);
    target.tv_check_car_report_check_unit = Utils.findRequiredViewAsType(source, R.id.tv_check_car_report_check_unit, "field 'tv_check_car_report_check_unit'", TextView.class);
    // Click-bound views are fetched untyped first, so one View can be cast into the activity's
    // field, saved for unbind() and given a listener; the local variable view is reused for each
    // such view below.
    View view = Utils.findRequiredView(source, R.id.rb_check_car_report_badly_need_maintenance, "field 'rb_check_car_report_badly_need_maintenance' and method 'onViewClicked'");
    target.rb_check_car_report_badly_need_maintenance = Utils.castView(view, R.id.rb_check_car_report_badly_need_maintenance, "field 'rb_check_car_report_badly_need_maintenance'", RadioButton.class);
    rbBadlyNeedMaintenanceView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the next
    // main-thread pass, so a fast double tap reaches onViewClicked once; every listener forwards
    // the tapped view, and the activity tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_check_car_report_badly_need_maintenance_line = Utils.findRequiredViewAsType(source, R.id.tv_check_car_report_badly_need_maintenance_line, "field 'tv_check_car_report_badly_need_maintenance_line'", TextView.class);
    target.tv_check_car_report_badly_need_maintenance_number = Utils.findRequiredViewAsType(source, R.id.tv_check_car_report_badly_need_maintenance_number, "field 'tv_check_car_report_badly_need_maintenance_number'", TextView.class);
    // Both the row layout and its radio button forward to onViewClicked, so tapping the button or
    // the row around it reaches the same handler with a different view id.
    view = Utils.findRequiredView(source, R.id.ll_check_car_report_badly_need_maintenance, "field 'll_check_car_report_badly_need_maintenance' and method 'onViewClicked'");
    target.ll_check_car_report_badly_need_maintenance = Utils.castView(view, R.id.ll_check_car_report_badly_need_maintenance, "field 'll_check_car_report_badly_need_maintenance'", LinearLayout.class);
    llBadlyNeedMaintenanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_check_car_report_observe, "field 'rb_check_car_report_observe' and method 'onViewClicked'");
    target.rb_check_car_report_observe = Utils.castView(view, R.id.rb_check_car_report_observe, "field 'rb_check_car_report_observe'", RadioButton.class);
    rbObserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_check_car_report_observe_line = Utils.findRequiredViewAsType(source, R.id.tv_check_car_report_observe_line, "field 'tv_check_car_report_observe_line'", TextView.class);
    target.tv_check_car_report_observe_number = Utils.findRequiredViewAsType(source, R.id.tv_check_car_report_observe_number, "field 'tv_check_car_report_observe_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_check_car_report_observe, "field 'll_check_car_report_observe' and method 'onViewClicked'");
    target.ll_check_car_report_observe = Utils.castView(view, R.id.ll_check_car_report_observe, "field 'll_check_car_report_observe'", LinearLayout.class);
    llObserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_check_car_report_good, "field 'rb_check_car_report_good' and method 'onViewClicked'");
    target.rb_check_car_report_good = Utils.castView(view, R.id.rb_check_car_report_good, "field 'rb_check_car_report_good'", RadioButton.class);
    rbGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_check_car_report_good_line = Utils.findRequiredViewAsType(source, R.id.tv_check_car_report_good_line, "field 'tv_check_car_report_good_line'", TextView.class);
    target.tv_check_car_report_good_number = Utils.findRequiredViewAsType(source, R.id.tv_check_car_report_good_number, "field 'tv_check_car_report_good_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_check_car_report_good, "field 'll_check_car_report_good' and method 'onViewClicked'");
    target.ll_check_car_report_good = Utils.castView(view, R.id.ll_check_car_report_good, "field 'll_check_car_report_good'", LinearLayout.class);
    llGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_check_car_report_unchecked, "field 'rb_check_car_report_unchecked' and method 'onViewClicked'");
    target.rb_check_car_report_unchecked = Utils.castView(view, R.id.rb_check_car_report_unchecked, "field 'rb_check_car_report_unchecked'", RadioButton.class);
    rbUncheckedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_check_car_report_unchecked_line = Utils.findRequiredViewAsType(source, R.id.tv_check_car_report_unchecked_line, "field 'tv_check_car_report_unchecked_line'", TextView.class);
    target.tv_check_car_report_unchecked_number = Utils.findRequiredViewAsType(source, R.id.tv_check_car_report_unchecked_number, "field 'tv_check_car_report_unchecked_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_check_car_report_unchecked, "field 'll_check_car_report_unchecked' and method 'onViewClicked'");
    target.ll_check_car_report_unchecked = Utils.castView(view, R.id.ll_check_car_report_unchecked, "field 'll_check_car_report_unchecked'", LinearLayout.class);
    llUncheckedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group and the CustomViewPager are bound without listeners.
    target.rg_check_car_report = Utils.findRequiredViewAsType(source, R.id.rg_check_car_report, "field 'rg_check_car_report'", RadioGroup.class);
    target.vp_check_car_report = Utils.findRequiredViewAsType(source, R.id.vp_check_car_report, "field 'vp_check_car_report'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_check_car_report_accessories_order, "field 'll_check_car_report_accessories_order' and method 'onViewClicked'");
    target.ll_check_car_report_accessories_order = Utils.castView(view, R.id.ll_check_car_report_accessories_order, "field 'll_check_car_report_accessories_order'", LinearLayout.class);
    llAccessoriesOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_car_report_recommended_owner, "field 'll_check_car_report_recommended_owner' and method 'onViewClicked'");
    target.ll_check_car_report_recommended_owner = Utils.castView(view, R.id.ll_check_car_report_recommended_owner, "field 'll_check_car_report_recommended_owner'", LinearLayout.class);
    llRecommendedOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title resolves through com.tordetra.pospay.R, not this module's R. The layout must use the
    // id from that resources class, or this lookup throws.
    target.tv_title = Utils.findRequiredViewAsType(source, com.tordetra.pospay.R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'onViewClicked'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_car_report_accessories_choose, "field 'll_check_car_report_accessories_choose' and method 'onViewClicked'");
    target.ll_check_car_report_accessories_choose = Utils.castView(view, R.id.ll_check_car_report_accessories_choose, "field 'll_check_car_report_accessories_choose'", LinearLayout.class);
    llAccessoriesChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup is independent, so order in this constructor only decides which missing id is
    // reported first.
    target.tv_check_car_report_recommended_owner = Utils.findRequiredViewAsType(source, R.id.tv_check_car_report_recommended_owner, "field 'tv_check_car_report_recommended_owner'", TextView.class);
  }

  /**
   * Must be called no more than once; a second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    CheckCarReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as released, which is what the check above tests on
    // any later call.
    this.target = null;

    // After this, any code in the activity that reads these fields gets null, even though the
    // activity object itself lives on.
    target.tv_check_car_report_carCode = null;
    target.tv_check_car_report_customer_type = null;
    target.tv_check_car_report_shop_mileage = null;
    target.tv_check_car_report_check_people = null;
    target.tv_check_car_report_check_time = null;
    target.tv_check_car_report_check_unit = null;
    target.rb_check_car_report_badly_need_maintenance = null;
    target.tv_check_car_report_badly_need_maintenance_line = null;
    target.tv_check_car_report_badly_need_maintenance_number = null;
    target.ll_check_car_report_badly_need_maintenance = null;
    target.rb_check_car_report_observe = null;
    target.tv_check_car_report_observe_line = null;
    target.tv_check_car_report_observe_number = null;
    target.ll_check_car_report_observe = null;
    target.rb_check_car_report_good = null;
    target.tv_check_car_report_good_line = null;
    target.tv_check_car_report_good_number = null;
    target.ll_check_car_report_good = null;
    target.rb_check_car_report_unchecked = null;
    target.tv_check_car_report_unchecked_line = null;
    target.tv_check_car_report_unchecked_number = null;
    target.ll_check_car_report_unchecked = null;
    target.rg_check_car_report = null;
    target.vp_check_car_report = null;
    target.ll_check_car_report_accessories_order = null;
    target.ll_check_car_report_recommended_owner = null;
    target.iv_left = null;
    target.tv_title = null;
    target.tv_close = null;
    target.ll_check_car_report_accessories_choose = null;
    target.tv_check_car_report_recommended_owner = null;

    // Detaching each listener drops the anonymous listener's reference to the activity, so the
    // views no longer hold the activity through click listeners; none of these fields is null
    // here, because the constructor either set all of them or threw.
    rbBadlyNeedMaintenanceView.setOnClickListener(null);
    rbBadlyNeedMaintenanceView = null;
    llBadlyNeedMaintenanceView.setOnClickListener(null);
    llBadlyNeedMaintenanceView = null;
    rbObserveView.setOnClickListener(null);
    rbObserveView = null;
    llObserveView.setOnClickListener(null);
    llObserveView = null;
    rbGoodView.setOnClickListener(null);
    rbGoodView = null;
    llGoodView.setOnClickListener(null);
    llGoodView = null;
    rbUncheckedView.setOnClickListener(null);
    rbUncheckedView = null;
    llUncheckedView.setOnClickListener(null);
    llUncheckedView = null;
    llAccessoriesOrderView.setOnClickListener(null);
    llAccessoriesOrderView = null;
    llRecommendedOwnerView.setOnClickListener(null);
    llRecommendedOwnerView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    llAccessoriesChooseView.setOnClickListener(null);
    llAccessoriesChooseView = null;
  }
}
