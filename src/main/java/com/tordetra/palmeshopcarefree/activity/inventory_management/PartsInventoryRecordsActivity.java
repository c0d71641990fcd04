/*
 * Shows one stock item's header and a paged list of its receive and delivery records, and opens a
 * detail screen when a record is tapped. onCreate reads the item from the intent, initViews fills
 * the header and wires the list, then the first page is requested behind a loading dialog.
 * Pull-to-refresh resets to page 1 and load-more advances the page. Each request captures a
 * sequence number and the current httpType, and only the reply to the newest request changes the
 * list.
 */
package com.tordetra.palmeshopcarefree.activity.inventory_management;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.base.RecycleViewDivider;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.inventory_management.adapter.PartsInventoryRecordsAdapter;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.entity.ReceiveAndDeliveryPartsRecord;
import com.tordetra.palmeshopcarefree.http.api.InventoryApiService;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PartsInventoryRecordsActivity extends BaseActivity {
    /**
     * Loading dialog, created only for requests that ask for it. Both callbacks dismiss whatever
     * this field holds.
     */
    Dialog dialog;
    @BindView(R.id.mrv_parts_inventory_records)
    MyRecyclerView mrv_parts_inventory_records;
    PartsInventoryRecordsAdapter partsInventoryRecordsAdapter;
    ProdItemModel prodItemModel;
    List<ReceiveAndDeliveryPartsRecord> receiveAndDeliveryPartsRecordList;
    @BindView(R.id.tv_parts_inentory_records_inventory_number)
    TextView tv_parts_inentory_records_inventory_number;
    @BindView(R.id.tv_parts_inentory_records_message)
    TextView tv_parts_inentory_records_message;
    @BindView(R.id.tv_parts_inentory_records_name)
    TextView tv_parts_inentory_records_name;
    /**
     * Page size sent with each request. A reply shorter than this marks the end of the list.
     */
    int size = 20;
    /**
     * One-based page number sent with the next request.
     */
    int page = 1;
    /**
     * Kept by each request to decide whether its response replaces (1) or extends (2) the list.
     */
    int httpType = 1;// 1 refresh, 2 load more
    /**
     * Counter bumped by every request. A reply whose captured value no longer matches this belongs
     * to a superseded request and does not touch the list.
     */
    int requestSeq;

    public PartsInventoryRecordsActivity() {
        super();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_parts_inventory_records);
        ButterKnife.bind(this);
        this.setTitle(R.string.parts_inventory_records_title);
        // The caller must supply this extra, because initViews and every request dereference it.
        this.prodItemModel = (ProdItemModel) this.getIntent().getSerializableExtra("inventoryListData");
        this.initViews();
        // The initial load is a refresh of page 1, shown with a dialog.
        this.httpType = 1;
        this.page = 1;
        this.GetReceiveAndDeliveryRecord(true);
    }

    protected void initViews() {
        this.tv_parts_inentory_records_name.setText(this.prodItemModel.getProdItemName());
        // Available quantity is the parsed store count minus the locked count, formatted by
        // Util.doubleTwo. For example, store "10" and lock 2.5 give 7.5.
        this.tv_parts_inentory_records_inventory_number.setText(Util.doubleTwo(Double.valueOf(Util.getDouble(this.prodItemModel.getStoreNum()) - this.prodItemModel.getLockNum())));
        // Joins the non-empty brand, spec and model number with " / ". For example, brand "A", an
        // empty spec and model "M" give "A / M"; if all three are empty the line stays empty.
        String message = "";
        if(this.prodItemModel.getBrandName() != null && !this.prodItemModel.getBrandName().equals("")) {
            message = this.prodItemModel.getBrandName();
        }

        if(this.prodItemModel.getSpec() != null && !this.prodItemModel.getSpec().equals("")) {
            if(!message.equals("")) {
                message = message + " / " + this.prodItemModel.getSpec();
            }
            else {
                message = this.prodItemModel.getSpec();
            }
        }

        if(this.prodItemModel.getModelNum() != null && !this.prodItemModel.getModelNum().equals("")) {
            if(!message.equals("")) {
                message = message + " / " + this.prodItemModel.getModelNum();
            }
            else {
                message = this.prodItemModel.getModelNum();
            }
        }

        this.tv_parts_inentory_records_message.setText(message);
        this.receiveAndDeliveryPartsRecordList = new ArrayList();
        // The adapter is built from the list that responses later clear and extend before calling
        // notifyDataSetChanged.
        this.partsInventoryRecordsAdapter = new PartsInventoryRecordsAdapter(this.receiveAndDeliveryPartsRecordList, this.context);
        this.mrv_parts_inventory_records.setAdapter(this.partsInventoryRecordsAdapter);
        // The footer shows no end-of-list text and starts hidden.
        this.mrv_parts_inventory_records.getDefaultFootView().setNoMoreHint("");
        this.mrv_parts_inventory_records.getDefaultFootView().setVisibility(View.GONE);
        this.mrv_parts_inventory_records.addItemDecoration(new RecycleViewDivider(this, 1));
        this.partsInventoryRecordsAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            public void onClickListener(View view, int position) {
                Intent intent = new Intent(PartsInventoryRecordsActivity.this, PartsInventoryRecordsDetailsActivity.class);
                intent.putExtra("prodItemModel", PartsInventoryRecordsActivity.this.prodItemModel);
                // position indexes the activity's list, so that list must match what the adapter
                // shows.
                intent.putExtra("receiveAndDeliveryPartsRecord", PartsInventoryRecordsActivity.this.receiveAndDeliveryPartsRecordList.get(position));
                PartsInventoryRecordsActivity.this.startActivity(intent);
            }
        });
        this.mrv_parts_inventory_records.setLoadingListener(new XRecyclerView.LoadingListener() {
            public void onRefresh() {
                // Refresh restarts from page 1 without a dialog. The list is replaced only when
                // the reply arrives.
                httpType = 1;
                page = 1;
                GetReceiveAndDeliveryRecord(false);
            }

            public void onLoadMore() {
                httpType = 2;
                // The page advances before the request is sent. If the newest request is a
                // load-more and it fails, onFailure steps the page back.
                page += 1;
                GetReceiveAndDeliveryRecord(false);
            }
        });
    }

    private void GetReceiveAndDeliveryRecord(boolean isShowDialog) {
        // Captured at send time so the callbacks can compare them against later requests.
        final int seq = ++this.requestSeq;
        final int requestType = this.httpType;
        if(isShowDialog) {
            this.dialog = DialogUtil.createLoadingDialog(this, this.getString(R.string.app_dialog_getData));
            this.dialog.show();
        }

        NetWorkManager.getServiceRequest(InventoryApiService.class).GetReceiveAndDeliveryRecord(this.page, this.size, "" + this.user.getShopId(), this.prodItemModel.getProdItemId()).compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ResultObserver<Data<List<ReceiveAndDeliveryPartsRecord>>>(this, this.mDisposable) {
            public void onSuccess(Data<List<ReceiveAndDeliveryPartsRecord>> data, int resultCode, String message) {
                if(PartsInventoryRecordsActivity.this.dialog != null) {
                    PartsInventoryRecordsActivity.this.dialog.dismiss();
                }
                // For a stale reply the list stays unchanged, but a stale load-more still ends the
                // footer's loading state.
                if(seq != PartsInventoryRecordsActivity.this.requestSeq) {
                    if(requestType == 2) {
                        PartsInventoryRecordsActivity.this.mrv_parts_inventory_records.loadMoreComplete();
                    }
                    return;
                }

                // The type captured when the request was sent decides; only the latest request's
                // reply gets here.
                int httpType = requestType;
                // Type 1 clears and refills the list, type 2 appends, and any other value leaves
                // the list as it is.
                if(httpType != 1) {
                    if(httpType == 2) {
                        PartsInventoryRecordsActivity.this.receiveAndDeliveryPartsRecordList.addAll(data.getData());
                        PartsInventoryRecordsActivity.this.mrv_parts_inventory_records.loadMoreComplete();
                    }
                }
                else {
                    PartsInventoryRecordsActivity.this.receiveAndDeliveryPartsRecordList.clear();
                    PartsInventoryRecordsActivity.this.receiveAndDeliveryPartsRecordList.addAll(data.getData());
                    PartsInventoryRecordsActivity.this.mrv_parts_inventory_records.refreshComplete();
                }

                // A short page ends paging: for example, 7 records with size 20 calls
                // setNoMore(true). An exactly full page lets another load-more run.
                if(data.getData().size() < PartsInventoryRecordsActivity.this.size) {
                    PartsInventoryRecordsActivity.this.mrv_parts_inventory_records.setNoMore(true);
                }

                PartsInventoryRecordsActivity.this.partsInventoryRecordsAdapter.notifyDataSetChanged();
            }

            public void onFailure(Throwable e, String errorMessage) {
                if(PartsInventoryRecordsActivity.this.dialog != null) {
                    PartsInventoryRecordsActivity.this.dialog.dismiss();
                }

                // Both loading states are ended whichever request failed, even a stale one.
                PartsInventoryRecordsActivity.this.mrv_parts_inventory_records.refreshComplete();
                PartsInventoryRecordsActivity.this.mrv_parts_inventory_records.loadMoreComplete();
                // Only the newest load-more rolls back its page increment. For example, if page 3
                // fails the page returns to 2, and the next load-more asks for page 3 again.
                if(seq == PartsInventoryRecordsActivity.this.requestSeq && requestType == 2) {
                    PartsInventoryRecordsActivity.this.page -= 1;
                }
            }
        });
    }
}
