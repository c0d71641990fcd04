/*
 * Binds the SMS template settings screen's views to the activity's fields. Clicks on the
 * classification row and on the confirm text both go to the activity's single onViewClicked
 * handler. unbind undoes both steps and may be called only once.
 */
package com.tordetra.palmeshopcarefree.activity.crm;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class SmsTemplateSettingActivity_ViewBinding implements Unbinder {
  private SmsTemplateSettingActivity target;

  /**
   * Kept apart from the target's fields so that unbind can still detach the listeners after those
   * fields are nulled.
   */
  private View ll_sms_template_classification_view;
  private View tv_sure_view;

  public SmsTemplateSettingActivity_ViewBinding(SmsTemplateSettingActivity target) {
    // The decor view spans the whole window, so these lookups succeed only after the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public SmsTemplateSettingActivity_ViewBinding(final SmsTemplateSettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if the id is missing or the view has a different type.
    target.tv_sms_template_classification = Utils.findRequiredViewAsType(source, R.id.tv_sms_template_classification, "field 'tv_sms_template_classification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sms_template_classification, "field 'll_sms_template_classification' and method 'onViewClicked'");
    target.ll_sms_template_classification = Utils.castView(view, R.id.ll_sms_template_classification, "field 'll_sms_template_classification'", LinearLayout.class);
    ll_sms_template_classification_view = view;
    // With the debounced listener, taps in quick succession reach onViewClicked only once. Both
    // views share one handler, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_sms_template_name = Utils.findRequiredViewAsType(source, R.id.et_sms_template_name, "field 'et_sms_template_name'", EditText.class);
    target.et_sms_template_content = Utils.findRequiredViewAsType(source, R.id.et_sms_template_content, "field 'et_sms_template_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tv_sure_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmsTemplateSettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sms_template_classification = null;
    target.ll_sms_template_classification = null;
    target.et_sms_template_name = null;
    target.et_sms_template_content = null;
    target.tv_sure = null;

    // The anonymous listeners reference the activity, so clearing them stops the views from
    // holding it.
    ll_sms_template_classification_view.setOnClickListener(null);
    ll_sms_template_classification_view = null;
    tv_sure_view.setOnClickListener(null);
    tv_sure_view = null;
  }
}
