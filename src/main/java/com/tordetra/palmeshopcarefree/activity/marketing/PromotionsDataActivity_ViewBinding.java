/*
 * Connects PromotionsDataActivity's @BindView fields and its @OnClick handler to the views of a
 * layout, and undoes this in unbind. The constructor looks up each view by id under a root view,
 * casts it to the field's type and stores it on the activity, and it routes clicks on
 * tv_promotions_data_item to onViewClicked. unbind then nulls those fields and removes the click
 * listener. Binding has to happen after the content view is set, because every lookup is required,
 * and unbind may run only once.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.google.android.material.tabs.TabLayout;

public class PromotionsDataActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private PromotionsDataActivity target;

  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  private View tvPromotionsDataItemView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window.
   */
  public PromotionsDataActivity_ViewBinding(PromotionsDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromotionsDataActivity_ViewBinding(final PromotionsDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent. The description names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_promotions_data_item, "field 'tv_promotions_data_item' and method 'onViewClicked'");
    target.tv_promotions_data_item = Utils.castView(view, R.id.tv_promotions_data_item, "field 'tv_promotions_data_item'", TextView.class);
    tvPromotionsDataItemView = view;
    // Forwards the clicked view to onViewClicked, whose switch matches it by id. The debouncing
    // listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast together. A missing id or a view of the
    // wrong type fails with the field named in the message.
    target.tv_promotions_data_title = Utils.findRequiredViewAsType(source, R.id.tv_promotions_data_title, "field 'tv_promotions_data_title'", TextView.class);
    target.tv_promotions_data_today_order_title = Utils.findRequiredViewAsType(source, R.id.tv_promotions_data_today_order_title, "field 'tv_promotions_data_today_order_title'", TextView.class);
    target.tv_promotions_data_gross_order_title = Utils.findRequiredViewAsType(source, R.id.tv_promotions_data_gross_order_title, "field 'tv_promotions_data_gross_order_title'", TextView.class);
    target.tv_promotions_data_today_order = Utils.findRequiredViewAsType(source, R.id.tv_promotions_data_today_order, "field 'tv_promotions_data_today_order'", TextView.class);
    target.tv_promotions_data_gross_order = Utils.findRequiredViewAsType(source, R.id.tv_promotions_data_gross_order, "field 'tv_promotions_data_gross_order'", TextView.class);
    target.tv_promotions_data_total_income = Utils.findRequiredViewAsType(source, R.id.tv_promotions_data_total_income, "field 'tv_promotions_data_total_income'", TextView.class);
    target.tv_promotions_data_percent_conversion = Utils.findRequiredViewAsType(source, R.id.tv_promotions_data_percent_conversion, "field 'tv_promotions_data_percent_conversion'", TextView.class);
    target.tv_promotions_data_old_percent_conversion = Utils.findRequiredViewAsType(source, R.id.tv_promotions_data_old_percent_conversion, "field 'tv_promotions_data_old_percent_conversion'", TextView.class);
    target.set_promotions_data_mobile_phone = Utils.findRequiredViewAsType(source, R.id.set_promotions_data_mobile_phone, "field 'set_promotions_data_mobile_phone'", SearchEditTextView.class);
    target.rv_promotions_data = Utils.findRequiredViewAsType(source, R.id.rv_promotions_data, "field 'rv_promotions_data'", RecyclerView.class);
    target.rv_promotions_data_two = Utils.findRequiredViewAsType(source, R.id.rv_promotions_data_two, "field 'rv_promotions_data_two'", RecyclerView.class);
    target.tl_promotions_data = Utils.findRequiredViewAsType(source, R.id.tl_promotions_data, "field 'tl_promotions_data'", TabLayout.class);
    target.tl_promotions_data_two = Utils.findRequiredViewAsType(source, R.id.tl_promotions_data_two, "field 'tl_promotions_data_two'", TabLayout.class);
    target.ll_promotions_data_purchased_customer_content = Utils.findRequiredViewAsType(source, R.id.ll_promotions_data_purchased_customer_content, "field 'll_promotions_data_purchased_customer_content'", LinearLayout.class);
    target.ll_promotions_data_browse_time_content = Utils.findRequiredViewAsType(source, R.id.ll_promotions_data_browse_time_content, "field 'll_promotions_data_browse_time_content'", LinearLayout.class);
    target.rv_promotions_data_browse_customers = Utils.findRequiredViewAsType(source, R.id.rv_promotions_data_browse_customers, "field 'rv_promotions_data_browse_customers'", RecyclerView.class);
    target.iv_promotions_data_purchased_customer_content = Utils.findRequiredViewAsType(source, R.id.iv_promotions_data_purchased_customer_content, "field 'iv_promotions_data_purchased_customer_content'", ImageView.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call already set target to null.
   */
  @Override
  public void unbind() {
    PromotionsDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor assigned, so the activity keeps no references to the
    // views.
    target.tv_promotions_data_item = null;
    target.tv_promotions_data_title = null;
    target.tv_promotions_data_today_order_title = null;
    target.tv_promotions_data_gross_order_title = null;
    target.tv_promotions_data_today_order = null;
    target.tv_promotions_data_gross_order = null;
    target.tv_promotions_data_total_income = null;
    target.tv_promotions_data_percent_conversion = null;
    target.tv_promotions_data_old_percent_conversion = null;
    target.set_promotions_data_mobile_phone = null;
    target.rv_promotions_data = null;
    target.rv_promotions_data_two = null;
    target.tl_promotions_data = null;
    target.tl_promotions_data_two = null;
    target.ll_promotions_data_purchased_customer_content = null;
    target.ll_promotions_data_browse_time_content = null;
    target.rv_promotions_data_browse_customers = null;
    target.iv_promotions_data_purchased_customer_content = null;

    // Removing the listener stops the view from calling onViewClicked on the activity after
    // unbinding.
    tvPromotionsDataItemView.setOnClickListener(null);
    tvPromotionsDataItemView = null;
  }
}
