/*
 * Shows a shop's marketing activities as a paged, tabbed list and lets the user act on each row.
 * Selecting a tab sets AcState, and every list request is built from AcState, pageNo and size.
 * Refresh, load-more, resume and each successful shelve, take-down, delete or audit submission all
 * go through GetTencentActivitysList. That method stamps each request with requestSeq and applies
 * only the newest reply to dataList. Adapter callbacks open the detail, data and edit screens, or
 * run confirm dialogs that call the server, and the share popup hands a row's title, link, info
 * and image to the share helpers, the clipboard or an image download.
 */
package com.tordetra.palmeshopcarefree.activity.tencent_card_voucher;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.FileUtil;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.ShareUtil.ShareUtils;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressTObserver;
import com.tordetra.network.response.Result;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.fee.pay.MarketingBuyActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.SelectTemplateActivity;
import com.tordetra.palmeshopcarefree.activity.tencent_card_voucher.adapter.TencentCardVoucherAdapter;
import com.tordetra.palmeshopcarefree.entity.ActivityBean;
import com.tordetra.palmeshopcarefree.entity.ActivityListBean;
import com.tordetra.palmeshopcarefree.entity.MarkeingInfo;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * context, layoutInflater, user, mDisposable and TYPE are inherited from BaseActivity; every
 * server call here uses user, and most also send the token read in onCreate.
 */
public class TencentCardVoucherActivity extends BaseActivity {
    @BindView(R.id.tl_tencent_card_management)
    TabLayout tl_tencent_card_management;
    /**
     * Holds the index of the last selected tab. It stays 0 until a selection fires, which matches
     * the first tab and the default AcState of 1.
     */
    int selectTabPosition;
    @BindView(R.id.tv_promotions_management_create)
    TextView tv_promotions_management_create;
    /**
     * Read once in onCreate and reused by every list, store and edit request; a token saved later
     * is not picked up while this activity lives.
     */
    String token;
    @BindView(R.id.rcv)
    MyRecyclerView rcv;
    /**
     * Created once in initViews and handed to the adapter. After that it is only cleared and
     * refilled, never reassigned, and every callback indexes into it by adapter position.
     */
    List<ActivityListBean> dataList;
    /**
     * State sent with each list request, set from the tab: position 0 sends 1, position 1 sends 0
     * and position 2 sends 2. Position 3 has no case, so the previous value is kept.
     */
    int AcState = 1;
    /**
     * Page numbers start at 1. Refresh paths reset it to 1, load-more adds one, and a failed
     * load-more steps it back.
     */
    int pageNo = 1;
    /**
     * Page size sent with every list request; nothing here changes it.
     */
    int size = 10;
    TencentCardVoucherAdapter tencentCardVoucherAdapter;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Loading dialog for list requests. It is created lazily by the first call that asks for it,
     * reused afterwards, and dismissed by every reply.
     */
    Dialog dialog;
    /**
     * All three share callbacks are empty, so the result of a WeChat share is not reported to the
     * user and does not touch the list.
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
     * GetStoreInfo fills this from IsExpire; it stays -2 until a reply with non-null data arrives.
     */
    int state = -2;
    int httpType; //0刷新 1加载
    /**
     * Counts list requests. Each call increments it and keeps its own copy, so a reply whose copy
     * no longer matches comes from a superseded request.
     */
    int requestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tencent_card_voucher);
        // Binding must happen before initViews, which uses the bound tab layout, list and empty
        // view.
        ButterKnife.bind(this);
        token = SharedTools.getString(SharedTools.Token);
        initBaseViews();
        // No list is requested here; the first load comes from onResume, which runs after
        // onCreate.
        initViews();

    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-zero isJumpNotOn asks for tab 2. It is reset to 0 straight away, so the jump
        // happens only once.
        if (SharedTools.getInt(SharedTools.isJumpNotOn) != 0) {
            SharedTools.saveData(SharedTools.isJumpNotOn, 0);
            // Selecting a different tab fires onTabSelected, which loads that tab's first page
            // itself. Selecting an already selected tab only reaches the empty onTabReselected, so
            // in that case the load is made here.
            if (selectTabPosition != 2) {
                tl_tencent_card_management.getTabAt(2).select();
            } else {
                pageNo = 1;
                httpType = 0;
                GetTencentActivitysList(true);
            }
        } else {
            // Without the flag, the current tab's first page is fetched again on every resume and
            // replaces the rows shown.
            pageNo = 1;
            httpType = 0;
            GetTencentActivitysList(true);
        }

    }

    @Override
    protected void initViews() {
        setTitle(getString(R.string.tencent_card_voucher_title));
        //营销优惠券
        TabLayout.Tab marketing_coupon = tl_tencent_card_management.newTab().setText(getString(R.string.marketing_coupon));
        tl_tencent_card_management.addTab(marketing_coupon);
        //活动营销
        TabLayout.Tab marketing_promotions = tl_tencent_card_management.newTab().setText(getString(R.string.marketing_promotions));
        tl_tencent_card_management.addTab(marketing_promotions);
        //拼团
        TabLayout.Tab marketing_group_booking = tl_tencent_card_management.newTab().setText(getString(R.string.marketing_group_booking));
        tl_tencent_card_management.addTab(marketing_group_booking);
        //腾讯卡券
        TabLayout.Tab marketing_tencent_card_voucher = tl_tencent_card_management.newTab().setText(getString(R.string.marketing_tencent_card_voucher));
        tl_tencent_card_management.addTab(marketing_tencent_card_voucher);
       // The listener is added after all tabs exist, so the automatic selection of the first added
       // tab does not reach it and starts no load.
       tl_tencent_card_management.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
           TabLayout.Tab oldTab;

           @Override
           public void onTabSelected(TabLayout.Tab tab) {
               selectTabPosition = tab.getPosition();
               switch (selectTabPosition) {
                   case 0:
                       AcState = 1;
                       break;
                   case 1:
                       AcState = 0;
                       break;
                   case 2:
                       AcState = 2;
                       break;
               }
               // Every selection, position 3 included, restarts at page 1 and refetches with the
               // loading dialog shown.
               httpType = 0;
               pageNo = 1;
               GetTencentActivitysList(true);
           }

           @Override
           public void onTabUnselected(TabLayout.Tab tab) {
               oldTab = tab;
           }

           @Override
           public void onTabReselected(TabLayout.Tab tab) {

           }
       });
        dataList = new ArrayList<>();
        // The adapter starts with the default AcState of 1; after each reply
        // GetTencentActivitysList passes it the current value.
        tencentCardVoucherAdapter = new TencentCardVoucherAdapter(dataList, this, AcState);
        rcv.setAdapter(tencentCardVoucherAdapter);
        tencentCardVoucherAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent = new Intent(TencentCardVoucherActivity.this, TencentActiveDetailActivity.class);
                // The detail screen receives only the activity id, while the data screen below
                // receives the whole row.
                intent.putExtra("ActivityId", dataList.get(position).getActivityId());
                startActivity(intent);
            }
        });
        tencentCardVoucherAdapter.setOnPerationClickListener(new TencentCardVoucherAdapter.OnPerationClickListener() {
            @Override
            public void onDataClick(int position) {
                Intent intent = new Intent(TencentCardVoucherActivity.this, TencentActiveDataActivity.class);
                // The whole ActivityListBean goes into the Intent, which compiles only because the
                // bean is Serializable or Parcelable.
                intent.putExtra("activityListBean",  dataList.get(position));
                startActivity(intent);
            }

            @Override
            public void onShelvesClick(int position) {
                // Shelving needs confirmation first. Confirming sends state 1 through
                // EditActivitySoldOut, which reloads page 1 on success.
                MessageDialog messageDialog = new MessageDialog(TencentCardVoucherActivity.this, "活动上架后将展示在已开始列表， 确定要上架？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // The row is looked up by the captured position when the user confirms,
                        // not when the button was tapped.
                        EditActivitySoldOut(dataList.get(position).getActivityId(), 1, "上架成功");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                messageDialog.show();
            }

            @Override
            public void onSoldOutClick(int position) {
                // The take-down event is logged on the tap, before the user confirms or cancels.
                MobclickAgent.onEvent(context, UMengEventType.xiajia.getValue());
                MessageDialog messageDialog = new MessageDialog(TencentCardVoucherActivity.this, "活动下架后将展示在未上架列表， 确定要下架？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // Taking down uses the same call as shelving, with state 0 and its own
                        // toast.
                        EditActivitySoldOut(dataList.get(position).getActivityId(), 0, "下架成功");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                messageDialog.show();
            }

            @Override
            public void onShareClick(int position) {
                showShareUrlPop(position);
            }

            @Override
            public void onSubmitAuditClick(int position) {
                // Sends the row's id and name; on success SubmitAuditStatus reloads page 1.
                SubmitAuditStatus(dataList.get(position).getActivityId(), dataList.get(position).getAcName());
            }

            @Override
            public void onEditClick(int position) {
                //编辑
                Intent intent = new Intent(TencentCardVoucherActivity.this, CreateTencentActiveActivity.class);
                // TYPE 2 opens the editor for an existing activity with no permission check.
                // onEditShelvesClick below passes TYPE 3 and requires MarketingCreateStandard.
                intent.putExtra(TYPE, 2);
                intent.putExtra("ActivityId", dataList.get(position).getActivityId());
                startActivity(intent);
            }

            @Override
            public void onEditShelvesClick(int position) {
                // When Util.getPermission returns false, the editor is not opened.
                if (!Util.getPermission(Permission.MarketingCreateStandard, TencentCardVoucherActivity.this)) {
                    return;
                }
                //编辑上架
                Intent intent = new Intent(TencentCardVoucherActivity.this, CreateTencentActiveActivity.class);
                intent.putExtra(TYPE, 3);
                intent.putExtra("ActivityId", dataList.get(position).getActivityId());
                startActivity(intent);
            }
        });
        tencentCardVoucherAdapter.setOnItemDeleteClickListener(new BaseAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDeleteClickListener(View view, int position) {
                MessageDialog messageDialog = new MessageDialog(TencentCardVoucherActivity.this, "确定删除吗？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // Deletion also goes through EditActivitySoldOut, with state 2.
                        EditActivitySoldOut(dataList.get(position).getActivityId(), 2, "删除成功");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                messageDialog.show();
            }
        });
        rcv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Passes false, so no loading dialog covers the pull gesture.
                pageNo = 1;
                httpType = 0;
                GetTencentActivitysList(false);
            }

            @Override
            public void onLoadMore() {
                // pageNo is advanced before the request. For example, from page 2 a load-more asks
                // for page 3 and appends its rows; if it fails, pageNo goes back to 2.
                pageNo = pageNo + 1;
                httpType = 1;
                GetTencentActivitysList(false);
            }
        });
    }

    /**
     * Each share action reads dataList.get(position) when it is tapped, not when the popup opens.
     */
    private void showShareUrlPop(final int position) {
        // Without an H5 page link nothing can be shared, so the popup is not shown at all.
        if (TextUtils.isEmpty(dataList.get(position).getPageUrlH5())) {
            ToastUtil.show("分享地址获取失败，无法分享");
            return;
        }
        View view = layoutInflater.inflate(R.layout.promotions_share_pop_one, null);
        LinearLayout ll_promotions_share_cancel = view.findViewById(R.id.ll_promotions_share_cancel);
        LinearLayout ll_promotions_share_wechat = view.findViewById(R.id.ll_promotions_share_wechat);
        LinearLayout ll_promotions_share_circle_friends = view.findViewById(R.id.ll_promotions_share_circle_friends);
        LinearLayout ll_promotions_share_copy_url = view.findViewById(R.id.ll_promotions_share_copy_url);
        LinearLayout ll_promotions_share_qrcode = view.findViewById(R.id.ll_promotions_share_qrcode);
        LinearLayout ll_promotions_small_program = view.findViewById(R.id.ll_promotions_small_program);
        final PopupWindow sharePOP = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePOP.setOutsideTouchable(true);
        sharePOP.setBackgroundDrawable(new BitmapDrawable());
        sharePOP.setTouchable(true);
        sharePOP.setFocusable(true);
        //弹窗显示时背景变暗
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Half alpha dims the whole activity window; the dismiss listener below sets it back to 1.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        sharePOP.setAnimationStyle(R.style.mypopwindow_anim_style);
        ll_promotions_share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share event is logged and the popup closed even if WeChat turns out to be
                // missing.
                MobclickAgent.onEvent(context, UMengEventType.fenxiang.getValue());
                sharePOP.dismiss();
                // com.tencent.mm is WeChat's package name; when it is not installed, the share
                // helpers are never called.
                if (!Util.isAvilible(TencentCardVoucherActivity.this, "com.tencent.mm")) {
                    ToastUtil.show("请先安装微信");
                    return;
                }
                // Passes the row's name, page link, info and image URL; null and the empty
                // listener are forwarded unchanged.
                ShareUtils.shareWechat(dataList.get(position).getAcName(), dataList.get(position).getPageUrlH5(), dataList.get(position).getAcInfo(), dataList.get(position).getAdUrl(), null, platformActionListener);
            }
        });
        ll_promotions_share_circle_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePOP.dismiss();
                MobclickAgent.onEvent(context, UMengEventType.fenxiang.getValue());
                if (!Util.isAvilible(TencentCardVoucherActivity.this, "com.tencent.mm")) {
                    ToastUtil.show("请先安装微信");
                    return;
                }
                // Takes the same arguments as the chat share above, but goes through sharepyq.
                ShareUtils.sharepyq(dataList.get(position).getAcName(), dataList.get(position).getPageUrlH5(), dataList.get(position).getAcInfo(), dataList.get(position).getAdUrl(), null, platformActionListener);
            }
        });
        ll_promotions_share_copy_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the same H5 link the share actions use; no analytics event is logged for
                // copying.
                cm.setText(dataList.get(position).getPageUrlH5());
                ToastUtil.show("链接已复制");
                sharePOP.dismiss();
            }
        });
        ll_promotions_share_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QR check runs before dismiss, so when there is no QR URL the popup stays
                // open after the toast.
                if (TextUtils.isEmpty(dataList.get(position).getAcQRCodeUrl())) {
                    ToastUtil.show("无二维码数据，保存失败");
                    return;
                }
                sharePOP.dismiss();
                MobclickAgent.onEvent(context, UMengEventType.fenxiang.getValue());
                FileUtil.getInstance().downImage(dataList.get(position).getAcQRCodeUrl(), TencentCardVoucherActivity.this);
            }
        });
        ll_promotions_small_program.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, UMengEventType.fenxiang.getValue());
                sharePOP.dismiss();
                if (!Util.isAvilible(TencentCardVoucherActivity.this, "com.tencent.mm")) {
                    ToastUtil.show("请先安装微信");
                    return;
                }
                // Makes the same shareWechat call as the chat button, with identical arguments.
                ShareUtils.shareWechat(dataList.get(position).getAcName(), dataList.get(position).getPageUrlH5(), dataList.get(position).getAcInfo(), dataList.get(position).getAdUrl(), null, platformActionListener);
            }
        });
        ll_promotions_share_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePOP.dismiss();
            }
        });
        // The dismiss listener is attached after showing the popup. It still runs, because
        // dismissal can only come from a later tap, so alpha is restored however the popup closes.
        sharePOP.showAtLocation(rcv, Gravity.BOTTOM, 0, 0);
        sharePOP.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                //解决popupwindow关闭后背景未恢复问题
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }

    @OnClick({R.id.tv_promotions_management_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_promotions_management_create:
                // Creating requires MarketingCreateStandard; without it, the choice dialog does
                // not open.
                if (!Util.getPermission(Permission.MarketingCreateStandard, this)){
                    return;
                }
                showCreateWayDialog();
                break;
        }
    }

    /**
     * Offers three ways to create: the editor with no extras, switching to tab 2, or picking a
     * template with TYPE 2.
     */
    private void showCreateWayDialog() {
        View view = layoutInflater.inflate(R.layout.promotions_create_dialog, null);
        LinearLayout ll_promotions_create_custom = view.findViewById(R.id.ll_promotions_create_custom);
        LinearLayout ll_promotions_create_template = view.findViewById(R.id.ll_promotions_create_template);
        TextView tv_free_create = view.findViewById(R.id.tv_free_create);
        // This local dialog shadows the loading-dialog field, so dismissing it never touches the
        // list's loading dialog.
        final Dialog dialog = DialogUtil.createDialog(this, view);
        dialog.show();
        tv_free_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(TencentCardVoucherActivity.this, CreateTencentActiveActivity.class);
                startActivity(intent);
            }
        });
        ll_promotions_create_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // If tab 2 is already selected, nothing more happens, since selecting it again
                // would only reach the empty onTabReselected.
                if (selectTabPosition  == 2) {
                    return;
                }
                tl_tencent_card_management.getTabAt(2).select();
            }
        });
        ll_promotions_create_template.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(TencentCardVoucherActivity.this, SelectTemplateActivity.class);
                intent.putExtra(TYPE, 2);
                startActivity(intent);
            }
        });
    }

    /**
     * Bottom popup with a close icon and a button that opens MarketingBuyActivity. It dims the
     * window like the share popup and restores alpha when dismissed.
     */
    private void showStateDialog() {
        View view = layoutInflater.inflate(R.layout.promotions_state_pop, null);
        ImageView iv_promotions_state_close = view.findViewById(R.id.iv_promotions_state_close);
        LinearLayout ll_promotions_state_go = view.findViewById(R.id.ll_promotions_state_go);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        //弹窗显示时背景变暗
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // The popup is shown before its buttons are wired, which works because taps can only
        // arrive after this method returns.
        popupWindow.showAtLocation(rcv, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                //解决popupwindow关闭后背景未恢复问题
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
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
     * Fetches the store's marketing info and keeps only IsExpire, in state; a failure leaves state
     * unchanged.
     */
    private void GetStoreInfo() {
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetStoreInfo(token, 12, user.getDMSShopCode())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<MarkeingInfo>(this, mDisposable, false) {
                    @Override
                    public void onSuccess(MarkeingInfo data, int resultNum, String resultStr) {
                        // A null payload leaves state as it was, which is -2 if no reply has
                        // filled it yet.
                        if (data != null) {
                            state = data.getIsExpire();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {

                    }
                });
    }

    /**
     * The AcState parameter shadows the field, so the current tab is not changed. Callers pass 1
     * to shelve, 0 to take down and 2 to delete, each with its own success toast.
     */
    private void EditActivitySoldOut(String ActivityId, int AcState, final String toastStr) {
        NetWorkManager.getServiceRequest(CarShopApiService.class).EditActivitySoldOut(token, 12, user.getDMSShopCode(), ActivityId, AcState).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressTObserver<Result>(this, mDisposable) {

                               @Override
                               public void onSuccess(Result data) {
                                   ToastUtil.show(toastStr);
                                   // After any successful change, the current tab's first page is
                                   // reloaded with the loading dialog, and later pages already
                                   // loaded are dropped.
                                   pageNo = 1;
                                   httpType = 0;
                                   GetTencentActivitysList(true);
                               }

                               @Override
                               public void onFailure(Throwable e, String errorString) {
                                   // Failure handling is left to ProgressTObserver, and the list
                                   // is not reloaded.
                                   super.onFailure(e, errorString);

                               }
                           }
                );
    }

    /**
     * Loads one page of activities for the current AcState, pageNo and size. Each request keeps
     * its own httpType, and only the latest request's reply is applied, so callers set pageNo and
     * httpType before calling.
     */
    private void GetTencentActivitysList(boolean showLoad) {
        // seq and httpType are copied here so the reply can tell whether it is still the newest
        // and which mode it was issued in. For example, a refresh takes seq 5, then a load-more
        // takes seq 6 and sets httpType to 1. When the seq 5 reply arrives it is ignored, and the
        // changed httpType cannot affect it.
        final int seq = ++requestSeq;
        final int requestType = httpType;
        // Tab changes, resume and the post-action reloads pass true; pull gestures pass false.
        if (showLoad) {
            if (dialog == null) {
                dialog = Util.createLoadingDialog(this, "加载中,请稍后...");
            }
            dialog.show();
        }
        // AcState, pageNo and size are read when the request is built, so later changes to them do
        // not alter this request.
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetTencentActivitysList(token, 12, user.getDMSShopCode(),
                AcState, pageNo, size, "").compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ActivityBean>(this, mDisposable) {
                    @Override
                    public void onSuccess(ActivityBean data, int resultNum, String resultStr) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A superseded reply changes no rows. If it was a load-more, it still ends
                        // the list's load-more state so another pull can start.
                        if (seq != requestSeq) {
                            if (requestType == 1) {
                                rcv.loadMoreComplete();
                            }
                            return;
                        }
                        // Rows are copied into a fresh list, so a null or empty page adds nothing.
                        List<ActivityListBean> activityList = new ArrayList<>();
                        if (data.getActivityList() != null && data.getActivityList().size() > 0) {
                            activityList.addAll(data.getActivityList());
                        }
                        // A refresh replaces every row, while a load-more appends. For example,
                        // with 10 rows shown, a load-more returning 4 gives 14; a refresh
                        // returning 3 then leaves 3.
                        if (requestType == 0) {
                            dataList.clear();
                            dataList.addAll(activityList);
                            rcv.refreshComplete();
                        } else {
                            dataList.addAll(activityList);
                            rcv.loadMoreComplete();
                        }
                        // After the seq check, the current AcState is the one this reply was
                        // requested with, because every tab change starts a new request.
                        tencentCardVoucherAdapter.setAcState(AcState);
                        // The empty view replaces the list only when no rows remain after merging.
                        if (dataList.size() == 0) {
                            rcv.setVisibility(View.GONE);
                            ll_empty.setVisibility(View.VISIBLE);
                        } else {
                            rcv.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {
                        super.onFailure(throwable, error);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Same superseded-reply rule as in onSuccess.
                        if (seq != requestSeq) {
                            if (requestType == 1) {
                                rcv.loadMoreComplete();
                            }
                            return;
                        }
                        // On a failed refresh the old rows are dropped; on a failed load-more the
                        // rows already shown are kept and pageNo steps back so the next pull asks
                        // for the same page.
                        if (requestType == 0) {
                            dataList.clear();
                            rcv.refreshComplete();
                        } else {
                            // The guard keeps pageNo at 1 or above.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            rcv.loadMoreComplete();
                        }
                        tencentCardVoucherAdapter.setAcState(AcState);
                    }
                });
    }

    /**
     * Unlike the other calls, this one sends user.getDMSName() instead of the token and shop code,
     * together with the activity id and name.
     */
    private void SubmitAuditStatus(String ActivityId, String AcName) {
        NetWorkManager.getServiceRequest(CarShopApiService.class).SubmitAuditStatus(user.getDMSName(), ActivityId, AcName).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressTObserver<Result>(this, mDisposable) {

                               @Override
                               public void onSuccess(Result data) {
                                   ToastUtil.show("提交成功");
                                   // On success, page 1 of the current tab is reloaded with the
                                   // loading dialog, as EditActivitySoldOut does.
                                   pageNo = 1;
                                   httpType = 0;
                                   GetTencentActivitysList(true);
                               }

                               @Override
                               public void onFailure(Throwable e, String errorString) {
                                   super.onFailure(e, errorString);
                               }
                           }
                );
    }
}
