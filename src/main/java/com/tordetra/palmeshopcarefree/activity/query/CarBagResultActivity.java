/*
 * Runs one search against the same service, taking the words, filters and vehicle from the
 * launching intent, and lists the rows; tapping a row opens its source in a web view. onCreate
 * builds the list in initViews, reads the extras, then calls Search once. Search appends the
 * vehicle's brand and model to the words before sending.
 */
package com.tordetra.palmeshopcarefree.activity.query;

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
import com.tordetra.palmeshopcarefree.activity.query.adapter.CarBagResultAdapter;
import com.tordetra.palmeshopcarefree.entity.CarBrand;
import com.tordetra.palmeshopcarefree.entity.CbbInfo;
import com.tordetra.palmeshopcarefree.entity.CbbInfoRequest;
import com.tordetra.palmeshopcarefree.entity.CbbSearchRow;
import com.tordetra.palmeshopcarefree.entity.VehicleTypeInfo;
import com.tordetra.palmeshopcarefree.http.api.QueryApiService;
import com.tordetra.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class CarBagResultActivity extends BaseActivity {

    @BindView(R.id.rcv_car_bag)
    RecyclerView rcv_car_bag;

    //1是扫码跳转 2是列表跳转
    int type;
    /**
     * Filled only for type 1; type 2 uses vehicleTypeInfo instead.
     */
    CarBrand carBrandMode, carBrand;
    VehicleTypeInfo vehicleTypeInfo;
    CbbInfoRequest cbbInfoRequest;
    List<CbbSearchRow> dataList;
    CarBagResultAdapter carBagAdapter;

    String Words;
    String Base;
    String Other;
    String State;

    boolean isSearch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_bag_result);
        ButterKnife.bind(this);
        initBaseViews();
        // initViews must come before Search, because the search callback clears and refreshes the
        // dataList and carBagAdapter created there.
        initViews();

        type = getIntent().getIntExtra(TYPE, 0);
        if (type == 1) {
            carBrandMode = (CarBrand) getIntent().getSerializableExtra("carBrandMode");
            carBrand = (CarBrand) getIntent().getSerializableExtra("carBrand");
        } else if (type == 2) {
            vehicleTypeInfo = (VehicleTypeInfo) getIntent().getSerializableExtra("vehicleTypeInfo");
        }
        Words = getIntent().getStringExtra("Words");
        Base = getIntent().getStringExtra("Base");
        Other = getIntent().getStringExtra("Other");
        State = getIntent().getStringExtra("State");
        isSearch = getIntent().getBooleanExtra("isSearch", false);
        // The vehicle extras for the given type must be present, since Search reads them without
        // checks.
        Search();
    }

    @Override
    protected void initViews() {
        setTitle("车包包");

        dataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcv_car_bag.setLayoutManager(linearLayoutManager);
        carBagAdapter = new CarBagResultAdapter(dataList, this);
        rcv_car_bag.setAdapter(carBagAdapter);

        carBagAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                WebViewActivity.startCommonWebView(context, dataList.get(position).getTitle(),
                        dataList.get(position).getSource());
            }
        });
    }

    /**
     * 搜索
     */
    private void Search() {
        if (null == cbbInfoRequest) {
            cbbInfoRequest = new CbbInfoRequest();
            cbbInfoRequest.setDomainName("汽车");
            cbbInfoRequest.setPartner("车店无忧");
            // The filters are set only when the request is first built, so they stay fixed for the
            // life of this screen.
            cbbInfoRequest.setBase(Base);
            cbbInfoRequest.setOther(Other);
            cbbInfoRequest.setState(State);
        }
        if (type == 1) {
            // Words is rebuilt by appending. For example, words "brake" with brand "A" and model
            // "B6" become "brake AB6". Each call appends again, which is why Search runs once.
            Words = Words + " " + carBrand.getCateName() + carBrandMode.getCateName();
        } else if (type == 2) {
            Words = Words + " " + vehicleTypeInfo.getBrandName() + vehicleTypeInfo.getVehicleTypeName();
        }
        cbbInfoRequest.setWords(Words);
        NetWorkManager.getServiceRequest(QueryApiService.class)
                .Search(cbbInfoRequest)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<CbbInfo>(this, mDisposable) {
                    @Override
                    public void onSuccess(CbbInfo result, int resultcode, String errorMsg) {
                        // Results replace the list; a null result or null rows leaves it empty.
                        dataList.clear();
                        if (null != result && null != result.getRows())
                            dataList.addAll(result.getRows());
                        carBagAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Failure is left to ProgressObserver, and the list keeps its earlier
                        // contents.
                        super.onFailure(e, errorMsg);

                    }
                });
    }
}
