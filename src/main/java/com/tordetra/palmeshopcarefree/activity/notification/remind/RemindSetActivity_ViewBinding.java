/*
 * Wires RemindSetActivity's six edit fields and its save row to views found by id, and forwards
 * clicks on the save row to onViewClicked. The one-argument constructor searches the window's
 * decor view. unbind nulls every field and removes the click listener, so the activity no longer
 * holds the views; a second call to it throws.
 */
package com.tordetra.palmeshopcarefree.activity.notification.remind;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class RemindSetActivity_ViewBinding implements Unbinder {
  private RemindSetActivity target;

  /**
   * Kept apart from the target's field so that unbind can still remove the listener after the
   * target reference is cleared.
   */
  private View view7f0908d6;

  public RemindSetActivity_ViewBinding(RemindSetActivity target) {
    // Searches from the whole window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public RemindSetActivity_ViewBinding(final RemindSetActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing from the layout or the view has a
    // different type.
    target.et_remind_set_birthday = Utils.findRequiredViewAsType(source, R.id.et_remind_set_birthday, "field 'et_remind_set_birthday'", EditText.class);
    target.et_remind_set_vehicle_inspection = Utils.findRequiredViewAsType(source, R.id.et_remind_set_vehicle_inspection, "field 'et_remind_set_vehicle_inspection'", EditText.class);
    target.et_remind_set_maintain = Utils.findRequiredViewAsType(source, R.id.et_remind_set_maintain, "field 'et_remind_set_maintain'", EditText.class);
    target.et_remind_set_insurance = Utils.findRequiredViewAsType(source, R.id.et_remind_set_insurance, "field 'et_remind_set_insurance'", EditText.class);
    target.et_remind_set_vip = Utils.findRequiredViewAsType(source, R.id.et_remind_set_vip, "field 'et_remind_set_vip'", EditText.class);
    target.et_remind_set_vip_two = Utils.findRequiredViewAsType(source, R.id.et_remind_set_vip_two, "field 'et_remind_set_vip_two'", EditText.class);
    // The save row is looked up once and used for both the field and the click listener, which is
    // why the error description names both.
    view = Utils.findRequiredView(source, R.id.ll_remind_set_save, "field 'll_remind_set_save' and method 'onViewClicked'");
    target.ll_remind_set_save = Utils.castView(view, R.id.ll_remind_set_save, "field 'll_remind_set_save'", LinearLayout.class);
    view7f0908d6 = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so quick double taps don't post the settings twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RemindSetActivity target = this.target;
    // target is cleared right after this check, so a second unbind always hits the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_remind_set_birthday = null;
    target.et_remind_set_vehicle_inspection = null;
    target.et_remind_set_maintain = null;
    target.et_remind_set_insurance = null;
    target.et_remind_set_vip = null;
    target.et_remind_set_vip_two = null;
    target.ll_remind_set_save = null;

    view7f0908d6.setOnClickListener(null);
    view7f0908d6 = null;
  }
}
