/*
 * Connects the activity's layout to its fields and routes clicks on the create button to the
 * activity's onViewClicked. The constructor looks up each view by id under a root view, then
 * attaches one click listener; unbind later clears those same fields and that listener. Every
 * lookup is a required one, so a layout without one of these ids fails while the binding is being
 * built. The binding can be unbound only once.
 */
package com.tordetra.palmeshopcarefree.activity.tencent_card_voucher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.google.android.material.tabs.TabLayout;

public class TencentCardVoucherActivity_ViewBinding implements Unbinder {
  private TencentCardVoucherActivity target;

  private View tvPromotionsManagementCreateView;

  public TencentCardVoucherActivity_ViewBinding(TencentCardVoucherActivity target) {
    // The window's decor view is used as the search root, so the lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public TencentCardVoucherActivity_ViewBinding(final TencentCardVoucherActivity target,
      View source) {
    this.target = target;

    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", MyRecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_promotions_management_create, "field 'tv_promotions_management_create' and method 'onViewClicked'");
    target.tv_promotions_management_create = Utils.castView(view, R.id.tv_promotions_management_create, "field 'tv_promotions_management_create'", TextView.class);
    // The raw view is kept so that unbind can detach the listener later, after the activity field
    // has been nulled.
    tvPromotionsManagementCreateView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tl_tencent_card_management = Utils.findRequiredViewAsType(source, R.id.tl_tencent_card_management, "field 'tl_tencent_card_management'", TabLayout.class);
  }

  @Override
  public void unbind() {
    TencentCardVoucherActivity target = this.target;
    // A null target means unbind has already run, so a second call fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_empty = null;
    target.rcv = null;
    target.tv_promotions_management_create = null;
    target.tl_tencent_card_management = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    tvPromotionsManagementCreateView.setOnClickListener(null);
    tvPromotionsManagementCreateView = null;
  }
}
