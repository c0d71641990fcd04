/*
 * Connects PayResultActivity's view fields to the views in its layout and sends clicks on five of
 * those views to the activity's onViewClicked. The constructor looks up each view by id under the
 * source view, casts it to the field's type and stores it on the target. The five clickable views
 * are also kept in this object's own fields so that unbind can detach their listeners later.
 * unbind may run only once after construction: it nulls every target field, removes the listeners
 * and drops its references, and a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management.receipt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private PayResultActivity target;

  /**
   * Keeps the order-details row so unbind can clear its click listener; the next four View fields
   * do the same for the copy-URL, save-image, rescan and cancel rows.
   */
  private View view7f090841;

  private View view7f09083d;

  private View view7f090843;

  private View view7f090842;

  private View view7f09083c;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs, or the required lookups below fail.
   */
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is not of the
    // given class; the quoted text only names the field in that error.
    target.iv_pay_result_loading = Utils.findRequiredViewAsType(source, R.id.iv_pay_result_loading, "field 'iv_pay_result_loading'", ImageView.class);
    target.ll_pay_result_loading_content = Utils.findRequiredViewAsType(source, R.id.ll_pay_result_loading_content, "field 'll_pay_result_loading_content'", LinearLayout.class);
    target.iv_pay_result_loading_success = Utils.findRequiredViewAsType(source, R.id.iv_pay_result_loading_success, "field 'iv_pay_result_loading_success'", ImageView.class);
    target.ll_pay_result_success_loading_content = Utils.findRequiredViewAsType(source, R.id.ll_pay_result_success_loading_content, "field 'll_pay_result_success_loading_content'", LinearLayout.class);
    target.tv_pay_result_success = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_success, "field 'tv_pay_result_success'", TextView.class);
    // Clickable views are fetched untyped first, so the same View can be cast into the field and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.ll_pay_result_order_details, "field 'll_pay_result_order_details' and method 'onViewClicked'");
    target.ll_pay_result_order_details = Utils.castView(view, R.id.ll_pay_result_order_details, "field 'll_pay_result_order_details'", LinearLayout.class);
    view7f090841 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession; all five rows
    // share one onViewClicked handler, which must tell them apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_pay_result_order_details = Utils.findRequiredViewAsType(source, R.id.iv_pay_result_order_details, "field 'iv_pay_result_order_details'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_result_copy_order_url, "field 'll_pay_result_copy_order_url' and method 'onViewClicked'");
    target.ll_pay_result_copy_order_url = Utils.castView(view, R.id.ll_pay_result_copy_order_url, "field 'll_pay_result_copy_order_url'", LinearLayout.class);
    view7f09083d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_result_save_image, "field 'll_pay_result_save_image' and method 'onViewClicked'");
    target.ll_pay_result_save_image = Utils.castView(view, R.id.ll_pay_result_save_image, "field 'll_pay_result_save_image'", LinearLayout.class);
    view7f090843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_pay_result_success_content = Utils.findRequiredViewAsType(source, R.id.ll_pay_result_success_content, "field 'll_pay_result_success_content'", LinearLayout.class);
    target.tv_pay_result_error = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_error, "field 'tv_pay_result_error'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_result_rescan_pay, "field 'll_pay_result_rescan_pay' and method 'onViewClicked'");
    target.ll_pay_result_rescan_pay = Utils.castView(view, R.id.ll_pay_result_rescan_pay, "field 'll_pay_result_rescan_pay'", LinearLayout.class);
    view7f090842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_result_cancel_pay, "field 'll_pay_result_cancel_pay' and method 'onViewClicked'");
    target.ll_pay_result_cancel_pay = Utils.castView(view, R.id.ll_pay_result_cancel_pay, "field 'll_pay_result_cancel_pay'", LinearLayout.class);
    view7f09083c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_pay_result_error_content = Utils.findRequiredViewAsType(source, R.id.ll_pay_result_error_content, "field 'll_pay_result_error_content'", LinearLayout.class);
    target.ll_pay_result_order_content = Utils.findRequiredViewAsType(source, R.id.ll_pay_result_order_content, "field 'll_pay_result_order_content'", LinearLayout.class);
    target.tv_pay_result_cancel_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_cancel_pay, "field 'tv_pay_result_cancel_pay'", TextView.class);
  }

  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    // target is nulled right after this check, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so the activity must not touch them once it
    // has been unbound.
    target.iv_pay_result_loading = null;
    target.ll_pay_result_loading_content = null;
    target.iv_pay_result_loading_success = null;
    target.ll_pay_result_success_loading_content = null;
    target.tv_pay_result_success = null;
    target.ll_pay_result_order_details = null;
    target.iv_pay_result_order_details = null;
    target.ll_pay_result_copy_order_url = null;
    target.ll_pay_result_save_image = null;
    target.ll_pay_result_success_content = null;
    target.tv_pay_result_error = null;
    target.ll_pay_result_rescan_pay = null;
    target.ll_pay_result_cancel_pay = null;
    target.ll_pay_result_error_content = null;
    target.ll_pay_result_order_content = null;
    target.tv_pay_result_cancel_pay = null;

    // Each listener's inner class holds the target, so the listener is removed before the stored
    // reference is dropped.
    view7f090841.setOnClickListener(null);
    view7f090841 = null;
    view7f09083d.setOnClickListener(null);
    view7f09083d = null;
    view7f090843.setOnClickListener(null);
    view7f090843 = null;
    view7f090842.setOnClickListener(null);
    view7f090842 = null;
    view7f09083c.setOnClickListener(null);
    view7f09083c = null;
  }
}
