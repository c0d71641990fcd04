/*
 * Lets the user push either a coupon or a flash-sale or group-buy activity to the customers whose
 * ids arrive in the intent. Each onResume asks the server whether the store's WeChat official
 * account is bound, and the answer decides whether the send button is enabled and which list panel
 * is shown and loaded. The radio group switches selectPosition and reloads the matching list,
 * while each adapter's click listener keeps one item selected and records it in couponId or
 * activityListBean. The send button checks the name and the selection, then fills a request object
 * kept in a field, posts it, and closes the screen on success.
 */
package com.tordetra.palmeshopcarefree.activity.crm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.crm.adapter.PushActiveAdapter;
import com.tordetra.palmeshopcarefree.activity.crm.adapter.PushCouponAdapter;
import com.tordetra.palmeshopcarefree.activity.marketing.PromotionsManagementActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.discount_coupon.DiscountCouponSetActivity;
import com.tordetra.palmeshopcarefree.entity.ActivePushRequest;
import com.tordetra.palmeshopcarefree.entity.ActivityBean;
import com.tordetra.palmeshopcarefree.entity.ActivityListBean;
import com.tordetra.palmeshopcarefree.entity.AuthorizeStatuReslut;
import com.tordetra.palmeshopcarefree.entity.CouponPush;
import com.tordetra.palmeshopcarefree.entity.CouponPushRequest;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.http.api.CrmApiService;
import com.tordetra.palmeshopcarefree.util.WeChatAuthenticationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能推送
 */
public class IntelligentPushActivity extends BaseActivity {
    @BindView(R.id.et_intelligent_push_name)
    EditText et_intelligent_push_name;   //名称
    @BindView(R.id.rb_intelligent_push_coupons)
    RadioButton rb_intelligent_push_coupons;    //优惠券
    @BindView(R.id.rb_intelligent_push_secondskill)
    RadioButton rb_intelligent_push_secondskill;    //秒杀
    @BindView(R.id.rb_intelligent_push_spellgroup)
    RadioButton rb_intelligent_push_spellgroup;     //拼团
    @BindView(R.id.rcv_intelligent_push_active)
    RecyclerView rcv_intelligent_push_active;    //活动
    @BindView(R.id.tv_sure)
    TextView tv_sure;       //确定
    @BindView(R.id.ll_intelligent_push_no_wechat)
    LinearLayout ll_intelligent_push_no_wechat;   //未绑定微信
    @BindView(R.id.tv_intelligent_push_bind_wechat)
    TextView tv_intelligent_push_bind_wechat;   //去绑定微信
    @BindView(R.id.rg_intelligent_push)
    RadioGroup rg_intelligent_push;   //活动和优惠券的选择
    @BindView(R.id.ll_intelligent_push_coupon)
    LinearLayout ll_intelligent_push_coupon;    //优惠券管理
    @BindView(R.id.rcv_intelligent_push_coupon)
    RecyclerView rcv_intelligent_push_coupon;
    @BindView(R.id.tv_intelligent_push_creat_coupon)
    TextView tv_intelligent_push_creat_coupon;  //创建优惠券
    @BindView(R.id.ll_intelligent_push_active)
    LinearLayout ll_intelligent_push_active;    //活动管理
    @BindView(R.id.tv_intelligent_push_creat_active)
    TextView tv_intelligent_push_creat_active;  //创建活动
    @BindView(R.id.tv_intelligent_push_creat_coupon_no_wechat)
    TextView tv_intelligent_push_creat_coupon_no_wechat;  //创建优惠券

    /**
     * Starts at 0, so the coupon panel is the default. PushCarShopActive also sends it as the
     * activity type (1 or 2), and the create-activity button passes it as TYPE.
     */
    int selectPosition; //0优惠券；1秒杀；2拼团
    /**
     * Read from the TYPE extra with a default of 0. When it is 0, each button label appends
     * CustomerIdArr.length; with 3 ids the label ends "（已选中3位客户）".
     */
    int type;   //0时按钮上显示已选中的客户数
    /**
     * Set only by the AuthorizeStatu response. Before that response arrives it stays 0, so radio
     * clicks take the unbound branches.
     */
    int HasAuthorize_Store; //0未绑定微信，1绑定了微信
    /**
     * Read once in onCreate and used by GetEShopAppActivitysList. AuthorizeStatu reads its own
     * fresh copy.
     */
    String token = "";
    /**服务消息相关*/
    int acType;   //0秒杀；1拼团
    List<ActivityListBean> activeList;
    PushActiveAdapter pushActiveAdapter;
    ActivePushRequest activePushRequest;
    /**
     * The currently selected activity, or null when none is selected. It is cleared on every
     * switch to an activity tab, so an activity from the other tab is never sent.
     */
    ActivityListBean activityListBean;
    /**优惠券相关*/
    String couponId;
    List<CouponPush> couponList;
    PushCouponAdapter pushCouponAdapter;
    /**
     * Created on the first coupon send and reused afterwards. Creator, shop and customers are set
     * once; the name and coupon id are overwritten on every send.
     */
    CouponPushRequest couponPushRequest;
    /**
     * Comes from the "CustomerIdArr" extra and is copied into both request types, so all pushes go
     * to these customers.
     */
    int[]  CustomerIdArr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intelligent_push);
        ButterKnife.bind(this);
        // The extras and the token are read before initViews, because the labels and requests
        // built later use them.
        type = getIntent().getIntExtra(TYPE, 0);
        token = SharedTools.getString(SharedTools.Token);
        CustomerIdArr = getIntent().getIntArrayExtra("CustomerIdArr");
        initBaseViews();
        // initViews creates the adapters and lists that the AuthorizeStatu callback, started from
        // onResume, refills.
        initViews();

    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs again after returning from coupon creation, activity creation or the WeChat
        // binding flow. Binding status, panels and lists are therefore refreshed each time the
        // screen comes back.
        AuthorizeStatu();   //每次进来都要判断是否绑定了wechat
    }

    @Override
    protected void initViews() {
        setTitle("智能推送");
        //优惠券管理
        couponList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcv_intelligent_push_coupon.setLayoutManager(linearLayoutManager);
        pushCouponAdapter = new PushCouponAdapter(couponList, this);
        rcv_intelligent_push_coupon.setAdapter(pushCouponAdapter);
        pushCouponAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Reads the clicked item's isCheck as it is when the callback runs. If it is set,
                // this coupon becomes the selection and all others are unchecked: clicking item 2
                // while item 0 was checked leaves only item 2 checked. If it is not set, the
                // selection is cleared.
                if (couponList.get(position).isCheck) {
                    couponId = couponList.get(position).getCouponId();
                    for (int i = 0; i < couponList.size(); i++) {   //保证只能选一个
                        if (i != position) {
                            couponList.get(i).isCheck = false;
                        }
                    }
                    pushCouponAdapter.notifyDataSetChanged();
                } else {
                    couponId = null;
                }
            }
        });

        //服务消息管理
        activeList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        rcv_intelligent_push_active.setLayoutManager(linearLayoutManager1);
        // acType is still 0 here; the adapter's type is updated through setAcType after each
        // activity load.
        pushActiveAdapter = new PushActiveAdapter(activeList, this, acType);
        rcv_intelligent_push_active.setAdapter(pushActiveAdapter);
        pushActiveAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Same single-selection rule as the coupon list, but the whole bean is kept
                // because the push request needs its id, name and times.
                if (activeList.get(position).isCheck) {
                    activityListBean = activeList.get(position);
                    for (int i = 0; i < activeList.size(); i++) {   //保证只能选一个
                        if (i != position) {
                            activeList.get(i).isCheck = false;
                        }
                    }
                    pushActiveAdapter.notifyDataSetChanged();
                } else {
                    activityListBean = null;
                }
            }
        });


        // Each case returns early when its tab is already active. The coupon case only does this
        // while bound, so an unbound store can still reach the branch that shows the create-coupon
        // button.
        rg_intelligent_push.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_intelligent_push_coupons:
                        if (selectPosition == 0 && HasAuthorize_Store != 0)
                            break;
                        // While unbound, only the no-WeChat create-coupon button changes and
                        // selectPosition keeps its old value. The panels stay hidden as
                        // AuthorizeStatu left them.
                        if (HasAuthorize_Store == 0) {   //没绑定wechat
                            tv_intelligent_push_creat_coupon_no_wechat.setVisibility(View.VISIBLE);  //创建优惠券按钮显示
                            break;
                        }
                        if (type == 0)
                            tv_sure.setText("发送至客户账户中（已选中"+CustomerIdArr.length+"位客户）");
                        else
                            tv_sure.setText("发送至客户账户中");
                        // selectPosition is updated before the panels switch and the list loads,
                        // so the send button validates against the new tab.
                        selectPosition = 0;
                        ll_intelligent_push_coupon.setVisibility(View.VISIBLE);
                        ll_intelligent_push_active.setVisibility(View.GONE);
                        CouponListForApp();
                        break;
                    case R.id.rb_intelligent_push_secondskill:
                        if (selectPosition == 1)
                            break;
                        // Unbound on an activity tab hides the create-coupon button, because that
                        // button belongs to the coupon tab only.
                        if (HasAuthorize_Store == 0) {   //没绑定wechat
                            tv_intelligent_push_creat_coupon_no_wechat.setVisibility(View.GONE);  //创建优惠券按钮隐藏
                            break;
                        }
                        if (type == 0)
                            tv_sure.setText("推送服务消息（已选中"+CustomerIdArr.length+"位客户）");
                        else
                            tv_sure.setText("推送服务消息");
                        selectPosition = 1;
                        // Drops any activity picked on the other activity tab so it cannot be
                        // pushed under the wrong type.
                        activityListBean = null;
                        // Must be set before GetEShopAppActivitysList, because that request reads
                        // acType.
                        acType = 0;
                        ll_intelligent_push_coupon.setVisibility(View.GONE);
                        ll_intelligent_push_active.setVisibility(View.VISIBLE);
                        GetEShopAppActivitysList();
                        break;
                    case R.id.rb_intelligent_push_spellgroup:
                        if (selectPosition == 2)
                            break;
                        if (HasAuthorize_Store == 0) {   //没绑定wechat
                            tv_intelligent_push_creat_coupon_no_wechat.setVisibility(View.GONE);  //创建优惠券按钮隐藏
                            break;
                        }
                        if (type == 0)
                            tv_sure.setText("推送服务消息（已选中"+CustomerIdArr.length+"位客户）");
                        else
                            tv_sure.setText("推送服务消息");
                        selectPosition = 2;
                        activityListBean = null;
                        acType = 1;
                        ll_intelligent_push_coupon.setVisibility(View.GONE);
                        ll_intelligent_push_active.setVisibility(View.VISIBLE);
                        GetEShopAppActivitysList();
                        break;
                }
            }
        });
    }

    /**
     * One handler serves all five clickable views, branching on the view id.
     */
    @OnClick({R.id.tv_intelligent_push_bind_wechat, R.id.tv_intelligent_push_creat_coupon, R.id.tv_sure,
            R.id.tv_intelligent_push_creat_active, R.id.tv_intelligent_push_creat_coupon_no_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_intelligent_push_creat_coupon_no_wechat:
            // Both create-coupon buttons open coupon setup with TYPE 1, and only when
            // Util.getPermission grants AppMarketing.
            case R.id.tv_intelligent_push_creat_coupon:
                //创建优惠券
                if (Util.getPermission(Permission.AppMarketing, this)) {
                    Intent intent = new Intent(this, DiscountCouponSetActivity.class);
                    intent.putExtra(TYPE, 1);
                    startActivity(intent);
                }
                break;
            case R.id.tv_sure:
                // The name is checked first. The selection required then depends on
                // selectPosition: a coupon for 0, an activity for 1 or 2.
                if (TextUtils.isEmpty(et_intelligent_push_name.getText().toString())) {
                    ToastUtil.show("请输入名称");
                    break;
                }
                if (selectPosition == 0) {  //推送优惠券
                    if (couponId == null) {
                        ToastUtil.show("请选择优惠券");
                        break;
                    }
                    PushCouponToCustomer();
                } else {  //服务消息
                    if (activityListBean == null) {
                        ToastUtil.show("请选择活动");
                        break;
                    }
                    PushCarShopActive();
                }
                break;
            // Opens the WeChat authentication dialog only when the AppMarketing permission check
            // passes.
            case R.id.tv_intelligent_push_bind_wechat:  //微信绑定/确定绑定
                if (Util.getPermission(Permission.AppMarketing, this)) {
                    WeChatAuthenticationUtil.getInstance().toWeChatAuthenticationDailog(this);
                }
                break;
            case R.id.tv_intelligent_push_creat_active://创建活动流程
                // This branch checks the authentication flag held by the WeChatAuthenticationUtil
                // singleton, not HasAuthorize_Store. If that flag is not set, it opens the dialog
                // instead of the activity screen.
                if (!WeChatAuthenticationUtil.getInstance().getIsWeChatAuthentication()) {
                    WeChatAuthenticationUtil.getInstance().toWeChatAuthenticationDailog(this);
                    break;
                }
                if (Util.getPermission(Permission.AppMarketing, this)) {
                    Intent intent = new Intent(this, PromotionsManagementActivity.class);
                    // Passes the current selectPosition as TYPE so the promotions screen knows
                    // which activity tab the user was on.
                    intent.putExtra(TYPE, selectPosition);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 查询经销商是否绑定了微信公众号
     */
    private void AuthorizeStatu() {
        // The token is re-read from SharedTools rather than taken from the field, along with the
        // user's DMS shop code and account type.
        String Token = SharedTools.getString(SharedTools.Token);
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .AuthorizeStatu(Token, "12", user.getDMSShopCode(), user.getDMSAccountType())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<AuthorizeStatuReslut>(this, mDisposable) {
                    @Override
                    public void onSuccess(AuthorizeStatuReslut result, int resultCode, String message) {
                        // Only the value 1 takes the bound branch; any other value is treated as
                        // unbound.
                        HasAuthorize_Store = result.getHasAuthorize_Store();
                        if (HasAuthorize_Store == 1) {//绑定了微信
                            tv_sure.setEnabled(true);
                            tv_sure.setBackgroundResource(R.drawable.blue_content_radius_five_button);
                            ll_intelligent_push_no_wechat.setVisibility(View.GONE);
                            // Restores the panel that matches selectPosition and reloads its list,
                            // which is how the lists refresh after the user returns.
                            if (selectPosition != 0) {   //秒杀/拼团
                                if (type == 0)
                                    tv_sure.setText("推送服务消息（已选中"+CustomerIdArr.length+"位客户）");
                                else
                                    tv_sure.setText("推送服务消息");
                                ll_intelligent_push_active.setVisibility(View.VISIBLE);
                                GetEShopAppActivitysList();
                            } else {
                                if (type == 0)
                                    tv_sure.setText("发送至客户账户中（已选中"+CustomerIdArr.length+"位客户）");
                                else
                                    tv_sure.setText("发送至客户账户中");
                                ll_intelligent_push_coupon.setVisibility(View.VISIBLE);
                                CouponListForApp();
                            }
                        } else {
                            // While unbound, the send button is disabled and greyed out, both list
                            // panels are hidden and the binding prompt is shown.
                            tv_sure.setEnabled(false);
                            tv_sure.setBackgroundResource(R.drawable.button_gray_one);
                            if (type == 0)
                                tv_sure.setText("发送至客户账户中（已选中"+CustomerIdArr.length+"位客户）");
                            else
                                tv_sure.setText("发送至客户账户中");
                            ll_intelligent_push_no_wechat.setVisibility(View.VISIBLE);
                            ll_intelligent_push_coupon.setVisibility(View.GONE);
                            ll_intelligent_push_active.setVisibility(View.GONE);
                            // The no-WeChat create-coupon button shows only when the coupon tab is
                            // active.
                            if (selectPosition != 0)   //秒杀/拼团
                                tv_intelligent_push_creat_coupon_no_wechat.setVisibility(View.GONE);
                            else
                                tv_intelligent_push_creat_coupon_no_wechat.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    /**
     * 获取优惠券列表
     */
    private void CouponListForApp() {
        // Requests page 1 with a page size of 99. No further pages are fetched.
        NetWorkManager.getServiceRequest(CrmApiService.class).GetAIPushCouponList(user.getShopId() + "", 1,99)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Data<List<CouponPush>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<CouponPush>> result, int resultCode, String message) {
                        // Builds the result into a fresh list, so a null result or empty data
                        // leaves couponList empty rather than holding stale entries.
                        List<CouponPush> couponPushes = new ArrayList<>();
                        if (result != null && result.getData() != null && result.getData().size() > 0) {
                            couponPushes.addAll(result.getData());
                        }
                        couponList.clear();
                        couponList.addAll(couponPushes);
                        pushCouponAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * 为了获取秒杀/拼团活动活动列表
     */
    private void GetEShopAppActivitysList() {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetEShopAppActivitysList(token, 12, user.getDMSShopCode(), acType, 1, 1, 20, "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<ActivityBean>(this, mDisposable) {
                    @Override
                    public void onSuccess(ActivityBean result, int resultCode, String message) {
                        List<ActivityListBean> activityListBeans = new ArrayList<>();
                        // A missing or empty activity list leaves activeList empty.
                        if (result.getActivityList() != null && result.getActivityList().size() > 0) {
                            activityListBeans.addAll(result.getActivityList());
                        }
                        activeList.clear();
                        activeList.addAll(activityListBeans);
                        // The adapter receives the current acType after activeList has been
                        // replaced.
                        pushActiveAdapter.setAcType(acType);
                    }

                    // Only delegates to ProgressObserver's own failure handling.
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                    }
                });
    }

    /**
     * 优惠券推送给客户
     */
    private void PushCouponToCustomer() {
        // Built once per screen; later sends reuse the same object.
        if (couponPushRequest == null) {
            couponPushRequest = new CouponPushRequest();
            couponPushRequest.setCreateId(user.getCustomerId() + "");   //创建者ID
            couponPushRequest.setCreateName(user.getRealName());//创建者名称
            couponPushRequest.setShopId(user.getShopId() + "");
            couponPushRequest.setCustomerIdArr(CustomerIdArr);
        }
        // The title and coupon id are refreshed on every send, so a retry after changing the name
        // or coupon sends the latest values.
        couponPushRequest.setSendName(et_intelligent_push_name.getText().toString());   //推送信息标题
        couponPushRequest.setCouponId(couponId);
        NetWorkManager.getServiceRequest(CrmApiService.class).PushCouponToCustomer(couponPushRequest)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Integer>(this, mDisposable) {
                    @Override
                    public void onSuccess(Integer result, int resultCode, String message) {
                        ToastUtil.show("发送成功");
                        // On success the screen closes with a toast. Otherwise it stays open so
                        // the user can retry.
                        finish();
                    }
                });
    }

    /**
     * 秒杀/拼团推送给客户
     */
    private void PushCarShopActive() {
        // Built lazily like couponPushRequest, with the same fixed creator, shop and customer
        // fields.
        if (activePushRequest == null) {
            activePushRequest = new ActivePushRequest();
            activePushRequest.setCreateId(user.getCustomerId() + "");   //创建者ID
            activePushRequest.setCreateName(user.getRealName());//创建者名称
            activePushRequest.setShopId(user.getShopId() + "");
            activePushRequest.setCustomerIdArr(CustomerIdArr);
        }
        activePushRequest.setSendName(et_intelligent_push_name.getText().toString());   //推送信息标题
        // Id, name and begin and end times are copied from the selected bean. The send button
        // guarantees activityListBean is non-null before this point.
        activePushRequest.setCarShopActiveId(activityListBean.getActivityId());   //活动ID
        activePushRequest.setCarShopActiveName(activityListBean.getAcName());   //活动名称
        activePushRequest.setCarShopActiveBeginTime(activityListBean.getBeginTime());   //活动开始时间
        activePushRequest.setCarShopActiveEndTime(activityListBean.getEndTime());   //活动结束时间
        // selectPosition supplies the 1 for flash sale or 2 for group buy; acType for the same
        // tabs is 0 or 1 and is not used here.
        activePushRequest.setCarShopActiveType(selectPosition);   //消息类型1秒杀  2拼团
        NetWorkManager.getServiceRequest(CrmApiService.class).PushCarShopActive(activePushRequest)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Integer>(this, mDisposable) {
                    @Override
                    public void onSuccess(Integer result, int resultCode, String message) {
                        ToastUtil.show("推送成功");
                        // The screen closes on a successful push.
                        finish();
                    }
                });
    }
}
