/*
 * Links SmsTemplateActivity's ten view fields to its layout and forwards clicks from five of them
 * to a single onViewClicked method. ll_type, tv_sure, tv_right, tv_sms_top_up and
 * tv_sms_template_customer_service each get their own debounced listener, and each of those views
 * is also kept in a field here. On unbind the activity's fields are nulled first, then each kept
 * view has its listener removed and is dropped; a second unbind throws. Any missing or mistyped
 * required view makes the constructor throw IllegalStateException.
 */
package com.tordetra.palmeshopcarefree.activity.crm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;

public class SmsTemplateActivity_ViewBinding implements Unbinder {
  private SmsTemplateActivity target;

  /**
   * Each of these five view fields exists only so unbind can reach the view whose listener was
   * set.
   */
  private View viewll_type;

  private View viewtv_sure;

  private View viewtv_right;

  private View viewtv_sms_top_up;

  private View viewtv_sms_template_customer_service;

  public SmsTemplateActivity_ViewBinding(SmsTemplateActivity target) {
    // The search root is the decor view of the window, so call this after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SmsTemplateActivity_ViewBinding(final SmsTemplateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView lets one lookup serve both the field and the listener;
    // castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'll_type' and method 'onViewClicked'");
    target.ll_type = Utils.castView(view, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    viewll_type = view;
    // All five listeners call the same handler, which gets the clicked view so it can tell the
    // sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    viewtv_sure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box is a SearchEditTextView, found and cast in one call with no listener.
    target.set = Utils.findRequiredViewAsType(source, R.id.set, "field 'set'", SearchEditTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewtv_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sms_top_up, "field 'tv_sms_top_up' and method 'onViewClicked'");
    target.tv_sms_top_up = Utils.castView(view, R.id.tv_sms_top_up, "field 'tv_sms_top_up'", TextView.class);
    viewtv_sms_top_up = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sms_template_customer_service, "field 'tv_sms_template_customer_service' and method 'onViewClicked'");
    target.tv_sms_template_customer_service = Utils.castView(view, R.id.tv_sms_template_customer_service, "field 'tv_sms_template_customer_service'", TextView.class);
    viewtv_sms_template_customer_service = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcv_sms_template = Utils.findRequiredViewAsType(source, R.id.rcv_sms_template, "field 'rcv_sms_template'", RecyclerView.class);
    target.tv_sms_remaining = Utils.findRequiredViewAsType(source, R.id.tv_sms_remaining, "field 'tv_sms_remaining'", TextView.class);
  }

  @Override
  public void unbind() {
    SmsTemplateActivity target = this.target;
    // Throws on a repeat call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_type = null;
    target.iv_type = null;
    target.tv_type = null;
    target.tv_sure = null;
    target.set = null;
    target.tv_right = null;
    target.tv_sms_top_up = null;
    target.tv_sms_template_customer_service = null;
    target.rcv_sms_template = null;
    target.tv_sms_remaining = null;

    // Removing each listener frees the anonymous class that holds the final target reference.
    viewll_type.setOnClickListener(null);
    viewll_type = null;
    viewtv_sure.setOnClickListener(null);
    viewtv_sure = null;
    viewtv_right.setOnClickListener(null);
    viewtv_right = null;
    viewtv_sms_top_up.setOnClickListener(null);
    viewtv_sms_top_up = null;
    viewtv_sms_template_customer_service.setOnClickListener(null);
    viewtv_sms_template_customer_service = null;
  }
}
