/*
 * Connects UpdateCostPriceActivity to its layout. It finds the content container, the save button
 * and the cost price header in the root view and stores them in the activity's fields. It also
 * routes clicks on the save button to onViewClicked. unbind clears those fields, detaches the
 * click listener and drops both references.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.member_card_package;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class UpdateCostPriceActivity_ViewBinding implements Unbinder {
  private UpdateCostPriceActivity target;

  private View tvSaveView;

  @UiThread
  public UpdateCostPriceActivity_ViewBinding(UpdateCostPriceActivity target) {
    // When no root is given, the search runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateCostPriceActivity_ViewBinding(UpdateCostPriceActivity target, View source) {
    this.target = target;

    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    // Kept so that unbind can still remove the listener after the activity's fields are cleared.
    tvSaveView = view;
    // A debouncing listener drops clicks that come in quick succession, which limits duplicate
    // save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_cost_price_title = Utils.findRequiredViewAsType(source, R.id.tv_cost_price_title, "field 'tv_cost_price_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateCostPriceActivity target = this.target;
    // A second unbind throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_content = null;
    target.tv_save = null;
    target.tv_cost_price_title = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
