/*
 * Lets the user choose quantities of distributed goods and submits them as one replenishment
 * request. initViews wires the search box, the list adapter and its check callback, then loads the
 * latest distribution with a loading dialog. Each search edit reloads by keyword without the
 * dialog. A successful load refills dataList, fills the header, recomputes the totals and switches
 * between the list, the empty-search view and the no-goods panel. The apply button reads the count
 * that totalPrice wrote, and CreateReplenish sends every item with a positive selectNum; on
 * success the screen returns result code 7604 and closes.
 */
package com.tordetra.palmeshopcarefree.activity.shop_goods_management;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.shop_goods_management.adapter.AddReplenishmentAdapter;
import com.tordetra.palmeshopcarefree.entity.ShopGoods;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsInventoryProdItem;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsProdItem;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsReplenish;
import com.tordetra.palmeshopcarefree.http.api.ShopGoodsApiService;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增补货
 */
public class AddReplenishmentActivity extends BaseActivity {

    @BindView(R.id.tv_add_replenishment_shop_name)
    TextView tv_add_replenishment_shop_name;
    @BindView(R.id.tv_add_replenishment_shop_goods_products_number)
    TextView tv_add_replenishment_shop_goods_products_number;
    @BindView(R.id.tv_add_replenishment_shop_goods_total_price)
    TextView tv_add_replenishment_shop_goods_total_price;
    @BindView(R.id.tv_add_replenishment_used_inventory)
    TextView tv_add_replenishment_used_inventory;
    @BindView(R.id.tv_add_replenishment_available_inventory)
    TextView tv_add_replenishment_available_inventory;
    @BindView(R.id.tv_add_replenishment_replenishment_number)
    TextView tv_add_replenishment_replenishment_number;
    @BindView(R.id.tv_add_replenishment_total_price)
    TextView tv_add_replenishment_total_price;
    @BindView(R.id.tv_add_replenishment_apply_replenishment)
    TextView tv_add_replenishment_apply_replenishment;
    @BindView(R.id.mrcv)
    RecyclerView mrcv;
    @BindView(R.id.set_add_replenishment_search)
    SearchEditTextView set_add_replenishment_search;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_no_shop_goods_data)
    LinearLayout ll_no_shop_goods_data;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    private AddReplenishmentAdapter addReplenishmentAdapter;
    /**
     * The same instance handed to the adapter in initViews; totalPrice and CreateReplenish read
     * the selectNum of its items.
     */
    private List<ShopGoodsProdItem> dataList;
    /**
     * The last non-null distribution returned by a load; setView and CreateReplenish read it, so a
     * submit needs an earlier load that returned data.
     */
    private ShopGoods shopGoods;
    /**
     * Keyword sent with each load. It starts empty, and the load result uses emptiness to choose
     * the no-goods panel over the empty-search view.
     */
    private String ketWord="";
    /**
     * Created on the first load that asks for a dialog and reused for later loads.
     */
    Dialog dialog;

    /**
     * Created on the first submit and reused, with its id, remark and items overwritten each time.
     */
    ShopGoodsReplenish shopGoodsReplenish;//补货

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_replenishment);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle(R.string.add_replenishment_title);
        // Each text change stores the keyword and reloads without the loading dialog.
        set_add_replenishment_search.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String text) {
                ketWord=text;
                GetLatestDistributionMain(false);
            }
        });
        dataList= new ArrayList<>();
        addReplenishmentAdapter=new AddReplenishmentAdapter(dataList,this);
        mrcv.setLayoutManager(new LinearLayoutManager(this));
        mrcv.setAdapter(addReplenishmentAdapter);
        // A change in the adapter's selections recomputes the totals at the bottom.
        addReplenishmentAdapter.setOnCheckClickLinstener(new AddReplenishmentAdapter.OnCheckClickLinstener() {
            @Override
            public void onCheck() {
                totalPrice();
            }
        });
        addReplenishmentAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {

            }
        });

        GetLatestDistributionMain(true);
    }

    private void setView(){
        tv_add_replenishment_shop_name.setText(shopGoods.getSupplierName());
        tv_add_replenishment_shop_goods_products_number.setText(shopGoods.getMainNum()+"");
        tv_add_replenishment_shop_goods_total_price.setText(Util.doubleTwo(shopGoods.getMainAmt()));
        tv_add_replenishment_used_inventory.setText(shopGoods.getUsedStock()+"");
        tv_add_replenishment_available_inventory.setText(shopGoods.getStock()+"");
    }

    //计算总价
    private void totalPrice(){
        // Only items with a positive selectNum count. Items costing 12.5 with 2 chosen and 3 with
        // 1 chosen give a count of 3 and a price of 12.5×2 + 3×1 = 28.0, which Util.doubleTwo then
        // formats.
        double price=0;
        int number=0;
        for (ShopGoodsProdItem  shopGoods:dataList){
            if (shopGoods.selectNum>0){
                number+=shopGoods.selectNum;
                price+=Util.getDouble(shopGoods.getCostPrice())*shopGoods.selectNum;
            }
        }

        tv_add_replenishment_replenishment_number.setText(number+"");
        tv_add_replenishment_total_price.setText(Util.doubleTwo(Double.valueOf(price)));
    }

    @OnClick({R.id.tv_add_replenishment_apply_replenishment})
    public void onViewClicked() {
        // The count is parsed from the text totalPrice last wrote, not from dataList; a zero count
        // shows a toast and nothing is sent.
        if (Integer.parseInt(tv_add_replenishment_replenishment_number.getText().toString())==0){
            ToastUtil.show("请填写补货数量");
            return;
        }
        CreateReplenish();
    }

    //获取最新配货数据
    private void GetLatestDistributionMain(boolean isShowDialog) {
        if (isShowDialog){
            if (dialog==null){
                dialog = DialogUtil.createLoadingDialog(this,getString(R.string.app_dialog_getData));
            }
            dialog.show();
        }

        NetWorkManager.getServiceRequest(ShopGoodsApiService.class)
                .GetLatestDistributionMain(ketWord).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ShopGoods>(this,mDisposable) {
                    @Override
                    public void onSuccess(ShopGoods data, int resultCode, String message) {

                        // The dialog is dismissed on success and on failure, even when this load
                        // did not show it.
                        if (dialog!=null){
                            dialog.dismiss();
                        }

                        // A null response or an empty item list still empties the list below, but
                        // shopGoods and the header change only for non-null data.
                        List<ShopGoodsProdItem> shopGoodsProdItemList = new ArrayList<>();
                        if (data!=null){
                            if (data.getProdItems()!=null && data.getProdItems().size()>0){
                                shopGoodsProdItemList.addAll(data.getProdItems());
                            }
                            shopGoods=data;
                            setView();
                        }
                        // Refilled in place rather than replaced, because this is the instance the
                        // adapter was built with.
                        dataList.clear();
                        dataList.addAll(shopGoodsProdItemList);
                        if (addReplenishmentAdapter!=null){
                            addReplenishmentAdapter.notifyDataSetChanged();
                        }
                        // Totals are recomputed from the new items so the bottom bar never shows
                        // counts from the replaced list.
                        totalPrice();
                        // An empty result with no keyword hides the whole content and shows the
                        // no-goods panel. An empty result for a keyword keeps the content but
                        // swaps the list for the empty view, and any non-empty result restores the
                        // list.
                        if (dataList.size()==0){
                            if (TextUtils.isEmpty(ketWord)){
                                ll_content.setVisibility(View.GONE);
                                ll_no_shop_goods_data.setVisibility(View.VISIBLE);
                            }else {
                                mrcv.setVisibility(View.GONE);
                                ll_empty.setVisibility(View.VISIBLE);
                                ll_content.setVisibility(View.VISIBLE);
                                ll_no_shop_goods_data.setVisibility(View.GONE);
                            }
                        }else {
                            mrcv.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
                            ll_content.setVisibility(View.VISIBLE);
                            ll_no_shop_goods_data.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Only the dialog is closed, so dataList and the header keep what the last
                        // successful load showed.
                        if (dialog!=null){
                            dialog.dismiss();
                        }
                    }
                });
    }

    //补货
    private void CreateReplenish() {
         if (shopGoodsReplenish==null){
             shopGoodsReplenish=new ShopGoodsReplenish();
         }
        shopGoodsReplenish.setDMainId(shopGoods.getDMainId());//配货ID
        shopGoodsReplenish.setRemark(shopGoods.getRemarks());//配货备注

        List<ShopGoodsInventoryProdItem> list =new ArrayList<>();
        // Each item with a positive selectNum becomes one request line carrying its detail id,
        // product id and count; a count of 3 for one product yields one line with num 3.
        for (ShopGoodsProdItem  shopGoodsProdItem:dataList){
            if (shopGoodsProdItem.selectNum>0){
                ShopGoodsInventoryProdItem shopGoodsInventoryProdItem = new ShopGoodsInventoryProdItem();
                shopGoodsInventoryProdItem.setPDetailId(shopGoodsProdItem.getPDetailId());
                shopGoodsInventoryProdItem.setProdId(shopGoodsProdItem.getProdId());
                shopGoodsInventoryProdItem.setNum(shopGoodsProdItem.selectNum);
                list.add(shopGoodsInventoryProdItem);
            }
        }

        shopGoodsReplenish.setItems(list);

        NetWorkManager.getServiceRequest(ShopGoodsApiService.class)
                .CreateReplenish(shopGoodsReplenish).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this,mDisposable) {
                    @Override
                    public void onSuccess(String s, int resultCode, String message) {
                    ToastUtil.show("申请成功");
                    // Success reports result code 7604 with an empty Intent to the starting screen
                    // and closes this one; the onFailure override below is empty, so a failed
                    // submit leaves the form open.
                    setResult(7604,new Intent());
                    finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }
}
