/*
 * Connects SmartDirectoryActivity's fields to the views of its layout and routes clicks on five of
 * those views to its onViewClicked method. The constructor looks up each view in the given root by
 * id and casts it to the field's type. For the clickable views it also installs a debouncing
 * listener and keeps the view in a private field. unbind reverses this: it nulls every bound field
 * on the activity and detaches the five listeners. Binding must happen before the activity touches
 * these fields, and unbind may run only once per binding.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class SmartDirectoryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private SmartDirectoryActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners; the other views
   * are not stored.
   */
  private View llCarMoreView;

  private View flQueryShoppingCartView;

  private View ivSmartDirectorycClassificationCloseView;

  private View ivSmartDirectorycClassificationTwoCloseView;

  private View ivSmartDirectorycBrandCloseView;

  /**
   * For an activity the root to search is its window's decor view, which contains the whole
   * content layout.
   */
  public SmartDirectoryActivity_ViewBinding(SmartDirectoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmartDirectoryActivity_ViewBinding(final SmartDirectoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has another type, so a layout change that drops one of these ids
    // fails at bind time.
    target.tv_car_brand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tv_car_brand'", TextView.class);
    // Reused for each clickable view: it is first found as a plain View, then cast for the field
    // and given the listener.
    View view;
    // The description names both the field and the method, so an error message points at both
    // bindings.
    view = Utils.findRequiredView(source, R.id.ll_car_more, "field 'll_car_more' and method 'onViewClicked'");
    target.ll_car_more = Utils.castView(view, R.id.ll_car_more, "field 'll_car_more'", LinearLayout.class);
    llCarMoreView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a double tap calls onViewClicked once. The anonymous listener captures target,
    // which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.rcv_smart_directoryc_classification = Utils.findRequiredViewAsType(source, R.id.rcv_smart_directoryc_classification, "field 'rcv_smart_directoryc_classification'", RecyclerView.class);
    target.rcv_smart_directoryc_content = Utils.findRequiredViewAsType(source, R.id.rcv_smart_directoryc_content, "field 'rcv_smart_directoryc_content'", RecyclerView.class);
    target.ll_page_empty = Utils.findRequiredViewAsType(source, R.id.ll_page_empty, "field 'll_page_empty'", LinearLayout.class);
    target.tv_smart_directoryc_classification = Utils.findRequiredViewAsType(source, R.id.tv_smart_directoryc_classification, "field 'tv_smart_directoryc_classification'", TextView.class);
    target.tv_smart_directoryc_classification_two = Utils.findRequiredViewAsType(source, R.id.tv_smart_directoryc_classification_two, "field 'tv_smart_directoryc_classification_two'", TextView.class);
    target.rcv_smart_directoryc_classification_two = Utils.findRequiredViewAsType(source, R.id.rcv_smart_directoryc_classification_two, "field 'rcv_smart_directoryc_classification_two'", RecyclerView.class);
    target.ll_smart_directoryc_classification_two = Utils.findRequiredViewAsType(source, R.id.ll_smart_directoryc_classification_two, "field 'll_smart_directoryc_classification_two'", LinearLayout.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    // Same steps as ll_car_more: a required lookup, a cast to FrameLayout, the view kept for
    // unbind, and a debounced click to onViewClicked.
    view = Utils.findRequiredView(source, R.id.fl_query_shopping_cart, "field 'fl_query_shopping_cart' and method 'onViewClicked'");
    target.fl_query_shopping_cart = Utils.castView(view, R.id.fl_query_shopping_cart, "field 'fl_query_shopping_cart'", FrameLayout.class);
    flQueryShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_smart_directoryc_classification_title = Utils.findRequiredViewAsType(source, R.id.tv_smart_directoryc_classification_title, "field 'tv_smart_directoryc_classification_title'", TextView.class);
    // Each close icon follows the same steps and is cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_smart_directoryc_classification_close, "field 'iv_smart_directoryc_classification_close' and method 'onViewClicked'");
    target.iv_smart_directoryc_classification_close = Utils.castView(view, R.id.iv_smart_directoryc_classification_close, "field 'iv_smart_directoryc_classification_close'", ImageView.class);
    ivSmartDirectorycClassificationCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_smart_directoryc_classification_title_two = Utils.findRequiredViewAsType(source, R.id.tv_smart_directoryc_classification_title_two, "field 'tv_smart_directoryc_classification_title_two'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_smart_directoryc_classification_two_close, "field 'iv_smart_directoryc_classification_two_close' and method 'onViewClicked'");
    target.iv_smart_directoryc_classification_two_close = Utils.castView(view, R.id.iv_smart_directoryc_classification_two_close, "field 'iv_smart_directoryc_classification_two_close'", ImageView.class);
    ivSmartDirectorycClassificationTwoCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_smart_directoryc_brand_title = Utils.findRequiredViewAsType(source, R.id.tv_smart_directoryc_brand_title, "field 'tv_smart_directoryc_brand_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_smart_directoryc_brand_close, "field 'iv_smart_directoryc_brand_close' and method 'onViewClicked'");
    target.iv_smart_directoryc_brand_close = Utils.castView(view, R.id.iv_smart_directoryc_brand_close, "field 'iv_smart_directoryc_brand_close'", ImageView.class);
    ivSmartDirectorycBrandCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two lookups are plain fields with no click handling.
    target.tv_smart_directoryc_brand = Utils.findRequiredViewAsType(source, R.id.tv_smart_directoryc_brand, "field 'tv_smart_directoryc_brand'", TextView.class);
    target.rcv_smart_directoryc_brand = Utils.findRequiredViewAsType(source, R.id.rcv_smart_directoryc_brand, "field 'rcv_smart_directoryc_brand'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SmartDirectoryActivity target = this.target;
    // A second call to unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on a repeat call even if a later step
    // here throws.
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object itself may still be
    // referenced.
    target.tv_car_brand = null;
    target.ll_car_more = null;
    target.rcv_smart_directoryc_classification = null;
    target.rcv_smart_directoryc_content = null;
    target.ll_page_empty = null;
    target.tv_smart_directoryc_classification = null;
    target.tv_smart_directoryc_classification_two = null;
    target.rcv_smart_directoryc_classification_two = null;
    target.ll_smart_directoryc_classification_two = null;
    target.tv_number = null;
    target.fl_query_shopping_cart = null;
    target.tv_smart_directoryc_classification_title = null;
    target.iv_smart_directoryc_classification_close = null;
    target.tv_smart_directoryc_classification_title_two = null;
    target.iv_smart_directoryc_classification_two_close = null;
    target.tv_smart_directoryc_brand_title = null;
    target.iv_smart_directoryc_brand_close = null;
    target.tv_smart_directoryc_brand = null;
    target.rcv_smart_directoryc_brand = null;

    // Removing each listener drops its reference to the activity, and clearing the saved view ends
    // this binding's reference to that view.
    llCarMoreView.setOnClickListener(null);
    llCarMoreView = null;
    flQueryShoppingCartView.setOnClickListener(null);
    flQueryShoppingCartView = null;
    ivSmartDirectorycClassificationCloseView.setOnClickListener(null);
    ivSmartDirectorycClassificationCloseView = null;
    ivSmartDirectorycClassificationTwoCloseView.setOnClickListener(null);
    ivSmartDirectorycClassificationTwoCloseView = null;
    ivSmartDirectorycBrandCloseView.setOnClickListener(null);
    ivSmartDirectorycBrandCloseView = null;
  }
}
