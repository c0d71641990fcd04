/*
 * Links the activity's annotated fields and its click method to the views of a layout. The
 * constructor looks up each id in the source view, casts it and stores it in the target field.
 * Each of the five clickable views gets a debouncing listener that forwards to onViewClicked.
 * unbind reverses all of this and may be called only once. The one-argument constructor uses the
 * window's decor view as its source, so it only finds views after setContentView has run.
 */
package com.tordetra.palmeshopcarefree.activity.tencent_card_voucher;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class CreateTencentActiveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the bindings as already cleared.
   */
  private CreateTencentActiveActivity target;

  /**
   * This and the next four fields keep the raw clickable views so that unbind can remove their
   * listeners.
   */
  private View viewLlStartTime;

  private View viewLlEndTime;

  private View viewCbLimit;

  private View viewCbValidity;

  private View viewLlNext;

  public CreateTencentActiveActivity_ViewBinding(CreateTencentActiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateTencentActiveActivity_ViewBinding(final CreateTencentActiveActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails at bind time with an error that names the
    // quoted field.
    target.et_active_name = Utils.findRequiredViewAsType(source, R.id.et_active_name, "field 'et_active_name'", EditText.class);
    target.tv_active_name_lenth = Utils.findRequiredViewAsType(source, R.id.tv_active_name_lenth, "field 'tv_active_name_lenth'", TextView.class);
    target.et_card_name = Utils.findRequiredViewAsType(source, R.id.et_card_name, "field 'et_card_name'", EditText.class);
    target.tv_et_card_name_lenth = Utils.findRequiredViewAsType(source, R.id.tv_et_card_name_lenth, "field 'tv_et_card_name_lenth'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    // The view is looked up once, then cast for the field and also kept uncast so that its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'll_start_time' and method 'onViewClicked'");
    target.ll_start_time = Utils.castView(view, R.id.ll_start_time, "field 'll_start_time'", LinearLayout.class);
    viewLlStartTime = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, so a fast
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'll_end_time' and method 'onViewClicked'");
    target.ll_end_time = Utils.castView(view, R.id.ll_end_time, "field 'll_end_time'", LinearLayout.class);
    viewLlEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_limit_num = Utils.findRequiredViewAsType(source, R.id.et_limit_num, "field 'et_limit_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_limit, "field 'cb_limit' and method 'onViewClicked'");
    target.cb_limit = Utils.castView(view, R.id.cb_limit, "field 'cb_limit'", CheckBox.class);
    viewCbLimit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_validity = Utils.findRequiredViewAsType(source, R.id.et_validity, "field 'et_validity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_validity, "field 'cb_validity' and method 'onViewClicked'");
    target.cb_validity = Utils.castView(view, R.id.cb_validity, "field 'cb_validity'", CheckBox.class);
    viewCbValidity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_other_rules = Utils.findRequiredViewAsType(source, R.id.et_other_rules, "field 'et_other_rules'", EditText.class);
    target.tv_other_rules_lenth = Utils.findRequiredViewAsType(source, R.id.tv_other_rules_lenth, "field 'tv_other_rules_lenth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_next, "field 'll_next' and method 'onViewClicked'");
    target.ll_next = Utils.castView(view, R.id.ll_next, "field 'll_next'", LinearLayout.class);
    viewLlNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateTencentActiveActivity target = this.target;
    // A second call to unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no views after unbinding.
    target.et_active_name = null;
    target.tv_active_name_lenth = null;
    target.et_card_name = null;
    target.tv_et_card_name_lenth = null;
    target.tv_start_time = null;
    target.ll_start_time = null;
    target.tv_end_time = null;
    target.ll_end_time = null;
    target.et_limit_num = null;
    target.cb_limit = null;
    target.et_validity = null;
    target.cb_validity = null;
    target.et_other_rules = null;
    target.tv_other_rules_lenth = null;
    target.ll_next = null;

    // Removing each listener drops the reference to target that its anonymous class holds.
    viewLlStartTime.setOnClickListener(null);
    viewLlStartTime = null;
    viewLlEndTime.setOnClickListener(null);
    viewLlEndTime = null;
    viewCbLimit.setOnClickListener(null);
    viewCbLimit = null;
    viewCbValidity.setOnClickListener(null);
    viewCbValidity = null;
    viewLlNext.setOnClickListener(null);
    viewLlNext = null;
  }
}
