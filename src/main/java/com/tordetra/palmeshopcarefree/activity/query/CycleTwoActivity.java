/*
 * Shows the maintenance items of one category, received as JSON, with the category description as
 * the title. Tapping a row flips that item's isShow flag and redraws the list, which the adapter
 * can use to expand or collapse the row. A separate method fetches one item by item code for this
 * vehicle and category. It opens the item's detail URL in a web view, or shows a toast when there
 * is none.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.query.adapter.CycleAdapter;
import com.tordetra.palmeshopcarefree.entity.VTMaintenanceCycleItem;
import com.tordetra.palmeshopcarefree.entity.VisitVehicleVin;
import com.tordetra.palmeshopcarefree.http.api.QueryApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.webview.WebViewActivity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

//保养项目列表
public class CycleTwoActivity extends BaseActivity {
    @BindView(R.id.rcv_cycle)
    RecyclerView rcv_cycle;
    /**
     * All four values come from the extras set by the category screen; CType and both vehicle ids
     * are reused in the detail request.
     */
    String Description;
    String VehicleTypeId;
    String vinCode;
    String CType;
    List<VTMaintenanceCycleItem> maintenanceCycleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cycle);
        ButterKnife.bind(this);
        vinCode = getIntent().getStringExtra("vinCode");
        VehicleTypeId = getIntent().getStringExtra("VehicleTypeId");
        CType = getIntent().getStringExtra("CType");
        Description = getIntent().getStringExtra("Description");
        String cycleList = getIntent().getStringExtra("cycleList");
        // Parsed before initViews, which hands this list to the adapter.
        maintenanceCycleList = GsonUtil.getInstance().fromJson(cycleList, new TypeToken<List<VTMaintenanceCycleItem>>() {
        }.getType());
        initViews();
    }

    @Override
    protected void initViews() {
        // The title is the description of the category tapped on the previous screen.
        setTitle(Description);
        rcv_cycle.setLayoutManager(new LinearLayoutManager(this));
        CycleAdapter cycleAdapter = new CycleAdapter(maintenanceCycleList,this,1);
        rcv_cycle.setAdapter(cycleAdapter);
        cycleAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Flips the flag, true to false and false to true; notifyDataSetChanged then
                // rebinds every row, not just this one.
                if (maintenanceCycleList.get(position).isShow) {
                    maintenanceCycleList.get(position).isShow = false;
                } else {
                    maintenanceCycleList.get(position).isShow = true;
                }
                cycleAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds the request from this screen's vehicle and category plus the given item code; title
     * is used only as the web view's title.
     */
    private void GetVTMaintenanceCycleItemListDetail(String title, String ItemCode) {
        VisitVehicleVin visitVehicleVin = new VisitVehicleVin();
        visitVehicleVin.setVin(vinCode);
        visitVehicleVin.setVehicleTypeId(VehicleTypeId);
        visitVehicleVin.setCType(CType);
        visitVehicleVin.setItemCode(ItemCode);
        NetWorkManager.getServiceRequest(QueryApiService.class)
                .GetVTMaintenanceCycleItem(visitVehicleVin)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<VTMaintenanceCycleItem>(this, mDisposable) {
                    @Override
                    public void onSuccess(VTMaintenanceCycleItem result, int resultCode, String message) {
                        // Opens the page only when a result arrived and its detail URL is
                        // non-empty; otherwise a toast is shown.
                        if (result != null && !TextUtils.isEmpty(result.getDetailUrl())) {
                            WebViewActivity.startCommonWebView(context, title, result.getDetailUrl());
                        } else {
                            ToastUtil.show("暂无保养项目详情信息");
                        }
                    }
                });
    }

}
