/*
 * Binds the two preview panels of SMSRemindPreviewActivity by id and nulls them again on unbind.
 * When it is built from the activity alone it searches the window's decor view, so the content
 * view must already be set.
 */
package com.tordetra.palmeshopcarefree.activity.notification.remind;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class SMSRemindPreviewActivity_ViewBinding implements Unbinder {
  private SMSRemindPreviewActivity target;

  public SMSRemindPreviewActivity_ViewBinding(SMSRemindPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SMSRemindPreviewActivity_ViewBinding(SMSRemindPreviewActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing from the layout or the view is not
    // a LinearLayout.
    target.ll_sms_remind_preview_one = Utils.findRequiredViewAsType(source, R.id.ll_sms_remind_preview_one, "field 'll_sms_remind_preview_one'", LinearLayout.class);
    target.ll_sms_remind_preview_two = Utils.findRequiredViewAsType(source, R.id.ll_sms_remind_preview_two, "field 'll_sms_remind_preview_two'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SMSRemindPreviewActivity target = this.target;
    // target is cleared right after this check, so unbind works once and throws on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_sms_remind_preview_one = null;
    target.ll_sms_remind_preview_two = null;
  }
}
