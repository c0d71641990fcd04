/*
 * Connects the views of an inflated marketing screen to the fields of a MarketingFragment and
 * sends clicks on nine of those views to the fragment's single onViewClicked method. The
 * constructor finds each view by resource id inside the given root, checks its type and stores it
 * in the fragment. For each clickable view it also keeps its own reference, so the listener can be
 * removed later. unbind is meant to be called once, after the constructor and when the views are
 * no longer needed; it clears the fragment's view fields, detaches every listener this class
 * added, and a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements butterknife's Unbinder so the owner can release all bindings with one unbind call.
 * The lifecycle is one instance per bound view tree: build it with the fragment and its root view,
 * then unbind it exactly once.
 */
public class MarketingFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared only by unbind. A null value here is the marker that
   * bindings were already cleared.
   */
  private MarketingFragment target;

  /**
   * These nine fields hold the raw views that received click listeners. The anonymous listeners
   * capture the constructor's final target parameter, not this field, so setting this.target to
   * null does not stop clicks from reaching the fragment. Only removing each listener through
   * these saved references breaks that link.
   */
  private View tvRightView;
  private View tvMarketingBuyItemView;
  private View tvMarketingCouponAddView;
  private View tvMarketingActiveAddView;
  private View llMarketingCouponView;
  private View tvMarketingBuyView;
  private View llMarketingPromotionsView;
  private View llMarketingGroupBookingView;
  private View llMarketingTencentCardVoucherView;

  /**
   * Every lookup below uses a required-view helper, so a layout without one of these ids makes the
   * constructor throw an IllegalStateException naming the field. In that case the constructor
   * stops partway, and the fragment fields assigned before the failure stay set.
   */
  public MarketingFragment_ViewBinding(final MarketingFragment target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are done in two steps, unlike the plain fields, because the untyped
    // View is also stored and given a listener. The description string names both the field and
    // the method so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // In butterknife, DebouncingOnClickListener shares one enabled flag across all its instances.
    // After a click it turns that flag off and posts a task that turns it back on, so a second tap
    // on any bound view before that task runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine clickable views call the same fragment method with the clicked view. The
        // fragment has to tell them apart by the view it receives, for example by checking p0's id
        // against R.id.tv_right.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. If the view is found
    // but is not a TextView, this throws an IllegalStateException instead of leaving a wrongly
    // typed field.
    target.tv_marketing_state_item = Utils.findRequiredViewAsType(source, R.id.tv_marketing_state_item, "field 'tv_marketing_state_item'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_marketing_buy_item, "field 'tv_marketing_buy_item' and method 'onViewClicked'");
    target.tv_marketing_buy_item = Utils.castView(view, R.id.tv_marketing_buy_item, "field 'tv_marketing_buy_item'", TextView.class);
    tvMarketingBuyItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab strip is only stored here and gets no listener from this class. Any tab handling
    // must be set up by the fragment itself.
    target.tl_marketing_management = Utils.findRequiredViewAsType(source, R.id.tl_marketing_management, "field 'tl_marketing_management'", TabLayout.class);
    target.ll_marketing_state_item = Utils.findRequiredViewAsType(source, R.id.ll_marketing_state_item, "field 'll_marketing_state_item'", LinearLayout.class);
    target.tv_marketing_coupon_total_receive_number = Utils.findRequiredViewAsType(source, R.id.tv_marketing_coupon_total_receive_number, "field 'tv_marketing_coupon_total_receive_number'", TextView.class);
    target.tv_marketing_coupon_total_use_number = Utils.findRequiredViewAsType(source, R.id.tv_marketing_coupon_total_use_number, "field 'tv_marketing_coupon_total_use_number'", TextView.class);
    // Each marketing section (coupon, promotions, group booking, card voucher) is bound as the
    // same group of views: a few statistic TextViews, a RecyclerView tab row, a MyRecyclerView
    // content list and a LinearLayout item container.
    target.rcv_marketing_coupon_tab = Utils.findRequiredViewAsType(source, R.id.rcv_marketing_coupon_tab, "field 'rcv_marketing_coupon_tab'", RecyclerView.class);
    // The check is against MyRecyclerView, not plain RecyclerView. A layout that declares a
    // standard RecyclerView at this id would fail the cast even though it is a RecyclerView.
    target.rcv_marketing_coupon_content = Utils.findRequiredViewAsType(source, R.id.rcv_marketing_coupon_content, "field 'rcv_marketing_coupon_content'", MyRecyclerView.class);
    target.ll_marketing_coupon_item = Utils.findRequiredViewAsType(source, R.id.ll_marketing_coupon_item, "field 'll_marketing_coupon_item'", LinearLayout.class);
    target.tv_marketing_promitions_today_clinch_deal_number = Utils.findRequiredViewAsType(source, R.id.tv_marketing_promitions_today_clinch_deal_number, "field 'tv_marketing_promitions_today_clinch_deal_number'", TextView.class);
    target.tv_marketing_promitions_total_clinch_deal_number = Utils.findRequiredViewAsType(source, R.id.tv_marketing_promitions_total_clinch_deal_number, "field 'tv_marketing_promitions_total_clinch_deal_number'", TextView.class);
    target.tv_marketing_promitions_net_income = Utils.findRequiredViewAsType(source, R.id.tv_marketing_promitions_net_income, "field 'tv_marketing_promitions_net_income'", TextView.class);
    target.tv_marketing_promitions_new_buy_conversion_rate = Utils.findRequiredViewAsType(source, R.id.tv_marketing_promitions_new_buy_conversion_rate, "field 'tv_marketing_promitions_new_buy_conversion_rate'", TextView.class);
    target.tv_marketing_promitions_old_buy_conversion_rate = Utils.findRequiredViewAsType(source, R.id.tv_marketing_promitions_old_buy_conversion_rate, "field 'tv_marketing_promitions_old_buy_conversion_rate'", TextView.class);
    target.rcv_marketing_promitions_tab = Utils.findRequiredViewAsType(source, R.id.rcv_marketing_promitions_tab, "field 'rcv_marketing_promitions_tab'", RecyclerView.class);
    target.rcv_marketing_promitions_content = Utils.findRequiredViewAsType(source, R.id.rcv_marketing_promitions_content, "field 'rcv_marketing_promitions_content'", MyRecyclerView.class);
    target.ll_marketing_promitions_item = Utils.findRequiredViewAsType(source, R.id.ll_marketing_promitions_item, "field 'll_marketing_promitions_item'", LinearLayout.class);
    target.tv_marketing_group_booking_today_clouds = Utils.findRequiredViewAsType(source, R.id.tv_marketing_group_booking_today_clouds, "field 'tv_marketing_group_booking_today_clouds'", TextView.class);
    target.tv_marketing_group_booking_total_clouds = Utils.findRequiredViewAsType(source, R.id.tv_marketing_group_booking_total_clouds, "field 'tv_marketing_group_booking_total_clouds'", TextView.class);
    target.tv_marketing_group_booking_net_income = Utils.findRequiredViewAsType(source, R.id.tv_marketing_group_booking_net_income, "field 'tv_marketing_group_booking_net_income'", TextView.class);
    target.tv_marketing_group_booking_new_buy_conversion_rate = Utils.findRequiredViewAsType(source, R.id.tv_marketing_group_booking_new_buy_conversion_rate, "field 'tv_marketing_group_booking_new_buy_conversion_rate'", TextView.class);
    target.tv_marketing_group_booking_old_buy_conversion_rate = Utils.findRequiredViewAsType(source, R.id.tv_marketing_group_booking_old_buy_conversion_rate, "field 'tv_marketing_group_booking_old_buy_conversion_rate'", TextView.class);
    target.rcv_marketing_group_booking_tab = Utils.findRequiredViewAsType(source, R.id.rcv_marketing_group_booking_tab, "field 'rcv_marketing_group_booking_tab'", RecyclerView.class);
    target.rcv_marketing_group_booking_content = Utils.findRequiredViewAsType(source, R.id.rcv_marketing_group_booking_content, "field 'rcv_marketing_group_booking_content'", MyRecyclerView.class);
    target.ll_marketing_group_booking_item = Utils.findRequiredViewAsType(source, R.id.ll_marketing_group_booking_item, "field 'll_marketing_group_booking_item'", LinearLayout.class);
    target.tv_marketing_tencent_card_voucher_total_browse = Utils.findRequiredViewAsType(source, R.id.tv_marketing_tencent_card_voucher_total_browse, "field 'tv_marketing_tencent_card_voucher_total_browse'", TextView.class);
    target.tv_marketing_tencent_card_voucher_total_receive = Utils.findRequiredViewAsType(source, R.id.tv_marketing_tencent_card_voucher_total_receive, "field 'tv_marketing_tencent_card_voucher_total_receive'", TextView.class);
    target.tv_marketing_tencent_card_voucher_total_verification = Utils.findRequiredViewAsType(source, R.id.tv_marketing_tencent_card_voucher_total_verification, "field 'tv_marketing_tencent_card_voucher_total_verification'", TextView.class);
    target.tv_marketing_tencent_card_voucher_receive_rate = Utils.findRequiredViewAsType(source, R.id.tv_marketing_tencent_card_voucher_receive_rate, "field 'tv_marketing_tencent_card_voucher_receive_rate'", TextView.class);
    target.tv_marketing_tencent_card_voucher_to_shop_rate = Utils.findRequiredViewAsType(source, R.id.tv_marketing_tencent_card_voucher_to_shop_rate, "field 'tv_marketing_tencent_card_voucher_to_shop_rate'", TextView.class);
    target.rcv_marketing_tencent_card_voucher_tab = Utils.findRequiredViewAsType(source, R.id.rcv_marketing_tencent_card_voucher_tab, "field 'rcv_marketing_tencent_card_voucher_tab'", RecyclerView.class);
    target.rcv_marketing_tencent_card_voucher_content = Utils.findRequiredViewAsType(source, R.id.rcv_marketing_tencent_card_voucher_content, "field 'rcv_marketing_tencent_card_voucher_content'", MyRecyclerView.class);
    target.ll_marketing_tencent_card_voucher_item = Utils.findRequiredViewAsType(source, R.id.ll_marketing_tencent_card_voucher_item, "field 'll_marketing_tencent_card_voucher_item'", LinearLayout.class);
    // This add button and the next one go through the same four steps as tvRight: required lookup,
    // cast, save the raw view, attach a debounced listener to the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_marketing_coupon_add, "field 'tv_marketing_coupon_add' and method 'onViewClicked'");
    target.tv_marketing_coupon_add = Utils.castView(view, R.id.tv_marketing_coupon_add, "field 'tv_marketing_coupon_add'", TextView.class);
    tvMarketingCouponAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_marketing_active_add, "field 'tv_marketing_active_add' and method 'onViewClicked'");
    target.tv_marketing_active_add = Utils.castView(view, R.id.tv_marketing_active_add, "field 'tv_marketing_active_add'", TextView.class);
    tvMarketingActiveAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the four sections has one empty-state container. These are bound for display only
    // and have no listener.
    target.ll_marketing_coupon_empty = Utils.findRequiredViewAsType(source, R.id.ll_marketing_coupon_empty, "field 'll_marketing_coupon_empty'", LinearLayout.class);
    target.ll_marketing_promitions_empty = Utils.findRequiredViewAsType(source, R.id.ll_marketing_promitions_empty, "field 'll_marketing_promitions_empty'", LinearLayout.class);
    target.ll_marketing_group_booking_empty = Utils.findRequiredViewAsType(source, R.id.ll_marketing_group_booking_empty, "field 'll_marketing_group_booking_empty'", LinearLayout.class);
    target.ll_marketing_tencent_card_voucher_empty = Utils.findRequiredViewAsType(source, R.id.ll_marketing_tencent_card_voucher_empty, "field 'll_marketing_tencent_card_voucher_empty'", LinearLayout.class);
    // This view and the three section containers below are clickable entries. They use the same
    // handler as the buttons, so a new entry needs its own case in onViewClicked and its own
    // saved-view field so it can be cleaned up in unbind.
    view = Utils.findRequiredView(source, R.id.ll_marketing_coupon, "field 'll_marketing_coupon' and method 'onViewClicked'");
    target.ll_marketing_coupon = Utils.castView(view, R.id.ll_marketing_coupon, "field 'll_marketing_coupon'", LinearLayout.class);
    llMarketingCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_marketing_state = Utils.findRequiredViewAsType(source, R.id.tv_marketing_state, "field 'tv_marketing_state'", TextView.class);
    // The second buy view, tv_marketing_buy, is separate from tv_marketing_buy_item bound earlier.
    // Both have listeners and both are saved so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.tv_marketing_buy, "field 'tv_marketing_buy' and method 'onViewClicked'");
    target.tv_marketing_buy = Utils.castView(view, R.id.tv_marketing_buy, "field 'tv_marketing_buy'", TextView.class);
    tvMarketingBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_marketing_promotions, "field 'll_marketing_promotions' and method 'onViewClicked'");
    target.ll_marketing_promotions = Utils.castView(view, R.id.ll_marketing_promotions, "field 'll_marketing_promotions'", LinearLayout.class);
    llMarketingPromotionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_marketing_group_booking, "field 'll_marketing_group_booking' and method 'onViewClicked'");
    target.ll_marketing_group_booking = Utils.castView(view, R.id.ll_marketing_group_booking, "field 'll_marketing_group_booking'", LinearLayout.class);
    llMarketingGroupBookingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_marketing_tencent_card_voucher, "field 'll_marketing_tencent_card_voucher' and method 'onViewClicked'");
    target.ll_marketing_tencent_card_voucher = Utils.castView(view, R.id.ll_marketing_tencent_card_voucher, "field 'll_marketing_tencent_card_voucher'", LinearLayout.class);
    llMarketingTencentCardVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two permission containers are only stored and get no listener. This class does nothing
    // to switch between them.
    target.ll_marketing_fragment_no_permission = Utils.findRequiredViewAsType(source, R.id.ll_marketing_fragment_no_permission, "field 'll_marketing_fragment_no_permission'", LinearLayout.class);
    target.ll_marketing_fragment_has_permission = Utils.findRequiredViewAsType(source, R.id.ll_marketing_fragment_has_permission, "field 'll_marketing_fragment_has_permission'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is read once into a local so that the null check and all the clearing below use
    // the same fragment reference.
    MarketingFragment target = this.target;
    // A second unbind call, or one after a failed constructor that never set target, ends here
    // with an IllegalStateException. Callers must therefore call unbind only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so if a later step throws, the binding still
    // counts as cleared and is not processed again.
    this.target = null;

    // Nulling every bound field of the fragment drops its references to the views. Code in the
    // fragment that runs after unbind and reads these fields will see null.
    target.tvRight = null;
    target.tv_marketing_state_item = null;
    target.tv_marketing_buy_item = null;
    target.tl_marketing_management = null;
    target.ll_marketing_state_item = null;
    target.tv_marketing_coupon_total_receive_number = null;
    target.tv_marketing_coupon_total_use_number = null;
    target.rcv_marketing_coupon_tab = null;
    target.rcv_marketing_coupon_content = null;
    target.ll_marketing_coupon_item = null;
    target.tv_marketing_promitions_today_clinch_deal_number = null;
    target.tv_marketing_promitions_total_clinch_deal_number = null;
    target.tv_marketing_promitions_net_income = null;
    target.tv_marketing_promitions_new_buy_conversion_rate = null;
    target.tv_marketing_promitions_old_buy_conversion_rate = null;
    target.rcv_marketing_promitions_tab = null;
    target.rcv_marketing_promitions_content = null;
    target.ll_marketing_promitions_item = null;
    target.tv_marketing_group_booking_today_clouds = null;
    target.tv_marketing_group_booking_total_clouds = null;
    target.tv_marketing_group_booking_net_income = null;
    target.tv_marketing_group_booking_new_buy_conversion_rate = null;
    target.tv_marketing_group_booking_old_buy_conversion_rate = null;
    target.rcv_marketing_group_booking_tab = null;
    target.rcv_marketing_group_booking_content = null;
    target.ll_marketing_group_booking_item = null;
    target.tv_marketing_tencent_card_voucher_total_browse = null;
    target.tv_marketing_tencent_card_voucher_total_receive = null;
    target.tv_marketing_tencent_card_voucher_total_verification = null;
    target.tv_marketing_tencent_card_voucher_receive_rate = null;
    target.tv_marketing_tencent_card_voucher_to_shop_rate = null;
    target.rcv_marketing_tencent_card_voucher_tab = null;
    target.rcv_marketing_tencent_card_voucher_content = null;
    target.ll_marketing_tencent_card_voucher_item = null;
    target.tv_marketing_coupon_add = null;
    target.tv_marketing_active_add = null;
    target.ll_marketing_coupon_empty = null;
    target.ll_marketing_promitions_empty = null;
    target.ll_marketing_group_booking_empty = null;
    target.ll_marketing_tencent_card_voucher_empty = null;
    target.ll_marketing_coupon = null;
    target.tv_marketing_state = null;
    target.tv_marketing_buy = null;
    target.ll_marketing_promotions = null;
    target.ll_marketing_group_booking = null;
    target.ll_marketing_tencent_card_voucher = null;
    target.ll_marketing_fragment_no_permission = null;
    target.ll_marketing_fragment_has_permission = null;

    // Each saved view has its listener removed before the reference is dropped. Without this, a
    // view that outlives the binding would keep a listener that still holds the fragment and still
    // calls onViewClicked.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvMarketingBuyItemView.setOnClickListener(null);
    tvMarketingBuyItemView = null;
    tvMarketingCouponAddView.setOnClickListener(null);
    tvMarketingCouponAddView = null;
    tvMarketingActiveAddView.setOnClickListener(null);
    tvMarketingActiveAddView = null;
    llMarketingCouponView.setOnClickListener(null);
    llMarketingCouponView = null;
    tvMarketingBuyView.setOnClickListener(null);
    tvMarketingBuyView = null;
    llMarketingPromotionsView.setOnClickListener(null);
    llMarketingPromotionsView = null;
    llMarketingGroupBookingView.setOnClickListener(null);
    llMarketingGroupBookingView = null;
    llMarketingTencentCardVoucherView.setOnClickListener(null);
    // After this line all state in this instance is null and it cannot be reused. A new view tree
    // needs a new binding object.
    llMarketingTencentCardVoucherView = null;
  }
}
