/*
 * Shows the gearbox types fetched by category name in a vertical list and selects the entry
 * matching the value passed in. Tapping an entry returns it to the caller with result code 1111
 * and closes the screen. The list is filled in place inside the fetch callback, so the adapter
 * keeps the same list object throughout.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.tordetra.palmeshopcarefree.entity.CarBrand;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;

import java.util.ArrayList;
import java.util.List;

//变速箱
public class VariableBoxActivity extends BaseActivity {


    @BindView(R.id.rv_fuel_meter_filling_amount)
    RecyclerView rv_fuel_meter_filling_amount;

    SourcesVehicleAdapter sourcesVehicleAdapter;

    List<CarBrand> variableBoxList;
    String variableBox;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_variablebox);
        ButterKnife.bind(this);

        initViews();
    }


    @Override
    protected void initViews() {

        setTitle("变速器");

        // This is the current gearbox name to highlight. It may be absent, in which case nothing
        // is preselected.
        variableBox = getIntent().getStringExtra("variableBox");

        variableBoxList = new ArrayList<>();
        sourcesVehicleAdapter = new SourcesVehicleAdapter(variableBoxList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_fuel_meter_filling_amount.setLayoutManager(linearLayoutManager);
        rv_fuel_meter_filling_amount.setAdapter(sourcesVehicleAdapter);

        sourcesVehicleAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {
                // Marks the tapped row before the result is built and the screen closes.
                sourcesVehicleAdapter.setSelectPosition(position);

                Intent intent = new Intent(VariableBoxActivity.this, UpdateCarActivity.class);
                // The whole CarBrand entry is returned, not only its name. This call compiles only
                // because CarBrand is Serializable or Parcelable.
                intent.putExtra("variableBox", variableBoxList.get(position));
                setResult(1111, intent);
                finish();
            }
        });

        getVariableBox();

    }

    /**
     * 变速箱
     */
    private void getVariableBox() {
        // The server filters categories by the Chinese name passed here, and the result is a list
        // of CarBrand entries.
        NetWorkManager.getServiceRequest(CustomerApiService.class).GetCarInfoCateByName("变速箱类型")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<CarBrand>>(this, R.string.app_delete_loading, mDisposable) {
                    @Override
                    public void onSuccess(List<CarBrand> carBrandList, int resultCode, String message) {

                        variableBoxList.clear();
                        variableBoxList.addAll(carBrandList);

                        for (int i = 0; i < variableBoxList.size(); i++) {

                            // An empty or null incoming value skips matching entirely, so no row
                            // is preselected and the loop just runs to the end.
                            if (!TextUtils.isEmpty(variableBox)) {
                                // This is an exact string comparison against each entry's category
                                // name, and the first match wins. For example, with entries [A, B,
                                // C] and variableBox "B", position 1 is selected and the method
                                // returns. In that case notifyDataSetChanged below runs only when
                                // nothing matched.
                                if ((variableBox).equals(variableBoxList.get(i).getCateName())) {
                                    sourcesVehicleAdapter.setSelectPosition(i);
                                    return;
                                }
                            }
                        }

                        sourcesVehicleAdapter.notifyDataSetChanged();
                    }

                    // On failure nothing happens and the list stays empty.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

}
