/*
 * Wires BuyResultActivity's views. It looks up each of the seven views by id under a root view
 * (the window's decor view by default), failing if one is missing or of the wrong type, and routes
 * clicks on the retry and return views to onViewClicked. unbind clears those fields and click
 * listeners and may run only once per binding.
 */
package com.tordetra.palmeshopcarefree.activity.fee.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class BuyResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind call be detected.
   */
  private BuyResultActivity target;

  /**
   * Kept so unbind can remove the click listeners it added.
   */
  private View payAgainView;
  private View returnMarkingView;

  @UiThread
  public BuyResultActivity_ViewBinding(BuyResultActivity target) {
    // Searches from the decor view, so the content layout must already be set when this runs;
    // otherwise a required view is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyResultActivity_ViewBinding(final BuyResultActivity target, View source) {
    this.target = target;

    target.iv_buy_result = Utils.findRequiredViewAsType(source, R.id.iv_buy_result, "field 'iv_buy_result'", ImageView.class);
    target.tv_buy_result = Utils.findRequiredViewAsType(source, R.id.tv_buy_result, "field 'tv_buy_result'", TextView.class);
    View view;
    // The description string names both the field and the method. A failed lookup can then report
    // which binding needed the view.
    view = Utils.findRequiredView(source, R.id.tv_buy_result_pay_again, "field 'tv_buy_result_pay_again' and method 'onViewClicked'");
    target.tv_buy_result_pay_again = Utils.castView(view, R.id.tv_buy_result_pay_again, "field 'tv_buy_result_pay_again'", TextView.class);
    payAgainView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
    // retry does not start two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_result_return_marking, "field 'tv_buy_result_return_marking' and method 'onViewClicked'");
    target.tv_buy_result_return_marking = Utils.castView(view, R.id.tv_buy_result_return_marking, "field 'tv_buy_result_return_marking'", TextView.class);
    returnMarkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.iv_buy_result_loading = Utils.findRequiredViewAsType(source, R.id.iv_buy_result_loading, "field 'iv_buy_result_loading'", ImageView.class);
    target.ll_buy_result_loading_content = Utils.findRequiredViewAsType(source, R.id.ll_buy_result_loading_content, "field 'll_buy_result_loading_content'", LinearLayout.class);
    target.ll_buy_result_content = Utils.findRequiredViewAsType(source, R.id.ll_buy_result_content, "field 'll_buy_result_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyResultActivity target = this.target;
    // A second unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, so any later access to these views on the activity sees null.
    target.iv_buy_result = null;
    target.tv_buy_result = null;
    target.tv_buy_result_pay_again = null;
    target.tv_buy_result_return_marking = null;
    target.iv_buy_result_loading = null;
    target.ll_buy_result_loading_content = null;
    target.ll_buy_result_content = null;

    // Removing the listeners drops their references to the activity as well as the stored views.
    payAgainView.setOnClickListener(null);
    payAgainView = null;
    returnMarkingView.setOnClickListener(null);
    returnMarkingView = null;
  }
}
