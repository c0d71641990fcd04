/*
 * Connects the view fields of a NotifyOwnerActivity to views in its layout by id, following
 * ButterKnife's Unbinder contract. One constructor searches the activity's window decor view, the
 * other any root view given. unbind clears the same fields and the stored target, and can succeed
 * only once.
 */
package com.tordetra.palmeshopcarefree.activity.myTask;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class NotifyOwnerActivity_ViewBinding implements Unbinder {
  private NotifyOwnerActivity target;

  /**
   * Searching the decor view finds ids anywhere in the window, so the activity's content must be
   * set before this runs.
   */
  public NotifyOwnerActivity_ViewBinding(NotifyOwnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotifyOwnerActivity_ViewBinding(NotifyOwnerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or has another view type, naming the
    // field, so a layout mismatch fails here rather than leaving a null field.
    target.iv_notify_owner = Utils.findRequiredViewAsType(source, R.id.iv_notify_owner, "field 'iv_notify_owner'", ImageView.class);
    target.tv_notify_owner_state = Utils.findRequiredViewAsType(source, R.id.tv_notify_owner_state, "field 'tv_notify_owner_state'", TextView.class);
    target.iv_notify_owner_qrCode = Utils.findRequiredViewAsType(source, R.id.iv_notify_owner_qrCode, "field 'iv_notify_owner_qrCode'", ImageView.class);
    target.tv_notify_owner_ts = Utils.findRequiredViewAsType(source, R.id.tv_notify_owner_ts, "field 'tv_notify_owner_ts'", TextView.class);
    target.ll_erweima= Utils.findRequiredViewAsType(source, R.id.ll_erweima, "field 'll_erweima'", LinearLayout.class);
    target.ll_notify_owner_weChat = Utils.findRequiredViewAsType(source, R.id.ll_notify_owner_weChat, "field 'll_notify_owner_weChat'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NotifyOwnerActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.iv_notify_owner = null;
    target.tv_notify_owner_state = null;
    target.iv_notify_owner_qrCode = null;
    target.tv_notify_owner_ts = null;
    target.ll_erweima = null;
    target.ll_notify_owner_weChat = null;
  }
}
