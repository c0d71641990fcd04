/*
 * Shows a shop's coupons in a paged, pull-to-refresh list filtered by a status that the tabs
 * choose, and lets the user change a coupon's status, open its details or report, or share it.
 * Every list load goes through CouponListForApp, which reads the shared page, httpType and status
 * fields and stamps each request with requestSeq so that only the newest reply changes dataList,
 * the same list the adapter renders. Status changes go through UpdateCouponStatus, which then
 * reloads page 1 or closes the screen depending on type. Sharing first fetches a QR code URL with
 * GetQRCode, then opens a dialog or a share popup. The popup's views are drawn into bitmaps, saved
 * to external storage on a background thread, and then either handed to the WeChat share helpers
 * or reported through the handler. Saving and sharing check storage and phone-state permissions
 * first, and the PermissionListener repeats the same action by request code once they are granted.
 */
package com.tordetra.palmeshopcarefree.activity.marketing.discount_coupon;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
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
import com.tordetra.palmeshopcarefree.activity.marketing.adapter.DiscountCouponSetAdapter;
import com.tordetra.palmeshopcarefree.entity.Coupon;
import com.tordetra.palmeshopcarefree.entity.QRCode;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 优惠券设置
 */
public class DiscountCouponSetActivity extends BaseActivity {

    @BindView(R.id.tl_discount_coupon_set)
    TabLayout tl_discount_coupon_set;//状态切换
    @BindView(R.id.mrv_discount_coupon_set)
    MyRecyclerView mrv_discount_coupon_set;//优惠券列表
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;//空列表布局
    @BindView(R.id.ll_discount_coupon_set_add)
    LinearLayout ll_discount_coupon_set_add;//添加优惠券按钮
    @BindView(R.id.tv_discount_coupon_set_rule)
    TextView tv_discount_coupon_set_rule;//说明按钮

    /**
     * Read from the TYPE extra, defaulting to 0. At 0, a status change reloads the list and the
     * put-on-shelf prompt is the plain one; any other value uses the return prompt and finishes
     * the screen after a successful change.
     */
    int type;
    int page = 1;//分页页数
    /**
     * Captured per request in CouponListForApp, so a reply is applied with the mode it was sent
     * with even if this field has changed since.
     */
    int httpType;//请求类型 【0：刷新 1：加载更多】
    /**
     * Incremented once per list request; a reply whose captured value no longer matches is stale
     * and is not applied.
     */
    int requestSeq;
    /**
     * Starts at 2 to match tab 0, which is selected at launch; the tab listener maps positions 0,
     * 1, 2 and 3 to 2, 1, 4 and 3.
     */
    int status = 2;//请求优惠券的状态
    /**
     * A page shorter than this tells the list that no more pages exist; for example, 7 coupons
     * returned for a size of 10 calls setNoMore(true).
     */
    int size = 10;//分页大小

    String token;

    /**
     * Kept as fields, together with iv_coupon_qrcode, so the permission listener can draw the same
     * popup views after a grant that arrives later.
     */
    RelativeLayout rl_share_image;
    RelativeLayout rl_share;
    ImageView iv_coupon_qrcode;
    /**
     * Set to the tapped row before a QR code request.
     */
    Coupon coupon;

    /**
     * The same instance is handed to the adapter, so the load callbacks clear and append to it in
     * place and never replace it.
     */
    List<Coupon> dataList;

    /**
     * Created on first use and reused; it is shown only for loads that ask for it and is dismissed
     * by both outcomes of a request.
     */
    Dialog dialog;

    DiscountCouponSetAdapter discountCouponSetAdapter;


    /**
     * Only binds the views, reads the token and type and sets up the listeners; the first load
     * comes from onResume, which always runs after onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_coupon_set);

        ButterKnife.bind(this);

        setTitle(R.string.discount_coupon_set_title);

        token = SharedTools.getString(SharedTools.Token);

        //页面类型
        type = getIntent().getIntExtra(TYPE, 0);

        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();

        page = 1;
        httpType = 0;

        // Reloads page 1 every time the screen returns to the foreground, so status changes made
        // in the add or detail screens show up.
        CouponListForApp(true);
    }

    @Override
    protected void initViews() {
        //设置Tab的点击背景无效
        tl_discount_coupon_set.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));

        // Each tab change resets paging and reloads with the loading dialog; reselecting the
        // current tab does nothing here.
        tl_discount_coupon_set.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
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

                // A new filter starts again from page 1 and replaces the list instead of appending
                // to it.
                page = 1;
                httpType = 0;

                CouponListForApp(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        dataList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mrv_discount_coupon_set.setLayoutManager(linearLayoutManager);

        // The adapter is given the initial status; each successful load passes it the current one
        // through setStatus.
        discountCouponSetAdapter = new DiscountCouponSetAdapter(dataList, context, status);
        mrv_discount_coupon_set.setAdapter(discountCouponSetAdapter);

        discountCouponSetAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent;

                // Rows opened while the tab filter is 1 go to the add screen with TYPE 1; rows
                // under every other filter go to the detail screen. Both get the coupon id under
                // the key "id".
                if (status == 1) {
                    intent = new Intent(DiscountCouponSetActivity.this, AddDiscountCouponActivity.class);
                    intent.putExtra(TYPE, 1);
                } else {
                    intent = new Intent(DiscountCouponSetActivity.this, DiscountCouponDetailActivity.class);
                }

                intent.putExtra("id", dataList.get(position).getID());
                startActivity(intent);
            }
        });

        discountCouponSetAdapter.setOnOperationClickListener(new DiscountCouponSetAdapter.OnOperationClickListener() {
            @Override
            public void onPauseClick(int position) {
                //暂停
                new MessageDialog(DiscountCouponSetActivity.this, "确定暂停该优惠券么？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // Each confirm callback looks up the row position when it runs and passes
                        // the target status code together with the label used in the result toast.
                        UpdateCouponStatus(dataList.get(position).getID(), 3, "暂停");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).show();
            }

            @Override
            public void onReportClick(int position) {
                Intent intent = new Intent(DiscountCouponSetActivity.this, DiscountCouponDetailsActivity.class);
                intent.putExtra("CouponId", dataList.get(position).getID());
                intent.putExtra("CouponName", dataList.get(position).getCouponName());
                startActivity(intent);
            }

            // Sharing and QR viewing both require the stored AuthorizeStatu flag to be true;
            // otherwise only a toast is shown and no request is made.
            @Override
            public void onShareClick(int position) {
                if (SharedTools.getBooleanFalse(SharedTools.AuthorizeStatu)) {
                    coupon = dataList.get(position);
                    // true asks GetQRCode to open the share popup; onQrcodeClick passes false and
                    // gets the plain QR dialog.
                    GetQRCode(dataList.get(position), true);
                } else {
                    ToastUtil.show("当前账号未绑定微信，无法分享");
                }
            }

            @Override
            public void onQrcodeClick(int position) {
                if (SharedTools.getBooleanFalse(SharedTools.AuthorizeStatu)) {
                    coupon = dataList.get(position);
                    GetQRCode(dataList.get(position), false);
                } else {
                    ToastUtil.show("当前账号未绑定微信，无法查看二维码");
                }
            }

            @Override
            public void onEnableClick(int position) {

                //启用
                new MessageDialog(DiscountCouponSetActivity.this, "确定启用该优惠券么？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        UpdateCouponStatus(dataList.get(position).getID(), 2, "启用");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).show();
            }

            @Override
            public void onSoldoutClick(int position) {
                //下架
                new MessageDialog(DiscountCouponSetActivity.this, "确定下架该优惠券么？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        UpdateCouponStatus(dataList.get(position).getID(), 4, "下架");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).show();
            }

            @Override
            public void onPutawayClick(int position) {
                // Both branches send the same status 2 with the same label and differ only in the
                // prompt; whether the screen then reloads or finishes is decided in
                // UpdateCouponStatus by type.
                if (type == 0) {
                    //上架该优惠券
                    new MessageDialog(DiscountCouponSetActivity.this, "确定上架该优惠券么？上架后不可再编辑优惠券信息", new MessageDialog.OnClickListener() {
                        @Override
                        public void onConfirmClick() {
                            UpdateCouponStatus(dataList.get(position).getID(), 2, "上架");
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    }).show();
                } else {
                    //上架该优惠券并返回到智能推送页面
                    new MessageDialog(DiscountCouponSetActivity.this, "确定上架该优惠券并返回到[智能推送]页面吗？", new MessageDialog.OnClickListener() {
                        @Override
                        public void onConfirmClick() {
                            UpdateCouponStatus(dataList.get(position).getID(), 2, "上架");
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    }).show();
                }
            }

            @Override
            public void onDeleteClick(int position) {
                //删除
                new MessageDialog(DiscountCouponSetActivity.this, "确定删除该优惠券吗？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // Deleting is sent as status code 5 through the same update call, not as a
                        // separate request.
                        UpdateCouponStatus(dataList.get(position).getID(), 5, "删除");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).show();
            }
        });

        // Pull gestures load without the loading dialog because the list shows its own header and
        // footer indicators.
        mrv_discount_coupon_set.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                httpType = 0;
                CouponListForApp(false);
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; onFailure steps it back if this
                // load-more is still the latest request, so the same page is asked for again. For
                // example, page 2 becomes 3 and fails, then goes back to 2, and the next pull asks
                // for 3 again.
                page++;
                httpType = 1;
                CouponListForApp(false);
            }
        });
    }

    //点击事件
    @OnClick({R.id.ll_discount_coupon_set_add, R.id.tv_discount_coupon_set_rule})
    public void onViewClicked(View view) {
        // Opening the add screen is gated by the MarketingCreateStandard function permission;
        // Util.getPermission returning false ends the click with no screen opened.
        if (view.getId() == R.id.ll_discount_coupon_set_add) {
            //判断功能权限，如果没有权限则直接返回，不执行后面代码
            if (!Util.getPermission(Permission.MarketingCreateStandard, this))
                return;

            Intent intent = new Intent(this, AddDiscountCouponActivity.class);
            // Started for a result so that onActivityResult can switch the tabs when the add
            // screen returns data.
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Any returned data selects tab 1, whatever the request or result code. If another tab was
     * showing, the tab listener sets status 1 and reloads; onResume then reloads as well, and the
     * sequence check keeps only the newer reply.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            tl_discount_coupon_set.getTabAt(1).select();
        }
    }

    /**
     * Shown with show() before the window is touched, so the window exists when its padding and
     * wrap-content width are set and its content is replaced by the inflated layout at the end.
     */
    private void showQrCodeDialog(Coupon coupon, String qrCodeUrl) {
        // 获取Dialog布局
        final AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.my_dialog_style)).create();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
        Window win = alertDialog.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        // 设置布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_qr_code_two, null);

        LinearLayout ll_item = view.findViewById(R.id.ll_item);
        TextView tv_text = view.findViewById(R.id.tv_text);
        ImageView iv_qrcode = view.findViewById(R.id.iv_qrcode);

        tv_text.setText(coupon.getCouponName());

        //Glide加载图片
        GlideUtil.getInstance().loadImage(context, qrCodeUrl, iv_qrcode, R.mipmap.image_loading, R.mipmap.image_recognition);

        // Tapping anywhere on the card closes the dialog, on top of the cancel-on-outside-touch
        // set above.
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        win.setContentView(view);
    }

    //分享弹窗展示
    PopupWindow sharePOP;
    BitmapFactory.Options newOpts = new BitmapFactory.Options();

    /**
     * Builds and shows a bottom popup that renders the coupon as a shareable card; the four action
     * rows turn different parts of that card into a bitmap for saving or sharing.
     */
    private void showSharePOP(Coupon coupon, String qrCodeUrl) {
        View view = layoutInflater.inflate(R.layout.promotions_share_pop, null);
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

        // In this layout the share panel is hidden and the card area is shown.
        ll_share.setVisibility(View.GONE);
        rl_share.setVisibility(View.VISIBLE);

        tv_coupon_name.setText(coupon.getCouponName());
        tv_coupon_price.setText(Util.doubleTwo(coupon.getCouponNum()));
        // An empty threshold or one that parses to 0 shows "无门槛"; otherwise the raw string is
        // used, so "100" shows as "满100使用".
        if (TextUtils.isEmpty(coupon.getTopUseNum()) || Util.getInt(coupon.getTopUseNum()) == 0) {
            tv_coupon_condition.setText("无门槛");
        } else {
            tv_coupon_condition.setText("满" + coupon.getTopUseNum() + "使用");
        }

        // Valid type 1 shows a start and end date formatted yyyy.MM.dd. Any other type uses
        // validDays: empty or "0" means no expiry, and "30" shows "领取后30天有效".
        if (coupon.getValidType() == 1) {
            tv_coupon_valid_time.setText("有效期：" + Util.getDate(coupon.getUseDateStart(), "yyyy.MM.dd") + " - " + Util.getDate(coupon.getUseDateEnd(), "yyyy.MM.dd"));
        } else {
            if (TextUtils.isEmpty(coupon.getValidDays()) || coupon.getValidDays().equals("0")) {
                tv_coupon_valid_time.setText("永久有效");
            } else {
                tv_coupon_valid_time.setText("领取后" + coupon.getValidDays() + "天有效");
            }
        }

        //Glide加载图片
        GlideUtil.getInstance().loadImage(this, qrCodeUrl, iv_coupon_qrcode, R.mipmap.image_loading, R.mipmap.image_recognition);

        ll_promotions_share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WeChat package must be installed. The image is drawn only when all three
                // permissions are already held; otherwise a request is sent with code 300, and the
                // listener redraws the same view once it is granted.
                if (Util.isAvilible(DiscountCouponSetActivity.this, "com.tencent.mm")) {
                    if (AndPermission.hasPermission(DiscountCouponSetActivity.this, Manifest.permission.READ_PHONE_STATE)
                            && AndPermission.hasPermission(DiscountCouponSetActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            && AndPermission.hasPermission(DiscountCouponSetActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // The WeChat share draws only rl_share_image, while the Moments share
                        // below draws the whole rl_share card.
                        saveMyBitmap("", createViewBitmap(rl_share_image), true, false);
                    } else {
                        AndPermission.with(DiscountCouponSetActivity.this).requestCode(300).permission(Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE).send();
                    }
                } else {
                    ToastUtil.show("请先安装微信");
                }
            }
        });

        // Same checks as the WeChat share, with request code 400; both flags are true, so
        // saveMyBitmap shares to Moments.
        ll_promotions_share_circle_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isAvilible(DiscountCouponSetActivity.this, "com.tencent.mm")) {
                    if (AndPermission.hasPermission(DiscountCouponSetActivity.this, Manifest.permission.READ_PHONE_STATE)
                            && AndPermission.hasPermission(DiscountCouponSetActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            && AndPermission.hasPermission(DiscountCouponSetActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        saveMyBitmap(System.currentTimeMillis() + "", createViewBitmap(rl_share), true, true);
                    } else {
                        AndPermission.with(DiscountCouponSetActivity.this).requestCode(400).permission(Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE).send();
                    }
                } else {
                    ToastUtil.show("请先安装微信");
                }
            }
        });

        // Saving needs no WeChat install; it writes the whole card to a timestamped file and
        // reports the path, using request code 100 if permission is still missing.
        ll_promotions_share_save_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AndPermission.hasPermission(DiscountCouponSetActivity.this, Manifest.permission.READ_PHONE_STATE)
                        && AndPermission.hasPermission(DiscountCouponSetActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        && AndPermission.hasPermission(DiscountCouponSetActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    saveMyBitmap(System.currentTimeMillis() + "", createViewBitmap(rl_share), false, false);
                } else {
                    AndPermission.with(DiscountCouponSetActivity.this).requestCode(100).permission(Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE).send();
                }
            }
        });

        // Saves only the QR image view under request code 200.
        ll_promotions_share_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AndPermission.hasPermission(DiscountCouponSetActivity.this, Manifest.permission.READ_PHONE_STATE)
                        && AndPermission.hasPermission(DiscountCouponSetActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        && AndPermission.hasPermission(DiscountCouponSetActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    saveMyBitmap(System.currentTimeMillis() + "", createViewBitmap(iv_coupon_qrcode), false, false);
                } else {
                    AndPermission.with(DiscountCouponSetActivity.this).requestCode(200).permission(Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE).send();
                }
            }
        });

        // Full width and content height. Being focusable and outside-touchable with a background
        // drawable set lets a tap outside or the back key dismiss it.
        sharePOP = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePOP.setOutsideTouchable(true);
        sharePOP.setBackgroundDrawable(new BitmapDrawable());
        sharePOP.setTouchable(true);
        sharePOP.setFocusable(true);

        // Dims the activity window to half opacity while the popup is open; the dismiss listener
        // below sets it back to 1.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);

        sharePOP.setAnimationStyle(R.style.mypopwindow_anim_style);

        sharePOP.showAtLocation(mrv_discount_coupon_set, Gravity.BOTTOM, 0, 0);
        sharePOP.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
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
     * 6.0 动态获取权限
     *
     * @param requestCode requestCode 请求码可以随便定义但不要相同，监听器会根据这个请求码判断是哪个申请的权限结果。
     * @param permissions permissions 申请的权限，至少有一个权限。
     * @param grantResults grantResults 申请结果数组，里面存放的是申请的结果，例如：PackageManager.PERMISSION_DENIED、PackageManager.PERMISSION_GRANTED。
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // AndPermission matches the result against its pending requests and calls listener with
        // the same request code.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, listener);
    }

    /**
     * Maps each request code used in showSharePOP back to its action, so a grant repeats the exact
     * save or share that was blocked.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            switch (requestCode) {
                case 100://保存图片
                    saveMyBitmap(System.currentTimeMillis() + "", createViewBitmap(rl_share), false, false);
                    break;
                case 200://保存二维码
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

        // Only permanently denied permissions lead to the settings dialog; an ordinary denial
        // leaves the action undone without a message.
        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
            if (AndPermission.hasAlwaysDeniedPermission(DiscountCouponSetActivity.this, deniedPermissions)) {
                // 第一种：用AndPermission默认的提示语。
                AndPermission.defaultSettingDialog(DiscountCouponSetActivity.this, 300)
                        .setTitle("权限申请失败")
                        .setMessage("此功能必须拥有文件读取权限，请您到设置页面手动授权，否则功能无法正常使用！")
                        .setPositiveButton("好，去设置").show();
            }
        }
    };

    /**
     * 保存图片到本地
     */
    public void saveMyBitmap(final String bitName, final Bitmap bitmap, final boolean isShare, final boolean isFriend) {
        // The popup is dismissed before anything else, but callers evaluate createViewBitmap as an
        // argument, so the card has already been drawn by then.
        if (sharePOP != null) {
            sharePOP.dismiss();
        }

        // A null bitmap, which comes from a null view, ends the call with the popup closed and
        // nothing written.
        if (bitmap == null) {
            return;
        }

        // File writing and compression run off the main thread; results come back through the
        // share callbacks or the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String filePath = Environment.getExternalStorageDirectory().getPath();
                File file;

                // Shares always overwrite the single share.jpg file, while saves get a new
                // millisecond-timestamp name so earlier images are kept.
                if (isShare) {
                    file = new File(filePath + "/palmEshopCarefree/share.jpg");
                } else {
                    file = new File(filePath + "/palmEshopCarefree/" + System.currentTimeMillis() + ".jpg");
                }

                // The palmEshopCarefree folder is made first when it does not exist yet. Any
                // IOException here is only printed, and no toast or share follows.
                try {
                    if (file.exists()) {
                        file.delete();
                    }
                    file.getParentFile().mkdirs();
                    file.createNewFile();

                    FileOutputStream fOut = new FileOutputStream(file);
                    // Quality 100 with PNG output; the bitmap is written at its full drawn size.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    fOut.flush();
                    fOut.close();

                    // 通知图库更新
                    Uri uri = Uri.fromFile(file);
                    // Asks the media scanner to index the new file so it shows up in the gallery.
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

                    // Both flags true sends the file to Moments, isShare alone sends it to a
                    // WeChat chat, and a plain save posts the path to the handler for a toast.
                    if (isShare && isFriend) {
                        ShareUtils.sharepyq(file.getPath(), platformActionListener);
                    } else if (isShare) {
                        ShareUtils.shareWechat(file.getPath(), platformActionListener);
                    } else {
                        Message msg = Message.obtain();
                        msg.obj = file.getPath();
                        handler.sendMessage(msg);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    Bitmap bitmap;

    /**
     * Draws the view's current contents at its laid-out size. The view must have been laid out
     * with a nonzero width and height, since Bitmap.createBitmap rejects zero dimensions.
     */
    public Bitmap createViewBitmap(View v) {
        if (v == null) {
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;

    }

    //分享回调
    PlatformActionListener platformActionListener = new PlatformActionListener() {
        // Receives the outcome of both WeChat share paths and shows one toast per result.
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

    //保存图片到本地成功提示
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        // The handler is built while the activity's fields are initialised, on the main thread, so
        // this toast runs there even though the message is sent from the save thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String picFile = (String) msg.obj;
            ToastUtil.show("图片保存成功：" + picFile);
        }
    };

    /**
     * 获取二维码
     */
    private void GetQRCode(Coupon coupon, boolean isShare) {
        // Requests a QR code for the coupon with the stored token and the shop's DMS code; the
        // progress observer shows its own loading state.
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetQRCode(2, coupon.getID(), token, 12, user.getDMSShopCode())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<QRCode>(this, mDisposable) {
                    @Override
                    public void onSuccess(QRCode result, int resultCode, String message) {
                        // A null result only shows a toast; otherwise isShare picks between the
                        // share popup and the plain QR dialog, both loaded from the returned URL.
                        if (result == null) {
                            ToastUtil.show("二维码获取异常");
                        } else {
                            if (isShare) {
                                showSharePOP(coupon, result.getQRCodeUrl());
                            } else {
                                showQrCodeDialog(coupon, result.getQRCodeUrl());
                            }
                        }
                    }
                });
    }

    /**
     * 获取优惠券列表
     */
    private void CouponListForApp(boolean isShow) {

        // When isShow is set, the shared dialog is created once and shown unless it is already
        // showing, so overlapping loads do not stack dialogs.
        if (isShow) {
            //加载圈
            if (dialog == null) {
                dialog = Util.createLoadingDialog(this, "加载中,请稍后...");
            }

            if (!dialog.isShowing()) {
                dialog.show();
            }
        }

        // The sequence number and mode are captured before the call, so a later tab switch,
        // refresh or load-more cannot change how this reply is handled.
        final int seq = ++requestSeq;
        final int requestType = httpType;
        NetWorkManager.getServiceRequest(CarShopApiService.class).CouponListForApp(user.getShopId(), status, page, size)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<Coupon>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<Coupon>> result, int resultCode, String message) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // A superseded reply is dropped, but a superseded load-more still stops
                        // the footer spinner. For example, a load-more sent as 4 followed by a tab
                        // switch sent as 5 makes the reply to 4 change nothing.
                        if (seq != requestSeq) {
                            if (requestType == 1) {
                                mrv_discount_coupon_set.loadMoreComplete();
                            }
                            return;
                        }

                        // A null result leaves coupons empty. A refresh then clears the list
                        // and shows the empty layout.
                        List<Coupon> coupons = new ArrayList<>();
                        // The received page is copied into a new list before it is merged into
                        // dataList.
                        if (result != null) {
                            coupons.clear();
                            coupons.addAll(result.getData());
                        }

                        // The httpType captured when the request was sent decides; a reply
                        // superseded by a refresh or tab switch was dropped above.
                        switch (requestType) {
                            case 0://刷新
                                dataList.clear();
                                dataList.addAll(coupons);
                                mrv_discount_coupon_set.refreshComplete();
                                break;
                            case 1://加载更多
                                dataList.addAll(coupons);
                                mrv_discount_coupon_set.loadMoreComplete();
                                break;
                        }

                        // Only a non-null page shorter than size marks the end of the list.
                        if (result != null && result.getData().size() < size) {
                            mrv_discount_coupon_set.setNoMore(true);
                        }

                        // Keeps the adapter's row layout in step with the filter the list was
                        // loaded under.
                        discountCouponSetAdapter.setStatus(status);

                        // Switches between the list and the empty layout based on the whole list,
                        // not just the last page.
                        if (dataList.size() == 0) {
                            mrv_discount_coupon_set.setVisibility(View.GONE);
                            ll_empty.setVisibility(View.VISIBLE);
                        } else {
                            mrv_discount_coupon_set.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
                        }
                    }

                    // Failure stops both indicators whatever the mode, since the footer and header
                    // state is not tracked here.
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        mrv_discount_coupon_set.refreshComplete();
                        mrv_discount_coupon_set.loadMoreComplete();
                        // Only the newest load-more rolls the page back; a stale failure leaves
                        // the page of a newer request untouched.
                        if (seq == requestSeq && requestType == 1) page--;
                    }
                });
    }

    /**
     * 更新优惠券的状态
     */
    private void UpdateCouponStatus(String id, int status, String text) {
        // The status parameter here is the target status sent to the server; it shadows the tab
        // filter field, which stays as it was.
        NetWorkManager.getServiceRequest(CarShopApiService.class).UpdateCouponStatus(id, status)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressTObserver<Response<Result>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Response<Result> result) {
                        // A successful change reloads page 1 with the loading dialog when type is
                        // 0, or finishes the screen for any other type; a server-side failure only
                        // shows the failure toast.
                        if (result.isSuccess()) {
                            ToastUtil.show(text + "成功");

                            if (type == 0) {
                                page = 1;
                                httpType = 0;
                                CouponListForApp(true);
                            }else {
                                finish();
                            }
                        } else {
                            ToastUtil.show(text + "失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                    }
                });
    }
}
