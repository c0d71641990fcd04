/*
 * Binds WechatRemindPreviewActivity's two preview panels by id and nulls them on unbind. Built
 * from the activity alone, it searches the window's decor view, which needs setContentView to have
 * run first.
 */
package com.tordetra.palmeshopcarefree.activity.notification.remind;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class WechatRemindPreviewActivity_ViewBinding implements Unbinder {
  private WechatRemindPreviewActivity target;

  public WechatRemindPreviewActivity_ViewBinding(WechatRemindPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WechatRemindPreviewActivity_ViewBinding(WechatRemindPreviewActivity target, View source) {
    this.target = target;

    // Throws with the field named in the message if the id is absent or the view is not a
    // LinearLayout.
    target.ll_wechat_remind_preview_one = Utils.findRequiredViewAsType(source, R.id.ll_wechat_remind_preview_one, "field 'll_wechat_remind_preview_one'", LinearLayout.class);
    target.ll_wechat_remind_preview_two = Utils.findRequiredViewAsType(source, R.id.ll_wechat_remind_preview_two, "field 'll_wechat_remind_preview_two'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WechatRemindPreviewActivity target = this.target;
    // target is nulled just after this check, so a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_wechat_remind_preview_one = null;
    target.ll_wechat_remind_preview_two = null;
  }
}
