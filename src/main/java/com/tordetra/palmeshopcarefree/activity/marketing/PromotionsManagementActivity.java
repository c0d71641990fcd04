/*
 * Shows a shop's marketing activities in a paged list split over three tabs, and lets the user
 * create, edit, list, take down, delete, submit for audit, inspect and share them. The TYPE extra
 * picks regular promotions or group booking, which sets AcType once in onCreate. onResume, tab
 * changes, pull-to-refresh and load-more all set pageNo and httpType, then call
 * GetEShopAppActivitysList, which fills dataList and keeps the adapter's AcState in step. The
 * adapter's row buttons either open other screens or call a server method whose success reloads
 * page 1. Every bottom popup dims the window while it is shown and restores full opacity when
 * dismissed.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.ShareUtil.ShareUtils;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ProgressTObserver;
import com.tordetra.network.response.Result;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.fee.pay.MarketingBuyActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.adapter.PromotionsManagementAdapter;
import com.tordetra.palmeshopcarefree.entity.ActivityBean;
import com.tordetra.palmeshopcarefree.entity.ActivityListBean;
import com.tordetra.palmeshopcarefree.entity.ActivityPosterImage;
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
 * 类描述：活动列表
 */

public class PromotionsManagementActivity extends BaseActivity {
    /**
     * Three tabs whose positions 0, 1 and 2 map to AcState 1, 0 and 2 in the tab listener.
     * Position 2 is also selected from code, in onResume and from the create dialog.
     */
    @BindView(R.id.tl_promotions_management)
    TabLayout tl_promotions_management;
    @BindView(R.id.mrv_promotions_management)
    MyRecyclerView mrv_promotions_management;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_promotions_management_create)
    TextView tv_promotions_management_create;
    /**
     * Rows for the current tab. This is the same list object passed to the adapter constructor,
     * and it is only cleared and appended to in place, so a position from an adapter callback
     * indexes straight into it.
     */
    List<ActivityListBean> dataList;
    PromotionsManagementAdapter promotionsManagementAdapter;
    /**
     * TYPE extra read in onCreate, default 1. Any other value switches the screen to group
     * booking.
     */
    int type;
    /**
     * Last selected tab position, 0 until the tab listener fires. onResume uses it to tell whether
     * selecting tab 2 would fire onTabSelected.
     */
    int selectTabPosition;
    /**
     * 0 for regular promotions and 1 for group booking. It is sent with every list request and
     * becomes PromotionsType 1 or 3 for the screens started from here.
     */
    int AcType;
    /**
     * Loading dialog, created on the first list request that asks for one and reused afterwards.
     */
    Dialog dialog;
    String token = "";
    /**
     * Status filter sent with the list request. It starts at 1 to match tab 0, which is selected
     * first.
     */
    int AcState = 1;
    /**
     * httpType 0 replaces dataList with page pageNo, which is reset to 1, while httpType 1 appends
     * the next page. Both are read at the moment a request starts.
     */
    int httpType, pageNo = 1;
    /**
     * Incremented by each list request so that only the newest response changes the list.
     */
    int requestSeq;
    /**
     * Decoded from R.mipmap.icon on the first poster share and kept for later shares.
     */
    Bitmap bitmap;
    BitmapFactory.Options newOpts = new BitmapFactory.Options();
    /**
     * One share callback used by every ShareUtils call on this screen; complete, error and cancel
     * each just show a toast.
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
            ToastUtil.show("分享取消");
        }
    };
    /**
     * Starts at -2 and is replaced by the IsExpire value when GetStoreInfo succeeds. It is passed
     * as the state extra to the commission screen.
     */
    int state = -2;

    /**
     * Reads TYPE and the saved token before initViews, because the group-booking branch sets
     * AcType, which initViews hands to the adapter. No list is requested here; onResume runs right
     * after and loads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotions_management);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra(TYPE, 1);
        token = SharedTools.getString(SharedTools.Token);
        if (type == 1) {
            setTitle(R.string.promotions_management_title);
        } else {
            AcType = 1;
            setTitle(R.string.group_booking_management_title);
            tv_promotions_management_create.setText(getString(R.string.group_booking_management_create));
        }
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A nonzero isJumpNotOn flag is a request to show tab 2; it is reset to 0 first, so it
        // acts only once.
        if (SharedTools.getInt(SharedTools.isJumpNotOn) != 0) {
            SharedTools.saveData(SharedTools.isJumpNotOn, 0);
            // Selecting a different tab reloads through onTabSelected. Selecting tab 2 while it is
            // already current would only reach the empty onTabReselected, so that case reloads
            // directly.
            if (selectTabPosition != 2) {
                tl_promotions_management.getTabAt(2).select();
            } else {
                pageNo = 1;
                httpType = 0;
                GetEShopAppActivitysList(true);
            }
        } else {
            // A normal resume always reloads page 1, so changes made on the screens started from
            // here show up on return.
            pageNo = 1;
            httpType = 0;
            GetEShopAppActivitysList(true);
        }
    }

    /**
     * Wires the tabs, the adapter's row callbacks, pull-to-refresh and load-more. Every path that
     * changes the filter or the page ends in GetEShopAppActivitysList.
     */
    @Override
    protected void initViews() {
        dataList = new ArrayList<>();
        // A transparent ripple color means tab taps show no ripple.
        tl_promotions_management.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
        tl_promotions_management.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: tapping the second tab sets selectTabPosition to 1 and AcState to 0,
                // then reloads page 1 with the loading dialog shown.
                selectTabPosition = tab.getPosition();
                switch (tab.getPosition()) {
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
                httpType = 0;
                pageNo = 1;
                GetEShopAppActivitysList(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // AcState is still its starting 1 here. Afterwards the adapter is updated through
        // setAcState after each list response.
        promotionsManagementAdapter = new PromotionsManagementAdapter(dataList, context, AcState, AcType);
        mrv_promotions_management.setAdapter(promotionsManagementAdapter);
        promotionsManagementAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Opens the detail screen with TYPE 1, and with PromotionsType 3 for group booking
                // or 1 otherwise.
                Intent intent = new Intent(PromotionsManagementActivity.this, PromotionsDetailsActivity.class);
                intent.putExtra("ActivityId", dataList.get(position).getActivityId());
                intent.putExtra(TYPE, 1);
                if (AcType == 1) {
                    intent.putExtra("PromotionsType", 3);
                } else {
                    intent.putExtra("PromotionsType", 1);
                }
                startActivity(intent);
            }
        });
        promotionsManagementAdapter.setOnItemDeleteClickListener(new BaseAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDeleteClickListener(View view, int position) {
                // After confirmation, deletion is sent through EditActivitySoldOut with status 2,
                // and the list reloads on success.
                MessageDialog messageDialog = new MessageDialog(PromotionsManagementActivity.this, "确定删除吗？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        EditActivitySoldOut(dataList.get(position).getActivityId(), 2, "删除成功");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                messageDialog.show();
            }
        });
        promotionsManagementAdapter.setOnPerationClickListener(new PromotionsManagementAdapter.OnPerationClickListener() {
            @Override
            public void onDataClick(int position) {
                // Logs an analytics event, then passes the whole row object and AcType to the data
                // screen.
                MobclickAgent.onEvent(context, UMengEventType.huodongshuju.getValue());
                Intent intent = new Intent(PromotionsManagementActivity.this, PromotionsDataActivity.class);
                intent.putExtra("ActivityBean", dataList.get(position));
                intent.putExtra("AcType", AcType);
                startActivity(intent);
            }

            @Override
            public void onShelvesClick(int position) {
                // Listing goes through EditActivitySoldOut with status 1 after the user confirms.
                MessageDialog messageDialog = new MessageDialog(PromotionsManagementActivity.this, "活动上架后将展示在进行中列表， 确定要上架？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        EditActivitySoldOut(dataList.get(position).getActivityId(), 1, "上架成功");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                messageDialog.show();
            }

            @Override
            public void onCampaignPosterClick(int position) {
                // The poster is fetched from the server first; the popup appears only if the
                // server returns an image URL and a QR code.
                GetAcShareImage(position);
            }

            @Override
            public void onSoldOutClick(int position) {
                MobclickAgent.onEvent(context, UMengEventType.xiajia.getValue());
                // Taking an activity down sends status 0 after confirmation; the analytics event
                // is logged even if the user then cancels.
                MessageDialog messageDialog = new MessageDialog(PromotionsManagementActivity.this, "活动下架后将展示在未上架列表， 确定要下架？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        EditActivitySoldOut(dataList.get(position).getActivityId(), 0, "下架成功");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                messageDialog.show();
            }

            @Override
            public void onCommissionClick(int position) {
                Intent intent = new Intent(PromotionsManagementActivity.this, PromotionsCommissionSetActivity.class);
                intent.putExtra("ActivityListBean", dataList.get(position));
                intent.putExtra("AcType", AcType);
                // Also forwards the store expiry state, which stays -2 until GetStoreInfo has
                // succeeded.
                intent.putExtra("state", state);
                startActivity(intent);
            }

            @Override
            public void onShareClick(int position) {
                showShareUrlPop(position);
            }

            @Override
            public void onSubmitAuditClick(int position) {
                // Sends the row's id and name; a successful reply reloads page 1.
                SubmitAuditStatus(dataList.get(position).getActivityId(), dataList.get(position).getAcName());
            }

            @Override
            public void onEditClick(int position) {
                // TYPE 3 opens the create screen on an existing activity, identified by its
                // ActivityId.
                Intent intent = new Intent(PromotionsManagementActivity.this, CreatePromotionsActivity.class);
                intent.putExtra(TYPE, 3);
                intent.putExtra("ActivityId", dataList.get(position).getActivityId());
                if (AcType == 0) {
                    intent.putExtra("PromotionsType", 1);
                } else {
                    intent.putExtra("PromotionsType", 3);
                }
                startActivity(intent);
            }

            @Override
            public void onEditShelvesClick(int position) {
                // Opens nothing when Util.getPermission returns false for MarketingCreateStandard.
                if (!Util.getPermission(Permission.MarketingCreateStandard, PromotionsManagementActivity.this)) {
                    return;
                }
                Intent intent = new Intent(PromotionsManagementActivity.this, CreatePromotionsActivity.class);
                // Same as the edit path above, but with TYPE 4.
                intent.putExtra(TYPE, 4);
                intent.putExtra("ActivityId", dataList.get(position).getActivityId());
                if (AcType == 0) {
                    intent.putExtra("PromotionsType", 1);
                } else {
                    intent.putExtra("PromotionsType", 3);
                }
                startActivity(intent);
            }
        });
        mrv_promotions_management.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 without the loading dialog, since the list shows
                // its own refresh header.
                httpType = 0;
                pageNo = 1;
                GetEShopAppActivitysList(false);
            }

            @Override
            public void onLoadMore() {
                // Example: starting from page 1, two load-more gestures request pages 2 and then
                // 3, each appended to dataList.
                httpType = 1;
                pageNo++;
                GetEShopAppActivitysList(false);
            }
        });
    }

    /**
     * The create button first checks the MarketingCreateStandard permission, then offers the ways
     * to create.
     */
    @OnClick({R.id.tv_promotions_management_create})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_promotions_management_create) {
            if (!Util.getPermission(Permission.MarketingCreateStandard, this)) {
                return;
            }
            showCreateWayDialog();
        }
    }

    /**
     * Bottom popup that dims the window and offers a link to MarketingBuyActivity. Closing it by
     * its button, by an outside touch or by the go button runs the dismiss listener, which
     * restores full opacity.
     */
    private void showStateDialog() {
        View view = layoutInflater.inflate(R.layout.promotions_state_pop, null);
        ImageView iv_promotions_state_close = view.findViewById(R.id.iv_promotions_state_close);
        LinearLayout ll_promotions_state_go = view.findViewById(R.id.ll_promotions_state_go);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow外部区域是否可触摸
        popupWindow.setOutsideTouchable(true);
        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // 设置背景色
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the whole activity window to half opacity behind the popup; onDismiss sets it back
        // to 1.0.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAtLocation(mrv_promotions_management, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //取消灰色背景效果
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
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
     * Dialog with three ways to create an activity. Each option dismisses the dialog before
     * acting.
     */
    private void showCreateWayDialog() {
        View view = layoutInflater.inflate(R.layout.promotions_create_dialog, null);
        LinearLayout ll_promotions_create_custom = view.findViewById(R.id.ll_promotions_create_custom);
        LinearLayout ll_promotions_create_template = view.findViewById(R.id.ll_promotions_create_template);
        TextView tv_free_create = view.findViewById(R.id.tv_free_create);
        final Dialog dialog = DialogUtil.createDialog(this, view);
        dialog.show();
        tv_free_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(PromotionsManagementActivity.this, CreatePromotionsActivity.class);
                // TYPE 2 opens the create screen with no ActivityId, unlike the TYPE 3 and 4 edit
                // paths.
                intent.putExtra(TYPE, 2);
                if (AcType == 0) {
                    intent.putExtra("PromotionsType", 1);
                } else {
                    intent.putExtra("PromotionsType", 3);
                }
                startActivity(intent);
            }
        });
        ll_promotions_create_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The custom option only switches to tab 2, and that selection reloads the list.
                // If tab 2 is already shown, nothing reloads.
                if (!tl_promotions_management.getTabAt(2).isSelected()) {
                    tl_promotions_management.getTabAt(2).select();
                }
            }
        });
        ll_promotions_create_template.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(PromotionsManagementActivity.this, SelectTemplateActivity.class);
                // Template choice opens SelectTemplateActivity with TYPE 1 and the same
                // PromotionsType mapping.
                intent.putExtra(TYPE, 1);
                if (AcType == 0) {
                    intent.putExtra("PromotionsType", 1);
                } else {
                    intent.putExtra("PromotionsType", 3);
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Link-sharing popup for one row. It stops with a toast when PageUrlH5 is empty, because the
     * share, copy and mini-program options all use that URL.
     */
    private void showShareUrlPop(int position) {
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
        PopupWindow sharePOP = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow外部区域是否可触摸
        sharePOP.setOutsideTouchable(true);
        // 设置PopupWindow的背景
        sharePOP.setBackgroundDrawable(new BitmapDrawable());
        sharePOP.setTouchable(true);
        sharePOP.setFocusable(true);
        // 设置背景色
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the window as the other popups do; the dismiss listener attached after
        // showAtLocation undoes it.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        sharePOP.setAnimationStyle(R.style.mypopwindow_anim_style);
        ll_promotions_share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, UMengEventType.fenxiang.getValue());
                sharePOP.dismiss();
                // Sharing requires the app with package com.tencent.mm to be installed. The popup
                // is already dismissed, so a missing app leaves only the toast.
                if (!Util.isAvilible(PromotionsManagementActivity.this, "com.tencent.mm")) {
                    ToastUtil.show("请先安装微信");
                    return;
                }
                // Passes title AcName, link PageUrlH5, text AcInfo and image URL AdUrl, with no
                // local bitmap.
                ShareUtils.shareWechat(dataList.get(position).getAcName(), dataList.get(position).getPageUrlH5(), dataList.get(position).getAcInfo(), dataList.get(position).getAdUrl(), null, platformActionListener);
            }
        });
        ll_promotions_share_circle_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePOP.dismiss();
                MobclickAgent.onEvent(context, UMengEventType.fenxiang.getValue());
                if (!Util.isAvilible(PromotionsManagementActivity.this, "com.tencent.mm")) {
                    ToastUtil.show("请先安装微信");
                    return;
                }
                ShareUtils.sharepyq(dataList.get(position).getAcName(), dataList.get(position).getPageUrlH5(), dataList.get(position).getAcInfo(), dataList.get(position).getAdUrl(), null, platformActionListener);
            }
        });
        ll_promotions_share_copy_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the raw page URL on the system clipboard and confirms with a toast.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(dataList.get(position).getPageUrlH5());
                ToastUtil.show("链接已复制");
                sharePOP.dismiss();
            }
        });
        ll_promotions_share_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QR code URL is checked separately, because a row can have a page URL but no
                // QR code; the popup stays open in that case.
                if (TextUtils.isEmpty(dataList.get(position).getQRCode())) {
                    ToastUtil.show("无二维码数据，保存失败");
                    return;
                }
                sharePOP.dismiss();
                MobclickAgent.onEvent(context, UMengEventType.fenxiang.getValue());
                // Hands the QR code URL to FileUtil.downImage to save it.
                FileUtil.getInstance().downImage(dataList.get(position).getQRCode(), PromotionsManagementActivity.this);
            }
        });
        ll_promotions_small_program.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, UMengEventType.fenxiang.getValue());
                sharePOP.dismiss();
                if (!Util.isAvilible(PromotionsManagementActivity.this, "com.tencent.mm")) {
                    ToastUtil.show("请先安装微信");
                    return;
                }
                // Uses the same shareWechat call and arguments as the first share option.
                ShareUtils.shareWechat(dataList.get(position).getAcName(), dataList.get(position).getPageUrlH5(), dataList.get(position).getAcInfo(), dataList.get(position).getAdUrl(), null, platformActionListener);
            }
        });
        ll_promotions_share_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePOP.dismiss();
            }
        });
        // Shown once every option listener is attached. The dismiss listener set on the next
        // statement runs on the same thread before any dismiss can happen, and it restores full
        // opacity.
        sharePOP.showAtLocation(mrv_promotions_management, Gravity.BOTTOM, 0, 0);
        sharePOP.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //取消灰色背景效果
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Poster popup built from the server's poster data and the row at position, offering share,
     * share to moments, save poster and save QR code.
     */
    private void showSharePOP(int position, ActivityPosterImage activityPosterImage) {
        View view = layoutInflater.inflate(R.layout.promotions_share_pop, null);
        ImageView promotions_share_image = view.findViewById(R.id.promotions_share_image);
        ImageView iv_coupon_qrcode = view.findViewById(R.id.iv_coupon_qrcode);
        LinearLayout ll_promotions_share_cancel = view.findViewById(R.id.ll_promotions_share_cancel);
        LinearLayout ll_promotions_share_wechat = view.findViewById(R.id.ll_promotions_share_wechat);
        LinearLayout ll_promotions_share_circle_friends = view.findViewById(R.id.ll_promotions_share_circle_friends);
        LinearLayout ll_promotions_share_save_image = view.findViewById(R.id.ll_promotions_share_save_image);
        LinearLayout ll_promotions_share_qrcode = view.findViewById(R.id.ll_promotions_share_qrcode);
        PopupWindow sharePOP = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow外部区域是否可触摸
        sharePOP.setOutsideTouchable(true);
        // 设置PopupWindow的背景
        sharePOP.setBackgroundDrawable(new BitmapDrawable());
        sharePOP.setTouchable(true);
        sharePOP.setFocusable(true);
        // 设置背景色
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        sharePOP.setAnimationStyle(R.style.mypopwindow_anim_style);
        // The row is read once when the popup is built, so later clicks use this object.
        ActivityListBean activityListBean = dataList.get(position);
        // Loads the poster and its QR code into the popup with a loading placeholder and an error
        // image.
        GlideUtil.getInstance().loadImage(this, activityPosterImage.getAcShareImageUrl(), promotions_share_image, R.mipmap.image_loading, R.mipmap.image_recognition);
        GlideUtil.getInstance().loadImage(this, activityPosterImage.getQRCode(), iv_coupon_qrcode, R.mipmap.image_loading, R.mipmap.image_recognition);
        ll_promotions_share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, UMengEventType.fenxiang.getValue());
                sharePOP.dismiss();
                if (!Util.isAvilible(PromotionsManagementActivity.this, "com.tencent.mm")) {
                    ToastUtil.show("请先安装微信");
                    return;
                }
                // Decoded at most once per activity instance and reused by later shares.
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon, newOpts);
                }
                // Title and description come from the row, while both the link argument and the
                // image argument are the poster image URL.
                ShareUtils.shareWechat(activityListBean.getAcName(), activityPosterImage.getAcShareImageUrl(), activityListBean.getAcInfo(), activityPosterImage.getAcShareImageUrl(), null, platformActionListener);
            }
        });
        ll_promotions_share_circle_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePOP.dismiss();
                MobclickAgent.onEvent(context, UMengEventType.fenxiang.getValue());
                if (!Util.isAvilible(PromotionsManagementActivity.this, "com.tencent.mm")) {
                    ToastUtil.show("请先安装微信");
                    return;
                }
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon, newOpts);
                }
                ShareUtils.sharepyq(activityListBean.getAcName(), activityPosterImage.getAcShareImageUrl(), activityListBean.getAcInfo(), activityPosterImage.getAcShareImageUrl(), null, platformActionListener);
            }
        });
        ll_promotions_share_save_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePOP.dismiss();
                MobclickAgent.onEvent(context, UMengEventType.fenxiang.getValue());
                // Saves the poster image through FileUtil, with no extra checks; GetAcShareImage
                // already required a non-empty URL.
                FileUtil.getInstance().downImage(activityPosterImage.getAcShareImageUrl(), PromotionsManagementActivity.this);
            }
        });
        ll_promotions_share_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the check in GetAcShareImage, which already refuses an empty QR code
                // before this popup opens.
                if (TextUtils.isEmpty(activityPosterImage.getQRCode())) {
                    ToastUtil.show("无二维码数据，保存失败");
                    return;
                }
                sharePOP.dismiss();
                MobclickAgent.onEvent(context, UMengEventType.fenxiang.getValue());
                FileUtil.getInstance().downImage(activityPosterImage.getQRCode(), PromotionsManagementActivity.this);
            }
        });
        sharePOP.showAtLocation(mrv_promotions_management, Gravity.BOTTOM, 0, 0);
        sharePOP.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //取消灰色背景效果
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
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
     * Fetches store information and keeps its IsExpire value in state. A null body or a failure
     * leaves state at its previous value.
     */
    private void GetStoreInfo() {
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetStoreInfo(token, 12, user.getDMSShopCode()).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<MarkeingInfo>(this, mDisposable, false) {
                    @Override
                    public void onSuccess(MarkeingInfo markeingInfo, int resultCode, String message) {
                        if (markeingInfo != null) {
                            state = markeingInfo.getIsExpire();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }


    /**
     * Requests page pageNo for the current AcType and AcState, and shows the loading dialog only
     * when b is true. The response either replaces or extends dataList according to the httpType
     * captured at call time.
     */
    private void GetEShopAppActivitysList(boolean b) {
        // Captures the sequence number and httpType now, because another request can change both
        // before this response arrives.
        final int seq = ++requestSeq;
        final int requestType = httpType;
        if (b) {
            if (dialog == null) {
                dialog = Util.createLoadingDialog(this, "加载中,请稍后...");
            }
            dialog.show();
        }
        // Passes token, 12, shop code, AcType, AcState, pageNo, 20 and an empty string, in that
        // order.
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetEShopAppActivitysList(token, 12, user.getDMSShopCode(), AcType, AcState, pageNo, 20, "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ActivityBean>(this, mDisposable) {
                    @Override
                    public void onSuccess(ActivityBean result, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Example: a load-more with seq 2 is pending when a tab tap starts seq 3.
                        // When seq 2 returns, its items are discarded, but loadMoreComplete still
                        // runs so the footer spinner stops.
                        if (seq != requestSeq) {
                            if (requestType == 1) {
                                mrv_promotions_management.loadMoreComplete();
                            }
                            return;
                        }
                        List<ActivityListBean> list = new ArrayList<>();
                        // A null or empty ActivityList gives an empty page rather than an error.
                        if (result.getActivityList() != null && result.getActivityList().size() > 0) {
                            for (ActivityListBean activityListBean : result.getActivityList()) {
                                list.add(activityListBean);
                            }
                        }
                        // httpType 0 replaces the rows and ends the refresh header; httpType 1
                        // appends the rows and ends the load-more footer.
                        if (requestType == 0) {
                            dataList.clear();
                            dataList.addAll(list);
                            mrv_promotions_management.refreshComplete();
                        } else {
                            dataList.addAll(list);
                            mrv_promotions_management.loadMoreComplete();
                        }
                        // Keeps the adapter's status in step with the tab that produced these
                        // rows.
                        promotionsManagementAdapter.setAcState(AcState);
                        // With no rows, the list is hidden and the empty view ll_empty is shown,
                        // and vice versa.
                        if (dataList.size() == 0) {
                            mrv_promotions_management.setVisibility(View.GONE);
                            ll_empty.setVisibility(View.VISIBLE);
                        } else {
                            mrv_promotions_management.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Hands the error to the base observer before cleaning up.
                        super.onFailure(e, errorMessage);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (seq != requestSeq) {
                            if (requestType == 1) {
                                mrv_promotions_management.loadMoreComplete();
                            }
                            return;
                        }
                        if (requestType == 0) {
                            dataList.clear();
                            mrv_promotions_management.refreshComplete();
                        } else {
                            // Steps pageNo back so the next load-more asks for the same page
                            // again. Example: a failed request for page 3 leaves pageNo at 2, and
                            // the next gesture requests 3 again.
                            pageNo--;
                            mrv_promotions_management.loadMoreComplete();
                        }
                        promotionsManagementAdapter.setAcState(AcState);
                    }
                });
    }

    //更新优惠活动上下架状态的接口
    private void EditActivitySoldOut(String ActivityId, int AcState, String text) {
        // The AcState parameter shadows the field, so the status sent is the argument (0, 1 or 2),
        // while the reload below uses the field, that is, the current tab.
        NetWorkManager.getServiceRequest(CarShopApiService.class).EditActivitySoldOut(token, 12, user.getDMSShopCode(), ActivityId, AcState)
                .compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ProgressTObserver<Result>(this, mDisposable) {
            @Override
            public void onSuccess(Result result) {
                ToastUtil.show(text);
                // On success, shows the caller's message and reloads page 1 of the current tab
                // with the loading dialog.
                pageNo = 1;
                httpType = 0;
                GetEShopAppActivitysList(true);
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                super.onFailure(e, errorMessage);
            }
        });
    }

    private void GetAcShareImage(int position) {
        // Fetches the share poster for the row. The popup opens only when the response has both a
        // share image URL and a QR code; otherwise a toast appears, as it does on failure.
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetAcShareImage(token, 12, user.getDMSShopCode(), dataList.get(position).getActivityId())
                .compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ProgressObserver<ActivityPosterImage>(this, mDisposable) {
            @Override
            public void onSuccess(ActivityPosterImage activityPosterImage, int resultCode, String message) {
                if (activityPosterImage != null && !TextUtils.isEmpty(activityPosterImage.getAcShareImageUrl()) && !TextUtils.isEmpty(activityPosterImage.getQRCode())) {
                    MobclickAgent.onEvent(context, UMengEventType.huodonghaibao.getValue());
                    showSharePOP(position, activityPosterImage);
                } else {
                    ToastUtil.show("图片获取失败");
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                ToastUtil.show("图片获取失败");
            }
        });
    }

    private void SubmitAuditStatus(String ActivityId, String AcName) {
        // Sends the user's DMS name, the activity id and its name, without the token the other
        // requests send.
        NetWorkManager.getServiceRequest(CarShopApiService.class).SubmitAuditStatus(user.getDMSName(), ActivityId, AcName)
                .compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ProgressTObserver<Result>(this, mDisposable) {
            @Override
            public void onSuccess(Result result) {
                ToastUtil.show("提交成功");
                // A successful submission reloads page 1 so the row's new status appears.
                pageNo = 1;
                httpType = 0;
                GetEShopAppActivitysList(true);
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                super.onFailure(e, errorMessage);
            }
        });
    }
}
