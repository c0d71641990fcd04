/*
 * Shows one replenishment order as a summary header (supplier, product count, total amount, used
 * and available stock), a searchable paged list of its goods, and a button that confirms the order
 * has reached the shop. The order id comes from the intent extra "OrderId" and is sent with every
 * request. Search changes, pull-to-refresh and load-more each set pageNo and httpType and then
 * call GetReplenishDetailList. Its success handler replaces the list for type 0 and appends to it
 * for type 1, and it updates the header only from type 0 responses. A successful confirmation
 * closes the screen.
 */
package com.tordetra.palmeshopcarefree.activity.shop_goods_management;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.shop_goods_management.adapter.ReplenishmentDetailAdapter;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsReplenishDetail;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsReplenishDetailData;
import com.tordetra.palmeshopcarefree.http.api.ShopGoodsApiService;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ReplenishmentDetailActivity extends BaseActivity {
    @BindView(R.id.tv_replenishment_detail_shop_name)
    TextView tv_replenishment_detail_shop_name;
    @BindView(R.id.tv_replenishment_detail_shop_goods_products_number)
    TextView tv_replenishment_detail_shop_goods_products_number;
    @BindView(R.id.tv_replenishment_detail_shop_goods_total_price)
    TextView tv_replenishment_detail_shop_goods_total_price;
    @BindView(R.id.tv_replenishment_detail_used_inventory)
    TextView tv_replenishment_detail_used_inventory;
    @BindView(R.id.tv_replenishment_detail_available_inventory)
    TextView tv_replenishment_detail_available_inventory;
    @BindView(R.id.set_replenishment_detail_search)
    SearchEditTextView set_replenishment_detail_search;
    @BindView(R.id.mrcv)
    MyRecyclerView mrcv;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_replenishment_detail_sure_to_shop)
    TextView tv_replenishment_detail_sure_to_shop;
    @BindView(R.id.ll_replenishment_detail_wait_sure_to_shop)
    LinearLayout ll_replenishment_detail_wait_sure_to_shop;


    /**
     * Handed to the adapter's constructor and afterwards only cleared and refilled, never
     * reassigned.
     */
    private List<ShopGoodsReplenishDetail> dataList;
    private ReplenishmentDetailAdapter replenishmentDetailAdapter;
    //网络请求
    Dialog dialog;
    private int httpType;//网络请求类型 0:下拉刷新 1：加载更多
    /**
     * 1-based page sent to the server; search and refresh reset it to 1, and load-more raises it
     * before the request goes out.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Search text sent with every list request; it stays empty until the search box reports a
     * change.
     */
    private String ketWord = "";

    /**
     * Overwritten from the intent in initViews, so it becomes null if the extra is absent.
     */
    private String OrderId="";


    /**
     * Header data from the latest replace-type response; setView reads it and is only called right
     * after it is assigned.
     */
    private ShopGoodsReplenishDetailData shopGoodsReplenishDetailData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replenishment_detail);
        // Binding must come before initViews, which uses the bound views immediately.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle(R.string.replenishment_detail_title);
        OrderId = getIntent().getStringExtra("OrderId");
        //搜索框搜索监听
        set_replenishment_detail_search.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String str) {
                // A new keyword restarts at page 1 as a replace-type request, so the old query's
                // rows are cleared rather than appended to.
                ketWord = str;
                pageNo = 1;
                httpType =0;
                //开始获取列表
                GetReplenishDetailList(false);
            }
        });

        dataList = new ArrayList<>();

        replenishmentDetailAdapter = new ReplenishmentDetailAdapter(dataList, this);
        mrcv.setAdapter(replenishmentDetailAdapter);
        replenishmentDetailAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {

            @Override
            public void onClickListener(View v, int position) {

            }
        });

        mrcv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                httpType =0;
                GetReplenishDetailList(false);
            }

            @Override
            public void onLoadMore() {
                // The next page is requested by raising pageNo first; onFailure lowers it again if
                // this request fails.
                pageNo++;
                httpType = 1;
                GetReplenishDetailList(false);
            }
        });
        //开始获取列表
        GetReplenishDetailList(true);
    }

    /**
     * Status 1 reveals the waiting layout and status 2 reveals the confirm-to-shop button; other
     * statuses change neither. Counts are shown through string concatenation and the amount
     * through Util.doubleTwo.
     */
    private void  setView(){
        switch (  shopGoodsReplenishDetailData.getOrderStatus()){
            case 1:
                ll_replenishment_detail_wait_sure_to_shop.setVisibility(View.VISIBLE);
                break;

            case 2:
                tv_replenishment_detail_sure_to_shop.setVisibility(View.VISIBLE);
                break;
                default:break;
        }
        tv_replenishment_detail_shop_name.setText(shopGoodsReplenishDetailData.getSupplierName());
        tv_replenishment_detail_shop_goods_products_number.setText(shopGoodsReplenishDetailData.getMainNum()+"");
        tv_replenishment_detail_shop_goods_total_price.setText(Util.doubleTwo(shopGoodsReplenishDetailData.getMainAmt()) );
        tv_replenishment_detail_used_inventory.setText(shopGoodsReplenishDetailData.getUsedStock()+"");
        tv_replenishment_detail_available_inventory.setText(shopGoodsReplenishDetailData.getStock()+"");
    }

    /**
     * The generated binding routes taps on the confirm-to-shop button here.
     */
    @OnClick(R.id.tv_replenishment_detail_sure_to_shop)
    public void onViewClicked() {
        ReplenishConfirm() ;
    }
    //请求获取补货单商品列表
    private void GetReplenishDetailList(boolean isShowDialog) {
        // Only the first load asks for the dialog; search, refresh and load-more rely on the
        // list's own indicators.
        if (isShowDialog) {
            if (dialog == null) {
                dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            }
            dialog.show();
        }
        // The callbacks compare against these copies because the fields can change while the
        // request is in flight.
        final int requestType = httpType;
        final int requestPage = pageNo;
        // Asks for pageSize items of page pageNo for this order, filtered by ketWord.
        NetWorkManager.getServiceRequest(ShopGoodsApiService.class)
                .GetReplenishDetailList(OrderId,pageSize,pageNo,ketWord)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ShopGoodsReplenishDetailData>(this, mDisposable) {
                    @Override
                    public void onSuccess(ShopGoodsReplenishDetailData obj, int resultCode, String message) {
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                        // Built separately so that a null response or null or empty data still
                        // yields an empty page, and the list update below still runs.
                        List<ShopGoodsReplenishDetail > newTempList=new ArrayList<>();
                        if(obj!=null){
                            if(obj.getData()!=null&&obj.getData().size()>0){
                                newTempList.addAll(obj.getData());
                            }
                            // Only replace-type responses touch the header, so loading further
                            // pages never rewrites the summary.
                            if(requestType==0){
                                shopGoodsReplenishDetailData =obj;
                                setView();
                            }
                        }
                        // The request type is taken when the request starts, so a newer refresh or
                        // load-more started in between does not change whether this page replaces or appends.
                        if(requestType==0){
                            dataList.clear();
                            dataList.addAll(newTempList);
                            mrcv.refreshComplete();
                        }else{
                            dataList.addAll(newTempList);
                            mrcv.loadMoreComplete();
                        }
                        if (replenishmentDetailAdapter != null) {
                            replenishmentDetailAdapter.notifyDataSetChanged();
                        }
                        // Example: a search that matches nothing leaves dataList empty after the
                        // clear, so the list is hidden and the empty layout is shown.
                        if (dataList.size() == 0) {
                            mrcv.setVisibility(View.GONE);
                            ll_empty.setVisibility(View.VISIBLE);
                        } else {
                            mrcv.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                        // A failed load-more steps pageNo back so the next pull asks for the same page.
                        if(requestType==1&&pageNo==requestPage){
                            pageNo--;
                        }
                        // Both indicators are stopped because the failure handler does not check
                        // which gesture started the request.
                        mrcv.refreshComplete();
                        mrcv.loadMoreComplete();
                    }
                });
    }
//请求确认补货单到店
    private void ReplenishConfirm() {
        // Sends only the order id; on success it shows a toast and closes the screen.
        NetWorkManager.getServiceRequest(ShopGoodsApiService.class)
                .ReplenishConfirm(OrderId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, mDisposable) {
                    @Override
                    public void onSuccess(String obj, int resultCode, String message) {
                        ToastUtil.show("确认到店成功");
                        finish();
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

}
