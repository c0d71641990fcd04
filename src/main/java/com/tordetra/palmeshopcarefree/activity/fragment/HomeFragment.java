/*
 * Runs the shop home screen: a timed greeting, turnover and count figures, a menu grid, an
 * advertising pager, a flipping strip of push notifications, and several banners and popups.
 * onCreateView binds the views, reads the stored User and starts a set of asynchronous requests.
 * Their ResultObserver callbacks fill views and write flags into SharedTools, which later calls
 * such as initMenu and the click handlers read back. Menu entries live in a LitePal Menu table
 * that initMenu seeds and filters, and every tap is routed through toActivity(MenuEnum), which
 * gates each screen on the version type and permission checks. onResume and setUserVisibleHint
 * reload data, coordinated by the isResume, isRefresh and isFirstTime flags, and onDestroyView
 * undoes the receiver, banner timer, view binding and OCR setup.
 */
package com.tordetra.palmeshopcarefree.activity.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tordetra.commonlib.base.BaseFragment;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.ConstantsModel;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.Urls;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.account_management.AccountManagementActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.BusinessSetActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.synchronization_parts.SynchronizationPartDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.checkcar.CheckCarRecordActivity;
import com.tordetra.palmeshopcarefree.activity.crm.CustomerRelationshipManagementActivity;
import com.tordetra.palmeshopcarefree.activity.customer.CustomerQueryActivity;
import com.tordetra.palmeshopcarefree.activity.fee.advertising.AdvertisingBuyActivity;
import com.tordetra.palmeshopcarefree.activity.fee.advertising.CalculateCarResultActivity;
import com.tordetra.palmeshopcarefree.activity.fee.pay.SmsDetailActivity;
import com.tordetra.palmeshopcarefree.activity.fee.store.StoreManagementActivity;
import com.tordetra.palmeshopcarefree.activity.financial_management.FinancialManagementActivity;
import com.tordetra.palmeshopcarefree.activity.financial_management.PaymentListActivity;
import com.tordetra.palmeshopcarefree.activity.fragment.adapter.HomeAcitivityAdapter;
import com.tordetra.palmeshopcarefree.activity.fragment.adapter.HomeAdvertisingViewPagerAdatper;
import com.tordetra.palmeshopcarefree.activity.fragment.adapter.HomeMenuAdapter;
import com.tordetra.palmeshopcarefree.activity.insurance.CarInsurancePayActivity;
import com.tordetra.palmeshopcarefree.activity.insurance.InsuranceDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.insurance.InsuranceIntroduceActivity;
import com.tordetra.palmeshopcarefree.activity.inventory_management.InventoryDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.inventory_management.InventoryManagementActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.PromotionsManagementActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.VerificationInvalidActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.discount_coupon.DiscountCouponSetActivity;
import com.tordetra.palmeshopcarefree.activity.member_card.MemberCardMessageActivity;
import com.tordetra.palmeshopcarefree.activity.monitoring.MonitoringManagementActivity;
import com.tordetra.palmeshopcarefree.activity.my.ContactUsActivity;
import com.tordetra.palmeshopcarefree.activity.my.InsurancePurchaseActivity;
import com.tordetra.palmeshopcarefree.activity.my.car_repair_rile.CarRepairFileSetActivity;
import com.tordetra.palmeshopcarefree.activity.myTask.TaskDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.notification.NotificationActivity;
import com.tordetra.palmeshopcarefree.activity.order.CarWashOrderActivity;
import com.tordetra.palmeshopcarefree.activity.order.OrderReceptionActivity;
import com.tordetra.palmeshopcarefree.activity.order_management.OrderManagementActivity;
import com.tordetra.palmeshopcarefree.activity.order_management.OrderManagementDetailAcitivity;
import com.tordetra.palmeshopcarefree.activity.performance.MyStaffPerformanceActivity;
import com.tordetra.palmeshopcarefree.activity.performance.StaffPerformanceActivity;
import com.tordetra.palmeshopcarefree.activity.purchase.PurchaseManagementActivity;
import com.tordetra.palmeshopcarefree.activity.query.IdentifyConfirmationActivity;
import com.tordetra.palmeshopcarefree.activity.quotation.QuotationListActivity;
import com.tordetra.palmeshopcarefree.activity.reservation.ReservationDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.reservation.ReservationManagementActivity;
import com.tordetra.palmeshopcarefree.activity.scan.ScanActivity;
import com.tordetra.palmeshopcarefree.activity.shop_goods_management.ShopGoodsManagementActivity;
import com.tordetra.palmeshopcarefree.activity.tencent_card_voucher.TencentCardVoucherActivity;
import com.tordetra.palmeshopcarefree.activity.wisdomstores.WisdomStoresActivity;
import com.tordetra.palmeshopcarefree.entity.Advertisement;
import com.tordetra.palmeshopcarefree.entity.AuthorizeStatuReslut;
import com.tordetra.palmeshopcarefree.entity.ClientVersionPlat;
import com.tordetra.palmeshopcarefree.entity.HomeData;
import com.tordetra.palmeshopcarefree.entity.InsureByShopCode;
import com.tordetra.palmeshopcarefree.entity.Menu;
import com.tordetra.palmeshopcarefree.entity.MenuEnum;
import com.tordetra.palmeshopcarefree.entity.Merchant;
import com.tordetra.palmeshopcarefree.entity.NoticeHomePagePopup;
import com.tordetra.palmeshopcarefree.entity.PushNotification;
import com.tordetra.palmeshopcarefree.entity.ShowSyncProdApproval;
import com.tordetra.palmeshopcarefree.entity.TrafficERecord;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.BusinessApiService;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.http.api.NotificationApiService;
import com.tordetra.palmeshopcarefree.util.Arith;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.tordetra.palmeshopcarefree.util.UpdateVersionUtil;
import com.tordetra.palmeshopcarefree.util.VersionUtil;
import com.tordetra.palmeshopcarefree.util.WeChatAuthenticationUtil;
import com.tordetra.palmeshopcarefree.util.monitoring.EZOpenSDKUtil;
import com.tordetra.palmeshopcarefree.view.MyGridView;
import com.tordetra.webview.RichTextWebViewActivity;
import com.tordetra.webview.WebViewActivity;
import com.telnero.utils.VinConfig;
import com.telnero.vin.VinOcrApi;
import com.tordavex.sdk.TordaVex;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * Relies on the context and mDisposable members inherited from BaseFragment; every network request
 * here hands mDisposable to its ResultObserver, and the layout comes from getLayoutId.
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.ll_home_top)
    FrameLayout ll_home_top;
    /**
     * initViews fills this with a greeting chosen by the hour of day, then a delayed runnable
     * replaces it with the shop name from User.getWCustName after 5000 ms.
     */
    @BindView(R.id.tv_home_shop_name)
    TextView tv_home_shop_name;

    /**
     * Tapping it opens NotificationActivity with no extras; the unread marker is
     * tv_home_message_hint, driven separately by UnRead.
     */
    @BindView(R.id.fl_message)
    FrameLayout fl_message;

    @BindView(R.id.iv_home_message)
    ImageView iv_home_message;

    /**
     * Opens ContactUsActivity after an analytics event; onCreateView swaps its image to
     * customer_service_tencent when VersionUtil.getVersionType returns false.
     */
    @BindView(R.id.iv_customer_service)
    ImageView iv_customer_service;

    @BindView(R.id.iv_home_set)
    ImageView iv_home_set;

    /**
     * GetShopVersion switches this to the gray receipt image when getVersionType is true and the
     * stored shop version text contains 试用.
     */
    @BindView(R.id.iv_home_receipt)
    ImageView iv_home_receipt;

    /**
     * The three turnover labels are written only by GetData, either with the amount itself, with a
     * 万-scaled value for large magnitudes, or with *** when AppHome is not granted.
     */
    @BindView(R.id.tv_home_volume_business_day)
    TextView tv_home_volume_business_day;
    @BindView(R.id.tv_home_volume_business_week)
    TextView tv_home_volume_business_week;
    @BindView(R.id.tv_home_volume_business_month)
    TextView tv_home_volume_business_month;
    /**
     * The day, week and month rows all open PaymentListActivity with a date range when AppFinance
     * is granted, and differ only in how that range is computed.
     */
    @BindView(R.id.ll_home_volume_business_day)
    LinearLayout ll_home_volume_business_day;
    @BindView(R.id.ll_home_volume_business_week)
    LinearLayout ll_home_volume_business_week;
    @BindView(R.id.ll_home_volume_business_month)
    LinearLayout ll_home_volume_business_month;

    /**
     * Opens OrderManagementActivity with TYPE 3; when getVersionType is false,
     * MainActivity.changeVersion(false) is consulted first and a true result ends the click.
     */
    @BindView(R.id.ll_home_receipt)
    LinearLayout ll_home_receipt;

    /**
     * Opens MemberCardMessageActivity restricted to today; it is gated on the AppHome permission,
     * not on a card permission.
     */
    @BindView(R.id.ll_home_member_number)
    LinearLayout ll_home_member_number;
    @BindView(R.id.tv_home_member_number)
    TextView tv_home_member_number;

    /**
     * Opens CustomerQueryActivity restricted to today when AppCustomer is granted; without it the
     * tap does nothing.
     */
    @BindView(R.id.ll_home_customer_number)
    LinearLayout ll_home_customer_number;
    @BindView(R.id.tv_home_customer_number)
    TextView tv_home_customer_number;

    /**
     * Opens OrderManagementActivity with TYPE 2 and today's range when AppOrder is granted;
     * without it the tap does nothing.
     */
    @BindView(R.id.ll_home_order_number)
    LinearLayout ll_home_order_number;
    @BindView(R.id.tv_home_order_number)
    TextView tv_home_order_number;

    /**开户提示语*/
    @BindView(R.id.ll_home_open_capital_account)
    LinearLayout ll_home_open_capital_account;
    /**
     * Tapping hides the whole account banner and shows iv_home_capital_account_close in its place;
     * GetMerchantInfoByCode hides both once it finds an active merchant record.
     */
    @BindView(R.id.iv_home_open_capital_account)
    ImageView iv_home_open_capital_account;
    /**
     * Tapping only hides this icon itself; the banner already hidden by
     * iv_home_open_capital_account stays hidden.
     */
    @BindView(R.id.iv_home_capital_account_close)
    ImageView iv_home_capital_account_close;
    /**车辆维修档案提示语*/
    @BindView(R.id.ll_home_open_car_repair_rile)
    LinearLayout ll_home_open_car_repair_rile;
    /**
     * Tapping hides the repair-file banner and shows iv_home_car_repair_rile_close;
     * GetTrafficERecord also hides the banner when a complete record exists.
     */
    @BindView(R.id.iv_home_open_car_repair_rile)
    ImageView iv_home_open_car_repair_rile;
    /**
     * Tapping reverses iv_home_open_car_repair_rile: the banner becomes visible again and this
     * icon is hidden.
     */
    @BindView(R.id.iv_home_car_repair_rile_close)
    ImageView iv_home_car_repair_rile_close;
    /**
     * Its adapter is replaced with a new HomeMenuAdapter over menuListSelect on every initMenu
     * call, so the grid always reflects the latest filtering.
     */
    @BindView(R.id.mgv_home_menu)
    MyGridView mgv_home_menu;
    /**
     * Configured by initActivity from advertisementList, with an auto-advance loop driven by
     * handlerviewPager.
     */
    @BindView(R.id.viewPage_home_advertising)
    ViewPager viewPage_home_advertising;
    /**
     * Holds one dot ImageView per banner entry, in the same order as advertisementList; the page
     * listener looks dots up by banner index, so this order must be kept.
     */
    @BindView(R.id.ll_home_advertising)
    LinearLayout ll_home_advertising;
    /**
     * Hidden entirely in onCreateView when ConstantsModel.ISPOS() is true, so the banner never
     * shows in that build.
     */
    @BindView(R.id.rl_home_advertising)
    RelativeLayout rl_home_advertising;

    /**
     * GetInsureByShopCode shows this only when the shop has insure power and switches its
     * background according to whether insurance is held; a failed request hides it.
     */
    @BindView(R.id.ll_home_insurance)
    LinearLayout ll_home_insurance;

    /**
     * initActivity scrolls this back to the top after rebuilding the banner.
     */
    @BindView(R.id.sv_home_content)
    ScrollView sv_home_content;


    /**
     * Banner entries from GetList with the type-5 splash entries removed and the rest sorted; the
     * dot listener, click listener and auto-advance all take indexes modulo its size, so it is
     * reassigned only in GetList before initActivity rebuilds the pager.
     */
    List<Advertisement> advertisementList;

    HomeAcitivityAdapter homeAcitivityAdapter;

    /**
     * Created anew by each initMenu; the failure path of CheckDMSCodeInQPT edits menuListSelect
     * and calls notifyDataSetChanged on it, which works because onCreateView calls initMenu before
     * that request starts.
     */
    HomeMenuAdapter homeMenuAdapter;

    /**
     * Last result of GetInsureByShopCode; the insurance card and the insurance dialog read
     * isHasInsure from it to choose between the details and introduction screens.
     */
    InsureByShopCode insureByShopCode;

    /**
     * Last result of ShowSyncProdApprovalPopup; the sync dialog takes the supplier name, item
     * count, remark and SyncProdId from it.
     */
    ShowSyncProdApproval showSyncProdApproval;

    /**
     * Posts the five-second banner auto-advance; its pending runnables are removed before each
     * rebuild in initActivity and again in onDestroyView, so loops neither stack up nor outlive
     * the view.
     */
    Handler handlerviewPager;

    /**
     * All stored Menu rows, reloaded after each seeding step in initMenu.
     */
    List<Menu> menuListAll;
    /**
     * The rows shown in the grid: stored entries with isSelect 1, filtered, plus the in-memory
     * More entry; the item click listener indexes this list by grid position, so it must match the
     * adapter's data at all times.
     */
    List<Menu> menuListSelect;
    /**推送消息轮播*/
    @BindView(R.id.ll_home_remind)
    ViewFlipper ll_home_remind;
    /**
     * Its background resource is chosen in onCreateView from ConstantsModel.ISPOS().
     */
    @BindView(R.id.ll_home_remind_content)
    LinearLayout ll_home_remind_content;

    /**
     * The header background image, likewise chosen per build in onCreateView.
     */
    @BindView(R.id.iv_home_bg)
    ImageView iv_home_bg;

    /**
     * Set VISIBLE by UnRead when the unread count is positive and INVISIBLE otherwise, so it keeps
     * its layout space when hidden.
     */
    @BindView(R.id.tv_home_message_hint)
    TextView tv_home_message_hint;

    /**
     * Made visible only by GetShopVersion, for a version type of true and a version text
     * containing 试用.
     */
    @BindView(R.id.tv_home_trial_version)
    TextView tv_home_trial_version;

    /**
     * Opens CarWashOrderActivity only when the two-argument AppOrderOperation permission check
     * passes.
     */
    @BindView(R.id.ll_home_car_wash_order)
    LinearLayout ll_home_car_wash_order;

    /**开单*/
    @BindView(R.id.ll_home_billing)
    LinearLayout ll_home_billing;


    /**报表*/
    @BindView(R.id.ll_home_report)
    LinearLayout ll_home_report;


    /**扫一扫*/
    @BindView(R.id.ll_home_scan)
    LinearLayout ll_home_scan;

    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to release the bound
     * views.
     */
    Unbinder unbinder;
    /**
     * The root view returned by BaseFragment.onCreateView; the same instance is bound and
     * returned.
     */
    View view;
    /**
     * Becomes true only at the end of onCreateView; setUserVisibleHint reloads data only after
     * that, since the visibility callback can arrive before views exist.
     */
    boolean isFirstTime = false;
    /**
     * True until the first onResume, which skips reloading because onCreateView has just started
     * the same requests; every later onResume reloads.
     */
    boolean isResume = true;
    /**
     * The stored User, read in onCreateView before initViews; greetings, request arguments and web
     * URLs all take shop codes, ids, names and the account type from it.
     */
    User user;
    /**
     * Set by a later onResume so that the very next setUserVisibleHint call returns immediately
     * instead of issuing the same reload a second time.
     */
    boolean isRefresh = false;
    /**
     * Status of the last non-payment merchant record seen by GetMerchantInfoByCode; it stays -1
     * until one is found and picks the page the account banner opens.
     */
    int payState = -1;

    /**
     * BaseFragment inflates this layout in its onCreateView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding has to follow the base inflation directly, because every step below reads or
        // writes bound views.
        view = super.onCreateView(inflater,container,savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        // Loaded before initViews and the requests, all of which dereference user.
        user = (User) SharedTools.readObject(SharedTools.User);
        initViews();
        // Fills the reminder flipper from the local database; it needs ll_home_remind bound, which
        // is why it runs after ButterKnife.bind.
        refreshNotificationData();
        // initMenu runs before CheckDMSCodeInQPT so that menuListSelect and homeMenuAdapter exist
        // when that request's failure callback edits them.
        initMenu();
        UnRead();
        // Each of the requests below is asynchronous; values they save to SharedTools, such as
        // IsOrderAssistant and ShopVersion, affect the menu only on the next initMenu call.
        GetData();
        GetInsureByShopCode();
        GetTrafficERecord();
        GetList();
        GetMerchantInfoByCode();
        ShowSyncProdApprovalPopup();
        CheckDMSCodeInQPT();
        AuthorizeStatu();
        GetNoticeHomePagePopup();
        GetShopVersion();
        // The OCR kernel initialised here is released in onDestroyView, so it lives exactly as
        // long as this fragment's view.
        initOCR();
        /**tinkerPatch热更新*/
        if (Util.getTordaVex()){
            // The patch check runs only when Util.getTordaVex returns true.
            TordaVex.with().fetchPatchUpdate(true);
        }
        /**检测更新*/
        if (AndPermission.hasPermission(getActivity(),Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                AndPermission.hasPermission(getActivity(),Manifest.permission.READ_EXTERNAL_STORAGE)
        ){
            // The update check runs right away only when both storage permissions are held;
            // otherwise request code 102 asks for them, and the listener runs this same check on
            // success.
            UpdateVersionUtil.getInstance().ClientVersionPlat(getActivity(),mDisposable,false);
        }else{
            AndPermission.with(this)
                    .requestCode(102)
                    .permission(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    .send();
        }
        /**萤石视频控件初始化*/
        if (AndPermission.hasPermission(getActivity(),Manifest.permission.READ_PHONE_STATE) &&
                AndPermission.hasPermission(getActivity(),Manifest.permission.CALL_PHONE)
        ){
            // The video SDK is initialised only when both phone permissions are already held;
            // otherwise request code 101 asks for them.
            EZOpenSDKUtil.initSDK(getActivity());
        }else{
            AndPermission.with(this)
                    .requestCode(101)
                    .permission(
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.CALL_PHONE
                    )
                    .send();
        }

        // ConstantsModel.ISPOS() picks the layout variant: it hides the banner area and uses the
        // home_bg and pos reminder backgrounds, while the other build uses the blue header and the
        // plain reminder background.
        if (ConstantsModel.ISPOS()){
            rl_home_advertising.setVisibility(View.GONE);
            iv_home_bg.setImageResource(R.mipmap.home_bg);
            ll_home_remind_content.setBackgroundResource(R.drawable.home_message_pos_bg);
        }else{
            iv_home_bg.setImageResource(R.mipmap.home_bg_blue);
            ll_home_remind_content.setBackgroundResource(R.drawable.home_message_bg);
        }
        if (!VersionUtil.INSTANCE.getVersionType(getActivity())){
            iv_customer_service.setImageResource(R.mipmap.customer_service_tencent);
        }
        // Set last so that any setUserVisibleHint call made while this method is still running
        // does not reload data.
        isFirstTime = true;
        return view;
    }

    private void initOCR() {
        // initVinKernal returns an int code; any nonzero value is shown in a toast together with
        // VinConfig.getErrorInfo's text for it, and zero only logs the kernel version.
        int code = VinOcrApi.initVinKernal(getActivity(), "YOUR_VIN_OCR_KEY");
        if (code != 0) {
            ToastUtil.show("授权激活失败，ErrorCode:" + code + VinConfig.getErrorInfo(code));
        }else{
            Log.i("TAG", "内核版本号为: "+VinOcrApi.getVinVersion());
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Consumes the flag set by onResume and returns before both the reload and the flipper
        // start or stop, so this one callback is skipped entirely.
        if (isRefresh){
            isRefresh = false;
            return;
        }
        // Reloads the menu, unread count, figures, repair-file record, merchant state and banner
        // whenever the page becomes visible after creation; insurance, popups and version are not
        // refreshed here.
        if (isVisibleToUser && isFirstTime){
            initMenu();
            UnRead();
            GetData();
            GetTrafficERecord();
            GetMerchantInfoByCode();
            GetList();
        }

        // Flipping is started or stopped only when the flipper has two or more children, so a
        // single reminder stays still.
        if (isVisibleToUser){
            if (ll_home_remind != null && ll_home_remind.getChildCount() > 1){
                ll_home_remind.startFlipping();
            }
        }else{
            if (ll_home_remind != null && ll_home_remind.getChildCount() > 1) {
                ll_home_remind.stopFlipping();
            }
        }

        // The base hint is applied after the local handling, including the early return above,
        // which skips it.
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 页面帧首次初始化完成时不刷新
     * 其他时候重新获取返回时获取首页数据刷新数据
     */
    @Override
    public void onResume() {
        // Reloads the reminders on every resume and, except on the first, refreshes the menu,
        // figures and unread count.
        super.onResume();
        // The null check guards the case where views are not bound.
        if (ll_home_remind != null){
            refreshNotificationData();
        }
        // The first resume follows onCreateView, which already loaded everything, so it only
        // clears the flag.
        if(isResume){
            isResume = false;
        }else {
            // The flag makes the next setUserVisibleHint call skip its own reload.
            isRefresh = true;
            initMenu();
            GetData();
            UnRead();
        }
    }

    private void initViews() {
        /**注册推送*/
        IntentFilter filter = new IntentFilter(getActivity().getPackageName()+ ".notification.message.home");
        // The action string is the package name plus .notification.message.home; with priority 999
        // and abortBroadcast in the receiver, an ordered broadcast for this action stops here and
        // lower-priority receivers do not get it.
        filter.setPriority(999);
        getActivity().registerReceiver(broadcastReceiver,filter);
        tv_home_shop_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        String name;
        // The current hour as an int, parsed from the HH-formatted time string.
        int hh = Util.getInt(DateUtils.getCurrentTime(DateUtils.HH));

        // Account type 1 is greeted by real name; every other type by DMS name.
        if (user.getDMSAccountType() == 1){
            name = user.getRealName();
        }else{
            name = user.getDMSName();
        }
        // Hours 4 to 8 get a greeting without a name, 9 to 11, 12, 13 to 17 and 18 to 22 get
        // formatted greetings with the name, and hours below 4 get one without a name; an hour
        // that fails every test, such as 23, shows the shop name at once. Example: at hour 14 the
        // warm_prompt_hint3 format is filled with name.
        if (hh >= 4 && hh < 9){
            tv_home_shop_name.setText(getString(R.string.warm_prompt_hint));
        }else if (hh >= 9 && hh < 12){
            tv_home_shop_name.setText(String.format(getString(R.string.warm_prompt_hint1),name));
        }else if(hh >= 12 && hh < 13) {
            tv_home_shop_name.setText(String.format(getString(R.string.warm_prompt_hint2),name));
        }else if (hh >= 13 && hh < 18){
            tv_home_shop_name.setText(String.format(getString(R.string.warm_prompt_hint3),name));
        }else if(hh >= 18 && hh < 23){
            tv_home_shop_name.setText(String.format(getString(R.string.warm_prompt_hint4),name));
        }else if(hh == 24 || hh < 4){
            tv_home_shop_name.setText(getString(R.string.warm_prompt_hint5));
        }else{
            tv_home_shop_name.setText(user.getWCustName());
        }
        //5秒后由问候语换回门店名
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // By the time this runs the view may already be unbound, and the null check keeps
                // it from touching a released field.
                if (tv_home_shop_name != null){
                    tv_home_shop_name.setText(user.getWCustName());
                }
            }
        },5000);
    }

    /**
     * One handler for all listed views, dispatched on the view id; the branches differ in
     * analytics events, permission gates and the extras they pass.
     */
    @OnClick({R.id.fl_message, R.id.iv_customer_service,R.id.iv_home_open_capital_account,
            R.id.iv_home_capital_account_close,R.id.iv_home_open_car_repair_rile,
            R.id.iv_home_car_repair_rile_close,R.id.ll_home_open_car_repair_rile,
            R.id.ll_home_receipt,R.id.ll_home_member_number,R.id.ll_home_insurance,
            R.id.ll_home_order_number,R.id.ll_home_customer_number,R.id.ll_home_open_capital_account
            , R.id.ll_home_volume_business_day,R.id.ll_home_volume_business_week,R.id.ll_home_volume_business_month
            ,R.id.iv_home_set,R.id.ll_home_car_wash_order,R.id.ll_home_billing,R.id.ll_home_scan,R.id.ll_home_remind})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.fl_message:
                toActivity(NotificationActivity.class);
                break;
            case R.id.iv_customer_service:
                // The analytics event is sent before navigation and is sent for every tap.
                MobclickAgent.onEvent(context, UMengEventType.lianxikefu.getValue());
                toActivity(ContactUsActivity.class);
                break;
            case  R.id.iv_home_capital_account_close:
                iv_home_capital_account_close.setVisibility(View.GONE);
                break;
            case R.id.iv_home_car_repair_rile_close:
                // Restores the repair-file banner and hides the small close icon, the reverse of
                // the iv_home_open_car_repair_rile branch.
                ll_home_open_car_repair_rile.setVisibility(View.VISIBLE);
                iv_home_car_repair_rile_close.setVisibility(View.GONE);
                break;
            case R.id.ll_home_open_car_repair_rile:
                intent = new Intent(getActivity(),CarRepairFileSetActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_home_open_capital_account:
                // Hiding the banner and showing the icon happen together so one of the two stays
                // on screen.
                ll_home_open_capital_account.setVisibility(View.GONE);
                iv_home_capital_account_close.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_home_open_car_repair_rile:
                ll_home_open_car_repair_rile.setVisibility(View.GONE);
                iv_home_car_repair_rile_close.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_home_receipt:
                MobclickAgent.onEvent(context, UMengEventType.shoukuan.getValue());
                if (!VersionUtil.INSTANCE.getVersionType(getActivity())){
                    // Only when getVersionType is false does changeVersion(false) get a say; a
                    // true result ends the click before the intent is built.
                    if (MainActivity.mainActivity.changeVersion(false)) return;
                }
                intent = new Intent(getActivity(), OrderManagementActivity.class);
                intent.putExtra("TYPE",3);
                startActivity(intent);
                break;
            case R.id.ll_home_member_number:
                // Today's range is today's date as start and the next day from DateUtils.addDay(1,
                // ...) as end.
                if (Util.getPermission(Permission.AppHome)) {
                    MobclickAgent.onEvent(context, UMengEventType.jinribankashu.getValue());
                    intent = new Intent(getActivity(), MemberCardMessageActivity.class);
                    intent.putExtra("TYPE", 2);
                    intent.putExtra("startTime", DateUtils.getNowTimeYYYYMMDD());
                    intent.putExtra("endTime", DateUtils.addDay(1, DateUtils.getNowTimeYYYYMMDD()));
                    startActivity(intent);
                }
                break;
            case R.id.ll_home_customer_number:
                if (Util.getPermission(Permission.AppCustomer)) {
                    MobclickAgent.onEvent(context, UMengEventType.jinrixinkehushu.getValue());
                    intent = new Intent(getActivity(), CustomerQueryActivity.class);
                    intent.putExtra("TYPE",2);
                    intent.putExtra("startTime",DateUtils.getNowTimeYYYYMMDD());
                    intent.putExtra("endTime",DateUtils.addDay(1,DateUtils.getNowTimeYYYYMMDD()));
                    startActivity(intent);
                }
                break;
            case R.id.ll_home_order_number:
                if (Util.getPermission(Permission.AppOrder)) {
                    MobclickAgent.onEvent(context, UMengEventType.jinritaici.getValue());
                    intent = new Intent(getActivity(), OrderManagementActivity.class);
                    intent.putExtra("TYPE", 2);
                    intent.putExtra("startTime", DateUtils.getNowTimeYYYYMMDD());
                    intent.putExtra("endTime", DateUtils.addDay(1, DateUtils.getNowTimeYYYYMMDD()));
                    startActivity(intent);
                }
                break;
            case R.id.ll_home_open_capital_account:
                // url and title start empty and payState selects the page: 1 opens the merchant
                // info page for the uid, 0 the new-merchant page with uid and shop code, and -1,
                // the default before any record is loaded, the same page with the shop name
                // appended too.
                String url="";
                String title="";
                switch (payState){
                    case 1:
                        url = Urls.lakalaonline + "#/allinfo?uid=" + user.getUID();
                        title="商户信息";
                        break;
                    case 0:
                        url = Urls.lakalaonline + "#/infoPage?uid=" + user.getUID();
                        url += "&code=" + user.getDMSShopCode();
                        title="新增商户";
                        break;
                    case -1:
                        url = Urls.lakalaonline + "#/infoPage?uid=" + user.getUID();
                        url += "&code=" + user.getDMSShopCode();
                        url += "&ShopName=" + user.getShopName();
                        title="新增商户";
                        break;
                }
                WebViewActivity.startCommonWebView(getActivity(), title, url);
                break;
            case R.id.ll_home_volume_business_day:
                // The analytics event is sent before the permission check, so it counts denied
                // taps as well.
                MobclickAgent.onEvent(context,UMengEventType.jinriliushui.getValue());
                if (Util.getPermission(Permission.AppFinance)) {
                    intent = new Intent(getActivity(), PaymentListActivity.class);
                    intent.putExtra("startTime",DateUtils.getNowTimeYYYYMMDD());
                    intent.putExtra("TYPE",2);
                    intent.putExtra("endTime",DateUtils.addDay(1,DateUtils.getNowTimeYYYYMMDD()));
                    startActivity(intent);
                }else{
                    // Without AppFinance: for version type true, a false return from
                    // notHavePermissionDialog ends the click with no toast; otherwise, and always
                    // for version type false, the permission toast is shown.
                    if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                        if (!VersionUtil.INSTANCE.notHavePermissionDialog(getActivity()))
                            return;
                    }
                    ToastUtil.show(getString(R.string.system_permission));
                }
                break;
            case R.id.ll_home_volume_business_week:
                MobclickAgent.onEvent(context,UMengEventType.benzhouliushui.getValue());
                if (Util.getPermission(Permission.AppFinance)) {
                    intent = new Intent(getActivity(), PaymentListActivity.class);
                    // The week range starts at DateUtils.getTimesWeekmorning and ends seven days
                    // later via addDay(7, ...).
                    intent.putExtra("startTime",DateUtils.getTimesWeekmorning());
                    intent.putExtra("endTime",DateUtils.addDay(7,DateUtils.getTimesWeekmorning()));
                    intent.putExtra("TYPE",2);
                    startActivity(intent);
                }else{
                    if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                        if (!VersionUtil.INSTANCE.notHavePermissionDialog(getActivity()))
                            return;
                    }
                    ToastUtil.show(getString(R.string.system_permission));
                }
                break;
            case R.id.ll_home_volume_business_month:
                MobclickAgent.onEvent(context,UMengEventType.benyueliushui.getValue());
                if (Util.getPermission(Permission.AppFinance)) {
                    // The month range runs from the current month to the next one in YYYYMM form,
                    // and it is sent with TYPE 3 instead of the TYPE 2 used by the day and week
                    // rows.
                    String startTime = DateUtils.getCurrentTime(DateUtils.YYYYMM);
                    String endTime = DateUtils.getDate(DateUtils.addMonth(1), DateUtils.YYYYMM);
                    intent = new Intent(getActivity(), PaymentListActivity.class);
                    intent.putExtra("TYPE", 3);
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    startActivity(intent);
                }else{
                    if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                        if (!VersionUtil.INSTANCE.notHavePermissionDialog(getActivity()))
                            return;
                    }
                    ToastUtil.show(getString(R.string.system_permission));
                }
                break;
            case R.id.ll_home_insurance:
                // Reads the result saved by GetInsureByShopCode: with insurance the details screen
                // receives that object as an extra, otherwise the introduction screen opens.
                if (insureByShopCode.isHasInsure()){
                    intent = new Intent(getActivity(), InsuranceDetailsActivity.class);
                    intent.putExtra("insureByShopCode",insureByShopCode);
                    startActivity(intent);
                }else {
                    intent = new Intent(getActivity(), InsuranceIntroduceActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_home_scan:
                Log.i("TAG", "执行到点击扫码中");
                // Util.isDoubleClick returning true marks a repeated tap, and the click ends
                // before any permission prompt or scan.
                if (Util.isDoubleClick()) return;
                MobclickAgent.onEvent(context,UMengEventType.shibiechepai.getValue());
                // The scanner needs camera and both storage permissions; if any is missing they
                // are requested with code 100, and the listener opens the scanner once they are
                // granted.
                if (AndPermission.hasPermission(getActivity(), Manifest.permission.CAMERA) &&
                        AndPermission.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                        AndPermission.hasPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                ) {
                    Intent scanIntent = new Intent(getActivity(), ScanActivity.class);
                    // TYPE 2601 and request code 2601 match the case in onActivityResult that
                    // reads the scan result.
                    scanIntent.putExtra("TYPE", 2601);
                    scanIntent.putExtra("businessType",1);
                    startActivityForResult(scanIntent, 2601);
                }else{
                    AndPermission.with(getActivity())
                            .requestCode(100)
                            .permission(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                            .send();
                }

                break;
            case R.id.ll_home_car_wash_order:
                // Unlike most branches this uses the two-argument permission check and adds
                // nothing on denial.
                if (Util.getPermission(Permission.AppOrderOperation, getActivity())) {
                    toActivity(CarWashOrderActivity.class);
                }
                break;
            case R.id.ll_home_billing:
                toActivity(OrderReceptionActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data ends here for every request code, so request 2603 only relaunches
        // the scanner when the confirmation screen returned an Intent.
        if (data == null) return;
        Intent intent;
        String savePath; //图片路径
        String VIN; // vin码
        String carCode; //车牌号
        String qrCode;
        switch (requestCode){
            case 2601:
                // The scanner's TYPE extra selects the next step: 3 sends the VIN and image path
                // to IdentifyConfirmationActivity, 5 sends a plate number with TYPE 2 and 2 sends
                // a QR code with TYPE 3 to OrderReceptionActivity, 7 sends a QR code to
                // VerificationInvalidActivity, and any other value does nothing.
                int type = data.getIntExtra("TYPE", 0);
                switch (type) {
                    case 3:
                        VIN = data.getStringExtra("VIN");
                        savePath = data.getStringExtra("savePath");
                        intent = new Intent(getActivity(), IdentifyConfirmationActivity.class);
                        intent.putExtra("VIN", VIN);
                        intent.putExtra("path", savePath);
                        intent.putExtra("saveType", 1);
                        intent.putExtra("TYPE", 2603);
                        // Started for result with 2603, so returning from confirmation lands in
                        // the case below.
                        startActivityForResult(intent, 2603);
                        break;
                    case 5:
                        carCode = data.getStringExtra("carCode");
                        intent = new Intent(getActivity(), OrderReceptionActivity.class);
                        intent.putExtra("TYPE", 2);
                        intent.putExtra("carCode", carCode);
                        startActivity(intent);
                        break;
                    case 2:
                        qrCode = data.getStringExtra("qrCode");
                        intent = new Intent(getActivity(), OrderReceptionActivity.class);
                        intent.putExtra("TYPE", 3);
                        intent.putExtra("qrCode", qrCode);
                        startActivity(intent);
                        break;
                    case 7:
                        qrCode = data.getStringExtra("qrCode");
                        intent = new Intent(getActivity(), VerificationInvalidActivity.class);
                        intent.putExtra("qrCode", qrCode);
                        startActivity(intent);
                        break;
                }
                break;
            case 2603:
                // Returning from the VIN confirmation reopens the scanner with the same extras as
                // the scan button, so scanning continues in a loop until a result without data
                // comes back.
                intent = new Intent(getActivity(), ScanActivity.class);
                intent.putExtra("TYPE", 2601);
                intent.putExtra("businessType",1);
                startActivityForResult(intent, 2601);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to AndPermission, which calls listener.onSucceed or onFailed with the
        // same request code.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, listener);
    }

    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // Request code 100 is the scan button's request, and success opens the scanner. Code
            // 102, the storage request in onCreateView, runs the update check. Code 101, the
            // phone-state request, has no success action here, so the video SDK is initialised on
            // a later creation once that permission is held.
            if (requestCode == 100) {
                Intent scan = new Intent(getActivity(), ScanActivity.class);
                scan.putExtra("TYPE", 2601);
                scan.putExtra("businessType",1);
                startActivityForResult(scan,2601);
            } else if (requestCode == 102) {
                UpdateVersionUtil.getInstance().ClientVersionPlat(getActivity(),mDisposable,false);
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // Only permissions denied for good open the settings dialog, with request code 300 and
            // the camera message whatever the original request was; an ordinary denial does
            // nothing.
            if (AndPermission.hasAlwaysDeniedPermission(getActivity(), deniedPermissions)) {
                AndPermission.defaultSettingDialog(getActivity(), 300)
                        .setTitle(getString(R.string.permission_fail_apply))
                        .setMessage(getString(R.string.permission_fail_apply_message_camera))
                        .setPositiveButton(getString(R.string.permission_set))
                        .show();
            }
        }
    };

    /**
     * 初始化菜单数据
     */

    private void initMenu() {
        // ResetMenu reads false until it is first saved, so on that first run every stored Menu
        // row is deleted once and the flag set, which forces the full seeding below.
        if (!SharedTools.getBooleanFalse(SharedTools.ResetMenu)){
            LitePal.deleteAll(Menu.class);
            SharedTools.saveData(SharedTools.ResetMenu,true);
        }
        menuListAll = LitePal.findAll(Menu.class);
        // An empty table is seeded with the base set and reloaded.
        if (menuListAll == null || menuListAll.size() == 0){
            initMenuData();
            menuListAll = LitePal.findAll(Menu.class);
        }
        // Batches are detected by the localized name of one row each: a missing sms_recharge row
        // adds initMenuDataOne's batch and a missing monitoring row adds initMenuDataTwo's, so an
        // existing table gains the later items without being reset.
        List<Menu> menuList = LitePal.where("menuName=?",getString(R.string.sms_recharge)).find(Menu.class);
        if (menuList.size() == 0){
            initMenuDataOne();
            menuListAll = LitePal.findAll(Menu.class);
        }

        List<Menu> menu1List = LitePal.where("menuName=?",getString(R.string.monitoring)).find(Menu.class);
        if (menu1List.size() == 0){
            initMenuDataTwo();
            menuListAll = LitePal.findAll(Menu.class);
        }

        // Only rows stored with isSelect 1 appear on the home grid.
        menuListSelect = new ArrayList<>();
        List<Menu> menuList1 = LitePal.where("isSelect=?","1").find(Menu.class);
        menuListSelect.addAll(menuList1);
        // The More entry is built in memory, never saved, and is appended after the stored entries
        // so it sits at the end.
        Menu moreMenu = new Menu();
        moreMenu.setMenuId(MenuEnum.Menu_More.getValue());
        moreMenu.setMenuName("更多");
        // Gray icons apply when getVersionType is false and the saved shop version text contains
        // 试用; ShopVersion is written by GetShopVersion, so this check uses whatever was saved
        // before, or nothing on the very first run.
        ClientVersionPlat cvp = (ClientVersionPlat) SharedTools.readObject(SharedTools.ShopVersion);
        if (!VersionUtil.INSTANCE.getVersionType(getActivity()) && cvp != null && cvp.getVersion().contains("试用")){
            moreMenu.setMenuIconIdStr("home_menu_more_gray");
        }else {
            moreMenu.setMenuIconIdStr("home_menu_more");
        }
        menuListSelect.add(moreMenu);
        Menu order = null;
        // Each entry's icon id is resolved from its name by getImageID; in the gray case the _gray
        // name is tried first and, on -1, the plain name is used. Example: order_management
        // resolves to order_management_gray when that mipmap exists, else to order_management.
        for (int i = 0;i < menuListSelect.size();i++){
            if (!VersionUtil.INSTANCE.getVersionType(getActivity()) && cvp != null && cvp.getVersion().contains("试用")){
                int iconId = getImageID(menuListSelect.get(i).getMenuIconIdStr()+"_gray");
                if (iconId != -1){
                    menuListSelect.get(i).setMenuIconId(iconId);
                }else {
                    iconId = getImageID(menuListSelect.get(i).getMenuIconIdStr());
                    menuListSelect.get(i).setMenuIconId(iconId);
                }
            }else {
                int iconId = getImageID(menuListSelect.get(i).getMenuIconIdStr());
                menuListSelect.get(i).setMenuIconId(iconId);
            }
            // The order-goods entry is only remembered here and removed after the loop, so the
            // indexes stay stable while iterating.
            if (menuListSelect.get(i).getMenuName().equals(getString(R.string.order_goods))){
                order = menuListSelect.get(i);
            }

            // For account type 1 the staff performance entry is renamed in memory only; the stored
            // row keeps its name.
            if (menuListSelect.get(i).getMenuName().equals(getString(R.string.staff_performance)) && user.getDMSAccountType() == 1){
                menuListSelect.get(i).setMenuName(getString(R.string.staff_performance_my));
            }
        }

        // The order-goods entry survives only when IsOrderAssistant is true and PlaceOrder is
        // granted; with the flag false, or without the permission, it is removed.
        if (SharedTools.getBooleanFalse(SharedTools.IsOrderAssistant)) {//是否开通在线定货
            if (!Util.getPermission(Permission.PlaceOrder)) {
                if (order != null) {
                    menuListSelect.remove(order);
                }
            }
        }else{
            if (order != null) {
                menuListSelect.remove(order);
            }
        }

         // When ConstantsModel.ISPOS() is true, four entries matched by name are collected first
         // and removed together, which avoids index shifts during the loop.
         if (ConstantsModel.ISPOS()){
             List<Menu> childrenMenuList = new ArrayList<>();
             for (int i = 0;i < menuListSelect.size();i++){
                 if (menuListSelect.get(i).getMenuName().equals(getString(R.string.check_car_management))
                         || menuListSelect.get(i).getMenuName().equals(getString(R.string.wisdom_shop))
                         || menuListSelect.get(i).getMenuName().equals(getString(R.string.offer_management))
                         || menuListSelect.get(i).getMenuName().equals(getString(R.string.crm_management))){
                    childrenMenuList.add(menuListSelect.get(i));
                 }
             }
             menuListSelect.removeAll(childrenMenuList);
         }
        // A new adapter is set on every call, replacing the grid's previous data.
        homeMenuAdapter = new HomeMenuAdapter(menuListSelect, getActivity());
        mgv_home_menu.setAdapter(homeMenuAdapter);
        mgv_home_menu.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mgv_home_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes menuListSelect, the same list the adapter shows, and the stored
                // menu id maps back to a MenuEnum for routing.
                MenuEnum menuEnum = MenuEnum.getMenuEnum(menuListSelect.get(position).getMenuId());
                toActivity(menuEnum);
            }
        });
    }

    /**
     * Routes a menu choice to its screen. Two shapes repeat: with getVersionType true, a denied
     * permission calls notHavePermissionDialog and shows the toast only if it returns true; with
     * it false, changeVersion(false) returning true aborts, and a denied permission shows the
     * dialog when getAccountPosition is true and a toast otherwise.
     */
    private void toActivity(MenuEnum menuEnum){
        Intent intent;
        String url;
        switch (menuEnum){
            case Order_Management://订单管理
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    // Here both version types use the two-argument check; only the false branch
                    // adds the dialog or toast on denial.
                    if (Util.getPermission(Permission.AppOrder,getActivity()))
                        toActivity(OrderManagementActivity.class);
                }else{
                    if (Util.getPermission(Permission.AppOrder))
                        toActivity(OrderManagementActivity.class);
                    else
                        if (VersionUtil.INSTANCE.getAccountPosition()){
                            VersionUtil.INSTANCE.notHavePermissionDialog(getActivity());
                        }else {
                            ToastUtil.show(context.getString(R.string.system_permission));
                        }
                }
                break;
            case Check_Car_Management:
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    // The two version types check different permissions,
                    // CheckCarManagementStandard and CheckCarManagement, for the same screen.
                    if (Util.getPermission(Permission.CheckCarManagementStandard)) {
                        toActivity(CheckCarRecordActivity.class);
                    }else {
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(getActivity()))
                            ToastUtil.show(getString(R.string.system_permission));
                    }
                }else {
                    if (MainActivity.mainActivity.changeVersion(false)) return;
                    if (Util.getPermission(Permission.CheckCarManagement))
                        toActivity(CheckCarRecordActivity.class);
                    else
                        if (VersionUtil.INSTANCE.getAccountPosition()){
                            VersionUtil.INSTANCE.notHavePermissionDialog(getActivity());
                        }else {
                            ToastUtil.show(context.getString(R.string.system_permission));
                        }
                }
                break;
            // Store management and Sms_Recharge open with no permission or version check at all.
            case Store://门店管理
                toActivity(StoreManagementActivity.class);
                break;
            case Customer_Management://客户管理
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (Util.getPermission(Permission.AppCustomer,getActivity())){
                        toActivity(CustomerQueryActivity.class);
                    }
                }else {
                    if (Util.getPermission(Permission.AppCustomer))
                        toActivity(CustomerQueryActivity.class);
                    else
                        if (VersionUtil.INSTANCE.getAccountPosition()){
                            VersionUtil.INSTANCE.notHavePermissionDialog(getActivity());
                        }else {
                            ToastUtil.show(context.getString(R.string.system_permission));
                        }
                }
                break;
            case Member_Card_Management://会员卡管理
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (Util.getPermission(Permission.AppCard)) {
                        toActivity(MemberCardMessageActivity.class);
                    }else {
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(getActivity()))
                            ToastUtil.show(getString(R.string.system_permission));
                    }
                }else{
                    if (Util.getPermission(Permission.AppCard))
                        toActivity(MemberCardMessageActivity.class);
                    else {
                        if (VersionUtil.INSTANCE.getAccountPosition()){
                            VersionUtil.INSTANCE.notHavePermissionDialog(getActivity());
                        }else {
                            ToastUtil.show(context.getString(R.string.system_permission));
                        }
                    }
                }
                break;
            case Reservation_Management://预约管理
                // Reservations need no permission; only the changeVersion gate applies, and only
                // when getVersionType is false.
                if (!VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (MainActivity.mainActivity.changeVersion(false)) return;
                }
                toActivity(ReservationManagementActivity.class);
                break;
            case Business_Set://商务设置
                // The two-argument check alone gates the business settings, with nothing extra on
                // denial.
                if (Util.getPermission(Permission.AppBusiness,getActivity())){
                    toActivity(BusinessSetActivity.class);
                }
                break;
            case Coupon_Management://优惠券管理
                if (Util.getPermission(Permission.AppMarketing,getActivity())){
                    toActivity(DiscountCouponSetActivity.class);
                }
                break;
            case Promotions_Management://促销活动管理
                if (Util.getPermission(Permission.AppMarketing,getActivity())){
                    // After the marketing permission, the shop must be authenticated according to
                    // WeChatAuthenticationUtil; otherwise its prompt dialog appears instead of the
                    // screen.
                    if(WeChatAuthenticationUtil.getInstance().getIsWeChatAuthentication()) {
                        intent = new Intent(getActivity(), PromotionsManagementActivity.class);
                        // Promotions and group booking open the same activity, told apart by TYPE
                        // 1 and TYPE 2.
                        intent.putExtra("TYPE",1);
                        startActivity(intent);
                    }else{
                        WeChatAuthenticationUtil.getInstance().toWeChatAuthenticationDailog(getActivity());
                    }
                }
                break;
            case Group_Booking_Management:
                if (Util.getPermission(Permission.AppMarketing,getActivity())){
                    if(WeChatAuthenticationUtil.getInstance().getIsWeChatAuthentication()) {
                        intent = new Intent(getActivity(), PromotionsManagementActivity.class);
                        intent.putExtra("TYPE", 2);
                        startActivity(intent);
                    }else{
                        WeChatAuthenticationUtil.getInstance().toWeChatAuthenticationDailog(getActivity());
                    }
                }
                break;
            case Account_Management://账号管理
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (Util.getPermission(Permission.AppEmployee)) {
                        toActivity(AccountManagementActivity.class);
                    }else {
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(getActivity()))
                            ToastUtil.show(getString(R.string.system_permission));
                    }
                }else{
                    if (MainActivity.mainActivity.changeVersion(false)) return;
                    if (Util.getPermission(Permission.AppEmployee,getActivity()))
                        toActivity(AccountManagementActivity.class);
                }
                break;
            case Data_Analysis://数据分析
                int isadmin;
                // isadmin is 1 when the user's position equals the literal 管理员 and 2 for any other
                // position.
                if (user.getPosition().equals("管理员")){
                    isadmin = 1;
                }else {
                    isadmin = 2;
                }
                // The report URL carries the session token and isadmin; it is built before the
                // permission check but opened only when AppDataAnalysis is granted.
                url = Urls.Report + "?token=" + SharedTools.getString(SharedTools.Token) + "&isadmin=" + isadmin;
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (Util.getPermission(Permission.AppDataAnalysis)) {
                        WebViewActivity.startCommonWebView(getActivity(), "数据分析", url);
                    }else {
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(getActivity()))
                            ToastUtil.show(getString(R.string.system_permission));
                    }
                }else{
                    if (Util.getPermission(Permission.AppDataAnalysis))
                         WebViewActivity.startCommonWebView(getActivity(), "数据分析", url);
                    else {
                        if (VersionUtil.INSTANCE.getAccountPosition()){
                            VersionUtil.INSTANCE.notHavePermissionDialog(getActivity());
                        }else {
                            ToastUtil.show(R.string.system_permission);
                        }
                    }
                }
                break;
            case Finance_Management://财务管理
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (Util.getPermission(Permission.AppFinance)){
                        toActivity(FinancialManagementActivity.class);
                    }else {
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(getActivity()))
                            ToastUtil.show(getString(R.string.system_permission));
                    }
                }else{
                    if (Util.getPermission(Permission.AppFinance,getActivity()))
                        toActivity(FinancialManagementActivity.class);
                }
                break;
            case Insurance_Purchase://车险购买
                if (!VersionUtil.INSTANCE.getVersionType(getActivity())) {
                   if (MainActivity.mainActivity.changeVersion(false)) return;
                }
                // Insurance purchase needs no permission; only the changeVersion gate applies when
                // getVersionType is false.
                toActivity(InsurancePurchaseActivity.class);
                break;
            case Inventory_Management://库存管理
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (Util.getPermission(Permission.AppStore)){
                        toActivity(InventoryManagementActivity.class);
                    }else {
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(getActivity()))
                            ToastUtil.show(getString(R.string.system_permission));
                    }
                }else{
                    if (Util.getPermission(Permission.AppStore,getActivity()))
                        toActivity(InventoryManagementActivity.class);
                }
                break;
            case Purchase_Management://采购管理
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (Util.getPermission(Permission.AppPurchase))
                        toActivity(PurchaseManagementActivity.class);
                    else {
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(getActivity()))
                            ToastUtil.show(getString(R.string.system_permission));
                    }
                }else{
                    if (Util.getPermission(Permission.AppPurchase))
                        toActivity(PurchaseManagementActivity.class);
                    else {
                        if (VersionUtil.INSTANCE.getAccountPosition()){
                            VersionUtil.INSTANCE.notHavePermissionDialog(getActivity());
                        }else {
                            ToastUtil.show(context.getString(R.string.system_permission));
                        }
                    }
                }
                break;
            case Order_Goods://在线定货
                if (!VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (MainActivity.mainActivity.changeVersion(false)) return;
                }
                // The analytics event is sent only after the changeVersion gate has passed.
                MobclickAgent.onEvent(context, UMengEventType.zaixiandinghuo.getValue());
                url = Urls.Order_Goods;
                // Shop name and company name are URI-encoded; codes, account type, mobile and
                // token are appended as they are, and the fixed tab, isApp and PlatformType values
                // follow.
                url +=
                        "?Eshop_DMSCode=" + user.getDMSCode() +
                                "&Eshop_ShopCode=" + user.getDMSShopCode() +
                                "&tab=2&isApp=1" +
                                "&UserType=" + user.getDMSAccountType() +
                                "&Eshop_Name=" + Uri.encode(user.getShopName()) +
                                "&Eshop_Company=" + Uri.encode(user.getCompanyName()) +
                                "&Eshop_Mobile=" + user.getMobile() +
                                "&Eshop_UserToken=" + SharedTools.getString(SharedTools.Token) +
                                "&PlatformType=13";
                // Opened through ARouter's /webview/WebView route with TYPE 2602 and request code
                // 2602.
                ARouter.getInstance().build("/webview/WebView").withString("url", url).withInt("TYPE", 2602).navigation(getActivity(), 2602);
                break;
            case Parts_Inquire:
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    // Parts query switches MainActivity's tab instead of starting an activity:
                    // index 3 for version type true and 2 otherwise, one above the indexes the
                    // More entry uses.
                    if (Util.getPermission(Permission.QueryData)) {
                        ((MainActivity)getActivity()).toMenuIndex(3);
                    }else {
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(getActivity()))
                            ToastUtil.show(getString(R.string.system_permission));
                    }
                }else{
                    if (MainActivity.mainActivity.changeVersion(false)) return;
                    ((MainActivity)getActivity()).toMenuIndex(2);
                }
                break;
            case Staff_Performance://员工业绩
                MobclickAgent.onEvent(context, UMengEventType.yuangongjixiao.getValue());
                // Both version types check a permission first and return on denial; only then does
                // the account type pick the screen.
                if(!VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (MainActivity.mainActivity.changeVersion(false)) return;
                    if (!Util.getPermission(Permission.EmployeesPerformance)){
                        if (VersionUtil.INSTANCE.getAccountPosition()){
                            VersionUtil.INSTANCE.notHavePermissionDialog(getActivity());
                        }else {
                            ToastUtil.show(R.string.system_permission);
                        }
                        return;
                    }
                }else{
                    if (!Util.getPermission(Permission.EmployeePerformanceStandard)){
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(getActivity()))
                            ToastUtil.show(getString(R.string.system_permission));
                        return;
                    }
                }
                // Account type 0 sees the staff-wide performance screen; any other type sees its
                // own figures, with its customer id passed as EmployeeId.
                if (user.getDMSAccountType() == 0) {
                    intent = new Intent(getActivity(), StaffPerformanceActivity.class);
                    startActivity(intent);
                }else {
                    intent = new Intent(getActivity(),MyStaffPerformanceActivity.class);
                    intent.putExtra("TYPE",1);
                    intent.putExtra("EmployeeId",""+user.getCustomerId());
                    startActivity(intent);
                }
                break;
            case Sms_Recharge://短信充值
                toActivity(SmsDetailActivity.class);
                break;
            case Wisdom_Shop://智慧门店
                MobclickAgent.onEvent(context, UMengEventType.zhihuimendian.getValue());
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (Util.getPermission(Permission.WisdomShopStandard)){
                        toActivity(WisdomStoresActivity.class);
                    }else {
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(getActivity()))
                            ToastUtil.show(getString(R.string.system_permission));
                    }
                }else{
                    if (MainActivity.mainActivity.changeVersion(false)) return;
                    if (Util.getPermission(Permission.WisdomShop))
                        toActivity(WisdomStoresActivity.class);
                    else
                        if (VersionUtil.INSTANCE.getAccountPosition()){
                            VersionUtil.INSTANCE.notHavePermissionDialog(getActivity());
                        }else {
                            ToastUtil.show(R.string.system_permission);
                        }
                }
                break;
            case Vehicle_Repairing_Classroom://汽修课堂
                MobclickAgent.onEvent(context, UMengEventType.qixiuketang.getValue());
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (Util.getPermission(Permission.VehicleRepairingClassroomStandard)){
                        // The classroom is reached through the /addedservices/ClassRoomActivity
                        // route rather than a class reference.
                        ARouter.getInstance().build("/addedservices/ClassRoomActivity").navigation();
                    }else {
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(getActivity()))
                            ToastUtil.show(getString(R.string.system_permission));
                    }
                }else{
                    if (Util.getPermission(Permission.VehicleRepairingClassroom))
                        ARouter.getInstance().build("/addedservices/ClassRoomActivity").navigation();
                    else
                        if (VersionUtil.INSTANCE.getAccountPosition()){
                            VersionUtil.INSTANCE.notHavePermissionDialog(getActivity());
                        }else {
                            ToastUtil.show(R.string.system_permission);
                        }
                }
                break;
            case Offer_Management://报价管理
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (Util.getPermission(Permission.OfferManagement))
                        toActivity(QuotationListActivity.class);
                    else {
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(getActivity()))
                            ToastUtil.show(getString(R.string.system_permission));
                    }
                }else{
                    // For version type false no permission is checked; only the changeVersion gate
                    // applies.
                    if (MainActivity.mainActivity.changeVersion(false)) return;
                    toActivity(QuotationListActivity.class);
                }
                break;
            case Insurance_Query://车险缴费
                if (!VersionUtil.INSTANCE.getVersionType(getActivity())) {
                   if (MainActivity.mainActivity.changeVersion(false)) return;
                }
                toActivity(CarInsurancePayActivity.class);
                break;
            case Crm_Management://CRM
                if(VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    // For version type true CRM needs both AppSeeConsumerMobile and CustomerCare;
                    // the other version type checks CustomerCare alone.
                    if (Util.getPermission(Permission.AppSeeConsumerMobile) && Util.getPermission(Permission.CustomerCare)) {
                        toActivity(CustomerRelationshipManagementActivity.class);
                    }else {
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(getActivity()))
                            ToastUtil.show(getString(R.string.system_permission));
                    }
                }else{
                    if (MainActivity.mainActivity.changeVersion(false)) return;
                    if (Util.getPermission(Permission.CustomerCare)){
                        toActivity(CustomerRelationshipManagementActivity.class);
                    }else {
                        if (VersionUtil.INSTANCE.getAccountPosition()){
                            VersionUtil.INSTANCE.notHavePermissionDialog(getActivity());
                        }else {
                            ToastUtil.show(R.string.system_permission);
                        }
                    }
                }
                break;
            case Monitoring://视频监控
                if (!VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (MainActivity.mainActivity.changeVersion(false)) return;
                }
                toActivity(MonitoringManagementActivity.class);
                break;
            case Tencent_Advertising://腾讯广告
                toActivity(AdvertisingBuyActivity.class);
                break;
            case Menu_More:
                // More switches MainActivity to tab 2 for version type true and tab 1 otherwise.
                if (VersionUtil.INSTANCE.getVersionType(getActivity())){
                    ((MainActivity)getActivity()).toMenuIndex(2);
                }else
                    ((MainActivity)getActivity()).toMenuIndex(1);
                break;
            case Shop_Goods_Management://门店商品管理
                if (!VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (MainActivity.mainActivity.changeVersion(false)) return;
                }
                toActivity(ShopGoodsManagementActivity.class);
                break;
            case Tencent_Card_Voucher://腾讯卡券
                // The card voucher screen needs only the authentication check, with no permission
                // gate.
                if(WeChatAuthenticationUtil.getInstance().getIsWeChatAuthentication()) {
                    toActivity(TencentCardVoucherActivity.class);
                }else{
                    WeChatAuthenticationUtil.getInstance().toWeChatAuthenticationDailog(getActivity());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化菜单
     */
    private void initMenuData(){

        // Seeds the base menu rows, saving the constructor's fourth and fifth arguments as given.
        // When ConstantsModel.ISPOS() is true, check-car, wisdom shop, offer and CRM get a fourth
        // argument of 2 instead of 1; the other rows are the same in both builds.
        Menu order_menagement = new Menu(MenuEnum.Order_Management.getValue(),getString(R.string.order_management),"order_management",1,1);
        order_menagement.save();

        if (ConstantsModel.ISPOS()) {
            Menu check_car_menagement = new Menu(MenuEnum.Check_Car_Management.getValue(), getString(R.string.check_car_management), "check_car_management", 2, 1);
            check_car_menagement.save();

            Menu costomer_management = new Menu(MenuEnum.Customer_Management.getValue(), getString(R.string.customer_management), "customer_management", 1, 1);
            costomer_management.save();
            Menu member_card_management = new Menu(MenuEnum.Member_Card_Management.getValue(), getString(R.string.member_card_management), "member_card_management", 1, 1);
            member_card_management.save();

            Menu wisdomShop = new Menu(MenuEnum.Wisdom_Shop.getValue(), getString(R.string.wisdom_shop), "wisdom_shop", 2, 2);
            // setNew(false) is applied to the later additions, while the core entries keep the
            // constructor's default.
            wisdomShop.setNew(false);
            wisdomShop.save();

            Menu offer_management = new Menu(MenuEnum.Offer_Management.getValue(), getString(R.string.offer_management), "offer_management", 2, 1);
            offer_management.setNew(false);
            offer_management.save();

            Menu crm_management = new Menu(MenuEnum.Crm_Management.getValue(), getString(R.string.crm_management), "crm_management", 2, 2);
            crm_management.setNew(false);
            crm_management.save();
        }else {
            Menu check_car_menagement = new Menu(MenuEnum.Check_Car_Management.getValue(), getString(R.string.check_car_management), "check_car_management", 1, 1);
            check_car_menagement.save();

            Menu costomer_management = new Menu(MenuEnum.Customer_Management.getValue(), getString(R.string.customer_management), "customer_management", 1, 1);
            costomer_management.save();
            Menu member_card_management = new Menu(MenuEnum.Member_Card_Management.getValue(), getString(R.string.member_card_management), "member_card_management", 1, 1);
            member_card_management.save();

            Menu wisdomShop = new Menu(MenuEnum.Wisdom_Shop.getValue(), getString(R.string.wisdom_shop), "wisdom_shop", 1, 2);
            wisdomShop.setNew(false);
            wisdomShop.save();

            Menu offer_management = new Menu(MenuEnum.Offer_Management.getValue(), getString(R.string.offer_management), "offer_management", 1, 1);
            offer_management.setNew(false);
            offer_management.save();

            Menu crm_management = new Menu(MenuEnum.Crm_Management.getValue(), getString(R.string.crm_management), "crm_management", 1, 2);
            crm_management.setNew(false);
            crm_management.save();
        }
        Menu purchase_menagement = new Menu(MenuEnum.Purchase_Management.getValue(),getString(R.string.purchase_management),"purchase_management",2,1);
        purchase_menagement.save();

        Menu inventory_menagement = new Menu(MenuEnum.Inventory_Management.getValue(),getString(R.string.inventory_management),"inventory_management",2,1);
        inventory_menagement.save();

        Menu reservation_menagement = new Menu(MenuEnum.Reservation_Management.getValue(),getString(R.string.reservation_management),"reservation_management",2,1);
        reservation_menagement.save();

        Menu account_menagement = new Menu(MenuEnum.Account_Management.getValue(),getString(R.string.account_management),"account_management",2,1);
        account_menagement.save();

        Menu business_menagement = new Menu(MenuEnum.Business_Set.getValue(),getString(R.string.business_set),"business_set",2,1);
        business_menagement.save();

        Menu finance_menagement = new Menu(MenuEnum.Finance_Management.getValue(),getString(R.string.finance_management),"finance_management",2,1);
        finance_menagement.save();

        Menu data_analysis = new Menu(MenuEnum.Data_Analysis.getValue(),getString(R.string.data_analysis),"data_analysis",2,1);
        data_analysis.save();

        // Coupons, promotions and group booking are seeded only when getVersionType is true at
        // seeding time; seeding runs only for an empty table, so a later change of version type
        // does not add or remove them.
        if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
            Menu coupon_management = new Menu(MenuEnum.Coupon_Management.getValue(), getString(R.string.coupon_management), "coupon_management", 2, 2);
            coupon_management.save();

            Menu promotions_management = new Menu(MenuEnum.Promotions_Management.getValue(), getString(R.string.promotions_management), "promotions_management", 1, 2);
            promotions_management.save();

            Menu group_booking_management = new Menu(MenuEnum.Group_Booking_Management.getValue(), getString(R.string.group_booking_management), "group_booking_management", 1, 2);
            group_booking_management.save();
        }

        Menu insurance_purchase = new Menu(MenuEnum.Insurance_Purchase.getValue(),getString(R.string.insurance_purchase),"insurance_purchase",2,4);
        insurance_purchase.save();

        Menu vehicle_repairing_teaching = new Menu(MenuEnum.Vehicle_Repairing_Teaching.getValue(),getString(R.string.vehicle_repairing_teaching),"vehicle_repairing_teaching",2,5);
        vehicle_repairing_teaching.save();

        Menu parts_inquire = new Menu(MenuEnum.Parts_Inquire.getValue(),getString(R.string.parts_inquire),"parts_inquire",2,3);
        parts_inquire.save();

        // The order-goods row also depends on the version type at seeding time; initMenu then
        // hides it unless order assistant and PlaceOrder allow it.
        if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
            Menu order_goods = new Menu(MenuEnum.Order_Goods.getValue(), getString(R.string.order_goods), "order_goods", 2, 3);
            order_goods.save();
        }

    }

    /**
     * initMenu calls this only when no sms_recharge row exists, and this method saves that row, so
     * the batch is added once per table.
     */
    private void initMenuDataOne(){
        Menu performance_menagement = new Menu(MenuEnum.Staff_Performance.getValue(),getString(R.string.staff_performance),"staff_performance",2,1);
        performance_menagement.setNew(false);
        performance_menagement.save();
        if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
            Menu classroom_menagement = new Menu(MenuEnum.Vehicle_Repairing_Classroom.getValue(), getString(R.string.vehicle_repairing_classroom), "vehicle_repairing_classroom", 2, 6);
            classroom_menagement.setNew(false);
            classroom_menagement.save();
        }
        Menu sms_recharge = new Menu(MenuEnum.Sms_Recharge.getValue(),getString(R.string.sms_recharge),"sms_recharge",2,6);
        sms_recharge.setNew(false);
        sms_recharge.save();
    }

    /**
     * initMenu calls this only when no monitoring row exists, and this method saves that row, so
     * the batch is added once per table.
     */
    private void initMenuDataTwo(){
        Menu store_management = new Menu(MenuEnum.Store.getValue(),getString(R.string.store),"store",2,6);
        store_management.setNew(false);
        store_management.save();

        Menu insurance_query = new Menu(MenuEnum.Insurance_Query.getValue(),getString(R.string.insurance_query),"insurance_query",2,6);
        insurance_query.setNew(false);
        insurance_query.save();

        Menu monitoring = new Menu(MenuEnum.Monitoring.getValue(),getString(R.string.monitoring),"monitoring",2,1);
        monitoring.setNew(false);
        monitoring.save();

        if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
            Menu tencent_card_voucher = new Menu(MenuEnum.Tencent_Card_Voucher.getValue(), getString(R.string.tencent_card_voucher), "tencent_card_voucher", 1, 2);
            tencent_card_voucher.setNew(false);
            tencent_card_voucher.save();
        }

        Menu tencent_advertising = new Menu(MenuEnum.Tencent_Advertising.getValue(),getString(R.string.tencent_advertising),"tencent_advertising",1,2);
        tencent_advertising.setNew(false);
        tencent_advertising.save();

        if (VersionUtil.INSTANCE.getVersionType(getActivity())) {

            Menu shop_goods_management = new Menu(MenuEnum.Shop_Goods_Management.getValue(), getString(R.string.shop_goods_management), "shop_goods_management", 2, 3);
            shop_goods_management.setNew(false);
            shop_goods_management.save();

        }
    }

    /**
     * 按名称获取mipmap图片资源id，找不到时返回-1
     *
     * @param png
     * @return
     */
    public int getImageID(String png) {
        // Looks up a static field of R.mipmap by name through reflection and parses its value as
        // an int; any failure, such as a name with no such field, prints the stack trace and
        // leaves the result at -1.
        Class mipmap = R.mipmap.class;
        int rid = -1;
        try {
            Field field = mipmap.getDeclaredField(png);
            Object object = field.get(null);
            String value = object.toString();
            rid = Integer.parseInt(value);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return rid;
    }
    /**
     * 初始化广告栏
     *
     */
    private void initActivity() {
        // Returns early when detached; the view and dimension work below needs an activity.
        if (getActivity() == null) return;
        if (advertisementList == null){
            advertisementList = new ArrayList<>();
        }
        //加载点图片
        ll_home_advertising.removeAllViews();
        // Dots are rebuilt so their count and order match advertisementList: the first starts 15dp
        // wide, selected and opaque, the rest 5dp wide, unselected, at 0.28 alpha with a left
        // margin of 5 pixels.
        for (int i = 0 ; i < advertisementList.size() ; i++){
            ImageView pointImage = new ImageView(getActivity());
            pointImage.setImageResource(R.drawable.main_pointgroup_selector);
            LinearLayout.LayoutParams params;
            if (i > 0 ){
                params = new LinearLayout.LayoutParams(Util.dipToPx(getActivity(), 5),Util.dipToPx(getActivity(), 3));
                params.leftMargin = 5;
                pointImage.setSelected(false);
                pointImage.setAlpha(0.28f);
            }else {
                params = new LinearLayout.LayoutParams(Util.dipToPx(getActivity(), 15),Util.dipToPx(getActivity(), 3));
                pointImage.setSelected(true);
                pointImage.setAlpha(1f);
            }
            pointImage.setLayoutParams(params);
            ll_home_advertising.addView(pointImage);
        }
        HomeAdvertisingViewPagerAdatper adatper = new HomeAdvertisingViewPagerAdatper(advertisementList,getActivity());
        viewPage_home_advertising.setAdapter(adatper);
        // Up to three pages on each side of the current one are kept alive.
        viewPage_home_advertising.setOffscreenPageLimit(3);
        // Clears the listener left by a previous initActivity so only one listener moves the dots.
        viewPage_home_advertising.clearOnPageChangeListeners();
        viewPage_home_advertising.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Starts at 0 to match the first dot, which begins selected.
            int lastPosition;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Worked example with three banners: selecting position 4 gives 4 % 3 = 1, so dot
                // 1 widens to 15dp at full alpha, dot lastPosition narrows to 5dp at 0.28, and
                // lastPosition becomes 1. Dot 0 never gets the 5-pixel margin.
                int newPosition = position % advertisementList.size();
                ImageView iv_home_line_check_new =(ImageView) ll_home_advertising.getChildAt(newPosition);
                LinearLayout.LayoutParams lay = new LinearLayout.LayoutParams(Util.dipToPx(getActivity(), 15),Util.dipToPx(getActivity(), 3));
                if(newPosition != 0){
                    lay.leftMargin = 5;
                }
                iv_home_line_check_new.setAlpha(1.0f);
                iv_home_line_check_new.setLayoutParams(lay);

                ImageView iv_home_line_check_last =(ImageView) ll_home_advertising.getChildAt(lastPosition);
                LinearLayout.LayoutParams laydefault = new LinearLayout.LayoutParams(Util.dipToPx(getActivity(), 5),Util.dipToPx(getActivity(), 3));
                if(lastPosition != 0){
                    laydefault.leftMargin = 5;
                }
                iv_home_line_check_last.setAlpha(0.28f);

                iv_home_line_check_last.setLayoutParams(laydefault);
                lastPosition = newPosition;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        adatper.setOnClickListener(new HomeAdvertisingViewPagerAdatper.OnClickListener() {
            @Override
            public void OnClickListener(View view) {
                // The current page modulo the list size gives the tapped banner, matching the
                // index rule used for the dots.
                int currentPosition = viewPage_home_advertising.getCurrentItem() % advertisementList.size();
                // A banner with no URL is not clickable.
                if (advertisementList.get(currentPosition).getUrl() == null) return;
                String url = advertisementList.get(currentPosition).getUrl();
                // Some url values are commands rather than addresses: 跳转微信 opens
                // CalculateCarResultActivity for result 2604, 跳转数据 switches MainActivity's tab,
                // 跳转课堂 opens the classroom after the permission checks, and anything else opens in
                // the web view with request code 2604.
                switch (url){
                    case "跳转微信":
                        MobclickAgent.onEvent(context,UMengEventType.dibuguanggao1.getValue());
                        Intent intent = new Intent(getActivity(), CalculateCarResultActivity.class);
                        intent.putExtra("TYPE",2604);
                        startActivityForResult(intent, 2604);
                        break;
                    case "跳转数据":
                        MobclickAgent.onEvent(context,UMengEventType.dibuguanggao2.getValue());
                        if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                            MainActivity.mainActivity.toMenuIndex(3);
                        }else
                            MainActivity.mainActivity.toMenuIndex(2);
                        break;
                    case "跳转课堂":
                        MobclickAgent.onEvent(context,UMengEventType.dibuguanggao3.getValue());
                        if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                            if (Util.getPermission(Permission.VehicleRepairingClassroomStandard,getActivity())){
                                ARouter.getInstance().build("/addedservices/ClassRoomActivity").navigation();
                            }
                        }else{
                            if (Util.getPermission(Permission.VehicleRepairingClassroom))
                                ARouter.getInstance().build("/addedservices/ClassRoomActivity").navigation();
                            else
                                if (VersionUtil.INSTANCE.getAccountPosition()){
                                    VersionUtil.INSTANCE.notHavePermissionDialog(getActivity());
                                }else {
                                    ToastUtil.show(R.string.system_permission);
                                }
                        }
                        break;
                    default:
                            ARouter.getInstance().build("/webview/WebView").withString("url", advertisementList.get(currentPosition).getUrl()).navigation(getActivity(),2604);
                        break;
                }
            }
        });

        // Removing pending runnables first leaves a single auto-advance loop when GetList rebuilds
        // the banner.
        if (handlerviewPager != null){
            handlerviewPager.removeCallbacksAndMessages(null);
        }
        // Auto-advance runs only with more than one banner: every 5000 ms it moves one page, wraps
        // from the adapter's last position back to 0, and posts itself again while the pager is
        // still bound.
        if(advertisementList.size()>1){
            handlerviewPager = new Handler();
            handlerviewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (viewPage_home_advertising != null){
                        int currentPosition = viewPage_home_advertising.getCurrentItem();
                        if(currentPosition == viewPage_home_advertising.getAdapter().getCount() - 1){
                            viewPage_home_advertising.setCurrentItem(0);
                        }else{
                            viewPage_home_advertising.setCurrentItem(currentPosition + 1);
                        }
                        handlerviewPager.postDelayed(this, 5000);
                    }
                }
            },5000);
        }
        // ScrollView clamps the negative offset, so this scrolls the content to the top.
        sv_home_content.scrollTo(0,-200);
    }
    /**
     * 获取home页头部数据
     */
    private void GetData(){
        // Loads the header figures; the result is shown only with AppHome and masked otherwise.
        NetWorkManager.getServiceRequest(ApiService.class).GetData().compose(
                SchedulerProvider.getInstance().applySchedulers()).subscribe(
                new ResultObserver<HomeData>(getActivity(),mDisposable) {
                    @Override
                    public void onSuccess(HomeData data, int resultCode, String message) {
                        // A response arriving after onDestroyView finds the views unbound and is
                        // dropped.
                        if (tv_home_volume_business_day == null) return;
                        if (Util.getPermission(Permission.AppHome)) {
                            // Amounts strictly between -10000 and 10000 are shown through
                            // Util.doubleTwo; larger magnitudes are divided by 10000 with
                            // Arith.div, rounded by Arith.round with scale 2 and given the 万
                            // suffix, so 25000 is shown as 2.5 followed by 万.
                            if (data.getTodayAmt() < 10000 && data.getTodayAmt() > -10000)
                                tv_home_volume_business_day.setText(Util.doubleTwo(data.getTodayAmt()));
                            else {
                                String value = Arith.round(Arith.div(data.getTodayAmt(), 10000), 2) + "万";
                                tv_home_volume_business_day.setText(value);
                            }
                            if (data.getThisWeekAmt() < 10000 && data.getThisWeekAmt() > -10000)
                                tv_home_volume_business_week.setText(Util.doubleTwo(data.getThisWeekAmt()));
                            else {
                                String value = Arith.round(Arith.div(data.getThisWeekAmt(), 10000), 2) + "万";
                                tv_home_volume_business_week.setText(value);
                            }
                            if (data.getThisMonthAmt() < 10000 && data.getThisMonthAmt() > -10000)
                                tv_home_volume_business_month.setText(Util.doubleTwo(data.getThisMonthAmt()));
                            else {
                                String value = Arith.round(Arith.div(data.getThisMonthAmt(), 10000), 2) + "万";
                                tv_home_volume_business_month.setText(value);
                            }
                            // Counts are concatenated to an empty string so setText receives text
                            // instead of a resource id.
                            tv_home_member_number.setText("" + data.getCardNum());
                            tv_home_customer_number.setText("" + data.getNewCustNum());
                            tv_home_order_number.setText("" + data.getOrderNum());
                        }else {
                            // Without AppHome every figure reads *** while the rows stay visible.
                            tv_home_volume_business_day.setText("***");
                            tv_home_volume_business_week.setText("***");
                            tv_home_volume_business_month.setText("***");
                            tv_home_member_number.setText("***");
                            tv_home_customer_number.setText("***");
                            tv_home_order_number.setText("***");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                }
        );
    }

    /**
     * 获取未读消息数量
     */
    private void UnRead(){
        // Fetches the unread notification count and toggles the marker; failures leave it
        // unchanged.
        NetWorkManager.getServiceRequest(NotificationApiService.class).UnRead().compose(
                SchedulerProvider.getInstance().applySchedulers()).subscribe(
                new ResultObserver<Integer>(getActivity(),mDisposable) {
                    @Override
                    public void onSuccess(Integer noticeCount, int resultCode, String message) {
                        // A late response after the view is unbound is ignored.
                        if (tv_home_message_hint == null) return;
                        if (noticeCount > 0){
                            tv_home_message_hint.setVisibility(View.VISIBLE);
                        }else{
                            tv_home_message_hint.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                }
        );
    }

    /**
     * 获取广告栏数据
     */
    private void GetList(){
        // Loads advertisements and splits them: type-5 entries become the splash ad, the rest feed
        // the banner.
        NetWorkManager.getServiceRequest(ApiService.class).GetList(10, 1,new int[]{5,6}).compose(
                SchedulerProvider.getInstance().applySchedulers()).subscribe(
                new ResultObserver<Data<List<Advertisement>>>(getActivity(),mDisposable) {
                    @Override
                    public void onSuccess(Data<List<Advertisement>> data, int resultCode, String message) {
                        List<Advertisement> list = data.getData();
                        for (int i = 0;i < list.size();i++){
                        }
                        // Tracks whether this response contained any splash entry, which decides
                        // below whether the saved splash values are kept.
                        boolean isSplashAdvertisement = false;//是否有设置开屏广告
                        advertisementList = new ArrayList<>();
                        for (int i = 0;i < list.size() ; i++){
                            if (list.get(i).getType() == 5){
                                isSplashAdvertisement = true;
                                // A type-5 image is downloaded through Glide with an Authorization
                                // header of IAuth plus the session token; its image and link URLs
                                // are saved for the splash screen, and with several type-5 entries
                                // the last one's values remain.
                                GlideUrl glideUrl = new GlideUrl((Urls.BASE_GET_IMAGE) + "/" + list.get(i).getImg(), new LazyHeaders.Builder()
                                        .addHeader("Authorization", "IAuth " + SharedTools.getString(SharedTools.Token))
                                        //添加header到进行网络请求
                                        .build());
                                Glide.with(context).asBitmap().load(glideUrl).into( new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        MLog.i("下载开屏页图片成功");
                                    }
                                });
                                SharedTools.saveData(SharedTools.splashAdvertisementImgUrl, (Urls.BASE_GET_IMAGE) + "/" + list.get(i).getImg());
                                SharedTools.saveData(SharedTools.splashAdvertisementUrl, list.get(i).getUrl());
                            }else {
                                advertisementList.add( list.get(i));
                            }
                        }
                        // The banner is rebuilt only when at least one non-splash entry exists;
                        // Collections.sort uses Advertisement's own ordering.
                        if (advertisementList != null && advertisementList.size() > 0) {
                            Collections.sort(advertisementList);//排个序
                            initActivity();
                        }

                        // A response without a splash entry clears both saved splash values, so a
                        // removed splash ad stops showing.
                        if (!isSplashAdvertisement){
                            SharedTools.deleteDate(SharedTools.splashAdvertisementImgUrl);
                            SharedTools.deleteDate(SharedTools.splashAdvertisementUrl);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                }
        );
    }


    /**
     * Checks whether a repair-file record exists and saves the outcome to SharedTools.
     */
    private void GetTrafficERecord(){
        NetWorkManager.getServiceRequest(AccountApiService.class).GetTrafficERecord().compose(
                SchedulerProvider.getInstance().applySchedulers()).subscribe(
                new ResultObserver<TrafficERecord>(getActivity(),mDisposable) {
                    @Override
                    public void onSuccess(TrafficERecord trafficERecord, int resultCode, String message) {
                        // A record with a nonzero id and template id counts as complete: the
                        // banner is hidden and IsTrafficERecord saved false; a null or partial
                        // record saves true and leaves the banner as it is.
                        if (trafficERecord != null && trafficERecord.getId() != 0 && trafficERecord.getTemplateId() != 0){
                            ll_home_open_car_repair_rile.setVisibility(View.GONE);
                            SharedTools.saveData(SharedTools.IsTrafficERecord,false);
                        }else {
                            SharedTools.saveData(SharedTools.IsTrafficERecord,true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                }
        );
    }

    /**
     * Reads the shop's merchant records, saves the payment flags and type, and decides whether the
     * account banner stays.
     */
    private void GetMerchantInfoByCode(){
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetMerchantStatus(user.getDMSShopCode(),user.getUID()).compose(
                SchedulerProvider.getInstance().applySchedulers()).subscribe(
                new ResultObserver<List<Merchant>>(getActivity(),mDisposable,false) {
                    @Override
                    public void onSuccess(List<Merchant> data, int resultCode, String message) {
                        Merchant lakalaPayment = null;
                        Merchant lakalaMIS = null;
                        // Reset first so it becomes true only if an active type-5 record appears
                        // in this response.
                        SharedTools.saveData(SharedTools.IsOpenLaKaLaCloudMis,false);
                        if(data !=null&& data.size()>0 ){
                            // Each record is sorted: type 0 becomes the payment record, type 5
                            // with status 1 sets both open flags, and everything else, including
                            // type 5 with another status, becomes the other record; a later match
                            // replaces an earlier one.
                            for (int i=0;i<data.size();i++){
                                if(data.get(i).getMerchantType()==0)
                                    lakalaPayment=data.get(i);
                                else if (data.get(i).getMerchantType()==5&&data.get(i).getStatus()==1){
                                    SharedTools.saveData(SharedTools.IsOpenLaKaLaPayment,true);
                                    SharedTools.saveData(SharedTools.IsOpenLaKaLaCloudMis,true);
                                }else{
                                    lakalaMIS=data.get(i);
                                }
                            }
                        }
                        // The other record's status feeds payState, which selects the page the
                        // account banner opens.
                        if (lakalaMIS!=null){
                            payState =lakalaMIS.getStatus();
                        }
                        // An active type-0 record wins and saves payment type 2; otherwise an
                        // active other record saves type 1; either way the merchant name is saved
                        // and the banner and its close icon are hidden.
                        if (lakalaPayment!=null&&lakalaPayment.getStatus()==1){
                            SharedTools.saveData(SharedTools.IsOpenLaKaLaPayment,true);
                            SharedTools.saveData(SharedTools.IsOpenLaKaLaPaymentType,"2");
                            SharedTools.saveData(SharedTools.MerchantName, lakalaPayment.getMerchantName());
                            ll_home_open_capital_account.setVisibility(View.GONE);
                            iv_home_capital_account_close.setVisibility(View.GONE);
                        }else if(lakalaMIS!=null&&lakalaMIS.getStatus()==1){
                            SharedTools.saveData(SharedTools.IsOpenLaKaLaPayment,true);
                            SharedTools.saveData(SharedTools.IsOpenLaKaLaPaymentType,"1");
                            SharedTools.saveData(SharedTools.MerchantName, lakalaMIS.getMerchantName());
                            ll_home_open_capital_account.setVisibility(View.GONE);
                            iv_home_capital_account_close.setVisibility(View.GONE);
                        }else{
                            // With neither active, the payment-open flag is written false,
                            // replacing any true value set by an active type-5 record in the loop.
                            SharedTools.saveData(SharedTools.IsOpenLaKaLaPayment,false);
                            if (iv_home_capital_account_close.getVisibility() == View.VISIBLE){
                                iv_home_capital_account_close.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (iv_home_capital_account_close.getVisibility() == View.VISIBLE){
                            iv_home_capital_account_close.setVisibility(View.VISIBLE);
                        }
                    }
                }
        );
    }

    /**
     * Loads the shop's insurance state into insureByShopCode and styles the insurance card.
     */
    private void GetInsureByShopCode(){
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetInsureByShopCode(user.getDMSShopCode()).compose(
                SchedulerProvider.getInstance().applySchedulers()).subscribe(
                new ResultObserver<InsureByShopCode>(getActivity(),mDisposable,false) {
                    @Override
                    public void onSuccess(InsureByShopCode data, int resultCode, String message) {
                        insureByShopCode = data;
                        // Visibility follows insure power alone; the background then tells whether
                        // insurance is held.
                        if(data.isInsurePower()){
                            ll_home_insurance.setVisibility(View.VISIBLE);
                        }else{
                            ll_home_insurance.setVisibility(View.GONE);
                        }
                        if (data.isHasInsure()){
                            ll_home_insurance.setBackgroundResource(R.mipmap.home_insurance_bg);
                        }else {
                            // Shops with insure power but no insurance get the promotional dialog
                            // each time this request succeeds.
                            if (data.isInsurePower())
                                showHomeInsuranceDialog();
                            ll_home_insurance.setBackgroundResource(R.mipmap.home_insurance_disable_bg);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // A failed request hides the card, so it cannot be tapped without loaded
                        // data.
                        ll_home_insurance.setVisibility(View.GONE);
                    }
                }
        );
    }

    /**
     * Registered in initViews and unregistered in onDestroyView.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            // abortBroadcast stops an ordered broadcast from reaching lower-priority receivers;
            // the strip is then rebuilt from the database.
            abortBroadcast();
            refreshNotificationData();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            },3000);
        }
    };


    /**
     * 刷新视图推送信息
     */
    private synchronized void refreshNotificationData(){
        // Reads this user's ten newest notification rows, newest id first, and rebuilds the
        // flipper children from them.
        List<PushNotification> notificationList = LitePal.where("userId=?",""+user.getUserId())
                .order("id desc"). offset(0).limit(10).find(PushNotification.class);
        if (notificationList != null && notificationList.size() > 0){
            ll_home_remind.removeAllViews();
            // Once there are two or more rows, the first placeholder row is dropped from the list
            // only, not from the database, so the placeholder appears only when it is alone.
            if (notificationList.size() > 1){
                int i = -1;
                for (int indexSize = 0;indexSize < notificationList.size();indexSize++){
                    if (notificationList.get(indexSize).getNotificationMessage().equals("暂无最新消息")){
                        i = indexSize;
                        break;
                    }
                }
                if (i != -1){
                    notificationList.remove(i);
                }
            }
            // One inflated item per remaining row, each with its own click handler bound to that
            // row.
            for (int i = 0 ;i < notificationList.size();i++){
                PushNotification notification = notificationList.get(i);
                View inflate = getLayoutInflater().inflate(R.layout.notification_view_flipper_item, null);
                TextView tv_notification_view_flipper_item = inflate.findViewById(R.id.tv_notification_view_flipper_item);
                tv_notification_view_flipper_item.setText(notification.getNotificationMessage());

                LinearLayout ll_notification_view_flipper_item = inflate.findViewById(R.id.ll_notification_view_flipper_item);
                ll_notification_view_flipper_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps on the placeholder do nothing; any other tap deletes the row from
                        // the database before navigating, so it is gone on the next refresh.
                        if (notification.getNotificationMessage().equals("暂无最新消息")) return;
                        notification.delete();
                        Intent intent;
                        // objectType picks the target: 7 reservation details, 3 task details, 4
                        // and 5 order details, 6 inventory details, 8 the order-goods repayment
                        // page, 9 the row's own URL; for any other type the row is deleted and
                        // nothing opens.
                        switch (notification.getObjectType()){
                            case 7:
                                intent = new Intent(context,ReservationDetailsActivity.class);
                                intent.putExtra("apptId",""+notification.getObjectId());
                                intent.putExtra("TYPE",2);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                                break;
                            case 3:
                                intent = new Intent(context,TaskDetailsActivity.class);
                                intent.putExtra("checkOrderId",""+notification.getObjectId());
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                                break;
                            case 4:
                            case 5:
                                intent = new Intent(context,OrderManagementDetailAcitivity.class);
                                intent.putExtra("orderId",""+notification.getObjectId());
                                intent.putExtra("type",1);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                                break;
                            case 6:
                                intent = new Intent(context,InventoryDetailsActivity.class);
                                intent.putExtra("storeItemId",""+notification.getObjectId());
                                intent.putExtra("TYPE",2);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                                break;
                            case 8:
                                String url1 = Urls.Order_Goods;
                                // The repayment page is Urls.Order_Goods plus repaymentList, with
                                // the same user fields and token as the menu entry but without
                                // isApp.
                                url1 +=
                                        "repaymentList" +
                                                "?Eshop_DMSCode=" + user.getDMSCode() +
                                                "&Eshop_ShopCode=" + user.getDMSShopCode() +
                                                "&UserType=" + user.getDMSAccountType() +
                                                "&tab=2" +
                                                "&Eshop_Name=" + Uri.encode(user.getShopName()) +
                                                "&Eshop_Company=" + Uri.encode(user.getCompanyName()) +
                                                "&Eshop_Mobile=" + user.getMobile() +
                                                "&Eshop_UserToken=" + SharedTools.getString(SharedTools.Token) +
                                                "&PlatformType=13";
                                WebViewActivity.startCommonWebView(getActivity(),"",url1,2602,false);
                                break;
                            case 9:
                                String url = notification.getUrl();
                                // User fields and token are appended only when the URL has the
                                // same scheme and host as Urls.Order_Goods; they start with &, so
                                // they extend the URL's existing query.
                                if (isOrderGoodsUrl(url)) {
                                    url +=
                                            "&Eshop_DMSCode=" + user.getDMSCode() +
                                                    "&Eshop_ShopCode=" + user.getDMSShopCode() +
                                                    "&UserType=" + user.getDMSAccountType() +
                                                    "&tab=2" +
                                                    "&Eshop_Name=" + Uri.encode(user.getShopName()) +
                                                    "&Eshop_Company=" + Uri.encode(user.getCompanyName()) +
                                                    "&Eshop_Mobile=" + user.getMobile() +
                                                    "&Eshop_UserToken=" + SharedTools.getString(SharedTools.Token) +
                                                    "&PlatformType=13";
                                }
                                // Opened through the /webview/WebView route with TYPE 2602 and
                                // request code 2604.
                                ARouter.getInstance().build("/webview/WebView").withString("url",url).withInt("TYPE",2602)
                                        .navigation(getActivity(),2604);
                                break;
                        }
                    }
                });
                ll_home_remind.addView(inflate);
            }
            // Flipping starts only when the flipper does not auto-start and holds at least two
            // items.
            if(!ll_home_remind.isAutoStart() && ll_home_remind.getChildCount() > 1){
                ll_home_remind.startFlipping();
            }
        }else{
            // With no rows, a placeholder row is saved for this user and shown alone; later calls
            // find that row and show it again without saving another.
            PushNotification notification = new PushNotification();
            notification.setNotificationMessage("暂无最新消息");
            notification.setObjectId(0);
            notification.setObjectType(0);
            notification.setUserId(user.getUserId());
            notification.save();
            ll_home_remind.removeAllViews();
            View inflate = getLayoutInflater().inflate(R.layout.notification_view_flipper_item, null);
            TextView tv_notification_view_flipper_item = inflate.findViewById(R.id.tv_notification_view_flipper_item);
            tv_notification_view_flipper_item.setText(notification.getNotificationMessage());
            ll_home_remind.addView(inflate);
        }
    }


    /**
     * Compares scheme and host case-insensitively and ignores path, port and query; a null URL, a
     * null base or a URL without a host or scheme gives false.
     */
    private static boolean isOrderGoodsUrl(String url) {
        if (url == null || Urls.Order_Goods == null) return false;
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(Urls.Order_Goods);
        return target.getHost() != null && target.getHost().equalsIgnoreCase(base.getHost())
                && target.getScheme() != null && target.getScheme().equalsIgnoreCase(base.getScheme());
    }

    /**
     * Shows the insurance dialog; tapping its body routes the same way as the insurance card.
     */
    private void showHomeInsuranceDialog(){
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.home_insurance_dialog, null);
        ImageView iv_home_insurance_close = (ImageView) view.findViewById(R.id.iv_home_insurance_close);
        LinearLayout ll_insurance_dialog = (LinearLayout) view.findViewById(R.id.ll_insurance_dialog);
        // Built with my_dialog_style and shown before its listeners are attached, which is
        // possible because taps are handled only after they are set.
        Dialog dialog = new Dialog(getActivity(), R.style.my_dialog_style);
        dialog.setContentView(view);
        dialog.show();
        ll_insurance_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent;
                // Reads insureByShopCode at tap time, the same object that triggered the dialog.
                if (insureByShopCode.isHasInsure()){
                    intent = new Intent(getActivity(), InsuranceDetailsActivity.class);
                    intent.putExtra("insureByShopCode",insureByShopCode);
                    startActivity(intent);
                }else {
                    intent = new Intent(getActivity(), InsuranceIntroduceActivity.class);
                    startActivity(intent);
                }
            }
        });
        iv_home_insurance_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Asks whether a product sync approval is pending; a non-null result opens the sync dialog.
     */
    private void ShowSyncProdApprovalPopup(){
        NetWorkManager.getServiceRequest(BusinessApiService.class).ShowSyncProdApprovalPopup().compose(
                SchedulerProvider.getInstance().applySchedulers()).subscribe(
                new ResultObserver<ShowSyncProdApproval>(getActivity(),mDisposable,false) {
                    @Override
                    public void onSuccess(ShowSyncProdApproval data, int resultCode, String message) {
                        showSyncProdApproval = data;
                        if(showSyncProdApproval != null) {
                            showHomeSynchronizationPartDialog();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                }
        );
    }

    /**
     * 同步配件申请弹框
     */
    private void showHomeSynchronizationPartDialog(){
        // Fills the sync dialog from showSyncProdApproval, which must already be set, as
        // ShowSyncProdApprovalPopup does before calling this.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.synchronization_part_dialog, null);
        TextView tv_synchronization_part_name = (TextView) view.findViewById(R.id.tv_synchronization_part_name);
        TextView tv_synchronization_part_number = (TextView) view.findViewById(R.id.tv_synchronization_part_number);
        TextView tv_synchronization_part_remark = (TextView) view.findViewById(R.id.tv_synchronization_part_remark);
        LinearLayout cancel_btn = (LinearLayout) view.findViewById(R.id.cancel_btn);
        LinearLayout confirm_btn = (LinearLayout) view.findViewById(R.id.confirm_btn);
        Dialog dialog = DialogUtil.createDialog(getActivity(), view);
        tv_synchronization_part_name.setText(showSyncProdApproval.getSupplierName() + "商品同步申请");
        // The item count is embedded in the question text, for example 共3个配件 for three parts.
        tv_synchronization_part_number.setText("共" + showSyncProdApproval.getItemCount() + "个配件，是否同意新增到配件设置中？");
        tv_synchronization_part_remark.setText("备注：" + showSyncProdApproval.getRemark());
        // The cancel button, not the hidden confirm button, leads on: it closes the dialog and
        // opens SynchronizationPartDetailsActivity with the SyncProdId.
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), SynchronizationPartDetailsActivity.class);
                intent.putExtra("SyncProdId",showSyncProdApproval.getSyncProdId());
                startActivity(intent);
            }
        });
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The confirm button is hidden, so the details screen is the only way forward from the
        // dialog.
        confirm_btn.setVisibility(View.GONE);
        dialog.setContentView(view);
        dialog.show();
    }

    //在线定货
    private void CheckDMSCodeInQPT(){
        // Saves whether the DMS code is enabled for online ordering; initMenu reads that flag on
        // its next run.
        NetWorkManager.getServiceRequest(CarShopApiService.class).LoginEShop(user.getDMSCode()).compose(
                SchedulerProvider.getInstance().applySchedulers()).subscribe(
                new ResultObserver<Boolean>(getActivity(),mDisposable,false) {
                    @Override
                    public void onSuccess(Boolean aBoolean, int resultCode, String message) {
                        // A null result is stored as false.
                        if (aBoolean == null) aBoolean = false;
                        SharedTools.saveData(SharedTools.IsOrderAssistant,aBoolean.booleanValue());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // On failure the flag is saved false and the first order-goods entry,
                        // matched by name, is removed from the visible menu at once; the next
                        // initMenu removes it again because of the flag.
                        SharedTools.saveData(SharedTools.IsOrderAssistant,false);
                        for (int i = 0;i < menuListSelect.size();i++){
                            if(menuListSelect.get(i).getMenuName().equals(getString(R.string.order_goods))){
                                menuListSelect.remove(i);
                                break;
                            }
                        }
                        homeMenuAdapter.notifyDataSetChanged();
                    }
                }
        );
    }

    //微信认证状态
    private void AuthorizeStatu(){
        // Sends the session token, the fixed value 12, the shop code and the account type.
        String Token = SharedTools.getString(SharedTools.Token);
        NetWorkManager.getServiceRequest(CarShopApiService.class).AuthorizeStatu(Token,"12",user.getDMSShopCode(),user.getDMSAccountType()).compose(
                SchedulerProvider.getInstance().applySchedulers()).subscribe(
                new ResultObserver<AuthorizeStatuReslut>(getActivity(),mDisposable) {
                    @Override
                    public void onSuccess(AuthorizeStatuReslut authorizeStatuReslut, int resultCode, String message) {
                        // hasAuthorize 0 saves false and shows the authentication dialog; any
                        // other value saves true with no dialog.
                        SharedTools.saveData(SharedTools.AuthorizeStatu,authorizeStatuReslut.getHasAuthorize() == 0 ? false :true);
                        if (authorizeStatuReslut.getHasAuthorize() == 0){
                            WeChatAuthenticationUtil.getInstance().showWeChatAuthenticationDailog(getActivity());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                }
        );
    }

    /**
     * Loads the home popup; a non-null result is shown at once.
     */
    private void GetNoticeHomePagePopup(){
        NetWorkManager.getServiceRequest(NotificationApiService.class).GetNoticeHomePagePopup().compose(
                SchedulerProvider.getInstance().applySchedulers()).subscribe(
                new ResultObserver<NoticeHomePagePopup>(getActivity(),mDisposable) {
                    @Override
                    public void onSuccess(NoticeHomePagePopup noticeHomePagePopup, int resultCode, String message) {
                        if(noticeHomePagePopup != null) {
                            showHomePoerationDialog(noticeHomePagePopup);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                }
        );
    }

    /**
     * Builds the operation popup from server data: image, button text, optional colors and a
     * redirect.
     */
    private void showHomePoerationDialog(NoticeHomePagePopup noticeHomePagePopup) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.home_operation_dialog, null);
        ImageView iv_home_operation_dialog_close = (ImageView) view.findViewById(R.id.iv_home_operation_dialog_close);

        ImageView iv_insurance_dialog = (ImageView) view.findViewById(R.id.iv_insurance_dialog);
        LinearLayout ll_home_operation_dialog_btn = (LinearLayout) view.findViewById(R.id.ll_home_operation_dialog_btn);
        TextView tv_home_operation_dialog_btn = (TextView) view.findViewById(R.id.tv_home_operation_dialog_btn);

        // The popup image path is joined to Urls.BASE_GET_IMAGE with a slash.
        GlideUtil.getInstance().loadImage(context, Urls.BASE_GET_IMAGE + "/" + noticeHomePagePopup.getImgUrl(), iv_insurance_dialog);
        tv_home_operation_dialog_btn.setText(noticeHomePagePopup.getBtnText());
        // The button text color is applied only when the value is non-null and non-empty.
        if (noticeHomePagePopup.getFontColor() != null && !noticeHomePagePopup.getFontColor().equals("")) {
            tv_home_operation_dialog_btn.setTextColor(Color.parseColor(noticeHomePagePopup.getFontColor()));
        }

        // A StateListDrawable with only the empty state holds one rounded GradientDrawable, so the
        // button looks the same in every state; the radius is the item_padding_top dimension in
        // pixels.
        StateListDrawable rSelector = new StateListDrawable();
        int corner = context.getResources().getDimensionPixelSize(R.dimen.item_padding_top);//圆角大小
        GradientDrawable nomarl = new GradientDrawable();
        nomarl.setCornerRadius(corner);
        if (noticeHomePagePopup.getBtnColor() != null && !noticeHomePagePopup.getBtnColor().equals("")) {
            nomarl.setColor(Color.parseColor(noticeHomePagePopup.getBtnColor()));
        }
        rSelector.addState(new int[]{}, nomarl);
        ll_home_operation_dialog_btn.setBackgroundDrawable(rSelector);

        Dialog dialog = new Dialog(getActivity(), R.style.my_dialog_style);
        dialog.setContentView(view);
        ll_home_operation_dialog_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = null;
                // A non-empty redirect wins: the literal 在线订货 opens the order-goods page with the
                // user fields, and any other value opens as a URL; otherwise non-empty HTML
                // content opens in RichTextWebViewActivity; with neither, the tap only closes the
                // popup.
                if (noticeHomePagePopup.getRedirectUrl() != null && !noticeHomePagePopup.getRedirectUrl().equals("")) {
                    if (noticeHomePagePopup.getRedirectUrl().equals("在线订货")) {//跳转商城
                        intent = new Intent(getActivity(), WebViewActivity.class);
                        String url = Urls.Order_Goods;
                        url +=
                                "?Eshop_DMSCode=" + user.getDMSCode() +
                                        "&Eshop_ShopCode=" + user.getDMSShopCode() +
                                        "&tab=2&isApp=1" +
                                        "&UserType=" + user.getDMSAccountType() +
                                        "&Eshop_Name=" + Uri.encode(user.getShopName()) +
                                        "&Eshop_Company=" + Uri.encode(user.getCompanyName()) +
                                        "&Eshop_Mobile=" + user.getMobile() +
                                        "&Eshop_UserToken=" + SharedTools.getString(SharedTools.Token) +
                                        "&PlatformType=13";
                        intent.putExtra("url", url);
                    } else {
                        intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("url", noticeHomePagePopup.getRedirectUrl());
                    }
                } else if (noticeHomePagePopup.getHtmlContent() != null && !noticeHomePagePopup.getHtmlContent().equals("")) {
                    intent = new Intent(getActivity(), RichTextWebViewActivity.class);
                    intent.putExtra("content", noticeHomePagePopup.getHtmlContent());
                }
                // intent stays null when neither a redirect nor HTML content exists, and then
                // nothing is started.
                if (intent != null) {
                    startActivity(intent);
                }
            }
        });
        iv_home_operation_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Fetches the shop version, saves it and applies the trial markings on the home header.
     */
    private void GetShopVersion(){
        NetWorkManager.getServiceRequest(AccountApiService.class).GetShopVersion(user.getDMSShopCode()).compose(
                SchedulerProvider.getInstance().applySchedulers()).subscribe(
                new ResultObserver<ClientVersionPlat>(getActivity(),mDisposable) {
                    @Override
                    public void onSuccess(ClientVersionPlat clientVersionPlat, int resultCode, String message) {
                        // Saved for initMenu, which grays menu icons on its next run when
                        // getVersionType is false; here, by contrast, the trial label and gray
                        // receipt apply only when getVersionType is true.
                        SharedTools.saveObject(SharedTools.ShopVersion,clientVersionPlat);
                        if(VersionUtil.INSTANCE.getVersionType(getActivity()) && clientVersionPlat.getVersion().contains("试用")) {
                            tv_home_trial_version.setVisibility(View.VISIBLE);
                            iv_home_receipt.setImageResource(R.mipmap.home_receipt_gray);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                }
        );
    }

    /**
     * Reports the outcome of a share action as a toast: success, failure or cancellation.
     */
    PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            ToastUtil.show("分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            ToastUtil.show("分享失败");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            ToastUtil.show("取消分享");
        }
    };

    @Override
    public void onPause() {
        // Stops the reminder strip while paused; setUserVisibleHint starts it again when the page
        // becomes visible.
        super.onPause();
        if (ll_home_remind != null){
            ll_home_remind.stopFlipping();
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes the setup from onCreateView: the receiver registered in initViews, the banner
        // timer, the ButterKnife binding and the OCR kernel from initOCR.
        super.onDestroyView();
        getActivity().unregisterReceiver(broadcastReceiver);
        if (handlerviewPager != null){
            handlerviewPager.removeCallbacksAndMessages(null);
        }
        unbinder.unbind();
        VinOcrApi.releaseVinKernal();
    }
}
