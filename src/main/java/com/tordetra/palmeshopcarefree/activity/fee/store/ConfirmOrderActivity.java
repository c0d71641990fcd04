/*
 * Shows a checkout screen for one product, lets the user pick a quantity, places the order and
 * then asks whether payment went through. onCreate reads the product from the intent, and every
 * onResume reloads the shop record. Only when that load succeeds does initViews fill the contact,
 * address, price and total views. The price and total texts are parsed back into numbers when
 * AddOrder builds the request, so those views hold order state alongside the number field. After
 * an order is created the payment helper is launched and isPay is set, so the next onResume calls
 * QueryOrder to confirm the result with the server.
 */
package com.tordetra.palmeshopcarefree.activity.fee.store;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.my.UpdateShopMessageActivity;
import com.tordetra.palmeshopcarefree.entity.AddGoodsOrder;
import com.tordetra.palmeshopcarefree.entity.Goods;
import com.tordetra.palmeshopcarefree.entity.PreOrderRes;
import com.tordetra.palmeshopcarefree.entity.ShopInfo;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.tordetra.palmeshopcarefree.http.api.StoreAipService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.pospay.util.LaKaLaPayUtil;

/**
 * 确认订单
 */
public class ConfirmOrderActivity extends BaseActivity {
    @BindView(R.id.tv_confirm_order_contacts_name)
    TextView tv_confirm_order_contacts_name;
    @BindView(R.id.tv_confirm_order_contacts_phone)
    TextView tv_confirm_order_contacts_phone;
    @BindView(R.id.tv_confirm_order_contacts_address)
    TextView tv_confirm_order_contacts_address;
    @BindView(R.id.ll_confirm_order_contacts_message)
    LinearLayout ll_confirm_order_contacts_message;
    @BindView(R.id.iv_store_item_item_img)
    ImageView iv_store_item_item_img;
    @BindView(R.id.tv_store_item_item_name)
    TextView tv_store_item_item_name;
    @BindView(R.id.tv_store_item_item_price)
    TextView tv_store_item_item_price;
    @BindView(R.id.tv_store_item_item_number)
    TextView tv_store_item_item_number;

    @BindView(R.id.tv_confirm_order_item_number_minus)
    TextView tv_confirm_order_item_number_minus;
    @BindView(R.id.tv_confirm_order_item_goods_number)
    TextView tv_confirm_order_item_goods_number;
    @BindView(R.id.tv_confirm_order_item_number_add)
    TextView tv_confirm_order_item_number_add;
    @BindView(R.id.tv_confirm_order_number)
    TextView tv_confirm_order_number;
    @BindView(R.id.tv_confirm_order_money_total)
    TextView tv_confirm_order_money_total;


    /**
     * Product passed in by the caller under the "storeGoods" extra; initViews reads its image,
     * name and price strategies from it.
     */
    Goods storeGoods;

    @BindView(R.id.ll_confirm_order_buy)
    LinearLayout ll_confirm_order_buy;

    /**
     * Shop record loaded by GetShopInfo; initViews and AddOrder both read it, so neither may run
     * before that load succeeds.
     */
    ShopInfo shopInfo;
    /**
     * Loading dialog for QueryOrder's status request; that request's callbacks dismiss whatever
     * this field holds.
     */
    Dialog dialog;
    /**
     * Set after an order is created and payment launched; onResume then asks for the payment
     * result, and every way out of that prompt clears it so the prompt appears once.
     */
    boolean isPay = false;//是否支付
    /**
     * Quantity sent as the buy number; the minus button keeps it at 1 or more.
     */
    int number = 1;
    /**
     * Holds the message text returned with a created order, used as the id both to query payment
     * status and to open the order details.
     */
    String orderIds = "";
    String orderId;
    int index = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        ButterKnife.bind(this);
        setTitle(R.string.store_management_confirm_order);//确认订单
        storeGoods = (Goods) getIntent().getSerializableExtra("storeGoods");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from editing shop info, so the contact and
        // address views pick up any change.
        GetShopInfo();
        // isPay is true only after AddOrder succeeded, so this resume is treated as the return
        // from the payment flow.
        if(isPay){
            QueryOrder(true);
        }
    }
    /**
     * Called from GetShopInfo after shopInfo is set; fills the views from shopInfo, user and
     * storeGoods, then sets the total for the quantity already shown.
     */
    @Override
    protected void initViews() {
        tv_confirm_order_contacts_name.setText(user.getDMSName());//联系人
        tv_confirm_order_contacts_phone.setText(shopInfo.getMobile());//电话
        //地址
        String area="";
        // Joins province, city and area with single spaces, skipping parts that are null or the
        // literal text "null"; for example province "P", no city and area "D" give "P D".
        if(shopInfo.getProvince()!=null && !shopInfo.getProvince().equals("null")){
            area= shopInfo.getProvince();
        }
        if(shopInfo.getCity()!=null && !shopInfo.getCity().equals("null")){
            if(area.equals("")) {
                area = shopInfo.getCity();
            }else{
                area = area +" "+shopInfo.getCity();
            }
        }
        if(shopInfo.getArea()!=null && !shopInfo.getArea().equals("null")){
            if(area.equals("")) {
                area = shopInfo.getArea();
            }else{
                area = area +" "+shopInfo.getArea();
            }
        }
        // The street address is appended with no separator, so area "P D" and address "X Rd" show
        // as "P DX Rd".
        tv_confirm_order_contacts_address.setText(area+shopInfo.getAddress());

        //--商品信息
        GlideUtil.getInstance().loadImage(context, storeGoods.getThumbnailUrl(),
                iv_store_item_item_img, R.mipmap.image_loading, R.mipmap.image_recognition);//商品图片
        tv_store_item_item_name.setText(storeGoods.getGoodsSPUName());//商品名称

        // The unit price comes from the first strategy whose category code contains "002"; each
        // non-matching strategy before it writes ￥0.00, which a later match overwrites, so with no
        // match both views end at ￥0.00.
        if(storeGoods.getPriceStrategies()!=null && storeGoods.getPriceStrategies().size()>0 ){
            for (Goods.PriceStrategyModel priceStrategyModel: storeGoods.getPriceStrategies()
            ) {
                if(priceStrategyModel.getPriceCategoryCode().contains("002")){
                    tv_store_item_item_price.setText("￥"+Util.doubleTwo(Double.valueOf(priceStrategyModel.getDiscountPrice())));//优惠价
                    tv_confirm_order_money_total.setText("￥"+Util.doubleTwo(Double.valueOf(priceStrategyModel.getDiscountPrice())));//总价
                    break;
                }else{
                    tv_store_item_item_price.setText("￥0.00");//优惠价
                    tv_confirm_order_money_total.setText("￥0.00");//总价
                }
            }
        }else{
            tv_store_item_item_price.setText("￥0.00");//优惠价
            tv_confirm_order_money_total.setText("￥0.00");//总价
        }
        //订单数量
        tv_confirm_order_item_goods_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every quantity change redraws the ×N badge, the item count and the total, parsing
            // the price back out of its view: a price of ￥12.50 and quantity 3 give 37.5 before
            // Util.doubleTwo formats it.
            @Override
            public void afterTextChanged(Editable s) {
                tv_store_item_item_number.setText("×"+s.toString());//商品数量
                tv_confirm_order_number.setText("共"+s.toString()+"件");//共几件
                double v = Util.getDouble(tv_store_item_item_price.getText().toString().replace("￥", "")) * Util.getInt(s.toString());

                tv_confirm_order_money_total.setText("￥"+Util.doubleTwo(Double.valueOf(v)));//总价
            }
        });

        // The price step above reset the total to one unit's price, so when initViews runs again
        // on resume the total is recomputed from the quantity still shown.
        double v = Util.getDouble(tv_store_item_item_price.getText().toString().replace("￥", "")) * Util.getInt(tv_confirm_order_item_goods_number.getText().toString());
        tv_confirm_order_money_total.setText("￥"+Util.doubleTwo(Double.valueOf(v)));

    }

    @OnClick({R.id.ll_confirm_order_contacts_message,R.id.ll_confirm_order_buy,R.id.tv_confirm_order_item_number_minus,R.id.tv_confirm_order_item_number_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_confirm_order_contacts_message://修改联系人信息
                toActivity(UpdateShopMessageActivity.class);
                break;
            case R.id.tv_confirm_order_item_number_minus://减
                // Decrement then clamp: from 1 the count drops to 0 and is put back to 1, so the
                // quantity never goes below 1.
                if(--number<=0){
                    number = 1;
                }
                // Setting the text fires the watcher added in initViews, which updates the count
                // labels and the total.
                tv_confirm_order_item_goods_number.setText(""+number);//数量
                break;
            case R.id.tv_confirm_order_item_number_add://加
                number++;
                tv_confirm_order_item_goods_number.setText(""+number);//数量
                break;
            case R.id.ll_confirm_order_buy://去支付
                // This button is the only caller of AddOrder and always passes order type 3.
                AddOrder(3);
                break;
        }
    }

    /**
     * 下单操作
     * @param OrderType 订单类型
     */
    private void AddOrder(int OrderType) {
        // Combines buyer fields from user, fixed channel settings and the displayed figures into
        // one request.
        AddGoodsOrder addGoodsOrder = new AddGoodsOrder();
        addGoodsOrder.setBusCreateId(user.getCustomerId() + "");
        addGoodsOrder.setBusCreateName(user.getRealName());
        addGoodsOrder.setShopCode(user.getDMSShopCode() + "");
        addGoodsOrder.setDMSCode(user.getDMSCode());
        addGoodsOrder.setOrderSource(1);//订单来源
        addGoodsOrder.setOrderDevType(2);//订单客户端类型
        addGoodsOrder.setOrderDevInfo(Util.getModel());//订单客户端信息
        addGoodsOrder.setOrderType(OrderType);//订单类型
        addGoodsOrder.setTradeType(1);//交易类型

        addGoodsOrder.setLaKaLaPayChlTyp("ALIPAY");//拉卡拉支付方式
        addGoodsOrder.setLaKaLaTradeType("ALIPAYAPP");//拉卡拉交易方式
        // Total and actual amount are both parsed from the displayed total after removing ￥, so
        // they equal the figure the user saw.
        addGoodsOrder.setTotalAmount(Util.getDouble(tv_confirm_order_money_total.getText().toString().replace("￥", "")));//订单总金额
        addGoodsOrder.setActualAmount(Util.getDouble(tv_confirm_order_money_total.getText().toString().replace("￥", "")));//实收金额

        addGoodsOrder.setReceiveAddress(shopInfo.getAddress());//收货地址
        // Same area join as initViews; here the area is sent on its own, with the street address
        // in its own field.
        String area="";
        if(shopInfo.getProvince()!=null && !shopInfo.getProvince().equals("null")){
            area= shopInfo.getProvince();
        }
        if(shopInfo.getCity()!=null && !shopInfo.getCity().equals("null")){
            if(area.equals("")) {
                area = shopInfo.getCity();
            }else{
                area = area +" "+shopInfo.getCity();
            }
        }
        if(shopInfo.getArea()!=null && !shopInfo.getArea().equals("null")){
            if(area.equals("")) {
                area = shopInfo.getArea();
            }else{
                area = area +" "+shopInfo.getArea();
            }
        }
        addGoodsOrder.setReceiveArea(area);//收货地区
        addGoodsOrder.setReceivePerson(tv_confirm_order_contacts_name.getText().toString());//收货人
        addGoodsOrder.setReceiveTel(tv_confirm_order_contacts_phone.getText().toString());//收货电话

        // A single detail line is added, so each order carries one product in the chosen quantity.
        AddGoodsOrder.AddOrderIn_VasOrderDetail addOrderIn_vasOrderDetail = new AddGoodsOrder.AddOrderIn_VasOrderDetail();
            // The product id comes from a separate "GoodsSPUId" extra, not from storeGoods, and is
            // 0 when that extra is absent.
            addOrderIn_vasOrderDetail.setGoodsSPUId(getIntent().getIntExtra("GoodsSPUId",0));//商品SPUID
            addOrderIn_vasOrderDetail.setBuyNum(number);//购买数量
            addOrderIn_vasOrderDetail.setActualAmount(Util.getDouble(tv_confirm_order_money_total.getText().toString().replace("￥", "")));//实收金额
            addOrderIn_vasOrderDetail.setActualPrice(Util.getDouble(tv_store_item_item_price.getText().toString().replace("￥", "")));//实收单价
            addGoodsOrder.getOrderDetail().add(addOrderIn_vasOrderDetail);
        // On success the returned message becomes the order id, and isPay is set before the
        // payment helper starts so that returning to this screen triggers QueryOrder; the response
        // is serialized to JSON as the helper's input.
        NetWorkManager.getServiceRequest(StoreAipService.class)
                .AddOrder_APP(addGoodsOrder)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<PreOrderRes>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(PreOrderRes preOrderRes, int resultCode, String message) {
                        orderIds = message;
                        isPay = true;
                        orderId = preOrderRes.getOrderId();
                        // Neither payment callback navigates; success is only confirmed later
                        // through QueryOrder.
                        LaKaLaPayUtil.getInstance().pay(ConfirmOrderActivity.this,
                                GsonUtil.getInstance().toJson(preOrderRes), new LaKaLaPayUtil.PayCallback() {
                            @Override
                            public void onPaySuccess(int code) {

                            }

                            @Override
                            public void onPayError(int errorCode, String errorMessage) {

                                // Payment errors are only logged; isPay stays true, so the result
                                // prompt still appears on resume.
                                MLog.i("支付："+errorMessage);
                            }
                        });
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }


    /**
     * Loads the shop record for user.getShopId(); data runs initViews, while null data or a
     * failure shows a toast and closes the screen, since the views cannot be filled without it.
     */
    private void GetShopInfo() {
        // The loading dialog is kept in a local so the callbacks below dismiss this request's own dialog.
        final Dialog dialog = Util.createLoadingDialog(ConfirmOrderActivity.this, getString(R.string.app_dialog_getData));
        dialog.show();
        NetWorkManager.getServiceRequest(AccountApiService.class).GetShopInfo(user.getShopId() + "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ShopInfo>(this, mDisposable) {
                    @Override
                    public void onSuccess(ShopInfo data, int resultCode, String message) {
                        dialog.dismiss();
                        shopInfo = data;
                        if (shopInfo != null) {
                            initViews();
                        } else {
                            ToastUtil.show("获取门店数据异常");
                            finish();
                        }
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                        ToastUtil.show("获取门店数据异常");
                        finish();
                    }
                });
    }


    /**
     * Asks the user whether payment succeeded; confirming queries the status by orderIds and, on
     * success, opens the order details and closes this screen. isDialog decides whether the
     * loading dialog is created first.
     */
    private void QueryOrder(boolean isDialog) {
        MessageDialog messageDialog = new MessageDialog(this, "是否支付成功?", new MessageDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {
                // Cleared first so a resume during the query does not prompt again.
                isPay = false;
                if (isDialog) {
                    dialog = Util.createLoadingDialog(ConfirmOrderActivity.this, getString(R.string.app_dialog_getData));
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                }
                NetWorkManager.getServiceRequest(StoreAipService.class).GetOrderInfoLaKaLa(orderIds)
                        .compose(SchedulerProvider.getInstance().applySchedulers())
                        .subscribe(new ResultObserver<String>(ConfirmOrderActivity.this, mDisposable,false) {
                            @Override
                            public void onSuccess(String data, int resultCode, String message) {
                                dialog.dismiss();
                                ToastUtil.show("支付成功");
                                Intent intent = new Intent(ConfirmOrderActivity.this, StoreOrderDetailsActivity.class);
                                // The details screen receives orderIds, the same value used for
                                // the query, with a fixed status text.
                                intent.putExtra("orderId",orderIds);
                                intent.putExtra("status","待发货");
                                startActivity(intent);
                                ActivityLifecycleHelper.build().removeFromStack(StoreGoodsDetailsActivity.class);
                                finish();
                            }
                            @Override
                            public void onFailure(Throwable e, String errorMessage) {
                                ToastUtil.show("支付失败");
                                dialog.dismiss();
                            }
                        });
            }

            @Override
            public void onCancelClick() {
                // Choosing the failure button only clears isPay; the order stays created and the
                // user remains on this screen.
                isPay = false;
            }
        });
        messageDialog.show();
        // Button labels are set after show(): cancel reads as payment failed and confirm as
        // payment succeeded.
        messageDialog.setTv_cancel_btn("支付失败");
        messageDialog.serTv_confirm_btn("支付成功");
        // Closing the prompt by any route also clears isPay, covering closes that skip both
        // buttons.
        messageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isPay = false;
            }
        });
    }


}
