/*
 * Binds a DiscountCouponActivity to its layout. The constructor looks up four required views under
 * the given root, stores them in the activity's fields, and attaches a debounced click listener to
 * the "nonuse" row that forwards to the activity's onViewClicked. unbind reverses this by nulling
 * the fields and detaching that listener, and it can run only once per instance because a second
 * call throws.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class DiscountCouponActivity_ViewBinding implements Unbinder {
  private DiscountCouponActivity target;

  /**
   * Keeps the clickable row so unbind can still remove its listener after the activity's own field
   * has been nulled.
   */
  private View view7f0906ba;

  public DiscountCouponActivity_ViewBinding(DiscountCouponActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DiscountCouponActivity_ViewBinding(final DiscountCouponActivity target, View source) {
    this.target = target;

    View view;
    target.cb_discount_coupon_nonuse = Utils.findRequiredViewAsType(source, R.id.cb_discount_coupon_nonuse, "field 'cb_discount_coupon_nonuse'", CheckBox.class);
    // The view is fetched untyped because it serves both roles: it is cast for the field and kept
    // for the listener.
    view = Utils.findRequiredView(source, R.id.ll_discount_coupon_nonuse, "field 'll_discount_coupon_nonuse' and method 'onViewClicked'");
    target.ll_discount_coupon_nonuse = Utils.castView(view, R.id.ll_discount_coupon_nonuse, "field 'll_discount_coupon_nonuse'", LinearLayout.class);
    view7f0906ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_discount_coupon = Utils.findRequiredViewAsType(source, R.id.rv_discount_coupon, "field 'rv_discount_coupon'", RecyclerView.class);
    target.ll_discount_coupon_confirm = Utils.findRequiredViewAsType(source, R.id.ll_discount_coupon_confirm, "field 'll_discount_coupon_confirm'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DiscountCouponActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_discount_coupon_nonuse = null;
    target.ll_discount_coupon_nonuse = null;
    target.rv_discount_coupon = null;
    target.ll_discount_coupon_confirm = null;

    view7f0906ba.setOnClickListener(null);
    view7f0906ba = null;
  }
}
