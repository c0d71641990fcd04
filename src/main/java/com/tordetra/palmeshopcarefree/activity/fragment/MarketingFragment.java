/*
 * Shows the shop's marketing dashboard. Four top tabs cover coupons, promotions, group-booking
 * activities and a coupon center, and each has status sub-tabs, summary figures and a paged list
 * loaded from the server. Visibility callbacks and onResume check WeChat authorization, swap the
 * two permission panels and call getData. getData either follows a stored jump request by
 * selecting another tab or reloads the tab that is current. The four list loaders share pageNo,
 * httpType, requestSeq and one loading dialog: callers set pageNo and httpType first, each request
 * captures a sequence number, and isSuperseded drops replies that a newer request has overtaken.
 * Row actions open detail or edit screens, or change a status on the server and reload the current
 * tab on success, while share actions build popups that save rendered views to storage or hand
 * links to the share utility.
 */
package com.tordetra.palmeshopcarefree.activity.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.base.BaseFragment;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.FileUtil;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.ShareUtil.ShareUtils;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ProgressTObserver;
import com.tordetra.network.response.Response;
import com.tordetra.network.response.Result;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.fee.pay.MarketingBuyActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.CreatePromotionsActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.PromotionsCommissionSetActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.PromotionsDataActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.PromotionsDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.PromotionsManagementActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.SelectTemplateActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.adapter.DiscountCouponSetAdapter;
import com.tordetra.palmeshopcarefree.activity.marketing.adapter.PromotionsManagementAdapter;
import com.tordetra.palmeshopcarefree.activity.marketing.adapter.TypeNameAdapter;
import com.tordetra.palmeshopcarefree.activity.marketing.discount_coupon.AddDiscountCouponActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.discount_coupon.DiscountCouponDetailActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.discount_coupon.DiscountCouponDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.discount_coupon.DiscountCouponSetActivity;
import com.tordetra.palmeshopcarefree.activity.tencent_card_voucher.CreateTencentActiveActivity;
import com.tordetra.palmeshopcarefree.activity.tencent_card_voucher.TencentActiveDataActivity;
import com.tordetra.palmeshopcarefree.activity.tencent_card_voucher.TencentActiveDetailActivity;
import com.tordetra.palmeshopcarefree.activity.tencent_card_voucher.TencentCardVoucherActivity;
import com.tordetra.palmeshopcarefree.activity.tencent_card_voucher.adapter.TencentCardVoucherAdapter;
import com.tordetra.palmeshopcarefree.activity.verification.VerificationManagementActivity;
import com.tordetra.palmeshopcarefree.entity.ActivityBean;
import com.tordetra.palmeshopcarefree.entity.ActivityListBean;
import com.tordetra.palmeshopcarefree.entity.ActivityPosterImage;
import com.tordetra.palmeshopcarefree.entity.Coupon;
import com.tordetra.palmeshopcarefree.entity.MarkeingInfo;
import com.tordetra.palmeshopcarefree.entity.QRCode;
import com.tordetra.palmeshopcarefree.entity.TagName;
import com.tordetra.palmeshopcarefree.entity.TakeAndUseCoupon;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.tordetra.palmeshopcarefree.util.WeChatAuthenticationUtil;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MarketingFragment extends BaseFragment {


    /**
     * Title-bar button. onViewClicked sends it to the verification management screen, but only
     * after WeChat authorization and the AppMTWriteoff permission both pass.
     */
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Top tab strip. initView adds its four tabs in the order coupon, promotions, group booking,
     * coupon center, so positions 0 to 3 are what selectTabPosition, every switch on it and the
     * stored jump values 1 to 3 refer to.
     */
    @BindView(R.id.tl_marketing_management)
    TabLayout tl_marketing_management;
    // 优惠券满减
    @BindView(R.id.rcv_marketing_coupon_tab)
    RecyclerView rcv_marketing_coupon_tab;
    /**
     * Paged coupon list. Its pull-to-refresh and load-more callbacks, set in initCoupon, adjust
     * pageNo and httpType before they call CouponListForApp.
     */
    @BindView(R.id.rcv_marketing_coupon_content)
    MyRecyclerView rcv_marketing_coupon_content;
    // 拼团活动
    @BindView(R.id.rcv_marketing_group_booking_tab)
    RecyclerView rcv_marketing_group_booking_tab;
    @BindView(R.id.rcv_marketing_group_booking_content)
    MyRecyclerView rcv_marketing_group_booking_content;
    // 营销活动
    @BindView(R.id.rcv_marketing_promitions_tab)
    RecyclerView rcv_marketing_promitions_tab;
    @BindView(R.id.rcv_marketing_promitions_content)
    MyRecyclerView rcv_marketing_promitions_content;
    // 领券中心
    @BindView(R.id.rcv_marketing_tencent_card_voucher_tab)
    RecyclerView rcv_marketing_tencent_card_voucher_tab;
    @BindView(R.id.rcv_marketing_tencent_card_voucher_content)
    MyRecyclerView rcv_marketing_tencent_card_voucher_content;
    // 拼团活动
    @BindView(R.id.tv_marketing_group_booking_total_clouds)
    TextView tv_marketing_group_booking_total_clouds;
    /**
     * Group-booking summary views. GetGroupActivitysList fills them only from a page-1 reply, so
     * loading more pages leaves them as they are; an empty count string is shown as "0" and an
     * empty rate as "0%".
     */
    @BindView(R.id.tv_marketing_group_booking_today_clouds)
    TextView tv_marketing_group_booking_today_clouds;
    @BindView(R.id.tv_marketing_group_booking_net_income)
    TextView tv_marketing_group_booking_net_income;
    @BindView(R.id.tv_marketing_group_booking_new_buy_conversion_rate)
    TextView tv_marketing_group_booking_new_buy_conversion_rate;
    @BindView(R.id.tv_marketing_group_booking_old_buy_conversion_rate)
    TextView tv_marketing_group_booking_old_buy_conversion_rate;
    // 营销活动
    @BindView(R.id.tv_marketing_promitions_total_clinch_deal_number)
    TextView tv_marketing_promitions_total_clinch_deal_number;
    /**
     * Promotions summary views, filled the same way as the group ones but by
     * GetPromotionsActivitysList; the net income goes through Util.doubleTwo before display.
     */
    @BindView(R.id.tv_marketing_promitions_today_clinch_deal_number)
    TextView tv_marketing_promitions_today_clinch_deal_number;
    @BindView(R.id.tv_marketing_promitions_net_income)
    TextView tv_marketing_promitions_net_income;
    @BindView(R.id.tv_marketing_promitions_new_buy_conversion_rate)
    TextView tv_marketing_promitions_new_buy_conversion_rate;
    @BindView(R.id.tv_marketing_promitions_old_buy_conversion_rate)
    TextView tv_marketing_promitions_old_buy_conversion_rate;

    //优惠券满减数据
    @BindView(R.id.ll_marketing_coupon)
    LinearLayout ll_marketing_coupon;
    /**
     * Per-tab content block. Each case in onTabSelected makes one of the four item blocks (coupon,
     * promotions, group, coupon center) visible and hides the other three.
     */
    @BindView(R.id.ll_marketing_coupon_item)
    LinearLayout ll_marketing_coupon_item;
    @BindView(R.id.tv_marketing_buy_item)
    TextView tv_marketing_buy_item;
    /**
     * GetStoreInfo writes the same expiry text into tv_marketing_state and tv_marketing_state_item
     * and the same label into both buy buttons. It writes none of them if any of the four views is
     * unbound.
     */
    @BindView(R.id.ll_marketing_state_item)
    LinearLayout ll_marketing_state_item;
    @BindView(R.id.tv_marketing_state_item)
    TextView tv_marketing_state_item;
    @BindView(R.id.tv_marketing_state)
    TextView tv_marketing_state;
    /**
     * 去购买/去续费按钮
     */
    @BindView(R.id.tv_marketing_buy)
    TextView tv_marketing_buy;
    /**
     * 优惠券总领用数
     */
    @BindView(R.id.tv_marketing_coupon_total_receive_number)
    TextView tv_marketing_coupon_total_receive_number;
    /**
     * 优惠券使用数
     */
    @BindView(R.id.tv_marketing_coupon_total_use_number)
    TextView tv_marketing_coupon_total_use_number;

    /**
     * Shown in place of the coupon list when couponList is empty after a successful load; a failed
     * load leaves both views as they were.
     */
    @BindView(R.id.ll_marketing_coupon_empty)
    LinearLayout ll_marketing_coupon_empty;
    /**
     * Coupon add button. onTabSelected shows it only on tab 0, while tv_marketing_active_add is
     * shown only on tabs 1 to 3; the two are never visible at the same time after a tab change.
     */
    @BindView(R.id.tv_marketing_coupon_add)
    TextView tv_marketing_coupon_add;

    // 活动添加按钮
    @BindView(R.id.tv_marketing_active_add)
    TextView tv_marketing_active_add;


    // 营销活动数据
    @BindView(R.id.ll_marketing_promotions)
    LinearLayout ll_marketing_promotions;
    @BindView(R.id.ll_marketing_promitions_item)
    LinearLayout ll_marketing_promitions_item;
    @BindView(R.id.ll_marketing_promitions_empty)
    LinearLayout ll_marketing_promitions_empty;

    // 拼团活动数据
    @BindView(R.id.ll_marketing_group_booking)
    LinearLayout ll_marketing_group_booking;
    @BindView(R.id.ll_marketing_group_booking_item)
    LinearLayout ll_marketing_group_booking_item;
    @BindView(R.id.ll_marketing_group_booking_empty)
    LinearLayout ll_marketing_group_booking_empty;

    // 领券中心数据
    @BindView(R.id.ll_marketing_tencent_card_voucher)
    LinearLayout ll_marketing_tencent_card_voucher;
    @BindView(R.id.ll_marketing_tencent_card_voucher_item)
    LinearLayout ll_marketing_tencent_card_voucher_item;
    @BindView(R.id.ll_marketing_tencent_card_voucher_empty)
    LinearLayout ll_marketing_tencent_card_voucher_empty;
    /**
     * Coupon-center totals, written only from a page-1 reply of GetTencentActivitysList. A receive
     * or arrival rate that is empty or exactly "0" is shown as "0%", otherwise the server string
     * is shown as it is.
     */
    @BindView(R.id.tv_marketing_tencent_card_voucher_total_browse)
    TextView tv_marketing_tencent_card_voucher_total_browse;
    @BindView(R.id.tv_marketing_tencent_card_voucher_total_receive)
    TextView tv_marketing_tencent_card_voucher_total_receive;
    @BindView(R.id.tv_marketing_tencent_card_voucher_total_verification)
    TextView tv_marketing_tencent_card_voucher_total_verification;
    @BindView(R.id.tv_marketing_tencent_card_voucher_receive_rate)
    TextView tv_marketing_tencent_card_voucher_receive_rate;
    @BindView(R.id.tv_marketing_tencent_card_voucher_to_shop_rate)
    TextView tv_marketing_tencent_card_voucher_to_shop_rate;

    /**
     * Sub-tab adapters, one per top tab, each backed by the matching TagName list. Click handlers
     * and jump code mark the chosen entry by setting isCheck on the matching index and clearing it
     * on every other entry, then notify the adapter.
     */
    private TypeNameAdapter promotionsTabAdapter;
    private TypeNameAdapter couponTabAdapter;
    private TypeNameAdapter groupTabAdapter;
    private TypeNameAdapter tencentTabAdapter;
    /**
     * Content adapters. Promotions and group booking share the PromotionsManagementAdapter class;
     * their constructors differ only in the list, the state and the last argument, 0 for
     * promotions and 1 for group booking.
     */
    private DiscountCouponSetAdapter couponAdapter;
    private TencentCardVoucherAdapter tencentAdapter;
    private PromotionsManagementAdapter promotionsAdapter;
    private PromotionsManagementAdapter groupAdapter;
    /**
     * Sub-tab label lists, created in the init methods. They stay null until initView runs, so the
     * jump code that loops over them depends on onCreateView having run.
     */
    private List<TagName> promotionsTabList, couponTabList, groupTabList, tencentTabList;
    /**
     * Row data lists, created in the init methods. Every loader first returns if its list is still
     * null. Loaders change the lists in place with clear and addAll and never assign a new list.
     */
    private List<Coupon> couponList = null;
    private List<ActivityListBean> promotionsList = null;
    private List<ActivityListBean> groupList = null;
    private List<ActivityListBean> tencentList = null;
    /**
     * selectTabPosition is the top tab (0 to 3). The others are the checked sub-tab index inside
     * each top tab, all starting at 0 to match the first label created with isCheck true.
     */
    private int couponSelectPosition = 0, selectTabPosition = 0, promotionsSelectPosition = 0, groupSelectPosition = 0, tencentSelectPosition = 0;
    /**
     * pageNo is one counter shared by all four lists. Tab switches, sub-tab clicks and refreshes
     * reset it to 1, load-more adds 1, and a failed load-more takes 1 back. pageSize is also the
     * end-of-data test: a reply with fewer than 20 rows sets the list's no-more state.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * 1；未上架 2：已上架 3：已暂停 4：已下架5：已删除
     */
    private int status = 2;
    /**
     * 活动状态
     */
    private int promotionsAcState = 1, groupAcState = 1, tencenAcState = 1;
    /**
     * Reply mode for list requests: 0 replaces the list and ends the refresh indicator, 1 appends
     * and ends the load-more indicator. Each loader copies it into requestType when the request
     * starts, so later changes do not affect a reply already in flight.
     */
    private int httpType = 0;
    /**
     * Sequence counter shared by all four list loaders. Each request increments it and keeps the
     * new value. isSuperseded applies a reply only while its value is still the latest, so a
     * request on any tab overrides an older one on any other tab.
     */
    private int requestSeq;
    /**
     * Read from SharedTools in onCreateView. Every request method dereferences user, and most also
     * send token, so all of them need a stored user.
     */
    User user;
    String token;
    /**
     * Last store info from GetStoreInfo. The isExpire value is copied into state, which the
     * commission screens receive.
     */
    MarkeingInfo markeingInfo;
    /**
     * Coupon whose share or QR action was chosen last; set just before GetQRCode is called.
     */
    Coupon coupon;
    View view;
    /**
     * Activity type sent by both GetPromotionsActivitysList and GetGroupActivitysList to the same
     * endpoint, and passed to the data and commission screens. onTabSelected sets 0 on tab 1 and 1
     * on tab 2; the coupon-center tab leaves it unchanged.
     */
    private int AcType = 0;


    @Override
    protected int getLayoutId() {
        // Layout the base class uses when it inflates the root view.
        return R.layout.marketing_fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the root view. ButterKnife binding must follow so that every
        // @BindView field points into this view before initView reads the fields.
        view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // User and token are read before initView so that any request started later, including
        // from a tab selection, can use them.
        user = (User) SharedTools.readObject(SharedTools.User);
        token = SharedTools.getString(SharedTools.Token);
        initView();

        return view;
    }

    /**
     * Binding handle. onDestroyView calls unbind on it, which sets the bound view fields back to
     * null; that is why many methods check views for null before use.
     */
    Unbinder unbinder;
    /**
     * Exactly one of these two panels is made visible by each authorization check: the
     * no-permission panel when WeChat authorization is missing, the has-permission panel
     * otherwise.
     */
    @BindView(R.id.ll_marketing_fragment_no_permission)
    LinearLayout ll_marketing_fragment_no_permission;
    @BindView(R.id.ll_marketing_fragment_has_permission)
    LinearLayout ll_marketing_fragment_has_permission;

    /**
     * Called by the framework when this fragment's visibility in a pager changes, which can happen
     * while the views are not yet bound. The null checks cover that case, and getData returns at
     * once without an activity.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (!WeChatAuthenticationUtil.getInstance().getIsWeChatAuthentication()) {
                if (ll_marketing_fragment_no_permission != null) {
                    ll_marketing_fragment_no_permission.setVisibility(View.VISIBLE);
                }
                if (ll_marketing_fragment_has_permission != null) {
                    ll_marketing_fragment_has_permission.setVisibility(View.GONE);
                }
            } else {
                if (ll_marketing_fragment_no_permission != null) {
                    ll_marketing_fragment_no_permission.setVisibility(View.GONE);
                }
                if (ll_marketing_fragment_has_permission != null) {
                    ll_marketing_fragment_has_permission.setVisibility(View.VISIBLE);
                }
                // Data loads only when authorized. The unauthorized branch leaves the lists as
                // they are.
                getData(false);
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Repeats the authorization check every time the fragment resumes, so returning from another
     * screen re-evaluates the panels and reloads. When both this and setUserVisibleHint load, the
     * later request raises requestSeq and the earlier reply is dropped.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!WeChatAuthenticationUtil.getInstance().getIsWeChatAuthentication()) {
            if (ll_marketing_fragment_no_permission != null) {
                ll_marketing_fragment_no_permission.setVisibility(View.VISIBLE);
            }
            if (ll_marketing_fragment_has_permission != null) {
                ll_marketing_fragment_has_permission.setVisibility(View.GONE);
            }
        } else {
            if (ll_marketing_fragment_no_permission != null) {
                ll_marketing_fragment_no_permission.setVisibility(View.GONE);
            }
            if (ll_marketing_fragment_has_permission != null) {
                ll_marketing_fragment_has_permission.setVisibility(View.VISIBLE);
            }
            getData(false);
        }
    }


    /**
     * Builds the four top tabs and the four tab sections. The first addTab call selects tab 0 by
     * itself before the listener is attached, so onTabSelected does not run for the initial tab
     * and loading tab 0 is left to getData.
     */
    private void initView() {
        TabLayout.Tab coupon = tl_marketing_management.newTab().setText(getString(R.string.marketing_coupon));
        tl_marketing_management.addTab(coupon);
        TabLayout.Tab promotions = tl_marketing_management.newTab().setText(getString(R.string.marketing_promotions));
        tl_marketing_management.addTab(promotions);
        TabLayout.Tab group_booking = tl_marketing_management.newTab().setText(getString(R.string.marketing_group_booking));
        tl_marketing_management.addTab(group_booking);
        TabLayout.Tab tencent_card_voucher = tl_marketing_management.newTab().setText(getString(R.string.marketing_tencent_card_voucher));
        tl_marketing_management.addTab(tencent_card_voucher);
        // Only selection changes are handled; reselecting the current tab does nothing, so
        // re-requesting a load for the same tab has to go through getData.
        tl_marketing_management.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            TabLayout.Tab oldTab;

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A selection can arrive after the fragment is detached; without an activity there
                // is nothing to load into.
                if (getActivity() == null) {
                    return;
                }
                // Each tab starts from page 1 in replace mode, because pageNo and httpType are
                // shared and may still hold another tab's paging.
                selectTabPosition = tab.getPosition();
                pageNo = 1;
                httpType = 0;
                // The pending jump value is read once here; cases 1 to 3 clear it only when it
                // names the tab being selected.
                int jump = SharedTools.getInt(SharedTools.isJumpNotOn);
                switch (selectTabPosition) {
                    case 0:
                        // Coupon tab: the summary counts and the list are both requested, and the
                        // list request shows the loading dialog.
                        ll_marketing_coupon_item.setVisibility(View.VISIBLE);
                        ll_marketing_promitions_item.setVisibility(View.GONE);
                        ll_marketing_group_booking_item.setVisibility(View.GONE);
                        ll_marketing_tencent_card_voucher_item.setVisibility(View.GONE);
                        tv_marketing_coupon_add.setVisibility(View.VISIBLE);
                        tv_marketing_active_add.setVisibility(View.GONE);
                        GetTakeAndUseCoupon();
                        CouponListForApp(true);

                        break;
                    case 1:
                        ll_marketing_coupon_item.setVisibility(View.GONE);
                        ll_marketing_promitions_item.setVisibility(View.VISIBLE);
                        ll_marketing_group_booking_item.setVisibility(View.GONE);
                        ll_marketing_tencent_card_voucher_item.setVisibility(View.GONE);
                        tv_marketing_coupon_add.setVisibility(View.GONE);
                        tv_marketing_active_add.setVisibility(View.VISIBLE);
                        // AcType must be 0 before GetPromotionsActivitysList runs, since that
                        // loader sends the shared field rather than a fixed type.
                        AcType = 0;
                        // A jump to this tab moves it to sub-tab 2 with state 2. Example: jump
                        // stored as 1 while on the coupon tab; getData selects tab 1, this branch
                        // stores 0, checks sub-tab 2, sets promotionsAcState to 2 and the list
                        // loads with state 2.
                        if (jump == 1) {
                            SharedTools.saveData(SharedTools.isJumpNotOn, 0);
                            promotionsSelectPosition = 2;
                            for (int i = 0; i < promotionsTabList.size(); i++) {
                                promotionsTabList.get(i).isCheck = i == promotionsSelectPosition;
                            }
                            promotionsTabAdapter.notifyDataSetChanged();
                            promotionsAcState = 2;
                        }
                        GetPromotionsActivitysList(true);
                        break;
                    case 2:
                        ll_marketing_coupon_item.setVisibility(View.GONE);
                        ll_marketing_promitions_item.setVisibility(View.GONE);
                        ll_marketing_group_booking_item.setVisibility(View.VISIBLE);
                        ll_marketing_tencent_card_voucher_item.setVisibility(View.GONE);
                        tv_marketing_coupon_add.setVisibility(View.GONE);
                        tv_marketing_active_add.setVisibility(View.VISIBLE);
                        // AcType becomes 1 here for the group-booking loader and for the data and
                        // commission screens opened from group rows.
                        AcType = 1;
                        if (jump == 2) {
                            SharedTools.saveData(SharedTools.isJumpNotOn, 0);
                            groupSelectPosition = 2;
                            for (int i = 0; i < groupTabList.size(); i++) {
                                groupTabList.get(i).isCheck = i == groupSelectPosition;
                            }
                            groupTabAdapter.notifyDataSetChanged();
                            groupAcState = 2;
                        }
                        GetGroupActivitysList(true);
                        break;
                    // The coupon-center case changes only sub-tab state and leaves AcType alone;
                    // its loader does not send AcType.
                    case 3:
                        ll_marketing_coupon_item.setVisibility(View.GONE);
                        ll_marketing_promitions_item.setVisibility(View.GONE);
                        ll_marketing_group_booking_item.setVisibility(View.GONE);
                        ll_marketing_tencent_card_voucher_item.setVisibility(View.VISIBLE);
                        tv_marketing_coupon_add.setVisibility(View.GONE);
                        tv_marketing_active_add.setVisibility(View.VISIBLE);
                        if (jump == 3) {
                            SharedTools.saveData(SharedTools.isJumpNotOn, 0);
                            tencentSelectPosition = 2;
                            for (int i = 0; i < tencentTabList.size(); i++) {
                                tencentTabList.get(i).isCheck = i == tencentSelectPosition;
                            }
                            tencentTabAdapter.notifyDataSetChanged();
                            tencenAcState = 2;
                        }
                        GetTencentActivitysList(true);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                oldTab = tab;
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The sections are built after the listener is attached but before any further selection,
        // and onTabSelected depends on their lists and adapters existing.
        initCoupon();
        initPromotions();
        initGroup();
        initTencent();
    }

    /**
     * 刷新哪个页面就刷新哪个页面
     *
     * @param isShow
     */
    private void getData(boolean isShow) {
        // getData can be reached from visibility callbacks before the fragment is attached; the
        // guard stops any load then.
        if (getActivity() == null) {
            return;
        }
        // Every call reloads page 1 in replace mode, discarding any pages loaded earlier on the
        // current tab.
        pageNo = 1;
        httpType = 0;
        int jump = SharedTools.getInt(SharedTools.isJumpNotOn);
        // Handles a pending jump request stored under isJumpNotOn. Its values 1 to 3 equal tab
        // positions. If the requested tab is not the current one, that tab is selected and this
        // method returns at once. onTabSelected then takes over, clears the flag, moves to sub-tab
        // 2 and loads. A jump to tab 0 is never requested, because 0 means "no jump"
        // (as does -1, what getInt answers while nothing is stored).
        if (tl_marketing_management != null && jump > 0 && jump != selectTabPosition) {
            switch (jump) {
                case 1:
                    tl_marketing_management.getTabAt(1).select();
                    break;
                case 2:
                    tl_marketing_management.getTabAt(2).select();
                    break;
                case 3:
                    tl_marketing_management.getTabAt(3).select();
                    break;
            }
            return;
        }
        // A pending jump that names the current tab is handled here, because selecting a tab that
        // is already selected would not call onTabSelected. The adapter checks skip the jump when
        // the section isn't built yet, and the loader then returns early because its list is null.
        switch (selectTabPosition) {
            case 0:
                GetTakeAndUseCoupon();
                CouponListForApp(isShow);
                break;
            case 1:
                if (jump == 1 && promotionsTabAdapter != null) {
                    SharedTools.saveData(SharedTools.isJumpNotOn, 0);
                    promotionsSelectPosition = 2;
                    for (int i = 0; i < promotionsTabList.size(); i++) {
                        promotionsTabList.get(i).isCheck = i == promotionsSelectPosition;
                    }
                    promotionsTabAdapter.notifyDataSetChanged();
                    promotionsAcState = 2;
                    AcType = 0;
                }
                GetPromotionsActivitysList(isShow);

                break;
            case 2:
                if (jump == 2 && groupTabAdapter != null) {
                    SharedTools.saveData(SharedTools.isJumpNotOn, 0);
                    groupSelectPosition = 2;
                    for (int i = 0; i < groupTabList.size(); i++) {
                        groupTabList.get(i).isCheck = i == groupSelectPosition;
                    }
                    groupTabAdapter.notifyDataSetChanged();
                    groupAcState = 2;
                    AcType = 1;
                }
                GetGroupActivitysList(isShow);
                break;
            case 3:
                if (jump == 3 && tencentTabAdapter != null) {
                    SharedTools.saveData(SharedTools.isJumpNotOn, 0);
                    tencentSelectPosition = 2;
                    for (int i = 0; i < tencentTabList.size(); i++) {
                        tencentTabList.get(i).isCheck = i == tencentSelectPosition;
                    }
                    tencentTabAdapter.notifyDataSetChanged();
                    tencenAcState = 2;
                }
                GetTencentActivitysList(isShow);

                break;
        }
    }

    /**
     * 初始化腾讯领券活动
     */
    private void initTencent() {
        // Labels are in progress, not started and not listed; click positions 0, 1 and 2 map to
        // tencenAcState 1, 0 and 2.
        tencentTabList = new ArrayList<>();
        tencentTabList.add(new TagName("进行中", true));
        tencentTabList.add(new TagName("未开始", false));
        tencentTabList.add(new TagName("未上架", false));
        tencentTabAdapter = new TypeNameAdapter(tencentTabList, getActivity(), 4);
        // Four vertical spans lay out up to four labels in one row.
        rcv_marketing_tencent_card_voucher_tab.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        rcv_marketing_tencent_card_voucher_tab.setAdapter(tencentTabAdapter);
        tencentTabAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Tapping the sub-tab that is already checked does nothing, so it does not trigger
                // a reload.
                if (tencentSelectPosition == position) {
                    return;
                }
                tencentSelectPosition = position;
                for (int i = 0; i < tencentTabList.size(); i++) {
                    tencentTabList.get(i).isCheck = i == position;
                }
                tencentTabAdapter.notifyDataSetChanged();
                switch (position) {
                    case 0:
                        tencenAcState = 1;

                        break;
                    case 1:
                        tencenAcState = 0;

                        break;
                    case 2:
                        tencenAcState = 2;

                        break;
                }
                // A sub-tab change restarts at page 1 in replace mode and shows the loading
                // dialog.
                pageNo = 1;
                httpType = 0;
                GetTencentActivitysList(true);
            }
        });
        tencentList = new ArrayList<>();
        // The adapter starts with state 1; each completed load calls setAcState with the state in
        // use at that moment.
        tencentAdapter = new TencentCardVoucherAdapter(tencentList, getActivity(), tencenAcState);
        rcv_marketing_tencent_card_voucher_content.setAdapter(tencentAdapter);
        tencentAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Row tap opens the detail screen by ActivityId.
                Intent intent = new Intent(getActivity(), TencentActiveDetailActivity.class);
                intent.putExtra("ActivityId", tencentList.get(position).getActivityId());
                startActivity(intent);
            }
        });
        tencentAdapter.setOnPerationClickListener(new TencentCardVoucherAdapter.OnPerationClickListener() {
            @Override
            public void onDataClick(int position) {
                // The whole row object is passed as an extra, so ActivityListBean must be
                // Serializable or Parcelable for this putExtra call to compile.
                Intent intent = new Intent(getActivity(), TencentActiveDataActivity.class);
                intent.putExtra("activityListBean", tencentList.get(position));
                startActivity(intent);
            }

            @Override
            public void onShelvesClick(int position) {
                // Confirming sends state 1 to EditActivitySoldOut, which shows the success text
                // and reloads the current tab.
                MessageDialog dialog = new MessageDialog(getActivity(), "活动上架后将展示在已开始列表， 确定要上架？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        EditActivitySoldOut(tencentList.get(position).getActivityId(), 1, "上架成功");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                dialog.show();
            }

            @Override
            public void onSoldOutClick(int position) {
                // The analytics event is recorded before the confirmation dialog, so it is counted
                // even when the user cancels.
                MobclickAgent.onEvent(context, UMengEventType.xiajia.getValue());
                MessageDialog dialog = new MessageDialog(getActivity(), "活动下架后将展示在未上架列表， 确定要下架？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        EditActivitySoldOut(tencentList.get(position).getActivityId(), 0,
                                "下架成功");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                dialog.show();
            }

            @Override
            public void onShareClick(int position) {
                // Opens the link-sharing popup, which refuses when the row has no page URL.
                showShareUrlPop(tencentList.get(position));
            }

            @Override
            public void onSubmitAuditClick(int position) {
                // Submits the activity for review with its name; success reloads the current tab.
                SubmitAuditStatus(tencentList.get(position).getActivityId(), tencentList.get(position).getAcName());
            }

            @Override
            public void onEditClick(int position) {
                // Edit opens the create screen with TYPE 2, while the edit-and-list action below
                // uses TYPE 3 for the same screen.
                Intent intent = new Intent(getActivity(), CreateTencentActiveActivity.class);
                intent.putExtra("TYPE", 2);
                intent.putExtra("ActivityId", tencentList.get(position).getActivityId());
                startActivity(intent);
            }

            @Override
            public void onEditShelvesClick(int position) {
                Intent intent = new Intent(getActivity(), CreateTencentActiveActivity.class);
                intent.putExtra("TYPE", 3);
                intent.putExtra("ActivityId", tencentList.get(position).getActivityId());
                startActivity(intent);

            }
        });
        tencentAdapter.setOnItemDeleteClickListener(new BaseAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDeleteClickListener(View view, int position) {
                // Deleting sends state 2 through the same call used for listing and delisting.
                MessageDialog dialog = new MessageDialog(getActivity(), "确定删除吗？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        EditActivitySoldOut(tencentList.get(position).getActivityId(), 2,
                                "删除成功");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                dialog.show();
            }
        });
        // Pull-to-refresh and load-more pass false, so no loading dialog appears; the list's own
        // header or footer shows progress. Load-more raises pageNo first, so it asks for the next
        // page and appends the reply.
        rcv_marketing_tencent_card_voucher_content.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                httpType = 0;
                GetTencentActivitysList(false);
            }

            @Override
            public void onLoadMore() {
                pageNo++;
                httpType = 1;
                GetTencentActivitysList(false);
            }
        });
    }

    /**
     * 初始化拼团活动
     */
    private void initGroup() {
        // Same three labels and the same position-to-state mapping as the coupon center, stored in
        // groupSelectPosition and groupAcState.
        groupTabList = new ArrayList<>();
        groupTabList.add(new TagName("进行中", true));
        groupTabList.add(new TagName("未开始", false));
        groupTabList.add(new TagName("未上架", false));
        groupTabAdapter = new TypeNameAdapter(groupTabList, getActivity(), 4);
        rcv_marketing_group_booking_tab.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        rcv_marketing_group_booking_tab.setAdapter(groupTabAdapter);
        groupTabAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                if (groupSelectPosition == position) {
                    return;
                }
                groupSelectPosition = position;
                for (int i = 0; i < groupTabList.size(); i++) {
                    groupTabList.get(i).isCheck = i == position;
                }
                groupTabAdapter.notifyDataSetChanged();
                switch (position) {
                    case 0:
                        groupAcState = 1;

                        break;
                    case 1:
                        groupAcState = 0;

                        break;
                    case 2:
                        groupAcState = 2;

                        break;
                }
                pageNo = 1;
                httpType = 0;
                GetGroupActivitysList(true);
            }
        });
        groupList = new ArrayList<>();
        // Last argument 1 distinguishes this adapter from the promotions one, which passes 0.
        groupAdapter = new PromotionsManagementAdapter(groupList, context, groupAcState, 1);
        rcv_marketing_group_booking_content.setAdapter(groupAdapter);
        groupAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Group rows open the shared details screen with PromotionsType 3; promotion rows
                // use 1.
                Intent intent = new Intent(getActivity(), PromotionsDetailsActivity.class);
                intent.putExtra("ActivityId", groupList.get(position).getActivityId());
                intent.putExtra("TYPE", 1);
                intent.putExtra("PromotionsType", 3);
                startActivity(intent);
            }
        });
        groupAdapter.setOnItemDeleteClickListener(new BaseAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDeleteClickListener(View view, int position) {
                MessageDialog dialog = new MessageDialog(getActivity(), "确定删除吗？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        EditActivitySoldOut(groupList.get(position).getActivityId(), 2, "删除成功");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                dialog.show();
            }
        });
        groupAdapter.setOnPerationClickListener(new PromotionsManagementAdapter.OnPerationClickListener() {
            @Override
            public void onDataClick(int position) {
                // AcType is read when the row is tapped, so it is the value set when the group tab
                // was last selected.
                MobclickAgent.onEvent(context, UMengEventType.huodongshuju.getValue());
                Intent intent = new Intent(getActivity(), PromotionsDataActivity.class);
                intent.putExtra("ActivityBean", groupList.get(position));
                intent.putExtra("AcType", AcType);
                startActivity(intent);
            }

            @Override
            public void onShelvesClick(int position) {
                MessageDialog dialog = new MessageDialog(getActivity(), "活动上架后将展示在进行中列表， 确定要上架？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // Listing sends state 1; the confirmation text says the activity will then
                        // appear in the in-progress list.
                        EditActivitySoldOut(groupList.get(position).getActivityId(), 1, "上架成功");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                dialog.show();
            }

            @Override
            public void onCampaignPosterClick(int position) {
                // Fetches the poster image first; GetAcShareImage opens the poster popup only when
                // both image and QR URLs come back.
                GetAcShareImage(groupList.get(position));
            }

            @Override
            public void onSoldOutClick(int position) {
                MobclickAgent.onEvent(context, UMengEventType.xiajia.getValue());
                MessageDialog dialog = new MessageDialog(getActivity(), "活动下架后将展示在未上架列表， 确定要下架？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        EditActivitySoldOut(groupList.get(position).getActivityId(), 0,
                                "下架成功");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                dialog.show();
            }

            @Override
            public void onCommissionClick(int position) {
                // state is the isExpire value saved by GetStoreInfo, or 0 if that request has not
                // succeeded yet.
                Intent intent = new Intent(getActivity(), PromotionsCommissionSetActivity.class);
                intent.putExtra("ActivityListBean", groupList.get(position));
                intent.putExtra("AcType", AcType);
                intent.putExtra("state",state);
                startActivity(intent);
            }

            @Override
            public void onShareClick(int position) {
                showShareUrlPop(groupList.get(position));
            }

            @Override
            public void onSubmitAuditClick(int position) {
                SubmitAuditStatus(groupList.get(position).getActivityId(), groupList.get(position).getAcName());
            }

            @Override
            public void onEditClick(int position) {
                Intent intent = new Intent(getActivity(), CreatePromotionsActivity.class);
                intent.putExtra("TYPE", 3);
                intent.putExtra("ActivityId", groupList.get(position).getActivityId());
                intent.putExtra("PromotionsType", 3);
                startActivity(intent);
            }

            @Override
            public void onEditShelvesClick(int position) {

                // Edit-and-list needs the MarketingCreateStandard permission; without it the tap
                // does nothing further here.
                if (!Util.getPermission(Permission.MarketingCreateStandard, getActivity())) {
                    return;
                }

                Intent intent = new Intent(getActivity(), CreatePromotionsActivity.class);
                intent.putExtra("TYPE", 4);
                intent.putExtra("ActivityId", groupList.get(position).getActivityId());
                intent.putExtra("PromotionsType", 3);
                startActivity(intent);
            }
        });
        // Same refresh and load-more handling as the coupon-center list, applied to the group
        // list.
        rcv_marketing_group_booking_content.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                httpType = 0;
                pageNo = 1;
                GetGroupActivitysList(false);
            }

            @Override
            public void onLoadMore() {
                httpType = 1;
                pageNo++;
                GetGroupActivitysList(false);
            }
        });
    }

    /**
     * 初始化营销活动
     */
    private void initPromotions() {
        // Same labels and position-to-state mapping as the group section, stored in
        // promotionsSelectPosition and promotionsAcState.
        promotionsTabList = new ArrayList<>();
        promotionsTabList.add(new TagName("进行中", true));
        promotionsTabList.add(new TagName("未开始", false));
        promotionsTabList.add(new TagName("未上架", false));
        promotionsTabAdapter = new TypeNameAdapter(promotionsTabList, getActivity(), 4);
        rcv_marketing_promitions_tab.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        rcv_marketing_promitions_tab.setAdapter(promotionsTabAdapter);
        promotionsTabAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Unlike the other sub-tab handlers, this one has no same-position check, so
                // tapping the checked promotions sub-tab reloads page 1 with the dialog.
                promotionsSelectPosition = position;
                for (int i = 0; i < promotionsTabList.size(); i++) {
                    promotionsTabList.get(i).isCheck = i == position;
                }
                promotionsTabAdapter.notifyDataSetChanged();
                switch (position) {
                    case 0:
                        promotionsAcState = 1;

                        break;
                    case 1:
                        promotionsAcState = 0;
                        break;
                    case 2:
                        promotionsAcState = 2;

                        break;
                }
                pageNo = 1;
                httpType = 0;
                GetPromotionsActivitysList(true);
            }
        });
        promotionsList = new ArrayList<>();
        // Last argument 0 marks the promotions adapter; the group adapter passes 1.
        promotionsAdapter = new PromotionsManagementAdapter(promotionsList, context, promotionsAcState, 0);
        rcv_marketing_promitions_content.setAdapter(promotionsAdapter);
        promotionsAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent = new Intent(getActivity(), PromotionsDetailsActivity.class);
                intent.putExtra("ActivityId", promotionsList.get(position).getActivityId());
                intent.putExtra("TYPE", 1);
                // PromotionsType 1 marks a promotion row for the details screen, while group rows
                // send 3.
                intent.putExtra("PromotionsType", 1);
                startActivity(intent);
            }
        });
        promotionsAdapter.setOnItemDeleteClickListener(new BaseAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDeleteClickListener(View view, int position) {
                MessageDialog dialog = new MessageDialog(getActivity(), "确定删除吗？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        EditActivitySoldOut(promotionsList.get(position).getActivityId(), 2,
                                "删除成功");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                dialog.show();
            }
        });
        promotionsAdapter.setOnPerationClickListener(new PromotionsManagementAdapter.OnPerationClickListener() {
            @Override
            public void onDataClick(int position) {
                MobclickAgent.onEvent(context, UMengEventType.huodongshuju.getValue());
                Intent intent = new Intent(getActivity(), PromotionsDataActivity.class);
                intent.putExtra("ActivityBean", promotionsList.get(position));
                // AcType here is 0 after the promotions tab was selected through onTabSelected or
                // a jump in getData.
                intent.putExtra("AcType", AcType);
                startActivity(intent);
            }

            @Override
            public void onShelvesClick(int position) {
                MessageDialog dialog = new MessageDialog(getActivity(), "活动上架后将展示在进行中列表， 确定要上架？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        EditActivitySoldOut(promotionsList.get(position).getActivityId(), 1,
                                "上架成功");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                dialog.show();
            }

            @Override
            public void onCampaignPosterClick(int position) {
                GetAcShareImage(promotionsList.get(position));
            }

            @Override
            public void onSoldOutClick(int position) {
                MobclickAgent.onEvent(context, UMengEventType.xiajia.getValue());
                MessageDialog dialog = new MessageDialog(getActivity(), "活动下架后将展示在未上架列表， 确定要下架？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        EditActivitySoldOut(promotionsList.get(position).getActivityId(), 0, "下架成功");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                dialog.show();
            }

            @Override
            public void onCommissionClick(int position) {

                Intent intent = new Intent(getActivity(), PromotionsCommissionSetActivity.class);
                intent.putExtra("ActivityListBean", promotionsList.get(position));
                intent.putExtra("AcType", AcType);
                intent.putExtra("state",state);
                startActivity(intent);

            }

            @Override
            public void onShareClick(int position) {
                showShareUrlPop(promotionsList.get(position));
            }

            @Override
            public void onSubmitAuditClick(int position) {
                SubmitAuditStatus(promotionsList.get(position).getActivityId(), promotionsList.get(position).getAcName());
            }

            @Override
            public void onEditClick(int position) {
                Intent intent = new Intent(getActivity(), CreatePromotionsActivity.class);
                intent.putExtra("TYPE", 3);
                intent.putExtra("ActivityId", promotionsList.get(position).getActivityId());
                intent.putExtra("PromotionsType", 1);
                startActivity(intent);
            }

            @Override
            public void onEditShelvesClick(int position) {
                // Edit-and-list requires MarketingCreateStandard, matching the check on the group
                // rows.
                if (!Util.getPermission(Permission.MarketingCreateStandard, getActivity())) {
                    return;
                }
                Intent intent = new Intent(getActivity(), CreatePromotionsActivity.class);
                intent.putExtra("TYPE", 4);
                intent.putExtra("ActivityId", promotionsList.get(position).getActivityId());
                intent.putExtra("PromotionsType", 1);
                startActivity(intent);
            }
        });
        // Refresh and load-more for promotions set httpType before pageNo; the order does not
        // matter because the request reads both only after they are set.
        rcv_marketing_promitions_content.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                httpType = 0;
                pageNo = 1;
                GetPromotionsActivitysList(false);
            }

            @Override
            public void onLoadMore() {
                httpType = 1;
                pageNo++;
                GetPromotionsActivitysList(false);
            }
        });
    }

    /**
     * 初始化优惠券满减
     */
    private void initCoupon() {
        // Coupon labels are listed, not listed, delisted and paused. Their positions map to status
        // 2, 1, 4 and 3, so the list filter does not follow the label order.
        couponTabList = new ArrayList<>();
        couponTabList.add(new TagName("已上架", true));
        couponTabList.add(new TagName("未上架", false));
        couponTabList.add(new TagName("已下架", false));
        couponTabList.add(new TagName("暂停", false));
        couponTabAdapter = new TypeNameAdapter(couponTabList, getActivity(), 4);
        rcv_marketing_coupon_tab.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        rcv_marketing_coupon_tab.setAdapter(couponTabAdapter);
        couponTabAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                if (couponSelectPosition == position) {
                    return;
                }
                couponSelectPosition = position;
                for (int i = 0; i < couponTabList.size(); i++) {
                    couponTabList.get(i).isCheck = i == position;
                }
                couponTabAdapter.notifyDataSetChanged();
                // Example: tapping the fourth label, paused (index 3), sets status 3; tapping the
                // second, not listed (index 1), sets status 1.
                switch (position) {
                    case 0:
                        status = 2;
                        break;
                    case 1:
                        status = 1;
                        break;
                    case 2:
                        status = 4;
                        break;
                    case 3:
                        status = 3;
                        break;

                }
                pageNo = 1;
                httpType = 0;
                // A coupon sub-tab change refreshes the summary counts as well as the list.
                GetTakeAndUseCoupon();
                CouponListForApp(true);
            }
        });
        couponList = new ArrayList<>();
        // The adapter receives the status so its row buttons match it; CouponListForApp calls
        // setStatus again after each successful load.
        couponAdapter = new DiscountCouponSetAdapter(couponList, context, status);
        rcv_marketing_coupon_content.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent;
                // Coupons with status 1 (not listed) open the edit form with TYPE 1, every other
                // status opens the read-only detail screen; both get the coupon id.
                if (status == 1) {
                    intent = new Intent(getActivity(), AddDiscountCouponActivity.class);
                    intent.putExtra("TYPE", 1);
                } else {
                    intent = new Intent(getActivity(), DiscountCouponDetailActivity.class);
                }
                intent.putExtra("id", couponList.get(position).getID());
                startActivity(intent);
            }
        });
        // Operation buttons send these statuses to UpdateCouponStatus: pause 3, enable 2, delist
        // 4, list 2 and delete 5. Each waits for confirmation in a MessageDialog.
        couponAdapter.setOnOperationClickListener(new DiscountCouponSetAdapter.OnOperationClickListener() {
            @Override
            public void onPauseClick(int position) {
                new MessageDialog(getActivity(), "确定暂停该优惠券么？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        UpdateCouponStatus(couponList.get(position).getID(), 3, "暂停");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).show();
            }

            @Override
            public void onReportClick(int position) {
                // The report screen gets both the coupon id and its name.
                Intent intent = new Intent(getActivity(), DiscountCouponDetailsActivity.class);
                intent.putExtra("CouponId", couponList.get(position).getID());
                intent.putExtra("CouponName", couponList.get(position).getCouponName());
                startActivity(intent);
            }

            @Override
            public void onShareClick(int position) {
                // Sharing needs the stored AuthorizeStatu flag to be true; otherwise a toast says
                // the account is not bound to WeChat and no request is made.
                if (SharedTools.getBooleanFalse(SharedTools.AuthorizeStatu)) {
                    coupon = couponList.get(position);
                    GetQRCode(couponList.get(position), true);
                } else {
                    ToastUtil.show("当前账号未绑定微信，无法分享");
                }
            }

            @Override
            public void onQrcodeClick(int position) {
                // The QR code path has the same flag check; GetQRCode then shows a dialog instead
                // of the share popup.
                if (SharedTools.getBooleanFalse(SharedTools.AuthorizeStatu)) {
                    coupon = couponList.get(position);
                    GetQRCode(couponList.get(position), false);
                } else {
                    ToastUtil.show("当前账号未绑定微信，无法查看二维码");
                }
            }

            @Override
            public void onEnableClick(int position) {
                new MessageDialog(getActivity(), "确定启用该优惠券么？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        UpdateCouponStatus(couponList.get(position).getID(), 2, "启用");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).show();
            }

            @Override
            public void onSoldoutClick(int position) {
                new MessageDialog(getActivity(), "确定下架该优惠券么？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        UpdateCouponStatus(couponList.get(position).getID(), 4, "下架");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).show();
            }

            @Override
            public void onPutawayClick(int position) {
                // The confirmation text warns that a listed coupon can no longer be edited, which
                // matches the row tap opening the edit form only for status 1.
                new MessageDialog(getActivity(), "确定上架该优惠券么？上架后不可再编辑优惠券信息", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        UpdateCouponStatus(couponList.get(position).getID(), 2, "上架");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).show();
            }

            @Override
            public void onDeleteClick(int position) {
                new MessageDialog(getActivity(), "确定删除该优惠券吗？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        UpdateCouponStatus(couponList.get(position).getID(), 5, "删除");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).show();
            }
        });
        // Refresh updates the summary counts and page 1; load-more requests only the next coupon
        // page and leaves the counts alone.
        rcv_marketing_coupon_content.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                httpType = 0;
                GetTakeAndUseCoupon();
                CouponListForApp(false);
            }

            @Override
            public void onLoadMore() {
                pageNo++;
                httpType = 1;
                CouponListForApp(false);
            }
        });
    }

    /**
     * Requests the shop's marketing subscription info. On success it updates the expiry text and
     * buy labels, stores isExpire in state, then sets the permission panels. Failures are ignored
     * and leave every view as it was.
     */
    private void GetStoreInfo() {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetStoreInfo(token, 12, user.getDMSShopCode())
                .compose(SchedulerProvider.getInstance().<Result<MarkeingInfo>>applySchedulers())
                .subscribe(new ProgressObserver<MarkeingInfo>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(MarkeingInfo result, int resultCode, String message) {
                        markeingInfo = result;
                        // markeingInfo is stored before this guard, but state and the panels are
                        // updated only after it, so a reply that arrives after unbind changes
                        // neither.
                        if (tv_marketing_state == null || tv_marketing_state_item == null || tv_marketing_buy == null || tv_marketing_buy_item == null) {
                            return;
                        }
                        if (markeingInfo != null) {
                            state = markeingInfo.getIsExpire();
                            // -1 从未购买 0未过期 1已过期
                            switch (markeingInfo.getIsExpire()) {
                                case -1:
                                    tv_marketing_state.setText("账号未付款");
                                    tv_marketing_state_item.setText("账号未付款");
                                    tv_marketing_buy.setText("去购买");
                                    tv_marketing_buy_item.setText("去购买");
                                    break;
                                case 0:
                                    // Expiry text is the prefix followed by the end date formatted
                                    // by DateUtils with the YYYYMMDD pattern constant; the buy
                                    // buttons read as renew.
                                    tv_marketing_state.setText("营销功能到期时间 " + DateUtils.getDateTwo(markeingInfo.getEndDate(),
                                            DateUtils.YYYYMMDD));
                                    tv_marketing_state_item.setText("营销功能到期时间 " + DateUtils.getDateTwo(markeingInfo.getEndDate(),
                                            DateUtils.YYYYMMDD));
                                    tv_marketing_buy.setText("去续费");
                                    tv_marketing_buy_item.setText("去续费");
                                    break;
                                case 1:
                                    tv_marketing_state.setText("营销功能过期");
                                    tv_marketing_state_item.setText("营销功能过期");
                                    tv_marketing_buy.setText("去续费");
                                    tv_marketing_buy_item.setText("去续费");
                                    break;
                            }
                        }
                        // Only an unexpired subscription (isExpire 0) together with WeChat
                        // authorization shows the has-permission panel and loads data; never
                        // bought, expired or a null result all show the no-permission panel.
                        if (markeingInfo != null && markeingInfo.getIsExpire() == 0) {
                            if (!WeChatAuthenticationUtil.getInstance().getIsWeChatAuthentication()) {
                                if (ll_marketing_fragment_no_permission != null) {
                                    ll_marketing_fragment_no_permission.setVisibility(View.VISIBLE);
                                }
                                if (ll_marketing_fragment_has_permission != null) {
                                    ll_marketing_fragment_has_permission.setVisibility(View.GONE);
                                }
                            } else {
                                if (ll_marketing_fragment_no_permission != null) {
                                    ll_marketing_fragment_no_permission.setVisibility(View.GONE);
                                }
                                if (ll_marketing_fragment_has_permission != null) {
                                    ll_marketing_fragment_has_permission.setVisibility(View.VISIBLE);
                                }
                                getData(false);
                            }
                        } else {
                            if (ll_marketing_fragment_no_permission != null) {
                                ll_marketing_fragment_no_permission.setVisibility(View.VISIBLE);
                            }
                            if (ll_marketing_fragment_has_permission != null) {
                                ll_marketing_fragment_has_permission.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

    /**
     * One handler for nine view ids. The two buy buttons share a branch, and the other seven ids
     * each have their own checks.
     */
    @OnClick({R.id.ll_marketing_coupon, R.id.ll_marketing_promotions, R.id.ll_marketing_group_booking,
            R.id.ll_marketing_tencent_card_voucher, R.id.tv_marketing_coupon_add, R.id.tv_marketing_buy,
            R.id.tv_right, R.id.tv_marketing_active_add, R.id.tv_marketing_buy_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_marketing_coupon:
                // The coupon card checks only the AppMarketing permission and skips WeChat
                // authorization.
                if (Util.getPermission(Permission.AppMarketing, getActivity())) {
                    toActivity(DiscountCouponSetActivity.class);
                }
                break;
            case R.id.ll_marketing_promotions:
                // Authorization is checked before permission, so an unauthorized user gets the
                // authorization dialog whatever their permissions are.
                if (!WeChatAuthenticationUtil.getInstance().getIsWeChatAuthentication()) {
                    WeChatAuthenticationUtil.getInstance().toWeChatAuthenticationDailog(getActivity());
                    return;
                }

                if (Util.getPermission(Permission.AppMarketing, getActivity())) {
                    Intent promotions = new Intent(getActivity(), PromotionsManagementActivity.class);
                    promotions.putExtra("TYPE", 1);
                    startActivity(promotions);
                }
                break;
            case R.id.ll_marketing_group_booking:
                if (!WeChatAuthenticationUtil.getInstance().getIsWeChatAuthentication()) {
                    WeChatAuthenticationUtil.getInstance().toWeChatAuthenticationDailog(getActivity());
                    return;
                }
                if (Util.getPermission(Permission.AppMarketing, getActivity())) {
                    Intent group_booking = new Intent(getActivity(), PromotionsManagementActivity.class);
                    group_booking.putExtra("TYPE", 2);
                    startActivity(group_booking);
                }
                break;
            case R.id.ll_marketing_tencent_card_voucher:
                if (!WeChatAuthenticationUtil.getInstance().getIsWeChatAuthentication()) {
                    WeChatAuthenticationUtil.getInstance().toWeChatAuthenticationDailog(getActivity());
                    return;
                }
                // The coupon-center card needs only WeChat authorization and has no permission
                // check.
                toActivity(TencentCardVoucherActivity.class);
                break;
            case R.id.tv_marketing_coupon_add:
                // Creating a coupon needs both MarketingCreateStandard and AppMarketing. Request
                // code 1 brings the result back to onActivityResult, which does not check the
                // code.
                if (!Util.getPermission(Permission.MarketingCreateStandard, getActivity())) {
                    return;
                }

                //营销功能创建优惠券
                if (Util.getPermission(Permission.AppMarketing, getActivity())) {
                    Intent intent = new Intent(getActivity(), AddDiscountCouponActivity.class);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.tv_marketing_active_add:
                // Here the create permission is checked before authorization, the reverse of the
                // other branches.
                if (!Util.getPermission(Permission.MarketingCreateStandard, getActivity())) {
                    return;
                }
                if (!WeChatAuthenticationUtil.getInstance().getIsWeChatAuthentication()) {
                    WeChatAuthenticationUtil.getInstance().toWeChatAuthenticationDailog(getActivity());
                    return;
                }
                showCreateWayDialog();
                break;
            case R.id.tv_right:
                if (!WeChatAuthenticationUtil.getInstance().getIsWeChatAuthentication()) {
                    WeChatAuthenticationUtil.getInstance().toWeChatAuthenticationDailog(getActivity());
                    return;
                }

                if (Util.getPermission(Permission.AppMTWriteoff, getActivity())) {
                    toActivity(VerificationManagementActivity.class);
                }
                break;
            case R.id.tv_marketing_buy:
            case R.id.tv_marketing_buy_item:
                if (!WeChatAuthenticationUtil.getInstance().getIsWeChatAuthentication()) {
                    WeChatAuthenticationUtil.getInstance().toWeChatAuthenticationDailog(getActivity());
                    return;
                }
                toActivity(MarketingBuyActivity.class);
                break;
        }
    }


    /**
     * Offers three ways to create an activity for the current top tab: a free-form screen,
     * switching the list to the not-listed sub-tab, or picking a template.
     */
    private void showCreateWayDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.promotions_create_dialog, null);
        LinearLayout ll_promotions_create_custom = view.findViewById(R.id.ll_promotions_create_custom);
        LinearLayout ll_promotions_create_template = view.findViewById(R.id.ll_promotions_create_template);
        TextView tv_free_create = view.findViewById(R.id.tv_free_create);
        final Dialog dialog = DialogUtil.createDialog(getActivity(), view);
        dialog.show();
        tv_free_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = null;
                // The target depends on the current tab: tab 1 opens the promotion creator with
                // PromotionsType 1, tab 2 the same creator with PromotionsType 3, and tab 3 the
                // coupon-center creator. onTabSelected shows the button that opens this dialog
                // only on tabs 1 to 3.
                switch (selectTabPosition) {
                    case 1:
                        intent = new Intent(getActivity(), CreatePromotionsActivity.class);
                        intent.putExtra("TYPE", 2);
                        intent.putExtra("PromotionsType", 1);
                        break;
                    case 2:
                        intent = new Intent(getActivity(), CreatePromotionsActivity.class);
                        intent.putExtra("TYPE", 2);
                        intent.putExtra("PromotionsType", 3);
                        break;
                    case 3:
                        intent = new Intent(getActivity(), CreateTencentActiveActivity.class);
                        break;
                }
                startActivity(intent);

            }
        });
        // This choice opens no screen. It moves the current tab's list to sub-tab 2 with state 2
        // and reloads page 1; if sub-tab 2 is already checked, the dialog only closes.
        ll_promotions_create_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                switch (selectTabPosition) {
                    case 1:
                        if (promotionsSelectPosition == 2) {
                            return;
                        }
                        promotionsSelectPosition = 2;
                        for (int i = 0; i < promotionsTabList.size(); i++) {
                            promotionsTabList.get(i).isCheck = i == promotionsSelectPosition;
                        }
                        promotionsTabAdapter.notifyDataSetChanged();
                        promotionsAcState = 2;
                        pageNo = 1;
                        httpType = 0;
                        GetPromotionsActivitysList(true);
                        break;
                    case 2:
                        if (groupSelectPosition == 2) {
                            return;
                        }
                        groupSelectPosition = 2;
                        for (int i = 0; i < groupTabList.size(); i++) {
                            groupTabList.get(i).isCheck = i == groupSelectPosition;
                        }
                        groupTabAdapter.notifyDataSetChanged();
                        groupAcState = 2;
                        pageNo = 1;
                        httpType = 0;
                        GetGroupActivitysList(true);
                        break;
                    case 3:
                        if (tencentSelectPosition == 2) {
                            return;
                        }
                        tencentSelectPosition = 2;
                        for (int i = 0; i < tencentTabList.size(); i++) {
                            tencentTabList.get(i).isCheck = i == tencentSelectPosition;
                        }
                        tencentTabAdapter.notifyDataSetChanged();
                        tencenAcState = 2;
                        pageNo = 1;
                        httpType = 0;
                        GetTencentActivitysList(true);
                        break;
                }
            }
        });
        // The template picker opens without any tab-specific extras.
        ll_promotions_create_template.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), SelectTemplateActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * isExpire from the last successful GetStoreInfo: -1, 0 or 1. Both commission screens receive
     * it as the "state" extra. It holds 0 until that request succeeds.
     */
    int state;

    /**
     * Bottom popup offering the buy screen. It dims the activity window to alpha 0.5 while shown
     * and restores 1.0 on dismiss, whichever way it closes.
     */
    private void showStateDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.promotions_state_pop, null);
        ImageView iv_promotions_state_close = view.findViewById(R.id.iv_promotions_state_close);
        LinearLayout ll_promotions_state_go = view.findViewById(R.id.ll_promotions_state_go);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so that touches outside the popup dismiss it on older
        // platform versions as well.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.5f;
        getActivity().getWindow().setAttributes(params);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // The anchor view only supplies the window token; Gravity.BOTTOM with zero offsets puts
        // the popup at the bottom of the screen.
        popupWindow.showAtLocation(tv_marketing_buy, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1.0f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        ll_promotions_state_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                toActivity(MarketingBuyActivity.class);
            }
        });
        iv_promotions_state_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Any non-null result data is handled, whatever the request or result code. On the coupon tab
     * it checks sub-tab 1 (not listed, status 1) and reloads the counts and page 1; on other tabs
     * nothing happens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (selectTabPosition == 0) {
                couponSelectPosition = 1;
                for (int i = 0; i < couponTabList.size(); i++) {
                    couponTabList.get(i).isCheck = i == couponSelectPosition;
                }
                couponTabAdapter.notifyDataSetChanged();
                status = 1;
                pageNo = 1;
                httpType = 0;
                GetTakeAndUseCoupon();
                CouponListForApp(true);
            }
        }
    }

    /**
     * Shows the expiry time in parentheses after a fixed prefix. The dialog is 90 percent of the
     * display width, for example 972 px on a 1080 px wide display; context must be an Activity for
     * the cast.
     */
    private void showMarketingHintDailog(String time) {
        View view = getLayoutInflater().inflate(R.layout.marketing_hint_dialog, null);
        TextView tv_marketing_hint_dialog_time = view.findViewById(R.id.tv_marketing_hint_dialog_time);
        LinearLayout confirm_btn = view.findViewById(R.id.confirm_btn);
        tv_marketing_hint_dialog_time.setText("到期时间（" + time + "）");
        final Dialog dialog = new Dialog(getActivity(), R.style.marketing_hint_dialog_bg);
        dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.9);
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // After unbind the bound fields are null, so late network replies and visibility callbacks
        // have to check views before touching them.
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Dialog showing a coupon's name and QR image. show() is called before the window is changed,
     * since AlertDialog builds its own content on first show and would replace a layout set
     * earlier; tapping the item closes it.
     */
    private void showQrCodeDialog(Coupon coupon, String qrCodeUrl) {
        final AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(),
                R.style.my_dialog_style)).create();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
        Window win = alertDialog.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);

        android.view.WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_qr_code_two, null);
        LinearLayout ll_item = view.findViewById(R.id.ll_item);
        TextView tv_text = view.findViewById(R.id.tv_text);
        ImageView iv_qrcode = view.findViewById(R.id.iv_qrcode);
        tv_text.setText(coupon.getCouponName());
        // Glide shows the loading image while fetching and the error image if the URL fails.
        GlideUtil.getInstance().loadImage(getActivity(), qrCodeUrl, iv_qrcode, R.mipmap.image_loading,
                R.mipmap.image_recognition);
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        win.setContentView(view);
    }

    /**
     * Views of the most recently built coupon share popup. They are kept in fields so that the
     * permission callback can render them after a grant, and so that saveMyBitmap can dismiss
     * sharePOP.
     */
    PopupWindow sharePOP;
    ImageView iv_coupon_qrcode;
    RelativeLayout rl_share_image;
    RelativeLayout rl_share;

    /**
     * Builds the coupon share card: hides ll_share, shows rl_share, fills name, price, use
     * condition and validity, and loads the QR image. Its buttons share to a WeChat chat or
     * moments, save the card, or save only the QR image.
     */
    private void showSharePOP(Coupon coupon, String qrCodeUrl) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.promotions_share_pop, null);
        LinearLayout ll_share = view.findViewById(R.id.ll_share);
        LinearLayout ll_promotions_share_cancel = view.findViewById(R.id.ll_promotions_share_cancel);
        LinearLayout ll_promotions_share_wechat = view.findViewById(R.id.ll_promotions_share_wechat);
        LinearLayout ll_promotions_share_circle_friends = view.findViewById(R.id.ll_promotions_share_circle_friends);
        LinearLayout ll_promotions_share_save_image = view.findViewById(R.id.ll_promotions_share_save_image);
        LinearLayout ll_promotions_share_qrcode = view.findViewById(R.id.ll_promotions_share_qrcode);
        rl_share_image = view.findViewById(R.id.rl_share_image);
        rl_share = view.findViewById(R.id.rl_share);
        TextView tv_coupon_name = view.findViewById(R.id.tv_coupon_name);
        TextView tv_coupon_price = view.findViewById(R.id.tv_coupon_price);
        TextView tv_coupon_condition = view.findViewById(R.id.tv_coupon_condition);
        TextView tv_coupon_valid_time = view.findViewById(R.id.tv_coupon_valid_time);
        iv_coupon_qrcode = view.findViewById(R.id.iv_coupon_qrcode);
        ll_share.setVisibility(View.GONE);
        rl_share.setVisibility(View.VISIBLE);
        tv_coupon_name.setText(coupon.getCouponName());
        tv_coupon_price.setText(Util.doubleTwo(coupon.getCouponNum()));
        // Example: a top-use amount of "100" shows as 满100使用; an empty string or one that
        // Util.getInt reads as 0 shows as 无门槛 (no minimum).
        if (TextUtils.isEmpty(coupon.getTopUseNum()) || Util.getInt(coupon.getTopUseNum()) == 0) {
            tv_coupon_condition.setText("无门槛");
        } else {
            tv_coupon_condition.setText("满" + coupon.getTopUseNum() + "使用");
        }
        // ValidType 1 shows a start–end date range in yyyy.MM.dd. Any other type shows the
        // days-after-claim rule, for example "7" gives 领取后7天有效, with an empty string or "0"
        // meaning permanently valid.
        if (coupon.getValidType() == 1) {
            tv_coupon_valid_time.setText("有效期：" + Util.getDate(coupon.getUseDateStart(), "yyyy.MM.dd") + " - " +
                    Util.getDate(coupon.getUseDateEnd(),
                            "yyyy.MM.dd"));
        } else {
            if (TextUtils.isEmpty(coupon.getValidDays()) || coupon.getValidDays().equals("0")) {
                tv_coupon_valid_time.setText("永久有效");
            } else {
                tv_coupon_valid_time.setText("领取后" + coupon.getValidDays() + "天有效");
            }
        }

        GlideUtil.getInstance().loadImage(getActivity(), qrCodeUrl, iv_coupon_qrcode, R.mipmap.image_loading,
                R.mipmap.image_recognition);
        ll_promotions_share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check looks for the WeChat package; if it is missing, a toast asks the user
                // to install WeChat and the popup stays open.
                if (!Util.isAvilible(getActivity(), "com.tencent.mm")) {
                    ToastUtil.show("请先安装微信");
                    return;
                }
                    // With all three permissions granted, the card image rl_share_image is
                    // rendered and shared to a chat. Otherwise request code 300 is sent and the
                    // listener performs the same share after the grant.
                    if (AndPermission.hasPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) &&
                            AndPermission.hasPermission(getActivity(),
                                    Manifest.permission.READ_EXTERNAL_STORAGE) &&
                            AndPermission.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        saveMyBitmap("", createViewBitmap(rl_share_image), true, false);
                    } else {
                        // 申请权限
                        AndPermission.with(getActivity())
                                .requestCode(300)
                                .permission(Manifest.permission.READ_PHONE_STATE, Manifest.permission
                                        .READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .send();
                    }

            }
        });
        ll_promotions_share_circle_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Util.isAvilible(getActivity(), "com.tencent.mm")) {
                    ToastUtil.show("请先安装微信");
                    return;
                }
                    if (AndPermission.hasPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) &&
                            AndPermission.hasPermission(getActivity(),
                                    Manifest.permission.READ_EXTERNAL_STORAGE) &&
                            AndPermission.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // Moments sharing renders the whole rl_share card, not rl_share_image.
                        // Without the permissions it requests code 400.
                        saveMyBitmap(System.currentTimeMillis() + "", createViewBitmap(rl_share), true, true);
                    } else {
                        // 申请权限
                        AndPermission.with(getActivity())
                                .requestCode(400)
                                .permission(Manifest.permission.READ_PHONE_STATE, Manifest.permission
                                        .READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .send();
                    }
            }
        });
        ll_promotions_share_save_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AndPermission.hasPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) &&
                        AndPermission.hasPermission(getActivity(),
                                Manifest.permission.READ_EXTERNAL_STORAGE) &&
                        AndPermission.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Saving renders rl_share to a timestamped file and then shows the path in a
                    // toast. Without the permissions it requests code 100.
                    saveMyBitmap(System.currentTimeMillis() + "", createViewBitmap(rl_share), false, false);
                } else {
                    // 申请权限
                    AndPermission.with(getActivity())
                            .requestCode(100)
                            .permission(Manifest.permission.READ_PHONE_STATE, Manifest.permission
                                    .READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .send();
                }
            }
        });
        ll_promotions_share_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AndPermission.hasPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) &&
                        AndPermission.hasPermission(getActivity(),
                                Manifest.permission.READ_EXTERNAL_STORAGE) &&
                        AndPermission.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Saves only the QR image view. Without the permissions it requests code 200.
                    saveMyBitmap(System.currentTimeMillis() + "", createViewBitmap(iv_coupon_qrcode), false, false);
                } else {
                    // 申请权限
                    AndPermission.with(getActivity())
                            .requestCode(200)
                            .permission(Manifest.permission.READ_PHONE_STATE, Manifest.permission
                                    .READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .send();
                }
            }
        });


        // Assigned to the field rather than a local so that saveMyBitmap can dismiss it before it
        // starts writing.
        sharePOP = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePOP.setOutsideTouchable(true);
        sharePOP.setBackgroundDrawable(new BitmapDrawable());
        sharePOP.setTouchable(true);
        sharePOP.setFocusable(true);

        // The window is dimmed before the popup shows; the dismiss listener below restores full
        // alpha.
        final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.5f;
        getActivity().getWindow().setAttributes(params);
        sharePOP.setAnimationStyle(R.style.mypopwindow_anim_style);
        // The list view only provides the window token; the popup sits at the bottom of the
        // screen.
        sharePOP.showAtLocation(rcv_marketing_coupon_content, Gravity.BOTTOM, 0, 0);
        sharePOP.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1.0f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        ll_promotions_share_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePOP.dismiss();
            }
        });
    }

    /**
     * Results go to AndPermission with the shared listener, which maps the request code back to
     * the action that asked for the permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // 设置回调监听
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, listener);
    }

    /**
     * Request codes match the share popup buttons: 100 saves the card image, 200 saves the QR
     * code, 300 shares to a WeChat chat, 400 shares to moments. After the grant, the action runs
     * using the views still held in rl_share, rl_share_image and iv_coupon_qrcode.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            switch (requestCode) {
                case 100://下载图片
                    saveMyBitmap(System.currentTimeMillis() + "", createViewBitmap(rl_share), false, false);
                    break;
                case 200://下载二维码
                    saveMyBitmap(System.currentTimeMillis() + "", createViewBitmap(iv_coupon_qrcode), false, false);
                    break;
                case 300://分享微信
                    saveMyBitmap(System.currentTimeMillis() + "", createViewBitmap(rl_share_image), true, false);
                    break;
                case 400://分享朋友圈
                    saveMyBitmap(System.currentTimeMillis() + "", createViewBitmap(rl_share), true, true);
                    break;
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // 权限申请失败回调。
            //如果用户点击了拒绝并且不再提示App需要的权限，则弹出提示框
            if (AndPermission.hasAlwaysDeniedPermission(getActivity(), deniedPermissions)) {
                AndPermission.defaultSettingDialog(getActivity(), 300)
                        .setTitle("权限申请失败")
                        .setMessage("此功能必须拥有文件读取权限，请您到设置页面手动授权，否则功能无法正常使用！")
                        .setPositiveButton("好，去设置")
                        .show();
            }
        }
    };

    /**
     * Created during fragment construction; the no-argument Handler binds to that thread's Looper,
     * the main thread in normal fragment creation. saveMyBitmap's worker thread posts here so the
     * toast is shown from the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String file = (String) msg.obj;
            ToastUtil.show("图片保存成功：" + file);
        }
    };

    /**
     * Writes a rendered view to external storage on a worker thread, then shares the file or
     * reports the saved path. Sharing always writes share.jpg in the folder, replacing the
     * previous one; plain saves write a new file named by the current milliseconds.
     */
    public void saveMyBitmap(String bitName, final Bitmap bitmap, final boolean isShare, final boolean isFriend) {
        // The popup is closed first, even when there is no bitmap to save.
        if (sharePOP != null) {
            sharePOP.dismiss();
        }
        if (bitmap == null) {
            return;
        }
        // File writing and compression run off the main thread; every result is sent on from this
        // thread, either to ShareUtils or through the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = Environment.getExternalStorageDirectory().getPath();
                File f;
                if (isShare) {
                    f = new File(path + "/palmEshopCarefree/share.jpg");
                } else {
                    f = new File(path + "/palmEshopCarefree/" + System.currentTimeMillis() + ".jpg");
                }
                try {
                    // Deleting first makes share.jpg a fresh file each time instead of one with
                    // stale bytes beyond the new length.
                    if (f.exists()) {
                        f.delete();
                    }
                    // Creates the folder on first use; createNewFile would fail without it.
                    f.getParentFile().mkdirs();
                    f.createNewFile();
                    FileOutputStream fOut = new FileOutputStream(f);
                    // PNG is lossless, so the quality argument 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    Uri uri = Uri.fromFile(f);
                    // A media-scanner broadcast makes the new file visible to gallery apps.
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    // Both flags set shares to moments; isShare alone shares to a chat; otherwise
                    // the path goes to the handler for a toast.
                    if (isShare && isFriend) {
                        ShareUtils.sharepyq(f.getPath(), platformActionListener);
                    } else if (isShare) {
                        ShareUtils.shareWechat(f.getPath(), platformActionListener);
                    } else {
                        Message msg = Message.obtain();
                        msg.obj = f.getPath();
                        handler.sendMessage(msg);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Share results are received but not acted on, so success, error and cancel all look the same
     * to the user.
     */
    PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(Platform platform, int i) {

        }
    };

    /**
     * Draws the view's current appearance into a new bitmap of the view's size. The view must be
     * laid out with a non-zero width and height, which createBitmap requires. Memory is 4 bytes
     * per pixel, for example 600 × 900 uses 2,160,000 bytes.
     */
    public Bitmap createViewBitmap(View v) {
        if (v == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;

    }

    /**
     * Loading dialog shared by all four list loaders. The first loader that shows it creates it,
     * and every reply or failure dismisses it, whichever request opened it.
     */
    Dialog dialog;

    /**
     * Fetches a coupon's QR code URL, then opens the share popup when isShare is true or the QR
     * dialog otherwise. A null result only shows a toast.
     */
    private void GetQRCode(final Coupon coupon, final boolean isShare) {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetQRCode(2, coupon.getID(), token, 12, user.getDMSShopCode())
                .compose(SchedulerProvider.getInstance().<Result<QRCode>>applySchedulers())
                .subscribe(new ProgressObserver<QRCode>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(QRCode result, int resultCode, String message) {
                        if (result == null) {
                            ToastUtil.show("二维码获取异常");
                            return;
                        }
                        if (isShare) {
                            showSharePOP(coupon, result.getQRCodeUrl());
                        } else {
                            showQrCodeDialog(coupon, result.getQRCodeUrl());
                        }
                    }
                });
    }

    /**
     * Icon bitmap decoded on the first poster share click and reused on later ones; newOpts holds
     * default decode options.
     */
    Bitmap bitmap;
    BitmapFactory.Options newOpts = new BitmapFactory.Options();

    /*
        优惠券
     */

    /*
        营销功能status 标志。
        1--未上架
        2--已上架
        3--暂停
        4--已下架
        5--已删除
        GetTakeAndUseCoupon
        领券数量 使用数量接口
        CouponListForApp
        优惠券列表接口
     */

    /**
     * 优惠券列表
     *
     * @param isShow
     */
    private void CouponListForApp(final boolean isShow) {
        // The list, view and adapter exist only after initCoupon has run and before unbind, so the
        // loader does nothing outside that span.
        if (couponList == null || rcv_marketing_coupon_content == null || couponAdapter == null) {
            return;
        }
        if (isShow) {
            if (dialog == null) {
                dialog = Util.createLoadingDialog(getActivity(), "加载中,请稍后...");
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        // The sequence number and reply mode are fixed here, because pageNo, httpType and
        // requestSeq may change before the reply arrives.
        final int seq = ++requestSeq;
        final int requestType = httpType;
        NetWorkManager.getServiceRequest(CarShopApiService.class).CouponListForApp(user.getShopId(), status, pageNo,
                pageSize).compose(SchedulerProvider.getInstance().<Result<Data<List<Coupon>>>>applySchedulers()).subscribe(new ResultObserver<Data<List<Coupon>>>(getActivity(), mDisposable) {
            @Override
            public void onSuccess(Data<List<Coupon>> result, int resultCode, String message) {
                // The dialog is dismissed before the superseded check, so a dropped reply still
                // closes it.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (isSuperseded(seq, requestType, rcv_marketing_coupon_content)) {
                    return;
                }
                // A null result leaves coupons empty; in replace mode that clears the list and
                // shows the empty view.
                List<Coupon> coupons = new ArrayList<>();
                if (result != null) {
                    coupons.clear();
                    coupons.addAll(result.getData());
                }
                // Example: replace mode with 20 rows sets couponList to those 20; a following
                // load-more with 7 rows appends them, giving 27.
                switch (requestType) {
                    case 0:
                        couponList.clear();
                        couponList.addAll(coupons);
                        if (rcv_marketing_coupon_content != null) {
                            rcv_marketing_coupon_content.refreshComplete();
                        }
                        break;
                    case 1:
                        couponList.addAll(coupons);
                        rcv_marketing_coupon_content.loadMoreComplete();
                        break;
                }
                // A reply shorter than pageSize marks the end. Example: 7 rows sets no-more, while
                // exactly 20 keeps load-more enabled, and the next page may then return 0 rows and
                // set it.
                if (result != null && result.getData().size() < pageSize) {
                    rcv_marketing_coupon_content.setNoMore(true);
                }
                // The adapter gets the status used for this load so row buttons match the rows.
                couponAdapter.setStatus(status);
                if (couponList.size() == 0) {
                    rcv_marketing_coupon_content.setVisibility(View.GONE);
                    ll_marketing_coupon_empty.setVisibility(View.VISIBLE);
                } else {
                    rcv_marketing_coupon_content.setVisibility(View.VISIBLE);
                    ll_marketing_coupon_empty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (isSuperseded(seq, requestType, rcv_marketing_coupon_content)) {
                    return;
                }
                // Both indicators are ended because the reply mode alone does not show which one
                // is running. A failed load-more steps pageNo back, for example from 3 to 2, so
                // the next load-more asks for page 3 again.
                rcv_marketing_coupon_content.refreshComplete();
                rcv_marketing_coupon_content.loadMoreComplete();
                if (requestType == 1) {
                    pageNo--;
                }
            }
        });
    }

    /**
     * Whether a reply belongs to a request that a newer one has replaced. A replaced load-more
     * still ends its list's loading indicator.
     */
    private boolean isSuperseded(int seq, int requestType, MyRecyclerView list) {
        // Example: a coupon load starts with seq 4, then the user switches to promotions, which
        // takes seq 5. The coupon reply sees 4 ≠ 5 and is dropped.
        if (seq == requestSeq) {
            return false;
        }
        if (requestType == 1) {
            list.loadMoreComplete();
        }
        return true;
    }

    /**
     * Looks the two count views up again through the activity's view tree on every call and stops
     * if either is missing. This request takes no sequence number, so its reply is never dropped
     * as superseded.
     */
    private void GetTakeAndUseCoupon() {
        tv_marketing_coupon_total_receive_number = getActivity().findViewById(R.id.tv_marketing_coupon_total_receive_number);
        tv_marketing_coupon_total_use_number = getActivity().findViewById(R.id.tv_marketing_coupon_total_use_number);
        if (tv_marketing_coupon_total_receive_number == null || tv_marketing_coupon_total_use_number == null) {
            return;
        }

        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetTakeAndUseCoupon(user.getShopId())
                .compose(SchedulerProvider.getInstance().<Result<TakeAndUseCoupon>>applySchedulers()).subscribe(new ResultObserver<TakeAndUseCoupon>(getActivity(), mDisposable, false) {
            @Override
            public void onSuccess(TakeAndUseCoupon result, int resultCode, String message) {
                if (result != null) {
                    // The empty-string prefix turns the counts into text; a failed request leaves
                    // the previous numbers shown.
                    tv_marketing_coupon_total_receive_number.setText("" + result.getTotalTakeCount());
                    tv_marketing_coupon_total_use_number.setText("" + result.getTotalUsedCount());
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {

            }
        });
    }

    /**
     * 修改优惠券状态 2 上架/启用 3 暂停 4 下架 5 删除
     *
     * @param CouponId
     * @param CouponStatus
     * @param isType       提示文字
     */

    private void UpdateCouponStatus(String CouponId, int CouponStatus, final String isType) {

        // Sends the new coupon status. On success the toast joins the action word with 成功, for
        // example 下架 becomes 下架成功, and getData(true) reloads the current tab with the dialog.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .UpdateCouponStatus(CouponId, CouponStatus)
                .compose(SchedulerProvider.getInstance().<Response<Result>>applySchedulers()).subscribe(new ProgressTObserver<Response<Result>>(getActivity(), mDisposable) {
            @Override
            public void onSuccess(Response<Result> result) {
                // A reply can arrive without error yet report failure; isSuccess decides between
                // the success and failure toasts.
                if (result.isSuccess()) {
                    ToastUtil.show(isType + "成功");
                    getData(true);
                } else {
                    ToastUtil.show(isType + "失败");
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                super.onFailure(e, errorMessage);
            }
        });
    }

    /*
        营销活动
        GetEShopAppActivitysList
        营销活动列表
        拼团活动列表及数据接口
        EditActivitySoldOut
        修改活动下架
     */

    /**
     * 修改活动状态
     *
     * @param ActivityId
     * @param AcState    1--上架 0--下架 2--删除
     * @param isType     成功提示文字
     */
    private void EditActivitySoldOut(String ActivityId, int AcState, final String isType) {
        // Changes an activity's state (list, delist or delete) for all three activity tabs. The
        // given text is shown as the toast as it is, and getData(true) then reloads whatever tab
        // is selected.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .EditActivitySoldOut(token, 12, user.getDMSShopCode(), ActivityId, AcState)
                .compose(SchedulerProvider.getInstance().<Result>applySchedulers())
                .subscribe(new ProgressTObserver<Result>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(Result result) {
                        ToastUtil.show(isType);
                        getData(true);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                    }
                });
    }

    /*
        领券中心
     */

    /**
     * 领券中心列表 数据
     *
     * @param isShow
     */
    private void GetTencentActivitysList(final boolean isShow) {
        // Loads the coupon-center list and, on a page-1 reply, its totals and rates. It keeps the
        // same guards, sequence check and replace/append modes as CouponListForApp.
        if (tencentList == null || rcv_marketing_tencent_card_voucher_content == null || tencentAdapter == null) {
            return;
        }
        if (isShow) {
            if (dialog == null) {
                dialog = Util.createLoadingDialog(getActivity(), "加载中,请稍后...");
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        final int seq = ++requestSeq;
        final int requestType = httpType;
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetTencentActivitysList(token, 12, user.getDMSShopCode(), tencenAcState, pageNo, pageSize, "")
                .compose(SchedulerProvider.getInstance().<Result<ActivityBean>>applySchedulers())
                .subscribe(new ResultObserver<ActivityBean>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(ActivityBean result, int resultCode, String message) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (isSuperseded(seq, requestType, rcv_marketing_tencent_card_voucher_content)) {
                            return;
                        }
                            // Totals are updated only in replace mode, so loading more pages
                            // leaves the header figures as they were.
                            if (requestType == 0 && result != null && result.getTencentActivitysData() != null) {
                                tv_marketing_tencent_card_voucher_total_browse.setText(result.getTencentActivitysData().getBrowseTotal()
                                        + "");
                                tv_marketing_tencent_card_voucher_total_receive.setText(result.getTencentActivitysData()
                                        .getReceiveTotal() + "");
                                tv_marketing_tencent_card_voucher_total_verification.setText(result.getTencentActivitysData().getCancellationTotal()
                                        + "");
                                if (TextUtils.isEmpty(result.getTencentActivitysData().getReceiveRate())
                                        || result.getTencentActivitysData().getReceiveRate().equals("0")) {
                                    tv_marketing_tencent_card_voucher_receive_rate.setText("0%");
                                } else {
                                    tv_marketing_tencent_card_voucher_receive_rate.setText(result.getTencentActivitysData()
                                            .getReceiveRate());
                                }
                                if (TextUtils.isEmpty(result.getTencentActivitysData().getArrivalRate())
                                        || result.getTencentActivitysData().getArrivalRate().equals("0")) {
                                    tv_marketing_tencent_card_voucher_to_shop_rate.setText("0%");
                                } else {
                                    tv_marketing_tencent_card_voucher_to_shop_rate.setText(result.getTencentActivitysData()
                                            .getArrivalRate());
                                }
                            }

                            List<ActivityListBean> activityListBeans = new ArrayList<>();
                            // A null result or missing list gives an empty page; in replace mode
                            // that empties the list and shows the empty view.
                            if (result != null && result.getActivityList() != null && result.getActivityList().size() > 0) {
                                activityListBeans.addAll(result.getActivityList());
                            }
                            switch (requestType) {
                                case 0:
                                    tencentList.clear();
                                    tencentList.addAll(activityListBeans);
                                    rcv_marketing_tencent_card_voucher_content.refreshComplete();
                                    break;
                                case 1:
                                    tencentList.addAll(activityListBeans);
                                    rcv_marketing_tencent_card_voucher_content.loadMoreComplete();
                                    break;
                            }
                            // End-of-data is set only when the reply has a list and that list is
                            // shorter than pageSize.
                            if (result != null && result.getActivityList() != null && result.getActivityList().size() < pageSize) {
                                rcv_marketing_tencent_card_voucher_content.setNoMore(true);
                            }
                            tencentAdapter.setAcState(tencenAcState);
                            if (tencentList.size() == 0) {
                                rcv_marketing_tencent_card_voucher_content.setVisibility(View.GONE);
                                ll_marketing_tencent_card_voucher_empty.setVisibility(View.VISIBLE);
                            } else {
                                rcv_marketing_tencent_card_voucher_content.setVisibility(View.VISIBLE);
                                ll_marketing_tencent_card_voucher_empty.setVisibility(View.GONE);
                            }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (isSuperseded(seq, requestType, rcv_marketing_tencent_card_voucher_content)) {
                            return;
                        }
                        // Unlike the coupon loader, a failed refresh clears the coupon-center
                        // list, and a failed load-more steps pageNo back by one.
                        switch (requestType) {
                            case 0:
                                tencentList.clear();
                                rcv_marketing_tencent_card_voucher_content.refreshComplete();
                                break;
                            case 1:
                                pageNo--;
                                rcv_marketing_tencent_card_voucher_content.loadMoreComplete();
                                break;
                        }
                        tencentAdapter.setAcState(tencenAcState);
                    }
                });
    }

    /**
     * 提交审核
     *
     * @param ActivityId
     * @param isType     活动名称
     */
    private void SubmitAuditStatus(String ActivityId, String isType) {
        // Sends the user's DMS name, the activity id and its name for review; success shows a
        // toast and reloads the current tab.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .SubmitAuditStatus(user.getDMSName(), ActivityId, isType)
                .compose(SchedulerProvider.getInstance().<Result>applySchedulers())
                .subscribe(new ProgressTObserver<Result>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(Result result) {
                        ToastUtil.show("提交成功");
                        getData(true);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                    }
                });

    }

    /**
     * Link-sharing popup for an activity row. It refuses with a toast when the row has no page
     * URL, since every share option uses that URL.
     */
    private void showShareUrlPop(ActivityListBean activityListBean) {
        if (TextUtils.isEmpty(activityListBean.getPageUrlH5())) {
            ToastUtil.show("分享地址获取失败，无法分享");
            return;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.promotions_share_pop_one, null);
        LinearLayout ll_promotions_share_cancel = view.findViewById(R.id.ll_promotions_share_cancel);
        LinearLayout ll_promotions_share_wechat = view.findViewById(R.id.ll_promotions_share_wechat);
        LinearLayout ll_promotions_share_circle_friends = view.findViewById(R.id.ll_promotions_share_circle_friends);
        LinearLayout ll_promotions_share_copy_url = view.findViewById(R.id.ll_promotions_share_copy_url);
        LinearLayout ll_promotions_share_qrcode = view.findViewById(R.id.ll_promotions_share_qrcode);
        LinearLayout ll_promotions_small_program = view.findViewById(R.id.ll_promotions_small_program);

        final PopupWindow sharePOP = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePOP.setOutsideTouchable(true);
        sharePOP.setBackgroundDrawable(new BitmapDrawable());
        sharePOP.setTouchable(true);
        sharePOP.setFocusable(true);

        final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.5f;
        getActivity().getWindow().setAttributes(params);
        sharePOP.setAnimationStyle(R.style.mypopwindow_anim_style);
        // The popup closes before the WeChat check, so a missing app ends the action without
        // leaving the popup open.
        ll_promotions_share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, UMengEventType.fenxiang.getValue());
                sharePOP.dismiss();
                if (!Util.isAvilible(getActivity(), "com.tencent.mm")) {
                    ToastUtil.show("请先安装微信");
                    return;
                }
                ShareUtils.shareWechat(activityListBean.getAcName(), activityListBean.getPageUrlH5(), activityListBean.getAcInfo(), activityListBean.getAdUrl()
                        , null, platformActionListener);
            }
        });
        ll_promotions_share_circle_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePOP.dismiss();
                MobclickAgent.onEvent(context, UMengEventType.fenxiang.getValue());
                if (!Util.isAvilible(getActivity(), "com.tencent.mm")) {
                    ToastUtil.show("请先安装微信");
                    return;
                }
                ShareUtils.sharepyq(activityListBean.getAcName(), activityListBean.getPageUrlH5(), activityListBean.getAcInfo(), activityListBean.getAdUrl()
                        , null, platformActionListener);
            }
        });
        // Copies the page URL to the system clipboard and then closes the popup.
        ll_promotions_share_copy_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(activityListBean.getPageUrlH5());
                ToastUtil.show("链接已复制");
                sharePOP.dismiss();
            }
        });
        ll_promotions_share_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a QR code URL the popup stays open and a toast reports the save failed.
                if (TextUtils.isEmpty(activityListBean.getAcQRCodeUrl())) {
                    ToastUtil.show("无二维码数据，保存失败");
                    return;
                }
                sharePOP.dismiss();
                MobclickAgent.onEvent(context, UMengEventType.fenxiang.getValue());
                FileUtil.getInstance().downImage(activityListBean.getAcQRCodeUrl(), getActivity());
            }
        });
        // This option makes the same shareWechat call as the chat option, with the same arguments.
        ll_promotions_small_program.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, UMengEventType.fenxiang.getValue());
                sharePOP.dismiss();
                if (!Util.isAvilible(getActivity(), "com.tencent.mm")) {
                    ToastUtil.show("请先安装微信");
                    return;
                }
                ShareUtils.shareWechat(activityListBean.getAcName(), activityListBean.getPageUrlH5(), activityListBean.getAcInfo(), activityListBean.getAdUrl()
                        , null, platformActionListener);
            }
        });
        ll_promotions_share_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePOP.dismiss();
            }
        });
        // The coupon add button only supplies the window token, so the popup opens at the bottom
        // even though that button is hidden on the activity tabs.
        sharePOP.showAtLocation(tv_marketing_coupon_add, Gravity.BOTTOM, 0, 0);
        sharePOP.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1.0f;
                getActivity().getWindow().setAttributes(params);
            }
        });
    }


    /**
     * 营销活动列表 数据
     *
     * @param isShow
     */
    private void GetPromotionsActivitysList(final boolean isShow) {
        // Loads the promotions list for AcType and promotionsAcState. It fills the summary views
        // only from a page-1 reply and otherwise follows the same replace/append and sequence
        // rules as the other loaders.
        if (promotionsList == null || rcv_marketing_promitions_content == null || promotionsAdapter == null) {
            return;
        }
        if (isShow) {
            if (dialog == null) {
                dialog = Util.createLoadingDialog(getActivity(), "加载中,请稍后...");
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        final int seq = ++requestSeq;
        final int requestType = httpType;
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetEShopAppActivitysList(token, 12, user.getDMSShopCode(), AcType, promotionsAcState, pageNo, pageSize, "")
                .compose(SchedulerProvider.getInstance().<Result<ActivityBean>>applySchedulers())
                .subscribe(new ResultObserver<ActivityBean>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(ActivityBean result, int resultCode, String message) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (isSuperseded(seq, requestType, rcv_marketing_promitions_content)) {
                            return;
                        }
                            // Empty count strings show "0" and empty rates "0%"; the amount goes
                            // through Util.doubleTwo.
                            if (requestType == 0 && result.getActivityStatisticsData() != null) {
                                if (TextUtils.isEmpty(result.getActivityStatisticsData().getTransactionCountToDay())) {
                                    tv_marketing_promitions_today_clinch_deal_number.setText("0");
                                } else {
                                    tv_marketing_promitions_today_clinch_deal_number.setText(result.getActivityStatisticsData()
                                            .getTransactionCountToDay());
                                }
                                if (TextUtils.isEmpty(result.getActivityStatisticsData().getTransactionTotal())) {
                                    tv_marketing_promitions_total_clinch_deal_number.setText("0");
                                } else {
                                    tv_marketing_promitions_total_clinch_deal_number.setText(result.getActivityStatisticsData()
                                            .getTransactionTotal());
                                }
                                tv_marketing_promitions_net_income.setText(Util.doubleTwo(result.getActivityStatisticsData().getAmount()));
                                if (TextUtils.isEmpty(result.getActivityStatisticsData().getNewUserPurchaseRate())) {
                                    tv_marketing_promitions_new_buy_conversion_rate.setText("0%");
                                } else {
                                    tv_marketing_promitions_new_buy_conversion_rate.setText(result.getActivityStatisticsData()
                                            .getNewUserPurchaseRate());
                                }
                                if (TextUtils.isEmpty(result.getActivityStatisticsData().getOldUserPurchaseRate())) {
                                    tv_marketing_promitions_old_buy_conversion_rate.setText("0%");
                                } else {
                                    tv_marketing_promitions_old_buy_conversion_rate.setText(result.getActivityStatisticsData()
                                            .getOldUserPurchaseRate());
                                }
                            }
                            List<ActivityListBean> activityListBeans = new ArrayList<>();
                            if (result.getActivityList() != null && result.getActivityList().size() > 0) {
                                for (ActivityListBean activityListBean : result.getActivityList()) {
                                    activityListBeans.add(activityListBean);
                                }
                            }

                            switch (requestType) {
                                case 0:
                                    promotionsList.clear();
                                    promotionsList.addAll(activityListBeans);
                                    rcv_marketing_promitions_content.refreshComplete();
                                    break;
                                case 1:
                                    promotionsList.addAll(activityListBeans);
                                    rcv_marketing_promitions_content.loadMoreComplete();
                                    break;
                            }
                            // Ends paging when the returned page has fewer rows than pageSize.
                            if (result.getActivityList() != null && result.getActivityList().size() < pageSize) {
                                rcv_marketing_promitions_content.setNoMore(true);
                            }
                            promotionsAdapter.setAcState(promotionsAcState);
                            if (promotionsList.size() == 0) {
                                rcv_marketing_promitions_content.setVisibility(View.GONE);
                                ll_marketing_promitions_empty.setVisibility(View.VISIBLE);
                            } else {
                                rcv_marketing_promitions_content.setVisibility(View.VISIBLE);
                                ll_marketing_promitions_empty.setVisibility(View.GONE);
                            }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (isSuperseded(seq, requestType, rcv_marketing_promitions_content)) {
                            return;
                        }
                        switch (requestType) {
                            case 0:
                                promotionsList.clear();
                                rcv_marketing_promitions_content.refreshComplete();
                                break;
                            case 1:
                                pageNo--;
                                rcv_marketing_promitions_content.loadMoreComplete();
                                break;
                        }
                        promotionsAdapter.setAcState(promotionsAcState);
                    }
                });
    }

    /**
     * 拼团活动列表 数据
     *
     * @param isShow
     */
    private void GetGroupActivitysList(final boolean isShow) {
        // Uses the same endpoint as the promotions loader; AcType (1 after the group tab was
        // selected) and groupAcState select the group-booking rows, and the figures go into the
        // group views.
        if (groupList == null || rcv_marketing_group_booking_content == null || groupAdapter == null) {
            return;
        }
        if (isShow) {
            if (dialog == null) {
                dialog = Util.createLoadingDialog(getActivity(), "加载中,请稍后...");
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        final int seq = ++requestSeq;
        final int requestType = httpType;
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetEShopAppActivitysList(token, 12, user.getDMSShopCode(), AcType, groupAcState, pageNo, pageSize, "")
                .compose(SchedulerProvider.getInstance().<Result<ActivityBean>>applySchedulers())
                .subscribe(new ResultObserver<ActivityBean>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(ActivityBean result, int resultCode, String message) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (isSuperseded(seq, requestType, rcv_marketing_group_booking_content)) {
                            return;
                        }

                            if (requestType == 0 && result.getActivityStatisticsData() != null) {
                                if (TextUtils.isEmpty(result.getActivityStatisticsData().getTransactionCountToDay())) {
                                    tv_marketing_group_booking_today_clouds.setText("0");
                                } else {
                                    tv_marketing_group_booking_today_clouds.setText(result.getActivityStatisticsData()
                                            .getTransactionCountToDay());
                                }
                                if (TextUtils.isEmpty(result.getActivityStatisticsData().getTransactionTotal())) {
                                    tv_marketing_group_booking_total_clouds.setText("0");
                                } else {
                                    tv_marketing_group_booking_total_clouds.setText(result.getActivityStatisticsData()
                                            .getTransactionTotal());
                                }
                                tv_marketing_group_booking_net_income.setText(Util.doubleTwo(result.getActivityStatisticsData().getAmount()));
                                if (TextUtils.isEmpty(result.getActivityStatisticsData().getNewUserPurchaseRate())) {
                                    tv_marketing_group_booking_new_buy_conversion_rate.setText("0%");
                                } else {
                                    tv_marketing_group_booking_new_buy_conversion_rate.setText(result.getActivityStatisticsData()
                                            .getNewUserPurchaseRate());
                                }
                                if (TextUtils.isEmpty(result.getActivityStatisticsData().getOldUserPurchaseRate())) {
                                    tv_marketing_group_booking_old_buy_conversion_rate.setText("0%");
                                } else {
                                    tv_marketing_group_booking_old_buy_conversion_rate.setText(result.getActivityStatisticsData()
                                            .getOldUserPurchaseRate());
                                }
                            }

                            List<ActivityListBean> activityListBeans = new ArrayList<>();
                            if (result.getActivityList() != null && result.getActivityList().size() > 0) {
                                for (ActivityListBean activityListBean : result.getActivityList()) {
                                    activityListBeans.add(activityListBean);
                                }
                            }
                            switch (requestType) {
                                case 0:
                                    groupList.clear();
                                    groupList.addAll(activityListBeans);
                                    rcv_marketing_group_booking_content.refreshComplete();
                                    break;
                                case 1:
                                    groupList.addAll(activityListBeans);
                                    rcv_marketing_group_booking_content.loadMoreComplete();
                                    break;
                            }
                            if (result.getActivityList() != null && result.getActivityList().size() < pageSize) {
                                rcv_marketing_group_booking_content.setNoMore(true);
                            }
                            groupAdapter.setAcState(groupAcState);
                            if (groupList.size() == 0) {
                                rcv_marketing_group_booking_content.setVisibility(View.GONE);
                                ll_marketing_group_booking_empty.setVisibility(View.VISIBLE);
                            } else {
                                rcv_marketing_group_booking_content.setVisibility(View.VISIBLE);
                                ll_marketing_group_booking_empty.setVisibility(View.GONE);
                            }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (isSuperseded(seq, requestType, rcv_marketing_group_booking_content)) {
                            return;
                        }
                        // A failed refresh clears the group list; a failed load-more steps pageNo
                        // back by one.
                        switch (requestType) {
                            case 0:
                                groupList.clear();
                                rcv_marketing_group_booking_content.refreshComplete();
                                break;
                            case 1:
                                pageNo--;
                                rcv_marketing_group_booking_content.loadMoreComplete();
                                break;
                        }
                        groupAdapter.setAcState(groupAcState);
                    }
                });
    }

    /**
     * 海报
     *
     * @param activityListBean
     */
    private void GetAcShareImage(final ActivityListBean activityListBean) {

        // Fetches the poster and QR URLs for an activity. Both must be present before the poster
        // popup opens; a missing one or a failed request shows the same toast.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetAcShareImage(token, 12, user.getDMSShopCode(), activityListBean.getActivityId())
                .compose(SchedulerProvider.getInstance().<Result<ActivityPosterImage>>applySchedulers())
                .subscribe(new ProgressObserver<ActivityPosterImage>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(ActivityPosterImage result, int resultCode, String message) {
                        if (result == null || TextUtils.isEmpty(result.getAcShareImageUrl()) || TextUtils.isEmpty(result.getQRCode())) {
                            ToastUtil.show("图片获取失败");
                        } else {
                            MobclickAgent.onEvent(context, UMengEventType.huodonghaibao.getValue());
                            showSharePOP(activityListBean, result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        ToastUtil.show("图片获取失败");
                    }
                });
    }

    /**
     * Poster popup for an activity. Its sharePOP is a local variable, not the field, so
     * saveMyBitmap never dismisses it; its buttons close it themselves.
     */
    private void showSharePOP(final ActivityListBean activityListBean, final ActivityPosterImage result) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.promotions_share_pop, null);
        ImageView promotions_share_image = view.findViewById(R.id.promotions_share_image);
        ImageView iv_coupon_qrcode = view.findViewById(R.id.iv_coupon_qrcode);
        LinearLayout ll_promotions_share_cancel = view.findViewById(R.id.ll_promotions_share_cancel);
        LinearLayout ll_promotions_share_wechat = view.findViewById(R.id.ll_promotions_share_wechat);
        LinearLayout ll_promotions_share_circle_friends = view.findViewById(R.id.ll_promotions_share_circle_friends);
        LinearLayout ll_promotions_share_save_image = view.findViewById(R.id.ll_promotions_share_save_image);
        LinearLayout ll_promotions_share_qrcode = view.findViewById(R.id.ll_promotions_share_qrcode);

        final PopupWindow sharePOP = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePOP.setOutsideTouchable(true);
        sharePOP.setBackgroundDrawable(new BitmapDrawable());
        sharePOP.setTouchable(true);
        sharePOP.setFocusable(true);

        final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.5f;
        getActivity().getWindow().setAttributes(params);
        sharePOP.setAnimationStyle(R.style.mypopwindow_anim_style);

        // Poster and QR code are loaded into the popup's own image views, not the fields used by
        // the coupon share card.
        GlideUtil.getInstance().loadImage(getActivity(), result.getAcShareImageUrl(), promotions_share_image,
                R.mipmap.image_loading
                , R.mipmap.image_recognition);
        GlideUtil.getInstance().loadImage(getActivity(), result.getQRCode(), iv_coupon_qrcode,
                R.mipmap.image_loading, R.mipmap.image_recognition);
        ll_promotions_share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, UMengEventType.fenxiang.getValue());
                sharePOP.dismiss();
                if (!Util.isAvilible(getActivity(), "com.tencent.mm")) {
                    ToastUtil.show("请先安装微信");
                    return;
                }
                // The icon is decoded once into the bitmap field and reused on later clicks.
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon, newOpts);
                }
                // The share image URL is passed both as the link and as the image of the share.
                ShareUtils.shareWechat(activityListBean.getAcName(), result.getAcShareImageUrl(),
                        activityListBean.getAcInfo(), result.getAcShareImageUrl(),
                        null,
                        platformActionListener);
            }
        });
        ll_promotions_share_circle_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePOP.dismiss();
                MobclickAgent.onEvent(context, UMengEventType.fenxiang.getValue());
                if (!Util.isAvilible(getActivity(), "com.tencent.mm")) {
                    ToastUtil.show("请先安装微信");
                    return;
                }
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon, newOpts);
                }
                ShareUtils.sharepyq(activityListBean.getAcName(), result.getAcShareImageUrl(),
                        activityListBean.getAcInfo(), result.getAcShareImageUrl(), null, platformActionListener);
            }
        });
        ll_promotions_share_save_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePOP.dismiss();
                MobclickAgent.onEvent(context, UMengEventType.fenxiang.getValue());
                // Downloads the poster from its URL instead of rendering the popup's views.
                FileUtil.getInstance().downImage(result.getAcShareImageUrl(), getActivity());
            }
        });
        ll_promotions_share_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(result.getQRCode())) {
                    ToastUtil.show("无二维码数据，保存失败");
                    return;
                }
                sharePOP.dismiss();
                MobclickAgent.onEvent(context, UMengEventType.fenxiang.getValue());
                FileUtil.getInstance().downImage(result.getQRCode(), getActivity());
            }
        });
        // The active-add button supplies the window token; the popup appears at the bottom of the
        // screen.
        sharePOP.showAtLocation(tv_marketing_active_add, Gravity.BOTTOM, 0, 0);
        sharePOP.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1.0f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        ll_promotions_share_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePOP.dismiss();
            }
        });
    }

}
