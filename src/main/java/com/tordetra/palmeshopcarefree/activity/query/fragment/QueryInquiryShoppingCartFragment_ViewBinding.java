/*
 * Connects QueryInquiryShoppingCartFragment's fields to the views in its layout and sends clicks
 * on six of those views to the fragment's single onViewClicked. The constructor looks up each view
 * by id, casts it to the field's type, assigns it, and for clickable views stores it privately and
 * attaches a listener. unbind reverses this: it nulls the fragment's fields and removes every
 * listener. It can run only once per binding, and a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.query.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class QueryInquiryShoppingCartFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  private QueryInquiryShoppingCartFragment target;

  /**
   * Each of these six fields keeps one clickable view so unbind can later remove its listener.
   */
  private View view2131297225;

  private View view2131300683;

  private View view2131297002;

  private View view2131299972;

  private View view2131300383;

  private View view2131300699;

  @UiThread
  public QueryInquiryShoppingCartFragment_ViewBinding(final QueryInquiryShoppingCartFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from source, so a layout
    // missing any bound view fails at binding time.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view2131297225 = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id is resolved through com.tordetra.pospay.R, not this module's R.
    target.tv_title = Utils.findRequiredViewAsType(source, com.tordetra.pospay.R.id.tv_title, "field 'tv_title'", TextView.class);
    // Found and cast in one step; this view gets no listener, so it is not kept in a private
    // field.
    target.tv_inquiry_shopping_cart_name = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_shopping_cart_name, "field 'tv_inquiry_shopping_cart_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_inquiry_shopping_cart_clear, "field 'tv_inquiry_shopping_cart_clear' and method 'onViewClicked'");
    target.tv_inquiry_shopping_cart_clear = Utils.castView(view, R.id.tv_inquiry_shopping_cart_clear, "field 'tv_inquiry_shopping_cart_clear'", TextView.class);
    view2131300699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_inquiry_shopping_cart_content = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_shopping_cart_content, "field 'll_inquiry_shopping_cart_content'", LinearLayout.class);
    // Clicks on the checkbox also go to onViewClicked, which tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.cb_inquiry_shopping_cart_future_generations, "field 'cb_inquiry_shopping_cart_future_generations' and method 'onViewClicked'");
    target.cb_inquiry_shopping_cart_future_generations = Utils.castView(view, R.id.cb_inquiry_shopping_cart_future_generations, "field 'cb_inquiry_shopping_cart_future_generations'", CheckBox.class);
    view2131297002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This layout and the checkbox above each have their own listener, so a tap on either reaches
    // onViewClicked with its own view.
    view = Utils.findRequiredView(source, R.id.ll_inquiry_shopping_cart_future_generations, "field 'll_inquiry_shopping_cart_future_generations' and method 'onViewClicked'");
    target.ll_inquiry_shopping_cart_future_generations = Utils.castView(view, R.id.ll_inquiry_shopping_cart_future_generations, "field 'll_inquiry_shopping_cart_future_generations'", LinearLayout.class);
    view2131300683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inquiry_shopping_cart_submit_inquiry_order, "field 'tv_inquiry_shopping_cart_submit_inquiry_order' and method 'onViewClicked'");
    target.tv_inquiry_shopping_cart_submit_inquiry_order = Utils.castView(view, R.id.tv_inquiry_shopping_cart_submit_inquiry_order, "field 'tv_inquiry_shopping_cart_submit_inquiry_order'", TextView.class);
    view2131300383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The empty-state layout is bound only for the fragment to show or hide; it has no click
    // handling.
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_inquiry_shopping_cart_inquiry, "field 'tv_inquiry_shopping_cart_inquiry' and method 'onViewClicked'");
    target.tv_inquiry_shopping_cart_inquiry = Utils.castView(view, R.id.tv_inquiry_shopping_cart_inquiry, "field 'tv_inquiry_shopping_cart_inquiry'", TextView.class);
    view2131299972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_inquiry_shopping_cart_title = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_shopping_cart_title, "field 'll_inquiry_shopping_cart_title'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local variable and clears the field before touching views, so a
    // second unbind throws instead of running again.
    QueryInquiryShoppingCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.tv_title = null;
    target.tv_inquiry_shopping_cart_name = null;
    target.tv_inquiry_shopping_cart_clear = null;
    target.ll_inquiry_shopping_cart_content = null;
    target.cb_inquiry_shopping_cart_future_generations = null;
    target.ll_inquiry_shopping_cart_future_generations = null;
    target.tv_inquiry_shopping_cart_submit_inquiry_order = null;
    target.ll_no_data = null;
    target.tv_inquiry_shopping_cart_inquiry = null;
    target.ll_inquiry_shopping_cart_title = null;

    // Removing the listeners ends their hold on target, since each anonymous listener captured the
    // fragment; the views are then dropped as well.
    view2131297225.setOnClickListener(null);
    view2131297225 = null;
    view2131300699.setOnClickListener(null);
    view2131300699 = null;
    view2131297002.setOnClickListener(null);
    view2131297002 = null;
    view2131300683.setOnClickListener(null);
    view2131300683 = null;
    view2131300383.setOnClickListener(null);
    view2131300383 = null;
    view2131299972.setOnClickListener(null);
    view2131299972 = null;
  }
}
