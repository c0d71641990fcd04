/*
 * Sets SmsDetailActivity's six view fields from a root view and attaches debounced click listeners
 * that forward the top-up and open-account views to onViewClicked, whose switch on view id tells
 * them apart. The one-argument constructor uses the activity window's decor view as the root, so
 * it needs the content view to be set already. unbind clears every field, detaches both listeners
 * and throws IllegalStateException if called again.
 */
package com.tordetra.palmeshopcarefree.activity.fee.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class SmsDetailActivity_ViewBinding implements Unbinder {
  private SmsDetailActivity target;

  /**
   * The two clickable views are held here so unbind can detach their listeners after the field
   * references are cleared.
   */
  private View tvSmsDetailTopUpView;

  private View tvSmsDetailSmsDetailOpenView;

  public SmsDetailActivity_ViewBinding(SmsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmsDetailActivity_ViewBinding(final SmsDetailActivity target, View source) {
    this.target = target;

    target.tv_sms_detail_remaining_number = Utils.findRequiredViewAsType(source, R.id.tv_sms_detail_remaining_number, "field 'tv_sms_detail_remaining_number'", TextView.class);
    target.tv_sms_detail_month_send_number = Utils.findRequiredViewAsType(source, R.id.tv_sms_detail_month_send_number, "field 'tv_sms_detail_month_send_number'", TextView.class);
    target.tv_sms_detail_total_send_number = Utils.findRequiredViewAsType(source, R.id.tv_sms_detail_total_send_number, "field 'tv_sms_detail_total_send_number'", TextView.class);
    View view;
    // Both clickable views are fetched untyped first so the same reference can be cast into its
    // field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_sms_detail_top_up, "field 'tv_sms_detail_top_up' and method 'onViewClicked'");
    target.tv_sms_detail_top_up = Utils.castView(view, R.id.tv_sms_detail_top_up, "field 'tv_sms_detail_top_up'", TextView.class);
    tvSmsDetailTopUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sms_detail_sms_detail_open, "field 'tv_sms_detail_sms_detail_open' and method 'onViewClicked'");
    target.tv_sms_detail_sms_detail_open = Utils.castView(view, R.id.tv_sms_detail_sms_detail_open, "field 'tv_sms_detail_sms_detail_open'", TextView.class);
    tvSmsDetailSmsDetailOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The content view is bound last but is required like the others; if the id is missing,
    // binding fails with the quoted field name in the message.
    target.tv_sms_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_sms_detail_content, "field 'tv_sms_detail_content'", TextView.class);
  }

  @Override
  public void unbind() {
    SmsDetailActivity target = this.target;
    // Clearing target first makes a second unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sms_detail_remaining_number = null;
    target.tv_sms_detail_month_send_number = null;
    target.tv_sms_detail_total_send_number = null;
    target.tv_sms_detail_top_up = null;
    target.tv_sms_detail_sms_detail_open = null;
    target.tv_sms_detail_content = null;

    tvSmsDetailTopUpView.setOnClickListener(null);
    tvSmsDetailTopUpView = null;
    tvSmsDetailSmsDetailOpenView.setOnClickListener(null);
    tvSmsDetailSmsDetailOpenView = null;
  }
}
