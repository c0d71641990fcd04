/*
 * Connects QueryInquiryShoppingCartActivity to its layout through ButterKnife. The constructor
 * looks up eight views by resource id and stores each in a field of the activity. It hooks five of
 * them to the activity's single onViewClicked through debouncing click listeners. Those five are
 * also kept in this binding's own private fields so that unbind can later detach their listeners.
 * Construction must come after the activity has set its content view, because every lookup is
 * required and throws when its id is absent. unbind may then run once; a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class QueryInquiryShoppingCartActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity while bindings are live. unbind sets it to null, and that null is how a
   * repeated unbind call is detected.
   */
  private QueryInquiryShoppingCartActivity target;

  /**
   * Keeps the clear view so unbind can remove its click listener. The other four view fields below
   * do the same for their own clickable views.
   */
  private View view7f090fff;

  private View view7f0900d9;

  private View view7f0906fc;

  private View view7f091002;

  private View view7f091000;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window
   * rather than one sub-tree.
   */
  public QueryInquiryShoppingCartActivity_ViewBinding(QueryInquiryShoppingCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QueryInquiryShoppingCartActivity_ViewBinding(final QueryInquiryShoppingCartActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_inquiry_shopping_cart_name = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_shopping_cart_name, "field 'tv_inquiry_shopping_cart_name'", TextView.class);
    // The view is fetched untyped first so the same object can be cast into the field and then
    // given a listener. The description string is used only in the error thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_inquiry_shopping_cart_clear, "field 'tv_inquiry_shopping_cart_clear' and method 'onViewClicked'");
    target.tv_inquiry_shopping_cart_clear = Utils.castView(view, R.id.tv_inquiry_shopping_cart_clear, "field 'tv_inquiry_shopping_cart_clear'", TextView.class);
    view7f090fff = view;
    // The debouncing listener ignores clicks that follow too quickly after one it has just
    // dispatched, so a rapid double tap reaches onViewClicked once. All five listeners call the
    // same method, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_inquiry_shopping_cart_content = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_shopping_cart_content, "field 'll_inquiry_shopping_cart_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_inquiry_shopping_cart_future_generations, "field 'cb_inquiry_shopping_cart_future_generations' and method 'onViewClicked'");
    target.cb_inquiry_shopping_cart_future_generations = Utils.castView(view, R.id.cb_inquiry_shopping_cart_future_generations, "field 'cb_inquiry_shopping_cart_future_generations'", CheckBox.class);
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inquiry_shopping_cart_future_generations, "field 'll_inquiry_shopping_cart_future_generations' and method 'onViewClicked'");
    target.ll_inquiry_shopping_cart_future_generations = Utils.castView(view, R.id.ll_inquiry_shopping_cart_future_generations, "field 'll_inquiry_shopping_cart_future_generations'", LinearLayout.class);
    view7f0906fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inquiry_shopping_cart_submit_inquiry_order, "field 'tv_inquiry_shopping_cart_submit_inquiry_order' and method 'onViewClicked'");
    target.tv_inquiry_shopping_cart_submit_inquiry_order = Utils.castView(view, R.id.tv_inquiry_shopping_cart_submit_inquiry_order, "field 'tv_inquiry_shopping_cart_submit_inquiry_order'", TextView.class);
    view7f091002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_inquiry_shopping_cart_inquiry, "field 'tv_inquiry_shopping_cart_inquiry' and method 'onViewClicked'");
    target.tv_inquiry_shopping_cart_inquiry = Utils.castView(view, R.id.tv_inquiry_shopping_cart_inquiry, "field 'tv_inquiry_shopping_cart_inquiry'", TextView.class);
    view7f091000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a repeated call hits the null check and throws
    // instead of running the cleanup twice.
    QueryInquiryShoppingCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_inquiry_shopping_cart_name = null;
    target.tv_inquiry_shopping_cart_clear = null;
    target.ll_inquiry_shopping_cart_content = null;
    target.cb_inquiry_shopping_cart_future_generations = null;
    target.ll_inquiry_shopping_cart_future_generations = null;
    target.tv_inquiry_shopping_cart_submit_inquiry_order = null;
    target.ll_no_data = null;
    target.tv_inquiry_shopping_cart_inquiry = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity. Each listener is cleared before its field is nulled; reversing that order
    // would dereference null.
    view7f090fff.setOnClickListener(null);
    view7f090fff = null;
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
    view7f0906fc.setOnClickListener(null);
    view7f0906fc = null;
    view7f091002.setOnClickListener(null);
    view7f091002 = null;
    view7f091000.setOnClickListener(null);
    view7f091000 = null;
  }
}
