/*
 * Shows a read-only list of goods with their quantities and a computed total, in one of two modes
 * chosen by the TYPE intent extra. Type 0 confirms a stock-in: the header comes from a serialized
 * ShopGoods, the note from "remark", and the items from a JSON string in "selectList". Type 1
 * shows a stored order and takes everything from a serialized ShopGoodsOrderEntity. initViews
 * fills selectList, initData adds one row per item, and totalPrice adds up cost price times
 * quantity. In type 0 the confirm button sends the chosen quantities through OperateDistribution;
 * on success the screen returns result code 7602 and closes.
 */
package com.tordetra.palmeshopcarefree.activity.shop_goods_management;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tordetra.palmeshopcarefree.entity.ShopGoods;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsOperateRequest;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsOrderEntity;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsProdItem;
import com.tordetra.palmeshopcarefree.http.api.ShopGoodsApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodsInventoryDetailsActivity extends BaseActivity {
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_shop_goods_inventory_details_purchase_name)
    TextView tv_shop_goods_inventory_details_purchase_name;
    @BindView(R.id.tv_shop_goods_inventory_details_order_code)
    TextView tv_shop_goods_inventory_details_order_code;
    @BindView(R.id.tv_shop_goods_inventory_details_making_people)
    TextView tv_shop_goods_inventory_details_making_people;
    @BindView(R.id.tv_shop_goods_inventory_details_order_note)
    TextView tv_shop_goods_inventory_details_order_note;
    @BindView(R.id.tv_shop_goods_inventory_details_total_price)
    TextView tv_shop_goods_inventory_details_total_price;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    /**
     * Filled in initViews for type 0 or 1 only. initData, totalPrice and OperateDistribution all
     * loop over it, so TYPE must be one of those two values.
     */
    private List<ShopGoodsProdItem> selectList;
    /**
     * Set only in type 0; OperateDistribution reads its DMainId.
     */
    private ShopGoods shopGoods;
    private ShopGoodsOrderEntity shopGoodsOrderEntity;

    /**
     * Also decides whether quantities come from selectNum (0) or getOrderNum (1).
     */
    private int type;//0 : 确认入库 1：查看详情
    /**
     * Overwritten from the intent. An empty or missing value is shown as the placeholder note, and
     * the value is sent unchanged with the stock-in request.
     */
    private String remark = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_goods_inventory_details);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void initViews() {
        // Defaults to 0 when the extra is missing, so an intent without TYPE opens in confirm
        // mode.
        type = getIntent().getIntExtra(TYPE, 0);
        remark = getIntent().getStringExtra("remark");
        if (type == 0) {
            setTitle(R.string.confirm_warehousing_purchase_title);
            tv_shop_goods_inventory_details_purchase_name.setVisibility(View.VISIBLE);
            // Only this branch makes tv_sure visible, and it is also the only branch that sets
            // shopGoods, which OperateDistribution reads.
            tv_sure.setVisibility(View.VISIBLE);
            shopGoods = (ShopGoods) getIntent().getSerializableExtra("shopGoods");
            tv_shop_goods_inventory_details_purchase_name.setText(shopGoods.getSupplierName());
            tv_shop_goods_inventory_details_order_code.setText(shopGoods.getDistributeNo());
            tv_shop_goods_inventory_details_making_people.setText(shopGoods.getCreateName());
            if (TextUtils.isEmpty(remark)) {
                tv_shop_goods_inventory_details_order_note.setText("无");
            } else {
                tv_shop_goods_inventory_details_order_note.setText(remark);
            }
            // The TypeToken keeps the generic List<ShopGoodsProdItem> type, so Gson builds
            // ShopGoodsProdItem elements from the JSON.
            String str = getIntent().getStringExtra("selectList");
            selectList = GsonUtil.getInstance().fromJson(str, new TypeToken<List<ShopGoodsProdItem>>() {
            }.getType());
        } else if (type == 1) {
            setTitle(R.string.shop_goods_inventory_details_title);
            shopGoodsOrderEntity = (ShopGoodsOrderEntity) getIntent().getSerializableExtra("ShopGoodsOrderEntity");
            tv_shop_goods_inventory_details_order_code.setText(shopGoodsOrderEntity.getOrderNo());
            tv_shop_goods_inventory_details_making_people.setText(shopGoodsOrderEntity.getCreateName());
            if (TextUtils.isEmpty(shopGoodsOrderEntity.getOrderRemark())) {
                tv_shop_goods_inventory_details_order_note.setText("无");
            } else {
                tv_shop_goods_inventory_details_order_note.setText(shopGoodsOrderEntity.getOrderRemark());
            }
            // Type 1 shows the order's own items with their stored order quantities.
            selectList = shopGoodsOrderEntity.getProdItems();
        }
        initData();
    }

    private void initData() {
        // Cleared first so that calling this again does not duplicate rows.
        ll_content.removeAllViews();
        for (ShopGoodsProdItem shopGoods : selectList) {
            // With a null parent the row's root layout params from XML are not applied; addView
            // gives it the container's defaults.
            View view = layoutInflater.inflate(R.layout.shop_goods_product_item, null);
            TextView tv_shop_goods_detail_product_name = (TextView) view.findViewById(R.id.tv_shop_goods_detail_product_name);
            TextView tv_shop_goods_detail_vendor_code = (TextView) view.findViewById(R.id.tv_shop_goods_detail_vendor_code);
            TextView tv_shop_goods_detail_brand = (TextView) view.findViewById(R.id.tv_shop_goods_detail_brand);
            TextView tv_shop_goods_detail_unit_price = (TextView) view.findViewById(R.id.tv_shop_goods_detail_unit_price);
            EditText et_shop_goods_detail_number = (EditText) view.findViewById(R.id.et_shop_goods_detail_number);

            tv_shop_goods_detail_product_name.setText(shopGoods.getProductName());
            tv_shop_goods_detail_vendor_code.setText(shopGoods.getProductCode());
            tv_shop_goods_detail_brand.setText(shopGoods.getBrand());
            tv_shop_goods_detail_unit_price.setText("￥" + Util.doubleTwo(shopGoods.getCostPrice()));

            // The displayed quantity uses the same source that totalPrice multiplies by, so rows
            // and total agree.
            switch (type) {
                case 0:
                    et_shop_goods_detail_number.setText(shopGoods.selectNum + "");
                    break;
                case 1:
                    et_shop_goods_detail_number.setText(shopGoods.getOrderNum() + "");
                    break;
            }
            // Disabled and stripped of its background so that the quantity reads as plain text and
            // cannot be edited.
            et_shop_goods_detail_number.setEnabled(false);
            et_shop_goods_detail_number.setBackground(null);
            ll_content.addView(view);
        }
        totalPrice();

    }

    /**
     * Example for type 0: items priced 12.5 × 2 and 3 × 1 give 25.0 + 3.0 = 28.0, shown through
     * Util.doubleTwo. Each cost price first goes through Util.getDouble.
     */
    private void totalPrice() {
        Double value = 0.0;
        for (ShopGoodsProdItem shopGoods : selectList) {
            switch (type) {
                case 0:
                    value += (Util.getDouble(shopGoods.getCostPrice()) * shopGoods.selectNum);
                    break;
                case 1:
                    value += (Util.getDouble(shopGoods.getCostPrice()) * shopGoods.getOrderNum());
                    break;
            }
        }
        tv_shop_goods_inventory_details_total_price.setText(Util.doubleTwo(value));
    }

    /**
     * iv_right closes the screen without sending anything; tv_sure submits the stock-in.
     */
    @OnClick({R.id.iv_right, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                finish();
                break;
            case R.id.tv_sure:
                OperateDistribution();
                break;
        }
    }

    /**
     * Created on the first confirm and reused; each call overwrites its fields.
     */
    ShopGoodsOperateRequest shopGoodsOperateRequest;
    /**
     * Cleared before each rebuild so repeated confirms do not pile up items.
     */
    List<ShopGoodsProdItem> prodItems = new ArrayList<>();  // 批量操作店务单的商品集合

    private void OperateDistribution() {
        // Besides the DMainId and remark, the request always carries order id 0 and order type 2.
        if (shopGoodsOperateRequest == null) {
            shopGoodsOperateRequest = new ShopGoodsOperateRequest();
        }
        shopGoodsOperateRequest.setDMainId(shopGoods.getDMainId());
        shopGoodsOperateRequest.setOrderRemark(remark);
        shopGoodsOperateRequest.setOrderId(0);
        shopGoodsOperateRequest.setOrderType(2);
        prodItems.clear();
        for (ShopGoodsProdItem add : selectList) {
            // Each request item carries only the product id and the chosen quantity, copied from
            // selectNum into OrderNum.
            ShopGoodsProdItem prod = new ShopGoodsProdItem();
            prod.setProdId(add.getProdId());
            prod.setOrderNum(add.selectNum);
            prodItems.add(prod);
        }
        shopGoodsOperateRequest.setProdItems(prodItems);
        NetWorkManager.getServiceRequest(ShopGoodsApiService.class).OperateDistribution(shopGoodsOperateRequest)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, mDisposable) {
                    @Override
                    public void onSuccess(String obj, int resultCode, String message) {
                        //入库成功
                        ToastUtil.show("入库成功");
                        setResult(7602, new Intent());
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }
}
