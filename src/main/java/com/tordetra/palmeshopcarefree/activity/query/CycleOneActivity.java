/*
 * Lists maintenance cycle categories received as a JSON string and opens the item list for a
 * tapped category. A tap requests that category's items for the vehicle given by vinCode and
 * VehicleTypeId, with details included. A non-empty result starts the item screen, passing the
 * items again as JSON along with the description, the vehicle ids and the category type. An empty
 * or null result only shows a toast.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.content.Intent;
import android.os.Bundle;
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
import com.tordetra.palmeshopcarefree.entity.VTMaintenanceCycle;
import com.tordetra.palmeshopcarefree.entity.VTMaintenanceCycleItem;
import com.tordetra.palmeshopcarefree.entity.VisitVehicleVin;
import com.tordetra.palmeshopcarefree.http.api.QueryApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.google.gson.reflect.TypeToken;

import java.util.List;

//按类别保养项目
public class CycleOneActivity extends BaseActivity {
    @BindView(R.id.rcv_cycle)
    RecyclerView rcv_cycle;
    /**
     * Both ids come from the intent and are passed on unchanged, both to the request and to the
     * next screen.
     */
    String VehicleTypeId;
    String vinCode;
    List<VTMaintenanceCycle> maintenanceCycleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cycle);
        ButterKnife.bind(this);
        vinCode = getIntent().getStringExtra("vinCode");
        VehicleTypeId = getIntent().getStringExtra("VehicleTypeId");
        String cycleList = getIntent().getStringExtra("cycleList");
        // The anonymous TypeToken subclass carries the generic list type, so Gson builds
        // VTMaintenanceCycle elements instead of plain maps.
        maintenanceCycleList = GsonUtil.getInstance().fromJson(cycleList, new TypeToken<List<VTMaintenanceCycle>>() {
        }.getType());
        // Runs after parsing because the adapter is built from maintenanceCycleList.
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle("类别保养信息");
        rcv_cycle.setLayoutManager(new LinearLayoutManager(this));
        // Mode 0 is used for category rows, while the item screen uses the same adapter with mode
        // 1.
        CycleAdapter cycleAdapter = new CycleAdapter(maintenanceCycleList,this,0);
        rcv_cycle.setAdapter(cycleAdapter);
        cycleAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                GetVTMaintenanceCycleItemList(maintenanceCycleList.get(position).getCTypeDescription(),maintenanceCycleList.get(position).getCType());
            }
        });
    }


    private void GetVTMaintenanceCycleItemList(String Description,String CType) {
        VisitVehicleVin visitVehicleVin = new VisitVehicleVin();
        visitVehicleVin.setVin(vinCode);
        visitVehicleVin.setVehicleTypeId(VehicleTypeId);
        visitVehicleVin.setCType(CType);
        // Set to 1 for the list request; the single-item request in the item screen does not set
        // it.
        visitVehicleVin.setIsContainDetail(1);
        NetWorkManager.getServiceRequest(QueryApiService.class)
                .GetVTMaintenanceCycleItemList(visitVehicleVin)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<VTMaintenanceCycleItem>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<VTMaintenanceCycleItem> result, int resultCode, String message) {
                        if (result!=null&&result.size()>0){
                            Intent intent = new Intent(CycleOneActivity.this,CycleTwoActivity.class);
                            // The items are passed as JSON, the same way this screen received its
                            // own list.
                            intent.putExtra("cycleList", GsonUtil.getInstance().toJson(result));
                            intent.putExtra("Description", Description);
                            intent.putExtra("VehicleTypeId", VehicleTypeId);
                            intent.putExtra("vinCode", vinCode);
                            intent.putExtra("CType", CType);
                            startActivity(intent);
                        }else {
                            ToastUtil.show("暂无保养项目信息");
                        }
                    }
                });
    }

}
