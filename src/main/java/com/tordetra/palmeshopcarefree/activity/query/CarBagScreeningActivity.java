/*
 * Screen for picking a part, then a fault of that part, then a state, each in a three-column grid,
 * and returning the three chosen texts to the caller. Parts load on start. Choosing a part fetches
 * its faults, and choosing a fault fetches states using the vehicle description built in onCreate.
 * Each choice clears every level below it. The chosen texts are kept in parts, fault and state,
 * which the confirm button checks before setting result code 100 and finishing.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.query.adapter.CarBagScreeningAdapter;
import com.tordetra.palmeshopcarefree.entity.CarBrand;
import com.tordetra.palmeshopcarefree.entity.CbbPartsFault;
import com.tordetra.palmeshopcarefree.entity.CbbPartsFaultRequest;
import com.tordetra.palmeshopcarefree.entity.CbbState;
import com.tordetra.palmeshopcarefree.entity.CbbStateRequest;
import com.tordetra.palmeshopcarefree.entity.VehicleTypeInfo;
import com.tordetra.palmeshopcarefree.http.api.QueryApiService;

import java.util.ArrayList;
import java.util.List;

//汽车-筛选
public class CarBagScreeningActivity extends BaseActivity {
    /**
     * Says where the vehicle description comes from: 1 means brand plus series objects, 2 means a
     * vehicle type object, and any other value leaves brandModel null.
     */
    int type;
    @BindView(R.id.rcv_parts)
    RecyclerView rcv_parts;
    @BindView(R.id.rcv_fault)
    RecyclerView rcv_fault;
    @BindView(R.id.ll_fault)
    LinearLayout ll_fault;
    @BindView(R.id.rcv_state)
    RecyclerView rcv_state;
    @BindView(R.id.ll_parts)
    LinearLayout ll_parts;
    @BindView(R.id.ll_state)
    LinearLayout ll_state;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    /**
     * These list instances are handed to the adapters in initViews, and the network callbacks
     * append to the same instances and notify, so they are never reassigned.
     */
    List<CbbPartsFault> partsList;
    List<CbbPartsFault> faultList;
    List<CbbState> stateList;
    CarBagScreeningAdapter partsAdapter;
    CarBagScreeningAdapter faultAdapter;
    CarBagScreeningAdapter stateAdapter;

    VehicleTypeInfo vehicleTypeInfo;//车款型号
    CarBrand carBrand;//汽车品牌
    CarBrand carBrandMode;//汽车车系
    String brandModel;//汽车车型

    /**
     * Each request object is created on first use and then reused, so its domain name is set only
     * once.
     */
    CbbPartsFaultRequest cbbPartsFaultRequest;
    CbbStateRequest cbbStateRequest;
    /**
     * An empty string means nothing is chosen at that level; onViewClicked checks for this, and a
     * click at a higher level resets the lower ones back to empty.
     */
    String parts = "";
    String fault = "";
    String state = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_bag_screening);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
        type = getIntent().getIntExtra(TYPE, 0);
        switch (type) {
            case 1:
                //车系
                carBrandMode = (CarBrand) getIntent().getSerializableExtra("carBrandMode");
                carBrand = (CarBrand) getIntent().getSerializableExtra("carBrand");
                // For example, brand name "A" and series name "B" give "AB", which is later sent
                // as the main field of the state search; both extras must be present for this
                // type.
                brandModel = carBrand.getCateName() + carBrandMode.getCateName();
                break;
            case 2:
                //型号
                vehicleTypeInfo = (VehicleTypeInfo) getIntent().getSerializableExtra("vehicleTypeInfo");
                brandModel = vehicleTypeInfo.getBrandName() + vehicleTypeInfo.getVehicleTypeName();
                break;
        }
        // An empty id loads the top-level parts; faults are requested later with a part id.
        MobileTree("");
    }

    @Override
    protected void initViews() {
        setTitle("筛选");
        partsList = new ArrayList<>();
        faultList = new ArrayList<>();
        stateList = new ArrayList<>();
        partsAdapter = new CarBagScreeningAdapter(partsList, this);
        faultAdapter = new CarBagScreeningAdapter(faultList, this);
        stateAdapter = new CarBagScreeningAdapter(stateList, this);
        rcv_parts.setAdapter(partsAdapter);
        // The grid uses three columns, and vertical scrolling is turned off so the grid itself
        // never scrolls.
        rcv_parts.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rcv_fault.setAdapter(faultAdapter);
        rcv_fault.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rcv_state.setAdapter(stateAdapter);
        rcv_state.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        //部位
        partsAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Tapping the part that is already selected keeps the current fault and state
                // choices and makes no request.
                if (partsAdapter.getSelectPosition() == position) return;
                parts = partsList.get(position).getWords();
                partsAdapter.setSelectPosition(position);
                // A new part invalidates the earlier fault and state: both sections are hidden,
                // their texts emptied, their lists cleared and their selections reset to -1 before
                // the new faults are requested.
                ll_fault.setVisibility(View.GONE);
                ll_state.setVisibility(View.GONE);
                fault = "";
                faultList.clear();
                faultAdapter.setSelectPosition(-1);
                state = "";
                stateList.clear();
                stateAdapter.setSelectPosition(-1);
                // Passing the part id makes the success callback fill the fault list instead of
                // the parts list.
                MobileTree(partsList.get(position).getId());
            }
        });
        //故障
        faultAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                if (faultAdapter.getSelectPosition() == position) return;
                fault = faultList.get(position).getWords();
                faultAdapter.setSelectPosition(position);
                // The same reset one level down: a new fault clears only the state choice, then
                // Search_State runs with the current part and fault texts.
                ll_state.setVisibility(View.GONE);
                state = "";
                stateList.clear();
                stateAdapter.setSelectPosition(-1);
                Search_State();
            }
        });
        //状态
        stateAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // State is the last level, so choosing it only records the text and fetches
                // nothing.
                if (stateAdapter.getSelectPosition() == position) return;
                state = stateList.get(position).getText();
                stateAdapter.setSelectPosition(position);
            }
        });

    }

    /**
     * Checks part, fault and state in that order and stops with a prompt at the first empty one;
     * only when all three are set are they put under Base, Other and State and returned with
     * result 100.
     */
    @OnClick({R.id.tv_sure})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_sure) {
            if (TextUtils.isEmpty(parts)) {
                ToastUtil.show("请选择部位");
                return;
            }
            if (TextUtils.isEmpty(fault)) {
                ToastUtil.show("请选择故障");
                return;
            }
            if (TextUtils.isEmpty(state)) {
                ToastUtil.show("请选择状态");
                return;
            }
            Intent intent = new Intent(this, CarBagActivity.class);
            intent.putExtra("Base", parts);
            intent.putExtra("Other", fault);
            intent.putExtra("State", state);
            setResult(100, intent);
            finish();
        }
    }

    //获取部位，传入部位id时获取其故障
    private void MobileTree(String id) {
        // An id is only set when one is given, so the first call sends no id and gets the
        // top-level parts.
        if (cbbPartsFaultRequest == null) {
            cbbPartsFaultRequest = new CbbPartsFaultRequest();
            //汽车
            cbbPartsFaultRequest.setDomainName("汽车");
        }
        if (!TextUtils.isEmpty(id))
            cbbPartsFaultRequest.setId(id);
        NetWorkManager.getServiceRequest(QueryApiService.class)
                .MobileTree(cbbPartsFaultRequest)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<CbbPartsFault>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<CbbPartsFault> result, int resultCode, String message) {
                        // The branch on id matches the request: with an id the result is that
                        // part's faults and the fault section is shown, and without one it is the
                        // parts list. Results are appended, so the click handler must have cleared
                        // the fault list first.
                        if (result != null) {
                            ll_parts.setVisibility(View.VISIBLE);
                            tv_sure.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(id)) {
                                ll_fault.setVisibility(View.VISIBLE);
                                faultList.addAll(result);
                                faultAdapter.notifyDataSetChanged();
                            } else {
                                partsList.addAll(result);
                                partsAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtil.show("暂无数据");
                        }
                    }
                });
    }

    //故障状态
    private void Search_State() {
        // Main, base and other are overwritten on every call, so the search always uses the
        // current vehicle, part and fault.
        if (cbbStateRequest == null) {
            cbbStateRequest = new CbbStateRequest();
            //汽车
            cbbStateRequest.setDomainName("汽车");
        }
        cbbStateRequest.setMain(brandModel);
        cbbStateRequest.setBase(parts);
        cbbStateRequest.setOther(fault);
        NetWorkManager.getServiceRequest(QueryApiService.class)
                .Search_State(cbbStateRequest)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<CbbState>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<CbbState> result, int resultCode, String message) {
                        if (result != null) {
                            // The state section appears only once a non-null result arrives; a
                            // null result leaves it hidden and shows no message.
                            ll_state.setVisibility(View.VISIBLE);
                            stateList.addAll(result);
                            stateAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
