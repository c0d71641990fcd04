/*
 * Shows the operation history of one order. onCreate reads the order id from the launching intent,
 * prepares an empty list with its adapter, then requests the records for that id. On success the
 * callback replaces the list contents and refreshes the RecyclerView. The list and adapter must
 * exist before the request is sent, because the callback writes into them.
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
import com.tordetra.palmeshopcarefree.activity.order_management.adapter.OrderOperationRecordsAdapter;
import com.tordetra.palmeshopcarefree.entity.OrderOperationRecord;
import com.tordetra.palmeshopcarefree.http.api.ApiService;

import java.util.ArrayList;
import java.util.List;

public class OrderOperationRecordsActivity extends BaseActivity {

    List<OrderOperationRecord> dataList;
    OrderOperationRecordsAdapter operationRecordsAdapter;

    /**
     * Read from the "orderId" intent extra; it is null if the caller did not supply it, and it is
     * passed to the request unchanged.
     */
    String orderId;

    @BindView(R.id.rv_order_management) RecyclerView rv_order_management;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_operatio_records);
        ButterKnife.bind(this);
        initBaseViews();
        orderId = getIntent().getStringExtra("orderId");
        // initViews runs before GetOperation, so dataList and the adapter are non-null by the time
        // the response callback uses them.
        initViews();
        GetOperation();
    }

    @Override
    protected void initViews() {
        setTitle("操作记录");
        dataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_order_management.setLayoutManager(linearLayoutManager);
        // The adapter receives dataList itself. The callback only clears and refills this same
        // list and never reassigns it, so notifyDataSetChanged reflects the new contents.
        operationRecordsAdapter = new OrderOperationRecordsAdapter(dataList, context);
        rv_order_management.setAdapter(operationRecordsAdapter);
    }

    private void GetOperation(){
        NetWorkManager.getServiceRequest(ApiService.class).GetOperation(orderId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<OrderOperationRecord>>(this,mDisposable) {
                    @Override
                    public void onSuccess( List<OrderOperationRecord> mData,  int resultCode,  String message) {
                        // Clearing before the check means a null or empty response leaves an empty
                        // screen rather than the previously shown records.
                        dataList.clear();
                        if(mData != null && mData.size() > 0){
                            dataList.addAll(mData);
                        }
                        operationRecordsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure dataList is left unchanged and only the base class handling
                        // runs.
                        super.onFailure(e, errorMsg);
                    }
                });
    }
}
