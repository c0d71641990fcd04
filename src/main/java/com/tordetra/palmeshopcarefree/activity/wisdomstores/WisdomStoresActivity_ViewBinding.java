/*
 * Binds seven clickable views of a WisdomStoresActivity, six LinearLayout rows and one ImageView,
 * and routes all seven clicks to the activity's single onViewClicked. Each view is found by id,
 * cast into the activity's field, kept in a private field of its own and given a debounced
 * listener. A missing id or wrong type stops construction with an IllegalStateException naming the
 * field. unbind nulls the activity's fields first and then uses the private copies to detach the
 * listeners, and a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class WisdomStoresActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, marking the binding as used up.
   */
  private WisdomStoresActivity target;

  /**
   * Each of the seven view fields keeps the bound view reachable for unbind after the activity's
   * own field has been cleared.
   */
  private View viewll_birthday_expire;

  private View viewll_maintain_expire;

  private View viewll_insurance_expire;

  private View viewll_vip_expire;

  private View viewll_wait_return_visit;

  private View viewiv_set_white;

  private View viewll_annual_inspection_expire;

  /**
   * Passes the window's decor view, so the ids are searched across the whole activity window.
   */
  public WisdomStoresActivity_ViewBinding(WisdomStoresActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WisdomStoresActivity_ViewBinding(final WisdomStoresActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the exception message shows if this id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_birthday_expire, "field 'll_birthday_expire' and method 'onViewClicked'");
    target.ll_birthday_expire = Utils.castView(view, R.id.ll_birthday_expire, "field 'll_birthday_expire'", LinearLayout.class);
    viewll_birthday_expire = view;
    // The clicked view is passed on, and it is the only thing that tells the seven sources apart
    // inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_maintain_expire, "field 'll_maintain_expire' and method 'onViewClicked'");
    target.ll_maintain_expire = Utils.castView(view, R.id.ll_maintain_expire, "field 'll_maintain_expire'", LinearLayout.class);
    viewll_maintain_expire = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_insurance_expire, "field 'll_insurance_expire' and method 'onViewClicked'");
    target.ll_insurance_expire = Utils.castView(view, R.id.ll_insurance_expire, "field 'll_insurance_expire'", LinearLayout.class);
    viewll_insurance_expire = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip_expire, "field 'll_vip_expire' and method 'onViewClicked'");
    target.ll_vip_expire = Utils.castView(view, R.id.ll_vip_expire, "field 'll_vip_expire'", LinearLayout.class);
    viewll_vip_expire = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wait_return_visit, "field 'll_wait_return_visit' and method 'onViewClicked'");
    target.ll_wait_return_visit = Utils.castView(view, R.id.ll_wait_return_visit, "field 'll_wait_return_visit'", LinearLayout.class);
    viewll_wait_return_visit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set_white, "field 'iv_set_white' and method 'onViewClicked'");
    // The one ImageView of the seven; castView throws if the view under iv_set_white is anything
    // else.
    target.iv_set_white = Utils.castView(view, R.id.iv_set_white, "field 'iv_set_white'", ImageView.class);
    viewiv_set_white = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_annual_inspection_expire, "field 'll_annual_inspection_expire' and method 'onViewClicked'");
    target.ll_annual_inspection_expire = Utils.castView(view, R.id.ll_annual_inspection_expire, "field 'll_annual_inspection_expire'", LinearLayout.class);
    viewll_annual_inspection_expire = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WisdomStoresActivity target = this.target;
    // Without this check a second call would fail later with a NullPointerException on the
    // already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these first works only because the listener removal below uses the binding's own
    // copies, not these fields.
    target.ll_birthday_expire = null;
    target.ll_maintain_expire = null;
    target.ll_insurance_expire = null;
    target.ll_vip_expire = null;
    target.ll_wait_return_visit = null;
    target.iv_set_white = null;
    target.ll_annual_inspection_expire = null;

    // Detaching drops each listener's reference to the activity, which it holds through the
    // captured target.
    viewll_birthday_expire.setOnClickListener(null);
    viewll_birthday_expire = null;
    viewll_maintain_expire.setOnClickListener(null);
    viewll_maintain_expire = null;
    viewll_insurance_expire.setOnClickListener(null);
    viewll_insurance_expire = null;
    viewll_vip_expire.setOnClickListener(null);
    viewll_vip_expire = null;
    viewll_wait_return_visit.setOnClickListener(null);
    viewll_wait_return_visit = null;
    viewiv_set_white.setOnClickListener(null);
    viewiv_set_white = null;
    viewll_annual_inspection_expire.setOnClickListener(null);
    viewll_annual_inspection_expire = null;
  }
}
