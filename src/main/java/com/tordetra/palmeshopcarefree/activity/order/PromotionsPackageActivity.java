/*
 * Shows the marketing packages a customer, found by mobile number, can redeem, lets the user pick
 * quantities of package items, and turns the picks into order line items. Package rows either come
 * ready-made from the intent (type 2) or are paged from the server into one list that the adapter
 * also holds, so appending rows and notifying the adapter is enough to show them. On confirm, each
 * picked detail becomes a ProdItemModel; any without a linked fitting id is first created on the
 * server, then every entry is merged into prodItemModelMapAll. The merged map then either goes
 * back to the caller as JSON with result 2516 or, for types 1 and 2, starts a customer, car and
 * member-card lookup chain that opens NewOrderActivity.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.order.adapter.PromotionsPackageAdapter;
import com.tordetra.palmeshopcarefree.entity.ActInfoByHeXiao;
import com.tordetra.palmeshopcarefree.entity.ActInfoByHeXiaos;
import com.tordetra.palmeshopcarefree.entity.AddItemForActivitySend;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.tordetra.palmeshopcarefree.http.api.OrderApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PromotionsPackageActivity extends BaseActivity {
    @BindView(R.id.rv_promotions_package)
    MyRecyclerView rv_promotions_package;
    @BindView(R.id.ll_promotions_package_confirm)
    LinearLayout ll_promotions_package_confirm;
    PromotionsPackageAdapter promotionsPackageAdapter;
    Dialog dialog;
    /**
     * Mode from the TYPE extra, default 1: 2 means the package list arrives in the intent with
     * paging off, 2516 means earlier picks arrive as JSON to be restored and the result goes back
     * to the caller, and 1 or 2 send the confirm into the customer lookup.
     */
    int type;
    String prodItemModelMapData;
    /**
     * Shared with the adapter by reference, so rows are appended to it in place rather than
     * replaced.
     */
    List<ActInfoByHeXiao> actInfoByHeXiaoList;
    String Mobile;
    /**
     * 1-based page index, moved forward on load-more and back on a failed load.
     */
    int page=1;
    /**
     * Page size; a reply shorter than this marks the end of the list.
     */
    int size=99;
    Customer customer;
    List<Car> carList;
    List<MemberCard> memberCardList;
    /**
     * Every line item to hand on, keyed by product item id, including items restored from the
     * caller.
     */
    LinkedHashMap<String, ProdItemModel> prodItemModelMapAll=new LinkedHashMap<>();
    /**
     * Items built by the latest confirm, keyed by pack detail id followed directly by package id,
     * so a later confirm can first remove them from prodItemModelMapAll.
     */
    LinkedHashMap<String, ProdItemModel> prodItemModelMap=new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotions_package);
        ButterKnife.bind(this);

        setTitle(R.string.promotions_package_title);
        type=getIntent().getIntExtra(TYPE, 1);
        Mobile=getIntent().getStringExtra("Mobile");

        // A caller-supplied list has nothing to page, so both pull gestures are switched off;
        // otherwise load-more stays on and the first page is fetched with a loading dialog.
        if(type==2){
            actInfoByHeXiaoList=(List<ActInfoByHeXiao>) getIntent().getSerializableExtra("actInfoByHeXiaos");
            rv_promotions_package.setLoadingMoreEnabled(false);
            rv_promotions_package.setPullRefreshEnabled(false);

            initViews();
        }else{
            actInfoByHeXiaoList=new ArrayList<>();
            rv_promotions_package.setPullRefreshEnabled(false);
            initViews();

            GetActItemInfoByHeXiao(true);
        }

    }


    @Override
    protected void initViews() {
        // The adapter receives the same list object that the network callback appends to.
        promotionsPackageAdapter= new PromotionsPackageAdapter(actInfoByHeXiaoList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_promotions_package.setLayoutManager(linearLayoutManager);
        rv_promotions_package.setAdapter(promotionsPackageAdapter);

        rv_promotions_package.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Advanced before the request so the call asks for the next page; onFailure rolls
                // it back.
                page=page+1;
                GetActItemInfoByHeXiao(false);

            }
        });
    }

    @OnClick({R.id.ll_promotions_package_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ll_promotions_package_confirm:

                //获取勾选了的套餐内项目
                List<ActInfoByHeXiao.PackDetail> selectPackDetailList=new ArrayList<>();
                // Each picked detail gets its parent package's AmId copied onto it, because the
                // details are flattened into one list below and would otherwise lose their parent.
                for(int i=0;i<actInfoByHeXiaoList.size();i++){
                    for(int j=0;j<actInfoByHeXiaoList.get(i).getPackDetailList().size();j++){
                        if(actInfoByHeXiaoList.get(i).getPackDetailList().get(j).getSelectNumber()>0){
                            actInfoByHeXiaoList.get(i).getPackDetailList().get(j).setAmId(actInfoByHeXiaoList.get(i).getAmId());
                            selectPackDetailList.add(actInfoByHeXiaoList.get(i).getPackDetailList().get(j));
                        }
                    }
                }

                if(selectPackDetailList.size()==0){
                    ToastUtil.show("请选择需要核销的项目");
                    return;
                }

                //把勾选的项目处理为prodItemModelMap
                for(ProdItemModel prodItemModel:prodItemModelMap.values()){
                    // Taking out the previous confirm's items first makes a second confirm
                    // replace, not duplicate, what the first one added.
                    prodItemModelMapAll.remove(prodItemModel.getProdItemId());
                }
                prodItemModelMap.clear();
                List<AddItemForActivitySend> addItemForActivitySends=new ArrayList<>();//尚无关联零件、需要先添加的项目
                for(int i=0;i<selectPackDetailList.size();i++){
                    ActInfoByHeXiao.PackDetail packDetail=selectPackDetailList.get(i);
                    ProdItemModel prodItemModel=new ProdItemModel();
                    prodItemModel.setProdItemName(packDetail.getPackName());//零件名
                    prodItemModel.setProdType("服务");//零件类型
                    prodItemModel.setSelectNumber(packDetail.getSelectNumber());//数量
                    prodItemModel.setPrice(packDetail.getPrices());//标准单价
                    // Package items are charged nothing on the order: actual unit price 0.00 and
                    // discount 0, with the standard price kept as both price and old price.
                    prodItemModel.setActualUnitPrice("0.00");//应收单价
                    prodItemModel.setWorkHour(packDetail.getWorkingHours());//工时费
                    prodItemModel.setOldPrice(packDetail.getPrices());//原价=标准价
                    prodItemModel.setTotalNumber(packDetail.getWaitUseNum());//项目剩余次数为等待核销次数

                    prodItemModel.setActivityPackId(packDetail.getAmId());//套餐id
                    prodItemModel.setActivityPackDetailId(packDetail.getObjId());//套餐明细id

                    prodItemModel.setOrderItemType(4);//4为营销活动的
                    prodItemModel.setDiscount("0");

                    // A detail counts as unlinked when its fitting id is null, empty or "0"; such
                    // items are queued for creation on the server and stay in the map without a
                    // product item id until the reply fills it in.
                    if(selectPackDetailList.get(i).getEshopFittingId()==null||selectPackDetailList.get(i).getEshopFittingId().equals("")||selectPackDetailList.get(i).getEshopFittingId().equals("0")){
                        AddItemForActivitySend addItemForActivitySend=new AddItemForActivitySend();
                        addItemForActivitySend.setObjId(packDetail.getObjId());
                        addItemForActivitySend.setProductName(packDetail.getPackName());
                        addItemForActivitySends.add(addItemForActivitySend);
                    }else{
                        prodItemModel.setProdItemId(packDetail.getEshopFittingId());//因为已经有关联，直接使用
                        prodItemModel.setProdItemID(packDetail.getEshopFittingId());//因为已经有关联，直接使用

                        prodItemModelMap.put(packDetail.getObjId()+packDetail.getAmId(),prodItemModel);
                    }

                    // The key is the detail id with the package id appended as text, so each
                    // detail and package pair gets its own entry.
                    prodItemModelMap.put(packDetail.getObjId()+packDetail.getAmId(),prodItemModel);

                }

                // Merging into prodItemModelMapAll waits until every item has a product item id,
                // because that id is the merge key.
                if(addItemForActivitySends.size()>0){
                    //添加零件关联，再回调处理prodItemModelMapAll
                    AddItemForActivity(addItemForActivitySends);
                }else{
                    for(ProdItemModel prodItemModel:prodItemModelMap.values()){
                        prodItemModelMapAll.put(prodItemModel.getProdItemId(),prodItemModel);
                    }

                    // Types 1 and 2 go on to the customer lookup; any other type hands the JSON
                    // map back with result code 2516 and closes the screen.
                    if(type==1||type==2){
                        getCustomerByCarCode();
                    }else{
                        Intent intent = new Intent(this, NewOrderMessageActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMapAll));
                        setResult(2516, intent);
                        finish();
                    }
                }

                break;
        }
    }

    private void AddItemForActivity(List<AddItemForActivitySend> addItemForActivitySends) {

        // Sends the unlinked details to the server, whose reply entries carry the original detail
        // id in objId together with the new product item id.
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .AddItemForActivity(addItemForActivitySends)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<AddItemForActivitySend>>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(List<AddItemForActivitySend> data, int code, String message) {

                        // Replies are matched to items by pack detail id, and the reply's product
                        // name replaces the package name; items with no matching reply keep the id
                        // they already had.
                        for(ProdItemModel prodItemModel:prodItemModelMap.values()){
                            for(int i=0;i<data.size();i++){
                                if(prodItemModel.getActivityPackDetailId().equals(data.get(i).getObjId())){
                                    prodItemModel.setProdItemId(data.get(i).getProdItemId());//使用新添加的关联
                                    prodItemModel.setProdItemID(data.get(i).getProdItemId());//使用新添加的关联
                                    prodItemModel.setProdItemName(data.get(i).getProductName());//零件名
                                }
                            }
                        }

                        // Same merge and routing as the confirm path takes when no links needed
                        // creating.
                        for(ProdItemModel prodItemModel:prodItemModelMap.values()){
                            prodItemModelMapAll.put(prodItemModel.getProdItemId(),prodItemModel);
                        }

                        if(type==1||type==2){
                            getCustomerByCarCode();
                        }else{
                            Intent intent = new Intent(PromotionsPackageActivity.this, NewOrderMessageActivity.class);
                            intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMapAll));
                            setResult(2516, intent);
                            finish();
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String error) {
                    }
                });
    }

    /**
     * Fetches one page of redeemable packages for Mobile; isShow is true only for the first load,
     * because later pages come from load-more and skip the dialog.
     */
    private void GetActItemInfoByHeXiao(boolean isShow) {
        if(isShow){
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }

        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetActItemInfoByHeXiao(Mobile,user.getDMSAccountType()+"","", "", "1", SharedTools.getString(SharedTools.Token), "12", user.getDMSShopCode(),page,size)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ActInfoByHeXiaos>(this, mDisposable, false) {
                    @Override
                    public void onSuccess(ActInfoByHeXiaos actInfoByHeXiaos, int code, String message) {
                        if(dialog!=null){
                            dialog.dismiss();
                        }

                        // Index where this page's rows begin, used below to restore picks only
                        // into the new rows.
                        int start=actInfoByHeXiaoList.size();
                        if(actInfoByHeXiaos!=null&&actInfoByHeXiaos.getActInfoByHeXiaos()!=null){
                            actInfoByHeXiaoList.addAll(actInfoByHeXiaos.getActInfoByHeXiaos());
                            // Example: with size 99, a reply of 40 rows turns load-more off for
                            // good.
                            if(actInfoByHeXiaos.getActInfoByHeXiaos().size()<size){
                                rv_promotions_package.setNoMore(true);
                            }
                            rv_promotions_package.loadMoreComplete();
                        }

                        //初始化从上个页面传入的套餐内项目数据
                        if(type==2516){
                            // Restores the caller's picks: prodItemModelMapAll is rebuilt from the
                            // extra on each page, and each item is matched by pack detail id to a
                            // detail in this page, stopping at the first match.
                            prodItemModelMapData=getIntent().getStringExtra("prodItemModelMap");

                            prodItemModelMapAll = GsonUtil.getInstance().fromJson(prodItemModelMapData,
                                    new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                                    }.getType());
                            for(ProdItemModel prodItemModel:prodItemModelMapAll.values()) {
                                boolean isReturn = false;
                                for (int i = start; i < actInfoByHeXiaoList.size(); i++) {
                                    for (int j = 0; j < actInfoByHeXiaoList.get(i).getPackDetailList().size(); j++) {
                                        if(actInfoByHeXiaoList.get(i).getPackDetailList().get(j).getObjId().equals(prodItemModel.getActivityPackDetailId())){
                                            // Type 1 items carry a whole count; the others carry a
                                            // part count that is truncated to int, so 2.5 becomes
                                            // 2.
                                            if(prodItemModel.getType()==1){
                                                actInfoByHeXiaoList.get(i).getPackDetailList().get(j).setSelectNumber(prodItemModel.getSelectNumber());
                                            }else{
                                                actInfoByHeXiaoList.get(i).getPackDetailList().get(j).setSelectNumber((int) prodItemModel.getSelectNumberPart());
                                            }

                                            // Copying the product item id into the fitting id
                                            // makes the next confirm treat the detail as linked,
                                            // so no new link is created for it.
                                            actInfoByHeXiaoList.get(i).getPackDetailList().get(j).setEshopFittingId(prodItemModel.getProdItemId());
                                            isReturn = true;
                                            break;
                                        }
                                    }

                                    if (isReturn) {
                                        break;
                                    }
                                }
                            }
                        }

                        // One full refresh covers both the appended rows and the restored picks.
                        promotionsPackageAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(Throwable e, String error) {

                        // A failed load-more steps page back so the next pull asks for the same page.
                        if(page>1){
                            page--;
                        }
                        // Both completion calls end whichever gesture started the request, so the
                        // list accepts another pull.
                        rv_promotions_package.refreshComplete();
                        rv_promotions_package.loadMoreComplete();

                        if(dialog!=null){
                            dialog.dismiss();
                        }
                    }
                });
    }

    private void getCustomerByCarCode() {
        // This dialog stays up through getCar and GetCard and is dismissed at whichever step the
        // chain stops.
        dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();
        // Looks up the customer by Mobile within the user's shop; only status "1" lets the chain
        // continue.
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetConsumer("4", user.getShopId() + "", Mobile)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Customer>(this, mDisposable, false) {
                    @Override
                    public void onSuccess(Customer customerData, int code, String message) {
                        customer = customerData;
                        if (customer.getStatus().equals("1")) {
                            getCar();
                        } else {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            ll_promotions_package_confirm.setEnabled(true);
                            ToastUtil.show("客户已被停用!");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String error) {
                        ToastUtil.show("未找到此客户信息");
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        ll_promotions_package_confirm.setEnabled(true);
                    }
                });
    }

    //获取车辆信息
    private void getCar() {
        // Loads the customer's cars by customer id; with none, the chain stops with a message.
        NetWorkManager.getServiceRequest(CustomerApiService.class).GetCar("2", customer.getId() + "", "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<Car>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<Car> data, int code, String message) {
                        if (data == null || data.size() == 0) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            ll_promotions_package_confirm.setEnabled(true);
                            ToastUtil.show("此客户无车辆信息");
                            return;
                        }
                        carList = data;

                        GetCard();
                    }

                    @Override
                    public void onFailure(Throwable e, String error) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    //获取会员卡信息
    private void GetCard() {
        // Loads member cards by consumer id; an empty or missing list is not treated as an error.
        NetWorkManager.getServiceRequest(CustomerApiService.class).GetCard("2", customer.getConsumerId(), "", "true")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<MemberCard>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<MemberCard> data, int code, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        ll_promotions_package_confirm.setEnabled(true);
                        memberCardList = data;

                        // Replaced with an empty list so the size checks and the extra below never
                        // see null.
                        if(memberCardList==null||memberCardList.size()==0){
                            memberCardList=new ArrayList<>();
                        }

                        // The first car becomes the default; carList is not empty here because
                        // getCar stops on an empty reply.
                        Car car=null;
                        if (carList.size() > 0) {
                            car = carList.get(0);
                        }

                        // The first card, if there is one, is preselected.
                        if (memberCardList.size() > 0) {
                            memberCardList.get(0).setSelect(true);
                        }

                        // Opens the new order with the customer, cars, cards and merged items as
                        // JSON; this screen is not finished, so going back returns to it.
                        Intent intent = new Intent(PromotionsPackageActivity.this, NewOrderActivity.class);
                        intent.putExtra("customer", customer);
                        intent.putExtra("car", car);
                        intent.putExtra("carList", (Serializable) carList);
                        intent.putExtra("memberCardList", (Serializable) memberCardList);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMapAll));
                        intent.putExtra(TYPE, 2515);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(Throwable e, String error) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

}
