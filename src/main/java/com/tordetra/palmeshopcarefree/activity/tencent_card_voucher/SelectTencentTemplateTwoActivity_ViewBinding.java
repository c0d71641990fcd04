/*
 * Binds rcv, tv_create and rcv_content of SelectTencentTemplateTwoActivity to the views with those
 * ids, and sends clicks on tv_create to onViewClicked through a DebouncingOnClickListener. The
 * clicked view is kept in tvCreateView so unbind can remove its listener later. unbind clears
 * every bound field and throws IllegalStateException if called a second time.
 */
package com.tordetra.palmeshopcarefree.activity.tencent_card_voucher;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class SelectTencentTemplateTwoActivity_ViewBinding implements Unbinder {
  private SelectTencentTemplateTwoActivity target;

  private View tvCreateView;

  public SelectTencentTemplateTwoActivity_ViewBinding(SelectTencentTemplateTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectTencentTemplateTwoActivity_ViewBinding(final SelectTencentTemplateTwoActivity target,
      View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    // One lookup serves both the field and the click method, so the error text names both.
    View view = Utils.findRequiredView(source, R.id.tv_create, "field 'tv_create' and method 'onViewClicked'");
    target.tv_create = Utils.castView(view, R.id.tv_create, "field 'tv_create'", TextView.class);
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcv_content = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcv_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectTencentTemplateTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.tv_create = null;
    target.rcv_content = null;

    // Removing the listener drops the click path that still refers to the activity through the
    // final target parameter.
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
