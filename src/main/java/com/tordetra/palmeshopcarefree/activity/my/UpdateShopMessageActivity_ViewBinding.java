/*
 * Connects UpdateShopMessageActivity's fields to views in its layout: text inputs, labels, a
 * RecyclerView, and five clickable views whose taps all go to the activity's onViewClicked. Each
 * lookup checks that the id exists and that the view has the field's type. If either check fails,
 * binding stops here with a message naming the field. References to the clickable views are kept
 * privately, so unbind can remove their listeners after nulling the activity's fields. The binder
 * works once: unbind clears the target, and a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class UpdateShopMessageActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind relies on this.
   */
  private UpdateShopMessageActivity target;

  /**
   * One private reference per clickable view, kept only so unbind can remove its listener.
   */
  private View llUpdateShopMessageSaveView;

  private View llUpdateShopMessagePositionView;

  private View llUpdateShopMessageShopAreaView;

  private View tvShopQrcodeView;

  private View tvUpdateShopMessageWechatUnbindView;

  @UiThread
  public UpdateShopMessageActivity_ViewBinding(UpdateShopMessageActivity target) {
    // The single-argument form searches the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateShopMessageActivity_ViewBinding(final UpdateShopMessageActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable lookup, holding the untyped View until it is cast and stored.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call, for views that need a field
    // but no click handler.
    target.et_update_shop_message_name = Utils.findRequiredViewAsType(source, R.id.et_update_shop_message_name, "field 'et_update_shop_message_name'", EditText.class);
    target.tv_update_shop_message_moblie = Utils.findRequiredViewAsType(source, R.id.tv_update_shop_message_moblie, "field 'tv_update_shop_message_moblie'", TextView.class);
    target.tv_update_shop_message_position = Utils.findRequiredViewAsType(source, R.id.tv_update_shop_message_position, "field 'tv_update_shop_message_position'", TextView.class);
    target.et_update_shop_message_wechat = Utils.findRequiredViewAsType(source, R.id.et_update_shop_message_wechat, "field 'et_update_shop_message_wechat'", EditText.class);
    target.tv_update_shop_message_supplier_code = Utils.findRequiredViewAsType(source, R.id.tv_update_shop_message_supplier_code, "field 'tv_update_shop_message_supplier_code'", TextView.class);
    target.tv_update_shop_message_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_update_shop_message_shop_name, "field 'tv_update_shop_message_shop_name'", TextView.class);
    target.et_update_shop_message_shop_moblie = Utils.findRequiredViewAsType(source, R.id.et_update_shop_message_shop_moblie, "field 'et_update_shop_message_shop_moblie'", EditText.class);
    target.tv_update_shop_message_shop_area = Utils.findRequiredViewAsType(source, R.id.tv_update_shop_message_shop_area, "field 'tv_update_shop_message_shop_area'", TextView.class);
    target.et_update_shop_message_shop_address = Utils.findRequiredViewAsType(source, R.id.et_update_shop_message_shop_address, "field 'et_update_shop_message_shop_address'", EditText.class);
    // The field is the androidx RecyclerView, so the layout must use that class or the cast
    // throws.
    target.rv_update_shop_message_shop_photo = Utils.findRequiredViewAsType(source, R.id.rv_update_shop_message_shop_photo, "field 'rv_update_shop_message_shop_photo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_update_shop_message_save, "field 'll_update_shop_message_save' and method 'onViewClicked'");
    target.ll_update_shop_message_save = Utils.castView(view, R.id.ll_update_shop_message_save, "field 'll_update_shop_message_save'", LinearLayout.class);
    llUpdateShopMessageSaveView = view;
    // Debounced: a repeat tap that comes before the previous click is handled is dropped, so a
    // quick double tap does not enter onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id binds to the field llUpdateShopMessagePosition, and the error text names that field
    // rather than the id.
    view = Utils.findRequiredView(source, R.id.ll_update_shop_message_position, "field 'llUpdateShopMessagePosition' and method 'onViewClicked'");
    target.llUpdateShopMessagePosition = Utils.castView(view, R.id.ll_update_shop_message_position, "field 'llUpdateShopMessagePosition'", LinearLayout.class);
    llUpdateShopMessagePositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_shop_message_shop_area, "field 'll_update_shop_message_shop_area' and method 'onViewClicked'");
    target.ll_update_shop_message_shop_area = Utils.castView(view, R.id.ll_update_shop_message_shop_area, "field 'll_update_shop_message_shop_area'", LinearLayout.class);
    llUpdateShopMessageShopAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_qrcode, "field 'tv_shop_qrcode' and method 'onViewClicked'");
    target.tv_shop_qrcode = Utils.castView(view, R.id.tv_shop_qrcode, "field 'tv_shop_qrcode'", TextView.class);
    tvShopQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup works on its own, so the order of these lines only affects which missing id is
    // reported first.
    target.iv_update_shop_message_shop_area = Utils.findRequiredViewAsType(source, R.id.iv_update_shop_message_shop_area, "field 'iv_update_shop_message_shop_area'", ImageView.class);
    target.tv_update_shop_message_wechat = Utils.findRequiredViewAsType(source, R.id.tv_update_shop_message_wechat, "field 'tv_update_shop_message_wechat'", TextView.class);
    // The last clickable view; its taps reach the same shared handler, which must branch on the
    // view id.
    view = Utils.findRequiredView(source, R.id.tv_update_shop_message_wechat_unbind, "field 'tv_update_shop_message_wechat_unbind' and method 'onViewClicked'");
    target.tv_update_shop_message_wechat_unbind = Utils.castView(view, R.id.tv_update_shop_message_wechat_unbind, "field 'tv_update_shop_message_wechat_unbind'", TextView.class);
    tvUpdateShopMessageWechatUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateShopMessageActivity target = this.target;
    // Calling unbind a second time throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's hold on the view tree, even if the activity object
    // itself lives on.
    target.et_update_shop_message_name = null;
    target.tv_update_shop_message_moblie = null;
    target.tv_update_shop_message_position = null;
    target.et_update_shop_message_wechat = null;
    target.tv_update_shop_message_supplier_code = null;
    target.tv_update_shop_message_shop_name = null;
    target.et_update_shop_message_shop_moblie = null;
    target.tv_update_shop_message_shop_area = null;
    target.et_update_shop_message_shop_address = null;
    target.rv_update_shop_message_shop_photo = null;
    target.ll_update_shop_message_save = null;
    target.llUpdateShopMessagePosition = null;
    target.ll_update_shop_message_shop_area = null;
    target.tv_shop_qrcode = null;
    target.iv_update_shop_message_shop_area = null;
    target.tv_update_shop_message_wechat = null;
    target.tv_update_shop_message_wechat_unbind = null;

    // Each stored view's listener is removed before its reference is dropped. The listener
    // captured target, so this cuts the link from the views back to the activity.
    llUpdateShopMessageSaveView.setOnClickListener(null);
    llUpdateShopMessageSaveView = null;
    llUpdateShopMessagePositionView.setOnClickListener(null);
    llUpdateShopMessagePositionView = null;
    llUpdateShopMessageShopAreaView.setOnClickListener(null);
    llUpdateShopMessageShopAreaView = null;
    tvShopQrcodeView.setOnClickListener(null);
    tvShopQrcodeView = null;
    tvUpdateShopMessageWechatUnbindView.setOnClickListener(null);
    tvUpdateShopMessageWechatUnbindView = null;
  }
}
