/*
 * Connects the NewCheckActivity layout to the activity's view fields and sends clicks on eight of
 * those views to the activity's single onViewClicked method, using ButterKnife's Utils lookups.
 * The constructor does every lookup at once, so the layout must already be in place when it runs.
 * The eight click-target views are kept in private fields only so that unbind can remove their
 * listeners later. unbind nulls the activity's fields and these references and can succeed only
 * once per binding.
 */
package com.tordetra.palmeshopcarefree.activity.checkcar;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object and call unbind when its
 * views are being torn down; one instance serves exactly one activity.
 */
public class NewCheckActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is active; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private NewCheckActivity target;

  /**
   * This and the next seven View fields exist only so unbind can clear the click listeners it set;
   * they are never read anywhere else.
   */
  private View depthCheckcarView;

  private View ordinaryCheckcarView;

  private View fastCheckcarView;

  private View customCheckcarView;

  private View checkcarTechnicianView;

  private View checkcarParkingSpaceView;

  private View determineDispatchingView;

  private View startCheckCarView;

  /**
   * Searches from the window's decor view, so setContentView must already have run; if it has not,
   * each required lookup fails and the constructor throws.
   */
  public NewCheckActivity_ViewBinding(NewCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewCheckActivity_ViewBinding(final NewCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different class; the
    // quoted description names the field in that error.
    target.et_customer_car_physician_visits = Utils.findRequiredViewAsType(source, R.id.et_customer_car_physician_visits, "field 'et_customer_car_physician_visits'", EditText.class);
    // Clickable views are first fetched as plain View and then cast separately, so that the same
    // reference can receive the listener and be stored for unbind; the description names both the
    // field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.rb_customer_depth_checkcar, "field 'rb_customer_depth_checkcar' and method 'onViewClicked'");
    target.rb_customer_depth_checkcar = Utils.castView(view, R.id.rb_customer_depth_checkcar, "field 'rb_customer_depth_checkcar'", RadioButton.class);
    depthCheckcarView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method, so onViewClicked must tell the sources apart,
        // for example by the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_customer_ordinary_checkcar, "field 'rb_customer_ordinary_checkcar' and method 'onViewClicked'");
    target.rb_customer_ordinary_checkcar = Utils.castView(view, R.id.rb_customer_ordinary_checkcar, "field 'rb_customer_ordinary_checkcar'", RadioButton.class);
    ordinaryCheckcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_customer_fast_checkcar, "field 'rb_customer_fast_checkcar' and method 'onViewClicked'");
    target.rb_customer_fast_checkcar = Utils.castView(view, R.id.rb_customer_fast_checkcar, "field 'rb_customer_fast_checkcar'", RadioButton.class);
    fastCheckcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_customer_custom_checkcar, "field 'rb_customer_custom_checkcar' and method 'onViewClicked'");
    target.rb_customer_custom_checkcar = Utils.castView(view, R.id.rb_customer_custom_checkcar, "field 'rb_customer_custom_checkcar'", RadioButton.class);
    customCheckcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group and the two text views are only bound to fields; they get no listener from
    // this class.
    target.rg_customer = Utils.findRequiredViewAsType(source, R.id.rg_customer, "field 'rg_customer'", RadioGroup.class);
    target.tv_customer_checkcar_technician = Utils.findRequiredViewAsType(source, R.id.tv_customer_checkcar_technician, "field 'tv_customer_checkcar_technician'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_customer_checkcar_technician, "field 'll_customer_checkcar_technician' and method 'onViewClicked'");
    target.ll_customer_checkcar_technician = Utils.castView(view, R.id.ll_customer_checkcar_technician, "field 'll_customer_checkcar_technician'", LinearLayout.class);
    checkcarTechnicianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_customer_checkcar_parking_space = Utils.findRequiredViewAsType(source, R.id.tv_customer_checkcar_parking_space, "field 'tv_customer_checkcar_parking_space'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_customer_checkcar_parking_space, "field 'll_customer_checkcar_parking_space' and method 'onViewClicked'");
    target.ll_customer_checkcar_parking_space = Utils.castView(view, R.id.ll_customer_checkcar_parking_space, "field 'll_customer_checkcar_parking_space'", LinearLayout.class);
    checkcarParkingSpaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer_determine_dispatching, "field 'll_customer_determine_dispatching' and method 'onViewClicked'");
    target.ll_customer_determine_dispatching = Utils.castView(view, R.id.ll_customer_determine_dispatching, "field 'll_customer_determine_dispatching'", LinearLayout.class);
    determineDispatchingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four row layouts are bound without listeners; in this class, clicks on the check types
    // come only from the radio buttons.
    target.ll_customer_depth_checkcar = Utils.findRequiredViewAsType(source, R.id.ll_customer_depth_checkcar, "field 'll_customer_depth_checkcar'", LinearLayout.class);
    target.ll_customer_ordinary_checkcar = Utils.findRequiredViewAsType(source, R.id.ll_customer_ordinary_checkcar, "field 'll_customer_ordinary_checkcar'", LinearLayout.class);
    target.ll_customer_fast_checkcar = Utils.findRequiredViewAsType(source, R.id.ll_customer_fast_checkcar, "field 'll_customer_fast_checkcar'", LinearLayout.class);
    target.ll_customer_custom_checkcar = Utils.findRequiredViewAsType(source, R.id.ll_customer_custom_checkcar, "field 'll_customer_custom_checkcar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_customer_start_checkCar, "field 'll_customer_start_checkCar' and method 'onViewClicked'");
    target.ll_customer_start_checkCar = Utils.castView(view, R.id.ll_customer_start_checkCar, "field 'll_customer_start_checkCar'", LinearLayout.class);
    startCheckCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the activity's fields can still be
    // cleared after the binding is marked as released.
    NewCheckActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.et_customer_car_physician_visits = null;
    target.rb_customer_depth_checkcar = null;
    target.rb_customer_ordinary_checkcar = null;
    target.rb_customer_fast_checkcar = null;
    target.rb_customer_custom_checkcar = null;
    target.rg_customer = null;
    target.tv_customer_checkcar_technician = null;
    target.ll_customer_checkcar_technician = null;
    target.tv_customer_checkcar_parking_space = null;
    target.ll_customer_checkcar_parking_space = null;
    target.ll_customer_determine_dispatching = null;
    target.ll_customer_depth_checkcar = null;
    target.ll_customer_ordinary_checkcar = null;
    target.ll_customer_fast_checkcar = null;
    target.ll_customer_custom_checkcar = null;
    target.ll_customer_start_checkCar = null;

    // Removing each listener drops the anonymous listener, which holds the activity, so a view
    // that outlives the activity does not keep it reachable.
    depthCheckcarView.setOnClickListener(null);
    depthCheckcarView = null;
    ordinaryCheckcarView.setOnClickListener(null);
    ordinaryCheckcarView = null;
    fastCheckcarView.setOnClickListener(null);
    fastCheckcarView = null;
    customCheckcarView.setOnClickListener(null);
    customCheckcarView = null;
    checkcarTechnicianView.setOnClickListener(null);
    checkcarTechnicianView = null;
    checkcarParkingSpaceView.setOnClickListener(null);
    checkcarParkingSpaceView = null;
    determineDispatchingView.setOnClickListener(null);
    determineDispatchingView = null;
    startCheckCarView.setOnClickListener(null);
    startCheckCarView = null;
  }
}
