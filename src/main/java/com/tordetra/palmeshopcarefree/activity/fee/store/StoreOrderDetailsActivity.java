/*
 * Shows the details of one store order, fetched from the server using the id passed in as
 * "orderId". onCreate sets up the screen and starts the request, and a loading dialog shows while
 * it runs. Only on success is the response kept in data and initViews called to fill the status
 * banner, contact, product and payment fields. On failure the dialog is dismissed and the views
 * keep their layout defaults. The service icon records an analytics event and opens the contact
 * screen.
 */
package com.tordetra.palmeshopcarefree.activity.fee.store;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.my.ContactUsActivity;
import com.tordetra.palmeshopcarefree.entity.QueryIntelligentHardwareOrder;
import com.tordetra.palmeshopcarefree.entity.ShopInfo;
import com.tordetra.palmeshopcarefree.http.api.StoreAipService;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.umeng.analytics.MobclickAgent;

/**
 * 智能商家_商品订单详情
 */
public class StoreOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_store_order_details)
    ImageView iv_store_order_details;
    @BindView(R.id.ll_store_order_details_status)
    LinearLayout ll_store_order_details_status;
    @BindView(R.id.iv_store_order_details_status)
    ImageView iv_store_order_details_status;
    @BindView(R.id.tv_store_order_details_status)
    TextView tv_store_order_details_status;
    @BindView(R.id.ll_store_order_details_content)
    LinearLayout ll_store_order_details_content;
    @BindView(R.id.tv_store_order_details_deliver_time)
    TextView tv_store_order_details_deliver_time;
    @BindView(R.id.ll_confirm_order_contacts_message)
    LinearLayout ll_confirm_order_contacts_message;
    @BindView(R.id.tv_confirm_order_contacts_name)
    TextView tv_confirm_order_contacts_name;
    @BindView(R.id.tv_confirm_order_contacts_phone)
    TextView tv_confirm_order_contacts_phone;
    @BindView(R.id.tv_confirm_order_contacts_address)
    TextView tv_confirm_order_contacts_address;
    @BindView(R.id.iv_store_order_details_img)
    ImageView iv_store_order_details_img;
    @BindView(R.id.tv_store_order_details_name)
    TextView tv_store_order_details_name;
    @BindView(R.id.tv_store_order_details_price)
    TextView tv_store_order_details_price;
    @BindView(R.id.tv_store_order_details_number)
    TextView tv_store_order_details_number;
    @BindView(R.id.tv_store_order_details_money)
    TextView tv_store_order_details_money;
    @BindView(R.id.tv_store_order_details_payway)
    TextView tv_store_order_details_payway;
    @BindView(R.id.tv_store_order_details_ordercode)
    TextView tv_store_order_details_ordercode;
    @BindView(R.id.tv_store_order_details_paytime)
    TextView tv_store_order_details_paytime;
    @BindView(R.id.tv_store_order_details_remark)
    TextView tv_store_order_details_remark;
    @BindView(R.id.tv_store_order_details_yf)
    TextView tv_store_order_details_yf;
    /** 服务器返回的数据 */
    QueryIntelligentHardwareOrder data;
    /**
     * Loading dialog created for each request and dismissed in both result callbacks.
     */
    Dialog dialog;
    /**
     * Order id from the launching intent, sent as the only request argument.
     */
    String orderId;
    ShopInfo shopInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_order_details);
        ButterKnife.bind(this);
        initBaseViews();
        setTitle("订单详情");
        orderId = getIntent().getStringExtra("orderId");
        // initViews is not called here because it reads data, which is set only when the request
        // succeeds.
        GetDealerOrderDetailExtend();
    }

    @Override
    protected void initViews() {
        // A send status of 1 means awaiting shipment and hides the delivery-time section. Any
        // other value shows as shipped, with that section visible. The delivery time text is still
        // set in both cases.
        if (data.getSendStatus() == 1) {//待发货
            ll_store_order_details_status.setBackgroundResource(R.mipmap.store_order_details_bg);
            iv_store_order_details_status.setImageResource(R.mipmap.store_order_details_dfh);
            ll_store_order_details_content.setVisibility(View.GONE);
            tv_store_order_details_status.setText("待发货");
        } else {//已发货
            ll_store_order_details_status.setBackgroundResource(R.mipmap.store_order_details_bg1);
            iv_store_order_details_status.setImageResource(R.mipmap.store_order_details_yfh);
            ll_store_order_details_content.setVisibility(View.VISIBLE);
            tv_store_order_details_status.setText("已发货");
        }
        //联系人信息
        tv_confirm_order_contacts_name.setText(data.getReceivePerson());
        tv_confirm_order_contacts_phone.setText(data.getReceiveTel());
        // Area and street address are joined with no separator: area "X District" and address "No.
        // 5" give "X DistrictNo. 5".
        tv_confirm_order_contacts_address.setText(data.getReceiveArea() + data.getReceiveAddress());
        //商品信息
        QueryIntelligentHardwareOrder.OrderDetails dorderDetails = data.getOrderDetails().get(0);
        GlideUtil.getInstance().loadImage(context, dorderDetails.getGoodsFirstShowPicUrl(), iv_store_order_details_img, R.mipmap.image_loading, R.mipmap.image_recognition);
        tv_store_order_details_name.setText(dorderDetails.getGoodsSPUName());
        // The unit price comes from the line's actual amount and the total from the order's total
        // amount, both passed through Util.doubleTwo. The quantity shows as "×" plus the count, so
        // a count of 3 reads "×3".
        tv_store_order_details_price.setText("￥" + Util.doubleTwo(dorderDetails.getActualAmount()));
        tv_store_order_details_number.setText("×" + dorderDetails.getCnt());
        tv_store_order_details_money.setText("￥" + Util.doubleTwo(data.getTotalAmount()));
        tv_store_order_details_payway.setText(data.getPayTypeName());
        tv_store_order_details_ordercode.setText(data.getVasOrderNo());
        tv_store_order_details_paytime.setText(data.getPayPlatCallBackTime());
        tv_store_order_details_remark.setText(data.getOCRemark());
        tv_store_order_details_deliver_time.setText(data.getSendTime());
    }

    @OnClick(R.id.iv_store_order_details)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_store_order_details://联系平台客服
                MobclickAgent.onEvent(context, UMengEventType.lianxikefu.getValue());
                toActivity(ContactUsActivity.class);
                break;
        }
    }

    String status = "";

    /**
     * 智能商家_商品订单详情
     */
    private void GetDealerOrderDetailExtend() {
        // The dialog shows before the request starts, so loading stays visible until one of the
        // callbacks dismisses it.
        dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();
        // The request goes through the shared scheduler setup and a ResultObserver that receives
        // this activity and mDisposable; its two callbacks below are the only places the screen
        // reacts to the result.
        NetWorkManager.getServiceRequest(StoreAipService.class).QueryMarketingDurationOrder2_APP(orderId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<QueryIntelligentHardwareOrder>(this, mDisposable) {
                    @Override
                    public void onSuccess(QueryIntelligentHardwareOrder datas, int resultCode, String message) {
                        // Data is stored before initViews runs, because initViews reads everything
                        // from this field.
                        data = datas;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        initViews();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Failure only closes the dialog; data stays null and initViews is not
                        // run.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }
}
