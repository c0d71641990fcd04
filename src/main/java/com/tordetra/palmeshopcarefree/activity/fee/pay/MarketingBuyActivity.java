/*
 * Lets a shop pick one marketing package from a server-loaded list, agree to the service terms and
 * choose a payment method, then hands off to BuyResultActivity. onCreate fetches the goods once,
 * and setData inflates one row per goods entry. Tapping a row records its index in selectPosition
 * and writes its discounted price into tv_marketing_buy_price. The order button checks that shared
 * state; showPayPopup then reads goodsList at selectPosition and the payState field to build the
 * result Intent. onResume asks the server each time whether the link to buy more services stays
 * visible.
 */
package com.tordetra.palmeshopcarefree.activity.fee.pay;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.fee.advertising.AdvertisingBuyActivity;
import com.tordetra.palmeshopcarefree.activity.my.ContactUsActivity;
import com.tordetra.palmeshopcarefree.entity.Goods;
import com.tordetra.palmeshopcarefree.http.api.StoreAipService;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.tordetra.webview.WebViewActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the selection state shared by the row listeners, the order button and the payment popup;
 * MarketingBuyActivity_ViewBinding fills the bound view fields.
 */
public class MarketingBuyActivity extends BaseActivity {

    @BindView(R.id.ll_marketing_buy_content)
    LinearLayout ll_marketing_buy_content;
    @BindView(R.id.tv_marketing_buy_price)
    TextView tv_marketing_buy_price;//价格
    @BindView(R.id.cb_marketing_buy)
    CheckBox cb_marketing_buy;
    @BindView(R.id.tv_marketing_buy_order)
    TextView tv_marketing_buy_order;
    @BindView(R.id.iv_right)
    TextView iv_right;//联系客服
    @BindView(R.id.tv_marketing_buy_xy)
    TextView tv_marketing_buy_xy;//协议
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;//空视图
    @BindView(R.id.tv_marketing_buy_more)
    TextView tv_marketing_buy_more;//购买更多服务
    String token;
    List<Goods> goodsList;
    /**
     * -1 means no row has been tapped; otherwise it is an index into goodsList.
     */
    int selectPosition = -1;//选中的商品位置
    /**
     * Rebuilt on every showPayPopup call; the cancel and confirm listeners dismiss whichever
     * instance is current.
     */
    PopupWindow payPop;//支付pop
    /**
     * Defaults to the Alipay label, so the first popup opens with Alipay preselected.
     */
    String payState = "支付宝";
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing_buy);
        // Binding must follow setContentView because the binding looks up views in the inflated
        // layout.
        ButterKnife.bind(this);
        initBaseViews();
        // initViews creates goodsList before the request whose callback fills it.
        initViews();
        token = SharedTools.getString(SharedTools.Token);
        GetGoodsInfoEShop_Multiple();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running the check in onResume rather than onCreate refreshes the buy-more link after
        // returning from other screens such as AdvertisingBuyActivity.
        JudgeBugAdAndMarket();
    }

    @Override
    protected void initViews() {
        setTitle(R.string.marking_buy);
        goodsList = new ArrayList<>();
    }

    private void setData() {
        // Rebuilds the list from scratch. Removing the old rows first keeps child index g equal to
        // goods index s, which the click handler relies on when it unchecks the other rows.
        ll_marketing_buy_content.removeAllViews();
        for (int s = 0; s < goodsList.size(); s++) {
            Goods goods = goodsList.get(s);
            View inflate = layoutInflater.inflate(R.layout.marketing_buy_item, null);
            // The tag carries the row's goods index, so the click listener can store it in
            // selectPosition and compare it with sibling positions.
            inflate.setTag(s);
            LinearLayout ll_item = inflate.findViewById(R.id.ll_item);
            CheckBox cb = inflate.findViewById(R.id.cb);
            TextView tv_name = inflate.findViewById(R.id.tv_name);
            TextView tv_price = inflate.findViewById(R.id.tv_price);
            TextView tv_day_price = inflate.findViewById(R.id.tv_day_price);
            TextView tv_old_price = inflate.findViewById(R.id.tv_old_price);
            // ORing in the strike-through flag keeps the existing paint flags; the original price
            // is drawn crossed out.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //删除线
            tv_name.setText(goods.getGoodsSPUName());
            // With an empty remark, the row keeps whatever text the layout defines.
            if (!TextUtils.isEmpty(goods.getGoodsRemark())) {
                tv_day_price.setText(goods.getGoodsRemark());
            }
            // Only a strategy whose category code contains "002" supplies prices. Entries before
            // it write zeros, and the break stops at the first match. Example: strategies coded
            // "001" then "002" show the second one's prices. With no match, or a null or empty
            // list, both labels read zero.
            if (goods.getPriceStrategies() != null && goods.getPriceStrategies().size() > 0) {
                for (Goods.PriceStrategyModel priceStrategyModel : goods.getPriceStrategies()) {
                    if (priceStrategyModel.getPriceCategoryCode().contains("002")) {
                        tv_price.setText("限时优惠价 ¥" + Util.doubleTwo(priceStrategyModel.getDiscountPrice()));
                        tv_old_price.setText("原价￥" + Util.doubleTwo(priceStrategyModel.getSalePrice()));
                        break;
                    } else {
                        tv_price.setText("限时优惠价 ¥0.00");
                        tv_old_price.setText("原价￥0.00");
                    }
                }
            } else {
                tv_price.setText("限时优惠价 ¥0.00");
                tv_old_price.setText("原价￥0.00");
            }
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the already-selected row does nothing, so a selection can move to
                    // another row but never be cleared.
                    if (cb.isChecked()) {
                        return;
                    } else {
                        selectPosition = (int) inflate.getTag();
                        cb.setChecked(true);
                        // Uses the same "002" lookup as the row labels. The order button later
                        // parses this total to reject a zero amount.
                        if (goods.getPriceStrategies() != null && goods.getPriceStrategies().size() > 0) {
                            for (Goods.PriceStrategyModel priceStrategyModel : goods.getPriceStrategies()) {
                                if (priceStrategyModel.getPriceCategoryCode().contains("002")) {
                                    tv_marketing_buy_price.setText(Util.doubleTwo(priceStrategyModel.getDiscountPrice()));
                                    break;
                                } else {
                                    tv_marketing_buy_price.setText("0.00");
                                }
                            }
                        } else {
                            tv_marketing_buy_price.setText("0.00");
                        }
                        // Keeps the check boxes mutually exclusive by unchecking every child whose
                        // index differs from this row's tag.
                        for (int g = 0; g < ll_marketing_buy_content.getChildCount(); g++) {
                            if ((int) inflate.getTag() != g) {
                                CheckBox changeCb = ll_marketing_buy_content.getChildAt(g).findViewById(R.id.cb);
                                changeCb.setChecked(false);
                            }
                        }
                    }
                }
            });
            ll_marketing_buy_content.addView(inflate);
        }
    }

    /**
     * Handles the four ButterKnife-bound clicks. The order branch runs its guards in sequence and
     * stops at the first one that fails.
     */
    @OnClick({R.id.tv_marketing_buy_xy, R.id.tv_marketing_buy_order, R.id.tv_marketing_buy_more, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right://联系客服
                MobclickAgent.onEvent(context, UMengEventType.lianxikefu.getValue());
                toActivity(ContactUsActivity.class);
                break;
            case R.id.tv_marketing_buy_more://购买更多服务
                toActivity(AdvertisingBuyActivity.class);
                break;
            case R.id.tv_marketing_buy_order://下单
                // Without a tapped row, goodsList cannot be indexed by the popup.
                if (selectPosition == -1) {
                    ToastUtil.show("请选择购买营销项目");
                    return;
                }
                // Parses the displayed total. A selected goods entry without a "002" strategy
                // shows "0.00" and is stopped here.
                if (Util.getDouble(tv_marketing_buy_price.getText().toString()) == 0) {
                    ToastUtil.show("订单金额必须大于0");
                    return;
                }
                // The terms check box must be ticked before the payment popup opens.
                if (!cb_marketing_buy.isChecked()) {
                    ToastUtil.show("请先同意车店无忧服务协议");
                    return;
                }
                showPayPopup();
                break;
            case R.id.tv_marketing_buy_xy:
                //车店无忧服务协议
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://agreement.example/xieyi/index.html");
                intent.putExtra("title", "车店无忧服务协议");
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds a fresh popup each time. Because payState lives on the activity, the method chosen
     * last time is preselected on the next opening.
     */
    private void showPayPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_pay, null);
        LinearLayout ll_wechat = (LinearLayout) view.findViewById(R.id.ll_wechat);
        LinearLayout ll_alipay = (LinearLayout) view.findViewById(R.id.ll_alipay);
        CheckBox cb_wechat = (CheckBox) view.findViewById(R.id.cb_wechat);
        CheckBox cb_alipay = (CheckBox) view.findViewById(R.id.cb_alipay);
        TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
        TextView tv_determine = (TextView) view.findViewById(R.id.tv_determine);

        // Recomputes the amount from the selected goods with the same "002" rule instead of
        // reading the main price label.
        if (goodsList.get(selectPosition).getPriceStrategies() != null && goodsList.get(selectPosition).getPriceStrategies().size() > 0) {
            for (Goods.PriceStrategyModel priceStrategyModel : goodsList.get(selectPosition).getPriceStrategies()) {
                if (priceStrategyModel.getPriceCategoryCode().contains("002")) {
                    tv_price.setText(Util.doubleTwo(priceStrategyModel.getDiscountPrice()));
                    break;
                } else {
                    tv_price.setText("0.00");
                }
            }
        } else {
            tv_price.setText("0.00");
        }

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payPop.dismiss();
            }
        });
        tv_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The installed-app check applies only to the method currently chosen. On failure
                // the popup stays open so the user can switch methods.
                if (TextUtils.isEmpty(payState)) {
                    ToastUtil.show("请选择支付方式");
                    return;
                }
                if (payState.equals("微信")) {
                    if (!Util.isAvilible(MarketingBuyActivity.this, "com.tencent.mm")) {
                        ToastUtil.show("请先安装微信");
                        return;
                    }
                }
                if (payState.equals("支付宝")) {
                    if (!Util.checkAliPayInstalled(MarketingBuyActivity.this)) {
                        ToastUtil.show("请先安装支付宝");
                        return;
                    }
                }
                // The amount string, goods id, type code and order type travel as extras. finish()
                // removes this screen from the back stack.
                payPop.dismiss();
                Intent intent = new Intent(MarketingBuyActivity.this, BuyResultActivity.class);
                intent.putExtra("Amount", tv_price.getText().toString());
                intent.putExtra("GoodsSPUId", goodsList.get(selectPosition).getGoodsSPUId());
                intent.putExtra(TYPE, 7001);
                intent.putExtra("OrderType", goodsList.get(selectPosition).getOrderType());
                startActivity(intent);
                finish();
            }
        });
        // Syncs the check boxes with payState, since the layout's initial check state is not tied
        // to the field.
        if (payState.equals("微信")) {
            cb_wechat.setChecked(true);
        } else if (payState.equals("支付宝")) {
            cb_alipay.setChecked(true);
        }
        // Each method row sets payState and sets both boxes, so exactly one stays ticked.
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
        payPop = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Being focusable with a background lets outside taps and the back key dismiss the popup.
        payPop.setOutsideTouchable(true);
        payPop.setBackgroundDrawable(new BitmapDrawable());// 设置弹出窗口的背景
        payPop.setTouchable(true);              // 设置popupWindow可点击
        payPop.setFocusable(true);  //设置pop获得焦点
        // Dims the activity to half opacity while the popup shows. The dismiss listener restores
        // alpha 1 however the popup was closed.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        payPop.setAnimationStyle(R.style.mypopwindow_anim_style);
        payPop.showAtLocation(tv_marketing_buy_order, Gravity.BOTTOM, 0, 0);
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
     * Loads the goods behind a loading dialog that is dismissed on both success and failure.
     */
    private void GetGoodsInfoEShop_Multiple() {
        dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();
        NetWorkManager.getServiceRequest(StoreAipService.class).GetGoodsInfoEShop_Multiple(1, 99, "4")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<Goods>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<Goods>> data, int resultCode, String message) {
                        // Clearing before adding makes each response replace the list rather than
                        // append to it.
                        goodsList.clear();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A null body, a null list or an empty list shows the empty view and
                        // builds no rows.
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            goodsList.addAll(data.getData());
                            setData();
                        } else {
                            ll_empty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Queries the server with the current shop's code. A false result shows the buy-more link and
     * a true result hides it.
     */
    private void JudgeBugAdAndMarket() {
        NetWorkManager.getServiceRequest(StoreAipService.class).JudgeBugAdAndMarket(user.getDMSShopCode())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Boolean>(this, mDisposable) {
                    @Override
                    public void onSuccess(Boolean result, int resultCode, String message) {
                        if (!result) {
                            tv_marketing_buy_more.setVisibility(View.VISIBLE);
                        } else {
                            tv_marketing_buy_more.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }
}
