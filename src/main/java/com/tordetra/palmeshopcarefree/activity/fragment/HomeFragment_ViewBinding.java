/*
 * Binds the views of the home-screen layout to fields on a HomeFragment and sends clicks on
 * twenty-one of them to the fragment's single onViewClicked method, using Butter Knife's Unbinder
 * contract. The constructor looks up each view by id under the given source view, checks its
 * class, and stores it on the target. For each clickable view it also keeps its own reference and
 * installs a debouncing click listener. unbind reverses all of this: it clears the target's
 * fields, detaches every listener and drops the kept views. The constructor must run on an
 * inflated layout that holds every id used here, and unbind may run only once after it.
 */
package com.tordetra.palmeshopcarefree.activity.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.MyGridView;

/**
 * Paired one-to-one with a HomeFragment instance; the fragment keeps the returned Unbinder and
 * calls unbind when its views go away, so neither side keeps the other's views alive.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this binding fills; unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private HomeFragment target;

    /**
     * Each of these fields holds one clickable view found in the constructor, kept here so unbind
     * can still reach it to remove its listener after the target's own fields have been nulled.
     */
    private View ivHomeSetView;
    private View flMessageView;
    private View llHomeRemindView;
    private View llHomeScanView;
    private View llHomeBillingView;
    private View llHomeReceiptView;
    private View llHomeVolumeBusinessDayView;
    private View llHomeVolumeBusinessWeekView;
    private View llHomeVolumeBusinessMonthView;
    private View llHomeOrderNumberView;
    private View llHomeMemberNumberView;
    private View llHomeCustomerNumberView;
    private View ivCustomerServiceView;
    private View llHomeOpenCapitalAccountView;
    private View llHomeOpenCarRepairRileView;
    private View ivHomeOpenCapitalAccountView;
    private View ivHomeOpenCarRepairRileView;
    private View ivHomeCapitalAccountCloseView;
    private View ivHomeCarRepairRileCloseView;
    private View llHomeInsuranceView;
    private View llHomeCarWashOrderView;

    /**
     * Each lookup here uses a required view, so a layout missing any of these ids makes
     * construction fail with an exception that quotes the description string, instead of leaving a
     * null field to crash later. If construction fails partway, the earlier fields are already set
     * on the target and their listeners installed.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable lookup, because the same view is needed three
        // times: for the cast, for the kept reference and for the listener.
        View view;
        // The description names both the field and the click method, so an error message for a
        // missing id points at both bindings that depend on it.
        view = Utils.findRequiredView(source, R.id.iv_home_set, "field 'iv_home_set' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView; a different class in the layout
        // fails here with a message naming the field rather than with a bare cast error later.
        target.iv_home_set = Utils.castView(view, R.id.iv_home_set, "field 'iv_home_set'", ImageView.class);
        ivHomeSetView = view;
        // DebouncingOnClickListener in Butter Knife ignores a click that arrives before the main
        // thread has run the reset it posts after an earlier accepted click, so a fast double tap,
        // even across two different views bound this way, calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view in this class calls this same method, so the fragment must
                // tell them apart by the id of the view passed in; adding a new clickable view
                // means adding a case there too.
                target.onViewClicked(p0);
            }
        });
        // Views that only display data are found and cast in one call and are not kept in this
        // class, since unbind has no listener to remove from them.
        target.tv_home_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_home_shop_name, "field 'tv_home_shop_name'", TextView.class);
        target.tv_home_message_hint = Utils.findRequiredViewAsType(source, R.id.tv_home_message_hint, "field 'tv_home_message_hint'", TextView.class);
        target.iv_home_message = Utils.findRequiredViewAsType(source, R.id.iv_home_message, "field 'iv_home_message'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fl_message, "field 'fl_message' and method 'onViewClicked'");
        target.fl_message = Utils.castView(view, R.id.fl_message, "field 'fl_message'", FrameLayout.class);
        flMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home_remind, "field 'll_home_remind' and method 'onViewClicked'");
        // This row is declared as a ViewFlipper, not a LinearLayout, so the layout must use that
        // class; a click on it goes to the same handler as the other rows.
        target.ll_home_remind = Utils.castView(view, R.id.ll_home_remind, "field 'll_home_remind'", ViewFlipper.class);
        llHomeRemindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home_scan, "field 'll_home_scan' and method 'onViewClicked'");
        target.ll_home_scan = Utils.castView(view, R.id.ll_home_scan, "field 'll_home_scan'", LinearLayout.class);
        llHomeScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home_billing, "field 'll_home_billing' and method 'onViewClicked'");
        target.ll_home_billing = Utils.castView(view, R.id.ll_home_billing, "field 'll_home_billing'", LinearLayout.class);
        llHomeBillingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home_receipt, "field 'll_home_receipt' and method 'onViewClicked'");
        target.ll_home_receipt = Utils.castView(view, R.id.ll_home_receipt, "field 'll_home_receipt'", LinearLayout.class);
        llHomeReceiptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The day, week and month rows, and the order, member and customer count rows after them,
        // are all clickable containers; the TextViews that show their numbers are bound separately
        // further down without listeners.
        view = Utils.findRequiredView(source, R.id.ll_home_volume_business_day, "field 'll_home_volume_business_day' and method 'onViewClicked'");
        target.ll_home_volume_business_day = Utils.castView(view, R.id.ll_home_volume_business_day, "field 'll_home_volume_business_day'", LinearLayout.class);
        llHomeVolumeBusinessDayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home_volume_business_week, "field 'll_home_volume_business_week' and method 'onViewClicked'");
        target.ll_home_volume_business_week = Utils.castView(view, R.id.ll_home_volume_business_week, "field 'll_home_volume_business_week'", LinearLayout.class);
        llHomeVolumeBusinessWeekView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home_volume_business_month, "field 'll_home_volume_business_month' and method 'onViewClicked'");
        target.ll_home_volume_business_month = Utils.castView(view, R.id.ll_home_volume_business_month, "field 'll_home_volume_business_month'", LinearLayout.class);
        llHomeVolumeBusinessMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home_order_number, "field 'll_home_order_number' and method 'onViewClicked'");
        target.ll_home_order_number = Utils.castView(view, R.id.ll_home_order_number, "field 'll_home_order_number'", LinearLayout.class);
        llHomeOrderNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home_member_number, "field 'll_home_member_number' and method 'onViewClicked'");
        target.ll_home_member_number = Utils.castView(view, R.id.ll_home_member_number, "field 'll_home_member_number'", LinearLayout.class);
        llHomeMemberNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home_customer_number, "field 'll_home_customer_number' and method 'onViewClicked'");
        target.ll_home_customer_number = Utils.castView(view, R.id.ll_home_customer_number, "field 'll_home_customer_number'", LinearLayout.class);
        llHomeCustomerNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // MyGridView is this app's own grid class, so the layout must declare that exact class for
        // the cast to pass.
        target.mgv_home_menu = Utils.findRequiredViewAsType(source, R.id.mgv_home_menu, "field 'mgv_home_menu'", MyGridView.class);
        // These TextViews sit inside the clickable rows bound above; a tap on the text still
        // reaches the row's listener unless the text view itself takes clicks.
        target.tv_home_volume_business_day = Utils.findRequiredViewAsType(source, R.id.tv_home_volume_business_day, "field 'tv_home_volume_business_day'", TextView.class);
        target.tv_home_volume_business_week = Utils.findRequiredViewAsType(source, R.id.tv_home_volume_business_week, "field 'tv_home_volume_business_week'", TextView.class);
        target.tv_home_volume_business_month = Utils.findRequiredViewAsType(source, R.id.tv_home_volume_business_month, "field 'tv_home_volume_business_month'", TextView.class);
        target.tv_home_order_number = Utils.findRequiredViewAsType(source, R.id.tv_home_order_number, "field 'tv_home_order_number'", TextView.class);
        target.tv_home_member_number = Utils.findRequiredViewAsType(source, R.id.tv_home_member_number, "field 'tv_home_member_number'", TextView.class);
        target.tv_home_customer_number = Utils.findRequiredViewAsType(source, R.id.tv_home_customer_number, "field 'tv_home_customer_number'", TextView.class);
        // The customer service icon is clickable and goes through the shared handler like the rows
        // above.
        view = Utils.findRequiredView(source, R.id.iv_customer_service, "field 'iv_customer_service' and method 'onViewClicked'");
        target.iv_customer_service = Utils.castView(view, R.id.iv_customer_service, "field 'iv_customer_service'", ImageView.class);
        ivCustomerServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home_open_capital_account, "field 'll_home_open_capital_account' and method 'onViewClicked'");
        target.ll_home_open_capital_account = Utils.castView(view, R.id.ll_home_open_capital_account, "field 'll_home_open_capital_account'", LinearLayout.class);
        llHomeOpenCapitalAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home_open_car_repair_rile, "field 'll_home_open_car_repair_rile' and method 'onViewClicked'");
        target.ll_home_open_car_repair_rile = Utils.castView(view, R.id.ll_home_open_car_repair_rile, "field 'll_home_open_car_repair_rile'", LinearLayout.class);
        llHomeOpenCarRepairRileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The open images bound here and the matching ll_home_open rows above each get their own
        // listener, so the handler sees different ids for a tap on the image and a tap on the row.
        view = Utils.findRequiredView(source, R.id.iv_home_open_capital_account, "field 'iv_home_open_capital_account' and method 'onViewClicked'");
        target.iv_home_open_capital_account = Utils.castView(view, R.id.iv_home_open_capital_account, "field 'iv_home_open_capital_account'", ImageView.class);
        ivHomeOpenCapitalAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home_open_car_repair_rile, "field 'iv_home_open_car_repair_rile' and method 'onViewClicked'");
        target.iv_home_open_car_repair_rile = Utils.castView(view, R.id.iv_home_open_car_repair_rile, "field 'iv_home_open_car_repair_rile'", ImageView.class);
        ivHomeOpenCarRepairRileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These close images are separate click targets from the open row and image, so the
        // handler gets a distinct id for closing.
        view = Utils.findRequiredView(source, R.id.iv_home_capital_account_close, "field 'iv_home_capital_account_close' and method 'onViewClicked'");
        target.iv_home_capital_account_close = Utils.castView(view, R.id.iv_home_capital_account_close, "field 'iv_home_capital_account_close'", ImageView.class);
        ivHomeCapitalAccountCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home_car_repair_rile_close, "field 'iv_home_car_repair_rile_close' and method 'onViewClicked'");
        target.iv_home_car_repair_rile_close = Utils.castView(view, R.id.iv_home_car_repair_rile_close, "field 'iv_home_car_repair_rile_close'", ImageView.class);
        ivHomeCarRepairRileCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_home_report is found without a click listener, so a tap on it alone never reaches
        // onViewClicked; it is not kept in this class and unbind only nulls the field.
        target.ll_home_report = Utils.findRequiredViewAsType(source, R.id.ll_home_report, "field 'll_home_report'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_home_insurance, "field 'll_home_insurance' and method 'onViewClicked'");
        target.ll_home_insurance = Utils.castView(view, R.id.ll_home_insurance, "field 'll_home_insurance'", LinearLayout.class);
        llHomeInsuranceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home_car_wash_order, "field 'll_home_car_wash_order' and method 'onViewClicked'");
        target.ll_home_car_wash_order = Utils.castView(view, R.id.ll_home_car_wash_order, "field 'll_home_car_wash_order'", LinearLayout.class);
        llHomeCarWashOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_home_top is declared as a FrameLayout here despite its prefix, so the layout must
        // match that class.
        target.ll_home_top = Utils.findRequiredViewAsType(source, R.id.ll_home_top, "field 'll_home_top'", FrameLayout.class);
        target.ll_home_remind_content = Utils.findRequiredViewAsType(source, R.id.ll_home_remind_content, "field 'll_home_remind_content'", LinearLayout.class);
        target.ll_home_advertising = Utils.findRequiredViewAsType(source, R.id.ll_home_advertising, "field 'll_home_advertising'", LinearLayout.class);
        target.rl_home_advertising = Utils.findRequiredViewAsType(source, R.id.rl_home_advertising, "field 'rl_home_advertising'", RelativeLayout.class);
        // The scroll view and the containers around it are bound only as fields; the fragment
        // works with them directly and no click from them is routed here.
        target.sv_home_content = Utils.findRequiredViewAsType(source, R.id.sv_home_content, "field 'sv_home_content'", ScrollView.class);
        target.tv_home_trial_version = Utils.findRequiredViewAsType(source, R.id.tv_home_trial_version, "field 'tv_home_trial_version'", TextView.class);
        target.iv_home_bg = Utils.findRequiredViewAsType(source, R.id.iv_home_bg, "field 'iv_home_bg'", ImageView.class);
        target.iv_home_receipt = Utils.findRequiredViewAsType(source, R.id.iv_home_receipt, "field 'iv_home_receipt'", ImageView.class);
        // ViewPager comes from AndroidX, so the layout must use the AndroidX class, not another
        // ViewPager, for this cast to pass. This is the last lookup, so reaching the end means
        // every field on the target is set.
        target.viewPage_home_advertising = Utils.findRequiredViewAsType(source, R.id.viewPage_home_advertising, "field 'viewPage_home_advertising'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the field be cleared first, so the binding drops its link to the
        // fragment even though the nulling steps below then still run on the old target.
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field releases the views, so a fragment that lives on after its view
        // hierarchy is destroyed does not keep those views and their context alive; the fragment
        // must not touch these fields after unbind.
        target.iv_home_set = null;
        target.tv_home_shop_name = null;
        target.tv_home_message_hint = null;
        target.iv_home_message = null;
        target.fl_message = null;
        target.ll_home_remind = null;
        target.ll_home_scan = null;
        target.ll_home_billing = null;
        target.ll_home_receipt = null;
        target.ll_home_volume_business_day = null;
        target.ll_home_volume_business_week = null;
        target.ll_home_volume_business_month = null;
        target.ll_home_order_number = null;
        target.ll_home_member_number = null;
        target.ll_home_customer_number = null;
        target.mgv_home_menu = null;
        target.tv_home_volume_business_day = null;
        target.tv_home_volume_business_week = null;
        target.tv_home_volume_business_month = null;
        target.tv_home_order_number = null;
        target.tv_home_member_number = null;
        target.tv_home_customer_number = null;
        target.iv_customer_service = null;
        target.ll_home_open_capital_account = null;
        target.ll_home_open_car_repair_rile = null;
        target.iv_home_open_capital_account = null;
        target.iv_home_open_car_repair_rile = null;
        target.iv_home_capital_account_close = null;
        target.iv_home_car_repair_rile_close = null;
        target.ll_home_report = null;
        target.ll_home_insurance = null;
        target.ll_home_car_wash_order = null;
        target.ll_home_top = null;
        target.ll_home_remind_content = null;
        target.ll_home_advertising = null;
        target.rl_home_advertising = null;
        target.sv_home_content = null;
        target.tv_home_trial_version = null;
        target.iv_home_bg = null;
        target.iv_home_receipt = null;
        target.viewPage_home_advertising = null;

        // Each listener is an anonymous class holding the final target parameter, so leaving it on
        // the view would keep the fragment reachable from the view tree; setting it to null
        // detaches that reference.
        ivHomeSetView.setOnClickListener(null);
        // Clearing the kept view after its listener is removed is needed because the listener
        // removal uses this reference; the same two steps repeat for every clickable view below.
        ivHomeSetView = null;
        flMessageView.setOnClickListener(null);
        flMessageView = null;
        llHomeRemindView.setOnClickListener(null);
        llHomeRemindView = null;
        llHomeScanView.setOnClickListener(null);
        llHomeScanView = null;
        llHomeBillingView.setOnClickListener(null);
        llHomeBillingView = null;
        llHomeReceiptView.setOnClickListener(null);
        llHomeReceiptView = null;
        // The day, week and month rows are detached in the same order they were bound, though the
        // order itself carries no meaning; only that each view is detached once matters.
        llHomeVolumeBusinessDayView.setOnClickListener(null);
        llHomeVolumeBusinessDayView = null;
        llHomeVolumeBusinessWeekView.setOnClickListener(null);
        llHomeVolumeBusinessWeekView = null;
        llHomeVolumeBusinessMonthView.setOnClickListener(null);
        llHomeVolumeBusinessMonthView = null;
        llHomeOrderNumberView.setOnClickListener(null);
        llHomeOrderNumberView = null;
        llHomeMemberNumberView.setOnClickListener(null);
        llHomeMemberNumberView = null;
        llHomeCustomerNumberView.setOnClickListener(null);
        llHomeCustomerNumberView = null;
        ivCustomerServiceView.setOnClickListener(null);
        ivCustomerServiceView = null;
        llHomeOpenCapitalAccountView.setOnClickListener(null);
        llHomeOpenCapitalAccountView = null;
        llHomeOpenCarRepairRileView.setOnClickListener(null);
        llHomeOpenCarRepairRileView = null;
        // The open and close images were bound as separate click targets, so each needs its own
        // removal here; missing one would leave that view holding a listener that still points at
        // the fragment.
        ivHomeOpenCapitalAccountView.setOnClickListener(null);
        ivHomeOpenCapitalAccountView = null;
        ivHomeOpenCarRepairRileView.setOnClickListener(null);
        ivHomeOpenCarRepairRileView = null;
        ivHomeCapitalAccountCloseView.setOnClickListener(null);
        ivHomeCapitalAccountCloseView = null;
        ivHomeCarRepairRileCloseView.setOnClickListener(null);
        ivHomeCarRepairRileCloseView = null;
        llHomeInsuranceView.setOnClickListener(null);
        llHomeInsuranceView = null;
        // This is the last kept view; after this line the binding holds no view and no fragment,
        // and any further call to unbind throws.
        llHomeCarWashOrderView.setOnClickListener(null);
        llHomeCarWashOrderView = null;
    }
}
