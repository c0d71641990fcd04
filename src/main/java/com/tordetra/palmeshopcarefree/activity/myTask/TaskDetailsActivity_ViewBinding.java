/*
 * Binds a TaskDetailsActivity's views to its fields and sends clicks on eleven of them to its
 * onViewClicked method, then undoes this on unbind. The constructor looks up each view under a
 * source root and assigns it to the matching field on the target. For each clickable view it also
 * keeps its own reference in a view7f... field, so unbind can detach the listener later. Construct
 * first, then call unbind at most once: unbind nulls the target's fields and these private
 * references so the activity no longer holds the views.
 */
package com.tordetra.palmeshopcarefree.activity.myTask;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class TaskDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here marks the bindings as cleared and
   * makes a second unbind throw.
   */
  private TaskDetailsActivity target;

  /**
   * Private handle on the view also stored in target.ll_customertask_details_more_last_checkCar,
   * kept so unbind can remove its listener after the target's field has already been nulled; the
   * other view7f... fields serve the same role for their views.
   */
  private View view7f0906a7;

  private View view7f090676;

  private View view7f090675;

  private View view7f090982;

  private View view7f090986;

  private View view7f090985;

  private View view7f090987;

  private View view7f090983;

  private View view7f09144b;

  private View view7f09144a;

  private View view7f09135a;

  /**
   * Uses the activity window's decor view as the lookup root, so the activity's content must
   * already be in place; otherwise the required lookups below find nothing and throw.
   */
  public TaskDetailsActivity_ViewBinding(TaskDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs every lookup in sequence, so the first id that is missing or has the wrong type aborts
   * the binding with an exception, leaving fields assigned before it set and the rest untouched.
   */
  public TaskDetailsActivity_ViewBinding(final TaskDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the uncast lookup result so that one object can be
    // cast into the target field, saved in a private field and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not a
    // TextView; the quoted text only names the field in that error message.
    target.tv_task_details_name = Utils.findRequiredViewAsType(source, R.id.tv_task_details_name, "field 'tv_task_details_name'", TextView.class);
    target.tv_task_details_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_task_details_phone_number, "field 'tv_task_details_phone_number'", TextView.class);
    target.tv_task_details_carCode = Utils.findRequiredViewAsType(source, R.id.tv_task_details_carCode, "field 'tv_task_details_carCode'", TextView.class);
    target.tv_task_details_car_brand_model = Utils.findRequiredViewAsType(source, R.id.tv_task_details_car_brand_model, "field 'tv_task_details_car_brand_model'", TextView.class);
    // Lookup and cast are split here, unlike the plain fields, because the uncast view is also
    // needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.ll_customertask_details_more_last_checkCar, "field 'll_customertask_details_more_last_checkCar' and method 'onViewClicked'");
    target.ll_customertask_details_more_last_checkCar = Utils.castView(view, R.id.ll_customertask_details_more_last_checkCar, "field 'll_customertask_details_more_last_checkCar'", LinearLayout.class);
    view7f0906a7 = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread runs the reset
    // posted by the previous one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding calls the same handler and passes itself, so
        // onViewClicked has to tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tv_task_details_last_checkCar_abnormal = Utils.findRequiredViewAsType(source, R.id.tv_task_details_last_checkCar_abnormal, "field 'tv_task_details_last_checkCar_abnormal'", TextView.class);
    target.tv_task_details_last_checkCar_dealwith = Utils.findRequiredViewAsType(source, R.id.tv_task_details_last_checkCar_dealwith, "field 'tv_task_details_last_checkCar_dealwith'", TextView.class);
    target.tv_task_details_last_checkCar_observe = Utils.findRequiredViewAsType(source, R.id.tv_task_details_last_checkCar_observe, "field 'tv_task_details_last_checkCar_observe'", TextView.class);
    target.tv_task_details_last_checkCar_time = Utils.findRequiredViewAsType(source, R.id.tv_task_details_last_checkCar_time, "field 'tv_task_details_last_checkCar_time'", TextView.class);
    target.et_task_details_car_physician_visits = Utils.findRequiredViewAsType(source, R.id.et_task_details_car_physician_visits, "field 'et_task_details_car_physician_visits'", TextView.class);
    target.tv_task_details_checkcar_requirements = Utils.findRequiredViewAsType(source, R.id.tv_task_details_checkcar_requirements, "field 'tv_task_details_checkcar_requirements'", TextView.class);
    target.tv_task_details_checkcar_technician = Utils.findRequiredViewAsType(source, R.id.tv_task_details_checkcar_technician, "field 'tv_task_details_checkcar_technician'", TextView.class);
    // Same pattern as above: the row's view becomes a LinearLayout field, a private reference and
    // a click source.
    view = Utils.findRequiredView(source, R.id.ll_customer_checkcar_technician, "field 'll_customer_checkcar_technician' and method 'onViewClicked'");
    target.ll_customer_checkcar_technician = Utils.castView(view, R.id.ll_customer_checkcar_technician, "field 'll_customer_checkcar_technician'", LinearLayout.class);
    view7f090676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_task_details_checkcar_parking_space = Utils.findRequiredViewAsType(source, R.id.tv_task_details_checkcar_parking_space, "field 'tv_task_details_checkcar_parking_space'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_customer_checkcar_parking_space, "field 'll_customer_checkcar_parking_space' and method 'onViewClicked'");
    target.ll_customer_checkcar_parking_space = Utils.castView(view, R.id.ll_customer_checkcar_parking_space, "field 'll_customer_checkcar_parking_space'", LinearLayout.class);
    view7f090675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_details_delete, "field 'll_task_details_delete' and method 'onViewClicked'");
    target.ll_task_details_delete = Utils.castView(view, R.id.ll_task_details_delete, "field 'll_task_details_delete'", LinearLayout.class);
    view7f090982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_details_send, "field 'll_task_details_send' and method 'onViewClicked'");
    target.ll_task_details_send = Utils.castView(view, R.id.ll_task_details_send, "field 'll_task_details_send'", LinearLayout.class);
    view7f090986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_details_notify_owner, "field 'll_task_details_notify_owner' and method 'onViewClicked'");
    target.ll_task_details_notify_owner = Utils.castView(view, R.id.ll_task_details_notify_owner, "field 'll_task_details_notify_owner'", LinearLayout.class);
    view7f090985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_details_start, "field 'll_task_details_start' and method 'onViewClicked'");
    target.ll_task_details_start = Utils.castView(view, R.id.ll_task_details_start, "field 'll_task_details_start'", LinearLayout.class);
    view7f090987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_details_details, "field 'll_task_details_details' and method 'onViewClicked'");
    target.ll_task_details_details = Utils.castView(view, R.id.ll_task_details_details, "field 'll_task_details_details'", LinearLayout.class);
    view7f090983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the LinearLayout rows, this clickable view is cast to TextView, so the layout must
    // use a TextView or a subclass for this id or castView throws.
    view = Utils.findRequiredView(source, R.id.tv_task_details_more_data, "field 'tv_task_details_more_data' and method 'onViewClicked'");
    target.tv_task_details_more_data = Utils.castView(view, R.id.tv_task_details_more_data, "field 'tv_task_details_more_data'", TextView.class);
    view7f09144b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task_details_more_car_message, "field 'tv_task_details_more_car_message' and method 'onViewClicked'");
    target.tv_task_details_more_car_message = Utils.castView(view, R.id.tv_task_details_more_car_message, "field 'tv_task_details_more_car_message'", TextView.class);
    view7f09144a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding; if tv_right is missing, every field and listener above has already been set
    // when the exception is thrown.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view7f09135a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears both directions of the binding: target fields first, then the listeners through the
   * private references.
   */
  @Override
  public void unbind() {
    // Reads target into a local and nulls the field before clearing anything, so bind, unbind,
    // unbind makes the second call throw IllegalStateException instead of touching cleared
    // references.
    TaskDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the 23 fields the constructor assigned, so the activity stops holding
    // references to these views.
    target.tv_task_details_name = null;
    target.tv_task_details_phone_number = null;
    target.tv_task_details_carCode = null;
    target.tv_task_details_car_brand_model = null;
    target.ll_customertask_details_more_last_checkCar = null;
    target.tv_task_details_last_checkCar_abnormal = null;
    target.tv_task_details_last_checkCar_dealwith = null;
    target.tv_task_details_last_checkCar_observe = null;
    target.tv_task_details_last_checkCar_time = null;
    target.et_task_details_car_physician_visits = null;
    target.tv_task_details_checkcar_requirements = null;
    target.tv_task_details_checkcar_technician = null;
    target.ll_customer_checkcar_technician = null;
    target.tv_task_details_checkcar_parking_space = null;
    target.ll_customer_checkcar_parking_space = null;
    target.ll_task_details_delete = null;
    target.ll_task_details_send = null;
    target.ll_task_details_notify_owner = null;
    target.ll_task_details_start = null;
    target.ll_task_details_details = null;
    target.tv_task_details_more_data = null;
    target.tv_task_details_more_car_message = null;
    target.tv_right = null;

    // Listeners are removed through the private references because the target's fields are already
    // null; dropping them also releases the anonymous listeners, which capture target.
    view7f0906a7.setOnClickListener(null);
    view7f0906a7 = null;
    view7f090676.setOnClickListener(null);
    view7f090676 = null;
    view7f090675.setOnClickListener(null);
    view7f090675 = null;
    view7f090982.setOnClickListener(null);
    view7f090982 = null;
    view7f090986.setOnClickListener(null);
    view7f090986 = null;
    view7f090985.setOnClickListener(null);
    view7f090985 = null;
    view7f090987.setOnClickListener(null);
    view7f090987 = null;
    view7f090983.setOnClickListener(null);
    view7f090983 = null;
    view7f09144b.setOnClickListener(null);
    view7f09144b = null;
    view7f09144a.setOnClickListener(null);
    view7f09144a = null;
    view7f09135a.setOnClickListener(null);
    // Last of eleven clear-and-null pairs, one per clickable view set up in the constructor.
    view7f09135a = null;
  }
}
