/*
 * Shows the operation log of one check order. The order id comes from the launching intent, the
 * order is fetched once through ApiService, and its logs are copied into the list backing the
 * RecyclerView adapter. If no id is given, no request is made and the list stays empty.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.statusbar.StatusBarUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.OperationRecordsAdapter;
import com.tordetra.palmeshopcarefree.entity.CheckOrder;
import com.tordetra.palmeshopcarefree.entity.LogItem;
import com.tordetra.palmeshopcarefree.http.api.ApiService;

import java.util.ArrayList;
import java.util.List;

/**
 * 操作记录
 */
public class OperationRecordsActivity extends BaseActivity {
    @BindView(R.id.rv_order_management)
    RecyclerView rv_order_management;
    //检查报告Id
    String checkOrderId;

    OperationRecordsAdapter operationRecordsAdapter;
    /**
     * The adapter holds this same list instance, so updates must change it in place and then
     * notify the adapter. Replacing the reference would leave the adapter on the old list.
     */
    List<LogItem> dataList;

    /**
     * Keeps the last fetched order. Only the success callback fills it.
     */
    CheckOrder checkOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operatio_records);
        StatusBarUtil.setStatusBarMode(this, true, R.color.title_color);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle(getString(R.string.operation_records_title));

        dataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_order_management.setLayoutManager(linearLayoutManager);
        // The adapter gets the empty list now; rows appear after the request finishes and the
        // adapter is notified.
        operationRecordsAdapter = new OperationRecordsAdapter(dataList, context);
        rv_order_management.setAdapter(operationRecordsAdapter);

        // A missing "checkOrderId" extra skips the request entirely.
        checkOrderId = getIntent().getStringExtra("checkOrderId");
        if (checkOrderId != null) {
            GetCheckOrder();
        }
    }

    private void GetCheckOrder() {
        NetWorkManager.getServiceRequest(ApiService.class).
                GetCheckOrder(checkOrderId)
                .compose(SchedulerProvider.getInstance().<CheckOrder>applySchedulers())
                .subscribe(new ProgressObserver<CheckOrder>(this, R.string.app_getDate_loading, mDisposable) {

                    @Override
                    public void onSuccess(CheckOrder checkOrder, int resultCode, String msg) {
                        MLog.i("查车报告:" + checkOrder.toString());
                        // Stored before reading its logs, and the fields below read the stored
                        // copy.
                        OperationRecordsActivity.this.checkOrder = checkOrder;

                        // The list is cleared first so a repeated load cannot duplicate rows. If
                        // the logs are null or empty, the list ends up empty.
                        dataList.clear();

                        if (OperationRecordsActivity.this.checkOrder.getLogs() != null && OperationRecordsActivity.this.checkOrder.getLogs().size() > 0) {
                            dataList.addAll(OperationRecordsActivity.this.checkOrder.getLogs());
                        }

                        operationRecordsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A failure is only logged, and the list keeps whatever it held before.
                        MLog.i(errorMsg);
                    }
                });
    }
}
