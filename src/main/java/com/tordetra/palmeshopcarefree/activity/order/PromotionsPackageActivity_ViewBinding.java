/*
 * Binds the recycler view and the confirm button from the activity's layout into its fields, and
 * sends taps on the button to onViewClicked through a debouncing listener. unbind reverses this
 * once by clearing the fields and the listener, and it throws if called a second time.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class PromotionsPackageActivity_ViewBinding implements Unbinder {
  private PromotionsPackageActivity target;

  private View viewLlPromotionsPackageConfirm;

  public PromotionsPackageActivity_ViewBinding(PromotionsPackageActivity target) {
    // Uses the window's decor view as the root in which both views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public PromotionsPackageActivity_ViewBinding(final PromotionsPackageActivity target,
      View source) {
    this.target = target;

    View view;
    target.rv_promotions_package = Utils.findRequiredViewAsType(source, R.id.rv_promotions_package, "field 'rv_promotions_package'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_promotions_package_confirm, "field 'll_promotions_package_confirm' and method 'onViewClicked'");
    target.ll_promotions_package_confirm = Utils.castView(view, R.id.ll_promotions_package_confirm, "field 'll_promotions_package_confirm'", LinearLayout.class);
    viewLlPromotionsPackageConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PromotionsPackageActivity target = this.target;
    // A second unbind fails fast because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_promotions_package = null;
    target.ll_promotions_package_confirm = null;

    // Removing the listener drops the click path's hold on the activity, which the anonymous
    // listener captured.
    viewLlPromotionsPackageConfirm.setOnClickListener(null);
    viewLlPromotionsPackageConfirm = null;
  }
}
