/*
 * Runs a purchase and shows its result. The intent's type picks either a recharge order (7101) or
 * a goods order (7001); the order is created on the server and its response, serialized to JSON,
 * is handed to the pay utility. While isPay is true, leaving the screen is blocked. On each resume
 * during payment a yes/no dialog appears. Either answer shows the loading panel and starts polling
 * through payHandler: one status query every two seconds, at most three per round. buyResult then
 * shows success or failure and clears isPay, and retry repeats the order step for the same type.
 */
package com.tordetra.palmeshopcarefree.activity.fee.pay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.AddGoodsOrder;
import com.tordetra.palmeshopcarefree.entity.PayResultInfo;
import com.tordetra.palmeshopcarefree.entity.PreOrderRes;
import com.tordetra.palmeshopcarefree.entity.SMSOrder;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.http.api.StoreAipService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.pospay.util.LaKaLaPayUtil;

public class BuyResultActivity extends BaseActivity {

    @BindView(R.id.iv_buy_result)
    ImageView iv_buy_result;
    @BindView(R.id.tv_buy_result)
    TextView tv_buy_result;
    @BindView(R.id.tv_buy_result_pay_again)
    TextView tv_buy_result_pay_again;
    @BindView(R.id.tv_buy_result_return_marking)
    TextView tv_buy_result_return_marking;
    @BindView(R.id.iv_buy_result_loading)
    ImageView iv_buy_result_loading;
    @BindView(R.id.ll_buy_result_loading_content)
    LinearLayout ll_buy_result_loading_content;
    @BindView(R.id.ll_buy_result_content)
    LinearLayout ll_buy_result_content;

    /**
     * Read from the intent under the base TYPE key. Only 7101 and 7001 trigger any request in
     * initViews, payHandler or retry; any other value sends none.
     */
    int type;
    /**
     * Counts status queries in the current polling round. The dialog resets it to 0 and each
     * handler message increments it before querying, so the round ends when a query that sees 3
     * fails.
     */
    int payIndex;
    String token;
    /**
     * Set from the message string of the goods-order response and sent as the key of the goods
     * status query.
     */
    String orderIds;
    String Amount;
    String TradeType;
    String OrderId;
    /**
     * True from the moment an order response with a body arrives until buyResult. It blocks
     * leaving the screen and lets onResume show the dialog.
     */
    boolean isPay;
    MessageDialog messageDialog;
    int OrderType;
    int GoodsSPUId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_result);
        ButterKnife.bind(this);
        initBaseViews();
        setTitle(R.string.marking_buy_result);
        type = getIntent().getIntExtra(TYPE, 0);
        // Falls back to 4 when the intent carries no order type.
        OrderType = getIntent().getIntExtra("OrderType", 4);
        token = SharedTools.getString(SharedTools.Token);
        initViews();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The dialog is offered only while a payment is under way and the loading panel is hidden.
        // Returning during polling, when the panel is visible, therefore does not reopen it.
        if (isPay && ll_buy_result_loading_content.getVisibility() == View.GONE) {
            // The dialog is built once and reused; later resumes show it again only if it is not
            // already showing.
            if (messageDialog == null) {
                messageDialog = new MessageDialog(this, "是否支付成功?", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // Both answers start the same fresh polling round after a two second
                        // delay, so the server status, not the user's answer, decides the result.
                        payIndex = 0;
                        ll_buy_result_loading_content.setVisibility(View.VISIBLE);
                        ll_buy_result_content.setVisibility(View.GONE);
                        payHandler.sendEmptyMessageDelayed(1, 2000);
                    }

                    @Override
                    public void onCancelClick() {
                        payIndex = 0;
                        ll_buy_result_loading_content.setVisibility(View.VISIBLE);
                        ll_buy_result_content.setVisibility(View.GONE);
                        payHandler.sendEmptyMessageDelayed(1, 2000);
                    }
                });
                // Neither back nor an outside touch dismisses the dialog, so one of its two
                // buttons must start the polling.
                messageDialog.setCancelable(false);
                messageDialog.setCanceledOnTouchOutside(false);
                messageDialog.show();
                messageDialog.setTv_cancel_btn("否");
                messageDialog.serTv_confirm_btn("是");
            } else if (!messageDialog.isShowing()) {
                messageDialog.show();
            }
        }
    }

    /**
     * Each message counts one attempt and sends the status query for the current type; the
     * message's what value is never checked. Example: after a reset the first message makes
     * payIndex 1, and a third failed query (payIndex 3) ends the round as a failure.
     */
    Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            payIndex++;
            switch (type) {
                case 7101:
                    SMSRechargeQuery();
                    break;
                case 7001:
                    GetOrderInfoLaKaLa();
                    break;
            }
        }
    };

    @Override
    protected void initViews() {
        // For 7101, the amount and trade type come from the intent and the recharge order starts
        // at once. For 7001, the return button is shown, the amount and goods id are read, and the
        // goods order starts.
        switch (type) {
            case 7101:
                Amount = getIntent().getStringExtra("Amount");
                TradeType = getIntent().getStringExtra("TradeType");
                SMSRecharge();
                break;
            case 7001:

                tv_buy_result_return_marking.setVisibility(View.VISIBLE);
                Amount = getIntent().getStringExtra("Amount");
                GoodsSPUId = getIntent().getIntExtra("GoodsSPUId", 0);
                AddOrder(OrderType);
                break;
        }

        Glide.with(this).asGif().load(R.mipmap.pay_reslut_loading).into(iv_buy_result_loading);

        // The title-bar back button goes through back(), so the payment guard also covers it.
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    private void back() {
        if (isPay) {
            ToastUtil.show("正在支付中，请勿退出!");
            return;
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * While paying, every key code is consumed, not only back, and a toast explains why.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isPay) {
            ToastUtil.show("正在支付中，请勿退出!");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Ends the payment state and swaps the loading panel for the result panel. Success hides the
     * retry button; failure shows it.
     */
    private void buyResult(boolean isSuccess) {
        isPay = false;
        ll_buy_result_loading_content.setVisibility(View.GONE);
        ll_buy_result_content.setVisibility(View.VISIBLE);
        if (isSuccess) {
            setTitle(R.string.marking_buy_result_success);
            iv_buy_result.setImageResource(R.mipmap.pay_success);
            tv_buy_result.setText(R.string.marking_buy_result_success_content);
            tv_buy_result_pay_again.setVisibility(View.GONE);
        } else {
            setTitle(R.string.marking_buy_result_error);
            iv_buy_result.setImageResource(R.mipmap.pay_error);
            tv_buy_result.setText(R.string.marking_buy_result_error_content);
            tv_buy_result_pay_again.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_buy_result_pay_again, R.id.tv_buy_result_return_marking})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy_result_pay_again:
                setTitle(R.string.marking_buy_result);

                switch (type) {
                    case 7101:
                        // Hiding the loading panel before the new order lets onResume offer the
                        // dialog again once this retry's payment starts.
                        ll_buy_result_loading_content.setVisibility(View.GONE);
                        SMSRecharge();
                        break;
                    case 7001:
                        ll_buy_result_loading_content.setVisibility(View.GONE);
                        AddOrder(OrderType);
                        break;
                }

                break;
            case R.id.tv_buy_result_return_marking:
                finish();
                break;
        }
    }


    private void AddOrder(int OrderType) {

        AddGoodsOrder addGoodsOrder = new AddGoodsOrder();
        // The creator and shop fields come from the logged-in user held by the base activity.
        // Numeric values are prefixed with "" so they are sent as strings.
        addGoodsOrder.setBusCreateId("" + user.getCustomerId());
        addGoodsOrder.setBusCreateName(user.getRealName());
        addGoodsOrder.setShopCode("" + user.getDMSShopCode());
        addGoodsOrder.setDMSCode(user.getDMSCode());
        addGoodsOrder.setOrderSource(1);
        addGoodsOrder.setOrderDevType(2);
        addGoodsOrder.setOrderDevInfo(Util.getModel());
        addGoodsOrder.setOrderType(OrderType);
        addGoodsOrder.setTradeType(1);
        addGoodsOrder.setLaKaLaPayChlTyp("ALIPAY");
        addGoodsOrder.setLaKaLaTradeType("ALIPAYAPP");

        // The one intent amount fills the order total, the order's actual amount, and the line's
        // actual amount and price for a single unit. For example, "99.00" gives 99.0 in all four
        // with BuyNum 1.0.
        addGoodsOrder.setTotalAmount(Util.getDouble(Amount));
        addGoodsOrder.setActualAmount(Util.getDouble(Amount));

        AddGoodsOrder.AddOrderIn_VasOrderDetail addOrderIn_vasOrderDetail = new AddGoodsOrder.AddOrderIn_VasOrderDetail();
        addOrderIn_vasOrderDetail.setGoodsSPUId(GoodsSPUId);
        addOrderIn_vasOrderDetail.setBuyNum(1.0);
        addOrderIn_vasOrderDetail.setActualAmount(Util.getDouble(Amount));
        addOrderIn_vasOrderDetail.setActualPrice(Util.getDouble(Amount));
        addGoodsOrder.getOrderDetail().add(addOrderIn_vasOrderDetail);
        NetWorkManager.getServiceRequest(StoreAipService.class).AddOrder_APP(addGoodsOrder)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<PreOrderRes>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(PreOrderRes preOrderRes, int resultCode, String message) {
                        // A response without a body counts as failure, and no payment is started.
                        if (preOrderRes == null) {
                            buyResult(false);
                            return;
                        }
                        // The message string, not a body field, becomes the key for the later
                        // goods status query.
                        BuyResultActivity.this.orderIds = message;
                        isPay = true;

                        OrderId = preOrderRes.getOrderId();
                        // Pay errors end with failure at once. A completed payment is only
                        // confirmed by the status queries that start when the user answers the
                        // dialog after returning.
                        LaKaLaPayUtil.getInstance().pay(BuyResultActivity.this, GsonUtil.getInstance().toJson(preOrderRes), new LaKaLaPayUtil.PayCallback() {
                            @Override
                            public void onPaySuccess(int code) {

                            }

                            @Override
                            public void onPayError(int errorCode, String errorMessage) {
                                MLog.i("支付："+errorMessage);
                                buyResult(false);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        buyResult(false);
                    }
                });
    }

    private void SMSRecharge() {
        // Same flow as AddOrder, but the order is built by the server from the amount and trade
        // type alone. The OrderId from the body becomes the key for the recharge query.
        NetWorkManager.getServiceRequest(CarShopApiService.class).SMSRecharge(Amount, TradeType).compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ProgressObserver<SMSOrder>(this, mDisposable) {

            @Override
            public void onSuccess(SMSOrder smsOrder, int resultCode, String message) {
                if (smsOrder == null) {
                    buyResult(false);
                    return;
                }
                isPay = true;
                OrderId = smsOrder.getOrderId();
                LaKaLaPayUtil.getInstance().pay(BuyResultActivity.this, GsonUtil.getInstance().toJson(smsOrder), new LaKaLaPayUtil.PayCallback() {
                    @Override
                    public void onPaySuccess(int code) {

                    }

                    @Override
                    public void onPayError(int errorCode, String errorMessage) {
                        buyResult(false);
                    }
                });
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                buyResult(false);
            }
        });
    }

    private void GetOrderInfoLaKaLa() {
        // Any successful response counts as paid; the body is not examined. A failure schedules
        // another query until payIndex reaches 3.
        NetWorkManager.getServiceRequest(StoreAipService.class).GetOrderInfoLaKaLa(orderIds).compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ResultObserver<String>(this, mDisposable, false) {
            @Override
            public void onSuccess(String payResultInfo, int resultCode, String message) {
                buyResult(true);
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                if (payIndex == 3) {
                    buyResult(false);
                } else {
                    payHandler.sendEmptyMessageDelayed(1, 2000);
                }
            }
        });
    }

    private void SMSRechargeQuery() {
        NetWorkManager.getServiceRequest(CarShopApiService.class).SMSRechargeQuery("0", OrderId).compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ResultObserver<PayResultInfo>(this, mDisposable, false) {
            @Override
            public void onSuccess(PayResultInfo smsOrder, int resultCode, String message) {
                // The recharge counts as paid only when the status is "BD". A missing result or
                // any other status retries, e.g. payIndex 1 or 2 reposts the message and 3 fails.
                if (smsOrder == null || !smsOrder.getStatus().equals("BD")) {
                    if (payIndex == 3) {
                        buyResult(false);
                    } else {
                        payHandler.sendEmptyMessageDelayed(1, 2000);
                    }
                } else {
                    buyResult(true);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                if (payIndex == 3) {
                    buyResult(false);
                } else {
                    payHandler.sendEmptyMessageDelayed(1, 2000);
                }
            }
        });
    }
}
