/*
 * Lets the user pick one SMS package from a list fetched from the server, then choose a payment
 * method before moving on to BuyResultActivity. onCreate binds the views, creates the empty list
 * and calls GetPayDetail. That request's success callback fills smsPackageList and calls setData,
 * which inflates one row per package and preselects the first. currentPosition is the shared
 * selection index read by the settlement click and by the payment popup, and payState keeps the
 * chosen payment label between popup openings. Confirming payment starts BuyResultActivity with
 * the amount and trade type, then finishes this screen.
 */
package com.tordetra.palmeshopcarefree.activity.fee.pay;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.SMSPackage;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;

import java.util.ArrayList;
import java.util.List;

public class SmsBuyActivity extends com.tordetra.commonlib.base.BaseActivity {
    @BindView(R.id.ll_sms_buy_content)
    LinearLayout ll_sms_buy_content;
    @BindView(R.id.tv_sms_buy_price)
    TextView tv_sms_buy_price;
    @BindView(R.id.tv_sms_buy_settlement)
    TextView tv_sms_buy_settlement;

    /**
     * Index into smsPackageList of the selected row; -1 means nothing is selected, and
     * onViewClicked rejects that before any list lookup.
     */
    int currentPosition = -1;

    List<SMSPackage> smsPackageList;

    /**
     * 支付所需变量
     */
    PopupWindow payPop;
    /**
     * Label of the chosen payment method, compared by string equality in showPayPopup; it starts
     * on the label that maps to ALIPAYAPP, so that option is prechecked the first time the popup
     * opens.
     */
    String payState = "支付宝";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_buy);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
        // The package request runs after initViews because its callback writes into
        // smsPackageList, which initViews creates.
        GetPayDetail();
    }

    @Override
    protected void initViews() {
        setTitle(R.string.sms_buy_title);

        smsPackageList=new ArrayList<>();
    }

    /**
     * Rebuilds every row from smsPackageList. Each row's tag is its list index, which equals its
     * child index in ll_sms_buy_content because rows are added in list order after removeAllViews;
     * the click handler relies on that match. With an empty list no row is added and
     * currentPosition keeps its value.
     */
    private void setData() {
        ll_sms_buy_content.removeAllViews();
        for (int i = 0; i < smsPackageList.size(); i++) {
            SMSPackage smsPackage = smsPackageList.get(i);
            final View inflate = layoutInflater.inflate(R.layout.sms_buy_item, null);
            inflate.setTag(i);
            LinearLayout ll_item = inflate.findViewById(R.id.ll_item);
            final CheckBox cb = inflate.findViewById(R.id.cb);
            TextView tv_name = inflate.findViewById(R.id.tv_name);
            ImageView iv_hot = inflate.findViewById(R.id.iv_hot);
            final TextView tv_price = inflate.findViewById(R.id.tv_price);
            // The first package is selected by default, so the total shows its amount without any
            // tap.
            if (i == 0) {
                cb.setChecked(true);
                currentPosition = 0;
                tv_sms_buy_price.setText(Util.doubleTwo(smsPackage.getAmount()));
            }
            tv_name.setText(smsPackage.getNum()+"条");
            tv_price.setText("￥" + Util.doubleTwo(smsPackage.getAmount()));

            if (smsPackage.isHot()) {
                iv_hot.setVisibility(View.VISIBLE);
            } else {
                iv_hot.setVisibility(View.GONE);
            }
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row that is already checked does nothing, so a row can never be
                    // unchecked into a no-selection state.
                    if (cb.isChecked()) {
                        return;
                    }
                    currentPosition = (Integer) inflate.getTag();
                    cb.setChecked(true);
                    // The total is copied from the row's price text with its leading currency sign
                    // dropped by substring(1); a row showing ￥12.00 sets the total to 12.00.
                    tv_sms_buy_price.setText(tv_price.getText().toString().substring(1));
                    // Unchecks every other row's CheckBox so exactly one stays checked, comparing
                    // this row's tag with each child index j.
                    for (int j = 0; j < ll_sms_buy_content.getChildCount(); j++) {
                        if ((Integer) inflate.getTag() != j) {
                            ((CheckBox) ll_sms_buy_content.getChildAt(j).findViewById(R.id.cb)).setChecked(false);
                        }
                    }
                }
            });
            ll_sms_buy_content.addView(inflate);
        }
    }

    /**
     * Settlement guard: it requires a selection and a nonzero value parsed from the total text, so
     * a package whose amount shows as 0 never opens the popup.
     */
    @OnClick({R.id.tv_sms_buy_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sms_buy_settlement:
                if (currentPosition == -1) {
                    ToastUtil.show("请选择购买的条目");
                    return;
                }
                if(Util.getDouble(tv_sms_buy_price.getText().toString())==0){
                    ToastUtil.show("订单金额必须大于0");
                    return;
                }
                showPayPopup();
                break;
        }
    }

    /**
     * 显示支付选择窗口，并选择哪一种支付
     */
    private void showPayPopup() {
        // Builds a new popup view on every call; the amount shown comes from the package at
        // currentPosition, which the caller has already checked is not -1.
        View view = layoutInflater.inflate(R.layout.popup_pay, null);
        LinearLayout ll_wechat = view.findViewById(R.id.ll_wechat);
        LinearLayout ll_alipay = view.findViewById(R.id.ll_alipay);
        final CheckBox cb_wechat = view.findViewById(R.id.cb_wechat);
        final CheckBox cb_alipay = view.findViewById(R.id.cb_alipay);
        TextView tv_price = view.findViewById(R.id.tv_price);
        TextView tv_cancle = view.findViewById(R.id.tv_cancle);
        TextView tv_determine = view.findViewById(R.id.tv_determine);
        tv_price.setText(Util.doubleTwo(smsPackageList.get(currentPosition).getAmount()));
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payPop.dismiss();
            }
        });
        tv_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The install checks run before dismissing, so a missing app leaves the popup open
                // for another choice.
                if (TextUtils.isEmpty(payState)) {
                    ToastUtil.show("请选择支付方式");
                    return;
                } else if (payState.equals("微信") && !Util.isAvilible(SmsBuyActivity.this, "com.tencent.mm")) {
                    ToastUtil.show("请先安装微信");
                    return;
                } else if (payState.equals("支付宝") && !Util.checkAliPayInstalled(SmsBuyActivity.this)) {
                    ToastUtil.show("请先安装支付宝");
                    return;
                }
                payPop.dismiss();
                String TradeType;
                // Only the label checked against com.tencent.mm maps to WECHATAPP; every other
                // label is sent as ALIPAYAPP.
                if (payState.equals("微信")) {
                    TradeType = "WECHATAPP";
                } else {
                    TradeType = "ALIPAYAPP";
                }
                Intent intent = new Intent(SmsBuyActivity.this, BuyResultActivity.class);
                // The amount is read again from the package object rather than from the total
                // text, and this screen finishes so back navigation skips it.
                intent.putExtra("Amount", Util.doubleTwo(smsPackageList.get(currentPosition).getAmount()));
                intent.putExtra("TradeType", TradeType);
                intent.putExtra(TYPE, 7101);

                startActivity(intent);
                finish();
            }
        });
        // Prechecks the box that matches the remembered payState, so reopening the popup shows the
        // last choice.
        if (payState.equals("微信")) {
            cb_wechat.setChecked(true);
        } else if (payState.equals("支付宝")) {
            cb_alipay.setChecked(true);
        }
        ll_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payState = "微信";
                cb_wechat.setChecked(true);
                cb_alipay.setChecked(false);
            }
        });
        ll_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payState = "支付宝";
                cb_wechat.setChecked(false);
                cb_alipay.setChecked(true);
            }
        });
        // payPop is reassigned on each opening; the cancel and confirm listeners dismiss whichever
        // popup the field holds when they are clicked.
        payPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        payPop.setOutsideTouchable(true);
        // A background drawable together with outside-touchable and focusable lets touches outside
        // the popup or the back key dismiss it.
        payPop.setBackgroundDrawable(new BitmapDrawable());
        payPop.setTouchable(true);
        payPop.setFocusable(true);
        //设置背景透明度
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The activity window is dimmed to half opacity while the popup shows; the dismiss
        // listener below restores 1f, which covers cancel, confirm and outside taps alike.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        //设置动画
        payPop.setAnimationStyle(R.style.mypopwindow_anim_style);
        payPop.showAtLocation(tv_sms_buy_settlement, Gravity.BOTTOM, 0, 0);

        payPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }


    /**
     * Fetches the package list behind a progress dialog. The list is cleared before copying, so a
     * null or empty response leaves no stale entries, and setData still runs to empty the
     * container. onFailure does nothing, so after an error the rows stay absent and
     * currentPosition stays -1.
     */
    private void GetPayDetail() {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetPayDetail()
                .compose(SchedulerProvider.getInstance().<List<SMSPackage>>applySchedulers())
                .subscribe(new ProgressObserver<List<SMSPackage>>(this,R.string.app_dialog_getData,mDisposable) {
                    @Override
                    public void onSuccess(List<SMSPackage> smsPackages, int resultCode, String message) {
                        smsPackageList.clear();
                        if (smsPackages != null && smsPackages.size() > 0) {
                            smsPackageList.addAll(smsPackages);
                        }
                        setData();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }
}
