/*
 * Lists the vehicle source options loaded from the server and lets the user pick one. The server
 * returns the list as a JSON string, which Gson parses into CarWorkOrderApproach items held in the
 * list the adapter shows. The entry whose text equals the passed "sourcesVehicle" value is
 * highlighted. A tap closes the screen and, only when type is 1106, returns the tapped item with
 * result code 1106.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.SourcesVehicleAdapter;
import com.tordetra.palmeshopcarefree.entity.CarWorkOrderApproach;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SourcesVehicleActivity extends BaseActivity {

    @BindView(R.id.rv_fuel_meter_filling_amount)
    RecyclerView rv_fuel_meter_filling_amount;

    SourcesVehicleAdapter sourcesVehicleAdapter;
    /**
     * The adapter holds this same list instance, so it is filled in place after parsing.
     */
    List<CarWorkOrderApproach> carWorkOrderApproachList;
    /**
     * The caller's current source text, compared against each item's getText to choose the
     * highlighted row.
     */
    String carWorkOrderApproach;
    /**
     * With 1106 a tap returns the chosen item. With any other value, including the default 0, a
     * tap just closes the screen without setting a result.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sources_vehicle);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle("车辆首次来源");
        // Read before the click listener can fire, since that listener branches on it.
        type = getIntent().getIntExtra("type",0);

        carWorkOrderApproachList = new ArrayList<>();
        carWorkOrderApproach = getIntent().getStringExtra("sourcesVehicle");
        sourcesVehicleAdapter = new SourcesVehicleAdapter(carWorkOrderApproachList, this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_fuel_meter_filling_amount.setLayoutManager(linearLayoutManager);
        rv_fuel_meter_filling_amount.setAdapter(sourcesVehicleAdapter);
        sourcesVehicleAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int pos) {
                sourcesVehicleAdapter.setSelectPosition(pos);
                if(type == 1106){
                    Intent intent = new Intent(SourcesVehicleActivity.this, UpdateCarActivity.class);
                    // The whole tapped item is placed under "sourcesVehicle", not just its text.
                    intent.putExtra("sourcesVehicle", carWorkOrderApproachList.get(pos));
                    SourcesVehicleActivity.this.setResult(1106,intent);
                }
                // Runs in every mode, so a tap always closes the screen.
                SourcesVehicleActivity.this.finish();
            }
        });
        GetCarWorkOrderApproach();
    }

    private void GetCarWorkOrderApproach() {
        NetWorkManager.getServiceRequest(ApiService.class).
                GetCarWorkOrderApproach()
                .compose(SchedulerProvider.getInstance().<String>applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_getDate_loading, mDisposable) {

                    @Override
                    public void onSuccess(String jsonStr, int resultCode, String msg) {
                        Gson gson = new Gson();
                        // A TypeToken keeps the generic element type, so Gson builds
                        // CarWorkOrderApproach objects rather than generic maps.
                        Type type = new TypeToken<List<CarWorkOrderApproach>>() {
                        }.getType();
                        List<CarWorkOrderApproach> approachList = gson.fromJson(jsonStr, type);

                        // Cleared before adding so a reload replaces the rows instead of appending
                        // to them.
                        carWorkOrderApproachList.clear();
                        carWorkOrderApproachList.addAll(approachList);

                        if(carWorkOrderApproachList!=null && carWorkOrderApproachList.size()>0){
                            // Stops at the first item whose text equals the passed value. If no
                            // item matches, the method falls through to the adapter refresh below.
                            for(int index=0; index<carWorkOrderApproachList.size(); index++){
                                if(carWorkOrderApproachList.get(index).getText().equals(carWorkOrderApproach)){
                                    sourcesVehicleAdapter.setSelectPosition(index);
                                    return;
                                }
                            }
                        }
                        sourcesVehicleAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }
}
