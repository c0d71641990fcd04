/*
 * Shows one parts-sync request and lets the user approve or refuse it. onCreate reads the request
 * id from the "SyncProdId" extra, builds the item list, and loads items for that id. A successful
 * load fills the shared item list and stores the response's summary object in syncProdList;
 * initViews then draws the status header, item count and remark from that summary. The refuse and
 * agree rows first check a permission, then ask for confirmation, then send status 3 or 2. On
 * success the status is changed locally and initViews redraws the screen, which hides both rows.
 * initViews and SyncProdApproval read syncProdList, so both depend on the list load having
 * succeeded first.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.synchronization_parts;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.synchronization_parts.adapter.SynchronizationDetailsListAdapter;
import com.tordetra.palmeshopcarefree.entity.SyncProdItemList;
import com.tordetra.palmeshopcarefree.entity.SyncProdItemListData;
import com.tordetra.palmeshopcarefree.entity.SyncProdList;
import com.tordetra.palmeshopcarefree.http.api.BusinessApiService;
import com.tordetra.palmeshopcarefree.view.MessageDialog;

import java.util.ArrayList;
import java.util.List;

public class SynchronizationPartDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_synchronization_part_details_status)
    ImageView iv_synchronization_part_details_status;
    @BindView(R.id.sv_synchronization_part_details)
    ScrollView sv_synchronization_part_details;
    @BindView(R.id.tv_synchronization_part_details_status)
    TextView tv_synchronization_part_details_status;
    @BindView(R.id.ll_synchronization_part_details_status)
    LinearLayout ll_synchronization_part_details_status;
    @BindView(R.id.tv_synchronization_part_details_number)
    TextView tv_synchronization_part_details_number;
    @BindView(R.id.rv_synchronization_part_details)
    RecyclerView rv_synchronization_part_details;
    @BindView(R.id.ll_synchronization_part_details_refused)
    LinearLayout ll_synchronization_part_details_refused;
    @BindView(R.id.ll_synchronization_part_details_agreed)
    LinearLayout ll_synchronization_part_details_agreed;
    @BindView(R.id.tv_synchronization_part_details_remark)
    TextView tv_synchronization_part_details_remark;
    @BindView(R.id.ll_synchronization_part_details_no_data)
    LinearLayout ll_synchronization_part_details_no_data;

    /**
     * Holds the most recent confirmation dialog; each click on refuse or agree replaces it with a
     * new one.
     */
    MessageDialog messageDialog;

    /**
     * The adapter is built on this same list instance, so later loads clear and refill it in place
     * rather than assign a new list.
     */
    List<SyncProdItemList> syncProdItemListList;
    /**
     * Summary of the request taken from the list response's "other" part. It stays null until that
     * load succeeds, and its status is changed locally after an approval call.
     */
    SyncProdList syncProdList;
    SynchronizationDetailsListAdapter synchronizationDetailsListAdapter;
    /**
     * Request id from the intent, used only by the item-list request.
     */
    String SyncProdId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_synchronization_part_details);
        ButterKnife.bind(this);
        setTitle(R.string.synchronization_part_details_title);

        SyncProdId = getIntent().getStringExtra("SyncProdId");

        // The RecyclerView and its adapter must exist before the load starts, because the success
        // callback refills the list and notifies this adapter.
        initRV();

        SyncProdItemList();
    }

    /**
     * 初始化RV
     */
    private void initRV() {
        // Do not reassign this field later: the adapter keeps this reference, and a new list would
        // not be shown.
        syncProdItemListList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rv_synchronization_part_details.setLayoutManager(linearLayoutManager);

        //设置适配器
        synchronizationDetailsListAdapter = new SynchronizationDetailsListAdapter(syncProdItemListList, this);
        rv_synchronization_part_details.setAdapter(synchronizationDetailsListAdapter);
    }

    @Override
    protected void initViews() {
        // Status 1 (pending) is the only state that shows the refuse and agree rows; 2 and 3 hide
        // them, so a decided request cannot be acted on again. Any other value leaves the header
        // and rows as they were.
        switch (syncProdList.getStatus()) {
            case 1://待审核
                ll_synchronization_part_details_status.setBackgroundResource(R.mipmap.store_order_details_bg);
                iv_synchronization_part_details_status.setImageResource(R.mipmap.store_order_details_dfh);
                tv_synchronization_part_details_status.setText("待审核");
                ll_synchronization_part_details_refused.setVisibility(View.VISIBLE);
                ll_synchronization_part_details_agreed.setVisibility(View.VISIBLE);
                break;
            case 2://已同意
                ll_synchronization_part_details_status.setBackgroundResource(R.mipmap.store_order_details_bg1);
                iv_synchronization_part_details_status.setImageResource(R.mipmap.store_order_details_yfh);
                tv_synchronization_part_details_status.setText("已同意");
                ll_synchronization_part_details_refused.setVisibility(View.GONE);
                ll_synchronization_part_details_agreed.setVisibility(View.GONE);
                break;
            case 3://已拒绝
                ll_synchronization_part_details_status.setBackgroundResource(R.mipmap.store_order_details_bg2);
                iv_synchronization_part_details_status.setImageResource(R.mipmap.store_order_details_yjj);
                tv_synchronization_part_details_status.setText("已拒绝");
                ll_synchronization_part_details_refused.setVisibility(View.GONE);
                ll_synchronization_part_details_agreed.setVisibility(View.GONE);
                break;
        }
        // An item count of 5, for example, displays as "同步商品数（5）".
        tv_synchronization_part_details_number.setText("同步商品数（" + syncProdList.getItemCount() + "）");
        // A null remark shows the label with nothing after it, so the text "null" never appears.
        tv_synchronization_part_details_remark.setText("备注：" + (syncProdList.getRemark() == null ? "" : syncProdList.getRemark()));

    }

    /**
     * One handler serves both rows, and the view id selects the branch. If the permission check
     * fails, neither branch opens a dialog.
     */
    @OnClick({R.id.ll_synchronization_part_details_refused, R.id.ll_synchronization_part_details_agreed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_synchronization_part_details_refused://拒绝
                if (Util.getPermission(Permission.AppAddService, this)) {
                    messageDialog = new MessageDialog(this, "确定拒绝吗?", new MessageDialog.OnClickListener() {
                        @Override
                        public void onConfirmClick() {
                            // Status 3 is the value that initViews shows as refused.
                            SyncProdApproval(3);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    messageDialog.show();
                }
                break;
            case R.id.ll_synchronization_part_details_agreed://同意
                if (Util.getPermission(Permission.AppAddService, this)) {
                    messageDialog = new MessageDialog(this, "确定同步吗?", new MessageDialog.OnClickListener() {
                        @Override
                        public void onConfirmClick() {
                            // Status 2 is the value that initViews shows as agreed.
                            SyncProdApproval(2);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    messageDialog.show();
                }
                break;
        }

    }

    /**
     * 同步审核 请求
     */
    private void SyncProdApproval(int status) {
        // Sends the id from the loaded summary, not the intent extra, together with the chosen
        // status. The subscription is registered with mDisposable through ProgressObserver.
        NetWorkManager.getServiceRequest(BusinessApiService.class).SyncProdApproval(syncProdList.getSyncProdId(), status, "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, mDisposable) {
                    @Override
                    public void onSuccess(String data, int code, String message) {
                        // Redraws from the local copy instead of loading again. For example, after
                        // agreeing the status becomes 2, the header switches to the agreed
                        // background and icon, and both action rows are hidden.
                        syncProdList.setStatus(status);
                        initViews();
                        ToastUtil.show("操作成功");
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {

                    }
                });
    }

    /**
     * 列表
     */
    private void SyncProdItemList() {
        // Asks for page 1 with a size of 100, so at most the first 100 items are shown, and this
        // screen never requests more pages.
        NetWorkManager.getServiceRequest(BusinessApiService.class).SyncProdItemList(SyncProdId, 100, 1)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<SyncProdItemListData>(this, mDisposable) {
                    @Override
                    public void onSuccess(SyncProdItemListData data, int code, String message) {
                        // The item list and the summary must both be present. If either is
                        // missing, the screen shows its no-data state, shows an error toast and
                        // closes.
                        if (data != null && data.getData() != null && data.getOther() != null) {
                            syncProdList = data.getOther();

                            // Clearing before adding keeps a repeated load from duplicating rows.
                            syncProdItemListList.clear();
                            syncProdItemListList.addAll(data.getData());
                            synchronizationDetailsListAdapter.notifyDataSetChanged();

                            // Called only after syncProdList is assigned, because initViews reads
                            // it.
                            initViews();

                            ll_synchronization_part_details_no_data.setVisibility(View.GONE);
                            sv_synchronization_part_details.setVisibility(View.VISIBLE);
                        } else {
                            ll_synchronization_part_details_no_data.setVisibility(View.VISIBLE);
                            sv_synchronization_part_details.setVisibility(View.GONE);
                            ToastUtil.show("数据错误");
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {

                    }
                });
    }
}
