/*
 * Shows one order's line items in a vertical list, fetched from the server by the id passed in the
 * launching intent under "orderId". onCreate binds the view, builds an empty list and its adapter,
 * then starts the request. The success callback refills that same list and gives the order's
 * assignment and completion times to the adapter.
 */
package com.tordetra.palmeshopcarefree.activity.order_management;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.order_management.adapter.ConstructionInformationAdapter;
import com.tordetra.palmeshopcarefree.entity.SimpleOrderItem;
import com.tordetra.palmeshopcarefree.entity.SimpleOrderModel;
import com.tordetra.palmeshopcarefree.http.api.ApiService;

import java.util.ArrayList;
import java.util.List;

public class ConstructionInformationActivity extends BaseActivity {

    @BindView(R.id.rcv)
    RecyclerView rcv;
    /**
     * Created empty in initViews and passed to the adapter; the response callback clears and
     * refills this same instance rather than replacing it.
     */
    List<SimpleOrderItem> dataString;
    ConstructionInformationAdapter constructionInformationAdapter;
    String orderId;
    SimpleOrderModel simpleOrderModel;
    /**
     * These start empty and are given to the adapter before any response arrives; they change only
     * when a response carries at least one item.
     */
    String AssignmentTime="";
    String CompleteTime="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construction_information);
        // Binding must happen before initViews, which uses rcv.
        ButterKnife.bind(this);
        initBaseViews();
        setTitle("施工信息");
        orderId = getIntent().getStringExtra("orderId");
        initViews();
        // Runs after initViews because the success callback writes into dataString and
        // constructionInformationAdapter, which would otherwise still be null.
        GetOrderDetail();
    }

    @Override
    protected void initViews() {
        dataString=new ArrayList<>();
        // The cast holds because dataString was just created as an ArrayList.
        constructionInformationAdapter=new ConstructionInformationAdapter((ArrayList<SimpleOrderItem>) dataString,this,AssignmentTime,CompleteTime);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcv.setLayoutManager(linearLayoutManager);
        rcv.setAdapter(constructionInformationAdapter);
    }

    private void GetOrderDetail(){
        NetWorkManager.getServiceRequest(ApiService.class)
                .GetOrderDetail(orderId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<SimpleOrderModel>(this,mDisposable) {
                    @Override
                    public void onSuccess(SimpleOrderModel data, int code,String msg) {
                        dataString.clear();
                        simpleOrderModel=data;
                        // A null model or a null or empty item list leaves dataString empty and
                        // keeps the previous times, which are empty strings on the first load.
                        if (null!=simpleOrderModel&&null!=simpleOrderModel.getItems()&&simpleOrderModel.getItems().size()>0){
                            dataString.addAll(simpleOrderModel.getItems());
                            AssignmentTime=simpleOrderModel.getAssignmentTime();
                            CompleteTime=simpleOrderModel.getCompleteTime();
                        }

                        // Called on every success, including when no items came back.
                        constructionInformationAdapter.setTime(AssignmentTime,CompleteTime);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                    }
                });

    }
}
