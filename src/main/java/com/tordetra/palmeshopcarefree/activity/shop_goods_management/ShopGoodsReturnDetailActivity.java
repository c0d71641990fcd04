/*
 * Shows a goods-return order in one of two modes, chosen by the TYPE intent extra. Mode 0 builds a
 * new return from a serialized ShopGoods, a remark and a JSON list of selected items passed in the
 * intent. Mode 1 loads an existing order by OrderId from the server. Both modes fill selectList,
 * which initData renders as one row per item and totalPrice sums; in mode 1 with order status 1
 * the quantity fields become editable, and each edit updates that item's selectNum and the total.
 * Tapping the confirm text rejects any zero quantity, then OperateDistribution posts the items
 * with order type 3 and closes the screen with a result code that depends on the mode.
 */
package com.tordetra.palmeshopcarefree.activity.shop_goods_management;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.tordetra.palmeshopcarefree.view.MyButton;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情页（包括创建和详情）商品
 */
public class ShopGoodsReturnDetailActivity extends BaseActivity {

    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_shop_goods_detail_name)
    TextView tv_shop_goods_detail_name;
    @BindView(R.id.tv_shop_goods_detail_order_code)
    TextView tv_shop_goods_detail_order_code;
    @BindView(R.id.tv_shop_goods_detail_making_people)
    TextView tv_shop_goods_detail_making_people;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_shop_goods_detail_order_note)
    TextView tv_shop_goods_detail_order_note;
    @BindView(R.id.tv_shop_goods_detail_total_price)
    TextView tv_shop_goods_detail_total_price;
    @BindView(R.id.tv_shop_goods_detail_sure)
    TextView tv_shop_goods_detail_sure;
    @BindView(R.id.ll_shop_goods_detail_making_people)
    LinearLayout ll_shop_goods_detail_making_people;
    @BindView(R.id.mbt_shop_goods_detail_save)
    MyButton mbt_shop_goods_detail_save;
    /**
     * Holds the TYPE extra, 0 for create and 1 for detail; any other value leaves the screen
     * unfilled, and OperateDistribution then sets neither DMainId nor OrderId.
     */
    private int type;
    /**
     * Replaced in initViews by the "remark" extra, which may be null; in create mode it is shown
     * only when non-empty and is sent as the order remark.
     */
    private  String remark="";
    private ShopGoods shopGoods;
    /**
     * Rows currently shown, shared by initData, totalPrice, the confirm check and
     * OperateDistribution, so it must be assigned before any of them runs.
     */
    private List<ShopGoodsProdItem> selectList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_goods_detail);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle(R.string.shop_goods_return_detail_title);
        //根据code为type 细分业务
        type =getIntent().getIntExtra(TYPE,0);
        remark = getIntent().getStringExtra("remark");
        switch (type) {
            case 0:  //创建
                tv_shop_goods_detail_name.setVisibility(View.VISIBLE);
                ll_shop_goods_detail_making_people.setVisibility(View.VISIBLE);
                tv_shop_goods_detail_sure.setVisibility(View.VISIBLE);
                // Create mode needs this extra; if it is absent the getters on the next lines
                // throw.
                shopGoods = (ShopGoods) getIntent().getSerializableExtra("shopGoods");
                //赋值
                tv_shop_goods_detail_name.setText(shopGoods.getSupplierName());
                tv_shop_goods_detail_order_code.setText(shopGoods.getDistributeNo());
                tv_shop_goods_detail_making_people.setText(shopGoods.getCreateName());
                //赋值备注
                if (!TextUtils.isEmpty(remark)){
                    tv_shop_goods_detail_order_note.setText(remark);
                }


                String json = getIntent().getStringExtra("selectList");
                // Each item's selectNum comes from this parsed data, since nothing in create mode
                // sets it before the rows are rendered.
                selectList = GsonUtil.getInstance().fromJson(json,new TypeToken<List<ShopGoodsProdItem>>() {}.getType());
                // Create mode shows the chosen quantities read-only.
                initData(false);
                break;
            case 1:  //详情
                //得到orderid
                OrderId=getIntent().getIntExtra("OrderId",0);

                // Asynchronous: the order fields and rows appear only when the response reaches
                // setView.
                GetDistributionOrderByID();
                break;
        }

    }

    /**
     * Set only by GetDistributionOrderByID, so it stays null in create mode; setView and the
     * detail branch of OperateDistribution read it.
     */
    private ShopGoodsOrderEntity shopGoodsOrderEntity;
    //设置相应状态的页面展示
    private void setView() {
        //订单编号
        tv_shop_goods_detail_order_code.setText(shopGoodsOrderEntity.getOrderNo());
        //备注
        if (TextUtils.isEmpty(shopGoodsOrderEntity.getOrderRemark())){
            tv_shop_goods_detail_order_note.setText("无");
        }else {
            tv_shop_goods_detail_order_note.setText(shopGoodsOrderEntity.getOrderRemark());
        }
        //封装商品列表
        selectList = shopGoodsOrderEntity.getProdItems();
        if (selectList == null) {
            selectList = new ArrayList<>();
        }

        // Status 1 shows "保存" with editable quantities; 2 and 3 show "完成" or "关闭" with different
        // colors and read-only rows. Any other status calls no initData, so no rows are added and
        // the total is never computed.
        switch (shopGoodsOrderEntity.getOrderStatus()){
            case 1: //可修改数量
                mbt_shop_goods_detail_save.setVisibility(View.VISIBLE);
                tv_shop_goods_detail_sure.setVisibility(View.VISIBLE);
                tv_shop_goods_detail_sure.setText(R.string.shop_goods_detail_sure_update);
                mbt_shop_goods_detail_save.setText("保存");
                mbt_shop_goods_detail_save.setBgColor(3);
                initData(true);
                break;
            case 2:
                mbt_shop_goods_detail_save.setVisibility(View.VISIBLE);
                mbt_shop_goods_detail_save.setText("完成");
                mbt_shop_goods_detail_save.setBgColor(1);
                initData(false);
                break;
            case 3:
                mbt_shop_goods_detail_save.setVisibility(View.VISIBLE);
                mbt_shop_goods_detail_save.setText("关闭");
                mbt_shop_goods_detail_save.setBgColor(2);
                initData(false);
                break;
        }
    }
    //展示商品列表并计算总价
    private void initData(boolean isShow) {
        // Clears earlier rows so that a repeated call does not duplicate them.
        ll_content.removeAllViews();
        for (ShopGoodsProdItem shopGoods : selectList) {
            View view = layoutInflater.inflate(R.layout.shop_goods_product_item,null);
            TextView tv_shop_goods_detail_product_name = (TextView) view.findViewById(R.id.tv_shop_goods_detail_product_name);
            TextView tv_shop_goods_detail_vendor_code = (TextView) view.findViewById(R.id.tv_shop_goods_detail_vendor_code);
            TextView tv_shop_goods_detail_brand = (TextView) view.findViewById(R.id.tv_shop_goods_detail_brand);
            TextView tv_shop_goods_detail_unit_price = (TextView) view.findViewById(R.id.tv_shop_goods_detail_unit_price);
            EditText et_shop_goods_detail_number = (EditText) view.findViewById(R.id.et_shop_goods_detail_number);

            tv_shop_goods_detail_product_name.setText(shopGoods.getProductName());
            tv_shop_goods_detail_vendor_code.setText(shopGoods.getProductCode());
            tv_shop_goods_detail_brand.setText(shopGoods.getBrand());
            tv_shop_goods_detail_unit_price.setText("￥"+ Util.doubleTwo(shopGoods.getCostPrice()));
            // Concatenating with "" turns the int count into text, e.g. 3 becomes "3".
            et_shop_goods_detail_number.setText(""+shopGoods.selectNum);
            if (isShow) {
                et_shop_goods_detail_number.setSelectAllOnFocus(true);
                // Re-setting the same text and selecting all of it makes the next digits typed
                // replace the whole count.
                et_shop_goods_detail_number.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        et_shop_goods_detail_number.setText(et_shop_goods_detail_number.getText().toString());
                        Selection.selectAll(et_shop_goods_detail_number.getText());
                    }
                });
                et_shop_goods_detail_number.setEnabled(true);
                et_shop_goods_detail_number.setBackgroundResource(R.drawable.edit_bg);
                // The watcher captures this row's item (the loop variable, which shadows the
                // field), so an edit changes only that item's selectNum.
                et_shop_goods_detail_number.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        //数量不能超过可退数量
                        if (TextUtils.isEmpty(s.toString())) {
                            shopGoods.selectNum = 0;
                        } else if (Integer.parseInt(s.toString()) > shopGoods.getProdNum()-shopGoods.getUsedNum()+shopGoods.getOrderNum()) {
                            et_shop_goods_detail_number.setText((shopGoods.getProdNum()-shopGoods.getUsedNum()+shopGoods.getOrderNum())+"");
                            et_shop_goods_detail_number.setSelection(et_shop_goods_detail_number.getText().toString().length());
                            shopGoods.selectNum = shopGoods.getProdNum()-shopGoods.getUsedNum()+shopGoods.getOrderNum();
                        } else {
                            shopGoods.selectNum = Integer.parseInt(et_shop_goods_detail_number.getText().toString());
                        }
                        // Recomputes the whole total on every edit rather than adjusting it by the
                        // difference.
                        totalPrice();
                    }
                });
            } else {
                et_shop_goods_detail_number.setEnabled(false);
                et_shop_goods_detail_number.setBackground(null);
            }

            ll_content.addView(view);
        }
        // Runs after the loop so the displayed total matches the rendered list; an empty list sums
        // to 0.
        totalPrice();
    }
    //计算总价
    private void totalPrice() {
        double totalPrice = 0.0;
        for (ShopGoodsProdItem shopGoods : selectList) {
            // Cost price converted through Util.getDouble, times the selected quantity; e.g. cost
            // 12.5 and quantity 2 add 25.0.
            totalPrice += Util.getDouble(shopGoods.getCostPrice()) * shopGoods.selectNum;
        }
        tv_shop_goods_detail_total_price.setText(Util.doubleTwo(totalPrice));
    }

    @OnClick({R.id.iv_right, R.id.tv_shop_goods_detail_sure})
    public void onViewClicked(View view) {

        switch (view.getId()){
            case R.id.iv_right:
                finish();
                break;
            case R.id.tv_shop_goods_detail_sure:
                for (ShopGoodsProdItem prodItem : selectList){
                    // Any zero quantity, including a cleared field, stops submission before a
                    // request is built.
                    if (prodItem.selectNum==0){
                        ToastUtil.show("数量不能为0");
                        return;
                    }
                }

                OperateDistribution();
                break;
        }
    }

    private int OrderId;
    /**
     * Created lazily on the first submit and reused on later ones.
     */
    ShopGoodsOperateRequest shopGoodsOperateRequest;
    /**
     * Reused list, cleared at the start of each submit so repeated taps do not accumulate items.
     */
    List<ShopGoodsProdItem> prodItems=new ArrayList<>();
    private void OperateDistribution(){
        if(shopGoodsOperateRequest==null)
            shopGoodsOperateRequest = new ShopGoodsOperateRequest();
        switch (type){
            case 0: //创建
                shopGoodsOperateRequest.setDMainId(shopGoods.getDMainId());
                //新增订单 orderId为0
                shopGoodsOperateRequest.setOrderId(0);
                //订单备注
                shopGoodsOperateRequest.setOrderRemark(remark);
                break;
            case 1:  //详情
                shopGoodsOperateRequest.setDMainId(shopGoodsOrderEntity.getDMainId());
                shopGoodsOperateRequest.setOrderId(shopGoodsOrderEntity.getOrderId());
                break;

        }
        // Order type 3 is sent in both modes.
        shopGoodsOperateRequest.setOrderType(3);

        prodItems.clear();
        for (ShopGoodsProdItem prodItem :selectList){
            //商品
            ShopGoodsProdItem prodItem1 = new ShopGoodsProdItem();
            prodItem1.setProdId(prodItem.getProdId());
            prodItem1.setOrderNum(prodItem.selectNum);
            prodItems.add(prodItem1);
        }
        shopGoodsOperateRequest.setProdItems(prodItems);

        NetWorkManager.getServiceRequest(ShopGoodsApiService.class)
                .OperateDistribution(shopGoodsOperateRequest)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, mDisposable) {

                    @Override
                    public void onSuccess(String data, int code, String message) {
                        ToastUtil.show("退货成功");
                        switch (type){

                            case 0:  //创建
                                // Result 7601 marks a created return and 7605 a detail-mode
                                // submit, letting the caller tell which flow finished.
                                setResult(7601,new Intent());
                                break;
                            case 1:  //详情
                                setResult(7605,new Intent());
                                break;

                        }
                        finish();
                    }

                    // Failure does nothing here, so the screen stays open with its current
                    // quantities.
                    @Override
                    public void onFailure(Throwable e, String data) {

                    }
                });

    }

    /**
     * 得到订单详情
     */
    private void GetDistributionOrderByID(){
        // OrderId is sent as its decimal string; it is 0 when the extra was missing.
        NetWorkManager.getServiceRequest(ShopGoodsApiService.class)
                .GetDistributionOrderByID(""+OrderId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<ShopGoodsOrderEntity>(this, mDisposable) {

                    @Override
                    public void onSuccess(ShopGoodsOrderEntity data, int code, String message) {
                        shopGoodsOrderEntity = data;
                        // A null order body is treated like a failed request: toast and close.
                        if (shopGoodsOrderEntity==null){
                            ToastUtil.show("订单信息获取异常");
                            finish();
                            return;
                        }
                        mbt_shop_goods_detail_save.setVisibility(View.VISIBLE);

                        if (shopGoodsOrderEntity.getProdItems()!=null&&shopGoodsOrderEntity.getProdItems().size()>0){
                            for (ShopGoodsProdItem prodItem : shopGoodsOrderEntity.getProdItems()){
                                // Seeds each row's selectNum from the saved OrderNum, so the
                                // quantities and the total start at the stored values.
                                prodItem. selectNum=prodItem.getOrderNum();
                            }
                        }

                        setView();
                    }

                    @Override
                    public void onFailure(Throwable e, String data) {
                        ToastUtil.show("订单信息获取异常");
                        // Closes the screen, because detail mode has nothing to show without the
                        // order.
                        finish();
                    }
                });
    }
}
