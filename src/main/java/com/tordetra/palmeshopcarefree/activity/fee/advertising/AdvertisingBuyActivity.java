/*
 * Screen for buying an ad package: it loads the packages into a three-column grid, keeps the
 * chosen package, its optional service item and their combined price, and turns that selection
 * into an order. The load callback and the item click both fill the shared fields goods,
 * goodsService and price the same way, and AddOrder later reads them to build the order lines.
 * Once an order is created, isPay and orderIds are set and the payment utility starts. When the
 * activity resumes, QueryOrder asks the user whether payment succeeded and, on confirmation,
 * checks the order with the server before leaving for ad management.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.fee.advertising.adapter.AdvertisingBuyAdapter;
import com.tordetra.palmeshopcarefree.activity.my.ContactUsActivity;
import com.tordetra.palmeshopcarefree.entity.AdGoodsInfo;
import com.tordetra.palmeshopcarefree.entity.AddGoodsOrder;
import com.tordetra.palmeshopcarefree.entity.AdvertisementGoods;
import com.tordetra.palmeshopcarefree.entity.Goods;
import com.tordetra.palmeshopcarefree.entity.PreOrderRes;
import com.tordetra.palmeshopcarefree.http.api.StoreAipService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.tordetra.palmeshopcarefree.util.WeChatAuthenticationUtil;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.pospay.util.LaKaLaPayUtil;
import com.tordetra.webview.WebViewActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AdvertisingBuyActivity extends BaseActivity {


    @BindView(R.id.rv_advertising_buy)
    RecyclerView rv_advertising_buy;
    @BindView(R.id.tv_advertising_buy_service_hint_one)
    TextView tv_advertising_buy_service_hint_one;
    @BindView(R.id.iv_advertising_buy_service)
    ImageView iv_advertising_buy_service;
    @BindView(R.id.tv_advertising_buy_service_hint)
    TextView tv_advertising_buy_service_hint;
    @BindView(R.id.iv_advertising_buy_hint)
    ImageView iv_advertising_buy_hint;
    @BindView(R.id.ll_advertising_buy)
    LinearLayout ll_advertising_buy;
    @BindView(R.id.tv_advertising_buy)
    TextView tv_advertising_buy;
    @BindView(R.id.cb_advertising_buy_notice)
    CheckBox cb_advertising_buy_notice;
    @BindView(R.id.tv_advertising_buy_service_amount)
    TextView tv_advertising_buy_service_amount;
    @BindView(R.id.ll_advertising_buy_service_amount)
    LinearLayout ll_advertising_buy_service_amount;
    /**
     * Holds the same list instance as goodsList, so clearing and refilling that list and then
     * notifying the adapter refreshes the grid.
     */
    AdvertisingBuyAdapter advertisingBuyAdapter;

    /**
     * Loading dialog shared by the package load and the payment query; each of them reassigns it
     * before showing it.
     */
    Dialog dialog;

    /**
     * Set to true only after the order request succeeds, and read in onResume to decide whether to
     * show the payment prompt. It is cleared by confirm, cancel or any dismissal of that prompt,
     * so each order prompts once.
     */
    boolean isPay = false;

    private boolean IsAgentIntroduction;
    private boolean IsFirstRecharge;

    /**
     * Total shown on the buy button and sent as the order amount: the main goods' "002" discount
     * price plus, when present, the service goods' "002" discount price; e.g. 100 + 20 gives 120.
     */
    double price = 0;

    /**
     * Currently selected package; null until the list loads, and the buy click refuses to order
     * while it is null.
     */
    AdGoodsInfo goods;

    List<AdGoodsInfo> goodsList;

    boolean isAddServiceAmount = false;

    /**
     * Service item of the selected package, possibly null; when null the order carries only the
     * main line and the price has no service part.
     */
    Goods goodsService;

    String orderId;
    /**
     * Filled from the message text of the order response rather than from its body, and used as
     * the key for the payment query.
     */
    String orderIds = "";

    int index = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising_buy);
        // Binding must happen before initViews, which uses the bound views.
        ButterKnife.bind(this);
        setTitle("腾讯广告服务");
        initViews();

        // Loads the packages with the loading dialog; the load preselects the first package.
        GetGoodsInfoEShop(true);

    }

    @Override
    public void onResume() {
        super.onResume();
        //存在订单的时候查询支付情况；
        if (isPay) {
            // Runs when the screen returns to the foreground after an order was created, which is
            // how the flow comes back from payment.
            QueryOrder(true);
        }


    }

    @Override
    protected void initViews() {

        // The list is created before the adapter, because the adapter keeps this same reference
        // for its whole life.
        goodsList = new ArrayList<>();

        advertisingBuyAdapter = new AdvertisingBuyAdapter(goodsList,this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        rv_advertising_buy.setLayoutManager(gridLayoutManager);
        rv_advertising_buy.setAdapter(advertisingBuyAdapter);

        // Recomputes the selection and total on each tap with the same rules the load callback
        // uses, so the button always reflects the tapped package.
        advertisingBuyAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {

                goods = goodsList.get(position);

                goodsService = goodsList.get(position).getSubGoods();

                // The first price strategy whose category code contains "002" wins, and break
                // ignores any later match.
                for (int i = 0; i < goods.getMainGoods().getPriceStrategies().size(); i++) {
                    if (goods.getMainGoods().getPriceStrategies().get(i).getPriceCategoryCode().contains("002")) {
                        price = goods.getMainGoods().getPriceStrategies().get(i).getDiscountPrice();
                        break;
                    }
                }
                // Stays empty when the package has no service, so the service amount label is
                // cleared for such packages.
                String amount = "";
                if (goodsService != null) {
                    for (int i = 0; i < goods.getSubGoods().getPriceStrategies().size(); i++) {
                        if (goods.getSubGoods().getPriceStrategies().get(i).getPriceCategoryCode().contains("002")) {
                            price += goods.getSubGoods().getPriceStrategies().get(i).getDiscountPrice();
                            // The label shows the service's sale price while the total adds its
                            // discount price; with discount 20 and sale 30, price grows by 20 and
                            // the label shows 30 formatted by Util.doubleTwo.
                            amount = Util.doubleTwo(goods.getSubGoods().getPriceStrategies().get(i).getSalePrice());
                            break;
                        }
                    }
                }
                tv_advertising_buy_service_amount.setText(amount);

                isAddServiceAmount = true;

                tv_advertising_buy.setText("提交购买（" + Util.doubleTwo(price) + "元）");
            }
        });


        // Only swaps the buy button background; the real gate is the isChecked test in the buy
        // click.
        cb_advertising_buy_notice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    ll_advertising_buy.setBackgroundResource(R.drawable.button_orange);
                }else {
                    ll_advertising_buy.setBackgroundResource(R.drawable.button_disable_bg);
                }
            }
        });


    }

    /**
     * One handler for five views, dispatched on the view id.
     */
    @OnClick({R.id.ll_advertising_buy_notice, R.id.ll_advertising_buy, R.id.iv_advertising_buy_service, R.id.ll_advertising_service
            ,R.id.ll_calculate_car_result_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_advertising_buy_notice://购买注意事项
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url","https://h5.shop.example/xieyi/indexTengXun.html");
                intent.putExtra("title","购买充值须知");
                startActivity(intent);
                break;
            case R.id.iv_advertising_buy_service://联系客服
            case R.id.ll_advertising_service:
                MobclickAgent.onEvent(context, UMengEventType.lianxikefu.getValue());
                Intent intentUs = new Intent(this, ContactUsActivity.class);
                intentUs.putExtra(TYPE,2);
                intentUs.putExtra("path","https://support.shop.example/im_client/?web_plugin_id=PLUGIN_ID&group_id=GROUP_ID");
                startActivity(intentUs);

                break;
            case R.id.ll_advertising_buy:
                // Checks run in a fixed order: notice accepted, then account authentication, then
                // a package chosen; only when all pass is AddOrder called.
                if (!cb_advertising_buy_notice.isChecked()){
                    ToastUtil.show("请先阅读《购买充值须知》后提交购买");
                    return;
                }

                //判断公众号是否有认证
                if (WeChatAuthenticationUtil.getInstance().getIsWeChatAuthentication()) {

                    if (goods != null) {
                        AddOrder();
                    } else {
                        ToastUtil.show("请选择套餐");
                    }
                } else {
                    // If authentication is missing, its dialog is shown instead and no order is
                    // created.
                    WeChatAuthenticationUtil.getInstance().showWeChatAuthenticationDailog(this);
                }


                break;

            case R.id.ll_calculate_car_result_time://广告管理
                toActivity(AdvertisingManagementActivity.class);
                break;
        }
    }


    /**
     * 广告套餐列表查询
     */
    private void GetGoodsInfoEShop(boolean isDialog) {

        // Callers can skip the dialog; the load from onCreate always shows it.
        if (isDialog) {
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }


        NetWorkManager.getServiceRequest(StoreAipService.class).GetAdvertisement()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<AdvertisementGoods>(this, mDisposable) {

                    @Override
                    public void onSuccess(AdvertisementGoods data, int code, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        // Clear-then-add keeps the list instance the adapter holds instead of
                        // replacing it.
                        goodsList.clear();
                        goodsList.addAll(data.getAdGoodsInfo());

                        // Preselects the first package; this assumes the response holds at least
                        // one package, since get(0) on an empty list throws.
                        goods = goodsList.get(0);

                        for (int i = 0; i < goods.getMainGoods().getPriceStrategies().size(); i++) {
                            if (goods.getMainGoods().getPriceStrategies().get(i).getPriceCategoryCode().contains("002")) {
                                price = goods.getMainGoods().getPriceStrategies().get(i).getDiscountPrice();
                                break;
                            }
                        }

                        // Unlike the click handler, the service label is left as is when the first
                        // package has no service.
                        goodsService = goods.getSubGoods();
                        if(goodsService!=null){
                            String amount = "";
                            for (int i = 0; i < goodsService.getPriceStrategies().size(); i++) {
                                if (goodsService.getPriceStrategies().get(i).getPriceCategoryCode().contains("002")) {
                                    price += goodsService.getPriceStrategies().get(i).getDiscountPrice();
                                    amount = Util.doubleTwo(goodsService.getPriceStrategies().get(i).getSalePrice());
                                    break;
                                }
                            }
                            tv_advertising_buy_service_amount.setText(amount);
                        }


                        tv_advertising_buy.setText("提交购买（" + Util.doubleTwo(price) + "元）");

                        // Marks position 0 so the grid highlights the same package that was just
                        // preselected.
                        advertisingBuyAdapter.setSelectPosition(0);
                        advertisingBuyAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure only the dialog closes; the grid keeps whatever it showed
                        // before.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }


                });

    }


    /**
     * 提交订单并发起支付
     */
    private void AddOrder() {
        // Builds a single order with a detail line for the main package and one for its service,
        // if it has one, each with quantity 1. Each line is priced with the same "002" discount
        // price that went into the total.
        AddGoodsOrder addGoodsOrder = new AddGoodsOrder();

        // Buyer and shop fields come from the logged-in user; concatenating with an empty string
        // turns the numeric ids into strings.
        addGoodsOrder.setBusCreateId(user.getCustomerId() + "");//买家ID
        addGoodsOrder.setBusCreateName(user.getRealName());
        addGoodsOrder.setShopCode(user.getDMSShopCode() + ""); //商家ID
        addGoodsOrder.setDMSCode(user.getDMSCode());//经销商代码
        addGoodsOrder.setOrderSource(1);//购买来源 (移动端填1)
        addGoodsOrder.setOrderDevType(2);//用户终端类型  (安卓手机填2)
        addGoodsOrder.setOrderDevInfo(Util.getModel());//终端型号  （用户手机型号）
        addGoodsOrder.setOrderType(2);//订单类型：腾讯广告服务为2
        addGoodsOrder.setTradeType(1);//消费订单

        // The payment channel and trade type are fixed values, not chosen by the user.
        addGoodsOrder.setLaKaLaPayChlTyp("ALIPAY");//支付方式
        addGoodsOrder.setLaKaLaTradeType("ALIPAYAPP");

        // Total and actual amounts are both the precomputed sum, so no further discount is applied
        // at order time.
        addGoodsOrder.setTotalAmount(price);
        addGoodsOrder.setActualAmount(price);

        AddGoodsOrder.AddOrderIn_VasOrderDetail addOrderIn_vasOrderDetail = new AddGoodsOrder.AddOrderIn_VasOrderDetail();
        addOrderIn_vasOrderDetail.setGoodsSPUId(goods.getMainGoods().getGoodsSPUId());
        addOrderIn_vasOrderDetail.setBuyNum(1);
        for (int i = 0; i < goods.getMainGoods().getPriceStrategies().size(); i++) {
            if (goods.getMainGoods().getPriceStrategies().get(i).getPriceCategoryCode().contains("002")) {
                addOrderIn_vasOrderDetail.setActualAmount(goods.getMainGoods().getPriceStrategies().get(i).getDiscountPrice());
                addOrderIn_vasOrderDetail.setActualPrice(goods.getMainGoods().getPriceStrategies().get(i).getDiscountPrice());
                break;
            }
        }
        // The main line is always added first; the service line follows only when a service
        // exists, giving one or two detail lines.
        addGoodsOrder.getOrderDetail().add(addOrderIn_vasOrderDetail);

        if (goodsService != null) {
            AddGoodsOrder.AddOrderIn_VasOrderDetail addOrderIn_vasOrderDetailService = new AddGoodsOrder.AddOrderIn_VasOrderDetail();
            addOrderIn_vasOrderDetailService.setGoodsSPUId(goodsService.getGoodsSPUId());
            addOrderIn_vasOrderDetailService.setBuyNum(1);
            for (int i = 0; i < goodsService.getPriceStrategies().size(); i++) {
                if (goodsService.getPriceStrategies().get(i).getPriceCategoryCode().contains("002")) {
                    addOrderIn_vasOrderDetailService.setActualAmount(goodsService.getPriceStrategies().get(i).getDiscountPrice());
                    addOrderIn_vasOrderDetailService.setActualPrice(goodsService.getPriceStrategies().get(i).getDiscountPrice());
                    break;
                }
            }
            addGoodsOrder.getOrderDetail().add(addOrderIn_vasOrderDetailService);
        }



        // ProgressObserver shows a save progress dialog while the order request runs.
        NetWorkManager.getServiceRequest(StoreAipService.class).AddOrder_APP(addGoodsOrder)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<PreOrderRes>(this, R.string.app_dialog_save, mDisposable) {

                    @Override
                    public void onSuccess(PreOrderRes preOrderRes, int code, String message) {

                        // The message string of this response becomes the query key used later by
                        // QueryOrder.
                        orderIds = message;

                        // Set before payment starts, so the next onResume asks about the outcome
                        // whether or not the payment screen reports back.
                        isPay = true;

                        orderId = preOrderRes.getOrderId();

                        // The whole pre-order response is serialized to JSON and passed to the
                        // payment utility as its input.
                        LaKaLaPayUtil.getInstance().pay(AdvertisingBuyActivity.this, GsonUtil.getInstance().toJson(preOrderRes), new LaKaLaPayUtil.PayCallback() {
                            @Override
                            public void onPaySuccess(int code) {

                            }

                            @Override
                            public void onPayError(int error, String message) {
                                // Payment errors are only logged; the user reports the outcome
                                // through the prompt shown on resume.
                                MLog.i("支付：" + message);
                            }
                        });
                    }

                    // A failed order leaves isPay false, so no payment prompt follows.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });

    }


    /**
     * 查询订单支付信息
     */
    private void QueryOrder(boolean isDialog) {

        // The prompt lets the user report the outcome; only the confirm button leads to a server
        // query, and cancel ends the flow.
        MessageDialog messageDialog = new MessageDialog(this, "是否支付成功?", new MessageDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {

                // Cleared at once so a further resume during the query does not open a second
                // prompt.
                isPay = false;

                if (isDialog) {
                    // Unlike the load dialog, this one can be cancelled by back or by an outside
                    // touch.
                    dialog = Util.createLoadingDialog(AdvertisingBuyActivity.this, getString(R.string.app_dialog_getData));
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                }

                // Queries the payment state by the key kept from the order response; an error
                // result ends in onFailure.
                NetWorkManager.getServiceRequest(StoreAipService.class).GetOrderInfoLaKaLa(orderIds)
                        .compose(SchedulerProvider.getInstance().applySchedulers())
                        .subscribe(new ResultObserver<String>(AdvertisingBuyActivity.this, mDisposable,false) {

                            @Override
                            public void onSuccess(String data, int code, String message) {
                                dialog.dismiss();
                                ToastUtil.show("支付成功");

                                // After a confirmed payment, this opens ad management, drops the
                                // two calculation screens from the stack and finishes this one, so
                                // back does not lead into the purchase flow again.
                                toActivity(AdvertisingManagementActivity.class);
                                ActivityLifecycleHelper.build().removeFromStack(CalculateCarResultActivity.class);
                                ActivityLifecycleHelper.build().removeFromStack(CalculateCarActivity.class);
                                finish();

                            }

                            @Override
                            public void onFailure(Throwable e, String errorMsg) {
                                // On failure the user stays here and can submit a new purchase.
                                ToastUtil.show("支付失败");
                                dialog.dismiss();
                            }
                        });

            }


            @Override
            public void onCancelClick() {

                // Cancelling only clears the flag; no query is made.
                isPay = false;

            }

        });

        // The button labels are set after show, overriding the dialog's default texts for this
        // prompt.
        messageDialog.show();
        messageDialog.setTv_cancel_btn("支付失败");
        messageDialog.serTv_confirm_btn("支付成功");
        // Any dismissal, including back, clears isPay, so the prompt never returns for the same
        // order.
        messageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isPay = false;
            }
        });
    }
}
