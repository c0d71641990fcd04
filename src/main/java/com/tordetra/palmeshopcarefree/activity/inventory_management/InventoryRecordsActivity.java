/*
 * Shows a paged list of stock in and out records for the user's shop. Two tabs pick the record
 * type: tab 0 sends Type "2" and tab 1 sends "1". The list supports pull-to-refresh, load-more,
 * and a filter screen that returns keyword, type and date range. Every load goes through
 * GetReceiveAndDeliveryRecord, which reads the shared fields page, size, httpType, keyWord, Type,
 * startTime and endTime, so callers set httpType and page first. A successful load then calls
 * GetIONum, which fills the header counts and closes the loading dialog. requestSeq makes sure
 * only the newest response changes the list.
 */
package com.tordetra.palmeshopcarefree.activity.inventory_management;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.inventory_management.adapter.InventoryRecordsAdapter;
import com.tordetra.palmeshopcarefree.entity.IONum;
import com.tordetra.palmeshopcarefree.entity.ReceiveAndDeliveryRecord;
import com.tordetra.palmeshopcarefree.http.api.InventoryApiService;
import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 出入库记录
 */
public class InventoryRecordsActivity extends BaseActivity {

    @BindView(R.id.iv_inventory_records_filtrate)
    ImageView iv_inventory_records_filtrate;
    @BindView(R.id.mrv_inventory_records)
    MyRecyclerView mrv_inventory_records;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same instance.
     */
    List<ReceiveAndDeliveryRecord> receiveAndDeliveryRecordList;
    //出入库记录
    InventoryRecordsAdapter inventoryRecordsAdapter;
    @BindView(R.id.tl_inventory_records)
    TabLayout tl_inventory_records;
    @BindView(R.id.tv_inventory_records)
    TextView tv_inventory_records;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_inventory_records_content)
    LinearLayout ll_inventory_records_content;
    /**
     * Loading dialog from the most recent load that asked for one. It is closed by either GetIONum
     * callback or by a failed record load, not by a successful record load.
     */
    Dialog dialog;

    //分页
    int size = 20;
    /**
     * Page numbers start at 1. A failed load-more moves the page back down.
     */
    int page = 1;
    /**
     * 1 means the response replaces the list (first page, tab change, refresh, filter). 2 means it
     * is appended (load-more).
     */
    int httpType = 1;
    /**
     * Incremented on every record request. A response whose captured number no longer matches is
     * treated as stale.
     */
    int requestSeq;


    //搜索关键字
    String keyWord = "";
    //状态
    String Type = "2";
    //开始时间
    String startTime = "";
    //结束时间
    String endTime = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_records);
        ButterKnife.bind(this);
        setTitle(R.string.inventory_records_title);
        initViews();
        setContentView(ll_content, ll_inventory_records_content);
        httpType = 1;
        page = 1;
        // First page, with the loading dialog, using the default Type "2".
        GetReceiveAndDeliveryRecord(true);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void initViews() {
        receiveAndDeliveryRecordList = new ArrayList<>();
        //取消默认背景色
        tl_inventory_records.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
        //分类
        tl_inventory_records.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Either tab resets to page 1 in replace mode, sets Type, and reloads with the
                // dialog. onTabReselected is empty, so tapping the current tab does not reload.
                switch (tab.getPosition()) {
                    case 0:
                        httpType = 1;
                        page = 1;
                        Type = "2";
                        GetReceiveAndDeliveryRecord(true);
                        break;
                    case 1:
                        httpType = 1;
                        page = 1;
                        Type = "1";
                        GetReceiveAndDeliveryRecord(true);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });



        inventoryRecordsAdapter = new InventoryRecordsAdapter(receiveAndDeliveryRecordList, context);
        mrv_inventory_records.setAdapter(inventoryRecordsAdapter);

        // Item taps are accepted but do nothing.
        inventoryRecordsAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {

            }
        });

        mrv_inventory_records.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                httpType = 1;
                page = 1;
                // Pull-to-refresh shows no dialog, because the list draws its own refresh
                // indicator.
                GetReceiveAndDeliveryRecord(false);
            }

            @Override
            public void onLoadMore() {
                httpType = 2;
                // The page moves forward before the request is sent. onFailure moves it back if
                // this is still the latest request, so a retry asks for the same page.
                page++;
                GetReceiveAndDeliveryRecord(false);
            }
        });

    }


    @OnClick({R.id.iv_inventory_records_filtrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //筛选
            case R.id.iv_inventory_records_filtrate:
                // Sends the current filter so the filter screen opens already filled in.
                Intent intent = new Intent(this, InventoryRecordsFiltrateActivity.class);
                intent.putExtra("Type", Type);
                intent.putExtra("keyWord", keyWord);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                startActivityForResult(intent, InventoryRecordsFiltrateActivity.InventoryRecordsInventory_RecordsFiltrate);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Leaving the filter screen without a result gives null data,
        // so nothing is reloaded.
        if (data != null && requestCode == InventoryRecordsFiltrateActivity.InventoryRecordsInventory_RecordsFiltrate) {
            keyWord = data.getStringExtra("keyWord");
            String TypeResult = data.getStringExtra("Type");
            startTime = data.getStringExtra("startTime");
            endTime = data.getStringExtra("endTime");

            // A changed type selects the tab, and onTabSelected then sets Type and reloads.
            // Any value other than "2", including "0" from a reset, selects tab 1.
            if(!Type.equals(TypeResult) && TypeResult.equals("2")){
                tl_inventory_records.getTabAt(0).select();
            }else if(!Type.equals(TypeResult) && tl_inventory_records.getSelectedTabPosition() != 1){
                tl_inventory_records.getTabAt(1).select();
            }else {
                httpType = 1;
                page = 1;
                GetReceiveAndDeliveryRecord(true);
            }
        }
    }


    /**
     * 出入库记录
     */
    private void GetReceiveAndDeliveryRecord(boolean isShowDialog) {
        // Both the sequence number and the mode are captured here. A refresh or load-more that
        // starts while this one is in flight cannot change how this response is applied.
        final int seq = ++requestSeq;
        final int requestType = httpType;
        if (isShowDialog) {
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }

        NetWorkManager.getServiceRequest(InventoryApiService.class)
                .GetReceiveAndDeliveryRecord(page, size, keyWord, user.getShopId() + "", Type, startTime, endTime)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<ReceiveAndDeliveryRecord>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<ReceiveAndDeliveryRecord>> receiveAndDeliveryRecordData
                            , int resultCode, String message) {
                        // Stale responses are dropped. If a dropped response was a load-more, its
                        // footer is still stopped.
                        if (seq != requestSeq) {
                            if (requestType == 2) {
                                mrv_inventory_records.loadMoreComplete();
                            }
                            return;
                        }
                        switch (requestType) {
                            case 1:
                                // Replace mode clears the list before adding, so page 1 never
                                // duplicates rows already shown.
                                receiveAndDeliveryRecordList.clear();
                                receiveAndDeliveryRecordList.addAll(receiveAndDeliveryRecordData.getData());
                                mrv_inventory_records.refreshComplete();
                                break;
                            case 2:
                                receiveAndDeliveryRecordList.addAll(receiveAndDeliveryRecordData.getData());
                                mrv_inventory_records.loadMoreComplete();
                                break;
                        }
                        // A short page ends paging. For example, 13 rows with a size of 20 turns
                        // load-more off.
                        if (receiveAndDeliveryRecordData.getData().size() < size) {
                            mrv_inventory_records.setNoMore(true);
                        }
                        // The empty view depends on the server's total, not on this page's size. A
                        // last page with zero rows still shows content if the total is non-zero.
                        if (receiveAndDeliveryRecordData.getTotal() == 0) {
                            showEmptyView();
                        } else {
                            showContentView();
                        }
                        inventoryRecordsAdapter.notifyDataSetChanged();
                        // Header counts are fetched only after the list loads successfully. The
                        // dialog shown above is closed in that call.
                        GetIONum();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Both indicators are stopped because the failed request could have been
                        // either kind. Example: if load-more for page 3 fails, page goes back to
                        // 2, and the next load-more asks for page 3 again.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        mrv_inventory_records.refreshComplete();
                        mrv_inventory_records.loadMoreComplete();
                        if (seq == requestSeq && requestType == 2) {
                            page--;
                        }
                    }
                });
    }


    /**
     * 获取出入库头
     */
    private void GetIONum() {
        // Sends the other code from Type: "1" becomes "2", and any other value becomes "1". The
        // paging and filter values are the same ones used for the list.
        String type = Type.equals("1") ? "2" : "1";
        NetWorkManager.getServiceRequest(InventoryApiService.class)
                .GetIONum(page, size, keyWord, user.getShopId() + "", type, startTime, endTime)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<IONum>(this, mDisposable) {
                    @Override
                    public void onSuccess(IONum IONumData
                            , int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        String text;
                        // Type "1" uses the hint_one format and any other value uses hint. Both
                        // are filled with num, numDay and numMonth in that order.
                        if (Type.equals("1")) {
                            text = String.format(getString(R.string.inventory_records_hint_one), IONumData.getNum(), IONumData.getNumDay(), IONumData.getNumMonth());
                        } else {
                            text = String.format(getString(R.string.inventory_records_hint), IONumData.getNum(), IONumData.getNumDay(), IONumData.getNumMonth());
                        }
                        tv_inventory_records.setText(text);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

}
