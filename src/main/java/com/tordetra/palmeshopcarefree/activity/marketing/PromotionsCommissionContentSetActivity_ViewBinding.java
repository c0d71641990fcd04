/*
 * Binds the commission-setting screen's views to the matching fields of
 * PromotionsCommissionContentSetActivity, finding each one by id under a root view. Clicks on
 * tv_sure and tv_creat_account both go to the activity's onViewClicked. unbind clears the fields
 * and those two listeners, and a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class PromotionsCommissionContentSetActivity_ViewBinding implements Unbinder {
  private PromotionsCommissionContentSetActivity target;

  /**
   * Keeps the two clickable views so unbind can remove their listeners after the activity fields
   * are cleared.
   */
  private View tvSureView;

  private View tvCreatAccountView;

  public PromotionsCommissionContentSetActivity_ViewBinding(
      PromotionsCommissionContentSetActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PromotionsCommissionContentSetActivity_ViewBinding(
      final PromotionsCommissionContentSetActivity target, View source) {
    this.target = target;

    View view;
    target.tv_active_title = Utils.findRequiredViewAsType(source, R.id.tv_active_title, "field 'tv_active_title'", TextView.class);
    target.tv_active_time = Utils.findRequiredViewAsType(source, R.id.tv_active_time, "field 'tv_active_time'", TextView.class);
    target.tv_active_price = Utils.findRequiredViewAsType(source, R.id.tv_active_price, "field 'tv_active_price'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tvSureView = view;
    // The debouncing listener drops a second tap made before the first has been handled, so
    // confirm cannot submit twice from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_creat_account, "field 'tv_creat_account' and method 'onViewClicked'");
    target.tv_creat_account = Utils.castView(view, R.id.tv_creat_account, "field 'tv_creat_account'", TextView.class);
    tvCreatAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The empty-list placeholder is bound for display only. The activity toggles its visibility
    // against ll_content.
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PromotionsCommissionContentSetActivity target = this.target;
    // this.target is nulled before the fields, so calling unbind twice throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_active_title = null;
    target.tv_active_time = null;
    target.tv_active_price = null;
    target.ll_content = null;
    target.tv_sure = null;
    target.tv_creat_account = null;
    target.ll_no_data = null;

    // Listeners are removed through the kept views, because the activity's own fields are already
    // null.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvCreatAccountView.setOnClickListener(null);
    tvCreatAccountView = null;
  }
}
