/*
 * Binds seven NotificationActivity fields, including a MyRecyclerView, to views found under a
 * source root, and sends clicks on two image views to onViewClicked. Both clickable views are also
 * kept in private fields so unbind can detach their listeners; unbind nulls the fields and may run
 * only once.
 */
package com.tordetra.palmeshopcarefree.activity.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  /**
   * Same view as target.iv_notification_filtrate, kept so its listener can be removed after that
   * field is nulled.
   */
  private View view7f090413;

  /**
   * Holds the iv_notification_set view, which has no field on the target; this reference is the
   * only way unbind can reach it.
   */
  private View view7f090414;

  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // Looks up views under the window's decor view, so the activity's layout must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view under this id is missing or is not a MyRecyclerView.
    target.rv_notification = Utils.findRequiredViewAsType(source, R.id.rv_notification, "field 'rv_notification'", MyRecyclerView.class);
    target.ll_notification_content = Utils.findRequiredViewAsType(source, R.id.ll_notification_content, "field 'll_notification_content'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_notification_filtrate, "field 'iv_notification_filtrate' and method 'onViewClicked'");
    target.iv_notification_filtrate = Utils.castView(view, R.id.iv_notification_filtrate, "field 'iv_notification_filtrate'", ImageView.class);
    view7f090413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_notification_unread = Utils.findRequiredViewAsType(source, R.id.tv_notification_unread, "field 'tv_notification_unread'", TextView.class);
    target.ll_notification_hint = Utils.findRequiredViewAsType(source, R.id.ll_notification_hint, "field 'll_notification_hint'", LinearLayout.class);
    target.ll_notification_content_bg = Utils.findRequiredViewAsType(source, R.id.ll_notification_content_bg, "field 'll_notification_content_bg'", LinearLayout.class);
    // Looked up only to attach a click listener, so the description names just the method and no
    // field is assigned on the target.
    view = Utils.findRequiredView(source, R.id.iv_notification_set, "method 'onViewClicked'");
    view7f090414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Shares the handler with the filter icon; onViewClicked tells the two apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    // A second call throws, because the first one set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_notification = null;
    target.ll_notification_content = null;
    target.ll_content = null;
    target.iv_notification_filtrate = null;
    target.tv_notification_unread = null;
    target.ll_notification_hint = null;
    target.ll_notification_content_bg = null;

    // Both listeners are cleared through the private references, including the one for the view
    // that never had a target field.
    view7f090413.setOnClickListener(null);
    view7f090413 = null;
    view7f090414.setOnClickListener(null);
    view7f090414 = null;
  }
}
