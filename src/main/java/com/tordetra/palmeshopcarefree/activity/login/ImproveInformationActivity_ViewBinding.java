/*
 * Binds ImproveInformationActivity's fourteen view fields from a root view, routes clicks on six
 * views to its onViewClicked method, and undoes both on unbind. Each clickable view is looked up
 * once, assigned to its field if it has one, kept in a private view field and given a debouncing
 * listener. unbind nulls the activity's fields, then uses those kept views to remove the
 * listeners.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class ImproveInformationActivity_ViewBinding implements Unbinder {
  private ImproveInformationActivity target;

  /**
   * These six fields hold the views that received click listeners so that unbind can detach them;
   * they are not exposed to the activity.
   */
  private View view7f0906f3;

  private View view7f0903b8;

  private View view7f0906f5;

  private View view7f0906f4;

  private View view7f0906f8;

  private View view7f0906f7;

  public ImproveInformationActivity_ViewBinding(ImproveInformationActivity target) {
    // Uses the window's decor view as the root, so this constructor finds the views only after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ImproveInformationActivity_ViewBinding(ImproveInformationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or of the wrong type, and the description
    // string names the field in that error.
    target.et_improve_information_name = Utils.findRequiredViewAsType(source, R.id.et_improve_information_name, "field 'et_improve_information_name'", EditText.class);
    target.et_improve_information_enterprise_name = Utils.findRequiredViewAsType(source, R.id.et_improve_information_enterprise_name, "field 'et_improve_information_enterprise_name'", EditText.class);
    target.et_improve_information_contact_number = Utils.findRequiredViewAsType(source, R.id.et_improve_information_contact_number, "field 'et_improve_information_contact_number'", EditText.class);
    target.et_improve_information_agent_code = Utils.findRequiredViewAsType(source, R.id.et_improve_information_agent_code, "field 'et_improve_information_agent_code'", EditText.class);
    target.tv_improve_information_area = Utils.findRequiredViewAsType(source, R.id.tv_improve_information_area, "field 'tv_improve_information_area'", TextView.class);
    // A field that also has a click handler is found untyped first, so that the same view can be
    // cast into the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.ll_improve_information_area, "field 'll_improve_information_area' and method 'onViewClicked'");
    target.ll_improve_information_area = Utils.castView(view, R.id.ll_improve_information_area, "field 'll_improve_information_area'", LinearLayout.class);
    view7f0906f3 = view;
    // The debouncing listener drops extra clicks that arrive before the main thread re-enables it
    // after the previous click, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, which must tell the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    // This is a plain field; its row, ll_improve_information_detailed_address, gets its own
    // listener further down.
    target.et_improve_information_detailed_address = Utils.findRequiredViewAsType(source, R.id.et_improve_information_detailed_address, "field 'et_improve_information_detailed_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_improve_information_detailed_address, "field 'iv_improve_information_detailed_address' and method 'onViewClicked'");
    target.iv_improve_information_detailed_address = Utils.castView(view, R.id.iv_improve_information_detailed_address, "field 'iv_improve_information_detailed_address'", ImageView.class);
    view7f0903b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_improve_information_confirm, "field 'll_improve_information_confirm' and method 'onViewClicked'");
    target.ll_improve_information_confirm = Utils.castView(view, R.id.ll_improve_information_confirm, "field 'll_improve_information_confirm'", LinearLayout.class);
    view7f0906f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_improve_information_province = Utils.findRequiredViewAsType(source, R.id.tv_improve_information_province, "field 'tv_improve_information_province'", TextView.class);
    target.tv_improve_information_city = Utils.findRequiredViewAsType(source, R.id.tv_improve_information_city, "field 'tv_improve_information_city'", TextView.class);
    target.tv_improve_information_weChat = Utils.findRequiredViewAsType(source, R.id.tv_improve_information_weChat, "field 'tv_improve_information_weChat'", TextView.class);
    target.ll_improve_information_content = Utils.findRequiredViewAsType(source, R.id.ll_improve_information_content, "field 'll_improve_information_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_improve_information_binding_wechat, "field 'll_improve_information_binding_wechat' and method 'onViewClicked'");
    target.ll_improve_information_binding_wechat = Utils.castView(view, R.id.ll_improve_information_binding_wechat, "field 'll_improve_information_binding_wechat'", LinearLayout.class);
    view7f0906f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the detailed-address row below have only a click handler and no field in the
    // activity, so nothing is cast.
    view = Utils.findRequiredView(source, R.id.ll_improve_information_weChat, "method 'onViewClicked'");
    view7f0906f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_improve_information_detailed_address, "method 'onViewClicked'");
    view7f0906f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImproveInformationActivity target = this.target;
    // Calling unbind twice throws, because target is cleared before the fields and a repeated call
    // is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's fields are nulled here; the binder's own view references are cleared
    // below, after their listeners are removed.
    target.et_improve_information_name = null;
    target.et_improve_information_enterprise_name = null;
    target.et_improve_information_contact_number = null;
    target.et_improve_information_agent_code = null;
    target.tv_improve_information_area = null;
    target.ll_improve_information_area = null;
    target.et_improve_information_detailed_address = null;
    target.iv_improve_information_detailed_address = null;
    target.ll_improve_information_confirm = null;
    target.tv_improve_information_province = null;
    target.tv_improve_information_city = null;
    target.tv_improve_information_weChat = null;
    target.ll_improve_information_content = null;
    target.ll_improve_information_binding_wechat = null;

    // Each listener captured target, so removing the listeners stops the views from keeping the
    // activity reachable.
    view7f0906f3.setOnClickListener(null);
    view7f0906f3 = null;
    view7f0903b8.setOnClickListener(null);
    view7f0903b8 = null;
    view7f0906f5.setOnClickListener(null);
    view7f0906f5 = null;
    view7f0906f4.setOnClickListener(null);
    view7f0906f4 = null;
    view7f0906f8.setOnClickListener(null);
    view7f0906f8 = null;
    view7f0906f7.setOnClickListener(null);
    view7f0906f7 = null;
  }
}
