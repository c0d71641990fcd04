/*
 * Builds the shop owner's account page: it shows the user and shop names, the avatar, the
 * withdrawable balance, the health-record status, the station-code binding and the plan's expiry,
 * and it routes taps to other screens. onCreateView binds the views, loads the stored User and
 * calls initViews, which starts the expiry query. onResume and setUserVisibleHint then refresh the
 * other data through asynchronous requests whose callbacks write into the bound views and into
 * SharedTools. Each request uses the shop code of the cached user. The shop QR code flow chains
 * two requests, GetShopInfo then GetStoreQRCode, and only then opens the popup from
 * showShopQrCodePOP.
 */
package com.tordetra.palmeshopcarefree.activity.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tordetra.commonlib.base.BaseFragment;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.FileUtil;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.ShareUtil.ShareUtils;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.Urls;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.account_management.EmployeesAccountActivity;
import com.tordetra.palmeshopcarefree.activity.login.LoginActivity;
import com.tordetra.palmeshopcarefree.activity.my.AchineCodeActivateActivity;
import com.tordetra.palmeshopcarefree.activity.my.ContactUsActivity;
import com.tordetra.palmeshopcarefree.activity.my.ReceiptSetActivity;
import com.tordetra.palmeshopcarefree.activity.my.SettingActivity;
import com.tordetra.palmeshopcarefree.activity.my.UpdateShopMessageActivity;
import com.tordetra.palmeshopcarefree.activity.my.car_repair_rile.CarRepairFileActivity;
import com.tordetra.palmeshopcarefree.activity.my.memorandum.MemorandumActivity;
import com.tordetra.palmeshopcarefree.activity.my.wallet.WalletDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.renewal.RenewalActivity;
import com.tordetra.palmeshopcarefree.entity.AccountBalance;
import com.tordetra.palmeshopcarefree.entity.SaveStoreInfo;
import com.tordetra.palmeshopcarefree.entity.ShopCodeByStationCode;
import com.tordetra.palmeshopcarefree.entity.ShopInfo;
import com.tordetra.palmeshopcarefree.entity.ShopandAuthInfo;
import com.tordetra.palmeshopcarefree.entity.StoreQRCode;
import com.tordetra.palmeshopcarefree.entity.TrafficERecord;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.http.api.StoreAipService;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.tordetra.palmeshopcarefree.util.VersionUtil;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.palmeshopcarefree.view.cameraView.CircleImageView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * describe :  我的
 */
public class MyFragment extends BaseFragment {
    /**
     * ButterKnife fills the bound views below in onCreateView, and onDestroyView releases them,
     * after which they are null. Several response callbacks check these fields for null because a
     * reply can arrive after the view has been torn down.
     */
    @BindView(R.id.tv_my_name)
    TextView tv_my_name;
    @BindView(R.id.tv_my_shop_name)
    TextView tv_my_shop_name;
    /**
     * Shows the plan badge. GetShopAuthExpirdDate or GetShopAccountInfo picks it from a keyword in
     * the version name and hides it when no keyword matches.
     */
    @BindView(R.id.iv_my_version)
    ImageView iv_my_version;
    @BindView(R.id.iv_my_wallet)
    ImageView iv_my_wallet;
    @BindView(R.id.iv_my_electronic_record)
    ImageView iv_my_electronic_record;
    @BindView(R.id.iv_my_customer_service)
    ImageView iv_my_customer_service;
    @BindView(R.id.iv_my_memorandum_set)
    ImageView iv_my_memorandum_set;
    @BindView(R.id.iv_my_update)
    ImageView iv_my_update;
    /**
     * Written only by GetAccountBalance. A failed request leaves whatever text the layout or an
     * earlier reply put there.
     */
    @BindView(R.id.tv_my_balance)
    TextView tv_my_balance;
    /**
     * Shows the first store image loaded by AppGetStoreInfo, or the default shop icon. Tapping it
     * opens the same screen as ll_my_update.
     */
    @BindView(R.id.civ_my_chathead)
    CircleImageView civ_my_chathead;
    @BindView(R.id.rl_my_wallet)
    RelativeLayout rl_my_wallet;
    @BindView(R.id.rl_my_electronic_record)
    RelativeLayout rl_my_electronic_record;
    /**
     * This class attaches a click listener to this row only inside a successful
     * GetShopCodeByStationCode reply, because the listener needs the binding state and station
     * code from that reply.
     */
    @BindView(R.id.rl_my_achine_code_activate)
    RelativeLayout rl_my_achine_code_activate;
    @BindView(R.id.rl_my_customer_service)
    RelativeLayout rl_my_customer_service;
    @BindView(R.id.rl_my_memorandum_set)
    RelativeLayout rl_my_memorandum_set;
    /**
     * The click listener for the validity row is set by whichever expiry query ran, so the renewal
     * target comes from that query's latest response.
     */
    @BindView(R.id.rl_my_wallet_period_validity)
    RelativeLayout rl_my_wallet_period_validity;
    @BindView(R.id.rl_my_support_setting)
    RelativeLayout rl_my_support_setting;
    /**
     * Visible only when the user's position equals the admin literal checked in initViews.
     * Otherwise it is GONE.
     */
    @BindView(R.id.ll_my_electronic_record)
    LinearLayout ll_my_electronic_record;
    @BindView(R.id.tv_my_electronic_record_status)
    TextView tv_my_electronic_record_status;
    @BindView(R.id.tv_my_achine_code_activate)
    TextView tv_my_achine_code_activate;
    @BindView(R.id.tv_my_wallet_period_validity)
    TextView tv_my_wallet_period_validity;
    @BindView(R.id.tv_my_wallet_period_validity_renew)
    TextView tv_my_wallet_period_validity_renew;
    @BindView(R.id.rl_my_shop_qrcode)
    RelativeLayout rl_my_shop_qrcode;
    /**
     * Hidden in initViews whenever VersionUtil.getVersionType returns false.
     */
    @BindView(R.id.ll_my_support_center)
    LinearLayout ll_my_support_center;
    @BindView(R.id.ll_my_achine_code_activate)
    LinearLayout ll_my_achine_code_activate;
    /**
     * Holds the ButterKnife binding so onDestroyView can release it.
     */
    Unbinder unbinder;
    /**
     * Stays false until onCreateView sets it. This keeps setUserVisibleHint, which can run before
     * the view exists, from starting requests that read user and the bound views.
     */
    boolean isFirstTime = false;
    /**
     * The root view returned by onCreateView. showShopQrCodePOP declares its own local view with
     * the same name.
     */
    View view;

    /**
     * Snapshot of the logged-in User from SharedTools. Every request takes its shop code and
     * account type from here, and onResume re-reads it.
     */
    User user;
    /**
     * Loading dialog created lazily on the first QR tap and reused afterwards. GetShopInfo shows
     * it and the QR chain dismisses it. The popup uses a separate local Dialog.
     */
    Dialog dialog;
    /**
     * Replaced on each QR tap and filled with the store images from GetShopInfo, which
     * showShopQrCodePOP then reads.
     */
    ShopInfo shopInfo;
    /**
     * The latest QR response. The popup and its save and share handlers read the QR URL from it.
     */
    StoreQRCode storeQRCode;

    /**
     * Supplies the layout resource for this fragment to BaseFragment.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.my_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view must exist before binding, and binding must happen before initViews,
        // because initViews writes straight into the bound TextViews and layouts.
        view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Loaded before initViews because initViews and the expiry query read the shop name,
        // position and shop code from it.
        user = (User) SharedTools.readObject(SharedTools.User);
        isFirstTime = true;
        initViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the user from storage again on every resume rather than reusing the copy from
        // onCreateView, so stored changes show up. It then repeats the admin-versus-real-name rule
        // from initViews.
        user = (User) SharedTools.readObject(SharedTools.User);
        if (user.getPosition().equals("管理员")) {
            tv_my_name.setText(user.getDMSName());
        } else {
            tv_my_name.setText(user.getRealName());
        }

        // These three queries, together with AppGetStoreInfo, run on every resume, so the balance,
        // record status and avatar are refreshed each time the page comes back.
        GetTrafficERecord();//查询待办、超时、电子健康档案状态
        GetAccountBalance();//查询账户可提现余额
        // The station-code binding query runs only when getVersionType returns true. The
        // rl_my_achine_code_activate row gets its click listener from that reply, so with a false
        // result this class never attaches one.
        if (VersionUtil.INSTANCE.getVersionType(getActivity()))
            GetShopCodeByStationCode();//查询站点码绑定状态

        AppGetStoreInfo();
    }

    /*
   fragment切换回来要刷新数据，该方法是在显示到前台
    */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Refreshes on becoming visible, but only after onCreateView has set isFirstTime, so user
        // and the views are ready. The station-code query is not repeated here; only onResume runs
        // it.
        if (isVisibleToUser) {
            if (isFirstTime) {
                GetTrafficERecord();//查询待办、超时、电子健康档案状态
                GetAccountBalance();//查询账户可提现余额
                AppGetStoreInfo();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initViews() {
        // Takes the shop name straight from the cached user. The name line shows DMSName for the
        // admin position and RealName for anyone else.
        tv_my_shop_name.setText(user.getShopName());
        if (user.getPosition().equals("管理员")) {
            tv_my_name.setText(user.getDMSName());
            ll_my_electronic_record.setVisibility(View.VISIBLE);
        } else {
            tv_my_name.setText(user.getRealName());
            ll_my_electronic_record.setVisibility(View.GONE);
        }

        // Both values are read from storage before the branch. The expiry queries below overwrite
        // them, and later runs of initViews read the new values.
        int versionPastStatus = SharedTools.getInt("VersionPastStatus");//版本状态，1：失效，0：正常
        int isExpiredNotify = SharedTools.getInt("isExpiredNotify");//用于控制到期提示
        // A stored value other than -1 leads to mode 1: the version dialog check runs at once on
        // the cached data while the query refreshes it. A value of -1 leads to mode 2: the check
        // waits until the query has saved fresh values. For example, isExpiredNotify 0 calls
        // GetShopAccountInfo(1) and judgeVersionDialog immediately.
        if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
            if (isExpiredNotify != -1) {
                GetShopAccountInfo(1);//加载服务到期信息
                VersionUtil.INSTANCE.judgeVersionDialog(getActivity(), mDisposable);
            } else
                GetShopAccountInfo(2);//加载服务到期信息
        } else {
            // When getVersionType is false, the support-center entry is hidden, and expiry data
            // comes from GetShopAuthExpirdDate, keyed on VersionPastStatus instead of
            // isExpiredNotify.
            ll_my_support_center.setVisibility(View.GONE);
            if (versionPastStatus != -1) {
                GetShopAuthExpirdDate(1);//加载服务到期信息
                VersionUtil.INSTANCE.judgeVersionDialog(getActivity(), mDisposable);
            } else
                GetShopAuthExpirdDate(2);//加载服务到期信息
        }
    }

    /**
     * A single handler for all listed ids. The switch dispatches on the clicked view's id, and ids
     * not listed in the annotation never reach it.
     */
    @OnClick({R.id.rl_my_wallet,
            R.id.rl_my_electronic_record,
            R.id.rl_my_customer_service,
            R.id.rl_my_memorandum_set,
            R.id.ll_my_logout,
            R.id.rl_my_support_setting,
            R.id.rl_my_receipt_set,
            R.id.civ_my_chathead,
            R.id.ll_my_update,
            R.id.rl_my_shop_qrcode,
            R.id.rl_my_support_center})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_my_wallet://钱包
                // Wallet opens only if getVersionType is true, or if
                // MainActivity.mainActivity.changeVersion(false) returns false. Because of
                // short-circuit evaluation, changeVersion is not called at all when getVersionType
                // is true.
                if (VersionUtil.INSTANCE.getVersionType(getActivity()) || !MainActivity.mainActivity.changeVersion(false)) {
                    // An account type of 0 goes to the wallet details screen. Any other type goes
                    // to the employee account screen.
                    if (user.getDMSAccountType() == 0)
                        toActivity(WalletDetailsActivity.class);
                    else
                        toActivity(EmployeesAccountActivity.class);
                }
                break;
            case R.id.rl_my_electronic_record://电子健康档案
                if (VersionUtil.INSTANCE.getVersionType(getActivity()) || !MainActivity.mainActivity.changeVersion(false)) {
                    // Uses the same version gate as the wallet. The analytics event is logged
                    // before navigating, and only when the gate passes.
                    MobclickAgent.onEvent(context, UMengEventType.qixiudianzijiankangdangan.getValue());
                    toActivity(CarRepairFileActivity.class);
                }
                break;
            case R.id.rl_my_customer_service://客服
                MobclickAgent.onEvent(context, UMengEventType.lianxikefu.getValue());
                toActivity(ContactUsActivity.class);
                break;
            case R.id.rl_my_memorandum_set://车主备忘设置
                toActivity(MemorandumActivity.class);
                break;
            case R.id.rl_my_support_setting://设置
                toActivity(SettingActivity.class);
                break;
            case R.id.rl_my_receipt_set://开单设置
                toActivity(ReceiptSetActivity.class);
                break;
            case R.id.ll_my_logout://退出登录
                // Logout happens only through the confirm callback. Cancel does nothing, so
                // dismissing the dialog keeps the session.
                MessageDialog messageDialog = new MessageDialog(getActivity(), "确定退出登陆吗？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // Blanks the stored login data, removes the push alias with sequence 1,
                        // clears the tracked activity task and blanks the stored password. Only
                        // after all of that does it start the login screen.
                        SharedTools.saveData(SharedTools.LoginData, "");
                        JPushInterface.deleteAlias(getActivity(), 1);
                        ActivityLifecycleHelper.build().clearTask();
                        SharedTools.saveData(SharedTools.Password, "");
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                messageDialog.show();
                break;
            // The profile row and the avatar deliberately fall through to the same shop-info
            // editing screen.
            case R.id.ll_my_update://个人信息
            case R.id.civ_my_chathead:
                toActivity(UpdateShopMessageActivity.class);
                break;
            case R.id.rl_my_shop_qrcode://我的门店二维码
                // Starts the two-step QR chain: store info first, then the QR URL. The popup opens
                // only if both succeed and the QR URL is non-empty.
                GetShopInfo();
                break;
            case R.id.rl_my_support_center://社区服务中心
                // Opens the routed WebView page with the help URL, passing no title or TYPE
                // extras.
                ARouter.getInstance().build("/webview/WebView").withString("url", Urls.HelpQuestion).navigation();
                break;

        }
    }

    //获取待办、超时、电子健康档案状态
    private void GetTrafficERecord() {
        // Asks for the electronic health-record status. A failure is ignored, so the label keeps
        // its previous state.
        NetWorkManager.getServiceRequest(AccountApiService.class).GetTrafficERecord().compose(SchedulerProvider.getInstance().<TrafficERecord>applySchedulers())
                .subscribe(new ResultObserver<TrafficERecord>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(TrafficERecord trafficERecord, int resultCode, String message) {
                        if (tv_my_electronic_record_status != null) {
                            // The record counts as submitted only when a response exists and both
                            // its id and its template id are nonzero. For example, id 5 with
                            // templateId 0 still shows the gray not-submitted style.
                            if (trafficERecord != null && trafficERecord.getId() != 0 && trafficERecord.getTemplateId() != 0) {
                                tv_my_electronic_record_status.setText("已提交");
                                tv_my_electronic_record_status.setTextColor(getResources().getColor(R.color.blue));
                            } else {
                                tv_my_electronic_record_status.setText("未提交");
                                tv_my_electronic_record_status.setTextColor(getResources().getColor(R.color.text_gray_6));
                                tv_my_electronic_record_status.setBackgroundResource(R.drawable.tv_corners_gray_one_bg);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

    //加载账户余额
    private void GetAccountBalance() {
        // Sends the account type as a string, the stored token, the literal "12" and the shop
        // code, all read at call time.
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetAccountBalance(user.getDMSAccountType() + "", SharedTools.getString(SharedTools.Token), "12", user.getDMSShopCode())
                .compose(SchedulerProvider.getInstance().<AccountBalance>applySchedulers())
                .subscribe(new ResultObserver<AccountBalance>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(AccountBalance accountBalance, int resultCode, String message) {
                        if (accountBalance != null && tv_my_balance != null) {
                            // The label is the prefix text, the balance formatted by
                            // Util.doubleTwo, and the currency suffix. Nothing is shown if the
                            // response or the view is null.
                            tv_my_balance.setText("可提现金额" + Util.doubleTwo(accountBalance.getAccountBalance()) + "元");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    //获取站点码绑定状态
    private void GetShopCodeByStationCode() {
        // Queries the station-code binding for the shop with the argument 1. The reply sets both
        // the status badge and the row's tap target.
        NetWorkManager.getServiceRequest(StoreAipService.class)
                .GetShopCodeByStationCode(user.getDMSShopCode(), 1)
                .compose(SchedulerProvider.getInstance().<ShopCodeByStationCode>applySchedulers())
                .subscribe(new ResultObserver<ShopCodeByStationCode>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(ShopCodeByStationCode shopCodeByStationCode, int resultCode, String message) {
                        if (shopCodeByStationCode != null && rl_my_electronic_record != null) {
                            // A bound code gets white text on the blue badge. An unbound one gets
                            // gray text on the gray badge.
                            if (shopCodeByStationCode.isBind()) {
                                tv_my_achine_code_activate.setText("已绑定");
                                tv_my_achine_code_activate.setTextColor(getResources().getColor(R.color.white));
                                tv_my_achine_code_activate.setBackgroundResource(R.drawable.tv_corners_blue_bg);
                            } else {
                                tv_my_achine_code_activate.setText("未绑定");
                                tv_my_achine_code_activate.setTextColor(getResources().getColor(R.color.text_gray_6));
                                tv_my_achine_code_activate.setBackgroundResource(R.drawable.tv_corners_gray_one_bg);
                            }
                            // The listener captures this response, so the activation screen
                            // receives the binding flag and station code as they were at this
                            // reply. A later reply replaces the listener.
                            rl_my_achine_code_activate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getActivity(), AchineCodeActivateActivity.class);
                                    intent.putExtra("isBind", shopCodeByStationCode.isBind());
                                    intent.putExtra("stationcode", shopCodeByStationCode.getStationcode());
                                    startActivity(intent);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    //服务到期时间
    private void GetShopAuthExpirdDate(int type) {
        // Loads expiry data from the auth-code list. type 2 means the caller postponed the version
        // dialog check until this data is saved.
        NetWorkManager.getServiceRequest(StoreAipService.class)
                .GetShopAuthExpirdDate(user.getDMSShopCode())
                .compose(SchedulerProvider.getInstance().<ShopandAuthInfo>applySchedulers())
                .subscribe(new ResultObserver<ShopandAuthInfo>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(ShopandAuthInfo shopandAuthInfo, int resultCode, String message) {
                        ShopandAuthInfo.AuthCodeInfo authCodeInfo = null;
                        if (shopandAuthInfo != null) {
                            // Takes the first entry whose VerSortType is 0 and ignores the rest.
                            // With no such entry, authCodeInfo stays null.
                            for (int i = 0; i < shopandAuthInfo.getAuthCodesInfo().size(); i++) {
                                if (shopandAuthInfo.getAuthCodesInfo().get(i).getVerSortType() == 0) {
                                    authCodeInfo = shopandAuthInfo.getAuthCodesInfo().get(i);
                                    break;
                                }
                            }
                            // With no matching entry, nothing is saved about the expiry date,
                            // status or version, but the renewal URL and the row listener below
                            // are still set.
                            if (authCodeInfo != null) {
                                // Reformats the validity timestamp from the date-time pattern to a
                                // date-only pattern before showing and saving it.
                                String endDate = DateUtils.convertDate(authCodeInfo.getTermofValidity(), DateUtils.YYYYMMDDHHMMSS, DateUtils.YYYYMMDD);
                                tv_my_wallet_period_validity.setText(endDate);
                                iv_my_version.setVisibility(View.VISIBLE);
                                // The version code is saved by keyword, checked in order: "基础"
                                // saves 1, "标准" saves 2 and "高级" saves 3. Anything else saves 4
                                // and hides the badge, so a name containing two keywords takes the
                                // first match.
                                if (authCodeInfo.getArticleName().contains("基础")) {
                                    SharedTools.saveData("Version", 1);
                                    iv_my_version.setImageResource(R.mipmap.version_jcb);
                                } else if (authCodeInfo.getArticleName().contains("标准")) {
                                    SharedTools.saveData("Version", 2);
                                    iv_my_version.setImageResource(R.mipmap.version_bzb);
                                } else if (authCodeInfo.getArticleName().contains("高级")) {
                                    SharedTools.saveData("Version", 3);
                                    iv_my_version.setImageResource(R.mipmap.version_gjb);
                                } else {
                                    SharedTools.saveData("Version", 4);
                                    iv_my_version.setVisibility(View.GONE);
                                }
                                // The date and status saved here are what initViews reads as
                                // VersionPastStatus on its next run.
                                SharedTools.saveData("VersionPastDate", endDate);
                                SharedTools.saveData("VersionPastStatus", authCodeInfo.getShopMatureStatus());
                                // Only status 1 turns the date red and the renew button red. Other
                                // values leave the default styling.
                                if (authCodeInfo.getShopMatureStatus() == 1) {
                                    tv_my_wallet_period_validity.setTextColor(getResources().getColor(R.color.red));
                                    tv_my_wallet_period_validity_renew.setBackgroundResource(R.drawable.tv_red_bg);
                                }
                            }
                            // The renewal URL is saved whenever a response arrives, even if no
                            // auth entry matched. The row then opens it in the routed WebView with
                            // a title and TYPE 1.
                            SharedTools.saveData("VersionRenewalUrl", shopandAuthInfo.getTxbuyurl());
                            rl_my_wallet_period_validity.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ARouter.getInstance().build("/webview/WebView").withString("url", shopandAuthInfo.getTxbuyurl()).withString("title", "续费").withInt("TYPE", 1).navigation();
                                }
                            });
                            // In mode 2 the dialog check runs only here, after the fresh values
                            // are saved. A failed request therefore skips the check entirely.
                            if (type == 2)//是否跳到弹框页
                                VersionUtil.INSTANCE.judgeVersionDialog(getActivity(), mDisposable);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    //加载服务到期信息
    private void GetShopAccountInfo(int type) {
        // The counterpart of GetShopAuthExpirdDate used when getVersionType is true. It reads a
        // single expiry record instead of a list.
        NetWorkManager.getServiceRequest(StoreAipService.class).GetShopAccountInfo(user.getDMSShopCode()).compose(SchedulerProvider.getInstance().<ShopandAuthInfo>applySchedulers())
                .subscribe(new ResultObserver<ShopandAuthInfo>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(ShopandAuthInfo shopandAuthInfo, int resultCode, String message) {
                        if (shopandAuthInfo != null && tv_my_wallet_period_validity != null) {
                            // The expire date is formatted by DateUtils.getDateTYYYYMMDD and used
                            // both for the label and for the saved VersionPastDate.
                            String endDate = DateUtils.getDateTYYYYMMDD(shopandAuthInfo.getExpireDate());
                            tv_my_wallet_period_validity.setText(endDate);
                            iv_my_version.setVisibility(View.VISIBLE);
                            // The keyword mapping matches GetShopAuthExpirdDate, with one extra
                            // keyword, "怀旧", that saves 5. For "基础" and "怀旧" the date label is
                            // hidden. Unmatched names save 4 and hide the badge.
                            if (shopandAuthInfo.getVersionName().contains("基础")) {
                                SharedTools.saveData("Version", 1);
                                tv_my_wallet_period_validity.setVisibility(View.GONE);
                                iv_my_version.setImageResource(R.mipmap.version_jcb);
                            } else if (shopandAuthInfo.getVersionName().contains("标准")) {
                                SharedTools.saveData("Version", 2);
                                iv_my_version.setImageResource(R.mipmap.version_bzb);
                            } else if (shopandAuthInfo.getVersionName().contains("高级")) {
                                SharedTools.saveData("Version", 3);
                                iv_my_version.setImageResource(R.mipmap.version_gjb);
                            } else if (shopandAuthInfo.getVersionName().contains("怀旧")) {
                                SharedTools.saveData("Version", 5);
                                tv_my_wallet_period_validity.setVisibility(View.GONE);
                                iv_my_version.setImageResource(R.mipmap.version_hjb);
                            } else {
                                SharedTools.saveData("Version", 4);
                                iv_my_version.setVisibility(View.GONE);
                            }
                            // Besides the old version name, date and auth status, this saves the
                            // expiry-notify flag as 1 or 0. Neither value equals -1, so after one
                            // successful reply the next initViews takes the mode-1 path.
                            SharedTools.saveData("OldVersion", shopandAuthInfo.getOldVersionName());
                            SharedTools.saveData("VersionPastDate", endDate);
                            SharedTools.saveData("VersionPastStatus", shopandAuthInfo.getAuthStatus());
                            SharedTools.saveData("isExpiredNotify", shopandAuthInfo.isExpiredNotify() ? 1 : 0);
                            // The red date and red renew button follow the notify flag here, not a
                            // status code.
                            if (shopandAuthInfo.isExpiredNotify()) {
                                tv_my_wallet_period_validity.setTextColor(getResources().getColor(R.color.red));
                                tv_my_wallet_period_validity_renew.setBackgroundResource(R.drawable.tv_red_bg);
                            }
                            SharedTools.saveData("VersionRenewalUrl", shopandAuthInfo.getTxbuyurl());
                            rl_my_wallet_period_validity.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // At tap time, a true getVersionType opens the in-app renewal
                                    // screen. Otherwise the saved purchase URL opens in the routed
                                    // WebView.
                                    if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                                        toActivity(RenewalActivity.class);
                                    } else {
                                        ARouter.getInstance().build("/webview/WebView").withString("url", shopandAuthInfo.getTxbuyurl()).withString("title", "续费").withInt("TYPE", 1).navigation();
                                    }
                                }
                            });
                            // Same rule as in GetShopAuthExpirdDate: in mode 2 the version dialog
                            // check waits for this successful save.
                            if (type == 2)//是否跳到弹框页
                                VersionUtil.INSTANCE.judgeVersionDialog(getActivity(), mDisposable);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    //加载门店信息，之后加载门店二维码url
    private void GetShopInfo() {
        // Built only once and then reused, so repeated QR taps do not create new loading dialogs.
        if (dialog == null) {
            dialog = Util.createLoadingDialog(getActivity(), getString(R.string.app_dialog_getData));//显示加载框
        }
        dialog.show();
        // A fresh ShopInfo on each tap keeps the addAll below from appending the images again to a
        // previous tap's list.
        shopInfo = new ShopInfo();
        String token = SharedTools.getString(SharedTools.Token);
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .AppGetStoreInfo(token, "12", user.getDMSShopCode())
                .compose(SchedulerProvider.getInstance().<SaveStoreInfo>applySchedulers())
                .subscribe(new ResultObserver<SaveStoreInfo>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(SaveStoreInfo storeInfo, int resultCode, String message) {
                        if (storeInfo != null) {
                            if (storeInfo.getStoreImgUrl() != null) {
                                // Copies the store images when the response has a list. A null
                                // list leaves shopInfo's images as constructed.
                                shopInfo.getStoreImgUrl().addAll(storeInfo.getStoreImgUrl());
                            }
                        }
                        // Continues to the QR request whether or not any store data came back. The
                        // loading dialog stays up until that second request finishes.
                        GetStoreQRCode();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // A failure ends the chain here. Only the loading dialog is dismissed, and
                        // the QR request never starts.
                        if (dialog != null)
                            dialog.dismiss();
                    }
                });
    }

    //加载门店二维码url
    private void GetStoreQRCode() {
        String token = SharedTools.getString(SharedTools.Token);
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetStoreQRCode(token, "12", user.getDMSShopCode())
                .compose(SchedulerProvider.getInstance().<StoreQRCode>applySchedulers())
                .subscribe(new ResultObserver<StoreQRCode>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(StoreQRCode qrCode, int resultCode, String message) {
                        // Dismisses the shared loading dialog before deciding, so it never
                        // overlaps the popup or the toast.
                        if (dialog != null)
                            dialog.dismiss();
                        storeQRCode = qrCode;
                        // The popup opens only for a non-null response with a non-empty QR URL.
                        // Anything else shows the toast about the account not being bound to the
                        // messaging app.
                        if (storeQRCode != null && storeQRCode.getStoreQRCode() != null && !storeQRCode.getStoreQRCode().equals(""))
                            showShopQrCodePOP();
                        else
                            ToastUtil.show("当前账号未绑定微信，无法查看门店二维码");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null)
                            dialog.dismiss();
                    }
                });
    }

    //门店二维码界面
    private void showShopQrCodePOP() {
        // Builds a one-off dialog view each time it is called. Nothing from it is kept after the
        // dialog is dismissed.
        View view = getLayoutInflater().inflate(R.layout.shop_qrcode_dialog, null);
        CircleImageView civ_shop_icon = view.findViewById(R.id.civ_shop_icon);
        TextView tv_shop_name = view.findViewById(R.id.tv_shop_name);
        ImageView iv_shop_qrcode = view.findViewById(R.id.iv_shop_qrcode);
        ImageView iv_shop_qrcode_close = view.findViewById(R.id.iv_shop_qrcode_close);
        LinearLayout ll_shop_qrcode_save = view.findViewById(R.id.ll_shop_qrcode_save);
        LinearLayout ll_shop_qrcode_share = view.findViewById(R.id.ll_shop_qrcode_share);
        // The shop icon uses the first stored image only if the list is non-null and non-empty.
        // Otherwise the layout's own image stays.
        if (shopInfo.getStoreImgUrl() != null && shopInfo.getStoreImgUrl().size() > 0) {
            String path = shopInfo.getStoreImgUrl().get(0).getPicUrl();
            GlideUtil.getInstance().loadImage(context, path, civ_shop_icon);
        }
        // storeQRCode is non-null here because GetStoreQRCode calls this method only after
        // checking the URL.
        GlideUtil.getInstance().loadImage(context, storeQRCode.getStoreQRCode(), iv_shop_qrcode);
        tv_shop_name.setText(user.getShopName());
        ll_shop_qrcode_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//保存二维码
                // Save hands the QR URL to FileUtil for download and storage.
                FileUtil.getInstance().downImage(storeQRCode.getStoreQRCode(), getActivity());
            }
        });
        ll_shop_qrcode_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//微信转发
                // Checks for the "com.tencent.mm" package first. Only if it is installed does it
                // share the shop name and QR URL through shareWechat, reporting to
                // platformActionListener.
                if (!Util.isAvilible(getActivity(), "com.tencent.mm")) {
                    ToastUtil.show("请先安装微信");
                } else
                    ShareUtils.shareWechat(user.getShopName(), storeQRCode.getStoreQRCode(), "快来看看吧~~", storeQRCode.getStoreQRCode(), null, platformActionListener);
            }
        });

        // This local dialog shadows the loading dialog field, so closing the popup leaves the
        // shared loading dialog alone.
        final Dialog dialog = new Dialog(getActivity(), R.style.my_dialog_style);
        dialog.setContentView(view);
        dialog.show();
        // The close icon dismisses only this popup instance.
        iv_shop_qrcode_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shared by every QR share. Each outcome shows a toast: complete, error or cancel.
     */
    PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            //分享结果成功
            ToastUtil.show("分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            //分享结果失败
            ToastUtil.show("分享失败");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            //分享结果取消
            ToastUtil.show("取消分享");
        }
    };

    // 当前门店图片的接口获取
    private void AppGetStoreInfo() {
        // Refreshes the avatar and the stored shop image. It runs from both onResume and
        // setUserVisibleHint.
        Log.i("Tag", "执行到 myFragment AppGetStoreInfo");
        try {
            // Unlike the other requests, this observer is built with an extra false argument.
            NetWorkManager.getServiceRequest(CarShopApiService.class).AppGetStoreInfo(SharedTools.getString(SharedTools.Token), "12", user.getDMSShopCode()).compose(SchedulerProvider.getInstance().<SaveStoreInfo>applySchedulers())
                    .subscribe(new ResultObserver<SaveStoreInfo>(getActivity(), mDisposable, false) {
                        @Override
                        public void onSuccess(SaveStoreInfo storeInfo, int resultCode, String message) {
                            // Saves the first store image URL under ShopImage, then loads it into
                            // the avatar with the default icon as fallback.
                            if (storeInfo != null && storeInfo.getStoreImgUrl() != null && storeInfo.getStoreImgUrl().size() > 0) {
                                SharedTools.saveData(SharedTools.ShopImage, storeInfo.getStoreImgUrl().get(0).getPicUrl());
                                // Loads only while the fragment is still added and the avatar is
                                // still bound, since getActivity is the context Glide gets.
                                if (isAdded() && civ_my_chathead != null)
                                    GlideUtil.getInstance().loadImageScaleTypeDefault(getActivity(), storeInfo.getStoreImgUrl().get(0).getPicUrl(), civ_my_chathead, R.mipmap.default_shop_icon, false);
                            } else {
                                // A response with no images clears ShopImage to an empty string
                                // and shows the default shop icon.
                                SharedTools.saveData(SharedTools.ShopImage, "");
                                if (civ_my_chathead != null)
                                    GlideUtil.getInstance().loadImage(getActivity(), R.mipmap.default_shop_icon, civ_my_chathead);
                            }
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMessage) {
                            // A failed request is handled the same way as an empty reply:
                            // ShopImage is cleared and the default icon is shown.
                            SharedTools.saveData(SharedTools.ShopImage, "");
                            if (civ_my_chathead != null)
                                GlideUtil.getInstance().loadImage(getActivity(), R.mipmap.default_shop_icon, civ_my_chathead);
                        }
                    });
        } catch (Exception e) {
            // An exception thrown while building or subscribing the request is caught here, so the
            // calling lifecycle method keeps going without the avatar refresh.
            e.getMessage();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding here, after super.onDestroyView, sets the bound views to null. The
        // null checks in the response callbacks rely on this.
        unbinder.unbind();
    }


}
